package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.CropOptions;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.PermissionManager;

/**
 * Takes pictures with the camera or picks them from the albums, optionally cropping them, and
 * tells the {@link TakeResultListener}. The hosting activity forwards onCreate,
 * onSaveInstanceState and onActivityResult.
 */
public interface TakePhoto {

    /**
     * @param showAll         open on all pictures rather than the first album
     * @param isNeedTakePhoto offer the camera as the first cell
     */
    void onPickMultiple(int limit, boolean showAll, boolean isNeedTakePhoto);

    void onPickMultiple(int limit, boolean showAll);

    void onPickMultipleWithCrop(int limit, CropOptions options, boolean showAll, boolean isNeedTakePhoto);

    void onPickFromCapture(Uri outPutUri);

    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(PermissionManager.TPermissionType type, TResult result, String msg);

        void takeCancel();
    }
}
