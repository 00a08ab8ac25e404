/*
 * A platform date picker listener that builds a fixed-text toast from the Context given at
 * construction.
 */
package com.ixtelor.digitoll.activities.calendar;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.ixtelor.digitoll.services.api.message.MessageSystem;

public class DateSettings implements DatePickerDialog.OnDateSetListener {

    private Context context;

    public DateSettings(Context context) {
        this.context = context;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picked year, month and day are not read; a new MessageSystem is made on each call.
        MessageSystem messageSystem = new MessageSystem();
        messageSystem.getToastMessage(context, "Hello");
    }


}
