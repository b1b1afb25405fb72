/*
 * Reacts to the outcome of a runtime permission request for one of two screens, chosen by the
 * request code given at construction. On denial it shows a toast and, when the user has blocked
 * further prompts, opens the permission settings page. On a full grant it continues the action
 * that needed the permission: picking an avatar image or saving a screenshot. The activity field
 * is cast to the concrete screen type, so the code and the activity passed in must match or a
 * ClassCastException is thrown.
 */
package com.model.sketch3d.ui.mine;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.Toaster;
import com.model.sketch3d.ui.model.ModelExhibitionActivity;
import com.model.sketch3d.ui.model.SaveScreenshotToGalleryKt;

import java.util.ArrayList;

public final class PermissionResultHandler implements com.hjq.permissions.OnPermissionCallback {
    /**
     * 0 selects the user-info flow; every other value selects the model-exhibition flow.
     */
    public final int requestCode;
    public final AppCompatActivity activity;

    public PermissionResultHandler(AppCompatActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    // Type 0 belongs to UserInfoActivity, any other to ModelExhibitionActivity
    @Override
    public final void onDenied(ArrayList arrayList, boolean doNotAskAgain) {
        int code = this.requestCode;
        AppCompatActivity appCompatActivity = this.activity;
        switch (code) {
            case 0:
                // With prompts blocked the system dialog cannot appear again, so the user is sent
                // to the settings screen for the denied permissions, started with request code
                // 1025.
                if (doNotAskAgain) {
                    Toaster.show("被永久拒绝授权!");
                    UserInfoActivity mUserInfoActivity = (UserInfoActivity) appCompatActivity;
                    Intent intent = permissions.PermissionUtils.getSmartPermissionIntent(mUserInfoActivity, arrayList);
                    com.hjq.permissions.StartActivityManager.startActivityForResult(mUserInfoActivity, intent, 1025);
                } else {
                    Toaster.show("获取权限失败!");
                }
                break;
            default:
                if (doNotAskAgain) {
                    Toaster.show("被永久拒绝授权!");
                    ModelExhibitionActivity mActivity = (ModelExhibitionActivity) appCompatActivity;
                    Intent intent = permissions.PermissionUtils.getSmartPermissionIntent(mActivity, arrayList);
                    com.hjq.permissions.StartActivityManager.startActivityForResult(mActivity, intent, 1025);
                } else {
                    Toaster.show("获取权限失败!");
                }
                break;
        }
    }

    @Override
    public final void onGranted(ArrayList arrayList, boolean allGranted) {
        int code = this.requestCode;
        AppCompatActivity appCompatActivity = this.activity;
        switch (code) {
            case 0:
                // A partial grant only shows a toast. The image picker opens only when all
                // requested permissions were granted.
                if (!allGranted) {
                    Toaster.show("获取部分权限成功，但部分权限未正常授予");
                } else {
                    UserInfoActivity userInfoActivity = (UserInfoActivity) appCompatActivity;
                    int userInfoRequestCode = UserInfoActivity.REQUEST_CODE;
                    userInfoActivity.getClass();
                    Intent intent2 = new Intent("android.intent.action.PICK");
                    intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // Marks the next launcher result as a raw gallery pick, which
                    // UserInfoResultCallback then forwards to cropping instead of uploading.
                    userInfoActivity.isLoaded = true;
                    userInfoActivity.imagePicker.launch(intent2);
                }
                break;
            default:
                if (!allGranted) {
                    Toaster.show("获取部分权限成功，但部分权限未正常授予");
                } else {
                    ModelExhibitionActivity modelExhibitionActivity = (ModelExhibitionActivity) appCompatActivity;
                    int initialValue = ModelExhibitionActivity.INITIAL_VALUE;
                    modelExhibitionActivity.getClass();
                    // Saving runs on the IO dispatcher within the activity's lifecycle scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(modelExhibitionActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveScreenshotToGalleryKt.saveScreenshotToGallery(modelExhibitionActivity, continuation));
                }
                break;
        }
    }
}
