/*
 * Shows the details of one recorded clip and, when the user taps, fetches an HLS playback URL and
 * hands it to the player view. Clip data comes from one of two sources: a recent-activity model
 * parceled into the launch intent, or a sticky ClipSearchResultModel taken off the default
 * EventBus. A non-null mRecentActivityModel selects the first source everywhere. URLs are fetched
 * through VideoService on an IO thread, delivered on the main thread, cached in mClipVideoUrl and
 * reused on later taps until a player error clears it. Rotation resizes the player container and
 * toggles the toolbar and info panel, and onStop cancels pending fetches and resets the screen to
 * its play icon.
 */
package com.honeywell.clipsearch.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.util.Util;
import com.honeywell.MPCConfig;
import com.honeywell.clipsearch.cliplist.ClipSearchResultModel;
import com.honeywell.ispmobile.mpccommunicator.video.VideoModule;
import com.honeywell.ispmobile.mpccommunicator.video.VideoService;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.videoplayer.VideoPlayerCallbackInterface;
import com.honeywell.view.recentactivities.ISPRecentActivityModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import proxy.honeywell.security.isom.RecordingSegmentConfig;
import proxy.honeywell.security.isom.RecordingSegmentType;
import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipIdentifiers;

/**
 * Implements LogDebugInterface so that this activity can be passed to Logger calls, and
 * isDebuggable ties that to the app's developer-mode flag.
 */
public class ClipVideoPlayerActivity extends AppCompatActivity implements LogDebugInterface {
	/**
	 * Highest SDK level at which onPause pauses the player; above it, playback keeps running until
	 * onStop stops it.
	 */
	public static final int SDK_INT_M = 23;

	/**
	 * Intent extra key for the parceled ISPRecentActivityModel; if it is present, the screen shows
	 * recent-activity data instead of clip-search data.
	 */
	private static final String RECENT_ACTIVITY_MODEL = "com.honeywell.mpc.recent_activity_model";
	/**
	 * Intent extra naming the screen that opened the player; it is read only to choose the
	 * analytics screen tag, and defaults to the clip-list code when absent.
	 */
	public static final String ARGUMENT_PAGE_LAUNCH_SOURCE = "argPageLaunchSource";

	/**
	 * Launch-source codes; any other value that reaches retrieveIntentData tags no screen at all.
	 */
	public static final int ARGUMENT_PAGE_LAUNCH_SOURCE_CLIP_LIST_PAGE = 1001;
	public static final int ARGUMENT_PAGE_LAUNCH_SOURCE_ALARM_DETAILS_PAGE = 1002;
	public static final int ARGUMENT_PAGE_LAUNCH_SOURCE_SITE_DETAILS_PAGE = 1003;
	public static final int ARGUMENT_PAGE_LAUNCH_SOURCE_DEVICE_DETAILS_PAGE = 1004;

	/**
	 * Height of the player container in portrait, in dp; orientationMode converts it to pixels for
	 * the device's density.
	 */
	public static final int DP_CONST = 200;
	private VideoService mVideoService;
	private ClipSearchResultModel mClipSearchModel;
	private ISPRecentActivityModel mRecentActivityModel;
	/**
	 * Cached playback URL; empty or null means the next tap must fetch one.
	 */
	private String mClipVideoUrl;
	/**
	 * Set only from the sticky clip-search model; it stays empty on the recent-activity path,
	 * which passes the model's own camera id.
	 */
	private String mCameraId = "";
	/**
	 * Holds in-flight URL requests so that onStop can cancel them before a late result reaches a
	 * stopped player.
	 */
	private final CompositeDisposable mDisposables = new CompositeDisposable();

	@BindView(R.id.clip_details_video_player_container) protected RelativeLayout mVideoPlayerContainer;
	@BindView(R.id.clip_details_video_player_view) protected ISPVideoPlayerView mClipVideoPlayerView;
	@BindView(R.id.clip_details_video_player_play_icon) protected ImageView mClipStartPlayerIconView;

	//Video player Info view
	@BindView(R.id.video_info_container) protected RelativeLayout mVideoInfoContainer;
	@BindView(R.id.vp_event_type) protected TextView mEventType;
	@BindView(R.id.vp_event_id) protected TextView mEventId;
	@BindView(R.id.vp_event_site_name) protected TextView mEventSiteName;
	@BindView(R.id.vp_event_time) protected TextView mEventTime;
	@BindView(R.id.vp_event_duration) protected TextView mEventDuration;

	//Toolbar
	@BindView(R.id.back_landscape) protected ImageView mLandscapeBack;
	@BindView(R.id.toolbar) protected Toolbar mToolbar;
	@BindView(R.id.toolbar_container) protected LinearLayout mToolbarContainer;
	@BindView(R.id.back_action) protected ImageView mBackbtn;
	@BindView(R.id.toolbar_title) protected TextView mToolbarTitle;
	@BindView(R.id.share_action) protected ImageView mShare;

	//Video player callback
	private VideoPlayerCallbackInterface mVideoPlayerCallbackInterface = new
			VideoPlayerCallbackInterface() {
				@Override
				public void onVideoPlayerError(int errorCode) {
					// Dropping the URL makes the next tap fetch a fresh one rather than replay the
					// one that failed.
					mClipVideoUrl = null;
				}

				@Override
				public void onVideoPlayerPaused() {
					MPCLocalytics.tagEvent(getString(R.string.Localytics_Clipsearch_ClipPlayback_Pause_Video_Event));
				}

				@Override
				public void onVideoPlayerPlaying() {
				}

				@Override
				public void onVideoPlayerTap() {

					// Same play sequence as the start icon: show the player with progress, then
					// fetch a URL from the active source or replay the cached one.
					showClipVideoPlayer();
					MPCLocalytics.tagEvent(getString(R.string.Localytics_Clipsearch_ClipPlayback_Play_Video_Event));
					if (TextUtils.isEmpty(mClipVideoUrl)) {
						if (mRecentActivityModel != null) {
							fetchClipPlayBackUlForRecentClips();
						} else {
							fetchClipPlayBackUrlForClipSearch();
						}
					} else {
						mClipVideoPlayerView.playUrl(mClipVideoUrl);
					}
				}

				//No need to handle this callback here
				@Override
				public void onVideoPlayerExpandButtonClick() {
				}
			};

	/**
	 * Tap handler for the play icon shown while the player is hidden; its logic matches
	 * onVideoPlayerTap.
	 */
	private View.OnClickListener mVideoPlayerStartIconClickListener = new View
			.OnClickListener() {
		@Override public void onClick(View v) {
			showClipVideoPlayer();
			MPCLocalytics.tagEvent(getString(R.string.Localytics_Clipsearch_ClipPlayback_Play_Video_Event));
			if (TextUtils.isEmpty(mClipVideoUrl)) {
				if (mRecentActivityModel != null) {
					fetchClipPlayBackUlForRecentClips();
				} else {
					fetchClipPlayBackUrlForClipSearch();
				}
			} else {
				mClipVideoPlayerView.playUrl(mClipVideoUrl);
			}
		}
	};

	/**
	 * Clip-search entry point: no model is passed, so showClipData depends on a sticky
	 * ClipSearchResultModel posted to EventBus beforehand.
	 */
	public static void launch(Context context) {
		context.startActivity(new Intent(context, ClipVideoPlayerActivity.class)
				.putExtra(ARGUMENT_PAGE_LAUNCH_SOURCE, ARGUMENT_PAGE_LAUNCH_SOURCE_CLIP_LIST_PAGE));
	}

	/**
	 * Recent-activity entry point; the model is wrapped with Parceler, and animatePageLaunchSrc
	 * selects the analytics screen tag.
	 */
	public static void launch(Context context, ISPRecentActivityModel model, int animatePageLaunchSrc) {
		Intent intent = new Intent(context, ClipVideoPlayerActivity.class);
		intent.putExtra(RECENT_ACTIVITY_MODEL, Parcels.wrap(model));
		intent.putExtra(ARGUMENT_PAGE_LAUNCH_SOURCE, animatePageLaunchSrc);
		context.startActivity(intent);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_clip_video_player);

		// Rotation follows the sensor; orientationMode lays the screen out for whichever
		// orientation is current.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		ButterKnife.bind(this);

		if (mToolbar != null) {
			setSupportActionBar(mToolbar);

			//To disable default text.
			if(getSupportActionBar() != null) {
				getSupportActionBar().setDisplayShowTitleEnabled(false);
			}
		}

		// Lays out for the starting orientation; this must come after ButterKnife.bind because it
		// touches bound views.
		int configuration = getResources().getConfiguration().orientation;
		orientationMode(configuration);
		mVideoService = VideoModule.getVideoService();
		// The order matters: retrieveIntentData must set mRecentActivityModel before showClipData
		// chooses which source to display.
		init();
		retrieveIntentData();
		showClipData();
	}

	private void init() {
		mClipVideoPlayerView.init(mVideoPlayerCallbackInterface);
		mClipStartPlayerIconView.setOnClickListener(mVideoPlayerStartIconClickListener);
	}

	/**
	 * bringToFront raises the player above the play icon, and showProgress keeps a spinner up
	 * while the URL is being fetched.
	 */
	private void showClipVideoPlayer() {
		mClipVideoPlayerView.setVisibility(View.VISIBLE);
		mClipStartPlayerIconView.setVisibility(View.GONE);
		mClipVideoPlayerView.bringToFront();
		mClipVideoPlayerView.showProgress();
	}

	/**
	 * Returns to the idle state of icon visible and player hidden, so resuming the screen needs
	 * another tap to play.
	 */
	private void hideClipVideoPlayer() {
		mClipVideoPlayerView.setVisibility(View.GONE);
		mClipStartPlayerIconView.setVisibility(View.VISIBLE);
	}

	private void retrieveIntentData() {
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}
		// This decides the data source for the whole screen: a non-null model selects the
		// recent-activity path in showClipData and in both tap handlers.
		mRecentActivityModel = (ISPRecentActivityModel) Parcels.unwrap(intent
				.getParcelableExtra(RECENT_ACTIVITY_MODEL));

		int pageLaunchSourceScreen = intent.getIntExtra(ARGUMENT_PAGE_LAUNCH_SOURCE, ARGUMENT_PAGE_LAUNCH_SOURCE_CLIP_LIST_PAGE);
		switch (pageLaunchSourceScreen) {
			case ARGUMENT_PAGE_LAUNCH_SOURCE_CLIP_LIST_PAGE:
				MPCLocalytics.tagScreen(getString(R.string.Localytics_Clipsearch_ClipPlayback_Screen));
				break;

			case ARGUMENT_PAGE_LAUNCH_SOURCE_ALARM_DETAILS_PAGE:
				MPCLocalytics.tagScreen(getString(R.string.Localytics_Clipsearch_ClipPlayback_From_Alarm_Screen));
				break;

			case ARGUMENT_PAGE_LAUNCH_SOURCE_SITE_DETAILS_PAGE:
				MPCLocalytics.tagScreen(getString(R.string.Localytics_Clipsearch_ClipPlayback_From_MySite_Screen));
				break;

			case ARGUMENT_PAGE_LAUNCH_SOURCE_DEVICE_DETAILS_PAGE:
				MPCLocalytics.tagScreen(getString(R.string.Localytics_Clipsearch_ClipPlayback_From_DeviceDetails_Screen));
				break;
		}
	}

	private void showClipData() {
		String timeFormat = "";

		// Picks 12- or 24-hour display to match the device setting; for example, 14:05:09 shows as
		// 02:05:09 PM in 12-hour mode.
		if (!DateFormat.is24HourFormat(this)) {
			timeFormat = "hh:mm:ss a";
		} else {
			timeFormat = "HH:mm:ss";
		}

		// The recent-activity path fills the title, type, id, site and time from the model; the
		// duration field is left unset.
		if (mRecentActivityModel != null) {
			mToolbarTitle.setText(mRecentActivityModel.mDeviceName);
			mEventType.setText(mRecentActivityModel.mAlarmDescription);
			mEventId.setText(getResources().getString(R.string.clip_search_id) + " " + mRecentActivityModel.mClipId);
			mEventSiteName.setText(mRecentActivityModel.mClipSiteAddress);
			String formatedTime = DateUtils.getFormatedTimeStamp(mRecentActivityModel.mTimestampInMS, timeFormat);
			mEventTime.setText(formatedTime);
		} else {
			// removeStickyEvent both reads and consumes the clip, so a later launch without a new
			// post finds nothing and leaves the fields blank.
			ClipSearchResultModel clipSearchResultModel = EventBus.getDefault()
					.removeStickyEvent(ClipSearchResultModel.class);
			if (clipSearchResultModel != null) {
				mClipSearchModel = clipSearchResultModel;
				mCameraId = mClipSearchModel.getCameraId();
				mToolbarTitle.setText(mClipSearchModel.getCameraName());
				mEventType.setText(Utils.getClipType(this, mClipSearchModel));
				mEventId.setText(getResources().getString(R.string.clip_search_id) + " " + mClipSearchModel.getClipId());
				mEventSiteName.setText(mClipSearchModel.getSiteName());

				// Duration is derived from the clip's start and end time strings.
				String dura =
						DateUtils.getTimeInDuration(mClipSearchModel.getClipStartTime(),
								mClipSearchModel.getClipEndTime());
				mEventDuration.setText(dura);

				// The start time is parsed with this UTC pattern, which has a literal Z, and
				// re-rendered in the chosen timeFormat.
				String utcFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
				String formatedTime = DateUtils.getTimeInClipFormat(mClipSearchModel
						.getClipStartTime(), utcFormat, timeFormat);

				mEventTime.setText(formatedTime);
			}
		}
	}

	/**
	 * Builds a ClipConfig from the search result and requests a URL by camera id and config; if no
	 * sticky model was found, it shows the generic error instead.
	 */
	private void fetchClipPlayBackUrlForClipSearch() {
		if (mClipSearchModel == null) {
			mClipVideoPlayerView.showError(getString(ErrorManager
					.getGenericErrorMessage(-107).second));
			return;
		}
		ClipConfig clipconfig = getClipsConfigModel(mClipSearchModel);
		// Network work runs on the IO scheduler and results arrive on the main thread, so both
		// lambdas can touch views directly.
		mDisposables.add(mVideoService.getClipPlaybackUrl(mCameraId, clipconfig).observeOn
				(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
				.subscribe(stringStringPair -> {
					// Only the pair's first element is used: it is rewritten to the playlist
					// variant, cached and then played.
					mClipVideoUrl = getUrl(stringStringPair.first);
					mClipVideoPlayerView.playUrl(mClipVideoUrl);
				}, throwable -> {
					NWError error = (NWError) throwable;
					if (error != null) {
						// Error code -102 goes to the app-wide authentication-failure handler
						// rather than to the player's error display.
						if (error.getErrorCode() == -102) {
							ErrorManager.showAuthenticationFailureError(this);
						} else {
							mClipVideoPlayerView.showError(ErrorManager.getVideoUrlErrorString
									(this, error));
						}
					} else {
						mClipVideoPlayerView.showError(getString(ErrorManager
								.getGenericErrorMessage(-107).second));
					}
				}));
	}

	/**
	 * Recent-activity variant: it requests the URL by the model's camera id and clip id, and
	 * handles results and errors the same way as the clip-search path.
	 */
	private void fetchClipPlayBackUlForRecentClips() {
		mDisposables.add(mVideoService.getClipPlaybackUrl(mRecentActivityModel.mCameraId,
				mRecentActivityModel.mClipId).observeOn(AndroidSchedulers.mainThread()).subscribeOn
				(Schedulers.io())
				.subscribe(stringStringPair -> {
					mClipVideoUrl = getUrl(stringStringPair.first);
					mClipVideoPlayerView.playUrl(mClipVideoUrl);
				}, throwable -> {
					NWError error = (NWError) throwable;
					if (error != null) {
						if (error.getErrorCode() == -102) {
							ErrorManager.showAuthenticationFailureError(this);
						} else {
							mClipVideoPlayerView.showError(ErrorManager.getVideoUrlErrorString
									(this, error));
						}
					} else {
						mClipVideoPlayerView.showError(getString(ErrorManager
								.getGenericErrorMessage(-107).second));
					}
				}));
	}

	/**
	 * Replace the master.m3u8 with playlist.m3u8
	 */
	private String getUrl(String url) {
		// Empty or null input is returned unchanged; otherwise every "master.m3u8" becomes
		// "playlist.m3u8", so .../clip/master.m3u8 becomes .../clip/playlist.m3u8.
		if (!TextUtils.isEmpty(url)) {
			url = url.replace("master.m3u8", "playlist.m3u8");
		}
		return url;
	}

	@Override public void onStart() {
		super.onStart();
	}

	@Override public void onResume() {
		super.onResume();
	}

	@Override public void onPause() {
		if (Util.SDK_INT <= SDK_INT_M) {
			if (mClipVideoPlayerView != null) {
				mClipVideoPlayerView.pause();
			}
		}
		super.onPause();
	}

	@Override public void onStop() {
		// Pending fetches are cancelled first so that no callback plays into the stopped view; the
		// cached URL is kept, so the next tap replays it without a new fetch.
		mDisposables.clear();
		mClipVideoPlayerView.stop();
		hideClipVideoPlayer();
		super.onStop();
	}

	/**
	 * Portrait shows the action bar and hides the overlay back arrow; landscape swaps them so that
	 * a back control always stays reachable.
	 */
	private void showToolbar(boolean showToolbar) {
		if (showToolbar) {
			getSupportActionBar().show();
			mLandscapeBack.setVisibility(View.INVISIBLE);
		} else {
			getSupportActionBar().hide();
			mLandscapeBack.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.back_action) public void onBackBtnClick() {
		onBackPressed();
	}

	@OnClick(R.id.back_landscape)
	public void onLandscapeBackClick(){
		onBackPressed();
	}

	/**
	 * Portrait leaves fullscreen, shows the toolbar and info panel, and sizes the player to full
	 * width by DP_CONST dp, centred. Landscape goes fullscreen, hides both and fills the parent.
	 * The analytics orientation event is tagged on every call, including the first one from
	 * onCreate.
	 */
	private void orientationMode(int orientation) {
		boolean showToolbar = false;
		RelativeLayout.LayoutParams layoutParams = null;

		MPCLocalytics.tagEvent(getString(R.string.Localytics_Clipsearch_ClipPlayback_Orientation_Change_Event));

		switch (orientation) {
			case Configuration.ORIENTATION_PORTRAIT:
				// FULLSCREEN and FORCE_NOT_FULLSCREEN are swapped as a pair in each case, so only
				// one of them stays set.
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				getWindow().setFlags(WindowManager.LayoutParams
						.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				showToolbar = true;
				layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
						.MATCH_PARENT, (int) Utils
						.convertDpToPixel(DP_CONST, this));
				layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				break;

			case Configuration.ORIENTATION_LANDSCAPE:
				getWindow().clearFlags(WindowManager.LayoutParams
						.FLAG_FORCE_NOT_FULLSCREEN);
				getWindow().setFlags(WindowManager.LayoutParams
								.FLAG_FULLSCREEN,
						WindowManager.LayoutParams
								.FLAG_FULLSCREEN);
				layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
						.MATCH_PARENT, RelativeLayout.LayoutParams
						.MATCH_PARENT);
				break;
		}

		showVideoInfo(showToolbar);
		showToolbar(showToolbar);

		mVideoPlayerContainer.setLayoutParams(layoutParams);
	}

	/**
	 * Whenever a configuration change reaches this method, the orientation layout is re-applied
	 * without recreating the activity.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logger.get().d(this, "onConfigurationChanged");
		orientationMode(newConfig.orientation);
	}

	private void showVideoInfo(boolean showToolbar) {
		if (mVideoInfoContainer != null) {
			mVideoInfoContainer.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Builds the playback request from the search result: clip id, start and end time,
	 * remote-storage flag and recording type, plus one video segment with empty start and end
	 * indexes.
	 */
	private ClipConfig getClipsConfigModel(ClipSearchResultModel clipSearchResultModel) {
		ClipConfig clipConfigObject = new ClipConfig();
		ClipIdentifiers identifiersObj = new ClipIdentifiers();

		identifiersObj.setid(clipSearchResultModel.getClipId());

		clipConfigObject.setidentifiers(identifiersObj);
		clipConfigObject.setclipStartTime(clipSearchResultModel.getClipStartTime());
		clipConfigObject.setclipEndTime(clipSearchResultModel.getClipEndTime());
		clipConfigObject.setisStoredOnRemoteLocation(clipSearchResultModel.getIsStoredOnRemoteLocation());
		clipConfigObject.setrecordingType(clipSearchResultModel.getRecordingStateType());

		// Single video segment covering the whole clip
		ArrayList<RecordingSegmentConfig> segments = new ArrayList<>();
		RecordingSegmentConfig segmentConfigObject = new RecordingSegmentConfig();

		segmentConfigObject.setrecordingSegmentType(RecordingSegmentType.VideoRecordingSegmentType);
		segmentConfigObject.setstartIndex("");
		segmentConfigObject.setendIndex("");
		segments.add(segmentConfigObject);

		clipConfigObject.setsegments(segments);
		return clipConfigObject;
	}

	/**
	 * Reports the app's developer-mode flag through LogDebugInterface.
	 */
	@Override
	public boolean isDebuggable() {
		return MPCConfig.getInstance().isDeveloperMode;
	}
}
