/*
 * Builds a RecyclerView list of intrusion partitions in up to three sections, each led by a header
 * row: offline controllers, status 601, and status 602 or 603. The user selects partitions within
 * one section at a time. prepareViewModel pulls partitions, detector-group counts and controller
 * details from the PartitionListDataHelper singleton, then groups and orders them into
 * mPartitionViewList and the guid-to-row map mPartitionList. Binding reads the same helper and
 * mPartitionStatus to choose each row's icon, texts and whether it can be opened or checked.
 * Header buttons and row taps change mUIMode, mSelectedPartitionGuids and mCurrentAction, report
 * through PartitionSelectedCallbackListener.onPartitionSelected and redraw; exitEditMode,
 * resetPartitionList and updateStatusChangeEvent reset or refresh that state from outside.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitionlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.PartitionModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.ispmobile.mpccommunicator.intrusion.SyncStatus;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionStatusModel;
import com.honeywell.permission.UserPermission;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class IntrusionPartitionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values of mUIMode. In UI_MODE_ARMED_EDITABLE only status-601 rows get checkboxes, in
     * UI_MODE_DISARMED_EDITABLE only the other online rows do, and in UI_MODE_NORMAL rows open the
     * zone list instead.
     */
    public static final int UI_MODE_NORMAL = 101;
    public static final int UI_MODE_ARMED_EDITABLE = 102;
    public static final int UI_MODE_DISARMED_EDITABLE = 103;
    private int mUIMode = UI_MODE_NORMAL;
    /**
     * Action code sent with onPartitionSelected. It is 100 whenever the selection is emptied here;
     * the selection logic sets 101, 103, 104, 105 or 110, and enableDisableItem uses it to decide
     * which disarm-section rows stay checkable.
     */
    private int mCurrentAction = 100;
    private Context mContext;
    /**
     * Maps a partition guid to its row position in mPartitionViewList. Only item rows are stored;
     * header positions are absent. It is rebuilt with the list and read by
     * updateStatusChangeEvent.
     */
    private Map<String, Integer> mPartitionList = new HashMap<>();
    /**
     * Per-partition sensor counts from getDetectorGroupStatusCount. Binding and selection look
     * guids up here with get(), so every listed partition needs an entry; prepareViewModel fills
     * one for each partition the helper returns.
     */
    private Map<String, PartitionStatusModel> mPartitionStatus = new HashMap<>();
    private ArrayList<PartitionViewModel> mPartitionViewList = new ArrayList<>();
    /**
     * Section sizes without headers, set in prepareViewModel. The header click listener uses them
     * to compute where the armed-list and disarm-list items begin in mPartitionViewList.
     */
    private int mOfflinePartitionCount = 0;
    private int mArmedPartitionCount = 0;
    private int mDisarmedPartitionCount = 0;
    /**
     * Guids the user has selected. getSelectedPartitionGuids hands out this very list, so the
     * caller sees later changes to it.
     */
    private ArrayList<String> mSelectedPartitionGuids = new ArrayList<>();
    private PartitionSelectedCallbackListener mSelectionCallbackListener;
    private PartitionListDataHelper mPartitionListDataHelper;
    /**
     * Guids split by mIsCommonLobby. isPartitionCommonLobbyDisable checks them with
     * Collections.disjoint to keep lobby and non-lobby partitions from being selected together.
     */
    private ArrayList<String> mCommonLobbyPartitionGuids = new ArrayList<>();
    private ArrayList<String> mNonCommonLobbyPartitionGuids = new ArrayList<>();

    /**
     * Rows are built at once from whatever the helper holds now. Later data changes show up only
     * through resetPartitionList or updateStatusChangeEvent.
     */
    public IntrusionPartitionListAdapter(Context context, PartitionSelectedCallbackListener partitionSelectedCallbackListener) {
        mContext = context;
        mSelectionCallbackListener = partitionSelectedCallbackListener;
        mPartitionListDataHelper = PartitionListDataHelper.getInstance();
        prepareViewModel();
    }

    /**
     * Rebuilds every derived structure from the helper, in a fixed order. mPartitionStatus is
     * filled before the lists are ordered, because insertAlarmPartitionInListTop reads it. The
     * lobby guid lists are cleared first so that repeated calls do not duplicate entries.
     */
    private void prepareViewModel() {
        mCommonLobbyPartitionGuids.clear();
        mNonCommonLobbyPartitionGuids.clear();
        ArrayList<PartitionModel> partitionList = mPartitionListDataHelper.getPartitionList();
        mPartitionStatus.clear();
        for (PartitionModel partitionModel : partitionList) {
            mPartitionStatus.put(partitionModel.getGuid(), mPartitionListDataHelper.getDetectorGroupStatusCount(partitionModel.getGuid()));

        }
        Map<String, PartitionListDataHelper.ControllerDetails> controllers = mPartitionListDataHelper.getControllers();

        ArrayList<PartitionModel> armPartitionList = new ArrayList<>();
        ArrayList<PartitionModel> disarmPartitionList = new ArrayList<>();
        ArrayList<PartitionModel> offlinePartitionList = new ArrayList<>();
        for (PartitionModel partitionModel : partitionList) {
            if (partitionModel.mIsCommonLobby) {
                mCommonLobbyPartitionGuids.add(partitionModel.getGuid());
            } else {
                mNonCommonLobbyPartitionGuids.add(partitionModel.getGuid());
            }
            // Controller lookup by id with no null check, so each partition's controller id is
            // expected to be a key of getControllers(). A partition under an offline, out-of-sync
            // or fetching controller goes to the offline group whatever its status. Online
            // partitions go to armPartitionList for status 601 and to disarmPartitionList for 602
            // or 603; any other status leaves the partition out of the list.
            PartitionListDataHelper.ControllerDetails controllerDetails = controllers.get(partitionModel.getControllerId());
            if (controllerDetails.mIsOnline && (controllerDetails.mControllerSyncStatus != SyncStatus.OUT_OF_SYNC)
                    && (controllerDetails.mControllerSyncStatus != SyncStatus.FETCHING)) {
                if (partitionModel.getPartitionStatus() == 601) {
                    armPartitionList.add(partitionModel);
                } else if (partitionModel.getPartitionStatus() == 602
                        || partitionModel.getPartitionStatus() == 603) {
                    disarmPartitionList.add(partitionModel);
                }
            } else {
                offlinePartitionList.add(partitionModel);
            }
        }
        // Each count is read before insertAlarmPartitionInListTop, which reorders the list but
        // keeps its size, so the counts equal the section sizes used to locate section starts.
        mOfflinePartitionCount = offlinePartitionList.size();
        offlinePartitionList = sortPartitionsByName(offlinePartitionList);
        mArmedPartitionCount = armPartitionList.size();
        armPartitionList = sortPartitionsByName(armPartitionList);
        armPartitionList = insertAlarmPartitionInListTop(armPartitionList);
        mDisarmedPartitionCount = disarmPartitionList.size();
        disarmPartitionList = sortPartitionsByName(disarmPartitionList);
        disarmPartitionList = insertAlarmPartitionInListTop(disarmPartitionList);
        prepareViewModelList(offlinePartitionList, armPartitionList, disarmPartitionList);
    }


    /**
     * Sorts in place with String.compareTo, so ordering is case-sensitive: "Zone" comes before
     * "annex" because uppercase letters have lower code points. The same list object is returned.
     */
    private ArrayList<PartitionModel> sortPartitionsByName(ArrayList<PartitionModel> list) {
        Collections.sort(list, new Comparator<PartitionModel>() {
            @Override
            public int compare(PartitionModel o1, PartitionModel o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        return list;
    }

    /**
     * Moves partitions with alarmed sensors or trouble alarms to the front and keeps name order
     * inside both groups. Example: [A, B, C] with B and C alarmed. A is appended, giving [A]. B is
     * inserted at 0, giving [B, A]. C is inserted at 1, giving [B, C, A].
     */
    private ArrayList<PartitionModel> insertAlarmPartitionInListTop(ArrayList<PartitionModel> list) {
        ArrayList<PartitionModel> receivedSitePartitionEvents = new ArrayList<>();
        int count = 0;
        for (PartitionModel partitionModel : list) {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroublelist = mPartitionListDataHelper.getSystemTroubles(partitionModel.getGuid());
            int troublesCount = getTroubleAlarmCount(systemTroublelist);
            // Relies on mPartitionStatus already holding this guid, which prepareViewModel ensures
            // by filling the map before calling here.
            if (mPartitionStatus.get(partitionModel.getGuid()).getAlarmedSensorCount() > 0 || troublesCount > 0) {
                receivedSitePartitionEvents.add(count, partitionModel);
                ++count;
            } else {
                receivedSitePartitionEvents.add(partitionModel);
            }
        }
        return receivedSitePartitionEvents;
    }

    /**
     * Lays sections out as offline, then armPartitionList, then disarmPartitionList, each led by a
     * header of type 0, 1000 or 2000 whose title is formatted with the section size. Empty
     * sections get no header. Example: 2 offline, 1 armed and 0 disarm partitions give [header 0,
     * o1, o2, header 1000, a1].
     */
    private void prepareViewModelList(ArrayList<PartitionModel> offlinePartitionList, ArrayList<PartitionModel> armPartitionList,
                                      ArrayList<PartitionModel> disarmPartitionList) {
        int index = 0;
        mPartitionList.clear();
        mPartitionViewList.clear();
        if (offlinePartitionList.size() > 0) {
            mPartitionViewList.add(index, PartitionViewModel.getHeaderViewModel(mContext.getString(R.string.device_door_status, offlinePartitionList.size()), 0));
            ++index;

            for (PartitionModel partitionModel : offlinePartitionList) {
                mPartitionViewList.add(index, PartitionViewModel.getItemViewModel(partitionModel));
                // Records the item's position so updateStatusChangeEvent can find and redraw this
                // row by guid.
                mPartitionList.put(partitionModel.getGuid(), index);
                ++index;
            }
        }

        if (armPartitionList.size() > 0) {
            mPartitionViewList.add(index, PartitionViewModel.getHeaderViewModel(mContext.getString(R.string.area_list_armed_text, armPartitionList.size()), 1000));
            ++index;
            for (PartitionModel partitionModel : armPartitionList) {
                mPartitionViewList.add(index, PartitionViewModel.getItemViewModel(partitionModel));
                mPartitionList.put(partitionModel.getGuid(), index);
                ++index;
            }
        }

        if (disarmPartitionList.size() > 0) {
            mPartitionViewList.add(index, PartitionViewModel.getHeaderViewModel(mContext.getString(R.string.area_list_disarmed_text, disarmPartitionList.size()), 2000));
            ++index;
            for (PartitionModel partitionModel : disarmPartitionList) {
                mPartitionViewList.add(index, PartitionViewModel.getItemViewModel(partitionModel));
                mPartitionList.put(partitionModel.getGuid(), index);
                ++index;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts header rows as well as partition rows.
        return mPartitionViewList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because header and item rows share one layout and binding hides the
        // part a row does not use.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.intrusion_partition_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartitionViewModel model = mPartitionViewList.get(position);
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        if (model.isHeader()) {
            showSectionHeader(itemViewHolder, model);
        } else {
            // Holders are recycled between header and item rows, so each bind sets every
            // visibility it depends on rather than assuming the previous state.
            itemViewHolder.mRowItemContainer.setVisibility(View.VISIBLE);
            itemViewHolder.mIntrusionHeaderLayout.setVisibility(View.GONE);
            itemViewHolder.mPartitionName.setText(model.getName());
            setStatusIcon(itemViewHolder, model);
            setStatusText(itemViewHolder, model);
            enableDisableItem(itemViewHolder, model, position);
            showHidePartitionTypeText(itemViewHolder, model);
            updateDisarmInitiationStatus(itemViewHolder, model);
        }
    }

    private void updateDisarmInitiationStatus(ItemViewHolder itemViewHolder, PartitionViewModel model) {
        // The ATM status line appears only for ATM areas whose disarm has been initiated; all
        // other rows hide it.
        if (model.mIsAtmArea && model.mIsDisarmInitiated) {
            itemViewHolder.mATMAreaStatusText.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mATMAreaStatusText.setVisibility(View.GONE);
        }
    }

    private void showHidePartitionTypeText(ItemViewHolder itemViewHolder, PartitionViewModel model) {
        // The common-lobby label takes precedence when a model has both flags set.
        if (model.mIsCommonLobby) {
            itemViewHolder.mCommonLobbyText.setVisibility(View.VISIBLE);
            itemViewHolder.mATMAreaText.setVisibility(View.GONE);
        } else if (model.mIsAtmArea) {
            itemViewHolder.mATMAreaText.setVisibility(View.VISIBLE);
            itemViewHolder.mCommonLobbyText.setVisibility(View.GONE);
        } else {
            itemViewHolder.mCommonLobbyText.setVisibility(View.GONE);
            itemViewHolder.mATMAreaText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the header part of the shared row and configures its select button by header type: 0
     * for offline, 1000 for armed, 2000 for disarm.
     */
    private void showSectionHeader(ItemViewHolder itemViewHolder, PartitionViewModel model) {
        itemViewHolder.mRowItemContainer.setVisibility(View.GONE);
        itemViewHolder.mIntrusionHeaderLayout.setVisibility(View.VISIBLE);
        itemViewHolder.mIntrusionHeaderName.setText(model.getHeaderName());
        // The offline header's button gets an empty label and no listener, so tapping it does
        // nothing.
        if (model.getHeaderType() == 0) {
            itemViewHolder.mIntrusionHeaderSelectButton.setText("");
            itemViewHolder.mIntrusionHeaderSelectButton.setOnClickListener(null);
        }
        if (1000 == model.getHeaderType()) {
            // Without INTRUSION access the button is hidden and no listener is attached for this
            // header.
            if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.INTRUSION)) {
                itemViewHolder.mIntrusionHeaderSelectButton.setVisibility(View.VISIBLE);
                // The label depends on the mode and the selection. In this section's own editable
                // mode it reads "deselect all" when anything is selected and "select all" when
                // nothing is, and it reads "select" in any other mode. Example:
                // UI_MODE_ARMED_EDITABLE with 2 guids selected gives the deselect-all text.
                itemViewHolder.mIntrusionHeaderSelectButton.setText(mContext.getResources().getString(mUIMode == UI_MODE_ARMED_EDITABLE ? mSelectedPartitionGuids.size() > 0 ?
                        R.string.area_list_deselect_all_text : R.string.area_list_select_all_text : R.string.area_list_select_text));
                // While the other section is being edited, this header is dimmed and its button
                // disabled, so only one section is in selection at a time.
                if (mUIMode == UI_MODE_DISARMED_EDITABLE) {
                    disableHeaderItem(itemViewHolder);
                } else {
                    enableHeaderItem(itemViewHolder);
                }
                // The header type is stored as the button's tag so
                // mHeaderSelectButtonClickListener knows which section was tapped.
                itemViewHolder.mIntrusionHeaderSelectButton.setTag(model.getHeaderType());
                itemViewHolder.mIntrusionHeaderSelectButton.setOnClickListener(mHeaderSelectButtonClickListener);
            } else {
                itemViewHolder.mIntrusionHeaderSelectButton.setVisibility(View.GONE);
            }

        }
        // Mirrors the armed header for the disarm section, with the editable modes swapped.
        if (2000 == model.getHeaderType()) {
            if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.INTRUSION)) {
                itemViewHolder.mIntrusionHeaderSelectButton.setVisibility(View.VISIBLE);
                itemViewHolder.mIntrusionHeaderSelectButton.setText(mContext.getResources().getString(mUIMode == UI_MODE_DISARMED_EDITABLE ? mSelectedPartitionGuids.size() > 0 ?
                        R.string.area_list_deselect_all_text : R.string.area_list_select_all_text : R.string.area_list_select_text));
                if (mUIMode == UI_MODE_ARMED_EDITABLE) {
                    disableHeaderItem(itemViewHolder);
                } else {
                    enableHeaderItem(itemViewHolder);
                }
                itemViewHolder.mIntrusionHeaderSelectButton.setTag(model.getHeaderType());
                itemViewHolder.mIntrusionHeaderSelectButton.setOnClickListener(mHeaderSelectButtonClickListener);
            } else {
                itemViewHolder.mIntrusionHeaderSelectButton.setVisibility(View.GONE);
            }
        }
    }

    private void enableHeaderItem(ItemViewHolder itemViewHolder) {
        itemViewHolder.mIntrusionHeaderSelectButton.setEnabled(true);
        itemViewHolder.mIntrusionHeaderSelectButton.setClickable(true);
        itemViewHolder.mIntrusionHeaderLayout.setAlpha(1.0f);
    }

    /**
     * Dims the whole header to 30% opacity and stops the button from reacting.
     */
    private void disableHeaderItem(ItemViewHolder itemViewHolder) {
        itemViewHolder.mIntrusionHeaderSelectButton.setEnabled(false);
        itemViewHolder.mIntrusionHeaderSelectButton.setClickable(false);
        itemViewHolder.mIntrusionHeaderLayout.setAlpha(0.3f);
    }


    /**
     * Handles the header select buttons. The first tap in UI_MODE_NORMAL only enters the section's
     * edit mode. Later taps clear the selection if it is non-empty, or otherwise select every
     * eligible item in that section and set mCurrentAction. Both paths then report to the listener
     * and redraw.
     */
    private View.OnClickListener mHeaderSelectButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the header type set by showSectionHeader: 1000 for the armed header, 2000
            // for the disarm header.
            int tag = (int) v.getTag();
            if (tag == 1000) {
                // Entering edit mode returns before onPartitionSelected, so the listener hears
                // only changePageToEditMode.
                if (mUIMode == UI_MODE_NORMAL) {
                    mUIMode = UI_MODE_ARMED_EDITABLE;
                    mSelectionCallbackListener.changePageToEditMode();
                    IntrusionPartitionListAdapter.this.notifyDataSetChanged();
                    return;
                } else {
                    // A tap while anything is selected acts as "deselect all".
                    if (mSelectedPartitionGuids.size() > 0) {
                        mSelectedPartitionGuids.clear();
                        mCurrentAction = 100;
                    } else {
                        // First armed item position. With offline rows it is 1 offline header plus
                        // N offline items plus 1 armed header, giving N + 2; without them it is 1.
                        // Example: N = 3 gives 5. The loop stops at the next header, the start of
                        // the disarm section.
                        int index = mOfflinePartitionCount > 0 ? (mOfflinePartitionCount + 2) : 1;
                        int counter = 0;
                        int totalCount = 0;
                        for (int i = index; i < mPartitionViewList.size(); ++i) {
                            PartitionViewModel model = mPartitionViewList.get(i);
                            if (model.isHeader()) {
                                break;
                            } else {
                                ++totalCount;

                                // ATM areas are skipped and counted when the user may not disarm,
                                // matching the rows enableDisableItem disables.
                                if (model.mIsAtmArea) {
                                    if (UserPermission.isDisarmAllowed()) {
                                        mSelectedPartitionGuids.add(model.getGuId());
                                    } else {
                                        ++counter;
                                    }
                                } else {
                                    mSelectedPartitionGuids.add(model.getGuId());
                                }
                            }
                        }
                        // If every row in the section was skipped, nothing was selected and the
                        // action stays 100; otherwise it becomes 103.
                        if (totalCount == counter) {
                            mCurrentAction = 100;
                        } else {
                            mCurrentAction = 103;
                        }
                    }
                }
            } else {
                // The same edit-mode entry as above, for the disarm header.
                if (mUIMode == UI_MODE_NORMAL) {
                    mUIMode = UI_MODE_DISARMED_EDITABLE;
                    mSelectionCallbackListener.changePageToEditMode();
                    IntrusionPartitionListAdapter.this.notifyDataSetChanged();
                    return;
                } else {
                    if (mSelectedPartitionGuids.size() > 0) {
                        mSelectedPartitionGuids.clear();
                        mCurrentAction = 100;
                    } else {
                        // First disarm item position: the armed start, plus the armed items and
                        // the disarm header. Example: 2 offline and 3 armed give 4 + 3 + 1 = 8,
                        // following header 0, items 1–2, header 3, items 4–6 and header 7.
                        int index = mOfflinePartitionCount > 0 ? (mOfflinePartitionCount + 2) : 1;
                        if (mArmedPartitionCount > 0) {
                            index = index + mArmedPartitionCount + 1;
                        }

                        // The disarm section is last, so the loop runs to the end of the list with
                        // no header check.
                        for (int i = index; i < mPartitionViewList.size(); ++i) {
                            PartitionViewModel model = mPartitionViewList.get(i);
                            PartitionStatusModel statusModel = mPartitionStatus.get(model.getGuId());
                            // Partitions with life-safety alarms or fire-alarm troubles are never
                            // picked by select-all.
                            if (statusModel.hasLifeSafetyAlarms() || mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId())) {
                                continue;
                            }
                            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroubles = mPartitionListDataHelper.getSystemTroubles(model.getGuId());
                            int troubleAlarmCount = getTroubleAlarmCount(systemTroubles);

                            // The first partition that reaches this point fixes mCurrentAction,
                            // because the selection starts empty and the paths that empty it reset
                            // the action to 100. Alarmed sensors give 105 or 104; keypad police or
                            // medical alarms give 110 or 105; other troubles give 104 or 110; and
                            // the rest give 110 or 101.
                            if (100 == mCurrentAction) {
                                if (statusModel.getAlarmedSensorCount() > 0) {
                                    if (model.isAlarmCancellationRequired()) {
                                        mCurrentAction = 105;
                                    } else {
                                        mCurrentAction = 104;
                                    }
                                } else if (isKeypadPoliceOrMedicalAlarm(systemTroubles)) {
                                    if (isAlarmCanceled(model.getGuId())) {
                                        mCurrentAction = 110;
                                    } else {
                                        mCurrentAction = 105;
                                    }
                                } else if (systemTroubles.size() > 0) {
                                    if ((statusModel.getFaultySensorCount() > 0 && statusModel.hasUnByPassableSensorWithFault())
                                            || troubleAlarmCount > 0) {
                                        mCurrentAction = 104;
                                    } else {
                                        mCurrentAction = 110;
                                    }
                                } else {
                                    if (model.isIsPartitionStatusIsNotReady()) {
                                        if (systemTroubles.isEmpty() && statusModel.getAlarmedSensorCount() <= 0
                                                && statusModel.getFaultySensorCount() <= 0) {
                                            mCurrentAction = 110;
                                        } else {
                                            mCurrentAction = 101;
                                        }
                                    } else {
                                        mCurrentAction = 101;
                                    }
                                }
                                // The first partition is added only if its exit delay is not
                                // 4294967 and it has no unbypassable faulted sensor. The action is
                                // already set either way, so later partitions take the switch
                                // below even when this one is skipped.
                                if (model.mPartitionExitDelay != 4294967 &&
                                        !statusModel.hasUnByPassableSensorWithFault()) {
                                    // Common-lobby partitions are added when none of their
                                    // associated partitions has status 602 or 603, or when the
                                    // action is not 101.
                                    if (!model.mIsCommonLobby) {
                                        mSelectedPartitionGuids.add(model.getGuId());
                                    } else if (!isChildDisarmed(model.mAssociatedPartitionGuid)) {
                                        mSelectedPartitionGuids.add(model.getGuId());
                                    } else if (mCurrentAction != 101) {
                                        mSelectedPartitionGuids.add(model.getGuId());
                                    }
                                }
                            } else {
                                // Later partitions are added only if they fit the action already
                                // chosen, so select-all never mixes partitions that need different
                                // handling.
                                switch (mCurrentAction) {
                                    case 101:
                                    case 110: {
                                        if (systemTroubles.size() > 0) {
                                            if (getTroubleAlarmCount(systemTroubles) == 0) {
                                                mSelectedPartitionGuids.add(model.getGuId());
                                            }
                                        } else {
                                            if (model.mPartitionExitDelay != 4294967 && !statusModel.hasUnByPassableSensorWithFault()) {
                                                mSelectedPartitionGuids.add(model.getGuId());
                                            }
                                        }
                                        // The action is recomputed from the whole selection after
                                        // each partition, so the case used for the next partition
                                        // can change during the loop.
                                        mCurrentAction = getCurrentActionForAlarmTrouble();
                                    }
                                    break;
                                    case 104:
                                        if (statusModel.getAlarmedSensorCount() > 0) {
                                            if (!model.isAlarmCancellationRequired()) {
                                                mSelectedPartitionGuids.add(model.getGuId());
                                            }
                                        } else {
                                            if (systemTroubles.size() > 0) {
                                                mSelectedPartitionGuids.add(model.getGuId());
                                            }
                                        }

                                        break;
                                    case 105:
                                        if (isKeypadPoliceOrMedicalAlarm(systemTroubles)) {
                                            mSelectedPartitionGuids.add(model.getGuId());
                                        }
                                        if (statusModel.getAlarmedSensorCount() != 0) {
                                            if (model.isAlarmCancellationRequired() && !mSelectedPartitionGuids.contains(model.getGuId())) {
                                                mSelectedPartitionGuids.add(model.getGuId());
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }

            // Reached after any clear or select-all, so the listener always gets the final action
            // and count.
            mSelectionCallbackListener.onPartitionSelected(mCurrentAction, mSelectedPartitionGuids.size());
            IntrusionPartitionListAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * Chooses the status icon and the trouble marker from the controller state, partition status,
     * alarmed-sensor count and system troubles.
     */
    private void setStatusIcon(ItemViewHolder itemViewHolder, PartitionViewModel model) {
        Map<String, PartitionListDataHelper.ControllerDetails> map = PartitionListDataHelper.getInstance().getControllers();
        PartitionListDataHelper.ControllerDetails controllerDetails = map.get(model.getControllerId());
        // Partitions under offline, fetching or out-of-sync controllers skip all status logic and
        // get the grey icon below.
        if (controllerDetails.mIsOnline &&
                (controllerDetails.mControllerSyncStatus != SyncStatus.FETCHING)
                && controllerDetails.mControllerSyncStatus != SyncStatus.OUT_OF_SYNC) {
            boolean isNonEaglePanelPresent = mPartitionListDataHelper.isNonEaglePanelAvailable(model.getControllerId());
            // The trouble marker is hidden first, so a recycled holder does not keep it; branches
            // below turn it back on.
            itemViewHolder.mImgViewTroubleIcon.setVisibility(View.GONE);
            PartitionStatusModel partitionStatusModel = mPartitionStatus.get(model.getGuId());
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> list = new ArrayList<>();
            list = mPartitionListDataHelper.getSystemTroubles(model.getGuId());
            int count = partitionStatusModel.getAlarmedSensorCount();
            int troublesCount = getTroubleAlarmCount(list);
            // For status 601 the bell shows when any sensor is alarmed or any trouble counts as an
            // alarm; otherwise the armed icon shows.
            if (model.getPartitionStatus() == 601) {
                if (count > 0 || (list.size() > 0 && troublesCount > 0)) {
                    itemViewHolder.mArmStatusIcon.setImageResource(R.drawable.ic_area_list_alarm_bell_large);
                } else {
                    itemViewHolder.mArmStatusIcon.setImageResource(R.drawable.armed_red);
                }
            } else {
                // For alarmed sensors the reset icon shows only when no life-safety alarm,
                // cancellation requirement or fire-alarm trouble is present; any of these gives
                // the bell.
                if (count > 0) {
                    if (!partitionStatusModel.hasLifeSafetyAlarms() && !model.isAlarmCancellationRequired
                            && !mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId())) {
                        itemViewHolder.mArmStatusIcon.setImageResource(R.drawable.ic_area_reset_alarm_large);
                    } else {
                        itemViewHolder.mArmStatusIcon.setImageResource((R.drawable.ic_area_list_alarm_bell_large));
                    }
                } else {
                    // With no alarmed sensors the checks run in this order: fire or keypad alarm
                    // gives the bell, a keypad restore gives reset, other troubles give reset, and
                    // the trouble marker shows in all three.
                    if (mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId())
                            || isKeypadPoliceOrMedicalAlarm(list)) {
                        itemViewHolder.mImgViewTroubleIcon.setVisibility(View.VISIBLE);
                        itemViewHolder.mArmStatusIcon.setImageResource((R.drawable.ic_area_list_alarm_bell_large));
                    } else if (hasKeypadMedicalPoliceRestoreCount(list)) {
                        itemViewHolder.mImgViewTroubleIcon.setVisibility(View.VISIBLE);
                        itemViewHolder.mArmStatusIcon.setImageResource(R.drawable.ic_area_reset_alarm_large);
                    } else if (list.size() > 0) {
                        itemViewHolder.mImgViewTroubleIcon.setVisibility(View.VISIBLE);
                        itemViewHolder.mArmStatusIcon.setImageResource(R.drawable.ic_area_reset_alarm_large);
                    } else {
                        // A not-ready partition with no troubles, alarms or faults gets the reset
                        // icon. Everything else falls to the green icon, with the trouble marker
                        // added when the helper's panel flag is set and some sensor is troubled.
                        if (model.isIsPartitionStatusIsNotReady() &&
                                list.isEmpty() && count <= 0 && partitionStatusModel.getFaultySensorCount() <= 0) {
                            itemViewHolder.mArmStatusIcon.setImageResource(R.drawable.ic_area_reset_alarm_large);
                        } else {
                            if (isNonEaglePanelPresent && partitionStatusModel.getTroubledSensorCount() > 0) {
                                itemViewHolder.mImgViewTroubleIcon.setVisibility(View.VISIBLE);
                            }
                            itemViewHolder.mArmStatusIcon.setImageResource(R.drawable.disarmed_green);
                        }
                    }
                }
            }
        } else {
            // Offline, fetching and out-of-sync rows show the grey icon with no trouble marker.
            itemViewHolder.mArmStatusIcon.setImageResource((R.drawable.controller_offline_grey));
            itemViewHolder.mImgViewTroubleIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Sets the main status line, its colour, and the optional prefix in mAdditionalStatusTxt. It
     * follows the same controller and status split as setStatusIcon, so the text and icon agree
     * for each case.
     */
    private void setStatusText(ItemViewHolder holder, PartitionViewModel model) {
        int status = model.getPartitionStatus();
        PartitionStatusModel partitionStatusModel = mPartitionStatus.get(model.getGuId());
        // Restores the prefix colour captured when the holder was created, because one branch
        // below turns the prefix orange and holders are reused.
        holder.mAdditionalStatusTxt.setTextColor(holder.mDefaultAdditionalStatusColors);
        Map<String, PartitionListDataHelper.ControllerDetails> map = mPartitionListDataHelper.getControllers();
        PartitionListDataHelper.ControllerDetails controllerDetails = map.get(model.getControllerId());

        if (controllerDetails.mIsOnline
                && controllerDetails.mControllerSyncStatus != SyncStatus.OUT_OF_SYNC && controllerDetails.mControllerSyncStatus != SyncStatus.FETCHING) {
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> list = new ArrayList<>();
            list = mPartitionListDataHelper.getSystemTroubles(model.getGuId());
            int alarmCount = partitionStatusModel.getAlarmedSensorCount();
            int troublesCount = getTroubleAlarmCount(list);
            // The partition's own timestamp feeds the "synced on" messages; the offline branch
            // uses the controller's timestamp instead.
            String time = getFormattedTime(model.getTimestampInGMTMS());
            String date = getFormattedDate(model.getTimestampInGMTMS());
            String dateTime = getDisplayDateTime(model.getTimestampInGMTMS(), date, time);
            if (status == 601) {
                String message;
                if (alarmCount > 0 || (list.size() > 0 && troublesCount > 0)) {
                    // The plural quantity is alarmCount + troublesCount, followed by a comma and a
                    // tab before the main text. Example: 2 alarmed sensors and 1 trouble alarm
                    // give quantity 3.
                    holder.mAdditionalStatusTxt.setText(mContext.getResources().getQuantityString(R.plurals.area_list_alarm_text_count,
                            (alarmCount + troublesCount), (alarmCount + troublesCount)) + ",\t");
                    holder.mAdditionalStatusTxt.setVisibility(View.VISIBLE);
                    message = mContext.getString(R.string.area_list_armed_set);
                } else {
                    // Troubles with no trouble alarms show a system-trouble count of list.size()
                    // instead.
                    if (list.size() > 0 && troublesCount == 0) {
                        holder.mAdditionalStatusTxt.setText(mContext.getResources().getQuantityString(R.plurals
                                .area_list_system_trouble_text_count, list.size(), list.size()) + ",\t");
                        holder.mAdditionalStatusTxt.setVisibility(View.VISIBLE);
                        message = mContext.getString(R.string.area_list_armed_set);
                    } else {
                        // Bypassed sensors replace the synced-on time with a bypassed note.
                        if (partitionStatusModel.getBypassedSensorCount() > 0 ) {
                            message = mContext.getString(R.string.area_list_armed_set) + "," + mContext.getString(R.string.area_list_bypassed_text);
                            holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                        } else {
                            message = mContext.getString(R.string.intrusion_partition_armed_set_synced_on, dateTime);
                            holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                        }
                    }
                }
                holder.mTVInfiniteExitDelayInfo.setVisibility(View.GONE);
                holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
                holder.mStatusText.setText(message);
            } else {
                String message;
                // The infinite-exit-delay text is shown only for exit delay 4294967, the same
                // value that disables selection in enableDisableItem.
                if (model.getPartitionExitDelay() == 4294967) {
                    holder.mTVInfiniteExitDelayInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.mTVInfiniteExitDelayInfo.setVisibility(View.GONE);
                }
                if (alarmCount > 0) {
                    // Life-safety alarms or a cancellation requirement keep the alarm-count
                    // prefix. Other alarmed rows show an orange reset-required line with no
                    // prefix.
                    if (partitionStatusModel.hasLifeSafetyAlarms() || model.isAlarmCancellationRequired) {
                        holder.mAdditionalStatusTxt.setText(mContext.getResources().getQuantityString(R.plurals.area_list_alarm_text_count,
                                (alarmCount + troublesCount), (alarmCount + troublesCount)) + ",\t");
                        holder.mAdditionalStatusTxt.setVisibility(View.VISIBLE);
                        message = mContext.getString(R.string.area_list_disarmed_unset);
                        holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
                        holder.mStatusText.setText(message);
                    } else {
                        message = mContext.getString(R.string.area_list_reset_required);
                        holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                        holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.pin_orange_color));
                        holder.mStatusText.setText(message);
                    }
                } else {
                    // alarmCount is 0 on this path, so the plural count here is troublesCount
                    // alone.
                    if (mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId()) || isKeypadPoliceOrMedicalAlarm(list)) {
                        holder.mAdditionalStatusTxt.setText(mContext.getResources().getQuantityString(R.plurals.area_list_alarm_text_count,
                                (alarmCount + troublesCount), (alarmCount + troublesCount)) + ",\t");
                        holder.mAdditionalStatusTxt.setVisibility(View.VISIBLE);
                        message = mContext.getString(R.string.area_list_disarmed_unset);
                        holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
                        holder.mStatusText.setText(message);
                    } else {
                        if (list.size() > 0) {
                            message = mContext.getString(R.string.area_list_reset_required);
                            holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                            holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.pin_orange_color));
                            holder.mStatusText.setText(message);
                        } else {
                            // This not-ready condition is the same one that gives the reset icon
                            // in setStatusIcon.
                            if (model.isIsPartitionStatusIsNotReady() && list.isEmpty() && alarmCount <= 0 &&
                                    (partitionStatusModel.getFaultySensorCount() <= 0)) {
                                message = mContext.getString(R.string.area_list_reset_required);
                                holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                                holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.pin_orange_color));
                                holder.mStatusText.setText(message);
                            } else {
                                // Faulted and bypassed sensors together give an orange not-ready
                                // prefix plus a bypassed status. The setTextColor here changes the
                                // prefix colour, which every bind first restores to the default.
                                if (partitionStatusModel.getFaultySensorCount() > 0 && partitionStatusModel.getBypassedSensorCount() > 0) {
                                    holder.mAdditionalStatusTxt.setText(mContext.getString(R.string.area_list_not_ready_to_arm_text) + ",\t");
                                    holder.mAdditionalStatusTxt.setVisibility(View.VISIBLE);
                                    holder.mAdditionalStatusTxt.setTextColor(ContextCompat.getColor(mContext, R.color.pin_orange_color));
                                    message = mContext.getString(R.string.area_list_bypassed_text);
                                    holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
                                    holder.mStatusText.setText(message);
                                } else if (partitionStatusModel.getFaultySensorCount() > 0) {
                                    message = mContext.getString(R.string.area_list_not_ready_to_arm_text);
                                    holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.pin_orange_color));
                                    holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                                    holder.mStatusText.setText(message);
                                } else if(partitionStatusModel.getBypassedSensorCount() > 0){
                                    message = mContext.getString(R.string.intrusion_panel_status_sub_ready_arm_set) + "," + mContext.getString(R.string.area_list_bypassed_text);
                                    holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
                                    holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                                    holder.mStatusText.setText(message);
                                }else{
                                    // A partition blocked by the lobby selection rule shows
                                    // not-ready in grey rather than the synced-on time.
                                    if(isPartitionCommonLobbyDisable(model)){
                                        message = mContext.getString(R.string.area_list_not_ready_to_arm_text);
                                        holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
                                        holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                                        holder.mStatusText.setText(message);
                                    }else {
                                        message = mContext.getString(R.string.intrusion_partition_disarm_unset_synced_on, dateTime);
                                        holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
                                        holder.mAdditionalStatusTxt.setVisibility(View.GONE);
                                        holder.mStatusText.setText(message);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Offline branch: out-of-sync and fetching get their own messages, and any other sync
            // status shows the offline text with the controller's time.
            String message = "";
            String dateTime;
            String time = getFormattedTime(controllerDetails.mTimestamp);
            String date = getFormattedDate(controllerDetails.mTimestamp);
            dateTime = getDisplayDateTime(controllerDetails.mTimestamp, date, time);
            switch (controllerDetails.mControllerSyncStatus) {
                case OUT_OF_SYNC:
                    message = mContext.getString(R.string.sync_status_out_of_sync);
                    break;
                case FETCHING:
                    message = mContext.getString(R.string.sync_status_fetching);
                    break;
                default:
                    message = mContext.getString(R.string.intrusion_partition_offline_synced_on, dateTime);
                    break;
            }
            holder.mTVInfiniteExitDelayInfo.setVisibility(View.GONE);

            holder.mAdditionalStatusTxt.setVisibility(View.GONE);
            holder.mStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
            holder.mStatusText.setText(message);

        }
    }

    /**
     * Follows the device's 24-hour setting: "HH:mm" when it is on, "hh:mm a" with an AM/PM marker
     * when it is off.
     */
    private String getFormattedTime(long timestamp) {
        String format = DateFormat.is24HourFormat(mContext) ? "HH:mm" : "hh:mm a";
        return DateUtils.formatTime(timestamp, format);
    }

    /**
     * Month abbreviation and day, with no year.
     */
    private String getFormattedDate(long timestamp) {
        String format = "MMM d";
        return DateUtils.formatTime(timestamp, format);
    }

    /**
     * Timestamps from today show only the time. Older ones show the time, a comma and a space,
     * then the month and day.
     */
    private String getDisplayDateTime(long timestamp, String formattedDate, String formatedTime) {
        if (!android.text.format.DateUtils.isToday(timestamp)) {
            return formatedTime + ", " + formattedDate;
        } else {
            return formatedTime;
        }
    }

    /**
     * Decides whether a partition row opens the zone list, shows a checkbox, or is dimmed, from
     * the controller state, mUIMode, the partition status and mCurrentAction.
     */
    private void enableDisableItem(ItemViewHolder itemViewHolder, PartitionViewModel model, int position) {
        int status = model.getPartitionStatus();
        Map<String, PartitionListDataHelper.ControllerDetails> map = mPartitionListDataHelper.getControllers();
        PartitionListDataHelper.ControllerDetails controllerDetails = map.get(model.getControllerId());
        PartitionStatusModel statusModel = mPartitionStatus.get(model.getGuId());
        ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroubleList = mPartitionListDataHelper.getSystemTroubles(model.getGuId());
        // The position goes into the tags so the shared click listener can find the row's model in
        // mPartitionViewList.
        itemViewHolder.mRowItemContainer.setTag(position);
        itemViewHolder.mSelectionCheckbox.setTag(position);
        itemViewHolder.mImgInfiniteExitDelayInfo.setTag(position);
        // Offline rows keep full opacity but get no listener, chevron or checkbox, so taps do
        // nothing.
        if (!controllerDetails.mIsOnline) {
            enableListItem(itemViewHolder, false, false, false, false);
        } else {
            // The controller is online here, so this matches out-of-sync or fetching; those rows
            // stay navigable with a chevron but cannot be selected.
            if ((controllerDetails.mIsOnline && (controllerDetails.mControllerSyncStatus == SyncStatus.OUT_OF_SYNC)
                    || (controllerDetails.mControllerSyncStatus == SyncStatus.FETCHING))) {
                enableListItem(itemViewHolder, true, false, false, false);
            } else {
                switch (mUIMode) {
                    case UI_MODE_NORMAL:
                        // In normal mode every online row is a navigation row, and the exit-delay
                        // info icon is added for exit delay 4294967.
                        enableListItem(itemViewHolder, true, false, model.getPartitionExitDelay() == 4294967, false);
                        break;
                    case UI_MODE_ARMED_EDITABLE: {
                        // In armed editing, status-601 rows are checkable unless they are ATM
                        // areas without disarm permission or have life-safety or fire-alarm
                        // conditions. Other rows are dimmed but keep the chevron.
                        if (status == 601) {
                            if (model.mIsAtmArea && !UserPermission.isDisarmAllowed()) {
                                disableListItem(itemViewHolder, false);
                            } else if (statusModel.hasLifeSafetyAlarms() || mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId())) {
                                disableListItem(itemViewHolder, false);
                            } else {
                                enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                            }
                        } else {
                            disableListItem(itemViewHolder, true);
                        }

                    }
                    break;
                    case UI_MODE_DISARMED_EDITABLE: {
                        if (status == 601) {
                            disableListItem(itemViewHolder, true);
                        } else {
                            // In disarm editing, which rows stay checkable depends on the action
                            // chosen so far, so a first pick narrows what else can join it.
                            switch (mCurrentAction) {
                                case 101:
                                    // For action 101, any alarm, trouble alarm, infinite exit
                                    // delay, unbypassable fault without troubles, or the lobby
                                    // rule disables the row.
                                    if (statusModel.getAlarmedSensorCount() > 0 || (systemTroubleList.size() > 0 && getTroubleAlarmCount(systemTroubleList) > 0)) {
                                        disableListItem(itemViewHolder, false);
                                    } else {
                                        if (model.mPartitionExitDelay == 4294967) {
                                            disableListItem(itemViewHolder, false);
                                        } else if (systemTroubleList.size() == 0 && statusModel.hasUnByPassableSensorWithFault()) {
                                            disableListItem(itemViewHolder, false);
                                        } else {
                                            if (isPartitionCommonLobbyDisable(model)) {
                                                disableListItem(itemViewHolder, false);
                                            } else {
                                                enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                                            }
                                        }
                                    }
                                    break;
                                case 110:
                                    // The break sits inside the if, so alarmed rows without these
                                    // three conditions fall through to the checks below, while
                                    // keypad police or medical alarms enable the row at once.
                                    if (statusModel.getAlarmedSensorCount() > 0) {
                                        if (model.isAlarmCancellationRequired() || statusModel.hasLifeSafetyAlarms() || mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId())) {
                                            disableListItem(itemViewHolder, false);
                                            break;
                                        }
                                    } else if (isKeypadPoliceOrMedicalAlarm(systemTroubleList)) {
                                        enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                                        break;
                                    }
                                    if (systemTroubleList.size() > 0 && getTroubleAlarmCount(systemTroubleList) > 0) {
                                        disableListItem(itemViewHolder, false);
                                    } else if (model.mPartitionExitDelay == 4294967) {
                                        disableListItem(itemViewHolder, false);
                                    } else if (systemTroubleList.size() == 0 && statusModel.hasUnByPassableSensorWithFault()) {
                                        disableListItem(itemViewHolder, false);
                                    } else if (statusModel.getAlarmedSensorCount() == 0 && systemTroubleList.size() == 0 && isPartitionCommonLobbyDisable(model)) {
                                        disableListItem(itemViewHolder, false);
                                    } else {
                                        enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                                    }
                                    break;
                                case 105:
                                    // Action 105 allows only rows that need alarm cancellation
                                    // (without life-safety or fire conditions) or that have a
                                    // keypad police or medical alarm.
                                    if (statusModel.getAlarmedSensorCount() > 0 && !statusModel.hasLifeSafetyAlarms()
                                            && model.isAlarmCancellationRequired()
                                            && !mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId())) {
                                        enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                                    } else if (isKeypadPoliceOrMedicalAlarm(systemTroubleList)) {
                                        enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                                    } else {
                                        disableListItem(itemViewHolder, false);
                                    }
                                    break;
                                case 104:
                                    // Action 104 allows alarmed rows with no cancellation,
                                    // life-safety or fire condition, plus alarm-free rows that
                                    // have system troubles.
                                    if (statusModel.getAlarmedSensorCount() > 0) {
                                        if (!model.isAlarmCancellationRequired() && !statusModel.hasLifeSafetyAlarms() && !mPartitionListDataHelper
                                                .hasFireAlarmTrouble(model.getGuId())) {
                                            enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                                        } else {
                                            disableListItem(itemViewHolder, false);
                                        }
                                    } else {

                                        if (systemTroubleList.size() > 0) {
                                            enableListItem(itemViewHolder, false, true, false, mSelectedPartitionGuids.contains(model.getGuId()));
                                        } else {
                                            disableListItem(itemViewHolder, false);
                                        }
                                    }
                                    break;
                                default:
                                    // Other actions, including 100 with nothing selected, start
                                    // disabled and re-enable unchecked rows that have none of the
                                    // blocking conditions.
                                    disableListItem(itemViewHolder, false);
                                    if (model.mPartitionExitDelay == 4294967) {
                                        disableListItem(itemViewHolder, false);
                                    } else if (!statusModel.hasLifeSafetyAlarms() && !mPartitionListDataHelper.hasFireAlarmTrouble(model.getGuId())) {
                                        if (statusModel.getAlarmedSensorCount() == 0 && systemTroubleList.size() == 0 && statusModel.hasUnByPassableSensorWithFault()) {
                                            disableListItem(itemViewHolder, false);
                                        } else {
                                            if (statusModel.getAlarmedSensorCount() == 0 && systemTroubleList.size() == 0 && isPartitionCommonLobbyDisable(model)) {
                                                disableListItem(itemViewHolder, false);
                                            } else {
                                                enableListItem(itemViewHolder, false, true, false, false);
                                            }
                                        }
                                    } else {
                                        disableListItem(itemViewHolder, false);
                                    }

                                    break;
                            }

                        }
                    }
                    break;
                }

            }
        }

    }

    /**
     * Derives an action from every selected guid. Each one is counted as needing reset, as a
     * troubled normal or lobby partition, as not ready, or as normal to arm. The counts are then
     * checked in a fixed priority. Example: one troubled non-lobby partition without trouble
     * alarms plus one clean partition gives 101. An empty selection also gives 101.
     */
    private int getCurrentActionForAlarmTrouble() {
        int resetCount = 0;
        int normalPartitionCount = 0;

        int normalArm = 0;
        int notReadyToArmCount = 0;
        int commonLobbyPartitionCount = 0;
        int childPartitionNotDisarmeadCount = 0;

        // Uses the helper's partition model for lobby and not-ready flags and mPartitionStatus for
        // counts, so each selected guid needs an entry in both.
        for (String guId : mSelectedPartitionGuids) {
            PartitionStatusModel model = mPartitionStatus.get(guId);
            ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> troubles = mPartitionListDataHelper.getSystemTroubles(guId);
            PartitionModel partitionModel = mPartitionListDataHelper.getPartitionModelFromPartitionGuid(guId);

            // Alarmed sensors or trouble alarms count as needing reset, and any such partition
            // makes the result 104.
            if (model.getAlarmedSensorCount() > 0) {
                ++resetCount;
            } else if (troubles.size() > 0) {
                if (getTroubleAlarmCount(troubles) > 0) {
                    ++resetCount;
                } else {
                    if ((model.getFaultySensorCount() != 0 && model.hasUnByPassableSensorWithFault()) && !hasKeypadMedicalPoliceRestoreCount(troubles)) {
                        // unbypassable faults without a keypad restore are not counted
                    } else {
                        if (partitionModel.mIsCommonLobby) {
                            ++commonLobbyPartitionCount;
                            if (!isChildDisarmed(partitionModel.getAssociatedPartitionsGuid())) {
                                ++childPartitionNotDisarmeadCount;
                            }
                        } else {
                            ++normalPartitionCount;
                        }
                    }
                }
            } else {
                // Troublesless partitions count as not ready if flagged, or as normal to arm only
                // with no faulty and no bypassed sensors; others are not counted.
                if (partitionModel.isPartitionStatusIsNotReadyState()) {
                    ++notReadyToArmCount;
                } else if (model.getFaultySensorCount() == 0 && model.getBypassedSensorCount() == 0) {
                    ++normalArm;
                }
            }
        }
        // Any reset gives 104. A normal partition alongside a lobby or normal-to-arm partition
        // gives 104 or 101. Normal alone gives 110. Lobby alone gives 110 if one has a child not
        // in status 602 or 603, else 104. Not-ready alone gives 110.
        if (resetCount > 0) {
            return 104;
        }
        if (normalPartitionCount > 0 && normalArm > 0) {
            return 101;
        }
        if (commonLobbyPartitionCount > 0 && normalArm > 0) {
            return 101;
        }
        if (normalPartitionCount > 0 && commonLobbyPartitionCount > 0) {
            return 104;
        }
        if (normalPartitionCount > 0) {
            return 110;
        }
        if (commonLobbyPartitionCount > 0) {
            return childPartitionNotDisarmeadCount > 0 ? 110 : 104;
        }
        if (notReadyToArmCount > 0) {
            return 110;
        }
        return 101;
    }

    /**
     * True if any entry is a keypad medical or police restore; false for an empty list.
     */
    private boolean hasKeypadMedicalPoliceRestoreCount(ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> list) {
        int count = 0;
        for (SiteDetailsModel.SitePartitionSystemTroubles model : list) {
            if (model.isKeypadMedicalRestore() || model.isKeypadPoliceRestore()) {
                ++count;
            }
        }
        return count > 0;
    }

    /**
     * True if any entry is a keypad medical or police alarm; false for an empty list.
     */
    private boolean isKeypadPoliceOrMedicalAlarm(ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> list) {
        int count = 0;
        for (SiteDetailsModel.SitePartitionSystemTroubles model : list) {
            if (model.isKeypadMedicalAlarm() || model.isKeypadPoliceAlarm()) {
                ++count;
            }
        }
        return count > 0;
    }

    /**
     * Shows the row at full opacity in one of three forms: a navigation row with a chevron
     * (enableRow), a checkbox row whose drawable reflects setChecked, or a row with neither and no
     * listeners.
     */
    private void enableListItem(ItemViewHolder itemViewHolder, boolean enableRow, boolean enableCheckbox, boolean showInfiniteExitDelayInfo, boolean setChecked) {
        itemViewHolder.mRowItemContainer.setAlpha(1.0f);
        itemViewHolder.mRowItemContainer.setEnabled(true);
        itemViewHolder.mRowItemContainer.setClickable(true);
        if (enableRow) {
            itemViewHolder.mSelectionCheckbox.setVisibility(View.GONE);
            itemViewHolder.mChevronIconView.setVisibility(View.VISIBLE);
            itemViewHolder.mRowItemContainer.setOnClickListener(mViewItemClickListener);
            if (showInfiniteExitDelayInfo) {
                itemViewHolder.mImgInfiniteExitDelayInfo.setVisibility(View.VISIBLE);
                // A new listener is attached on every such bind; it only opens the information
                // dialog.
                itemViewHolder.mImgInfiniteExitDelayInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInfiniteExitDelayInfoDialog();
                    }
                });
            } else {
                itemViewHolder.mImgInfiniteExitDelayInfo.setVisibility(View.GONE);
                itemViewHolder.mImgInfiniteExitDelayInfo.setOnClickListener(null);
            }
        } else {
            itemViewHolder.mChevronIconView.setVisibility(View.GONE);
            itemViewHolder.mImgInfiniteExitDelayInfo.setVisibility(View.GONE);
            itemViewHolder.mImgInfiniteExitDelayInfo.setOnClickListener(null);
            // Selection is shown by swapping the button drawable, not by the CheckBox checked
            // state; the real state lives in mSelectedPartitionGuids.
            if (enableCheckbox) {
                itemViewHolder.mSelectionCheckbox.setVisibility(View.VISIBLE);
                itemViewHolder.mSelectionCheckbox.setButtonDrawable(setChecked ? R.drawable.check_box_selected
                        : R.drawable.check_box_normal);
                // Both the row and the checkbox toggle selection through the same listener, using
                // the position tags set in enableDisableItem.
                itemViewHolder.mRowItemContainer.setOnClickListener(mViewItemClickListener);
                itemViewHolder.mSelectionCheckbox.setOnClickListener(mViewItemClickListener);
            } else {
                itemViewHolder.mSelectionCheckbox.setVisibility(View.GONE);
                itemViewHolder.mRowItemContainer.setOnClickListener(null);
                itemViewHolder.mSelectionCheckbox.setOnClickListener(null);
            }
        }
    }

    /**
     * Information dialog for the infinite exit delay; the button label is lowercased with the
     * default locale.
     */
    private void showInfiniteExitDelayInfoDialog() {
        ISPAlertDialogBuilder.showGenericInfoDialogWithOneButton(mContext, mContext.getString(R.string.area_list_infinite_delay_text),
                mContext.getString(R.string.area_list_infinite_delay_info_msg),
                mContext.getString(R.string.help_overlay_button).toLowerCase(), null);
    }

    /**
     * Dims the row to 30%, removes its listeners, resets the checkbox drawable to unchecked and
     * hides the exit-delay icon.
     */
    private void disableListItem(ItemViewHolder itemViewHolder, boolean showNavIcon) {
        itemViewHolder.mRowItemContainer.setAlpha(0.3f);
        itemViewHolder.mRowItemContainer.setEnabled(false);
        itemViewHolder.mRowItemContainer.setClickable(false);
        itemViewHolder.mRowItemContainer.setOnClickListener(null);
        itemViewHolder.mSelectionCheckbox.setButtonDrawable(R.drawable.check_box_normal);
        itemViewHolder.mSelectionCheckbox.setOnClickListener(null);
        itemViewHolder.mImgInfiniteExitDelayInfo.setVisibility(View.GONE);
        // showNavIcon keeps the chevron for rows from the other section; otherwise a greyed,
        // unchecked checkbox shows the row is selectable in principle but blocked.
        if (showNavIcon) {
            itemViewHolder.mChevronIconView.setVisibility(View.VISIBLE);
            itemViewHolder.mSelectionCheckbox.setVisibility(View.GONE);
        }else{
            itemViewHolder.mChevronIconView.setVisibility(View.GONE);
            itemViewHolder.mSelectionCheckbox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row taps: in normal mode they open the zone list; in edit mode they toggle the partition's
     * guid in the selection, recompute the action and redraw.
     */
    private View.OnClickListener mViewItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int index = (int) view.getTag();
            // Positions come from tags set at bind time; if the list has since shrunk, a stale tag
            // can point past the end, and such taps are ignored.
            if (index >= mPartitionViewList.size()) {
                return;
            }
            PartitionViewModel partitionViewModel = mPartitionViewList.get(index);

            if (mUIMode == UI_MODE_NORMAL) {
                mSelectionCallbackListener.launchZoneListActivity(partitionViewModel.getGuId(), partitionViewModel.getName(), partitionViewModel.getControllerId());
            } else {
                // Removal and addition both recompute mCurrentAction and notify the listener
                // before the redraw.
                if (mSelectedPartitionGuids.contains(partitionViewModel.getGuId())) {
                    mSelectedPartitionGuids.remove(partitionViewModel.getGuId());
                    setCurrentActionAndUpdateHeader(partitionViewModel, false);
                } else {
                    mSelectedPartitionGuids.add(partitionViewModel.getGuId());
                    setCurrentActionAndUpdateHeader(partitionViewModel, true);
                }
                IntrusionPartitionListAdapter.this.notifyDataSetChanged();
            }
        }
    };

    /**
     * Sets mCurrentAction mainly from the partition just toggled, falling back to
     * getCurrentActionForAlarmTrouble when that partition alone does not decide it. Example:
     * deselecting an alarmed partition that needs no cancellation recomputes the action from the
     * rest of the selection.
     */
    private void setCurrentActionAndUpdateHeader(PartitionViewModel partitionViewModel, boolean isPartitionSelected) {
        if (mSelectedPartitionGuids.size() == 0) {
            mCurrentAction = 100;
        } else {
            // Status-601 partitions are selectable only in armed editing, and toggling any of them
            // gives 103 while something stays selected.
            if (601 == partitionViewModel.getPartitionStatus()) {
                mCurrentAction = 103;
            } else {
                PartitionStatusModel model = mPartitionStatus.get(partitionViewModel.getGuId());
                ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> received = mPartitionListDataHelper.getSystemTroubles(partitionViewModel.getGuId());
                // Alarmed partitions give 105 if they need cancellation, 104 if just selected, and
                // a recomputation if just deselected.
                if (model.getAlarmedSensorCount() > 0) {
                    if (partitionViewModel.isAlarmCancellationRequired()) {
                        mCurrentAction = 105;
                    } else if (isPartitionSelected && !partitionViewModel.isAlarmCancellationRequired()) {
                        mCurrentAction = 104;
                    } else {
                        mCurrentAction = getCurrentActionForAlarmTrouble();
                    }
                } else {
                    // Keypad police or medical alarms give 110 once the helper marks the alarm
                    // canceled, and 105 until then.
                    if (isKeypadPoliceOrMedicalAlarm(received)) {
                        if (isAlarmCanceled(partitionViewModel.getGuId())) {
                            mCurrentAction = 110;
                        } else {
                            mCurrentAction = 105;
                        }
                    } else {
                        if (received.size() > 0) {
                            if ((model.getFaultySensorCount() > 0 && model.hasUnByPassableSensorWithFault()) || (getTroubleAlarmCount(received) > 0)) {
                                mCurrentAction = 104;
                            } else {
                                mCurrentAction = getCurrentActionForAlarmTrouble();
                            }
                        } else {
                            // A not-ready partition with no troubles, alarms or faults gives 110.
                            // Other clean partitions give 101 when selected and a recomputation
                            // when deselected.
                            if (partitionViewModel.isIsPartitionStatusIsNotReady() && received.isEmpty()
                                    && model.getAlarmedSensorCount() <= 0 && model.getFaultySensorCount() <= 0) {
                                mCurrentAction = 110;
                            } else if (isPartitionSelected) {
                                mCurrentAction = 101;
                            } else {
                                mCurrentAction = getCurrentActionForAlarmTrouble();
                            }

                        }

                    }
                }
            }
        }
        // Called after every toggle, including the one that empties the selection and sets 100.
        mSelectionCallbackListener.onPartitionSelected(mCurrentAction, mSelectedPartitionGuids.size());
    }

    /**
     * Reads mIsAlarmCanceled from the helper's current model rather than from the row's view
     * model.
     */
    private boolean isAlarmCanceled(String guId) {
        PartitionModel partitionModel = PartitionListDataHelper.getInstance().getPartitionModelFromPartitionGuid(guId);
        return partitionModel.mIsAlarmCanceled;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UI_MODE {

    }

    /**
     * Leaves edit mode without calling onPartitionSelected, so the caller updates its own page.
     */
    public void exitEditMode() {
        mSelectedPartitionGuids.clear();
        mUIMode = UI_MODE_NORMAL;
        mCurrentAction = 100;
        IntrusionPartitionListAdapter.this.notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes the caller makes to it also change the adapter's selection.
     */
    public ArrayList<String> getSelectedPartitionGuids() {
        return mSelectedPartitionGuids;
    }

    /**
     * Rebuilds rows from the data helper and clears the selection. The mode is left as it is, and
     * the action returns to 100.
     */
    public void resetPartitionList() {
        // Also refreshes mPartitionStatus, the section counts and the lobby guid lists, so
        // positions used by the header listener match the new rows.
        prepareViewModel();
        mSelectedPartitionGuids.clear();
        mCurrentAction = 100;
        mSelectionCallbackListener.onPartitionSelected(mCurrentAction, mSelectedPartitionGuids.size());
        IntrusionPartitionListAdapter.this.notifyDataSetChanged();
    }

    /**
     * Applies a status update for one partition. The partition is dropped from the selection, its
     * row is redrawn or the whole list is rebuilt, and the listener is told the new count.
     */
    public void updateStatusChangeEvent(PartitionModel receivedPartition, PartitionStatusModel partitionStatusModel) {
        // Partitions that are not shown, such as ones whose status puts them in no section, are
        // ignored.
        if (!mPartitionList.containsKey(receivedPartition.getGuid())) {
            return;
        }
        int index = mPartitionList.get(receivedPartition.getGuid());
        PartitionViewModel pModel = mPartitionViewList.get(index);
        PartitionStatusModel model = mPartitionStatus.get(pModel.getGuId());
        // The partition leaves the selection whether or not its display changes; mCurrentAction
        // keeps its value unless the selection becomes empty.
        mSelectedPartitionGuids.remove(pModel.getGuId());
        // A new status or alarmed-sensor count can move the partition to another section or to the
        // top of one, so the whole list is rebuilt from the helper. The passed
        // partitionStatusModel is not stored on that path.
        if (receivedPartition.getPartitionStatus() != pModel.getPartitionStatus()
                || partitionStatusModel.getAlarmedSensorCount() != model.getAlarmedSensorCount()) {
            prepareViewModel();
            IntrusionPartitionListAdapter.this.notifyDataSetChanged();
        } else {
            // Same section and alarm count: only this row's data and counts are replaced, and only
            // its position is redrawn.
            pModel.updatePartition(receivedPartition);
            mPartitionStatus.put(pModel.getGuId(), partitionStatusModel);
            IntrusionPartitionListAdapter.this.notifyItemChanged(index);
        }

        // An emptied selection resets the action to 100 before the listener is notified.
        if (mSelectedPartitionGuids.size() == 0) {
            mCurrentAction = 100;
        }
        mSelectionCallbackListener.onPartitionSelected(mCurrentAction, mSelectedPartitionGuids.size());
    }

    /**
     * Counts entries whose mTroubleStatus is 5551, and returns 0 for an empty list. A nonzero
     * count is treated like alarmed sensors when icons, texts and actions are chosen.
     */
    private int getTroubleAlarmCount(ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> values) {
        int count = 0;
        for (SiteDetailsModel.SitePartitionSystemTroubles troubles : values) {
            if (troubles.mTroubleStatus == 5551) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Blocks a non-lobby partition while any lobby partition is selected. It blocks a lobby
     * partition while any non-lobby partition is selected, while one of its associated partitions
     * is selected, or while one of them has status 602 or 603.
     */
    private boolean isPartitionCommonLobbyDisable(PartitionViewModel partitionModel) {
        if (!partitionModel.mIsCommonLobby && !Collections.disjoint(mSelectedPartitionGuids, mCommonLobbyPartitionGuids)) {
            return true;
        } else if (partitionModel.mIsCommonLobby && !Collections.disjoint(mSelectedPartitionGuids, mNonCommonLobbyPartitionGuids)) {
            return true;
        } else if (partitionModel.mIsCommonLobby && isChildSelected(partitionModel)) {
            return true;
        } else if (partitionModel.mIsCommonLobby && isChildDisarmed(partitionModel.mAssociatedPartitionGuid)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * True if any guid in mAssociatedPartitionGuid is currently selected.
     */
    private boolean isChildSelected(PartitionViewModel partitionModel) {
        return !Collections.disjoint(mSelectedPartitionGuids, partitionModel.mAssociatedPartitionGuid);
    }

    /**
     * True as soon as one guid's helper model has status 602 or 603; an empty list gives false.
     */
    private boolean isChildDisarmed(ArrayList<String> childPartition) {
        PartitionListDataHelper dataHelper = PartitionListDataHelper.getInstance();
        for (String guid : childPartition) {
            PartitionModel model = dataHelper.getPartitionModelFromPartitionGuid(guid);
            if (model.getPartitionStatus() == 602 || model.getPartitionStatus() == 603) {
                return true;
            }
        }
        return false;
    }

    private boolean isParentSelected(PartitionViewModel partitionModel) {
        return mSelectedPartitionGuids.contains(partitionModel.mParentPartitionGuid);
    }

    /**
     * One holder type serves header and item rows alike, since both parts live in the same layout
     * and binding toggles them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.partition_list_item_partition_additional_status_text)
        TextView mAdditionalStatusTxt;
        @BindView(R.id.partition_list_item_arm_status_icon)
        ImageView mArmStatusIcon;
        @BindView(R.id.partition_list_item_partition_name)
        ISPTextView mPartitionName;
        @BindView(R.id.partition_list_item_partition_status_text)
        ISPTextView mStatusText;
        @BindView(R.id.partition_list_trouble_icon)
        ImageView mImgViewTroubleIcon;
        @BindView(R.id.partition_list_item_check_box)
        CheckBox mSelectionCheckbox;
        @BindView(R.id.partition_list_item_forward)
        ImageView mChevronIconView;
        @BindView(R.id.area_list_header_lyt)
        RelativeLayout mIntrusionHeaderLayout;
        @BindView(R.id.area_section_header_text)
        TextView mIntrusionHeaderName;
        @BindView(R.id.area_section_header_select)
        TextView mIntrusionHeaderSelectButton;
        @BindView(R.id.partition_list_item_details_container)
        ViewGroup mRowItemContainer;
        @BindView(R.id.partition_list_item_infinite_exit_delay)
        ImageView mImgInfiniteExitDelayInfo;
        @BindView(R.id.partition_list_item_partition_infinite_delay)
        ISPTextView mTVInfiniteExitDelayInfo;
        @BindView(R.id.common_lobby)
        ISPTextView mCommonLobbyText;
        @BindView(R.id.atm_area)
        ISPTextView mATMAreaText;
        @BindView(R.id.atm_area_status_text)
        ISPTextView mATMAreaStatusText;
        /**
         * The prefix's original colours, captured once, so setStatusText can undo the orange it
         * sometimes applies.
         */
        ColorStateList mDefaultAdditionalStatusColors;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because reading the default colours needs
            // mAdditionalStatusTxt to be assigned.
            ButterKnife.bind(this, itemView);
            mDefaultAdditionalStatusColors = mAdditionalStatusTxt.getTextColors();
        }
    }


    /**
     * Implemented by the hosting page: it is told when edit mode starts, gets the action code and
     * selected count after each selection change, and opens a partition's zone list in normal
     * mode.
     */
    interface PartitionSelectedCallbackListener {
        void changePageToEditMode();

        void onPartitionSelected(int actionFlag, int count);

        void launchZoneListActivity(String guid, String name, String controllerId);
    }
}
