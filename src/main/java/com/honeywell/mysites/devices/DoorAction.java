/*
 * Offers door commands for one device in a bottom sheet and runs the chosen one through
 * DoorActionHelper, reporting progress and results to the hosting Context. showDoorActionDialog
 * builds a list of action string resources from the controller type and latch state. A tap maps
 * the row back to an action code and calls performDoorAction, which shows a progress message, tags
 * an analytics event and starts a helper operation. The helper answers through the
 * DoorActionResponseInterface methods here, which turn results into status text or pass them on.
 * Every report casts the Context, so it must implement both DoorActionResponseInterface and
 * DoorActionStatus.
 */
package com.honeywell.mysites.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.honeywell.MPCConfig;
import com.honeywell.alarms.alarmdetails.DoorActionHelper;
import com.honeywell.alarms.alarmdetails.DoorActionResponseInterface;
import com.honeywell.event.ActionItemClickListener;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.mpc.R;
import com.honeywell.utils.MPCConstants;
import com.honeywell.utils.Utils;

import java.util.ArrayList;

public class DoorAction implements DoorActionResponseInterface, LogDebugInterface {

    /**
     * When true, performDoorAction tags the camera-details analytics strings; otherwise it tags
     * the door-details ones.
     */
    private boolean mIsLaunchedFromCameraDetails = false;
    /**
     * Only makeDoorActionList sets this, so it is null until the dialog has been built.
     * performDoorAction, setPulseWidth and showActionStatus all unbox it, so the dialog must be
     * shown before any action runs.
     */
    private Boolean isPanelTypeEagle;

    // region Callback
    public interface DoorActionStatus {
        /**
         * A successful timed pulse sends status false with a null message, just before
         * startTimerTick is called.
         */
        void setActionStatus(boolean status, String action, String id, boolean isEagle);

        /**
         * Receives the stored pulse width, which setPulseWidth has already multiplied by 1000 for
         * Eagle panels.
         */
        void startTimerTick(int pulseWidth, String doorId);
    }
    // endregion Callback

    private BottomSheetDialog mBottomSheetDialog;
    private Context mContext;
    private DeviceModel mDeviceDoor;
    /**
     * Holds string resource ids in display order, one per dialog row; they are values taken from
     * MPCConstants.mDoorActionMapp.
     */
    private ArrayList<Integer> mDoorActionList;
    private DoorActionHelper mDoorOperationHelper;
    /**
     * -1 means the width has not been fetched. The first timed pulse fetches it, and later pulses
     * reuse it for the life of this object.
     */
    private int mDoorPulseWidth;
    private String TAG = getClass().getSimpleName();

    ActionItemClickListener actionItemClickListener = new ActionItemClickListener() {
        @Override
        public void onActionItemClicked(int position) {

            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.dismiss();
                // The row holds a string resource id, so the map is searched by value to get back
                // the action code. For example, an Eagle door in permanentlatch state shows
                // [map(902), map(908)], and tapping row 1 gives 908.
                int doorActionKey = Utils.getKeyByValue(MPCConstants.mDoorActionMapp, mDoorActionList.get(position));
                performDoorAction(doorActionKey, mDeviceDoor.getId());
            }
        }
    };

    /**
     * Registers itself as the helper's callback, so results of operations started here come back
     * to this object.
     */
    public DoorAction(Context context, DeviceModel deviceDoor, boolean isLaunchedFromCameraDetails) {
        mContext = context;
        mDoorActionList = new ArrayList<>(5);
        mDoorOperationHelper = DoorActionHelper.getInstance();
        mDoorOperationHelper.setCallback(this);
        mDeviceDoor = deviceDoor;
        mDoorPulseWidth = -1;
        mIsLaunchedFromCameraDetails = isLaunchedFromCameraDetails;
    }

    public void showDoorActionDialog() {
        // The list is rebuilt before every show, so the rows match the door's current controller
        // type and latch state.
        makeDoorActionList();
        mBottomSheetDialog = new BottomSheetDialog(mContext);
        View view = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_door_action_layout, null);

        mBottomSheetDialog.setContentView(view);
        View llActionStatus = view.findViewById(R.id.bottom_sheet_door_action_status);
        // The status row and the empty-list text start hidden. Status is reported through the
        // Context, not through this sheet.
        llActionStatus.setVisibility(View.GONE);

        TextView txtNoDoorActionFound = view.findViewById(R.id.txt_no_action_found);
        txtNoDoorActionFound.setVisibility(View.GONE);

        ListView listEventAction = view.findViewById(R.id.door_action_list);
        EventActionAdapter adapter = new EventActionAdapter(mContext, actionItemClickListener);
        // The list is set before setAdapter because setMasterData only stores the reference and
        // does not notify the view.
        adapter.setMasterData(mDoorActionList);
        listEventAction.setAdapter(adapter);

        mBottomSheetDialog.show();
    }

    private void makeDoorActionList() {
        // Clearing first keeps a reopened dialog from appending a second copy of each action.
        mDoorActionList.clear();
        Integer eagleDoorLock, eagleDoorUnlock, doorTimedPulse, doorBackToNormal;
        // The controller type must equal "Eagle" exactly, case included. A null or any other type
        // gets the six-entry list.
        if (mDeviceDoor.getControllerType() != null && mDeviceDoor.getControllerType().equals("Eagle")) {
            isPanelTypeEagle = true;
            eagleDoorLock = 903; // doorLock
            eagleDoorUnlock = 902; // doorUnlock
            doorTimedPulse = 905; // doorTimedPulse
            doorBackToNormal = 908; // doorBackToNormal
            // For Eagle doors the status model and its latch state must be non-null. The latch
            // state is compared ignoring case, and any value other than the two permanent states
            // offers all four actions.
            if (mDeviceDoor.mDoorStatusModel.getDoorLatchState().equalsIgnoreCase("permanentlatch")) {
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(eagleDoorUnlock)); // Add Door Unlock
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(doorBackToNormal)); // Add Door Back to Normal
            } else if (mDeviceDoor.mDoorStatusModel.getDoorLatchState().equalsIgnoreCase("permanentunlatch")) {
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(eagleDoorLock)); // Add Door Lock
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(doorBackToNormal)); // Add Door Back to Normal
            } else {
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(eagleDoorLock)); // Add Door Lock
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(eagleDoorUnlock)); // Add Door Unlock
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(doorTimedPulse)); // Add Door Timed Pulse
                mDoorActionList.add(MPCConstants.mDoorActionMapp.get(doorBackToNormal)); // Add Door Back to Normal
            }
        } else {
            isPanelTypeEagle = false;
            Integer lasrDoorUnlock, lasrDoorLock, lasrDoorShunt, lasrDoorUnshunt, lasrDoorBackToNormal;
            lasrDoorBackToNormal = 908; // doorBackToNormal
            lasrDoorLock = 903; // doorLock
            lasrDoorShunt = 904; // doorUnblockAccess
            doorTimedPulse = 905; // doorTimedPulse
            lasrDoorUnshunt = 901; // doorEnergize
            lasrDoorUnlock = 902; // doorUnlock
            mDoorActionList.add(MPCConstants.mDoorActionMapp.get(lasrDoorBackToNormal)); // Add Door Back to Normal
            mDoorActionList.add(MPCConstants.mDoorActionMapp.get(lasrDoorLock)); // Add Door Lock
            mDoorActionList.add(MPCConstants.mDoorActionMapp.get(lasrDoorShunt)); // Add Door Unblock Access
            mDoorActionList.add(MPCConstants.mDoorActionMapp.get(doorTimedPulse)); // Add Door Timed Pulse
            mDoorActionList.add(MPCConstants.mDoorActionMapp.get(lasrDoorUnshunt)); // Add Door Energize
            mDoorActionList.add(MPCConstants.mDoorActionMapp.get(lasrDoorUnlock)); // Add Door Unlock
        }
    }

    public void performDoorAction(int action, String doorId) {
        showMasterDoorActionStatus(true);
        // The progress text is shown before the operation starts, for every code, including codes
        // that start no operation below.
        showDoorActionStatusBasedOnAction(action, doorId);
        switch (action) {
            case 901:
                MPCLocalytics.tagEvent(mContext.getString(mIsLaunchedFromCameraDetails ? R.string.Localytics_MySites_Camera_Details_Action_Door_Lock_Event : R.string.Localytics_MySites_Door_Details_Action_Door_Lock_Event));
                mDoorOperationHelper.performDoorEnergizeOperation(mDeviceDoor.getId(), action);
                break;

            case 902:
                MPCLocalytics.tagEvent(mContext.getString(mIsLaunchedFromCameraDetails ? R.string.Localytics_MySites_Camera_Details_Action_Door_Unlock_Event : R.string.Localytics_MySites_Door_Details_Action_Door_Unlock_Event));
                // Code 902 starts a different helper operation depending on the panel type set in
                // makeDoorActionList.
                if (isPanelTypeEagle) {
                    mDoorOperationHelper.performDoorUnLockOperation(mDeviceDoor.getId(), action);
                } else {
                    mDoorOperationHelper.performDoorDeEnergizeOperation(mDeviceDoor.getId(), action);
                }
                break;
            case 903:
                MPCLocalytics.tagEvent(mContext.getString(mIsLaunchedFromCameraDetails ? R.string.Localytics_MySites_Camera_Details_Action_Door_Block_Access_Event : R.string.Localytics_MySites_Door_Details_Action_Door_Block_Access_Event));
                mDoorOperationHelper.performDoorLockOperation(mDeviceDoor.getId(), action);
                break;
            case 904:
                MPCLocalytics.tagEvent(mContext.getString(mIsLaunchedFromCameraDetails ? R.string.Localytics_MySites_Camera_Details_Action_Door_Unblock_Access_Event : R.string.Localytics_MySites_Door_Details_Action_Door_Unblock_Access_Event));
                mDoorOperationHelper.performDoorUnLockOperation(mDeviceDoor.getId(), action);
                break;

            case 905:
                MPCLocalytics.tagEvent(mContext.getString(mIsLaunchedFromCameraDetails ? R.string.Localytics_MySites_Camera_Details_Action_Door_Momentary_Unlock_Event : R.string.Localytics_MySites_Door_Details_Action_Door_Momentary_Unlock_Event));
                // The pulse width is fetched first; setPulseWidth() then runs this action again
                if (mDoorPulseWidth == -1) {
                    mDoorOperationHelper.getDoorPulseWidth(mDeviceDoor.getId(), action);
                } else {
                    mDoorOperationHelper.performDoorMomentoryUnLockOperation(mDeviceDoor.getId(), action);
                }
                break;
            case 906:
                break;
            case 907:
                break;
            case 908:
                MPCLocalytics.tagEvent(mContext.getString(mIsLaunchedFromCameraDetails ? R.string.Localytics_MySites_Camera_Details_Action_Door_Back_To_Normal_Event : R.string.Localytics_MySites_Door_Details_Action_Door_Back_To_Normal_Event));
                // Unlike the other cases, this one uses the doorId argument instead of the stored
                // device's id, and passes true as the third argument.
                mDoorOperationHelper.performDoorReStoreOperation(doorId, action, true);
                break;
            default:
                break;
        }
    }

    private void showMasterDoorActionStatus(boolean status) {
    }

    private void showDoorActionStatusBasedOnAction(int action, String doorId) {
        // An unknown code leaves the message empty, and that empty text is still sent to
        // showActionStatus.
        String actionMessage = "";
        switch (action) {
            case 901:
                actionMessage = mContext.getString(R.string.act_energize_progress);
                break;

            case 902:
                actionMessage = mContext.getString(R.string.act_deenergize_progress);
                break;
            case 903:
                actionMessage = mContext.getString(R.string.act_lock_progress);
                break;
            case 904:
                actionMessage = mContext.getString(R.string.act_unblock_access_progress);
                break;
            case 905:
                actionMessage = mContext.getString(R.string.act_timed_pulse_progress);
                break;
            case 906:
                actionMessage = mContext.getString(R.string.act_shunt_progress);
                break;
            case 907:
                actionMessage = mContext.getString(R.string.act_unshunt_progress);
                break;
            case 908:
                actionMessage = mContext.getString(R.string.act_back_to_normal_progress);
                break;
        }
        showActionStatus(true, actionMessage, doorId);
    }

    public void getDoorStatus(String doorId) {
        mDoorOperationHelper.getDoorStatus(doorId);
    }

    @Override
    public void doorOperationStart(String doorId) {
        ((DoorActionResponseInterface) mContext).doorOperationStart(doorId);
    }

    @Override
    public void doorOperationEnd(Throwable throwable, String doorId, int operation) {
        ((DoorActionResponseInterface) mContext).doorOperationEnd(throwable, doorId, operation);
    }

    @Override
    public void updateDoorActionOperationStatus(int action, Throwable responseData, String doorId) {
        boolean success = false;
        // A null throwable means success. Any other value is cast to NWError, so the helper must
        // report failures with that type.
        if (responseData == null) {
            success = true;
        } else if (((NWError) responseData).getErrorCode() == -108) {
            showActionStatus(true, mContext.getResources().getString(R.string.error_message_access_denied), doorId);
            return;
        }
        String actionState = "";
        boolean isTimedPulseAction = false;
        switch (action) {
            case 901:
                actionState = success ? mContext.getResources().getString(R.string.act_energize_complete) : mContext.getResources().getString(R.string.act_energize_fail);
                break;
            case 902:
                actionState = success ? mContext.getResources().getString(R.string.act_deenergize_complete) : mContext.getResources().getString(R.string.act_deenergize_fail);

                break;

            case 903:
                actionState = success ? mContext.getResources().getString(R.string.act_lock_complete) : mContext.getResources().getString(R.string.act_lock_fail);

                break;
            case 904:
                actionState = success ? mContext.getResources().getString(R.string.act_unblock_access_complete) : mContext.getResources().getString(R.string.act_unblock_access_fail);

                break;
            case 905:
                // A successful timed pulse shows no completion text. Instead the status is cleared
                // and the Context starts a countdown with the stored width.
                if (success) {
                    isTimedPulseAction = true;
                    showActionStatus(false, null, doorId);
                    ((DoorActionStatus) mContext).startTimerTick(mDoorPulseWidth, doorId);
                } else {
                    actionState = mContext.getResources().getString(R.string.act_timed_pulse_fail);
                }
                break;
            case 906:
                actionState = success ? mContext.getResources().getString(R.string.act_shunt_complete) : mContext.getResources().getString(R.string.act_shunt_fail);

                break;
            case 907:
                actionState = success ? mContext.getResources().getString(R.string.act_unshunt_complete) : mContext.getResources().getString(R.string.act_unshunt_fail);

                break;
            case 908:
                actionState = success ? mContext.getResources().getString(R.string.act_back_to_normal_complete) : mContext.getResources().getString(R.string.act_back_to_normal_fail);

                break;
        }
        // Every other outcome shows its message, including an unknown code, which shows empty
        // text.
        if (!isTimedPulseAction) {
            showActionStatus(true, actionState, doorId);
        }
    }

    @Override
    public void setPulseWidth(int pulseWidth, int action, String doorId) {
        // Eagle widths are multiplied by 1000 and others are kept as given; for example, 5 becomes
        // 5000 on an Eagle panel and stays 5 otherwise.
        if (isPanelTypeEagle) {
            this.mDoorPulseWidth = pulseWidth * 1000;
        } else {
            this.mDoorPulseWidth = pulseWidth;
        }
        // This re-enters performDoorAction with mDoorPulseWidth already set, so the second pass
        // starts the momentary unlock. That pass also repeats the progress message and the
        // analytics tag.
        performDoorAction(action, doorId);
    }

    @Override
    public void setDoorActionState(String doorId, DoorStatusModel doorStatusModel) {
        ((DoorActionResponseInterface) mContext).setDoorActionState(doorId, doorStatusModel);
    }

    private void showActionStatus(boolean status, String action, String id) {
        ((DoorActionStatus) mContext).setActionStatus(status, action, id, isPanelTypeEagle);
    }

    @Override
    public boolean isDebuggable() {
        // The app's developer-mode flag serves as the debug switch for LogDebugInterface.
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
