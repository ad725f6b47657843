/*
 * Supplies the partition details pager with pages described by FragmentInfo entries and keeps the
 * tab layout tied to it. Pages are created on demand from a stored class name and the shared
 * argument bundle. Titles come from the entries and are later rewritten with plural count strings.
 * Pages change through add, remove, or a two-step update that stages entries and swaps the whole
 * list once two have arrived.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;

public class PartitionDetailsViewPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<FragmentInfo> mFragmentList = new ArrayList<>();
    /**
     * Staging list for updateFragment; emptied each time it reaches two entries.
     */
    private List<FragmentInfo> mTempAddedFragmentList = new ArrayList<>();
    private Bundle mBundle;
    private FragmentManager mFragmentManager;
    private ViewPager mViewPager;
    private TabLayout mPartitionDetailsTabLayout;

    public PartitionDetailsViewPagerAdapter(Context context, FragmentManager fm,
                                            ViewPager viewPager, TabLayout slidingTabLayout, Bundle bundle) {
        super(fm);
        mContext = context;
        mFragmentManager = fm;
        mViewPager = viewPager;
        mBundle = bundle;
        // The adapter attaches itself to the pager and links the tabs, so the tabs are built from
        // getPageTitle.
        mViewPager.setAdapter(this);
        mPartitionDetailsTabLayout = slidingTabLayout;
        mPartitionDetailsTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    public void addFragment(Class<? extends Fragment> pageClass, String tittle) {
        if (null != pageClass) {
            mFragmentList.add(new FragmentInfo(pageClass, tittle, mBundle));
            // Each add notifies the pager and returns to the first page.
            notifyDataSetChanged();
            mViewPager.setCurrentItem(0);
        }
    }

    public void removeFragment(int position) {
        // Ignored on an empty list; otherwise position must be in range. Setting the adapter again
        // makes the pager and tabs rebuild from the shortened list.
        if (mFragmentList.size() > 0) {
            mFragmentList.remove(position);
            mViewPager.setAdapter(this);
            notifyDataSetChanged();
        }
    }

    public void updateFragment(Class<? extends Fragment> pageClass, String tittle) {
        if (null != pageClass) {
            mTempAddedFragmentList.add(new FragmentInfo(pageClass, tittle, mBundle));
            // Example: the first call stages trouble and the second stages zone. The list then
            // becomes trouble, zone, and staging is emptied.
            if (mTempAddedFragmentList.size() == 2) {
                mFragmentList.clear();
                mFragmentList = new ArrayList<>(mTempAddedFragmentList);
                mTempAddedFragmentList.clear();
                notifyDataSetChanged();
                mViewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // The list holds FragmentInfo entries, so a Fragment is never found in it and
        // POSITION_NONE is returned. This makes the pager re-create each page on
        // notifyDataSetChanged.
        if (!mFragmentList.contains((Fragment) object))
            return POSITION_NONE;
        else
            return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        if (position >= 0 && position < mFragmentList.size()) {
            FragmentInfo f = mFragmentList.get(position);
            // A new fragment is instantiated from the class name, with the entry's bundle as its
            // arguments; an out-of-range position gives null.
            return Fragment.instantiate(mContext, f.mPageClass, f.mBundle);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No range check here, so position must be below getCount.
        return mFragmentList.get(position).mTittle;
    }

    public class FragmentInfo {
        public final String mPageClass;
        public final Bundle mBundle;
        public final String mTittle;
        public final long mId;

        public FragmentInfo(Class<? extends Fragment> pageClass, String tittle, Bundle bundle) {
            mPageClass = pageClass.getName();
            mBundle = bundle;
            mTittle = tittle;
            // Combines the hash codes of class name, title and bundle, so title and bundle must
            // not be null.
            mId = mPageClass.hashCode() ^ mTittle.hashCode() ^ bundle.hashCode();
        }
    }

    public void updateTroubleTabTittle(int sysTroubleCount) {
        // Assumes the trouble tab is at index 0. The plural form is picked by the count, which
        // also fills the placeholder.
        mPartitionDetailsTabLayout.getTabAt(0).setText(
                mContext.getResources().getQuantityString(R.plurals.system_trouble_count,
                        sysTroubleCount, sysTroubleCount));
    }

    public void updateZoneTabTittle(int position, int totalZonesCount) {
        mPartitionDetailsTabLayout.getTabAt(position).setText(
                mContext.getResources().getQuantityString(R.plurals.zone_list_count,
                        totalZonesCount, totalZonesCount));
    }

    /**
     * This interface is based on zone list tab count update.
     */
    public interface ZoneListCountsUpdateListener {
        void updateZonesListCount(int totalZonesCount);

        void updateSystemTroubleListCount(int sysTroubleCount);
    }
}
