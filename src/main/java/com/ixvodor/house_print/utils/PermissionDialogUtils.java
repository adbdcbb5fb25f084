/*
 * Checks runtime permissions before running an action. If a permission is missing, it explains the
 * need in a dialog and then asks through the hosting BaseBindingActivity. Which permissions count
 * depends on the Android version: from SDK 33 the camera and media image access are checked, and
 * below that the legacy read and write storage permissions. A storage refusal on older versions
 * leads to alertDialog, which sends the user to the app's system settings page.
 */
package com.ixvodor.house_print.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

public class PermissionDialogUtils {

    /**
     * Shows a one-button dialog whose message is built from the two texts. The button opens this
     * app's details page in system settings, and a missing settings screen is only logged.
     */
    public static void alertDialog(Activity context, String foregroundContent, String permissionContent) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.dialog_permission_common,
                        foregroundContent,
                        permissionContent))
                .setPositiveButton(R.string.mine_info_sure, (dialogInterface, i) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    try {
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }

    public static void requestOnlyCameraPermission(BaseBindingActivity activity,
                                                   String text,
                                                   String textCamera,
                                                   Runnable agreeRun){
        // Below SDK 33 both storage flags stay true, so only the camera permission decides.
        boolean hasCamera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean hasStorage = true;
        boolean hasStorage2 = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {//android14
            // From SDK 34 both full image access and access to user-selected visual media must be
            // granted.
            hasStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            hasStorage2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {//android13
            hasStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }
        // When everything is granted, the action runs at once with no dialog. agreeRun must be
        // non-null here, although the callback path below checks it.
        if (hasCamera && hasStorage && hasStorage2 ) {
            agreeRun.run();
            return;
        }
        String content = activity.getString(R.string.dialog_permission_camera,
                text,
                textCamera);
        // The explanation dialog comes first, and the system request starts only from its click
        // handler. A refusal is ignored, so the action simply does not run.
        DialogUtils.showPermissionDescribeDialog(activity, content, null, view -> {
            activity.requestOnlyCameraPermission(new BaseBindingActivity.PermissionCallBack() {
                @Override
                public void agreePermission(String permission) {
                    if (agreeRun != null) {
                        agreeRun.run();
                    }
                }

                @Override
                public void refusePermission(String permission) {
                }

                @Override
                public void shouldShowRequestPermission(String permission) {
                }
            });
        });
    }

    /**
     * From SDK 33, storage goes through the camera helper with the same texts, so the camera
     * permission is required there as well.
     */
    public static void requestStoragePermission(BaseBindingActivity activity,
                                                String content,
                                                String contentStorage,
                                                Runnable agreeRun) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestOnlyCameraPermission(activity, content, contentStorage, agreeRun);
            return;
        }
        // Both legacy storage permissions must be granted for the action to run directly.
        boolean hasWrite = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        boolean hasRead = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        if (hasWrite && hasRead) {
            agreeRun.run();
            return;
        }
        String contentTemp = activity.getString(R.string.dialog_permission_storage,
                content,
                contentStorage);
        DialogUtils.showPermissionDescribeDialog(activity, contentTemp, null, view -> {
            activity.requestStoragePermission(new BaseBindingActivity.PermissionCallBack() {
                @Override
                public void agreePermission(String permission) {
                    if (agreeRun != null) {
                        agreeRun.run();
                    }
                }

                @Override
                public void refusePermission(String permission) {
                    // On refusal, the user is pointed to app settings with a message naming the
                    // storage need.
                    alertDialog(activity, contentStorage, activity.getString(R.string.custom_text_storage));
                }

                @Override
                public void shouldShowRequestPermission(String permission) {

                }
            });
        });
    }
}
