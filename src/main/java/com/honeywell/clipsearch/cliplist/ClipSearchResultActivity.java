package com.honeywell.clipsearch.cliplist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.honeywell.clipsearch.ClipsFilter;
import com.honeywell.clipsearch.MultipleSitesCameraModel;
import com.honeywell.clipsearch.SelectedCameraListModel;
import com.honeywell.clipsearch.videoplayer.ClipVideoPlayerActivity;
import com.honeywell.ispmobile.mpccommunicator.device.DeviceModel;
import com.honeywell.ispmobile.mpccommunicator.video.ClipSearchFilter;
import com.honeywell.ispmobile.mpccommunicator.video.VideoModule;
import com.honeywell.mpc.R;
import com.honeywell.utils.DateUtils;
import com.honeywell.utils.MPCConstants;
import com.honeywell.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import proxy.honeywell.security.isom.clips.ClipConfig;
import proxy.honeywell.security.isom.clips.ClipConfigList;

/**
 * The clips of the chosen cameras (the sticky MultipleSitesCameraModel) that match the filter
 * (extra "argClipFilter"), newest first. Tapping a clip plays it in ClipVideoPlayerActivity.
 */
public class ClipSearchResultActivity extends AppCompatActivity {

    public static final String ARG_CLIP_FILTER = "argClipFilter";

    private final List<ClipSearchResultModel> mClips = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ClipListAdapter mAdapter;
    private View mProgress;
    private TextView mNoClips;
    private int mPendingSearches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_search_result);
        mProgress = findViewById(R.id.clip_result_progress);
        mNoClips = findViewById(R.id.clip_result_empty);
        ListView listView = findViewById(R.id.clip_result_list);
        mAdapter = new ClipListAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            EventBus.getDefault().postSticky(mClips.get(position));
            ClipVideoPlayerActivity.launch(this);
        });
        findViewById(R.id.clip_result_back).setOnClickListener(v -> onBackPressed());

        ClipsFilter filter = getIntent().getParcelableExtra(ARG_CLIP_FILTER);
        MultipleSitesCameraModel cameras = EventBus.getDefault().getStickyEvent(MultipleSitesCameraModel.class);
        if (filter != null && cameras != null) {
            searchClips(cameras, filter);
        }
        showState();
    }

    private void searchClips(MultipleSitesCameraModel cameras, ClipsFilter filter) {
        List<Integer> locations = new ArrayList<>();
        if (filter.isOnCloud) locations.add(ClipSearchFilter.CLIP_LOCATION_ON_CLOUD);
        if (filter.isOnSite) locations.add(ClipSearchFilter.CLIP_LOCATION_ON_DEVICE);
        for (SelectedCameraListModel site : cameras.getmClipSearchSelectedCameraList()) {
            for (DeviceModel camera : site.getmClipSearchSelectedCameraList()) {
                for (int location : locations) {
                    ClipSearchFilter searchFilter = getSearchFilter(filter, camera.getId(), location);
                    mPendingSearches++;
                    mDisposables.add(VideoModule.getVideoService().getClips(searchFilter)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(clipList -> {
                                addClips(clipList, camera, site.getSiteName());
                                searchDone();
                            }, throwable -> searchDone()));
                }
            }
        }
    }

    /**
     * The search of one camera in one storage place: the filter's time range and its recording types
     * (the comma-joined names of ClipsFilter.clipType).
     */
    static ClipSearchFilter getSearchFilter(ClipsFilter filter, String cameraId, int location) {
        ClipSearchFilter searchFilter = new ClipSearchFilter()
                .setCameraId(cameraId)
                .setStartTime(filter.startTime.getTimeInMillis())
                .setEndTime(filter.endTime.getTimeInMillis())
                .setLocationType(location);
        String clipType = TextUtils.isEmpty(filter.clipType) ? "" : filter.clipType;
        for (String name : clipType.split(",")) {
            if (MPCConstants.RecordingType.MOTION_EVENT.equalsName(name)) searchFilter.addRecordingType(ClipSearchFilter.CLIP_RECORDING_TYPE_MOTION_EVENT);
            if (MPCConstants.RecordingType.SCHEDULED.equalsName(name)) searchFilter.addRecordingType(ClipSearchFilter.CLIP_RECORDING_TYPE_SCHEDULED);
            if (MPCConstants.RecordingType.EVENT_TRIGGERED.equalsName(name)) searchFilter.addRecordingType(ClipSearchFilter.CLIP_RECORDING_TYPE_EVENT_TRIGGERED);
            if (MPCConstants.RecordingType.USER_TRIGGERED.equalsName(name)) searchFilter.addRecordingType(ClipSearchFilter.CLIP_RECORDING_TYPE_USER_TRIGGERED);
            if (MPCConstants.RecordingType.RULE_DRIVEN.equalsName(name)) searchFilter.addRecordingType(ClipSearchFilter.CLIP_RECORDING_TYPE_RULE_DRIVEN);
        }
        return searchFilter;
    }

    private void addClips(ClipConfigList clipList, DeviceModel camera, String siteName) {
        if (clipList == null || clipList.getclipConfig() == null) return;
        for (ClipConfig clip : clipList.getclipConfig()) {
            if (clip == null || clip.getidentifiers() == null) continue;
            mClips.add(new ClipSearchResultModel(camera.getId(), camera.getName(), siteName,
                    clip.getidentifiers().getid(), clip.getclipStartTime(), clip.getclipEndTime(),
                    clip.getisStoredOnRemoteLocation(), clip.getrecordingType()));
        }
        // the times are UTC timestamps of one format, so their text order is their time order
        Collections.sort(mClips, (a, b) -> String.valueOf(b.getClipStartTime()).compareTo(String.valueOf(a.getClipStartTime())));
    }

    private void searchDone() {
        mPendingSearches--;
        showState();
    }

    private void showState() {
        mAdapter.notifyDataSetChanged();
        mProgress.setVisibility(mPendingSearches > 0 ? View.VISIBLE : View.GONE);
        mNoClips.setVisibility(mPendingSearches == 0 && mClips.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }

    private class ClipListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mClips.size();
        }

        @Override
        public ClipSearchResultModel getItem(int position) {
            return mClips.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(ClipSearchResultActivity.this).inflate(R.layout.clip_result_row, parent, false);
            ClipSearchResultModel clip = getItem(position);
            ((TextView) row.findViewById(R.id.clip_result_camera)).setText(clip.getCameraName());
            ((TextView) row.findViewById(R.id.clip_result_type)).setText(Utils.getClipType(ClipSearchResultActivity.this, clip));
            ((TextView) row.findViewById(R.id.clip_result_time)).setText(DateUtils.getTimeInClipFormat(
                    clip.getClipStartTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy HH:mm:ss"));
            return row;
        }
    }
}
