/*
 * Supplies one site's group of cameras to a sectioned RecyclerView: a header with the site name
 * and camera count, one checkable row per DeviceModel, and footer and failed views. Row taps and
 * checkbox taps both update this section's own selection list and the selection held by the
 * activity's adapter, then post a ClipSearchCameraSelectedEvent on EventBus. The activity's list,
 * not this section's, is checked against the limit of eight, so the cap counts cameras chosen
 * across every section. The context passed in must be a ClipSearchCameraActivity, because the
 * constructors cast it.
 */
package com.honeywell.clipsearch.cameralist;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.MPCApp;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.mpc.R;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Camera Section Template
 */
public class CameraListSection<T> extends Section {

    /**
     * Starts as the shared empty list so getContentItemsTotal returns zero before setList is
     * called.
     */
    private List<DeviceModel> list = Collections.EMPTY_LIST;
    private ClipSearchCameraActivity clipSearchCameraActivity;
    private int imgPlaceholderResId;
    private String errorText = "";
    String sectionSiteId;
    String sectionSiteName;
    /**
     * Selected cameras in this section only, compared with rows by DeviceModel id when binding.
     */
    private ArrayList<DeviceModel> mSelectedCameraArrayList = new ArrayList<>();
    private static final int MAXIMUM_CAMERA_SELECTION_ALLOWED = 8;


    public CameraListSection(Context context, String siteId, String siteName) {
        super(R.layout.clips_camera_header, R.layout.clips_camera_row, R.layout.clips_camera_loading, R.layout.clips_camera_failed);
        this.sectionSiteId = siteId;
        this.sectionSiteName = siteName;
        imgPlaceholderResId = R.id.camera_icon;
        clipSearchCameraActivity = (ClipSearchCameraActivity) context;

    }

    /**
     * Copies the site name, site id, activity and a new list holding the same DeviceModel objects,
     * so later changes to either section's list don't affect the other; the selection list and
     * error text start fresh rather than copied.
     */
    public CameraListSection(CameraListSection cameraListSection) {
        super(R.layout.clips_camera_header, R.layout.clips_camera_row, R.layout.clips_camera_loading, R.layout.clips_camera_failed);
        this.sectionSiteName = cameraListSection.getSectionName();
        this.sectionSiteId = cameraListSection.getSectionSiteId();
        imgPlaceholderResId = R.id.camera_icon;
        clipSearchCameraActivity = (ClipSearchCameraActivity) cameraListSection.getSectionContext();

        List<DeviceModel> listCopy = new ArrayList<>();
        listCopy.addAll(cameraListSection.getList());

        list = listCopy;

    }

    ArrayList<DeviceModel> getmSelectedCameraArrayList() {
        return mSelectedCameraArrayList;
    }

    private String getSectionName() {
        return sectionSiteName;
    }

    private String getSectionSiteId() {
        return sectionSiteId;
    }

    private Context getSectionContext() {
        return clipSearchCameraActivity;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public String getErrorText() {
        return errorText;
    }

    /**
     * Collections.sort reorders the caller's list in place using DeviceAlphaNumSort before keeping
     * it, so the caller sees the sorted order too; the list must be mutable.
     */
    public void setList(List<DeviceModel> list) {
        Collections.sort(list, new DeviceAlphaNumSort());
        this.list = list;
    }

    public List<DeviceModel> getList() {
        return list;
    }

    @Override
    public int getContentItemsTotal() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DeviceModel model = list.get(position);

        itemHolder.tvHeader.setText(model.getName());

        itemHolder.imgItem.setImageResource(ViewerUIUtility.getCameraStatusIcon(model.getCameraStatus()));
        // Reset to the unchecked drawable and state first, because a recycled holder may still show a
        // previous row's selection. The loop then re-marks this row only if its id is selected.
        itemHolder.checkBox.setButtonDrawable(R.drawable.check_box_normal);
        itemHolder.checkBox.setChecked(false);

        // An id match sets the row checked; a duplicate entry for the same id just sets it again.
        for (int i = 0; i < mSelectedCameraArrayList.size(); i++)
            if (mSelectedCameraArrayList.get(i).getId().equals(model.getId())) {
                itemHolder.checkBox.setButtonDrawable(R.drawable.check_box_selected);
                itemHolder.checkBox.setChecked(true);
            }


        /* Camera Click */
        itemHolder.rootView.setOnClickListener(v -> {
            // A tap on the row does not toggle the checkbox by itself, so isChecked still holds
            // the old state and the handler toggles it manually.
            if (!itemHolder.checkBox.isChecked()) {
                // With seven cameras already chosen across sections the add goes through; with
                // eight, the dialog is shown and nothing changes.
                if (clipSearchCameraActivity.mAdapter.getSelectedCameraList().size() < MAXIMUM_CAMERA_SELECTION_ALLOWED) {
                    itemHolder.checkBox.setButtonDrawable(R.drawable.check_box_selected);
                    itemHolder.checkBox.setChecked(true);
                    mSelectedCameraArrayList.add(model);
                    clipSearchCameraActivity.mAdapter.setSelectedCameraList(model, true);
                } else {
                    errorDisplay();
                }
            } else {
                itemHolder.checkBox.setButtonDrawable(R.drawable.check_box_normal);
                itemHolder.checkBox.setChecked(false);
                // Matches by id rather than reference, so an entry equal in id but a different
                // object is still removed.
                for (int i = 0; i < mSelectedCameraArrayList.size(); i++) {
                    if (mSelectedCameraArrayList.get(i).getId().equals(model.getId())) {
                        mSelectedCameraArrayList.remove(i);
                    }
                }
                clipSearchCameraActivity.mAdapter.setSelectedCameraList(model, false);
            }
            // Posted after both adding and removing, and also when the limit blocks a selection.
            EventBus.getDefault().post(new ClipSearchSectionedAdapter.ClipSearchCameraSelectedEvent());
        });
        /* Check Box click */
        itemHolder.checkBox.setOnClickListener(v -> {
            // A CheckBox toggles its own state before its click listener runs, so isChecked here
            // is the new state the user asked for.
            if (itemHolder.checkBox.isChecked()) {
                if (clipSearchCameraActivity.mAdapter.getSelectedCameraList().size() < MAXIMUM_CAMERA_SELECTION_ALLOWED) {
                    itemHolder.checkBox.setButtonDrawable(R.drawable.check_box_selected);
                    mSelectedCameraArrayList.add(model);
                    clipSearchCameraActivity.mAdapter.setSelectedCameraList(model, true);

                } else {
                    // Over the limit the toggle that already happened is reverted, leaving the box
                    // unchecked.
                    itemHolder.checkBox.setChecked(false);
                    errorDisplay();
                }
            } else {
                itemHolder.checkBox.setButtonDrawable(R.drawable.check_box_normal);
                for (int i = 0; i < mSelectedCameraArrayList.size(); i++) {
                    if (mSelectedCameraArrayList.get(i).getId().equals(model.getId())) {
                        mSelectedCameraArrayList.remove(i);
                    }
                }
                clipSearchCameraActivity.mAdapter.setSelectedCameraList(model, false);
            }
            EventBus.getDefault().post(new ClipSearchSectionedAdapter.ClipSearchCameraSelectedEvent());
        });
    }

    /**
     * Shows a one-button dialog built from the camera-limit title and message strings.
     */
    private void errorDisplay() {
        ISPAlertDialogBuilder.showGenericDialogWithOneButton(clipSearchCameraActivity, clipSearchCameraActivity.getString(R.string.clip_search_camera_limit_title), clipSearchCameraActivity.getString(R.string.clip_search_camera_limit_message),
                clipSearchCameraActivity.getString(R.string.str_ok), null);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {

        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {

        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        // Zero rows shows only the site name; one row and more than one row each append the count
        // with a different string resource, e.g. site Lobby with 3 cameras gives "Lobby - 3 "
        // followed by the alarm_text_cameras string.
        if (getContentItemsTotal() > 0) {
            if (getContentItemsTotal() == 1) {
                headerHolder.tvTitle.setText(sectionSiteName + " - " + list.size() + " "
                        + MPCApp.getContext().getResources().getString(R.string.device_default_toolbar_cameras_text));
            } else
                headerHolder.tvTitle.setText(sectionSiteName + " - " + list.size() + " " + MPCApp.getContext().getResources().getString(R.string.alarm_text_cameras));
        } else {
            headerHolder.tvTitle.setText(sectionSiteName);
        }
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {

        return new FooterViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {

        final FooterViewHolder footerHolder = (FooterViewHolder) holder;

        // The toast text comes from String.format with the section's site name in place of %s.
        footerHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MPCApp.getContext(), String.format("Clicked on footer of Section %s", sectionSiteName), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return new FailedViewHolder(view);
    }

    @Override
    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
        FailedViewHolder failedViewHolder = (FailedViewHolder) holder;
        {
            // Only the first line shows errorText, which setErrorText fills and which defaults to
            // empty; the second line is cleared each bind.
            failedViewHolder.tvErrorMsg.setText(errorText);
            failedViewHolder.tvErrorMsg2.setText("");
            // Setting a listener, even an empty one, makes the root clickable, so taps on it are
            // handled and do nothing.
            failedViewHolder.rootView.setOnClickListener(view -> {
            });

        }
    }

    /**
     * Holds the row views that onBindItemViewHolder fills and attaches the two click listeners to.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final ImageView imgItem;
        private final TextView tvHeader;
        private final CheckBox checkBox;

        public ItemViewHolder(View view) {
            super(view);
            rootView = view;
            imgItem = view.findViewById(R.id.camera_icon);
            tvHeader = view.findViewById(R.id.camera_name_tv);
            checkBox = view.findViewById(R.id.check_box);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        public HeaderViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.sites_cam_count_tv);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;

        public FooterViewHolder(View view) {
            super(view);
            rootView = view;
        }
    }

    class FailedViewHolder extends RecyclerView.ViewHolder {
        private final View rootView;
        private final TextView tvErrorMsg;
        private final TextView tvErrorMsg2;

        public FailedViewHolder(View view) {
            super(view);
            // rootView here is a child found by id, not the inflated view itself as in the other
            // holders.
            rootView = view.findViewById(R.id.rootView);
            tvErrorMsg = view.findViewById(R.id.error_text_line1);
            tvErrorMsg2 = view.findViewById(R.id.error_text_line2);
        }
    }
}
