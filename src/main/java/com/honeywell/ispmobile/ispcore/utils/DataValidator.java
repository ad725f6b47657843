/*
 * Yes-or-no checks of a string, one static method per kind of input, each returning false for null
 * before any matching is tried. The regex checks use String.matches, which must cover the whole
 * string, so any stray leading or trailing character, a space included, makes them fail. The
 * address, email and web checks rely on Android's Patterns, and the date check parses with
 * SimpleDateFormat.
 */
package com.honeywell.ispmobile.ispcore.utils;

import android.util.Patterns;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks the text typed into an input field against the field's input type.
 */
public class DataValidator {

    /**
     * Day first, then month, then the year; isDate builds a new SimpleDateFormat from it on each
     * call, so no formatter instance is shared between callers.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private DataValidator() {
    }

    /**
     * Letters and spaces only.
     */
    public static boolean isText(String input) {
        return input != null && input.matches("[\\p{L} ]+");
    }

    public static boolean isNumber(String input) {
        // ASCII digits only and at least one of them, so "", "-5" and "1.5" fail; the length is
        // not limited.
        return input != null && input.matches("[0-9]+");
    }

    public static boolean isIpAddress(String input) {
        return input != null && Patterns.IP_ADDRESS.matcher(input).matches();
    }

    public static boolean isEmail(String input) {
        return input != null && Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }

    public static boolean isURL(String input) {
        return input != null && Patterns.WEB_URL.matcher(input).matches();
    }

    /**
     * A real calendar date written as dd/MM/yyyy.
     */
    public static boolean isDate(String input) {
        if (input == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        // Strict parsing rejects dates that do not exist, such as 31/02/2024, instead of rolling
        // them over into March.
        format.setLenient(false);
        try {
            // This parse throws ParseException when the start of the text is not a date, but
            // trailing text after a valid date would not make it throw.
            format.parse(input);
            ParsePosition position = new ParsePosition(0);
            // The second parse records where it stopped, so "01/02/2024x" fails: the index ends at
            // 10, one short of the length 11.
            return format.parse(input, position) != null && position.getIndex() == input.length();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Six pairs of hex digits separated by ':' or '-'.
     */
    public static boolean isMacID(String input) {
        // Each separator is matched on its own, so a mix such as colons and dashes in one string
        // still passes.
        return input != null && input.matches("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}");
    }
}
