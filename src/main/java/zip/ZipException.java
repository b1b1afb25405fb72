/*
 * An IOException that carries a ZipErrorType. Constructors that take no type set UNKNOWN, and
 * getType returns whatever was set.
 */
package zip;

import java.io.IOException;

public final class ZipException extends IOException {
    private static final long serialVersionUID = 1;
    /**
     * Not final, but no shown code changes it after construction; it is null only if a caller
     * passes null to a typed constructor.
     */
    private ZipErrorType type;

    public ZipException(Exception exc) {
        super(exc);
        this.type = ZipErrorType.UNKNOWN;
    }

    public ZipException(String str, Exception exc) {
        super(str, exc);
        this.type = ZipErrorType.UNKNOWN;
    }

    public ZipException(String str, Throwable th, ZipErrorType zipErrorType) {
        super(str, th);
        this.type = zipErrorType;
    }

    public ZipException(String str, ZipErrorType zipErrorType) {
        super(str);
        this.type = zipErrorType;
    }

    public ZipErrorType getType() {
        return this.type;
    }

    public ZipException(String str) {
        super(str);
        this.type = ZipErrorType.UNKNOWN;
    }
}
