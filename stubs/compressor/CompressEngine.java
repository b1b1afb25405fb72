/*
 * Stand-in for Luban's engine state (top.zibin.luban.Luban, served in io.github.lucksiege:compress) as
 * the app's inlined copy of Luban's launch fills it. It is the main-thread handler's callback: it hands
 * each result that TaskRunnable posts to the listener.
 */
package compressor;

import android.os.Handler;
import android.os.Message;

import java.io.File;

public final class CompressEngine implements Handler.Callback {
    public static final int MSG_SUCCESS = 0;
    public static final int MSG_ERROR = 1;
    public static final String KEY_SOURCE = "source";

    public String targetDir;
    public CompressListener compressListener;
    public int leastCompressSize;
    public Handler handler;

    @Override
    public boolean handleMessage(Message msg) {
        if (compressListener == null) {
            return false;
        }
        String source = msg.getData().getString(KEY_SOURCE);
        if (msg.what == MSG_SUCCESS) {
            compressListener.onSuccess(source, (File) msg.obj);
        } else if (msg.what == MSG_ERROR) {
            compressListener.copyUriToCache(source, (Throwable) msg.obj);
        }
        return false;
    }
}
