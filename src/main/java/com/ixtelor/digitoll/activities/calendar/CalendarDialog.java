/*
 * A date picker dialog that acts as its own listener and publishes each picked date through
 * LiveData, so callers observe getDate instead of registering a listener.
 */
package com.ixtelor.digitoll.activities.calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends DatePickerDialog implements DatePickerDialog.OnDateSetListener {

    private Date date;
    private MutableLiveData<Date> dateMutableLiveData;
    private Calendar mCalendar;

    public CalendarDialog() {
        super();
        // Holds null until the user picks a date.
        dateMutableLiveData = new MutableLiveData<>(null);
        mCalendar = Calendar.getInstance();
        setOnDateSetListener(this);
    }


    public LiveData<Date> getDate() {
        return dateMutableLiveData;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day change; the time of day stays as it was when the dialog was
        // created.
        mCalendar.set(year, monthOfYear, dayOfMonth);
        date = new Date(mCalendar.getTimeInMillis());
        dateMutableLiveData.setValue(date);
    }
}
