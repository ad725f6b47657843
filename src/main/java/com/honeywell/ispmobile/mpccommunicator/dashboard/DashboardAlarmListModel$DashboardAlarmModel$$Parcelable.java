/*
 * Writes one DashboardAlarmModel into an Android Parcel and reads it back, with the same Parceler
 * identity tracking as the list wrapper. write puts in an identity index and then the six fields
 * in a fixed order, and read must take them back in that same order. The list wrapper calls these
 * static methods for each item and passes its own IdentityCollection, so shared items are written
 * once. CREATOR rebuilds a single wrapped model on its own.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardAlarmListModel$DashboardAlarmModel$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel> {

  private com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel model;

  public DashboardAlarmListModel$DashboardAlarmModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel model) {
    this.model = model;
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel getParcel() {
    return model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(model, parcel, flags, new IdentityCollection());
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel modelParam, Parcel parcelParam, int flagsParam, IdentityCollection identityMapParam) {
    // A model already written in this pass is stored only as its index. The reader then returns
    // the instance it already built instead of making a copy.
    int mapIndex = identityMapParam.getKey(modelParam);
    if ( mapIndex != -1 ) {
      parcelParam.writeInt(mapIndex);
    } else {
      parcelParam.writeInt(identityMapParam.put(modelParam));
      // Field order: severity, event code, today's count, event name, site count, yesterday's
      // count. Strings and ints are mixed, so a change here needs the same change in read.
      parcelParam.writeString(modelParam.mSeverity);
      parcelParam.writeString(modelParam.mEventCode);
      parcelParam.writeInt(modelParam.mTodaysCount);
      parcelParam.writeString(modelParam.mEventName);
      parcelParam.writeInt(modelParam.mAffectedSiteCount);
      parcelParam.writeInt(modelParam.mYesterdaysCount);
    }
  }

  public static com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel read(Parcel parcelParam, IdentityCollection identityMapParam) {
    com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel modelParam;
    int mapIndex = parcelParam.readInt();
    // A known, finished index returns the earlier instance. A known index that is still only
    // reserved means the object refers to itself while being built, which cannot be resolved, so
    // it throws.
    if ( identityMapParam.containsKey(mapIndex)) {
      if(identityMapParam.isReserved(mapIndex)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel) identityMapParam.get(mapIndex);
    }
    int identity47;
    identity47 = identityMapParam.reserve();
    modelParam = new com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel();
    // Registering the empty instance before reading its fields keeps later back-references in the
    // same parcel pointing at it.
    identityMapParam.put(identity47, modelParam);
    // Null strings written by writeString come back as null from readString, so an absent severity
    // or name stays absent after a round trip.
    modelParam.mSeverity = parcelParam.readString();
    modelParam.mEventCode = parcelParam.readString();
    modelParam.mTodaysCount = parcelParam.readInt();
    modelParam.mEventName = parcelParam.readString();
    modelParam.mAffectedSiteCount = parcelParam.readInt();
    modelParam.mYesterdaysCount = parcelParam.readInt();
    identityMapParam.put(mapIndex, modelParam);
    return modelParam;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DashboardAlarmListModel$DashboardAlarmModel$$Parcelable> CREATOR = new Creator<DashboardAlarmListModel$DashboardAlarmModel$$Parcelable>() {
    @Override
    public DashboardAlarmListModel$DashboardAlarmModel$$Parcelable[] newArray(int size) {
      return new DashboardAlarmListModel$DashboardAlarmModel$$Parcelable[size];
    }

    @Override
    public DashboardAlarmListModel$DashboardAlarmModel$$Parcelable createFromParcel(Parcel parcel) {
      // Reading one model on its own starts a fresh identity collection, just as writeToParcel
      // does.
      IdentityCollection identityCollection53 = new IdentityCollection();
      return new DashboardAlarmListModel$DashboardAlarmModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel$DashboardAlarmModel$$Parcelable.read(parcel, identityCollection53));
    }
  };

}
