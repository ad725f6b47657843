/*
 * Splits a copied device list into ViewPager pages of four cameras, where page 0 covers indices 0
 * to 3 and any other page covers indices 4 to 7. instantiateItem inflates the four-slot layout,
 * stores it in mAdapterViews by page, and for each index sets mCurrentCameraModel just before
 * setDataToViews reads it to fill or blank the slot. For device type 10, taps restart a failed
 * player, and a double tap reports the slot index (0 to 3) through the callback set by
 * setAdapterCallback. Page state is not saved.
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

public class ViewerFourAdapter extends PagerAdapter implements LogDebugInterface {

    /**
     * Length of mAdapterViews: one entry for each of the two page ranges instantiateItem builds.
     */
    private static final int CONST_2 = 2;

    private AdapterCallback adapterCallback;

    private Context mContext;

    public View[] mAdapterViews = new View[CONST_2];

    private ArrayList<ViewerDeviceUIModel> mList = new ArrayList<>();

    private ArrayList<ViewerDeviceUIModel> mListTemp = new ArrayList<>();

    /**
     * Handoff field: set right before each setDataToViews call and read there; null means a blank
     * slot.
     */
    private ViewerDeviceUIModel mCurrentCameraModel = null;

    /**
     * Copies the caller's list, so later changes to it do not reach this adapter.
     */
    public ViewerFourAdapter(Context context, ArrayList<ViewerDeviceUIModel> list) {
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

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Ceiling division by four: 6 devices give 6 / 4 + 1 = 2 pages, 8 give 2, 9 give 3.
        return mList.size() / 4 + (mList.size() % 4 == 0 ? 0 : 1);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page object is the view that instantiateItem returned.
        return arg0.equals(arg1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View currentView = LayoutInflater.from(mContext).inflate(R.layout.viewer_four_item, container, false);
        // Stored first so the owning fragment can reach this page's players by page index.
        mAdapterViews[position] = currentView;
        int startingFrom;
        int endingTo;

        // Ranges are fixed rather than derived from position; with 6 devices, page 1 fills indices
        // 4 and 5 and shows blank views at 6 and 7.
        if (position == 0) {
            startingFrom = 0;
            endingTo = 4;
        } else {
            startingFrom = 4;
            endingTo = 8;
        }
        for (int i = startingFrom; i < endingTo; i++) {
            if (i < mList.size()) {
                mCurrentCameraModel = mList.get(i);
            } else {
                mCurrentCameraModel = null;
            }
            setDataToViews(currentView, i, endingTo - startingFrom);
        }
        container.addView(currentView);
        currentView.setTag(position);
        return currentView;
    }

    private void setDataToViews(final View currentView, final int position, int noOfCameras) {
        // Slot within the page; for example, index 6 gives 6 % 4 = 2 and player_three.
        final int cameraPosition = position % 4;
        int playerId;
        switch (cameraPosition) {
            case 0:
                playerId = R.id.player_one;
                break;
            case 1:
                playerId = R.id.player_two;
                break;
            case 2:
                playerId = R.id.player_three;
                break;
            case 3:
                playerId = R.id.player_four;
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

            // Model in the default tag and list index under the camera_position key, readable
            // later from the view.
            salvoCameraCustomView.setTag(mCurrentCameraModel);
            salvoCameraCustomView.setTag(R.dimen.camera_position, position);
            // Only indices 0 to 3, page 0, start live when built; page 1 waits for the fragment to
            // start it.
            if (position < 4) {
                salvoCameraCustomView.startLive();
            }
            // Gestures and the blank-view retry are attached only for device type 10.
            if ((mCurrentCameraModel.getDeviceModel().mDeviceType == 10)) {
                salvoCameraCustomView.getWssPlayer().setOnTouchListener(new GestureTapDetector(new TapListener() {
                    @Override
                    public void onSingleTap() {
                        if (salvoCameraCustomView.isPlayerErrorOccurred) {
                            salvoCameraCustomView.startLive();
                        }
                    }

                    @Override
                    public void onDoubleTap() {
                        if (salvoCameraCustomView.isPlayerErrorOccurred) {
                            salvoCameraCustomView.startLive();
                        }
                        // Reports the slot index 0 to 3, not the list index; the callback must be
                        // set before a double tap.
                        adapterCallback.onMethodCallback(cameraPosition);
                    }
                }, mContext));

                //To handle no signal video.
                salvoCameraCustomView.getBlankView().setOnClickListener(v -> {
                    // Tapping the no-signal view retries live video only after a player error.
                    if (salvoCameraCustomView.isPlayerErrorOccurred) {
                        salvoCameraCustomView.startLive();
                    }
                });
            }
        }
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
        // Restore is only logged; with saveState returning null there is never state to restore.
        Logger.get().e(this, "restoreState");
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public boolean isDebuggable() {
        // Developer mode decides whether this adapter counts as debuggable for the logger
        // interface.
        return MPCConfig.getInstance().isDeveloperMode;
    }

}
