/*
 * Stand-in for Luban's OnNewCompressListener (top.zibin.luban, served in io.github.lucksiege:compress)
 * under the names the app's code uses: onSuccess gets the compressed file (or the source itself when
 * it is under the size threshold); the failure callback is the one the app names copyUriToCache.
 */
package compressor;

import java.io.File;

public interface CompressListener {
    void onSuccess(String source, File compressFile);

    void copyUriToCache(String source, Throwable e);
}
