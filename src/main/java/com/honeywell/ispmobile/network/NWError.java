package com.honeywell.ispmobile.network;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ExecutionException;

/**
 * Class which provides the error for the network request/response calls done via
 * network implementation layer
 */
public class NWError extends ExecutionException {

	/** Defines the error codes types for the network response errors */

	public static final int NW_ERROR_NO_ERROR                      =    0;
	/**
	 * All failure codes are negative, and zero means no error.
	 */
	public static final int NW_ERROR_PARSE_ERROR                   = - 101;
	public static final int NW_ERROR_AUTHENTICATION_FAILURE_ERROR  = - 102;
	public static final int NW_ERROR_NO_CONNECTION_ERROR           = - 103;
	public static final int NW_ERROR_SERVER_ERROR                  = - 105;
	public static final int NW_ERROR_REQUEST_TIMEOUT_ERROR         = - 106;
	public static final int NW_ERROR_INTERNAL_ERROR                = - 107;
	public static final int NW_ERROR_UNAUTHORIZED                  = - 108;
	public static final int NW_ERROR_ITEM_NOT_FOUND                = - 109;
	public static final int NW_ERROR_SERVICE_UNAVAILABLE           = - 110;
	public static final int NW_ERROR_ITEM_MOVED_PERMANENTLY        = - 111;
	public static final int NW_ERROR_ACCESS_DENIED                 = - 112;

	/**
	 * With source retention, lint checks arguments against this list. At runtime any int is
	 * accepted.
	 */
	@IntDef(
	{
		NW_ERROR_NO_ERROR,
		NW_ERROR_PARSE_ERROR,
		NW_ERROR_AUTHENTICATION_FAILURE_ERROR,
		NW_ERROR_NO_CONNECTION_ERROR,
		NW_ERROR_SERVER_ERROR,
		NW_ERROR_REQUEST_TIMEOUT_ERROR,
		NW_ERROR_INTERNAL_ERROR,
		NW_ERROR_UNAUTHORIZED,
		NW_ERROR_ITEM_NOT_FOUND,
		NW_ERROR_SERVICE_UNAVAILABLE,
		NW_ERROR_ITEM_MOVED_PERMANENTLY,
		NW_ERROR_ACCESS_DENIED
	})
	@Retention(RetentionPolicy.SOURCE)

	public @interface NW_ERROR {
	}
	/** Error code associated with the error */
	private int mErrorCode 	         = NW_ERROR_NO_ERROR;

	/** Server Error response */
	private Object mErrorResponse     = null;

	/**
	* Constructor for the the NWError to hold the error code and original error reason
	*
	* @param errorCode Error code for the error. Shall be one of {@link NWError.NW_ERROR}
	* @param cause original error reason
	*/

	public NWError( @NW_ERROR int errorCode, Throwable cause ) {
		// The cause is kept by the superclass. Extending ExecutionException lets this be thrown
		// directly from Future.get.
		super(cause);
		mErrorCode = errorCode;
	}


	/**
	 * Constructor for the the NWError to hold the error code, original error reason and
	 * the server error response for the request
	 *
	 * @param errorCode Error code for the error. Shall be one of {@link NWError.NW_ERROR}
	 * @param cause original error reason
	 * @param errorResponse server response for the request.
	 */
	public NWError( @NW_ERROR int errorCode, Throwable cause, Object errorResponse ) {
		super(cause);
		mErrorCode = errorCode;
		// This may be the raw payload string or a parsed response object. Callers must check the
		// type before casting.
		mErrorResponse = errorResponse;
	}

	/**
	 * Gets the error code of the network operation
	 *
	 * @return the error code denoted by {@link NWError.NW_ERROR}
	 */
	public @NW_ERROR int getErrorCode() {
		return mErrorCode;
	}

	/**
	 * Gets the server error response provided by the server or service for the request
	 *
	 * @return the corresponding error response based on the request and implemented
	 * parser of the request
	 */
	public Object getErrorResponse() {
		return mErrorResponse;
	}
}
