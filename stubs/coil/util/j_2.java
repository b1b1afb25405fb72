/*
 * Stand-in for coil (served, 2.4.0) HardwareBitmapService in R8's form: a(size) tells whether a
 * hardware bitmap of that size may be made on the main thread.
 */
package coil.util;

import coil.size.Size;

public interface j_2 {
    boolean a(Size size);
}
