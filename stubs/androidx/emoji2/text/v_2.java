/*
 * Stand-in for emoji2's (not on the class path) MetadataRepo.Node in R8's form: a trie over code
 * points; a(data, start, end) files data under its code points start..end.
 */
package androidx.emoji2.text;

import android.util.SparseArray;

public final class v_2 {
    private final SparseArray<v_2> children;
    private p_2 data;

    public v_2(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    public void a(p_2 data, int start, int end) {
        int codepoint = data.codepointAt(start);
        v_2 node = children.get(codepoint);
        if (node == null) {
            node = new v_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
