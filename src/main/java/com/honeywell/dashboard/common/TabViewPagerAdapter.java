package com.honeywell.dashboard.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.ispmobile.dashboard.Utils.Utils;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the alarm trends tab fragments in list order; the tab layout gets its tabs from this
 * adapter through the view pager.
 */
public class TabViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();

    private Context mContext;
    private TabLayout mAlarmTrendsTabLayout ;

    /**
     * Attaches this adapter to the view pager and links the tab layout to it
     * @param context
     * @param fm
     * @param viewPager
     * @param tabLayout
     */
    public TabViewPagerAdapter(Context context, FragmentManager fm, ViewPager viewPager, TabLayout tabLayout) {
        super(fm);
        mContext = context;
        // Set before setupWithViewPager, which builds its tabs from the pager's current adapter.
        viewPager.setAdapter(this);
        mAlarmTrendsTabLayout = tabLayout;
        mAlarmTrendsTabLayout.setupWithViewPager(viewPager);

    }

    /**
     * method to get the fragment at the given position
     * @param position
     * @return
     */
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * method to get the count of the total fragments loaded
     * @return
     */
    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * This method is used to add the fragment at the given position
     * @param fragment
     * @param position
     */
    public void addFragment(Fragment fragment, int position) {
        // position must be in 0..size or List.add throws IndexOutOfBoundsException; the notify
        // refreshes pages and tabs.
        mFragmentList.add(position, fragment);
        notifyDataSetChanged();
    }


    /**
     * Find the corresponding tab in which the alarm type is present
     * @param alarmTypeName
     * @param alarmCount
     * @param tabPosition
     */
    public void setAlarmTabText(String alarmTypeName, int alarmCount, int tabPosition){
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View tabHeader = li.inflate(R.layout.view_tab_alarmtrends, null);
        TextView alarmCountTV = tabHeader.findViewById(R.id.alarmCountText);
        TextView alarmTypeTV = tabHeader.findViewById(R.id.alarmTypeText);
        alarmTypeTV.setText(alarmTypeName);
        // Positive counts go through Utils.format; zero and negatives show as plain digits, e.g. 0
        // shows "0".
        if (alarmCount > 0) {
            alarmCountTV.setText(Utils.format(alarmCount));
        } else {
            alarmCountTV.setText(String.valueOf(alarmCount));
        }
        // No tab at tabPosition means the header is built but not attached.
        if( mAlarmTrendsTabLayout.getTabAt(tabPosition) != null) {
            mAlarmTrendsTabLayout.getTabAt(tabPosition).setCustomView(tabHeader);
        }
    }
    /**
     * Find the corresponding tab in which the alarm type is present and update the text
     * @param alarmTypeName
     * @param alarmCount
     * @param tabPosition
     */
    public void updateAlarmTabText(String alarmTypeName, int alarmCount, int tabPosition) {

        // Expects setAlarmTabText to have already set a custom view on this tab; that header is
        // reused instead of a new one being inflated.
        View customView = mAlarmTrendsTabLayout.getTabAt(tabPosition).getCustomView();
        TextView alarmCountTV = customView.findViewById(R.id.alarmCountText);
        TextView alarmTypeTV = customView.findViewById(R.id.alarmTypeText);
        alarmTypeTV.setText(alarmTypeName);
        if (alarmCount > 0) {
            alarmCountTV.setText(Utils.format(alarmCount));
        } else {
            alarmCountTV.setText(String.valueOf(alarmCount));
        }
    }

}
