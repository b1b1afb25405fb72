/*
 * Stand-in for zip4j (served, 2.11.5) Zip64EndOfCentralDirectoryLocator in field form.
 */
package zipmodel;

import net.lingala.zip4j.headers.HeaderSignature;

public class Zip64Locator {
    public HeaderSignature signature;
    public long recordOffset;
}
