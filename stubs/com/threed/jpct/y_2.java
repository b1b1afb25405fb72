/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served) IntegerC in R8's form: a(i) is valueOf.
 */
package com.threed.jpct;

public final class y_2 {
    public static Integer a(int value) {
        return Integer.valueOf(value);
    }
}
