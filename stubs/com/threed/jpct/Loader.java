/*
 * Stand-in for jPCT-AE (com.threed.jpct, not served): Loader. loadOBJ reads Wavefront OBJ text
 * (v, f, o/g, usemtl) and an optional MTL (newmtl, map_Kd) into one Object3D per object or group,
 * each holding the vertices its faces use; a material's map_Kd name becomes the object's texture.
 */
package com.threed.jpct;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads only the vertex positions of OBJ text, times scale, and takes only the map_Kd names from
 * MTL text, making one Object3D per o or g block from the positions of its face corners. Texture
 * coordinates and normals are not kept, unlike jPCT-AE.
 */
public class Loader {

    public static String loadTextFile(InputStream stream) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return text.toString();
    }

    public static Object3D[] loadOBJ(InputStream obj, InputStream mtl, float scale) {
        Map<String, String> materialTextures = new HashMap<>();
        if (mtl != null) {
            String material = null;
            for (String raw : loadTextFile(mtl).split("\n")) {
                String[] parts = raw.trim().split("\\s+", 2);
                if (parts.length < 2) continue;
                if (parts[0].equals("newmtl")) {
                    material = parts[1].trim();
                } else if (parts[0].equals("map_Kd") && material != null) {
                    materialTextures.put(material, parts[1].trim());
                }
            }
        }

        List<float[]> positions = new ArrayList<>();
        List<Object3D> objects = new ArrayList<>();
        List<Float> current = new ArrayList<>();
        int[] triangles = {0};
        String[] texture = {null};
        for (String raw : loadTextFile(obj).split("\n")) {
            String[] parts = raw.trim().split("\\s+");
            switch (parts[0]) {
                case "v":
                    positions.add(new float[]{Float.parseFloat(parts[1]) * scale, Float.parseFloat(parts[2]) * scale, Float.parseFloat(parts[3]) * scale});
                    break;
                case "f":
                    for (int i = 1; i < parts.length; i++) {
                        // Only the position index before the first slash is read; the texture and
                        // normal indices of a corner are dropped.
                        int index = Integer.parseInt(parts[i].split("/")[0]);
                        float[] p = positions.get(index < 0 ? positions.size() + index : index - 1);
                        current.add(p[0]);
                        current.add(p[1]);
                        current.add(p[2]);
                    }
                    triangles[0] += parts.length - 3;
                    break;
                case "o":
                case "g":
                    addObject(objects, current, triangles, texture);
                    break;
                case "usemtl":
                    if (parts.length > 1) texture[0] = materialTextures.get(parts[1]);
                    break;
                default:
                    break;
            }
        }
        addObject(objects, current, triangles, texture);
        // A file of bare vertices, without faces, still gives one object with those vertices.
        if (objects.isEmpty()) {
            for (float[] p : positions) {
                current.add(p[0]);
                current.add(p[1]);
                current.add(p[2]);
            }
            objects.add(new Object3D(new Mesh(toArray(current), 0)));
        }
        return objects.toArray(new Object3D[0]);
    }

    private static void addObject(List<Object3D> objects, List<Float> vertices, int[] triangles, String[] texture) {
        if (vertices.isEmpty()) return;
        Object3D object = new Object3D(new Mesh(toArray(vertices), triangles[0]));
        if (texture[0] != null && TextureManager.getInstance().containsTexture(texture[0])) {
            object.setTexture(texture[0]);
        }
        objects.add(object);
        vertices.clear();
        triangles[0] = 0;
    }

    private static float[] toArray(List<Float> values) {
        float[] array = new float[values.size()];
        for (int i = 0; i < array.length; i++) array[i] = values.get(i);
        return array;
    }
}
