/*
 * Receives the outcome of compressing a picked image and hands a file to `uploadFileCoroutine` on
 * the IO dispatcher, in the activity's lifecycle scope. On success the compressed file is uploaded
 * and kept. On failure, `copyUriToCache` copies the original image from `uri` into a timestamped
 * cache file and uploads it with deletion requested. If that copy also fails, the wait dialog is
 * closed and an error tip is shown instead of uploading.
 */
package com.model.sketch3d.ui.ar;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import compressor.CompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import support.KotlinSupport;

public final class ArDrawingCompressCallback implements CompressListener {

    public final ArDrawingActivity activity;
    /**
     * This is the original picked image, read only on the fallback path when compression fails.
     */
    public final Uri uri;

    public ArDrawingCompressCallback(ArDrawingActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    // Compressed, or under the size threshold and left as it is: upload that file. It may be the
    // picked image itself, so it is kept after the upload.
    @Override
    public final void onSuccess(String source, File compressFile) {
        upload(compressFile, false);
    }

    /**
     * The flag is passed through to the upload coroutine together with the activity, and tells it
     * whether the file may be removed afterwards.
     */
    private void upload(File file, boolean deleteAfterUpload) {
        ArDrawingActivity activity = this.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> UploadFileCoroutineKt.uploadFileCoroutine(file, deleteAfterUpload, activity, continuation));
    }

    // Compression failed: fall back to a cached copy of the original image
    public final void copyUriToCache(String source, Throwable e) {
        KotlinSupport.checkNotNullParameter(source, "source");
        KotlinSupport.checkNotNullParameter(e, "e");
        Uri uri = this.uri;
        int i = ArDrawingActivity.requestCode;
        ArDrawingActivity activity = this.activity;

        File file;
        InputStream openInputStream = null;
        try {
            openInputStream = activity.getContentResolver().openInputStream(uri);
            // The current time in milliseconds goes into the name, so successive fallbacks get
            // distinct files in the app cache directory.
            File createTempFile = new File(activity.getCacheDir(), "temp_upload_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);

            try {
                // A null input stream skips the copy and leaves an empty temp file, which is still
                // uploaded.
                if (openInputStream != null) {
                    ByteStreamsKt.copyTo(openInputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                }
                KotlinSupport.closeFinally(fileOutputStream, null);
                if (openInputStream != null) {
                    openInputStream.close();
                }
                file = createTempFile;
            } catch (Throwable th) {
                // Any Exception raised while copying or closing ends with `file` null, after both
                // streams are closed with the original error attached; an Error still propagates.
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        KotlinSupport.closeFinally(fileOutputStream, th);
                        KotlinSupport.closeFinally(openInputStream, th);
                        throw th2;
                    } catch (Exception e2) {
                        file = null;
                    }
                }
            }
        } catch (Exception e2) {
            // This closes the input stream in case it opened before creating the output file
            // failed.
            KotlinSupport.closeFinally(openInputStream, e2);
            file = null;
        }

        if (file != null) {
            upload(file, true);
            return;
        }

        // Reached only when no file could be produced; the wait dialog shown before compression is
        // dismissed before the error tip.
        WaitDialog.dismiss();
        TipDialog.show("文件处理失败", WaitDialog.TYPE.ERROR);
    }
}
