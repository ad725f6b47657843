/*
 * Demo screen that lists dashboard cards. onCreate sets the layout, binds recyclerView, builds the
 * sample data, then attaches a CardviewAdapter with a vertical linear layout. The sample data is
 * one system health card whose model holds a two-entry bar list, so the screen shows a single
 * card.
 */
package com.honeywell.ispmobile.dashboard.demoApp;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.ispmobile.dashboard.HorizontalBar.DashboardHorizontalBarDataModel;
import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.cardwidgetview.DashboardCardWidgetDataModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {


    ArrayList<DashboardCardWidgetDataModel> cardviewArrayList = new ArrayList<>();
    List<DashboardHorizontalBarDataModel> horizontalArrayList = new ArrayList<>();
    @BindView(2131427536)
    RecyclerView recyclerView;
    ArrayList<DashboardHorizontalBarDataModel> singleHorizontalBarList;
    private RecyclerView.LayoutManager layoutManager;
    private CardviewAdapter cardviewAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dummy_recyclerview_cards);
        ButterKnife.bind(this);

        fetchCardviewListInputs();

        fillAdapter();

    }

    /**
     * The adapter reads cardviewArrayList by reference, so the list is filled before the adapter
     * is created and set.
     */
    private void fillAdapter() {
        cardviewAdapter = new CardviewAdapter(this,cardviewArrayList);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cardviewAdapter);

    }

    /**
     * Builds the bar entries first because the card model takes the finished list. The bar colors
     * are read from resources, so this runs inside onCreate, once the activity has a context.
     */
    private void fetchCardviewListInputs() {

        singleHorizontalBarList = new ArrayList<>();
        singleHorizontalBarList.add(new DashboardHorizontalBarDataModel("Offline", 4484700, 150, getResources().getColor(R.color.red)));
        singleHorizontalBarList.add(new DashboardHorizontalBarDataModel("Troubles", 200, 100, getResources().getColor(R.color.orange)));
        // The card takes a title, a number, a label, the bar list, and the health card and
        // no-error constants, followed by one more string argument. The number 4484900 and the bar
        // value 4484700 are passed exactly as given.
        cardviewArrayList.add(new DashboardCardWidgetDataModel("System Health", 4484900, "Total", singleHorizontalBarList,
                DashboardCardWidgetDataModel.DASHBOARD_CARD_HEALTH, DashboardCardWidgetDataModel.DASHBOARD_NO_ERROR, ""));

    }
}
