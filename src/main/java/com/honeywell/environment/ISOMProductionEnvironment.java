/*
 * Supplies production server settings to the communicator's Environment. The authority comes from
 * MPCConfig. The client ID and secret are decrypted on every call from keys held in
 * MPCPreferences, using two values from MPCConfig. getKeystore builds a trust store from the X.509
 * files under the assets "cert" folder, but returns null in developer mode.
 */
package com.honeywell.environment;

import android.content.Context;
import android.content.res.AssetManager;

import com.honeywell.MPCConfig;
import com.honeywell.ispmobile.mpccommunicator.base.Environment;
import com.honeywell.ispmobile.mpccommunicator.user.MobileAppKeysModel;
import com.honeywell.storage.MPCPreferences;
import com.honeywell.utils.EncryptionUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

public class ISOMProductionEnvironment extends Environment {

	private Context mContext;

	public ISOMProductionEnvironment(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	protected String getAuthority() {
		return MPCConfig.MPC_SERVER_IP_ADDRESS;
	}

	@Override
	public String getClientId() {
		MobileAppKeysModel keys = MPCPreferences.getInstance(mContext).getKeys();
		// With no stored keys or an empty stored ID, an empty string is returned and no decryption
		// is attempted.
		if(keys == null || keys.getIsomClientId().isEmpty()) {
			return "";
		}

		MPCConfig config = MPCConfig.getInstance();
		return EncryptionUtil.getInstance().decryptSHA256(keys.getIsomClientId(), config.getConfig1(), config.getConfig2());
	}

	@Override
	public String getClientSecret() {
		MobileAppKeysModel keys = MPCPreferences.getInstance(mContext).getKeys();
		// Same rule as getClientId, applied to the secret.
		if(keys == null || keys.getIsomClientSecret().isEmpty()) {
			return "";
		}

		MPCConfig config = MPCConfig.getInstance();
		return EncryptionUtil.getInstance().decryptSHA256(keys.getIsomClientSecret(), config.getConfig1(), config.getConfig2());
	}

	@Override
	public KeyStore getKeystore() {
		if(MPCConfig.getInstance().isDeveloperMode)
			return null;

		// If any step fails, the exception is printed and whatever was built so far is returned.
		// That is null if getInstance failed, and otherwise a store holding the certificates added
		// before the failure.
		KeyStore keystore = null;
		try {
			List<Certificate> certs = readCertificates(mContext);
			keystore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Initialize an empty key store
			keystore.load(null);
			// Add each certificate to the key store
			for (int i = 0; i < certs.size(); i++) {
				// Each certificate gets its list index as alias, "0", "1" and so on, which keeps
				// the aliases distinct.
				keystore.setCertificateEntry(i + "", certs.get(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return keystore;
	}

	private static List<Certificate> readCertificates(Context context) throws IOException {
		InputStream inputStream = null;
		List<Certificate> certificates = new ArrayList<Certificate>();
		try {
			// Load CAs from the certificate files in the assets "cert" folder
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			AssetManager assetManager = context.getAssets();
			String[] certs = assetManager.list("cert");
			// A null listing gives an empty list, so the keystore ends up empty.
			if (certs==null) return certificates;

			for (int i = 0; i < certs.length; i++) {
				String certificatePath = "cert/" + certs[i];
				// A file that cannot be opened or parsed is printed and skipped, and the remaining
				// files still load.
				try {
					inputStream = assetManager.open(certificatePath);
					Certificate ca = cf.generateCertificate(inputStream);
					certificates.add(ca);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// The stream is closed and cleared after each file, so the outer finally does
					// not close it a second time.
					if (inputStream != null) {
						inputStream.close();
						inputStream = null;
					}
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
		return certificates;
	}
}
