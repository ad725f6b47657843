/*
 * Moves a GenericResponseModel through an Android Parcel with Parceler's IdentityCollection. It
 * writes the status string, the InstanceStatus list, the job ID and the status code in that order,
 * and reads them back in the same order. Each list item is written and read by
 * GenericResponseModel$InstanceStatus$$Parcelable with the same collection, so an item instance
 * that repeats in the list is sent once and shared again on read. writeToParcel and CREATOR each
 * open their own collection.
 */
package com.honeywell.ispmobile.mpccommunicator.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class GenericResponseModel$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel> {

	private com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel genericResponseModel$$8;

	public GenericResponseModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel genericResponseModel$$8) {
		this.genericResponseModel$$8 = genericResponseModel$$8;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(genericResponseModel$$8, out, flags, new IdentityCollection());
	}

	public static void write(com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel genericResponseModel$$9, Parcel parcel$$8, int flags$$6, IdentityCollection identityMap$$8) {
		// -1 means this model has not been written in this pass; otherwise only its identity is
		// written and its fields are skipped.
		int identity$$16 = identityMap$$8.getKey(genericResponseModel$$9);
		if (identity$$16 != -1) {
			parcel$$8.writeInt(identity$$16);
		} else {
			parcel$$8.writeInt(identityMap$$8.put(genericResponseModel$$9));
			parcel$$8.writeString(genericResponseModel$$9.mStatusString);
			// A null list is written as -1 and an empty one as 0, so read can tell null and empty
			// apart; a list of two items writes 2 and then both items.
			if (genericResponseModel$$9.mInstanceStatus == null) {
				parcel$$8.writeInt(-1);
			} else {
				parcel$$8.writeInt(genericResponseModel$$9.mInstanceStatus.size());
				for (com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus instanceStatus$$1 : genericResponseModel$$9.mInstanceStatus) {
					GenericResponseModel$InstanceStatus$$Parcelable.write(instanceStatus$$1, parcel$$8, flags$$6, identityMap$$8);
				}
			}
			parcel$$8.writeString(genericResponseModel$$9.mJobId);
			// The enum is written by its constant name, or as a null string when unset.
			parcel$$8.writeString(genericResponseModel$$9.mStatusCode == null ? null : genericResponseModel$$9.mStatusCode.name());
		}
	}

	@Override
	public com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel getParcel() {
		return genericResponseModel$$8;
	}

	public static com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel read(Parcel parcel$$9, IdentityCollection identityMap$$9) {
		int identity$$17 = parcel$$9.readInt();
		if (identityMap$$9.containsKey(identity$$17)) {
			if (identityMap$$9.isReserved(identity$$17)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel) identityMap$$9.get(identity$$17);
			}
		} else {
			// The new model is registered under a reserved slot before its fields and list items
			// are read, then stored under the parcel's identity at the end.
			int realIdentity$$5 = identityMap$$9.reserve();
			com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel genericResponseModel$$10 = new com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel();
			identityMap$$9.put(realIdentity$$5, genericResponseModel$$10);
			genericResponseModel$$10.mStatusString = parcel$$9.readString();
			java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus> list$$4;
			int list$$4Size$$1 = parcel$$9.readInt();
			// Any negative size, not just -1, yields a null list.
			if (list$$4Size$$1 < 0) {
				list$$4 = null;
			} else {
				list$$4 = new java.util.ArrayList<com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus>(list$$4Size$$1);
				for (int list$$4$$1 = 0; list$$4$$1 < list$$4Size$$1; list$$4$$1++) {
					com.honeywell.ispmobile.mpccommunicator.base.GenericResponseModel.InstanceStatus instanceStatus$$2 = GenericResponseModel$InstanceStatus$$Parcelable.read(parcel$$9, identityMap$$9);
					list$$4.add(instanceStatus$$2);
				}
			}
			genericResponseModel$$10.mInstanceStatus = list$$4;
			genericResponseModel$$10.mJobId = parcel$$9.readString();
			String statusCode$$2;
			statusCode$$2 = parcel$$9.readString();
			// Enum.valueOf throws IllegalArgumentException if the string names no
			// ResponseStatusCode constant, for example when the enum on the reading side lacks it.
			genericResponseModel$$10.mStatusCode = statusCode$$2 != null ? Enum.valueOf(proxy.honeywell.security.isom.ResponseStatusCode.class, statusCode$$2) : null;
			identityMap$$9.put(identity$$17, genericResponseModel$$10);
			return genericResponseModel$$10;
		}
	}

	public static final android.os.Parcelable.Creator<GenericResponseModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<GenericResponseModel$$Parcelable>() {
		@Override
		public GenericResponseModel$$Parcelable[] newArray(int size) {
			return new GenericResponseModel$$Parcelable[size];
		}

		@Override
		public GenericResponseModel$$Parcelable createFromParcel(Parcel parcel$$10) {
			return new GenericResponseModel$$Parcelable(read(parcel$$10, new IdentityCollection()));
		}
	};
}
