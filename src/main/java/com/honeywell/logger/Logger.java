/*
 * Routes Android log calls through a logger that writes only in developer mode. get() picks the
 * real logger or a no-op subclass. Each level method tags output with the caller object's runtime
 * class name. It obeys the object's isDebuggable() when it implements LogDebugInterface, and
 * otherwise splits long messages into chunks.
 */
package com.honeywell.logger;

import android.util.Log;

import com.honeywell.MPCConfig;

import java.util.ArrayList;
import java.util.List;

public class Logger {

    /**
     * Maximum characters per chunk written by getLogString.
     */
    public static final int CONST_3000 = 3000;
    private static Logger sLogger;
    /**
     * Read once when the class loads, so later changes to the config flag do not affect get().
     */
    private static boolean DEBUGGABLE = MPCConfig.getInstance().isDeveloperMode;

    private Logger() {
    }

    /**
     * In developer mode, returns one lazily created shared instance; otherwise builds a new
     * NoopLogger on every call.
     */
    public static Logger get() {
        if (DEBUGGABLE) {
            if (sLogger == null) {
                sLogger = new Logger();
            }
            return sLogger;
        }
        return new NoopLogger();
    }

    public void d(Object obj, String msg) {
        // LogDebugInterface objects log the whole message in one call, and only when
        // isDebuggable() returns true; obj must be non-null because its class supplies the tag.
        if (obj instanceof LogDebugInterface) {
            if (((LogDebugInterface) obj).isDebuggable()) {
                Log.d(obj.getClass().getName(), msg);
            }
        } else {
            // Other objects get chunked output: a 7000-character message is written as pieces of
            // 3000, 3000 and 1000 characters.
            for (String line : getLogString(msg)) {
                Log.d(obj.getClass().getName(), line);
            }
        }
    }

    public void d(Object obj, String msg, Throwable e) {
        if (obj instanceof LogDebugInterface) {
            if (((LogDebugInterface) obj).isDebuggable()) {
                Log.d(obj.getClass().getName(), msg, e);
            }
        } else {
            // With a throwable, the message is never chunked.
            Log.d(obj.getClass().getName(), msg, e);
        }
    }

    public void v(Object obj, String msg) {
        if (obj instanceof LogDebugInterface) {
            if (((LogDebugInterface) obj).isDebuggable()) {
                Log.v(obj.getClass().getName(), msg);
            }
        } else {
            for (String line : getLogString(msg)) {
                Log.v(obj.getClass().getName(), line);
            }
        }
    }

    public void e(Object obj, String msg) {
        if (obj instanceof LogDebugInterface) {
            if (((LogDebugInterface) obj).isDebuggable()) {
                Log.e(obj.getClass().getName(), msg);
            }
        } else {
            for (String line : getLogString(msg)) {
                Log.e(obj.getClass().getName(), line);
            }
        }
    }

    public void i(Object obj, String msg) {
        if (obj instanceof LogDebugInterface) {
            if (((LogDebugInterface) obj).isDebuggable()) {
                Log.i(obj.getClass().getName(), msg);
            }
        } else {
            for (String line : getLogString(msg)) {
                Log.i(obj.getClass().getName(), line);
            }
        }
    }

    /**
     * Overrides d, v, e and i, so nothing is logged outside developer mode.
     */
    private static class NoopLogger extends Logger {

        private NoopLogger() {
            super();
        }

        @Override
        public void d(Object obj, String msg) {
        }

        @Override
        public void d(Object obj, String msg, Throwable e) {
        }

        @Override
        public void v(Object obj, String msg) {
        }

        @Override
        public void e(Object obj, String msg) {
        }

        @Override
        public void i(Object obj, String msg) {
        }
    }

    // Splits the message into chunks of at most CONST_3000 characters
    private List<String> getLogString(String message) {
        List<String> lines = new ArrayList<String>();
        int offset = 0;
        // An empty message yields an empty list, so nothing is logged; a null message throws
        // NullPointerException at length().
        while (offset < message.length()) {
            // The end index is capped at the message length, so the last chunk may be shorter.
            String lineOfLog = message.substring(offset, (message.length() > (offset + CONST_3000)) ? (offset + CONST_3000) : message.length());
            lines.add(lineOfLog);
            offset = offset + CONST_3000;
        }
        return lines;
    }
}
