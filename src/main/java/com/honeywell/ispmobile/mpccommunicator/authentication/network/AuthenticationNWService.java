/*
 * Holds the signed-in session in memory and drives the token requests. Password logins and
 * refreshes go through AuthenticationRequest, while tokens from the two-factor and Active
 * Directory flows arrive through the cache methods. Access and refresh tokens are kept only in
 * encrypted form using EncryptionUtilForAccessToken, and are decrypted whenever they are read or
 * sent. The cache methods overwrite the shared fields and clearToken resets them.
 * refreshAuthenticationToken compares the stored timestamp and lifetime to decide whether a
 * network refresh is needed.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication.network;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.ADTokenModel;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenModel;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationTokenResponseModel;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationType;
import com.honeywell.ispmobile.mpccommunicator.authentication.EncryptionCryptoKeyModel;
import com.honeywell.ispmobile.mpccommunicator.utils.EncryptionUtilForAccessToken;
import com.honeywell.ispmobile.network.NWError;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class AuthenticationNWService implements AuthenticationService {

    /**
     * Safety margin of 180,000 ms subtracted from the token lifetime, so a refresh happens three
     * minutes before the server-given expiry.
     */
    private long TOKEN_EXPIRY_OFFSET = TimeUnit.MINUTES.toMillis(3);//mins in millis
    /**
     * Stored encrypted, and null when signed out; isUserAuthenticated tests only whether this is
     * non-empty.
     */
    private String mAccessToken = null;
    private String mRefreshToken = null;
    private String mIdToken = null;
    /**
     * Lifetime in milliseconds, paired with mTokenTSInMS, the wall-clock time the tokens were
     * cached; clearToken sets both to zero.
     */
    private long mTokenExpiryInMS = 0;
    private long mTokenTSInMS = 0;
    private String mFactorType = null;
    private boolean isUserAuthTwoFactor = false;
    /**
     * Null until tokens are cached, and null again after clearToken.
     */
    private AuthenticationType mAuthenticationType;

    @Override
    public Completable authenticate(String username, String password, String mPreferredLanguage) {
        return new AuthenticationRequest.AuthenticationRequestBuilder(MPCCommunicator.getInstance())
                .setUsername(username)
                .setPassword(password)
                .setLanguageCode(mPreferredLanguage)
                .send()
                .flatMapCompletable(new Function<AuthenticationTokenModel, CompletableSource>() {
                    @Override
                    public CompletableSource apply(AuthenticationTokenModel tokenModel) throws Exception {
                        // Recorded before caching, so a password login is marked OAuth by the time
                        // the Completable completes.
                        mAuthenticationType = AuthenticationType.OAUTH;
                        cacheToken(tokenModel);
                        return Completable.complete();
                    }
                });
    }

    @Override
    public Completable refreshAuthenticationToken() {

        // With expires_in 3600, the lifetime is 3,600,000 ms and no request is made while under
        // 3,420,000 ms have passed. After clearToken both values are 0, so the elapsed time is
        // never below -180,000 and the refresh-token check below decides.
        if (System.currentTimeMillis() - mTokenTSInMS < mTokenExpiryInMS - TOKEN_EXPIRY_OFFSET) {
            return Completable.complete();

        } else if (TextUtils.isEmpty(mRefreshToken)) {
            return Completable.error(new NWError(NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR, null));
        }

        // The refresh token is stored encrypted, so it is decrypted before being placed in the
        // request header.
        String decryptedRefreshToken = EncryptionUtilForAccessToken.getInstance(MPCCommunicator.getInstance().getContext())
                .decryptAccessToken(mRefreshToken);

        return new AuthenticationRequest.AuthenticationRequestBuilder(MPCCommunicator.getInstance())
                .setRefreshToken(decryptedRefreshToken)
                .send()
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends AuthenticationTokenModel>>() {
                    @Override
                    public SingleSource<? extends AuthenticationTokenModel> apply(Throwable throwable) throws Exception {
                        // Only an authentication failure wipes the session, while other errors
                        // leave the tokens in place for a later retry. The throwable is cast to
                        // NWError here.
                        if (NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR == ((NWError) throwable).getErrorCode()) {
                            clearToken();
                        }
                        return Single.error(throwable);
                    }
                })
                .flatMapCompletable(new Function<AuthenticationTokenModel, CompletableSource>() {
                    @Override
                    public CompletableSource apply(AuthenticationTokenModel tokenModel) throws Exception {
                        // New tokens replace the old ones and restart the expiry clock, and
                        // mAuthenticationType keeps its previous value.
                        cacheToken(tokenModel);
                        return Completable.complete();
                    }
                });
    }

    @Override
    public boolean isUserAuthenticated() {
        return !TextUtils.isEmpty(mAccessToken);
    }

    @Override
    public boolean isUserAuthenticated2FA() {
        return isUserAuthTwoFactor;
    }

    @Override
    public Completable resetPassword(String userName, String languageCode) {
        return new ResetPasswordRequest.ResetPasswordRequestBuilder(MPCCommunicator.getInstance())
                .setUsername(userName)
                .setLanguageCode(languageCode)
                .send();
    }

    @Override
    public Completable logout() {

        // Both tokens are decrypted before clearToken erases them, and the logout request is built
        // from these plain values.
        EncryptionUtilForAccessToken encryptionUtil = EncryptionUtilForAccessToken.getInstance(MPCCommunicator.getInstance().getContext());
        String decryptedAccessToken = mAccessToken != null ? encryptionUtil.decryptAccessToken(mAccessToken) : null;
        String decryptedRefreshToken = mRefreshToken != null ? encryptionUtil.decryptAccessToken(mRefreshToken) : null;

        Completable logoutRequest = new LogoutRequest.LogoutRequestBuilder(MPCCommunicator.getInstance())
                .setAccessToken(decryptedAccessToken)
                .setRefreshToken(decryptedRefreshToken)
                .send();

        // Local state is cleared as soon as logout() is called, before anyone subscribes to the
        // returned request, so it is gone whatever the server replies.
        clearToken();

        return logoutRequest;
    }

    @Override
    public Completable adLogout(String idToken, String accessToken, String logoutUrl) {


        // The id token sent is the cached one, read before clearToken below sets it to null.
        Completable logoutRequest = new LogoutRequestAD.LogoutRequestBuilder(MPCCommunicator.getInstance())
                .setIdToken(getIdToken())
                .setLogoutUrl(logoutUrl).send();

        clearToken();

        return logoutRequest;
    }

    private void cacheToken(AuthenticationTokenModel tokenResponse) {

        EncryptionUtilForAccessToken encryptionUtil = EncryptionUtilForAccessToken.getInstance(MPCCommunicator.getInstance().getContext());

        // A missing token stays null instead of being encrypted.
        String encryptedAccessToken = tokenResponse.getmAuthenticationToken() != null ?
                encryptionUtil.encryptAccessToken(tokenResponse.getmAuthenticationToken()) : null;

        String encryptedRefreshToken = tokenResponse.getmRefreshToken() != null ?
                encryptionUtil.encryptAccessToken(tokenResponse.getmRefreshToken()) : null;

        mAccessToken = encryptedAccessToken;
        mRefreshToken = encryptedRefreshToken;
        // expires_in is in seconds, so for example 3600 becomes 3,600,000 ms.
        mTokenExpiryInMS = TimeUnit.SECONDS.toMillis(tokenResponse.getmExpiry());
        mTokenTSInMS = System.currentTimeMillis();
        mFactorType = tokenResponse.getmFactorType();

        // An empty factor type sets the two-factor flag to true. A non-empty factor type sets it
        // to false, and if an MFA token came back, the encrypted MFA token replaces the access
        // token. AuthenticationRequest accepts a response carrying only an MFA token, and in that
        // case this is what makes isUserAuthenticated true and getAuthenticationToken return the
        // MFA token.
        if (TextUtils.isEmpty(mFactorType)) {
            isUserAuthTwoFactor = true;
        } else {
            isUserAuthTwoFactor = false;
            if (!TextUtils.isEmpty(tokenResponse.getmMfaToken())) {
                mAccessToken = encryptionUtil.encryptAccessToken(tokenResponse.getmMfaToken());
            }
        }

    }

    @Override
    public void clearToken() {
        // After this, refreshAuthenticationToken fails at once because the refresh token is empty.
        mAccessToken = null;
        mRefreshToken = null;
        mTokenExpiryInMS = 0;
        mTokenTSInMS = 0;
        mFactorType = null;
        isUserAuthTwoFactor = false;
        mAuthenticationType = null;
        mIdToken = null;
    }

    @Override
    public String getAuthenticationToken() {

        // Decrypts on every call, and returns null when signed out.
        String decryptedAccessToken = mAccessToken != null ?
                EncryptionUtilForAccessToken
                        .getInstance(MPCCommunicator.getInstance().getContext())
                        .decryptAccessToken(mAccessToken) : mAccessToken;
        return decryptedAccessToken;
    }

    @Override
    public String getIdToken() {
        return mIdToken;
    }

    @Override
    public String getFactorType() {
        return mFactorType;
    }

    @Override
    public void cacheTwoFactorAuthenticationToken(AuthenticationTokenResponseModel tokenResponse) {
        EncryptionUtilForAccessToken encryptionUtil = EncryptionUtilForAccessToken.getInstance(MPCCommunicator.getInstance().getContext());

        String encryptedAccessToken = tokenResponse.getmAuthenticationToken() != null ?
                encryptionUtil.encryptAccessToken(tokenResponse.getmAuthenticationToken()) : null;

        String encryptedRefreshToken = tokenResponse.getmRefreshToken() != null ?
                encryptionUtil.encryptAccessToken(tokenResponse.getmRefreshToken()) : null;

        mAccessToken = encryptedAccessToken;
        mRefreshToken = encryptedRefreshToken;
        mTokenExpiryInMS = TimeUnit.SECONDS.toMillis(tokenResponse.getmExpiry());
        mTokenTSInMS = System.currentTimeMillis();
        isUserAuthTwoFactor = true;
        mAuthenticationType = AuthenticationType.TWO_FACTOR_AUTH;
    }

    @Override
    public void cacheADAuthenticationToken(ADTokenModel tokenResponse) {
        EncryptionUtilForAccessToken encryptionUtil = EncryptionUtilForAccessToken.getInstance(MPCCommunicator.getInstance().getContext());

        String encryptedAccessToken = tokenResponse.getAccessToken() != null ?
                encryptionUtil.encryptAccessToken(tokenResponse.getAccessToken()) : null;

        String encryptedRefreshToken = tokenResponse.getRefreshToken() != null ?
                encryptionUtil.encryptAccessToken(tokenResponse.getRefreshToken()) : null;

        mAccessToken = encryptedAccessToken;
        mRefreshToken = encryptedRefreshToken;
        mTokenExpiryInMS = TimeUnit.SECONDS.toMillis(tokenResponse.getExpiry());
        mIdToken = tokenResponse.getIdToken();
        mTokenTSInMS = System.currentTimeMillis();
        isUserAuthTwoFactor = false;
        mAuthenticationType = AuthenticationType.ACTIVE_DIRECTORY;
    }

    @Override
    public Single<EncryptionCryptoKeyModel> getEncryptionCryptoKey() {

        // Passes the key request straight through without touching the session state.
        return new EncryptionCryptoKeyRequest.EncryptionCryptoKeyRequestBuilder(MPCCommunicator.getInstance()).send();

    }

    @Override
    public AuthenticationType getAuthenticationType() {
        return mAuthenticationType;
    }

    @Override
    public void generateSymmetricKey() {
        EncryptionUtilForAccessToken encryptionUtil = EncryptionUtilForAccessToken.getInstance(MPCCommunicator.getInstance().getContext());
        encryptionUtil.generateSymmetricKeys();
    }
}
