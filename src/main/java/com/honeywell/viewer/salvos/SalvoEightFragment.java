/*
 * Shows up to eight camera tiles in one fixed layout and drives their live playback.
 * initialiseSalvoView inflates the layout and builds a SalvoEightAdapter. setSalvoAdapter, the
 * orientation hooks and playVisibleCameras use mAdapter without a null check, so
 * initialiseSalvoView must run before them; only pause and destroy check for null. setSalvoAdapter
 * maps list entry i of mViewerDeviceDisplayList to tile i, and a double tap on a tile reports that
 * index through callBackFromFragment. When the orientation changes, the adapter moves the tiles
 * between four parent layouts.
 */
package com.honeywell.viewer.salvos;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.gestures.GestureTapDetector;
import com.honeywell.gestures.listeners.TapListener;
import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.viewer.customview.SalvoCameraCustomView;
import com.honeywell.viewer.model.ViewerDeviceUIModel;

/**
 * Fragment for the salvo eight option screen.
 */
public class SalvoEightFragment extends SalvoBaseFragment {

    /**
     * Created in initialiseSalvoView and null before that, which onActivityPause and
     * onActivityDestroy check for.
     */
    private SalvoEightAdapter mAdapter;

    public static Fragment getSalvoEightFragment() {
        return new SalvoEightFragment();
    }

    /**
     * Reports a tapped tile to the base fragment. The page is always 0 because all eight tiles are
     * on one screen, and the salvo value is 1, the same value getSalvoId returns.
     */
    public void callMethodForCallback(final int cameraPosition) {
        super.callBackFromFragment(cameraPosition, 0, 1);
    }

    @Override
    public void setSalvoAdapter() {
        // Walks the display list by index. getViewAtPosition returns null for indexes past 7, so
        // the list is expected to hold at most eight entries.
        for (int i = 0; i < mViewerDeviceDisplayList.size(); i++) {
            if (mViewerDeviceDisplayList.get(i) != null) {
                final ViewerDeviceUIModel model = mViewerDeviceDisplayList.get(i);
                final SalvoCameraCustomView salvoCameraView = mAdapter.getViewAtPosition(i);
                salvoCameraView.setVisibility(View.VISIBLE);
                salvoCameraView.initSalvoView(model);
                // The model goes in the view's plain tag and the index under the
                // R.dimen.camera_position key, so both can be read back from the tile later.
                salvoCameraView.setTag(model);
                salvoCameraView.setTag(R.dimen.camera_position, i);
                salvoCameraView.startLive();
                salvoCameraView.invalidate();
                salvoCameraView.setBackground(null);
                // Tap handling is only attached for device type 10.
                if (model.getDeviceModel().mDeviceType == 10) {
                    // Copied into a final local because the listener below needs a fixed value,
                    // while i keeps changing as the loop runs.
                    final int cameraPosition = i;
                    salvoCameraView.getWssPlayer().setOnTouchListener(new GestureTapDetector(new TapListener() {

                        @Override
                        public void onSingleTap() {
                            // A single tap only retries playback after a player error; on a
                            // working tile it does nothing.
                            if (salvoCameraView.isPlayerErrorOccurred) {
                                salvoCameraView.startLive();
                            }
                        }

                        @Override
                        public void onDoubleTap() {
                            if (salvoCameraView.isPlayerErrorOccurred) {
                                salvoCameraView.startLive();
                            }

                            // Runs after any retry, so a double tap both restarts a failed player
                            // and reports the tile's index; for example, the third tile reports 2.
                            callMethodForCallback(cameraPosition);
                        }
                    }, getActivity()));

                    // Clicking the blank view retries after an error, the same as a single tap on
                    // the player.
                    salvoCameraView.getBlankView().setOnClickListener(v -> {
                        if (salvoCameraView.isPlayerErrorOccurred) {
                            salvoCameraView.startLive();
                        }
                    });
                }
            } else {
                // A null entry keeps its slot, so the tile at that index is not given a camera.
                final SalvoCameraCustomView viewAtPosition = mAdapter.getViewAtPosition(i);
                if (mViewerDeviceDisplayList.isEmpty()) {
                    viewAtPosition.setSalvoDefaultView();
                    viewAtPosition.invalidate();
                } else {
                    viewAtPosition.showSalvoBlankView();
                }
            }
        }
    }

    @Override
    public void onLandscapeMode() {
        mAdapter.onLandscape();
    }

    @Override
    public void onPortraitMode() {
        mAdapter.onPortrait();
    }

    @Override
    public void playVisibleCameras() {
        // Passes each list index and its tile to playLiveHISVideo; tiles at or past the list size
        // are not touched.
        for (int i = 0; i < mViewerDeviceDisplayList.size(); i++) {
            playLiveHISVideo(mAdapter.getViewAtPosition(i), i);
        }
    }

    @Override
    public void onActivityPause() {
        // Skipped until initialiseSalvoView has built the adapter; after that, each listed tile is
        // paused by its index.
        if (mAdapter != null) {
            for (int i = 0; i < mViewerDeviceDisplayList.size(); i++) {
                pauseHISVideo(mAdapter.getViewAtPosition(i), i);
            }
        }
    }

    @Override
    public void onActivityDestroy() {
        if (mAdapter != null) {
            for (int i = 0; i < mViewerDeviceDisplayList.size(); i++) {
                stopHISVideo(mAdapter.getViewAtPosition(i), i);
            }
        }
    }

    @Override
    public void initialiseSalvoView() {
        // Hides the other display modes so that only the eight-tile container shows.
        mGridView.setVisibility(View.GONE);
        mPager.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mSalvoEightParent.setVisibility(View.VISIBLE);
        // Inflated without attaching, so the adapter can bind and, in landscape, rearrange the
        // tiles before the view joins mSalvoEightParent.
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.viewer_salvo_eight, mSalvoEightParent, false);
        mAdapter = new SalvoEightAdapter(view);
        // Only landscape needs a call. onLandscape removes the tiles from the parents where
        // onPortrait puts them, so the inflated layout is expected to start in that portrait
        // arrangement.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onLandscapeMode();
        }
        mSalvoEightParent.addView(view);
    }

    @Override
    public void onResetSalvoPagePosition() {
        // Not Needed for salvo 8.
    }

    @Override
    public int getSalvoId() {
        // The same value is passed as the salvo argument in callMethodForCallback.
        return 1;
    }

    @Override
    public ISPVideoPlayerView getHisView(final View view, final int position) {
        return getCameraView(view, position).getWssPlayer();
    }

    @Override
    public SalvoCameraCustomView getCameraView(final View view, final int position) {
        // The view argument is ignored: every tile belongs to the single adapter, so the position
        // alone picks the tile.
        return mAdapter.getViewAtPosition(position);
    }

    /**
     * Holds the eight salvo camera views and arranges them for the current orientation.
     */
    public class SalvoEightAdapter {
        /**
         * Tile indexes 0 to 7, matching the index of the display list entry each tile shows.
         */
        private static final int CAMERA_POS_0 = 0;
        private static final int CAMERA_POS_1 = 1;
        private static final int CAMERA_POS_2 = 2;
        private static final int CAMERA_POS_3 = 3;
        private static final int CAMERA_POS_4 = 4;
        private static final int CAMERA_POS_5 = 5;
        private static final int CAMERA_POS_6 = 6;
        private static final int CAMERA_POS_7 = 7;
        /**
         * Gap to the right of a tile, in dp; it is converted to pixels when applied.
         */
        private static final int DP_CONST_5 = 5;
        @BindView(R.id.one)
        protected SalvoCameraCustomView mCameraOne;
        @BindView(R.id.two)
        protected SalvoCameraCustomView mCameraTwo;
        @BindView(R.id.three)
        protected SalvoCameraCustomView mCameraThree;
        @BindView(R.id.four)
        protected SalvoCameraCustomView mCameraFour;
        @BindView(R.id.five)
        protected SalvoCameraCustomView mCameraFive;
        @BindView(R.id.six)
        protected SalvoCameraCustomView mCameraSix;
        @BindView(R.id.seven)
        protected SalvoCameraCustomView mCameraSeven;
        @BindView(R.id.eight)
        protected SalvoCameraCustomView mCameraEight;
        @BindView(R.id.parent_one)
        protected LinearLayout mParentOne;
        @BindView(R.id.parent_two)
        protected LinearLayout mParentTwo;
        @BindView(R.id.parent_three)
        protected LinearLayout mParentThree;
        @BindView(R.id.parent_four)
        protected LinearLayout mParentFour;
        /**
         * Empty spacer with weight 1. In landscape it fills the third slot of the group that holds
         * only the seventh and eighth tiles, so those two get the same share of width as three
         * tiles in a full group.
         */
        private View mDummyCameraView;

        /**
         * Constructor of this class.
         *
         * @param rootView Root view of the inflated salvo eight layout, used to bind the views.
         */
        SalvoEightAdapter(final View rootView) {
            // Binding must come first, because it fills the fields that this constructor's caller
            // and the other methods use.
            ButterKnife.bind(this, rootView);
            mDummyCameraView = new View(mActivity);
            mDummyCameraView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }

        /**
         * Used to arrange the salvo eight views in the layout according to the orientation(Portrait).
         */
        public void onPortrait() {
            // Takes the tiles out of their landscape parents. removeView does nothing for a view
            // that is not a child, but each addView below throws if the view still has a parent,
            // so onPortrait must follow onLandscape and never run twice in a row.
            mParentOne.removeView(mCameraThree);
            mParentTwo.removeView(mCameraFive);
            mParentTwo.removeView(mCameraSix);
            mParentThree.removeView(mCameraSeven);
            mParentThree.removeView(mCameraEight);
            mParentThree.removeView(mDummyCameraView);
            mParentFour.setVisibility(View.VISIBLE);

            // Index 0 puts the third tile ahead of any tile already in the second group.
            mParentTwo.addView(mCameraThree, CAMERA_POS_0);
            mParentThree.addView(mCameraFive);
            mParentThree.addView(mCameraSix);
            mParentFour.addView(mCameraSeven);
            mParentFour.addView(mCameraEight);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Tiles one, three, five and seven get a 5 dp right margin, and tiles two, four, six
            // and eight get none.
            mLayoutParams.setMargins(0, 0, (int) Utils.convertDpToPixel(DP_CONST_5, mActivity), 0);
            mCameraOne.setLayoutParams(mLayoutParams);
            mCameraThree.setLayoutParams(mLayoutParams);
            mCameraFive.setLayoutParams(mLayoutParams);
            mCameraSeven.setLayoutParams(mLayoutParams);
            mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            mLayoutParams.setMargins(0, 0, 0, 0);
            mCameraTwo.setLayoutParams(mLayoutParams);
            mCameraFour.setLayoutParams(mLayoutParams);
            mCameraSix.setLayoutParams(mLayoutParams);
            mCameraEight.setLayoutParams(mLayoutParams);
        }

        /**
         * Used to arrange the salvo eight views in the layout according to the orientation(Landscape).
         */
        public void onLandscape() {
            // Undoes onPortrait. The third tile joins the first group, tiles five to eight each
            // move up one group, and parentFour is left empty and hidden. Like onPortrait, it must
            // not run twice in a row.
            mParentTwo.removeView(mCameraThree);

            mParentThree.removeView(mCameraFive);
            mParentThree.removeView(mCameraSix);
            mParentFour.removeView(mCameraSeven);
            mParentFour.removeView(mCameraEight);
            mParentFour.setVisibility(View.GONE);

            mParentOne.addView(mCameraThree);
            mParentTwo.addView(mCameraFive);
            mParentTwo.addView(mCameraSix);
            mParentThree.addView(mCameraSeven);
            mParentThree.addView(mCameraEight);
            // Added after the seventh and eighth tiles, so the spacer takes the last slot in that
            // group.
            mParentThree.addView(mDummyCameraView);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Every tile gets the 5 dp right margin except three and six, the last tiles in their
            // groups; eight keeps the margin because the spacer follows it.
            mLayoutParams.setMargins(0, 0, (int) Utils.convertDpToPixel(DP_CONST_5, mActivity), 0);
            mCameraOne.setLayoutParams(mLayoutParams);
            mCameraTwo.setLayoutParams(mLayoutParams);
            mCameraFour.setLayoutParams(mLayoutParams);
            mCameraFive.setLayoutParams(mLayoutParams);
            mCameraSeven.setLayoutParams(mLayoutParams);
            mCameraEight.setLayoutParams(mLayoutParams);

            mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            mLayoutParams.setMargins(0, 0, 0, 0);
            mCameraThree.setLayoutParams(mLayoutParams);
            mCameraSix.setLayoutParams(mLayoutParams);
        }

        /**
         * Returns the custom view that corresponding to the camera position passed in as argument.
         *
         * @param position position of camera.
         * @return Salvo camera custom view located in the concerned position
         */
        public SalvoCameraCustomView getViewAtPosition(final int position) {
            // Stays null for any position outside 0 to 7.
            SalvoCameraCustomView cameraView = null;
            switch (position) {
                case CAMERA_POS_0:
                    cameraView = mAdapter.mCameraOne;
                    break;
                case CAMERA_POS_1:
                    cameraView = mCameraTwo;
                    break;
                case CAMERA_POS_2:
                    cameraView = mCameraThree;
                    break;
                case CAMERA_POS_3:
                    cameraView = mCameraFour;
                    break;
                case CAMERA_POS_4:
                    cameraView = mCameraFive;
                    break;
                case CAMERA_POS_5:
                    cameraView = mCameraSix;
                    break;
                case CAMERA_POS_6:
                    cameraView = mCameraSeven;
                    break;
                case CAMERA_POS_7:
                    cameraView = mCameraEight;
                    break;
                default:
                    break;
            }
            return cameraView;
        }
    }
}
