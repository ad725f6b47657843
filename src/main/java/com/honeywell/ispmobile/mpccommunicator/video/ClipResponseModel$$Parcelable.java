/*
 * Writes a ClipResponseModel into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an object already written in the same pass goes out only as its
 * integer id. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read, which other writers can call with a shared collection. Each clip in the
 * list is passed to ClipResponseModel$ClipModel$$Parcelable with that same collection. read must
 * take values in exactly the order write puts them: identity, clip count and clips, offline flag,
 * error, job id, camera id.
 */
package com.honeywell.ispmobile.mpccommunicator.video;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ClipResponseModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel>
{

  /**
   * Wrapped model, set once by the constructor; writeToParcel serializes it and getParcel returns
   * it.
   */
  private com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel clipResponseModel$$0;

  public ClipResponseModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel clipResponseModel$$2) {
    clipResponseModel$$0 = clipResponseModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(clipResponseModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel clipResponseModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this instance was already written in this pass, so only its id is
    // written and its fields are not repeated.
    int identity$$0 = identityMap$$0.getKey(clipResponseModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new id, which is written ahead of the fields so
      // read can map it back to the rebuilt object.
      parcel$$1.writeInt(identityMap$$0.put(clipResponseModel$$1));
      if (clipResponseModel$$1.mClips == null) {
        // -1 marks a null list, while an empty list writes 0; read turns any negative count back
        // into null.
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(clipResponseModel$$1.mClips .size());
        for (com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel clipModel$$0: clipResponseModel$$1.mClips) {
          ClipResponseModel$ClipModel$$Parcelable.write(clipModel$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      // The boolean is written as the int 1 or 0, and read treats only 1 as true.
      parcel$$1 .writeInt(clipResponseModel$$1.mIsOffline ? 1 : 0);
      // writeSerializable stores the whole Throwable, so anything it holds must also be
      // serializable for the write to succeed.
      parcel$$1 .writeSerializable(clipResponseModel$$1.mError);
      parcel$$1 .writeString(clipResponseModel$$1.mJobId);
      parcel$$1 .writeString(clipResponseModel$$1.mCameraId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel getParcel() {
    return clipResponseModel$$0;
  }

  public static final android.os.Parcelable.Creator<ClipResponseModel$$Parcelable> CREATOR = new Creator<ClipResponseModel$$Parcelable>() {


    @Override
    public ClipResponseModel$$Parcelable[] newArray(int size) {
      return new ClipResponseModel$$Parcelable[size];
    }

    @Override
    public ClipResponseModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // Each top-level read gets its own IdentityCollection, so ids from one parcel are never
      // resolved against another.
      return new ClipResponseModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
  }
  ;

  public static com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known id returns the instance built earlier; the loop exception is thrown only if that id
    // is still merely reserved with no object attached.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel) identityMap$$1.get(identity$$1));
    }
    // The bare model is registered before any field is read, so the map already holds it while the
    // nested clip reads run.
    int key$$9 = identityMap$$1.reserve();
    com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel clipResponseModel$$3 = new com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel();
    identityMap$$1.put(key$$9, clipResponseModel$$3);
    java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel> list$$2;
    int int$$50 = parcel$$3.readInt();
    // For example, a count of 2 reads two ClipModels in order, a count of 0 gives an empty list,
    // and -1 gives null.
    if (int$$50 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel>(int$$50);
      for (int int$$51 = 0; int$$51 < int$$50; int$$51++) {
        com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel.ClipModel clipModel$$2 = ClipResponseModel$ClipModel$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2 .add(clipModel$$2);
      }
    }
    clipResponseModel$$3 .mClips = list$$2;
    clipResponseModel$$3 .mIsOffline = parcel$$3 .readInt() == 1;
    clipResponseModel$$3 .mError = (java.lang.Throwable) parcel$$3 .readSerializable();
    clipResponseModel$$3 .mJobId = parcel$$3 .readString();
    clipResponseModel$$3 .mCameraId = parcel$$3 .readString();
    com.honeywell.ispmobile.mpccommunicator.video.ClipResponseModel clipResponseModel$$4 = clipResponseModel$$3;
    // Storing the model under the id read from the parcel makes a later occurrence of that id
    // return this same object.
    identityMap$$1.put(identity$$1, clipResponseModel$$4);
    return clipResponseModel$$4;
  }
}
