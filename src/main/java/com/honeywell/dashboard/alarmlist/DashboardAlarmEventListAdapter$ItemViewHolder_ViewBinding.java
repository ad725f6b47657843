/*
 * Binds one alarm or event row to its holder's fields. The constructor looks up five views by id
 * and stores them in the ItemViewHolder's fields. ItemViewHolder's constructor runs it through
 * ButterKnife.bind, which finds this class by the holder's binary name plus "_ViewBinding".
 * Calling unbind nulls those fields. Only one unbind call is allowed, because the method clears
 * its own target reference.
 */
package com.honeywell.dashboard.alarmlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class DashboardAlarmEventListAdapter$ItemViewHolder_ViewBinding implements Unbinder
{
	private DashboardAlarmEventListAdapter.ItemViewHolder target;

	/**
	 * Every lookup is required, so if the row layout has no view with the id, or the view has a
	 * different type, construction throws and the quoted field name appears in the message.
	 */
	public DashboardAlarmEventListAdapter$ItemViewHolder_ViewBinding(DashboardAlarmEventListAdapter.ItemViewHolder target, View source)
	{
		this.target = target;

		target.mSeverityIcon = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_item_severity_icon, "field 'mSeverityIcon'", ImageView.class);
		target.mAlarmName = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_item_alarm_name, "field 'mAlarmName'", TextView.class);
		target.mTodayAlarmCount = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_item_todays_alarm_count, "field 'mTodayAlarmCount'", TextView.class);
		target.mArrowImageView = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_item_arrow_image, "field 'mArrowImageView'", ImageView.class);
		target.mYesterdayAlarmCount = Utils.findRequiredViewAsType(source, R.id.dashboard_alarm_list_item_yesterday_alarm_count, "field 'mYesterdayAlarmCount'", TextView.class);
	}

	@Override
	public void unbind()
	{
		DashboardAlarmEventListAdapter.ItemViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so a second unbind finds null and throws
		// instead of silently running again.
		this.target = null;

		target.mSeverityIcon = null;
		target.mAlarmName = null;
		target.mTodayAlarmCount = null;
		target.mArrowImageView = null;
		target.mYesterdayAlarmCount = null;
	}
}
