/*
 * Shows the device list two cameras per ViewPager page, or, when the list is empty, a single
 * standalone placeholder page whose two slots show default views. Paging drives playback:
 * selecting a page pauses the previous page's videos and plays the new page's, and
 * mCurrentPagerPosition records the visible page for the tap callback, activity pause and resume
 * handlers. Each page index p maps to device indices [2p, min(2p+2, size)) through getCurrentView,
 * which also fetches the page view the adapter stored. initialiseSalvoView must run before
 * setSalvoAdapter, since setSalvoAdapter reads or removes the placeholder view it inflates.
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
import com.honeywell.view.CurrentView;
import com.honeywell.viewer.customview.SalvoCameraCustomView;

/**
 * Fragment to display 2 cameras
 */

public class SalvoListFragment extends SalvoBaseFragment {

    //Unique ID for Salvo fragment
    private static final int FRAGMENT_TYPE_3 = 3;

    private static final int PAGE_ONE = 0;

    /**
     * Public because ViewerContinuesAdapter pages its list by this value, so changing it changes
     * the page size in both classes.
     */
    public static final int MAX_NUMBER_OF_VIDEOS_IN_SCREEN = 2;

    /**
     * Remainders of a camera index modulo two, selecting the player_one or player_two slot on a
     * page.
     */
    private static final int VIDEO_LAYOUT_ONE = 0;
    private static final int VIDEO_LAYOUT_TWO = 1;

    /**
     * Gap in dp placed after the first player so the two players do not touch.
     */
    private static final int DP_CONST_5 = 5;
    private ViewerContinuesAdapter mAdapter;
    private View mSalvoView;

    // track scroll position of view pager
    private int mCurrentPagerPosition = 0;

    /**
     * The adapter reports only the slot within a page (0 or 1), so the page offset is added here
     * to get the list index; for example, slot 1 on page 3 gives 1 + 3 * 2 = 7. On page 0 the
     * offset is zero either way.
     */
    private AdapterCallback mAdapterCallback = position -> {
        int multiplyFactor = MAX_NUMBER_OF_VIDEOS_IN_SCREEN;
        if (mCurrentPagerPosition != 0) {
            position = position + mCurrentPagerPosition * multiplyFactor;
        }
        // Fragment type 3 matches getSalvoId, so the base class can tell which salvo layout raised
        // the callback.
        callMethodForCallback(position, mCurrentPagerPosition, FRAGMENT_TYPE_3);
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // The previous page must be paused before mCurrentPagerPosition is overwritten below,
            // or the old page's videos would keep playing.
            pausePlayingHISVideos(mCurrentPagerPosition);
            playHISVideos(position);
            mCurrentPagerPosition = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    public static Fragment getSalvoListFragment() {
        Fragment salvoListFragment = new SalvoListFragment();
        return salvoListFragment;
    }

    private void callMethodForCallback(int currentCameraPosition,
                                       int currentPage, int fragmentType) {
        super.callBackFromFragment(currentCameraPosition, currentPage,
                fragmentType);
    }

    @Override
    public void setSalvoAdapter() {
        // The adapter copies the list when it is built, so later changes to
        // mViewerDeviceDisplayList take effect only when this method runs again.
        mAdapter = new ViewerContinuesAdapter(mActivity, mViewerDeviceDisplayList);
        // With no devices the pager gets no adapter; instead both slots of the placeholder view
        // are reset to their default look.
        if (mViewerDeviceDisplayList.isEmpty()) {
            for (int position = 0; position < SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN; position++) {
                SalvoCameraCustomView salvoCameraCustomView = getSalvoCameraView(position);
                salvoCameraCustomView.setSalvoDefaultView();
                salvoCameraCustomView.invalidate();
            }
        } else {
            // Once real pages exist, the placeholder added by initialiseSalvoView is removed and
            // its parent hidden.
            mSalvoEightParent.removeView(mSalvoView);
            mSalvoEightParent.setVisibility(View.GONE);
            mPager.setAdapter(mAdapter);
            mPager.getAdapter().notifyDataSetChanged();
            // The device count is at least the page count, so every page stays instantiated and
            // mAdapterViews holds a view for each page that getCurrentView and the orientation
            // handlers read.
            mPager.setOffscreenPageLimit(mViewerDeviceDisplayList.size());
            mPager.getAdapter().notifyDataSetChanged();
            mAdapter.setAdapterCallback(mAdapterCallback);
            // mPagerPosition comes from the base class and restores the page shown before.
            mPager.setCurrentItem(mPagerPosition);
        }
    }

    @Override
    public void onLandscapeMode() {
        // In landscape each page's container lays its players side by side: zero width with weight
        // 1 splits the width equally, and only the first player gets a right margin.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            LinearLayout linearLayout = mAdapter.mAdapterViews[i].findViewById(R.id.grid_container);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            CurrentView view = getCurrentView(i);
            boolean applyMarginFirstTime = true;
            // Loops over both slots even when the last page holds one device, so the padded blank
            // slot is sized too.
            for (int playerIndex = view.minValue; playerIndex < (view.minValue + MAX_NUMBER_OF_VIDEOS_IN_SCREEN); playerIndex++) {
                SalvoCameraCustomView realPlayer = getCameraView(view.currentPage, playerIndex);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
                if (applyMarginFirstTime) {
                    applyMarginFirstTime = false;
                    layoutParams.setMargins(0, 0, (int) Utils.convertDpToPixel(DP_CONST_5, mActivity), 0);
                }
                realPlayer.setLayoutParams(layoutParams);
            }
            linearLayout.invalidate();
        }
    }

    @Override
    public void onPortraitMode() {
        // In portrait the players stack vertically: zero height with weight 1 splits the height
        // equally, and only the first player gets a bottom margin.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            LinearLayout linearLayout = mAdapter.mAdapterViews[i].findViewById(R.id.grid_container);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            CurrentView view = getCurrentView(i);
            boolean applyMarginFirstTime = true;
            for (int playerIndex = view.minValue; playerIndex < (view.minValue + MAX_NUMBER_OF_VIDEOS_IN_SCREEN); playerIndex++) {
                SalvoCameraCustomView realPlayer = getCameraView(view.currentPage, playerIndex);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
                if (applyMarginFirstTime) {
                    layoutParams.setMargins(0, 0, 0, (int) Utils.convertDpToPixel(DP_CONST_5, mActivity));
                    applyMarginFirstTime = false;
                }
                realPlayer.setLayoutParams(layoutParams);
            }
            linearLayout.invalidate();
        }
    }

    @Override
    public void playVisibleCameras() {
        // Plays only the visible page; other pages stay paused.
        playHISVideos(mCurrentPagerPosition);
    }

    @Override
    public void onActivityPause() {
        // mAdapter exists only after setSalvoAdapter, so a pause before that does nothing.
        if (mAdapter != null) {
            pausePlayingHISVideos(mCurrentPagerPosition);
        }
    }

    @Override
    public void onActivityDestroy() {
        if (mAdapter != null) {
            sendStopHisToAllCamerasWhichStartedHis();
        }
    }

    @Override
    public void initialiseSalvoView() {
        // The grid and list views belong to other salvo layouts and are hidden so only the pager
        // shows.
        mGridView.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mPager.setVisibility(View.VISIBLE);
        mPager.setOnPageChangeListener(onPageChangeListener);

        // Inflated without attaching and then added explicitly; this placeholder uses the same
        // two-slot layout as the real pages.
        mSalvoView = LayoutInflater.from(mActivity).inflate(R.layout.viewer_salvo_progressive_item, mSalvoEightParent, false);
        mSalvoEightParent.addView(mSalvoView);
        mSalvoEightParent.setVisibility(View.VISIBLE);
    }

    //Reset the Start position for each time when landed into Salvo page
    @Override
    public void onResetSalvoPagePosition() {
        // Only the local page tracker is reset; the restored mPagerPosition in the base class is
        // left unchanged.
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
        // cameraPosition is a list index; its remainder picks the slot, so index 5 gives 5 % 2 = 1
        // and player_two.
        switch (cameraPosition % MAX_NUMBER_OF_VIDEOS_IN_SCREEN) {
            case VIDEO_LAYOUT_ONE:
                id = R.id.player_one;
                break;
            case VIDEO_LAYOUT_TWO:
                id = R.id.player_two;
                break;
            default:
                id = 0;
                break;
        }
        // A null page yields null rather than a lookup.
        return currentPage == null ? null : ((SalvoCameraCustomView) currentPage.findViewById(id));
    }

    /**
     * Example with 5 devices, page 2: minValue = 4, and 4 + 2 = 6 is not below 5, so maxValue = 5
     * and the page covers one device.
     */
    private CurrentView getCurrentView(int position) {
        CurrentView view = new CurrentView();
        view.minValue = position * MAX_NUMBER_OF_VIDEOS_IN_SCREEN;
        view.maxValue = (view.minValue + MAX_NUMBER_OF_VIDEOS_IN_SCREEN) < mViewerDeviceDisplayList.size() ?
                view.minValue + MAX_NUMBER_OF_VIDEOS_IN_SCREEN : mViewerDeviceDisplayList.size();
        view.currentPage = mAdapter.mAdapterViews[position];
        return view;
    }

    private void playHISVideos(int page) {
        CurrentView view = getCurrentView(page);
        // Bounded by maxValue, so a padded blank slot on the last page is never played.
        for (int i = view.minValue; i < view.maxValue; i++) {
            playLiveHISVideo(view.currentPage, i);
        }
    }

    private void pausePlayingHISVideos(int page) {
        CurrentView view = getCurrentView(page);
        for (int i = view.minValue; i < view.maxValue; i++) {
            pauseHISVideo(view.currentPage, i);
        }
    }

    //stop all the playing cameras which has started HIS earlier.
    private void sendStopHisToAllCamerasWhichStartedHis() {
        // Walks every page, not just the visible one, so each camera that may have started is
        // stopped.
        for (int pageCount = 0; pageCount < mAdapter.getCount(); pageCount++) {
            CurrentView pagerCurrentView = getCurrentView(pageCount);
            for (int playerPosition = pagerCurrentView.minValue; playerPosition < pagerCurrentView.maxValue; playerPosition++) {
                stopHISVideo(pagerCurrentView.currentPage, playerPosition);
            }
        }
    }

    /**
     * Looks up slots on the placeholder view, not on pager pages; positions other than 0 and 1 map
     * to id 0.
     */
    private SalvoCameraCustomView getSalvoCameraView(int position) {
        int cameraKey;
        switch (position) {
            case 0:
                cameraKey = R.id.player_one;
                break;
            case 1:
                cameraKey = R.id.player_two;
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
        // Same value this fragment passes as the fragment type in its callback.
        return FRAGMENT_TYPE_3;
    }
}
