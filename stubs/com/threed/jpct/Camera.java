/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): Camera, keeping its position, the point it
 * looks at, its field of view and clipping planes.
 */
package com.threed.jpct;

public class Camera {
    private final SimpleVector position = new SimpleVector();
    private final SimpleVector lookAt = new SimpleVector(0f, 0f, 1f);
    private float fov = 1.25f;
    private float near = 1f;
    private float far = 1000f;

    public void setFOV(float fov) {
        this.fov = fov;
    }

    public void setClippingPlanes(float near, float far) {
        this.near = near;
        this.far = far;
    }

    public void setPosition(SimpleVector position) {
        this.position.set(position);
    }

    public SimpleVector getPosition() {
        return new SimpleVector(position);
    }

    public void lookAt(SimpleVector target) {
        this.lookAt.set(target);
    }
}
