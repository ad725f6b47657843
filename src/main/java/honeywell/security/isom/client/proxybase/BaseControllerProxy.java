package honeywell.security.isom.client.proxybase;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import honeywell.security.isom.client.proxybase.Constants.ErrorMessage;
import honeywell.security.isom.client.proxybase.Constants.ErrorType;
import honeywell.security.isom.client.proxybase.Constants.Header;
import honeywell.security.isom.client.proxybase.Constants.Method;
import honeywell.security.isom.client.runtime.Credential;
import honeywell.security.isom.client.runtime.DataFormat;
import honeywell.security.isom.client.runtime.IIsomFilters;
import honeywell.security.isom.client.runtime.IIsomHeaders;
import honeywell.security.isom.client.runtime.IIsomNodeConnectionParameters;
import honeywell.security.isom.client.runtime.IIsomStatus;
import honeywell.security.isom.client.runtime.TransportProtocol;
import honeywell.security.isom.common.IsomStatus;
import honeywell.security.isom.utils.IsomUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import proxy.honeywell.security.isom.ResponseStatus;

/**
 * BaseControllerProxy provides the basic functions to execute request
 * against given URL and return the response to the client.
 * <p>
 * Features :-
 * <p>
 * 		1. Provides the Basic authentication mechanism for the connection.
 *         So user has to provide the user name and password (taken from the connection parameters).
 *
 *		2. Provides the GET,PUT,POST,DELETE request methods.
 *
 *		3. Support JSON data format
 *
 *		4. Response will convert to given PoJo.
 *
 */
public class BaseControllerProxy {

	/*
	 * A Proxy class has the following methods :
	 *		1.GET
	 *		2.PUT
	 *		3.POST
	 *		4.DELETE
	 *	
	 * It has the following variables to perform its operation :-
	 *      iIsomNodeConnectionParameter : host, port, credentials and timeout of the SCP/device.
	 *      transportProtocol : protocol to be used for connection.
	 *      dataFormat  : Type of data format.
	 *      isDebug     : flag to switch on and off prints and logs
	 */

	private ResponseStatus responseStatus = new ResponseStatus();
	private  String jsonRawResponse  = ""; 
	private boolean isDebug = true;	
	private  IIsomNodeConnectionParameters iIsomNodeConnectionParameter;
	// Parameters for making the connection on secure or not secure
	private  DataFormat dataFormat;
	private  TransportProtocol transportProtocol;

	private boolean is500StatusCode = false;
	/**
	 *  Constructor to initialize the service having the following details :-
	 *
	 * @param iIsomNodeConnectionParameter
	 * @param dataFormat
	 * @param transportProtocol
	 */
	public BaseControllerProxy(IIsomNodeConnectionParameters iIsomNodeConnectionParameter, TransportProtocol transportProtocol, DataFormat dataFormat) {
		this.iIsomNodeConnectionParameter = iIsomNodeConnectionParameter;
		this.dataFormat =dataFormat;
		this.transportProtocol = transportProtocol;
	}

	public <T, T2> IIsomStatus<T, T2> executeGETMethod(String requestUrl, IIsomHeaders headers, IIsomFilters filter, T2 responseObject) {
		return prepareDetailsToSendRequest(requestUrl, headers, filter, Method.GET, null ,responseObject);
	}


	public static <T, T2> IIsomStatus<T, T2> executeGETMethodWithInBoundData(String requestUrl, IIsomHeaders headers, IIsomFilters filters, T body, Object params) {
		return null;
	}

	public <T, T2> IIsomStatus<T, T2> executePUTMethod(String requestUrl, IIsomHeaders headers, IIsomFilters filters, Object object) {
		return prepareDetailsToSendRequest(requestUrl, headers, filters, Method.PUT, object, null);
	}

	public <T, T2> IIsomStatus<T, T2> executePUTMethod(String requestUrl, IIsomHeaders headers, IIsomFilters qeryParameters) {
		return prepareDetailsToSendRequest(requestUrl, headers, qeryParameters, Method.PUT, null, null);
	}

	public <T, T2> IIsomStatus<T, T2> executePOSTMethod(String requestUrl, IIsomHeaders headers, IIsomFilters qeryParameters, Object payload) {
		return prepareDetailsToSendRequest(requestUrl, headers, qeryParameters, Method.POST, payload, null);
	}

	public <T, T2> IIsomStatus<T, T2> executePOSTMethod(String requestUrl, IIsomHeaders headers, IIsomFilters qeryParameters) {
		return prepareDetailsToSendRequest(requestUrl, headers, qeryParameters, Method.POST, null, null);
	}

	public <T, T2> IIsomStatus<T, T2> executeDELETEMethod(String requestUrl, IIsomHeaders headers, IIsomFilters qeryParameters) {
		return prepareDetailsToSendRequest(requestUrl, headers, qeryParameters, Method.DELETE, null, null);
	}

	public <T, T2> IIsomStatus<T, T2> excuteRequest(String method, String requestUrl, IIsomHeaders headers, Object payload, T2 responseObjectHolder) throws IOException {

		// Default to a plain response status when no holder is given
		if(responseObjectHolder == null){

			responseObjectHolder = (T2) new ResponseStatus();
		}


		HttpURLConnection connection = null;
		// Instantiate the status class, which wrap the JSON object and code, reason details
		IsomStatus<T, T2> isomStatus = new IsomStatus<T, T2>();
		try{

			// convert the request string to URL
			URL url = new URL(requestUrl);
			//based on the transport protocol get the Http/Https URL connection
			if(transportProtocol == TransportProtocol.SECURE_HTTP) {
				connection = (HttpsURLConnection) url.openConnection();
				HttpsURLConnection urlCon  = ((HttpsURLConnection) connection);

				@SuppressWarnings("unused")
				TrustManager[] trustAllCerts = new TrustManager[] {
						new PubKeyManager()
				};
				// Trust manager backed by the certificate key store of the connection parameters
				TrustManager[] trustAllCerts_ = new TrustManager[] {
						new ModifiedX509TrustManager(iIsomNodeConnectionParameter.getCertKeyStore())
				};

				try {
					// Activate the new trust manager
					SSLContext sc = SSLContext.getInstance("TLS");
					sc.init(null, trustAllCerts_, new SecureRandom());
					urlCon.setSSLSocketFactory(sc.getSocketFactory());
					connection = urlCon;
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				} catch (KeyManagementException e) {
					e.printStackTrace();
				} catch (Exception e) {

					throw new AssertionError(e);
				}

			} else {
				connection = (HttpURLConnection) url.openConnection();
			}


			// Set the connection timeout on the above url parameters
			connection.setConnectTimeout(iIsomNodeConnectionParameter.getTimeOut());
			connection = setHeaders(headers, connection);
			if(connection == null) {
				return handleErrorMesages(ErrorType.BASIC_AUTHENTICATION_DETAILS_MISSING, null, isomStatus);
			}
			requsetMethods(method, payload, connection);


			// Connect to server
			connection.connect();
			// Looking up status code from the connection
			int status  = connection.getResponseCode();
			String msg  = connection.getResponseMessage();
			isomStatus.setStatusCode(status);
			isomStatus.setStatusCodeReason(msg);
			System.out.println("Status code test: "+status + "  Status Msg test: "+ msg);
			InputStream responseStream = null;
			if(status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_INTERNAL_ERROR) {

				BufferedReader in;

				if(status == HttpURLConnection.HTTP_INTERNAL_ERROR){
					is500StatusCode = true;
					responseObjectHolder = (T2) new ResponseStatus();
					responseStream = connection.getErrorStream();
				}else{
					responseStream = connection.getInputStream();
				}
				if(responseStream == null){
					return handleErrorMesages(ErrorType.DESERIALIZATION_PROBLEM, null, isomStatus);
				}

				in = new BufferedReader(new InputStreamReader(responseStream));

				String inputLine;

				StringBuilder response = new StringBuilder();

				while ((inputLine = in.readLine()) != null) {
					response.append(inputLine);
				}
				System.out.println(response.toString());
				System.out.println("Status code: "+status + "  Status Msg: "+ msg);

				// set the data to response object
				isomStatus.setRawResponseData(response.toString());
				// De-serialize the JSON response and create an object of respective POJO
				IIsomStatus<T, T2> status_final =  deserializeTheResponse(response.toString(), responseObjectHolder, isomStatus);
				if(status_final == null){
					return handleErrorMesages(ErrorType.DESERIALIZATION_PROBLEM, status_final, isomStatus);
				}
				//close the input stream
				responseStream.close();

			}

		} catch (ConnectException con) {

			isomStatus.setStatusCodeReason(con.getMessage());
			isomStatus.setStatusCode(1001);
			con.printStackTrace();

		}
		catch (UnknownHostException uho) {
			// catch Unknown Host Exception
			// set the appropriate status code and reasons
			isomStatus.setStatusCodeReason(uho.getMessage());
			isomStatus.setStatusCode(1003);
			uho.printStackTrace();

		} catch (SocketException se) {
			isomStatus.setStatusCodeReason(se.getMessage());
			isomStatus.setStatusCode(1002);
			se.printStackTrace();

		} catch (IOException e){

			isomStatus.setStatusCodeReason(e.getMessage());
			e.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
			return handleErrorMesages(ErrorType.DESERIALIZATION_PROBLEM, null, isomStatus);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			is500StatusCode = false;
			if(connection != null) {
				connection.disconnect();
			}
		}
		return isomStatus;
	}




	/**
	 * Elemental Api to process the request to SCP/device
	 *
	 * @return Response From SCP/Device
	 */
	public <T, T2> IIsomStatus<T, T2> prepareDetailsToSendRequest(String requestUrl, IIsomHeaders headers, IIsomFilters filters, String method, Object payload, T2 responseObject){
		// Running instance of Response object
		// Generate WebAPIResponse using the input parameters
		IsomStatus<T, T2> isomResponse = new IsomStatus<T, T2>();
		IIsomStatus<T, T2> isomStatus = null;

		if(iIsomNodeConnectionParameter == null || dataFormat == null || transportProtocol == null){
			return handleErrorMesages(ErrorType.CONSTRUCTOR_PARAMETERS_MISSING, isomStatus, isomResponse);

		}

		requestUrl = generateUrl(requestUrl, filters);
		// generate the url based on the filters and query parameters
		System.out.println("request url : "+requestUrl);
		if(requestUrl == null){
			// If the control reach at here it means that the URL is not set properly
			return handleErrorMesages(ErrorType.URL_DETAILS_MISSING, isomStatus, isomResponse);
		}

		try {
			isomStatus = excuteRequest(method, requestUrl, headers, payload, responseObject);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return isomStatus;
	}

	/**
	 * To generate the url using the Query parameters
	 *
	 * @param requestUrl
	 * @param queryParams
	 * @return
	 */
	public String generateUrl(String requestUrl, IIsomFilters queryParams){

		// Holds the complete actual URL of the request
		String completeUrl = "";

		//get the URL and appends the actual url
		String host = iIsomNodeConnectionParameter.getIpAddress();
		String baseUrl = iIsomNodeConnectionParameter.getBaseUrl();
		String port = iIsomNodeConnectionParameter.getPortNumber(); 
		//check if the host name is not null
		if(IsomUtils.isStringEmpty(host)) {
			return null;
		}

		// based on the transport protocol set the complete url

		completeUrl = (transportProtocol == TransportProtocol.HTTP)?  Constants.TransportProtocol.HTTP : (transportProtocol == TransportProtocol.SECURE_HTTP) ? Constants.TransportProtocol.HTTPS : "";
		//Generating an URL with data channel
		System.out.println("ipAddress : "+ host);
		System.out.println("baseUrl : "+ baseUrl);
		System.out.println("portNumber : "+ port);
		completeUrl += host;
		System.out.println("completeUrl : "+ completeUrl);
		if(!IsomUtils.isStringEmpty(port)) {
			completeUrl += ":" + port;
		}
		System.out.println("completeUrl after port no : "+ completeUrl);

		if(!IsomUtils.isStringEmpty(baseUrl)) {
			completeUrl +=  "/" + baseUrl;
		}

		if(!IsomUtils.isStringEmpty(requestUrl)) {
			completeUrl += "/" + requestUrl;
		}

		if (queryParams != null) {
			// converts the filters to the query string
			String queryfilter = queryParams.toStringValue();
			if (queryfilter.isEmpty() == false) {
				try {
					queryfilter = URLEncoder.encode(queryfilter,
							Constants.UTF_8).replace("%3D", "=").replace("%26", "&");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				completeUrl += "?" + queryfilter;
			}
		}
		return completeUrl;
	}

	/**
	 * To set the headers provide using Isom Header class
	 *
	 * @param headers
	 * @param connection
	 * @return
	 */
	public HttpURLConnection setHeaders(IIsomHeaders headers, HttpURLConnection connection) {

		//set the response data type by the client this is depending upon the data format
		String serverFormat = responseDataFormat();
		if(iIsomNodeConnectionParameter.getCredentialType() == null) {
			//If there is no credential type set
			//return to the caller
			return null;
		}
		//set access token to custom header
		if(!IsomUtils.isStringEmpty(iIsomNodeConnectionParameter.getAccessToken())) {
			connection.setRequestProperty(Header.AUTHORIZATION, credentialType() + iIsomNodeConnectionParameter.getAccessToken());
			connection.setRequestProperty(Header.CUSTOM_AUTHORIZATION_HEADER, iIsomNodeConnectionParameter.getAccessToken());
		} else {
			//set up the basic authentication
			String userCredentials = "";
			//Set up the authentication
			if(IsomUtils.isStringEmpty(iIsomNodeConnectionParameter.getUserName()) || IsomUtils.isStringEmpty(iIsomNodeConnectionParameter.getPassword())) {
				return null;
			}
			userCredentials = iIsomNodeConnectionParameter.getUserName() + ":" + iIsomNodeConnectionParameter.getPassword();

			final byte[] encodedBytes = Base64.encodeBase64(userCredentials.getBytes());
			userCredentials = new String(encodedBytes).replaceAll("\\n",  "");
			connection.setRequestProperty(Header.AUTHORIZATION, credentialType() + userCredentials);
		}
		connection.setRequestProperty(Header.ACCEPT, Header.APPLICATION_JSON);
		connection.setRequestProperty(Header.CONTENT_TYPE, serverFormat);

		System.out.println(Header.CONTENT_TYPE +serverFormat);
		System.out.println(Header.ACCEPT+Header.APPLICATION_JSON);

		if (headers != null) {
			@SuppressWarnings("rawtypes")
			Iterator iter = headers.getIsomHeaders().entrySet().iterator();
			while (iter.hasNext()) {
				@SuppressWarnings("rawtypes")
				Map.Entry mEntry2 = (Map.Entry)iter.next();
				connection.setRequestProperty((String) mEntry2.getKey(), (String) mEntry2.getValue());
				System.out.println("Headers   " + (String) mEntry2.getKey() + "   " + (String) mEntry2.getValue());
			}
		}
		return connection;
	}

	public void requsetMethods(String method, Object payload, HttpURLConnection conn) throws IOException{
		//set the method as per the request
		conn.setRequestMethod(method);

		// Set the payload and header object if User set for Post and Put method
		if(payload != null) {
			if(method.equalsIgnoreCase(Method.PUT) || method.equalsIgnoreCase(Method.POST)) {

				// Send message to appliance
				conn.setDoOutput(true);
				//payload to JSON
				Gson gson = new Gson();
				String jsonstring = gson.toJson(payload);
				Log.d("LOGTAG", "payload: "+jsonstring);
				DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
				wr.write(jsonstring.getBytes(Constants.UTF_8));
				wr.flush();
				wr.close();
			}

		}
	}
	/**
	 * To set the payload to HttpEntity
	 *
	 * @param payLoad
	 * @return
	 */
	public StringEntity setPayload(Object payLoad){
		// if the payload is null then simple return the null
		if(payLoad == null) {
			return null;
		}
		// serialize the payload to JSON
		StringEntity payloadString = null;
		Gson gson = new Gson();
		String jsonstring = gson.toJson(payLoad);

		if(isDebug){
			System.out.println("payload  "+jsonstring);
		}
		try {
			payloadString =  new StringEntity(jsonstring, Constants.UTF_8);
			payloadString.setContentType(Header.APPLICATION_JSON);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return payloadString;
	}

	/**
	 * To deserialize the JSON response into the type of the given response object
	 *
	 * @param jsonResponse
	 * @param responseObject
	 * @param isomResponse
	 * @return
	 */
	public <T, T2> IIsomStatus<T, T2> deserializeTheResponse(String jsonResponse, T2 responseObject, IsomStatus<T, T2> isomResponse) {

		Gson gson = new GsonBuilder().create();

		responseObject = (T2) gson.fromJson(jsonResponse, responseObject.getClass());

		if(responseObject == null){
			return null;
		}

		isomResponse.setResponseData(responseObject);

		if(is500StatusCode){
			isomResponse.setResponseFromclient((T) responseObject);
			is500StatusCode = false;
		}
		isomResponse.setRawResponseData(jsonResponse);

		return isomResponse;
	}
	/*
	 * To generate the url using the Query parameters
	 */
	public String requestUrl(String requestUrl, IIsomFilters queryParams) {

		// Holds the complete actual URL of the request
		String completeUrl = "";

		//get the URL and appends the actual url
		String host = iIsomNodeConnectionParameter.getIpAddress();
		String baseUrl = iIsomNodeConnectionParameter.getBaseUrl();
		String port = iIsomNodeConnectionParameter.getPortNumber(); 
		//check if the host name is not null
		if(IsomUtils.isStringEmpty(host)) {
			return null;
		}
		// based on the transport protocol set the complete url
		completeUrl = (transportProtocol == TransportProtocol.HTTP) ? Constants.TransportProtocol.HTTP : (transportProtocol == TransportProtocol.SECURE_HTTP) ? Constants.TransportProtocol.HTTPS : "";
		//Generating an URL with data channel
		completeUrl += host;
		if(!IsomUtils.isStringEmpty(port)) {
			completeUrl += ":" + port;
		}
		if(!IsomUtils.isStringEmpty(baseUrl)) {
			completeUrl +=  "/" + baseUrl;
		}

		if(!IsomUtils.isStringEmpty(requestUrl)) {
			completeUrl += "/" + requestUrl;
		}
		if (queryParams != null) {
			// converts the filters to the query string
			String queryfilter = queryParams.toStringValue();
			if (queryfilter.isEmpty() == false) {
				completeUrl += "?" + queryfilter;
				if (isDebug) {
					System.out.println("Queryfilter completeUrl " + completeUrl);
				}
			}
		}
		return completeUrl;
	}
	/**
	 * To set the Response data format 
	 * 
	 * @return
	 */
	public  String responseDataFormat() {

		String responseFormat = "application" + "/";
		// get the response format to initialize the parser for the response
		if(dataFormat != null) {
			switch (dataFormat) {

			case JSON:
				responseFormat += "json";
				break;
			default:
				break;
			}
		}
		return responseFormat;
	}

	/**
	 * To set the time out for the HttpRequestParams
	 * 
	 * @param params
	 * @return
	 */
	public  HttpParams setParams(HttpParams params) {
		HttpConnectionParams.setConnectionTimeout(params, iIsomNodeConnectionParameter.getTimeOut()); 
		HttpConnectionParams.setSoTimeout(params, iIsomNodeConnectionParameter.getTimeOut());
		return params;
	}
	/**
	 * To return the credential type supported by the currently connected appliance
	 *
	 * @return
	 */
	public  String credentialType() {

		// based on the credential type loaded in the appliance
		// generate the custom credential type 
		if(iIsomNodeConnectionParameter.getCredentialType() == Credential.BASIC) {
			return Constants.CredentialType.BASIC;
		} else if(iIsomNodeConnectionParameter.getCredentialType() == Credential.DIGEST) {
			return Constants.CredentialType.DIGEST;
		} else if(iIsomNodeConnectionParameter.getCredentialType() == Credential.PLAIN) {
			return Constants.CredentialType.PLAIN;
		} 
		return "";
	}			

	/**
	 * To convert the inputstream to ByteArrayInputStream and return it.
	 * At the same time to cache the raw response
	 *
	 * @param is
	 * @return
	 */
	public  InputStream printAndReturnStream(InputStream is) {
		if(is == null) {
			return null;
		}
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		int nRead;
		byte[] data = new byte[4096];
		try {
			while ((nRead = is.read(data)) > 0) {
				buffer.write(data, 0, nRead);
			}
			buffer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		byte[] byteArray = buffer.toByteArray();
		try {
			jsonRawResponse = new String(byteArray, Constants.UTF_8);
			if(isDebug) {
				System.out.println("jsonRawResponse  " + jsonRawResponse);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return new ByteArrayInputStream(byteArray);
	}
	/*
	 * To handle the error message and set into Response
	 */
	@SuppressWarnings("incomplete-switch")
	public  <T, T2> IIsomStatus<T, T2> handleErrorMesages(int errorCode, IIsomStatus<T, T2> isomResponse, IsomStatus<T, T2> isomStatus){

		switch (errorCode) {
		case ErrorType.HEADER_DETAILS_MISSING:
			responseStatus.setstatusString(ErrorMessage.HEADER_NOT_SET);

			break;
		case ErrorType.BASIC_AUTHENTICATION_DETAILS_MISSING:
			responseStatus.setstatusString(ErrorMessage.USERNAME_OR_PASSWORD_NOT_SET);

			break;
		case ErrorType.CONSTRUCTOR_PARAMETERS_MISSING:
			responseStatus.setstatusString(ErrorMessage.CONSTRUCTOR_PARAMETER_NOT_SET);

			break;
		case ErrorType.URL_DETAILS_MISSING:
			responseStatus.setstatusString(ErrorMessage.URL_DETAILS_NOT_SET);

			break;
		case ErrorType.DESERIALIZATION_PROBLEM:
			responseStatus.setstatusString(ErrorMessage.DESERIALIZATIONpPROBLEM);

			break;
		case ErrorType.TIMEOUT_PARAMETER_MISSING:
			responseStatus.setstatusString(ErrorMessage.TIMEOUT_NOT_SET);

			break;
		}

		isomStatus.setResponseFromclient((T)responseStatus);
		return isomStatus;

	}
	class MySSLSocketFactory extends SSLSocketFactory {

		SSLContext sslContext;
		SSLSocket sslSocket;
		private X509TrustManager standardTrustManager = null;
		X509Certificate ca;

		public MySSLSocketFactory(KeyStore truststore, X509Certificate ca) throws NoSuchAlgorithmException, KeyManagementException,
		KeyStoreException, UnrecoverableKeyException {
			super(truststore);
			sslContext = SSLContext.getInstance("TLS");
			this.ca = ca;

			TrustManager tm = new EasyX509TrustManager(truststore, ca);

			sslContext.init(null, new TrustManager[] { tm }, null);

		}

		@Override
		public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
			sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
			return sslSocket;
		}

		@Override
		public Socket createSocket() throws IOException {
			return sslContext.getSocketFactory().createSocket();
		}

		class EasyX509TrustManager implements X509TrustManager {

			private X509TrustManager standardTrustManager = null;
			private X509Certificate clientca;

			public EasyX509TrustManager(KeyStore keystore, X509Certificate ca) throws NoSuchAlgorithmException, KeyStoreException {
				super();
				TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init(keystore);
				TrustManager[] trustmanagers = factory.getTrustManagers();
				if (trustmanagers.length == 0) {
					throw new NoSuchAlgorithmException("no trust manager found");
				}
				this.standardTrustManager = (X509TrustManager) trustmanagers[0];
				clientca = ca;
			}

			public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
				standardTrustManager.checkClientTrusted(certificates, authType);
			}

			public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
				try {
					Log.i("SecureClient", "Server trusted" + authType);

					if (certificates != null && certificates.length == 1) {
						if(isDebug){
							System.out.println("Server Key"+certificates[0].getIssuerDN() + "Server " + certificates[0].getPublicKey());
							System.out.println("Client Key"+clientca.getIssuerDN() + "Cleint :" + clientca.getPublicKey());

						}

						// A single server certificate must be signed by the given CA
						certificates[0].verify(clientca.getPublicKey());
						sslSocket.setEnableSessionCreation(true);
					} else {

						Log.i("SecureClient", "Server certificates null" + certificates[0].getVersion());
						standardTrustManager.checkServerTrusted(certificates, authType);
					}
				} catch (Exception e) {

					e.printStackTrace();
					throw new java.security.cert.CertificateException("None of the TrustManagers trust this certificate chain");
				}

			}

			public X509Certificate[] getAcceptedIssuers() {
				return this.standardTrustManager.getAcceptedIssuers();
			}
		}

	}
	public class ModifiedX509TrustManager implements X509TrustManager {

		boolean accepted;

		public void setAccepted(boolean accepted) {

			this.accepted = accepted;

		}

		X509TrustManager defaultTrustMgr = null;

		public ModifiedX509TrustManager(KeyStore keyStore) {

			TrustManager[] secTrustMgr = { null };
			TrustManagerFactory factory;

			try {

				factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

				factory.init(keyStore);
				secTrustMgr = factory.getTrustManagers();

			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (KeyStoreException e) {
				e.printStackTrace();
			}

			for (int i = 0; i < secTrustMgr.length; i++) {

				if (secTrustMgr[i] instanceof X509TrustManager) {

					defaultTrustMgr = (X509TrustManager) secTrustMgr[i];
					return;

				}
			}

		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

			defaultTrustMgr.checkClientTrusted(chain, authType);

		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			try {

				defaultTrustMgr.checkServerTrusted(chain, authType);
			}

			catch (CertificateException e) {
				// An untrusted chain is only let through when explicitly accepted
				if (accepted == false) {

					Log.e("Device Not trusted!", "Check Settings.");
					throw e;
				}
			}

		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return defaultTrustMgr.getAcceptedIssuers();
		}

	}


}
