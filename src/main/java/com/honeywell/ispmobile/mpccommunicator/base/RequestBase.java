package com.honeywell.ispmobile.mpccommunicator.base;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationType;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.mpccommunicator.utils.Utils;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;
import com.honeywell.ispmobile.network.RequestFuture;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * This abstract class is a base class for all MPC Communication APIs. It handles
 * Common things like headers, baseurl, content type, response parser, Authentication etc.
 *
 * @param <T> Type of Response any API will give.
 */
@SuppressWarnings("unused")
public abstract class RequestBase<T> extends NWRequest<T> {

    /**
     * Header that carries the Active Directory ID token. logHeaders masks it along with
     * Authorization.
     */
    public static final String ID_TOKEN_KEY = "x-hon-isp-idtoken";
    public static final String BASIC_AUTHENTICATION_STRING = "Basic %s";
    public static final String BEARER_AUTHENTICATION_STRING = "Bearer %s";
    protected MPCCommunicator mCommunicator;
    protected Environment mEnv;
    private AuthenticationService mAuthenticationService;

    /**
     * Creates a request that uses the shared MPCCommunicator instance.
     *
     * @param settings NWRequest.Settings
     */
    public RequestBase(Settings settings) {
        // Uses the shared MPCCommunicator singleton for the network, environment and connectivity
        // checks.
        this(settings, MPCCommunicator.getInstance());
    }

    /**
     * No authentication service is injected here. An authenticated request looks one up in send()
     * on first use.
     */
    public RequestBase(Settings settings, MPCCommunicator communicator) {
        super(settings, communicator.getNetwork());
        mCommunicator = communicator;
        mEnv = communicator.getEnvironment();
    }

    /**
     * Creates a request with a given Authentication service.
     *
     * @param settings               NWRequest.Settings
     * @param authenticationService, if not null APIs will relay on {@link AuthenticationService}
     *                               to get and validate tokens
     */
    public RequestBase(Settings settings, AuthenticationService authenticationService, MPCCommunicator communicator) {
        super(settings, communicator.getNetwork());
        mAuthenticationService = authenticationService;
        mCommunicator = communicator;
        mEnv = communicator.getEnvironment();
    }


    @Override
    public Uri getBaseUri() {
        // An empty path returns the environment base URI unchanged. Otherwise the path is added as
        // one encoded segment, so a "/" inside it is escaped rather than splitting it.
        if (!TextUtils.isEmpty(getPath())) {
            return mEnv.getBaseUri().buildUpon()
                    .appendPath(getPath())
                    .build();
        }
        return mEnv.getBaseUri();
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();

        // Every request sends and expects JSON, whatever the subclass.
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");

        // Only subclasses marked AuthenticatedRequest get the Authorization header. The token goes
        // out with the "Basic" prefix, not "Bearer".
        if (this instanceof AuthenticatedRequest) {
            headers.put("Authorization", String.format(BASIC_AUTHENTICATION_STRING, mAuthenticationService.getAuthenticationToken()));
            // The ID token is added only for Active Directory authentication, and only when one is
            // present.
            if ((mAuthenticationService.getAuthenticationType() == AuthenticationType.ACTIVE_DIRECTORY) && (mAuthenticationService.getIdToken() != null)) {
                headers.put(ID_TOKEN_KEY, mAuthenticationService.getIdToken());
            }
        }
        // Logged after all headers are added, so the token masking also covers the auth headers.
        logHeaders(headers);
        return headers;
    }

    /**
     * Writes each header at debug level. The Authorization and ID token values are replaced with
     * "***".
     */
    private void logHeaders(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            // Tokens are not written to the log
            String value = "Authorization".equals(key) || ID_TOKEN_KEY.equals(key) ? "***" : entry.getValue();
            Logger.get().d(RequestBase.class, key + " : " + value);
        }
    }

    @Override
    public int getRequestTimeoutInMS() {
        return mEnv.getRequestTimeoutInMS();
    }

    @Override
    public float getRequestBackoffMultiplier() {
        return mEnv.getRequestBackoffMultiplier();
    }

    @Override
    public Object parseErrorResponse(String response) throws JsonSyntaxException, JSONException {
        // The error body must be a JSON object. An array or a primitive makes getAsJsonObject
        // throw.
        JsonElement jsonElement = new JsonParser().parse(response);
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        return (GenericResponseModel) new Gson().fromJson(jsonObject, new TypeToken<GenericResponseModel>() {
        }.getType());
    }

    /**
     * The extending request class needs to implement this path
     *
     * @return the path value for this particular request
     */
    protected String getPath() {
        return ""; //Default path
    }

    @Override
    public boolean isDebugModeEnabled() {
        // Reads the flag from the shared instance, even when a different communicator was passed
        // to the constructor.
        return MPCCommunicator.getInstance().isDebugEnabled();
    }

    public abstract static class RequestBuilderBase {
        protected MPCCommunicator mCommunicator;

        public RequestBuilderBase(MPCCommunicator communicator) {
            mCommunicator = communicator;
        }

    }


    /**
     * This method is used to parse json string into java object.
     *
     * @param jsonString to be parsed
     * @param tClass     type of the parsed result
     * @return parsed object
     * @throws NWError if the jsonString cannot be parsed correctly.
     */
    protected <T> T parseJsonObject(String jsonString, Class<T> tClass) throws NWError {
        // Any failure, including a non-object body, is reported as NWError -101 carrying the raw
        // string.
        try {
            JsonElement jsonElement = new JsonParser().parse(jsonString);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            T response = new Gson().fromJson(jsonObject, tClass);
            // A null result from Gson is treated the same as a parse failure.
            if (response == null) {
                throw new Exception();
            }
            return response;
        } catch (Exception e) {
            throw new NWError(NWError.NW_ERROR_PARSE_ERROR, e, jsonString);
        }
    }


    public Single<T> toSingle() {
        // The blocking wait on the future runs on the io scheduler. Only authenticated requests
        // get the token refresh retry.
        Single<T> source = Single.fromFuture(send(), Schedulers.io());
        if(this instanceof AuthenticatedRequest){
            return source.onErrorResumeNext(new RefreshTokenHandlerForSingle());
        } else {
            return source;
        }
    }

    public Completable toCompletable() {
        // No scheduler is given here, so the blocking wait runs on whichever thread subscribes.
        Completable source = Completable.fromFuture(send());
        if(this instanceof AuthenticatedRequest){
            return source.onErrorResumeNext(new RefreshTokenHandlerForCompletable());
        } else {
            return source;
        }

    }

    /**
     * This method is used to send the request to the server. It checks the network connectivity
     * and, for authenticated requests, whether the user is authenticated.
     *
     * @return It returns a Future that can be used to access the result returned. It is possible
     * that the Future passed can be that of a error result if the user is not authenticated or
     * if the device is offline.
     */
    @Override
    public RequestFuture<T> send() {
        // The offline check comes first, so an offline device gets -103 even when the user is also
        // unauthenticated.
        if (!Utils.isDeviceOnline(mCommunicator)) {
            return new ErrorRequestFuture<>(mCommunicator, NWError.NW_ERROR_NO_CONNECTION_ERROR);
        }
        //Check login condition before making an request
        if (this instanceof AuthenticatedRequest) {
            // The looked-up service is kept, so later sends and the refresh handlers use the same
            // one.
            if (mAuthenticationService == null) {
                mAuthenticationService = AuthenticationModule.getAuthenticationService();
            }
            // Fails with -102 without touching the network. The refresh handlers react to this
            // code.
            if (!mAuthenticationService.isUserAuthenticated()) {
                return new ErrorRequestFuture<T>(mCommunicator, NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR);
            }
        }
        return super.send();
    }

    /**
     * Only error -102 triggers a token refresh; any other error is passed on unchanged. Every
     * upstream error is cast to NWError.
     */
    public class RefreshTokenHandlerForSingle implements Function<Throwable, Single<T>> {

        @Override
        public Single<T> apply(Throwable throwable) throws Exception {
            if (NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR != ((NWError) throwable).getErrorCode()) {
                return Single.error(throwable);
            }
            // A failed refresh clears the token and is swallowed. The deferred step then sees an
            // unauthenticated user and emits -102.
            return mAuthenticationService.refreshAuthenticationToken()
                    .onErrorComplete(new Predicate<Throwable>() {
                        @Override
                        public boolean test(Throwable throwable) throws Exception {
                            mAuthenticationService.clearToken();
                            return true;
                        }
                    }).andThen(Single.<T>defer(new Callable<Single<T>>() {
                        @Override
                        public Single<T> call() throws Exception {
                            // Deferred, so authentication is checked after the refresh finishes,
                            // not when the chain is built. There is at most one retry, because the
                            // resent future has no refresh handler attached.
                            if (mAuthenticationService.isUserAuthenticated()) {
                                //Send the request again after the token refresh
                                return Single.fromFuture(RequestBase.this.send(), Schedulers.io());
                            } else {
                                return Single.error(new NWError(NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR, null));
                            }
                        }
                    }));
        }
    }

    /**
     * Same flow as RefreshTokenHandlerForSingle, for requests consumed as a Completable.
     */
    public class RefreshTokenHandlerForCompletable<T> implements Function<Throwable, Completable>{

        @Override
        public Completable apply(Throwable throwable) throws Exception {
            if (NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR != ((NWError) throwable).getErrorCode()) {
                return Completable.error(throwable);
            }
            // A refresh failure clears the token and completes normally. The deferred check then
            // turns it into -102.
            return mAuthenticationService.refreshAuthenticationToken()
                    .onErrorComplete(new Predicate<Throwable>() {
                        @Override
                        public boolean test(Throwable throwable) throws Exception {
                            mAuthenticationService.clearToken();
                            return true;
                        }
                    })
                    .andThen(Completable.defer(new Callable<Completable>() {
                        @Override
                        public Completable call() throws Exception {
                            if (mAuthenticationService.isUserAuthenticated()) {
                                //Send the request again after the token refresh
                                return Completable.fromFuture(RequestBase.this.send());
                            } else {
                                return Completable.error(new NWError(NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR, null));
                            }
                        }
                    }));
        }
    }

}
