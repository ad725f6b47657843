/*
 * Takes the first X509TrustManager from the platform's default TrustManagerFactory and passes
 * every client check, server check and accepted-issuer query to it.
 */
package honeywell.security.isom.client.proxybase;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that checks server certificates against the platform's default trust store.
 */
public class PubKeyManager implements X509TrustManager {

	private X509TrustManager defaultTrustMgr;

	public PubKeyManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory load the platform's default trusted certificates.
			factory.init((KeyStore) null);
			for (TrustManager tm : factory.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					defaultTrustMgr = (X509TrustManager) tm;
					break;
				}
			}
		} catch (NoSuchAlgorithmException | KeyStoreException e) {
			// A failure here only prints the stack trace, so defaultTrustMgr stays null and the
			// checks below take over.
			e.printStackTrace();
		}
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// With no delegate, every chain is rejected instead of accepted.
		if (defaultTrustMgr == null) {
			throw new CertificateException("no trust manager");
		}
		defaultTrustMgr.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		if (defaultTrustMgr == null) {
			throw new CertificateException("no trust manager");
		}
		defaultTrustMgr.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// Returns an empty array, not null, when there is no delegate.
		return (defaultTrustMgr == null) ? new X509Certificate[0] : defaultTrustMgr.getAcceptedIssuers();
	}
}
