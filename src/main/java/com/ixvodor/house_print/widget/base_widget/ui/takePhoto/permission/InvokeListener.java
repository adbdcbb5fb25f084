package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.permission;

import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model.InvokeParam;

/**
 * Asked before each TakePhoto call that needs permissions; the call goes ahead unless the answer
 * is {@link PermissionManager.TPermissionType#WAIT} (the permissions are being requested).
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
