/*
 * Wraps the item_template_preview layout, whose root RelativeLayout holds a GapElementLayout
 * child. inflate builds the view tree without attaching it and hands it to bind. bind looks up the
 * child by id and, if the child is absent, throws an exception naming the missing id. The root is
 * exposed both through getRoot and as rlItemTemplatePreview.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;

public final class ItemTemplatePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GapElementLayout itemTemplatePreviewElement;

  @NonNull
  public final RelativeLayout rlItemTemplatePreview;

  private ItemTemplatePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull GapElementLayout itemTemplatePreviewElement,
      @NonNull RelativeLayout rlItemTemplatePreview) {
    this.rootView = rootView;
    this.itemTemplatePreviewElement = itemTemplatePreviewElement;
    this.rlItemTemplatePreview = rlItemTemplatePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to the parent afterwards, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemTemplatePreviewElement;
      GapElementLayout itemTemplatePreviewElement = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplatePreviewElement == null) {
        break missingId;
      }

      // The root view is itself the rlItemTemplatePreview field, so both fields refer to one
      // object. bind assumes that rootView is a RelativeLayout.
      RelativeLayout rlItemTemplatePreview = (RelativeLayout) rootView;

      return new ItemTemplatePreviewBinding((RelativeLayout) rootView, itemTemplatePreviewElement,
          rlItemTemplatePreview);
    }
    // Reached only through break missingId. id still holds the lookup that failed, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
