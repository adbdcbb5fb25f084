/*
 * Builds a non-cancellable popup through AppDialogBuilder from content text, two button labels, an
 * optional title and two image resources, and routes its clicks to the caller's listener.
 */
package com.ixvodor.house_print.editor.label.dialog;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;

public class BorderDialog {

    public static PopupDialog showBorderChangeDialog(Activity activity, String content, @DrawableRes int topImageRes, String left, String right, String title, @DrawableRes int contentImageRes, AppDialogBuilder.OnViewClickListener onViewClickListener) {

        // Returns null without building when the activity is finishing, so callers must check the
        // result.
        if (activity.isFinishing()) return null;

        return new AppDialogBuilder(activity)
                .setContent(content)
                .setTopImageRes(topImageRes)
                .setLeftString(left)
                .setRightString(right)
                .setTitle(title)
                .setContentImageRes(contentImageRes)
                .isShowTitle(!TextUtils.isEmpty(title))
                .setCancelOutOutSide(false)
                .onViewClickListener(onViewClickListener)
                .build();
    }

}
