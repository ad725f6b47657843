/*
 * Turns partition system trouble records into display strings. Callers get the single shared
 * instance from getSystemTroubleFormatter, which also stores the context used to load localized
 * text. The event code chooses the path: codes in the individual list are named from the first
 * dash-separated part of the trouble text, and codes in the group list from the group name. Both
 * look the name up in a fixed table of string resources and fall back to the raw text.
 */
package com.honeywell.mysites.sitedetails.intrusion.utils;

import android.content.Context;

import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Helper class for formatting the system troubles into meaningful string for UI
 */
public final class SystemTroublesFormatter {
    /**
     * Static and replaced on every getSystemTroubleFormatter call, so every holder of the shared
     * instance resolves strings through the application context of the most recently passed context.
     */
    private static Context mContext = null;
    /**
     * Created on the first getSystemTroubleFormatter call and reused after that.
     */
    private static SystemTroublesFormatter mSystemTroublesFormatter = null;
    private static final int TROUBLE_NOT_DEFINED = -1;
    /**
     * Codes whose text comes from mEventTrouble. They are compared as parsed integers.
     */
    private List<Integer> troubleEventCodes = Arrays.asList(21049, 21050, 23001, 23004,
            23025, 23026, 23034, 23035, 23039, 23042, 23044,
            23045, 23058, 23059, 23061, 23062, 23063, 24504,
            24509, 24510, 24511, 24527, 24530, 24532, 24533,
            24542, 24543, 24544, 24545, 23065, 23066);
    /**
     * Codes whose text comes from mGroupName. A code in neither list yields only the partition
     * name.
     */
    private List<Integer> groupTroubleEventCodes = Arrays.asList(23000, 23007, 23037, 23047,
            23050, 23051, 23052, 23057, 23060, 24507, 24508,
            24524, 24535, 24538, 24539, 24540, 24546, 24547);

    private SystemTroublesFormatter() {
    }

    /**
     * Every call replaces the shared context with the application context of the one passed in, so
     * the static field never holds an activity.
     */
    public static SystemTroublesFormatter getSystemTroubleFormatter(Context context) {

        if (mSystemTroublesFormatter == null) {
            mSystemTroublesFormatter = new SystemTroublesFormatter();
        }
        mContext = context.getApplicationContext();
        return mSystemTroublesFormatter;
    }

    /**
     * Handles different type of sensor event code codes and formats  type trouble appropriately
     *
     * @param systemTrouble
     * @return formatted string for trouble
     */
    public String getSystemTroubleDescription(SiteDetailsModel.SitePartitionSystemTroubles systemTrouble) {
        try {
            // A missing or blank code leaves nothing to classify, so only the partition name is
            // shown.
            if (systemTrouble.mEventCode == null || systemTrouble.mEventCode.trim().equalsIgnoreCase("")) {
                return systemTrouble.mParentName;
            } else if (troubleEventCodes.contains(Integer.parseInt(systemTrouble.mEventCode))) {
                return formatTextIndividualEvent(systemTrouble);

            } else if (groupTroubleEventCodes.contains(Integer.parseInt(systemTrouble.mEventCode))) {
                return formatTextGroupEvent(systemTrouble);
            }

        } catch (Exception e) {
            // Failures are logged and not rethrown, so the UI still gets the partition name.
            Logger.get().e(this, "Could be error in data received in SitePartitionSystemTroubles");
            String res = e.getMessage();
            res = res + e.getCause() + e.getStackTrace();
            Logger.get().e(this, res);
        }

        return systemTrouble.mParentName;
    }

    /**
     * Returns the trimmed second dash-separated part: "Battery1 - Low" gives "Low", and "A - B -
     * C" gives "B". A null text, or one with no dash, gives "".
     */
    public String getSystemTroubleSubType(SiteDetailsModel.SitePartitionSystemTroubles systemTrouble) {
        if (systemTrouble.mEventTrouble == null) {
            return "";
        }

        String text = systemTrouble.mEventTrouble;
        String[] cut = text.split("-");
        return cut.length > 1 ? cut[1].trim() : "";
    }

    private String formatTextGroupEvent(SiteDetailsModel.SitePartitionSystemTroubles systemTrouble) {
        String partitionName = systemTrouble.mParentName;
        String groupName = systemTrouble.mGroupName;
        int resId;
        // Example: the group name "Tamper" gives the partition name, " - " and the localized
        // tamper text. An unknown or null group name is appended unchanged.
        if ((resId = findStringResource(groupName)) == TROUBLE_NOT_DEFINED) {
            return partitionName + " - " + groupName;
        } else {
            return partitionName + " - " + mContext.getString(resId);
        }
    }


    private String formatTextIndividualEvent(SiteDetailsModel.SitePartitionSystemTroubles systemTrouble) {
        String partitionName = systemTrouble.mParentName;

        String systemTroubleText = systemTrouble.mEventTrouble;
        if(systemTroubleText == null)
            return partitionName;
        // "Mains - Fail" looks up "Mains". A text made only of dashes splits into an empty array,
        // so the length check falls back to the whole text.
        String[] cut = systemTroubleText.split("-");
        String troubleName = cut.length > 0 ? cut[0].trim() : systemTroubleText;
        int resId = TROUBLE_NOT_DEFINED;

        resId = findStringResource(troubleName);
        // A known name replaces the whole trouble text, which also drops the part after the dash.
        return partitionName + " - " + (resId == TROUBLE_NOT_DEFINED ? systemTroubleText : mContext.getString(resId));
    }

    private int findStringResource(String trouble) {
        int resId = TROUBLE_NOT_DEFINED;
        if (trouble == null || trouble.length() == 0)
            return resId;
        // Lowercasing with Locale.ROOT gives matching that ignores case and does not depend on the
        // device locale, so "MAINS" and "Mains" both match. Names not listed here return
        // TROUBLE_NOT_DEFINED.
        switch (trouble.toLowerCase(Locale.ROOT)) {
            case "battery1":
                resId = R.string.system_trouble_battery1;
                break;
            case "mains":
                resId = R.string.system_trouble_mains;
                break;
            case "siren":
                resId = R.string.system_trouble_siren;
                break;
            case "auxrail1":
                resId = R.string.system_trouble_aux1;
                break;
            case "auxrail2":
                resId = R.string.system_trouble_aux2;
                break;
            case "tamper":
                resId = R.string.system_trouble_tamper;
                break;
            case "bell 1":
                resId = R.string.system_trouble_bell1;
                break;
            case "bell 2":
                resId = R.string.system_trouble_bell2;
                break;
            case "acloss":
                resId = R.string.system_trouble_acs;
                break;
            case "auxrail3":
                resId = R.string.system_trouble_aux3;
                break;
            case "circuitbreak":
                resId = R.string.system_trouble_circuitBreak;
                break;
            case "shortcircuit":
                resId = R.string.system_trouble_shortrcuit;
                break;
            case "walltamper":
                resId = R.string.system_trouble_wallper;
                break;
            case "battery2":
                resId = R.string.system_trouble_battery2;
                break;
            case "batteryfusestate":
                resId = R.string.system_trouble_batteryfusefuseState;
                break;
            case "batterychargestate":
                resId = R.string.system_trouble_batterychargechargeState;
                break;
            case "aclowvoltagestate":
                resId = R.string.system_trouble_aclowvoltageltageState;
                break;
            case "covercontactremoved":
                resId = R.string.system_trouble_coverntactRemoved;
                break;
        }
        return resId;
    }


}
