/*
 * Stand-in for zip4j (served, 2.11.5) FileHeader (central directory entry) in field form.
 */
package zipmodel;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.enums.CompressionMethod;

/**
 * The signature starts null here, while zip4j's FileHeader constructor sets the central directory
 * signature.
 */
public class FileEntry extends HeaderBase {
    public HeaderSignature signature;
    public boolean encrypted;
    public boolean dataDescriptorExists;
    public boolean utf8Encoded;
    public byte[] generalPurposeFlag;
    public CompressionMethod compressionMethod;
    public long lastModifiedTime;
    public long crc;
    public long compressedSize;
    public long uncompressedSize;
    public int extraFieldLength;
    public int diskNumberStart;
    public byte[] externalAttributes;
    public long localHeaderOffset;
    public String fileName;
    public boolean directory;
    public Zip64Record zip64Info;
}
