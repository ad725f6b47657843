/*
 * Shows a fixed two-entry region list and lets the user continue only after picking one. The
 * adapter reports a tapped row through regionSelectionListOnClick. That stores the region name and
 * enables the start button. Pressing start saves the region and a region-shown flag in
 * MPCPreferences, opens either the app tour or login depending on the stored tour flag, and then
 * finishes this screen. The list must be filled before the adapter is built, because the adapter
 * receives that list.
 */
package com.honeywell.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.mpc.R;
import com.honeywell.storage.MPCPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for displaying list of regions
 */
public class RegionSelectionActivity extends Activity implements RegionSelectionListClickListener {
    @BindView(R.id.isp_button_region_selection_start)
    protected Button mStartNowButton;
    @BindView(R.id.isp_list_region_country_list)
    protected RecyclerView mRegionListView;
    /**
     * Null until a row is tapped, then holds the name of the last tapped region.
     */
    private String mSelectedRegionString;
    private List<String> mRegionArrayList;
    private RegionSelectionCountryListAdapter mRegionSelectionCountryListAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, RegionSelectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_selection);
        ButterKnife.bind(this);
        // Only clears the enabled flag; the pressed colors are applied later by enableButton, so
        // the initial look comes from the layout.
        disableButton();

        loadListData();
        loadAdapter();

    }

    /**
     * Insertion order fixes the row positions: position 0 maps to "Americas" and 1 to "Europe".
     */
    private void loadListData() {
        mRegionArrayList = new ArrayList<>();
        mRegionArrayList.add("Americas");
        mRegionArrayList.add("Europe");
    }

    /**
     * Method to load region selection adapter and set to recycler view
     */
    private void loadAdapter() {
        // This activity is passed as the adapter's click listener, which is how row taps reach
        // regionSelectionListOnClick.
        mRegionSelectionCountryListAdapter = new RegionSelectionCountryListAdapter(this, mRegionArrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRegionListView.setLayoutManager(mLayoutManager);
        mRegionListView.setItemAnimator(new DefaultItemAnimator());
        mRegionListView.setAdapter(mRegionSelectionCountryListAdapter);
    }

    /**
     * Click listener for the start now button
     */
    @OnClick(R.id.isp_button_region_selection_start)
    public void handelStartNowClick() {
        // The region is non-null here because only a row tap enables this button.
        MPCPreferences.getInstance().setCurrentRegion(mSelectedRegionString);
        MPCPreferences.getInstance().setIsRegionShown(true);
        // A tour not yet shown leads to AppTourActivity with false; otherwise the user goes
        // straight to login.
        if (!MPCPreferences.getInstance().isAppTourShown()) {
            AppTourActivity.launch(RegionSelectionActivity.this, false);
        } else {
            LoginActivity.launch(RegionSelectionActivity.this);
        }
        // Finishing removes this screen, so pressing back from the next screen does not return to
        // it.
        finish();
    }

    /**
     * Override Method for onclick listener in adapter.
     *
     * @param position position of the view
     */
    @Override
    public void regionSelectionListOnClick(int position) {
        // The adapter's position indexes the list; tapping another row simply replaces the stored
        // name.
        mSelectedRegionString = mRegionArrayList.get(position);
        enableButton();
    }

    /**
     * Method to disable the start now button
     */
    private void disableButton() {
        mStartNowButton.setEnabled(false);
    }

    /**
     * Method to enable the start now button.
     */
    private void enableButton() {
        // Applies the pressed background and text colors before enabling, the only place the
        // button gets them.
        mStartNowButton.setBackgroundResource(R.color.region_selection_button_pressed_bg_color);
        mStartNowButton.setTextColor(getResources().getColor(R.color.region_selection_button_pressed_text_color));
        mStartNowButton.setEnabled(true);
    }
}
