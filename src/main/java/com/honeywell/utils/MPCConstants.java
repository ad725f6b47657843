/*
 * Holds the app-wide constants: format patterns, list positions, request codes, Intent and
 * preference keys, API ids, SQLite column names and server strings, grouped into static nested
 * classes by feature. Apart from the RecordingType enum there is no behaviour here; other classes
 * read these values directly. Two kinds of mutable shared state exist: the non-final static flag
 * IS_VIEWER_BACK_PRESSED, and four public static maps that translate numeric event or action codes
 * into Android string resource ids. Anything that writes to these is visible to every reader in
 * the process.
 */
package com.honeywell.utils;

import com.honeywell.mpc.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Class to store global constants to be used in many classes.
 */
public class MPCConstants {

    /**
     * A single '#' is not a regular-expression metacharacter, so passing it to String.split splits
     * on the literal character.
     */
    public static final String SPLIT_TOKEN = "#";

    /**
     * These three values are used as flags saying which screen started the biometric flow, so
     * sender and receiver must use the same constant.
     */
    public static final String BIOMETRIC_ISFROM_LOGIN = "isFromLogin";
    public static final String BIOMETRIC_ISFROM_DASHBOARD = "isFromDashboard";
    public static final String BIOMETRIC_ISFROM_SETTINGS = "isFromSettings";

    public static final String DOOR_ASSOCIATED_PARTITION_OTHERS = "Others(NetAXS)";
    public static final int INFINITE_EXIT_DELAY = 4294967;

    public static class DateTimeTemplate {

        /**
         * These are SimpleDateFormat patterns; text in single quotes such as 'Utc' or 'T' is
         * emitted and expected literally, so parsing a string with a different suffix fails.
         */
        public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Utc'";
        public static final String SERVER_DATE_FORMAT_CLIPSEARCH = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        public static final String SERVER_DATE_FORMAT_CLIPSEARCH_VERIZON = "yyyy-MM-dd'T'HH:mm:ss'Utc'";
        /**
         * Unlike the other server formats, this one puts month before day and uses slashes.
         */
        public static final String SERVER_DATE_UTC_FORMAT_INSIGHTS = "MM/dd/yyyy'T'HH:mm:ss'Utc'";

        /**
         * hh:mm a gives a 12-hour clock with a marker, so 13:05 becomes 01:05 PM.
         */
        public static final String TIME_12_HOUR = "hh:mm a";
        /**
         * kk counts hours 1 to 24, so midnight shows as 24:00 here, whereas the HH patterns below
         * show 00:00.
         */
        public static final String TIME_24_HOUR = "kk:mm";

        public static final String TIME_EXPIRY_FORAMT = "EEEE dd, MMM yyyy";

        /**
         * The spaces around the colons are part of the pattern and appear in the output.
         */
        public static final String DATE_AND_TIME = "EEEE dd MMM, HH : mm : ss";
        public static final String DATE_AND_TIME_12_HOUR = "EEE, MMMM dd";

        public static final String DATE_FORMAT_CLIPSEARCH_FILTER = "EEE, MMMM dd";

        public static final String MONTH_DATE_FORMAT = "MMM d";

        /**
         * These pair a clock time with a short month and an unpadded day, so a 12-hour row reads
         * like 09:30 AM followed by the month and day.
         */
        public static final String ALARM_ROW_TIME_FORAMT_12_HOUR = "hh:mm a, MMM d";
        public static final String ALARM_ROW_TIME_FORAMT_24_HOUR = "kk:mm, MMM d";

        public static final String DATE_WITH_MONTH_NAME = "EEE dd MMM";

        /**
         * LLL is the stand-alone month form, which differs from MMM only in locales that inflect
         * month names.
         */
        public static final String CLIP_DETAIL_TIME = "dd LLL yyyy, HH:mm:ss";
        //This format is for 12-hour time format
        public static final String CLIP_DETAIL_TIME_12_HOUR = "dd LLL yyyy, hh:mm:ss a";

        //This format is for clip filter screen time,
        //used for displaying formatted time
        public static final String CLIP_FILTER_TIME_24_HOUR = "HH:mm";
        public static final String CLIP_FILTER_TIME_12_HOUR = "hh:mm a";
    }


    //Constants for CLip/Alarm/Trouble filter and its related screen
    public static class Alarms {

        public static class TagSearch {

            /**
             * The time-range positions 1 to 4 and the device positions 1 to 3 reuse the same
             * numbers, so they only make sense against their own list.
             */
            public static final int TODAY_POSITION = 1;
            public static final int YESTERDAY_POSITION = 2;
            public static final int LAST_SEVEN_DAYS_POSITION = 3;
            public static final int NO_TIME_SELECTED = 4;
            public static final int CAMERA_POSITION = 1;
            public static final int DOOR_POSITION = 2;
            public static final int CAMERA_DOOR_POSITION = 3;
        }
    }

    //Used for Navigation drawer constants for its onClick listener
    public static class Menu {

        /**
         * Values run from 0 to 6 with no gaps and no repeats.
         */
        public static final int DASHBOARD = 0;
        public static final int MYSITES = 1;
        public static final int ALARMS = 2;
        public static final int VIEWER = 3;
        public static final int PEOPLE = 4;
        public static final int CLIPSEARCH = 5;
        public static final int SETTINGS = 6;
    }

    /**
     * Constants for onActivity result
     */
    public static class Request {

        /**
         * Each value is an Activity request code matched in onActivityResult; note that 104 and
         * 105 are each shared by two names, so a branch on either value handles both.
         */
        public static final int REQUEST_FAVORITE = 100;
        public static final int REQUEST_NEW_FAVORITE = 101;
        public static final int REQUEST_EDIT_FAVORITE = 102;
        public static final int REQUEST_CAMERA_LIST = 103;
        public static final int REQUEST_STREAM_CAMERA = 104;
        public static final int REQUEST_PLAYER_SCREEN = 104;
        public static final int REQUEST_CLIPS_FILTER = 105;
        public static final int REQUEST_ALARMS_FILTER = 105;
        public static final int REQUEST_APP_MENU = 106;
        public static final int REQUEST_SHOW_ALARM_DETAIL = 107;
        public static final int REQUEST_CAMERA_SELECTION = 108;
        public static final int REQUEST_NEW_FAVORITE_FROM_FAVORITE_LIST = 109;
        public static final int REQUEST_HOMECTIVITY = 110;
        public static final int REQUEST_ALARM_SITES = 111;
        public static final int REQUEST_ALARM_EVENTS = 112;
    }


    /**
     * Constants for Intent extras
     */
    public static class Extras {

        /**
         * These strings are Intent extra keys; a sender and its receiver must use the same
         * constant, or the receiver reads nothing under the key.
         */
        public static final String ID = "com.honeywell.mpc.id";
        public static final String SITE_ID = "com.honeywell.mpc.siteid";
        public static final String FRAGMENT_ARG_POSITON = "com.honeywell.mpc.position";
        public static final String SITE_MODEL = "com.honeywell.site";
        public static final String CAMERA_LIST = "com.honeywell.mpc.cameralist";

        public static final String ALARM_SITE_LIST = "com.honeywell.mpc.alarms.sites";
        public static final String ALARM_EVENTS_LIST = "com.honeywell.mpc.alarms.events";
        public static final String ALARM_FILTER = "com.honeywell.mpc.alarms.filter";
        public static final String ALARM_ENTITY_ID = "com.honeywell.mpc.alarms.entityid";
        public static final String FILTER_ICON_STATUS = "com.honeywell.mpc.alarms.icon";
        public static final String FROM_MYSITE = "com.honeywell.frommysite";
        public static final String FROM_HOME_ACTIVITY = "com.honeywell.fromhomeactivity";
        public static final String FROM_PUSH_NOTIFICATION = "com.honeywell.nvr.from_push";

        /**
         * 5 * 1000 gives 5000 milliseconds, that is five seconds.
         */
        public static final int DOOR_STATUS_DELAY_IN_MILLIS = 5 * 1000;
        /**
         * The limit is counted in whole days.
         */
        public static final int PASSWORD_EXPIRY_LIMIT_IN_DAYS = 90;

        public static class Viewer {

            /**
             * Keys in this group mix several prefixes and some bare words; each is matched
             * exactly, so the prefix is part of the key.
             */
            public static final String FAVORITE_ID = "com.honeywell.nvr.viewer.favoriteid";
            public static final String FAVORITE = "com.honeywell.nvr.viewer.favorite";
            public static final String FAVORITE_MODEL_EXTRA = "com.honeywell.mpc.edit_viewer_favorite_model";
            public static final String FAVORITE_NAME = "com.honeywell.mpc.favorite_name";
            public static final String IS_CREATE = "com.honeywell.mpc.is_create";
            public static final String TOTAL_DOORS = "total_doors";
            public static final String TOTAL_CAMERAS = "total_cameras";
            public static final String CREATE_NEW_FAVORITE = "create_new_favorite";
            public static final String IS_FROM_FAVORITE_SCREEN_EXTRA = "com.honeywell.mpc.edit_viewer_IS_FROM_FAVORITE_SCREEN";
            public static final String EDIT_VIWER_CANCEL = "com.honeywell.mpc.edit_viewer_cancel";

            public static final String LIST_OF_CAMERA_ID = "com.honeywell.nvr.viewer.listofcameraid";
            public static final String IS_FORM_FAVORITES_SCREEN = "com.honeywell.isp.viewer.isFavorites_screen";
            public static final String IS_ONACTIVITY_RESULT_CALLED = "com.honeywell.nvr.viewer.isonactivituresultcalled";
            public static final String LAST_REQUEST_API_ID = "com.honeywell.nvr.viewer.lastrequestapiid";
            public static final String CAMERA_DISPLAY_LIST = "com.honeywell.nvr.viewer.cameradisplaylist";
            public static final String CURRENT_SALVO_ID = "com.honeywell.nvr.viewer.currentsalvoid";
            public static final String CAMERA_COUNT = "com.honeywell.nvr.viewer.cameracalled";
            public static final String IS_NEW_FAVORITE_CREATED = "com.honeywell.nvr.viewer.isnewfavoritecreated";
            public static final String IS_FAVORITE_MODIFIED = "com.honeywell.nvr.viewer.isnewfavoritemodified";

            //These layouts are of one page of salvo
            public static final String SALVO_LAYOUT_ONE_BY_ONE = "Salvo1x1";
            /**
             * The layout names encode grid size: 1x1 holds one tile, 2x2 four, 2x3 six and 2x4
             * eight, the same as MAX_CAMERA_IN_VIEWER.
             */
            public static final String SALVO_LAYOUT_TWO_BY_TWO = "Salvo2x2";
            public static final String SALVO_LAYOUT_TWO_BY_THREE = "Salvo2x3";
            public static final String SALVO_LAYOUT_TWO_BY_FOUR = "Salvo2x4";

            //Max favorite lists which can be created
            public static final int MAX_NUMBER_OF_FAVORITE = 10;
        }

        /** To store the Key for preferences for Devices. */
        public static class Devices {
            /**
             * These are SharedPreferences keys, so renaming one loses access to values already
             * stored under the old key.
             */
            public static final String DEVICE_SITE = "deviceSiteData";
            public static final String DEVICE_SITE_NAME = "deviceSiteName";
            public static final String DEVICE_SITE_ID = "deviceSiteId";
        }
    }

    /**
     * Constants for API ids
     */
    public static class ApiIds {

        /**
         * The ids run from 1 to 20 without gaps or repeats, which lets a single callback tell
         * responses apart by id.
         */
        public static final int ID_LOGIN = 1;
        public static final int ID_SITE_LIST = 2;
        public static final int ID_PTZ = 3;
        public static final int ID_CAMERA_LIST = 4;
        public static final int ID_LIVE_VIDEO = 5;
        public static final int ID_PLAYBACK_VIDEO = 6;
        public static final int ID_NEW_SITE_LIST = 7;
        public static final int ID_START_STREAMING = 8;
        public static final int ID_PAUSE_STREAMING = 9;
        public static final int ID_STOP_STREAMING = 10;
        public static final int ID_ALARM_LIST = 11;
        public static final int ID_EVENT_STREAM = 12;
        public static final int ID_CLIP_SEARCH_LIST = 13;
        public static final int ID_HIS_LIVE_VIDEO = 14;
        public static final int ID_HIS_CLIP_PLAYBACK = 15;
        public static final int ID_HIS_PLAYBACK_VIDEO = 16;
        public static final int ID_STOP_PTZ = 17;

        public static final int ID_PUSH_ALARM = 18;
        public static final int ID_PUSH_REGISTER = 19;
        public static final int ID_PUSH_UNREGISTER = 20;
    }

    /**
     * Constants for Push Notification
     */
    public static class PushConstants {

        public static final String SENDER_ID = "YOUR_SENDER_ID";

        /**
         * This request code is separate from the values in Request, which stop at 112.
         */
        public final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
        /**
         * The overall cap of 100 is twice the status-bar cap of 50.
         */
        public static final int MAXIMUM_NOTIFICATIONS = 100;
        public static final int MAXIMUM_NOTIFICATIONS_ON_STATUS_BAR = 50;
    }

    /**
     * Constants for Login screen activity
     */
    public static class LoginConstants {

        /**
         * Each value equals its own constant name.
         */
        public static final String MOBILE_ACCESS_DENIED = "MOBILE_ACCESS_DENIED";
        public static final String USER_LOCKED = "USER_LOCKED";
        public static final String LAST_LOGGED_IN_USER = "last_loggedIn_user";
        public static final String DB_NO_VALID_RECORDS = "DB_NO_VALID_RECORDS";
        /**
         * These codes are 102 and 101, the same numbers as REQUEST_EDIT_FAVORITE and
         * REQUEST_NEW_FAVORITE, so they are only distinct within the screen that handles them.
         */
        public static final int LOGIN_ACTIVITY_REQUEST_READ_PHONE_STATE = 102;
        public static final int TERMS_AND_AGREEMENT_LAUNCH_REQUEST_CODE = 101;

        /** To store the bundle value for password. */
        public static final String USER_PASSCODE = "current_userPasscode";
        /** To store the bundle value for useranme. */
        public static final String USER_NAME_BUNDLE = "current_userName";
    }

    /**
     * This class is defined to store all the constants related to Viewer feature
     */
    public static class Viewer {

        /**
         * This is not final: any class can set it, and the value persists for the whole process
         * until it is reset.
         */
        public static boolean IS_VIEWER_BACK_PRESSED = false;

        //Max camera counts allowed in salvo creation
        public static final int MAX_CAMERA_IN_VIEWER = 8;
    }

    /**
     * Constants for names of sqlite columns
     */
    public static class Db {

        /**
         * These are SQLite column names; changing one stops queries from matching columns in
         * databases already created with the old name.
         */
        public static final String DB_ID = "id";
        public static final String DB_ALARM_ID = "alarmId";
        public static final String DB_UNIQUE_ID = "uniqueId";
        public static final String DB_DATE = "eventTime";
        public static final String DB_CAMERA_ID = "deviceId";
        public static final String DB_USER = "user";
        public static final String DB_USER_ID = "userId";
        public static final String DB_BIOMETRIC_IS_ACTIVE = "isActive";
    }

    /**
     * A comma used with String.split is also taken literally.
     */
    public static final String CLIP_SPLIT_TOKEN = ",";

    public static class TwoFactorConstants {

        /**
         * With OTP_FORMAT_VALUE, numbers below ten are zero-padded: 5 formats as 05, so two
         * minutes and five seconds joined by COLON read 02:05, and a finished countdown reads
         * TIMER_COMPLETE.
         */
        public static final String ZERO = "0";
        public static final String OTP_FORMAT_VALUE = "%02d";
        /**
         * The value is 60.
         */
        public static final int ONE_SEC = 60;
        /**
         * TEN_MIN_VALUE of 600000 milliseconds ticks 600 times at this 1000 millisecond interval.
         */
        public static final int TIME_INTERVAL = 1000;
        /**
         * Also in milliseconds: three seconds.
         */
        public static final int TIME_DISMISS_OTP_BAR = 3000;
        public static final int TEN_MIN_VALUE = 600000;
        public static final String TIMER_COMPLETE = "00:00";
        public static final int MAX_RETRY_OTP_COUNT = 3;
        public static final String COLON = ":";

        /**
         * This caps the entry field at eight characters.
         */
        public static final int TEXT_MAX_LENGTH = 8;
    }

    /**
     * This class stores constants related to alarm troubles
     */
    public static class AlarmTroubleConstant {

        /**
         * The match is exact and case-sensitive when compared with String.equals.
         */
        public static final String FIRE = "FIRE";
    }

    /**
     * Entity type of doors
     */
    public static final String DOOR_ENTITY = "door";

    /**
     *
     * Constants for related to Door Satuses
     *
     */
    public static class DoorStatusConstant {

        /**
         * The match is an exact, case-sensitive response string.
         */
        public static final String  ERROR_DOOR_RESPONSE_STATUS_STRING = "Entity_SoftDisabled";
    }

    /**
     * Const for section header
     */
    public static final String SECTION = "SECTION";

    /**
     * <p> This holds a map of <b>access event codes</b> to their string resources.
     */
    public static HashMap<Integer, Integer> mAccessEventMap = new LinkedHashMap<Integer, Integer>() {
        {
            // Double-brace initialisation creates an anonymous LinkedHashMap subclass, so
            // iteration follows insertion order; get returns null for any code not listed, such as
            // 5005, so callers need a fallback.
            put(5000, R.string.access_granted);
            put(5001, R.string.access_denied_credNotFound);
            put(5002, R.string.access_denied_apbViolation_hard);
            put(5003, R.string.access_denied_apbViolation_soft);
            put(5004, R.string.access_denied_notPermittedAtThisTime);
            put(5006, R.string.access_denied_invalidSiteCode);
            put(5007, R.string.access_denied_credMismatch);
            put(5008, R.string.access_denied_invalidCredFormat);
            put(5010, R.string.access_denied_credExpired);
            put(5012, R.string.access_card_found_supervisor);
            put(5013, R.string.access_denied_supervisorRequired);
            put(5029, R.string.releaseState_release);
            put(5030, R.string.troubleState_shortCircuit_on);
            put(5031, R.string.troubleState_circuitBreak_on);
            put(5032, R.string.troubleState_doorHeldOpen_on);
        }
    };

    /**
     * <p> This holds a map of <b>video event codes</b> to their string resources.
     */
    public static HashMap<Integer, Integer> mVideoEventMap = new LinkedHashMap<Integer, Integer>() {
        {
            // Only two video codes are mapped; any other code looks up as null.
            put(10000, R.string.releaseState_custom);
            put(10001, R.string.analyticsState_cameraMotionDetected);

        }
    };

    /**
     * <p> This holds a map of <b>door action codes</b> to their string resources.
     */
    @SuppressWarnings("serial")
    public static HashMap<Integer, Integer> mDoorActionMapp = new HashMap<Integer, Integer>() {
        {
            // Unlike the other maps this is a plain HashMap, so iteration order is not tied to the
            // order of these put calls; 908 being inserted before 906 only matters for lookups,
            // which are unaffected.
            put(901, R.string.door_operation_energize);
            put(902, R.string.door_operation_deenergize);
            put(903, R.string.door_operation_lock);
            put(904, R.string.people_card_Unblock_access);
            put(905, R.string.door_operation_mom_unlock);
            put(908, R.string.alarm_back_to_normal);
            put(906, R.string.door_operation_shunt);
            put(907, R.string.door_operation_unshunt);
        }
    };

    /**
     * <p> This holds a map of <b>intrusion event codes</b> to their string resources.
     */
    public static HashMap<Integer, Integer> mIntrusionEventMap = new LinkedHashMap<Integer, Integer>() {
        {

            // These codes are seven digits, so they cannot collide with the access (5000s), video
            // (10000s) or door action (900s) codes above.
            put(9900001, R.string.intrusion_arm_disarm);
            put(9900002, R.string.intrusion_burglary);
            put(9900003, R.string.intrusion_bypass_str);
            put(9900004, R.string.intrusion_emergency);
            put(9900005, R.string.intrusion_environmental);
            put(9900006, R.string.intrusion_fire_lifesafety);
            put(9900007, R.string.intrusion_system);
            put(9900008, R.string.intrusion_untyped);


        }
    };

    /**
     * Mobil Config Params
     */
    public static class AnnouncementWindow {

        /**
         * Language tags are lower-case language and region joined by a hyphen.
         */
        public static final String DEFAULT_LANGUAGE = "en-us";
        public static final String ACCOUNT_TYPE_CUSTOMER = "Customer";
        public static final String ACCOUNT_TYPE_DEALER = "Dealer";
        public static final String LANGUAGE_CS_CZ = "cs-cz";
    }

    /**
     * Constants used in the Dashboard Health MOdule
     */
    public static class DashboardHealth {

        /**
         * These strings are exact, case-sensitive line-of-business names.
         */
        public static final String LOB_ACCESS = "Access";
        public static final String LOB_VIDEO = "Video";
        public static final String LOB_INTRUSION = "Intrusion";

        /**
         * The grouping key and filter value are sent as plain strings.
         */
        public static final String GROUP_BY_LOB = "lob";
        public static final String FILTER_TYPE = "All";

        /**
         * The status strings are capitalised and must match the exact values being compared.
         */
        public static final String STATUS_ONLINE = "Online";
        public static final String STATUS_OFFLINE = "Offline";
        public static final String STATUS_TROUBLE = "Trouble";
    }

    /**
     * Constants used in the Dashboard Alarm trends Module
     */
    public static class DashboardAlarms {

        /**
         * These are lower-case period and grouping names for the alarm trend queries.
         */
        public static final String TIME = "time";
        public static final String DAY = "day";
        public static final String WEEK = "week";
        public static final String MONTH = "month";

        public static final String DEVICE = "device";
        public static final String SITE = "site";

        /**
         * The key is a bare word rather than a package-prefixed one.
         */
        public static final String SELECTED_SITE_FROM_ALARM_TRENDS = "selected_site_alarm_trends";
    }

    /**Recording Type enums*/
    public enum RecordingType {
        /**
         * Each constant carries a server-side string that differs from the constant's own name,
         * for example SCHEDULED holds scheduled and MOTION_EVENT holds vmdTriggered.
         */
        MOTION_EVENT("vmdTriggered"),
        RULE_DRIVEN("MacroTriggered"),
        EVENT_TRIGGERED("eventTriggered"),
        SCHEDULED("scheduled"),
        USER_TRIGGERED("userInitiated");
        /**
         * The field is set once, in the constructor.
         */
        private String name;

        private RecordingType(String name) {
            this.name = name;
        }

        /**
         * Checks if the value inside the enum is equal to the value being passed as param.
         * @param s - String to be compared with enum value
         * @return true if the values are equal
         */
        public boolean equalsName(String s) {
            // It returns false for null instead of throwing, and otherwise compares exactly, so
            // Scheduled does not match SCHEDULED's value scheduled.
            return s == null ? false : name.equals(s);
        }

        /**
         * Because toString returns the server string, concatenation shows vmdTriggered;
         * Enum.valueOf still expects the constant name, so RecordingType.valueOf("vmdTriggered")
         * throws IllegalArgumentException, and a server value must be matched with equalsName
         * instead.
         */
        public String toString() {
            return this.name;
        }
    }

}
