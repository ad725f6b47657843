/*
 * Shows a row of Day, Week and Month options above a date-range label, keeps exactly one option
 * highlighted, and reports taps to a listener. The constructor inflates the layout into this view
 * and binds the fields and click handlers. init must run before any tap, because it stores the
 * listener each click handler calls and the model that initViewData reads. Each tap records the
 * chosen constant in mLastSelectionFilter and redraws the highlight and range through
 * toggleCurrentTimeSelection. Only then does it notify the listener.
 */
package com.honeywell.ispmobile.dashboard.timeselectionview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.honeywell.ispmobile.dashboard.R;
import com.honeywell.ispmobile.dashboard.Utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DashboardDateSelectionCustomView extends RelativeLayout
{
	/**
	 * Values start at 10000; NONE, or any value outside these four, leaves every option
	 * unhighlighted and the range label untouched.
	 */
	public static final int DATE_SELECTION_NONE = 10000;
	public static final int DATE_SELECTION_DAY = 10001;
	public static final int DATE_SELECTION_WEEK = 10002;
	public static final int DATE_SELECTION_MONTH = 10003;

	/**
	 * Allowed values for the date selection filter.
	 */

	@IntDef(
			{
					DATE_SELECTION_NONE,
					DATE_SELECTION_DAY,
					DATE_SELECTION_WEEK,
					DATE_SELECTION_MONTH
			})
	@Retention(RetentionPolicy.SOURCE)
	public @interface DATE_SELECTION_CLICK
	{
	}

	@BindView(R.id.tvDateRange)
	TextView mTvDateRange;
	@BindView(R.id.tvDateDay)
	TextView mTvDateDay;
	@BindView(R.id.tvDateWeek)
	TextView mTvDateWeek;
	@BindView(R.id.tvDateMonth)
	TextView mTvDateMonth;
	private Context mContext;
	private DashboardTimeSelectionListener mDashboardTimeSelectionListener;
	/**
	 * The currently selected filter, which toggleCurrentTimeSelection reads to decide what to
	 * draw.
	 */
	private int mLastSelectionFilter;
	/**
	 * Range text supplied by the model for Day only; the Week and Month ranges are computed by
	 * Utils.calculateDateRange instead.
	 */
	private String mDayRangeString;
	private DateSelectionViewDataModel mDateSelectionViewDataModel;

	public DashboardDateSelectionCustomView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mContext = context;
		// Passing attachToRoot true adds the inflated layout as children of this RelativeLayout,
		// and the views must exist before bind can look them up by id.
		View view = LayoutInflater.from(context).inflate(R.layout.time_date_selection_view, this, true);
		ButterKnife.bind(this, view);

	}

	/**
	 * Initialise the Custom View widget with pre values.
	 *
	 * @param listener                The responsibility is to invoke the callback which tells
	 *                                caller which time filter has been selected
	 * @param dateSelectionViewDataModel To initialise the view UI.
	 */
	public void init(DashboardTimeSelectionListener listener,
					 DateSelectionViewDataModel dateSelectionViewDataModel)
	{
		mDashboardTimeSelectionListener = listener;
		mDateSelectionViewDataModel = dateSelectionViewDataModel;
		// Runs last because initViewData dereferences the model stored just above; a null model
		// throws here.
		initViewData();
	}

	/**
	 * Sets the three option labels first, then lets toggleCurrentTimeSelection highlight the
	 * model's selected filter and fill the range label.
	 */
	private void initViewData()
	{
		mLastSelectionFilter = mDateSelectionViewDataModel.getCurrentSelectionTimeFilter();
		mDayRangeString = mDateSelectionViewDataModel.getStrDayRangeViewText();
		setDayViewText(mDateSelectionViewDataModel.getStrDayViewText());
		setWeekViewText(mDateSelectionViewDataModel.getStrWeekViewText());
		setMonthViewText(mDateSelectionViewDataModel.getStrMonthViewText());
		toggleCurrentTimeSelection();
	}


	/**
	 * Null or empty text is written as "" so a previous range does not stay visible; the three
	 * setters below follow the same rule.
	 */
	private void setDateRangeViewText(String strDayRange)
	{
		if (!TextUtils.isEmpty(strDayRange))
		{
			mTvDateRange.setText(strDayRange);
		} else
		{
			mTvDateRange.setText("");
		}
	}


	private void setDayViewText(String strDayRange)
	{
		if (!TextUtils.isEmpty(strDayRange))
		{
			mTvDateDay.setText(strDayRange);
		} else
		{
			mTvDateDay.setText("");
		}
	}

	private void setWeekViewText(String strWeek)
	{
		if (!TextUtils.isEmpty(strWeek))
		{
			mTvDateWeek.setText(strWeek);
		} else
		{
			mTvDateWeek.setText("");
		}
	}

	private void setMonthViewText(String strMonth)
	{
		if (!TextUtils.isEmpty(strMonth))
		{
			mTvDateMonth.setText(strMonth);
		} else
		{
			mTvDateMonth.setText("");
		}
	}

	/**
	 * For example, with WEEK the label shows Utils.calculateDateRange(DATE_SELECTION_WEEK), Week
	 * turns light blue, and Day and Month turn white. With DAY the label shows the model's day
	 * range instead.
	 */
	private void toggleCurrentTimeSelection()
	{
		if (mLastSelectionFilter == DATE_SELECTION_DAY)
		{

			setDateRangeViewText(mDayRangeString);
			setBGForDay();
		} else if (mLastSelectionFilter == DATE_SELECTION_WEEK)
		{
			setDateRangeViewText(Utils.calculateDateRange(DATE_SELECTION_WEEK));
			setBGForWeek();
		} else if (mLastSelectionFilter == DATE_SELECTION_MONTH)
		{
			setDateRangeViewText(Utils.calculateDateRange(DATE_SELECTION_MONTH));
			setBGForMonth();
		}
	}

	/**
	 * Only stores the value, with no redraw and no listener call. A later init overwrites it with
	 * the model's filter.
	 */
	public void setLastSelectionFilter(int lastClickPosition)
	{
		mLastSelectionFilter = lastClickPosition;
	}

	/**
	 * Each setBG method paints its own option light blue and the other two white, which keeps a
	 * single highlight.
	 */
	private void setBGForDay()
	{
		mTvDateDay.setBackgroundColor(getResources().getColor(R.color.color_light_blue));
		mTvDateWeek.setBackgroundColor(getResources().getColor(R.color.white));
		mTvDateMonth.setBackgroundColor(getResources().getColor(R.color.white));

	}

	private void setBGForWeek()
	{
		mTvDateWeek.setBackgroundColor(getResources().getColor(R.color.color_light_blue));
		mTvDateDay.setBackgroundColor(getResources().getColor(R.color.white));
		mTvDateMonth.setBackgroundColor(getResources().getColor(R.color.white));
	}

	private void setBGForMonth()
	{
		mTvDateMonth.setBackgroundColor(getResources().getColor(R.color.color_light_blue));
		mTvDateDay.setBackgroundColor(getResources().getColor(R.color.white));
		mTvDateWeek.setBackgroundColor(getResources().getColor(R.color.white));
	}


	@OnClick(R.id.tvDateDay)
	void dayViewClick()
	{
		// The state and the UI are updated before the listener runs, so the callback sees the view
		// already switched. Tapping the option that is already selected still notifies the
		// listener again.
		mLastSelectionFilter = DATE_SELECTION_DAY;
		toggleCurrentTimeSelection();
		mDashboardTimeSelectionListener.onDateFilterClickListener(DATE_SELECTION_DAY);
	}

	@OnClick(R.id.tvDateWeek)
	void weekViewClick()
	{
		mLastSelectionFilter = DATE_SELECTION_WEEK;
		toggleCurrentTimeSelection();
		mDashboardTimeSelectionListener.onDateFilterClickListener(DATE_SELECTION_WEEK);
	}

	@OnClick(R.id.tvDateMonth)
	void monthViewClick()
	{
		mLastSelectionFilter = DATE_SELECTION_MONTH;
		toggleCurrentTimeSelection();
		mDashboardTimeSelectionListener.onDateFilterClickListener(DATE_SELECTION_MONTH);
	}

	/**
	 * Callback to notify the caller that which time filter has been selected.
	 */
	public interface DashboardTimeSelectionListener
	{
		/**
		 * result is DATE_SELECTION_DAY, DATE_SELECTION_WEEK or DATE_SELECTION_MONTH, matching the
		 * tapped option.
		 */
		void onDateFilterClickListener(int result);
	}

}
