/*
 * Lets an object switch its own Logger output on or off.
 */
package com.honeywell.logger;

public interface LogDebugInterface {

    boolean isDebuggable();
}
