/*
 * Stand-in for zip4j (served, 2.11.5) EndOfCentralDirectoryRecord in field form.
 */
package zipmodel;

import net.lingala.zip4j.headers.HeaderSignature;

public class EndRecord {
    public HeaderSignature signature;
    public int diskNumber;
    public int totalEntries;
    public long recordOffset;
    public long centralDirectoryOffset;
}
