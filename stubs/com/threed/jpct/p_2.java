/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served) GLSLShader in R8's form, as the shadow
 * injector (GLSLShadowInjector) uses it. This stand-in renders nothing: it keeps the sources and
 * the uniforms (L, app.permission.PermissionRequestHelper kind 11); no GL program exists, so no
 * uniform has a location. c() is the shader locator, whose x(name) reads a shader source.
 */
package com.threed.jpct;

import app.multi.MultiTypeHolder;
import app.permission.PermissionRequestHelper;

public class p_2 {
    private static int nextId;
    private static Locator locator;

    /** The shader's id. */
    public final int D;
    /** Vertex and fragment sources. */
    public final String H;
    public final String G;
    /** Depth shader; already modified by the shadow injector; program ready; uniforms changed. */
    public boolean C;
    public boolean F;
    public boolean E;
    public boolean K;
    /** The node reused for a uniform the program already has. */
    public o_2 Q;
    public final PermissionRequestHelper L = new PermissionRequestHelper();

    public p_2(String vertexSource, String fragmentSource) {
        synchronized (p_2.class) {
            D = nextId++;
        }
        H = vertexSource;
        G = fragmentSource;
    }

    public static synchronized Locator c() {
        if (locator == null) {
            locator = new Locator(new MultiTypeHolder(14));
        }
        return locator;
    }

    public void j(String name, float value) {
        set(name, 0, value);
    }

    public void k(String name, d0_2 matrix) {
        set(name, 1, matrix.values.clone());
    }

    public void l(String name, float[] values) {
        set(name, 2, values.clone());
    }

    /** The uniform's location in the program; there is no program here, so always -1. */
    public int b(String name) {
        return -1;
    }

    /** Sends a changed uniform to the program; with no program it only stops being pending. */
    public void i(o_2 node) {
        node.g = false;
    }

    /** Builds the GL program; the stand-in draws nothing and has none to build. */
    public void g() {
    }

    private void set(String name, int type, Object value) {
        o_2 node = L.findNodeByName(name);
        if (node == null) {
            node = new o_2(type, name);
            L.putOrReplace(name, node);
        }
        node.value = value;
        node.g = true;
        K = true;
    }

    public static final class Locator {
        private final MultiTypeHolder loader;

        Locator(MultiTypeHolder loader) {
            this.loader = loader;
        }

        public String x(String name) {
            return loader.loadTextSafe(name);
        }
    }
}
