/*
 * Holds the validity window of a pass: the requested start as a Date, and the start and end times
 * each as a UTC string and an EET string. The EET strings are read as a date and a time joined by
 * a T. The formatting helpers split on that T, parse the halves and render them again as
 * yyyy-MM-dd HH:mm for display. They fall back to the date half when parsing fails and to a dash
 * when the value is null, while the UTC strings are only stored and returned.
 */
package com.ixtelor.digitoll.data.model.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Validity {

    private Date requestedValidityStartDate;
    private String validityEndDateTimeUTC;
    private String validityEndDateTimeEET;
    private String validityStartDateTimeUTC;
    private String validityStartDateTimeEET;

    public Validity() {}

    public Validity(Date requestedValidityStartDate, String validityEndDateTimeUTC, String validityEndDateTimeEET, String validityStartDateTimeUTC, String validityStartDateTimeEET) {
        this.requestedValidityStartDate = requestedValidityStartDate;
        this.validityEndDateTimeUTC = validityEndDateTimeUTC;
        this.validityEndDateTimeEET = validityEndDateTimeEET;
        this.validityStartDateTimeUTC = validityStartDateTimeUTC;
        this.validityStartDateTimeEET = validityStartDateTimeEET;
    }

    public Date getRequestedValidityStartDate() {
        return requestedValidityStartDate;
    }

    public void setRequestedValidityStartDate(Date requestedValidityStartDate) {
        this.requestedValidityStartDate = requestedValidityStartDate;
    }

    public String getValidityEndDateTimeUTC() {
        return validityEndDateTimeUTC;
    }

    public void setValidityEndDateTimeUTC(String validityEndDateTimeUTC) {
        this.validityEndDateTimeUTC = validityEndDateTimeUTC;
    }

    public String getValidityEndDateTimeEET() {
        return validityEndDateTimeEET;
    }

    public void setValidityEndDateTimeEET(String validityEndDateTimeEET) {
        this.validityEndDateTimeEET = validityEndDateTimeEET;
    }

    /**
     * Returns the text before the first T, or the whole string if there is no T;
     * validityEndDateTimeEET must be set.
     */
    public String getValidityEndDateShort() {
        return validityEndDateTimeEET.split("T")[0];
    }

    public String getValidityStartDateTimeUTC() {
        return validityStartDateTimeUTC;
    }

    public void setValidityStartDateTimeUTC(String validityStartDateTimeUTC) {
        this.validityStartDateTimeUTC = validityStartDateTimeUTC;
    }

    public String getValidityStartDateTimeEET() {
        return validityStartDateTimeEET;
    }

    public void setValidityStartDateTimeEET(String validityStartDateTimeEET) {
        this.validityStartDateTimeEET = validityStartDateTimeEET;
    }

    public String getValidityStartDateFormatted() {
        if (validityStartDateTimeEET != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            // The date and time halves are joined with a space so the yyyy-MM-dd HH:mm pattern can
            // parse them.
            String dateSplit[] = validityStartDateTimeEET.split("T");
            try {
                // Parsing and then formatting trims the time to minutes: a time half of
                // 10:15:30.000 comes out as 10:15, because parse stops once the pattern is matched
                // and ignores the rest.
                return formatter.format(formatter.parse(dateSplit[0] + " " + dateSplit[1]));
            } catch (ParseException e) {
                // When the joined text does not match the pattern, only the date half is shown.
                return dateSplit[0];
            }
        } else {
            // A missing start time is displayed as a dash.
            return "-";
        }
    }

    /**
     * Does the same as getValidityStartDateFormatted but for the end time, with the same date-only
     * fallback on a parse failure and a dash for null.
     */
    public String getValidityEndDateFormatted() {
        if (validityEndDateTimeEET != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            String dateSplit[] = validityEndDateTimeEET.split("T");
            try {
                return formatter.format(formatter.parse(dateSplit[0] + " " + dateSplit[1]));
            } catch (ParseException e) {
                return dateSplit[0];
            }
        } else {
            return "-";
        }
    }

    @Override
    public String toString() {
        return "ClassPojo [requestedValidityStartDate = " + requestedValidityStartDate + ", validityEndDateTimeUTC = " + validityEndDateTimeUTC + ", validityEndDateTimeEET = " + validityEndDateTimeEET + ", validityStartDateTimeUTC = " + validityStartDateTimeUTC + ", validityStartDateTimeEET = " + validityStartDateTimeEET + "]";
    }

}
