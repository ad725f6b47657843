package com.honeywell.ispmobile.network;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Abstract class for the future responses of various application level requests. The network layer
 * default implementation is Volley and this future implementation is made independent of the
 * Volley library. The application communicator has to implement this future class and the details
 * to get the response via the communication layer.
 *
 * @param <T> Data transfer object of the request response
 */

public abstract class RequestFuture<T> implements Future<T>
{
	/**
	 * Result if response from the request
	 */
	private T		 	mResult;

	/**
	 * Exception caught during the processing of the request
	 */
	private NWError mException;

	/**
	 * Identifier to set the result
	 */
	private boolean 	mResultReceived = false;

	/**
	 * Flag for the debug enabled
	 */
	protected boolean	mIsDebug        = false;

	/**
	 * Future response of the request
	 */
	public RequestFuture( boolean isDebug ) {
		super();

		mIsDebug = isDebug;
	}

	/**
	 * Cancels the current request. Implementation shall mark the cancellation of the
	 * current request and shall report the cancelled error in the process.
	 * @param mayInterruptIfRunning status of the current request
	 * @return true if the cancellation was requested, false if the request is already done
	 */
	public synchronized boolean cancel( boolean mayInterruptIfRunning ) {
	   // Check for cancel call for earlier
		if ( isDone() ) {
		   // A finished request is not cancelled. The true below only means cancellation was
		   // requested, whatever cancelRequest returns.
		   return false;
		}

		// request the current request to be cancelled
		cancelRequest();

	   return true;
 	}

	/**
	 * API to cancel the current network request
	 *
	 * @return True if the provided request is successfully cancelled using this request
	 * context. False is also valid if the provided request context will be cancelled eventually
	 * as part of the other 'batcher' request or some other object.
	 */
	public abstract boolean cancelRequest();

	public T get() throws InterruptedException, NWError {
		return doGet( null );
	}

	public T get(long timeout, TimeUnit unit) throws InterruptedException, NWError {
		// Converted to milliseconds, e.g. 3 seconds becomes 3000. Smaller units truncate, so 500
		// microseconds becomes 0 and no wait happens.
		return doGet( TimeUnit.MILLISECONDS.convert( timeout, unit ) );
	}

	/**
	 * Simple future handling to get the response if response is immediately available or
	 * else exception is recorded or it is time to exit the thread.
	 */
	private synchronized T doGet( Long timeoutMs ) throws InterruptedException, NWError {
		// immediately return exception if caught
		if( null != mException ) {
			// An error takes precedence over a result if both were set.
			throw mException;
		}
		else if( mResultReceived ) {
			return mResult;
		}
		// waiting for result with no timeout
		else if ( null == timeoutMs ) {
			// wait(0) has no time limit and ends when onSuccess or onError calls notifyAll. wait
			// releases the monitor, so those synchronized setters can run meanwhile.
			wait( 0 );
		}
		// waiting for result before timeout
		else if ( timeoutMs > 0 ) {
			// wait can also return early on a spurious wake-up. The state is checked once more
			// below, not in a loop.
			wait( timeoutMs );
		}
		// check for the exception caught
		if( null != mException ) {
			throw mException;
		}
		// no result available and this call is directly returning
		else if( !mResultReceived ) {
			throw new NWError( NWError.NW_ERROR_REQUEST_TIMEOUT_ERROR, null );
		}
		return mResult;
	}

	@Override
	public synchronized boolean isDone() {
		// isCancelled comes from the subclass. A cancelled request counts as done even with no
		// result.
		return mResultReceived || mException != null || isCancelled();
	}

	/**
	 * Sets the result if Request is successfully completed
	 *
	 * @param response the object parsed by the implementation layer from the response
	 */
	protected synchronized void onSuccess( T response)	{
		// The flag and value are set under the same lock doGet waits on, and then waiting callers
		// are woken.
		mResultReceived = true;
		mResult = response;
		notifyAll();
	}

	/**
	 * Error notification for the any error caught by the request. The endpoint consuming
	 * the data object of the request shall register a thread to exit the waiting call
	 * and to handle the various errors caught
	 *
	 * @param exception      Exception caused at the implementation layer, due to which
	 * no response is provided by the request.
	 */
	protected synchronized void onError( NWError exception){
		mException = exception;
		notifyAll();
	}
}
