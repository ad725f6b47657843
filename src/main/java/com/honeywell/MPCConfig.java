package com.honeywell;

import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationModule;
import com.honeywell.ispmobile.mpccommunicator.authentication.AuthenticationType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings: the server addresses by region, the key material for the app keys, developer
 * mode, and the key and IV for the one-time code. Read from mpc_config.properties beside this class.
 */
public class MPCConfig {
    private static final Properties SETTINGS = load();

    public static String AMERICAS_IP_ADDRESS = SETTINGS.getProperty("americas.address");
    public static String EUROPE_IP_ADDRESS = SETTINGS.getProperty("europe.address");
    // Europe until a region is picked, as MPCPreferences.getCurrentRegion defaults to it.
    public static String MPC_SERVER_IP_ADDRESS = EUROPE_IP_ADDRESS;

    private static MPCConfig mInstance;

    public boolean isDeveloperMode = Boolean.parseBoolean(SETTINGS.getProperty("developer.mode"));
    public String mCryptPrivateKey;
    public String mInitVector;

    public static synchronized MPCConfig getInstance() {
        if (mInstance == null) {
            mInstance = new MPCConfig();
        }
        return mInstance;
    }

    private static Properties load() {
        Properties properties = new Properties();
        try (InputStream in = MPCConfig.class.getResourceAsStream("mpc_config.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("mpc_config.properties is missing", e);
        }
        return properties;
    }

    public boolean isADLogin() {
        return AuthenticationModule.getAuthenticationService().getAuthenticationType() == AuthenticationType.ACTIVE_DIRECTORY;
    }

    public String getConfig1() {
        return SETTINGS.getProperty("config1");
    }

    public String getConfig2() {
        return SETTINGS.getProperty("config2");
    }

    public void setCryptPrivateKey(String cryptPrivateKey) {
        mCryptPrivateKey = cryptPrivateKey;
    }

    public void setInitVector(String initVector) {
        mInitVector = initVector;
    }
}
