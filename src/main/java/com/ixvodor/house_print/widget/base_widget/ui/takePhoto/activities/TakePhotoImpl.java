/*
 * Each pick or capture call records whether to crop, clears the crop state and launches its screen
 * with its own request code. onActivityResult, forwarded by the host, routes by that code. Picked
 * paths or the capture path go straight to takeSuccess, or, with cropping on, into a chain that
 * crops one picture at a time and collects output paths until the queue is empty. The crop flag,
 * capture Uri, queue and collected paths are written in onSaveInstanceState and read back in
 * onCreate, so a chain can continue after the activity is recreated.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.CropOptions;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TException;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TImage;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TIntentWap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.IntentUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUriParse;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * TakePhoto over the app's album picker ({@link ImageSelectActivity}), the system camera and the
 * app's crop screen (CropImageActivity with "imageUri", "outPutUri", "onlyCrop"; it answers with
 * "output"). Pictures reach the listener as file paths.
 */
public class TakePhotoImpl implements TakePhoto {

    /**
     * One distinct request code per launched screen. onActivityResult returns early for any other
     * code, so a host may forward every result.
     */
    static final int REQUEST_PICK = 7101;
    static final int REQUEST_CAPTURE = 7102;
    static final int REQUEST_CROP = 7103;

    /**
     * Bundle keys under which onSaveInstanceState stores the in-flight state for onCreate to
     * restore.
     */
    private static final String STATE_CROP = "takePhoto.crop";
    private static final String STATE_CAPTURE_URI = "takePhoto.captureUri";
    private static final String STATE_CROP_QUEUE = "takePhoto.cropQueue";
    private static final String STATE_CROPPED = "takePhoto.cropped";
    /**
     * The crop screen is started by class name, so it must exist in this app under exactly this
     * name.
     */
    private static final String CROP_ACTIVITY = "com.ixvodor.house_print.widget.base_widget.ui.photo.CropImageActivity";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    /** crop each picture before handing it back */
    private boolean crop;
    /**
     * Kept so onActivityResult can reach the photo after the camera returns, either to crop it or
     * to look up its file path.
     */
    private Uri captureUri;
    /** picked pictures still waiting to be cropped, and paths of those already cropped */
    private ArrayList<Uri> cropQueue = new ArrayList<>();
    private ArrayList<String> croppedPaths = new ArrayList<>();

    /**
     * contextWrap supplies the activity used below for cache files, path lookups and launching
     * screens.
     */
    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit, boolean showAll, boolean isNeedTakePhoto) {
        crop = false;
        pick(limit, showAll, isNeedTakePhoto);
    }

    @Override
    public void onPickMultiple(int limit, boolean showAll) {
        onPickMultiple(limit, showAll, false);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options, boolean showAll, boolean isNeedTakePhoto) {
        // Cropping is on whenever options is non-null. With null options, this behaves like
        // onPickMultiple.
        crop = options != null;
        pick(limit, showAll, isNeedTakePhoto);
    }

    private void pick(int limit, boolean showAll, boolean isNeedTakePhoto) {
        // Leftovers of an earlier chain that ended in a cancel are dropped before a new run
        // starts.
        cropQueue.clear();
        croppedPaths.clear();
        TUtils.startActivityForResult(contextWrap, new TIntentWap(
                IntentUtils.getPickMultipleSelectIntent(contextWrap, limit, showAll, isNeedTakePhoto), REQUEST_PICK));
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        crop = false;
        capture(outPutUri);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        crop = options != null;
        capture(outPutUri);
    }

    private void capture(Uri outPutUri) {
        captureUri = outPutUri;
        cropQueue.clear();
        croppedPaths.clear();
        TUtils.startActivityForResult(contextWrap, new TIntentWap(IntentUtils.getCaptureIntent(outPutUri), REQUEST_CAPTURE));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing to restore on a first start. On recreation, the fields return to their saved
        // values.
        if (savedInstanceState != null) {
            crop = savedInstanceState.getBoolean(STATE_CROP);
            captureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
            ArrayList<Uri> queue = savedInstanceState.getParcelableArrayList(STATE_CROP_QUEUE);
            ArrayList<String> paths = savedInstanceState.getStringArrayList(STATE_CROPPED);
            // Restored lists replace the fresh empty ones only when present, so the fields never
            // become null.
            if (queue != null) cropQueue = queue;
            if (paths != null) croppedPaths = paths;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The host must call this; without it, a crop chain in progress would lose its queue and
        // collected paths on recreation.
        outState.putBoolean(STATE_CROP, crop);
        outState.putParcelable(STATE_CAPTURE_URI, captureUri);
        outState.putParcelableArrayList(STATE_CROP_QUEUE, cropQueue);
        outState.putStringArrayList(STATE_CROPPED, croppedPaths);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes belong to the host and are ignored.
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE && requestCode != REQUEST_CROP) {
            return;
        }
        // Any non-OK step, including a crop in the middle of a chain, reports one takeCancel. The
        // queue is left as is and cleared by the next pick or capture.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Activity activity = contextWrap.getActivity();
        try {
            if (requestCode == REQUEST_PICK) {
                // A missing or empty list is treated like a cancel.
                ArrayList<Image> images = data == null ? null : data.getParcelableArrayListExtra(ImageSelectActivity.EXTRA_IMAGES);
                if (images == null || images.isEmpty()) {
                    listener.takeCancel();
                    return;
                }
                // Example: picking A, B and C fills the queue with their file Uris. A is removed
                // and cropped now, while B and C wait.
                if (crop) {
                    for (Image image : images) {
                        cropQueue.add(Uri.fromFile(new File(image.path)));
                    }
                    startCrop(cropQueue.remove(0));
                    return;
                }
                ArrayList<TImage> result = new ArrayList<>();
                for (Image image : images) {
                    result.add(new TImage(image.path));
                }
                listener.takeSuccess(new TResult(result));
            } else if (requestCode == REQUEST_CAPTURE) {
                if (crop) {
                    // The camera's output Uri is cropped directly, and the crop result then takes
                    // the last branch.
                    startCrop(captureUri);
                    return;
                }
                // Without cropping, the photo's file path is looked up from the output Uri and
                // delivered alone.
                deliver(TUriParse.getFilePathWithUri(captureUri, activity));
            } else {
                // Crop result: the screen's output Uri comes under "output", and its file path is
                // appended to the collected paths.
                Uri output = data == null ? null : data.getParcelableExtra("output");
                croppedPaths.add(TUriParse.getFilePathWithUri(output, activity));
                // More pictures are waiting, so the next crop starts. Continuing the example,
                // after A's result B starts and only C remains queued.
                if (!cropQueue.isEmpty()) {
                    startCrop(cropQueue.remove(0));
                    return;
                }
                // The queue is empty, so every collected path goes out in one takeSuccess, in pick
                // order, for example [A', B', C'].
                ArrayList<TImage> result = new ArrayList<>();
                for (String path : croppedPaths) {
                    result.add(new TImage(path));
                }
                // Cleared once delivered, so saved state no longer carries these paths.
                croppedPaths.clear();
                listener.takeSuccess(new TResult(result));
            }
        } catch (TException e) {
            // Any TException raised above ends the run with takeFail, a null permission type and
            // an empty result.
            listener.takeFail(null, new TResult(new ArrayList<>()), e.getMessage());
        }
    }

    /**
     * Wraps one path, for the capture without cropping.
     */
    private void deliver(String path) {
        ArrayList<TImage> result = new ArrayList<>();
        result.add(new TImage(path));
        listener.takeSuccess(new TResult(result));
    }

    private void startCrop(Uri source) {
        Activity activity = contextWrap.getActivity();
        // Each crop gets a fresh cache file named after the current time.
        File out = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent().setClassName(activity, CROP_ACTIVITY);
        intent.putExtra("imageUri", source);
        // The output file's Uri passes through TUriParse before it is sent as "outPutUri".
        intent.putExtra("outPutUri", TUriParse.convertFileUriToFileProviderUri(activity, Uri.fromFile(out)));
        // "onlyCrop" is true for every crop launched here.
        intent.putExtra("onlyCrop", true);
        TUtils.startActivityForResult(contextWrap, new TIntentWap(intent, REQUEST_CROP));
    }
}
