/*
 * Holds one row of the recent activity list, built either from an alarm alone or from an alarm
 * with a video clip. mEntityType records which of the two it is. The alarm constructor works out
 * icons, timestamp, description and a composite device name through setDeviceName. The clip
 * constructor uses a fixed camera icon and the plain entity name, and gets the clip and camera ids
 * from setClipInfo. The public no-argument constructor and public fields let the generated
 * Parcelable wrapper set every field directly.
 */
package com.honeywell.view.recentactivities;

import android.content.Context;
import android.text.TextUtils;

import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.mpc.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import org.parceler.Parcel;

/**
 * Model for an item in the Recent activity recycler view
 */
@Parcel
public class ISPRecentActivityModel {

    /**
     * Has no members and is kept only in source, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RECENT_ACTIVITY_TYPE {
    }

    /**
     * Values stored in mEntityType.
     */
    static final int RECENT_ACTIVITY_TYPE_CLIP = 0;
    static final int RECENT_ACTIVITY_TYPE_ALARM = 1;

    public String mAlarmDescription;
    /**
     * Defaults to the alarm type, so a model from the empty constructor counts as an alarm until a
     * field is set.
     */
    public int mEntityType = RECENT_ACTIVITY_TYPE_ALARM;
    public String mDeviceName;
    public int mAlarmSeverityIcon;
    public int mDeviceTypeIcon;
    public long mTimestampInMS;
    public String mClipId;
    public String mClipUrl;
    public String mClipSiteAddress;
    public String mCameraId;

    /**
     * Empty constructor for parceler
     */
    public ISPRecentActivityModel() {

    }


    /**
     * Constructor for alarm
     */
    public ISPRecentActivityModel(final Context context, final AlarmModel alarmModel) {
        mEntityType = RECENT_ACTIVITY_TYPE_ALARM;
        // The icon depends on both severity and whether the alarm was acknowledged; clip rows
        // leave this field at 0.
        mAlarmSeverityIcon = AlarmUtilities.getAlarmSeverityIcon(alarmModel.getSeverity(), alarmModel.isAcknowledged());
        mDeviceTypeIcon = AlarmUtilities.getAlarmIcon(alarmModel);
        mTimestampInMS = alarmModel.getTimestamp();
        mAlarmDescription = AlarmUtilities.getAlarmDescription(context, alarmModel);
        mDeviceName = setDeviceName(context, alarmModel);
    }


    /**
     * Constructor for clip thumbnail
     */
    public ISPRecentActivityModel(final Context context, final AlarmModel alarmModel, final AlarmModel.ClipModel clipModel) {
        mEntityType = RECENT_ACTIVITY_TYPE_CLIP;
        mDeviceTypeIcon = R.drawable.camera_icon;
        mTimestampInMS = alarmModel.getTimestamp();
        mAlarmDescription = AlarmUtilities.getAlarmDescription(context, alarmModel);
        mDeviceName = alarmModel.getEntityName();
        // The clip id may pack a camera id after a comma, so it is split here rather than copied
        // directly.
        setClipInfo(clipModel.mClipId, alarmModel);
        mClipUrl = clipModel.mClipUrl;
        mClipSiteAddress = alarmModel.mSiteAddress;
    }

    /**
     * Sets the cameraId and clipId
     */
    private void setClipInfo(String clipId, AlarmModel alarm) {
        if (!TextUtils.isEmpty(clipId)) {
            Pattern p = Pattern.compile(",");
            // For example, "c12,cam7" gives mClipId "c12" and mCameraId "cam7". Parts after the
            // second are ignored.
            String[] ids = p.split(clipId);
            if (ids.length > 1) {
                mClipId = ids[0];
                mCameraId = ids[1];
            } else {
                // No comma: the whole id is the clip id, and the camera id falls back to the
                // alarm's entity id.
                mClipId = clipId;
                mCameraId = alarm.mEntityDetails.mEntityId;
            }
        } else {
            // An empty or null clip id leaves mClipId null but still sets the camera id.
            mCameraId = alarm.mEntityDetails.mEntityId;
        }
    }

    /**
     * Returns the entity name
     */
    private String setDeviceName(final Context context, final AlarmModel alarm) {
        // A null alarm yields this empty name.
        String entityName = "";

        if (alarm != null) {
            entityName = alarm.getEntityName();

            //UserId
            String userIdName = "";
            // The user label is built only when a user id exists, and each branch below adds it
            // only when it is non-empty.
            if (!TextUtils.isEmpty(alarm.getUserId())) {
                userIdName = context.getResources().getString(R.string.user_id, alarm.getUserId());
            }

            // Only controller or intrusion alarms get a comma-joined composite name; other alarms
            // keep the plain entity name.
            if (alarm.isController() || alarm.isIntrusion()) {
                if (alarm.isZoneEvent()) {
                    //Use userIdName only if not empty
                    if (!TextUtils.isEmpty(userIdName)) {
                        // For example, entity "Door", partition "Main" and controller "Panel" with
                        // no user give "Door,Main,Panel".
                        entityName = String.format("%1$s,%2$s,%3$s,%4$s", alarm.getEntityName(), alarm.getPartitionName(),
                                userIdName, alarm.getControllerName());
                    } else {
                        entityName = String.format("%1$s,%2$s,%3$s", alarm.getEntityName(), alarm.getPartitionName(),
                                alarm.getControllerName());
                    }
                } else if (alarm.isPartitionEvent()) {
                    //Use userIdName only if not empty
                    if (!TextUtils.isEmpty(userIdName)) {
                        entityName = String.format("%1$s,%2$s,%3$s", alarm.getPartitionName(), userIdName,
                                alarm.getControllerName());
                    } else {
                        entityName = String.format("%1$s,%2$s", alarm.getPartitionName(), alarm.getControllerName());
                    }
                } else {
                    // These two alarm codes show the entity name and the trimmed extension name
                    // joined by " / " instead of a comma list.
                    if (alarm.getAlarmCode().equalsIgnoreCase("23065") ||
                            alarm.getAlarmCode().equalsIgnoreCase("23066")) {
                        entityName = String.format("%s / %s", alarm.getEntityName(), alarm.getEntityNameInExtension().trim());
                    } else {
                        String partitionName = alarm.getPartitionName();
                        // With no partition name, the plain entity name set above is kept.
                        if (partitionName != null && !partitionName.isEmpty()) {

                            //Use userIdName only if not empty
                            if (!TextUtils.isEmpty(userIdName)) {
                                entityName = String.format("%1$s,%2$s,%3$s", partitionName, alarm.getEntityName(), userIdName);
                            } else {
                                entityName = String.format("%1$s,%2$s", partitionName, alarm.getEntityName());
                            }
                        }
                    }
                }
            }
            // Checked separately from the branch above, so a camera alarm gets the controller name
            // appended to whatever name was built, e.g. "Lobby" becomes "Lobby,Panel".
            if (alarm.isCamera()) {
                entityName = String.format("%1$s,%2$s", entityName, alarm.getControllerName());
            }
        }

        return entityName;
    }
}
