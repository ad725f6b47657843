/*
 * Holds clip search criteria (a time range, a day preset, a clip type, location and event-type
 * flags, and an applied flag) and carries them between components as a Parcelable. writeToParcel
 * and readFromParcel must keep the same field order: three Serializable values, one String, then
 * nine single bytes for the booleans. previousStartTime and previousEndTime are not written, so a
 * copy rebuilt from a Parcel has them null.
 */
package com.honeywell.clipsearch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public class ClipsFilter implements Parcelable {

    public Calendar startTime;
    public Calendar endTime;
    public DayFilter dayFilter;
    public String clipType;
    public boolean isOnCloud;
    public boolean isOnSite;
    public boolean isEventState;
    public boolean isMotionEvent;
    public boolean isScheduled;
    public boolean isTriggerEvent;
    public boolean isUserTrigger;
    public boolean isRuleDriven;
    private boolean mIsFilterApplied;
    public Calendar previousStartTime;
    public Calendar previousEndTime;

    /**
     * Sets only the first seven fields; the other event-type flags and the applied flag stay
     * false.
     */
    public ClipsFilter(Calendar startTime, Calendar endTime, DayFilter dayFilter,
                       String clipType, boolean isOnCloud, boolean isOnSite, boolean isEventState) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.dayFilter = dayFilter;
        this.clipType = clipType;
        this.isOnCloud = isOnCloud;
        this.isOnSite = isOnSite;
        this.isEventState = isEventState;
    }

    public ClipsFilter() {
    }

    public ClipsFilter(Parcel in) {
        readFromParcel(in);
    }

    private void readFromParcel(Parcel in) {
        startTime = (Calendar) in.readSerializable();
        endTime = (Calendar) in.readSerializable();
        dayFilter = (DayFilter) in.readSerializable();
        clipType = in.readString();
        // Each boolean is one byte, nonzero read as true, matching the 1 or 0 written in
        // writeToParcel.
        isOnCloud = in.readByte() != 0;
        isOnSite = in.readByte() != 0;
        isEventState = in.readByte() != 0;
        isMotionEvent = in.readByte() != 0;
        isScheduled = in.readByte() != 0;
        isTriggerEvent = in.readByte() != 0;
        isUserTrigger = in.readByte() != 0;
        isRuleDriven = in.readByte() != 0;
        mIsFilterApplied =  in.readByte() !=0;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClipsFilter> CREATOR = new Creator<ClipsFilter>() {
        @Override
        public ClipsFilter createFromParcel(Parcel in) {
            return new ClipsFilter(in);
        }

        @Override
        public ClipsFilter[] newArray(int size) {
            return new ClipsFilter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(startTime);
        parcel.writeSerializable(endTime);
        parcel.writeSerializable(dayFilter);
        parcel.writeString(clipType);
        parcel.writeByte((byte) (isOnCloud ? 1 : 0));
        parcel.writeByte((byte) (isOnSite ? 1 : 0));
        parcel.writeByte((byte) (isEventState ? 1 : 0));
        parcel.writeByte((byte) (isMotionEvent ? 1 : 0));
        parcel.writeByte((byte) (isScheduled ? 1 : 0));
        parcel.writeByte((byte) (isTriggerEvent ? 1 : 0));
        parcel.writeByte((byte) (isUserTrigger ? 1 : 0));
        parcel.writeByte((byte) (isRuleDriven ? 1 : 0));
        parcel.writeByte((byte) (mIsFilterApplied ? 1 : 0));
    }

    /**
     * Returns false only when isMotionEvent, isRuleDriven, isScheduled, isTriggerEvent,
     * isUserTrigger and isOnCloud are all true and isOnSite is false; clearing any one of those
     * flags, or setting isOnSite, makes it true.
     */
    public boolean isActionEvent() {
        return !isMotionEvent || !isRuleDriven
                || !isScheduled || !isTriggerEvent
                || !isUserTrigger || !isOnCloud
                || isOnSite;
    }

    /**
     * True only for cloud, not on-site, not event-state with a TODAY day filter; dayFilter must be
     * non-null here, since name() is called on it.
     */
    public boolean isFilterIconChange() {
        return isOnCloud &&
                !isOnSite &&
                !isEventState &&
                dayFilter.name().contains("TODAY");
    }

    public enum DayFilter {
        TODAY,
        YESTERDAY,
        LAST_WEEK,
        NONE
    }

    /**
     * Reports the flag set by setFilterApplied, which is also carried through the Parcel as the
     * last byte.
     */
    public boolean IsFilterApplied() {
        return mIsFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        mIsFilterApplied = filterApplied;
    }

}
