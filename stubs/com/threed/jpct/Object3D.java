/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): Object3D. It keeps a mesh and the object's
 * transformation (rotation about a pivot, uniform scale, translation) and its render settings;
 * nothing is drawn.
 */
package com.threed.jpct;

public class Object3D {
    private Mesh mesh;
    private String name = "object";
    private String texture;
    private int transparency = -1;
    private int lighting;
    private boolean visible = true;
    private boolean built;
    private float[] rotation = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    private float scale = 1f;
    private final SimpleVector translation = new SimpleVector();
    private final SimpleVector pivot = new SimpleVector();

    Object3D(Mesh mesh) {
        this.mesh = mesh;
    }

    /** One object holding the vertices and triangles of all the given ones. */
    public static Object3D mergeAll(Object3D... objects) {
        int length = 0;
        int triangles = 0;
        for (Object3D object : objects) {
            length += object.mesh.vertices.length;
            triangles += object.mesh.triangles;
        }
        float[] vertices = new float[length];
        int offset = 0;
        String texture = null;
        for (Object3D object : objects) {
            System.arraycopy(object.mesh.vertices, 0, vertices, offset, object.mesh.vertices.length);
            offset += object.mesh.vertices.length;
            if (texture == null) texture = object.texture;
        }
        Object3D merged = new Object3D(new Mesh(vertices, triangles));
        merged.texture = texture;
        return merged;
    }

    public void rotateY(float angle) {
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        rotation = multiply(new float[]{c, 0, s, 0, 1, 0, -s, 0, c}, rotation);
    }

    public void rotateZ(float angle) {
        float c = (float) Math.cos(angle);
        float s = (float) Math.sin(angle);
        rotation = multiply(new float[]{c, -s, 0, s, c, 0, 0, 0, 1}, rotation);
    }

    private static float[] multiply(float[] a, float[] b) {
        float[] result = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                result[row * 3 + col] = a[row * 3] * b[col] + a[row * 3 + 1] * b[3 + col] + a[row * 3 + 2] * b[6 + col];
            }
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Frees data only needed while building; the stand-in keeps nothing of that kind. */
    public void strip() {
    }

    public void build() {
        built = true;
    }

    public Mesh getMesh() {
        return mesh;
    }

    /** The centre of the mesh's bounding box, in object space. */
    public SimpleVector getCenter() {
        float[] box = mesh.getBoundingBox();
        return new SimpleVector((box[0] + box[1]) / 2f, (box[2] + box[3]) / 2f, (box[4] + box[5]) / 2f);
    }

    /** The centre after rotation and scale about the pivot and then the translation. */
    public SimpleVector getTransformedCenter() {
        SimpleVector c = getCenter();
        float x = (c.x - pivot.x) * scale;
        float y = (c.y - pivot.y) * scale;
        float z = (c.z - pivot.z) * scale;
        return new SimpleVector(
                rotation[0] * x + rotation[1] * y + rotation[2] * z + pivot.x + translation.x,
                rotation[3] * x + rotation[4] * y + rotation[5] * z + pivot.y + translation.y,
                rotation[6] * x + rotation[7] * y + rotation[8] * z + pivot.z + translation.z);
    }

    public void setRotationPivot(SimpleVector pivot) {
        this.pivot.set(pivot);
    }

    public float getScale() {
        return scale;
    }

    /** Sets the scale, whatever it was. */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void clearTranslation() {
        translation.set(new SimpleVector());
    }

    public void translate(float x, float y, float z) {
        translation.x += x;
        translation.y += y;
        translation.z += z;
    }

    public void setTexture(String name) {
        this.texture = name;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public void setLighting(int mode) {
        this.lighting = mode;
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisibility() {
        return visible;
    }
}
