/*
 * Finds each required view of the alarm filter screen under a root view, casts it to its expected
 * widget type and stores it in the activity's fields. For clickable views it also attaches a click
 * handler that forwards to an activity method. The constructor runs once per screen. unbind runs
 * once when the screen is torn down: it clears the activity's view fields and removes each
 * listener attached here. The per-view fields below exist only so unbind can reach those views
 * again after the activity's own fields are cleared.
 */
package com.honeywell.alarms.alarmfilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.honeywell.ispmobile.ispcore.ui.ISPButtonView;
import com.honeywell.mpc.R;

public class AlarmFilterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private AlarmFilterActivity target;

    /**
     * One field per view that received a click listener, 19 in all. They are kept apart from the
     * activity's fields because unbind nulls those fields first and still needs these views to
     * remove their listeners.
     */
    private View view7f0a05b7;
    private View view7f0a0369;
    private View view7f0a0647;
    private View view7f0a0522;
    private View view7f0a01be;
    private View view7f0a0234;
    private View view7f0a0160;
    private View view7f0a04b8;
    private View view7f0a0032;
    private View view7f0a060f;
    private View view7f0a0337;
    private View view7f0a0553;
    private View view7f0a0556;
    private View view7f0a0272;
    private View view7f0a0276;
    private View view7f0a0061;
    private View view7f0a0178;
    private View view7f0a0277;
    private View view7f0a0001;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs. Otherwise the lookups find nothing and throw.
     */
    public AlarmFilterActivity_ViewBinding(AlarmFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView throws if the id is absent under source, and each castView throws if
     * the widget has another type. The description strings only feed those error messages. The
     * target parameter is final because every anonymous listener below captures it.
     */
    public AlarmFilterActivity_ViewBinding(final AlarmFilterActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same four steps: look it up, cast it into the activity
        // field, remember it in a field here, and attach a debouncing listener that calls the
        // named activity method with the tapped view.
        view = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'today'");
        target.today = Utils.castView(view, R.id.today, "field 'today'", TextView.class);
        view7f0a05b7 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession,
        // so a rapid double tap runs today once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.today(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lastweek, "field 'lastWeek' and method 'lastWeek'");
        target.lastWeek = Utils.castView(view, R.id.lastweek, "field 'lastWeek'", TextView.class);
        view7f0a0369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lastWeek(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'yesterday'");
        target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
        view7f0a0647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yesterday(p0);
            }
        });
        // The five rows from site through rule are LinearLayout containers. A tap anywhere on the
        // row reaches its handler, not only on the text inside.
        view = Utils.findRequiredView(source, R.id.sites, "field 'site' and method 'site'");
        target.site = Utils.castView(view, R.id.sites, "field 'site'", LinearLayout.class);
        view7f0a0522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.site(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.controller, "field 'controller' and method 'controller'");
        target.controller = Utils.castView(view, R.id.controller, "field 'controller'", LinearLayout.class);
        view7f0a01be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.controller(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.door, "field 'door' and method 'door'");
        target.door = Utils.castView(view, R.id.door, "field 'door'", LinearLayout.class);
        view7f0a0234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.door(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.camera, "field 'camera' and method 'camera'");
        target.camera = Utils.castView(view, R.id.camera, "field 'camera'", LinearLayout.class);
        view7f0a0160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.camera(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'rule'");
        target.rule = Utils.castView(view, R.id.rule, "field 'rule'", LinearLayout.class);
        view7f0a04b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rule(p0);
            }
        });
        // The access, video and intrusion rows each open a filter screen. The intrusion row
        // forwards to openIntentFilterScreen, as named.
        view = Utils.findRequiredView(source, R.id.access, "field 'access' and method 'openAccessFilterScreen'");
        target.access = Utils.castView(view, R.id.access, "field 'access'", LinearLayout.class);
        view7f0a0032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openAccessFilterScreen(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'openVideoFilterScreen'");
        target.video = Utils.castView(view, R.id.video, "field 'video'", LinearLayout.class);
        view7f0a060f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openVideoFilterScreen(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.intrusion, "field 'intrusion' and method 'openIntentFilterScreen'");
        target.intrusion = Utils.castView(view, R.id.intrusion, "field 'intrusion'", LinearLayout.class);
        view7f0a0337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openIntentFilterScreen(p0);
            }
        });
        // Both date layouts are only looked up, not made clickable, so no field keeps them and
        // unbind only nulls the activity fields.
        target.startDateLayout = Utils.findRequiredViewAsType(source, R.id.start_date_layout, "field 'startDateLayout'", LinearLayout.class);
        target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.end_date_layout, "field 'endDateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'startDate'");
        target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
        view7f0a0553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startDate(p0);
            }
        });
        // The start time text shares the startDate handler with the start date text, so tapping
        // either one starts the same flow, with the tapped view passed in.
        view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'startDate'");
        target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
        view7f0a0556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'endDate'");
        target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
        view7f0a0272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endDate(p0);
            }
        });
        // The end time text shares the endDate handler with the end date text, in the same way the
        // start pair does.
        view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'endDate'");
        target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
        view7f0a0276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endDate(p0);
            }
        });
        // The underline views are typed as plain View in the activity, so they are taken without a
        // cast.
        target.todayUnderline = Utils.findRequiredView(source, R.id.today_underline, "field 'todayUnderline'");
        target.yesterdayUnderline = Utils.findRequiredView(source, R.id.yesterday_underline, "field 'yesterdayUnderline'");
        target.lastweekUnderline = Utils.findRequiredView(source, R.id.lastweek_underline, "field 'lastweekUnderline'");
        target.startTimeTitle = Utils.findRequiredViewAsType(source, R.id.start_time_title, "field 'startTimeTitle'", TextView.class);
        target.endTimeTitle = Utils.findRequiredViewAsType(source, R.id.end_time_title, "field 'endTimeTitle'", TextView.class);
        // The apply text calls resetFilter, which takes no argument, so the tapped view is not
        // passed on.
        view = Utils.findRequiredView(source, R.id.action_apply, "field 'applyText' and method 'resetFilter'");
        target.applyText = Utils.castView(view, R.id.action_apply, "field 'applyText'", TextView.class);
        view7f0a0061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_action, "field 'cancelActionIv' and method 'close'");
        target.cancelActionIv = Utils.castView(view, R.id.cancel_action, "field 'cancelActionIv'", ImageView.class);
        view7f0a0178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
        target.startTimeLayout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'startTimeLayout'", LinearLayout.class);
        // The start time layout gets no listener. A tap on the end time layout calls setStartTime
        // and then setEndTime, both with the same view and in that order.
        view = Utils.findRequiredView(source, R.id.end_time_layout, "field 'endTimeLayout', method 'setStartTime', and method 'setEndTime'");
        target.endTimeLayout = Utils.castView(view, R.id.end_time_layout, "field 'endTimeLayout'", LinearLayout.class);
        view7f0a0277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setStartTime(p0);
                target.setEndTime(p0);
            }
        });
        // The apply button is the library's ISPButtonView, and a tap calls saveFilters. A lookup
        // of a missing id throws, as with every other view here.
        view = Utils.findRequiredView(source, R.id.Apply_button, "field 'applyButton' and method 'saveFilters'");
        target.applyButton = Utils.castView(view, R.id.Apply_button, "field 'applyButton'", ISPButtonView.class);
        view7f0a0001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveFilters(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field means the activity no longer refers to views it got from this
        // binding.
        target.today = null;
        target.lastWeek = null;
        target.yesterday = null;
        target.site = null;
        target.controller = null;
        target.door = null;
        target.camera = null;
        target.rule = null;
        target.access = null;
        target.video = null;
        target.intrusion = null;
        target.startDateLayout = null;
        target.endDateLayout = null;
        target.startDate = null;
        target.startTime = null;
        target.endDate = null;
        target.endTime = null;
        target.todayUnderline = null;
        target.yesterdayUnderline = null;
        target.lastweekUnderline = null;
        target.startTimeTitle = null;
        target.endTimeTitle = null;
        target.applyText = null;
        target.cancelActionIv = null;
        target.startTimeLayout = null;
        target.endTimeLayout = null;
        target.applyButton = null;

        // Each listener captures the activity, so removing it breaks the link from the view back
        // to the activity. Each stored view is then nulled so this binding holds no views either.
        view7f0a05b7.setOnClickListener(null);
        view7f0a05b7 = null;
        view7f0a0369.setOnClickListener(null);
        view7f0a0369 = null;
        view7f0a0647.setOnClickListener(null);
        view7f0a0647 = null;
        view7f0a0522.setOnClickListener(null);
        view7f0a0522 = null;
        view7f0a01be.setOnClickListener(null);
        view7f0a01be = null;
        view7f0a0234.setOnClickListener(null);
        view7f0a0234 = null;
        view7f0a0160.setOnClickListener(null);
        view7f0a0160 = null;
        view7f0a04b8.setOnClickListener(null);
        view7f0a04b8 = null;
        view7f0a0032.setOnClickListener(null);
        view7f0a0032 = null;
        view7f0a060f.setOnClickListener(null);
        view7f0a060f = null;
        view7f0a0337.setOnClickListener(null);
        view7f0a0337 = null;
        view7f0a0553.setOnClickListener(null);
        view7f0a0553 = null;
        view7f0a0556.setOnClickListener(null);
        view7f0a0556 = null;
        view7f0a0272.setOnClickListener(null);
        view7f0a0272 = null;
        view7f0a0276.setOnClickListener(null);
        view7f0a0276 = null;
        view7f0a0061.setOnClickListener(null);
        view7f0a0061 = null;
        view7f0a0178.setOnClickListener(null);
        view7f0a0178 = null;
        view7f0a0277.setOnClickListener(null);
        view7f0a0277 = null;
        view7f0a0001.setOnClickListener(null);
        view7f0a0001 = null;
    }
}
