/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served) GLSLShader uniform node in R8's form: h is the
 * uniform's name, a its type, f its location in the program (-1 none), b its int value, value any
 * other value, g whether it still has to be sent to the program.
 */
package com.threed.jpct;

public final class o_2 {
    public int a;
    public int b;
    public int f = -1;
    public boolean g = true;
    public final String h;
    public Object value;

    public o_2(int type, String name) {
        this.a = type;
        this.h = name;
    }
}
