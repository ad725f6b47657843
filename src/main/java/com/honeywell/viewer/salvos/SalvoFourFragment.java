/*
 * Shows cameras four to a page in a ViewPager, with a second page for list entries from index 4
 * on, and starts and pauses live video one page at a time. initialiseSalvoView shows a single
 * placeholder page of four tiles. setSalvoAdapter then either fills that placeholder with default
 * views when there are no cameras, or swaps it for a ViewerFourAdapter on the pager.
 * mCurrentPagerPosition tracks the page in view, and getCurrentView turns a page into the range of
 * list indexes and the page view that the play, pause and stop loops walk.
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
 * Fragment for the salvo four option screen.
 */
public class SalvoFourFragment extends SalvoBaseFragment {

    /**
     * Tiles per page; it is also the offset between a tile's index on the second page and its list
     * index.
     */
    public static final int MAX_NUMBER_OF_VIDEOS_IN_SCREEN = 4;
    public static final int VIDEO_LAYOUT_ONE = 0;
    public static final int VIDEO_LAYOUT_TWO = 1;
    public static final int VIDEO_LAYOUT_THREE = 2;
    public static final int VIDEO_LAYOUT_FOUR = 3;
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int DP_CONST_250 = 250;
    private ViewerFourAdapter mAdapter;
    private View mSalvoView;


    public static Fragment getSalvoFourFragment() {
        return new SalvoFourFragment();
    }

    @Override
    public ISPVideoPlayerView getHisView(final View view, final int position) {
        return getCameraView(view, position).getWssPlayer();
    }

    @Override
    public SalvoCameraCustomView getCameraView(final View view, final int position) {
        final int frameLayout;
        // The remainder picks the tile within the given page view; for example, list index 6 gives
        // 2, which is player_three.
        final int modulo = position % MAX_NUMBER_OF_VIDEOS_IN_SCREEN;
        switch (modulo) {
            case VIDEO_LAYOUT_FOUR:
                frameLayout = R.id.player_four;
                break;
            case VIDEO_LAYOUT_THREE:
                frameLayout = R.id.player_three;
                break;
            case VIDEO_LAYOUT_TWO:
                frameLayout = R.id.player_two;
                break;
            case VIDEO_LAYOUT_ONE:
                frameLayout = R.id.player_one;
                break;
            default:
                frameLayout = 0;
                break;
        }
        // A null page view returns null without any lookup.
        return view == null ? null : (SalvoCameraCustomView) view.findViewById(frameLayout);
    }

    private int mCurrentPagerPosition = 0;

    /**
     * Turns a tile index on the current page into a list index. On page 0 it passes through, and
     * on any other page 4 is added, so tile 1 on page 1 becomes 5. The page position goes along
     * with it, and the salvo value is 0.
     */
    private AdapterCallback mAdapterCallback = cameraPosition -> callMethodForCallback(mCurrentPagerPosition == 0 ? cameraPosition : MAX_NUMBER_OF_VIDEOS_IN_SCREEN + cameraPosition, mCurrentPagerPosition, 0);

    private void callMethodForCallback(final int cameraPosition, final int pagePosition, final int salvo) {
        super.callBackFromFragment(cameraPosition, pagePosition, salvo);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(final int arg0) {
        }

        @Override
        public void onPageSelected(final int position) {
            // Pauses the old page before mCurrentPagerPosition is overwritten, then plays the new
            // page, so the page left behind stops playing.
            pausePlayingHISVideos(mCurrentPagerPosition);
            mCurrentPagerPosition = position;
            playHISVideos(position);
        }
    };

    @Override
    public void setSalvoAdapter() {
        mAdapter = new ViewerFourAdapter(mActivity, mViewerDeviceDisplayList);
        // With no cameras the placeholder page stays, and its four tiles show the default view.
        if (mViewerDeviceDisplayList.isEmpty()) {
            for (int i = 0; i < MAX_NUMBER_OF_VIDEOS_IN_SCREEN; i++) {
                final SalvoCameraCustomView salvoCameraView = getSalvoCameraView(i);
                salvoCameraView.setSalvoDefaultView();
                salvoCameraView.invalidate();
            }
        } else {
            // When there are cameras, the placeholder is removed and hidden, and the pager takes
            // over with the real adapter.
            mSalvoEightParent.removeView(mSalvoView);
            mSalvoEightParent.setVisibility(View.GONE);
            mPager.setAdapter(mAdapter);
            mPager.getAdapter().notifyDataSetChanged();
            mAdapter.setAdapterCallback(mAdapterCallback);
            // ViewPager keeps this many pages on each side of the current one, so pages are held
            // rather than rebuilt on each swipe.
            mPager.setOffscreenPageLimit(mViewerDeviceDisplayList.size());
            mPager.getAdapter().notifyDataSetChanged();
            mPager.setCurrentItem(mPagerPosition);
        }
    }

    @Override
    public void onLandscapeMode() {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // In landscape each page's grid fills the pager's height; onPortraitMode fixes it at
            // 250 dp, converted to pixels.
            final LinearLayout viewById = mAdapter.mAdapterViews[i].findViewById(R.id.grid_container);
            viewById.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            viewById.invalidate();
        }
    }

    @Override
    public void onPortraitMode() {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final LinearLayout viewById = mAdapter.mAdapterViews[i].findViewById(R.id.grid_container);
            viewById.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Utils.convertDpToPixel(DP_CONST_250, getActivity())));
            viewById.invalidate();
        }
    }

    @Override
    public void playVisibleCameras() {
        playHISVideos(mCurrentPagerPosition);
    }

    private CurrentView getCurrentView(final int position) {
        final CurrentView currentView = new CurrentView();
        if (position == 0) {
            currentView.minValue = 0;
            // Page 0 covers list indexes from 0 up to the smaller of the list size and 4. Any
            // other position covers indexes from 4 up to the list size on the second page view.
            // With six cameras, page 0 walks 0 to 3 and page 1 walks 4 and 5.
            currentView.maxValue = mViewerDeviceDisplayList.size() < MAX_NUMBER_OF_VIDEOS_IN_SCREEN ? mViewerDeviceDisplayList.size() : MAX_NUMBER_OF_VIDEOS_IN_SCREEN;
            currentView.currentPage = mAdapter.mAdapterViews[0];
        } else {
            currentView.minValue = MAX_NUMBER_OF_VIDEOS_IN_SCREEN;
            currentView.maxValue = mViewerDeviceDisplayList.size();
            currentView.currentPage = mAdapter.mAdapterViews[1];
        }
        return currentView;
    }

    private void playHISVideos(final int position) {
        final CurrentView currentView = getCurrentView(position);
        for (int i = currentView.minValue; i < currentView.maxValue; i++) {
            playLiveHISVideo(currentView.currentPage, i);
        }
    }

    @Override
    public void onActivityPause() {
        if (mAdapter != null) {
            // Only the page currently in view is paused.
            final int position = mCurrentPagerPosition;
                pausePlayingHISVideos(position);
        }
    }

    private void pausePlayingHISVideos(final int position) {
        final CurrentView currentView = getCurrentView(position);
        for (int i = currentView.minValue; i < currentView.maxValue; i++) {
            pauseHISVideo(currentView.currentPage, i);
        }
    }

    @Override
    public void onActivityDestroy() {
        if (mAdapter != null) {
            sendStopHisToAllCamerasWhichStartedHis();
        }
    }

    private void sendStopHisToAllCamerasWhichStartedHis() {
        // Stops cameras for every page index the adapter reports, and every index above 0 maps to
        // the second page's range.
        for(int j = 0; j < mAdapter.getCount(); j++) {
            final CurrentView currentView = getCurrentView(j);
            for (int i = currentView.minValue; i < currentView.maxValue; i++) {
                stopHISVideo(currentView.currentPage, i);
            }
        }
    }

    @Override
    public void initialiseSalvoView() {
        mListView.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        mPager.setVisibility(View.VISIBLE);
        mPager.setOnPageChangeListener(onPageChangeListener);
        // This placeholder page of four tiles stays in mSalvoEightParent until setSalvoAdapter
        // finds cameras to show.
        mSalvoView = LayoutInflater.from(mActivity).inflate(R.layout.viewer_four_item, mSalvoEightParent, false);
        mSalvoEightParent.addView(mSalvoView);
        mSalvoEightParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResetSalvoPagePosition() {
        // Resets only the stored page index; the pager itself is not moved here.
        mCurrentPagerPosition = 0;
    }

    private SalvoCameraCustomView getSalvoCameraView(final int i) {
        int id = 0;
        switch (i) {
            case VIDEO_LAYOUT_ONE:
                id = R.id.player_one;
                break;

            case VIDEO_LAYOUT_TWO:
                id = R.id.player_two;
                break;

            case VIDEO_LAYOUT_THREE:
                id = R.id.player_three;
                break;

            case VIDEO_LAYOUT_FOUR:
                id = R.id.player_four;
                break;

            default:
                break;
        }
        // Looks in the placeholder view, not in the pager's pages, and an index outside 0 to 3
        // leaves id at 0.
        return mSalvoView.findViewById(id);
    }

    @Override
    public int getSalvoId() {
        // The adapter callback also passes 0 as its salvo value.
        return 0;
    }
}
