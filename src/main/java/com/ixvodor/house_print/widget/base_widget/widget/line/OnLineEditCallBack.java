/*
 * Host listener for LineEditLayout: receives panel hide, style and width changes, the start and
 * stop of a slider drag, and align or move requests.
 */
package com.ixvodor.house_print.widget.base_widget.widget.line;

import com.ixvodor.house_print.widget.base_widget.widget.common.AlignType;
import com.ixvodor.house_print.widget.base_widget.widget.common.MoveType;

public interface OnLineEditCallBack {
    void onDialogHide();
    void onWideType(LineWideType lineWideType);
    void onWideSize(int size);
    void onStartTrackingTouch();
    void onStopTrackingTouch();
    void onElementAlign(AlignType alignType);
    void onMove(MoveType moveType);
    void onMoveStart();
    void onMoveStop();
}
