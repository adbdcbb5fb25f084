/*
 * Builds a loading popup from dialog_font_loading_layout that the user can close by tapping its
 * image_show view.
 */
package com.ixvodor.house_print.ui.material.dialog;

import android.content.Context;

import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.R;

public class DialogUtil {
    public static PopupDialog createProgressDialog(Context context) {
        PopupDialog dialog = new PopupDialog(context, R.layout.dialog_font_loading_layout, true);
        // The lambda captures the dialog itself, so a tap dismisses this same instance.
        dialog.setViewClickListener(R.id.image_show, view -> {
            dialog.dismiss();
        });
        return dialog;
    }
}
