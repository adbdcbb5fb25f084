/*
 * Runs a check-then-ask cycle, through the PermissionsDispatcher library's PermissionUtils, for
 * each of seven permission groups on a BaseBindingActivity. Each ...WithPermissionCheck method
 * calls the matching target method at once when every permission in its group is already held.
 * Otherwise it asks the system, tagging the request with the group's request code. The activity
 * must forward its onRequestPermissionsResult here: the code picks the group, a full grant runs
 * the same target method, and a denial calls one of two target callbacks depending on the
 * rationale check. Nothing is held but constant tables.
 */
package com.company.base_library.base.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.base.viewmodel.BaseViewModel;

import permissions.dispatcher.PermissionUtils;

final class BaseBindingActivityPermissionsDispatcher {

    /**
     * Request codes 0 to 6, one per group; they must stay distinct, because
     * onRequestPermissionsResult uses the code alone to decide which group a result belongs to.
     */
    private static final int REQUEST_REQUESTBLUETOOTHPERMISSIONREQUEST = 0;
    private static final int REQUEST_REQUESTLOCATIONPERMISSIONBELOW30REQUEST = 1;
    private static final int REQUEST_REQUESTONLYCAMERAPERMISSIONREQUEST = 2;
    private static final int REQUEST_REQUESTSTORAGEANDCAMERAANDROID33 = 3;
    private static final int REQUEST_REQUESTSTORAGEANDCAMERAANDROID34 = 4;
    private static final int REQUEST_REQUESTSTORAGECAMERAPERMISSIONREQUEST = 5;
    private static final int REQUEST_REQUESTSTORAGEPERMISSIONREQUEST = 6;
    /**
     * Each permission group pairs with the request code of the same suffix; one array serves the
     * initial self-check, the system request and the rationale check after a denial, so editing it
     * changes all three steps.
     */
    private static final String[] PERMISSION_REQUESTBLUETOOTHPERMISSIONREQUEST = new String[] {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"};
    private static final String[] PERMISSION_REQUESTLOCATIONPERMISSIONBELOW30REQUEST = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private static final String[] PERMISSION_REQUESTONLYCAMERAPERMISSIONREQUEST = new String[] {"android.permission.CAMERA"};
    private static final String[] PERMISSION_REQUESTSTORAGEANDCAMERAANDROID33 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
    private static final String[] PERMISSION_REQUESTSTORAGEANDCAMERAANDROID34 = new String[] {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
    private static final String[] PERMISSION_REQUESTSTORAGECAMERAPERMISSIONREQUEST = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private static final String[] PERMISSION_REQUESTSTORAGEPERMISSIONREQUEST = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Holds only static methods; the private constructor keeps it from being instantiated.
     */
    private BaseBindingActivityPermissionsDispatcher() {
    }

    static <V extends ViewDataBinding,VM extends BaseViewModel> void requestBluetoothPermissionRequestWithPermissionCheck(@NonNull BaseBindingActivity<V,VM> target) {
        // hasSelfPermissions is true only when every permission in the group is granted; with
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT granted but BLUETOOTH_ADVERTISE not, this falls
        // through and the whole group is requested.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSIONREQUEST)) {
            target.requestBluetoothPermissionRequest();
        } else {
            // The request is asynchronous: the target method does not run here, but later from
            // onRequestPermissionsResult if the user grants the whole group.
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLUETOOTHPERMISSIONREQUEST, REQUEST_REQUESTBLUETOOTHPERMISSIONREQUEST);
        }
    }

    static <V extends ViewDataBinding,VM extends BaseViewModel> void requestLocationPermissionBelow30RequestWithPermissionCheck(@NonNull BaseBindingActivity<V,VM> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTLOCATIONPERMISSIONBELOW30REQUEST)) {
            target.requestLocationPermissionBelow30Request();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTLOCATIONPERMISSIONBELOW30REQUEST, REQUEST_REQUESTLOCATIONPERMISSIONBELOW30REQUEST);
        }
    }

    static <V extends ViewDataBinding,VM extends BaseViewModel> void requestOnlyCameraPermissionRequestWithPermissionCheck(@NonNull BaseBindingActivity<V,VM> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTONLYCAMERAPERMISSIONREQUEST)) {
            target.requestOnlyCameraPermissionRequest();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTONLYCAMERAPERMISSIONREQUEST, REQUEST_REQUESTONLYCAMERAPERMISSIONREQUEST);
        }
    }

    /**
     * Same check-then-ask pattern as above; this group pairs CAMERA with READ_MEDIA_IMAGES, and
     * the 34 variant below adds READ_MEDIA_VISUAL_USER_SELECTED as a third permission.
     */
    static <V extends ViewDataBinding,VM extends BaseViewModel> void requestStorageAndCameraAndroid33WithPermissionCheck(@NonNull BaseBindingActivity<V,VM> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTSTORAGEANDCAMERAANDROID33)) {
            target.requestStorageAndCameraAndroid33();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTSTORAGEANDCAMERAANDROID33, REQUEST_REQUESTSTORAGEANDCAMERAANDROID33);
        }
    }

    static <V extends ViewDataBinding,VM extends BaseViewModel> void requestStorageAndCameraAndroid34WithPermissionCheck(@NonNull BaseBindingActivity<V,VM> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTSTORAGEANDCAMERAANDROID34)) {
            target.requestStorageAndCameraAndroid34();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTSTORAGEANDCAMERAANDROID34, REQUEST_REQUESTSTORAGEANDCAMERAANDROID34);
        }
    }

    static <V extends ViewDataBinding,VM extends BaseViewModel> void requestStorageCameraPermissionRequestWithPermissionCheck(@NonNull BaseBindingActivity<V,VM> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTSTORAGECAMERAPERMISSIONREQUEST)) {
            target.requestStorageCameraPermissionRequest();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTSTORAGECAMERAPERMISSIONREQUEST, REQUEST_REQUESTSTORAGECAMERAPERMISSIONREQUEST);
        }
    }

    static <V extends ViewDataBinding,VM extends BaseViewModel> void requestStoragePermissionRequestWithPermissionCheck(@NonNull BaseBindingActivity<V,VM> target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTSTORAGEPERMISSIONREQUEST)) {
            target.requestStoragePermissionRequest();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTSTORAGEPERMISSIONREQUEST, REQUEST_REQUESTSTORAGEPERMISSIONREQUEST);
        }
    }

    /**
     * Call this from the activity's own onRequestPermissionsResult with the code and results the
     * system delivered; the permission names are not passed in, so the group is recovered from
     * requestCode and the constant arrays above.
     */
    static <V extends ViewDataBinding,VM extends BaseViewModel> void onRequestPermissionsResult(@NonNull BaseBindingActivity<V,VM> target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTBLUETOOTHPERMISSIONREQUEST:
                // verifyPermissions is true only when every entry in grantResults is
                // PERMISSION_GRANTED, so granting two of the three Bluetooth permissions counts as
                // a denial and the target method does not run.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestBluetoothPermissionRequest();
                } else {
                    // After a denial, a false rationale check usually means the system will no
                    // longer show the prompt for this group, so the ...Ask callback is used; true
                    // means a rationale can be shown and the request repeated.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLUETOOTHPERMISSIONREQUEST)) {
                        target.multiDeniedAskBluetooth();
                    } else {
                        target.multiDeniedBluetooth();
                    }
                }
                break;
            case REQUEST_REQUESTLOCATIONPERMISSIONBELOW30REQUEST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocationPermissionBelow30Request();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATIONPERMISSIONBELOW30REQUEST)) {
                        target.deniedLocationBelow30Ask();
                    } else {
                        target.deniedLocationBelow30();
                    }
                }
                break;
            case REQUEST_REQUESTONLYCAMERAPERMISSIONREQUEST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestOnlyCameraPermissionRequest();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTONLYCAMERAPERMISSIONREQUEST)) {
                        target.multiDeniedAskOnlyCamera();
                    } else {
                        target.multiDeniedOnlyCamera();
                    }
                }
                break;
            case REQUEST_REQUESTSTORAGEANDCAMERAANDROID33:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestStorageAndCameraAndroid33();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTSTORAGEANDCAMERAANDROID33)) {
                        target.multiDeniedAskStorageAndCameraAndroid33();
                    } else {
                        target.multiDeniedStorageAndCameraAndroid33();
                    }
                }
                break;
            case REQUEST_REQUESTSTORAGEANDCAMERAANDROID34:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestStorageAndCameraAndroid34();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTSTORAGEANDCAMERAANDROID34)) {
                        target.multiDeniedAskStorageAndCameraAndroid34();
                    } else {
                        target.multiDeniedStorageAndCameraAndroid34();
                    }
                }
                break;
            // Callback names differ from the group name here: the storage-plus-camera group
            // reports through multiDeniedAskCamera and multiDeniedCamera.
            case REQUEST_REQUESTSTORAGECAMERAPERMISSIONREQUEST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestStorageCameraPermissionRequest();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTSTORAGECAMERAPERMISSIONREQUEST)) {
                        target.multiDeniedAskCamera();
                    } else {
                        target.multiDeniedCamera();
                    }
                }
                break;
            // The storage-only group reports through the unsuffixed multiDeniedAsk and multiDenied
            // callbacks.
            case REQUEST_REQUESTSTORAGEPERMISSIONREQUEST:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestStoragePermissionRequest();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTSTORAGEPERMISSIONREQUEST)) {
                        target.multiDeniedAsk();
                    } else {
                        target.multiDenied();
                    }
                }
                break;
            // Codes from any other request made by the activity are ignored, so the caller can
            // forward every result without filtering.
            default:
                break;
        }
    }
}
