package com.honeywell.ispmobile.mpccommunicator.base;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.RequestFuture;

/**
 * A subclass of {@link RequestFuture} that errors without doing anything.
 * This is useful for errors that should return immediately without processing
 */
public class ErrorRequestFuture<T> extends RequestFuture<T> {

    /**
     * The future fails inside the constructor, so it is already in the error state when returned.
     */
    public ErrorRequestFuture(MPCCommunicator communicator, int errorCode) {
        super(communicator.isDebugEnabled());

        onError(new NWError(errorCode, null));
    }

    /**
     * No work was started, so cancel queries and requests always report false.
     */
    @Override
    public boolean isCancelled () {
        return false;
    }

    @Override
    public boolean cancelRequest () {
        return false;
    }
}
