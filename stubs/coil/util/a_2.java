/*
 * Stand-in for coil (served, 2.4.0) HardwareBitmapService's device block flag: a is set when the
 * device must not use hardware bitmaps at all.
 */
package coil.util;

public final class a_2 {
    public static boolean a;
}
