package com.honeywell.ispmobile.network.volley;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.honeywell.ispmobile.network.NWError;
import com.honeywell.ispmobile.network.NWRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

/**
 * This class is the implementation for Volley Request. This extends the Volley
 * Request class.
 **/

class VolleyRequest<T> extends Request<T> {

	private VolleyRequestFuture<T> mRequestListener = null;
	private NWRequest<T> mNWRequest = null;
    private static final String TAG = VolleyRequest.class.getName();

	/**
	 * This is default constructor for VolleyRequest.
	 */
	public VolleyRequest(NWRequest<T> request,
			VolleyRequestFuture<T> requestListener) {
		// The listener is passed as the error listener. It also gets a back-reference so it can
		// cancel the request and parse error bodies.
		super(request.getMethod(), request.getUrl(), requestListener);
		mNWRequest = request;
		requestListener.setVolleyRequest(this);
		mRequestListener = requestListener;
		// Timeout, retry count and backoff come from each request, so every request has its own
		// retry policy.
		setRetryPolicy(new RequestRetryPolicy(mNWRequest
				.getRequestTimeoutInMS(), mNWRequest.getRequestMaxRetry(),
				mNWRequest.getRequestBackoffMultiplier()));
	}

	/**
	 * This method creates and returns the instance for VolleyRequest.
	 * @param request network request
	 */
	public static VolleyRequest getInstance(NWRequest request) {
		VolleyRequestFuture requestListener = new VolleyRequestFuture(
				request.isDebugModeEnabled());
		return new VolleyRequest(request, requestListener);
	}

	/**
	 * This method returns the volley request listener.
	 * @return Volley response listener
	 */
	public VolleyRequestFuture getRequestListener() {
		return mRequestListener;
	}


	/**
	 * This method is used to handles successful response.
	 * @param response success response
	 */
	@Override
	public void deliverResponse(T response) {
		if (mRequestListener != null) {
			mRequestListener.onResponse(response);
		}
	}

	/**
	 * This method is used to get the post body.
	 * @return post body
	 */
	@Override
	public byte[] getBody() throws AuthFailureError {
		// getBytes() without a charset uses the platform default encoding, not the body content
		// type.
		return mNWRequest.getBody().getBytes();
	}

	/**
	 * This method is used to get the post body content type.
	 * @return post body content type
	 */
	@Override
	public String getBodyContentType() {
		return mNWRequest.getBodyContentType();
	}

	/**
	 * This method is used to get the request headers.
	 * @return request headers
	 */
	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		return mNWRequest.getHeaders();
	}

	/**
	 * This method is used to get the request METHOD GET or POST or PUT etc.
	 * @return request method
	 */
	@Override
	public int getMethod() {
		return mNWRequest.getMethod();
	}

	/**
	 * This method is used to get the query params.
	 * @return request query params
	 */
	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return mNWRequest.getQueryParams();
	}

	/**
	 * This method is used to get the request priority LOW, NORMAL, HIGH or IMMEDIATE
	 * @return request priority
	 */
	@Override
	public Request.Priority getPriority() {
		// 10 maps to LOW, 12 to HIGH and 13 to IMMEDIATE. Any other value, including 11, maps to
		// NORMAL.
		int priority = mNWRequest.getRequestPriority();
		switch (priority) {
		case NWRequest.REQUEST_PRIORITY_LOW: {
			return Priority.LOW;
		}

		case NWRequest.REQUEST_PRIORITY_HIGH: {
			return Priority.HIGH;
		}

		case NWRequest.REQUEST_PRIORITY_IMMEDIATE: {
			return Priority.IMMEDIATE;
		}
		default: {
			return Priority.NORMAL;
		}
		}
	}

	/**
	 * This method is used to get the URL.
	 * @return request url
	 */
	@Override
	public String getUrl() {
		return mNWRequest.getUrl();
	}

	/**
	 * This method is used to parse the network response
	 * @param response network response
	 * @return volley response
	 */
	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		if (mNWRequest.isDebugModeEnabled()) {
			// The URL is decoded only for the log. Any decode failure is ignored so that logging
			// cannot change the result.
			try{
				Log.d(TAG, "Requested succeeded for URL: " + URLDecoder.decode(getUrl(), VolleyCommunicator.UTF_8_ENCODING));
			}catch(Exception e){}
		}
		try {
			String json = getResponseString(response);
			if (mNWRequest.isDebugModeEnabled()) {
				Log.d(TAG, "Response: " + json);
			}
			// A parse failure raised as NWError is wrapped in a VolleyError below.
			// VolleyRequestFuture later recovers its code through the cause chain.
			return Response.success(parseResponse(json), parseCache(response));
		} catch (UnsupportedEncodingException e) {
			if (mNWRequest.isDebugModeEnabled()) {
				Log.e(TAG, "Failed with exception: ", e);
			}
			return Response.error(new ParseError(e));

		} catch (OutOfMemoryError | NWError e) {
			if (mNWRequest.isDebugModeEnabled()) {
				Log.e(TAG, "Parsing failed with exception", e);
			}
			return Response.error(new VolleyError(e));
		}
	}

	/**
	 * This method is used to parse the network response.
	 * @param json json string
	 * @return response object
	 * @throws NWError network error
	 */
	protected T parseResponse(String json) throws NWError{
		return mNWRequest.parseResponse(json);
	}


	/**
	 * Parses the error body; returns the raw body string if parsing fails.
	 */
	public Object parseErrorResponse(NetworkResponse response){
		// Returns null for a null response or an empty body. If the request's parser throws, the
		// raw body string is returned instead. It is still null if decoding the body failed.
		String json = null;
		if(response == null){
			return null;
		}
		try {
			json = getResponseString(response);
			if (mNWRequest.isDebugModeEnabled()) {
				Log.d(TAG, "Response: " + json);
			}
			if (!TextUtils.isEmpty(json)) {
				return mNWRequest.parseErrorResponse(json);
			}
		} catch (Exception e) {
			return json;
		}
		return null;
	}

	/**
	 * This method is used to get the cache entry.
	 * @param response network response
	 * @return Cache entry
	 */
	protected Cache.Entry parseCache(NetworkResponse response) {
		// Both expiry times are set to now, so the entry is already expired. With no etag and a
		// zero server date, no conditional headers can be built from it.
		long now = System.currentTimeMillis();
		Cache.Entry entry = new Cache.Entry();
		entry.data = response.data;
		entry.etag = null;
		entry.softTtl = now;
		entry.ttl = now;
		entry.serverDate = 0L;
		entry.responseHeaders = response.headers;
		return entry;
	}

	/**
	 * This method is used to get the response string.
	 * @param response network response
	 * @throws UnsupportedEncodingException
	 */
	protected String getResponseString(NetworkResponse response) throws UnsupportedEncodingException{
		// If the headers give no charset, Volley's parseCharset falls back to ISO-8859-1.
		return new String(response.data, HttpHeaderParser.parseCharset(response.headers));
	}
}
