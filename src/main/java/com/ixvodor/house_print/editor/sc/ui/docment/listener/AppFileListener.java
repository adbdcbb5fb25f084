/*
 * Single no-argument callback interface; its implementers supply all behaviour.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.listener;

public interface AppFileListener {
    void changeRightView();
}
