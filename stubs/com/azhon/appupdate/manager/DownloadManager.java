// Stand-in for azhon appupdate (io.github.azhon:appupdate): when the offered versionCode is newer
// than the installed app's, an AlertDialog shows versionName and description, and OK fetches apkUrl
// with OkHttp into the external cache dir under apkName. Installing is left to the device.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import client.ClientHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike the library, which downloads in its own service and shows a progress notification, this
 * stub fetches with the shared OkHttp client and shows no progress; a failed call writes nothing,
 * and a non-success response or a copy error deletes the partly written file and rethrows.
 */
public final class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    public void download() {
        Activity activity = builder.activity;
        long installedVersionCode;
        try {
            installedVersionCode = PackageInfoCompat.getLongVersionCode(
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (builder.apkVersionCode <= installedVersionCode) {
            return;
        }
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setIcon(builder.smallIcon)
                .setTitle(builder.apkVersionName)
                .setMessage(builder.apkDescription)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> fetchApk(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
    }

    private void fetchApk(Activity activity) {
        File apkFile = new File(activity.getExternalCacheDir(), builder.apkName);
        Request request = new Request.Builder().url(builder.apkUrl).build();
        ClientHolder.instance.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Nothing was written; the offer comes again on the next start.
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response body = response; InputStream in = body.body().byteStream()) {
                    if (!body.isSuccessful()) {
                        throw new IOException("HTTP " + body.code() + " for " + builder.apkUrl);
                    }
                    Files.copy(in, apkFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    apkFile.delete();
                    throw e;
                }
            }
        });
    }

    public static final class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkDescription;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
