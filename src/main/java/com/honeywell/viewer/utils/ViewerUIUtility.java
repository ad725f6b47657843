/*
 * Maps door, camera and output states from device models to display strings and drawable
 * resources. Door status and door icon both first check the door error status and the
 * online/offline text, then branch on controller type. A controller type of "Eagle", compared
 * ignoring case, uses a latch-state mapping that also consults isPanelOnline and can append a
 * partition-alarm suffix. Every other type combines latch state with sense state and the
 * door-alarm flag. isPanelOnline reads controller details from the shared PartitionListDataHelper
 * instance, and the camera and output helpers are switches over numeric codes with fixed
 * fallbacks.
 */
package com.honeywell.viewer.utils;

import android.content.Context;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

public class ViewerUIUtility {

    /**
     * The first check that matches decides the result: error status 2 gives the panel-offline
     * text; any offline text other than "online" gives generic offline for "offline" and unknown
     * otherwise; then error status 1 on an online door gives unknown. Example: error status 0 with
     * offline text "Offline" returns generic_offline at the second check. Only a door that passes
     * all three checks reaches the controller-specific mapping.
     */
    public static String getDoorStatus(DeviceModel deviceModel, Context context, boolean isPartitionAlarm) {
        if (deviceModel.getDoorStatusModel().getDoorErrorStatus() == 2) {
            return context.getString(R.string.viewer_panel_offline);
        }
        // The comparison ignores case, so "ONLINE" passes; any text other than online or offline
        // yields the unknown text.
        if (!deviceModel.getDoorStatusModel().getDoorOfflineStatus().equalsIgnoreCase("online")) {
            return deviceModel.getDoorStatusModel().getDoorOfflineStatus().equalsIgnoreCase("offline") ? context.getString(R.string.generic_offline) : context.getString(R.string.doors_action_unknown);
        } else {
            if (deviceModel.getDoorStatusModel().getDoorErrorStatus() == 1) {
                return context.getString(R.string.doors_action_unknown);
            }
        }

        // The null check keeps a missing controller type on the fallback path instead of calling
        // equalsIgnoreCase on null.
        if (deviceModel.getControllerType() != null && deviceModel.getControllerType().equalsIgnoreCase("Eagle")) {
            return fetchDoorStatusForDCM(context, deviceModel, isPartitionAlarm);
        } else
            return fetchDoorStatusForOthers(context, deviceModel);
    }

    /**
     * Follows the same order as getDoorStatus so the icon agrees with the text. The exception is
     * error status -112, which is checked first and has its own icon, while getDoorStatus passes
     * that value on to its later checks.
     */
    public static int getDoorIcon(DeviceModel deviceModel, boolean isPartitionAlarm) {
        if (deviceModel.getDoorStatusModel().getDoorErrorStatus() == -112) {
            return R.drawable.ic_access_denied;
        } else if (deviceModel.getDoorStatusModel().getDoorErrorStatus() == 2) {
            return R.drawable.ic_door_offline;
        } else {
            if (!deviceModel.getDoorStatusModel().getDoorOfflineStatus().equalsIgnoreCase("online")) {
                return deviceModel.getDoorStatusModel().getDoorOfflineStatus().equalsIgnoreCase("offline") ? R.drawable.ic_door_offline : R.drawable.door_issue;
            } else {
                if (deviceModel.getDoorStatusModel().getDoorErrorStatus() == 1) {
                    return R.drawable.door_issue;
                }
            }
        }
        if (deviceModel.getControllerType() != null && deviceModel.getControllerType().equalsIgnoreCase("Eagle")) {
            return fetchDoorIconForDCM(deviceModel, isPartitionAlarm);
        } else
            return fetchDoorIconForOthers(deviceModel);
    }

    private static String fetchDoorStatusForDCM(Context context, DeviceModel mEntityDevice, boolean isPartitionAlarm) {
        // -1 remains when the latch state matches no case; like the explicit "unknown" (5), it
        // reaches the default branch and returns the unknown text.
        int doorStatus = -1;
        String raw_value = "Unknown";
        // Panel connectivity is checked before the latch state, so an offline panel reports
        // panel-offline whatever the door reports.
        if (!isPanelOnline(mEntityDevice.getControllerId())) {
            return context.getString(R.string.viewer_panel_offline);
        } else {
            // Lowercased so the string switch matches regardless of case; for example
            // "PermanentUnlatch" becomes "permanentunlatch", which sets 3 and returns the open
            // text.
            raw_value = mEntityDevice.mDoorStatusModel.getDoorLatchState().toLowerCase();
            switch (raw_value) {
                case "unlatch":
                    doorStatus = 1;
                    break;

                case "latch":
                    doorStatus = 0;
                    break;

                case "offline":
                    doorStatus = 4;
                    break;

                case "permanentunlatch":
                    doorStatus = 3;
                    break;

                case "permanentlatch":
                    doorStatus = 2;
                    break;

                case "unknown":
                    doorStatus = 5;
                    break;
            }

            switch (doorStatus) {
                // Both latch (0) and unlatch (1) fall through to the same close text.
                case 0:
                case 1:
                    // With a partition alarm, the alarm suffix string is concatenated after the
                    // state text; without one, only the state text is returned.
                    return isPartitionAlarm ? context.getString(R.string.doors_text_close) + context.getString(R.string.doors_text_partition_alarm) : context.getString(R.string.doors_text_close);

                case 2:
                    return isPartitionAlarm ? context.getString(R.string.door_text_latch) + context.getString(R.string.doors_text_partition_alarm) : context.getString(R.string.door_text_latch);

                case 3:
                    return isPartitionAlarm ? context.getString(R.string.doors_text_open) + context.getString(R.string.doors_text_partition_alarm) : context.getString(R.string.doors_text_open);

                case 4:
                    return context.getString(R.string.generic_offline);

                default:
                    return context.getString(R.string.doors_action_unknown);
            }

        }
    }

    private static int fetchDoorIconForDCM(DeviceModel mEntityDevice, boolean isPartitionAlarm) {
        String doorLatchStatus = mEntityDevice.mDoorStatusModel.getDoorLatchState().toLowerCase();
        boolean isDoorAlarm = mEntityDevice.mDoorStatusModel.getIsDoorAlarmPresent();

        // An offline panel and a latch state of "offline" both lead to the offline door icon in
        // the final else.
        if (isPanelOnline(mEntityDevice.getControllerId()) && !doorLatchStatus.equalsIgnoreCase("offline")) {
            if (doorLatchStatus.equalsIgnoreCase("latch") || doorLatchStatus.equalsIgnoreCase("unlatch")) {
                // For latch and unlatch, a partition alarm takes precedence over a door alarm,
                // which in turn takes precedence over the normal locked icon.
                if (isPartitionAlarm) {
                    return R.drawable.ic_unlatch_close_alarm;
                } else if (isDoorAlarm) {
                    return R.drawable.ic_area_list_trouble;
                } else {
                    return R.drawable.door_locked;
                }
            }
            else if (doorLatchStatus.equalsIgnoreCase("permanentunlatch")) {
                if (isPartitionAlarm) {
                    return R.drawable.ic_unlocked_alarm;
                } else if (isDoorAlarm) {
                    return R.drawable.ic_area_list_trouble;
                } else {
                    return R.drawable.ic_unlatch_open;
                }
            } else {
                // For permanentlatch, unknown or unrecognised latch states, the partition alarm is
                // not consulted. Only a door alarm changes the icon; otherwise permanentlatch gets
                // its own icon and anything else gets the issue icon.
                if (isDoorAlarm) {
                    return R.drawable.ic_area_list_trouble;
                } else {
                    return doorLatchStatus.equalsIgnoreCase("permanentlatch") ? R.drawable.ic_latch_open_close : R.drawable.door_issue;
                }
            }
        } else {
            return R.drawable.ic_door_offline;
        }
    }

    /**
     * Used for every controller type other than Eagle; no panel-online check is made on this path.
     */
    private static String fetchDoorStatusForOthers(Context context, DeviceModel mEntityDevice) {

        String latchStatus = mEntityDevice.mDoorStatusModel.getDoorLatchState().toLowerCase();
        String senseState = mEntityDevice.mDoorStatusModel.getDoorSenseState().toLowerCase();
        boolean isDoorAlarm = mEntityDevice.mDoorStatusModel.getIsDoorAlarmPresent();

        if (latchStatus.equals("latch")) {

            // Any sense state other than "open", including "closed", is reported with the closed
            // text.
            if (senseState.equals("open")) {
                return isDoorAlarm ? context.getString(R.string.doors_text_latch_open_alarm) :
                        context.getString(R.string.doors_text_blocked_open);
            } else {
                return isDoorAlarm ? context.getString(R.string.doors_text_latch_close_alarm) :
                        context.getString(R.string.doors_text_block_close);
            }
        } else if (latchStatus.equals("unlatch")) {
            if (senseState.equals("open")) {
                return isDoorAlarm ? context.getString(R.string.doors_text_unlatch_open_alarm) :
                        context.getString(R.string.doors_text_unblocked_open);
            } else {
                return isDoorAlarm ? context.getString(R.string.doors_text_unlatch_close_alarm) :
                        context.getString(R.string.doors_text_unblock_close);
            }
        } else {
            // Latch states other than latch and unlatch, such as permanentlatch, are not
            // distinguished on this path and give the unknown text.
            return context.getString(R.string.doors_action_unknown);
        }
    }

    private static int fetchDoorIconForOthers(DeviceModel mEntityDevice) {

        String latchStatus = mEntityDevice.mDoorStatusModel.getDoorLatchState().toLowerCase();
        String senseState = mEntityDevice.mDoorStatusModel.getDoorSenseState().toLowerCase();
        boolean isDoorAlarm = mEntityDevice.mDoorStatusModel.getIsDoorAlarmPresent();

        if (latchStatus.equals("latch")) {
            // A latched door needs a sense state of exactly open or closed to get this icon, and
            // any other value gives the issue icon; the door-alarm flag is not used for latched
            // doors.
            if (senseState.equals("open") || senseState.equals("closed")) {
                return R.drawable.ic_latch_open_close;
            } else {
                return R.drawable.door_issue;
            }
        } else if (latchStatus.equals("unlatch")) {
            if (senseState.equals("open")) {
                return isDoorAlarm ? R.drawable.ic_unlocked_alarm : R.drawable.ic_unlatch_open;
            } else {
                return isDoorAlarm ? R.drawable.ic_unlatch_close_alarm : R.drawable.door_locked;
            }
        } else {
            return R.drawable.door_issue;
        }
    }

    /**
     * Reports online when no PartitionListDataHelper instance exists. Once an instance exists, a
     * panel id with no controller details counts as offline.
     */
    public static boolean isPanelOnline(String panelRefID) {
        boolean isOnline = true;
        PartitionListDataHelper partitionListDataHelperInstance = PartitionListDataHelper.getInstance();
        if (partitionListDataHelperInstance != null) {
            PartitionListDataHelper.ControllerDetails controllerDetails = partitionListDataHelperInstance.getControllerDetail(panelRefID);
            if (controllerDetails == null || !controllerDetails.mIsOnline) {
                isOnline = false;
            }
        }
        return isOnline;
    }

    public static String getCameraStatusText(Context mContext, int mCameraStatus) {
        // Status codes outside 0 to 3 leave this empty string as the result.
        String cameraStatus = "";
        switch (mCameraStatus) {
            case 0:
                cameraStatus = mContext.getString(R.string.my_site_text_disable);
                break;
            case 3:
                cameraStatus = mContext.getString(R.string.my_site_text_recording);
                break;
            case 2:
                cameraStatus = mContext.getString(R.string.generic_offline);
                break;
            case 1:
                cameraStatus = mContext.getString(R.string.generic_online);
                break;
        }
        return cameraStatus;
    }

    public static String getOutputTypeText(Context mContext, int outputDeviceType) {
        // Output is both the starting value and the result for 702 and any unlisted type, so only
        // 701 and 703 change the text.
        String outputDeviceTypeString = mContext.getString(R.string.output_type_output);
        switch (outputDeviceType) {

            case 701: {
                outputDeviceTypeString = mContext.getString(R.string.output_type_flasher);
            }
            break;
            case 702: {
                outputDeviceTypeString = mContext.getString(R.string.output_type_output);
            }
            break;
            case 703: {
                outputDeviceTypeString = mContext.getString(R.string.output_type_sounder);
            }
            break;
            default:
                outputDeviceTypeString = mContext.getString(R.string.output_type_output);
                break;
        }
        return outputDeviceTypeString;
    }

    public static int getCameraStatusIcon(int mCameraStatus) {
        // Fallback for codes outside 0 to 3; it is a different drawable from the one used for code
        // 0.
        int cameraStatusIcon = R.drawable.ic_video_disable;
        switch (mCameraStatus) {
            case 0:
                cameraStatusIcon = R.drawable.ic_video_disable_svg;
                break;
            case 3:
                cameraStatusIcon = R.drawable.ic_video_record;
                break;
            case 2:
                cameraStatusIcon = R.drawable.ic_video_offline_svg;
                break;
            case 1:
                cameraStatusIcon = R.drawable.ic_video_online;
                break;
        }
        return cameraStatusIcon;
    }

    public static int getOutputIcon(int mOutputType, int mState) {
        int mOutputIcon = 0;

        // 800 marks a faulty output, 802 an active one
        if (mState == 800) {
            mOutputIcon = R.drawable.ic_area_list_trouble;
        } else {
            // The default label sits between the cases but applies only when neither 701 nor 703
            // matches, because case order does not affect matching in a Java switch; for example,
            // type 703 with state 802 returns the sounder-on icon.
            switch (mOutputType) {
                case 701: {
                    mOutputIcon = mState == 802 ? R.drawable.ic_flasher_on : R.drawable.ic_flasher;
                }
                break;

                default: {
                    mOutputIcon = mState == 802 ? R.drawable.ic_output_on : R.drawable.ic_output;
                }
                break;

                case 703: {
                    mOutputIcon = mState == 802 ? R.drawable.ic_sounder_on : R.drawable.ic_sounder;
                }
                break;
            }
        }
        return mOutputIcon;
    }
}
