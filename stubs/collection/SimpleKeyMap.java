/*
 * Stand-in for androidx.collection (served) SimpleArrayMap under the name the code uses.
 */
package collection;

import androidx.collection.SimpleArrayMap;

public class SimpleKeyMap<K, V> extends SimpleArrayMap<K, V> {
    public SimpleKeyMap() {
    }

    public SimpleKeyMap(int capacity) {
        super(capacity);
    }
}
