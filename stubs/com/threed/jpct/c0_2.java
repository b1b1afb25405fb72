/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served) in R8's form: e is Logger.log with the level
 * first, d is Loader.loadTextFile, c is Loader.loadOBJ at scale 1. All hand on to the Logger and
 * Loader stand-ins.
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

    public static Object3D[] c(InputStream obj, InputStream mtl) {
        return Loader.loadOBJ(obj, mtl, 1f);
    }
}
