/*
 * Takes the result of the image picker and starts compression of the first picked item. It turns
 * that item's path into a Uri and shows a wait dialog. It then sets up a `CompressEngine` whose
 * listener is an `ArDrawingCompressCallback` for the same Uri, and queues one task per stream
 * provider on AsyncTask's serial executor. Upload or error handling continues in that callback;
 * cancelling the picker does nothing.
 */
package com.model.sketch3d.ui.ar;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import compressoptions.CompressBuilder;

import compressor.CompressEngine;
import compressor.StreamProvider;
import compressor.UriStreamProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import support.KotlinSupport;

import tasks.TaskRunnable;

public final class ArDrawingImagePickCallback implements OnResultCallbackListener<LocalMedia> {

    public final ArDrawingActivity activity;

    public ArDrawingImagePickCallback(ArDrawingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        KotlinSupport.checkNotNullParameter(result, "result");
        LocalMedia localMedia = (LocalMedia) kotlin.collections.CollectionsKt.firstOrNull(result);
        // An empty result returns before any dialog is shown, so there is nothing to dismiss.
        if (localMedia == null) return;

        String path = localMedia.getAvailablePath();
        KotlinSupport.checkNotNull(path);
        Uri uri;
        if (StringsKt.startsWith(path, "content://", false) || StringsKt.startsWith(path, "file://", false)) {
            uri = Uri.parse(path);
        } else {
            uri = Uri.fromFile(new File(path));
        }

        KotlinSupport.checkNotNull(uri);
        int i = ArDrawingActivity.requestCode;
        ArDrawingActivity activity = this.activity;

        WaitDialog.show("压缩中...");

        CompressBuilder builder = new CompressBuilder();

        builder.context = activity;
        ArrayList imageList = new ArrayList<>();

        imageList.add(new UriStreamProvider(builder, uri));

        // The same Uri is given to the callback so its fallback can copy the original if
        // compression fails.
        ArDrawingCompressCallback compressCallback = new ArDrawingCompressCallback(activity, uri);

        CompressEngine engine = new CompressEngine();

        engine.targetDir = null;
        engine.compressListener = compressCallback;
        // This is the size under which the image is left uncompressed; its unit is defined by
        // CompressEngine.
        engine.leastCompressSize = 100;
        // The engine is the handler's callback on the main looper, so its messages are processed
        // on the main thread.
        engine.handler = new Handler(Looper.getMainLooper(), engine);

        if (imageList.size() == 0) {
            compressCallback.copyUriToCache("", new NullPointerException("image file cannot be null"));
        } else {
            Iterator iterator = imageList.iterator();
            while (iterator.hasNext()) {
                StreamProvider provider = (StreamProvider) iterator.next();
                // The serial executor runs the queued tasks one at a time, off the main thread.
                AsyncTask.SERIAL_EXECUTOR.execute(new TaskRunnable(
                    engine,
                    10,
                    builder.context,
                    provider));
                // Each provider is removed from the list once it has been queued.
                iterator.remove();
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
