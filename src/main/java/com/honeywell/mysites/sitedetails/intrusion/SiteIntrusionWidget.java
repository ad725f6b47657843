/*
 * Summarises a site's intrusion areas in one widget view: three text lines, an icon and a
 * background color, plus arm all, disarm all, areas and view details buttons. EventBus events
 * about partition, controller and system trouble changes call reload. reload runs three stages:
 * updateData sorts every partition into seven per-category buckets and counters, updateUIState
 * turns these into texts, resources and button flags, and updateUI applies them. Arm all and
 * disarm all create an IntrusionArmActionManager or an IntrusionDisarmActionManager, whose
 * IntrusionActionListener callbacks drive a loading overlay, a countdown and result dialogs. The
 * view details button opens a ZoneListDialog that detector events keep up to date while it is
 * open. The host calls onActivityResume to register for events, and onActivityPaused to unregister
 * and close the dialog and the current manager.
 */
package com.honeywell.mysites.sitedetails.intrusion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPDialogListenerInterface;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SyncStatus;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.SiteDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionActionManagerInterface;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionArmActionManager;
import com.honeywell.mysites.sitedetails.intrusion.actionmanager.IntrusionDisarmActionManager;
import com.honeywell.mysites.sitedetails.intrusion.partitionlist.IntrusionPartitionListActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionStatusModel;
import com.honeywell.mysites.sitedetails.intrusion.zonelistdialog.ZoneListDialog;
import com.honeywell.permission.UserPermission;
import com.honeywell.storage.cache.UserSessionData;
import com.honeywell.utils.ErrorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The context passed in is later cast to Activity for runOnUiThread. On controller online events
 * it is cast to SiteDetailsActivity, so the widget is expected to be inflated inside that
 * activity.
 */
public class SiteIntrusionWidget extends RelativeLayout {

    /**
     * Slot positions in mSiteAreaDetails. updateData adds exactly seven buckets, for indexes 0 to
     * 6, so a new category needs a constant below that loop bound and a matching change to the
     * loop.
     */
    private static final int OFFLINE_AREA_INDEX = 1;
    private static final int FIRE_ALARM_AREA_INDEX = 2;
    private static final int CO_ALARM_AREA_INDEX = 3;
    private static final int SYSTEM_TROUBLE_AREA_INDEX = 4;
    private static final int SYSTEM_TROUBLE_ALARM_AREA_INDEX = 5;
    private static final int OUT_OF_SYNC_AREA_INDEX = 6;
    /**
     * Slot 0 even though it is declared last. It receives only partitions whose detector counts
     * show no life-safety alarms.
     */
    private static final int ALARMED_AREA_INDEX = 0;

    private Context mContext;

    /**
     * Set when the arm confirmation is accepted. While it is true, the cancel button closes the
     * current action manager and ends the refresh overlay instead of cancelling. onRefreshDone
     * sets it back to false.
     */
    private boolean isRefreshAction = false;
    /**
     * One SiteWidgetAreaDetails per category, indexed by the constants above. resetData clears the
     * list and updateData refills it with seven fresh buckets on every call, so no bucket carries
     * over between reloads.
     */
    private List<SiteWidgetAreaDetails> mSiteAreaDetails = new ArrayList<SiteWidgetAreaDetails>(8);
    private int mTotalAreaCount = 0;
    private int mArmedAreaCount = 0;
    private int mDisarmedAreaCount = 0;
    private boolean mHasFaultySensors = false;
    private boolean mHasTroubledSensors = false;
    private boolean mHasBypassedSensors = false;
    /**
     * Newest timestamp seen from offline controllers and from evaluated partitions. resetData
     * leaves it alone, so across reloads it only moves forward, except that a controller status
     * event sets it to 0 before reloading.
     */
    private long mLatestTimestamp = 0;
    private boolean mHasInfiniteExitDelay = false;
    /**
     * getAlarmText writes this as the fire areas plus the CO areas plus the normal alarm count.
     * When updateUIState takes another branch it keeps the 0 set by resetData. enableDisableButton
     * reads it to choose ALL_ALARMS.
     */
    private int mTotalAlarmCount = 0;
    /**
     * Counts of controllers in FETCHING and OUT_OF_SYNC state, taken in the first pass of
     * updateData. Their sum is the sync count that turns both bulk actions off.
     */
    private int mTotalFetching = 0;
    private int mTotalOutOfSync = 0;
    private int mTotalControllers = 0;

    /**
     * Texts for the three widget lines. updateUIState and its helpers produce them and updateUI
     * shows them; an empty third line hides its view.
     */
    private String mFirstLineText = "";
    private String mSecondLineText = "";
    private String mThirdLineText = "";
    /**
     * Drawable and color resource ids chosen by updateUIState and the text helpers. They start at
     * 0, so updateUI has to run after updateUIState; reload and toggleIntrusionProgressView both
     * keep that order.
     */
    private int mIcon;
    private int mBackgroundColor;

    /**
     * Button states computed by enableDisableButton and applied by the toggle methods inside
     * updateUI.
     */
    private boolean mIsArmAllEnabled = false;
    private boolean mIsDisarmAllEnabled = false;
    private boolean mIsAreasEnabled = true;

    /**
     * Holds ALL_ALARMS, ALL_NON_ALARMS or NONE. NONE hides the view details button, ALL_ALARMS
     * opens the alarm zone dialog, and any other value opens the trouble, fault and bypass dialog.
     */
    private int mViewDetailsType = NONE;
    /**
     * Sum of keypad fire alarm troubles across the evaluated partitions. Any value above 0 keeps
     * both arm all and disarm all off.
     */
    private int mTotalFireAlarmTroubleCount = 0;
    /**
     * False only when the armed ATM-type partition count equals the armed count and
     * UserPermission.isDisarmAllowed is false. While it is false, disarm all stays off.
     */
    private boolean mHasPermissionToDisarmATMArea = true;
    /**
     * Copied from shouldDisarmATMArea, which is true when a partition with status 602 or 603 has
     * alarmed sensors or an alarm trouble. While it is true, arm all stays off.
     */
    private boolean mShouldDisableArm;
    /**
     * Set by getListOfCommonAreasToExclude when the areas to disarm include a common lobby area,
     * or an area whose parent has status 601. It reaches the disarm manager through
     * setExcludedCommonLobby.
     */
    private boolean mDisplayDisarmAutoMessage;

    public @interface VIEW_DETAILS_TYPE {}
    /**
     * Distinct markers for mViewDetailsType; only their difference from each other matters in this
     * class.
     */
    private static final int ALL_ALARMS = 10;
    private static final int ALL_NON_ALARMS = 11;
    private static final int NONE = 12;

    /**
     * Dialog opened by the view details button. Its close button sets this back to null, and the
     * detector and system trouble events do nothing while it is null.
     */
    private ZoneListDialog mZoneListDialog;
    /**
     * DIALOG_TYPE_NONE is the value used whenever no zone list dialog is open. Pausing and closing the dialog
     * both restore it, and detector events check it.
     */
    private int mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_NONE;
    /**
     * Zones shown in the most recently opened dialog, keyed by string; rebuilt on every view
     * details click.
     */
    private Map<String,DetectorGroupModel> mDialogZoneList = new HashMap<String,DetectorGroupModel>();

    /**
     * Confirmation dialog for arm all, kept so its cancel button can dismiss it.
     */
    private AlertDialog mAlertDialog;
    /**
     * The most recently created arm or disarm manager. The cancel button, the refresh cancel path
     * and onActivityPaused all act on this one instance.
     */
    private IntrusionActionManagerInterface mCurrentActionManager;

    /**
     * Countdown length in milliseconds. It is set from the maximum exit delay on status 1007, and
     * setProgressBarValues turns it back into seconds.
     */
    private long mTimeCountInMilliSeconds = 0;
    /**
     * Bound to the Looper of the thread that constructs the widget. The action listener posts
     * through it, so view updates from manager callbacks run on that thread.
     */
    private Handler mUiHandler = new Handler();

    /**
     * Stays false until the first PartitionStatusChangeEvent. While it is false, updateUI keeps
     * the mWidgetProgress overlay visible over the content.
     */
    private boolean mShouldVisibleWidget = false;

    /**
     * Partitions with any system trouble, kept in insertion order without duplicates and handed to
     * the zone dialog. The alarm view details click can replace it with a copy of
     * mAlarmTroubleGuid until the next updateData.
     */
    private Set<String> mSystemTroubleGuid = new LinkedHashSet<>();
    /**
     * Partitions that have at least one trouble whose status is 5551.
     */
    private Set<String> mAlarmTroubleGuid = new LinkedHashSet<>();
    /**
     * Partitions with at least one keypad fire alarm trouble.
     */
    private Set<String> mfireAlarmTroubleGuid = new LinkedHashSet<>();
    /**
     * Partitions with troubled sensors on controllers where isNonEaglePanelAvailable returned
     * true. It feeds mHasTroubledSensors and the troubled zones in the trouble dialog.
     */
    private List<String> mNonEagleTroubleGuid = new ArrayList<>();
    /**
     * Message shown by the error dialog in handleActionCompletion. The posted runnable reads this
     * field when it runs, not when it is posted.
     */
    String mErrorMessage;

    public SiteIntrusionWidget(Context context) {
        // Delegates with no attributes, so both constructors share the inflate and bind steps.
        this(context, null);
    }

    public SiteIntrusionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflates the layout as children of this view. ButterKnife.bind then fills the @BindView
        // fields and wires the @OnClick handler, so none of the fields below can be used before
        // the constructor ends.
        View rootView = LayoutInflater.from(context).inflate(R.layout.mysite_details_intrusion_widget_layout, this, true);
        ButterKnife.bind(this, rootView);
    }

    @BindView(R.id.common_lobby_text)
    ISPTextView mCommonLobbyText;

    @BindView(R.id.progress_intrusion)
    ProgressBar mProgressIntrusion;

    @BindView(R.id.intrusion_loading_text)
    ISPTextView mIntrusionLoadingText;

    @BindView(R.id.intrusion_loading_view)
    RelativeLayout mIntrusionLoadingView;

    @BindView(R.id.cancel_btn)
    ISPButtonView mCancelIntrusionAction;

    @BindView(R.id.view_details)
    ISPButtonView mViewDetailsButton;

    @BindView(R.id.widget_icon)
    ImageView mWidgetIcon;

    @BindView(R.id.widget_firstline)
    ISPTextView mFirstLineTextView;

    @BindView(R.id.widget_secondline)
    ISPTextView mSecondLineTextView;

    @BindView(R.id.widget_thirdline)
    ISPTextView mThirdLineTextView;

    @BindView(R.id.areas_button_container)
    ViewGroup mAreasButton;

    @BindView(R.id.armall_button_container)
    ViewGroup mArmAllButton;

    @BindView(R.id.disarmall_button_container)
    ViewGroup mDisarmAllButton;

    /**
     * Shows the fetching text, the successes-of-total progress line, or nothing, depending on the
     * action state.
     */
    @BindView(R.id.intrusion_progress_partitions_set_count)
    TextView mProgressOfPartitionsCountSet;

    /**
     * Countdown seconds during an exit delay, formatted by hmsTimeFormatter.
     */
    @BindView(R.id.progress_delay_time)
    ISPTextView mProgressDelayText;

    /**
     * Circular countdown whose max and progress are both whole seconds.
     */
    @BindView(R.id.progressbar_circle)
    ProgressBar mProgressBarCircle;

    @BindView(R.id.buttons_layout)
    LinearLayout mButtonsView;

    @BindView(R.id.areas_button_icon)
    ImageView mAreasButtonIcon;

    @BindView(R.id.areas_button_holder)
    ImageView mAreasButtonHolder;

    @BindView(R.id.armall_button_icon)
    ImageView mArmAllButtonIcon;

    @BindView(R.id.armall_button_holder)
    ImageView mArmAllButtonHolder;

    @BindView(R.id.disarmall_button_icon)
    ImageView mDisarmAllButtonIcon;

    @BindView(R.id.disarmall_button_holder)
    ImageView mDisarmAllButtonHolder;

    @BindView(R.id.parent_layout)
    LinearLayout mParentRootView;

    @BindView(R.id.parent_content_layout)
    LinearLayout mRootView;

    /**
     * Overlay that stays up until the first partition status event arrives.
     */
    @BindView(R.id.lyt_widget_progress)
    LinearLayout mWidgetProgress;

    public void onActivityResume() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters first so no handler runs during teardown, then dismisses any open zone dialog
     * and closes the current manager. The dialog reference is kept, but with the type set to
     * DIALOG_TYPE_NONE the detector event handler ignores it.
     */
    public void onActivityPaused() {
        EventBus.getDefault().unregister(this);

        if (mZoneListDialog != null)
            mZoneListDialog.dismissDialog();

        mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_NONE;

        if (mCurrentActionManager != null)
            mCurrentActionManager.close();
    }

    /**
     * Runs the stages in a fixed order. updateData rebuilds counts and buckets, updateUIState
     * turns them into texts, icon, color and button flags, and updateUI applies them; each stage
     * reads what the previous stage wrote.
     */
    public void reload() {
        updateData();
        updateUIState();
        updateUI();
    }

    /**
     * Returns the bucket list, three of the guid collections, the counters and the sensor flags to
     * their start values. mHasInfiniteExitDelay and mShouldDisableArm are not touched here because
     * updateData assigns them after its loop.
     */
    private void resetData() {
        mSiteAreaDetails.clear();
        mNonEagleTroubleGuid.clear();
        mSystemTroubleGuid.clear();
        mAlarmTroubleGuid.clear();
        mHasFaultySensors = false;
        mHasTroubledSensors = false;
        mHasBypassedSensors = false;
        mTotalAlarmCount = 0;
        mTotalAreaCount = 0;
        mArmedAreaCount = 0;
        mDisarmedAreaCount = 0;
        mTotalFetching = 0;
        mTotalOutOfSync = 0;
        mTotalControllers = 0;
        mTotalFireAlarmTroubleCount = 0;
        mHasPermissionToDisarmATMArea = true;
    }

    /**
     * Classifies every partition from PartitionListDataHelper into buckets and counters.
     * Controllers are counted by sync status first. Then each partition either goes to the offline
     * or out-of-sync bucket and stops, or is checked for troubles, exit delay, arm state,
     * life-safety and normal alarms, sensor flags and timestamps. Locals are copied to fields
     * after the loop.
     */
    private void updateData() {
        resetData();
        // Seven buckets, one for each index from 0 to 6, so every get call with the index
        // constants finds a slot.
        for (int i = 0; i <= 6; i++) {
            mSiteAreaDetails.add(new SiteWidgetAreaDetails());
        }

        Map<String, PartitionListDataHelper.ControllerDetails> controllers =
                PartitionListDataHelper.getInstance().getControllers();
        mTotalControllers = controllers.size();
        int outOfSync = 0;
        int fetching = 0;
        // Example: three controllers with statuses FETCHING, OUT_OF_SYNC and any other value give
        // mTotalControllers 3, mTotalFetching 1 and mTotalOutOfSync 1. Online state is not checked
        // in this pass.
        for (Map.Entry<String, PartitionListDataHelper.ControllerDetails> controller : controllers.entrySet()) {
            if (controller.getValue().mControllerSyncStatus == SyncStatus.FETCHING) {
                fetching++;
            } else if (controller.getValue().mControllerSyncStatus == SyncStatus.OUT_OF_SYNC) {
                outOfSync++;
            }
        }
        mTotalOutOfSync = outOfSync;
        mTotalFetching = fetching;
        Logger.get().d(this, "TotalCount: " + mTotalControllers + " TotalFetching: " + mTotalFetching + " TotalOutOfSync: " + mTotalOutOfSync
            );

        ArrayList<PartitionModel> partitions = PartitionListDataHelper.getInstance().getPartitionList();
        int disarmedCount = 0;
        int armedCount = 0;
        int partitionStatus;
        boolean hasInfiniteExitDelay = false;
        boolean shouldDisarmATMArea = false;
        boolean isNonEaglePanelAvailable = false;
        int armedAtmAreaCount = 0;
        // isNonEaglePanelAvailable is assigned only in the online, synced branch. For a partition
        // whose controller id is absent from the map it keeps the value from an earlier partition,
        // or false if there was none.
        for (PartitionModel partition : partitions) {

            PartitionListDataHelper.ControllerDetails controller = controllers.get(partition.getControllerId());
            if (controller != null) {
                if (!controller.mIsOnline) {
                    // Offline areas record only their count and first name (sensor count 0) and
                    // skip the rest of the loop. They add nothing to the armed, disarmed, alarm or
                    // trouble totals; only their controller's timestamp is considered.
                    mSiteAreaDetails.get(OFFLINE_AREA_INDEX).addArea(partition, 0);
                    if (mLatestTimestamp < controller.mTimestamp)
                        mLatestTimestamp = controller.mTimestamp;

                    continue;
                } else if (controller.mIsOnline && (controller.mControllerSyncStatus == SyncStatus.FETCHING
                    || controller.mControllerSyncStatus == SyncStatus.OUT_OF_SYNC)) {
                    // Partitions of online controllers that are still fetching or out of sync are
                    // bucketed by count and name only. They are skipped the same way, without
                    // touching mLatestTimestamp.
                    mSiteAreaDetails.get(OUT_OF_SYNC_AREA_INDEX).addArea(partition, 0);
                    continue;
                } else {
                    isNonEaglePanelAvailable = PartitionListDataHelper.getInstance()
                        .isNonEaglePanelAvailable(partition.getControllerId());
                }
            }

            // Per-partition detector counts (alarmed, fire, CO, troubled, faulty and bypassed
            // sensors) drive the rest of the classification.
            PartitionStatusModel temp = PartitionListDataHelper.getInstance().getDetectorGroupStatusCount(partition.getGuid());
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroubles = PartitionListDataHelper.getInstance()
                    .getSystemTroubles(partition.mGuid);
            int currentAlarmTroubleCount = 0;
            // Any system trouble records the partition. The alarm-trouble count (status 5551) is
            // kept for the SYSTEM_TROUBLE_ALARM bucket below, and the keypad fire alarm count is
            // added to mTotalFireAlarmTroubleCount.
            if (systemTroubles.size() > 0) {
                mSystemTroubleGuid.add(partition.mGuid);
                currentAlarmTroubleCount = getTroubleAlarmCount(systemTroubles);
                int currentFireAlarmTroubleCount =  getFireAlarmTroubleCount(systemTroubles);
                if (currentAlarmTroubleCount > 0) {
                    mAlarmTroubleGuid.add(partition.mGuid);
                }
                if (currentFireAlarmTroubleCount > 0) {
                    mfireAlarmTroubleGuid.add(partition.mGuid);
                    mTotalFireAlarmTroubleCount += currentFireAlarmTroubleCount;
                }
            }

            // One partition with this exit delay value is enough to set hasInfiniteExitDelay,
            // which keeps arm all off.
            if (partition.mExitDelay == 4294967) {
                hasInfiniteExitDelay = true;
            }

            partitionStatus = partition.getPartitionStatus();

            // Status 601 counts toward armedCount, and 602 or 603 toward disarmedCount; other
            // statuses count toward neither. Offline and out-of-sync areas are also in the total,
            // so mTotalAreaCount can exceed the sum of the two counts.
            if (partitionStatus == 601)
                armedCount++;

            if (partitionStatus == 602
                    || partitionStatus == 603) {
                disarmedCount++;
                // mAlarmTroubleGuid was updated for this partition a few steps earlier, so its
                // alarm troubles already count here. A disarmed partition with alarms makes
                // shouldDisarmATMArea true, which disables arm all.
                if (temp.getAlarmedSensorCount() > 0
                        || mAlarmTroubleGuid.contains(partition.mGuid)) {
                    shouldDisarmATMArea = true;
                }
            }

            if (isNonEaglePanelAvailable && temp.getTroubledSensorCount() > 0) {
                    mNonEagleTroubleGuid.add(partition.mGuid);
            }

            // One addArea call per trouble entry, so the SYSTEM_TROUBLE mAreaCount counts troubles
            // rather than partitions. A partition with three troubles adds 3, and its name becomes
            // the first area name only if the bucket was empty.
            for (SiteDetailsModel.SitePartitionSystemTroubles troubles : Utils.emptyIfNull(systemTroubles)) {
                mSiteAreaDetails.get(SYSTEM_TROUBLE_AREA_INDEX).addArea(partition, 0);
            }

            // A partition with life-safety alarms goes only into the FIRE and/or CO buckets with
            // their sensor counts, and its intrusion alarms and alarm troubles are not bucketed.
            // Otherwise alarmed sensors go to ALARMED and troubles with status 5551 go to
            // SYSTEM_TROUBLE_ALARM.
            if (temp.hasLifeSafetyAlarms()) {
                if (temp.getFireAlarmSensorCount() > 0) {
                    mSiteAreaDetails.get(FIRE_ALARM_AREA_INDEX).addArea(partition, temp.getFireAlarmSensorCount());
                }
                if (temp.getCoAlarmSensorCount() > 0) {
                    mSiteAreaDetails.get(CO_ALARM_AREA_INDEX).addArea(partition, temp.getCoAlarmSensorCount());
                }
            } else {
                if (temp.getAlarmedSensorCount() > 0) {
                    mSiteAreaDetails.get(ALARMED_AREA_INDEX).addArea(partition, temp.getAlarmedSensorCount());
                }
                if (currentAlarmTroubleCount > 0) {
                    mSiteAreaDetails.get(SYSTEM_TROUBLE_ALARM_AREA_INDEX).addArea(partition, currentAlarmTroubleCount);
                }
            }

            // The faulty and bypassed flags are cumulative ORs. The troubled flag is recomputed
            // from the SYSTEM_TROUBLE bucket and the troubled guid list; both only grow during the
            // loop, so that flag is cumulative too.
            mHasFaultySensors = mHasFaultySensors || temp.getFaultySensorCount() > 0;
            mHasTroubledSensors = mSiteAreaDetails.get(SYSTEM_TROUBLE_AREA_INDEX).mAreaCount > 0 ||
                mNonEagleTroubleGuid.size() > 0;
            mHasBypassedSensors = mHasBypassedSensors || temp.getBypassedSensorCount() > 0;

            // Only evaluated partitions reach this point, so the synced time comes from their
            // update times and from offline controller times.
            if (mLatestTimestamp < partition.getLastUpdateTimestampInGMTMS()) {
                mLatestTimestamp = partition.getLastUpdateTimestampInGMTMS();
            }
            // Counts armed ATM-type partitions for the disarm permission check after the loop.
            if (partition.isPartitionTypeATM() && partitionStatus == 601)
                armedAtmAreaCount++;
        }

        // armedAtmAreaCount counts the armed ATM-type partitions that reached the end of the loop.
        // With no armed areas and no ATM areas both counts are 0, so a user without
        // disarm permission still ends up with false here.
        if (armedAtmAreaCount == armedCount && !UserPermission.isDisarmAllowed())
            mHasPermissionToDisarmATMArea = false;
        else
            mHasPermissionToDisarmATMArea = true;

        // Fields are written only after the loop, so the UI state never sees values from partway
        // through it.
        mShouldDisableArm = shouldDisarmATMArea;
        mHasInfiniteExitDelay = hasInfiniteExitDelay;
        mArmedAreaCount = armedCount;
        mDisarmedAreaCount = disarmedCount;
        // The total counts every partition, including those skipped as offline or out of sync.
        mTotalAreaCount = partitions.size();
    }

    /**
     * Counts the entries whose isKeypadFireAlarm is true; an empty list gives 0.
     */
    private int getFireAlarmTroubleCount(ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroubles) {
        int fireAlarmTroubleCount = 0;
        for (SiteDetailsModel.SitePartitionSystemTroubles troubles : systemTroubles) {
            if (troubles.isKeypadFireAlarm())
                fireAlarmTroubleCount++;
        }
        return fireAlarmTroubleCount;
    }

    /**
     * Counts the entries whose mTroubleStatus equals 5551; for example, statuses 5551, 7 and 5551
     * give 2.
     */
    private int getTroubleAlarmCount(ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroubles) {

        int alarmTroubleCount = 0;
        //Get Alarm Troubles
        for (SiteDetailsModel.SitePartitionSystemTroubles troubles : systemTroubles) {
            if (troubles.mTroubleStatus == 5551) {
                alarmTroubleCount++;
            }
        }

        return alarmTroubleCount;
    }

    /**
     * Applies the fields written by updateUIState to the views. It also installs a new view
     * details click listener on every call, replacing the previous one.
     */
    private void updateUI() {

        //Check whether to show progressbar or widget on first load
        if (mShouldVisibleWidget)
            mWidgetProgress.setVisibility(GONE);
        else
            mWidgetProgress.setVisibility(VISIBLE);

        mRootView.setBackgroundColor(ContextCompat.getColor(mContext, mBackgroundColor));
        mWidgetIcon.setBackground(mContext.getDrawable(mIcon));
        mFirstLineTextView.setText(mFirstLineText);
        mSecondLineTextView.setText(mSecondLineText);
        // An empty third line hides the view instead of leaving blank space.
        if (TextUtils.isEmpty(mThirdLineText)) {
            mThirdLineTextView.setVisibility(GONE);
        } else {
            mThirdLineTextView.setVisibility(VISIBLE);
            mThirdLineTextView.setText(mThirdLineText);
        }

        // The toggles run on every reload, so the buttons always follow the latest
        // enableDisableButton result.
        toggleArmAllButton(mIsArmAllEnabled);
        toggleAreasButton(mIsAreasEnabled);
        toggleDisarmAllButton(mIsDisarmAllEnabled);

        mViewDetailsButton.setVisibility(mViewDetailsType != NONE ? VISIBLE : GONE);

        /**
         * Intrusion View dialog
         */
        mViewDetailsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // ALL_ALARMS shows the alarmed detector groups. Any other type shows the troubled
                // groups for mNonEagleTroubleGuid plus the faulted and bypassed groups. The chosen
                // type is stored so that detector events can keep the open dialog in sync.
                if (mViewDetailsType == ALL_ALARMS) {
                    mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_ALARM;
                    mDialogZoneList = PartitionListDataHelper.getInstance().
                            getAlarmedDetectorGroup();
                    //if detector get alarm then alarmtrouble guid should be passed to zoneListDialog
                    if (mDialogZoneList.size() > 0) {
                        // When alarmed groups exist, the system trouble set is narrowed to alarm
                        // troubles only, or emptied when there are none. resetData and updateData
                        // restore the full set on the next reload.
                        mSystemTroubleGuid.clear();
                        if (mAlarmTroubleGuid.size() > 0) {
                            mSystemTroubleGuid = new LinkedHashSet<>(mAlarmTroubleGuid);
                        }
                    }
                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_Check_Alarmed_Sensor_Event));
                } else {
                    mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_TROUBLE_FAULT_BYPASS;
                    // A fresh map on each click. Faulted and bypassed groups are added last, so a
                    // key present in both calls keeps the later entry.
                    mDialogZoneList = new HashMap<String,DetectorGroupModel>();
                    if (mNonEagleTroubleGuid.size() > 0)
                        mDialogZoneList.putAll(PartitionListDataHelper.getInstance().getTroubledDetectorGroup(mNonEagleTroubleGuid));
                    mDialogZoneList.putAll(PartitionListDataHelper.getInstance()
                        .getFaultedAndByPassedDetectorGroup());
                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_Check_Faulty_Sensor_Event));
                }

                String closeText = mContext.getResources().getString(R.string.generic_close);
                // Built from the same zone map the dialog shows, so the area names listed match
                // its zones.
                String primaryBody = getPrimaryMessageForNonBypassableFaults(mDialogZoneList);
                mZoneListDialog = new ZoneListDialog(mContext);
                mZoneListDialog.setSecondaryButtonText(closeText, new ZoneListDialog.ZoneListDialogButtonActionListener() {
                            @Override
                            public void onButtonClick() {
                                // Closing through this button clears both the reference and the
                                // type, which stops detector and system trouble events from
                                // touching the dialog.
                                mZoneListDialog = null;
                                mZoneListDialogType = ZoneListDialog.DIALOG_TYPE_NONE;
                            }
                        })
                        .setDialogType(mZoneListDialogType)
                        .setZoneList(mDialogZoneList)
                        .showSystemTroubles(mSystemTroubleGuid)
                        .setPrimaryMessageBody(primaryBody)
                        .showDialog();
            }
        });
    }

    /**
     * Lists, once each and in map iteration order, the partitions that own at least one
     * non-bypassable zone in the map. Example: zones A1 and A2 in Lobby (non-bypassable) and B1 in
     * Office (bypassable) give "Lobby," before trimming.
     */
    private String getPrimaryMessageForNonBypassableFaults(Map<String,DetectorGroupModel> zoneList) {
        PartitionListDataHelper instance = PartitionListDataHelper.getInstance();
        StringBuilder primaryBodyBuilder = new StringBuilder();

        PartitionModel partitionModel;
        List<String> partitionGuidList = new ArrayList<>();
        for (DetectorGroupModel detectorGroupModel : zoneList.values()) {
            // The partition is looked up for every zone, but its name is used only for the first
            // non-bypassable zone of that partition.
            partitionModel = instance.getPartitionModelFromPartitionGuid(detectorGroupModel.mPartitionGuId);
            if (!detectorGroupModel.mIsZoneBypassable && !partitionGuidList
                    .contains(detectorGroupModel.mPartitionGuId)) {
                partitionGuidList.add(detectorGroupModel.mPartitionGuId);
                primaryBodyBuilder.append(partitionModel.getName());
                primaryBodyBuilder.append(",");
            }
        }

        return getPrimaryMessageHavingAreaName(primaryBodyBuilder);
    }

    /**
     * Drops the trailing comma and formats the names into commonarea_non_bypassable_msg, so
     * "Lobby,Office," becomes "Lobby,Office". An empty builder gives an empty message.
     */
    private String getPrimaryMessageHavingAreaName(StringBuilder primaryBodyBuilder) {

        if (primaryBodyBuilder.length() > 0) {
            String bodyWithoutComma = primaryBodyBuilder.toString();
            if (bodyWithoutComma.length() > 0)
                bodyWithoutComma = bodyWithoutComma.substring(0, bodyWithoutComma.length() - 1);

            return mContext.getResources().getString(R.string.commonarea_non_bypassable_msg, bodyWithoutComma);
        }

        return "";
    }

    /**
     * Without INTRUSION access the button is INVISIBLE, which keeps its layout space. With access
     * it is shown; when disabled it hides the holder, uses the grey icon, fades to 20% alpha and
     * ignores clicks.
     */
    private void toggleArmAllButton(boolean enable) {
        if (com.honeywell.utils.Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.INTRUSION)) {
            mArmAllButton.setVisibility(VISIBLE);
            mArmAllButtonHolder.setVisibility(enable ? VISIBLE : GONE);
            mArmAllButtonIcon.setBackground(mContext.getDrawable(enable ? R.drawable.arm_white : R.drawable.armed_grey));
            mArmAllButton.setAlpha(enable ? 1f : 0.2f);
            mArmAllButton.setEnabled(enable);
        } else {
            mArmAllButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same pattern as toggleArmAllButton, with the disarm drawables and the same INTRUSION access
     * check.
     */
    private void toggleDisarmAllButton(boolean enable) {
        if (com.honeywell.utils.Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.INTRUSION)) {
            mDisarmAllButton.setVisibility(VISIBLE);
            mDisarmAllButtonHolder.setVisibility(enable ? VISIBLE : GONE);
            mDisarmAllButtonIcon.setBackground(mContext.getDrawable(enable ? R.drawable.disarmed_big_white : R.drawable.disarmed_grey));
            mDisarmAllButton.setAlpha(enable ? 1f : 0.2f);
            mDisarmAllButton.setEnabled(enable);
        } else {
            mDisarmAllButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * No access check here: the areas button is always visible and only its enabled look changes.
     */
    private void toggleAreasButton(boolean enable) {
        mAreasButtonHolder.setVisibility(enable ? VISIBLE : GONE);
        mAreasButtonIcon.setBackground(mContext.getDrawable(enable ? R.drawable.armed_custom_white : R.drawable.armed_custom_grey));
        mAreasButton.setAlpha(enable ? 1f : 0.2f);
        mAreasButton.setEnabled(enable);
    }

    @OnClick({R.id.armall_button_container, R.id.areas_button_container, R.id.cancel_btn, R.id.disarmall_button_container})
    public void onViewClicked(View view) {

        // The cancel button has two meanings. During an arm started from the confirmation dialog
        // (isRefreshAction true), it closes the manager and ends the refresh overlay. Otherwise it
        // asks the manager to cancel the running action.
        switch (view.getId()) {

            case R.id.armall_button_container:
                handleArmAllButtonClick();
                break;
            case R.id.areas_button_container:
                handleAreasButtonClick();
                break;
            case R.id.disarmall_button_container:
                handleDisarmAllButtonClick();
                break;
            case R.id.cancel_btn:
                if (!isRefreshAction)
                    handleCancelArmAllButtonClick();
                else {
                    mCurrentActionManager.close();
                    onRefreshDone();
                }
                break;
        }
    }

    /**
     * Refresh states arrive from the arm manager over EventBus. 1009 opens the fetching overlay,
     * 1010 closes it, and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntrusionArmActionManager.RefreshState refreshAction) {
        if (refreshAction.state == 1010) {
            onRefreshDone();
        }

        if (refreshAction.state == 1009) {
            onRefreshStart();
        }
    }

    /**
     * Shows the loading overlay with the fetching text and a visible cancel button. While
     * isRefreshAction is true, that button takes the refresh path.
     */
    private void onRefreshStart() {
        mIntrusionLoadingText.setText("");
        mIntrusionLoadingView.setVisibility(VISIBLE);
        mProgressOfPartitionsCountSet.setText(R.string.sync_status_fetching);
        mCancelIntrusionAction.setVisibility(VISIBLE);
    }

    /**
     * Posts StopTimer before clearing the flag and hiding the overlay; the cancel button's
     * visibility is left unchanged here.
     */
    private void onRefreshDone() {
        EventBus.getDefault().post(new StopTimer());
        isRefreshAction = false;
        mIntrusionLoadingText.setText("");
        mIntrusionLoadingView.setVisibility(GONE);
        mProgressOfPartitionsCountSet.setText(R.string.sync_status_fetching);
    }

    /**
     * Field-less EventBus event, posted whenever a refresh finishes.
     */
    public static class StopTimer {}

    /**
     * Arms every disarmed partition the helper reports, after confirmation. A copy of the list is
     * passed on, so the manager and listener do not share the helper's list. An empty list shows
     * no dialog.
     */
    private void handleArmAllButtonClick() {

        ArrayList<String> disarmedPartitionGuidList =
                PartitionListDataHelper.getInstance().getDisarmedPartitionGuids();
        if (disarmedPartitionGuidList.isEmpty())
            return;

        ArrayList<String> partitionGuidListToArm = new ArrayList<>();
        partitionGuidListToArm.addAll(disarmedPartitionGuidList);
        displayAlertForArmAction(partitionGuidListToArm);
    }

    /**
     * The message fills in the arm action text and the partition count. Confirming marks the run
     * as a refresh action and starts arming; cancelling dismisses the stored dialog.
     */
    private void displayAlertForArmAction(final ArrayList<String> partitionGuidList) {
        String title = mContext.getString(R.string.intrusion_title_dialog_arm);
        String message = mContext.getString(R.string.intrusion_message_dialog,
                mContext.getString(R.string.intrusion_arm_set_action), "" + partitionGuidList.size());
        mAlertDialog = ISPAlertDialogBuilder.showGenericDialogWithTwoButtons(mContext,
                title,
                message,
                mContext.getString(R.string.generic_confirm), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int button) {
                        isRefreshAction = true;
                        proceedToArm(partitionGuidList);
                    }
                },
                mContext.getString(R.string.generic_cancel), new ISPDialogListenerInterface() {
                    @Override
                    public void onClick(int button) {
                        mAlertDialog.dismiss();
                    }
                });
    }

    /**
     * Keeps, in input order, the guids whose partition model reports the ATM type.
     */
    private List<String> getAtmAreaList(ArrayList<String> partitionGuidList) {
        List<String> atmAreaList = new ArrayList<>();
        PartitionListDataHelper helper = PartitionListDataHelper.getInstance();
        for (String guid : partitionGuidList) {
            if (helper.getPartitionModelFromPartitionGuid(guid).isPartitionTypeATM()) {
                atmAreaList.add(guid);
            }
        }
        return atmAreaList;
    }

    /**
     * An ATM area qualifies for disarm period initiation only if it has no unbypassable faulted
     * sensor, no alarmed or troubled sensor, no fire alarm trouble and no system trouble. Example:
     * of ATM areas X (clean) and Y (one troubled sensor), only X is returned.
     */
    private List<String> getAtmAreaListForDisarmInitiation(List<String> atmAreaList) {
        List<String> filteredAtmAreaList = new ArrayList<>();
        PartitionListDataHelper helper = PartitionListDataHelper.getInstance();
        for (String guid : atmAreaList) {
            PartitionStatusModel temp = helper.getDetectorGroupStatusCount(guid);
            if (temp.hasUnByPassableSensorWithFault())
                continue;
            if (temp.getAlarmedSensorCount() != 0
                    || temp.getTroubledSensorCount() != 0
                    || helper.hasFireAlarmTrouble(guid)
                    || hasSystemTroubles(guid, helper))
                continue;

            filteredAtmAreaList.add(guid);
        }
        return filteredAtmAreaList;
    }

    /**
     * True for any non-empty system trouble list.
     */
    private boolean hasSystemTroubles(String guid, PartitionListDataHelper helper) {
        ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroubles = helper.getSystemTroubles(guid);
        if (systemTroubles.size() > 0)
            return true;
        return false;
    }

    /**
     * An empty list starts nothing. Otherwise a new arm manager replaces the current one, and its
     * listener keeps the list so progress can show successes out of its size.
     */
    private void proceedToArm(ArrayList<String> partitionGuidList) {

        if (partitionGuidList.size() == 0)
            return;

        mCurrentActionManager = new IntrusionArmActionManager(mContext,
                new IntrusionActionListener(partitionGuidList));

        mCommonLobbyText.setText(R.string.common_area_arm_auto_text);
        mCurrentActionManager.performAction(partitionGuidList, false);
    }

    /**
     * Configures the disarm manager before performAction: the common lobby flag, the number of
     * excluded common areas, and the ATM guids for disarm period initiation, which may be null.
     */
    private void proceedToDisarmAction(ArrayList<String> partitionGuidListToDisarm,
                                       List<String> commonAreasToExclude,
                                       List<String> atmAreaList) {
        mCurrentActionManager = new IntrusionDisarmActionManager(mContext,
                new IntrusionActionListener(partitionGuidListToDisarm));
        ((IntrusionDisarmActionManager)mCurrentActionManager).setExcludedCommonLobby(mDisplayDisarmAutoMessage);

        ((IntrusionDisarmActionManager)mCurrentActionManager).setCountOfGuidsExcluded(commonAreasToExclude.size());
        ((IntrusionDisarmActionManager)mCurrentActionManager).updateATMGuidsForDisarmPeriodInitiation(atmAreaList);

        mCommonLobbyText.setText(R.string.common_area_disarm_auto_text);
        mCurrentActionManager.performAction(partitionGuidListToDisarm, false);
    }

    private void handleAreasButtonClick() {
        IntrusionPartitionListActivity.launch(mContext);
    }

    /**
     * Disarm all starts from the armed guids, removes common areas, then handles ATM areas by
     * permission. Example with armed A, B (common lobby) and C (clean ATM) and disarm allowed: B
     * is excluded, C moves to the initiation list, A is disarmed and C gets a disarm period.
     * Without permission, C is removed and only A is disarmed.
     */
    private void handleDisarmAllButtonClick() {
        ArrayList<String> armedPartitionGuidList =
                PartitionListDataHelper.getInstance().getArmedPartitionGuids();
        if (armedPartitionGuidList.isEmpty())
            return;

        ArrayList<String> partitionGuidListToDisarm = new ArrayList<>();
        partitionGuidListToDisarm.addAll(armedPartitionGuidList);

        // Reset before the exclusion scan, which is the only place that sets it to true.
        mDisplayDisarmAutoMessage = false;
        List<String> commonAreasToExclude = getListOfCommonAreasToExclude(partitionGuidListToDisarm);
        partitionGuidListToDisarm.removeAll(commonAreasToExclude);
        // If nothing is left after excluding common areas, no manager is created.
        if (partitionGuidListToDisarm.isEmpty())
            return;
        List<String> atmAreaList = getAtmAreaList(partitionGuidListToDisarm);

        // check atm area disarming is allowed or not, if not then remove atm areas from list
        if (!UserPermission.isDisarmAllowed()) {
            if (!atmAreaList.isEmpty()) {
                partitionGuidListToDisarm.removeAll(atmAreaList);
            }
            proceedToDisarmAction(partitionGuidListToDisarm, commonAreasToExclude, null);
        } else {
            if (!atmAreaList.isEmpty()) {
                //To check if atm guids valid for disarm period initiation
                List<String> atmAreaListForDisarmInitiation = getAtmAreaListForDisarmInitiation(atmAreaList);
                // atm areas eligible for disarm period initiation are not disarmed directly
                partitionGuidListToDisarm.removeAll(atmAreaListForDisarmInitiation);
                proceedToDisarmAction(partitionGuidListToDisarm, commonAreasToExclude, atmAreaListForDisarmInitiation);
            } else
                proceedToDisarmAction(partitionGuidListToDisarm, commonAreasToExclude, null);
        }
    }

    /**
     * Returns the common lobby guids to exclude. As a side effect, it sets
     * mDisplayDisarmAutoMessage when a common lobby is found, or when any parent partition of a
     * listed area has status 601. Parent ids are converted to guids before lookup.
     */
    private List<String> getListOfCommonAreasToExclude(ArrayList<String> partitionGuids) {

        PartitionListDataHelper helper = PartitionListDataHelper.getInstance();
        PartitionModel model;
        List<String> commonAreasAddedToList = new ArrayList<>();
        for (String partitionGuid : partitionGuids) {
            model = helper.getPartitionModelFromPartitionGuid(partitionGuid);
            if (model.mIsCommonLobby) {
                mDisplayDisarmAutoMessage = true;
                commonAreasAddedToList.add(partitionGuid);
            }

            if (model.mParentPartitions == null || model.mParentPartitions.isEmpty())
                continue;

            List<String> parentPartitions = model.mParentPartitions;
            for (String parentId : parentPartitions) {
                model = helper.getPartitionModelFromPartitionGuid(helper.convertPartitionIdToPartitionGuid(parentId));
                if (model.getPartitionStatus() == 601) {
                    mDisplayDisarmAutoMessage = true;
                }
            }
        }
        return commonAreasAddedToList;
    }

    /**
     * Asks the current manager to cancel; its later status callbacks report isCancellingAction.
     */
    private void handleCancelArmAllButtonClick() {
        mCurrentActionManager.cancel();
    }

    /**
     * Bridges manager callbacks to the widget. mPartitionGuids is the list the action started
     * with, and its size is the total in the progress text.
     */
    private class IntrusionActionListener implements IntrusionActionManager.IntrusionActionListenerInterface {

        private final ArrayList<String> mPartitionGuids;

        public IntrusionActionListener(ArrayList<String> partitionGuidList) {
            mPartitionGuids = partitionGuidList;
        }

        @Override
        public void onActionStatusChange(final IntrusionActionManager actionManager) {

            // Callbacks are posted to mUiHandler, so they run after the current message and on the
            // widget's thread.
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Steps per status. 1002 shows the overlay with a start message, and 1003
                    // updates the progress count. 1004 and 1005 finish with a possible privilege
                    // or error dialog, and 1006 finishes unless cancelling. 1007 starts the exit
                    // delay countdown, and 1009 and 1010 start and end the refresh overlay.
                    switch (actionManager.getActionStatus()) {

                        case 1002:
                            mProgressOfPartitionsCountSet.setText("");
                            mProgressBarCircle.setVisibility(GONE);
                            mProgressDelayText.setVisibility(GONE);
                            toggleIntrusionProgressView(false);
                            updateCommonLobby(actionManager);
                            // Message precedence: the cancel text first, then the ATM disarm
                            // period text, otherwise the action name.
                            if (actionManager.isCancellingAction()) {
                                mIntrusionLoadingText.setText(
                                        mContext.getString(R.string.intrusion_action_all_areas_text,
                                                mContext.getString(R.string.zone_list_dialog_cancel)));
                            } else if(actionManager.isATMAreaDisarmPeriodInitiated()) {
                                mIntrusionLoadingText.setText(
                                        mContext.getString(R.string.intrusion_text_initiating_disarm_period));
                            } else {
                                mIntrusionLoadingText.setText(
                                        mContext.getString(R.string.intrusion_action_all_areas_text,
                                                getCurrentOperationText(actionManager)));
                            }
                            fireLocalyticsEvent(actionManager.getActionType());
                            break;
                        case 1003:
                            mProgressBarCircle.setVisibility(GONE);
                            mProgressDelayText.setVisibility(GONE);
                            mProgressIntrusion.setVisibility(VISIBLE);
                            updateCommonLobby(actionManager);
                            if (!actionManager.isCancellingAction()) {
                                if(!actionManager.isATMAreaDisarmPeriodInitiated()) {
                                    // During an ATM disarm period initiation, the count line is
                                    // cleared instead of showing successes out of the total.
                                    mProgressOfPartitionsCountSet.setText(mContext.getString(R.string.intrusion_action_progress_count_text,
                                            actionManager.getSuccessfulOperationCount()
                                            , mPartitionGuids.size(), getCurrentOperationText(actionManager)));
                                } else mProgressOfPartitionsCountSet.setText("");
                            }

                            break;

                        case 1004:
                        case 1005:

                            mProgressBarCircle.setVisibility(GONE);
                            mProgressDelayText.setVisibility(GONE);
                            updateCommonLobby(actionManager);
                            toggleIntrusionProgressView(true);

                            // Any partition without privilege routes to the privilege dialog
                            // instead of handleActionCompletion.
                            if (actionManager != null && actionManager.getPartitionNoPrivilegeCount() > 0) {
                                showNoPrivilegeDialog(actionManager);
                            } else {
                                handleActionCompletion(actionManager);
                            }

                            break;
                        case 1006:

                            mProgressBarCircle.setVisibility(GONE);
                            mProgressDelayText.setVisibility(GONE);
                            updateCommonLobby(actionManager);

                            // While cancelling, 1006 leaves the overlay up and skips completion
                            // handling.
                            if (!actionManager.isCancellingAction()) {
                                toggleIntrusionProgressView(true);
                                handleActionCompletion(actionManager);
                            }

                            break;
                        case 1007:
                            mProgressIntrusion.setVisibility(GONE);
                            mProgressBarCircle.setVisibility(VISIBLE);
                            mProgressDelayText.setVisibility(VISIBLE);
                            updateCommonLobby(actionManager);
                            mCancelIntrusionAction.setVisibility(VISIBLE);
                            // The countdown uses the longest exit delay among the action's
                            // partitions. A 30 second delay gives 30000 ms, and the circle starts
                            // at 30 of 30.
                            int exitDelay = PartitionListDataHelper.getInstance().getPartitionMaxExitDelay(actionManager.getGuids());
                            mTimeCountInMilliSeconds = exitDelay * 1000;
                            setProgressBarValues();
                            break;

                        case 1009:
                            Logger.get().d(SiteIntrusionWidget.this, "Refresh: Started");
                            onRefreshStart();
                            break;

                        case 1010:
                            Logger.get().d(SiteIntrusionWidget.this, "Refresh: Proceed to handle ArmAll received");
                            onRefreshDone();
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * For action types 101 and 102, the countdown text and circle follow the remaining
         * milliseconds: 12500 ms shows "12" and progress 12. The count line is refreshed unless
         * the action is being cancelled.
         */
        @Override
        public void onProgressUpdate(final IntrusionActionManager actionManager) {

            mUiHandler.post(new Runnable() {
                @Override
                public void run() {

                    if (actionManager.getActionType() == 101
                            || actionManager.getActionType() == 102) {

                        mProgressDelayText.setText(hmsTimeFormatter(actionManager.getMillisUntilFinished()));
                        mProgressBarCircle.setProgress((int)(actionManager.getMillisUntilFinished() / 1000));

                    }

                    if (!actionManager.isCancellingAction()) {
                        mProgressOfPartitionsCountSet.setText(mContext.getString(R.string.intrusion_action_progress_count_text,
                                actionManager.getSuccessfulOperationCount()
                                , mPartitionGuids.size(), getCurrentOperationText(actionManager)));
                    }
                }
            });

        }

        /**
         * Shows the common lobby notice only while the manager reports excluded common lobby
         * areas.
         */
        private void updateCommonLobby(IntrusionActionManager actionManager) {
            if (actionManager.isExcludedCommonLobby()) {
                mCommonLobbyText.setVisibility(VISIBLE);
            }
            else {
                mCommonLobbyText.setVisibility(GONE);
            }
        }

        /**
         * Tags one analytics event for each of action types 101, 103 and 104; other types tag
         * nothing.
         */
        private void fireLocalyticsEvent(int actionType) {
            switch (actionType) {
                case 101:
                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_Arm_All_Partition_Event));
                    break;
                case 103:
                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_SiteDetails_Disarm_All_Partition_Event));
                    break;
                case 104:
                    MPCLocalytics.tagEvent(mContext.getString(R.string.Localytics_MySites_PartitionList_Reset_Partition_Event));
                    break;
            }
        }
    }

    /**
     * Builds the permission denied message from the operation text and a user type label chosen by
     * remote user type 1, 2 or 3; any other type leaves the message empty. The dialog is shown
     * through the host Activity's runOnUiThread.
     */
    private void showNoPrivilegeDialog(IntrusionActionManager actionManager) {
        String currentOperation = getCurrentOperationText(actionManager);
        actionManager.getSuccessfulOperationCount();
        actionManager.getFailedOperationCount();

        String message = "";
        String userType;
        if (actionManager.getPartitionNoPrivilegeCount() > 0) {
            switch(PartitionListDataHelper.getInstance().getmRemoteUserType()) {
                case 1:
                    userType = mContext.getString(R.string.intrusion_customer_or_master);
                    message = mContext.getString(R.string.intrusion_action_permission_denied,
                            currentOperation, userType);
                    break;
                case 2:
                    userType = mContext.getString(R.string.intrusion_dealer_or_installer);
                    message = mContext.getString(R.string.intrusion_action_permission_denied,
                            currentOperation, userType);
                    break;
                case 3:
                    userType = mContext.getString(R.string.intrusion_administrator);
                    message = mContext.getString(R.string.intrusion_action_permission_denied,
                            currentOperation, userType);
            }
        }

        final String finalMessage =  message;
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ISPAlertDialogBuilder.showGenericDialogWithOneButton(mContext,
                        currentOperation, finalMessage, mContext.getString(R.string.str_ok), null);
            }
        });
    }

    /**
     * Maps the action type to a label. 101 and 102 give the arm text, or the cancel arm text while
     * cancelling; 103 gives the disarm text, 104 the reset text, and anything else an empty
     * string.
     */
    private String getCurrentOperationText(IntrusionActionManager actionManager) {

        int type = actionManager.getActionType();

        switch (type) {
            case 101:
            case 102:

                if (actionManager.isCancellingAction())
                    return mContext.getString(R.string.intrusion_text_cancel_arm);

                return mContext.getString(R.string.intrusion_text_arm_set);
            case 103:
                return mContext.getString(R.string.intrusion_text_disarm_unset);
            case 104:
                return mContext.getString(R.string.alarm_reset_text);
        }

        return "";
    }

    /**
     * Method to handle action status final step.
     */
    private void handleActionCompletion(IntrusionActionManager actionManager) {

        // Status 1005 shows the failure dialog only for a run that is neither cancelling nor a
        // refresh and has at least one failure. If any ATM area lacked privilege, the ATM
        // privilege message replaces the generic one.
        if (actionManager.getActionStatus() == 1005
                && !actionManager.isCancellingAction() && !actionManager.isRefreshAction()) {

            if (actionManager.getFailedOperationCount() > 0) {

                mErrorMessage = mContext.getString(R.string.error_intrusion_action_failed);
                if(actionManager.getPartitionNoPrivilegeToArmATMAreaCount() > 0) {
                    mErrorMessage = mContext.getString(R.string.error_intrusion_no_previlige_atm_area);
                }

                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String intrusionActionText = getCurrentOperationText(actionManager);
                        ISPAlertDialogBuilder.showGenericDialogWithOneButton(
                                mContext,
                                intrusionActionText,
                                mErrorMessage,
                                mContext.getString(R.string.str_ok),
                                null
                        );
                    }
                });
            }

        } else if (actionManager.getActionStatus() == 1004) {


            // A fully successful 1004 run returns here, before the cancel flag reset at the end of
            // the method.
            if (actionManager.isAllOperationSuccessful()) {
                return;
            }

            // Partial success, or no recorded error, gives the generic failure dialog, which is
            // suppressed for cancelling and refresh runs. Otherwise the stored error, cast to
            // NWError, supplies the code for ErrorManager.
            if (actionManager.getSuccessfulOperationCount() > 0 || actionManager.getLastKnownError() == null) {

                mErrorMessage = mContext.getString(R.string.error_intrusion_action_failed);
                if(actionManager.getPartitionNoPrivilegeToArmATMAreaCount() > 0) {
                    mErrorMessage = mContext.getString(R.string.error_intrusion_no_previlige_atm_area);
                }

                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(!actionManager.isCancellingAction() && !actionManager.isRefreshAction()) {
                            String intrusionActionText = getCurrentOperationText(actionManager);
                            ISPAlertDialogBuilder.showGenericDialogWithOneButton(
                                mContext,
                                intrusionActionText,
                                mErrorMessage,
                                mContext.getString(R.string.str_ok),
                                null
                            );
                        }
                    }
                });

            } else {
                ErrorManager.showErrorDialog(mContext, ((NWError) actionManager.getLastKnownError()).getErrorCode(),
                        R.string.generic_text_ok, null);
            }
        }

        // Clears the cancelling state so the same manager's next callbacks are not treated as a
        // cancel.
        actionManager.setIsCancellingAction(false);
    }

    /**
     * True hides the overlay and recomputes texts and buttons from the current counts, without
     * calling updateData. False shows the overlay and hides the cancel button.
     */
    private void toggleIntrusionProgressView(boolean isProgressShowing) {

        if (isProgressShowing) {

            mIntrusionLoadingView.setVisibility(GONE);
            updateUIState();
            updateUI();
        } else {

            mIntrusionLoadingView.setVisibility(VISIBLE);
            mCancelIntrusionAction.setVisibility(GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionStatusChangeEvent
                                          partitionStatusChangeEvent) {
        // The flag is set before reload, so updateUI inside this reload already hides the
        // progress view.
        mShouldVisibleWidget = true;
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionListChangeEvent
                                          partitionListChangeEvent) {
        // List changes reload but leave mShouldVisibleWidget unchanged.
        reload();
    }

    /**
     * An online controller makes the host SiteDetailsActivity fetch door ids. The timestamp is
     * zeroed so the reload recomputes the newest time from current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent controllerStatusChangeEvent) {
        if (controllerStatusChangeEvent != null
            && controllerStatusChangeEvent.mIsOnline) {
            ((SiteDetailsActivity) mContext).fetchDoorIds();
        }
        mLatestTimestamp = 0;
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.DetectorPartitionStatusChangeEvent
                                          detectorPartitionStatusChangeEvent) {
        // Only updates an open dialog. The ALARM type adds zones with status 505. The TROUBLE_FAULT_BYPASS type
        // adds 502 and 504, and adds 503 only for non-Eagle panels. Any other status removes the
        // zone.
        if (mZoneListDialog == null)
            return;

        DetectorGroupModel detectorGroupModel = detectorPartitionStatusChangeEvent.mDetectorGroupModel;
        if (ZoneListDialog.DIALOG_TYPE_ALARM == mZoneListDialogType) {
            if (505 == detectorGroupModel.getDetectorStatus()) {
                mZoneListDialog.addZone(detectorGroupModel);
            } else {
                mZoneListDialog.removeZone(detectorGroupModel.getDetectorGroupGuid());
            }
        } else if (ZoneListDialog.DIALOG_TYPE_TROUBLE_FAULT_BYPASS == mZoneListDialogType) {
            if (502 == detectorGroupModel.getDetectorStatus()
                    || 504 == detectorGroupModel.getDetectorStatus()
                    || (503 == detectorGroupModel.getDetectorStatus()
                    && PartitionListDataHelper.getInstance().
                    isNonEaglePanelAvailable(detectorGroupModel.getControllerId()))) {
                mZoneListDialog.addZone(detectorGroupModel);
            } else {
                mZoneListDialog.removeZone(detectorGroupModel.getDetectorGroupGuid());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.SystemTroubleEvent event) {
        // Reloads even with no dialog open. Troubles are refreshed only while a dialog type other
        // than DIALOG_TYPE_NONE is set.
        reload();
        if (mZoneListDialog == null)
            return;
        if (ZoneListDialog.DIALOG_TYPE_NONE != mZoneListDialogType) {
            mZoneListDialog.refreshSystemTroubles(PartitionListDataHelper.getInstance().getAllPartitions());
        }
    }

    /**
     * Picks the headline in priority order: every area offline; every controller unsynced with no
     * offline area; any alarm; offline or sync issues; all armed; otherwise disarmed. With no
     * partitions at all, 0 equals 0 and the first branch shows all offline. enableDisableButton
     * runs last because it reads mTotalAlarmCount, which getAlarmText writes.
     */
    private void updateUIState() {

        // Stringbuffer to append text
        StringBuffer firstLine = new StringBuffer();
        StringBuffer secondLine = new StringBuffer();
        // Cleared first because only some helpers set a third line.
        mThirdLineText = "";

        // All areas are offline
        int offlineAreaCount = mSiteAreaDetails.get(OFFLINE_AREA_INDEX).mAreaCount;
        int areasOutOfSyncCount = mSiteAreaDetails.get(OUT_OF_SYNC_AREA_INDEX).mAreaCount;
        int notSyncedOnline = mTotalOutOfSync + mTotalFetching;
        if (mTotalAreaCount == offlineAreaCount) {
            firstLine.append(mContext.getString(R.string.site_intrusion_widget_All_Areas_Offline));
            secondLine.append(mContext.getString(R.string.site_intrusion_widget_synced));
            secondLine.append(getDisplayTimeFromTimeStamp(mLatestTimestamp));
            mIcon = R.drawable.controller_offline_white;
            mBackgroundColor = R.color.arm_red_color;
        } else if (notSyncedOnline > 0 && notSyncedOnline == mTotalControllers
                && offlineAreaCount == 0) {
            // Example: two controllers, both fetching, and no offline areas give the all-offline
            // headline and the fetching text. Fetching wins over out-of-sync for the second line.
            firstLine.append(mContext.getString(R.string.site_intrusion_widget_All_Areas_Offline));
            if (mTotalFetching > 0)
                secondLine.append(mContext.getString(R.string.sync_status_fetching));
            else if (mTotalFetching == 0 && mTotalOutOfSync > 0)
                secondLine.append(mContext.getString(R.string.sync_status_out_of_sync));
            mIcon = R.drawable.controller_offline_white;
            mBackgroundColor = R.color.arm_red_color;
        } else {

            // fireAlarmCount reads the sensor count of the ALARMED bucket. Any of these four
            // sensor counts above 0 selects the alarm texts.
            int fireAlarmCount = mSiteAreaDetails.get(ALARMED_AREA_INDEX).mAlarmedSensorCount;
            int troubleAlarmCount = mSiteAreaDetails.get(SYSTEM_TROUBLE_ALARM_AREA_INDEX).mAlarmedSensorCount;
            int fireCount = mSiteAreaDetails.get(FIRE_ALARM_AREA_INDEX).mAlarmedSensorCount;
            int coCount = mSiteAreaDetails.get(CO_ALARM_AREA_INDEX).mAlarmedSensorCount;

            if (
                    fireAlarmCount > 0 || troubleAlarmCount > 0 || fireCount > 0 || coCount > 0
                    ) {

                StringBuffer[] alarmText = getAlarmText();
                firstLine = alarmText[0];
                secondLine = alarmText[1];

            } else if (offlineAreaCount > 0 || mTotalOutOfSync > 0 || mTotalFetching > 0) {

                // Reached only without alarms; offline areas or unsynced controllers give the
                // offline and trouble summary.
                StringBuffer[] systemTroubleText = getSystemTroubleText();
                firstLine = systemTroubleText[0];
                secondLine = systemTroubleText[1];
            } else if (mTotalAreaCount == mArmedAreaCount) {
                firstLine.append(mContext.getString(R.string.area_list_armed_set));
                secondLine.append(mContext.getString(R.string.site_intrusion_widget_synced));
                secondLine.append(getDisplayTimeFromTimeStamp(mLatestTimestamp));
                mIcon = R.drawable.arm_white;
                mBackgroundColor = R.color.arm_red_color;
            } else {
                mIcon = R.drawable.disarmed_big_white;
                if (mArmedAreaCount == 0) {
                    firstLine.append(mContext.getString(R.string.area_list_disarmed_unset));
                } else {
                    // Example: 5 areas with 2 armed give "3", the "of" text, "5" and the areas
                    // disarmed text.
                    firstLine.append(mTotalAreaCount - mArmedAreaCount);
                    firstLine.append(mContext.getString(R.string.site_intrusion_widget_of));
                    firstLine.append(mTotalAreaCount);
                    firstLine.append(mContext.getString(R.string.site_intrusion_widget_Areas_Disarmed));
                }

                // Faulty sensors take precedence over troubled ones and replace the synced time
                // with the not-ready-to-arm text. Both cases use the orange color.
                if (mHasFaultySensors) {
                    secondLine.append(mContext.getString(R.string.site_intrusion_widget_Not_Ready_to_Arm));
                    mBackgroundColor = R.color.pin_orange_color;
                } else if (mHasTroubledSensors) {
                    secondLine.append(mContext.getString(R.string.site_intrusion_widget_synced));
                    secondLine.append(getDisplayTimeFromTimeStamp(mLatestTimestamp));
                    mBackgroundColor = R.color.pin_orange_color;
                } else {
                    secondLine.append(mContext.getString(R.string.site_intrusion_widget_synced));
                    secondLine.append(getDisplayTimeFromTimeStamp(mLatestTimestamp));
                    mBackgroundColor = R.color.devices_intrusion_disarmed_color;
                }

            }
        }

        mFirstLineText = firstLine.toString();
        mSecondLineText = secondLine.toString();
        enableDisableButton();
    }

    /**
     * Decides which of the arm all, disarm all, areas and view details buttons are available.
     */
    private void enableDisableButton() {
        // Defaults: every bulk action off, no details and areas enabled; the checks below switch
        // them from here.
        mIsDisarmAllEnabled = false;
        mIsArmAllEnabled = false;
        mViewDetailsType = NONE;
        mIsAreasEnabled = true;

        int alarmFireTrouble = mSiteAreaDetails.get(FIRE_ALARM_AREA_INDEX).mAreaCount;
        int alarmCoTrouble = mSiteAreaDetails.get(CO_ALARM_AREA_INDEX).mAreaCount;
        int normalAlarmCount = mSiteAreaDetails.get(ALARMED_AREA_INDEX).mAreaCount;
        int fireTroubleCount = mSiteAreaDetails.get(SYSTEM_TROUBLE_ALARM_AREA_INDEX).mAreaCount;
        int syncCount = mTotalFetching + mTotalOutOfSync;

        // Disarm all needs an armed area and none of these: fire or CO alarm areas, unsynced
        // controllers, keypad fire alarm troubles, or missing ATM disarm permission.
        if (mArmedAreaCount > 0) {
            if (alarmFireTrouble > 0 || alarmCoTrouble > 0 || syncCount > 0
                    || mTotalFireAlarmTroubleCount > 0 || !mHasPermissionToDisarmATMArea) {
                mIsDisarmAllEnabled = false;
            } else if (mTotalAreaCount == mArmedAreaCount) {
                mIsArmAllEnabled = false;
                mIsDisarmAllEnabled = true;
            } else {
                mIsDisarmAllEnabled = true;
            }
        }

        // Arm all needs a disarmed area and none of these: fire or CO alarm areas, an alarm in a
        // disarmed area, the special exit delay, unsynced controllers, or keypad fire alarm
        // troubles. When every area is disarmed, disarm all is forced off.
        if (mDisarmedAreaCount > 0) {
            if (alarmFireTrouble <= 0 && alarmCoTrouble <= 0 && !mShouldDisableArm
                    && !mHasInfiniteExitDelay && syncCount <= 0 && mTotalFireAlarmTroubleCount <= 0) {
                if (mTotalAreaCount == mDisarmedAreaCount) {
                    mIsArmAllEnabled = true;
                    mIsDisarmAllEnabled = false;
                } else {
                    mIsArmAllEnabled = true;
                }
            } else {
                mIsArmAllEnabled = false;
            }
        }

        // Reads the OFFLINE bucket only. Any offline area or unsynced controller turns both bulk
        // actions off. If every area is offline, the areas button and details are disabled and the
        // method returns early.
        int offlineAndOutOfSync = mSiteAreaDetails.get(OFFLINE_AREA_INDEX).mAreaCount;
        if (offlineAndOutOfSync > 0 || syncCount > 0) {
            mIsArmAllEnabled = false;
            mIsDisarmAllEnabled = false;
            if (mTotalAreaCount == offlineAndOutOfSync){
                mViewDetailsType = NONE;
                mIsAreasEnabled = false;
                return;
            }
        }

        // Alarms take precedence over faulty, troubled or bypassed sensors when choosing the
        // details dialog type.
        if (mTotalAlarmCount > 0) {
            mViewDetailsType = ALL_ALARMS;
        } else if (mHasFaultySensors || mHasTroubledSensors || mHasBypassedSensors || mNonEagleTroubleGuid.size() > 0) {
            mViewDetailsType = ALL_NON_ALARMS;
        } else {
            mViewDetailsType = NONE;
        }
    }

    /**
     * Builds the alarm headline from fire, CO, offline and normal alarm parts. temp counts the
     * parts before the current one and decides the ", " or "and" prefixes, and which part supplies
     * the icon and area name. Example: one fire area with 2 sensors and one CO area give the fire
     * part, the CO part and the plural alarms word, with the fire area name followed by "and 1
     * more".
     */
    private StringBuffer[] getAlarmText() {
        // Stringbuffer to append text
        StringBuffer firstLine = new StringBuffer();
        StringBuffer secondLine = new StringBuffer();

        int fireCount = mSiteAreaDetails.get(FIRE_ALARM_AREA_INDEX).mAreaCount;

        if (fireCount > 0) {

            StringBuffer[] fireAlarmText = getFireAlarmText();
            firstLine.append(fireAlarmText[0]);
            secondLine.append(fireAlarmText[1]);
        }

        //Running count of fire and CO alarm areas shown before the other alarms
        int temp = 0;
        //Add fire
        temp += fireCount;
        int coAlarmTrouble = mSiteAreaDetails.get(CO_ALARM_AREA_INDEX).mAreaCount;

        if (coAlarmTrouble > 0) {

            StringBuffer[] coAlarmText = getCoAlarmText(fireCount);
            firstLine.append(coAlarmText[0]);
            secondLine.append(coAlarmText[1]);
            temp+=coAlarmTrouble;
        }

        // Add first line Offline message
        int offline = mSiteAreaDetails.get(OFFLINE_AREA_INDEX).mAreaCount;
        if (offline > 0) {
            StringBuffer[] offlineText = getOfflineText(temp);
            firstLine.append(offlineText[0]);
            secondLine.append(offlineText[1]);
        }

        int systemAlarmCount = mSiteAreaDetails.get(SYSTEM_TROUBLE_ALARM_AREA_INDEX).mAlarmedSensorCount;
        // Adds the SYSTEM_TROUBLE_ALARM sensor count to the ALARMED area count to decide whether a
        // normal alarm part is added.
        int normalAlarmCount = mSiteAreaDetails.get(ALARMED_AREA_INDEX).mAreaCount;
        normalAlarmCount += systemAlarmCount;
        if (normalAlarmCount > 0) {
            StringBuffer[] normalAlarmText = getNormalAlarmText(temp, offline);
            firstLine.append(normalAlarmText[0]);
            secondLine.append(normalAlarmText[1]);
        }
        temp += normalAlarmCount;
        // mTotalAlarmCount leaves out offline areas; they are added to temp afterwards only for
        // the "and N more" count.
        mTotalAlarmCount = temp;


        // The alarm word is appended here only when fire or CO alone make up the headline, in the
        // plural when there is more than one such area.
        if (normalAlarmCount == 0 && offline == 0) {
            if (fireCount + coAlarmTrouble > 1) {
                firstLine.append(" " + mContext.getString(R.string.menu_item_title_alarms));
            } else {
                firstLine.append(" " + mContext.getString(R.string.intrusion_alarm));
            }
        }

        temp += offline;
        // The "and N more" suffix counts every part except the one named on the second line, and
        // is left out when every area is offline.
        if (temp > 1 && mTotalAreaCount != offline) {
            secondLine.append(mContext.getString(R.string.site_intrusion_widget_and));
            secondLine.append(temp - 1);
            secondLine.append(mContext.getString(R.string.site_intrusion_widget_more));
        }
        mBackgroundColor = R.color.arm_red_color;
        return new StringBuffer[]{firstLine, secondLine};
    }

    /**
     * The offline text always leads, with no comma, and the trouble text follows. temp counts
     * offline plus out-of-sync areas for the suffix. Example: 3 offline areas and none out of sync
     * give the first offline area name and "and 2 more".
     */
    private StringBuffer[] getSystemTroubleText() {
        StringBuffer firstLine = new StringBuffer();
        StringBuffer secondLine = new StringBuffer();
        int temp = 0;

        StringBuffer[] offlineText = getOfflineText(0);
        firstLine.append(offlineText[0]);
        secondLine.append(offlineText[1]);
        int offlineCount = mSiteAreaDetails.get(OFFLINE_AREA_INDEX).mAreaCount;
        int outOfSyncCount = mSiteAreaDetails.get(OUT_OF_SYNC_AREA_INDEX).mAreaCount;
        temp += offlineCount + outOfSyncCount;

        // Add first line Trouble. and System message
        int trouble = mSiteAreaDetails.get(SYSTEM_TROUBLE_AREA_INDEX).mAreaCount;

        if (trouble > 0) {
            StringBuffer[] troubleText = getTroubleText(trouble);
            firstLine.append(troubleText[0]);
            secondLine.append(troubleText[1]);
        }

        //Add second line Offline message

        if (offlineCount > 1 || outOfSyncCount > 1) {
                // No suffix when every area is counted as both offline and out of sync.
                if (!(mTotalAreaCount == offlineCount && mTotalAreaCount == outOfSyncCount)) {
                    secondLine.append(mContext.getString(R.string.site_intrusion_widget_and));
                    secondLine.append(temp - 1);
                    secondLine.append(
                            mContext.getString(R.string.site_intrusion_widget_more));
                }
        }
        mBackgroundColor = R.color.arm_red_color;
        return new StringBuffer[]{firstLine, secondLine};
    }

    /**
     * The count is shown only above one sensor, so one fire sensor gives just the fire word. Also
     * sets the fire icon, the first fire area name and the fire third line.
     */
    private StringBuffer[] getFireAlarmText() {
        StringBuffer firstLine = new StringBuffer();

        StringBuffer secondLine = new StringBuffer()
                .append(mSiteAreaDetails.get(FIRE_ALARM_AREA_INDEX).mFirstAreaName);

        int fireCount = mSiteAreaDetails.get(FIRE_ALARM_AREA_INDEX).mAlarmedSensorCount;

        if (fireCount > 1)
            firstLine.append(fireCount);


        firstLine.append(" ").append(mContext.getString(R.string.site_intrusion_widget_Fire));
        //Icon
        mIcon = R.drawable.fire_sprinkler_white;
        mThirdLineText = mContext.getString(R.string.site_intrusion_widget_fire_message);
        return new StringBuffer[]{firstLine, secondLine};

    }

    /**
     * After a fire part (fireCount above 0) it only adds ", " and keeps the fire icon and area
     * name. Alone, it sets the CO icon and names the first CO area. The sensor count is shown only
     * above one.
     */
    private StringBuffer[] getCoAlarmText(int fireCount) {
        StringBuffer firstLine = new StringBuffer();
        StringBuffer secondLine = new StringBuffer();

        if (fireCount > 0) {

            firstLine.append(", ");
        } else {

        mIcon = R.drawable.co_white;
        secondLine.append(mSiteAreaDetails.get(CO_ALARM_AREA_INDEX).mFirstAreaName);
        }

        int coCount = mSiteAreaDetails.get(CO_ALARM_AREA_INDEX).mAlarmedSensorCount;

        if (coCount > 1)
            firstLine.append(coCount);

        firstLine.append(" ").append(mContext.getString(R.string.site_intrusion_widget_CO));
        mThirdLineText = mContext.getString(R.string.site_intrusion_widget_fire_message);

        return new StringBuffer[]{firstLine, secondLine};
    }

    /**
     * The area count is offline plus out-of-sync areas, passed to the plural resource. As the
     * first part (temp 0) it sets the offline icon and names the first offline area, or the first
     * out-of-sync one when none are offline. Later in the headline it only adds ", " and the text.
     */
    private StringBuffer[] getOfflineText(int temp) {
        StringBuffer firstLine = new StringBuffer();
        StringBuffer secondLine = new StringBuffer();

        int outOfSyncAreaCount = mSiteAreaDetails.get(OUT_OF_SYNC_AREA_INDEX).mAreaCount;
        int offlineAreaCount = mSiteAreaDetails.get(OFFLINE_AREA_INDEX).mAreaCount;
        int areaCount = outOfSyncAreaCount + offlineAreaCount;
        if (temp > 0) {

            firstLine.append(", ");
        } else {

            //Icon
            mIcon = R.drawable.controller_offline_white;
        }

        firstLine.append(mContext.getResources().getQuantityString(
                R.plurals.area_list_areas_text, areaCount,areaCount
        )).append(" ");

        firstLine.append(mContext.getString(R.string.generic_offline));


        if (temp == 0) {
            if (offlineAreaCount > 0) {
                secondLine.append(mSiteAreaDetails.get(OFFLINE_AREA_INDEX).mFirstAreaName);
            } else if (outOfSyncAreaCount > 0) {
                secondLine.append(mSiteAreaDetails.get(OUT_OF_SYNC_AREA_INDEX).mFirstAreaName);
            }
        }

        return new StringBuffer[]{firstLine, secondLine};
    }

    /**
     * Counts ALARMED sensors plus alarm-trouble sensors. After another part it starts with "and".
     * As the first part it sets the alarm icon and names the first ALARMED area, falling back to
     * the first alarm-trouble area. Example: alone with 3 sensors it gives "3", a space, the
     * plural alarms word, and the alarm third line.
     */
    private StringBuffer[] getNormalAlarmText(int temp, int offline) {
        StringBuffer firstLine = new StringBuffer();
        StringBuffer secondLine = new StringBuffer();

        int systemAlarmCount = mSiteAreaDetails.get(SYSTEM_TROUBLE_ALARM_AREA_INDEX).mAlarmedSensorCount;
        int normalAlarmCount = mSiteAreaDetails.get(ALARMED_AREA_INDEX).mAlarmedSensorCount;
        boolean hasNormalAlarms = normalAlarmCount > 0;
        normalAlarmCount += systemAlarmCount;
        if (temp > 0 || offline > 0) {
            firstLine.append(mContext.getString(R.string.site_intrusion_widget_and));
        } else {

            //Icon
            mIcon = R.drawable.alarms_icon_white;

            if (hasNormalAlarms) {
                secondLine.append(mSiteAreaDetails.get(ALARMED_AREA_INDEX).mFirstAreaName);
            } else if (systemAlarmCount > 0) {
                secondLine.append(mSiteAreaDetails.get(SYSTEM_TROUBLE_ALARM_AREA_INDEX).mFirstAreaName);
            }
        }

        if (normalAlarmCount > 1) {
            // The "more" text follows the count only when fire or CO parts came first (temp above
            // 0). The singular word is used for counts of 0 or 1.
            firstLine.append(normalAlarmCount).append(temp > 0 ?
                    mContext.getString(R.string.site_intrusion_widget_more) : "").append(" ").
                    append(mContext.getString(R.string.menu_item_title_alarms));
        } else {
            firstLine.append(normalAlarmCount).append(temp > 0 ?
                    mContext.getString(R.string.site_intrusion_widget_more) : "").append(" ").
                    append(mContext.getString(R.string.intrusion_alarm));
        }

        if (temp == 0) {
            //Third line
            mThirdLineText = mContext.getString(R.string.site_intrusion_widget_alarm_message);
        }

        return new StringBuffer[]{firstLine, secondLine};
    }

    /**
     * Always prefixed with ", " and a space because it follows the offline text. Installers get
     * the alarm message as the third line; other users get the system trouble message.
     */
    private StringBuffer[] getTroubleText(int trouble) {
        StringBuffer firstLine = new StringBuffer();
        StringBuffer secondLine = new StringBuffer();


        firstLine.append(", ").append(" ")
                .append(mContext.getResources().getQuantityString
                        (R.plurals.area_list_system_trouble_text_count, trouble, trouble));

        if (UserSessionData.getInstance().isInstaller())
            mThirdLineText = mContext.getString(R.string.site_intrusion_widget_alarm_message);
        else
            mThirdLineText = mContext.getString(R.string.site_intrusion_widget_system_trouble_message);

        return new StringBuffer[]{firstLine, secondLine};
    }

    /**
     * Shows the time only for today, and the time plus month and day otherwise, following the
     * device's 24-hour setting. The patterns are "HH:mm" or "hh:mm a", with ", MMM d" appended for
     * other days.
     */
    private String getDisplayTimeFromTimeStamp(long timestamp) {
        if (DateUtils.isToday(timestamp)) {
            return com.honeywell.utils.DateUtils.formatTime(timestamp, DateFormat.is24HourFormat(mContext)
                    ? "HH:mm" : "hh:mm a");
        }
        return com.honeywell.utils.DateUtils.formatTime(timestamp, DateFormat.is24HourFormat(mContext) ?
                "HH:mm, MMM d" : "hh:mm a, MMM d");
    }

    /**
     * Max and progress both equal the whole seconds, so the circle starts full. The cast applies
     * before the division; for example, 45000 ms gives 45.
     */
    private void setProgressBarValues() {
        mProgressBarCircle.setMax((int)mTimeCountInMilliSeconds/1000);
        mProgressBarCircle.setProgress((int)mTimeCountInMilliSeconds/1000);
    }

    /**
     * Formats whole seconds only, padded to two digits: 5000 ms gives "05" and 125000 ms gives
     * "125", with no minutes.
     */
    private String hmsTimeFormatter(long milliSeconds) {
        return String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds));
    }

    //Nested class
    private static class SiteWidgetAreaDetails {

        /**
         * mAreaCount counts addArea calls, mAlarmedSensorCount sums the positive sensor counts
         * passed in, and mFirstAreaName keeps the name from the first call.
         */
        int mAreaCount = 0;
        int mAlarmedSensorCount = 0;
        String mFirstAreaName = "";

        /**
         * Example: adding Lobby with 2 and then Office with 0 gives area count 2, sensor count 2
         * and first name Lobby. A sensor count of 0 or below leaves the sum unchanged.
         */
        void addArea(PartitionModel partition, int alarmedSensorCount) {
            if (alarmedSensorCount > 0)
                mAlarmedSensorCount += alarmedSensorCount;

            if (++mAreaCount == 1) {
                mFirstAreaName = partition.getName();

            }
        }
    }
}
