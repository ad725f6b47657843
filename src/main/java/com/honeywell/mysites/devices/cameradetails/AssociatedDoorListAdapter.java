/*
 * Shows a camera's associated doors as list rows, each with a name, status text, status icon and
 * an action button with a progress spinner. setData supplies wrappers, and during binding their
 * flags plus the shared DoorPendingActions tracker put each row in one of three states: busy
 * (button disabled, spinner shown), a momentary-unlock countdown, or idle. Button taps and the end
 * of a countdown are passed to the owner through DoorActionInterface. setData sends no change
 * notification, so the caller must refresh the list itself.
 */
package com.honeywell.mysites.devices.cameradetails;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.network.DoorPendingActions;
import com.honeywell.mpc.R;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.util.List;

public class AssociatedDoorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setData is called, and getItemCount reports 0 while it is.
     */
    private List<DeviceModelWrapper> mDeviceModelList;
    private Context mContext;
    private DoorActionInterface mDoorActionCallBack;
    /**
     * Shared tracker: any device id it reports as in action forces the busy layout, whatever that
     * item's wrapper flags say.
     */
    private DoorPendingActions mDoorPendingAction;
       
    public interface DoorActionInterface{
        void onDoorActionClick(DeviceModel deviceModel, View actionView);
        void onMomentoryUnlockFinished(String deviceID);
    }

    public AssociatedDoorListAdapter(Context context,DoorActionInterface doorActionInterface) {
        mContext = context;
        mDoorActionCallBack = doorActionInterface;
        mDoorPendingAction = DoorPendingActions.getInstance();
    }

    /**
     * Keeps the caller's list as given, so later changes to that list show up at the next bind.
     */
    public void setData(List<DeviceModelWrapper> deviceModelList) {
        mDeviceModelList = deviceModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.device_detail_list_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final DeviceModel deviceModel = mDeviceModelList.get(position).getDeviceModel();
        final ItemViewHolder colHolder = (ItemViewHolder) holder;
        colHolder.deviceName.setText(deviceModel.getName());
        // The order of these checks sets precedence: the tracker's pending action first, then
        // momentary unlock, then the wrapper's own action flag, and otherwise idle.
        if (mDoorPendingAction.isItemInAction(deviceModel.getId())){
            handleDoorActionInProgressLayout(colHolder);
        } else if (mDeviceModelList.get(position).getIsMomentoryUnlockInProgress()) {
            // A new timer starts only when the wrapper reports none running. If one is already
            // running, this branch leaves the recycled holder's button layout unchanged.
            if (!mDeviceModelList.get(position).getIsCountDownTimerInProgress()) {
                startTimerTick(mDeviceModelList.get(position).getPulseWidth(), colHolder, position);
            }
        } else if (mDeviceModelList.get(position).getIsDoorActionInProgress()) {
            handleDoorActionInProgressLayout(colHolder);
        } else {
            handleDoorActionProgressCompletedLayout(colHolder);
        }
        // The tag holds the position, while the listener reports the deviceModel it captured at
        // bind time.
        colHolder.actionButton.setTag(position);
        colHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer.parseInt(view.getTag().toString());
                mDoorActionCallBack.onDoorActionClick(deviceModel, ((ItemViewHolder) holder).actionButton);
            }
        });
        // This sets the default status text. It runs after any countdown started above, so the
        // countdown text is replaced until the timer's next tick, and the lines below can replace
        // it again.
        setDoorStatusAndStatusIcon(colHolder, deviceModel);
        if (mDeviceModelList.get(position).getIsDoorStatusChanged()) {
            colHolder.deviceStatus.setText(mDeviceModelList.get(position).getProgressText());
        } else {
            colHolder.deviceStatus.setText(ViewerUIUtility.getDoorStatus(deviceModel, mContext, false));
        }
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if (mDeviceModelList != null) {
            return mDeviceModelList.size();
        }
        return 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_status_icon)
        ImageView deviceStatusIcon;
        @BindView(R.id.device_name)
        TextView deviceName;
        @BindView(R.id.device_status)
        TextView deviceStatus;
        @BindView(R.id.device_action)
        Button actionButton;
        @BindView(R.id.progress_door_action)
        ProgressBar actionProgress;

        private ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * pulseWidth is in milliseconds and is counted down in 1000 ms ticks. The text shows whole
     * seconds by integer division, so 4500 ms left reads "4s".
     */
    private void startTimerTick(int pulseWidth, final ItemViewHolder viewHolder, final int position) {
        handleDoorActionInProgressLayout(viewHolder);
        CountDownTimer countDownTimer = new CountDownTimer(pulseWidth, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The holder may have been recycled for another item, and this check keeps the
                // timer from writing into that other row.
                if (viewHolder.getAdapterPosition() != position) {
                    return;
                }
                viewHolder.deviceStatus.setText(mContext.getString(R.string.device_door_momentory_unlock, String.valueOf(millisUntilFinished / 1000) + "s"));
            }

            @Override
            public void onFinish() {
                // The layout is restored only if the holder still shows this position.
                if (viewHolder.getAdapterPosition() == position) {
                    handleDoorActionProgressCompletedLayout(viewHolder);
                    viewHolder.deviceStatus.setText(mContext.getString(R.string.device_door_momentory_unlock_completed));
                }
                // The callback fires even if the row has scrolled away, and it looks the id up at
                // the position captured when the timer started.
                mDoorActionCallBack.onMomentoryUnlockFinished(mDeviceModelList.get(position).getDeviceModel().getId());
            }
        };
        countDownTimer.start();
        // This shows the full duration at once instead of waiting for the first tick.
        viewHolder.deviceStatus.setText(mContext.getString(R.string.device_door_momentory_unlock, String.valueOf(pulseWidth / 1000) + "s"));
     }

    /**
     * Busy layout: the button is disabled and greyed out, and the spinner is shown.
     */
    private void handleDoorActionInProgressLayout(ItemViewHolder colHolder) {
        colHolder.actionButton.setEnabled(false);
        colHolder.actionButton.setBackground(mContext.getResources().getDrawable(R.drawable.button_disabled, null));
        colHolder.actionButton.setTextColor(ContextCompat.getColor(mContext, R.color.greyish_brown));
        colHolder.actionProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Idle layout: INVISIBLE hides the spinner but keeps its space, so the row does not shift.
     */
    private void handleDoorActionProgressCompletedLayout(ItemViewHolder viewHolder) {
        viewHolder.actionButton.setEnabled(true);
        viewHolder.actionProgress.setVisibility(View.INVISIBLE);
        viewHolder.actionButton.setBackground(mContext.getResources().getDrawable(R.drawable.button_normal, null));
        viewHolder.actionButton.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
    }

    /**
     * The icon and text come from the same device state, so each bind draws both from one
     * snapshot.
     */
    private void setDoorStatusAndStatusIcon(final ItemViewHolder colHolder, final DeviceModel deviceModel) {
        colHolder.deviceStatusIcon.setImageResource(ViewerUIUtility.getDoorIcon(deviceModel, false));
        colHolder.deviceStatus.setText(ViewerUIUtility.getDoorStatus(deviceModel, mContext, false));
    }
}
