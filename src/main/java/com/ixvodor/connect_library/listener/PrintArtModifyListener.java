/*
 * A single-method callback that reports a boolean operate state.
 */
package com.ixvodor.connect_library.listener;

public interface PrintArtModifyListener {
    void modifyState(boolean isOperate);
}
