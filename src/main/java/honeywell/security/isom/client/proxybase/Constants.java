/*
 * Constant strings and codes used by the proxy to build request URLs, authorization and content
 * headers, HTTP method names and error reports. ErrorType codes are switched on to pick the
 * matching ErrorMessage text.
 */
package honeywell.security.isom.client.proxybase;

/**
 * Constants used by the proxy
 */
public class Constants {

	public static final String UTF_8 = "UTF-8";

	public class CredentialType {
		/**
		 * The trailing space separates scheme from credentials, because the prefix is concatenated
		 * directly, e.g. "Basic " followed by the Base64 user:password.
		 */
		public static final String BASIC = "Basic ";
		public static final String DIGEST = "Digest ";
		public static final String PLAIN = "Plain ";
	}
	public class TransportProtocol {
		/**
		 * Ends with "://" so the host can be appended with no separator.
		 */
		public static final String HTTP = "http://";
		public static final String HTTPS = "https://";

	}
	public class Header {
		public static final String ACCEPT = "Accept";
		public static final String CONTENT_TYPE = "Content-Type";
		public static final String AUTHORIZATION = "Authorization";

		/**
		 * Carries the bare access token alongside Authorization whenever a token is configured.
		 */
		public static final String CUSTOM_AUTHORIZATION_HEADER = "X-HON-ISP-IdToken";

		public static final String APPLICATION_JSON = "application/json";
	}

	public class Method {
		public static final String GET = "GET";
		public static final String PUT = "PUT";
		public static final String POST = "POST";
		public static final String DELETE = "DELETE";

	}

	public class ErrorMessage {
		public static final String CONSTRUCTOR_PARAMETER_NOT_SET = "One of the following parameter is null";
		public static final String URL_DETAILS_NOT_SET = "Url detials are not set properly";
		public static final String HEADER_NOT_SET = "Headers are not set properly";
		public static final String DESERIALIZATIONpPROBLEM = "Problem while deserializing";
		public static final String USERNAME_OR_PASSWORD_NOT_SET = "Username or password can't be null";
		public static final String TIMEOUT_NOT_SET = "connection timeout parameter is missing";
	}

	public class ErrorType {
		/**
		 * Codes must stay distinct, since each one selects a single case in the error handler's
		 * switch.
		 */
		public static final int HEADER_DETAILS_MISSING = 0;
		public static final int URL_DETAILS_MISSING = 1;
		public static final int CONSTRUCTOR_PARAMETERS_MISSING = 2;
		public static final int DESERIALIZATION_PROBLEM = 3;
		public static final int BASIC_AUTHENTICATION_DETAILS_MISSING = 4;
		public static final int TIMEOUT_PARAMETER_MISSING = 5;

	}

}
