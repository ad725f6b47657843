package com.honeywell.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.authorization.AuthorizationHelper;
import com.honeywell.base.HockeyAppActivityLifecycleCallbacks;
import com.honeywell.ispmobile.ispcore.ui.FontCache;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.people.PeopleEventModel;
import com.honeywell.storage.MPCPreferences;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;
import java.util.Map;

/**
 * Static helpers shared by the screens: event bus, toasts, permissions, device and app facts,
 * keyboard, text and size helpers.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Registers once; a second call for the same subscriber is ignored.
     */
    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void toaster(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toaster(Context context, int messageResId) {
        if (context != null) {
            Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the cached permissions of the signed-in user allow the limitation. Without cached
     * permissions nothing is allowed.
     */
    public static boolean hasAccessTo(UserPermissionDetailsModel.Limitation limitation) {
        UserPermissionDetailsModel permissions = AuthorizationHelper.getInstance().getUserPermissionDetailsModel();
        return permissions != null && permissions.isAllowedActionFor(limitation);
    }

    /**
     * True only for a user with restricted access whose limitations allow the given one.
     */
    public static boolean hasAccessToAndIsRestrictedUser(UserPermissionDetailsModel.Limitation limitation) {
        UserPermissionDetailsModel permissions = AuthorizationHelper.getInstance().getUserPermissionDetailsModel();
        return permissions != null && permissions.mIsRestrictedAccess && permissions.isAllowedActionFor(limitation);
    }

    /**
     * The device language as a language tag, e.g. "en-US".
     */
    public static String getDeviceLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    public static int getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static long getAppUpdateTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.lastUpdateTime;
    }

    public static long getAppFirstInstallTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.firstInstallTime;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Reads the device's id and stores it in the preferences.
     */
    public static String fetchDeviceId(Activity activity) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        MPCPreferences.getInstance(activity).setDeviceId(deviceId);
        return deviceId;
    }

    /**
     * True when no activity of the app is started.
     */
    public static boolean isAppIsInBackground(Context context) {
        return !HockeyAppActivityLifecycleCallbacks.isApplicationVisible();
    }

    /**
     * Initials of a name: the first letters of its first and last words, upper case, e.g.
     * "Ann Lee" gives "AL" and "Ann" gives "A".
     */
    public static String getTextToDisplay(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String[] words = name.trim().split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase(Locale.getDefault());
    }

    /**
     * Initials of a person; the master and installer users go by their display name.
     */
    public static String getTextToDisplay(PeopleEventModel people, Context context) {
        if (people.isMaster() || people.isInstaller()) {
            return getTextToDisplay(people.getName());
        }
        return getTextToDisplay(people.getCredentialHolder().getFirstName() + " "
                + people.getCredentialHolder().getLastName());
    }

    public static String getUserRoleText(Context context, PeopleEventModel people) {
        return people.getUserRole();
    }

    /**
     * Makes the first occurrence of the phrase in the text view's text (case-insensitive) a
     * clickable link.
     */
    public static void setClickableHighlightedText(TextView textView, String phrase, View.OnClickListener listener) {
        String text = textView.getText().toString();
        int start = text.toLowerCase(Locale.getDefault()).indexOf(phrase.toLowerCase(Locale.getDefault()));
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }
        }, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setRefreshLayoutColorScheme(SwipeRefreshLayout layout) {
        layout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark);
    }

    public static void hideSoftKey(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            hideSoftKeyForced(activity, activity.getCurrentFocus());
        }
    }

    public static void hideSoftKeyForced(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Gives every tab's text the app's medium font.
     */
    public static void setTabFont(TabLayout tabLayout) {
        ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                if (tab.getChildAt(j) instanceof TextView) {
                    ((TextView) tab.getChildAt(j)).setTypeface(FontCache.getFont(tabLayout.getContext(),
                            FontCache.FontType.HONEYWELLSANS_MEDIUM.ordinal()));
                }
            }
        }
    }

    /**
     * Widths of the actions revealed by swiping an alarm row: a quarter of the screen width.
     */
    public static int getClearWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 4;
    }

    public static int getAcknowledgeWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 4;
    }

    public static int getGreyAcknowledgeWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 4;
    }

    /**
     * A title with a count, e.g. "My Sites (3)"; the default title stands in for an empty one.
     */
    public static String setTitleText(String title, String defaultTitle, int count) {
        return (TextUtils.isEmpty(title) ? defaultTitle : title) + " (" + count + ")";
    }

    /**
     * The first key that maps to the value, or null.
     */
    public static <K, V> K getKeyByValue(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (value != null && value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * The recording reasons of a clip as text, e.g. "Motion event, Scheduled"; "" when none is set.
     */
    public static String getClipType(Context context, com.honeywell.clipsearch.cliplist.ClipSearchResultModel clip) {
        proxy.honeywell.security.isom.RecordingState state = clip.getRecordingStateType();
        StringBuilder text = new StringBuilder();
        if (state != null) {
            if (state.getvmdTriggered()) appendClipType(text, context.getString(com.honeywell.mpc.R.string.clip_search_motion_event));
            if (state.getscheduled()) appendClipType(text, context.getString(com.honeywell.mpc.R.string.clip_search_scheduled));
            if (state.geteventTriggered()) appendClipType(text, context.getString(com.honeywell.mpc.R.string.clip_search_trigger_event));
            if (state.getuserInitiated()) appendClipType(text, context.getString(com.honeywell.mpc.R.string.clip_search_user_triggered));
            if (state.getmacroTriggered()) appendClipType(text, context.getString(com.honeywell.mpc.R.string.clip_search_rule_driven));
        }
        return text.toString();
    }

    private static void appendClipType(StringBuilder text, String type) {
        if (text.length() > 0) text.append(", ");
        text.append(type);
    }
}
