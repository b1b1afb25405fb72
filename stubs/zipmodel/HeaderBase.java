/*
 * Stand-in for zip4j (served, 2.11.5) AbstractFileHeader in field form.
 */
package zipmodel;

import java.util.List;

import net.lingala.zip4j.model.enums.EncryptionMethod;

public class HeaderBase {
    public List extraDataRecords;
    public AesExtraRecord aesExtraRecord;
    public EncryptionMethod encryptionMethod;
}
