package honeywell.security.isom.common;

import honeywell.security.isom.client.runtime.IIsomStatus;

/**
 * Outcome of a request: HTTP status code and reason, raw body, parsed response data and the
 * client-side status.
 */
public class IsomStatus<T, T2> implements IIsomStatus<T, T2> {
	private int statusCode;
	private String statusCodeReason;
	private String rawResponseData;
	private T2 responseData;
	private T responseFromclient;

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusCodeReason(String statusCodeReason) {
		this.statusCodeReason = statusCodeReason;
	}

	public void setRawResponseData(String rawResponseData) {
		this.rawResponseData = rawResponseData;
	}

	public void setResponseData(T2 responseData) {
		this.responseData = responseData;
	}

	public void setResponseFromclient(T responseFromclient) {
		this.responseFromclient = responseFromclient;
	}
}
