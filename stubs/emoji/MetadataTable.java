/*
 * Stand-in for emoji2's (not on the class path) flatbuffer MetadataList: for each emoji its id (a
 * code point in a private use area) and the code points of its sequence.
 */
package emoji;

public class MetadataTable {
    private final int[] ids;
    private final int[][] codepoints;

    public MetadataTable(int[] ids, int[][] codepoints) {
        this.ids = ids;
        this.codepoints = codepoints;
    }

    public int size() {
        return ids.length;
    }

    public int id(int index) {
        return ids[index];
    }

    public int[] codepoints(int index) {
        return codepoints[index];
    }
}
