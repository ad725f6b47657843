/*
 * Shows the system troubles of one intrusion partition in a list, or a message panel when there
 * are none or the panel is offline. The partition id and area name come from the fragment
 * arguments. The troubles are read from the PartitionListDataHelper singleton when the view is
 * created. They are read again whenever a partition-list, controller-status or system-trouble
 * event arrives between onStart and onStop. Each refresh reloads the adapter, chooses whether the
 * list or the message panel is visible, and reports the trouble count to the hosting
 * PartitionDetailsActivity.
 */
package com.honeywell.mysites.sitedetails.intrusion.partitiondetails.systemtroublelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel;
import com.honeywell.mpc.R;
import com.honeywell.mysites.sitedetails.intrusion.partitiondetails.PartitionDetailsActivity;
import com.honeywell.mysites.sitedetails.intrusion.utils.PartitionListDataHelper;
import com.honeywell.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemTroubleListFragment extends Fragment {
    private static final String INTRUSION_PARTITION_GUID = "argPartitionId";
    private static final String INTRUSION_AREA_NAME = "argAreaName";
    private Context mContext;
    private String mPartitionGUid;
    private String mAreaName;
    /**
     * Last count reported to the activity; forced to 0 while the panel is offline.
     */
    private int mSystemTroublesListCount = 0;
    /**
     * Assumed online until a ControllerStatusChangeEvent for this partition's controller says
     * otherwise.
     */
    private boolean mPanelOnline = true;

    @BindView(R.id.recycler_view)
    RecyclerView mListRecyclerView;

    @BindView(R.id.area_offline_layout)
    RelativeLayout mAreaOfflineLayout;
    private SystemTroubleRecyclerAdapter mSystemTroubleRecyclerAdapter;
    private View mParentView;
    @BindView(R.id.area_name_offline_text)
    TextView mTextViewAreaNameOffline;


    public SystemTroubleListFragment() {
    }

    /**
     * The returned fragment's arguments are aBundle itself, which must be non-null and carry the
     * partition id and area name under the keys retrieveIntentData reads.
     */
    public static Fragment getSystemTroubleListFragment(Bundle aBundle) {
        Fragment aFragment = new SystemTroubleListFragment();
        aBundle.putString(INTRUSION_PARTITION_GUID, aBundle.getString(INTRUSION_PARTITION_GUID));
        aBundle.putString(INTRUSION_AREA_NAME, aBundle.getString(INTRUSION_AREA_NAME));
        aFragment.setArguments(aBundle);
        return aFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_systemtrouble_zone_list, container, false);
        ButterKnife.bind(this, mParentView);
        init();
        return mParentView;
    }

    private void init() {
        mContext = getContext();
        // Arguments must be read before fetching, because the fetch looks the troubles up by
        // mPartitionGUid.
        retrieveIntentData();
        fetchSystemTroublesList();
        updateSystemTroublesCount();
    }

    private void retrieveIntentData() {
        Bundle args = getArguments();
        if (args != null) {
            mPartitionGUid = args.getString(INTRUSION_PARTITION_GUID);
            mAreaName = args.getString(INTRUSION_AREA_NAME);
        }
    }

    private void fetchSystemTroublesList() {
        ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> systemTroublesArrayList = PartitionListDataHelper.getInstance().getSystemTroubles(mPartitionGUid);
        // The count is reported before visibility is decided; when the panel is offline,
        // shouldShowTroubleList then overwrites it with 0.
        mSystemTroublesListCount = systemTroublesArrayList.size();
        updateSystemTroublesCount();
        fillAdapter(systemTroublesArrayList);
        shouldShowTroubleList();
    }

    private void fillAdapter(ArrayList<SiteDetailsModel.SitePartitionSystemTroubles> mFaultSystemTroublesList) {
        // The adapter lives for one started period only: onStop drops it, so the first fetch after
        // a restart builds and attaches a fresh adapter and layout manager instead of refreshing.
        if (mSystemTroubleRecyclerAdapter == null) {
            mSystemTroubleRecyclerAdapter = new SystemTroubleRecyclerAdapter(mContext, mFaultSystemTroublesList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mListRecyclerView.setLayoutManager(linearLayoutManager);
            mListRecyclerView.setAdapter(mSystemTroubleRecyclerAdapter);
            mListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            mSystemTroubleRecyclerAdapter.refreshSystemList(mFaultSystemTroublesList);
        }
    }


    /**
     * mContext is the host activity, so hosting this fragment in any other activity makes this
     * cast throw ClassCastException.
     */
    private void updateSystemTroublesCount() {
        ((PartitionDetailsActivity) mContext).updateSystemTroubleListCount(mSystemTroublesListCount);
    }

    /**
     * EventBus delivers these events on the main thread, so each handler can touch the views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.PartitionListChangeEvent aPartitionListChangeEvent) {
        fetchSystemTroublesList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.ControllerStatusChangeEvent aControllerStatusChangeEvent) {
        // Only status changes for the controller that owns this partition matter, and the ids are
        // compared ignoring case.
        if (PartitionListDataHelper.getInstance().getPartitionModelFromPartitionGuid(mPartitionGUid).getControllerId()
                .equalsIgnoreCase(aControllerStatusChangeEvent.mControllerId)) {
            mPanelOnline = aControllerStatusChangeEvent.mIsOnline;
            fetchSystemTroublesList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PartitionListDataHelper.SystemTroubleEvent aSystemTroubleEvent) {
        fetchSystemTroublesList();
    }

    /**
     * Example: online with 3 troubles shows the list; online with 0 shows the all-normal text;
     * offline with 3 hides the list, shows the area's offline text and reports 0, replacing the 3
     * just reported by the fetch.
     */
    private void shouldShowTroubleList() {
        if (mPanelOnline) {
            if (mSystemTroublesListCount > 0) {
                mListRecyclerView.setVisibility(View.VISIBLE);
                mAreaOfflineLayout.setVisibility(View.GONE);
            } else {
                mListRecyclerView.setVisibility(View.GONE);
                mAreaOfflineLayout.setVisibility(View.VISIBLE);
                mTextViewAreaNameOffline.setText(getString(R.string.all_normal));
            }
        } else {
            mListRecyclerView.setVisibility(View.GONE);
            mAreaOfflineLayout.setVisibility(View.VISIBLE);
            mTextViewAreaNameOffline.setText(getString(R.string.intrusion_zone_list_offline,mAreaName));
            mSystemTroublesListCount = 0;
            updateSystemTroublesCount();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events are handled only while
        // the fragment is started.
        Utils.registerEventBus(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        Utils.unregisterEventBus(this);
        // Clearing the adapter makes the next fetch create and attach a new one.
        mSystemTroubleRecyclerAdapter = null;
        super.onStop();
    }
}
