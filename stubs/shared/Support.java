/*
 * Stand-in for an R8-merged helper class, as the zip4j header reader copied into
 * app.multi.MultiTypeHolder (kinds 15, 16) and coil's request code call it; hands on to zip4j and
 * Kotlin's own helpers.
 */
package shared;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import net.lingala.zip4j.headers.HeaderUtil;
import net.lingala.zip4j.util.BitUtils;
import net.lingala.zip4j.util.Zip4jUtil;

public final class Support {
    public static int readFully(InputStream stream, byte[] buffer, int offset, int length) throws IOException {
        return Zip4jUtil.readFully(stream, buffer, offset, length);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isBitSet(byte value, int bit) {
        return BitUtils.isBitSet(value, bit);
    }

    public static String decodeName(byte[] bytes, boolean utf8, Charset charset) {
        return HeaderUtil.decodeStringWithCharset(bytes, utf8, charset);
    }
}
