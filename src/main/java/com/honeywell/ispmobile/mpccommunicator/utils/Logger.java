/*
 * Thin wrapper over android.util.Log that tags each message with the caller's runtime class name;
 * get() checks the communicator's debug flag on every call and returns either the shared real
 * logger or a no-op one.
 */
package com.honeywell.ispmobile.mpccommunicator.utils;

import android.util.Log;

import com.honeywell.ispmobile.mpccommunicator.MPCCommunicator;

public class Logger {

    private static Logger sLogger;

    /**
     * Swallows d, e and v output; i is not overridden here, so info messages are still written
     * when debugging is off.
     */
    private static class NoopLogger extends Logger {

        @Override
        public void d(Object caller , String msg) {
        }

        @Override
        public void d(Object caller, String msg, Throwable t) {
        }

        @Override
        public void e(Object caller, String msg) {
        }

        @Override
        public void v(Object caller, String msg) {

        }

    }

    private Logger() {
    }

    /**
     * When debugging is off a new NoopLogger is created per call, while the real logger is created
     * once and reused.
     */
    public static Logger get() {
        if (MPCCommunicator.getInstance().isDebugEnabled()) {
            if (sLogger == null) {
                sLogger = new Logger();
            }
            return sLogger;
        } else {
            return new NoopLogger();
        }
    }

    public void i(Object caller, String msg) {
        Log.i(caller.getClass().getName(), msg);
    }

    public void d(Object caller, String msg) {
        Log.d(caller.getClass().getName(), msg);
    }

    public void d(Object caller, String msg, Throwable t) {
        Log.d(caller.getClass().getName(), msg, t);
    }

    public void v(Object caller, String msg) {
        Log.v(caller.getClass().getName(), msg);
    }

    public void e(Object caller, String msg) {
        Log.e(caller.getClass().getName(), msg);
    }
}
