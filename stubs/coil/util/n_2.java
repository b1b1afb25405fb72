/*
 * Stand-in for coil (served, 2.4.0) SystemCallbacks in R8's field form: o is whether the device is
 * online, as the network observer last reported it.
 */
package coil.util;

public class n_2 {
    public volatile boolean o = true;
}
