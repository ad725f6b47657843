/*
 * Shows one camera per ViewPager page, so a page index is also the device index. Selecting a page
 * pauses the old page's video, updates mCurrentPagerPosition, then plays the new page's. A double
 * tap arrives either through the adapter callback or as an EventBus event, received only between
 * onStart and onStop; both report the current page to the base class with fragment type 0. With an
 * empty device list a single-item placeholder layout shows a default view instead of the pager.
 */
package com.honeywell.viewer.salvos;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;
import com.honeywell.videoplayer.ISPVideoPlayerView;
import com.honeywell.videoplayer.wss.WssPlayerView;
import com.honeywell.viewer.customview.SalvoCameraCustomView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalvoOneFragment extends SalvoBaseFragment {

    /**
     * With one video per screen, any index modulo this value is 0, so every camera maps to the
     * same camera_view slot.
     */
    public static final int MAX_NUMBER_OF_VIDEOS_IN_SCREEN = 1;

    // track Currently visible view pager page.
    private int mCurrentPagerPosition = 0;

    private static final int VIDEO_LAYOUT_ONE = 0;

    /**
     * Fixed player height in dp used in portrait.
     */
    private static final int DP_CONST_250 = 250;

    private ViewerSingleAdapter mAdapter;

    private View mSalvoView;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Pause uses the old position before it is replaced; play uses the new one after.
            pausePlayingHISVideos(mCurrentPagerPosition);
            // update current pager position
            mCurrentPagerPosition = position;

            // manually start video which is at center position.
            playHISVideos(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * The adapter's slot position is ignored, since each page has one camera; the current page is
     * passed as both the camera position and the page.
     */
    private AdapterCallback mAdapterCallback = (position) ->
            callMethodForCallback(mCurrentPagerPosition, mCurrentPagerPosition, 0);

    public static Fragment getSalvoOneFragment() {
        return new SalvoOneFragment();
    }

    private void callMethodForCallback(int currentCameraPosition,
                                       int currentPage, int fragmentType) {
        super.callBackFromFragment(currentCameraPosition, currentPage,
                fragmentType);
    }

    /**
     * Runs on the main thread. It sets the inherited double-click flag before reporting the
     * current page, the same report the adapter callback makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WssPlayerView.HandleCustomVideoDoubleTap event) {
        mIsDoubleClickedFragment = true;
        callMethodForCallback(mCurrentPagerPosition, mCurrentPagerPosition, 0);
    }


    @Override
    public void setSalvoAdapter() {
        // The adapter copies the device list when built, so later list changes need this method to
        // run again.
        mAdapter = new ViewerSingleAdapter(mActivity, mViewerDeviceDisplayList);
        if (mViewerDeviceDisplayList.isEmpty()) {
            for (int position = 0; position < SalvoOneFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN; position++) {
                SalvoCameraCustomView salvoCameraCustomView = getSalvoCameraView(position);
                salvoCameraCustomView.setSalvoDefaultView();
                salvoCameraCustomView.invalidate();
            }
        } else {
            // Once devices exist, the placeholder from initialiseSalvoView is removed and its
            // parent hidden.
            mSalvoEightParent.removeView(mSalvoView);
            mSalvoEightParent.setVisibility(View.GONE);
            mPager.setAdapter(mAdapter);
            mPager.getAdapter().notifyDataSetChanged();
            mAdapter.setAdapterCallback(mAdapterCallback);
            // One page per device, so this limit keeps every page instantiated and present in
            // mAdapterViews.
            mPager.setOffscreenPageLimit(mViewerDeviceDisplayList.size());
            mPager.getAdapter().notifyDataSetChanged();
            // mSinglePagerPosition from the base class restores the previously shown page.
            mPager.setCurrentItem(mSinglePagerPosition);
        }
    }

    @Override
    public void onLandscapeMode() {
        // In landscape each page's player fills its parent in both directions.
        for (int position = 0; position < mAdapter.getCount(); position++) {
            SalvoCameraCustomView realPlayer = (mAdapter.mAdapterViews[position].findViewById(R.id.camera_view));
            LinearLayout.LayoutParams layoutParams;
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            realPlayer.setLayoutParams(layoutParams);
            realPlayer.invalidate();
        }
    }

    @Override
    public void onPortraitMode() {
        for (int position = 0; position < mAdapter.getCount(); position++) {
            SalvoCameraCustomView realPlayer = (mAdapter.mAdapterViews[position].findViewById(R.id.camera_view));
            LinearLayout.LayoutParams layoutParams;
            // In portrait the player spans the width at a fixed 250 dp height, converted to pixels
            // for the layout params.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Utils.convertDpToPixel(DP_CONST_250, mActivity));
            realPlayer.setLayoutParams(layoutParams);
            realPlayer.invalidate();
        }
    }

    @Override
    public void playVisibleCameras() {
        playHISVideos(mCurrentPagerPosition);
    }

    @Override
    public void onActivityPause() {
        if (mAdapter != null) {
            pausePlayingHISVideos(mCurrentPagerPosition);
        }
    }

    @Override
    public void onStart() {
        // Registration pairs with onStop so double-tap events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onActivityDestroy() {
        if (mAdapter != null) {
            // Page count equals device count here, so index i serves as both the page view index
            // and the camera position.
            for (int i = 0; i < mViewerDeviceDisplayList.size(); i++) {
                stopHISVideo(mAdapter.mAdapterViews[i], i);
            }
        }
    }

    @Override
    public void initialiseSalvoView() {
        mGridView.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mPager.setVisibility(View.VISIBLE);
        // Hides the grid and list views used by other layouts and shows the pager.
        mPager.setOnPageChangeListener(onPageChangeListener);

        // Inflated without attaching and then added explicitly; it serves as the empty-state view.
        mSalvoView = LayoutInflater.from(mActivity).inflate(R.layout.viewer_salvo_single_item, mSalvoEightParent, false);
        mSalvoEightParent.addView(mSalvoView);
        mSalvoEightParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResetSalvoPagePosition() {
        // Only the local tracker is reset; mSinglePagerPosition is left unchanged.
        mCurrentPagerPosition = 0;
    }

    @Override
    public ISPVideoPlayerView getHisView(View currentPage, int cameraPosition) {
        SalvoCameraCustomView cameraView = getCameraView(currentPage, cameraPosition);
        return cameraView.getWssPlayer();
    }

    @Override
    public SalvoCameraCustomView getCameraView(View currentPage, int cameraPosition) {
        int id;
        // The remainder is always 0, so any index resolves to camera_view.
        switch (cameraPosition % MAX_NUMBER_OF_VIDEOS_IN_SCREEN) {
            case VIDEO_LAYOUT_ONE:
                id = R.id.camera_view;
                break;
            default:
                id = 0;
                break;
        }
        // A null page yields null rather than a lookup.
        return currentPage == null ? null : ((SalvoCameraCustomView) currentPage.findViewById(id));
    }

    private void pausePlayingHISVideos(int page) {
            // The page index doubles as the camera position because each page holds one camera.
            pauseHISVideo(mAdapter.mAdapterViews[page], page);
    }

    private void playHISVideos(int page) {
        playLiveHISVideo(mAdapter.mAdapterViews[page], page);
    }

    /**
     * Looks up the slot on the placeholder view; any position but 0 maps to id 0.
     */
    private SalvoCameraCustomView getSalvoCameraView(int position) {
        int cameraKey;
        switch (position) {
            case 0:
                cameraKey = R.id.camera_view;
                break;
            default:
                cameraKey = 0;
                break;
        }
        SalvoCameraCustomView cameraView = mSalvoView.findViewById(cameraKey);
        return cameraView;
    }

    @Override
    public int getSalvoId() {
        // This id differs from the fragment type 0 passed in this fragment's callbacks.
        return 2;
    }

}
