/*
 * Wraps a PartitionModel so it can travel through an Android Parcel and be rebuilt on the other
 * side. write streams every field in a fixed order, and read consumes exactly the same order, so
 * the two must change together: adding, removing or reordering one field on only one side shifts
 * every later value. An IdentityCollection threaded through both calls lets an instance already
 * seen in the same pass be stored as just its key. Android reaches the code through writeToParcel
 * and CREATOR, while the wrapper instance itself only holds the model.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Generated code from Parcelers. Do not modify!
public class PartitionModel$$Parcelable implements Parcelable, ParcelWrapper<PartitionModel>
{

  /**
   * The wrapped model; set once by the constructor and handed back unchanged by getParcel.
   */
  private PartitionModel partitionModel$$0;

  public PartitionModel$$Parcelable(PartitionModel partitionModel$$2)
  {
    partitionModel$$0 = partitionModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags$$0)
  {
    // Each top-level write starts a fresh IdentityCollection, so keys are only shared within this
    // one parcel.
    write(partitionModel$$0, parcel$$0, flags$$0, new IdentityCollection());
  }

  /**
   * Must be called with the same IdentityCollection for every object in one pass so that repeated
   * references collapse to a key.
   */
  public static void write(PartitionModel partitionModel$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0)
  {
    // A result other than -1 means this exact instance was already written, so only its key goes
    // out and read returns the cached object.
    int index$$0 = identityMap$$0.getKey(partitionModel$$1);
    if (index$$0 != -1) {
      parcel$$1.writeInt(index$$0);
    } else {
      // The new key is written before the fields so that read can register the instance under it
      // before reading them.
      parcel$$1.writeInt(identityMap$$0.put(partitionModel$$1));

      AreaType areaType$$4 = partitionModel$$1.mPartitionType;

      // The enum travels by name, with a null string for a null value; read turns it back with
      // Enum.valueOf.
      parcel$$1.writeString(areaType$$4 == null ? null : areaType$$4.name());
      // This field is private, so it is fetched by reflection through InjectionUtil instead of
      // direct access.
      parcel$$1.writeInt(
          (Boolean) InjectionUtil.getField(boolean.class, PartitionModel.class, partitionModel$$1, "mIsPartitionStatusIsNotReady") ?
              1 : 0);
      parcel$$1.writeInt(partitionModel$$1.mHasAlarms ? 1 : 0);
      parcel$$1.writeInt(partitionModel$$1.mAlarmCancellationRequired ? 1 : 0);
      parcel$$1.writeLong(partitionModel$$1.mTimestampInGMTMS);
      parcel$$1.writeString(partitionModel$$1.mId);
      parcel$$1.writeInt(partitionModel$$1.mExitDelay);
      parcel$$1.writeString(partitionModel$$1.mControllerId);
      // Each list is written as -1 for null, otherwise its size followed by each element; for
      // example ["a","b"] becomes 2, "a", "b".
      if (partitionModel$$1.mParentPartitionsGuid == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(partitionModel$$1.mParentPartitionsGuid.size());
        for (String elem$$1 : partitionModel$$1.mParentPartitionsGuid) {
          parcel$$1.writeString(elem$$1);
        }
      }
      parcel$$1.writeInt(partitionModel$$1.mIsCommonLobby ? 1 : 0);
      if (partitionModel$$1.mAssociatedPartitionsGuid == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(partitionModel$$1.mAssociatedPartitionsGuid.size());
        for (String elem$$2 : partitionModel$$1.mAssociatedPartitionsGuid) {
          parcel$$1.writeString(elem$$2);
        }
      }
      // The nullable Boolean uses a marker of -1 for null or 1 followed by the value as 1 or 0, so
      // null, false and true all survive.
      if (partitionModel$$1.mIsDisarmInitiated == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(partitionModel$$1.mIsDisarmInitiated ? 1 : 0);
      }
      if (partitionModel$$1.mParentPartitions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(partitionModel$$1.mParentPartitions.size());
        for (String elem$$3 : partitionModel$$1.mParentPartitions) {
          parcel$$1.writeString(elem$$3);
        }
      }
      parcel$$1.writeString(partitionModel$$1.mGuid);
      parcel$$1.writeInt(partitionModel$$1.mIsAlarmCanceled ? 1 : 0);
      if (partitionModel$$1.mAssociatedPartitions == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(partitionModel$$1.mAssociatedPartitions.size());
        for (String elem$$4 : partitionModel$$1.mAssociatedPartitions) {
          parcel$$1.writeString(elem$$4);
        }
      }
      parcel$$1.writeInt(partitionModel$$1.mIsCommonLobbyNotReady ? 1 : 0);
      parcel$$1.writeInt(partitionModel$$1.mPartitionStatus);
      parcel$$1.writeString(partitionModel$$1.mName);
    }
  }

  /**
   * Zero, because nothing written here is a file descriptor.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public PartitionModel getParcel()
  {
    return partitionModel$$0;
  }

  public static final Parcelable.Creator<PartitionModel$$Parcelable> CREATOR = new Parcelable.Creator<PartitionModel$$Parcelable>()
  {
    @Override
    public PartitionModel$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      // Reading starts its own IdentityCollection, matching the fresh one used in writeToParcel.
      return new PartitionModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PartitionModel$$Parcelable[] newArray(int size)
    {
      // Called by Android to size arrays of this wrapper; the slots start null.
      return new PartitionModel$$Parcelable[size];
    }
  };

  /**
   * Must read fields in exactly the order write emits them.
   */
  public static PartitionModel read(Parcel parcel$$4, IdentityCollection identityMap$$1)
  {
    int identity$$0 = parcel$$4.readInt();
    // A known key means this instance was already built in this pass and is returned as the same
    // object.
    if (identityMap$$1.containsKey(identity$$0)) {
      // A key that is only reserved belongs to an instance still being built, so returning it
      // would hand back a half-filled object.
      if (identityMap$$1.isReserved(identity$$0)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (PartitionModel) identityMap$$1.get(identity$$0);
    } else {
      // The no-argument constructor gives field defaults that are then overwritten one by one from
      // the parcel.
      int reservation$$0 = identityMap$$1.reserve();
      PartitionModel partitionModel$$3 = new PartitionModel();
      identityMap$$1.put(reservation$$0, partitionModel$$3);
      String string$$5 = parcel$$4.readString();
      // Enum.valueOf throws IllegalArgumentException if the stored name no longer matches an
      // AreaType constant.
      partitionModel$$3.mPartitionType = string$$5 == null ? null : (AreaType) Enum.valueOf(AreaType.class, string$$5);
      // Writes the private flag through reflection, mirroring the reflective read in write.
      InjectionUtil.setField(PartitionModel.class, partitionModel$$3, "mIsPartitionStatusIsNotReady", parcel$$4.readInt() == 1);
      partitionModel$$3.mHasAlarms = parcel$$4.readInt() == 1;
      partitionModel$$3.mAlarmCancellationRequired = parcel$$4.readInt() == 1;
      partitionModel$$3.mTimestampInGMTMS = parcel$$4.readLong();
      partitionModel$$3.mId = parcel$$4.readString();
      partitionModel$$3.mExitDelay = parcel$$4.readInt();
      partitionModel$$3.mControllerId = parcel$$4.readString();
      // A negative count restores null, and a zero count gives an empty list, so null and empty
      // stay distinct.
      int int$$0 = parcel$$4.readInt();
      ArrayList<String> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<String>(int$$0);
        for (int i$$2 = 0; i$$2 < int$$0; i$$2++) {
          list$$0.add(parcel$$4.readString());
        }
      }
      partitionModel$$3.mParentPartitionsGuid = list$$0;
      partitionModel$$3.mIsCommonLobby = parcel$$4.readInt() == 1;
      int int$$1 = parcel$$4.readInt();
      ArrayList<String> list$$1;
      if (int$$1 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new ArrayList<String>(int$$1);
        for (int i$$3 = 0; i$$3 < int$$1; i$$3++) {
          list$$1.add(parcel$$4.readString());
        }
      }
      partitionModel$$3.mAssociatedPartitionsGuid = list$$1;
      int int$$2 = parcel$$4.readInt();
      Boolean boolean$$0 = null;
      if (int$$2 < 0) {
        boolean$$0 = null;
      } else {
        // Only read when the marker is not negative, since write emits the value only after a
        // marker of 1.
        boolean$$0 = parcel$$4.readInt() == 1;
      }
      partitionModel$$3.mIsDisarmInitiated = boolean$$0;
      int int$$3 = parcel$$4.readInt();
      ArrayList<String> list$$2;
      if (int$$3 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new ArrayList<String>(int$$3);
        for (int i$$4 = 0; i$$4 < int$$3; i$$4++) {
          list$$2.add(parcel$$4.readString());
        }
      }
      partitionModel$$3.mParentPartitions = list$$2;
      partitionModel$$3.mGuid = parcel$$4.readString();
      partitionModel$$3.mIsAlarmCanceled = parcel$$4.readInt() == 1;
      int int$$4 = parcel$$4.readInt();
      ArrayList<String> list$$3;
      if (int$$4 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new ArrayList<String>(int$$4);
        for (int i$$5 = 0; i$$5 < int$$4; i$$5++) {
          list$$3.add(parcel$$4.readString());
        }
      }
      partitionModel$$3.mAssociatedPartitions = list$$3;
      partitionModel$$3.mIsCommonLobbyNotReady = parcel$$4.readInt() == 1;
      partitionModel$$3.mPartitionStatus = parcel$$4.readInt();
      partitionModel$$3.mName = parcel$$4.readString();
      // The finished object is registered under the key read from the parcel so that later
      // references to that key resolve to it.
      identityMap$$1.put(identity$$0, partitionModel$$3);
      return partitionModel$$3;
    }
  }

}
