/*
 * Parceler wrapper that writes an AuthenticationTokenModel into an Android Parcel and rebuilds it
 * from one. An IdentityCollection records instances already handled in the current parcel, so a
 * repeated instance is written once and later appears only as its integer key. Read must consume
 * values in exactly the order write produced them: key, factor type, expiry, id token, scope, GMT
 * expiry, refresh token, MFA token, access token. Changing the order on one side only will misread
 * every later field.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthenticationTokenModel$$Parcelable implements Parcelable, ParcelWrapper<com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel> {

	private com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel authenticationTokenModel$$0;

	public AuthenticationTokenModel$$Parcelable(com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel authenticationTokenModel$$2) {
		authenticationTokenModel$$0 = authenticationTokenModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// Each top-level write starts a fresh identity collection, so keys are scoped to a single
		// parcel.
		write(authenticationTokenModel$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel authenticationTokenModel$$1, Parcel parcel$$3, int flags, IdentityCollection identity$$1) {
		// A result of -1 means this instance has not been written yet into this parcel.
		int identity$$0 = identity$$1.getKey(authenticationTokenModel$$1);
		if (identity$$0 != -1) {
			// Already written, so only its key is stored and the field values are not repeated.
			parcel$$3.writeInt(identity$$0);
		} else {
			// The key is written before the fields so that read can register the instance under
			// the same key.
			int key$$0 = identity$$1.put(authenticationTokenModel$$1);
			parcel$$3.writeInt(key$$0);
			parcel$$3.writeString(authenticationTokenModel$$1.mFactorType);
			parcel$$3.writeLong(authenticationTokenModel$$1.mExpiry);
			parcel$$3.writeString(authenticationTokenModel$$1.mAuthenticationJWTToken);
			parcel$$3.writeString(authenticationTokenModel$$1.mAuthenticationScope);
			parcel$$3.writeLong(authenticationTokenModel$$1.mExpiryInGMTMS);
			parcel$$3.writeString(authenticationTokenModel$$1.mRefreshToken);
			parcel$$3.writeString(authenticationTokenModel$$1.mMfaToken);
			parcel$$3.writeString(authenticationTokenModel$$1.mAuthenticationToken);
		}
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors or other special objects.
		return 0;
	}

	@Override
	public com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel getParcel() {
		return authenticationTokenModel$$0;
	}

	public static com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel read(Parcel parcel$$4, IdentityCollection identity$$2) {
		int key$$1 = parcel$$4.readInt();
		// A key seen before is either finished, and then returned as the shared instance, or still
		// being built, which is treated as a loop.
		if (identity$$2.containsKey(key$$1)) {
			if (identity$$2.isReserved(key$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel) identity$$2.get(key$$1);
		}
		// A reservation and the empty instance are registered before any field is read, so a
		// reference back to this object during reading can be detected.
		int reservation$$0 = identity$$2.reserve();
		com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel authenticationTokenModel$$3 = new com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel();
		identity$$2.put(reservation$$0, authenticationTokenModel$$3);
		authenticationTokenModel$$3.mFactorType = parcel$$4.readString();
		authenticationTokenModel$$3.mExpiry = parcel$$4.readLong();
		authenticationTokenModel$$3.mAuthenticationJWTToken = parcel$$4.readString();
		authenticationTokenModel$$3.mAuthenticationScope = parcel$$4.readString();
		authenticationTokenModel$$3.mExpiryInGMTMS = parcel$$4.readLong();
		authenticationTokenModel$$3.mRefreshToken = parcel$$4.readString();
		authenticationTokenModel$$3.mMfaToken = parcel$$4.readString();
		authenticationTokenModel$$3.mAuthenticationToken = parcel$$4.readString();
		// Once fully read, the object is also stored under the key from the parcel, so later
		// references with that key return this same instance.
		identity$$2.put(key$$1, authenticationTokenModel$$3);
		return authenticationTokenModel$$3;
	}

	/**
	 * Android uses this creator to rebuild the wrapper, and each call starts with a new identity
	 * collection.
	 */
	public static final Parcelable.Creator<AuthenticationTokenModel$$Parcelable> CREATOR = new Parcelable.Creator<AuthenticationTokenModel$$Parcelable>() {
		@Override
		public AuthenticationTokenModel$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new AuthenticationTokenModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public AuthenticationTokenModel$$Parcelable[] newArray(int size) {
			return new AuthenticationTokenModel$$Parcelable[size];
		}
	};
}
