package com.dalvovan.off;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Encodes the date passed as a String.
     *
     * @param date - date we are encoding
     * @return - encoded date
     */
    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("dd/MM/yy HH:mm:ss z Z");
        return dateFormat.format(date);
    }

    public static Date parseDate(String date) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy HH:mm:ss z Z");
        Date scheduledDate = new Date();
        try {
            scheduledDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {
            return scheduledDate;
        }
    }
}
