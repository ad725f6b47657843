/*
 * Shows a door's associated cameras as a RecyclerView list where each row has a name, a status
 * text and an inline video player, and at most one row is tracked as playing. Each DeviceModel is
 * wrapped in a CameraModelWrapper that carries a player state. Taps and player callbacks reach the
 * shared mPlayerEventListener, which changes that state and the playing index and then redraws,
 * and bindCameraModel turns the state into view visibility and player calls. When a row has no
 * stream URL, the adapter marks it loading and asks the hosting fragment through fetchStreamUrl,
 * which must answer via handleFetchStreamUrlResponse with the same position.
 */
package com.honeywell.mysites.devices.doordetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.videoplayer.VideoPlayerCallbackInterface;
import com.honeywell.videoplayer.wss.WssPlayerView;
import com.honeywell.viewer.utils.ViewerUIUtility;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the generic RecyclerView.ViewHolder type, so onBindViewHolder casts each holder;
 * onCreateViewHolder only ever builds ItemViewHolder, so the cast holds.
 */
public class AssociatedCameraListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the hosting fragment, which is asked for a row's stream URL and is expected
     * to reply through handleFetchStreamUrlResponse.
     */
    public interface ListItemClickListener {
        void fetchStreamUrl(int position);
    }

    /**
     * Row events by adapter position: a play-icon or player tap starts, the player's pause
     * callback pauses, and a player error clears the cached URL.
     */
    public interface PlayerEventListener {
        void onStartStream(int position);
        void onPauseStream(int position);
        void onErrorStream(int position);
    }

    private Context mContext;
    private ArrayList<CameraModelWrapper> mAssociatedCameras = new ArrayList<>();
    private ListItemClickListener mListItemClickListener;
    /**
     * Position of the row that is loading or playing, or -1 when there is none. swap, onPause and
     * onPauseStream reset it.
     */
    private int mNowPlayingPlayerIndex = -1;

    /**
     * One listener is shared by all view holders. Positions come from getAdapterPosition, so each
     * handler drops -1 (no position) and positions at or past the end of the list.
     */
    PlayerEventListener mPlayerEventListener = new PlayerEventListener() {
        @Override
        public void onStartStream(int position) {
            if (position < 0 || position >= mAssociatedCameras.size()) {
                return;
            }

            // only one camera can be play at a time
            if (-1 != mNowPlayingPlayerIndex) {
                // The previous row is marked paused, not not-started, so its next bind calls pause
                // on its player once before it falls back to not started.
                mAssociatedCameras.get(mNowPlayingPlayerIndex).setVideoPlayerState(
                        CameraModelWrapper.VIDEO_PLAYER_PAUSED);
                mNowPlayingPlayerIndex = -1;
            }

            // Example: with row 0 playing and a tap on row 2, row 0 becomes paused, this index
            // becomes 2, and row 2 goes to loading or ready depending on whether it already has a
            // URL.
            mNowPlayingPlayerIndex = position;

            String streamUrl = mAssociatedCameras.get(position).getStreamUrl();
            // An empty or null URL means none was fetched yet or onErrorStream cleared it, so the
            // fragment has to fetch one first.
            if (TextUtils.isEmpty(streamUrl)) {
                // Update the item to flag cameraItem is loading player
                mAssociatedCameras.get(position).setVideoPlayerState(
                        CameraModelWrapper.VIDEO_PLAYER_LOADING);

                // Start loading stream url
                mListItemClickListener.fetchStreamUrl(position);

            } else {
                // player will start automatically, just update flag for redraw
                mAssociatedCameras.get(position).setVideoPlayerState(
                        CameraModelWrapper.VIDEO_PLAYER_READY_TO_PLAY);
            }

            MPCLocalytics.tagScreen(
                    mContext.getString(R.string.Localytics_MySites_Door_Details_Action_Play_Video_Event));

            // Refreshes the whole list because both the old and the new playing rows change.
            notifyDataSetChanged();
        }

        @Override
        public void onPauseStream(int position) {
            if (position < 0 || position >= mAssociatedCameras.size()) {
                return;
            }

            // Pausing here goes straight to not started, unlike the paused state used when another
            // row takes over; the next bind hides the player and shows the play icon.
            mAssociatedCameras.get(position).setVideoPlayerState(
                    CameraModelWrapper.VIDEO_PLAYER_NOT_STARTED);

            mNowPlayingPlayerIndex = -1;

            MPCLocalytics.tagScreen(
                    mContext.getString(R.string.Localytics_MySites_Door_Details_Action_Pause_Video_Event));

            notifyDataSetChanged();
        }

        @Override
        public void onErrorStream(int position) {
            if (position < 0 || position >= mAssociatedCameras.size()) {
                return;
            }
            // Only the cached URL is dropped; the state and playing index stay and nothing is
            // redrawn, so the next start on this row fetches a fresh URL.
            mAssociatedCameras.get(position).setStreamUrl(null);
        }
    };

    public AssociatedCameraListAdapter(Context context, Fragment fragment,
                                       List<DeviceModel> associatedCameras) {
        super();

        this.mContext = context;
        // The cast throws ClassCastException at construction if the fragment does not implement
        // ListItemClickListener.
        this.mListItemClickListener = (ListItemClickListener) fragment;

        // Each camera gets its own wrapper in the not-started state, but the wrapper keeps the
        // passed DeviceModel itself, so URL and status writes land on that model.
        for (DeviceModel camera : associatedCameras) {
            mAssociatedCameras.add(new CameraModelWrapper(camera));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mysite_associated_camera_list_item, parent,false);

        ItemViewHolder viewHolder = new ItemViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CameraModelWrapper camera = mAssociatedCameras.get(position);
        ((ItemViewHolder) holder).bindCameraModel(mContext, camera, mPlayerEventListener);
    }

    @Override
    public int getItemCount() {
        return mAssociatedCameras.size();
    }

    public void onScrollEnd(int firstVisibleItem, int lastVisibleItem) {
    }

    /**
     * Builds fresh wrappers for every camera, so all rows return to not started and no row stays
     * marked as playing.
     */
    public void swap(List<DeviceModel> associatedCameras) {

        if (null != mAssociatedCameras) {
            mAssociatedCameras.clear();
            for(DeviceModel camera : associatedCameras) {
                mAssociatedCameras.add(new CameraModelWrapper(camera));
            }
        }
        mNowPlayingPlayerIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Matches by id, ignoring case, and updates only the first match, redrawing just that row;
     * player state and stream URL are left as they were.
     */
    public void updateCameraStatus(DeviceModel updatedCamera) {
        if (mAssociatedCameras == null) {
            return;
        }

        for (int i = 0; i < mAssociatedCameras.size(); ++i) {
            if (mAssociatedCameras.get(i).isThisCamera(updatedCamera.getId())) {
                mAssociatedCameras.get(i).setCameraStatus(updatedCamera.getCameraStatus());
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The playing row becomes paused so its next bind calls pause on its player; the full refresh
     * makes visible rows bind again.
     */
    public void onPause() {
        if (-1 != mNowPlayingPlayerIndex) {
            mAssociatedCameras.get(mNowPlayingPlayerIndex).setVideoPlayerState(
                    CameraModelWrapper.VIDEO_PLAYER_PAUSED);
            mNowPlayingPlayerIndex = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * The URL and error are stored even when the row is no longer playing, so a later start can
     * reuse the URL. Only a row that is still playing moves on, to errored or ready, and an empty
     * URL without an error also counts as errored.
     */
    public synchronized void handleFetchStreamUrlResponse(int position, String streamUrl,
                                                          Throwable error) {
        if (position >= mAssociatedCameras.size()) {
            return;
        }

        CameraModelWrapper camera = mAssociatedCameras.get(position);

        camera.setStreamUrl(streamUrl);
        camera.setError(error);

        // Looks like user already stop the play
        if (position != mNowPlayingPlayerIndex) {
            return;
        } else {
            // only start when current index is same with player being fetching stream url
            if (error != null || TextUtils.isEmpty(streamUrl)) {
                camera.setVideoPlayerState(CameraModelWrapper.VIDEO_PLAYER_ERRORED);
            } else {
                camera.setVideoPlayerState(CameraModelWrapper.VIDEO_PLAYER_READY_TO_PLAY);
            }
        }

        // Reached only for the playing row, because the early return above skips the redraw for
        // any other row.
        notifyDataSetChanged();
    }

    /**
     * Pairs a DeviceModel with this adapter's per-row player state and last fetch error; stream
     * URL and camera status reads and writes pass through to the model.
     */
    static class CameraModelWrapper {
        @IntDef({VIDEO_PLAYER_NOT_STARTED, VIDEO_PLAYER_LOADING, VIDEO_PLAYER_READY_TO_PLAY,
                VIDEO_PLAYER_PAUSED, VIDEO_PLAYER_ERRORED})

        @Retention(RetentionPolicy.SOURCE)
        public @interface VIDEO_PLAYER_STATE {}

        /**
         * The VIDEO_PLAYER_STATE annotation lets lint check these values: not started shows the
         * play icon, loading shows a spinner, ready plays the URL, paused pauses once and then
         * reverts, and errored shows a message.
         */
        static final int VIDEO_PLAYER_NOT_STARTED = 0;
        static final int VIDEO_PLAYER_LOADING = 1;
        static final int VIDEO_PLAYER_READY_TO_PLAY = 2;
        static final int VIDEO_PLAYER_PAUSED = 3;
        static final int VIDEO_PLAYER_ERRORED = 4;

        public DeviceModel mCameraModel;

        @VIDEO_PLAYER_STATE
        public int mVideoPlayerStatus = VIDEO_PLAYER_NOT_STARTED;

        public Throwable mError;

        public CameraModelWrapper(DeviceModel cameraModel) {
            this.mCameraModel = cameraModel;
        }

        public boolean isThisCamera(String id) {
            // A null argument gives false, since equalsIgnoreCase treats null as no match.
            return mCameraModel.getId().equalsIgnoreCase(id);
        }

        public void setCameraStatus(int cameraStatus) {
            mCameraModel.setCameraStatus(cameraStatus);
        }

        public void setVideoPlayerState(@VIDEO_PLAYER_STATE int state) {
            mVideoPlayerStatus = state;
        }

        public void setStreamUrl(String streamUrl) {
            mCameraModel.setStreamUrl(streamUrl);
        }

        public String getStreamUrl() {
            return mCameraModel.getStreamUrl();
        }

        public void setError(Throwable error) {
            mError = error;
        }

        public NWError getError() {
            return (NWError) mError;
        }

    }

    /**
     * Holds one row's views, bound in the constructor; bindCameraModel runs on every bind and
     * redraws the row from its wrapper's state.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Replaced on each bind; the click and player callbacks read it when an event fires, not
         * when they are set.
         */
        PlayerEventListener mPlayerEventListener;

        @BindView(R.id.associated_device_item_video_player_view)
        ISPVideoPlayerView mVideoPlayerView;

        @BindView(R.id.associated_device_item_camera_name)
        ISPTextView mCameraName;

        @BindView(R.id.associated_device_item_camera_status)
        ISPTextView mCameraStatus;

        @BindView(R.id.associated_device_item_video_player_play_icon)
        ImageView mStartPlayerIconView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the cast below, because mVideoPlayerView stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            // Do not show video player maximized button
            ((WssPlayerView) mVideoPlayerView.getPlayerView()).setIsDisplayExpandButton(false);
        }

        public void bindCameraModel(Context context, CameraModelWrapper cameraModelWrapper,
                                    PlayerEventListener playerEventListener) {

            mPlayerEventListener = playerEventListener;

            DeviceModel cameraModel = cameraModelWrapper.mCameraModel;
            mCameraName.setText(cameraModel.getName());
            mCameraStatus.setText(ViewerUIUtility.getCameraStatusText(context,
                    cameraModel.getCameraStatus()));

            // Loading and errored both bring the player to the front, with a spinner or an error
            // message, and ready also starts the URL stored on the model.
            switch(cameraModelWrapper.mVideoPlayerStatus) {
                case CameraModelWrapper.VIDEO_PLAYER_LOADING:
                    mStartPlayerIconView.setVisibility(View.GONE);

                    mVideoPlayerView.setVisibility(View.VISIBLE);
                    mVideoPlayerView.bringToFront();
                    mVideoPlayerView.showProgress();

                    break;

                case CameraModelWrapper.VIDEO_PLAYER_READY_TO_PLAY:
                    mStartPlayerIconView.setVisibility(View.GONE);

                    mVideoPlayerView.setVisibility(View.VISIBLE);
                    mVideoPlayerView.bringToFront();
                    mVideoPlayerView.showProgress();
                    mVideoPlayerView.playUrl(cameraModel.getStreamUrl());

                    break;

                case CameraModelWrapper.VIDEO_PLAYER_ERRORED:
                    mStartPlayerIconView.setVisibility(View.GONE);

                    mVideoPlayerView.setVisibility(View.VISIBLE);
                    mVideoPlayerView.bringToFront();
                    mVideoPlayerView.showError(ErrorManager.getVideoUrlErrorString(context,
                            cameraModelWrapper.getError()));
                    break;

                case CameraModelWrapper.VIDEO_PLAYER_PAUSED:
                    mVideoPlayerView.pause();
                    mStartPlayerIconView.setVisibility(View.VISIBLE);

                    mVideoPlayerView.setVisibility(View.GONE);
                    // Paused is a one-shot state: after the player has been paused once, the
                    // wrapper drops to not started, so later binds just keep the player hidden.
                    cameraModelWrapper.setVideoPlayerState(
                            CameraModelWrapper.VIDEO_PLAYER_NOT_STARTED);

                    break;

                // Also covers any value outside the five declared states.
                case CameraModelWrapper.VIDEO_PLAYER_NOT_STARTED:
                default:
                    mStartPlayerIconView.setVisibility(View.VISIBLE);
                    mVideoPlayerView.pause();
                    mVideoPlayerView.setVisibility(View.GONE);
                    break;
            }

            // Set again on each bind. getAdapterPosition is read at click time, so a recycled
            // holder reports its current row, or -1, which the handlers ignore.
            mStartPlayerIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPlayerEventListener.onStartStream(getAdapterPosition());
                }
            });

            // Player callbacks go back to the shared listener: an error clears the row's URL, a
            // pause resets the row, and a tap on the player starts it like the play icon.
            mVideoPlayerView.init(new VideoPlayerCallbackInterface() {
                @Override
                public void onVideoPlayerExpandButtonClick() {/** Ignored, do not support maximized mode*/}

                @Override
                public void onVideoPlayerError(int error) {
                    mPlayerEventListener.onErrorStream(getAdapterPosition());
                }

                @Override
                public void onVideoPlayerPaused() {
                    mPlayerEventListener.onPauseStream(getAdapterPosition());
                }

                @Override
                public void onVideoPlayerPlaying() {/** Ignored*/}

                @Override
                public void onVideoPlayerTap() {
                    mPlayerEventListener.onStartStream(getAdapterPosition());
                }
            });
        }
    }
}
