/*
 * Builds the six tour page fragments once, in the constructor, each with its own drawable, and
 * returns them by position to the ViewPager in AppTourActivity. The public position constants are
 * shared with AppTourActivity.onPageSelected, which uses them to pick the matching caption.
 */
package com.honeywell.startup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.List;

public class AppTourPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must equal the number of position constants below. getCount reports it, and the loop in
     * createPagerFragments builds exactly this many fragments.
     */
    private final int APP_TOUR_PAGE_COUNT = 6;
    public static final int APP_TOUR_NOTIFICATION = 0;
    public static final int APP_TOUR_DASHBOARD = 1;
    public static final int APP_TOUR_COMMAND_AND_CONTROL = 2;
    public static final int APP_TOUR_PEOPLE = 3;
    public static final int APP_TOUR_ALARMS = 4;
    public static final int APP_TOUR_VIEWER = 5;

    private List<Fragment> mListFragments = new ArrayList<>();

    public AppTourPagerAdapter(FragmentManager fm) {
        super(fm);
        createPagerFragments();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than a new one. Valid positions are 0 to 5; any
        // other index makes List.get throw.
        return mListFragments.get(position);
    }

    private void createPagerFragments(){

        // The loop index doubles as the page position. Example: i = 2 gets the command and control
        // image and is stored at index 2, matching APP_TOUR_COMMAND_AND_CONTROL.
        for (int i = 0; i < APP_TOUR_PAGE_COUNT; i++) {

            AppTourFragment apptourFragment = new AppTourFragment();

            switch (i){
                case APP_TOUR_NOTIFICATION:
                    apptourFragment.setImageResource(R.drawable.app_tour_getnotifications);
                    break;
                case APP_TOUR_DASHBOARD:
                    apptourFragment.setImageResource(R.drawable.app_tour_dashboard);
                    break;
                case APP_TOUR_COMMAND_AND_CONTROL:
                    apptourFragment.setImageResource(R.drawable.app_tour_commandandcontrol);
                    break;
                case APP_TOUR_PEOPLE:
                    apptourFragment.setImageResource(R.drawable.app_tour_people);
                    break;
                case APP_TOUR_ALARMS:
                    apptourFragment.setImageResource(R.drawable.app_tour_alarms);
                    break;
                case APP_TOUR_VIEWER:
                    apptourFragment.setImageResource(R.drawable.app_tour_viewer);
                    break;
                default:
                    break;
            }

            mListFragments.add(apptourFragment);
        }
    }

    @Override
    public int getCount() {
        return APP_TOUR_PAGE_COUNT;
    }
}
