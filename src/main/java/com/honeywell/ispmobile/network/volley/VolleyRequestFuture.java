package com.honeywell.ispmobile.network.volley;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.RequestFuture;

import java.net.URLDecoder;

/**
 * This class is the Volley implementation of RequestFuture. It listens for
 * the success and error responses of a Volley request.
 **/
public class VolleyRequestFuture<T> extends RequestFuture<T> implements
		Response.Listener<T>, Response.ErrorListener {

	private VolleyRequest<T> mVolleyRequest;
    private static final String TAG = VolleyRequestFuture.class.getName();

	private static final int HTTP_ERROR_301 = 301;
	private static final int HTTP_ERROR_401 = 401;
	private static final int HTTP_ERROR_403 = 403;
	private static final int HTTP_ERROR_404 = 404;
	private static final int HTTP_ERROR_412 = 412;
	private static final int HTTP_ERROR_500 = 500;
	private static final int HTTP_ERROR_503 = 503;

	/**
	 * This method is used to initialize the Volley request listener.
	 * @param mIsDebug debug mode flag
	 */
	public VolleyRequestFuture(boolean mIsDebug) {
		super(mIsDebug);
	}

	/**
	 * This method is used to set the volley request.
	 * @param volleyRequest Volley request
	 */
	public void setVolleyRequest(VolleyRequest volleyRequest) {
		mVolleyRequest = volleyRequest;
	}

	/**
	 * This method is used to check the request cancelled or not
	 * @return  true if cancelled else false
	 */
	@Override
	public boolean isCancelled() {
		// Reports not cancelled until a request has been attached.
		if (mVolleyRequest == null) {
			return false;
		}
		return mVolleyRequest.isCanceled();
	}

	/**
	 * This method is used to cancel the request
	 * @return  true if cancelled else false
	 */
	@Override
	public boolean cancelRequest() {
		// Returns true whenever a request is attached, even if it has already finished.
		if (mVolleyRequest == null) {
			return false;
		}
		mVolleyRequest.cancel();
		return true;
	}

	/**
	 * This is the success response listener method
	 * @param response success response
	 *
	 */
	public synchronized void onResponse(T response) {
		onSuccess(response);
	}

	/**
	 * This method is to get the error response
	 * @param volleyError volley error
	 */
	public synchronized void onErrorResponse(VolleyError volleyError) {
		int errCode = getErrorCodes(volleyError);
        Object response = null;
		// The error body is parsed before the NWError is built, so callers get both the code and
		// any parsed server payload.
		if(mVolleyRequest != null){
            response = mVolleyRequest.parseErrorResponse(volleyError.networkResponse);
		}
		if (mIsDebug) {
			try {
				if(volleyError.networkResponse != null){
					Log.d(TAG, "Requested failed for URL(" +
							volleyError.networkResponse.statusCode + "): " +
							URLDecoder.decode(mVolleyRequest.getUrl(), VolleyCommunicator.UTF_8_ENCODING));
				}
				else{
					Log.d(TAG, "Requested failed for URL(" +
							errCode + "): " +
							URLDecoder.decode(mVolleyRequest.getUrl(), VolleyCommunicator.UTF_8_ENCODING));
				}
			}catch(Exception e){}
		}
		onError(new NWError(errCode, volleyError, response));
	}

	/**
	 * This method maps an error to the internal error code
	 * @param throwable volley error
	 * @return error codes
	 */
	private int getErrorCodes(Throwable throwable) {
		// A null error, a status below 500 not listed in the switch, and an unknown error with no
		// cause all end as -107.
		if (throwable == null) {
			return NWError.NW_ERROR_INTERNAL_ERROR;
		}
		// Volley error subclasses are checked first. NWError is checked only after them.
		if (throwable instanceof ParseError) {
			return NWError.NW_ERROR_PARSE_ERROR;
		} else if (throwable instanceof AuthFailureError) {
			AuthFailureError authError = (AuthFailureError) throwable;
			// An auth failure without a response maps to -102 like any other non-403 status. A 403
			// maps to -108.
			if (authError.networkResponse == null) {
				return NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR;
			}
			if (HTTP_ERROR_403 == authError.networkResponse.statusCode) {
				return NWError.NW_ERROR_UNAUTHORIZED;
			}
			return NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR;
		} else if (throwable instanceof NoConnectionError) {
			return NWError.NW_ERROR_NO_CONNECTION_ERROR;
		} else if (throwable instanceof ServerError) {
			ServerError serverError = (ServerError) throwable;
			if (serverError.networkResponse == null) {
				return NWError.NW_ERROR_SERVER_ERROR;
			}

			// 401 and 403 give the same codes here as through AuthFailureError. A status of 500 or
			// more that is not listed maps to -105.
			switch (serverError.networkResponse.statusCode) {
				case HTTP_ERROR_301 : {
					return NWError.NW_ERROR_ITEM_MOVED_PERMANENTLY;
				}
				case HTTP_ERROR_401: {
					return NWError.NW_ERROR_AUTHENTICATION_FAILURE_ERROR;
				}
				case HTTP_ERROR_403: {
					return NWError.NW_ERROR_UNAUTHORIZED;
				}
				case HTTP_ERROR_503: {
					return NWError.NW_ERROR_SERVICE_UNAVAILABLE;
				}
				case HTTP_ERROR_412: {
					return NWError.NW_ERROR_ACCESS_DENIED;
				}
				case HTTP_ERROR_404: {
					return NWError.NW_ERROR_ITEM_NOT_FOUND;
				}
				default: {
					if (serverError.networkResponse.statusCode >= HTTP_ERROR_500) {
						return NWError.NW_ERROR_SERVER_ERROR;
					}
				}

			}


		} else if (throwable instanceof TimeoutError) {
			return NWError.NW_ERROR_REQUEST_TIMEOUT_ERROR;
		} else if (throwable instanceof NWError) {
			return ((NWError) throwable).getErrorCode();
		} else if(throwable.getCause() != null){
			return getErrorCodes(throwable.getCause());
		}
		return NWError.NW_ERROR_INTERNAL_ERROR;
	}
}
