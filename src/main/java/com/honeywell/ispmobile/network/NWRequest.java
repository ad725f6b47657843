package com.honeywell.ispmobile.network;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for the request object. This class provides the network layer for the coordinating
 * with various network implementation, based on the implementation specific communicator. The set of
 * parameters or settings provided by this class shall be considered for any implementation of the
 * network layer. This class contains following details to be provided by any request derived from
 * the base class.
 * <br>
 * <li> HTTP method of the request - {@link REQUEST_TYPE}</li>
 * <li> Request URL </li>
 * <li> Request Headers </li>
 * <li> Request Query Parameters </li>
 * <li> Request priority - {@link REQUEST_PRIORITY} </li>
 * <li> Parser for the response to handle the data transfer object <br>
 * (null response, error responses etc,.). This should throw exception to group the various as
 *  described in the {@link NWError}</li>
 *<br>
 * All the individual network request classes should derive the class and implement abstract methods
 * based on the HTTP request details. It is strongly recommended to use builder pattern and
 * implement the request APIs in the derived classes to create the NWRequest to avoid missing of
 * any of the request details.
 * <br>
 *
 * @param <T> The data transfer object type expected as the response for the request
 */
public abstract class NWRequest<T> {

    /** Content type for application json */
    public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";

    /** Content type for url-encoded forms */
    public static final String CONTENT_TYPE_APPLICATION_FORM = "application/x-www-form-urlencoded";

	/** Content type for binary octet streams */
	public static final String CONTENT_TYPE_APPLICATION_OCTET_STREAM = "application/octet-stream";


	/** Constants for HTTP methods */

	public static final int REQUEST_TYPE_GET     = 0;
	public static final int REQUEST_TYPE_POST    = 1;
	public static final int REQUEST_TYPE_PUT     = 2;
	public static final int REQUEST_TYPE_DELETE  = 3;

	@IntDef( {REQUEST_TYPE_GET,
			  REQUEST_TYPE_POST,
			  REQUEST_TYPE_PUT,
			  REQUEST_TYPE_DELETE} )
	@Retention( RetentionPolicy.SOURCE )
	public @interface REQUEST_TYPE {
	}

	/** Defines the constants for Request Priority */
	public static final int REQUEST_PRIORITY_LOW       = 10;
	/**
	 * Values rise with urgency from 10 to 13. NORMAL is the starting priority of every request.
	 */
	public static final int REQUEST_PRIORITY_NORMAL    = 11;
	public static final int REQUEST_PRIORITY_HIGH      = 12;
	public static final int REQUEST_PRIORITY_IMMEDIATE = 13;

	@IntDef( {REQUEST_PRIORITY_LOW,
			  REQUEST_PRIORITY_NORMAL,
			  REQUEST_PRIORITY_HIGH,
			  REQUEST_PRIORITY_IMMEDIATE } )

	@Retention( RetentionPolicy.SOURCE )
	public @interface REQUEST_PRIORITY {
	}

	/** Constants to refer the headers in the HTTP request */

	public static final String HTTP_HEADER_CONTENT_TYPE      = "Content-Type";

	public static final String HTTP_HEADER_IF_MODIFIED_SINCE = "If-Modified-Since";

	public static final String HTTP_HEADER_IF_NONE_MATCH     = "If-None-Match";

	public static final String HTTP_HEADER_ACCEPT            = "Accept";

	public static final String HTTP_HEADER_AUTHORIZATION     = "Authorization";


	@StringDef(
	{
		CONTENT_TYPE_APPLICATION_JSON,
		CONTENT_TYPE_APPLICATION_FORM,
		CONTENT_TYPE_APPLICATION_OCTET_STREAM
	})
	@Retention(RetentionPolicy.SOURCE)
	public @interface CONTENT_TYPE{}

	/** Default JSON content type */
    private static final String DEFAULT_REQUEST_BODY_CONTENT_TYPE
                                = CONTENT_TYPE_APPLICATION_JSON;

    /** Default Request timeout */
    private static final int DEFAULT_REQUEST_TIMEOUT_IN_MS = 2500;

    /** Default max retry for the request */
    private static final int DEFAULT_MAX_RETRIES = 1;

    /** Default back off multiplier for the request timeout */
    private static final float DEFAULT_BACKOFF_MULTIPLIER = 1.0f;

	/**
	 * Class to collate the request settings to be set management
	 * where creation of request is not possible, such as stateful
	 * implementation of requests.
	 *
	 * Note: consumer of this class has to manage reuse of settings
	 * as needed (example generate a new request ID, if requests of
	 * same type is done later).
	 */
	public static class Settings {

		private int mHTTPMethod;
		/**
		 * getHeaders returns this map as it is, so callers can change headers after creation.
		 */
		protected Map<String, String> mRequestHeaders 	= new HashMap<>();
		/**
		 * This is only exposed as a read-only view. Change it through setQueryParam or
		 * removeQueryParam.
		 */
		protected Map<String, String> mQueryParams 		= new HashMap<>();

		public Settings( int method ) {
			mHTTPMethod = method;
		}
		/**
		 * Sets a request header before the send. If value is null, corresponding
		 * header will be removed.
		 *
		 * @param key key for the request header
		 * @param value value for the request header
		 */
		public void setHeader( String key, String value ) {
			// An empty string removes the header as well, not only null.
			if( TextUtils.isEmpty( value ) ) {
				removeHeader( key );
			}
			else {
				mRequestHeaders.put( key, value );
			}
		}

		/**
		 * Sets a query parameter before the send. If value is null, corresponding
		 * param will be removed.
		 *
		 * @param key key for the query param
		 * @param value value for the query param
		 */
		public void setQueryParam( String key, String value ) {
			// Same rule as headers: a null or empty value removes the parameter.
			if( TextUtils.isEmpty( value ) ) {
				removeQueryParam( key );
			}
			else {
				mQueryParams.put( key, value );
			}
		}

		/**
		 * Removes the header from the collection
		 * @param key key of the parameter
		 */
		public void removeHeader( String key ) {
			mRequestHeaders.remove( key );
		}

		/**
		 * removes the query param from collection
		 * @param key key of the query parameter
		 */
		public void removeQueryParam( String key ) {
			mQueryParams.remove( key );
		}

		/**
		 * Gets the HTTP method type defined in {@link REQUEST_TYPE}
		 * @return HTTP method associated with the request
		 */
		public int getMethod() {
			return mHTTPMethod;
		}

		/**
		 * Gets request headers from this request
		 * @return Request headers as the string hash map
		 */
		public Map<String, String> getHeaders() {
			return mRequestHeaders;
		}

		/**
		 * Gets the read-only query parameter collection
		 * @return read only map
		 */
		public Map<String, String> getQueryParams() {
			// The view is live, so later setQueryParam calls show up in it. Unmodifiable only
			// means callers cannot write through it.
			return Collections.unmodifiableMap( mQueryParams );
		}
	}

	/** Stores internal settings that are shared between consumers and the request layer */
    private final Settings mSettings;

	/** Network implementation layer associated with this request */
	private final Network mNetwork;

    /** Request priority */
	private int mRequestPriority = REQUEST_PRIORITY_NORMAL;

    /** Request timeout in milliseconds */
    private int mRequestTimeoutInMS = DEFAULT_REQUEST_TIMEOUT_IN_MS;

    /** Number of retries for the request to be sent */
    private int mRequestMaxRetry = DEFAULT_MAX_RETRIES;

    /** Timeout back off multiplier for the request */
    private float mRetryBackoffMultiplier = DEFAULT_BACKOFF_MULTIPLIER;

    /**
     * Constructor to set the http method for the request
     *
     * @param settings HTTP protocol settings as set by consumer
	 * @param network Network class that handle this request
     */
    protected NWRequest(Settings settings, Network network) {
        mSettings = settings;
		// With no network given, the shared singleton is used. It must already exist, created with
		// a config. Otherwise Network.getInstance() builds it from null and throws
		// IllegalArgumentException.
		mNetwork = (null == network) ? Network.getInstance() : network;
    }

	/**
	 * Constructor to set the http method for the request
	 *
	 * @param settings HTTP protocol settings as set by consumer
	 */
	protected NWRequest(Settings settings) {
		this( settings, null );
	}

    /**
     * Gets the HTTP method of the request
     * @return HTTP method of the request
     */
    public int getMethod() {
        // The method comes from the shared Settings. Requests built on one Settings object share
        // the method, headers and query params.
        return mSettings.getMethod();
    }

    /**
     * Gets the Http request URL, built from the base URI and the query parameters
     * @return Http request URL
     */
    public String getUrl() {
        // Params are appended after any query already in the base URI, and Uri.Builder encodes the
        // values. For example, base "cameras/5" with a="1 2" gives "cameras/5?a=1%202".
        Uri.Builder builder = getBaseUri().buildUpon();

        Map<String, String> queryParams = mSettings.getQueryParams();

        // HashMap iteration order, so the order of parameters in the URL is not fixed.
        for (String key : queryParams.keySet()) {
            builder.appendQueryParameter(key, queryParams.get(key));
        }

        return builder.build().toString();
    }

    /**
     * Gets request headers from this request
     * @return Request headers as the string hash map
     */
    public Map<String, String> getHeaders() {
        return mSettings.getHeaders();
    }

	/**
	 * Gets the read-only query parameter collection
	 * @return read only map
	 */
	public Map<String, String> getQueryParams() {
		return mSettings.getQueryParams();
	}

    /**
     * Gets the body for the HTTP request. This shall be always considered in use with
     * the method as POST/PUT request. This does not prevent the transmission of the body
     * for the request of type GET/DELETE
     *
     * @return Body for the HTTP request as string
     */
    public String getBody() {
        // Empty by default; requests that carry a body override this.
        return "";
    }

    /**
     * Determine if the debug mode is enabled
     * @return - true, if in debug mode, false otherwise
     */
	public boolean isDebugModeEnabled() { return false; }

	/**
	 * Gets the request priority
	 * @return Priority set for the request as defined in {@link REQUEST_PRIORITY}
	 */
	public @REQUEST_PRIORITY int getRequestPriority() {
		return mRequestPriority;
	}

	/**
	 * Sets the request priority.
	 * @param requestPriority Priority set for the request from {@link REQUEST_PRIORITY}
	 */
	public void setRequestPriority( @REQUEST_PRIORITY int requestPriority ) {
		mRequestPriority = requestPriority;
	}

    /**
     * Gets the content type of the request
     * @return Content type of the request body
     */
    public String getBodyContentType() {
        // Always JSON unless overridden. This does not read the Content-Type header from Settings.
        return DEFAULT_REQUEST_BODY_CONTENT_TYPE;
    }

    /**
     * Sets retry policy of the request. Implementation should consider this if the retrying
     * of request is happening at the implementation layer.
     *
     * @param policy Retry policy for the request
     */
	public void setRetryPolicy(RetryPolicy policy) {
        // The values are copied, so later changes to the policy object do not affect this request.
        // A null policy throws NullPointerException.
        mRequestTimeoutInMS   = policy.mRequestTimeoutInMS;
        mRequestMaxRetry      = policy.mMaxRetry;
        mRetryBackoffMultiplier = policy.mBackoffMultiplier;
    }

    /**
     * Gets the timeout value of the HTTP request
     * @return Expected timeout value of the HTTP request in milliseconds
     */
    public int getRequestTimeoutInMS() {
        return mRequestTimeoutInMS;
    }

    /**
     * Gets the maximum number of retry that can be issued for this request
     * @return Max number of retry for this request
     */
    public int getRequestMaxRetry() {
        return mRequestMaxRetry;
    }

    /**
     * Gets the back off multiplier for the time out of the request
     * @return Back off multiplier for the request timeout
     */
    public float getRequestBackoffMultiplier() {
        return mRetryBackoffMultiplier;
    }

	/**
	 * Gets the URI of the request. Implementation will have to provide the relative
	 * URL and relative query params. Implementation should not use any host and
	 * protocol related details of the request.
	 *
	 * @return Abstract URI of the request
	 */
	public abstract Uri getBaseUri();


    /**
     * Method to parse the HTTP response of the request and to convert it in to the Data Transfer
     * object specified on the implemented class
     *
     * @param response String representation of the response.
     * @return Data Transfer object, based on the implemented type
     * @throws NWError on detecting parsing error, authentication error, server side errors etc.
     */
    public abstract T parseResponse( String response ) throws NWError;

    /**
     * Parses the error response in the HTTP request to standard parsed object. Implementation has
     * to parse the error response to the format expected by the network consumer or global error
     * handler. The type of the object expected has to be considered by the implementation layer
     * itself.
     *
     * @param response String representation of the error response.
     * @return Parsed object to the standard supported data transfer object type.
     * @throws Exception in case of parsing errors. Consumer/implementation of this method should
     * consider the risk of parsing exception resulting in the actual error exception to be missed.
     */
    public Object parseErrorResponse( String response ) throws Exception {
        return response;
    }

    /**
     * Sends the current request
     *
     * @return Request Future: A future for the non-blocking exception handling and blocking data
     * transfer of response
     */
    public RequestFuture<T> send() {
		// Delegates to the network chosen at construction and returns that communicator's future.
		return mNetwork.sendRequest( this );
    }

    /**
     * <p>No behaviour to get the protocol controls in networking layer.
     * </p>
     *
     * <p>The class provides settings to be configured. Various schemes introduces different
     * due to agreement between various components. Some of them are </p>
     * <li>Retry controls - for the cases where server timeout occurs/no response</li>
     * <li>Long pooling - for cases where server posts the response after some time</li>
     */
    public static class RetryPolicy {
        /**
         * Request timeout in milliseconds
         */
        public int mRequestTimeoutInMS;
        /**
         * Number of retries for the request to be sent
         */
        public int mMaxRetry;
        /**
         * Timeout back off multiplier for the request
        */
        public float mBackoffMultiplier;

        /**
         * The timeout is in milliseconds. How retries and the multiplier are applied is left to
         * the communicator.
         */
        public RetryPolicy(int requestTimeoutInMS, int maxRetries, float backoffMultiplier) {
            mRequestTimeoutInMS = requestTimeoutInMS;
            mMaxRetry = maxRetries;
            mBackoffMultiplier = backoffMultiplier;
        }
    }
}
