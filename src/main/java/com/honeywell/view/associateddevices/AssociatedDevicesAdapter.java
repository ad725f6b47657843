/*
 * Turns the activity's list of device models into ListView rows. Each row view is reused through a
 * RecordHolder stored as the view's tag, and getView picks an icon and status text according to
 * the entity kind. The adapter holds the caller's list by reference, so the caller appends items
 * and then calls notifyDataSetChanged.
 */
package com.honeywell.view.associateddevices;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.mpc.R;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.util.ArrayList;

public class AssociatedDevicesAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<AssociatedDevicesModel> mAssociatedDeviceList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * The constructor sets this to true and nothing sets it back, so the arrow is hidden in every
     * row.
     */
    private Boolean disableArrow = false;


    public AssociatedDevicesAdapter(Context context, ArrayList<AssociatedDevicesModel> associatedDeviceList) {
        mContext = context;
        mAssociatedDeviceList = associatedDeviceList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        disableArrowIcon();
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows instead of throwing.
        return mAssociatedDeviceList != null ? mAssociatedDeviceList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mAssociatedDeviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when rows are inserted.
        return position;
    }

    public void disableArrowIcon() {
        disableArrow = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        AssociatedDevicesModel associatedDevicesModel = mAssociatedDeviceList.get(position);
        RecordHolder holder;
        if (convertView == null) {
            // Uses the activity's inflater, so the context given to the constructor must be an
            // Activity or this cast throws.
            mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.mysite_row_item, viewGroup, false);
            holder = new RecordHolder(convertView);
            // Storing the holder in the tag lets recycled views skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }
        if (disableArrow) {
            holder.arrow.setVisibility(View.GONE);
        }
        holder.name.setText(associatedDevicesModel.getEntityDetails().mEntityName);
        // The status text is cleared first because a recycled view may still carry the previous
        // row's status, and the controller, intrusion and fallback branches set no text.
        holder.description.setText("");
        if (associatedDevicesModel.getEntityDetails().isController() || associatedDevicesModel.getEntityDetails().isIntrusion()) {
            holder.icon.setImageDrawable(mContext.getDrawable(R.drawable.recorder));
        } else if (associatedDevicesModel.getEntityDetails().isDoor()) {
            setDoorStatusAndStatusIcon(holder, associatedDevicesModel.getDeviceModel());
        } else if (associatedDevicesModel.getEntityDetails().isCamera()) {
            // Relies on the device model being set; the activity adds a row only after its fetch
            // succeeds, so it is non-null there.
            setCameraStatusAndStatusIcon(holder, associatedDevicesModel.getDeviceModel().getCameraStatus());
        } else {
            holder.icon.setImageDrawable(mContext.getDrawable(R.drawable.rules));
        }
        return convertView;
    }

    /**
     * Sets the door status text and the status icon.
     *
     * @param deviceModel DoorModel object.
     */
    private void setDoorStatusAndStatusIcon(RecordHolder holder, DeviceModel deviceModel) {
         holder.icon.setImageResource(ViewerUIUtility.getDoorIcon(deviceModel, false));
         holder.description.setText(ViewerUIUtility.getDoorStatus(deviceModel,mContext,false));
    }


    /**
     * Sets the camera status image and textview text.
     *
     * @param cameraStatus : status of the Camera.
     */
    private void setCameraStatusAndStatusIcon(RecordHolder holder, int cameraStatus) {
        holder.icon.setImageResource(ViewerUIUtility.getCameraStatusIcon(cameraStatus));
        holder.description.setText(ViewerUIUtility.getCameraStatusText(mContext, cameraStatus));
    }
    public static class RecordHolder {

        @BindView(butterknife.R.id.icon)
        ImageView icon;
        @BindView(R.id.status)
        TextView description;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.door_arrow_icon)
        ImageView arrow;

        /**
         * Binds through the generated RecordHolder view binding, filling the four view fields from
         * the row view.
         */
        RecordHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
