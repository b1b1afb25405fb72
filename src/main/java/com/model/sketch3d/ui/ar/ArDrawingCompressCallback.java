package com.model.sketch3d.ui.ar;

import android.net.Uri;

import androidx.lifecycle.x_2;

import com.google.common.collect.h3_2;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import compressor.CompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlinx.coroutines.k0_2;

import support.KotlinSupport;

/**
 * Compression listener for drawing uploads. On failure it copies the picked image into the cache
 * and uploads that copy instead.
 */
public final class ArDrawingCompressCallback implements CompressListener {

    public final ArDrawingActivity activity;
    public final Uri uri;

    public ArDrawingCompressCallback(ArDrawingActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    // Compression failed: fall back to a cached copy of the original image
    public final void copyUriToCache(String source, Throwable e) {
        // source and e are only null-checked. The copy always reads from uri.
        KotlinSupport.checkNotNullParameter(source, "source");
        KotlinSupport.checkNotNullParameter(e, "e");
        Uri uri = this.uri;
        int i = ArDrawingActivity.requestCode;
        ArDrawingActivity activity = this.activity;

        File file;
        try {
            InputStream openInputStream = activity.getContentResolver().openInputStream(uri);
            // The timestamp keeps a later fallback from overwriting an earlier copy. The .jpg
            // suffix is used whatever the source format is.
            File createTempFile = new File(activity.getCacheDir(), "temp_upload_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);

            try {
                // openInputStream may return null. The temp file is then left empty but is still
                // uploaded.
                if (openInputStream != null) {
                    h3_2.b(openInputStream, fileOutputStream);
                }
                KotlinSupport.closeFinally(fileOutputStream, null);
                if (openInputStream != null) {
                    openInputStream.close();
                }
                file = createTempFile;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        KotlinSupport.closeFinally(fileOutputStream, th);
                        throw th2;
                    } catch (Exception e2) {
                        file = null;
                    }
                }
            }
        } catch (Exception e2) {
            // Failures while opening the input or creating the temp file also end here.
            file = null;
        }

        if (file != null) {
            // Only a file that was copied completely is uploaded. This path does not dismiss the
            // wait dialog.
            com.google.common.primitives.a_2.U(
                x_2.i(activity),
                k0_2.b,
                new UploadFileCoroutine(file, true, activity, null),
                2
            );
            return;
        }

        // Closes the dialog opened before compression started, then reports the failure.
        WaitDialog.dismiss();
        TipDialog.show("文件处理失败", WaitDialog.TYPE.ERROR);
    }
}
