package com.honeywell.ispmobile.mpccommunicator.event.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.alarms.AlarmModel;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationType;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.mpccommunicator.utils.Logger;
import com.honeywell.ispmobile.network.NWError;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.netty.handler.ssl.SslContext;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.ConnectionDetailList;

import ws.wamp.jawampa.SubscriptionFlags;
import ws.wamp.jawampa.WampClient;
import ws.wamp.jawampa.WampClientBuilder;
import ws.wamp.jawampa.auth.client.Ticket;
import ws.wamp.jawampa.transport.netty.NettyWampClientConnectorProvider;
import ws.wamp.jawampa.transport.netty.NettyWampConnectionConfig;

/**
 * This is Implementation class for the MPC. Here the Wamp client is being used for event subscription.
 */
public class EventNWService implements EventService {
    //region Enum
    //Constants for WAMP_CONNECTION_STATE
    public static final int IDLE = 0;
    /**
     * These are the states of the connection pipeline in the order they are reached: credentials
     * fetched, topics fetched and ready to open, WAMP open, topics subscribed. The switches below
     * test these values as literals.
     */
    public static final int CONNECTION_DETAILS_AVAILABLE = 1;
    public static final int DISCONNECTED = 2;
    public static final int CONNECTED = 3;
    public static final int SUBSCRIBED = 4;

    //Constants for CURRENT_PROGRESS_STATE
    public static final int DISCONNECTION_IN_PROGRESS = -1;
    /**
     * RESET means no user call is pending. The other values, with -1 above, name the call whose
     * effect an in-flight step must apply when it finishes.
     */
    public static final int RESET = 0;
    public static final int CONNECTION_IN_PROGRESS = 1;
    public static final int RESET_IN_PROGRESS = 99;

    /**
     * These are source-only markers for the int fields and have no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WAMP_CONNECTION_STATE {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CURRENT_PROGRESS_STATE {

    }
    //endregion

    //region Constants and Fields
    public static final long WAMP_REQUEST_TIMEOUT_IN_SECONDS = 60;

    /**
     * This is the realm every client built here joins on the router.
     */
    private static final String WAMP_REALM = "alarmRealm";

    private static final int ONCLOUD_CLIP_SEARCH_EVENT_CODE = 1424;
    private static final int ONSITE_CLIP_SEARCH_EVENT_CODE = 1369;
    private static final int STREAM_URL_EVENT_CODE = 1351;
    private static final int ONSITE_CLIP_URL_STREAM_EVENT_CODE = 1355;
    private static final int ONCLOUD_CLIP_URL_STREAM_EVENT_CODE = 1426;
    private static final int DOOR_ACTION_EVENT_CODE = 1019;

    public static final int INTRUSION_STATUS_EVENT_CODE = 20400;
    public static final int INTRUSION_BULK_STATUS_EVENT_CODE = 20401;
    public static final int INTRUSION_SILENCE_PANIC_SILENCE_EVENT_CODE = 22512;
    public static final int INTRUSION_SILENCE_FIRE_ALARM_EVENT_CODE = 22513;
    public static final int INTRUSION_SILENCE_ALARM_EVENT_CODE = 22516;
    public static final int INTRUSION_SILENCE_BURGLARY_EVENT_CODE = 21116;
    public static final int INTRUSION_SILENCE_HOLDUP_ALARM_RESTORE_EVENT_CODE= 22624;
    public static final int INTRUSION_CONTROLLER_STATUS_ONLINE = 5035;
    public static final int INTRUSION_CONTROLLER_STATUS_OFFLINE = 5036;
    public static final int INTRUSION_CONTROLLER_MODE_INSTALLER = 23017;
    public static final int INTRUSION_CONTROLLER_MODE_NORMAL = 23018;

    //Other fields
    private WampClient mWampClient;
    private WAMPCredentials mWampCredentials;
    private Map<String, String> mWampSubscriptionDetails;

    @WAMP_CONNECTION_STATE
    private AtomicInteger mConnectionState = new AtomicInteger(IDLE);
    @CURRENT_PROGRESS_STATE
    private AtomicInteger mProgressState = new AtomicInteger(RESET);

    private Disposable mWampStateSubscription = null;
    private CompositeDisposable mWampEventSubscription = new CompositeDisposable();

    private ObservableEmitter mGenericAlarmObserver = null;
    private String mSiteIdForGenericAlarmObserver = null;
    //endregion

    //region Business Methods
    //region EventService implementation
    @Override
    public synchronized void connectToEventService() {
        //1.1: Fetch WAMP Credential
        Logger.get().d(this, "connectToEventService: Progress State: " + mProgressState.get());

        // The progress state records which user call is pending while an asynchronous step runs;
        // the connection state records how far the pipeline has got. When a step is already in
        // flight (-1, 1 or 99), this call only changes the flag and returns, and that step's
        // callback reads the flag to decide whether to continue, stop or clear. Only from RESET
        // does it start a step itself.
        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress: Automatic Connection not possible. User should call disconnect->reset->connect calls.
            {
                // This overwrites a pending disconnect, so the in-flight callback sees
                // CONNECTION_IN_PROGRESS and carries on with the next step instead of closing.
                mProgressState.set(CONNECTION_IN_PROGRESS);
            }
                return;
            case 0: //reset: ignore the previous call.
            {
                mProgressState.set(CONNECTION_IN_PROGRESS);
            }
                break;
            case 1: //Connection-In-Progress
            {
                //This should not happen. User should call disconnect->reset->connect calls.
                //DO NOTHING.
            }
                return;
            case 99: //reset-in-progress //Connection In Progress.
            {
                // The same applies to a pending reset: the in-flight callback continues the
                // connection rather than clearing the stored data.
                mProgressState.set(CONNECTION_IN_PROGRESS);
            }
                return;
        }

        Logger.get().d(this, "connectToEventService: Connection State: " + mConnectionState.get());

        // This resumes from the first step not yet done, so data kept from an earlier run is
        // reused. For example, with state DISCONNECTED the credential and topic fetches are
        // skipped and only the WAMP connection is opened.
        switch (mConnectionState.get()) {
            case 0: // Idle: Get WAMP Credentials.
            {
                getWAMPCredentials();
            }
                break;
            case 1: //Connection_Details_Available: Get WAMP Subscription
            {
                getWAMPSubscriptionDetails();
            }
                break;
            case 2: //'disconnected' can be resulted from either:
            { //(1) process of disconnection is finished. (2) Error on connecting
                connectToWamp();
            }
                break;
            case 3: //connected
            {
                subscribeForEvents();
            }
                break;
            case 4: //subscribed
            {
                // The service is already subscribed, so nothing remains but to release the
                // progress flag.
                mProgressState.set(RESET);
            }
                break;
        }

    }

    @Override
    public synchronized void disconnectFromEventService() {
        Logger.get().d(this, "disconnectFromEventService: Progress State: " + mProgressState.get());

        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress: DO NOTHING: Ignore current call
            {
                //This should not happen. User should call disconnect->reset->connect calls.
                //DO NOTHING.
            }
            return;
            case 0: //reset
            {
                mProgressState.set(DISCONNECTION_IN_PROGRESS);
            }
            break;
            case 1: //Connection-In-Progress: Reset previous connection related data, disconnet as well.
            {
                // A step is in flight, so only the flag is changed. That step's callback sees
                // DISCONNECTION_IN_PROGRESS and closes whatever it has opened.
                mProgressState.set(DISCONNECTION_IN_PROGRESS);
            }
            return;
            case 99: //reset-in-progress
            {
                //This should not happen. User should call disconnect->reset->connect calls.
                //DO NOTHING.
            }
            return;
        }

        Logger.get().d(this, "disconnectFromEventService: Connection State: " + mConnectionState.get());

        switch(mConnectionState.get()) {
            // Disconnect keeps credentials and topics, so a later connect resumes from the stored
            // state; only reset clears them.
            case 0: //Idle: Do nothing - Already in current state
            case 1: //Connection_Details_Available: Do nothing - Wamp sub details not available yet.
            case 2:
            {
                if (mWampClient != null) {
                    changeStateFromConnectToDisconnect();
                }
                mProgressState.set(RESET);
            }
            break;
            case 3: //connected: disconnected the wamp client
            {
                changeStateFromConnectToDisconnect();
                mProgressState.set(RESET);
            }
            break;
            case 4: //subscribed: remove the subscription first and then disconnected the wamp client
            {
                // Event subscriptions are removed before the client is closed, leaving the state
                // at CONNECTED for the next helper.
                changeStateFromSusbscribedToConnected();
                changeStateFromConnectToDisconnect();
                mProgressState.set(RESET);
            }
            break;
        }
    }

    @Override
    public synchronized void resetEventService() {
        Logger.get().d(this, "resetEventService: Progress State: " + mProgressState.get());

        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress
            {
                mProgressState.set(RESET_IN_PROGRESS);
            }
            return;
            case 0: //reset
            {
                mProgressState.set(RESET_IN_PROGRESS);
            }
            break;
            case 1: //Connection-In-Progress: Reset previous connection related data, disconnet as well.
            {
                mProgressState.set(RESET_IN_PROGRESS);
            }
            return;
            case 99: //reset-in-progress
            {
                //Gracefully ignore the call if previous call was in progress.
            }
            return;
        }

        Logger.get().d(this, "resetEventService: Connection State: " + mConnectionState.get());

        switch(mConnectionState.get()) {
            case IDLE: //0
            case CONNECTION_DETAILS_AVAILABLE: //1
            case DISCONNECTED: //2
            {
                // Any client still retrying is closed first; clearing the stored data and returning
                // to IDLE makes the next connect start from the credential fetch.
                if (mWampClient != null) {
                    changeStateFromConnectToDisconnect();
                }
                mWampCredentials = null;
                mWampSubscriptionDetails = null;
                mProgressState.set(RESET);
                mConnectionState.set(IDLE);
            }
            break;
            case CONNECTED: //3
            {
                changeStateFromConnectToDisconnect();
                // This must follow the close, because changeStateFromDisconnectedToReset does
                // nothing unless the state is already DISCONNECTED.
                changeStateFromDisconnectedToReset();
                mProgressState.set(RESET);
            }
            break;
            case SUBSCRIBED: //4
            {
                changeStateFromSusbscribedToConnected();
                changeStateFromConnectToDisconnect();
                changeStateFromDisconnectedToReset();
                mProgressState.set(RESET);
            }
            break;
        }
    }

    @Override
    public Observable<AlarmModel> subscribeForAlarms(final String siteId) {
        return Observable.create(new ObservableOnSubscribe<AlarmModel>() {
            @Override
            public void subscribe(final ObservableEmitter<AlarmModel> subscriber) throws Exception {
                // Only one alarm observer is held, so a later subscription replaces the emitter
                // and site filter of an earlier one.
                mGenericAlarmObserver = subscriber;
                mSiteIdForGenericAlarmObserver = siteId;
                EventNWService.this.mGenericAlarmObserver.setDisposable(new Disposable() {
                    private boolean mIsDisposed = false;
                    @Override public void dispose() {
                        // Clearing the fields makes broadcastGenericAlarms stop emitting. It also
                        // clears them itself when it finds the emitter disposed.
                        if (EventNWService.this.mGenericAlarmObserver == subscriber) {
                            EventNWService.this.mGenericAlarmObserver = null;
                            mSiteIdForGenericAlarmObserver = null;
                        }
                        mIsDisposed = true;
                    }
                    @Override public boolean isDisposed() {
                        return mIsDisposed;
                    }
                });
            }
        });
    }

    @Override
    public synchronized boolean isConnected() {
        // This is true only once topic subscriptions are in place; CONNECTED alone returns false.
        return mConnectionState.get() == SUBSCRIBED;
    }
    //endregion

    //region Get WAMP Credential Section
    private void getWAMPCredentials() {
        //1.1: Fetching WAMP Credenial...
        Logger.get().d(this, "1.1: Fetching WAMP Credential: State: " + mProgressState.get());

        new GetWAMPCredentialRequest
                .GetWAMPCredentialRequestBuilder(MPCCommunicator.getInstance())
                .send(AuthenticationModule.getAuthenticationService())
                .subscribe(new Consumer<WAMPCredentials>() {
            @Override
            public void accept(WAMPCredentials wampCredentials) throws Exception {
                Logger.get().d(this, "1.1: WAMP Credential fetched: State: " + mProgressState.get());
                handleGetWAMPCredentialsSuccess(wampCredentials);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                handleGetWAMPCredentialsFailure();
                Logger.get().d(this, "1.1: WAMP Credentials cannot be fetched. State: " + mProgressState.get());
            }
        });
    }

    /**
     * Failing to fetch credentials always drops back to IDLE, so the next connect starts again
     * from the credential fetch. Listeners are told of the failure only when no disconnect or
     * reset was requested meanwhile.
     */
    private synchronized void handleGetWAMPCredentialsFailure(){
        //IF reset-in-progress, clear connection data irrespective of failure or not.
        if (RESET_IN_PROGRESS == mProgressState.get()) {
            //Means resetEventService is called in between connection process. Update connection data: here clear the data. CLEAR ALL
            mWampCredentials = null;
            mWampSubscriptionDetails = null;
        } else if (DISCONNECTION_IN_PROGRESS != mProgressState.get()) {
            //Means disconnectFromEventService is not called in between. Notify.
            EventBus.getDefault().post(new EventStreamConnectionEstablishFailedEvent());
        }

        mConnectionState.set(IDLE);
        mProgressState.set(RESET);

    }

    private synchronized void handleGetWAMPCredentialsSuccess(WAMPCredentials wampCredentials){
        mWampCredentials = wampCredentials;
        // The state is advanced before the flag is checked, so the fetched credentials are kept
        // even when a disconnect was requested, and the next connect starts from the topic fetch.
        mConnectionState.set(CONNECTION_DETAILS_AVAILABLE);

        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress
            {
                //GIven: disconnectFromEventService is called in between
                //IGNORE AS ACTUAL NOTIFY IS TO BE SENT TO USER
                mProgressState.set(RESET);
            }
            break;
            case 0: //reset
            {
                //GIven: disconnectFromEventService is NOT called in between.
                //means no effect of disconnect. Process ahead.
                mProgressState.set(CONNECTION_IN_PROGRESS);
                getWAMPSubscriptionDetails();
            }
            break;
            case 1: //Connection-In-Progress
            {
                //Process ahead
                mProgressState.set(CONNECTION_IN_PROGRESS);
                getWAMPSubscriptionDetails();
            }
            break;
            case 99: //reset-in-progress
            {
                //In reset: Save the data for ensuring no data is left, reset the data, and do nothing.
                //This is to ensure there is no data left from current call. If new call is there, then it should be fresh.
                mWampCredentials = null;
                mConnectionState.set(IDLE);
                mProgressState.set(RESET);
            }
            break;
        }
    }
    //endregion

    //region Get WAMP Subscription Details section
    private void getWAMPSubscriptionDetails() {
        //2.1: Fetching WAMP Subscription Details...
        Logger.get().d(this, "2.1: Fetching WAMP Subscription: State: " + mProgressState.get());

        new GetWAMPSubscriptionDetailRequest
                .GetWAMPSubscriptionDetailRequestBuilder(MPCCommunicator.getInstance())
                .send(AuthenticationModule.getAuthenticationService())
                .subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> wampSubscriptionDetail) throws Exception {
                Logger.get().d(this, "2.1: WAMP Subscription fetched: State: " + mProgressState.get());
                handleGetWAMPSubscriptionDetailsSuccess(wampSubscriptionDetail);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                handleGetWAMPSubscriptionDetailsFailure();
                Logger.get().d(this, "2.1: WAMP Subscription cannot be fetched. State: " + mProgressState.get());
            }
        });
    }

    /**
     * Unlike the credential failure, the connection state stays CONNECTION_DETAILS_AVAILABLE here
     * unless a reset is pending, so the next connect only retries the topic fetch.
     */
    private synchronized void handleGetWAMPSubscriptionDetailsFailure(){
        //IF reset-in-progress, clear connection data irrespective of failure or not.
        if (RESET_IN_PROGRESS == mProgressState.get()) {
            //Means resetEventService is called in between connection process. Update connection data.
            mWampCredentials = null;
            mWampSubscriptionDetails = null;
            mConnectionState.set(IDLE);
        } else if (DISCONNECTION_IN_PROGRESS != mProgressState.get()) {
            //Means disconnectFromEventService is not called in between. Notify.
            EventBus.getDefault().post(new EventStreamConnectionEstablishFailedEvent());
        }

        mProgressState.set(RESET);
    }

    private synchronized void handleGetWAMPSubscriptionDetailsSuccess(Map<String, String> wampSubscriptionDetails){
        mWampSubscriptionDetails = wampSubscriptionDetails;
        // DISCONNECTED here means ready to open: all data connectToWamp needs is now stored.
        mConnectionState.set(DISCONNECTED);

        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress
            {
                //IGNORE AS ACTUAL NOTIFY IS TO BE SENT TO USER
                mProgressState.set(RESET);
            }
            break;
            case 0: //reset
            {
                //GIven: disconnectFromEventService is NOT called in between.
                //process ahead
                mProgressState.set(CONNECTION_IN_PROGRESS);
                connectToWamp();
            }
            break;
            case 1: //Connection-In-Progress
            {
                //Process ahead
                mProgressState.set(CONNECTION_IN_PROGRESS);
                connectToWamp();
            }
            break;
            case 99: //reset-in-progress
            {
                //In reset: Save the data for ensuring no data is left, reset the data, and do nothing.
                //This is to ensure there is no data left from current call. If new call is there, then it should be fresh.
                mWampCredentials = null;
                mWampSubscriptionDetails = null;
                mConnectionState.set(IDLE);
                mProgressState.set(RESET);
            }
            break;
        }
    }
    //endregion

    //region Get WAMP Connection Details (Reconnect Logic Here)
    //Here the connect to WAMP is being called. But it is going to assign the retries called to jawampa lib.
    //So basically this is to understand the architecture and design behing retries in jawampa.
    public void connectToWamp() {
        //3.1: Connecting with Credential...
        Logger.get().d(this, "3.1: Connecting to WAMP: State: " + mProgressState.get());

        // Any failure to build or open the client is treated as an expected disconnection, which
        // in CONNECTION_IN_PROGRESS releases the client and calls connectToWamp again straight
        // away.
        try {
            prepareForConnection();
            mWampClient.open();
        } catch (Exception e) {
            e.printStackTrace();
            updateConnectionDisconnected(true);
        }
    }

    private void prepareForConnection() throws Exception{
        //formulate connection-url
        NettyWampClientConnectorProvider nettyWampClientConnectorProvider = new NettyWampClientConnectorProvider();

        NettyWampConnectionConfig nettyWampConnectionConfig = new NettyWampConnectionConfig.Builder()
                .withSslContext(SslContext.newClientContext()).build();

        // All spaces are removed from the stored path before it is used as the URI.
        final String connectionURL = mWampCredentials.mConnectionURL.replace(" ", "");

        //formulate auth-token
        final String authToken = getTokenBasedOnAuthType();
        Logger.get().d(this, "WAMP Header Token prepared");
        WampClientBuilder wampClientBuilder = new WampClientBuilder();
        // The library reconnects on its own every 10 seconds without limit. Those drops reach
        // updateConnectionDisconnected with false and are left to the library.
        wampClientBuilder.withConnectorProvider(nettyWampClientConnectorProvider)
                .withConnectionConfiguration(nettyWampConnectionConfig)
                .withUri(connectionURL)
                .withRealm(WAMP_REALM)
                .withAuthId(mWampCredentials.mUsername).withAuthMethod(new Ticket(authToken))
                .withInfiniteReconnects()
                .withReconnectInterval(10, TimeUnit.SECONDS);

        //create wamp-client
        if (mWampStateSubscription != null) {
            mWampStateSubscription.dispose();
        }
        mWampStateSubscription = null;
        if (mWampClient != null) {
            mWampClient.close();
        }
        mWampClient = wampClientBuilder.build();

        //embedding changing of state in service.
        mWampStateSubscription = RxJavaInterop.toV2Observable(mWampClient.statusChanged())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<WampClient.State>() {
                @Override
                public void accept(WampClient.State state) throws Exception {
                    if (state instanceof WampClient.ConnectingState) {
                        Logger.get().d(this, "3.2: WAMP State Changed to: Connecting");
                    } else if (state instanceof WampClient.ConnectedState) {
                        Logger.get().d(this, "3.2: WAMP State Changed to: Connected");
                        updateConnectionConnected();
                    } else if (state instanceof WampClient.DisconnectedState) {
                        Logger.get().d(this, "3.2: WAMP State Changed to: Disconnected");
                        updateConnectionDisconnected(false);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    Logger.get().d(this, "3.2: WAMP State Changed to: Disconnected - Exception Thrown");
                    updateConnectionDisconnected(true);
                }
            });
    }

    private String getTokenBasedOnAuthType() {
        AuthenticationService authService = AuthenticationModule.getAuthenticationService();
        // Active Directory logins send both tokens as a JSON ticket; other types send the access
        // token unchanged.
        if(authService.getAuthenticationType() == AuthenticationType.ACTIVE_DIRECTORY) {
            return formatADToken(authService.getAuthenticationToken(), authService.getIdToken());
        } else {
            return authService.getAuthenticationToken();
        }
    }

    /**
     * This produces, for example, {"Token":"abc","IdToken":"xyz"}. A JSONException is only logged,
     * so the ticket may then lack a field.
     */
    private String formatADToken(String accessToken, String idToken) {
        JSONObject tokenJSON = new JSONObject();
        try {
            tokenJSON.put("Token", accessToken);
            tokenJSON.put("IdToken", idToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tokenJSON.toString();
    }

    private synchronized void updateConnectionConnected(){
        mConnectionState.set(CONNECTED);

        // This is reached both on the first connect and after the library reconnects by itself. In
        // RESET after a drop, it resubscribes the topics so events resume without a user call.
        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress
            {
                //IGNORE AS ACTUAL NOTIFY IS TO BE SENT TO USER
                //But still have connected so now close the connection.
                changeStateFromConnectToDisconnect();
                mProgressState.set(RESET);
            }
            break;
            case 0: //reset
            {
                //Given: disconnectFromEventService is NOT called in between.
                //Process ahead.
                mProgressState.set(CONNECTION_IN_PROGRESS);
                subscribeForEvents();
            }
            break;
            case 1: //Connection-In-Progress
            {
                //Process ahead
                mProgressState.set(CONNECTION_IN_PROGRESS);
                subscribeForEvents();
            }
            break;
            case 99: //reset-in-progress
            {
                //In reset: Save the connection data for irrespective of any check, make it in disconnected & that too clearing all the stuff.
                changeStateFromConnectToDisconnect();
                changeStateFromDisconnectedToReset();
                mProgressState.set(RESET);
            }
            break;
        }
    }

    private synchronized void updateConnectionDisconnected(boolean expectedDisconnection){
        mConnectionState.set(DISCONNECTED);

        // This is posted on every drop, including library retries and the close-and-retry path
        // below.
        EventBus.getDefault().post(new EventStreamConnectionResetEvent());

        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress
            {
                //IGNORE AS ACTUAL NOTIFY IS TO BE SENT TO USER
                //But still close the connection.
                changeStateFromConnectToDisconnect();
                mProgressState.set(RESET);
            }
            break;
            // Drops after a completed connect are left to the library's automatic reconnect.
            case 0: //reset
            break;
            case 1: //Connection-In-Progress
            {
                //Process ahead
                if (expectedDisconnection) {
                    //IF expected disconnection: means automatic connection is not required.
                    //and manual connection needs to be called.
                    //But before that, clearing up the jawampa library data!
                    if (mWampClient !=null) {
                        mWampClient.close();
                    }
                    mWampClient = null;
                    if (mWampStateSubscription != null) {
                        mWampStateSubscription.dispose();
                    }
                    mWampStateSubscription = null;
                    connectToWamp();
                } else {
                    //Expected case, this is WAMP retry case.
                }
            }
            break;
            case 99: //reset-in-progress
            {
                //In reset: Save the connection data for irrespective of any check, make it in disconnected & that too clearing all the stuff.
                changeStateFromConnectToDisconnect();
                changeStateFromDisconnectedToReset();
                mProgressState.set(RESET);
            }
            break;
        }
    }
    //endregion

    //region Event Subscription/Processing Section

    public void subscribeForEvents() {
        // Each key of the detail map is used as a topic prefix; the map values are not read here,
        // and empty keys are skipped.
        for (String topic : mWampSubscriptionDetails.keySet()) {

            if (TextUtils.isEmpty(topic))
                continue;

            // Prefix matching delivers every topic that starts with the key.
            Disposable disposable = RxJavaInterop.toV2Observable(mWampClient.makeSubscription(topic,
                                                 SubscriptionFlags.Prefix, String.class))
                                    .subscribeOn(Schedulers.io())
                                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            return Observable.just(s).subscribeOn(Schedulers.computation());
                        }
                    }).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String wampEvent) throws Exception {
                            Logger.get().d(this, "Event received on thread: " + Thread.currentThread().getName() + " : " + wampEvent);
                            // Catching here keeps the subscription alive, since an exception
                            // thrown from the onNext consumer would end the stream and stop all
                            // further events on this topic.
                            try {
                                processEvent(wampEvent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Errors without a message are dropped without logging.
                            if (e == null || e.getMessage() == null) {
                                return;
                            }

                            Logger.get().d(this, "Subscription to events failed: " + e.getMessage());
                            e.printStackTrace();
                        }
                    });
            // add all subscriptions to composite disposable
            mWampEventSubscription.add(disposable);
        }

        //4.1: Subscription Succeeded
        updateConnectionSubscribed();
    }

    /**
     * The state becomes SUBSCRIBED as soon as the subscriptions are requested, before any event
     * arrives on them.
     */
    private synchronized void updateConnectionSubscribed(){
        mConnectionState.set(SUBSCRIBED);

        // Success is posted before the flag is checked, so listeners hear of it even when a
        // pending disconnect or reset then closes the connection at once.
        EventBus.getDefault().post(new EventStreamConnectionEstablishSucceededEvent());

        switch(mProgressState.get()) {
            case -1: //disconnection-in-progress
            {
                //IGNORE AS ACTUAL NOTIFY IS TO BE SENT TO USER
                //But still have subscribed so now close the connection
                changeStateFromSusbscribedToConnected();
                changeStateFromConnectToDisconnect();
                mProgressState.set(RESET);
            }
            break;
            case 0: //reset
            case 1: //Connection-In-Progress: Send up the data,
            {
                //Process ahead as this is success
                mProgressState.set(RESET);
            }
            break;
            case 99: //reset-in-progress
            {
                //In reset: Save the connection data for irrespective of any check, make it in disconnected & that too clearing all the stuff.
                changeStateFromSusbscribedToConnected();
                changeStateFromConnectToDisconnect();
                changeStateFromDisconnectedToReset();
                mProgressState.set(RESET);
            }
            break;
        }
    }

    //Helper function for any case subscribed to connected.
    private synchronized void changeStateFromSusbscribedToConnected() {
        //Subscription Needs To Be Removed
        mWampEventSubscription.clear();
        // The container is cleared rather than disposed, so later subscriptions can still be added
        // to it.
        mConnectionState.set(CONNECTED);
    }

    //Helper function for any case connected to disconnected.
    private synchronized void changeStateFromConnectToDisconnect() {
        // The status subscription is disposed before the client is closed, so the disconnect
        // caused by close() is not fed back into updateConnectionDisconnected and does not start
        // another round of state handling.
        if (mWampStateSubscription != null) {
            mWampStateSubscription.dispose();
        }
        mWampStateSubscription = null;

        if (mWampClient != null) {
            mWampClient.close();
        }
        mWampClient = null;

        Logger.get().d(this, "Closing the connection");
        mConnectionState.set(DISCONNECTED);
        // This is posted even when no client was open at the time.
        EventBus.getDefault().post(new EventStreamConnectionResetEvent());
        Logger.get().d(this, "WAMP State Changed to: Disconnected.");
    }

    //Helper function for any case disconnected to reset.
    private synchronized void changeStateFromDisconnectedToReset() {
        // This only acts after the client has been torn down, which is why callers always run
        // changeStateFromConnectToDisconnect first. In any other connection state the stored
        // credentials and topics are kept.
        if (DISCONNECTED != mConnectionState.get()) {
            return;
        }
        //Clear the data.
        mWampCredentials = null;
        mWampSubscriptionDetails = null;
        mConnectionState.set(IDLE);
    }

    private void processEvent(String result) {
        //Parsing to json
        JsonParser parser = new JsonParser();
        // Each event must be a JSON object; anything else throws here, and the caller logs it and
        // drops the event.
        JsonObject jsonResult = parser.parse(result).getAsJsonObject();
        Gson gson = new Gson();
        WampEventModel wampEvent = gson.fromJson(jsonResult, new TypeToken<WampEventModel>() {}.getType());
        broadcastGenericAlarms(wampEvent);
        broadcastEventToAPIRequest(wampEvent);
    }

    private void broadcastGenericAlarms(WampEventModel wampEvent) {
        if (mGenericAlarmObserver == null || mGenericAlarmObserver.isDisposed()) {
            mGenericAlarmObserver = null;
            mSiteIdForGenericAlarmObserver = null;
            return;
        }

        try {
            // If either of the generic alarm observers have the matching siteId, broadcast to observers
            if(TextUtils.isEmpty(mSiteIdForGenericAlarmObserver) ||
                    mSiteIdForGenericAlarmObserver.equalsIgnoreCase(wampEvent.getSiteId())) {
                mGenericAlarmObserver.onNext(new AlarmModel(wampEvent));
            }
        } catch (NWError nwError) {
            return;
        }
    }

    private void broadcastEventToAPIRequest(WampEventModel wampEvent) {
        // This routes each event code to the bus event that carries its response; codes not listed
        // are ignored. Clip-search and stream-URL responses carry the event id as job id, while
        // the door action carries only the payload.
        switch (wampEvent.getEventCode()) {

            case ONCLOUD_CLIP_SEARCH_EVENT_CODE:
            case ONSITE_CLIP_SEARCH_EVENT_CODE: {
                EventStreamWAMPVideoClipResponseEvent responseEvent = new EventStreamWAMPVideoClipResponseEvent();
                responseEvent.mJobId = wampEvent.mEventId;
                responseEvent.mPayload = wampEvent.getPayload();
                EventBus.getDefault().post(responseEvent);
                break;
            }

            case ONCLOUD_CLIP_URL_STREAM_EVENT_CODE:
            case ONSITE_CLIP_URL_STREAM_EVENT_CODE:
            case STREAM_URL_EVENT_CODE: {
                EventStreamWAMPStreamURLResponseEvent streamURLResponseEvent = new EventStreamWAMPStreamURLResponseEvent();
                streamURLResponseEvent.mJobId = wampEvent.mEventId;
                streamURLResponseEvent.mPayload = wampEvent.getPayload();
                EventBus.getDefault().post(streamURLResponseEvent);
                break;
            }

            case DOOR_ACTION_EVENT_CODE: {
                EventStreamWAMPDoorActionResponseEvent event = new EventStreamWAMPDoorActionResponseEvent();
                event.mPayload = wampEvent.getPayload();
                EventBus.getDefault().post(event);
                break;
            }
            case INTRUSION_STATUS_EVENT_CODE:
            case INTRUSION_BULK_STATUS_EVENT_CODE:
            case INTRUSION_SILENCE_ALARM_EVENT_CODE:
            case INTRUSION_SILENCE_BURGLARY_EVENT_CODE:
            case INTRUSION_SILENCE_FIRE_ALARM_EVENT_CODE:
            case INTRUSION_SILENCE_HOLDUP_ALARM_RESTORE_EVENT_CODE:
            case INTRUSION_SILENCE_PANIC_SILENCE_EVENT_CODE:
            case INTRUSION_CONTROLLER_STATUS_ONLINE:
            case INTRUSION_CONTROLLER_STATUS_OFFLINE:
            case INTRUSION_CONTROLLER_MODE_INSTALLER:
            // All intrusion codes share one bus event that carries the whole model.
            case INTRUSION_CONTROLLER_MODE_NORMAL:{
                EventStreamWAMPIntrusionStatusEvent streamWAMPIntrusionStatusEvent = new EventStreamWAMPIntrusionStatusEvent();
                streamWAMPIntrusionStatusEvent.mWampEvent = wampEvent;
                EventBus.getDefault().post(streamWAMPIntrusionStatusEvent);
                break;
            }

            default: {
                break;
            }
        }
    }
    //endregion

    //region Inner Helper Classes
    static class WAMPCredentials {
        private String mConnectionURL;
        private String mUsername;

        public WAMPCredentials() {
        }

        public WAMPCredentials(ConnectionDetailList mConnectionDetails) throws NWError {
            // Only the first connection detail is used. An empty or missing list, or a missing
            // path or user name, throws NWError with code -101.
            if (mConnectionDetails.getconnection() == null || mConnectionDetails.getconnection().size() == 0)
                throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, "Invalid ConnectionDetailList");

            ConnectionDetail connectionDetail = mConnectionDetails.getconnection().get(0);
            this.mConnectionURL = connectionDetail.getpath();
            this.mUsername = connectionDetail.getuserName();

            if (TextUtils.isEmpty(mConnectionURL) || TextUtils.isEmpty(mUsername))
                throw new NWError(NWError.NW_ERROR_PARSE_ERROR, null, "Invalid ConnectionDetailList");
        }

        public String getUsername() {
            return mUsername;
        }

        public void setUsername(String username) {
            mUsername = username;
        }

        public String getConnectionURL() {
            return mConnectionURL;
        }
    }
    //endregion
    //endregion
}
