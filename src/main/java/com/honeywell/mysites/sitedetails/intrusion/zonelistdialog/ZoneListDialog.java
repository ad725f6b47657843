/*
 * Builds and shows a dialog that lists detector groups together with partition system troubles,
 * and keeps it current while it is open. Callers chain the setters to gather texts, the zone map,
 * the dialog type, button actions and partition GUIDs whose troubles come from
 * PartitionListDataHelper, then call showDialog, which binds the views and creates the adapter.
 * After that, addZone, removeZone and refreshSystemTroubles edit the shared zone and trouble maps,
 * push them to the adapter and recompute the title counts and the primary button state. These
 * update methods touch views that exist only after showDialog.
 */
package com.honeywell.mysites.sitedetails.intrusion.zonelistdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.ispmobile.ispcore.utils.Utils;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/***
 * Class contains logic for creating and displaying the zone list dialog
 */

public class ZoneListDialog {
    //Dialog type
    public static final int DIALOG_TYPE_NONE = 10000;
    /**
     * The type decides which counts go into the title, which empty-list text is shown and, for
     * ALARM_TROUBLE and FAULT only, how the primary button is enabled.
     */
    public static final int DIALOG_TYPE_ALARM = 10001;
    public static final int DIALOG_TYPE_FAULT = 10002;
    public static final int DIALOG_TYPE_TROUBLE = 10003;
    public static final int DIALOG_TYPE_TROUBLE_FAULT_BYPASS = 10004;
    public static final int DIALOG_TYPE_ALARM_TROUBLE = 10005;


    /**
     * Left at DIALOG_TYPE_NONE, updateDialogTitle clears the title and shows the subtitle text set.
     */
    @DIALOG_TYPE
    private int mDialogType = DIALOG_TYPE_NONE;
    //UI Elements
    private TextView mDialogTittle;
    private TextView mDialogSubTittle;
    private Button mPrimaryButton;
    private RecyclerView mZoneListView;
    private TextView mTvEmptyZoneList;
    private Dialog mDialog;
    //Data Object parameter
    private Context mContext;
    private ZoneListDialogAdapter mZoneListDialogAdapter;
    /**
     * Keyed by detector group GUID, so each group appears once.
     */
    private Map<String, DetectorGroupModel> mDetectorGroupList = new HashMap<>();
    /**
     * Keyed by partition GUID and holding only partitions with at least one trouble, so size()
     * counts partitions with troubles, not troubles.
     */
    private Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> mSystemTroubles = new HashMap<>();
    //Variable holds texts for dialog by default will be null
    private String mSubTittleText;
    private String mMessageBodyPrimary;
    private String mMessageBodySecondary;
    private String mMessageBodyInstruction;

    //Actions
    private String mPrimaryButtonText;
    private String mSecondaryButtonText;
    private ZoneListDialogButtonActionListener mPrimaryButtonClickListener;
    private ZoneListDialogButtonActionListener mSecondaryButtonClickListener;
    /**
     * Read only for DIALOG_TYPE_FAULT, where true disables the primary button.
     */
    private boolean mDisablePrimaryButtonInCaseOfNonBypassableFaults;
    /**
     * GUIDs from the last showSystemTroubles call. They are checked for silenced alarms even when
     * they have no troubles.
     */
    private ArrayList<String> mPartitionGUId = new ArrayList<>();
    /**
     * For DIALOG_TYPE_ALARM_TROUBLE, true enables the primary button regardless of troubles or
     * alarms.
     */
    private boolean mEnablePrimaryButtonInCaseOfNotReadyToArmState;
    /***
     * @param context activity context
     */
    public ZoneListDialog(Context context) {
        mContext = context;
    }

    /***
     * @param text text for instruction text view
     * @return return object to this class
     */
    public ZoneListDialog setInstructionsBody(String text) {
        mMessageBodyInstruction = text;
        return this;
    }

    /***
     * @param text text for primary message text view
     * @return return object to this class
     */
    public ZoneListDialog setPrimaryMessageBody(String text) {
        mMessageBodyPrimary = text;
        return this;
    }

    /***
     * @param text text for secondary message text view
     * @return return object to this class
     */
    public ZoneListDialog setSecondaryMessageBody(String text) {
        mMessageBodySecondary = text;
        return this;
    }

    /***
     * @param text text for sub title text view
     * @return return object to this class
     */
    public ZoneListDialog setSubTittleText(String text) {
        mSubTittleText = text;
        return this;
    }

    /***
     * Set the list of the detector groups
     *
     * @param detectorGroupMap list of the detector group
     * @return return object to this class
     */
    public ZoneListDialog setZoneList(Map<String, DetectorGroupModel> detectorGroupMap) {
        // The map is kept as given, so later addZone and removeZone calls also change the caller's
        // map.
        mDetectorGroupList = detectorGroupMap;
        return this;
    }
    public ZoneListDialog setDisablePrimaryButton(boolean value){
        this.mDisablePrimaryButtonInCaseOfNonBypassableFaults = value;
        return this;
    }
    public ZoneListDialog setEnablePrimaryButtonInCaseOfNotReadyToArmState(boolean value){
        this.mEnablePrimaryButtonInCaseOfNotReadyToArmState =value;
        return this;
    }
    /**
     * Copies the GUIDs and loads their current troubles without touching any view. Before
     * showDialog this only seeds the data; afterwards refreshSystemTroubles is what redraws.
     */
    public ZoneListDialog showSystemTroubles(Set<String> partitionGUid)
    {
        mPartitionGUId = new ArrayList<String>(partitionGUid);
        mSystemTroubles = getSystemTroubles(partitionGUid);
        return this;
    }

    /***
     * Set the main action of the primary button
     *
     * @param text     text for button
     * @param listener interface for the button click event
     * @return return object to this class
     */
    public ZoneListDialog setPrimaryButtonText(String text, ZoneListDialogButtonActionListener listener) {
        mPrimaryButtonText = text;
        mPrimaryButtonClickListener = listener;
        return this;
    }

    /***
     * Set the main action of the secondary button
     *
     * @param text     text for button
     * @param listener interface for the button click event
     * @return return object to this class
     */
    public ZoneListDialog setSecondaryButtonText(String text, ZoneListDialogButtonActionListener listener) {
        mSecondaryButtonText = text;
        mSecondaryButtonClickListener = listener;
        return this;
    }

    /**
     * Type of the dialog
     *
     * @param dialogType
     * @return instance of current class
     */
    public ZoneListDialog setDialogType(@DIALOG_TYPE int dialogType) {
        mDialogType = dialogType;
        return this;
    }

    /***
     * Add detectorGroupModel to the list
     *
     * @param detectorGroupModel pass model to add in map
     */
    public void addZone(DetectorGroupModel detectorGroupModel) {
        // A GUID already present is ignored, so a newer model for the same group does not replace
        // the stored one.
        if (mDetectorGroupList.containsKey(detectorGroupModel.getDetectorGroupGuid()))
            return;

        //Show the list again when the first zone is added
        if (mDetectorGroupList.size() == 0) {
            mZoneListView.setVisibility(View.VISIBLE);
            mZoneListView.bringToFront();
            mTvEmptyZoneList.setVisibility(View.GONE);
        }
        mDetectorGroupList.put(detectorGroupModel.getDetectorGroupGuid(), detectorGroupModel);

        //Refresh the dialog in case new alarm or fault is added to the list
        if (mZoneListDialogAdapter != null) {
            updateDialogTitle();
            mZoneListDialogAdapter.setZoneList(mDetectorGroupList);
            mZoneListDialogAdapter.refreshDialog();
        }
    }

    /***
     * Remove detectorGroup model from the list
     *
     * @param detectorGroupGuid model of detector group want to remove
     */
    public void removeZone(String detectorGroupGuid) {

        // Unknown GUIDs are ignored. Before showDialog only the map changes.
        if (mDetectorGroupList.containsKey(detectorGroupGuid)) {
            //Remove the detector group from the list
            mDetectorGroupList.remove(detectorGroupGuid);
            if (mZoneListDialogAdapter != null) {

                //Refresh the dialog in case alarm or fault is removed from the list
                updateDialogTitle();
                // Any remaining system trouble keeps the list visible here.
                if (mDetectorGroupList.size() == 0 && mSystemTroubles.size() == 0) {
                    // With no zones and no troubles left, the type-specific empty message replaces
                    // the list.
                    mZoneListView.setVisibility(View.GONE);
                    mTvEmptyZoneList.setVisibility(View.VISIBLE);
                    mTvEmptyZoneList.bringToFront();
                    mTvEmptyZoneList.setText(getEmptyListMessageString());

                } else {
                    mZoneListView.setVisibility(View.VISIBLE);
                    mTvEmptyZoneList.setVisibility(View.GONE);
                    mZoneListDialogAdapter.setZoneList(mDetectorGroupList);
                    mZoneListDialogAdapter.refreshDialog();
                }
            }
        }
    }
    /**
     * Reloads troubles and updates an open dialog. The button check runs only when a primary text
     * was set, and then it needs the button that showDialog binds.
     */
    public void refreshSystemTroubles(Set<String> partitionGUIDSet)
    {
        showSystemTroubles(partitionGUIDSet);
        if(!TextUtils.isEmpty(mPrimaryButtonText))
            enableDisablePrimaryButton();
        if(mZoneListDialogAdapter != null)
        {
            mZoneListDialogAdapter.setSystemTroubles(mSystemTroubles);
            // Any trouble makes the list visible even when no zones remain.
            if (mSystemTroubles.size() > 0) {
                mZoneListView.setVisibility(View.VISIBLE);
                mTvEmptyZoneList.setVisibility(View.GONE);
            }
            updateDialogTitle();
            mZoneListDialogAdapter.refreshDialog();
        }



    }

    /**
     * TROUBLE and TROUBLE_FAULT_BYPASS share one text. ALARM_TROUBLE and NONE get the generic
     * text.
     */
    private String getEmptyListMessageString() {
        if (mDialogType == DIALOG_TYPE_ALARM) {
            return mContext.getResources().getString(R.string.alarm_empty_zone_list_dialog_text);
        } else if (mDialogType == DIALOG_TYPE_FAULT) {
            return mContext.getResources().getString(R.string.fault_empty_zone_list_dialog_text);
        } else if (mDialogType == DIALOG_TYPE_TROUBLE) {
            return mContext.getResources().getString(R.string.all_normal);
        } else if (mDialogType == DIALOG_TYPE_TROUBLE_FAULT_BYPASS) {
            return mContext.getResources().getString(R.string.all_normal);
        } else {
            return mContext.getResources().getString(R.string.empty_zone_list_dialog_text);
        }
    }

    /***
     * close the dialog if already opened
     *
     * @return return object to this class
     */
    public ZoneListDialog dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        return this;
    }

    /***
     * Create and show dialog
     *
     * @return return object to this class
     */
    public ZoneListDialog showDialog() {

        // Each call creates a new Dialog. The findViewById calls below work because setContentView
        // has already inflated the layout.
        mDialog = new Dialog(mContext);
        mDialog.setContentView(R.layout.intrusion_site_faulty_sensor_list);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        // Any exception while binding is logged at debug level, and the dialog stays on screen as
        // far as binding got.
        try {
            mDialogTittle = (TextView) mDialog.findViewById(R.id.dialog_title);
            mDialogTittle.setVisibility(View.VISIBLE);
            mDialogSubTittle = (TextView) mDialog.findViewById(R.id.dialog_sub_tittle);
            if (!TextUtils.isEmpty(mMessageBodyInstruction)) {
                TextView textView = (TextView) mDialog.findViewById(R.id.dialog_message_body_instruction);
                textView.setVisibility(View.VISIBLE);
                textView.setText(mMessageBodyInstruction);
            }
            if (!TextUtils.isEmpty(mMessageBodyPrimary)) {
                TextView textView = (TextView) mDialog.findViewById(R.id.dialog_message_body_primary);
                textView.setVisibility(View.VISIBLE);
                textView.setText(mMessageBodyPrimary);
            }
            if (!TextUtils.isEmpty(mMessageBodySecondary)) {
                TextView textView = (TextView) mDialog.findViewById(R.id.dialog_message_body_secondary);
                textView.setVisibility(View.VISIBLE);
                textView.setText(mMessageBodySecondary);
            }
            // Only the subtitle container is shown here. updateDialogTitle writes its text.
            if (!TextUtils.isEmpty(mSubTittleText)) {
                LinearLayout llSubTittle = (LinearLayout) mDialog.findViewById(R.id.dialog_lyt_sub_tittle);
                llSubTittle.setVisibility(View.VISIBLE);

            }
            // The list views and the adapter are always bound. The list is shown when there are
            // zones or troubles, and the empty message otherwise.
            mZoneListView = (RecyclerView) mDialog.findViewById(R.id.dialog_zone_list);
            mTvEmptyZoneList = (TextView) mDialog.findViewById(R.id.dialog_empty_list_msg);
            if (mDetectorGroupList.size() > 0 || mSystemTroubles.size()> 0) {
                mTvEmptyZoneList.setVisibility(View.GONE);
                mZoneListView.setVisibility(View.VISIBLE);
            } else {
                mZoneListView.setVisibility(View.GONE);
                mTvEmptyZoneList.setVisibility(View.VISIBLE);
                mTvEmptyZoneList.setText(getEmptyListMessageString());
            }
            // The adapter builds its row model once with prepareViewListModel. Later changes reach
            // it through setZoneList or setSystemTroubles followed by refreshDialog.
            mZoneListDialogAdapter = new ZoneListDialogAdapter(mContext);
            mZoneListDialogAdapter.setDialogType(mDialogType);
            mZoneListDialogAdapter.setZoneList(mDetectorGroupList);
            mZoneListDialogAdapter.setSystemTroubles(mSystemTroubles);
            mZoneListDialogAdapter.prepareViewListModel();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mZoneListView.setLayoutManager(layoutManager);
            mZoneListView.setAdapter(mZoneListDialogAdapter);
            mZoneListView.setItemAnimator(new DefaultItemAnimator());

            // With no primary text, mPrimaryButton stays null, which updatePrimaryButtonText and
            // the button logic depend on.
            if (!TextUtils.isEmpty(mPrimaryButtonText)) {
                mPrimaryButton = (Button) mDialog.findViewById(R.id.btn_primary);
                mPrimaryButton.setVisibility(View.VISIBLE);
                mPrimaryButton.setText(mPrimaryButtonText);
                enableDisablePrimaryButton();

                // Each button dismisses the dialog before calling its listener, so the listener
                // runs with the dialog closed.
                mPrimaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        if (mPrimaryButtonClickListener != null) {
                            mPrimaryButtonClickListener.onButtonClick();
                        }
                    }
                });
            }
            if (!TextUtils.isEmpty(mSecondaryButtonText)) {
                Button secondaryButton = (Button) mDialog.findViewById(R.id.btn_secondary);
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(mSecondaryButtonText);

                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        if (mSecondaryButtonClickListener != null) {
                            mSecondaryButtonClickListener.onButtonClick();
                        }
                    }
                });
            }


            Utils.setDialogProperty(mDialog);
        } catch (Exception ex) {
            Logger.get().d("", "Error : " + ex.getLocalizedMessage());
        }
        // Runs outside the try, so the counts are written even if a later binding step failed, as
        // long as the title views were found.
        updateDialogTitle();

        return this;
    }

    /**
     * Skips partitions whose trouble list is null or empty. Example: GUIDs A and B, where only A
     * has two troubles, give a map of size 1 that holds A's list.
     */
    private Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>>  getSystemTroubles(Set<String> partitionGUId)
    {
        Map<String, ArrayList<SiteDetailsModel.SitePartitionSystemTroubles>> systemTroubles = new HashMap<>();
        for (String partitionGUid : com.honeywell.ispmobile.mpccommunicator.utils.Utils.emptyIfNull(partitionGUId)) {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> troubles = PartitionListDataHelper.getInstance().getSystemTroubles(partitionGUid);
            if (troubles != null && troubles.size() > 0)
            {
                systemTroubles.put(partitionGUid, troubles);
            }
        }

        return systemTroubles;
    }

    /**
     * Update the alarm and fault count in dialog tittle accordingly
     */
    private void updateDialogTitle() {

        // The two counts split every loaded trouble by status, so together they give the total.
        // Example: DIALOG_TYPE_ALARM with 2 zones, trouble X with status 5551 and trouble Y with
        // another status gives a title count of 2 + 1 = 3, and Y is left out.
        int alarmCount = getSystemTroubleAlarmCount();
        int troubleCount = getSystemTroubleCount();
        String tittleName = "";
        String subTittle = mSubTittleText;
        int zoneCount = mDetectorGroupList.values().size();
        switch (mDialogType) {
            case DIALOG_TYPE_ALARM:
                 zoneCount = alarmCount + zoneCount;
                tittleName = mContext.getResources().getQuantityString(R.plurals.zone_dialog_alert_header, zoneCount, zoneCount);
                break;
            case DIALOG_TYPE_ALARM_TROUBLE:
                // This type keeps a fixed title and puts the count in the subtitle. The count adds
                // zones and every trouble.
                tittleName = mContext.getResources().getString(R.string.reset_confirmation_tittle_zone_list_dialog);
                zoneCount = zoneCount+alarmCount+troubleCount;
                subTittle = mContext.getResources().getQuantityString(R.plurals.zone_dialog_alert_header, zoneCount, zoneCount);
                break;
            case DIALOG_TYPE_FAULT:
                // Fault dialogs count zones only. Troubles are listed but not counted.
                tittleName = mContext.getResources().getQuantityString(R.plurals.zone_dialog_alert_header, zoneCount, zoneCount);
                break;
            case DIALOG_TYPE_TROUBLE:
                zoneCount = troubleCount + zoneCount;
                tittleName = mContext.getResources().getQuantityString(R.plurals.zone_dialog_alert_header, zoneCount, zoneCount);
                break;
            case DIALOG_TYPE_TROUBLE_FAULT_BYPASS:
                zoneCount = troubleCount + zoneCount;
                tittleName = mContext.getResources().getQuantityString(R.plurals.zone_dialog_alert_header, zoneCount, zoneCount);
                break;
            // The title is cleared for NONE and for any value not listed.
            case DIALOG_TYPE_NONE:

                break;
            default:

                break;
        }
        // Needs mDialogTittle and mDialogSubTittle from showDialog.
        mDialogTittle.setText(tittleName);
        mDialogSubTittle.setText(subTittle);
    }

    /**
     * Counts troubles whose mTroubleStatus is 5551. getSystemTroubleCount counts the others, so
     * each trouble falls into exactly one of the two counts.
     */
    private int getSystemTroubleAlarmCount()
    {
        int count = 0;
        for(String partitionGUId:mSystemTroubles.keySet())
        {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> system = mSystemTroubles.get(partitionGUId);
            for(SiteDetailsModel.SitePartitionSystemTroubles trouble:system)
            {
                if(trouble.mTroubleStatus == 5551)
                    count++;
            }
        }

        return count;
    }
    private int getSystemTroubleCount()
    {
        int count = 0;
        for(String partitionGUId:mSystemTroubles.keySet())
        {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> system = mSystemTroubles.get(partitionGUId);
            for(SiteDetailsModel.SitePartitionSystemTroubles trouble:system)
            {
                if(trouble.mTroubleStatus != 5551)
                    count++;
            }
        }

        return count;
    }

    /***
     * Update the primary button text label
     *
     * @param label text for primary button
     * @return return object to this class
     */
    public ZoneListDialog updatePrimaryButtonText(String label) {
        // Needs a primary text to have been set before showDialog, because mPrimaryButton is bound
        // only then.
        this.mPrimaryButtonText = label;
        mPrimaryButton.setText(label);
        return this;
    }
    private void enableDisablePrimaryButton()
    {
        // The checks run in order and the first match enables the button: the not-ready-to-arm
        // flag; no partitions with troubles and no GUIDs at all; a silenced alarm in some
        // partition or a restored trouble. If none match, the button is disabled.
        if(mDialogType == DIALOG_TYPE_ALARM_TROUBLE)
        {
            if(mEnablePrimaryButtonInCaseOfNotReadyToArmState)
            {
                mPrimaryButton.setEnabled(true);
            }
            else if(mSystemTroubles.size()  == 0 && mPartitionGUId.size()==0)
            {
                mPrimaryButton.setEnabled(true);
            }
            else if((mPartitionGUId.size()>0 && isAlarmSilenced()) || (mSystemTroubles.size() > 0 && isTroubleSilenced()))
            {
                mPrimaryButton.setEnabled(true);
            }
            else
            {
                mPrimaryButton.setEnabled(false);
            }
        }
        else if(mDialogType == DIALOG_TYPE_FAULT)
        {
            // For fault dialogs the flag can only disable the button and nothing here enables it
            // again. Other types leave the button untouched.
            if(mDisablePrimaryButtonInCaseOfNonBypassableFaults)
            {
                mPrimaryButton.setEnabled(false);
            }
        }
    }
    /**
     * Returns true as soon as any trouble in any partition has mIsRestored set. The inner break
     * ends the current partition and the check after it stops the outer loop.
     */
    private boolean isTroubleSilenced()
    {
        boolean isTroubleSilenced = false;
        for (String partitionGUId: mSystemTroubles.keySet() ) {
            for (SiteDetailsModel.SitePartitionSystemTroubles trouble: com.honeywell.ispmobile.mpccommunicator.utils.Utils.emptyIfNull(mSystemTroubles.get(partitionGUId))) {
                if(trouble.mIsRestored)
                {
                    isTroubleSilenced = true;
                    break;
                }
            }
            if(isTroubleSilenced)
                break;

        }
        return isTroubleSilenced;
    }

    /**
     * Returns true when some listed partition has at least one alarmed sensor and does not require
     * alarm cancellation. Partitions are checked in list order, and the scan stops at the first
     * match.
     */
    private boolean isAlarmSilenced()
    {
        boolean isSirenSilenced = false;
        PartitionListDataHelper partitionListDataHelper = PartitionListDataHelper.getInstance();
        for (String partitionGUID : mPartitionGUId
        ) {
            PartitionModel partitionModel = partitionListDataHelper.getPartitionModelFromPartitionGuid(partitionGUID);
            if (partitionListDataHelper.getDetectorGroupStatusCount(partitionModel.getGuid()).getAlarmedSensorCount() > 0 && !partitionModel.isAlarmCancellationRequired()) {
                isSirenSilenced = true;
                break;
            }

        }
        return isSirenSilenced;

    }

    /**
     * Lets lint flag any int passed where DIALOG_TYPE is expected that is not one of the six
     * constants.
     */
    @IntDef({DIALOG_TYPE_NONE, DIALOG_TYPE_ALARM, DIALOG_TYPE_FAULT, DIALOG_TYPE_TROUBLE, DIALOG_TYPE_TROUBLE_FAULT_BYPASS, DIALOG_TYPE_ALARM_TROUBLE})
    public @interface DIALOG_TYPE {
    }

    /***
     * Interface for dialog
     */
    public interface ZoneListDialogButtonActionListener {
        /**
         * Called after the button's click handler has dismissed the dialog.
         */
        void onButtonClick();
    }
}
