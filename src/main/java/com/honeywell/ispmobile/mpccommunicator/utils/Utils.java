/*
 * Static helpers for the communicator. They convert between ISO-style timestamp strings and epoch
 * milliseconds in GMT, read asset files and parse JSON with Gson, build Basic auth headers, check
 * connectivity and compute the bounds of the current day in local time. Asset loading and the
 * connectivity check reach the Android context through MPCCommunicator.
 */
package com.honeywell.ispmobile.mpccommunicator.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    public static final String UTF_ENCODING_STRING = "UTF-8";
    private static final String GMT_TIME_ZONE = "GMT";
    private static final String ISOM_STANDARD_ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String ISOM_STANDARD_PARSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String ISOM_STANDARD_PARSE_ONLY_DATE_FORMAT = "yyyy-MM-dd";
    private static final String COLON = ":";

    public static <T, I extends Iterable<T>> I emptyIfNull(I iterable) {
        return iterable == null ? (I) new ArrayList<T>() : iterable;
    }

    /**
     * Maps both null and "" to "".
     */
    public static String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * Empty or null input returns 0. Input containing "Date" is treated as a wrapped epoch value:
     * every non-digit is stripped, the digits are read as milliseconds and reformatted to ISO
     * form, so both shapes go through one GMT parser.
     */
    public static long getTimestampInMilliseconds(String dateInput) throws ParseException {
        if (TextUtils.isEmpty(dateInput)) return 0;

        if (dateInput.contains("Date")) {
            String temp = dateInput.replaceAll("[^0-9]", "");
            long unixTime = Long.parseLong(temp);
            dateInput = getTimestampString(unixTime);
        }

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(ISOM_STANDARD_PARSE_FORMAT, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE));
        //replace a trailing Z with +0000 so the zone pattern can parse it
        Date date = format.parse(dateInput.replaceAll("Z$", "+0000"));
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }


    /**
     * Same conversion as getTimestampInMilliseconds, but the pattern covers only year-month-day;
     * SimpleDateFormat stops after the pattern and ignores the remaining text, so any time part is
     * dropped and the result is midnight GMT of that day.
     */
    public static long getTimestampInMillisecondsIgnoringTime(String dateInput) throws ParseException {
        if (TextUtils.isEmpty(dateInput)) return 0;

        if (dateInput.contains("Date")) {
            String temp = dateInput.replaceAll("[^0-9]", "");
            long unixTime = Long.parseLong(temp);
            dateInput = getTimestampString(unixTime);
        }

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(ISOM_STANDARD_PARSE_ONLY_DATE_FORMAT, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE));
        //replace a trailing Z with +0000
        Date date = format.parse(dateInput.replaceAll("Z$", "+0000"));
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    /**
     * Formats in GMT with a literal Z suffix, e.g. 0 gives the epoch start at 00:00:00Z;
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    public static String getTimestampString(long timeInMilliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE));
        calendar.setTimeInMillis(timeInMilliseconds);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ISOM_STANDARD_ISO_8601_FORMAT, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE));
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Reads the string as hex, two characters per byte with the first as the high nibble, e.g.
     * "1aff" yields {0x1A, 0xFF}; the length must be even, because an odd length makes charAt(i +
     * 1) run past the end.
     */
    public static byte[] convertStringToByteArray(String key) {
        int len = key.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(key.charAt(i), 16) << 4)
                    + Character.digit(key.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Used to retrieve json data from the app assets, through the communicator's context
     * @param fileName name of the json file full name, including extension
     * @return string that holds all of the json data
     */
    public static String loadJsonData(String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assetManager = MPCCommunicator.getInstance().getContext().getAssets();

            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName),
                            Charset.forName(UTF_ENCODING_STRING)))) {
                String line;
                // readLine strips line terminators and none are added back, so the returned text
                // has no line breaks; try-with-resources closes the reader, and any IOException is
                // rethrown unchecked.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (IOException exception) {
            throw new RuntimeException("Error reading file", exception);
        }

        return builder.toString();
    }

    public static JsonObject parseResponse(String responseString) {
        JsonObject responseObject = null;
        try {
            responseObject = new JsonParser().parse(responseString).getAsJsonObject();
        } catch (Exception e) {
            // unparsable or non-object responses yield null
        }

        return responseObject;
    }

    /**
     * Method used to get encoded credentials from username and password
     * @param username ISOM username
     * @param password ISOM password
     * @return encoded credentials
     */
    public static String getEncodedCredentials(String username, String password) {
        // For "a" and "b" the joined "a:b" encodes to YTpi, giving "Basic YTpi".
        String credentials = username + COLON + password;
        byte[] encodedCredentials = Base64.encode(credentials.getBytes(), Base64.DEFAULT);
        // Base64.DEFAULT wraps its output with newlines, including a trailing one, which would
        // break the header value, so they are removed.
        return String.format("Basic %s", new String(encodedCredentials).replaceAll("\\n", ""));
    }

    /**
     * Returns false when there is no active network or when the lookup throws.
     */
    public static boolean isDeviceOnline(MPCCommunicator communicator) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) communicator.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr.getActiveNetworkInfo() != null) {
                return (connMgr.getActiveNetworkInfo().isConnected());
            }
        } catch (Exception networkException) {
            networkException.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the device's default time zone, unlike the GMT-based helpers above, so the result is
     * local midnight of the current day.
     */
    public static long getTodayStartTime() {
        Calendar cal_temp = Calendar.getInstance();
        cal_temp.set(Calendar.HOUR_OF_DAY, 0);
        cal_temp.set(Calendar.MINUTE, 0);
        cal_temp.set(Calendar.SECOND, 0);
        cal_temp.set(Calendar.MILLISECOND, 0);
        return cal_temp.getTimeInMillis();
    }

    /**
     * Last millisecond of the current local day, so this and getTodayStartTime bound a whole day
     * inclusively.
     */
    public static long getTodayEndTime() {
        Calendar cal_temp = Calendar.getInstance();
        cal_temp.set(Calendar.HOUR_OF_DAY, 23);
        cal_temp.set(Calendar.MINUTE, 59);
        cal_temp.set(Calendar.SECOND, 59);
        cal_temp.set(Calendar.MILLISECOND, 999);
        return cal_temp.getTimeInMillis();
    }

    //Reads the number inside the parentheses, cut before any "-" or "+" offset, e.g. (1473176652285+03:00)
    public static long parseUpdateTimeFromWAMPEvent(String argumentsString) {
        long updateTime = 0;
        // A missing ")" gives an end index of -1 and makes substring throw.
        String timeInfo = argumentsString.substring(argumentsString.indexOf("(")+1,argumentsString.indexOf(")"));
        // A minus is searched for before a plus, so a leading minus sign cuts at index 0 and
        // leaves an empty string.
        int splitIndex = timeInfo.indexOf("-");
        if(splitIndex == -1) {
            splitIndex = timeInfo.indexOf("+");
        }
        if(splitIndex != -1){
            timeInfo = timeInfo.substring(0,splitIndex);
        }

        // A non-numeric remainder is printed and the method returns 0.
        try {
             updateTime = Long.parseLong(timeInfo);
        } catch(NumberFormatException e) {
            e.printStackTrace();
        }

        return updateTime;
    }

    /**
     * Unlike TextUtils.isEmpty, this does not accept null: length() is called directly and throws
     * on null.
     */
    public static boolean isStringEmpty(String targetString) {
        if(targetString.length() == 0)
            return true;
        else
            return false;
    }
}
