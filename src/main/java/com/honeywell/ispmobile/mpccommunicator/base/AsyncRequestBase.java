/*
 * Base for requests whose replies come back as a job to be finished asynchronously. send refuses
 * to go out unless the event service reports a connection, and parseJsonObject turns the generic
 * status reply into a model or an NWError.
 */
package com.honeywell.ispmobile.mpccommunicator.base;

import android.text.TextUtils;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationService;
import com.honeywell.ispmobile.mpccommunicator.event.EventModule;
import com.honeywell.ispmobile.mpccommunicator.event.EventService;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;
import com.honeywell.ispmobile.network.RequestFuture;

public abstract class AsyncRequestBase<T> extends RequestBase<T> {

    private EventService mEventService;

    public AsyncRequestBase(NWRequest.Settings settings, MPCCommunicator communicator) {
        super(settings, communicator);
        mEventService = EventModule.getEventService();
    }

    public AsyncRequestBase(NWRequest.Settings settings, EventService eventService, AuthenticationService authenticationService,
                            MPCCommunicator communicator) {
        super(settings, authenticationService, communicator);
        mEventService = eventService;
    }

    @Override
    public RequestFuture<T> send() {

        // When disconnected, the returned future has already failed with
        // ISOM_ERROR_WAMP_DISCONNECTED, so no HTTP request is made.
        if (!mEventService.isConnected()) {
            return new ErrorRequestFuture<>(mCommunicator, ErrorConsts.ISOM_ERROR_WAMP_DISCONNECTED);
        }

        return super.send();
    }


    protected GenericResponseModel parseJsonObject(String payload) throws NWError {
        GenericResponseModel model = super.parseJsonObject(payload, GenericResponseModel.class);

        // Only ResponseOk with a non-empty jobId returns the model; DeviceBusy maps to
        // ISOM_ERROR_DEVICE_BUSY, InvalidOperation to NW_ERROR_UNAUTHORIZED, and every other code
        // to a server error, each carrying the parsed model.
        switch (model.mStatusCode) {
            case ResponseOk:
                if (TextUtils.isEmpty(model.mJobId)) {
                    throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, model);
                }
                break;
            case DeviceBusy:
                throw new NWError(ErrorConsts.ISOM_ERROR_DEVICE_BUSY, null, model);
            case InvalidOperation:
                throw new NWError(NWError.NW_ERROR_UNAUTHORIZED, null, model);
            default:
                throw new NWError(NWError.NW_ERROR_SERVER_ERROR, null, model);
        }

        return model;
    }
}
