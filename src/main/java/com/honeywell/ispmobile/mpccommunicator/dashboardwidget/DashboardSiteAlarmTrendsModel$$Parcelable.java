/*
 * Lets DashboardSiteAlarmTrendsModel travel through an Android Parcel via the Parceler wrapper
 * contract. write emits an identity key and then, for an object not seen before, its private
 * fields read reflectively, the public total count and the nested trend map, recursing into every
 * map value; read consumes the same values in the same order. One IdentityCollection is shared
 * through each whole write or read, so an object referenced twice is written once and restored as
 * one instance. write and read must keep identical field order, and any field added to the model
 * needs matching lines in both.
 */
package com.honeywell.ispmobile.mpccommunicator.dashboardwidget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardSiteAlarmTrendsModel$$Parcelable implements Parcelable, ParcelWrapper<DashboardSiteAlarmTrendsModel> {

    private DashboardSiteAlarmTrendsModel model;

    public DashboardSiteAlarmTrendsModel$$Parcelable(DashboardSiteAlarmTrendsModel model) {
        this.model = model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A fresh IdentityCollection per top-level write means identity keys start anew for each
        // parcel.
        write(model, dest, flags, new IdentityCollection());
    }

    public static void write(DashboardSiteAlarmTrendsModel object, Parcel parcel, int flags, IdentityCollection idCollection) {
        // getKey gives -1 for an object not yet written.
        int uniqueKey = idCollection.getKey(object);
        if (uniqueKey != -1) {
            parcel.writeInt(uniqueKey);
        } else {
            // The key is recorded before the fields, so a reference back to this object met during
            // the map recursion writes only that key.
            parcel.writeInt(idCollection.put(object));
            // Private fields are read by name through reflection; renaming one in the model breaks
            // this at runtime, not at compile time.
            parcel.writeString(InjectionUtil.getField(String.class, DashboardSiteAlarmTrendsModel.class, object, "parentAccountId"));
            parcel.writeString(InjectionUtil.getField(String.class, DashboardSiteAlarmTrendsModel.class, object, "lOBType"));
            parcel.writeString(InjectionUtil.getField(String.class, DashboardSiteAlarmTrendsModel.class, object, "accountId"));
            parcel.writeInt(InjectionUtil.getField(int.class, DashboardSiteAlarmTrendsModel.class, object, "alarmCount").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, DashboardSiteAlarmTrendsModel.class, object, "parentAccountName"));
            parcel.writeString(InjectionUtil.getField(String.class, DashboardSiteAlarmTrendsModel.class, object, "accountName"));
            parcel.writeInt(object.mTotalAlarmTrendCount);
            // A size of -1 marks a null map, keeping it distinct from an empty map, which writes
            // 0.
            if (object.trendsModelHashMap == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(object.trendsModelHashMap.size());
                for (Map.Entry<String, DashboardSiteAlarmTrendsModel> entry : object.trendsModelHashMap.entrySet()) {
                    parcel.writeString(entry.getKey());
                    // Recursion reuses the same collection so shared nested values keep their
                    // identity.
                    write(entry.getValue(), parcel, flags, idCollection);
                }
            }
        }
    }

    @Override
    public DashboardSiteAlarmTrendsModel getParcel() {
        return model;
    }

    public static DashboardSiteAlarmTrendsModel read(Parcel parcel, IdentityCollection idCollection) {
        DashboardSiteAlarmTrendsModel object;
        int uniqueKey = parcel.readInt();
        // A key already in the collection returns the existing instance instead of reading fields
        // again.
        if (idCollection.containsKey(uniqueKey)) {
            // A key still reserved with no finished instance stops deserialization with
            // ParcelerRuntimeException.
            if (idCollection.isReserved(uniqueKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DashboardSiteAlarmTrendsModel) idCollection.get(uniqueKey);
        } else {
            // The empty instance is registered before any field is read, and again under the
            // parcel key once complete at the end.
            int reserve = idCollection.reserve();
            object = new DashboardSiteAlarmTrendsModel();
            idCollection.put(reserve, object);
            // Order must match write: parentAccountId, lOBType, accountId, alarmCount,
            // parentAccountName, accountName, total count, then the map.
            InjectionUtil.setField(DashboardSiteAlarmTrendsModel.class, object, "parentAccountId", parcel.readString());
            InjectionUtil.setField(DashboardSiteAlarmTrendsModel.class, object, "lOBType", parcel.readString());
            InjectionUtil.setField(DashboardSiteAlarmTrendsModel.class, object, "accountId", parcel.readString());
            InjectionUtil.setField(DashboardSiteAlarmTrendsModel.class, object, "alarmCount", parcel.readInt());
            InjectionUtil.setField(DashboardSiteAlarmTrendsModel.class, object, "parentAccountName", parcel.readString());
            InjectionUtil.setField(DashboardSiteAlarmTrendsModel.class, object, "accountName", parcel.readString());
            object.mTotalAlarmTrendCount = parcel.readInt();
            int size2 = parcel.readInt();
            HashMap<String, DashboardSiteAlarmTrendsModel> trendsModelHashMap;
            // A negative size restores null; otherwise the map is presized through MapsUtil for
            // the known entry count.
            if (size2 < 0) {
                trendsModelHashMap = null;
            } else {
                trendsModelHashMap = new HashMap<String, DashboardSiteAlarmTrendsModel>(MapsUtil.initialHashMapCapacity(size2));
                for (int i = 0; i < size2; i++) {
                    // Each key is read before its value, matching write.
                    trendsModelHashMap.put(parcel.readString(), DashboardSiteAlarmTrendsModel$$Parcelable.read(parcel, idCollection));
                }
            }
            object.trendsModelHashMap = trendsModelHashMap;
            idCollection.put(uniqueKey, object);
        }
        return object;
    }

    public static final Creator<DashboardSiteAlarmTrendsModel$$Parcelable> CREATOR = new Creator<DashboardSiteAlarmTrendsModel$$Parcelable>() {
        @Override
        public DashboardSiteAlarmTrendsModel$$Parcelable createFromParcel(Parcel parcel) {
            // Android calls this to rebuild the wrapper, with a new identity collection per
            // parcel.
            return new DashboardSiteAlarmTrendsModel$$Parcelable(DashboardSiteAlarmTrendsModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DashboardSiteAlarmTrendsModel$$Parcelable[] newArray(int size) {
            return new DashboardSiteAlarmTrendsModel$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
