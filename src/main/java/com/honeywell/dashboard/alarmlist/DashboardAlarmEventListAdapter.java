/*
 * Feeds a RecyclerView with the shared dashboard row layout and serves both the alarm tab and the
 * event tab; a constructor flag chooses between them. Each row shows the name, today's count and
 * yesterday's count, plus a trend arrow. Counts are shortened with K/M/G-style suffixes. The
 * owning fragment creates the adapter once and afterwards hands in replacement lists through
 * setAlarmList.
 */
package com.honeywell.dashboard.alarmlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.honeywell.alarms.AlarmCategories;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter;
import com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel;
import com.honeywell.mpc.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class DashboardAlarmEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private Context mContext;
	private ArrayList<DashboardAlarmListModel.DashboardAlarmModel> mAlarmListModel;
	/**
	 * When true, rows show a severity icon; when false, the icon is hidden and the name is moved
	 * to the left edge.
	 */
	private boolean mIsAlarm;

	DashboardAlarmEventListAdapter(Context context, AlarmListItemClickListener listener, boolean isAlarm, ArrayList<DashboardAlarmListModel.DashboardAlarmModel> alarmListModel)
	{
		mContext = context;
		mIsAlarm = isAlarm;
		// The list is stored by reference, so its size and contents drive getItemCount and binding
		// directly.
		mAlarmListModel = alarmListModel;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_alarm_list_item_layout, parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		((ItemViewHolder)holder).bindData(mContext, mIsAlarm, mAlarmListModel.get(position));
	}

	@Override
	public int getItemCount()
	{
		return mAlarmListModel.size();
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder
	{
		/**
		 * Maps each power-of-1000 threshold to its suffix; floorEntry uses it to pick the largest
		 * threshold not above a value.
		 */
		private static final NavigableMap<Long, String> suffixes;
		private static final int CONST_1000 = 1000;
		private static final int CONST_100 = 100;
		private static final int CONST_10 = 10;

		@BindView(R.id.dashboard_alarm_list_item_severity_icon)
		protected ImageView mSeverityIcon;

		@BindView(R.id.dashboard_alarm_list_item_alarm_name)
		protected TextView mAlarmName;

		@BindView(R.id.dashboard_alarm_list_item_todays_alarm_count)
		protected TextView mTodayAlarmCount;

		@BindView(R.id.dashboard_alarm_list_item_arrow_image)
		protected ImageView mArrowImageView;

		@BindView(R.id.dashboard_alarm_list_item_yesterday_alarm_count)
		protected TextView mYesterdayAlarmCount;

		public ItemViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		static
		{
			suffixes = new TreeMap<Long, String>();
			suffixes.put(1_000L, "K");
			suffixes.put(1_000_000L, "M");
			suffixes.put(1_000_000_000L, "G");
			suffixes.put(1_000_000_000_000L, "T");
			suffixes.put(1_000_000_000_000_000L, "P");
			suffixes.put(1_000_000_000_000_000_000L, "E");
		}

		/**
		 * Keeps one decimal place only when the result is below 10 units, and it truncates rather
		 * than rounds. For example, 1234 gives 12 tenths, which is "1.2K". 1000 gives 10 tenths,
		 * which is "1K". 123456 gives 1234 tenths, which is "123K". 1999 gives "1.9K".
		 */
		private String format(long value)
		{
			if (value == Long.MIN_VALUE)
			{
				// Negating MIN_VALUE would overflow back to itself, so the value is nudged one
				// step toward zero first.
				return format(Long.MIN_VALUE + 1);
			}
			if (value < 0)
			{
				return "-" + format(-value);
			}
			if (value < 1000)
			{
				return Long.toString(value); //deal with easy case
			}
			Map.Entry<Long, String> e = suffixes.floorEntry(value);
			Long divideBy = e.getKey();
			String suffix = e.getValue();

			long truncated = value / (divideBy / 10); //the number part of the output times 10
			// truncated / 10 is integer division widened to double, so the comparison is true
			// exactly when the tenths digit is non-zero.
			boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
			return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
		}

		void bindData(Context context, boolean isAlarm, DashboardAlarmListModel.DashboardAlarmModel alarm)
		{
			if (isAlarm)
			{
				// Severities other than major and critical set no image here.
				if (alarm.getSeverity() == AlarmFilter.ALARM_SEVERITY_MAJOR)
				{
					mSeverityIcon.setImageResource(R.drawable.alarm_type_major);
				}
				else if (alarm.getSeverity() == AlarmFilter.ALARM_SEVERITY_CRITICAL)
				{
					mSeverityIcon.setImageResource(R.drawable.alarm_type_critical);
				}
			}
			else
			{
				mSeverityIcon.setVisibility(View.INVISIBLE);
				// INVISIBLE still takes up layout space, so the name is also pinned to the
				// parent's left edge.
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mAlarmName.getLayoutParams();
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				mAlarmName.setLayoutParams(layoutParams);
			}
			// The category text for the event code takes priority over the raw event name. The raw
			// name is used when the category text is null or empty.
			String alarmName = AlarmCategories.getDescription(context, alarm.getEventCode());
			if (TextUtils.isEmpty(alarmName))
			{
				alarmName = alarm.getEventName();
			}
			mAlarmName.setText(alarmName);
			mTodayAlarmCount.setText(format(alarm.getTodaysEventCount()));

			// The arrow is hidden when today is 0, even if yesterday was higher: today 0 and
			// yesterday 4 shows no arrow. When today is 5 and yesterday is 3, the up arrow is
			// shown.
			if (alarm.getTodaysEventCount() == 0 || alarm.getTodaysEventCount() == alarm.getYesterdaysEventCount())
			{
				mArrowImageView.setVisibility(View.INVISIBLE);
			}
			else
			{
				mArrowImageView.setVisibility(View.VISIBLE);
				mArrowImageView.setImageResource(alarm.getTodaysEventCount() > alarm.getYesterdaysEventCount() ? R.drawable.dashboard_up_arrow : R.drawable.dashboard_down_arrow);
			}

			mYesterdayAlarmCount.setText(format(alarm.getYesterdaysEventCount()));
		}

	}

	/**
	 * Swaps in the new list reference and redraws every row, with no per-item diffing.
	 */
	void setAlarmList(ArrayList<DashboardAlarmListModel.DashboardAlarmModel> alarmList)
	{
		mAlarmListModel = alarmList;
		notifyDataSetChanged();
	}
}
