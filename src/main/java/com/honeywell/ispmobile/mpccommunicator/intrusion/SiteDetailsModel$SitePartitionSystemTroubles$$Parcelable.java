/*
 * Parcels a SitePartitionSystemTroubles, including its private event-code fields, which it cannot
 * reach directly. Those private fields go through Parceler's InjectionUtil.getField and setField
 * by field name, while public fields are accessed directly. The SitePartitionDetails wrapper calls
 * the static write and read for each trouble, sharing its identity collection. On read, the
 * parcelled values replace the private defaults set by the model's field initialisers.
 * mTroubleStatus is parcelled too, so a status already computed by getTroubleStatus survives the
 * trip.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles> {

  /**
   * The wrapped trouble object returned by getParcel.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles sitePartitionSystemTroubles$$0;

  public SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles sitePartitionSystemTroubles$$2) {
    sitePartitionSystemTroubles$$0 = sitePartitionSystemTroubles$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(sitePartitionSystemTroubles$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles sitePartitionSystemTroubles$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A trouble already written in this pass is emitted as its key only.
    int identityKey = identity$$0.getKey(sitePartitionSystemTroubles$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // After the key the order is a mix of private and public fields, and read repeats that exact
    // sequence. The private field names appear here only as strings, so renaming one in the model
    // breaks this at run time rather than at compile time.
    parcel$$1.writeInt(identity$$0.put(sitePartitionSystemTroubles$$1));
    parcel$$1.writeString(org.parceler.InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$1, "keypadPoliceRestoreEventCode"));
    // The stored status int is written as is; getTroubleStatus is not called here.
    parcel$$1.writeInt(sitePartitionSystemTroubles$$1.mTroubleStatus);
    parcel$$1.writeString(sitePartitionSystemTroubles$$1.mEventTrouble);
    parcel$$1.writeString(org.parceler.InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$1, "keypadMedicalAlarmEventCode"));
    parcel$$1.writeString(org.parceler.InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$1, "keypadMedicalRestoreEventCode"));
    parcel$$1.writeString(sitePartitionSystemTroubles$$1.mGroupName);
    // A plain boolean becomes 1 or 0 with no null marker.
    parcel$$1.writeInt(sitePartitionSystemTroubles$$1.mIsRestored ? 1 : 0);
    parcel$$1.writeString(sitePartitionSystemTroubles$$1.mEventCode);
    // The fire alarm code list is fetched by name and prefixed with -1 when null, or with its size
    // otherwise.
    if (org.parceler.InjectionUtil.<java.util.List<java.lang.Integer>>getField(new org.parceler.InjectionUtil.GenericType<java.util.List<java.lang.Integer>>(), com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$1, "keypadFireAlarmEventCodes") == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(org.parceler.InjectionUtil.<java.util.List<java.lang.Integer>>getField(new org.parceler.InjectionUtil.GenericType<java.util.List<java.lang.Integer>>(), com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$1, "keypadFireAlarmEventCodes").size());
      for (java.lang.Object object$$1 : org.parceler.InjectionUtil.<java.util.List<java.lang.Integer>>getField(new org.parceler.InjectionUtil.GenericType<java.util.List<java.lang.Integer>>(), com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$1, "keypadFireAlarmEventCodes")) {
        // Each Integer element is nullable: -1 for null, or 1 followed by the value. For example,
        // a list of two codes takes 1 + 2 × 2 = 5 ints.
        if (object$$1 == null) {
          parcel$$1.writeInt(-1);
        } else {
          parcel$$1.writeInt(1);
          parcel$$1.writeInt(((java.lang.Integer) object$$1));
        }
      }
    }
    // After the list come the police alarm code and then the three public strings, in this order.
    parcel$$1.writeString(org.parceler.InjectionUtil.<java.lang.String>getField(java.lang.String.class, com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$1, "keypadPoliceAlarmEventCode"));
    parcel$$1.writeString(sitePartitionSystemTroubles$$1.mParentName);
    parcel$$1.writeString(sitePartitionSystemTroubles$$1.mStatusChangedTime);
    parcel$$1.writeString(sitePartitionSystemTroubles$$1.mStatusName);
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles getParcel() {
    return sitePartitionSystemTroubles$$0;
  }

  @Override
  public int describeContents() {
    // Only ints and strings are written, so the content flags are 0.
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // A known key returns the earlier trouble object; a reserved key aborts decoding.
    int identity$$6 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$6)) {
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles) identity$$1.get(identity$$6);
    }
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles sitePartitionSystemTroubles$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles();
    // The new object starts with the model's initialiser values, which the following reads
    // overwrite one by one.
    identity$$1.put(identity$$2, sitePartitionSystemTroubles$$3);
    // Private fields are set by name through InjectionUtil in the same order write read them.
    org.parceler.InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$3, "keypadPoliceRestoreEventCode", parcel$$2.readString());
    sitePartitionSystemTroubles$$3.mTroubleStatus = parcel$$2.readInt();
    sitePartitionSystemTroubles$$3.mEventTrouble = parcel$$2.readString();
    org.parceler.InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$3, "keypadMedicalAlarmEventCode", parcel$$2.readString());
    org.parceler.InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$3, "keypadMedicalRestoreEventCode", parcel$$2.readString());
    sitePartitionSystemTroubles$$3.mGroupName = parcel$$2.readString();
    // Only a stored 1 becomes true.
    sitePartitionSystemTroubles$$3.mIsRestored = parcel$$2.readInt() == 1;
    sitePartitionSystemTroubles$$3.mEventCode = parcel$$2.readString();
    int nKeypadFireAlarmEventCodes = parcel$$2.readInt();
    java.util.ArrayList<java.lang.Integer> keypadFireAlarmEventCodes = null;
    if (nKeypadFireAlarmEventCodes >= 0) {
      keypadFireAlarmEventCodes = new java.util.ArrayList<java.lang.Integer>(nKeypadFireAlarmEventCodes);
      for (int i = 0; i < nKeypadFireAlarmEventCodes; i++) {
        // The value int is read only after a non-negative marker, so a null element consumes one
        // int and a set element two.
        java.lang.Object object$$3 = parcel$$2.readInt() < 0
            ? null : parcel$$2.readInt();
        keypadFireAlarmEventCodes.add((java.lang.Integer) object$$3);
      }
    }
    // The restored list is an ArrayList and replaces the field's initial list.
    org.parceler.InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$3, "keypadFireAlarmEventCodes", keypadFireAlarmEventCodes);
    org.parceler.InjectionUtil.setField(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SitePartitionSystemTroubles.class, sitePartitionSystemTroubles$$3, "keypadPoliceAlarmEventCode", parcel$$2.readString());
    sitePartitionSystemTroubles$$3.mParentName = parcel$$2.readString();
    sitePartitionSystemTroubles$$3.mStatusChangedTime = parcel$$2.readString();
    sitePartitionSystemTroubles$$3.mStatusName = parcel$$2.readString();
    // Stored under the parcel's key once every field is set.
    identity$$1.put(identity$$6, sitePartitionSystemTroubles$$3);
    return sitePartitionSystemTroubles$$3;
  }

  /**
   * Android's entry point for a trouble wrapper read on its own, using a fresh identity
   * collection.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable[] newArray(int size) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePartitionSystemTroubles$$Parcelable[size];
    }
  };
}
