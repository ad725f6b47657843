/*
 * Shows the detector groups of one partition in a RecyclerView, grouped by status, and lets the
 * user bypass or unbypass a single group. The partition GUID from the arguments drives a fetch
 * from PartitionListDataHelper. Each group is put into one of six lists by its controller's sync
 * state and its own status, and the lists are sorted and handed to ZoneListRecyclerAdapter.
 * Event-bus handlers, active between onStart and onStop, refresh rows, the partition status, the
 * whole list or the offline view. A row click starts an IntrusionBypassUnbypassActionManager,
 * whose listener posts status changes to mUiHandler to show progress and result dialogs.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SyncStatus;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManagerInterface;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionBypassUnbypassActionManager;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.PartitionDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter calls back into onZoneBypassUnbypassClick. The host must be a
 * PartitionDetailsActivity, because the group count is pushed to it through a cast.
 */
public class ZoneListFragment extends Fragment implements ZoneListRecyclerAdapter.ZoneBypassUnbypassClickCallbackListener {

    /**
     * These views are set by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mListRecyclerView;
    @BindView(R.id.layout_progress_zones)
    RelativeLayout mBypassProgressZoneLayout;
    @BindView(R.id.progress_bypass_text)
    TextView mProgressBypassText;
    @BindView(R.id.area_name_offline_text)
    TextView mTextViewAreaNameOffline;
    @BindView(R.id.area_offline_layout)
    RelativeLayout mAreaOfflineLayout;

    private View mParentView;
    private ZoneListRecyclerAdapter mZoneListAdapter;
    private Context mContext;
    /**
     * Size of the last fetched list, including groups whose controller is unsynced. It is set to 0
     * when the controller goes offline.
     */
    private int mZoneListCount = 0;
    private String mAreaName;
    private String mPartitionGUid;
    /**
     * Passed to the adapter and kept current by PartitionStatusChangeEvent, so a later rebuild or
     * refresh uses the newest value.
     */
    private int mPartitionStatus;
    /**
     * True when the partition's controller type equals "Eagle", ignoring case.
     */
    private boolean mIsEagle;
    /**
     * The most recent bypass/unbypass action, closed in onPause.
     */
    private IntrusionActionManagerInterface mCurrentActionManager;
    /**
     * new Handler() binds to the looper of the thread that constructs the fragment. Action
     * callbacks post here so their view changes run on that thread.
     */
    private Handler mUiHandler = new Handler();

    /**
     * Argument keys read back by retrieveIntentData.
     */
    private static final String INTRUSION_PARTITION_GUID = "argPartitionId";
    private static final String INTRUSION_AREA_NAME = "argAreaName";

    /**
     * Copies each value back into the same Bundle under the same key and stores that Bundle as the
     * arguments. The caller must already have put the values under these keys; if a key is absent,
     * getString returns null and null is stored.
     */
    public static Fragment getZoneListFragment(Bundle argPartitionGUid) {
        Fragment fragment = new ZoneListFragment();
        argPartitionGUid.putString(INTRUSION_PARTITION_GUID, argPartitionGUid.getString
                (INTRUSION_PARTITION_GUID));
        argPartitionGUid.putString(INTRUSION_AREA_NAME, argPartitionGUid.getString
                (INTRUSION_AREA_NAME));
        fragment.setArguments(argPartitionGUid);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before init because the fetch in init attaches the adapter to
        // mListRecyclerView.
        mParentView = inflater.inflate(R.layout.fragment_systemtrouble_zone_list, container, false);
        ButterKnife.bind(this, mParentView);
        init();
        return mParentView;
    }

    /**
     * Order matters: the GUID must be read before the fetch uses it, and the fetch sets
     * mZoneListCount before updateZonesCount reports it.
     */
    private void init() {
        mContext = getContext();
        retrieveIntentData();
        fetchDetectorGroupList();
        updateZonesCount();
    }


    /**
     * Without arguments, both fields stay null.
     */
    private void retrieveIntentData() {
        Bundle arg = getArguments();
        if (arg != null) {
            mPartitionGUid = arg.getString(INTRUSION_PARTITION_GUID);
            mAreaName = arg.getString(INTRUSION_AREA_NAME);
        }
    }

    /**
     * Update zones count
     */
    private void updateZonesCount() {
        ((PartitionDetailsActivity) mContext).updateZonesListCount(mZoneListCount);
    }

    /**
     * fetch zones list.
     */
    private void fetchDetectorGroupList() {

        ArrayList<DetectorGroupModel> dgList = PartitionListDataHelper.getInstance().
                getAllInputDetectorGroup(mPartitionGUid);
        // The count is the total before splitting, so groups in every bucket are counted.
        mZoneListCount = dgList.size();
        // Must run before separateDGList, because fillAdapter passes mPartitionStatus and mIsEagle
        // to the adapter.
        fetchPartitionStatus();
        separateDGList(dgList);
    }

    private void fetchPartitionStatus() {
        PartitionListDataHelper dataHelper = PartitionListDataHelper.getInstance();
        mPartitionStatus = dataHelper.getPartitionModelFromPartitionGuid(mPartitionGUid)
                .getPartitionStatus();
        // Finds the controller in getControllers by the partition's controller id, then compares
        // its type name.
        mIsEagle = dataHelper.getControllers().get(dataHelper.getPartitionModelFromPartitionGuid(
                mPartitionGUid).getControllerId()).mControllerType.equalsIgnoreCase("Eagle");
    }

    /**
     * Separate DGlist into various list base on their status
     *
     * @param dgList -list of all DG's
     */
    private void separateDGList(ArrayList<DetectorGroupModel> dgList) {
        ArrayList<DetectorGroupModel> alarmList = new ArrayList<>();
        ArrayList<DetectorGroupModel> troubleList = new ArrayList<>();
        ArrayList<DetectorGroupModel> isolationList = new ArrayList<>();
        ArrayList<DetectorGroupModel> normalList = new ArrayList<>();
        ArrayList<DetectorGroupModel> imArmedList = new ArrayList<>();
        ArrayList<DetectorGroupModel> unSyncedList = new ArrayList<>();

        // A group whose controller sync status is FETCHING or OUT_OF_SYNC goes to unSyncedList
        // whatever its own status. Otherwise mDetectorStatus picks the list: 505 alarm, 502
        // trouble, 503 isolation, 504 normal, and any other value imArmed. For example, a group
        // with status 504 on a FETCHING controller lands in unSyncedList.
        for (DetectorGroupModel dg : dgList) {
            PartitionListDataHelper helper = PartitionListDataHelper.getInstance();
            PartitionListDataHelper.ControllerDetails details = helper.getControllerDetail(dg.getControllerId());
            if (details.mControllerSyncStatus == SyncStatus.FETCHING
                    || details.mControllerSyncStatus == SyncStatus.OUT_OF_SYNC) {
                unSyncedList.add(dg);
            } else {
                switch (dg.mDetectorStatus) {
                    case 505:
                        alarmList.add(dg);
                        break;
                    case 502:
                        troubleList.add(dg);
                        break;
                    case 503:
                        isolationList.add(dg);
                        break;
                    case 504:
                        normalList.add(dg);
                        break;
                    default:
                        imArmedList.add(dg);
                }
            }
        }
        // The six lists keep this fixed order in both adapter calls.
        fillAdapter(alarmList, troubleList, isolationList, normalList, imArmedList,
                unSyncedList);
    }

    /**
     * refresh adapter
     *
     * @param alarmList    - DG in Alarm state
     * @param troubleList  - DG in trouble state
     * @param isolationList- DG in Isolation state
     * @param normalList   - DG in normal state
     * @param imArmedList  -DG in any other state
     * @param unSyncedList - DG whose controller is fetching or out of sync
     */
    private void fillAdapter(ArrayList<DetectorGroupModel> alarmList,
                             ArrayList<DetectorGroupModel> troubleList,
                             ArrayList<DetectorGroupModel> isolationList,
                             ArrayList<DetectorGroupModel> normalList,
                             ArrayList<DetectorGroupModel> imArmedList,
                             ArrayList<DetectorGroupModel> unSyncedList) {
        // A call made while the RecyclerView has no adapter creates the adapter and attaches it.
        // Later calls only refresh its lists. mIsEagle is passed only on creation, so later
        // changes to it do not reach the adapter.
        if (mZoneListAdapter == null || mListRecyclerView.getAdapter() == null) {

            // Each list is sorted in place twice, by name and then by ID. Collections.sort is
            // stable, so the result is ordered by ID, with equal IDs kept in name order. For
            // example, (2, Bravo), (1, Zed) and (2, Alpha) become Zed, Alpha, Bravo.
            mZoneListAdapter = new ZoneListRecyclerAdapter(mContext,
                    sortModifiedListByDGId(sortModifiedListByDGName(alarmList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(troubleList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(isolationList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(normalList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(imArmedList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(unSyncedList)), mPartitionStatus, mIsEagle, this);
            // The layout manager and item animator are set only when the adapter is first
            // attached.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager
                    (mContext);
            mListRecyclerView.setLayoutManager(layoutManager);
            mListRecyclerView.setAdapter(mZoneListAdapter);
            mListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {

            mZoneListAdapter.refreshZoneList(sortModifiedListByDGId(sortModifiedListByDGName(alarmList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(troubleList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(isolationList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(normalList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(imArmedList)),
                    sortModifiedListByDGId(sortModifiedListByDGName(unSyncedList)), mPartitionStatus);
        }
    }


    /**
     * sort based on name.
     *
     * @param list list of DG's
     * @return list of sorted DG's.
     */
    private ArrayList<DetectorGroupModel> sortModifiedListByDGName(ArrayList<DetectorGroupModel> list) {
        // String.compareTo is case-sensitive and orders by UTF-16 code unit, so "Zone" sorts
        // before "alarm".
        Collections.sort(list, new Comparator<DetectorGroupModel>() {
            @Override
            public int compare(DetectorGroupModel s1, DetectorGroupModel s2) {
                return s1.mName.compareTo(s2.mName);
            }
        });
        // The same list instance is returned, so the caller's list is reordered too.
        return list;
    }

    /**
     * sort based on detector group id
     *
     * @param list list of DG's.
     * @return list of sorted DG's.
     */
    private ArrayList<DetectorGroupModel> sortModifiedListByDGId(ArrayList<DetectorGroupModel> list) {
        Collections.sort(list, new Comparator<DetectorGroupModel>() {
            @Override
            public int compare(DetectorGroupModel s1, DetectorGroupModel s2) {
                // IDs are parsed as decimal integers and compared by value, so "9" sorts before
                // "10", unlike string order. Every ID must be a numeric string.
                return Integer.valueOf(s1.getDetectorGroupId()) - Integer.valueOf(s2.getDetectorGroupId());
            }
        });
        return list;
    }


    /**
     * DG status change event.
     *
     * @param event - object for the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent
                                          event) {
        String partitionId = event.mDetectorGroupModel.mPartitionId;
        // The event carries a partition id, which is converted to a GUID before it is compared
        // with this fragment's GUID. Events for other partitions are ignored.
        if (mPartitionGUid.equalsIgnoreCase(PartitionListDataHelper.getInstance().convertPartitionIdToPartitionGuid(partitionId))) {
            mZoneListAdapter.updateDetectorGroupStatus(event.mDetectorGroupModel);
        }
    }

    /**
     * partition status change event.
     *
     * @param event - object for the event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionStatusChangeEvent event) {
        // The status is stored as well as forwarded, so a later fillAdapter passes the new value.
        if (mPartitionGUid.equalsIgnoreCase(event.mPartitionModel.getGuid())) {
            mPartitionStatus = event.mPartitionModel.getPartitionStatus();
            mZoneListAdapter.updatePartitionStatus(mPartitionStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionListChangeEvent event) {
        // A full reload rebuilds every bucket, refreshes or recreates the adapter, and reports the
        // new count.
        fetchDetectorGroupList();
        updateZonesCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent event) {
        // The list is shown or hidden only when the changed controller is this partition's
        // controller, but the count is reported for every controller event.
        if (PartitionListDataHelper.getInstance().
                getPartitionModelFromPartitionGuid(mPartitionGUid).getControllerId().equalsIgnoreCase(event.mControllerId)) {
            showHideZoneList(event.mIsOnline);
        }
        updateZonesCount();
    }

    /**
     * Show or hide the list based on the controller online/offline status.
     *
     * @param isOnline Online/Offline status of the controller.
     */
    private void showHideZoneList(boolean isOnline) {
        // Online: the list is shown and refetched, which resets mZoneListCount to the fetched
        // size. Offline: the list is hidden, the area name is shown in the offline message, and
        // the count is set to 0, which the caller then reports to the activity.
        if (isOnline) {
            mListRecyclerView.setVisibility(View.VISIBLE);
            mAreaOfflineLayout.setVisibility(View.GONE);
            fetchDetectorGroupList();
        } else {
            mListRecyclerView.setVisibility(View.GONE);
            mAreaOfflineLayout.setVisibility(View.VISIBLE);
            mTextViewAreaNameOffline.setText(mContext.getString(
                    R.string.intrusion_zone_list_offline, mAreaName));
            mZoneListCount = 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the @Subscribe handlers run only while the
        // fragment is started. ThreadMode.MAIN delivers them on the main thread.
        Utils.registerEventBus(this);
    }

    @Override
    public void onPause() {
        // Closes the running bypass/unbypass action so it does not continue once the fragment is
        // paused.
        if (mCurrentActionManager != null) {
            mCurrentActionManager.close();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.unregisterEventBus(this);
    }

    @Override
    public void onZoneBypassUnbypassClick(int actionType, String dgUri) {
        // The manager takes a list, so the single URI is wrapped in one. The listener receives the
        // same list.
        ArrayList<String> dgList = new ArrayList<>();
        dgList.add(dgUri);
        mCurrentActionManager = new IntrusionBypassUnbypassActionManager(mContext, actionType, new IntrusionActionListener(dgList));
        mCurrentActionManager.performAction(dgList, false);
    }

    /**
     * Get User friendly operation name from operation id.
     *
     * @param operationId Operation Id
     * @return String representing operation
     */
    private String getCurrentOperationText(int operationId) {
        // 106 maps to the bypass text, 107 to the unbypass text, and any other id to an empty
        // string.
        String operationText = "";
        switch (operationId) {
            case 106:
                operationText = getString(R.string.zone_list_bypass_text);
                break;
            case 107:
                operationText = getString(R.string.zone_list_unbypass_text);
                break;
            default:
                break;
        }
        return operationText;
    }

    private void handleActionCompletion(final IntrusionActionManager actionManager) {

        // The progress layout is hidden for every finished status. Status 1005 then shows the
        // generic failure dialog. Status 1004 returns silently when every operation succeeded,
        // shows an error dialog from the NWError code when none succeeded and an error is
        // recorded, and otherwise shows the generic failure dialog. Any other status, such as
        // 1006, only hides the progress layout.
        mBypassProgressZoneLayout.setVisibility(View.GONE);

        if (actionManager.getActionStatus() == 1005) {
            // runOnUiThread runs the task at once when called on the UI thread, and posts it
            // otherwise.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String title = getCurrentOperationText(actionManager.getActionType());
                    ISPAlertDialogBuilder.showGenericDialogWithOneButton(mContext, title, getString(R.string.error_intrusion_action_failed),
                            getString(R.string.str_ok), null);
                }
            });
        } else if (actionManager.getActionStatus() == 1004) {
            if (actionManager.isAllOperationSuccessful()) {
                // All operations are successful.
                return;
            } else {
                if (actionManager.getSuccessfulOperationCount() <= 0
                        && actionManager.getLastKnownError() != null) {
                    // All operations have failed.
                    NWError error = (NWError) actionManager.getLastKnownError();
                    ErrorManager.showErrorDialog(mContext, error.getErrorCode(), R.string.generic_text_ok, null);
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String title = getCurrentOperationText(actionManager.getActionType());
                            ISPAlertDialogBuilder.showGenericDialogWithOneButton(mContext, title, getString(R.string.error_intrusion_action_failed),
                                    getString(R.string.str_ok), null);
                        }
                    });
                }

            }
        }
    }

    /**
     * The dialog title is the operation text, and the message embeds it.
     */
    private void showNoPrivilegeDialog(IntrusionActionManager actionManager) {
        final String buttonText = getCurrentOperationText(actionManager.getActionType());
        actionManager.getSuccessfulOperationCount();
        actionManager.getFailedOperationCount();
        // The dialog is shown and the progress layout hidden only when at least one partition
        // reported no privilege, which matches the check made by the caller.
        if (actionManager.getPartitionNoPrivilegeCount() > 0) {
            final String msg = getString(R.string.intrusion_zone_action_permission_denied, buttonText);
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ISPAlertDialogBuilder.showGenericDialogWithOneButton(mContext, buttonText, msg, mContext.getString(R.string.str_ok), null);
                }
            });
            mBypassProgressZoneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Listener for bypass/unbypass action changes
     */
    private class IntrusionActionListener implements IntrusionActionManager.IntrusionActionListenerInterface {
        /**
         * The list passed in when the action was started.
         */
        private final ArrayList<String> mPartitionGuids;

        public IntrusionActionListener(ArrayList<String> partitionGuids) {
            mPartitionGuids = partitionGuids;
        }

        @Override
        public void onActionStatusChange(final IntrusionActionManager actionManager) {
            // The work is posted to mUiHandler, so the views change on the handler's thread
            // whichever thread reports the status.
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Statuses 1002 and 1003 show the progress layout with the lowercased
                    // operation name. Statuses 1004–1006 show the no-privilege dialog when any
                    // partition lacked privilege; its break skips handleActionCompletion. Any
                    // other status is ignored.
                    switch (actionManager.getActionStatus()) {
                        // Action in progress
                        case 1002:
                        case 1003:
                            mProgressBypassText.setText(
                                    getString(R.string.zone_list_bypass_in_progress,
                                            getCurrentOperationText(actionManager.getActionType()).toLowerCase()));
                            mBypassProgressZoneLayout.setVisibility(View.VISIBLE);
                            break;
                        // Action finished
                        case 1004:
                        case 1005:
                        case 1006:
                            if (actionManager != null && actionManager.getPartitionNoPrivilegeCount() > 0) {
                                showNoPrivilegeDialog(actionManager);
                                break;
                            }
                            handleActionCompletion(actionManager);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onProgressUpdate(IntrusionActionManager actionManager) {
            // Runs on whichever thread calls it. Unlike the 1002/1003 case, it uses the operation
            // text without lowercasing.
            mProgressBypassText.setText(getString(R.string.zone_list_bypass_in_progress, getCurrentOperationText(actionManager.getActionType())));
        }
    }

}
