/*
 * Staging environment with a fixed authority and an empty client ID and secret, using no stored
 * keys and no decryption.
 */
package com.honeywell.environment;

import com.honeywell.ispmobile.mpccommunicator.base.Environment;

public class ISOMStagingEnvironment extends Environment {

	private static final String STAGING_URL_AUTHORITY = "staging.service.example";

	@Override
	protected String getAuthority() {
		return STAGING_URL_AUTHORITY;
	}

	@Override
	public String getClientId() {
		return "";
	}

	@Override
	public String getClientSecret() {
		return "";
	}
}
