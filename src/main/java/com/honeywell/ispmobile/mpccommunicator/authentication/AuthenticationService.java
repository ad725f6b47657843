/*
 * Contract for the signed-in session: password login, fetching an encryption key, token refresh
 * and logout, caching tokens from the two-factor and Active Directory flows, and reading the
 * cached tokens and state.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Network operations return RxJava Completable or Single values, and the simple getters report
 * state held locally.
 */
public interface AuthenticationService {

    Completable authenticate(String username, String password, String languageCode);

    Single<EncryptionCryptoKeyModel> getEncryptionCryptoKey();

    Completable refreshAuthenticationToken();

    boolean isUserAuthenticated();

    boolean isUserAuthenticated2FA();

    String getAuthenticationToken();

    String getIdToken();

    String getFactorType();

    void clearToken();

    Completable resetPassword(String username, String languageCode);

    Completable logout();

    Completable adLogout(String idToken, String accessToken, String logoutUrl);

    void cacheTwoFactorAuthenticationToken(AuthenticationTokenResponseModel tokenResponse);

    void cacheADAuthenticationToken(ADTokenModel tokenResponse);

    AuthenticationType getAuthenticationType();

    void generateSymmetricKey();
}
