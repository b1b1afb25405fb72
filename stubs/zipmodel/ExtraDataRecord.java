/*
 * Stand-in for zip4j (served, 2.11.5) ExtraDataRecord in field form.
 */
package zipmodel;

public class ExtraDataRecord {
    public long headerId;
    public int size;
    public byte[] data;
}
