/*
 * Gives picture-taking screens a TakePhoto object wrapped in a proxy from
 * TakePhotoInvocationHandler, with the activity serving as both result listener and
 * InvokeListener. invoke, the InvokeListener callback, asks PermissionManager about a called
 * method. A WAIT answer parks the call in invokeParam until onRequestPermissionsResult either
 * replays it or reports a failure through takeFail. Saved state and activity results reach
 * takePhoto before the base class handles them.
 */
package com.ixvodor.house_print.widget.base_widget.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhoto;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.TakePhotoImpl;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.InvokeParam;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TContextWrap;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.TResult;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.InvokeListener;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.PermissionManager;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission.TakePhotoInvocationHandler;

/**
 * Base of the screens that take or pick pictures: holds a {@link TakePhoto} (its calls wait for
 * the permissions they need) and forwards the activity's state, results and permission answers to
 * it. Subclasses override takeSuccess to use the pictures.
 */
public abstract class BasePhotoActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingActivity<V, VM>
        implements TakePhoto.TakeResultListener, InvokeListener {

    protected TakePhoto takePhoto;
    /**
     * Only one call can be parked while permissions are asked for, and a later WAIT replaces an
     * earlier one.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before the base class runs initData, so the screens can use it from there on.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        // takePhoto gets the saved state before super.onCreate runs.
        takePhoto.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A NOT_NEED answer, or having no parked call, leaves nothing to resume here.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (type == PermissionManager.TPermissionType.NOT_NEED || invokeParam == null) {
            return;
        }
        // The parked call is cleared before it runs, so a replay that waits again can park itself
        // anew, and a repeated answer cannot run it twice.
        InvokeParam held = invokeParam;
        invokeParam = null;
        if (type == PermissionManager.TPermissionType.GRANTED) {
            // Runs the call that waited for the permissions, through the proxy again.
            try {
                // Invoking on the proxy rather than on the plain TakePhotoImpl sends the replay
                // through the permission check again instead of bypassing it.
                held.getMethod().invoke(held.getProxy(), held.getArgs());
            } catch (Exception e) {
                // The exception's message may be null, and then takeFail shows no toast.
                takeFail(type, null, e.getMessage());
            }
        } else {
            // Any answer other than GRANTED is reported without a message, so the default takeFail
            // shows nothing.
            takeFail(type, null, null);
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT parks the call, but the type is returned in every case.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(PermissionManager.TPermissionType type, TResult result, String msg) {
        // Only failures that carry a message show a toast.
        if (msg != null) {
            ToastUtils.showShortSafe(msg);
        }
    }

    @Override
    public void takeCancel() {
    }
}
