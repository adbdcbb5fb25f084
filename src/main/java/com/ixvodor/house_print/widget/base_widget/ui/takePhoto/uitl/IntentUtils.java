/*
 * Builds the two intents a take-photo request starts: the system camera writing to a given Uri,
 * and the in-app ImageSelectActivity configured through its extras.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;

/**
 * Intents of the take-photo requests.
 */
public class IntentUtils {

    /**
     * The camera, writing the picture to outPutUri.
     */
    public static Intent getCaptureIntent(Uri outPutUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full picture to this Uri instead of returning a
        // thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        // The grant flags let the camera app use a content Uri of this app, such as one from the
        // FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * The album picker, returning up to limit pictures under "images".
     */
    public static Intent getPickMultipleSelectIntent(TContextWrap contextWrap, int limit) {
        // The defaults show all pictures and give the picker no take-photo entry.
        return getPickMultipleSelectIntent(contextWrap, limit, true, false);
    }

    public static Intent getPickMultipleSelectIntent(TContextWrap contextWrap, int limit, boolean showAll, boolean isNeedTakePhoto) {
        Intent intent = new Intent(contextWrap.getActivity(), ImageSelectActivity.class);
        intent.putExtra(ImageSelectActivity.EXTRA_SELECT_TYPE, ImageSelectActivity.IntoImageSelectType.Common);
        intent.putExtra(ImageSelectActivity.EXTRA_LIMIT, limit);
        intent.putExtra(ImageSelectActivity.EXTRA_SHOW_ALL, showAll);
        intent.putExtra(ImageSelectActivity.EXTRA_NEED_TAKE_PHOTO, isNeedTakePhoto);
        return intent;
    }
}
