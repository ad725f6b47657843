/*
 * Parses, converts and formats date-time strings and millisecond timestamps for display and for
 * server requests, building a new SimpleDateFormat on each call in the device's default time zone.
 * parseTime is the shared parser that the string-based methods build on. getLocalTimeCalendar
 * shifts a parsed instant forward by the local zone and DST offset, so a string written in UTC but
 * read as local time comes out as local wall-clock time; getServerDateTimeFormat shifts the other
 * way before formatting. Parse failures are printed and turned into null, zero, an empty string or
 * a zero duration rather than thrown. getDifferenceBetweenDates builds a localized years, months
 * and days phrase from plural resources.
 */
package com.honeywell.utils;

import android.content.Context;
import android.text.TextUtils;

import com.honeywell.MPCConfig;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.mpc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils implements LogDebugInterface {

    /**
     * Returns 0 when parseTime yields null, so callers cannot tell a failed parse from the epoch
     * itself.
     */
    public static long getTimeInMillis(String dateFormat, String datePattern) {
        Date date = parseTime(dateFormat, datePattern);
        long timeInMillis = 0;
        if (date != null) {
            timeInMillis = date.getTime();
        }
        return timeInMillis;
    }

    public static Date parseTime(String dateFormat, String datePattern) {
        // A new formatter per call keeps SimpleDateFormat instances unshared, since they are not
        // thread-safe; unless the pattern carries a zone field, text is read as wall-clock time in
        // the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        Date date = null;

        // Null input returns null without parsing; text that fails to parse is printed and also
        // returns null.
        if (dateFormat != null) {
            try {
                date = simpleDateFormat.parse(dateFormat);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static Calendar getLocalTimeCalendar(String dateFormat, String datePattern) {
        Calendar clipCalendar = Calendar.getInstance();
        long timeInMillis = getTimeInMillis(dateFormat, datePattern);
        clipCalendar.setTimeInMillis(timeInMillis);

        // Offsets are read for the parsed instant, so DST applies as it was at that moment.
        // Example: in a zone at UTC+05:30 with no DST, a string holding 10:00 is parsed as 10:00
        // local, gains 19,800,000 ms and reads 15:30, the local time of 10:00 UTC. On a failed
        // parse, epoch 0 is shifted instead.
        int offset = clipCalendar.get(Calendar.DST_OFFSET);
        offset += clipCalendar.get(Calendar.ZONE_OFFSET);
        clipCalendar.setTimeInMillis(clipCalendar.getTimeInMillis() + offset);

        return clipCalendar;
    }

    public static Date getLocalTimeDate(String dateFormat, String datePattern) {
        Calendar clipCalendar = getLocalTimeCalendar(dateFormat, datePattern);
        return clipCalendar.getTime();
    }

    /**
     * Locale.US keeps digits and month names fixed whatever the device language; a null calendar
     * gives an empty string.
     */
    public static String timeFormatter(Calendar time, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        if (time == null) {
            return "";
        }

        return dateFormat.format(time.getTime());
    }

    public static String getServerDateTimeFormat(Calendar time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        //Change it to UTC
        int offset = time.get(Calendar.DST_OFFSET);
        offset += time.get(Calendar.ZONE_OFFSET);
        // Subtracting the local offset undoes getLocalTimeCalendar: at UTC+05:30 a local 15:30
        // becomes 10:00 and is then formatted, still in the default zone, with the literal Z
        // suffix.
        long timeInMillis = time.getTimeInMillis() - offset;
        return dateFormat.format(new Date(timeInMillis));
    }

    public static String getCurentHourAndMinuteFormat() {
        Calendar time = Calendar.getInstance();
        // Twelve-hour clock with an AM/PM marker, in the default locale and zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        long timeInMillis = time.getTimeInMillis();
        return dateFormat.format(new Date(timeInMillis));
    }

    public static Date getDate(String eventTime) {
        // Expects the literal suffix Utc after the seconds; the text is read as default-zone wall
        // time and no offset shift is applied, unlike getLocalTimeDate.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Utc'", Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(eventTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getTimeInClipFormat(String dateFormat, String inputDatePattern, String outputDatePattern) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(outputDatePattern, Locale.getDefault());
        Date date = getLocalTimeDate(dateFormat, inputDatePattern);
        if (date != null) {
            // getLocalTimeDate never returns null, because a failed parse only yields epoch 0
            // shifted by the offset, so this second parseTime call is what detects null or
            // unparseable input.
            if (parseTime(dateFormat, inputDatePattern) == null) { // null or unparseable value.
                return "";
            }

            return dateFormatter.format(date);
        }
        return "";
    }

    public static String getTimeInDuration(String eventTime, String clipEndTime) {
        Date startTime = parseTime(eventTime, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        Date endTime = parseTime(clipEndTime, "yyyy-MM-dd'T'HH:mm:ss'Z'");

        // Both times must parse and the end must not precede the start; otherwise the fixed
        // 00:00:00 is returned.
        if (startTime != null && endTime != null && startTime.getTime() <= endTime.getTime()) {
            Long timeDifference = endTime.getTime() - startTime.getTime();
            // Hours are not wrapped at 24. Example: a 3,725,000 ms difference gives 1 hour, 62 %
            // 60 = 2 minutes and 3725 % 60 = 5 seconds, so 01:02:05; a 26-hour gap gives 26:00:00.
            return String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(timeDifference),
                    TimeUnit.MILLISECONDS.toMinutes(timeDifference) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(timeDifference) % TimeUnit.MINUTES.toSeconds(1));
        } else {
            return "00:00:00";
        }
    }


    public static Calendar getClipCalendar(String encodedClipUrl) {

        // lastIndexOf picks the final playtime= parameter when several appear; no marker means
        // null.
        int index = encodedClipUrl.lastIndexOf("playtime=");

        if (index == -1) {
            return null;
        }

        index += "playtime=".length();
        // Everything after the marker is taken, but DateFormat.parse(String) reads from the start
        // and may leave trailing text unread, so later URL parameters do not by themselves make
        // the parse fail.
        String clipTime = encodedClipUrl.substring(index, encodedClipUrl.length());
        Date date = parseTime(clipTime, "yyyyMMdd'T'HHmmss'Z'");

        if (date == null) {
            return null;
        }

        // The parsed instant is returned as is, with no zone offset shift, unlike
        // getLocalTimeCalendar.
        Calendar startDateCalendar = Calendar.getInstance();
        startDateCalendar.setTimeInMillis(date.getTime());
        return startDateCalendar;
    }

    public static String getFormatedTimeStamp(long timeStamp, String pattern) {

        // Both branches call formatTime with the same arguments, so the result does not depend on
        // whether the time falls today.
        if (timeStamp > getTodayStartTime()) {
            return formatTime(timeStamp, pattern);
        }
        return formatTime(timeStamp, pattern);
    }

    public static long getTodayStartTime() {

        Calendar todayCalendar = Calendar.getInstance();
        // Clearing every field below the day gives local midnight at the start of the current day.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        return todayCalendar.getTimeInMillis();
    }

    /*
    *  from day: Sunday - EEEE
       dd: reprsent day number in month
       from month: Jan- MMM
       from year: 2018 - yyyy
     */
    public static String parseGMTTimeFormat(long timeStamp) {
        // Uses the default time zone and locale, the same as formatTime.
        return formatTime(timeStamp,"EEEE dd, MMM yyyy");
    }

    public static String formatTime(long timeStamp, String pattern) {
        Date date = new Date(timeStamp);

        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    /**
     * Last millisecond of the current local day, the counterpart of getTodayStartTime.
     */
    public static long getTodayEndTime() {
        Calendar currentDateEndTime = Calendar.getInstance();
        currentDateEndTime.set(Calendar.HOUR_OF_DAY, 23);
        currentDateEndTime.set(Calendar.MINUTE, 59);
        currentDateEndTime.set(Calendar.SECOND, 59);
        currentDateEndTime.set(Calendar.MILLISECOND, 999);
        return currentDateEndTime.getTimeInMillis();
    }


    /**
     * Only the start is cut to midnight; the end keeps its time of day. Leftover days are counted
     * after the start has been moved forward by the whole years and months found below.
     */
    public static StringBuilder getDifferenceBetweenDates(Context context, long startTime, long endTime) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar startCalendar = Calendar.getInstance(Locale.getDefault());
        startCalendar.setTimeInMillis(startTime);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);

        Calendar endCalendar = Calendar.getInstance(Locale.getDefault());
        endCalendar.setTimeInMillis(endTime);
        //Get the Year difference
        int yearsInBetween = 0;


        int startCalYr = startCalendar.get(Calendar.YEAR);
        int endCalYr = endCalendar.get(Calendar.YEAR);
        int startCalMnt = startCalendar.get(Calendar.MONTH);
        int endCalMnt = endCalendar.get(Calendar.MONTH);
        int startCalDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        int endCalDay = endCalendar.get(Calendar.DAY_OF_MONTH);


        int monthsDiffer = 0;
        if (startCalYr == endCalYr) {
            monthsDiffer = endCalMnt - startCalMnt;
            if (endCalDay < startCalDay) {
                monthsDiffer--;
                startCalendar.set(Calendar.MONTH, endCalMnt - 1);
            } else {
                startCalendar.set(Calendar.MONTH, endCalMnt);
            }
        } else if (endCalYr > startCalYr) {
            // Example: start on the 15th of March of year Y, end at noon on the 10th of January of
            // Y+1. Years are 1, then 0 because January comes before March; months are 10 + 0 = 10,
            // then 9 because the 10th comes before the 15th; the start moves to December 15 of Y,
            // leaving 26 days 12 hours, which counts as 26 days.
            yearsInBetween = endCalYr - startCalYr;
            if (endCalMnt < startCalMnt) {
                yearsInBetween--;
                monthsDiffer = (12 - startCalMnt) + endCalMnt;
                if (endCalDay < startCalDay) {
                    monthsDiffer--;
                    if (endCalMnt == 0) {
                        startCalendar.set(Calendar.YEAR, endCalYr - 1);
                        startCalendar.set(Calendar.MONTH, 11);
                    } else {
                        startCalendar.set(Calendar.YEAR, endCalYr);
                        startCalendar.set(Calendar.MONTH, endCalMnt - 1);
                    }
                } else {
                    startCalendar.set(Calendar.YEAR, endCalYr);
                    startCalendar.set(Calendar.MONTH, endCalMnt);
                }
            } else if (endCalMnt != startCalMnt) {
                startCalendar.set(Calendar.YEAR, endCalYr);
                monthsDiffer = endCalMnt - startCalMnt;
                if (endCalDay < startCalDay) {
                    monthsDiffer--;
                    startCalendar.set(Calendar.MONTH, endCalMnt - 1);
                } else {
                    startCalendar.set(Calendar.MONTH, endCalMnt);
                }
            } else {
                //Months are same
                monthsDiffer = (12 - startCalMnt) + endCalMnt;
                // Equal months make monthsDiffer 12 here; it becomes 0 when the end day is not
                // earlier, while an earlier end day costs one year and leaves 11 months. Example:
                // start June 20 of Y, end June 5 of Y+2 gives 1 year, 11 months, and 16 days from
                // May 20 to June 5.
                if (endCalDay == startCalDay) {
                    startCalendar.set(Calendar.YEAR, endCalYr);
                    if (monthsDiffer == 12) {
                        monthsDiffer = 0;
                        startCalendar.set(Calendar.MONTH, 11);
                    } else {
                        monthsDiffer--;
                        startCalendar.set(Calendar.MONTH, endCalMnt - 1);
                    }
                } else if (endCalDay >= startCalDay) {
                    if (monthsDiffer == 12)
                        monthsDiffer = 0;
                    startCalendar.set(Calendar.YEAR, endCalYr);
                    startCalendar.set(Calendar.MONTH, endCalMnt);
                } else {
                    yearsInBetween = --yearsInBetween;
                    monthsDiffer--;
                    if (endCalMnt == 0) {
                        startCalendar.set(Calendar.YEAR, endCalYr - 1);
                        startCalendar.set(Calendar.MONTH, 11);
                    } else {
                        startCalendar.set(Calendar.YEAR, endCalYr);
                        startCalendar.set(Calendar.MONTH, endCalMnt - 1);

                    }
                }
            }


        }

        long difference = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
        // TimeUnit.convert truncates, so a remainder under 24 hours is dropped.
        int daysInBetween = (int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        String yeardiff = "";
        // Each part is added only when it is above zero, so equal days give an empty builder;
        // parts are joined with single spaces in years, months, days order.
        if (yearsInBetween > 0) {
            yeardiff = context.getResources().getQuantityString(R.plurals.expire_year, yearsInBetween, yearsInBetween);
        }
        String monthdiff = "";
        if (monthsDiffer > 0) {
            monthdiff = context.getResources().getQuantityString(R.plurals.expire_month, monthsDiffer, monthsDiffer);
        }
        String daysdiff = "";
        if (daysInBetween > 0) {
            daysdiff = context.getResources().getQuantityString(R.plurals.expire_days, daysInBetween, daysInBetween);
        }
        if (!TextUtils.isEmpty(yeardiff)) {
            stringBuilder.append(yeardiff);
            stringBuilder.append(" ");
        }
        if (!TextUtils.isEmpty(monthdiff)) {
            stringBuilder.append(monthdiff);
            stringBuilder.append(" ");
        }

        if (!TextUtils.isEmpty(daysdiff)) {
            stringBuilder.append(daysdiff);
        }
        return stringBuilder;
    }


    @Override
    public boolean isDebuggable() {
        // Returns the developer-mode flag of the MPCConfig instance as this class's answer to
        // LogDebugInterface.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
