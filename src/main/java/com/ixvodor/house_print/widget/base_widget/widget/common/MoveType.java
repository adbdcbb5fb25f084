package com.ixvodor.house_print.widget.base_widget.widget.common;

/**
 * Direction of a one-step nudge of the selected element.
 */
public enum MoveType {
    left,
    top,
    right,
    bottom
}
