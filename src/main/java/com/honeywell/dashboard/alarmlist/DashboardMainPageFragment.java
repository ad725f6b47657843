/*
 * Hosts the dashboard's two-tab pager and loads the alarm and event data its tabs show.
 * onCreateView inflates and binds the layout, links a DashboardViewPagerAdapter to the tab strip,
 * logs an analytics event on each page switch, and may show a password-expiry dialog. Each
 * onResume, and each DashboardRefreshRequestEvent posted to the default EventBus, calls
 * refreshDashboardData. That method fetches the list off the main thread and reposts the result or
 * error as a DashboardAlarmDataEvent on the same bus, so any subscriber gets the data without a
 * reference to this fragment. Every pending request sits in one CompositeDisposable, which
 * onDestroy clears.
 */
package com.honeywell.dashboard.alarmlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.MPCApp;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.HomeActivity;
import com.honeywell.dashboard.DashboardBaseFragment;
import com.honeywell.ispmobile.ispcore.ui.ISPAlertDialogBuilder;
import com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel;
import com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardModule;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.utils.ErrorManager;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DashboardMainPageFragment extends DashboardBaseFragment
{
    /**
     * Filled by the view binding during onCreateView, so it is null before that call.
     */
    @BindView(R.id.dashboard_sliding_tabs)
    protected TabLayout mTabLayout;

    @BindView(R.id.dashboard_viewpager)
    protected ViewPager mDashboardViewPager;

    /**
     * Holds every refresh subscription, so onDestroy can stop callbacks that would otherwise post
     * events or touch the context after the fragment is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Empty marker: posting one to the default EventBus makes this fragment reload, as long as it
     * is registered.
     */
    static class DashboardRefreshRequestEvent {
    }

    /**
     * Carries one refresh outcome: mAlarmListModel is set on success and mError on a failure that
     * is not an authentication error; the other field stays null.
     */
    static class DashboardAlarmDataEvent {
        DashboardAlarmListModel mAlarmListModel;
        Throwable mError;
    }

    public static Fragment getDashboardFragment()
    {
        return new DashboardMainPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.dashboard_main_page_layout, container, false);
        // Binding must follow inflation because it looks views up in the inflated tree, and the
        // pager and tab setup below use the bound fields.
        ButterKnife.bind(this, view);

        ((BaseActivity)getActivity()).setToolbarTitle(getResources().getString(R.string.menu_item_title_dashboard));
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        DashboardViewPagerAdapter adapter = new DashboardViewPagerAdapter(getChildFragmentManager(), getContext());
        mDashboardViewPager.setAdapter(adapter);
        // Tab labels come from the adapter's getPageTitle, and the font can only be applied once
        // these tabs exist.
        mTabLayout.setupWithViewPager(mDashboardViewPager);
        Utils.setTabFont(mTabLayout);
        mDashboardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the alarm tab, matching the adapter's order; any other position
                // logs the event-tab event.
                MPCLocalytics.tagEvent(getString((position ==0)? R.string.Localytics_Dashboard_Launch_Alarm_Tab_Event:R.string.Localytics_Dashboard_Launch_Event_Tab_Event));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // The flag is cleared only in the OK callback, so the dialog comes back on each view
        // creation until that button is pressed.
        showPasswordExpiryDetailDialog();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // From here on the fragment receives bus events, including its own refresh requests.
        EventBus.getDefault().register(this);
    }

    private void showPasswordExpiryDetailDialog() {

        if (MPCApp.getInstance().getShowPasswordExpiryMsg()) {
            ISPAlertDialogBuilder.showGenericDialogWithOneButton(getActivity(),
                    getString(R.string.generic_text_alert),
                    getString(R.string.dashboard_password_expiry_message,MPCApp.getInstance().getPasswordAgeInDays()),
                    getString(R.string.generic_text_ok),
                    (dialog) -> {
                        MPCApp.getInstance().setShowPasswordExpiryMsg(false);
                    });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((HomeActivity)getActivity()).setDrawerListSelection();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the tabs show current data after the user returns.
        refreshDashboardData();
        ((HomeActivity)getActivity()).enableNotification();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Dashboard_Screen));
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // clear disposes pending requests but keeps the container usable, unlike dispose.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(DashboardMainPageFragment.DashboardRefreshRequestEvent event){
        refreshDashboardData();
    }

    private void refreshDashboardData() {
        // The request runs on the io scheduler and results arrive on the main thread, so
        // subscribers to the posted events may update views directly.
        mDisposables.add(DashboardModule.getDashboardService().getAlarmAndEventList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAlarmListModel -> {
                    DashboardMainPageFragment.DashboardAlarmDataEvent event = new DashboardMainPageFragment.DashboardAlarmDataEvent();
                    event.mAlarmListModel = mAlarmListModel;
                    EventBus.getDefault().post(event);
                }, mError -> {
                    // -102: authentication failure
                    if (-102 == ((NWError)mError).getErrorCode())
                    {
                        // No data event is posted in this branch; the error manager tells the user
                        // instead.
                        ErrorManager.showAuthenticationFailureError(getContext());
                    }
                    else
                    {
                        // Other failures go out through mError so subscribers can show their own
                        // error state.
                        DashboardMainPageFragment.DashboardAlarmDataEvent event = new DashboardMainPageFragment.DashboardAlarmDataEvent();
                        event.mError = mError;
                        EventBus.getDefault().post(event);
                    }
                }));
    }

    @Override
    public int getMenuLayout() {
        return R.menu.alarm_menu;
    }
}
