package honeywell.security.isom.client.runtime;

import java.security.KeyStore;
import java.security.cert.Certificate;

/**
 * Connection settings and credentials for one node. The port number is returned as a String,
 * alongside the IP address.
 */
public interface IIsomNodeConnectionParameters
{
	/**
	 * Base URL
	 */
	String getBaseUrl();
	
	String getIpAddress();
	
	String getPortNumber();
	
	/**
	 * Access token used for authentication.
	 */
    String getAccessToken();

    /**
     * User name used for authentication.
     */
    String getUserName();

    /**
     * Password used for authentication.
     */
    String getPassword();

    /**
     * Client certificate.
     */
    Certificate getCertificate();

    /**
     * Key store holding the client certificate.
     */
    KeyStore getCertKeyStore();

    /**
     * Indicates the type of credential passed. 
     */
    Credential getCredentialType();
    
    /* Time out for a http request */
    int getTimeOut();
}
