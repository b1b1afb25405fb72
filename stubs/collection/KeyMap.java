/*
 * Stand-in for androidx.collection (served) ArrayMap under the name the code uses.
 */
package collection;

import androidx.collection.ArrayMap;

public class KeyMap<K, V> extends ArrayMap<K, V> {
    public KeyMap(int capacity) {
        super(capacity);
    }
}
