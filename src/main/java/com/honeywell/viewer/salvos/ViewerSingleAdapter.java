/*
 * Supplies ViewPager pages, one per ViewerDeviceUIModel in a list copied at construction, each
 * inflated from a single-salvo layout that holds a SalvoCameraCustomView. instantiateItem binds
 * the model to its camera view and starts live video only on the first page. For device type 10 it
 * wires taps that restart playback after a player error, and double taps are also reported to the
 * registered AdapterCallback. Null models show a blank view. Each page is its own returned view,
 * added in instantiateItem and removed in destroyItem, and the adapter saves no pager state.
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

public class ViewerSingleAdapter extends PagerAdapter implements LogDebugInterface
{
    /**
     * Holds the most recently instantiated view for each position, written in instantiateItem;
     * destroyItem does not clear entries.
     */
    public View[] mAdapterViews = new View[8];

    private Context mContext;
    private ArrayList<ViewerDeviceUIModel> mList = new ArrayList<>();
    /**
     * Scratch list that rearrangeDevicesInFavoriteItem fills with the non-null models before it
     * replaces mList.
     */
    private ArrayList<ViewerDeviceUIModel> mListTemp = new ArrayList<ViewerDeviceUIModel>();

    /**
     * Constructor for Salvo Adapter
     * @param mContexts Context
     * @param list List of Salvo objects
     */
    public ViewerSingleAdapter(Context mContexts, ArrayList<ViewerDeviceUIModel> list)
    {
        mContext = mContexts;
        // Copies the elements into the adapter's own list, so later adds or removes on the
        // caller's list do not change getCount.
        mList.clear();
        mList.addAll(list);
    }

    /**
     * This method drops the null entries from the list of favorite items.
     */
    private void rearrangeDevicesInFavoriteItem() {
        for (ViewerDeviceUIModel item : mList) {
            if (item != null) {
                mListTemp.add(item);
            }
        }
        // From here mList and mListTemp are the same object, so getCount reports the filtered
        // size.
        mList = mListTemp;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the page view itself as the key object, so a page matches only
        // its own view.
        return view.equals(object);
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    /**
     * Used by the double-tap handler, so setAdapterCallback must be called before a device type 10
     * page is double tapped.
     */
    private AdapterCallback adapterCallback;

    /**
     * This method instantiates the Salvo Group Pager Items.
     *
     * @param container - Container View
     * @param position  - Position of the List
     * @return - Instantiated View.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, int position)
    {
        // Inflated with attachToRoot false and added on the next line; destroyItem undoes this by
        // removing the same view.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.viewer_salvo_single_item, container, false);
        container.addView(view);
        final SalvoCameraCustomView salvoCameraView = view.findViewById(R.id.camera_view);
        this.mAdapterViews[position] = view;
        final ViewerDeviceUIModel model = mList.get(position);

        if (model != null) { // attach model (not null) into its respective SalvoCameraCustomView
            salvoCameraView.setIsSingleView(true);
            salvoCameraView.initSalvoView(model);
            salvoCameraView.setTag(model);
            // Stores the page index under its own tag key, next to the model held as the plain
            // tag.
            salvoCameraView.setTag(R.dimen.camera_position, position);

            // Only position 0 starts live video when created; other pages are bound but left idle
            // here.
            if (position < 1) {
                salvoCameraView.startLive();
            }

            final int cameraPosition = position;
            if (model.getDeviceModel().mDeviceType == 10) {
                salvoCameraView.getWssPlayer().setOnTouchListener(new GestureTapDetector(new TapListener() {
                    @Override
                    public void onSingleTap() {
                        if (salvoCameraView.isPlayerErrorOccurred) {
                            salvoCameraView.startLive();
                        }
                    }

                    @Override
                    public void onDoubleTap() {
                        if (salvoCameraView.isPlayerErrorOccurred) {
                            salvoCameraView.startLive();
                        }
                        // Reports the page index to the callback whether or not playback was
                        // restarted.
                        adapterCallback.onMethodCallback(cameraPosition);
                    }
                }, mContext));

                salvoCameraView.getBlankView().setOnClickListener(view1 -> {
                    if (salvoCameraView.isPlayerErrorOccurred) {
                        salvoCameraView.startLive();
                    }
                });
            }
        } else {
            salvoCameraView.showSalvoBlankView();
        }
        return view;
    }

    @Override
    public Parcelable saveState() {
        // Returning null gives the pager nothing to restore, so restoreState only logs.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        Logger.get().e(this, "restoreState");
    }

    @Override
    public boolean isDebuggable() {
        return MPCConfig.getInstance().isDeveloperMode;
    }
}
