/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): TextureManager, the process-wide registry of
 * textures by name. The field a (an R8 name) holds the registered textures.
 */
package com.threed.jpct;

import java.util.LinkedHashMap;
import java.util.Map;

public class TextureManager {
    private static final TextureManager INSTANCE = new TextureManager();
    private final Map<String, Texture> textures = new LinkedHashMap<>();
    /** The registered textures, in the order they were added. */
    public Texture[] a = new Texture[0];

    public static TextureManager getInstance() {
        return INSTANCE;
    }

    /** Whether a texture of that name is registered. */
    public synchronized boolean containsTexture(String name) {
        return textures.containsKey(name);
    }

    /** Registers a texture under a name that is not taken yet. */
    public synchronized void addTexture(String name, Texture texture) {
        if (textures.containsKey(name)) {
            throw new RuntimeException("A texture with the name '" + name + "' has been declared twice!");
        }
        textures.put(name, texture);
        a = textures.values().toArray(new Texture[0]);
    }

    /** Puts a texture under a name, in place of the one registered there. */
    public synchronized void replaceTexture(String name, Texture texture) {
        textures.put(name, texture);
        a = textures.values().toArray(new Texture[0]);
    }

    /** Removes every texture. */
    public synchronized void flush() {
        textures.clear();
        a = new Texture[0];
    }
}
