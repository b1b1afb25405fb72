/*
 * Stand-in for zip4j (served, 2.11.5) AESExtraDataRecord in field form.
 */
package zipmodel;

import net.lingala.zip4j.headers.HeaderSignature;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.AesVersion;
import net.lingala.zip4j.model.enums.CompressionMethod;

/**
 * Fields start null here, while zip4j's constructor sets AES defaults.
 */
public class AesExtraRecord {
    public HeaderSignature signature;
    public AesVersion aesVersion;
    public AesKeyStrength keyStrength;
    public CompressionMethod compressionMethod;
}
