/*
 * Lists the detector groups of the partitions held by the PartitionListDataHelper singleton and
 * lets the user send on or off actions to each one. onCreate copies the partition list.
 * fetchOutputDetectorGroupList then gathers the detector groups of partitions whose controller is
 * online. updateUI shows a loading view, an empty or offline message, or a sorted list through
 * OutputControlListAdapter. A tap in the list comes back through onOutputActionClick, which starts
 * an IntrusionOutputActionManager; IntrusionActionListener posts its status changes to the main
 * thread to show progress and result dialogs. Partition, detector group and controller events
 * re-run the gather step.
 */
package com.honeywell.mysites.outputcontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.IntrusionModule;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManagerInterface;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionOutputActionManager;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.ErrorManager;

import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutputControlActivity extends BaseActivity implements OutputControlListAdapter.OutputActionListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_container)
    View mToolbarContainer;
    @BindView(R.id.progress_output_text)
    ISPTextView mProgressOutputText;
    private OutputControlListAdapter mOutputControlListAdapter;
    private IntrusionActionManagerInterface mCurrentActionManager;
    @BindView(R.id.layout_progress_outputs)
    RelativeLayout mOutputLayoutProgress;
    /**
     * Read only by updateUI to check isOutputFetched; the other methods call getInstance directly.
     */
    private PartitionListDataHelper mPartitionListDataHelper = PartitionListDataHelper.getInstance();
    @BindView(R.id.no_outputs_text)
    TextView mNoOutputsText;
    @BindView(R.id.progress_intrusion)
    ProgressBar progressIntrusion;
    @BindView(R.id.layout_fragment)
    RelativeLayout mLayoutOutputs;
    @BindView(R.id.layout_loading_outputs)
    RelativeLayout mLayoutLoadingOutputs;
    /**
     * Set by fetchOutputDetectorGroupList and read by updateUI only when the gathered list is
     * empty, to choose the offline text over the no-outputs text.
     */
    private boolean mIsPanelOffline;
    /**
     * Rebuilt by fetchOutputDetectorGroupList. fillAdapter sorts this same list in place and the
     * adapter keeps a reference to it, so clearing it also changes what the current adapter
     * reports from getItemCount.
     */
    ArrayList<DetectorGroupModel> detectorGroupModelArrayList = new ArrayList<>();
    /**
     * Replaced in onCreate with the helper's partition list; the gather step iterates it and the
     * event handlers compare against it to decide whether an event concerns this screen.
     */
    ArrayList<PartitionModel> partitions = new ArrayList<>();

    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity, which for an Android activity is the main thread; IntrusionActionListener uses it
     * to move status changes onto that thread.
     */
    private Handler mUiHandler = new Handler();

    /**
     * Launcher method to invoke.
     *
     * @param context
     */
    public static void launch(Context context) {
        // No extras are passed; the screen reads all its data from the PartitionListDataHelper
        // singleton.
        Intent intent = new Intent(context, OutputControlActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view field is touched, since the steps below show the
        // toolbar and fill the list.
        ButterKnife.bind(this);
        mToolbarContainer.setVisibility(View.VISIBLE);
        // The partitions must be in place before the gather step below, which iterates them;
        // gathering must in turn precede initiateOutputStatus so the status request covers the
        // list just built.
        partitions = PartitionListDataHelper.getInstance().getPartitionList();
        fetchOutputDetectorGroupList();
        initiateOutputStatus();
    }


    @Override
    public void onPause() {
        // Make sure action manager is closed when activity is paused.
        if (mCurrentActionManager != null) {
            // Only the most recent manager is referenced, so only it is closed; managers replaced
            // by earlier taps are not reached here.
            mCurrentActionManager.close();
        }

        super.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_output_list_layout;
    }


    private void setToolbarTitle(int outputSize) {
        // The plural form is chosen by the count and the count is also formatted into it, so 1 and
        // 3 outputs can read differently.
        String titleText = getResources().getQuantityString(R.plurals.output_title_list_text_count, outputSize, outputSize);
        setToolbarTitle(titleText);
    }

    private void fillAdapter(ArrayList<DetectorGroupModel> detectorGroupModelArrayList) {
        // Sorting happens in place, so the list passed in, the activity's own field, is reordered
        // too.
        ArrayList<DetectorGroupModel> listWithUpdatedName = sortModifiedListByDGId(detectorGroupModelArrayList);
        // A new adapter and layout manager are installed on every call, so each refresh rebuilds
        // the whole list rather than updating rows.
        mOutputControlListAdapter = new OutputControlListAdapter(this, this, listWithUpdatedName);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mOutputControlListAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void fetchOutputDetectorGroupList() {
        // Starts from empty on each call so repeated events do not duplicate entries.
        detectorGroupModelArrayList.clear();
        final PartitionListDataHelper partitionListDataHelper = PartitionListDataHelper.getInstance();
        Map<String, PartitionListDataHelper.ControllerDetails> mControllerIdControllerDetailsMap = PartitionListDataHelper.
                getInstance().getControllers();
        for (PartitionModel partitionModel : partitions) {
            PartitionListDataHelper.ControllerDetails controllerDetails = mControllerIdControllerDetailsMap.get(partitionModel.getControllerId());
            // A controller missing from the map counts as offline, and that partition's detector
            // groups are skipped.
            if (controllerDetails != null && controllerDetails.mIsOnline) {
                // Each iteration overwrites the flag, so after the loop it reflects only the last
                // partition in the list; with no partitions it keeps its previous value.
                mIsPanelOffline = false;
                detectorGroupModelArrayList.addAll(partitionListDataHelper.getAllOutputDetectorGroup(partitionModel.getGuid()));
            } else {
                // An empty list then shows the panel offline text.
                mIsPanelOffline = true;
            }

        }
        updateUI();
    }

    private void updateUI() {
        // Until the helper reports outputs as fetched, only the loading layout is shown and the
        // gathered list is ignored.
        if (!mPartitionListDataHelper.isOutputFetched()) {
            recyclerView.setVisibility(View.GONE);
            mNoOutputsText.setVisibility(View.GONE);
            mLayoutLoadingOutputs.setVisibility(View.VISIBLE);
        } else {
            setToolbarTitle(detectorGroupModelArrayList.size());
            recyclerView.setVisibility(View.VISIBLE);
            mLayoutLoadingOutputs.setVisibility(View.GONE);
            // Example: two partitions on an offline controller give an empty list with the flag
            // set, so the offline text is shown; one online partition with no outputs gives the
            // empty-list text instead.
            if (detectorGroupModelArrayList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                mNoOutputsText.setVisibility(View.VISIBLE);
                if (mIsPanelOffline) {
                    mNoOutputsText.setText(getString(R.string.viewer_panel_offline));
                } else {
                    mNoOutputsText.setText(getString(R.string.empty_output_list_dialog_text));
                }
            } else {
                mNoOutputsText.setVisibility(View.GONE);
                fillAdapter(detectorGroupModelArrayList);
            }
        }
    }

    public void initiateOutputStatus() {

        // Asks for the output status of the gathered detector groups on an io thread; completion
        // and failure are only logged, and nothing here redraws the list when the request
        // finishes.
        IntrusionModule.getIntrusionService().getOutputStatus(detectorGroupModelArrayList)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.get().d(OutputControlActivity.this, "Initiate Output Status Success...!");
                    }
                }, e -> Logger.get().e(this, "Error while Initiate Output Status API calling..!"));
    }

    private ArrayList<DetectorGroupModel> sortModifiedListByDGId(ArrayList<DetectorGroupModel> detectorGroupModelArrayList) {

        // Ids are compared as integers, so 2 sorts before 10; an id that does not parse makes
        // Integer.valueOf throw NumberFormatException and aborts the sort.
        Collections.sort(detectorGroupModelArrayList, new Comparator<DetectorGroupModel>() {
            @Override
            public int compare(DetectorGroupModel lhs, DetectorGroupModel rhs) {
                Integer dgId1 = Integer.valueOf(lhs.getDetectorGroupId());
                Integer dgId2 = Integer.valueOf(rhs.getDetectorGroupId());

                return dgId1 - dgId2;
            }
        });

        return detectorGroupModelArrayList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionStatusChangeEvent partitionPartitionStatusChangeEvent) {
        // Any partition status change rebuilds the list, whichever partition it concerns.
        fetchOutputDetectorGroupList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent statusChangeEvent) {
        String partitionId = statusChangeEvent.mDetectorGroupModel.mPartitionId;
        for (PartitionModel partitionModel : partitions) {
            // The event's partition id is converted to a guid and compared, ignoring case, with
            // each partition's guid; every match triggers a full rebuild.
            String partitionGuid = PartitionListDataHelper.getInstance().convertPartitionIdToPartitionGuid(partitionId);
            if (partitionModel.getGuid().equalsIgnoreCase(partitionGuid)) {
                fetchOutputDetectorGroupList();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent statusChangeEvent) {
        for (PartitionModel partitionModel : partitions) {
            // Only events for a controller of one of this screen's partitions rebuild the list; a
            // controller shared by several partitions rebuilds it once per partition.
            if (partitionModel.getControllerId().equalsIgnoreCase(statusChangeEvent.mControllerId)) {
                fetchOutputDetectorGroupList();
            }
        }
    }

    @Override
    public void onOutputActionClick(int operationType, String dgUid) {
        // The action manager takes a list of uids, so the single tapped detector group is wrapped
        // in a one-element list, which is also handed to the listener.
        ArrayList<String> dgUidSingleArrayList = new ArrayList<>();
        dgUidSingleArrayList.add(dgUid);
        // Replaces the previous manager reference, which is the one onPause closes.
        mCurrentActionManager = new IntrusionOutputActionManager(this, operationType, new IntrusionActionListener(dgUidSingleArrayList));
        // Progress and completion come back through IntrusionActionListener.onActionStatusChange.
        mCurrentActionManager.performAction(dgUidSingleArrayList, false);
    }

    @OnClick(R.id.toolbar_refresh)
    void handleToolbarRefreshClickEvent() {
        // Refresh only re-requests output status; it does not re-run the gather step.
        initiateOutputStatus();
    }

    private String getCurrentOperationText(int operationAction) {
        // Maps the action type to the label used in progress and failure text: 109 gives the on
        // text, 108 the off text, anything else an empty string.
        switch (operationAction) {
            case 109:
                return getString(R.string.output_on);
            case 108:
                return getString(R.string.output_off);
            default:
                return "";
        }

    }


    /**
     * Shows the result of a completed action from the action manager.
     */
    private void handleActionCompletion(final IntrusionActionManager actionManager) {
        // Hidden first for every completion status, including 1006, which has no other handling
        // here.
        mOutputLayoutProgress.setVisibility(View.GONE);
        // Status 1005 always shows the generic failure dialog naming the on or off operation.
        if (actionManager.getActionStatus() == 1005) {
            // The only caller runs inside the runnable posted to mUiHandler, so runOnUiThread is
            // already on the main thread and shows the dialog at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ISPAlertDialogBuilder.showGenericDialogWithOneButton(OutputControlActivity.this,
                            getString(R.string.output_switch_on_off, getCurrentOperationText(actionManager.getActionType())),
                            getString(R.string.error_intrusion_action_failed), getString(R.string.str_ok), null);
                }
            });
        } else if (actionManager.getActionStatus() == 1004) {
            // For 1004, a fully successful run ends without any dialog.
            if (actionManager.isAllOperationSuccessful()) {
                return;
            }
            // With no successful operation and a recorded error, the error's code drives the
            // dialog, and the error must be an NWError or the cast throws; partial success, or no
            // recorded error, falls back to the generic failure dialog.
            if (actionManager.getSuccessfulOperationCount() <= 0 && actionManager.getLastKnownError() != null) {
                NWError error = ((NWError) actionManager.getLastKnownError());
                ErrorManager.showErrorDialog(this, error.getErrorCode(), R.string.generic_text_ok, null);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ISPAlertDialogBuilder.showGenericDialogWithOneButton(OutputControlActivity.this,
                                getString(R.string.output_switch_on_off, getCurrentOperationText(actionManager.getActionType())),
                                getString(R.string.error_intrusion_action_failed), getString(R.string.str_ok), null);

                    }
                });
            }
        }
    }

    // *************************************************************//
    // *********** Private Listener Classes ************************//
    // *************************************************************//

    /**
     * Class to define action listener to handle action state changes.
     */
    private class IntrusionActionListener implements IntrusionActionManager.IntrusionActionListenerInterface {
        /**
         * Receives the one-element uid list built in onOutputActionClick.
         */
        private final ArrayList<String> mPartitionGuids;

        public IntrusionActionListener(final ArrayList<String> partitionGuids) {
            mPartitionGuids = partitionGuids;
        }

        @Override
        public void onActionStatusChange(final IntrusionActionManager actionManager) {
            // Update status on UI thread.
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 1002 and 1003 show the progress layout, 1004 to 1006 show the result and
                    // redraw, and 1008 only redraws; other statuses are ignored. updateUI does not
                    // re-gather, so it redraws the list from the last gather.
                    switch (actionManager.getActionStatus()) {
                        case 1002:
                        case 1003:
                            mProgressOutputText.setText(getString(R.string.output_switch_on_progress, getCurrentOperationText(actionManager.getActionType())));
                            mOutputLayoutProgress.setVisibility(View.VISIBLE);
                            break;

                        case 1004:
                        case 1005:
                        case 1006:
                            handleActionCompletion(actionManager);
                            updateUI();
                            break;

                        case 1008:
                            updateUI();
                            break;

                        default:
                            break;
                    }
                }
            });
        }

        /**
         * Called when action manager reports progress.
         *
         * @param actionManager
         */
        @Override
        public void onProgressUpdate(IntrusionActionManager actionManager) {
            // Unlike onActionStatusChange, this sets the text directly without posting to
            // mUiHandler, so it must be called on the main thread.
            mProgressOutputText.setText(getString(R.string.output_switch_on_progress, getCurrentOperationText(actionManager.getActionType())));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The toolbar's up button behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
