/*
 * Moves a GenericResponseModel.InstanceStatus, which holds only the mId string, through an Android
 * Parcel under Parceler's identity scheme. write sends an integer identity and, for an instance
 * new to the collection, its mId. read takes the identity and either returns the instance already
 * rebuilt under it or builds and fills a new one. GenericResponseModel$$Parcelable calls these
 * static methods for each list item, passing its own collection, while writeToParcel and CREATOR
 * start fresh ones.
 */
package com.honeywell.ispmobile.mpccommunicator.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class GenericResponseModel$InstanceStatus$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus> {

	private com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus instanceStatus$$3;

	public GenericResponseModel$InstanceStatus$$Parcelable(com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus instanceStatus$$3) {
		this.instanceStatus$$3 = instanceStatus$$3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(instanceStatus$$3, out, flags, new IdentityCollection());
	}

	public static void write(com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus instanceStatus$$4, Parcel parcel$$11, int flags$$7, IdentityCollection identityMap$$11) {
		// If the same InstanceStatus object appears twice in a list, the second entry is written
		// as its identity alone.
		int identity$$23 = identityMap$$11.getKey(instanceStatus$$4);
		if (identity$$23 != -1) {
			parcel$$11.writeInt(identity$$23);
		} else {
			parcel$$11.writeInt(identityMap$$11.put(instanceStatus$$4));
			parcel$$11.writeString(instanceStatus$$4.mId);
		}
	}

	@Override
	public com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus getParcel() {
		return instanceStatus$$3;
	}

	public static com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus read(Parcel parcel$$12, IdentityCollection identityMap$$12) {
		int identity$$24 = parcel$$12.readInt();
		if (identityMap$$12.containsKey(identity$$24)) {
			// A reserved identity means the entry refers to an object still being built, which
			// this read cannot finish, so it throws.
			if (identityMap$$12.isReserved(identity$$24)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus) identityMap$$12.get(identity$$24);
			}
		} else {
			// The reserved slot holds the new object while mId is read; the object is then also
			// stored under the identity from the parcel, so later repeats of that number return
			// this same instance.
			int realIdentity$$8 = identityMap$$12.reserve();
			com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus instanceStatus$$5 = new com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus();
			identityMap$$12.put(realIdentity$$8, instanceStatus$$5);
			instanceStatus$$5.mId = parcel$$12.readString();
			identityMap$$12.put(identity$$24, instanceStatus$$5);
			return instanceStatus$$5;
		}
	}

	public static final android.os.Parcelable.Creator<GenericResponseModel$InstanceStatus$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GenericResponseModel$InstanceStatus$$Parcelable>() {
		@Override
		public GenericResponseModel$InstanceStatus$$Parcelable[] newArray(int size) {
			return new GenericResponseModel$InstanceStatus$$Parcelable[size];
		}

		@Override
		public GenericResponseModel$InstanceStatus$$Parcelable createFromParcel(Parcel parcel$$13) {
			return new GenericResponseModel$InstanceStatus$$Parcelable(read(parcel$$13, new IdentityCollection()));
		}
	};
}
