/*
 * Wraps an AlarmFilter so it can be passed through an Android Parcel. writeToParcel and CREATOR
 * hand off to the static write and read methods, which must visit the fields in the same order. An
 * IdentityCollection is passed through each call and maps instances to integer ids. An instance
 * already written is emitted as its id alone and is read back as the same object.
 */
package com.honeywell.ispmobile.mpccommunicator.alarms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlarmFilter$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter>
{
  /**
   * Each unparcel starts a fresh IdentityCollection, so ids from one parcel never resolve against
   * another.
   */
  public static final Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter$$Parcelable>() {
      public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter$$Parcelable createFromParcel(Parcel parcel) {
        return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter$$Parcelable(read(parcel, new IdentityCollection()));
      }

      public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter$$Parcelable[] newArray(int size) {
        return new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter$$Parcelable[size];
      }
    };
  /**
   * The wrapped filter is held by reference, and getParcel returns it unchanged.
   */
  private com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter alarmFilter$$0;
  
  public AlarmFilter$$Parcelable(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter alarmFilter) {
    alarmFilter$$0 = alarmFilter;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new identity map for each top-level write matches the fresh one CREATOR uses on read.
    write(alarmFilter$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter alarmFilter, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an unseen instance; an instance already seen is written as its id alone,
    // with no fields.
    int identity = identityMap.getKey(alarmFilter);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The id returned by put is written first so read can file the rebuilt object under it.
      parcel.writeInt(identityMap.put(alarmFilter));
      // Each set is written with a count prefix: -1 marks a null set and 0 an empty one, and read
      // turns them back into null and an empty HashSet.
      if (alarmFilter.mEntityTypes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(alarmFilter.mEntityTypes.size());
        for (Integer entityType : alarmFilter.mEntityTypes) {
          // Each Integer is preceded by a flag (-1 for null, 1 for present), so the set {2002,
          // null} writes 2, 1, 2002, -1.
          if (entityType == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(entityType);
          }
        }
      }
      if (alarmFilter.mAlarmTypes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(alarmFilter.mAlarmTypes.size());
        for (String alarmType : alarmFilter.mAlarmTypes) {
          parcel.writeString(alarmType);
        }
      }
      // The field order here must match read exactly; reordering one side shifts every later
      // value.
      parcel.writeString(alarmFilter.mSourceNodeId);
      parcel.writeLong(alarmFilter.mEndTimeInGMT);
      if (alarmFilter.mSiteIds == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(alarmFilter.mSiteIds.size());
        for (String siteId : alarmFilter.mSiteIds) {
          parcel.writeString(siteId);
        }
      }
      parcel.writeString(alarmFilter.mEntityId);
      parcel.writeLong(alarmFilter.mStartTimeInGMT);
      parcel.writeString(alarmFilter.mSourceNodeName);
    }
  }
  
  @Override
  public com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter getParcel() {
    return alarmFilter$$0;
  }
  
  /**
   * Returns a new AlarmFilter for an unseen id, or the instance already built for that id.
   */
  public static com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known id whose slot is still reserved belongs to an object that is still being filled, so
    // reading cannot continue.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else {
      // The empty instance is registered under a reservation before its fields are read, so the
      // reservation can be detected during the read.
      int reservation = identityMap.reserve();
      com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter alarmFilter = new com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter();
      identityMap.put(reservation, alarmFilter);
      java.util.Set<java.lang.Integer> entityTypes;
      int entityTypeCount = parcel.readInt();
      if (entityTypeCount < 0) {
        entityTypes = null;
      } else {
        entityTypes = new java.util.HashSet<java.lang.Integer>(entityTypeCount);
        for (int i = 0; i < entityTypeCount; i++) {
          // The first read is the null flag, and the value itself is read only when that flag is
          // not negative, mirroring write.
          entityTypes.add(parcel.readInt() < 0 ? null : parcel.readInt());
        }
      }
      alarmFilter.mEntityTypes = entityTypes;
      java.util.Set<java.lang.String> alarmTypes;
      int alarmTypeCount = parcel.readInt();
      if (alarmTypeCount < 0) {
        alarmTypes = null;
      } else {
        alarmTypes = new java.util.HashSet<java.lang.String>(alarmTypeCount);
        for (int i = 0; i < alarmTypeCount; i++) {
          alarmTypes.add(parcel.readString());
        }
      }
      alarmFilter.mAlarmTypes = alarmTypes;
      alarmFilter.mSourceNodeId = parcel.readString();
      alarmFilter.mEndTimeInGMT = parcel.readLong();
      java.util.Set<java.lang.String> siteIds;
      int siteIdCount = parcel.readInt();
      if (siteIdCount < 0) {
        siteIds = null;
      } else {
        siteIds = new java.util.HashSet<java.lang.String>(siteIdCount);
        for (int i = 0; i < siteIdCount; i++) {
          siteIds.add(parcel.readString());
        }
      }
      alarmFilter.mSiteIds = siteIds;
      alarmFilter.mEntityId = parcel.readString();
      alarmFilter.mStartTimeInGMT = parcel.readLong();
      alarmFilter.mSourceNodeName = parcel.readString();
      // Filing the instance under the id from the parcel lets later references to that id return
      // this same object.
      identityMap.put(identity, alarmFilter);
      return alarmFilter;
    }
    // This line is reached only for an id that has already been fully read.
    return (com.honeywell.ispmobile.mpccommunicator.alarms.AlarmFilter)identityMap.get(identity);
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
}
