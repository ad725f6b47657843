package com.honeywell.viewer.customview;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModule;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceService;
import com.honeywell.ispmobile.mpccommunicator.device.DoorStatusModel;
import com.honeywell.ispmobile.mpccommunicator.video.VideoModule;
import com.honeywell.ispmobile.mpccommunicator.video.VideoService;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.videoplayer.VideoPlayerCallbackInterface;
import com.honeywell.videoplayer.wss.WssPlayerView;
import com.honeywell.viewer.model.ViewerDeviceUIModel;
import com.honeywell.viewer.utils.ViewerUIUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Custom view class to Show/play the Camera Image/Live stream/Other info in ViewPager
 */

public class SalvoCameraCustomView extends RelativeLayout {

	@BindView(R.id.salvo_view_container)
	protected RelativeLayout mLayoutSalvoContainer;

	@BindView(R.id.salvo_blank_image)
	protected ImageView mImgSalvoBlank;

	@BindView(R.id.salvo_progress_layout)
	protected LinearLayout mProgressLayout;

	private ISPVideoPlayerView mWssPlayer;
	private LinearLayout mLayoutSalvoWss;
	private RelativeLayout mLayoutSalvoCameraInfoLayout;
	private TextView mTextSalvoCameraName;
	private ImageView mImgSalvoCameraIcon;
	private TextView mTextSalvoCameraId;
	private TextView mTextSalvoCameraState;
	private RelativeLayout mLayoutSalvoDoorInfoLayout;
	private ImageView mImgSalvoDoorIcon;
	private TextView mTextSalvoDoorName;
	private TextView mTextSalvoDoorState;
	private TextView mTextSalvoDoorLocation;

	/**
	 * Delay between a door status reply and the next poll, in milliseconds. With a 300 ms request,
	 * polls land roughly every 5.3 s.
	 */
	private static final int DOOR_AUTOMATIC_REFRESH_TIME = 5000;
	private static final int MAX_LINE_NUMBER = 2;
	private ViewerDeviceUIModel mDeviceModel;
	private final Context mContext;
	private final LayoutInflater mLayoutInflater;
	/**
	 * Bound to the looper of the thread that builds the view. stop() nulls it, and after that no
	 * door refresh is posted again for this view.
	 */
	private Handler mHandler = new Handler();
	private DeviceService mDeviceService;
	private VideoService mVideoService;
	private Disposable mVideoUrlDisposable;
	/**
	 * Set on every failure path and cleared only by startLive(), so callers can read it to tell
	 * whether the last play attempt failed.
	 */
	public  boolean isPlayerErrorOccurred = false;
	private boolean mIsSingleView;

	public SalvoCameraCustomView(Context context) {
		super(context);

		mContext = context;

		// Attaching to this view makes inflate return this view, so the binding searches the
		// custom view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.salvo_camera_custom_view, this, true);
		ButterKnife.bind(this, view);

		mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public SalvoCameraCustomView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;

		View view = LayoutInflater.from(context).inflate(R.layout.salvo_camera_custom_view, this, true);
		ButterKnife.bind(this, view);

		mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public SalvoCameraCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		mContext = context;

		View view = LayoutInflater.from(context).inflate(R.layout.salvo_camera_custom_view, this, true);
		ButterKnife.bind(this, view);

		mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ISPVideoPlayerView getWssPlayer() {
		return mWssPlayer;
	}

	public View getBlankView() {
		// Only valid after a device of type 10 was loaded, since mWssPlayer is null before that.
		// The player view must be a WssPlayerView or the cast throws.
		WssPlayerView wssPlayerView = (WssPlayerView) mWssPlayer.getPlayerView();
		return wssPlayerView.getBlankView();
	}

	public void setIsSingleView(boolean isSingleView) {
		this.mIsSingleView = isSingleView;
	}

	/**
	 * A null model is stored but nothing is built; pause(), stop() and startLive() then do
	 * nothing.
	 */
	public void initSalvoView(ViewerDeviceUIModel deviceModel) {
		mDeviceModel = deviceModel;

		if (deviceModel != null) {
			loadSalvoData();
		}
	}

	/**
	 * Initialize and inflate all WSS video view in salvo layout
	 */
	private void initVideoView() {
		// Clearing first lets a reload replace the previous camera or door content instead of
		// stacking it. Inflating with a null root drops the layout attributes of the inflated
		// root.
		mLayoutSalvoContainer.removeAllViews();
		RelativeLayout salvoViewLayout = (RelativeLayout) mLayoutInflater
				.inflate(R.layout.salvo_video_layout, null);

		/*WSS Video view initializing*/
		mLayoutSalvoWss = (LinearLayout) salvoViewLayout.findViewById(R.id.salvo_wss_view_layout);

		mWssPlayer = (ISPVideoPlayerView) salvoViewLayout.findViewById(R.id.salvo_wss_player);

		mTextSalvoCameraName = (TextView) salvoViewLayout.findViewById(R.id.salvo_camera_name);

		mLayoutSalvoCameraInfoLayout =
				(RelativeLayout) salvoViewLayout.findViewById(R.id.salvo_camera_info_layout);

		mImgSalvoCameraIcon = (ImageView) salvoViewLayout.findViewById(R.id.salvo_camera_image);

		mTextSalvoCameraId = (TextView) salvoViewLayout.findViewById(R.id.salvo_camera_id_txt);

		mTextSalvoCameraState = (TextView) salvoViewLayout.findViewById(R.id.salvo_camera_state_message_txt);

		mLayoutSalvoContainer.addView(salvoViewLayout);
	}

	/**
	 * Initialize and inflate all door view in salvo layout
	 */
	private void initDoorView() {
		// Same replace-then-add rule as the video layout.
		mLayoutSalvoContainer.removeAllViews();
		RelativeLayout salvoViewLayout = (RelativeLayout) mLayoutInflater
				.inflate(R.layout.salvo_door_layout, null);

		mLayoutSalvoDoorInfoLayout = (RelativeLayout) salvoViewLayout.findViewById(R.id.salvo_door_info_layout);

		mImgSalvoDoorIcon = (ImageView) salvoViewLayout.findViewById(R.id.salvo_door_icon);

		mTextSalvoDoorName = (TextView) salvoViewLayout.findViewById(R.id.salvo_door_name);

		mTextSalvoDoorState = (TextView) salvoViewLayout.findViewById(R.id.salvo_door_state);

		mTextSalvoDoorLocation = (TextView) salvoViewLayout.findViewById(R.id.salvo_door_location);

		mLayoutSalvoContainer.addView(salvoViewLayout);
	}

	/**
	 * Load the data in salvo view based on device type: camera, door, or a blank view for anything else.
	 */
	private void loadSalvoData() {

		// Type 10 builds the video layout and type 11 the door layout. Any other type only shows
		// the blank image.
		switch (mDeviceModel.getDeviceModel().mDeviceType) {
			case 10: {
				mVideoService = VideoModule.getVideoService();
				shouldVisibleSalvoContainerView(true);
				shouldVisibleSalvoBlankView(false);
				initVideoView();
				/* Initialize video player controls */
				mWssPlayer.init(mVideoPlayerCallbackInterface);
				break;
			}

			case 11: {
				mDeviceService = DeviceModule.getDeviceService();
				shouldVisibleSalvoContainerView(true);
				shouldVisibleSalvoBlankView(false);
				initDoorView();
				// The error check short-circuits, so a door in error starts polling without its
				// offline status being read.
				if (mDeviceModel.isDeviceError() || mDeviceModel.getDeviceModel().getDoorStatusModel().getDoorOfflineStatus().equalsIgnoreCase("online")) {
					/* Start door auto refresh if door is online or in error */
					if (mHandler != null) {
						// A zero delay runs the first poll on a later looper pass, after
						// showDoorInSalvo below has drawn the cached state.
						mHandler.postDelayed(mRunnable, 0);
					}
				}
				showDoorInSalvo();
				break;
			}
			default:
				showSalvoBlankView();
				break;
		}
	}

	/**
	 * Play the video using the stored url, otherwise fetch the url through the API
	 */
	public void startLive() {
		// mWssPlayer exists only for type 10, so other types must not reach the player calls.
		if (mDeviceModel != null && mDeviceModel.getDeviceModel().mDeviceType == 10) {
			isPlayerErrorOccurred = false;
			/* Show loading spinner till WSS callback is called */
			mWssPlayer.showProgress();
			showVideoInSalvo();
		}
	}

 	/**
	 * Based on the Video state shows in UI
	 */
	private void showVideoInSalvo() {
		shouldVisibleProgressView(false);
		mLayoutSalvoCameraInfoLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.viewer_grid));
		shouldVisibleVideoPlayerView(true);
		shouldVisibleCameraInfoView(false);
		mTextSalvoCameraName.setText(mDeviceModel.getDeviceModel().getName());

		((WssPlayerView) mWssPlayer.getPlayerView()).setCameraName(mDeviceModel.getDeviceModel().getName());
		((WssPlayerView) mWssPlayer.getPlayerView()).setIsFlowFromViewer(true);
		((WssPlayerView) mWssPlayer.getPlayerView()).setSingleSalvoView(mIsSingleView);

		// A cached stream URL is reused. It is empty on first load and after any player error
		// clears it, which forces a fresh fetch.
		if (TextUtils.isEmpty(mDeviceModel.getDeviceModel().getStreamUrl())) {
			fetchVideoUrl(mDeviceModel.getDeviceModel().getId());
		} else {
			playStreamLiveUrl(mDeviceModel.getDeviceModel().getStreamUrl());
		}
	}

	/**
	 * Shows the Camera status data, otherwise shows an API error
	 *
	 * @param isUpdated True shows the camera status, false shows an API error
	 */
	private void setCameraStatusData(boolean isUpdated) {
		shouldVisibleVideoPlayerView(false);
		shouldVisibleCameraInfoView(true);

		if (isUpdated) {
			mTextSalvoCameraId.setVisibility(VISIBLE);
			// The ID text view shows mName.
			mTextSalvoCameraId.setText(mDeviceModel.getDeviceModel().mName);
			mImgSalvoCameraIcon.setImageResource(ViewerUIUtility.getCameraStatusIcon(mDeviceModel.getDeviceModel().getCameraStatus()));
			mTextSalvoCameraState.setText(ViewerUIUtility.getCameraStatusText(mContext, mDeviceModel.getDeviceModel().getCameraStatus()));
		} else {
			showAPIError();
		}
	}

	/**
	 * Shows API related error to user while playing video
	 */
	private void showAPIError() {
		// The player is left visible so its own error display stays on screen.
		isPlayerErrorOccurred = true;
		shouldVisibleCameraInfoView(false);
		shouldVisibleVideoPlayerView(true);
		mTextSalvoCameraName.setText(mDeviceModel.getDeviceModel().getName());
	}

	public void pause() {
		if (mDeviceModel == null) {
			return;
		}

		/* Pause the video if not paused */
		if (mDeviceModel.getDeviceModel() != null && mDeviceModel.getDeviceModel().mDeviceType == 10) {
			mWssPlayer.pause();
		} else {
			/* Stop door auto refresh if available */
			if (mHandler != null) {
				mHandler.removeCallbacks(mRunnable);
			}
		}
	}

	public void stop() {
		if (mDeviceModel == null) {
			return;
		}

		/* Stop the video if not stopped */
		if (mDeviceModel.getDeviceModel() != null && mDeviceModel.getDeviceModel().mDeviceType == 10) {
			mWssPlayer.stop();
			if (mVideoUrlDisposable != null) {
				mVideoUrlDisposable.dispose();
			}
		} else {
			/* Stop door auto refresh if available */
			if (mHandler != null) {
				mHandler.removeCallbacks(mRunnable);
			}
			// Nulled only on the non-video branch. From now on showUpdatedDoorStatus drops replies
			// and the door refresh loop cannot restart.
			mHandler = null;
		}
	}

	/**
	 * View visibility: isVisible True -> Visible of view, False -> Gone of view
	 */

	private void shouldVisibleProgressView(boolean isVisible) {
		mProgressLayout.setVisibility(isVisible ? VISIBLE : GONE);
	}

	private void shouldVisibleSalvoBlankView(boolean isVisible) {
		mImgSalvoBlank.setVisibility(isVisible ? VISIBLE : GONE);
	}

	private void shouldVisibleCameraInfoView(boolean isVisible) {
		mLayoutSalvoCameraInfoLayout.setVisibility(isVisible ? VISIBLE : GONE);
	}

	private void shouldVisibleVideoPlayerView(boolean isVisible) {
		mLayoutSalvoWss.setVisibility(isVisible ? VISIBLE : GONE);
	}

	private void shouldVisibleSalvoContainerView(boolean isVisible) {
		mLayoutSalvoContainer.setVisibility(isVisible ? VISIBLE : GONE);
	}

	/**
	 * API call for fetching Video live stream url. If there is an error, show UI error to user
	 *
	 * @param deviceId id of the device
	 */
	private void fetchVideoUrl(final String deviceId) {
		// subscribeOn puts the request on the io scheduler wherever it sits in the chain.
		// observeOn brings the callbacks back to the main thread for the view updates.
		mVideoUrlDisposable = mVideoService.getLiveStreamUrl(deviceId, 1003).
				observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
				subscribe(new Consumer<Pair<String, String>>() {
					@Override
					public void accept(Pair<String, String> pair) throws Exception {
						if (pair != null && !TextUtils.isEmpty(pair.first)) {
							final String streamUrl = pair.first;
							mDeviceModel.getDeviceModel().setStreamUrl(streamUrl);
							playStreamLiveUrl(streamUrl);
						} else {
							isPlayerErrorOccurred = true;
							mWssPlayer.showError(mContext.getString(R.string.viewer_error_occured_tap_to_retry));
						}
					}
				}, throwable -> {

					// An offline camera shows its status panel rather than the network error.
					if (isCameraOffline()) {
						setCameraStatusData(true);
						return;
					}

					NWError networkError = (NWError) throwable;
					if (networkError != null) {
						int errorCode = networkError.getErrorCode();
						// Code -102 goes to the shared authentication handler and leaves
						// isPlayerErrorOccurred unchanged.
						if(errorCode == -102) {
							ErrorManager.showAuthenticationFailureError(mContext);
						} else if (errorCode == -112) {
							isPlayerErrorOccurred = true;
							displayAccessDeniedForCamera();
						} else {
							isPlayerErrorOccurred = true;
							mWssPlayer.showError(ErrorManager.getVideoUrlErrorString(mContext, networkError));
						}
					}
				});
	}

	/**
	 * API call for getting the latest door status, if there is any error, show it to the user
	 */
	private void fetchDoorStatus() {
		mDeviceService.getDoorState(mDeviceModel.getDeviceModel().mId).
				observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
				subscribe(doorInfoPair -> {
					// The helper mutates and returns the same model instance, so this reassignment
					// keeps the reference unchanged.
					mDeviceModel = getUpdatedDoorSuccessStatus(doorInfoPair);
					showUpdatedDoorStatus();

				}, throwable -> {
					NWError networkError = (NWError) throwable;
					if (networkError != null) {
						int errorCode = networkError.getErrorCode();
						GenericResponseModel genericResponse = (GenericResponseModel) networkError.getErrorResponse();
						// After -102 nothing is rescheduled, so door polling ends here. A null
						// error ends it too.
						if(errorCode == -102) {
							ErrorManager.showAuthenticationFailureError(mContext);
						} else {
							mDeviceModel = getUpdatedDoorFailureStatus(errorCode, genericResponse);
							showUpdatedDoorStatus();
						}
					}
				});
	}

	private void showUpdatedDoorStatus() {
		// Null after stop(), so late replies neither redraw nor reschedule.
		if (mHandler == null) {
			return;
		}
		// Polls after the first are scheduled only from here, DOOR_AUTOMATIC_REFRESH_TIME after
		// the reply is drawn.
		mHandler.post(() -> {
			if (mHandler == null) {
				return;
			}
			showDoorInSalvo();
			mHandler.postDelayed(mRunnable, DOOR_AUTOMATIC_REFRESH_TIME);
		});
	}

	private ViewerDeviceUIModel getUpdatedDoorSuccessStatus(Pair<DoorStatusModel, DeviceModel> doorInfoPair) {
		// Both items must be present, and on success the whole device model is replaced by the
		// second. Otherwise the door is marked in error with status -107, so showDoorInSalvo takes
		// its error branch.
		if (doorInfoPair != null && doorInfoPair.first != null && doorInfoPair.second != null) {
			/* Door status new is fetched, so there is no error */
			mDeviceModel.setDeviceError(false);
			/* Set the updated door status model */
			mDeviceModel.setDeviceModel(doorInfoPair.second);
		} else {
			/* No door status received, status error */
			mDeviceModel.setDeviceError(true);
			mDeviceModel.getDeviceModel().setDoorStatusModel(new DoorStatusModel(-107));
		}
		return mDeviceModel;
	}

	private ViewerDeviceUIModel getUpdatedDoorFailureStatus(int errorCode,
															GenericResponseModel genericResponse) {
		/* Set Error as door status api call has failed */
		mDeviceModel.setDeviceError(true);
		/* Set Door Error Model as door api call has failed */
		if (genericResponse != null && genericResponse.mStatusString != null && !genericResponse.mStatusString.isEmpty()) {
			// A non-empty status string is kept so showDoorInSalvo can match "Entity_SoftDisabled"
			// under error -112.
			mDeviceModel.getDeviceModel().setDoorStatusModel(new DoorStatusModel(errorCode, genericResponse.mStatusString));
		} else {
			mDeviceModel.getDeviceModel().setDoorStatusModel(new DoorStatusModel(errorCode));
		}
		return mDeviceModel;
	}

	/**
	 * Shows the video live URL in Salvo
	 *
	 * @param videoUrl Video URL
	 */
	private void playStreamLiveUrl(final String videoUrl) {
		mWssPlayer.playUrl(videoUrl);
	}

	/**
	 * UI update: If the user doesn't have enough permission, show it to the user
	 */
	private void displayAccessDeniedForCamera() {
		shouldVisibleVideoPlayerView(false);
		shouldVisibleCameraInfoView(true);

		mTextSalvoCameraId.setVisibility(GONE);
		mImgSalvoCameraIcon.setImageResource(R.drawable.ic_access_denied);
		mTextSalvoCameraState.setText(mContext.getString(R.string.error_title_access_denied));
	}

	private boolean isCameraOffline() {
		// Statuses 0 and 2 both count as offline here.
		return (mDeviceModel.getDeviceModel().getCameraStatus() == 0 ||
				mDeviceModel.getDeviceModel().getCameraStatus() == 2);
	}

	/**
	 * Based on the Door state shows door status in UI
	 */
	private void showDoorInSalvo() {
		shouldVisibleProgressView(false);

		mLayoutSalvoDoorInfoLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.viewer_grid));

		String salvoDoorState;

		/* Show the door name if available */
		if (mDeviceModel.getDeviceModel().getName() != null) {
			// A null name hides the field, but an empty name still shows it.
			mTextSalvoDoorName.setVisibility(VISIBLE);
			mTextSalvoDoorName.setText(mDeviceModel.getDeviceModel().getName());
		} else {
			mTextSalvoDoorName.setVisibility(GONE);
		}

		/* Door status is received but Error is captured while calling API */
		if (mDeviceModel.isDeviceError()) {
			// Under -112 the status string picks between the disabled and access-denied messages.
			// Every other code maps through ErrorManager.
			DoorStatusModel doorStatusModel = mDeviceModel.getDeviceModel().getDoorStatusModel();
			if (doorStatusModel.getDoorErrorStatus() == -112) {
				String doorErrorStatusString	= doorStatusModel.getDoorErrorStatusString();
				if (doorErrorStatusString != null
						&& !doorErrorStatusString.isEmpty()
						&& doorErrorStatusString.equalsIgnoreCase("Entity_SoftDisabled")) {
					salvoDoorState = mContext.getString(R.string.error_device_disabled);
				} else {
					/* Access to the door is denied */
					salvoDoorState = mContext.getString(R.string.error_title_access_denied);
				}
			} else {
				/* Error that has occurred while getting the door status since door status error exists */
				salvoDoorState = mContext.getString(ErrorManager.getGenericErrorMessage(doorStatusModel.getDoorErrorStatus()).second);
			}
			/* Show the error status in 2 lines to user */
			mTextSalvoDoorState.setMaxLines(MAX_LINE_NUMBER);
		} else {
			/* Show the door status since success */
			salvoDoorState = ViewerUIUtility.getDoorStatus(mDeviceModel.getDeviceModel(), mContext, false);
			/* Change max line to one for door status in 1 line */
			mTextSalvoDoorState.setMaxLines(1);
		}

		// Errors may wrap to MAX_LINE_NUMBER lines, while a normal state is held to one line.
		mTextSalvoDoorState.setText(salvoDoorState);

		// Shows "site>name", for example "Lobby>Door 1". With no site name the text is left as it
		// was.
		if (!TextUtils.isEmpty(mDeviceModel.getSiteName())) {
			/*location*/	//Site name > Device name
			mTextSalvoDoorLocation.setText(mDeviceModel.getSiteName() + ">" + mDeviceModel.getDeviceModel().getName());
		}

		/*icon*/
		mImgSalvoDoorIcon.setImageResource(ViewerUIUtility.getDoorIcon(mDeviceModel.getDeviceModel(), false));
	}

	/**
	 * UI update, to display no view in salvo view pager
	 */
	public void showSalvoBlankView() {
		shouldVisibleSalvoBlankView(true);
		shouldVisibleSalvoContainerView(false);
		shouldVisibleProgressView(false);
	}

	/**
	 * Placeholder with the progress layout shown. showVideoInSalvo and showDoorInSalvo hide it
	 * again.
	 */
	public void setSalvoDefaultView() {
		shouldVisibleSalvoBlankView(false);
		shouldVisibleSalvoContainerView(true);
		mLayoutSalvoContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.viewer_grid));
		shouldVisibleProgressView(true);
	}

	/**
	 * Reads mDeviceModel on each run, so it sees the model the last reply stored. Once the door is
	 * neither in error nor online, no fetch happens and the loop stops.
	 */
	private final Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			/* Keep updating the door status while the door is online or in error */
			if (mDeviceModel.isDeviceError() || mDeviceModel.getDeviceModel().getDoorStatusModel()
					.getDoorOfflineStatus().equalsIgnoreCase("online")) {
				fetchDoorStatus();
			}
		}
	};

	/**
	 * Only errors are handled; play, pause, tap and expand events are ignored.
	 */
	private final VideoPlayerCallbackInterface mVideoPlayerCallbackInterface = new VideoPlayerCallbackInterface() {
		@Override
		public void onVideoPlayerPlaying() {

		}

		@Override
		public void onVideoPlayerPaused() {

		}

		@Override
		public void onVideoPlayerTap() {

		}

		@Override
		public void onVideoPlayerExpandButtonClick() {

		}

		@Override
		public void onVideoPlayerError(int errorCode) {
			// Clearing the URL first makes the retry in startLive fetch a new one instead of
			// replaying the failed URL.
			mDeviceModel.getDeviceModel().setStreamUrl("");
			/* Retry the live stream for this error code */
			if (errorCode == 1002) {
				// Code 1002 retries at once. Any other code shows the status panel for an offline
				// camera, and otherwise the API error state.
				isPlayerErrorOccurred = true;
				startLive();
			} else {
				setCameraStatusData(isCameraOffline());
			}
		}
	};
}
