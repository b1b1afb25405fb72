/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): Mesh, the vertices of an Object3D in object
 * space and the number of triangles they form.
 */
package com.threed.jpct;

public class Mesh {
    final float[] vertices;
    final int triangles;

    Mesh(float[] vertices, int triangles) {
        this.vertices = vertices;
        this.triangles = triangles;
    }

    /** minX, maxX, minY, maxY, minZ, maxZ of the vertices; all 0 for a mesh without vertices. */
    public float[] getBoundingBox() {
        float[] box = new float[6];
        if (vertices.length == 0) return box;
        box[0] = box[2] = box[4] = Float.MAX_VALUE;
        box[1] = box[3] = box[5] = -Float.MAX_VALUE;
        for (int i = 0; i < vertices.length; i += 3) {
            for (int axis = 0; axis < 3; axis++) {
                float value = vertices[i + axis];
                box[axis * 2] = Math.min(box[axis * 2], value);
                box[axis * 2 + 1] = Math.max(box[axis * 2 + 1], value);
            }
        }
        return box;
    }

    public int getVertexCount() {
        return vertices.length / 3;
    }

    public int getTriangleCount() {
        return triangles;
    }
}
