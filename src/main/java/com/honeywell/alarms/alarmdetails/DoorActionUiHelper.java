/*
 * Runs the door-action bottom sheet for one alarm. It opens the sheet, fetches the allowed action
 * codes for the alarm's entity, filters them by partition and by whether the alarm has related
 * entities, and lists their label resource IDs. A tap maps the label back to its action code and
 * sends the matching operation through the shared DoorActionHelper, which reports back through the
 * DoorActionResponseInterface methods here. Progress text, results and the pulse timer go to the
 * DoorActionUiInterface given to setCallBack, which must be set before any action runs because
 * those paths call it directly.
 */
package com.honeywell.alarms.alarmdetails;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.honeywell.MPCConfig;
import com.honeywell.alarms.AlarmUtilities;
import com.honeywell.event.ActionItemClickListener;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.base.ErrorConsts;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.devices.EventActionAdapter;
import com.honeywell.utils.MPCConstants;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Set;

/**
 * Acts as the response callback for DoorActionHelper and as the bridge to the screen's
 * DoorActionUiInterface, holding the sheet's views and the per-alarm action state between those
 * calls.
 */
public class DoorActionUiHelper implements DoorActionResponseInterface, LogDebugInterface {

    /**
     * Only the starting size of mDoorActionList's backing array; the list still grows past ten
     * entries.
     */
    public static final int INITIAL_CAPACITY = 10;
    private static final String ENTITY_TYPE_ACCESS = "access";
    private Context mContext;
    private DoorActionHelper mDoorOperationHelper;
    /**
     * A value of -1 means the pulse width has not been fetched yet. Once setPulseWidth stores a
     * value, it stays for this helper's lifetime, so later timed pulses skip the fetch.
     */
    private int mDoorPulseWidth = -1;
    private AlarmModel mAlarmModel;
    private int mActionId;
    /**
     * Holds label string resource IDs taken from mDoorActionMapp, not action codes; the click
     * listener turns a row's ID back into its code.
     */
    private ArrayList<Integer> mDoorActionList = new ArrayList<>(INITIAL_CAPACITY);
    private ListView mDoorActionListView;
    private EventActionAdapter mEventActionAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    private RelativeLayout mLoadingLayout;
    private TextView mNoDoorActionFound;
    /**
     * Rewritten for each action while the list is filtered and read later by the de-energize case
     * to pick between unlock and de-energize.
     */
    private boolean mIsPanelTypeEagle = false;
    private DoorActionUiInterface mDoorActionUiCallBack;

    /**
     * Registers this object on the shared helper so that operation start, end, status and
     * pulse-width replies arrive here.
     */
    public DoorActionUiHelper(final Context context, final AlarmModel alarmModel) {
        mContext = context;
        mAlarmModel = alarmModel;
        mDoorOperationHelper = DoorActionHelper.getInstance();
        mDoorOperationHelper.setCallback(this);
    }

    public DoorActionUiInterface getDoorActionUiCallBack() {
        return mDoorActionUiCallBack;
    }

    public void setCallBack(DoorActionUiInterface doorActionUiInterface) {
        mDoorActionUiCallBack = doorActionUiInterface;
    }

    /**
     * The sheet is shown before its views are looked up; the list, loading and empty-text views
     * stored here are used by every request-state method, so this must run before a list response
     * arrives.
     */
    public void showDoorActionDialog() {
        mBottomSheetDialog = new BottomSheetDialog(mContext);

        LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = factory.inflate(R.layout.dialog_door_action_layout, null);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.show();

        mDoorActionListView = layout.findViewById(R.id.door_action_list);
        mEventActionAdapter = new EventActionAdapter(mContext, actionItemClickListener);
        mLoadingLayout = layout.findViewById(R.id.door_action_loading);
        mNoDoorActionFound = layout.findViewById(R.id.txt_no_action_found);
    }

    /**
     * Attaches the adapter only after setMasterData has filled it, then refreshes the rows.
     */
    private void setDialogAdapter() {

        mDoorActionListView.setAdapter(mEventActionAdapter);
        mEventActionAdapter.notifyDataSetChanged();
    }

    /**
     * The position indexes mDoorActionList, which holds label IDs, so getKeyByValue does a reverse
     * lookup in mDoorActionMapp to recover the action code. For example, if 906 maps to the shunt
     * label, tapping that row passes 906 to performDoorAction. Taps are ignored until the sheet
     * exists.
     */
    ActionItemClickListener actionItemClickListener = new ActionItemClickListener() {
        @Override
        public void onActionItemClicked(int position) {
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.dismiss();
                Logger.get().i(this, " Event action pos clicked" + position + " value is " + mDoorActionList.get(position));
                Integer doorActionKey = Utils.getKeyByValue(MPCConstants.mDoorActionMapp, mDoorActionList.get(position));
                performDoorAction(doorActionKey);
            }
        }
    };

    /**
     * Opens the sheet, then requests the allowed actions and delivers the result on the main
     * thread. doOnSubscribe shows the spinner, and the success and error consumers pick what
     * replaces it.
     */
    public void getDoorActions() {
        showDoorActionDialog();
        DeviceModule.getDeviceService()
                .getDoorActions(mAlarmModel.getEntityId(), mAlarmModel.getAlarmType(), mAlarmModel.getEntityType())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        doorActionRequestStart();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after both success and error, so the spinner is hidden on
                        // either path.
                        mLoadingLayout.setVisibility(View.GONE);
                    }
                })
                .subscribe(new Consumer<Set<Integer>>() {
                               @Override
                               public void accept(Set<Integer> doorActions) throws Exception {
                                   Logger.get().d(this, "get door action success: ");
                                   handleDoorActionSuccess(doorActions);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.get().d(this, "get Door Action  failed: ", throwable);
                                // The error is cast to NWError before it is handled; the handler
                                // only switches the sheet to its no-action text.
                                handleDoorActionFailure((NWError) throwable);
                            }
                        });

    }

    /**
     * Hides the list and empty text so only the spinner shows while the request is running.
     */
    private void doorActionRequestStart() {
        mDoorActionListView.setVisibility(View.GONE);
        mNoDoorActionFound.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A count of zero shows the no-action text instead of an empty list.
     */
    private void doorActionRequestEndWithSuccess(int dataAvailable) {
        if (dataAvailable > 0) {
            mDoorActionListView.setVisibility(View.VISIBLE);
        } else {
            mNoDoorActionFound.setVisibility(View.VISIBLE);
        }
    }

    private void doorActionRequestEndWithFailure() {
        mNoDoorActionFound.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the list from scratch for each response. A partition that is empty or at most zero
     * counts as non-Eagle: an alarm with related entities keeps every code, and a single-entity
     * alarm keeps only 906, 907 and 908. A positive partition counts as Eagle: only alarms with
     * related entities keep 902, 903, 905 and 908, and single-entity alarms keep none. Example:
     * partition "3", no related entities, codes {902, 906} gives an empty list and the no-action
     * text.
     */
    private void handleDoorActionSuccess(final Set<Integer> doorActions) {
        mDoorActionList.clear();
        for (Integer action: doorActions) {
            // Converts the code to the label resource ID that the list and adapter use.
            int actionTextMessageID = MPCConstants.mDoorActionMapp.get(action).intValue();
            try {
                boolean isSingleEntityAlarm = true;
                // A null or empty related-entity list marks the alarm as single-entity.
                if (mAlarmModel.getRelatedEntities() != null && !mAlarmModel.getRelatedEntities().isEmpty())
                    isSingleEntityAlarm = false;

                String partition = mAlarmModel.getPartitionId();
                // A partition that is not numeric makes parseInt throw; the catch below logs it
                // and skips that action.
                if (TextUtils.isEmpty(partition) || Integer.parseInt(partition) <= 0) {
                    mIsPanelTypeEagle = false;
                    if (isSingleEntityAlarm == false) {
                        mDoorActionList.add(actionTextMessageID);
                        // Multi-entity non-Eagle alarms keep every code, so the switch is skipped.
                        continue;
                    }
                    switch (action) {
                        case 908:
                        case 906:
                        case 907: {
                            mDoorActionList.add(actionTextMessageID);
                        }
                        break;
                    } /* end of switch */
                }  /* end of non-eagle panel check */
                else {
                    mIsPanelTypeEagle = true;
                    if (isSingleEntityAlarm == false) {
                        switch (action) {
                            case 902:
                            case 903:
                            case 905:
                            case 908:
                                mDoorActionList.add(actionTextMessageID);
                            default:
                        }
                    } /* end of related Entity check */
                }  /* end of Eagle panel check */
            } catch (Exception e) {
                Logger.get().e(this, "Error in getting resource ID " + e);
            }
        }
        // Visibility is set from the final count; the adapter is filled only when there is
        // something to show.
        doorActionRequestEndWithSuccess(mDoorActionList.size());
        if (mDoorActionList.size() > 0) {
            mEventActionAdapter.setMasterData(mDoorActionList);
            setDialogAdapter();
        }
    }

    private void handleDoorActionFailure(final NWError error) {
        doorActionRequestEndWithFailure();
    }

    /**
     * Shows the progress text first, then sends the operation. Door-style actions use the door ID
     * taken from the alarm, while shunt and unshunt use the raw entity ID. The action code is
     * passed along so the helper's replies can be matched to the right messages.
     */
    private void performDoorAction(final int actionId) {
        Logger.get().i(this,"performDoorAction wamp");
        mActionId = actionId;
        String msg = getDoorActionStatusBasedOnAction(actionId);
        mDoorActionUiCallBack.updateActionStatus(msg);
        switch (actionId) {
            case 901: // energize
                mDoorOperationHelper.performDoorEnergizeOperation(AlarmUtilities.getDoorIdFromAlarm(mAlarmModel),
                        actionId);
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_Lock_Action_Event));

                break;
            case 902: // de-energize
                // On an Eagle panel, the de-energize entry is sent as an unlock but keeps code
                // 902, so its result still uses the de-energize strings.
                if (mIsPanelTypeEagle == true)
                    mDoorOperationHelper.performDoorUnLockOperation(AlarmUtilities.getDoorIdFromAlarm(mAlarmModel),
                            actionId);
                else
                    mDoorOperationHelper.performDoorDeEnergizeOperation(AlarmUtilities.getDoorIdFromAlarm(mAlarmModel),
                            actionId);

                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_Unlock_Action_Event));
                break;
            case 903: // lock
                mDoorOperationHelper.performDoorLockOperation(AlarmUtilities.getDoorIdFromAlarm(mAlarmModel),
                        actionId);
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_BlockAccess_Action_Event));

                break;
            case 904: // unlock
                mDoorOperationHelper.performDoorUnLockOperation(AlarmUtilities.getDoorIdFromAlarm(mAlarmModel),
                        actionId);
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_BackToNormal_Action_Event));
                break;
            case 905: // timed pulse
                // the pulse width is fetched first; setPulseWidth() then repeats this action
                if (mDoorPulseWidth == -1) {
                    mDoorOperationHelper.getDoorPulseWidth(AlarmUtilities.getDoorIdFromAlarm(mAlarmModel),
                            actionId);
                } else {
                    // Reached on a later tap, or when setPulseWidth re-enters here after the
                    // fetch, because mDoorPulseWidth is no longer -1.
                    mDoorOperationHelper.performDoorMomentoryUnLockOperation(AlarmUtilities.getDoorIdFromAlarm(mAlarmModel),
                            actionId);
                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_MomentaryUnlock_Action_Event));
                }
                break;
            case 906: // shunt
                mDoorOperationHelper.performDoorShuntOperation(mAlarmModel.getEntityId(), actionId);
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_Shunt_Action_Event));
                Logger.get().i(this,"Door Operation Shunt");
                break;
            case 907: // unshunt
                mDoorOperationHelper.performDoorUnShuntOperation(mAlarmModel.getEntityId(), actionId);
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_Unshunt_Action_Event));
                Logger.get().i(this,"Door Operation Un Shunt");
                break;
            case 908: // back to normal
                String deviceId;
                boolean isAccessDevice;
                // The entity type is matched case-insensitively against "access". Access devices
                // send the door ID from the alarm and are flagged as such; other types send the
                // entity ID as it is.
                if (mAlarmModel.getEntityType().toLowerCase().contains(ENTITY_TYPE_ACCESS)) {
                    isAccessDevice = true;
                    deviceId = AlarmUtilities.getDoorIdFromAlarm(mAlarmModel);
                }  else {
                    isAccessDevice = false;
                    deviceId = mAlarmModel.getEntityId();
                }
                mDoorOperationHelper.performDoorReStoreOperation(deviceId, actionId, isAccessDevice);
                MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_AlarmDetails_Door_Alarm_ResetTimeZone_Action_Event));
                Logger.get().i(this,"Door Operation Release");
                break;
            default:
        }
    }

    /**
     * Re-enables the action buttons whether the operation succeeded or failed. Error codes only
     * change what is logged, not what the user sees.
     */
    private void performDoorActionRequestEnd(Throwable throwable) {
        mDoorActionUiCallBack.actionButtonStatus(true);

        if (throwable != null) {
            NWError nwError = (NWError) throwable;
            if (nwError.getErrorCode() == ErrorConsts.ISOM_ERROR_WAMP_DISCONNECTED) {
                Logger.get().i(this, "Wamp Connection failure");
            } else if (nwError.getErrorCode() == -105) {
                Logger.get().i(this, "server error");
            }
        }
    }

    /**
     * Codes outside 901–908 give an empty progress message.
     */
    private String getDoorActionStatusBasedOnAction(final int actionId) {
        String msg = "";
        switch (actionId) {
            case 901:
                msg = mContext.getString(R.string.act_energize_progress);
                break;

            case 902:
                msg = mContext.getString(R.string.act_deenergize_progress);
                break;

            case 906:
                msg = mContext.getString(R.string.act_shunt_progress);
                break;

            case 907:
                msg = mContext.getString(R.string.act_unshunt_progress);
                break;

            case 908:
                msg = mContext.getString(R.string.act_back_to_normal_progress);
                break;

            case 903:
                msg = mContext.getString(R.string.act_lock_progress);
                break;

            case 904:
                msg = mContext.getString(R.string.act_unblock_access_progress);
                break;

            case 905:
                msg = mContext.getString(R.string.act_timed_pulse_progress);
                break;

            default:
                break;
        }

        return msg;
    }

    /**
     * Error code -108 replaces any action-specific failure text with the access-denied message and
     * returns early. A successful timed pulse (905) shows no message; instead it starts the
     * screen's timer with the stored pulse width.
     */
    private void setDoorActionStatus(final int actionId, final Throwable throwable) {
        boolean success;
        boolean isTimer = false;
        if (throwable == null) {
            success = true;
        } else {
            success = false; /* failed */
            NWError nwError = (NWError) throwable;
            if (nwError.getErrorCode() == -108) {
                Resources res = mContext.getResources();
                String errorMsg = res.getString(R.string.error_message_access_denied);
                mDoorActionUiCallBack.updateActionStatus(errorMsg);
                return;
            }
        }

        String msg = "";
        switch (actionId) {
            case 901:
                msg = success ? mContext.getString(R.string.act_energize_complete) : mContext.getString(R.string.act_energize_fail);
                break;

            case 902:
                msg = success ? mContext.getString(R.string.act_deenergize_complete) : mContext.getString(R.string.act_deenergize_fail);
                break;

            case 906:
                msg = success ? mContext.getString(R.string.act_shunt_complete) : mContext.getString(R.string.act_shunt_fail);
                break;

            case 907:
                msg = success ? mContext.getString(R.string.act_unshunt_complete) : mContext.getString(R.string.act_unshunt_fail);
                break;

            case 908:
                msg = success ? mContext.getString(R.string.act_back_to_normal_complete) : mContext.getString(R.string.act_back_to_normal_fail);
                break;

            case 903:
                msg = success ? mContext.getString(R.string.act_lock_complete) : mContext.getString(R.string.act_lock_fail);
                break;

            case 904:
                msg = success ? mContext.getString(R.string.act_unblock_access_complete) : mContext.getString(R.string.act_unblock_access_fail);
                break;

            case 905:
                if (!success) {
                    msg = mContext.getString(R.string.act_timed_pulse_fail);
                } else {
                    isTimer = true;
                }
                break;

            default:
                break;
        }

        // isTimer is set only on a successful 905, so every other case, including unknown codes
        // with an empty message, goes to updateActionStatus.
        if (isTimer) {
            mDoorActionUiCallBack.startTimer(mDoorPulseWidth);
        } else {
            mDoorActionUiCallBack.updateActionStatus(msg);
        }
    }

    /**
     * Sends code 904 (unlock) directly. The filtered list never includes 904, so the sheet itself
     * cannot reach this action.
     */
    public void performBackToNormalOperation() {
        performDoorAction(904);
    }

    /**
     * Disables the action buttons while an operation is running; performDoorActionRequestEnd turns
     * them back on.
     */
    @Override
    public void doorOperationStart(String deviceId) {
        mDoorActionUiCallBack.actionButtonStatus(false);
    }

    @Override
    public void doorOperationEnd(Throwable throwable, String deviceId, int actionId) {
        performDoorActionRequestEnd(throwable);
    }

    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }

    @Override
    public void updateDoorActionOperationStatus(int actionId, Throwable throwable, String deviceId) {
        setDoorActionStatus(actionId, throwable);
    }

    /**
     * Stores the fetched width and re-runs the same action, which now passes the -1 check and
     * sends the momentary unlock.
     */
    @Override
    public void setPulseWidth(int pulseWidth, int actionId, String deviceId) {
        mDoorPulseWidth = pulseWidth;
        performDoorAction(actionId);
    }

    @Override
    public void setDoorActionState(String deviceId, DoorStatusModel state) {

    }

    /**
     * Implemented by the host screen to show progress and result text, run the pulse countdown,
     * and enable or disable its action buttons.
     */
    public interface DoorActionUiInterface {

        void startTimer(int pulseWidth);

        void updateActionStatus(String msg);

        void actionButtonStatus(boolean status);
    }

}
