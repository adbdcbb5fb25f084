/*
 * Typed view-binding handle for the dialog_choose_filter_layout layout, holding a
 * HorizontalListView and two image views. The inflate overloads produce the view tree and pass it
 * to bind. bind resolves the three required views by id and either returns them wrapped in this
 * class or throws NullPointerException naming the first one missing.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.HorizontalListView;

public final class DialogChooseFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView imageChooseList;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOk;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private DialogChooseFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView imageChooseList, @NonNull ImageView imageClose,
      @NonNull ImageView imageOk) {
    this.rootView = rootView;
    this.imageChooseList = imageChooseList;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so the same bind path serves both cases. A null
    // parent with attachToParent true fails with a NullPointerException in addView.
    View root = inflater.inflate(R.layout.dialog_choose_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks image_choose_list, then image_close, then image_ok. If the first two are found and
    // image_ok is not, the break leaves id as R.id.image_ok.
    missingId: {
      id = R.id.image_choose_list;
      HorizontalListView imageChooseList = ViewBindings.findChildViewById(rootView, id);
      if (imageChooseList == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageView imageOk = ViewBindings.findChildViewById(rootView, id);
      if (imageOk == null) {
        break missingId;
      }

      return new DialogChooseFilterLayoutBinding((LinearLayout) rootView, imageChooseList,
          imageClose, imageOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
