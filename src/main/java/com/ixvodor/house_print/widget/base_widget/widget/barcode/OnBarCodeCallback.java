/*
 * Callbacks for barcode editing: chart visibility, code type, chart and element alignment, moving
 * the element, keyboard show and hide, committed input text and the dialog closing.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

import com.ixvodor.house_print.widget.base_widget.widget.common.AlignType;
import com.ixvodor.house_print.widget.base_widget.widget.common.MoveType;

/**
 * 条形码交互回调
 */
public interface OnBarCodeCallback {

    void onShowChart(boolean isShow);

    void onCodeType(int position);

    void onChartAlign(BarCodeChartAlignType type);

    void onElementAlign(AlignType type);

    void onMove(MoveType moveType);

    void onShowKeyboard();

    void onHideKeyboard();

    void onInputCommit(String value);

    void onDialogHide();

}
