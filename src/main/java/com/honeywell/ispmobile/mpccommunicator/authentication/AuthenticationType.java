/*
 * Records which login flow produced the cached tokens.
 */
package com.honeywell.ispmobile.mpccommunicator.authentication;

public enum AuthenticationType {
    OAUTH,
    ACTIVE_DIRECTORY,
    TWO_FACTOR_AUTH
}
