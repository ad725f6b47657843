/*
 * Splits a copied device list into pages of two cameras for a ViewPager and keeps each page's view
 * in mAdapterViews for the fragment to reach. instantiateItem inflates the two-slot layout and,
 * for each index on the page, sets mCurrentCameraModel just before calling setDataToViews, which
 * reads it to fill the slot or blank it. For device type 10, tap gestures restart a failed player,
 * and a double tap reports the slot to the callback set by setAdapterCallback. Page state is not
 * saved.
 */
package com.honeywell.viewer.salvos;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.honeywell.MPCConfig;
import com.honeywell.gestures.GestureTapDetector;
import com.honeywell.gestures.listeners.TapListener;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;
import com.honeywell.viewer.customview.SalvoCameraCustomView;
import com.honeywell.viewer.model.ViewerDeviceUIModel;

import java.util.ArrayList;

public class ViewerContinuesAdapter extends PagerAdapter implements LogDebugInterface {

    private AdapterCallback adapterCallback;

    /**
     * Page views indexed by page position, written in instantiateItem and read by
     * SalvoListFragment; the array holds four pages.
     */
    public View[] mAdapterViews = new View[4];

    private Context mContext;

    private ArrayList<ViewerDeviceUIModel> mList = new ArrayList<>();

    private ArrayList<ViewerDeviceUIModel> mListTemp = new ArrayList<>();

    /**
     * Handoff field: set in instantiateItem right before each setDataToViews call, which reads it;
     * null means a blank slot.
     */
    private ViewerDeviceUIModel mCurrentCameraModel = null;

    /**
     * Copies the caller's list, so later changes to it do not reach this adapter.
     */
    public ViewerContinuesAdapter(Context context, ArrayList<ViewerDeviceUIModel> list) {
        mContext = context;
        mList.clear();
        mList.addAll(list);
    }

    private void rearrangeDevicesInFavoriteItem() {
        for (ViewerDeviceUIModel deviceModel : mList) {
            if (deviceModel != null) {
                mListTemp.add(deviceModel);
            }
        }
        mList = mListTemp;
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public int getCount() {
        // Ceiling division by two: 5 devices give 5 / 2 + 1 = 3 pages, 4 devices give 2.
        return mList.size() / SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN + (mList.size() % SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN == 0 ? 0 : 1);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so identity with the view decides the
        // match.
        return arg0.equals(arg1);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View currentView = LayoutInflater.from(mContext).inflate(R.layout.viewer_salvo_progressive_item, container, false);
        // Stored before filling so the fragment can find this page's players by page index.
        mAdapterViews[position] = currentView;
        int startingFrom = position * SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN;
        int endingTo = 0;

        // The end index is clamped to the list size on the last page.
        if ((startingFrom + SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN) < mList.size()) {
            endingTo = (startingFrom + SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN);
        } else {
            endingTo = mList.size();
        }
        // pad an odd page with a blank slot
        if ((endingTo % SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN) != 0) {
            endingTo = endingTo + 1;
        }
        // Example with 5 devices, page 2: start 4, end clamped to 5, then padded to 6; index 4
        // gets a device and index 5, past the list, gets a blank view.
        for (int i = startingFrom; i < endingTo; i++) {
            if (i < mList.size()) {
                mCurrentCameraModel = mList.get(i);
            } else {
                mCurrentCameraModel = null;
            }
            setDataToViews(currentView, i, (endingTo - startingFrom));
        }
        container.addView(currentView);
        currentView.setTag(position);
        return currentView;
    }

    private void setDataToViews(final View currentView, final int position, int noOfCameras) {
        // Slot within the page: even indices use player_one, odd use player_two.
        final int cameraPosition = position % SalvoListFragment.MAX_NUMBER_OF_VIDEOS_IN_SCREEN;
        int playerId;
        switch (cameraPosition) {
            case 0:
                playerId = R.id.player_one;
                break;
            case 1:
                playerId = R.id.player_two;
                break;
            default:
                playerId = 0;
                break;
        }
        final SalvoCameraCustomView salvoCameraCustomView = currentView.findViewById(playerId);
        if (mCurrentCameraModel == null) {
            salvoCameraCustomView.showSalvoBlankView();
        } else {
            // initialize Salvo Camera View
            salvoCameraCustomView.initSalvoView(mCurrentCameraModel);

            // The model goes in the default tag and the list index under the camera_position key,
            // so each can be read back from the view.
            salvoCameraCustomView.setTag(mCurrentCameraModel);
            salvoCameraCustomView.setTag(R.dimen.camera_position, position);
            // Only indices 0 and 1, the first page, start live here; later pages start when the
            // fragment plays them on page selection.
            if (position < 2) {
                salvoCameraCustomView.startLive();
            }
            // Tap gestures and blank-view retry are wired only for device type 10.
            if ((mCurrentCameraModel.getDeviceModel().mDeviceType == 10)) {
                salvoCameraCustomView.getWssPlayer().setOnTouchListener(new GestureTapDetector(new TapListener() {
                    @Override
                    public void onSingleTap() {
                        // A single tap only restarts live video after a player error.
                        if (salvoCameraCustomView.isPlayerErrorOccurred) {
                            salvoCameraCustomView.startLive();
                        }
                    }

                    @Override
                    public void onDoubleTap() {
                        if (salvoCameraCustomView.isPlayerErrorOccurred) {
                            salvoCameraCustomView.startLive();
                        }
                        // Passes the slot within the page, not the list index; the fragment adds
                        // the page offset. setAdapterCallback must have been called before a
                        // double tap.
                        adapterCallback.onMethodCallback(cameraPosition);
                    }
                }, mContext));

                //To handle no signal video.
                salvoCameraCustomView.getBlankView().setOnClickListener(v -> {
                    // Tapping the no-signal blank view retries live video only when the player
                    // reported an error.
                    if (salvoCameraCustomView.isPlayerErrorOccurred) {
                        salvoCameraCustomView.startLive();
                    }
                });
            }
        }
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        // Restoring only logs, and saveState returns null, so the pager saves no adapter state.
        Logger.get().e(this, "restoreState");
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public boolean isDebuggable() {
        // Developer mode from MPCConfig decides whether this adapter counts as debuggable for the
        // logger interface.
        return MPCConfig.getInstance().isDeveloperMode;
    }

}
