/*
 * Binds the views of a filter screen to fields of a FilterActivity and routes their clicks to that
 * activity's handler methods, using ButterKnife. The constructor looks up every required view
 * under one root, stores it on the activity and, for clickable views, keeps it in a private field
 * and attaches a debouncing listener that calls back into the activity. unbind reverses this by
 * nulling the activity's fields and detaching each listener. Construct it once after the layout is
 * set, and call unbind at most once.
 */
package com.honeywell.clipsearch.clipfilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

/**
 * Holds the bound activity plus one reference for each view that got a click listener, so unbind
 * can detach exactly those listeners later.
 */
public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private FilterActivity target;

  /**
   * Each of these View fields keeps one clicked view so its listener can be removed in unbind.
   * Views bound only to a field, such as the underlines and titles, have no entry here because
   * they get no listener.
   */
  private View view2131624188;

  private View view2131624192;

  private View view2131624190;

  private View view2131624196;

  private View view2131624197;

  private View view2131624199;

  private View view2131624200;

  private View view2131624202;

  private View view2131624203;

  private View view2131624205;

  private View view2131624207;

  private View view2131624215;

  private View view2131624216;

  private View view2131624218;

  private View view2131624219;

  private View view2131624224;

  private View view2131624223;

  private View view2131624212;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The window must already hold the inflated layout, or every required lookup fails.
   */
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a view of the wrong class throws during
   * construction. The quoted description strings only appear in that error message. Nothing is
   * bound partially in a way a caller could rely on, because the exception escapes before the
   * binding object is returned.
   */
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found instance is
    // cast, stored and wired.
    View view;
    // Each block below follows one order: find, cast and store on the activity, remember it for
    // unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'today'");
    target.today = Utils.castView(view, R.id.today, "field 'today'", TextView.class);
    view2131624188 = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable for as
    // long as the view holds the listener. DebouncingOnClickListener drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.today(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastweek, "field 'lastWeek' and method 'lastWeek'");
    target.lastWeek = Utils.castView(view, R.id.lastweek, "field 'lastWeek'", TextView.class);
    view2131624190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.lastWeek(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'yesterday'");
    target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.yesterday(clicked);
      }
    });
    // These option rows are LinearLayouts rather than TextViews. A tap anywhere in the row reaches
    // the handler through the same listener pattern.
    view = Utils.findRequiredView(source, R.id.motion_event, "field 'motionEvent' and method 'motionEvent'");
    target.motionEvent = Utils.castView(view, R.id.motion_event, "field 'motionEvent'", LinearLayout.class);
    view2131624196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.motionEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduled, "field 'scheduled' and method 'scheduled'");
    target.scheduled = Utils.castView(view, R.id.scheduled, "field 'scheduled'", LinearLayout.class);
    view2131624197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scheduled(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.trigger_event, "field 'triggerEvent' and method 'triggerEvent'");
    target.triggerEvent = Utils.castView(view, R.id.trigger_event, "field 'triggerEvent'", LinearLayout.class);
    view2131624199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.triggerEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_triggered, "field 'userTriggered' and method 'userTriggered'");
    target.userTriggered = Utils.castView(view, R.id.user_triggered, "field 'userTriggered'", LinearLayout.class);
    view2131624200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.userTriggered(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_driven, "field 'ruleDriven' and method 'ruleDriven'");
    target.ruleDriven = Utils.castView(view, R.id.rule_driven, "field 'ruleDriven'", LinearLayout.class);
    view2131624202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ruleDriven(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.onsite, "field 'onSite' and method 'onSite'");
    target.onSite = Utils.castView(view, R.id.onsite, "field 'onSite'", LinearLayout.class);
    view2131624203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSite(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_cloud, "field 'onCloud' and method 'onCloud'");
    target.onCloud = Utils.castView(view, R.id.on_cloud, "field 'onCloud'", LinearLayout.class);
    view2131624205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloud(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.both_cloud_onsite, "field 'bothCloudOnSite' and method 'bothCloudOnsite'");
    target.bothCloudOnSite = Utils.castView(view, R.id.both_cloud_onsite, "field 'bothCloudOnSite'", LinearLayout.class);
    view2131624207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bothCloudOnsite(clicked);
      }
    });
    // The date layout containers are only stored. They get no listener and no entry among the
    // remembered views.
    target.start_date_layout = Utils.findRequiredViewAsType(source, R.id.start_date_layout, "field 'start_date_layout'", LinearLayout.class);
    target.end_date_layout = Utils.findRequiredViewAsType(source, R.id.end_date_layout, "field 'end_date_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'startDate'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    view2131624215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startDate(clicked);
      }
    });
    // The start time text shares the startDate handler with the start date text, so tapping either
    // one runs the same activity method with the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'startDate'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    view2131624216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startDate(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'endDate'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    view2131624218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.endDate(clicked);
      }
    });
    // In the same way, the end time text calls endDate, the handler also used by the end date
    // text.
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'endDate'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    view2131624219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.endDate(clicked);
      }
    });
    // Underline views are kept as plain View, so no cast or type check is applied to them.
    target.today_underline = Utils.findRequiredView(source, R.id.today_underline, "field 'today_underline'");
    target.yesterday_underline = Utils.findRequiredView(source, R.id.yesterday_underline, "field 'yesterday_underline'");
    target.lastweek_underline = Utils.findRequiredView(source, R.id.lastweek_underline, "field 'lastweek_underline'");
    target.start_time_title = Utils.findRequiredViewAsType(source, R.id.start_time_title, "field 'start_time_title'", TextView.class);
    target.end_time_title = Utils.findRequiredViewAsType(source, R.id.end_time_title, "field 'end_time_title'", TextView.class);
    // The apply text is wired to saveFilters, and the close icon below is wired to close. Both
    // follow the same debounced pattern as the filter options.
    view = Utils.findRequiredView(source, R.id.action_apply, "field 'action_apply' and method 'saveFilters'");
    target.action_apply = Utils.castView(view, R.id.action_apply, "field 'action_apply'", TextView.class);
    view2131624224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveFilters(clicked);
      }
    });
    // Cast to ImageView, so the layout must declare this id as an image view or construction
    // throws.
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'cancel_action' and method 'close'");
    target.cancel_action = Utils.castView(view, R.id.cancel_action, "field 'cancel_action'", ImageView.class);
    view2131624223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close(clicked);
      }
    });
    // The start time layout gets a field but no click listener here.
    target.start_time_layout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'start_time_layout'", LinearLayout.class);
    // One view drives two handlers. The description string names both methods so a lookup failure
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.end_time_layout, "field 'end_time_layout', method 'setStartTime', and method 'setEndTime'");
    target.end_time_layout = Utils.castView(view, R.id.end_time_layout, "field 'end_time_layout'", LinearLayout.class);
    view2131624212 = view;
    // Both callbacks run on one click in a fixed order, setStartTime first and then setEndTime,
    // and both receive the same clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setStartTime(clicked);
        target.setEndTime(clicked);
      }
    });
  }

  /**
   * Releases the activity's view references and the listeners that capture it, so neither the
   * views nor this binding keep the activity alive after teardown.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    FilterActivity target = this.target;
    // A second call finds null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails the check above, even though the remaining steps still
    // use the local copy.
    this.target = null;

    // Nulls every field the constructor assigned, including the ones that had no listener. A field
    // added to the constructor needs a matching line here.
    target.today = null;
    target.lastWeek = null;
    target.yesterday = null;
    target.motionEvent = null;
    target.scheduled = null;
    target.triggerEvent = null;
    target.userTriggered = null;
    target.ruleDriven = null;
    target.onSite = null;
    target.onCloud = null;
    target.bothCloudOnSite = null;
    target.start_date_layout = null;
    target.end_date_layout = null;
    target.startDate = null;
    target.startTime = null;
    target.endDate = null;
    target.endTime = null;
    target.today_underline = null;
    target.yesterday_underline = null;
    target.lastweek_underline = null;
    target.start_time_title = null;
    target.end_time_title = null;
    target.action_apply = null;
    target.cancel_action = null;
    target.start_time_layout = null;
    target.end_time_layout = null;

    // Each remembered view has its listener replaced with null and is then forgotten. This breaks
    // the path from the view to the activity through the captured target. A view given a new
    // listener in the constructor needs a field and a pair of lines here.
    view2131624188.setOnClickListener(null);
    view2131624188 = null;
    view2131624190.setOnClickListener(null);
    view2131624190 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624197.setOnClickListener(null);
    view2131624197 = null;
    view2131624199.setOnClickListener(null);
    view2131624199 = null;
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    view2131624202.setOnClickListener(null);
    view2131624202 = null;
    view2131624203.setOnClickListener(null);
    view2131624203 = null;
    view2131624205.setOnClickListener(null);
    view2131624205 = null;
    view2131624207.setOnClickListener(null);
    view2131624207 = null;
    view2131624215.setOnClickListener(null);
    view2131624215 = null;
    view2131624216.setOnClickListener(null);
    view2131624216 = null;
    view2131624218.setOnClickListener(null);
    view2131624218 = null;
    view2131624219.setOnClickListener(null);
    view2131624219 = null;
    view2131624224.setOnClickListener(null);
    view2131624224 = null;
    view2131624223.setOnClickListener(null);
    view2131624223 = null;
    // The last remembered view is handled the same way. After this, the binding holds no
    // references to the activity or to any of its views.
    view2131624212.setOnClickListener(null);
    view2131624212 = null;
  }
}
