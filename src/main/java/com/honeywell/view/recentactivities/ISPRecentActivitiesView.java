/*
 * Compound view that lists up to eight recent alarms for a site, a device, or the entity of a
 * given alarm. setAlarmModel, setDeviceId and setSiteId each clear the shared list, set a launch
 * source code, and build an AlarmFilter. The filter's window starts at local midnight six days
 * before a reference time. fetchAlarms shows a progress bar, points the header tap at the matching
 * full list, and queries the alarm service on an IO thread. Results return on the main thread to
 * addAlarmsToView, which converts them, sorts newest first and shows them through one adapter
 * reused across calls. Empty results and errors show a placeholder message instead.
 */
package com.honeywell.view.recentactivities;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.MPCConfig;
import com.honeywell.alarms.recentactivities.RecentActivitiesListActivity;
import com.honeywell.ispmobile.ispcore.ui.ISPTextView;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModule;
import com.honeywell.logger.LogDebugInterface;
import com.honeywell.logger.Logger;
import com.honeywell.mpc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import proxy.honeywell.security.isom.IsomEntityType;

/**
 * {@link ISPRecentActivitiesView} is a view class that shows the list of recent activities (alarms) of a site,
 * a device or the entity of an alarm.
 */

public class ISPRecentActivitiesView  extends RelativeLayout implements LogDebugInterface
{
    private final String                              TAG                             = getClass().getSimpleName();
    private final String                              SITE_SOURCE_NODE_NAME           = "Site";
    /**
     * Source node names for device filters; setDeviceId picks doors for entity type 2002 and
     * cameras for any other type.
     */
    private final String                              ENTITY_TYPE_DOOR_STRING         = "DeviceMgmt/Doors";
    private final String                              ENTITY_TYPE_CAMERA_STRING       = "DeviceMgmt/Cameras";
    /**
     * Page size for getAlarms, always requested from offset 0.
     */
    private static final int                          ACTIVITIES_COUNT                = 8;
    /**
     * Fetch results are appended to this list. The first adapter receives this very object, so its
     * contents are what that adapter shows.
     */
    private ArrayList<ISPRecentActivityModel>         mRecentActivities               = new ArrayList<>();
    @BindView(R.id.isp_recent_activities_list_view)
    public RecyclerView                               mActivitiesRecyclerView;
    @BindView(R.id.isp_recent_activities_list_view_placeholder)
    public ISPTextView                                mPlaceholder;
    @BindView(R.id.isp_recent_activities_list_view_progressbar)
    public ProgressBar                                mProgressBar;
    private Context                                   mContext;
    private ISPRecentActivitiesListAdapter            mActivityListAdapter;
    /**
     * Launch source codes: 1002 for an alarm's entity, 1003 for a site, 1004 for a device. The
     * adapter receives the value only when it is first created in addAlarmsToView.
     */
    private int                                       mLaunchSource                   = 1002;

    public ISPRecentActivitiesView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        // The layout is inflated into this view, with attachToRoot set to true, before ButterKnife
        // looks up the three bound children.
        LayoutInflater.from(context).inflate(R.layout.isp_recent_activities_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Seeds the list with one model per clip of the alarm that has a non-empty clip id. It then
     * fetches the entity's earlier alarms, which are appended to those clip rows and sorted
     * together with them.
     */
    public void setAlarmModel(AlarmModel model)
    {
        mRecentActivities.clear();
        List<AlarmModel.ClipModel> clips = model.getClips();
        for (final AlarmModel.ClipModel item : clips)
        {
            if (!TextUtils.isEmpty(item.mClipId))
            {
                mRecentActivities.add(new ISPRecentActivityModel(mContext, model, item));
            }
        }
        mLaunchSource = 1002;
        // For an alarm at time T, the window runs from local midnight six days before T to one
        // second before T. The end leaves out alarms at T itself.
        fetchAlarms(new AlarmFilter()
                            .setSourceNodeId(model.getEntityId())
                            .setSourceNodeName(getEntityType(model.getEntityType()))
                            .setStartTimeInGMT(getActivitiesStartTime(model.getTimestamp()))
                            .setEndTimeInGMT(model.getTimestamp() - TimeUnit.SECONDS.toMillis(1)));
    }

    /**
     * Returns a valid entity type string to send the API request by converting the
     * {@link IsomEntityType#DeviceMgmt_s_Peripherals} string to "DeviceMgmt/Peripherals".
     *
     * @param entityType type of entity.
     *
     * @return valid request entity type string.
     */
    private String getEntityType(String entityType)
    {
        // Matching ignores case; any other entity type string is sent unchanged.
        if (entityType.equalsIgnoreCase(IsomEntityType.DeviceMgmt_s_Peripherals.toString()))
        {
            return "DeviceMgmt/Peripherals";
        }
        return entityType;
    }

    public void setDeviceId(String deviceId, int entityType)
    {
        // Clearing first matters because addAlarmsToView appends to this list rather than
        // replacing it.
        mRecentActivities.clear();
        mLaunchSource = 1004;
        fetchAlarms(new AlarmFilter()
                            .setSourceNodeId(deviceId)
                            .setSourceNodeName(
                                    entityType == 2002 ?
                                            ENTITY_TYPE_DOOR_STRING :
                                            ENTITY_TYPE_CAMERA_STRING)
                            .setStartTimeInGMT(getActivitiesStartTime(System.currentTimeMillis()))
                            .setEndTimeInGMT(System.currentTimeMillis()));
    }

    public void setSiteId(String siteId)
    {
        mRecentActivities.clear();
        mLaunchSource = 1003;
        fetchAlarms(new AlarmFilter()
                            .setSourceNodeId(siteId)
                            .setSourceNodeName(SITE_SOURCE_NODE_NAME)
                            .setStartTimeInGMT(getActivitiesStartTime(System.currentTimeMillis()))
                            .setEndTimeInGMT(System.currentTimeMillis()));
    }

    /**
     * Example: a reference of Friday 15:30 minus six days is the previous Saturday 15:30,
     * truncated to Saturday 00:00. Together with the current day that spans seven calendar days.
     */
    private long getActivitiesStartTime(long timestampInMs)
    {
        long timeInMs = timestampInMs - TimeUnit.DAYS.toMillis(6);
        // Calendar.getInstance uses the device's default time zone, so the truncation lands on
        // local midnight. The returned value is still epoch milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMs);

        // Data needs to be shown on the client side from the beginning of the day.
        cal.set(Calendar.HOUR_OF_DAY, 00);
        cal.set(Calendar.MINUTE, 00);
        cal.set(Calendar.SECOND, 00);
        cal.set(Calendar.MILLISECOND, 00);

        return cal.getTimeInMillis();
    }

    @Override
    public boolean isDebuggable()
    {
        return MPCConfig.getInstance().isDeveloperMode;
    }

    /**
     * Fetches the alarms from the server matching the given filter.
     *
     * @param filter criteria of the alarms.
     */
    private void fetchAlarms(AlarmFilter filter)
    {
        // The header opens the full list of recent activities of the same site or entity.
        findViewById(R.id.isp_recent_activities_header_text).setOnClickListener(view -> {
            // Site filters open the site-wide list; every other source node name opens the entity
            // list with the same id. Each fetch replaces the listener, so it always uses the
            // latest filter.
            if (SITE_SOURCE_NODE_NAME.equals(filter.mSourceNodeName)) {
                RecentActivitiesListActivity.launchRecentActivitiesForSite(mContext, filter.mSourceNodeId);
            } else {
                RecentActivitiesListActivity.launchRecentActivitiesForEntity(mContext, filter.mSourceNodeId);
            }
        });
        // Only the progress bar stays visible until one of the two callbacks runs.
        mActivitiesRecyclerView.setVisibility(GONE);
        mPlaceholder.setVisibility(GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        // The request runs on an IO thread and both callbacks run on the main thread, which lets
        // them change views directly.
        AlarmModule.getAlarmService().getAlarms(filter, true, 0, ACTIVITIES_COUNT)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new Consumer<List<AlarmModel>>() {
                              @Override
                              public void accept(List<AlarmModel> alarmModels) throws Exception
                              {
                                  addAlarmsToView(alarmModels);
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) throws Exception
                              {
                                  Logger.get().d(this, "Fetching recent alarm failed: ",
                                                 throwable);
                                  // On failure the list stays hidden and the placeholder shows the
                                  // error text instead of the empty text.
                                  mProgressBar.setVisibility(GONE);
                                  mPlaceholder.setVisibility(View.VISIBLE);
                                  mPlaceholder
                                          .setText(
                                                  mContext.getString(R.string.alarm_error_last_activities_message));
                              }
                          });
    }

    /**
     * Converts the alarms to its view models and displays them in the alarm list. If the alarm list is empty,
     * shows the empty placeholder.
     * @param alarms the fetched alarms to display.
     */
    private void addAlarmsToView(final List<AlarmModel> alarms)
    {
        // Add the network alarms to the main alarm list to view
        for (AlarmModel alarm : alarms)
        {
            // Fetched alarms follow any clip models seeded by setAlarmModel in the same list.
            mRecentActivities.add(new ISPRecentActivityModel(mContext, alarm));
        }

        mProgressBar.setVisibility(GONE);
        // The check follows the append, so clip rows seeded by setAlarmModel alone are enough to
        // show the list.
        if (mRecentActivities.isEmpty())
        {
            mPlaceholder.setVisibility(View.VISIBLE);
            mPlaceholder.setText(mContext.getString(R.string.alarm_no_last_activities_message));
            return;
        }

        // Sort the timestamp in descending order
        Collections.sort(mRecentActivities, new Comparator<ISPRecentActivityModel>()
        {
            public int compare(ISPRecentActivityModel alarm1, ISPRecentActivityModel alarm2)
            {
                // The long difference is cast to int, which keeps its sign only while the two
                // timestamps are less than about 24.8 days apart. The seven-day window gives
                // differences of at most about 604,800,000 ms.
                return (int)(alarm2.mTimestampInMS - alarm1.mTimestampInMS);
            }
        });

        mActivitiesRecyclerView.setVisibility(VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mActivitiesRecyclerView.setLayoutManager(linearLayoutManager);
        mActivitiesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list moves with its scrolling parent instead of handling
        // scroll on its own.
        mActivitiesRecyclerView.setNestedScrollingEnabled(false);
        // The first result hands mRecentActivities itself to a new adapter. Later results pass a
        // copy, because swap clears the list the adapter holds, which is mRecentActivities;
        // passing it directly would empty the new data before storing it. After that swap
        // mRecentActivities is left empty.
        if (mActivityListAdapter == null)
        {
            mActivityListAdapter = new ISPRecentActivitiesListAdapter(mContext, mRecentActivities, mLaunchSource);
            mActivitiesRecyclerView.setAdapter(mActivityListAdapter);
        }
        else
        {
            ArrayList<ISPRecentActivityModel> list = new ArrayList<>();
            list.addAll(mRecentActivities);
            mActivityListAdapter.swap(list);
        }
    }
}
