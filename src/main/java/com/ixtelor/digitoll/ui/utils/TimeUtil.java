/*
 * Formats a minute count as hours plus leftover minutes using a localized pattern resource.
 */
package com.ixtelor.digitoll.ui.utils;

import android.content.Context;

import com.ixtelor.digitoll.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtil {


    public static String parseTime(Context context, long minutes) {
        String pattern = context.getString(R.string.hour_minutes_pattern);
        // Hours come from truncating division and minutes are the remainder: 135 minutes gives 2
        // and 135 − 120 = 15.
        return String.format(Locale.getDefault(), pattern,
                TimeUnit.MINUTES.toHours(minutes),
                minutes - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(minutes)));
    }

}
