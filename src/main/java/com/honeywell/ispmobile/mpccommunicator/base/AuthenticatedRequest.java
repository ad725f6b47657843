/*
 * Empty marker interface; TwoFactorVerifyRequest implements it.
 */
package com.honeywell.ispmobile.mpccommunicator.base;

public interface AuthenticatedRequest {

}
