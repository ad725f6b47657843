/*
 * Shows up to eight recent alarms for one entity or one site in a list. A launcher method puts the
 * id and a screen marker into the intent. Every onStart builds a fresh adapter, reads those extras
 * and starts an asynchronous alarm request whose results arrive on the main thread. The start and
 * end helpers switch among three views: loading, list and error. onStop disposes the pending
 * subscription, so no callback touches the views after the activity stops.
 */
package com.honeywell.alarms.recentactivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.base.BaseActivity;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModule;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RecentActivitiesListActivity extends BaseActivity {

    @BindView(R.id.layout_no_alarms)
    protected RelativeLayout mErrorNoAlarms;
    @BindView(R.id.layout_loading)
    protected RelativeLayout mLoadingAlarms;
    @BindView(R.id.last_activities_list)
    protected ListView mAlarmList;
    /**
     * Intent extra key whose value is SITE_DETAIL_SCREEN or OTHER_SCREEN. The value decides
     * whether the filter targets a site or an entity.
     */
    public static final String KEY_RECENT_SCREEN = "recentactivity";
    public static final String SITE_DETAIL_SCREEN = "siteDetailScreen";
    public static final String OTHER_SCREEN = "otherScreen";
    private String mVisitScreen;
    private LastActivityAlarmAdapter mAdapter;
    private String mEntityId;
    private Disposable mAlarmSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three view fields stay null until this binding runs. init, which onStart calls
        // later, relies on them.
        ButterKnife.bind(this);
        setToolbarTitle(getResources().getString(R.string.alarm_last_activities));
    }

    /**
     * onStart calls this, so every return to the activity replaces the adapter and fetches the
     * list again.
     */
    private void init() {
        mAdapter = new LastActivityAlarmAdapter(this);
        mAlarmList.setAdapter(mAdapter);
        // Both launchers store the id under this same key, whether it names an entity or a site.
        mEntityId = getIntent().getExtras().getString("com.honeywell.mpc.alarms.entityid");
        mVisitScreen = getIntent().getExtras().getString(RecentActivitiesListActivity.KEY_RECENT_SCREEN);
        disableNotification();
        getLastActivities();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        init();
    }

    @Override
    protected void onStop() {
        // The subscription is null before the first request starts. Disposing it stops both
        // callbacks from running once the activity has stopped.
        if (mAlarmSubscription != null) {
            mAlarmSubscription.dispose();
        }
        super.onStop();
    }

    public static void launchRecentActivitiesForEntity(Context context, String entityId) {
        Intent intent = new Intent(context, RecentActivitiesListActivity.class);
        intent.putExtra("com.honeywell.mpc.alarms.entityid", entityId);
        intent.putExtra(KEY_RECENT_SCREEN, OTHER_SCREEN);
        context.startActivity(intent);
    }

    public static void launchRecentActivitiesForSite(Context context, String siteId) {
        Intent intent = new Intent(context, RecentActivitiesListActivity.class);
        intent.putExtra("com.honeywell.mpc.alarms.entityid", siteId);
        intent.putExtra(KEY_RECENT_SCREEN, SITE_DETAIL_SCREEN);
        context.startActivity(intent);
    }

    private void getLastActivities() {
        alarmRequestStart();

        AlarmFilter mAlarmFilter = new AlarmFilter();
        // Any marker other than SITE_DETAIL_SCREEN, OTHER_SCREEN included, filters by entity id.
        if (mVisitScreen.equals(SITE_DETAIL_SCREEN)) {
            mAlarmFilter.addSiteId(mEntityId);
        } else {
            mAlarmFilter.setEntityId(mEntityId);
        }

        // The subscription is kept so onStop can dispose it. Both callbacks are moved to the main
        // thread because they change view visibility and the adapter.
        mAlarmSubscription = AlarmModule.getAlarmService().getAlarms(mAlarmFilter, true, 0, 8).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<AlarmModel>>() {
            @Override
            public void accept(List<AlarmModel> alarmModels) throws Exception {
                alarmRequestEnd(true);
                Logger.get().d(this, "get Alarm  Success: ");
                handleAlarmListSuccess(alarmModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                alarmRequestEnd(false);
                Logger.get().d(this, "get Alarm  failed: " + throwable.getMessage());
            }
        });
    }

    private void alarmRequestStart() {
        Logger.get().d(this, "alarmRequestStart");
        showItemLoadingPage();
    }

    private void alarmRequestEnd(boolean success) {
        Logger.get().d(this, "alarmRequestEnd");
        // showItemLoadingPage hid both the list and the error view, so exactly one of them becomes
        // visible here. A successful but empty result still shows the empty list, not the
        // no-alarms layout.
        HideLoadingItemPage();
        if (success) {
            showResultPage();
        } else {
            showErrorPage();
        }
    }

    private void showItemLoadingPage() {

        mAlarmList.setVisibility(View.GONE);
        mErrorNoAlarms.setVisibility(View.GONE);
        mLoadingAlarms.setVisibility(View.VISIBLE);
    }

    private void HideLoadingItemPage() {

        mLoadingAlarms.setVisibility(View.GONE);
    }

    private void showResultPage() {

        mAlarmList.setVisibility(View.VISIBLE);
    }

    private void showErrorPage() {
        mErrorNoAlarms.setVisibility(View.VISIBLE);
    }

    private void handleAlarmListSuccess(List<AlarmModel> alarmModels) {

        // Caps the rows at eight even when the service returns more. subList is a view backed by
        // the returned list. For example, 12 alarms give a title ending " (8)", and 3 alarms give
        // " (3)".
        if (alarmModels.size() > 8) {
            alarmModels = alarmModels.subList(0, 8);
        }
        setToolbarTitle(getResources().getString(R.string.alarm_last_activities) + " (" + alarmModels.size() + ")");

        mAdapter.setMasterData(alarmModels);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_alarms_lastactivity_layout;
    }
}
