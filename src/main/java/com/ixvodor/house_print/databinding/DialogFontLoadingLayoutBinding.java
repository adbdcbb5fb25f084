/*
 * Binds the dialog_font_loading_layout to typed fields: a close image, a ShowTipsProgressBar and a
 * content text, inside a RelativeLayout root. Either inflate overload inflates without attaching,
 * optionally adds the result to parent, and hands it to bind. bind resolves the three ids in order
 * and throws on the first one that is absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar;

public final class DialogFontLoadingLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageClose;
    /**
     * The progress view is read as ShowTipsProgressBar, so the view with id progress must be of
     * that type or bind fails with ClassCastException.
     */
    @NonNull
    public final ShowTipsProgressBar progress;
    @NonNull
    public final TextView textContent;

    private DialogFontLoadingLayoutBinding(@NonNull RelativeLayout rootView,
                                           @NonNull ImageView imageClose,
                                           @NonNull ShowTipsProgressBar progress,
                                           @NonNull TextView textContent) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.progress = progress;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFontLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFontLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_font_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFontLoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.image_close;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.progress;
            ShowTipsProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            return new DialogFontLoadingLayoutBinding((RelativeLayout) rootView, imageClose, progress,
                    textContent);
        }
        // Reached only through a break, so id is the first required view not found. For example,
        // it is text_content when image_close and progress both exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
