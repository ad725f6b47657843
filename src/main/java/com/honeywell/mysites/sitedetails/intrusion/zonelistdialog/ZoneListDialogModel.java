/*
 * Holds the display text, icon and sort keys for one row of the zone-list dialog. One constructor
 * fills a row from a detector group, one from a system trouble, and one makes a section header
 * that carries only a name. The adapter reads the getters to sort and bind rows. Fields a
 * constructor does not set keep their Java defaults, such as zone status 0 for trouble rows and
 * null item text for headers.
 */
package com.honeywell.mysites.sitedetails.intrusion.zonelistdialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.honeywell.alarms.AlarmCategories;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.SystemTroublesFormatter;
import com.honeywell.utils.DateUtils;

public class ZoneListDialogModel {
    private boolean mTroubleRestored;
    private int mIconImage;
    private String mHeaderName;
    private String mItemFirstLine;
    private String mItemSecondLine;
    /**
     * Defaults to empty for every constructor, so detector-group and header rows have a third line
     * equal to "" and the adapter hides it.
     */
    private String mItemThirdLine = "";
    private int mZoneStatus;
    private String mItemId;
    private long mTroubleTime;
    private boolean mIsHeader;
    private int mTroubleStatus;
    private int mDGType;
    private SystemTroublesFormatter mSystemTroublesFormatter;

    public ZoneListDialogModel(Context context, DetectorGroupModel model) {
        mSystemTroublesFormatter = SystemTroublesFormatter.getSystemTroubleFormatter(context);
        mIsHeader = false;
        mItemId = model.getDetectorGroupGuid();
        mZoneStatus = model.getDetectorStatus();
        mDGType = model.getType();
        // The icon depends on both status and type; see getZoneStatusIcon.
        mIconImage = getZoneStatusIcon(mZoneStatus, mDGType);
        // A non-empty id is used as a prefix: id "3" with name "Door" gives "3-Door", while an
        // empty or null id gives just "Door".
        mItemFirstLine = !TextUtils.isEmpty(model.getDetectorGroupId()) ? model.getDetectorGroupId() + "-" + model.getDetectorGroupName() : model.getDetectorGroupName();
        if (model.getType() == 601) {
            mItemSecondLine = context.getString(R.string.zone_list_co_sensor_status);
        } else if (model.getType() == 602) {
            mItemSecondLine = context.getString(R.string.zone_list_fire_sensor_status);
        } else {
            mItemSecondLine = context.getString(R.string.zone_list_type_generic);
        }
    }

    public ZoneListDialogModel(Context context, SiteDetailsModel.SitePartitionSystemTroubles systemTrouble) {
        mSystemTroublesFormatter = SystemTroublesFormatter.getSystemTroubleFormatter(context);
        mIsHeader = false;
        mItemId = null;
        mItemFirstLine = mSystemTroublesFormatter.getSystemTroubleDescription(systemTrouble);
        mTroubleRestored = systemTrouble.mIsRestored;
        mTroubleStatus = systemTrouble.mTroubleStatus;

        // An icon is chosen here only for statuses 5551, 5552 and 5553; any other status leaves
        // the field at its default of 0.
        if (mTroubleStatus == 5551) {
            mIconImage = R.drawable.sensor_alarm_dialog;
        } else if (mTroubleStatus == 5552) {
            mIconImage = R.drawable.green_tick;
        } else if (mTroubleStatus == 5553) {
            mIconImage = R.drawable.sensor_error_dialog;
        }
        // Follows the device clock setting: "HH:mm" gives a 24-hour time, and otherwise the letter
        // h with a gives a 12-hour time with a marker, as in 02:05 PM.
        String formatString = "HH:mm";
        boolean is24HourFormat = DateFormat.is24HourFormat(context);
        if (!is24HourFormat) {
            formatString = "hh:mm a";
        }

        String strEventDescription = AlarmCategories.getDescription(context, systemTrouble.mEventCode);
        // Kept as a number so the adapter can sort troubles newest first; the third line shows the
        // same time as text.
        mTroubleTime = systemTrouble.getStatusChangedTimestampInGMTMS();
        String textTime = DateUtils.formatTime(mTroubleTime, formatString);

        mItemSecondLine = strEventDescription;
        mItemThirdLine = context.getString(R.string.zone_list_system_trouble_time_text, textTime);
    }

    /**
     * Header row; the adapter shows only this name and hides the item container.
     */
    public ZoneListDialogModel(String name) {
        mIsHeader = true;
        mHeaderName = name;
    }

    public boolean isHeader() {
        return mIsHeader;
    }

    public String getHeaderName() {
        return mHeaderName;
    }

    public String getItemId() {
        return mItemId;
    }

    public int getZoneStatus() {
        return mZoneStatus;
    }

    public int getIconImage() {
        return mIconImage;
    }

    public String getItemFirstLine() {
        return mItemFirstLine;
    }

    public String getItemSecondLine() {
        return mItemSecondLine;
    }

    public String getItemThirdLine() {
        return mItemThirdLine;
    }

    public boolean isTroubleRestored() {
        return mTroubleRestored;
    }

    public long getTroubleTime() {
        return mTroubleTime;
    }

    public int getTroubleStatus() {
        return mTroubleStatus;
    }

    private int getZoneStatusIcon(int zoneStatus, int type) {
        int iconImage;
        // Statuses 502 to 505 get their own icons and any other status gets the normal-sensor
        // icon. For 505 the type picks one of three icons: one for 601, one for 602, and one for
        // any other type.
        switch (zoneStatus) {
            case 502:
                iconImage = R.drawable.sensor_not_ready;
                break;
            case 503:
                iconImage = R.drawable.sensor_error_dialog;
                break;
            case 504:
                iconImage = R.drawable.sensor_bypass_dialog;
                break;
            case 505:
                if (type == 601) {
                    iconImage = R.drawable.ic_co;
                } else if (type == 602) {
                    iconImage = R.drawable.ic_fire;
                } else {
                    iconImage = R.drawable.sensor_alarm_dialog;
                }
                break;
            default:
                iconImage = R.drawable.ic_sensor_normal;
        }
        return iconImage;
    }
}
