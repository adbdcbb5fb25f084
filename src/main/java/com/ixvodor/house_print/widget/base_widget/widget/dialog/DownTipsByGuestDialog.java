/*
 * A plain Dialog with the default theme that adds nothing to the base constructor.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class DownTipsByGuestDialog extends Dialog {
    public DownTipsByGuestDialog(@NonNull Context context) {
        super(context);
    }
}
