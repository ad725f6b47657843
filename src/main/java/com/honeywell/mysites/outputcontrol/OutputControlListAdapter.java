/*
 * Shows detector groups as list rows and reports taps on each row's On and Off controls to an
 * OutputActionListener, which the activity implements. The constructor keeps the given list and
 * builds one ZoneViewModel per entry. onBindViewHolder reads only those view models while
 * getItemCount reads the list itself, so both must have the same length. Rows hide the type text
 * and both controls when the user lacks intrusion access.
 */
package com.honeywell.mysites.outputcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.intrusion.DetectorGroupModel;
import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.zonelist.ZoneViewModel;
import com.honeywell.utils.Utils;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.util.ArrayList;

public class OutputControlListAdapter extends RecyclerView.Adapter {

    /**
     * operationType is 108 for the Off control and 109 for On; dgUid is the tapped row's detector
     * group uid.
     */
    interface OutputActionListener {
        void onOutputActionClick(int operationType, String dgUid);
    }

    private Context mContext;

    /**
     * Holds the caller's list reference, so later changes the caller makes to that list change
     * getItemCount but not the view models.
     */
    private ArrayList<DetectorGroupModel> mOutputControlList = new ArrayList<>();

    /**
     * Built once in the constructor in the same order as the list, so one position indexes both.
     */
    private ArrayList<ZoneViewModel> mZoneListViewModel = new ArrayList<>();

    private OutputActionListener mOutputActionListener;

    public OutputControlListAdapter(Context context, OutputControlListAdapter.OutputActionListener listener, ArrayList<DetectorGroupModel> outputControlList) {
        mContext = context;
        mOutputActionListener = listener;
        mOutputControlList = outputControlList;
        prepareViewModelList();
    }

    /**
     * Appends without clearing, so it is run once, from the constructor.
     */
    private void prepareViewModelList() {
        for (DetectorGroupModel model : mOutputControlList) {
            mZoneListViewModel.add(ZoneViewModel.getItemViewModel(model));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.output_list_row, parent, false);
        return new OutputControlListAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ZoneViewModel dgViewModel = mZoneListViewModel.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Example: id 3 and name Siren produce "3 - Siren".
        viewHolder.nameText.setText(dgViewModel.getDetectorGroupId() + " - " + dgViewModel.getDGName());
        // The icon depends on both output type and output status.
        viewHolder.listStatusIcon.setImageResource(ViewerUIUtility.getOutputIcon(dgViewModel.getOutputType(), dgViewModel.getOutputStatus()));
        // Visibility is set in both branches because holders are reused for other rows.
        if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.INTRUSION)) {
            viewHolder.mOutputTypeText.setVisibility(View.VISIBLE);
            viewHolder.mSwitchOff.setVisibility(View.VISIBLE);
            viewHolder.mSwitchOn.setVisibility(View.VISIBLE);
            viewHolder.mOutputTypeText.setText(ViewerUIUtility.getOutputTypeText(mContext, dgViewModel.getOutputType()));
            // 802 highlights the On button and 801 the Off button. Any other status shows the
            // failed-status text and shows neither button as selected.
            if (dgViewModel.getOutputStatus() == 802) {
                viewHolder.mSwitchOn.setBackground(mContext.getDrawable(R.color.water_blue));
                viewHolder.mSwitchOn.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.mSwitchOff.setBackground(mContext.getDrawable(R.drawable.switch_on_unselected));
                viewHolder.mSwitchOff.setTextColor(mContext.getResources().getColor(R.color.water_blue));
                viewHolder.mStatusFailedText.setText(R.string.switch_on);
            } else if (dgViewModel.getOutputStatus() == 801) {
                viewHolder.mSwitchOn.setBackground(mContext.getDrawable(R.drawable.switch_on_unselected));
                viewHolder.mSwitchOn.setTextColor(mContext.getResources().getColor(R.color.water_blue));
                viewHolder.mSwitchOff.setBackground(mContext.getDrawable(R.color.water_blue));
                viewHolder.mSwitchOff.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.mStatusFailedText.setText(R.string.switch_off);
            } else {
                viewHolder.mSwitchOn.setBackground(mContext.getDrawable(R.drawable.switch_on_unselected));
                viewHolder.mSwitchOn.setTextColor(mContext.getResources().getColor(R.color.water_blue));
                viewHolder.mSwitchOff.setBackground(mContext.getDrawable(R.drawable.switch_on_unselected));
                viewHolder.mSwitchOff.setTextColor(mContext.getResources().getColor(R.color.water_blue));
                viewHolder.mStatusFailedText.setText(R.string.output_failed_status_msg);
            }

            // 108 switches the output off, 109 switches it on.
            viewHolder.mSwitchOff.setOnClickListener(view -> {
                // position is captured at bind time, and the uid is looked up in the view model
                // list when the click happens.
                mOutputActionListener.onOutputActionClick(108, mZoneListViewModel.get(position).getDGUid());
            });

            viewHolder.mSwitchOn.setOnClickListener(view -> {
                mOutputActionListener.onOutputActionClick(109, mZoneListViewModel.get(position).getDGUid());
            });
        } else {
            // The status text and any listeners set in an earlier binding of this holder are left
            // as they were; the controls carrying those listeners are hidden.
            viewHolder.mOutputTypeText.setVisibility(View.GONE);
            viewHolder.mSwitchOff.setVisibility(View.GONE);
            viewHolder.mSwitchOn.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list rather than the view models; see mZoneListViewModel.
        return mOutputControlList.size();
    }

    /**
     * ButterKnife.bind fills these fields from the row view, using
     * OutputControlListAdapter$ItemViewHolder_ViewBinding.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_status_icon) ImageView listStatusIcon;
        @BindView(R.id.name_text)
        ISPTextView nameText;
        @BindView(R.id.output_type_text)
        ISPTextView mOutputTypeText;
        @BindView(R.id.output_status_failure_text)
        ISPTextView mStatusFailedText;
        @BindView(R.id.switch_off)
        ISPTextView mSwitchOff;
        @BindView(R.id.switch_on)
        ISPTextView mSwitchOn;
        @BindView(R.id.list_item_container) RelativeLayout listItemContainer;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
