/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): SimpleVector, a plain 3D vector with public
 * x, y and z.
 */
package com.threed.jpct;

public class SimpleVector {
    public float x;
    public float y;
    public float z;

    public SimpleVector() {
    }

    public SimpleVector(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public SimpleVector(double x, double y, double z) {
        this((float) x, (float) y, (float) z);
    }

    public SimpleVector(SimpleVector v) {
        this(v.x, v.y, v.z);
    }

    public void set(SimpleVector v) {
        this.x = v.x;
        this.y = v.y;
        this.z = v.z;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}
