/*
 * Handles two results from one ActivityResult launcher on the user-info screen, plus the gender
 * choice from a pop menu. The activity's isLoaded flag tells the two results apart. When it is
 * true, the result is a gallery pick and is sent on to ClipImageActivity with a fresh output file.
 * When it is false, the result is the cropped image, and its saved path is uploaded in a
 * coroutine. avatarFilePath carries the crop output path from the first step to the second and is
 * emptied whenever a result is not OK.
 */
package com.model.sketch3d.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResult;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import databinding.UserInfoBinding;

import java.io.File;

public final class UserInfoResultCallback implements androidx.activity.result.ActivityResultCallback, OnMenuItemClickListener {
    public final UserInfoActivity activity;

    public UserInfoResultCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int requestCode = UserInfoActivity.REQUEST_CODE;
        final UserInfoActivity userInfoActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        Uri uri = null;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // A picked image is cropped to a square first; the cropped result is then uploaded
            if (userInfoActivity.isLoaded) {
                Intent data = activityResult.getData();
                // A pick with no data Intent or no URI does nothing and leaves isLoaded true.
                if (data != null) {
                    uri = data.getData();
                }
                if (uri != null) {
                    Intent intent2 = new Intent(userInfoActivity, ClipImageActivity.class);
                    intent2.addFlags(1);
                    intent2.addFlags(2);
                    intent2.setDataAndType(uri, "image/*");
                    intent2.putExtra("aspectX", 1);
                    intent2.putExtra("aspectY", 1);
                    intent2.putExtra("crop", "true");
                    File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
                    // Naming by the current time in milliseconds gives each crop its own file in
                    // the public DCIM directory.
                    String fileName = System.currentTimeMillis() + "_crop_temp.png";
                    File cropFile = new File(dir, fileName);
                    // The directory is created before launch so the crop screen can write to the
                    // path. File objects are only paths, so building cropFile first is harmless.
                    dir.mkdirs();
                    String filePath = cropFile.getAbsolutePath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
                    // Stored before launch because the upload branch later reads the crop output
                    // from this path, not from the returned Intent.
                    userInfoActivity.avatarFilePath = filePath;
                    // ClipImageActivity ignores these size extras and writes a 200 by 200 image.
                    intent2.putExtra("outputX", 512);
                    intent2.putExtra("outputY", 512);
                    intent2.putExtra("scale", true);
                    intent2.putExtra("return-data", false);
                    intent2.putExtra("output", Uri.fromFile(cropFile));
                    intent2.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent2.putExtra("noFaceDetection", true);
                    // Cleared before relaunching the same launcher so that the crop's result takes
                    // the upload branch.
                    userInfoActivity.isLoaded = false;
                    userInfoActivity.imagePicker.launch(intent2);
                }
            } else {
                String value = userInfoActivity.avatarFilePath;
                // An empty path means no crop output was recorded, so the upload is refused with a
                // toast.
                if (value.length() == 0) {
                    Toaster.show("图片上传失败");
                } else {
                    WaitDialog.show("图片上传中...");
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(userInfoActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new UploadAvatarCoroutine(userInfoActivity).invoke(continuation));

                }
            }
        } else {
            // A cancelled or failed result discards any recorded path, so a later result cannot
            // upload a stale crop.
            userInfoActivity.avatarFilePath = "";
        }
    }

    @Override
    public final boolean onClick(Object popMenu, CharSequence charSequence, int position) {
        PopMenu pop = (PopMenu) popMenu;
        final UserInfoActivity userInfoActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfoActivity, "this$0");
        UserInfoBinding userInfoBinding = userInfoActivity.binding;
        // Throws if the screen's binding is gone.
        if (userInfoBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        // The menu text is shown as is, and the item's index is kept as the gender value, e.g. the
        // second item stores 1.
        userInfoBinding.genderTv.setText(charSequence);
        userInfoActivity.gender = position;
        return false;
    }
}
