package com.honeywell.viewer.devicelist;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.mpc.R;
import com.honeywell.viewer.model.ViewerDeviceUIModel;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.util.ArrayList;
import java.util.Locale;

/**
 * ViewerCameraListAdapter
 *
 * </br></br> <B>Description :</B>
 * <p>
 * Viewer camera list adapter class
 * </p>
 */

public class ViewerCameraListAdapter extends BaseAdapter implements Filterable {

    private Context mContext;
    private ArrayList<ViewerDeviceUIModel> mCameraDoorList;
    /**
     * A copy made at construction. Filtering always searches this copy, so later changes to the
     * caller's list are not seen by the filter.
     */
    private ArrayList<ViewerDeviceUIModel> mOriginalCameraDoorList;

    /**
     * Rows are matched to this list by device mId, ignoring case, not by position. Null entries
     * are skipped.
     */
    public ArrayList<ViewerDeviceUIModel> mSelectedPositionsList = new ArrayList<ViewerDeviceUIModel>();

    /**
     * Constructor which used to initialize the ViewerCameraList Adapter
     * class.
     *
     * @param context Application context to use.
     * @param list    Camera list.
     */
    public ViewerCameraListAdapter(Context context,
                                   ArrayList<ViewerDeviceUIModel> list) {
        this.mContext = context;
        // Starts as the caller's own list and is replaced by each filter result.
        this.mCameraDoorList = list;
        this.mOriginalCameraDoorList =
                new ArrayList<ViewerDeviceUIModel>(list);
    }

    /**
     * Used to get count of camera list.
     *
     * @return int - number of cameras
     */
    @Override
    public int getCount() {

        return mCameraDoorList.size();
    }

    /**
     * To get item based on index.
     *
     * @param position Position number of the device in list.
     * @return Object at specified location.
     */
    @Override
    public Object getItem(int position) {
        return mCameraDoorList.get(position);

    }

    /**
     * To get item based on index.
     *
     * @param position Position number of the device in list.
     * @return long number of specified location.
     */
    @Override
    public long getItemId(int position) {
        // The id is the position in the current, possibly filtered, list, so it changes after each
        // filter.
        return position;
    }

    /**
     * Shows the device name, status and icon, highlighting selected devices.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordHolder holder = null;

        if (convertView == null) {
            // The context must be an Activity. Any other context fails this cast.
            LayoutInflater inflater =
                    ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(R.layout.viewer_sites_row_camera_list, parent,
                    false);
            holder = new RecordHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }
        ViewerDeviceUIModel viewerCameraDeviceModel = mCameraDoorList.get(position);

        // Both branches set the colour because a recycled row keeps the background of the row it
        // last showed.
        if (cameraSelectedAlready(viewerCameraDeviceModel)) {
            convertView.setBackgroundColor(
                    mContext.getResources().getColor(R.color.card_bg));
        } else {
            convertView.setBackgroundColor(
                    mContext.getResources().getColor(android.R.color.white));
        }

        String deviceName = viewerCameraDeviceModel.getDeviceModel().getName();
        int status = viewerCameraDeviceModel.getDeviceModel().getCameraStatus();

        // Setting an empty string clears the name a recycled row still shows.
        if (!TextUtils.isEmpty(deviceName)) {
            holder.tvDeviceName.setText(deviceName);
        } else {
            holder.tvDeviceName.setText("");
        }

        // device type 10: camera
        if (viewerCameraDeviceModel.getDeviceModel().mDeviceType == 10) {
            holder.tvDeviceStatus.setText(
                    ViewerUIUtility.getCameraStatusText(mContext, status));
            holder.imgDeviceIcon.setBackground(
                    mContext.getDrawable(ViewerUIUtility.getCameraStatusIcon(status)));
        }

        // device type 11: door
        if (viewerCameraDeviceModel.getDeviceModel().mDeviceType == 11) {
            holder.tvDeviceStatus.setText(ViewerUIUtility.getDoorStatus(viewerCameraDeviceModel.getDeviceModel(), mContext, false));
            holder.imgDeviceIcon.setBackground(mContext.getDrawable(ViewerUIUtility.getDoorIcon(viewerCameraDeviceModel.getDeviceModel(), false)));
        }
        return convertView;
    }


    /**
     * A new Filter is made on each call. Android runs performFiltering on a worker thread and
     * publishResults on the UI thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                ArrayList<ViewerDeviceUIModel> tempList = new ArrayList<ViewerDeviceUIModel>();
                // constraint is the result from text you want to filter against.
                if (constraint == null) {
                    // For a null constraint the result is the copy itself, so afterwards both list
                    // fields refer to the same list.
                    tempList = mOriginalCameraDoorList;
                } else {

                    for (ViewerDeviceUIModel cameraDoorModel : mOriginalCameraDoorList) {
                        // The device name and the constraint are both lowercased, in Locale.US.
                        // An empty constraint matches every device.
                        if (cameraDoorModel.getDeviceModel().getName().toLowerCase(Locale.US).contains(constraint.toString().toLowerCase(Locale.US))) {
                            tempList.add(cameraDoorModel);
                        }
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // The list is swapped on the UI thread before the redraw is requested, so getCount
                // and getView see the same list.
                mCameraDoorList = (ArrayList<ViewerDeviceUIModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setSelectedCameraList(ArrayList<ViewerDeviceUIModel> selectedCameraList) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list do not change the highlighting.
        mSelectedPositionsList.clear();
        mSelectedPositionsList.addAll(selectedCameraList);
        this.notifyDataSetChanged();
    }

    private boolean cameraSelectedAlready(ViewerDeviceUIModel viewerCameraDeviceModel) {
        for (int i = 0; i < mSelectedPositionsList.size(); i++) {
            if (mSelectedPositionsList.get(i) == null) {
                continue;
            }
            // mId must not be null on a selected entry, or this call fails.
            if (mSelectedPositionsList.get(i).getDeviceModel().mId.equalsIgnoreCase(viewerCameraDeviceModel.getDeviceModel().mId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Viewer camera list row item.
     *
     */
    protected class RecordHolder {

        @BindView(R.id.tv_device_status)
        protected TextView tvDeviceStatus;

        @BindView(R.id.tv_device_name)
        protected TextView tvDeviceName;


        @BindView(R.id.img_device_icon)
        protected ImageView imgDeviceIcon;


        /**
         * Constructor which used to initialize the Row Item.
         *
         * @param itemView Layout view of Row Item.
         */
        public RecordHolder(View itemView) {
            // Fills the @BindView fields through the generated binding. The layout must contain
            // all three ids.
            ButterKnife.bind(this, itemView);
        }
    }

}
