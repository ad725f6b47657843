/*
 * Wraps a VerifyOtpPayload so it can pass through an Android Parcel, using Parceler's
 * IdentityCollection to track instances already written or read. write puts an integer identity
 * first and, only for an instance not yet seen in the same collection, its two strings after it.
 * read takes the identity back and either reuses the object already rebuilt under it or makes a
 * new one and fills it. writeToParcel and CREATOR each start a fresh collection, so identity
 * sharing spans only one parcel operation.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload> {

	private com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload verifyOtpPayload$$22;

	public TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable(com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload verifyOtpPayload$$22) {
		this.verifyOtpPayload$$22 = verifyOtpPayload$$22;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		write(verifyOtpPayload$$22, out, flags, new IdentityCollection());
	}

	public static void write(com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload verifyOtpPayload$$23, Parcel parcel$$7, int flags$$2, IdentityCollection identityMap$$2) {
		// getKey gives -1 for an instance not yet in this collection; a payload written twice in
		// one pass goes out the second time as just its identity, and read returns the first
		// object for it.
		int identity$$4 = identityMap$$2.getKey(verifyOtpPayload$$23);
		if (identity$$4 != -1) {
			parcel$$7.writeInt(identity$$4);
		} else {
			parcel$$7.writeInt(identityMap$$2.put(verifyOtpPayload$$23));
			// mFactorValue is written before mFactorType, and read must take them in that same
			// order or the two values swap.
			parcel$$7.writeString(verifyOtpPayload$$23.mFactorValue);
			parcel$$7.writeString(verifyOtpPayload$$23.mFactorType);
		}
	}

	@Override
	public com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload getParcel() {
		return verifyOtpPayload$$22;
	}

	public static com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload read(Parcel parcel$$8, IdentityCollection identityMap$$3) {
		int identity$$5 = parcel$$8.readInt();
		if (identityMap$$3.containsKey(identity$$5)) {
			if (identityMap$$3.isReserved(identity$$5)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload) identityMap$$3.get(identity$$5);
			}
		} else {
			// A fresh slot is reserved and given the new object before its strings are read; after
			// filling, the object is also stored under the identity read from the parcel, so later
			// entries carrying that number resolve to it.
			int realIdentity$$2 = identityMap$$3.reserve();
			com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload verifyOtpPayload$$24 = new com.honeywell.ispmobile.mpccommunicator.authentication.network.TwoFactorVerifyRequest.VerifyOtpPayload();
			identityMap$$3.put(realIdentity$$2, verifyOtpPayload$$24);
			verifyOtpPayload$$24.mFactorValue = parcel$$8.readString();
			verifyOtpPayload$$24.mFactorType = parcel$$8.readString();
			identityMap$$3.put(identity$$5, verifyOtpPayload$$24);
			return verifyOtpPayload$$24;
		}
	}

	public static final android.os.Parcelable.Creator<TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable> CREATOR = new android.os.Parcelable.Creator<TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable>() {
		@Override
		public TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable[] newArray(int size) {
			return new TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable[size];
		}

		@Override
		public TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable createFromParcel(Parcel parcel$$9) {
			return new TwoFactorVerifyRequest$VerifyOtpPayload$$Parcelable(read(parcel$$9, new IdentityCollection()));
		}
	};
}
