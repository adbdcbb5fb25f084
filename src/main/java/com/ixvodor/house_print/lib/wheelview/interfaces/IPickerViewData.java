/*
 * Supplies the text an item shows when it is listed on a picker view.
 */
package com.ixvodor.house_print.lib.wheelview.interfaces;

/**
 * picker view 自定义类实体，需要显示在pickerView上的字段需要实现该接口
 */
public interface IPickerViewData {
    String getPickerViewText();
}
