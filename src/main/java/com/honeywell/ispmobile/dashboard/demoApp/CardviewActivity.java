/*
 * Demo screen that shows two fixed horizontal bars in a vertical list. onCreate sets the layout,
 * binds recyclerView through ButterKnife, builds the sample list, then wires it into a
 * HorizontalBarListAdapter. The binding must come before fillAdapter, which uses recyclerView.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.R;

import java.util.ArrayList;

public class CardviewActivity extends Activity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    ArrayList<DashboardHorizontalBarDataModel> singleHorizontalBarList;
    private ArrayList<String> strings;
    private HorizontalBarListAdapter horizontalBarListAdapter;

    public CardviewActivity() {

    }

    public CardviewActivity(Context context) {

    }

    /**
     * Starts a new instance of this activity with an explicit intent from the given context. The
     * object this is called on adds none of its own state.
     */
    public void launch(Context context) {
        Intent intent = new Intent(context, CardviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_card_widget_view_layout);
        ButterKnife.bind(this);

        fetchHorizontalBarListInputs();

        fillAdapter();

    }

    private void fillAdapter() {
        horizontalBarListAdapter = new HorizontalBarListAdapter(this, singleHorizontalBarList);

        // Built with only a context, a LinearLayoutManager stacks rows vertically, one below
        // another.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(horizontalBarListAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Each model takes a title, two numbers and a color: 200 and 150 with blue for the first
     * entry, 200 and 100 with green for the second. The list must exist before fillAdapter passes
     * it to the adapter.
     */
    private void fetchHorizontalBarListInputs() {
        singleHorizontalBarList = new ArrayList<>();
        singleHorizontalBarList.add(new DashboardHorizontalBarDataModel("title", 200, 150, Color.BLUE));
        singleHorizontalBarList.add(new DashboardHorizontalBarDataModel("title_2", 200, 100, Color.GREEN));
    }
}
