/*
 * Shows the site's intrusion partitions in a list, lets the user select several, and then arms,
 * disarms, resets or cancels them, reporting progress and results on the same screen. The adapter
 * reports selection changes through onPartitionSelected, which picks the bottom button set. A
 * button click builds the matching action manager with an IntrusionActionListener and calls
 * performAction. The manager's status and progress callbacks are posted to a main-thread handler,
 * where they drive the progress overlay, the exit-delay countdown and the completion or permission
 * dialogs. Data-helper events arrive through EventBus only between onResume and onPause and reload
 * the list. mCurrentActionManager is shared by the click handlers, onPause and the cancel button,
 * so the last action started is the one that is closed or cancelled.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitionlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.SiteIntrusionWidget;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManagerInterface;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionAlarmCancelActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionArmActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionDisarmActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionResetActionManager;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.PartitionDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionStatusModel;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Intrusion Partition list Activity class to hold list and action options to list.
 */
public class IntrusionPartitionListActivity extends AppCompatActivity implements IntrusionPartitionListAdapter
        .PartitionSelectedCallbackListener, LogDebugInterface {

    /**
     * Kept so that the cancel callback of the arm confirmation can dismiss the dialog it belongs
     * to.
     */
    private AlertDialog mAlertDialog;

    @BindView(R.id.toolbar_back)
    ImageView mBackbtn;

    @BindView(R.id.toolbar_title)
    TextView mToolbarHeader;

    @BindView(R.id.layout_loading)
    RelativeLayout mLayoutLoading;

    /**
     * Cancel button inside the progress overlay; only the countdown state (status 1007) shows it,
     * and the running state hides it.
     */
    @BindView(R.id.cancel_arm_btn)
    ISPButtonView mCancelIntrusionAction;
    /**
     * Shows the remaining exit delay as whole seconds, formatted by hmsTimeFormatter.
     */
    @BindView(R.id.progress_delay_time)
    ISPTextView mProgressDelayText;

    /**
     * Circular countdown whose max and progress are both in seconds, not milliseconds.
     */
    @BindView(R.id.progressbar_circle)
    ProgressBar mProgressBarCircle;

    /**
     * Bar made visible when status 1003 arrives and hidden when the 1007 countdown starts.
     */
    @BindView(R.id.progress_intrusion)
    ProgressBar mProgressIntrusion;

    @BindView(R.id.listView)
    RecyclerView mRecyclerView;

    /**
     * Container for all action buttons; exitEditMode hides it and each show...Layout method makes
     * it visible again.
     */
    @BindView(R.id.bottom_button_layout)
    LinearLayout mBottomButtonLayout;
    @BindView(R.id.bottom_arm)
    TextView mArmButton;
    @BindView(R.id.bottom_disarm)
    TextView mDisarmButton;
    @BindView(R.id.bottom_reset)
    TextView mResetButton;

    /**
     * Row shown for the arm, reset and arm-plus-reset selections and hidden for the disarm and
     * cancel selections.
     */
    @BindView(R.id.reset_arm_button_layout)
    LinearLayout mResetArmButtonLayout;
    @BindView(R.id.bottom_cancel)
    TextView mCancelButton;

    @BindView(R.id.progress_areas_text)
    TextView mProgressAreaText;

    /**
     * Overlay used both for action progress and for the fetching state during a refresh. Its
     * visibility is set by showIntrusionProgressView, showProgressDialog, onRefreshComplete and
     * the refresh branch of the cancel button.
     */
    @BindView(R.id.layout_progress_areas)
    RelativeLayout mPartitionLayoutLoading;

    /**
     * Note whose text is set to the arm or disarm variant before each such action;
     * updateCommonLobby shows it only when the manager reports an excluded common lobby.
     */
    @BindView(R.id.common_lobby_text)
    ISPTextView mCommonLobbyText;

    /**
     * Exit delay in milliseconds for the current countdown, set when status 1007 arrives; a 30
     * second delay stores 30000.
     */
    private long timeCountInMilliSeconds = 0;

    private IntrusionPartitionListAdapter mPartitionListAdapter;
    /**
     * Manager of the most recent action; each new action replaces it, onPause closes it, and the
     * cancel button either closes it or calls cancel on it.
     */
    private IntrusionActionManagerInterface mCurrentActionManager;
    /**
     * Failure dialog text, set in handleActionCompletion and read by the runnable that shows the
     * dialog.
     */
    String mErrorMessage;
    /**
     * Created with no Looper argument while the activity is constructed, so it posts to the main
     * thread; every listener callback goes through it before touching views.
     */
    private Handler mUiHandler = new Handler();
    /**
     * True while the list is in selection mode. onPartitionSelected ignores updates unless it is
     * set, and back press leaves edit mode instead of closing the screen.
     */
    private boolean mIsEditMode = false;
    /**
     * Latest selected count from the adapter, used by setEditModeHeader to build the title.
     */
    private int mSelectedItemCount = 0;
    /**
     * Action code reported with the last selection; it chooses which bottom button set is shown.
     */
    private int mCurrentActionType;
    /**
     * Cleared at the start of each disarm and set by getListOfCommonAreasToExclude; passed to the
     * disarm manager as its excluded-common-lobby flag.
     */
    private boolean mDisplayDisarmAutoMessage;

    /**
     * Set when an arm is confirmed, and cleared when a refresh completes or the cancel button
     * takes the refresh branch. It decides whether the cancel button closes the manager or calls
     * cancel on the action.
     */
    private boolean isRefreshAction = false;


    /**
     * Helper method to launch the partition list screen.
     *
     * @param context hosting context
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, IntrusionPartitionListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intrusion_partition);
        // Binds the @BindView fields and @OnClick handlers, so it must follow setContentView and
        // come before initView touches the buttons.
        ButterKnife.bind(this);
        MPCLocalytics.tagScreen(getString(R.string.Localytics_MySites_PartitionList_Screen));
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Creates the adapter on the first resume and reloads it on later ones, and leaves edit
        // mode so the page reopens in the normal list view. It runs before the EventBus
        // registration, so the adapter exists by the time the status-change handler forwards to
        // it.
        fetchPartitionList(true);
        Utils.registerEventBus(this);
    }

    @Override
    protected void onPause() {
        // Unregistering first stops list events while the page is paused; after that the widget
        // timer is told to stop and the current manager, if any, is closed.
        Utils.unregisterEventBus(this);
        EventBus.getDefault().post(new SiteIntrusionWidget.StopTimer());
        if (mCurrentActionManager != null) {
            mCurrentActionManager.close();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Leaving edit mode on stop resets the title and hides the bottom buttons, so a returning
        // user does not see a stale selection bar.
        if (mIsEditMode) {
            exitEditMode();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves selection mode; the toolbar back button also routes here
        // through onBackBtnClick.
        if (mIsEditMode) {
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isDebuggable() {
        // Returns the app config's developer-mode flag as this class's debuggable setting for the
        // logger.
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * Set initial values to view objects.
     */
    private void initView() {
        mArmButton.setText(getString(R.string.intrusion_text_arm_set));
        mDisarmButton.setText(getString(R.string.intrusion_text_disarm_unset));
        mResetButton.setText(getString(R.string.alarm_reset_text));
        mCancelButton.setText(getString(R.string.area_list_cancel));
    }

    /**
     * Initialize or refresh the partition list adapter.
     *
     * @param showCompleteList if true the page also leaves edit mode
     */
    private void fetchPartitionList(boolean showCompleteList) {
        // The adapter and layout manager are set up only once; later calls keep the same adapter
        // and only reload its list, so the RecyclerView is not wired again on each event.
        if (mPartitionListAdapter == null) {
            mPartitionListAdapter = new IntrusionPartitionListAdapter(this,
                    this);

            // specify the layout for the adapter
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mPartitionListAdapter);
        } else {
            // update the adapter list
            mPartitionListAdapter.resetPartitionList();
        }

        // The event handlers pass false, which leaves the edit-mode flag, title and bottom buttons
        // as they were; only onResume passes true.
        if (showCompleteList) {
            exitEditMode();
        }
    }

    /**
     * Callback listener implementation for
     * partition selection.
     */
    @Override
    public void launchZoneListActivity(String guid, String partitionId, String id) {
        // launch the zone list screen for the selected partition
        PartitionDetailsActivity.launch(this, guid, partitionId, id);
    }

    /**
     * Handle the partition status change notification from the
     * {@link PartitionListDataHelper}.
     *
     * @param partitionStatusChangeEvent event carrying the changed partition and its status
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionStatusChangeEvent partitionStatusChangeEvent) {
        PartitionModel partitionModel = partitionStatusChangeEvent.mPartitionModel;
        // The adapter applies the new status model to that partition's row. The adapter is never
        // null here, because onResume creates it before registering for events.
        mPartitionListAdapter.updateStatusChangeEvent(partitionModel, partitionStatusChangeEvent.mPartitionStatusModel);
    }

    /**
     * Handle the partition list change notification from the
     * {@link PartitionListDataHelper}.
     *
     * @param partitionListChangeEvent partition list change event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionListChangeEvent partitionListChangeEvent) {
        // refresh the partition list
        fetchPartitionList(false);
    }

    /**
     * Handle the controller status change notification from the
     * {@link PartitionListDataHelper}.
     *
     * @param controllerStatusChangeEvent controller status change event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent controllerStatusChangeEvent) {
        // refresh the partition list
        fetchPartitionList(false);
    }

    /**
     * System trouble events reload the list in the same way as list and controller changes,
     * without leaving edit mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.SystemTroubleEvent systemTroubleEvent) {
        // refresh the partition list
        fetchPartitionList(false);
    }

    /**
     * Shows or dismisses the progress view when a refresh starts or completes.
     *
     * @param refreshState refresh state information
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntrusionArmActionManager.RefreshState refreshState) {
        // refresh completed
        if (refreshState.state == 1010) {
            // Same handling as status 1010 in IntrusionActionListener: it hides the overlay and
            // clears isRefreshAction, so a later cancel click calls cancel on the manager.
            onRefreshComplete();
        }

        // refresh started
        if (refreshState.state == 1009) {
            Logger.get().d(this, "Refresh: ACTION_STATE_REFRESH_START");
            showProgressDialog();
        }
    }

    /**
     * Method to handle the arm action
     */
    @OnClick(R.id.bottom_arm)
    public void handleArmActionButtonClick() {
        // get the selected partition name
        ArrayList<String> selectedPartitionGuids = mPartitionListAdapter.getSelectedPartitionGuids();
        // With nothing selected there is nothing to confirm, so the click does nothing.
        if (selectedPartitionGuids.isEmpty()) {
            return;
        }

        // start the action
        ArrayList<String> partitionList = new ArrayList<>();
        // Copies the selection into a list this page owns; the confirmation dialog counts that
        // list and the arm manager receives it.
        partitionList.addAll(selectedPartitionGuids);
        // Arming waits for the user to confirm in the dialog.
        displayAlertForArmAction(partitionList);
    }

    /**
     * Method to handle the disarm action
     */
    @OnClick(R.id.bottom_disarm)
    public void handleDisarmActionButtonClick() {
        // get the selected partition name
        ArrayList<String> selectedPartitionGuids = mPartitionListAdapter.getSelectedPartitionGuids();
        if (selectedPartitionGuids.isEmpty()) {
            return;
        }
        // start the action
        ArrayList<String> partitionList = new ArrayList<>();
        partitionList.addAll(selectedPartitionGuids);

        // Cleared for every disarm; getListOfCommonAreasToExclude sets it again if this selection
        // needs the auto-disarm note.
        mDisplayDisarmAutoMessage = false;
        // A selected common area is dropped when one of its associated partitions is also
        // selected. Example: selecting lobby L (associated with A), partition A and ATM area B
        // leaves [A, B] here and sets the note flag.
        List<String> guidsToExclude = getListOfCommonAreasToExclude(partitionList);
        partitionList.removeAll(guidsToExclude);
        // Stops when every selected partition was an excluded common area, so no disarm is sent.
        if (partitionList.isEmpty()) {
            return;
        }

        // ATM areas that pass getAtmAreaListForDisarmInitiation are taken out of the plain disarm
        // list and passed on separately for disarm period initiation. In the example, if B
        // qualifies, the manager disarms [A] and initiates B.
        List<String> atmAreaList = getAtmAreaList(partitionList);
        if (!atmAreaList.isEmpty()) {
            List<String> listOfAtmAreasForInitiation = getAtmAreaListForDisarmInitiation(atmAreaList);
            partitionList.removeAll(listOfAtmAreasForInitiation);
            proceedToDisarmAction(partitionList, guidsToExclude, listOfAtmAreasForInitiation);
        } else {
            // No ATM areas were selected, so null is passed instead of an initiation list.
            proceedToDisarmAction(partitionList, guidsToExclude, null);
        }
    }

    /**
     * Builds a disarm manager for the remaining guids and gives it three settings before starting:
     * the note flag, the count of excluded common areas and the ATM initiation list. The listener
     * holds the same guids list, so progress texts count only the partitions disarmed directly; in
     * the example that count is 1.
     */
    private void proceedToDisarmAction(ArrayList<String> guids, List<String>
            commonLobbyGuidsToExclude, List<String> atmAreaGuidsForInitiation) {
        mCurrentActionManager = new IntrusionDisarmActionManager(this, new
                IntrusionActionListener(guids));
        ((IntrusionDisarmActionManager) mCurrentActionManager).setExcludedCommonLobby(mDisplayDisarmAutoMessage);
        ((IntrusionDisarmActionManager) mCurrentActionManager).setCountOfGuidsExcluded(commonLobbyGuidsToExclude.size());
        ((IntrusionDisarmActionManager) mCurrentActionManager).updateATMGuidsForDisarmPeriodInitiation(atmAreaGuidsForInitiation);
        // Sets the disarm wording of the common-area note; the note becomes visible only if the
        // manager reports an excluded common lobby.
        mCommonLobbyText.setText(R.string.common_area_disarm_auto_text);

        mCurrentActionManager.performAction(guids, false);
    }


    /**
     * Method to handle the cancel arm action between countdowntimer
     */
    @OnClick(R.id.cancel_arm_btn)
    public void handleCancelArmActionButtonClick() {
        // After a confirmed arm, isRefreshAction is true, so the click closes the manager, stops
        // the widget timer and hides the overlay instead of calling cancel. Once a refresh has
        // completed the flag is false, and the click calls cancel on the manager.
        if (isRefreshAction) {
            // Canceling the refresh action have to handle this case of cancel refresh action
            mCurrentActionManager.close();
            Logger.get().i(this, "isRefreshAction : " + isRefreshAction + "in IF block");
            EventBus.getDefault().post(new SiteIntrusionWidget.StopTimer());
            mPartitionLayoutLoading.setVisibility(View.GONE);
            isRefreshAction = false;
        } else {
            Logger.get().i(this, "isRefreshAction : " + isRefreshAction + "in Else block");
            mCurrentActionManager.cancel();
        }
    }

    /**
     * Method to handle the reset action
     */
    @OnClick(R.id.bottom_reset)
    public void handleResetActionButtonClick() {
        // get the selected partition name
        ArrayList<String> selectedPartitionGuids = mPartitionListAdapter.getSelectedPartitionGuids();
        // Reset passes the adapter's selection list straight to the listener and the manager,
        // without the copy that arm and disarm make.
        if (selectedPartitionGuids.size() == 0) {
            return;
        }

        // start the action
        mCurrentActionManager = new IntrusionResetActionManager(this, new
                IntrusionActionListener(selectedPartitionGuids));
        mCurrentActionManager.performAction(selectedPartitionGuids, false);
    }

    /**
     * Method to handle the Cancel action
     */
    @OnClick(R.id.bottom_cancel)
    public void handleCancelActionButtonClick() {
        // get the selected partition names
        ArrayList<String> selectedPartitionGuids = mPartitionListAdapter.getSelectedPartitionGuids();
        // Follows the same path as reset, but with the alarm-cancel manager.
        if (selectedPartitionGuids.size() == 0) {
            return;
        }

        // start the action
        mCurrentActionManager = new IntrusionAlarmCancelActionManager(this, new
                IntrusionActionListener(selectedPartitionGuids));
        mCurrentActionManager.performAction(selectedPartitionGuids, false);
    }

    /**
     * Scans the selection once and returns the common areas to leave out of a disarm. A common
     * area is excluded when any partition in its associated list is selected. A partition that is
     * not a common area only sets mDisplayDisarmAutoMessage, when any of its parents, looked up by
     * id converted to a guid, has status 601. Only common areas are ever returned.
     */
    private List<String> getListOfCommonAreasToExclude(ArrayList<String> partitionList) {
        List<String> listOfCommonAreasToExclude = new ArrayList<>();
        PartitionListDataHelper dataHelper = PartitionListDataHelper.getInstance();
        for (String guid : partitionList) {
            PartitionModel partition = dataHelper.getPartitionModelFromPartitionGuid(guid);
            if (partition.mIsCommonLobby) {
                // Looks the common area up again by its own guid to read its associated partition
                // guids.
                if (isChildSelected(dataHelper.getPartitionModelFromPartitionGuid(partition.getGuid()).getAssociatedPartitionsGuid(),
                        partitionList)) {
                    mDisplayDisarmAutoMessage = true;
                    listOfCommonAreasToExclude.add(guid);
                }
            } else {
                List<String> parents = partition.mParentPartitions;
                if (parents != null && !parents.isEmpty()) {
                    for (String parent : parents) {
                        if (dataHelper.getPartitionModelFromPartitionGuid(dataHelper.convertPartitionIdToPartitionGuid(parent)).getPartitionStatus() ==
                                601) {
                            mDisplayDisarmAutoMessage = true;
                        }
                    }
                }
            }
        }
        return listOfCommonAreasToExclude;
    }

    /**
     * Returns true at the first child guid found in the selection; an empty child list gives
     * false.
     */
    private boolean isChildSelected(List<String> childPartitionList, ArrayList<String> selectedPartitions) {
        for (String guid : childPartitionList) {
            if (selectedPartitions.contains(guid)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Hides the overlay and clears isRefreshAction, so the next cancel click calls cancel on the
     * manager instead of closing it.
     */
    private void onRefreshComplete() {
        Logger.get().d(this, "Refresh: event to Dismiss progress dialog received");
        mPartitionLayoutLoading.setVisibility(View.INVISIBLE);
        isRefreshAction = false;
    }

    /**
     * True hides the whole overlay; false shows it with its cancel button hidden, which is the
     * running state.
     */
    private void showIntrusionProgressView(boolean showCancelArmButton) {
        if (showCancelArmButton) {
            mPartitionLayoutLoading.setVisibility(View.GONE);
        } else {
            mPartitionLayoutLoading.setVisibility(View.VISIBLE);
            mCancelIntrusionAction.setVisibility(View.GONE);
        }
    }

    /**
     * Decides the UI at the end of an action. Status 1005 with failures on a plain action (not
     * cancelling, not a refresh) leaves edit mode and shows the failure dialog. Status 1004 leaves
     * edit mode on full success. Otherwise, when nothing succeeded and an error is known, it shows
     * that network error; when some operations succeeded, it shows the generic failure dialog;
     * either way it then leaves edit mode. Other statuses only clear the cancelling flag.
     */
    private void handleActionCompletion(IntrusionActionManager actionManager) {
        if (actionManager.getActionStatus() == 1005 &&
                !actionManager.isCancellingAction() && !actionManager.isRefreshAction() &&
                actionManager.getFailedOperationCount() > 0) {
            exitEditMode();
            // The ATM privilege message replaces the generic one when any ATM area failed for lack
            // of privilege.
            mErrorMessage = getString(R.string.error_intrusion_action_failed);
            if (0 < actionManager.getPartitionNoPrivilegeToArmATMAreaCount()) {
                mErrorMessage = getString(R.string.error_intrusion_no_previlige_atm_area);
            }
            // This method runs inside a main-thread handler runnable, so runOnUiThread runs this
            // at once, before the cancelling flag is cleared at the end of the method.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // show the error dialog, except for reset actions
                    String actionText = getCurrentOperationText(actionManager);
                    if ((actionManager.getActionType() != 104)
                            && !actionManager.isCancellingAction()) {
                        showErrorDialog(actionText, mErrorMessage);
                    }
                }
            });
        } else if (actionManager.getActionStatus() == 1004) {
            if (actionManager.isAllOperationSuccessful()) {
                exitEditMode();
            } else {
                mErrorMessage = getString(R.string.error_intrusion_action_failed);
                if (0 < actionManager.getPartitionNoPrivilegeToArmATMAreaCount()) {
                    mErrorMessage = getString(R.string.error_intrusion_no_previlige_atm_area);
                }
                // With zero successes and a known last error, the NWError's code drives
                // ErrorManager's dialog instead of the generic message.
                if ((actionManager.getSuccessfulOperationCount() <= 0) &&
                        (null != actionManager.getLastKnownError())) {
                    ErrorManager.showErrorDialog(IntrusionPartitionListActivity.this,
                            ((NWError) actionManager.getLastKnownError()).getErrorCode()
                            , R.string.generic_text_ok
                            , null);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // show the error dialog, except for reset actions
                            String actionText = getCurrentOperationText(actionManager);
                            if ((actionManager.getActionType() != 104)
                                    && !actionManager.isRefreshAction() && !actionManager.isCancellingAction()) {
                                showErrorDialog(actionText, mErrorMessage);
                            }
                        }
                    });
                }
                mIsEditMode = false;
                exitEditMode();
            }
        }
        // Runs for every status, so the next status change through this manager starts with the
        // cancelling flag cleared.
        actionManager.setIsCancellingAction(false);
    }

    /**
     * One-button dialog with the action label as title and no listener attached to its OK button.
     */
    private void showErrorDialog(String intrusionActionText, String dialogMsg) {
        ISPAlertDialogBuilder.showGenericDialogWithOneButton(IntrusionPartitionListActivity.this,
                intrusionActionText
                , dialogMsg
                , getString(R.string.str_ok)
                , null);
    }

    /**
     * Builds the message for actions where some partitions lacked privilege or failed to reset.
     * For privilege failures, the message names the role allowed to act, chosen by remote user
     * type 1, 2 or 3; any other type leaves the message empty. A reset failure count above zero
     * replaces that text with the reset failure message.
     */
    private void showNoPrivilegeDialog(IntrusionActionManager actionManager) {
        String intrusionActionText = getCurrentOperationText(actionManager);
        int successfulOperationCount = actionManager.getSuccessfulOperationCount();
        int failedOperationCount = actionManager.getFailedOperationCount();
        int partitionNoPrivilegeCount = actionManager.getPartitionNoPrivilegeCount();
        int partitionResetFailureCount = actionManager.getResetFailurePartitionCount();
        String dialogMsg = "";
        int loggedInUserType;
        if (partitionNoPrivilegeCount > 0) {
            loggedInUserType = PartitionListDataHelper.getInstance().getmRemoteUserType();
            if (loggedInUserType == 1) {
                dialogMsg = getString(R.string.intrusion_action_permission_denied,
                        intrusionActionText,
                        getString(R.string.intrusion_customer_or_master));
            } else if (loggedInUserType == 2) {
                dialogMsg = getString(R.string.intrusion_action_permission_denied,
                        intrusionActionText,
                        getString(R.string.intrusion_dealer_or_installer));
            } else if (loggedInUserType == 3) {
                dialogMsg = getString(R.string.intrusion_action_permission_denied,
                        intrusionActionText,
                        getString(R.string.intrusion_administrator));
            }
        }
        if (partitionResetFailureCount > 0) {
            // error message related to reset Failure.
            dialogMsg = getString(R.string.reset_failure_message);
        }
        // Copied to a final local so the runnable can capture it.
        final String message = dialogMsg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // show the error dialog
                showErrorDialog(intrusionActionText, message);
            }
        });
    }

    /**
     * Common method to get operation text for current action.
     *
     * @param actionManager action manager reference
     * @return text representing the operation
     */
    private String getCurrentOperationText(IntrusionActionManager actionManager) {
        String operationText = "";
        // Action types map to labels: 101 and 102 give the arm label, or the cancel-arm label
        // while cancelling. 103 gives disarm, 104 reset and 105 cancel; any other type gives an
        // empty string.
        switch (actionManager.getActionType()) {
            case 101:
            case 102:
                if (actionManager.isCancellingAction()) {
                    operationText = this.getString(R.string.intrusion_text_cancel_arm);
                } else {
                    operationText = getString(R.string.intrusion_text_arm_set);
                }
                break;
            case 103:
                operationText = getString(R.string.intrusion_text_disarm_unset);
                break;
            case 104:
                operationText = getString(R.string.alarm_reset_text);
                break;
            case 105:
                operationText = getString(R.string.area_list_cancel);
                break;
        }
        return operationText;
    }


    /**
     * Method to handle back button click.
     */
    @OnClick(R.id.toolbar_back)
    public void onBackBtnClick() {
        // just call the system back handler
        onBackPressed();
    }

    /**
     * Method to handle cancel arm button click.
     */
    @OnClick(R.id.cancel_arm_btn)
    public void onCancelArmButtonClick() {
        // Hides the arm and reset row; handleCancelArmActionButtonClick is bound to the same view
        // id.
        mResetArmButtonLayout.setVisibility(View.GONE);
    }

    private void hideBottomButtonView() {
        mBottomButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Arm-only set: the arm row and arm button are shown, and the disarm, reset and cancel buttons
     * are hidden.
     */
    private void showArmedButtonLayout() {
        mBottomButtonLayout.setVisibility(View.VISIBLE);
        mDisarmButton.setVisibility(View.GONE);
        mResetArmButtonLayout.setVisibility(View.VISIBLE);
        mCancelIntrusionAction.setVisibility(View.VISIBLE);
        mArmButton.setVisibility(View.VISIBLE);
        mResetButton.setVisibility(View.GONE);
        mCancelButton.setVisibility(View.GONE);

    }

    /**
     * Disarm set; the label is worked out again from the current selection each time this is
     * shown.
     */
    private void showDisarmedButtonLayout() {
        mBottomButtonLayout.setVisibility(View.VISIBLE);
        mDisarmButton.setVisibility(View.VISIBLE);
        mDisarmButton.setText(getDisarmButtonText());
        mResetArmButtonLayout.setVisibility(View.GONE);
        mCancelButton.setVisibility(View.GONE);
    }

    /**
     * Chooses the initiate-disarm label only when every selected partition is an ATM area that
     * qualifies for disarm period initiation. Example: two qualifying ATM areas give 2 == 2 and
     * the initiate label; adding one ordinary area gives 2 of 3 and the plain disarm label.
     * Common-area exclusion is not applied to this count.
     */
    private String getDisarmButtonText() {
        // get the selected partition name
        String disarmButtonText;
        ArrayList<String> selectedPartitionGuids = mPartitionListAdapter.getSelectedPartitionGuids();
        List<String> atmAreaList = getAtmAreaList(selectedPartitionGuids);
        if (atmAreaList.isEmpty()) {
            disarmButtonText = getString(R.string.intrusion_text_disarm_unset);
        } else {
            List<String> listOfAtmAreasForInitiation = getAtmAreaListForDisarmInitiation(atmAreaList);
            if (listOfAtmAreasForInitiation.size() == selectedPartitionGuids.size()) {
                disarmButtonText = getString(R.string.intrusion_text_initiate_disarm);
            } else {
                disarmButtonText = getString(R.string.intrusion_text_disarm_unset);
            }
        }
        return disarmButtonText;
    }

    /**
     * Reset-only set: the arm row with the reset button and the overlay cancel button shown, and
     * arm, disarm and cancel hidden.
     */
    private void showResetButtonLayout() {
        mBottomButtonLayout.setVisibility(View.VISIBLE);
        mDisarmButton.setVisibility(View.GONE);
        mResetArmButtonLayout.setVisibility(View.VISIBLE);
        mCancelIntrusionAction.setVisibility(View.VISIBLE);
        mResetButton.setVisibility(View.VISIBLE);
        mArmButton.setVisibility(View.GONE);
        mCancelButton.setVisibility(View.GONE);
    }

    /**
     * Cancel-only set: every other action button and the arm row are hidden.
     */
    private void showCancelButtonLayout() {
        mBottomButtonLayout.setVisibility(View.VISIBLE);
        mResetArmButtonLayout.setVisibility(View.GONE);
        mDisarmButton.setVisibility(View.GONE);
        mArmButton.setVisibility(View.GONE);
        mResetButton.setVisibility(View.GONE);
        mCancelButton.setVisibility(View.VISIBLE);
    }

    /**
     * Arm and reset together, for selection code 110.
     */
    private void showArmedResetButtonLayout() {
        mBottomButtonLayout.setVisibility(View.VISIBLE);
        mDisarmButton.setVisibility(View.GONE);
        mResetArmButtonLayout.setVisibility(View.VISIBLE);
        mCancelIntrusionAction.setVisibility(View.VISIBLE);
        mArmButton.setVisibility(View.VISIBLE);
        mResetButton.setVisibility(View.VISIBLE);
        mCancelButton.setVisibility(View.GONE);
    }

    /**
     * Change activity to edit mode and show the selection header.
     */
    @Override
    public void changePageToEditMode() {
        // Starts with the select prompt because nothing is counted yet; onPartitionSelected later
        // adds the count.
        setPageTittleForEditMode(0);
        mIsEditMode = true;
    }

    /**
     * Edit mode swaps the back icon for a cancel icon. A count of 0 shows the select prompt, and
     * any other count shows the formatted count, for example 3 selected.
     */
    private void setPageTittleForEditMode(int selectedPartitionCount) {
        // update UI for edit mode in title view
        mBackbtn.setImageDrawable(getResources().getDrawable(R.drawable.cancel));
        if (0 == selectedPartitionCount) {
            mToolbarHeader.setText(getString(R.string.area_list_select_header_text));
        } else {
            mToolbarHeader.setText(getString(R.string.area_list_selected_text, selectedPartitionCount));
        }
    }

    /**
     * Moves the UI to view mode from Edit mode.
     */
    private void exitEditMode() {
        // The null check covers calls made before the adapter exists.
        if (mPartitionListAdapter != null) {
            mPartitionListAdapter.exitEditMode();
        }

        setPageTittleForNormalMode();
        hideBottomButtonView();
        mIsEditMode = false;
    }

    /**
     * Only enters edit mode when not already in it, so later calls keep the current title.
     */
    private void setEditModeHeader() {
        if (!mIsEditMode) {
            // update UI for edit mode
            mIsEditMode = true;
            setPageTittleForEditMode(mSelectedItemCount);
        }
    }

    /**
     * Restores the normal title and flag without touching the adapter or bottom buttons, unlike
     * exitEditMode; used when an action starts running.
     */
    private void setNormalModelHeader() {
        setPageTittleForNormalMode();
        mIsEditMode = false;
    }

    private void setPageTittleForNormalMode() {
        mBackbtn.setImageDrawable(getResources().getDrawable(R.drawable.back_grey));
        // The title counts every partition the data helper holds, not only the selected ones; a
        // count of 1 picks the singular plural form.
        int partitionCount = PartitionListDataHelper.getInstance().getPartitionList().size();

        mToolbarHeader.setText(getResources().getQuantityString
                (R.plurals.area_list_areas_text, partitionCount, partitionCount));
    }

    @Override
    public void onPartitionSelected(int partitionAction, int selectedItems) {
        // Type and count are stored even outside edit mode, so setEditModeHeader can use the
        // latest count.
        mCurrentActionType = partitionAction;
        mSelectedItemCount = selectedItems;

        // Outside edit mode a selection change updates nothing on screen.
        if (!mIsEditMode) return;

        setPageTittleForEditMode(selectedItems);
        // Each code enables its buttons and shows its set: 101 arm, 103 disarm, 104 reset, 105
        // cancel, 110 arm and reset, while 100 hides the bar. Other codes, such as 102, leave the
        // bar as it is.
        switch (mCurrentActionType) {
            case 101:
                mArmButton.setAlpha(1f);
                mArmButton.setClickable(true);
                showArmedButtonLayout();
                break;
            case 103:
                mDisarmButton.setAlpha(1f);
                mDisarmButton.setClickable(true);
                showDisarmedButtonLayout();
                break;
            case 104:
                mResetButton.setAlpha(1f);
                mResetButton.setClickable(true);
                showResetButtonLayout();
                break;
            case 105:
                mCancelButton.setAlpha(1f);
                mCancelButton.setClickable(true);
                showCancelButtonLayout();
                break;
            case 110:
                mArmButton.setAlpha(1f);
                mArmButton.setClickable(true);
                mResetButton.setAlpha(1f);
                mResetButton.setClickable(true);
                showArmedResetButtonLayout();
                break;
            case 100:
                hideBottomButtonView();
                break;
        }
    }

    /**
     * Method to set progress of timer with the current countdown time
     */
    private void setProgressBarValues() {
        // Starts the circle full: max and progress are both the delay in seconds, so 30000 ms
        // gives 30 of 30, and onProgressUpdate then lowers the progress.
        mProgressBarCircle.setMax((int) timeCountInMilliSeconds / 1000);
        mProgressBarCircle.setProgress((int) timeCountInMilliSeconds / 1000);

    }


    private String hmsTimeFormatter(long milliSeconds) {

        // Formats whole seconds only, padded to two digits: 5000 ms gives 05 and 125000 ms gives
        // 125, with no minutes part.
        String hms = String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(milliSeconds));

        return hms;
    }

    /**
     * Common action listener to handling different events supplied by action managers.
     */
    private class IntrusionActionListener implements IntrusionActionManager
            .IntrusionActionListenerInterface {

        /**
         * Guids this action was started for; their count is the total shown in the progress texts.
         */
        private final ArrayList<String> mPartitionGuids;

        public IntrusionActionListener(ArrayList<String> partitionGuidList) {
            mPartitionGuids = partitionGuidList;
        }

        /**
         * Turns each manager status into a UI state on the main thread. 1002 shows the running
         * overlay and tags analytics, and 1003 shows per-partition progress. 1007 starts the
         * exit-delay countdown. 1004 and 1005 end the action, and 1006 does the same unless the
         * action is cancelling. 1009 and 1010 show and hide the refresh overlay.
         */
        @Override
        public void onActionStatusChange(final IntrusionActionManager actionManager) {
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // update UI
                    switch (actionManager.getActionStatus()) {
                        case 1002:
                            mProgressBarCircle.setVisibility(View.GONE);
                            mProgressDelayText.setVisibility(View.GONE);
                            // Restores the normal title once the action starts, but leaves the
                            // adapter and bottom buttons untouched.
                            setNormalModelHeader();
                            showIntrusionProgressView(false);
                            updateCommonLobby(actionManager);
                            if (actionManager.isCancellingAction()) {
                                mProgressAreaText.setText(getString(R.string.intrusion_action_all_areas_text,
                                        getString(R.string.zone_list_dialog_cancel)));
                            } else if (actionManager.isATMAreaDisarmPeriodInitiated()) {
                                mProgressAreaText.setText(getString(R.string.intrusion_text_initiating_disarm_period));
                            } else {
                                mProgressAreaText.setText(getString(R.string.intrusion_action_progress_text
                                        , mPartitionGuids.size()
                                        , getCurrentOperationText(actionManager)));
                            }
                            fireLocalyticsEvent(actionManager.getActionType());
                            break;
                        case 1004:
                        case 1005:
                            mProgressBarCircle.setVisibility(View.GONE);
                            mProgressDelayText.setVisibility(View.GONE);
                            updateCommonLobby(actionManager);
                            showIntrusionProgressView(true);
                            // Privilege or reset failures take the permission dialog instead of
                            // the normal completion handling.
                            if (actionManager != null && (actionManager.getPartitionNoPrivilegeCount() > 0 ||
                                    actionManager.getResetFailurePartitionCount() > 0)) {
                                showNoPrivilegeDialog(actionManager);
                            } else {
                                handleActionCompletion(actionManager);
                            }
                            break;
                        case 1006:
                            mProgressBarCircle.setVisibility(View.GONE);
                            mProgressDelayText.setVisibility(View.GONE);
                            updateCommonLobby(actionManager);
                            // While cancelling, 1006 only updates the note, and the overlay stays
                            // as it is.
                            if (!actionManager.isCancellingAction()) {
                                showIntrusionProgressView(true);
                                if (actionManager != null && (actionManager.getPartitionNoPrivilegeCount() > 0 ||
                                        actionManager.getResetFailurePartitionCount() > 0)) {
                                    showNoPrivilegeDialog(actionManager);
                                } else {
                                    handleActionCompletion(actionManager);
                                }
                            }
                            break;
                        case 1003:
                            mProgressBarCircle.setVisibility(View.GONE);
                            mProgressDelayText.setVisibility(View.GONE);
                            mProgressIntrusion.setVisibility(View.VISIBLE);
                            updateCommonLobby(actionManager);
                            if (!actionManager.isCancellingAction()) {
                                if (actionManager.isATMAreaDisarmPeriodInitiated()) {
                                    mProgressAreaText.setText(getString(R.string.intrusion_text_initiating_disarm_period));
                                } else {
                                    mProgressAreaText.setText(getString(R.string.intrusion_action_progress_count_text
                                            , actionManager.getSuccessfulOperationCount()
                                            , mPartitionGuids.size()
                                            , getCurrentOperationText(actionManager)));
                                }
                            }
                            break;
                        case 1007:
                            mProgressIntrusion.setVisibility(View.GONE);
                            mProgressBarCircle.setVisibility(View.VISIBLE);
                            mProgressDelayText.setVisibility(View.VISIBLE);
                            updateCommonLobby(actionManager);

                            // The countdown is the only state that shows the overlay's cancel
                            // button.
                            mCancelIntrusionAction.setVisibility(View.VISIBLE);

                            // countdown runs for the longest exit delay of the affected partitions
                            int maxExitDelay = PartitionListDataHelper.getInstance().getPartitionMaxExitDelay(actionManager.getGuids());
                            // Example: a maximum exit delay of 45 gives 45000 ms, so the circle
                            // starts at 45 of 45.
                            timeCountInMilliSeconds = maxExitDelay * 1000;


                            setProgressBarValues();
                            break;
                        case 1009:
                            Logger.get().d(IntrusionPartitionListActivity.this, "Refresh: ACTION_STATE_REFRESH_START");
                            showProgressDialog();
                            break;
                        case 1010:
                            onRefreshComplete();
                            break;
                    }
                }
            });
        }

        @Override
        public void onProgressUpdate(final IntrusionActionManager actionManager) {
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the arm types 101 and 102 run a countdown, so only they update the
                    // delay text and circle; 12500 ms left shows 12.
                    if (actionManager.getActionType() == 101 ||
                            actionManager.getActionType() == 102) {
                        mProgressDelayText.setText(hmsTimeFormatter(actionManager.getMillisUntilFinished()));
                        mProgressBarCircle.setProgress((int) (actionManager.getMillisUntilFinished() / 1000));
                    }
                    // Shows successes out of the total, for example 2 of 3, unless the action is
                    // cancelling.
                    if (!actionManager.isCancellingAction()) {
                        mProgressAreaText.setText(getString(R.string.intrusion_action_progress_count_text
                                , actionManager.getSuccessfulOperationCount()
                                , mPartitionGuids.size()
                                , getCurrentOperationText(actionManager)));
                    }
                }
            });
        }

        /**
         * The note's visibility follows the manager's excluded-common-lobby state on every status
         * update.
         */
        private void updateCommonLobby(IntrusionActionManager actionManager) {
            if (actionManager.isExcludedCommonLobby()) {
                mCommonLobbyText.setVisibility(View.VISIBLE);
            } else {
                mCommonLobbyText.setVisibility(View.GONE);
            }
        }

        /**
         * Tags one analytics event for each started action type; 102 and any other type are not
         * tagged.
         */
        private void fireLocalyticsEvent(int actionType) {
            switch (actionType) {
                case 101:
                    MPCLocalytics.tagEvent(getString(R.string
                            .Localytics_MySites_PartitionList_Arm_Partition_Event));
                    break;
                case 103:
                    MPCLocalytics.tagEvent(getString(R.string
                            .Localytics_MySites_PartitionList_Disarm_Partition_Event));
                    break;
                case 104:
                    MPCLocalytics.tagEvent(getString(R.string
                            .Localytics_MySites_PartitionList_Reset_Partition_Event));
                    break;
                case 105:
                    MPCLocalytics.tagEvent(getString(R.string
                            .Localytics_MySites_PartitionList_Cancel_Partition_Event));
                    break;
            }
        }
    }

    //function to show Progress Dialog
    private void showProgressDialog() {
        // Reuses the progress overlay with the fetching text, leaving the visibility of the
        // overlay's cancel button as it was.
        mPartitionLayoutLoading.setVisibility(View.VISIBLE);
        mProgressAreaText.setText(R.string.sync_status_fetching);
    }

    private void displayAlertForArmAction(final ArrayList<String> partitionGuidsToArm) {
        // The confirmation shows how many partitions will be armed. Confirm starts arming, and
        // cancel dismisses the dialog through mAlertDialog.
        mAlertDialog = ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(this
                , getString(R.string.intrusion_title_dialog_arm)
                , getString(R.string.intrusion_message_dialog,
                        getString(R.string.intrusion_arm_set_action), "" + partitionGuidsToArm.size())
                ,
                // OK button text and OK callback handler
                getString(R.string.generic_confirm)
                , new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {
                        // Marks the arm for the cancel-button logic; proceedToArm sets the flag as
                        // well.
                        isRefreshAction = true;
                        proceedToArm(partitionGuidsToArm);
                    }
                }
                // Cancel button text and cancel callback handler
                , getString(R.string.generic_cancel)
                , new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int which) {
                        // dismiss dialog
                        mAlertDialog.dismiss();
                    }
                });
    }

    private void proceedToArm(ArrayList<String> partitionGuidsToArm) {
        isRefreshAction = true;
        mCurrentActionManager = new IntrusionArmActionManager(this, new
                IntrusionActionListener(partitionGuidsToArm));
        // Arm wording of the common-area note, shown only if the manager reports an excluded
        // common lobby.
        mCommonLobbyText.setText(R.string.common_area_arm_auto_text);
        mCurrentActionManager.performAction(partitionGuidsToArm, false);
    }

    private boolean hasSystemTroubles(String partitionGuid, PartitionListDataHelper dataHelper) {
        // True when the data helper lists at least one system trouble for the partition.
        return dataHelper.getSystemTroubles(partitionGuid).size() > 0;
    }

    private List<String> getAtmAreaList(ArrayList<String> partitionList) {
        List<String> atmAreaList = new ArrayList<>();
        PartitionListDataHelper dataHelper = PartitionListDataHelper.getInstance();
        for (String guid : partitionList) {
            // Keeps the selection order and skips partitions that are not ATM areas.
            if (dataHelper.getPartitionModelFromPartitionGuid(guid).isPartitionTypeATM()) {
                atmAreaList.add(guid);
            }
        }
        return atmAreaList;
    }

    /**
     * The result both splits the disarm list and picks the disarm button label; an empty input
     * gives an empty list.
     */
    private List<String> getAtmAreaListForDisarmInitiation(List<String> atmAreaList) {
        List<String> listOfAtmAreas = new ArrayList<>();
        PartitionListDataHelper dataHelper = PartitionListDataHelper.getInstance();
        for (String guidToDisarm : atmAreaList) {
            PartitionStatusModel status = dataHelper.getDetectorGroupStatusCount(guidToDisarm);
            // only ATM areas without faults, alarms or troubles qualify for disarm period initiation
            if (!status.hasUnByPassableSensorWithFault() &&
                    (status.getAlarmedSensorCount() == 0) &&
                    (status.getTroubledSensorCount() == 0) &&
                    !(dataHelper.hasFireAlarmTrouble(guidToDisarm)) &&
                    !(hasSystemTroubles(guidToDisarm, dataHelper))) {
                listOfAtmAreas.add(guidToDisarm);
            }
        }
        return listOfAtmAreas;
    }
}
