/*
 * Supplies the alarm screen's two pages, AlarmEventTabFragment instances built once in the
 * constructor from the same extras with modes 1 and 2 and returned by index. Page 0 is titled with
 * the live-alarms string and any other position with the all-events string.
 */
package com.honeywell.alarms.alarmlist;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.honeywell.mpc.R;

import java.util.ArrayList;

public class AlarmsViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;
    private Context mContext;

    public AlarmsViewPagerAdapter(FragmentManager fragmentManager, Context context, Bundle extras) {
        super(fragmentManager);
        mFragments = new ArrayList<>();
        mContext = context;
        // List order sets page order: mode 1 is page 0 and mode 2 is page 1.
        mFragments.add(AlarmEventTabFragment.getFragment(extras, 1));
        mFragments.add(AlarmEventTabFragment.getFragment(extras, 2));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(position == 0 ? R.string.alarms_live_alarms : R.string.alarms_all_events);
    }
}
