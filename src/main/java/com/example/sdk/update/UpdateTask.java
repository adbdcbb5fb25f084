/*
 * Runs one updateFirmware call on a background thread and ignores its returned error code.
 */
package com.example.sdk.update;

class UpdateTask implements Runnable {

    final PrinterUpdater updater;

    UpdateTask(PrinterUpdater printerUpdater) {
        updater = printerUpdater;
    }

    @Override
    public void run() {
        updater.updateFirmware();
    }

}
