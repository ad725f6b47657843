/*
 * Gives the dashboard pager exactly two pages, the alarm list at position 0 and the event list at
 * position 1, both created once in the constructor. getItem hands back those stored instances,
 * getCount is the list size, and getPageTitle picks a string resource by position.
 */
package com.honeywell.dashboard.alarmlist;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.honeywell.mpc.R;

import java.util.ArrayList;

public class DashboardViewPagerAdapter extends FragmentPagerAdapter
{
    private Context mContext;
    /**
     * Insertion order is the page order; getPageTitle and the fragment's page-change analytics
     * both treat position 0 as alarms.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public DashboardViewPagerAdapter(FragmentManager fm, Context context)
    {
        super(fm);
        mContext = context;
        mFragments.add(DashboardAlarmListTabFragment.getFragment());
        mFragments.add(DashboardEventListTabFragment.getFragment());
    }

    @Override
    public Fragment getItem(int position)
    {
        // Returns the pre-built instance; a position outside 0 to 1 throws
        // IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount()
    {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Any position other than 0 gets the event tab title.
        return mContext.getString((0 == position) ? R.string.menu_item_title_alarms : R.string.dashboard_event_tab_title);
    }
}
