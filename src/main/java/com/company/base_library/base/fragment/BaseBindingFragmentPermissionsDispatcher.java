/*
 * Routes runtime-permission requests for BaseBindingFragment through PermissionsDispatcher's
 * PermissionUtils, one permission group per request code. Each WithPermissionCheck method first
 * checks whether the activity already holds every permission in its group; if so it calls the
 * fragment's matching method at once, otherwise it asks the system with that group's request code.
 * The fragment's own result handler must pass results to onRequestPermissionsResult, which maps
 * the code back to its group and then runs either the same granted method or one of two denial
 * callbacks. Each request code and permission array are used only as a pair.
 */
package com.company.base_library.base.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.base.viewmodel.BaseViewModel;

import permissions.dispatcher.PermissionUtils;

final class BaseBindingFragmentPermissionsDispatcher {
  /**
   * Request codes 7 to 10 each stand for one permission group; they must stay distinct from each
   * other and from any other request codes the fragment uses, or a result would reach the wrong
   * callbacks.
   */
  private static final int REQUEST_REQUESTLOCATIONPERMISSIONABOVE30REQUEST = 7;

  private static final int REQUEST_REQUESTLOCATIONPERMISSIONBELOW30REQUEST = 8;

  private static final int REQUEST_REQUESTSTORAGECAMERAPERMISSIONREQUEST = 9;

  private static final int REQUEST_REQUESTSTORAGEPERMISSIONREQUEST = 10;

  /**
   * All five must be granted together: both location permissions plus the Bluetooth scan,
   * advertise and connect permissions.
   */
  private static final String[] PERMISSION_REQUESTLOCATIONPERMISSIONABOVE30REQUEST = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"};

  private static final String[] PERMISSION_REQUESTLOCATIONPERMISSIONBELOW30REQUEST = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  /**
   * Storage and camera are requested in one dialog, so a denial of any one of the three counts as
   * a denial of the group.
   */
  private static final String[] PERMISSION_REQUESTSTORAGECAMERAPERMISSIONREQUEST = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final String[] PERMISSION_REQUESTSTORAGEPERMISSIONREQUEST = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Holds only static helpers, so it is never instantiated.
   */
  private BaseBindingFragmentPermissionsDispatcher() {
  }

  /**
   * verifyPermissions passes only when every entry in grantResults is granted, so one denied
   * permission in a group leads to the denial branch. In that branch a false rationale check picks
   * the Ask callback: for example, a user who denied and chose not to be asked again gets
   * deniedLocationAboveAsk, while a plain first denial gets deniedLocationAbove30.
   */
  static <V extends ViewDataBinding, VM extends BaseViewModel> void onRequestPermissionsResult(@NonNull BaseBindingFragment<V, VM> target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTLOCATIONPERMISSIONABOVE30REQUEST:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestLocationPermissionAbove30Request();
        } else {
          // The rationale check uses the same array that was requested, so it reflects the group's
          // permissions.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATIONPERMISSIONABOVE30REQUEST)) {
            target.deniedLocationAboveAsk();
          } else {
            target.deniedLocationAbove30();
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
      // Results for unknown request codes are ignored here, leaving them to whatever else handles
      // the fragment's results.
      default:
        break;
    }
  }

  static <V extends ViewDataBinding, VM extends BaseViewModel> void requestLocationPermissionAbove30RequestWithPermissionCheck(@NonNull BaseBindingFragment<V, VM> target) {
    // requireActivity throws if the fragment is not attached, so these helpers must only be called
    // while it is attached to an activity.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTLOCATIONPERMISSIONABOVE30REQUEST)) {
      target.requestLocationPermissionAbove30Request();
    } else {
      // The fragment's own requestPermissions is used so the result comes back to the fragment
      // rather than its activity.
      target.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSIONABOVE30REQUEST, REQUEST_REQUESTLOCATIONPERMISSIONABOVE30REQUEST);
    }
  }

  static <V extends ViewDataBinding, VM extends BaseViewModel> void requestLocationPermissionBelow30RequestWithPermissionCheck(@NonNull BaseBindingFragment<V, VM> target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTLOCATIONPERMISSIONBELOW30REQUEST)) {
      target.requestLocationPermissionBelow30Request();
    } else {
      target.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSIONBELOW30REQUEST, REQUEST_REQUESTLOCATIONPERMISSIONBELOW30REQUEST);
    }
  }

  static <V extends ViewDataBinding, VM extends BaseViewModel> void requestStorageCameraPermissionRequestWithPermissionCheck(@NonNull BaseBindingFragment<V, VM> target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTSTORAGECAMERAPERMISSIONREQUEST)) {
      target.requestStorageCameraPermissionRequest();
    } else {
      target.requestPermissions(PERMISSION_REQUESTSTORAGECAMERAPERMISSIONREQUEST, REQUEST_REQUESTSTORAGECAMERAPERMISSIONREQUEST);
    }
  }

  static <V extends ViewDataBinding, VM extends BaseViewModel> void requestStoragePermissionRequestWithPermissionCheck(@NonNull BaseBindingFragment<V, VM> target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTSTORAGEPERMISSIONREQUEST)) {
      target.requestStoragePermissionRequest();
    } else {
      target.requestPermissions(PERMISSION_REQUESTSTORAGEPERMISSIONREQUEST, REQUEST_REQUESTSTORAGEPERMISSIONREQUEST);
    }
  }
}
