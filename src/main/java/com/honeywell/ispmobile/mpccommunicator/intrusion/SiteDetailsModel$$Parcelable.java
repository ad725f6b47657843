/*
 * Copies a SiteDetailsModel to and from an Android Parcel by hand, so the model can travel between
 * components as a Parcelable. writeToParcel starts a fresh identity collection and calls the
 * static write. write emits an identity key and then every field. Nested objects and list items go
 * to the static write of the matching sibling wrapper class, and all of them share the same
 * identity collection. CREATOR.createFromParcel runs the reverse through the static read, which
 * must consume values in exactly the order write produced them. An object met twice in one pass is
 * written once and afterwards referenced only by its key.
 */
package com.honeywell.ispmobile.mpccommunicator.intrusion;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SiteDetailsModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel> {

  /**
   * The wrapped model, set by the constructor and handed back unchanged by getParcel; no copy is
   * taken.
   */
  private com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel siteDetailsModel$$0;

  public SiteDetailsModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel siteDetailsModel$$2) {
    siteDetailsModel$$0 = siteDetailsModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new collection for each top-level write makes keys start over for every parcel, so keys
    // from one write never mean anything in another.
    org.parceler.IdentityCollection identity = new org.parceler.IdentityCollection();
    write(siteDetailsModel$$0, parcel$$0, flags, identity);
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel siteDetailsModel$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // A key other than -1 means this same instance was already written earlier in this pass. Only
    // that key goes out, so a shared reference comes back shared on read and a reference cycle
    // ends here instead of recursing.
    int identityKey = identity$$0.getKey(siteDetailsModel$$1);
    if (identityKey != -1) {
      parcel$$1.writeInt(identityKey);
      return;
    }
    // First sighting: put assigns a key, and the key is written ahead of the fields so read can
    // tell a new object from a back-reference.
    parcel$$1.writeInt(identity$$0.put(siteDetailsModel$$1));
    // The field order from here on is the wire format: alarm details, blocked doors, devices, open
    // doors, outputs, capabilities, people, controllers. read follows the same sequence, so adding
    // or moving a field on one side only shifts every later value.
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable.write(siteDetailsModel$$1.mAlarmDetails, parcel$$1, flags$$0, identity$$0);
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$DoorCountDetails$$Parcelable.write(siteDetailsModel$$1.mBlockedDoorCount, parcel$$1, flags$$0, identity$$0);
    // Lists carry a length prefix: -1 stands for a null list, otherwise the size followed by each
    // element. This keeps a null list and an empty list distinct. For example, capabilities
    // ["Access", "Video"] are written as 2, "Access", "Video".
    if (siteDetailsModel$$1.mDeviceDetails == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(siteDetailsModel$$1.mDeviceDetails.size());
      for (java.lang.Object object$$0 : siteDetailsModel$$1.mDeviceDetails) {
        com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable.write((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails) object$$0, parcel$$1, flags$$0, identity$$0);
      }
    }
    // Open doors use the same door-count wrapper as blocked doors. If both fields hold one
    // instance, the second write emits only its key.
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$DoorCountDetails$$Parcelable.write(siteDetailsModel$$1.mOpenDoorCount, parcel$$1, flags$$0, identity$$0);
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$OutputCountDetails$$Parcelable.write(siteDetailsModel$$1.mOutputControlCount, parcel$$1, flags$$0, identity$$0);
    if (siteDetailsModel$$1.mCapabilities == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(siteDetailsModel$$1.mCapabilities.size());
      for (java.lang.Object object$$1 : siteDetailsModel$$1.mCapabilities) {
        parcel$$1.writeString((java.lang.String) object$$1);
      }
    }
    // People details sit between capabilities and controllers on the wire, matching the read order
    // below.
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable.write(siteDetailsModel$$1.mPeopleDetails, parcel$$1, flags$$0, identity$$0);
    if (siteDetailsModel$$1.mControllerDetails == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(siteDetailsModel$$1.mControllerDetails.size());
      for (java.lang.Object object$$2 : siteDetailsModel$$1.mControllerDetails) {
        com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable.write((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails) object$$2, parcel$$1, flags$$0, identity$$0);
      }
    }
  }

  /**
   * ParcelWrapper accessor that returns the model held by this wrapper.
   */
  @Override
  public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel getParcel() {
    return siteDetailsModel$$0;
  }

  /**
   * No special objects such as file descriptors are written, so the content flags are 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$1) {
    // The first int is the identity key that write put in front of the fields.
    int identity$$6 = parcel$$2.readInt();
    // A key already in the collection is a back-reference to an object decoded earlier in this
    // pass.
    if (identity$$1.containsKey(identity$$6)) {
      // A key still marked reserved has no instance behind it yet, so there is nothing valid to
      // return and decoding stops with an exception.
      if (identity$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel) identity$$1.get(identity$$6);
    }
    // The empty instance is stored in its reserved slot before any field is read, so nested reads
    // made while filling it find an object rather than a bare reservation.
    int identity$$2 = identity$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel siteDetailsModel$$3 = new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel();
    identity$$1.put(identity$$2, siteDetailsModel$$3);
    java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails> mControllerDetails = null;
    siteDetailsModel$$3.mAlarmDetails = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteAlarmDetails$$Parcelable.read(parcel$$2, identity$$1);
    siteDetailsModel$$3.mBlockedDoorCount = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$DoorCountDetails$$Parcelable.read(parcel$$2, identity$$1);
    // A negative count restores a null list and 0 gives an empty list. A positive count reads that
    // many device entries, each through the device wrapper with the shared identity collection.
    int nDeviceDetails = parcel$$2.readInt();
    java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails> mDeviceDetails = null;
    if (nDeviceDetails >= 0) {
      mDeviceDetails = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails>(nDeviceDetails);
      for (int i = 0; i < nDeviceDetails; i++) {
        java.lang.Object object$$4 = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteDeviceDetails$$Parcelable.read(parcel$$2, identity$$1);
        mDeviceDetails.add((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteDeviceDetails) object$$4);
      }
    }
    siteDetailsModel$$3.mDeviceDetails = mDeviceDetails;
    siteDetailsModel$$3.mOpenDoorCount = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$DoorCountDetails$$Parcelable.read(parcel$$2, identity$$1);
    siteDetailsModel$$3.mOutputControlCount = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$OutputCountDetails$$Parcelable.read(parcel$$2, identity$$1);
    // Same length-prefix rule as the device list, with plain strings as elements.
    int nCapabilities = parcel$$2.readInt();
    java.util.ArrayList<java.lang.String> mCapabilities = null;
    if (nCapabilities >= 0) {
      mCapabilities = new java.util.ArrayList<java.lang.String>(nCapabilities);
      for (int i = 0; i < nCapabilities; i++) {
        java.lang.Object object$$8 = parcel$$2.readString();
        mCapabilities.add((java.lang.String) object$$8);
      }
    }
    siteDetailsModel$$3.mCapabilities = mCapabilities;
    siteDetailsModel$$3.mPeopleDetails = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SitePeopleDetails$$Parcelable.read(parcel$$2, identity$$1);
    // The controller list is read last, just as write emitted it last. Each controller pulls in
    // its own partitions recursively.
    int nControllerDetails = parcel$$2.readInt();
    if (nControllerDetails >= 0) {
      mControllerDetails = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails>(nControllerDetails);
      for (int i = 0; i < nControllerDetails; i++) {
        java.lang.Object object$$10 = com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$SiteControllerDetails$$Parcelable.read(parcel$$2, identity$$1);
        mControllerDetails.add((com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel.SiteControllerDetails) object$$10);
      }
    }
    siteDetailsModel$$3.mControllerDetails = mControllerDetails;
    // The finished object is also stored under the key read from the parcel, so later
    // back-references to that key resolve to this instance.
    identity$$1.put(identity$$6, siteDetailsModel$$3);
    return siteDetailsModel$$3;
  }

  /**
   * Android reads this static CREATOR field to rebuild the wrapper. Each createFromParcel call
   * starts its own identity collection, mirroring writeToParcel.
   */
  public static final android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$$Parcelable>() {
    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$$Parcelable(read(parcel$$4, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$$Parcelable[] newArray(int size) {
      // Lets the platform allocate typed arrays of this wrapper.
      return new com.honeywell.ispmobile.mpccommunicator.intrusion.SiteDetailsModel$$Parcelable[size];
    }
  };
}
