/*
 * Decides from a TakePhoto method's name which permissions it needs, requests the missing ones,
 * and later classifies the user's answer. checkPermission asks Android under request code
 * REQUEST_CODE_TAKE_PHOTO_PERMISSION. The host must pass its onRequestPermissionsResult arguments
 * to the method of the same name here, which ignores other request codes.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks the permissions a TakePhoto call needs: reading images always, the camera for the
 * capture calls. Missing ones are requested (answer WAIT).
 */
public class PermissionManager {

    public static final int REQUEST_CODE_TAKE_PHOTO_PERMISSION = 2000;

    /**
     * WAIT means a request is pending; the last three values tell which part of a request was
     * refused.
     */
    public enum TPermissionType {
        GRANTED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED, DENIED
    }

    /**
     * READ_MEDIA_IMAGES exists from API 33 (TIRAMISU); older releases use READ_EXTERNAL_STORAGE.
     */
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        // Only methods whose names start with onPick are checked; every other call gets NOT_NEED
        // and runs at once.
        if (!name.startsWith("onPick")) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, storagePermission()) != PackageManager.PERMISSION_GRANTED) {
            missing.add(storagePermission());
        }
        // The camera is added only when the name also contains Capture.
        if (name.contains("Capture")
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        // The request is asynchronous, so WAIT tells the caller to hold the call until the answer
        // arrives.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE_TAKE_PHOTO_PERMISSION);
        return TPermissionType.WAIT;
    }

    /**
     * Reads the answer to the request made by {@link #checkPermission}.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_TAKE_PHOTO_PERMISSION) {
            return TPermissionType.NOT_NEED;
        }
        // An empty answer counts as fully denied.
        if (permissions.length == 0 || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        boolean cameraDenied = false;
        boolean storageDenied = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Any denied permission other than the camera is counted as storage.
                if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    cameraDenied = true;
                } else {
                    storageDenied = true;
                }
            }
        }
        // Example: camera denied and storage granted gives ONLY_CAMERA_DENIED; both denied gives
        // DENIED.
        if (cameraDenied && storageDenied) {
            return TPermissionType.DENIED;
        }
        if (cameraDenied) {
            return TPermissionType.ONLY_CAMERA_DENIED;
        }
        if (storageDenied) {
            return TPermissionType.ONLY_STORAGE_DENIED;
        }
        return TPermissionType.GRANTED;
    }
}
