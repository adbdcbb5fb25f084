/*
 * Callbacks for firmware update progress, given as current and total counts, and for success or
 * failure.
 */
package com.ixvodor.connect_library.listener;

/**
 * description: 打印机程序升级接口
 */
public interface IPrinterUpdateFirmwareInterface {

    void onProgress(long current, long total);

    void onSuccess();

    void onFailed();
}
