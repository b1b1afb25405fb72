/*
 * Stand-in for Luban's Uri input (top.zibin.luban, served in io.github.lucksiege:compress): opens the
 * picked image's Uri through the builder's context. A content Uri is reported as its text, any other
 * as its file path, which is what Luban compares against the size threshold.
 */
package compressor;

import android.net.Uri;

import compressoptions.CompressBuilder;

import java.io.IOException;
import java.io.InputStream;

import top.zibin.luban.InputStreamAdapter;

public final class UriStreamProvider extends InputStreamAdapter implements StreamProvider {
    private final CompressBuilder builder;
    private final Uri uri;

    public UriStreamProvider(CompressBuilder builder, Uri uri) {
        this.builder = builder;
        this.uri = uri;
    }

    @Override
    public InputStream openInternal() throws IOException {
        return builder.context.getContentResolver().openInputStream(uri);
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public String getPath() {
        return "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
    }
}
