/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served) Matrix in R8's form: a 4x4 matrix, identity
 * when new.
 */
package com.threed.jpct;

public final class d0_2 {
    public final float[] values = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
}
