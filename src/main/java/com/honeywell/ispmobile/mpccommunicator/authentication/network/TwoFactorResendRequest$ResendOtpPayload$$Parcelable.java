/*
 * Lets a ResendOtpPayload cross Android Parcel boundaries through Parceler's ParcelWrapper
 * contract. Writing and reading each begin with a new IdentityCollection. The static write and
 * read then exchange an identity number and, for an instance not seen before in that pass, its
 * factor type string. The field order in write and read must stay identical, or values will shift.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TwoFactorResendRequest$ResendOtpPayload$$Parcelable implements Parcelable, ParcelWrapper<TwoFactorResendRequest.ResendOtpPayload> {

	private TwoFactorResendRequest.ResendOtpPayload resendOtpPayload;

	public TwoFactorResendRequest$ResendOtpPayload$$Parcelable(TwoFactorResendRequest.ResendOtpPayload payload) {
		resendOtpPayload = payload;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		TwoFactorResendRequest$ResendOtpPayload$$Parcelable.write(resendOtpPayload, parcel, flags, new IdentityCollection());
	}

	public static void write(TwoFactorResendRequest.ResendOtpPayload payload, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 marks an instance that has not yet been written in this pass.
		int identity = identityMap.getKey(payload);
		if (identity != -1) {
			// Back-reference: only the identity is written, and no field data is duplicated.
			parcel.writeInt(identity);
		} else {
			// Records the instance and writes its new identity before the factor type, matching
			// the order read expects.
			parcel.writeInt(identityMap.put(payload));
			parcel.writeString(payload.mFactorType);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TwoFactorResendRequest.ResendOtpPayload getParcel() {
		return resendOtpPayload;
	}

	public static TwoFactorResendRequest.ResendOtpPayload read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A still-reserved identity means the payload refers back to itself while being built,
			// which read rejects.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TwoFactorResendRequest.ResendOtpPayload)identityMap.get(identity);
		} else {
			// The reservation happens before the field is read, so a self-reference would trip the
			// check above.
			int reservedKey = identityMap.reserve();
			TwoFactorResendRequest.ResendOtpPayload payload;
			payload = new TwoFactorResendRequest.ResendOtpPayload();
			identityMap.put(reservedKey, payload);
			payload.mFactorType = parcel.readString();
			// Maps the parcel's identity to the built payload for any later references.
			identityMap.put(identity, payload);
			return payload;
		}
	}

	public static final Parcelable.Creator<TwoFactorResendRequest$ResendOtpPayload$$Parcelable> CREATOR = new Parcelable.Creator<TwoFactorResendRequest$ResendOtpPayload$$Parcelable>() {
		@Override
		public TwoFactorResendRequest$ResendOtpPayload$$Parcelable createFromParcel(Parcel parcel) {
			// Android's entry point for unparcelling; it mirrors writeToParcel by starting with a
			// fresh map.
			return new TwoFactorResendRequest$ResendOtpPayload$$Parcelable(TwoFactorResendRequest$ResendOtpPayload$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public TwoFactorResendRequest$ResendOtpPayload$$Parcelable[] newArray(int size) {
			return new TwoFactorResendRequest$ResendOtpPayload$$Parcelable[size];
		}
	};
}
