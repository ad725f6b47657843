/*
 * Builds each screen of the demo program with Robolectric and checks that its widgets show their
 * data: the launcher's single card with two bars, the card view's two bars, and the time
 * selection's default labels. For the timeline screen, only a successful start is checked.
 */
package com.honeywell.ispmobile.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.honeywell.ispmobile.dashboard.demoApp.CardviewActivity;
import com.honeywell.ispmobile.dashboard.demoApp.MainActivity;
import com.honeywell.ispmobile.dashboard.demoApp.TimeLineChartActivity;
import com.honeywell.ispmobile.dashboard.demoApp.TimeSelectionDemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The widget library's demo program: its launcher screen binds its list by the raw id and shows its
 * card, and each of its screens starts and shows its widgets.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoAppTest {

    @Test
    public void demoScreensStartAndShowTheirWidgets() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is looked up by a numeric id written out here, not by an R field.
        RecyclerView cards = main.findViewById(2131427536);
        // The RecyclerView creates its child views only during layout, so it is measured and laid
        // out before getChildAt is used.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 2000);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("System Health", ((TextView) cards.getChildAt(0).findViewById(R.id.txt_cardview_title)).getText().toString());
        // The single card holds a nested bar list with two items.
        assertEquals(2, ((RecyclerView) cards.getChildAt(0).findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        Activity cardview = Robolectric.buildActivity(CardviewActivity.class).setup().get();
        RecyclerView bars = cardview.findViewById(R.id.recycler_view);
        // As with the launcher list, layout is needed before the bar list has any children.
        bars.measure(0, 0);
        bars.layout(0, 0, 1000, 2000);
        assertEquals(2, bars.getAdapter().getItemCount());
        TextView firstTitle = bars.getChildAt(0).findViewById(R.id.txt_graph_title);
        assertEquals("title", firstTitle.getText().toString());

        Activity timeSelection = Robolectric.buildActivity(TimeSelectionDemoActivity.class).setup().get();
        assertEquals("Last 24Hours", ((TextView) timeSelection.findViewById(R.id.tvDateRange)).getText().toString());
        // The time selection screen starts with these labels for its range and week selector.
        assertEquals("1W", ((TextView) timeSelection.findViewById(R.id.tvDateWeek)).getText().toString());

        assertNotNull(Robolectric.buildActivity(TimeLineChartActivity.class).setup().get());
    }
}
