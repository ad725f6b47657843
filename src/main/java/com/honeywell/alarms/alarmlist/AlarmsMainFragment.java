/*
 * Hosts the alarm screen as two tabs in a ViewPager, both built by AlarmsViewPagerAdapter from the
 * same launch extras, with tab titles that callers can replace with counts. Launch data comes from
 * the fragment arguments inside HomeActivity and from the activity intent elsewhere; it sets the
 * site, its account id and the launch mode. While the fragment is resumed, live alarms from
 * EventService are reposted on the EventBus as AlarmLiveEvent. While it is started, a
 * FilterClipsEvent opens the filter screen, and the result of that screen is passed on to every
 * tab fragment.
 */
package com.honeywell.alarms.alarmlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.honeywell.alarms.AlarmLiveEvent;
import com.honeywell.alarms.alarmfilter.AlarmFilterActivity;
import com.honeywell.base.BaseActivity;
import com.honeywell.base.BaseFragment;
import com.honeywell.base.HomeActivity;
import com.honeywell.event.FilterClipsEvent;
import com.honeywell.ispmobile.mpccommunicator.account.SiteModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.event.EventModule;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.localytics.MPCLocalytics;
import com.honeywell.mpc.R;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AlarmsMainFragment extends BaseFragment {
    /**
     * Counts above this show the capped five_hundred_string label instead of the exact number; 500
     * itself still shows exactly.
     */
    public static final int ALARM_COUNT_CONST = 500;
    /**
     * Account id of the launch site; it stays null when no site model was passed and is handed to
     * subscribeForAlarms as it is.
     */
    public String mSiteId;
    @BindView(R.id.alarm_sliding_tabs)
    protected TabLayout mTabLayout;
    @BindView(R.id.alarm_viewpager)
    protected ViewPager mAlarmViewPager;
    public SiteModel mSiteModel;
    private AlarmsViewPagerAdapter mPagerAdapter;
    private EventService mEventService;
    /**
     * Passed to the filter screen; it becomes true when the launch mode is anything but 2.
     */
    private boolean mIsLaunchingFromMysite = false;
    private AlarmFilter mAlarmFilter;
    private int mLaunchingMode = 2;

    public AlarmFilter getAlarmFilter() {
        return mAlarmFilter;
    }

    public void setAlarmFilter(AlarmFilter alarmFilter) {
        this.mAlarmFilter = alarmFilter;
    }

    /**
     * Packs the site, wrapped with Parceler, and the launch source under the keys that
     * onCreateView reads back.
     */
    public static AlarmsMainFragment getAlarmsMainFragment(SiteModel siteModel, int launchSource) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("argSiteModel", Parcels.wrap(siteModel));
        arguments.putInt("arglaunchSource", launchSource);
        AlarmsMainFragment alarmsMainFragment = new AlarmsMainFragment();
        alarmsMainFragment.setArguments(arguments);
        return alarmsMainFragment;
    }

    /**
     * Variant without a site: launch source 2 and no site model, so mSiteId stays null.
     */
    public static Fragment getAlarmsMainFragment() {
        AlarmsMainFragment alarmsMainFragment = new AlarmsMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arglaunchSource", 2);
        alarmsMainFragment.setArguments(bundle);
        return alarmsMainFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle extras;

        // Inside HomeActivity the fragment's own arguments are used; under any other activity the
        // intent extras are read, and they must use the same keys.
        if (getActivity() instanceof HomeActivity) {
            extras = getArguments();
        } else {
            extras = getActivity().getIntent().getExtras();
        }

        if (extras != null) {
            final SiteModel siteModel = Parcels.unwrap(extras.getParcelable("argSiteModel"));
            mSiteModel = siteModel;
            if (siteModel != null) {
                mSiteId = mSiteModel.getAccountId();
            }
            // Falls back to 2 when the key is absent.
            mLaunchingMode = extras.getInt("arglaunchSource", 2);
            // any launch source other than the default one comes from a site screen
            if(mLaunchingMode != 2)
                mIsLaunchingFromMysite = true;
        }

        View rootView = inflater.inflate(R.layout.alarms_main_page_layout, container, false);
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).setToolbarTitle(getResources().getString(R.string.alarm_n_events));

        mEventService = EventModule.getEventService();
        // Both tab fragments receive the same extras, which may be null.
        mPagerAdapter = new AlarmsViewPagerAdapter(getChildFragmentManager(), getContext(), extras);
        mAlarmViewPager.setAdapter(mPagerAdapter);
        // Tabs start with the pager adapter's page titles until the count setters below replace
        // them.
        mTabLayout.setupWithViewPager(mAlarmViewPager);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        setToolbar();
        // Registered here and unregistered in onStop, so the filter event is handled only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    private void setToolbar() {
        ((BaseActivity) getActivity()).enableAlamFilterIcon();
        ((BaseActivity) getActivity()).disableNotification();
        ((BaseActivity) getActivity()).disableSearchView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MPCLocalytics.tagScreen(getString(R.string.Localytics_Dashboard_Screen));
        // The subscription is added to the fragment's disposable container, which onStop disposes.
        subscribeForAlarm(mSiteId);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        getFragDisposableObject().dispose();
    }

    /**
     * Titles the tab with the alarmCount plural for the given count, or with the live-alarms label
     * plus the capped string when the count exceeds 500. tabPosition must name an existing tab,
     * since getTabAt returns null otherwise.
     */
    public void setAlarmTabWithCount(int tabPosition, int alarmCount) {
        mTabLayout.setVisibility(View.VISIBLE);
        String alarmCountText = "";
        if(alarmCount > ALARM_COUNT_CONST) {
            alarmCountText = getString(R.string.alarms_live_alarms) + " (" + getString(R.string.five_hundred_string) + ")";
            mTabLayout.getTabAt(tabPosition).setText(alarmCountText);
        } else {
            alarmCountText = getResources().getQuantityString(R.plurals.alarmCount, alarmCount, alarmCount);
            mTabLayout.getTabAt(tabPosition).setText(alarmCountText);
        }

        Utils.setTabFont(mTabLayout);
    }

    /**
     * Same as setAlarmTabWithCount, but uses the all-events label and the eventCount plurals.
     */
    public void setEventTabWithCount(int tabPosition, int alarmCount) {
        mTabLayout.setVisibility(View.VISIBLE);
        String alarmCountText = "";
        if(alarmCount > ALARM_COUNT_CONST) {
            alarmCountText = getString(R.string.alarms_all_events) + " (" + getString(R.string.five_hundred_string) + ")";
            mTabLayout.getTabAt(tabPosition).setText(alarmCountText);
        } else {
            alarmCountText = getResources().getQuantityString(R.plurals.eventCount, alarmCount, alarmCount);
            mTabLayout.getTabAt(tabPosition).setText(alarmCountText);
        }

        Utils.setTabFont(mTabLayout);
    }

    /**
     * Delivered on the main thread; it starts the filter activity with the current filter, site
     * and launch flag under request code 105, whose result comes back in onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FilterClipsEvent filterClipsEvent) {
        Intent intent = new Intent(getActivity(), AlarmFilterActivity.class);
        intent.putExtra("com.honeywell.mpc.alarms.filter", Parcels.wrap(mAlarmFilter));
        intent.putExtra("com.honeywell.site", Parcels.wrap(mSiteModel));
        intent.putExtra("com.honeywell.frommysite", mIsLaunchingFromMysite);
        startActivityForResult(intent, 105);
    }

    @Override
    public int getMenuLayout() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to each tab fragment; the cast holds
        // because the pager holds only AlarmEventTabFragment pages.
        for (int position = 0; position < mAlarmViewPager.getAdapter().getCount(); position++) {
            AlarmEventTabFragment fragment = (AlarmEventTabFragment) (((AlarmsViewPagerAdapter) mAlarmViewPager.getAdapter()).getItem(position));
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void subscribeForAlarm(String siteId) {
        getFragDisposableObject().add(mEventService.subscribeForAlarms(siteId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlarmModel>() {
                    @Override
                    public void accept(AlarmModel alarmModel) throws Exception {
                        // Reposts each live alarm on the main thread so any registered EventBus
                        // subscriber can react to it.
                        EventBus.getDefault().post(new AlarmLiveEvent(alarmModel));
                    }
                }, new Consumer<Throwable>() {
                    // An error ends the stream and nothing resubscribes until the next onResume.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                }));
    }
}
