/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): Primitives.getPlane, a flat square of
 * quads x quads cells of the given size, lying in the x/z plane around the origin.
 */
package com.threed.jpct;

public class Primitives {
    public static Object3D getPlane(int quads, float scale) {
        float half = quads * scale / 2f;
        float[] vertices = new float[(quads + 1) * (quads + 1) * 3];
        int i = 0;
        for (int row = 0; row <= quads; row++) {
            for (int col = 0; col <= quads; col++) {
                vertices[i++] = col * scale - half;
                vertices[i++] = 0f;
                vertices[i++] = row * scale - half;
            }
        }
        return new Object3D(new Mesh(vertices, quads * quads * 2));
    }
}
