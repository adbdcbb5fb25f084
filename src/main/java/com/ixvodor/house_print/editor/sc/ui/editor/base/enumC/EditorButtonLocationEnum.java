/*
 * Handle button positions on an editor view: corners, edge midpoints, center, or none.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.base.enumC;

public enum EditorButtonLocationEnum {
    leftTop,
    centerTop,
    rightTop,
    centerRight,
    rightBottom,
    centerBottom,
    leftBottom,
    centerLeft,
    center,
    none,
}
