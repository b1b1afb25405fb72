/*
 * Stand-in for zip4j (served, 2.11.5) ZipException as the header reader copied into
 * app.multi.MultiTypeHolder (kind 15) throws it; it is a zip4j ZipException.
 */
package ziperror;

import net.lingala.zip4j.exception.ZipException;

public class ArchiveException extends ZipException {
    public ArchiveException(String message) {
        super(message);
    }

    public ArchiveException(String message, Exception cause) {
        super(message, cause);
    }
}
