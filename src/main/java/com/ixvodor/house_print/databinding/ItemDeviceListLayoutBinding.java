/*
 * Binds the device-list item layout. inflate builds the view tree from item_device_list_layout.
 * bind then looks up each required child by id and stores them, with the root, in a holder whose
 * fields never change afterwards. If any child is missing, the lookup stops with a
 * NullPointerException naming that id, so callers never receive a partly filled holder. getRoot
 * hands back the top LinearLayout for adding to a list or container.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.CircleProgress;

public final class ItemDeviceListLayoutBinding implements ViewBinding {

    /**
     * The LinearLayout returned by getRoot. bind passes the same object in as layoutItem, so both
     * fields refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final CircleProgress searchProgress;

    @NonNull
    public final TextView textDeviceName;

    @NonNull
    public final TextView textStatus;

    private ItemDeviceListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
                                        @NonNull LinearLayout layoutItem, @NonNull RelativeLayout layoutParent,
                                        @NonNull CircleProgress searchProgress, @NonNull TextView textDeviceName,
                                        @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.layoutItem = layoutItem;
        this.layoutParent = layoutParent;
        this.searchProgress = searchProgress;
        this.textDeviceName = textDeviceName;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller must add getRoot() to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's own root. Attaching is
        // done afterwards by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_device_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so after a break id still names the view that was
        // not found. For example, if search_progress is absent, id holds R.id.search_progress when
        // control leaves the block.
        missingId: {
            id = R.id.image_left;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            // The root itself serves as layoutItem, so it needs no lookup and has no failure path.
            LinearLayout layoutItem = (LinearLayout) rootView;

            id = R.id.layout_parent;
            RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
            if (layoutParent == null) {
                break missingId;
            }

            id = R.id.search_progress;
            CircleProgress searchProgress = ViewBindings.findChildViewById(rootView, id);
            if (searchProgress == null) {
                break missingId;
            }

            id = R.id.text_device_name;
            TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceName == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            return new ItemDeviceListLayoutBinding((LinearLayout) rootView, imageLeft, layoutItem, layoutParent,
                    searchProgress, textDeviceName, textStatus);
        }
        // Reached only through a break. It turns the last tried id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
