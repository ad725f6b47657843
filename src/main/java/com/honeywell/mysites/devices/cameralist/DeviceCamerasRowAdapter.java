/*
 * Adapts a list of DeviceModel objects to RecyclerView rows, each showing the camera's name plus a
 * status icon and text derived from its camera status code. Rows report taps through the
 * DeviceItemClickedListener given to setClickListener, passing the adapter position so the owner
 * can look the model up in its own list.
 */
package com.honeywell.mysites.devices.cameralist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.listeners.DeviceItemClickedListener;
import com.honeywell.mpc.R;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.util.List;

public class DeviceCamerasRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DeviceModel> mList;
    private DeviceItemClickedListener onClickListener;

    public DeviceCamerasRowAdapter(Context context,
                                 List<DeviceModel> sitesModels)
    {
        this.mContext = context;
        mInflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mList = sitesModels;
    }

    /**
     * Replaces the list reference only; rows already on screen change only after the adapter is
     * told its data changed.
     */
    public void setDataSet(List<DeviceModel> cameraModels)
    {
        mList = cameraModels;
    }

    public void setClickListener(DeviceItemClickedListener listener)
    {
        onClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Inflated with the parent but not attached to it, so the row gets the parent's layout
        // params and the RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.device_list_item, viewGroup, false);
        return new DeviceCamerasRowAdapter.ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position)
    {
        final DeviceModel deviceModel = mList.get(position);
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.name.setText(deviceModel.getName());
        setCameraStatusAndStatusIcon(itemHolder, deviceModel);
    }

    @Override
    public int getItemCount()
    {
        // A null list reports zero rows instead of failing.
        return (mList != null) ? mList.size() : 0;
    }
    private void setCameraStatusAndStatusIcon(final ItemViewHolder itemHolder, DeviceModel deviceModel)
    {
        // One status code drives both the icon and the text, so the two stay in step.
        int status =  deviceModel.getCameraStatus();
        itemHolder.deviceStatus.setImageResource(ViewerUIUtility.getCameraStatusIcon(status));
        itemHolder.status.setText(ViewerUIUtility.getCameraStatusText(mContext, status));
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.name)
        ISPTextView name;

        @BindView(R.id.status)
        ISPTextView status;

        @BindView(R.id.device_status_icon)
        ImageView deviceStatus;


        public ItemViewHolder(View itemView)
        {
            super(itemView);
            // Binding in the constructor means a reused holder already has its fields set when
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // getAdapterPosition gives the row's position at the moment of the tap, not
                    // the one it had when it was bound.
                    onClickListener.deviceItemClicked(view, getAdapterPosition());
                }
            });

        }

    }
}
