/*
 * Carries the start-up state of the date selection view: the four label texts and the filter to
 * highlight first. Only DateSelectionViewDataModelBuilder.build can create an instance, because
 * the constructor is private. After construction the values are exposed only through getters.
 * Anything not set on the builder stays null, or 0 for the filter.
 */
package com.honeywell.ispmobile.dashboard.timeselectionview;

public class DateSelectionViewDataModel
{

	private String mStrDayRangeViewText;
	private String mStrDayViewText;
	private String mStrWeekViewText;

	private String mStrMonthViewText;

	/**
	 * Expected to hold one of the DATE_SELECTION constants. The default 0 matches none of them, so
	 * the view would start with no option highlighted.
	 */
	private int mCurrentSelectionTimeFilter;
	/**
	 * Copies the builder's values at build time, so later builder calls do not change this
	 * instance, and one builder can produce several models.
	 */
	private DateSelectionViewDataModel(DateSelectionViewDataModelBuilder dateSelectionViewDataModelBuilder)
	{
		mStrDayRangeViewText = dateSelectionViewDataModelBuilder.mStrDayRangeViewText;
		mStrDayViewText = dateSelectionViewDataModelBuilder.mStrDayViewText;
		mStrWeekViewText = dateSelectionViewDataModelBuilder.mStrWeekViewText;
		mStrMonthViewText = dateSelectionViewDataModelBuilder.mStrMonthViewText;
		mCurrentSelectionTimeFilter = dateSelectionViewDataModelBuilder.mCurrentSelectionTimeFilter;
	}



	public String getStrDayRangeViewText()
	{
		return mStrDayRangeViewText;
	}

	public String getStrDayViewText()
	{
		return mStrDayViewText;
	}

	public String getStrWeekViewText()
	{
		return mStrWeekViewText;
	}

	public String getStrMonthViewText()
	{
		return mStrMonthViewText;
	}

	public int getCurrentSelectionTimeFilter()
	{
		return mCurrentSelectionTimeFilter;
	}


	/**
	 * Each setter returns the builder, allowing a chain such as
	 * setDayViewText("Day").setCurrentSelectionTimeFilter(DATE_SELECTION_DAY).build().
	 */
	public static class DateSelectionViewDataModelBuilder
	{
		private String mStrDayRangeViewText;
		private String mStrDayViewText;
		private String mStrWeekViewText;

		private String mStrMonthViewText;


		private int mCurrentSelectionTimeFilter;

		public DateSelectionViewDataModelBuilder setDayRangeViewText(String strDayRangeViewText)
		{
			mStrDayRangeViewText = strDayRangeViewText;
			return this;
		}

		public DateSelectionViewDataModelBuilder setDayViewText(String strDayViewText)
		{
			mStrDayViewText = strDayViewText;
			return this;
		}

		public DateSelectionViewDataModelBuilder setWeekViewText(String strWeekViewText)
		{
			mStrWeekViewText = strWeekViewText;
			return this;
		}

		public DateSelectionViewDataModelBuilder setMonthViewText(String strMonthViewText)
		{
			mStrMonthViewText = strMonthViewText;
			return this;
		}


		public DateSelectionViewDataModelBuilder setCurrentSelectionTimeFilter(int currentSelectionTimeFilter)
		{
			mCurrentSelectionTimeFilter = currentSelectionTimeFilter;
			return this;
		}

		/**
		 * Does no validation, so missing texts reach the view as null and are shown as empty
		 * labels.
		 */
		public DateSelectionViewDataModel build()
		{
			return new DateSelectionViewDataModel(this);
		}
	}

}
