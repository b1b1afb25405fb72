/*
 * Stand-in for androidx.collection (served) LongSparseArray under the name the code uses.
 */
package collection;

import androidx.collection.LongSparseArray;

public class LongKeyMap<E> extends LongSparseArray<E> {
}
