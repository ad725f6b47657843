/*
 * Writes a single ClipModel into a Parcel and reads it back. It uses the same IdentityCollection
 * scheme as the outer response writer, which calls write and read here once per clip. An instance
 * met a second time in the same pass is written as its id alone. read must follow write's field
 * order: clip id, end time, uri, start time.
 */
package com.honeywell.ispmobile.mpccommunicator.video;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClipResponseModel$ClipModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel>
{

  private com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel clipModel$$0;

  public ClipResponseModel$ClipModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel clipModel$$2) {
    clipModel$$0 = clipModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(clipModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel clipModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(clipModel$$1);
    // If the same ClipModel object appears twice in a list, the first occurrence writes its id and
    // fields and the second writes only the id; read then returns one shared object for both
    // positions.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(clipModel$$1));
      // Strings and longs alternate in this order, and read takes them in the same sequence;
      // reordering either side would misassign or misread the values.
      parcel$$1 .writeString(clipModel$$1.mClipId);
      parcel$$1 .writeLong(clipModel$$1.mEndTime);
      parcel$$1 .writeString(clipModel$$1.mUri);
      parcel$$1 .writeLong(clipModel$$1.mStartTime);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel getParcel() {
    return clipModel$$0;
  }

  public static final android.os.Parcelable.Creator<ClipResponseModel$ClipModel$$Parcelable> CREATOR = new Creator<ClipResponseModel$ClipModel$$Parcelable>() {


    @Override
    public ClipResponseModel$ClipModel$$Parcelable[] newArray(int size) {
      return new ClipResponseModel$ClipModel$$Parcelable[size];
    }

    @Override
    public ClipResponseModel$ClipModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // A standalone read starts a fresh IdentityCollection, separate from any collection an outer
      // response read uses.
      return new ClipResponseModel$ClipModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
  }
  ;

  public static com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An id seen earlier yields the already-built clip, unless that id is only reserved.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel) identityMap$$1.get(identity$$1));
    }
    // The empty clip is registered before its fields are read, which keeps the reserved key and
    // the new object tied together.
    int key$$9 = identityMap$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel clipModel$$3 = new com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel();
    identityMap$$1.put(key$$9, clipModel$$3);
    clipModel$$3 .mClipId = parcel$$3 .readString();
    clipModel$$3 .mEndTime = parcel$$3 .readLong();
    clipModel$$3 .mUri = parcel$$3 .readString();
    clipModel$$3 .mStartTime = parcel$$3 .readLong();
    com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel clipModel$$4 = clipModel$$3;
    // Storing the clip under the id from the parcel lets later references to that id resolve to
    // this instance.
    identityMap$$1.put(identity$$1, clipModel$$4);
    return clipModel$$4;
  }
}
