/*
 * Stand-in for cameraview (served, 2.7.2) GestureFinder.Controller in R8's form: k() is the width
 * and a() the height of the area gestures are found in.
 */
package com.otaliastudios.cameraview.gesture;

public interface c_2 {
    int k();

    int a();
}
