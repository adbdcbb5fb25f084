package com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.app;

/**
 * Whether an {@link com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.ExpandableTextView}
 * shows all of its text (expand) or the folded first lines (contract).
 */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
