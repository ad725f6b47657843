/*
 * Wraps a ResetPasswordRequestBody so it can travel through Android Parcels, using Parceler's
 * identity map to keep object identity within one write or read pass. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and delegate to the static write and read. For a
 * first occurrence these store an identity int followed by the email id; for a repeat they store
 * only the int. read mirrors that layout, so write and read must change together.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable implements Parcelable, ParcelWrapper<ResetPasswordRequest.ResetPasswordRequestBody> {

	/**
	 * The wrapped body, returned unchanged by getParcel.
	 */
	private ResetPasswordRequest.ResetPasswordRequestBody resetPasswordRequestBody;

	public ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable(ResetPasswordRequest.ResetPasswordRequestBody body) {
		resetPasswordRequestBody = body;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable.write(resetPasswordRequestBody, parcel, flags, new IdentityCollection());
	}

	public static void write(ResetPasswordRequest.ResetPasswordRequestBody body, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey returns -1 when this instance has not yet been written in the current pass.
		int identity = identityMap.getKey(body);
		if (identity != -1) {
			// Repeat occurrence: only the earlier identity number is written, and read resolves it
			// from its map.
			parcel.writeInt(identity);
		} else {
			// First occurrence: put assigns the next identity, which is written ahead of the field
			// so read can register the instance.
			parcel.writeInt(identityMap.put(body));
			parcel.writeString(body.mEmailId);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResetPasswordRequest.ResetPasswordRequestBody getParcel() {
		return resetPasswordRequestBody;
	}

	public static ResetPasswordRequest.ResetPasswordRequestBody read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known identity means the object was already rebuilt in this pass, so the cached
		// instance is returned.
		if (identityMap.containsKey(identity)) {
			// A reserved identity still under construction means a cycle, which read cannot
			// resolve.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ResetPasswordRequest.ResetPasswordRequestBody)identityMap.get(identity);
		} else {
			// Reserves a slot before reading any field, so a nested reference back to this
			// instance is detected as a loop.
			int reservedKey = identityMap.reserve();
			ResetPasswordRequest.ResetPasswordRequestBody body;
			body = new ResetPasswordRequest.ResetPasswordRequestBody();
			identityMap.put(reservedKey, body);
			body.mEmailId = parcel.readString();
			// Registers the finished body under the identity read from the parcel, so later
			// back-references resolve to it.
			identityMap.put(identity, body);
			return body;
		}
	}

	public static final Parcelable.Creator<ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable> CREATOR = new Parcelable.Creator<ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable>() {
		@Override
		public ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level unparcel uses a new identity map, so identities never carry over
			// between parcels.
			return new ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable(ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable[] newArray(int size) {
			return new ResetPasswordRequest$ResetPasswordRequestBody$$Parcelable[size];
		}
	};
}
