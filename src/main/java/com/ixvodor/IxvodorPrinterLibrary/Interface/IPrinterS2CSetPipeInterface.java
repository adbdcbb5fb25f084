/*
 * Reports whether setting the pipe succeeded, as a single boolean.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

public interface IPrinterS2CSetPipeInterface {
    void onSetPipeResultEvent(boolean status);
}
