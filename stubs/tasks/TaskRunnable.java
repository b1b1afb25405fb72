/*
 * Stand-in for Luban's per-image task (top.zibin.luban, served in io.github.lucksiege:compress): it
 * compresses one image with the served Luban (images under the engine's size threshold, in KB, are
 * returned as they are) and posts the file or the error to the engine's handler.
 */
package tasks;

import android.content.Context;
import android.os.Message;

import compressor.CompressEngine;
import compressor.StreamProvider;

import java.io.File;

import top.zibin.luban.Luban;

public final class TaskRunnable implements Runnable {
    private final CompressEngine engine;
    private final int kind;
    private final Context context;
    private final StreamProvider provider;

    public TaskRunnable(CompressEngine engine, int kind, Context context, StreamProvider provider) {
        this.engine = engine;
        this.kind = kind;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public void run() {
        Message msg;
        try {
            Luban.Builder builder = Luban.with(context).load(provider).ignoreBy(engine.leastCompressSize);
            if (engine.targetDir != null) {
                builder.setTargetDir(engine.targetDir);
            }
            File file = builder.get().get(0);
            msg = engine.handler.obtainMessage(CompressEngine.MSG_SUCCESS, file);
        } catch (Exception e) {
            msg = engine.handler.obtainMessage(CompressEngine.MSG_ERROR, e);
        }
        msg.getData().putString(CompressEngine.KEY_SOURCE, provider.getPath());
        engine.handler.sendMessage(msg);
    }
}
