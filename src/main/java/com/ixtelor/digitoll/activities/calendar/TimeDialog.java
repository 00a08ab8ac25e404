/*
 * A time picker dialog that acts as its own listener and publishes each picked time through
 * LiveData. It opens on the current time in 24-hour mode.
 */
package com.ixtelor.digitoll.activities.calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class TimeDialog extends TimePickerDialog implements TimePickerDialog.OnTimeSetListener {


    private Date date;
    private MutableLiveData<Date> timeMutableLiveData;
    private Calendar mCalendar;

    public TimeDialog() {
        super();
        // Holds null until the user picks a time.
        timeMutableLiveData = new MutableLiveData<>(null);
        mCalendar = Calendar.getInstance();
        // Seeds the picker with the hour, minute and second read at construction; the final true
        // selects 24-hour mode.
        initialize(this, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), mCalendar.get(Calendar.SECOND), true);
        setOnTimeSetListener(this);
    }


    public LiveData<Date> getDate() {
        return timeMutableLiveData;
    }

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hour, int minute, int second) {
        // Only hour, minute and second change, so the resulting Date keeps the calendar day from
        // when the dialog was created.
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        mCalendar.set(Calendar.MINUTE, minute);
        mCalendar.set(Calendar.SECOND, second);
        date = new Date(mCalendar.getTimeInMillis());
        timeMutableLiveData.setValue(date);
    }
}
