/*
 * Gives apps an abstract printer facade: the constructor builds one PrintPPPrinter bound to this
 * object, the context and the status listener, and every other public concrete method passes its
 * arguments unchanged to a single call on that printer. The query methods return void, while
 * connect, isConnected, portSendCmd, printerStatus, read and getPrinterType hand back whatever the
 * printer returns. Subclasses must supply onConnected, onReceive and ondisConnected. Firmware
 * updates are the one case that does more than forward.
 */
package com.example.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.example.sdk.update.PrinterUpdater;

import java.io.IOException;

public abstract class PrintPP {


    /**
     * Assigned only in the constructor, so every forwarding method reaches the same printer
     * object.
     */
    private BasePrinter printer;

    /**
     * The one-argument overload forwards to storeBitmapInFlash. The depth overload below forwards to
     * storeBitmapInFlashInParts instead.
     */
    public void downloadBmpToFlashSafe(Bitmap bmp) throws IOException {
        printer.storeBitmapInFlash(bmp);
    }

    public void printBitmap(Bitmap bmp, int depth) {
        printer.printBitmap(bmp, depth);
    }

    public void downloadBmpToFlashSafe(Bitmap bmp, int depth) throws IOException {
        printer.storeBitmapInFlashInParts(bmp, depth);
    }

    public void printBitmap(byte[] printData, int printLength, int offset, int flag) {
        printer.printRaster(printData, printLength, offset, flag);
    }

    /**
     * This is passed out before any subclass constructor body has run, so the printer holds a
     * partly built object until construction finishes.
     */
    public PrintPP(Context context, OnPrinterStatusListener listener) {
        printer = new PrintPPPrinter(this, context, listener);
    }

    public void PrinterModel() {
        printer.queryModel();
    }

    public void PrinterSN() {
        printer.querySerialNumber();
    }

    public void backoffPaper() {
        printer.retractPaper();
    }

    public void checkbmpFromFlash() {
        printer.checkFlashBitmap();
    }

    public boolean connect(String name, String address) {
        return printer.connect(name, address);
    }

    public void disconnect() {
        printer.disconnect();
    }

    /**
     * Unlike either downloadBmpToFlashSafe overload, this calls storeBitmapInFlashUnconfirmed and
     * declares no IOException.
     */
    public void downloadBmpToFlash(Bitmap bmp) {
        printer.storeBitmapInFlashUnconfirmed(bmp);
    }

    public void enablePrinter() {
        printer.startPrintJob();
    }

    public void flush() {
        printer.handshake();
    }

    public void getLabelHeight(int heightVal, OnGetHeightListener listener) {
        printer.measureLabelHeight(heightVal, listener);
    }

    public String getPrinterType() {
        return printer.getPrinterModel();
    }

    public boolean isConnected() {
        return printer.isConnected();
    }

    public void learnLabelGap() {
        printer.learnLabelGap();
    }

    /**
     * None of the methods in this class calls these three callbacks; the subclass has to implement
     * them.
     */
    public abstract void onConnected();

    public abstract void onReceive(byte[] receviedData);


    public abstract void ondisConnected();

    public boolean portSendCmd(byte[] writeBuf) {
        return printer.sendData(writeBuf);
    }

    public void printLinedots(int offsetVal) {
        printer.feedPaper(offsetVal);
    }

    public void printerBatteryVol() {
        printer.queryBattery();
    }

    public void printerBtVersion() {
        printer.queryBluetoothVersion();
    }

    public void printerBtname() {
        printer.queryBluetoothName();
    }

    public void printerMac() {
        printer.queryBluetoothAddress();
    }

    public void printerPosition() {
        printer.feedToNextGap();
    }

    public boolean printerStatus() {
        return printer.queryStatus();
    }

    public void printerVersion() {
        printer.queryFirmwareVersion();
    }

    public void printerWakeup() {
        printer.wakeUp();
    }

    public byte[] read(int timeout) {
        return printer.readResponse(timeout);
    }

    /**
     * All seven values go to setClock in this order, with no range checks.
     */
    public void setCurrentTime(int year, int month, int day, int hour, int min, int step, int week) {
        printer.setClock(year, month, day, hour, min, step, week);
    }

    public void setIsConnect(boolean isCon) {
        printer.setReady(isCon);
    }

    public void setPrinterType(String printerType) {
        printer.setPrinterModel(printerType);
    }

    public void setShutTime(int val) {
        printer.setShutdownTime(val);
    }

    public void setThickness(int val) {
        printer.setDarkness(val);
    }

    public void setTimeModel(int val) {
        printer.setDateMode(val);
    }

    public void stopPrintJob() {
        printer.endPrintJob();
    }

    /**
     * prepareForUpdate is called first, and only then is a new PrinterUpdater built with this
     * facade, the raw update bytes and the caller's handler, and started.
     */
    public void updatePrinter(byte[] writeBuf, Handler handler) {
        printer.prepareForUpdate();
        new PrinterUpdater(this, writeBuf, handler).start();
    }

    /**
     * Static, so one flag is shared by every PrintPP instance; it starts true and any code can
     * change it.
     */
    public static boolean logEnabled = true;

}
