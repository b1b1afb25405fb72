/*
 * Stand-in for emoji2's (not on the class path) TypefaceEmojiRasterizer in R8's form: entry index
 * of a metadata repo (PermissionRequestHelper kind 3, whose primary is the MetadataTable);
 * c() is its id, b() the length of its code point sequence.
 */
package androidx.emoji2.text;

import app.permission.PermissionRequestHelper;
import emoji.MetadataTable;

public final class p_2 {
    private final PermissionRequestHelper repo;
    private final int index;

    public p_2(PermissionRequestHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public int c() {
        return ((MetadataTable) repo.primary).id(index);
    }

    public int b() {
        return ((MetadataTable) repo.primary).codepoints(index).length;
    }

    int codepointAt(int position) {
        return ((MetadataTable) repo.primary).codepoints(index)[position];
    }
}
