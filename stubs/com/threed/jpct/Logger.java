/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): Logger, writing to android.util.Log.
 */
package com.threed.jpct;

import android.util.Log;

public class Logger {
    /** The level of an ordinary message (0 is an error, 1 a warning). */
    public static final int MESSAGE = 2;

    public static void log(String message, int level) {
        Log.println(level <= 0 ? Log.ERROR : level == 1 ? Log.WARN : Log.INFO, "jPCT-AE", message);
    }
}
