/*
 * Writes DashboardFilterData to an Android Parcel and reads it back through Parceler, reaching its
 * private fields by reflection on their names. write and read must handle the fields in the same
 * order: customer ID, site name, selected time, site ID list, health flag, then dealer ID. An
 * IdentityCollection shared across one write or read lets one instance appear in the parcel only
 * once. Later occurrences are written as just their key and read back as the same object. CREATOR
 * rebuilds the wrapper from a parcel with a fresh collection, and getParcel unwraps it.
 */
package com.honeywell.dashboard.util;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardFilterData$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.dashboard.util.DashboardFilterData> {

  private com.honeywell.dashboard.util.DashboardFilterData dashboardFilterData;

  public DashboardFilterData$$Parcelable(com.honeywell.dashboard.util.DashboardFilterData dashboardFilterData) {
    this.dashboardFilterData = dashboardFilterData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity collection for each top-level write, so identities are tracked only within
    // this one parcel.
    write(dashboardFilterData, parcel, flags, new IdentityCollection());
  }

  public static void write(com.honeywell.dashboard.util.DashboardFilterData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written. An instance seen before is written as its
    // key alone, with no fields after it.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new key, which goes first so that read can register the instance before
      // reading its fields.
      parcel.writeInt(identityMap.put(data));
      // Fields are looked up by name strings, so renaming a field in DashboardFilterData breaks
      // both this method and read with no compile-time error.
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.dashboard.util.DashboardFilterData.class, data, "mCustomerID"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSiteName"));
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSelectedTime"));
      // A null list is written as the count -1 and nothing more. Otherwise the size is followed by
      // each element, so ["a","b"] writes 2, "a", "b".
      if (InjectionUtil.<java.util.List<java.lang.String>>getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSiteIDs") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.<java.util.List<java.lang.String>>getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSiteIDs").size());
        for (java.lang.String siteId : InjectionUtil.<java.util.List<java.lang.String>>getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSiteIDs")) {
          parcel.writeString(siteId);
        }
      }
      // The boolean travels as an int: 1 for true, 0 for false.
      parcel.writeInt(InjectionUtil.<java.lang.Boolean>getField(boolean.class, com.honeywell.dashboard.util.DashboardFilterData.class, data, "mIsFromHealth") ? 1 : 0);
      parcel.writeString(InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.dashboard.util.DashboardFilterData.class, data, "mUserDealerID"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.honeywell.dashboard.util.DashboardFilterData getParcel() {
    return dashboardFilterData;
  }

  public static final Parcelable.Creator<com.honeywell.dashboard.util.DashboardFilterData$$Parcelable> CREATOR = new Parcelable.Creator<com.honeywell.dashboard.util.DashboardFilterData$$Parcelable>() {

        @Override
        public com.honeywell.dashboard.util.DashboardFilterData$$Parcelable createFromParcel(Parcel parcel) {
          return new com.honeywell.dashboard.util.DashboardFilterData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.honeywell.dashboard.util.DashboardFilterData$$Parcelable[] newArray(int size) {
          return new com.honeywell.dashboard.util.DashboardFilterData$$Parcelable[size];
        }
      };

  /**
   * Reads the fields in the order write used them. The leading int is the instance key. A key
   * already in the collection returns the instance read earlier, but if that slot is still only
   * reserved, the read throws instead.
   */
  public static com.honeywell.dashboard.util.DashboardFilterData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.dashboard.util.DashboardFilterData) identityMap.get(identity);
    }
    // The slot is reserved and filled with the empty object before any field is read, so the key
    // is claimed while the fields are still being filled.
    int reservation = identityMap.reserve();
    com.honeywell.dashboard.util.DashboardFilterData data = new com.honeywell.dashboard.util.DashboardFilterData();
    identityMap.put(reservation, data);
    InjectionUtil.setField(com.honeywell.dashboard.util.DashboardFilterData.class, data, "mCustomerID", parcel.readString());
    InjectionUtil.setField(com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSiteName", parcel.readString());
    InjectionUtil.setField(com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSelectedTime", parcel.readString());
    int count = parcel.readInt();
    java.util.List<java.lang.String> list;
    // A negative count, which is the -1 written for null, restores a null list rather than an
    // empty one. A count of 0 gives an empty list.
    if (count < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<java.lang.String>(count);
      for (int i = 0; i < count; i++) {
        list.add(parcel.readString());
      }
    }
    InjectionUtil.setField(com.honeywell.dashboard.util.DashboardFilterData.class, data, "mSiteIDs", list);
    readIsFromHealth: {
      // Only 1 means true; any other int read here sets the flag to false.
      if (parcel.readInt() == 1) {
        InjectionUtil.setField(com.honeywell.dashboard.util.DashboardFilterData.class, data, "mIsFromHealth", true);
        break readIsFromHealth;
      } else {
        InjectionUtil.setField(com.honeywell.dashboard.util.DashboardFilterData.class, data, "mIsFromHealth", false);
        break readIsFromHealth;
      }
    }
    InjectionUtil.setField(com.honeywell.dashboard.util.DashboardFilterData.class, data, "mUserDealerID", parcel.readString());
    // The object is also stored under the key read from the parcel, so later occurrences of that
    // key in the same read resolve to this instance.
    identityMap.put(identity, data);
    return data;
  }
}
