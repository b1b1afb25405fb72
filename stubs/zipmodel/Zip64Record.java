/*
 * Stand-in for zip4j (served, 2.11.5) Zip64EndOfCentralDirectoryRecord and Zip64ExtendedInfo, which
 * R8 merged: size, amount (entries or uncompressed size), offset and disk number.
 */
package zipmodel;

import net.lingala.zip4j.headers.HeaderSignature;

public class Zip64Record {
    public HeaderSignature signature;
    public long size;
    public long amount;
    public long offset;
    public int diskNumber;

    public Zip64Record() {
    }

    /** The zip64 extended info form of the merged class. */
    public Zip64Record(int kind) {
    }
}
