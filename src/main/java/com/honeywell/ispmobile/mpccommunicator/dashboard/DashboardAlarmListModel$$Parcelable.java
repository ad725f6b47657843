/*
 * Writes a DashboardAlarmListModel, with both of its alarm lists, into an Android Parcel and
 * rebuilds it from one, using the Parceler identity-tracking scheme. write and read must handle
 * fields in the same order: identity index, critical count, event list, major count, alarm list.
 * Each list item goes through the nested DashboardAlarmModel wrapper, and the same
 * IdentityCollection is shared with it. An object already seen in the current pass is stored only
 * as its index and restored as the same instance. CREATOR is what Android calls to rebuild the
 * wrapper from a Parcel.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardAlarmListModel$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel> {

  private com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel model;

  public DashboardAlarmListModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel model) {
    this.model = model;
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel getParcel() {
    return model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a new identity collection, so shared-instance tracking covers
    // only this one parcel.
    write(model, parcel, flags, new IdentityCollection());
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel modelParam, Parcel parcelParam, int flagsParam, IdentityCollection identityMapParam) {
    // If this model was already written in this pass, only its index is written, so shared objects
    // are not written again and the reader returns the same instance.
    int mapIndex = identityMapParam.getKey(modelParam);
    if ( mapIndex != -1 ) {
      parcelParam.writeInt(mapIndex);
    } else {
      // For a new model, the index assigned by put is written first; read uses that index to tell
      // a first sighting from a back-reference.
      parcelParam.writeInt(identityMapParam.put(modelParam));
      parcelParam.writeInt(modelParam.mCriticalAlarmCount);
      // A null list is written as -1, while an empty list is written as size 0, so read can
      // rebuild null and empty as different values.
      if (modelParam.mEventList == null) {
        parcelParam.writeInt(-1);
      } else {
        parcelParam.writeInt(modelParam.mEventList.size());
        for (com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel mEventListItr : modelParam.mEventList) {
          // Items share identityMapParam, so an item that appears in both the event and alarm
          // lists is written once and then referenced by index.
          com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel$DashboardAlarmModel$$Parcelable.write(mEventListItr, parcelParam, flagsParam, identityMapParam);
        }
      }
      parcelParam.writeInt(modelParam.mMajorAlarmCount);
      if (modelParam.mAlarmList == null) {
        parcelParam.writeInt(-1);
      } else {
        parcelParam.writeInt(modelParam.mAlarmList.size());
        for (com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel mAlarmListItr : modelParam.mAlarmList) {
          com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel$DashboardAlarmModel$$Parcelable.write(mAlarmListItr, parcelParam, flagsParam, identityMapParam);
        }
      }
    }
  }

  public static com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel read(Parcel parcelParam, IdentityCollection identityMapParam) {
    com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel modelParam;
    int mapIndex = parcelParam.readInt();
    // An index that is already known means this object was read earlier in the pass and is
    // returned as is. A slot that is still reserved means the object is referenced before it is
    // finished, and reading stops with an exception.
    if ( identityMapParam.containsKey(mapIndex)) {
      if(identityMapParam.isReserved(mapIndex)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel) identityMapParam.get(mapIndex);
    }
    // The new instance is put in the map before its fields are read, so nested items that refer
    // back to it get this same object.
    int identity57 = identityMapParam.reserve();
    modelParam = new com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel();
    identityMapParam.put(identity57, modelParam);
    modelParam.mCriticalAlarmCount = parcelParam.readInt();
    int i;
    i = parcelParam.readInt();
    ArrayList<com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel> mEventList;
    // A negative count, the -1 written for a null list, restores null. Otherwise the count sizes
    // the ArrayList and sets how many items are read; for example, 3 reads three
    // DashboardAlarmModel records.
    if ( i < 0 ) {
      mEventList = null;
    } else {
      mEventList = new ArrayList<com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel>(i);
      for ( int i_mEventList = 0; i_mEventList < i; i_mEventList++ ) {
        com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel mEventListItrCopy = com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel$DashboardAlarmModel$$Parcelable.read(parcelParam, identityMapParam);
        mEventList.add(mEventListItrCopy);
      }
    }
    modelParam.mEventList = mEventList;
    // The major count is read between the two lists because write placed it there; changing either
    // order shifts every later value.
    modelParam.mMajorAlarmCount = parcelParam.readInt();
    i = parcelParam.readInt();
    ArrayList<com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel> mAlarmList;
    if ( i < 0 ) {
      mAlarmList = null;
    } else {
      mAlarmList = new ArrayList<com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel>(i);
      for ( int i_mAlarmList = 0; i_mAlarmList < i; i_mAlarmList++ ) {
        com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel.DashboardAlarmModel mAlarmListItrCopy = com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel$DashboardAlarmModel$$Parcelable.read(parcelParam, identityMapParam);
        mAlarmList.add(mAlarmListItrCopy);
      }
    }
    modelParam.mAlarmList = mAlarmList;
    // Also stores the model under the index taken from the stream, so later back-references to
    // that index find it.
    identityMapParam.put(mapIndex, modelParam);
    return modelParam;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DashboardAlarmListModel$$Parcelable> CREATOR = new Creator<DashboardAlarmListModel$$Parcelable>() {
    @Override
    public DashboardAlarmListModel$$Parcelable[] newArray(int size) {
      return new DashboardAlarmListModel$$Parcelable[size];
    }

    @Override
    public DashboardAlarmListModel$$Parcelable createFromParcel(Parcel parcelParam) {
      IdentityCollection identityCollection61;
      DashboardAlarmListModel$$Parcelable wrapper60;
      identityCollection61 = new IdentityCollection();
      // A new IdentityCollection per parcel, matching writeToParcel, so indices from different
      // parcels never mix.
      wrapper60 = new DashboardAlarmListModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.dashboard.DashboardAlarmListModel$$Parcelable.read(parcelParam, identityCollection61));
      return wrapper60;
    }
  };

}
