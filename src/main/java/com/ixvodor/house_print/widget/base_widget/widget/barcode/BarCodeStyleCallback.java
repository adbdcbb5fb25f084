/*
 * Receives chart visibility, code type and alignment choices, plus requests to open the type
 * picker.
 */
package com.ixvodor.house_print.widget.base_widget.widget.barcode;

public interface BarCodeStyleCallback {

    void onShowChart(boolean isShow);

    void onCodeType(int position);

    void onAlign(BarCodeChartAlignType type);

    void showBarCodeTypeLayout(BarCodeStyleLayout ldsl);

}
