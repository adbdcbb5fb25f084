/*
 * Collects dialog settings in fields through chained setters and turns them into a PopupDialog in
 * build(), which fills the dialog_app_builder views by id. Setters only store values and touch no
 * views, so they can be called in any order. Each build() inflates a new dialog from the current
 * values. Visibility is derived from the stored values: empty text or a drawable resource of 0
 * hides the view. The int overloads resolve string resources at once through the context.
 */
package com.company.base_library.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.company.base_library.R;

/**
 * Builds the app's confirm dialog (layout dialog_app_builder): optional top image, title, message,
 * second message, image, a close image and one or two buttons. The left and right buttons call
 * the OnViewClickListener and, unless setAllDismission(false), close the dialog.
 */
public class AppDialogBuilder {

    public interface OnViewClickListener {
        void onLeftClick();

        void onRightClick();
    }

    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence contentDes;
    private CharSequence leftString;
    private CharSequence rightString;
    /**
     * False by default, so a title set without isShowTitle(true) stays hidden.
     */
    private boolean showTitle;
    /**
     * Passed to PopupDialog, where it controls both the back key and outside touches.
     */
    private boolean cancelOutSide = true;
    private boolean showRightClose = true;
    private boolean allDismission = true;
    private boolean contentSpanned;
    /**
     * True gives Gravity.START and false gives Gravity.CENTER_HORIZONTAL for the message.
     */
    private boolean topMarginLeft = true;
    private int topImageRes;
    private int contentImageRes;
    private OnViewClickListener onViewClickListener;

    public AppDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * A two-button dialog asking to confirm content: cancel on the left, OK on the right.
     */
    public static PopupDialog createDelete(Context context, String content, OnViewClickListener listener) {
        // The title stays hidden and the close image stays visible, as those are the defaults. The
        // button texts come from the platform's cancel and OK strings.
        return new AppDialogBuilder(context)
                .setContent(content)
                .setLeftString(android.R.string.cancel)
                .setRightString(android.R.string.ok)
                .onViewClickListener(listener)
                .build();
    }

    public AppDialogBuilder setTitle(@StringRes int title) {
        // The string is looked up now, in the builder context's configuration, not when the dialog
        // shows.
        return setTitle(context.getString(title));
    }

    public AppDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public AppDialogBuilder isShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public AppDialogBuilder setContent(@StringRes int content) {
        return setContent(context.getString(content));
    }

    public AppDialogBuilder setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    /**
     * The message is read as HTML.
     */
    public AppDialogBuilder setContentSpanned(boolean contentSpanned) {
        this.contentSpanned = contentSpanned;
        return this;
    }

    /**
     * A second, smaller message under the first.
     */
    public AppDialogBuilder setContentDes(CharSequence contentDes) {
        this.contentDes = contentDes;
        return this;
    }

    public AppDialogBuilder setContentImageRes(@DrawableRes int contentImageRes) {
        this.contentImageRes = contentImageRes;
        return this;
    }

    public AppDialogBuilder setTopImageRes(@DrawableRes int topImageRes) {
        this.topImageRes = topImageRes;
        return this;
    }

    /**
     * False centres the message; by default it starts at the left.
     */
    public AppDialogBuilder setTopMarginLeft(boolean topMarginLeft) {
        this.topMarginLeft = topMarginLeft;
        return this;
    }

    public AppDialogBuilder setLeftString(@StringRes int leftString) {
        return setLeftString(context.getString(leftString));
    }

    /**
     * Without a left string only the right button shows.
     */
    public AppDialogBuilder setLeftString(CharSequence leftString) {
        this.leftString = leftString;
        return this;
    }

    public AppDialogBuilder setRightString(@StringRes int rightString) {
        return setRightString(context.getString(rightString));
    }

    public AppDialogBuilder setRightString(CharSequence rightString) {
        this.rightString = rightString;
        return this;
    }

    public AppDialogBuilder setCancelOutOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
        return this;
    }

    /**
     * Shows or hides the close image (image_right_close); shown by default. The three setters
     * below set the same thing.
     */
    public AppDialogBuilder setShowRightCloseImage(boolean show) {
        this.showRightClose = show;
        return this;
    }

    public AppDialogBuilder setShowRightClose(boolean show) {
        return setShowRightCloseImage(show);
    }

    public AppDialogBuilder setShowCloseImage(boolean show) {
        return setShowRightCloseImage(show);
    }

    /**
     * False keeps the dialog open after a button click.
     */
    public AppDialogBuilder setAllDismission(boolean allDismission) {
        this.allDismission = allDismission;
        return this;
    }

    public AppDialogBuilder onViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
        return this;
    }

    public PopupDialog build() {
        // A new layout is inflated on each call, so dialogs built from one builder share no views.
        final PopupDialog dialog = new PopupDialog(context, R.layout.dialog_app_builder, cancelOutSide);
        dialog.setVisibility(R.id.text_title, showTitle ? View.VISIBLE : View.GONE);
        if (title != null) {
            dialog.setText(R.id.text_title, title);
        }
        // A null message is passed as is in either mode and leaves the text empty. HTML is parsed
        // only when the flag is set and there is content.
        dialog.setContent(contentSpanned && content != null ? Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY) : content);
        ((TextView) dialog.findViewById(R.id.text_content)).setGravity(topMarginLeft ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        // TextUtils.isEmpty treats null and "" alike, so both hide the second message. The text is
        // still set afterwards.
        dialog.setVisibility(R.id.text_des, TextUtils.isEmpty(contentDes) ? View.GONE : View.VISIBLE);
        dialog.setText(R.id.text_des, contentDes);
        setImage(dialog, R.id.image_top, topImageRes);
        setImage(dialog, R.id.image_content, contentImageRes);
        dialog.setVisibility(R.id.image_right_close, showRightClose ? View.VISIBLE : View.GONE);
        // The close image only dismisses the dialog and calls neither listener method.
        dialog.setViewClickListener(R.id.image_right_close, v -> dialog.dismiss());

        dialog.setVisibility(R.id.text_left, TextUtils.isEmpty(leftString) ? View.GONE : View.VISIBLE);
        dialog.setText(R.id.text_left, leftString);
        // The dialog is dismissed before the listener runs. allDismission and onViewClickListener
        // are read from the builder at click time, so setting them after build() still changes
        // what a click does.
        dialog.setViewClickListener(R.id.text_left, v -> {
            if (allDismission) {
                dialog.dismiss();
            }
            if (onViewClickListener != null) {
                onViewClickListener.onLeftClick();
            }
        });
        // For example, createDelete sets both strings, so both buttons show. Setting only the
        // right string hides the left button and leaves one button.
        dialog.setVisibility(R.id.text_right, TextUtils.isEmpty(rightString) ? View.GONE : View.VISIBLE);
        dialog.setText(R.id.text_right, rightString);
        dialog.setViewClickListener(R.id.text_right, v -> {
            if (allDismission) {
                dialog.dismiss();
            }
            if (onViewClickListener != null) {
                onViewClickListener.onRightClick();
            }
        });
        return dialog;
    }

    /**
     * A resource of 0 means no image: the view is hidden and setImageResource is skipped.
     */
    private static void setImage(PopupDialog dialog, int id, int res) {
        ImageView image = dialog.findViewById(id);
        image.setVisibility(res == 0 ? View.GONE : View.VISIBLE);
        if (res != 0) {
            image.setImageResource(res);
        }
    }
}
