/*
 * Single-method callback that hands one boolean flag to its implementer.
 */
package com.ixvodor.house_print.widget.base_widget.listener;

public interface OnDeviceNeedUpdateFirmwareCallback {

    void onUpdateFirmware(boolean update);

}
