/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): World, holding the objects, the lights and
 * the camera of a scene. renderScene and draw render nothing.
 */
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class World {
    private final Camera camera = new Camera();
    private final List<Object3D> objects = new ArrayList<>();
    private final List<SimpleVector> lightPositions = new ArrayList<>();
    private final List<float[]> lightIntensities = new ArrayList<>();
    private final int[] ambientLight = new int[3];

    public void setAmbientLight(int r, int g, int b) {
        ambientLight[0] = r;
        ambientLight[1] = g;
        ambientLight[2] = b;
    }

    /** Adds a light and returns its number. */
    public int addLight(SimpleVector position, float r, float g, float b) {
        lightPositions.add(new SimpleVector(position));
        lightIntensities.add(new float[]{r, g, b});
        return lightPositions.size() - 1;
    }

    public void setLightIntensity(int number, float r, float g, float b) {
        lightIntensities.set(number, new float[]{r, g, b});
    }

    public void setLightPosition(int number, SimpleVector position) {
        lightPositions.get(number).set(position);
    }

    public Camera getCamera() {
        return camera;
    }

    public synchronized void addObject(Object3D object) {
        objects.add(object);
    }

    public synchronized void removeObject(Object3D object) {
        objects.remove(object);
    }

    /** The number of objects in the world. */
    public synchronized int getSize() {
        return objects.size();
    }

    public void renderScene(FrameBuffer buffer) {
    }

    public void draw(FrameBuffer buffer) {
    }
}
