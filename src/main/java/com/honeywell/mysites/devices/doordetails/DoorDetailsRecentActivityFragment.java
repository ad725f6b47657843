/*
 * Shows the recent activity of one door. The factory stores the door id in the argument bundle,
 * onCreateView reads it back, and onStart passes it to the recent-activities view each time the
 * fragment starts.
 */
package com.honeywell.mysites.devices.doordetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.mpc.R;
import com.honeywell.view.recentactivities.ISPRecentActivitiesView;

public class DoorDetailsRecentActivityFragment extends Fragment {

    @BindView(R.id.door_details_recent_activities) ISPRecentActivitiesView mRecentActivitiesView;
    @BindView(R.id.isp_recent_activities_header_text) TextView mRecentActivitiesHeaderText;

    /**
     * The bundle key that connects getFragment's put with onCreateView's get.
     */
    private static final String DOOR_ID = "DOOR_ID";
    private String mDoorId;

    public DoorDetailsRecentActivityFragment() {
    }

    /**
     * Storing the id in the arguments, rather than in a field, lets it survive when Android
     * re-creates the fragment from its saved state.
     */
    public static DoorDetailsRecentActivityFragment getFragment(String doorId) {
        DoorDetailsRecentActivityFragment doorDetailsRecentActivityFragment = new DoorDetailsRecentActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DOOR_ID, doorId);
        doorDetailsRecentActivityFragment.setArguments(bundle);
        return doorDetailsRecentActivityFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.door_details_recent_activity_fragment, container, false);
        ButterKnife.bind(this, view);
        // Hides the shared header text for this screen.
        mRecentActivitiesHeaderText.setVisibility(View.GONE);
        // Arguments exist only if the fragment was built through getFragment; the empty
        // constructor alone sets none.
        mDoorId = getArguments().getString(DOOR_ID);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the view receives the door id again each time the user returns;
        // 2002 is passed through as given.
        mRecentActivitiesView.setDeviceId(mDoorId, 2002);
    }
}
