/*
 * Builds the pages of the door details pager. The activity page is always first, a zone page
 * follows only for Eagle controllers, and an associated-camera page is added only when the user
 * has video access. Page titles are chosen from the position and the same controller flag, and the
 * pages are returned by position.
 */
package com.honeywell.mysites.devices.doordetails;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.honeywell.ispmobile.mpccommunicator.user.UserPermissionDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;

import java.util.ArrayList;

public class DoorDetailsViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page order is fixed at construction and decides the position of each page.
     */
    private ArrayList<Fragment> mFragments;
    private Context mContext;
    private boolean isControllerTypeEagle;

    public DoorDetailsViewPagerAdapter(FragmentManager fm, Context context, String doorId, boolean isControllerOfTypeEagle) {
        super(fm);
        mFragments = new ArrayList<>();
        mContext = context;
        mFragments.add(DoorDetailsRecentActivityFragment.getFragment(doorId));
        isControllerTypeEagle = isControllerOfTypeEagle;
        /*Only eagle controller will have zones for door sensor*/
        if(isControllerOfTypeEagle)
            mFragments.add(DoorDetailsZoneListFragment.getFragment());
        // Video permission is checked once, when the adapter is built.
        if (Utils.hasAccessTo(UserPermissionDetailsModel.Limitation.VIDEO)) {
            mFragments.add(DoorDetailsAssociatedCameraFragment.getFragment());
        }
    }

    @Override
    public Fragment getItem(final int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // For example, a non-Eagle door with video access has two pages, and position 1 is titled
        // as associated devices; an Eagle door without video also has two, so position 2 is never
        // asked for.
        switch (position) {
            case 0:
                return mContext.getString(R.string.door_detail_activities);
            case 1:
                return isControllerTypeEagle?mContext.getString(R.string.door_detail_zones): mContext.getString(R.string.alarm_associated_devices);
            case 2:
                return mContext.getString(R.string.alarm_associated_devices);
            default:
                // Positions past the known pages get an empty title.
                return "";
        }
    }
}
