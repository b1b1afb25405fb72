/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served) in R8's form: e is Logger.log with the level
 * first, d is Loader.loadTextFile. Both hand on to the Logger and Loader stand-ins.
 */
package com.threed.jpct;

import java.io.InputStream;

public final class c0_2 {
    public static void e(int level, String message) {
        Logger.log(message, level);
    }

    public static String d(InputStream stream) {
        return Loader.loadTextFile(stream);
    }
}
