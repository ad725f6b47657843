/*
 * Runs a swipeable tour of six pages. AppTourPagerAdapter supplies one image fragment per page,
 * and onPageSelected swaps the caption and details text shown under the pager. An intent extra
 * picks one of two modes. In first-run mode the tour ends with a get started button and then opens
 * login. In settings mode a skip button is shown instead, and closing just returns. Both buttons
 * call skipBtnClick, which tags an analytics event, records in MPCPreferences that the tour was
 * shown, and finishes.
 */
package com.honeywell.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.base.BaseBackButtonActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.view.CirclePageIndicator;

public class AppTourActivity extends BaseBackButtonActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.apptour_pager)
    protected ViewPager mAppTourPager;

    @BindView(R.id.indicator)
    protected CirclePageIndicator mPagerIndicator;

    @BindView(R.id.page_name)
    protected ISPTextView mPageName;

    @BindView(R.id.page_details)
    protected ISPTextView mPageDetails;

    @BindView(R.id.btn_getstarted)
    protected ISPButtonView mGetStarted;

    @BindView(R.id.skip)
    protected ISPTextView mSkipBtn;

    private AppTourPagerAdapter mViewPagerAdapter;

    /**
     * Read once from the intent in onCreate. It decides button visibility, the analytics names
     * used, and whether login follows.
     */
    private boolean mIsLaunchedFromSettings = false;

    private static final String IS_LAUNCHED_FROM_SETTINGS = "isLaunchedFromSettings";

    /**
     * Passing false selects the first-run flow, as AppPermissionsActivity does; passing true
     * selects the settings mode.
     */
    public static void launch(Context context, boolean isLaunchedFromSettings) {
        Intent intent = new Intent(context, AppTourActivity.class);
        intent.putExtra(IS_LAUNCHED_FROM_SETTINGS, isLaunchedFromSettings);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_tour);
        // The extra defaults to false, so an intent without it runs the first-run tour.
        mIsLaunchedFromSettings = getIntent().getBooleanExtra(IS_LAUNCHED_FROM_SETTINGS, false);
        ButterKnife.bind(this);

        // Relies on the views bound on the line above.
        setViewPagerAdapter();

        if (mIsLaunchedFromSettings) {
            mSkipBtn.setVisibility(View.VISIBLE);
            // In settings mode get started stays hidden for the whole tour, because onPageSelected
            // only shows it when the tour was not launched from settings.
            mGetStarted.setVisibility(View.GONE);
            MPCLocalytics.tagScreen(getString(R.string.Localytics_AppTour_From_Settings_Screen));
        } else {
            // In first-run mode get started keeps the visibility the layout gives it until
            // onPageSelected changes it.
            mSkipBtn.setVisibility(View.GONE);
            MPCLocalytics.tagScreen(getString(R.string.Localytics_AppTour_Screen));
        }
    }

    protected void setViewPagerAdapter() {
        // The null check makes repeat calls do nothing. This activity is registered as the page
        // listener on the indicator, not directly on the pager.
        if (mViewPagerAdapter == null) {
            mViewPagerAdapter = new AppTourPagerAdapter(getSupportFragmentManager());
            mAppTourPager.setAdapter(mViewPagerAdapter);
            mPagerIndicator.setOnPageChangeListener(this);
            mPagerIndicator.setViewPager(mAppTourPager);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The positions are the AppTourPagerAdapter constants, so each caption lines up with the
        // image that adapter assigns to the same page.
        switch (position) {

            case AppTourPagerAdapter.APP_TOUR_NOTIFICATION:
                mPageName.setText(getString(R.string.app_tour_notification));
                mPageDetails.setText(getString(R.string.app_tour_notification_description));
                break;
            case AppTourPagerAdapter.APP_TOUR_DASHBOARD:
                mPageName.setText(getString(R.string.menu_item_title_dashboard));
                mPageDetails.setText(getString(R.string.app_tour_dashboard_description));
                break;
            case AppTourPagerAdapter.APP_TOUR_COMMAND_AND_CONTROL:
                mPageName.setText(getString(R.string.app_tour_command_control));
                mPageDetails.setText(getString(R.string.app_tour_command_control_description));
                break;
            case AppTourPagerAdapter.APP_TOUR_PEOPLE:
                mPageName.setText(getString(R.string.app_tour_people));
                mPageDetails.setText(getString(R.string.app_tour_people_description));
                break;
            case AppTourPagerAdapter.APP_TOUR_ALARMS:
                mPageName.setText(getString(R.string.menu_item_title_alarms));
                mPageDetails.setText(getString(R.string.app_tour_alarms_description));
                // Hiding the button here covers swiping back from the last page. Example: page 5
                // shows get started, and moving to page 4 hides it again.
                mGetStarted.setVisibility(View.GONE);
                break;
            case AppTourPagerAdapter.APP_TOUR_VIEWER:
                mPageName.setText(getString(R.string.menu_item_title_viewer));
                mPageDetails.setText(getString(R.string.app_tour_viewer_description));
                // The get started button only appears on the last page of the first-run tour
                if (!mIsLaunchedFromSettings) {
                    mGetStarted.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick({R.id.skip, R.id.btn_getstarted})
    public void skipBtnClick() {
        // Both buttons land here. In first-run mode, even a tap on get started is tagged with the
        // skip event; settings mode tags the done event.
        if (!mIsLaunchedFromSettings) {
            MPCLocalytics.tagEvent(getString(R.string.Localytics_AppTour_Skip_Event));
        } else {
            MPCLocalytics.tagEvent(getString(R.string.Localytics_AppTour_Done_Event));
        }
        // The tour is marked shown in either mode. Only first-run mode then goes on to login;
        // settings mode just closes back to the caller.
        MPCPreferences.getInstance().setIsAppTourShown(true);
        if (!mIsLaunchedFromSettings){
            LoginActivity.launch(this);
        }
        finish();
    }
}
