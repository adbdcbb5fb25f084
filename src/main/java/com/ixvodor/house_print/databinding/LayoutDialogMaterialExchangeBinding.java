/*
 * Binds layout_dialog_material_exchange, whose ConstraintLayout root doubles as the dialogBg
 * field, together with a RelativeLayout child mine_info_cancel. Inflation passes the tree to bind,
 * which takes dialogBg from the root. Only the child is looked up by ID, and bind throws if it is
 * missing.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class LayoutDialogMaterialExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final RelativeLayout mineInfoCancel;

  private LayoutDialogMaterialExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull RelativeLayout mineInfoCancel) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.mineInfoCancel = mineInfoCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMaterialExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMaterialExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_material_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMaterialExchangeBinding bind(@NonNull View rootView) {
    // The root view itself is the dialog background.
    ConstraintLayout dialogBg = (ConstraintLayout) rootView;

    // dialogBg gets no ID lookup because the ID search covers only the root's descendants, not the
    // root itself. Only mine_info_cancel can trigger the exception below.
    int id;
    missingId: {
      id = R.id.mine_info_cancel;
      RelativeLayout mineInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoCancel == null) {
        break missingId;
      }

      // rootView and dialogBg are the same object, so getRoot and dialogBg give back one view. The
      // cast before the block already throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutDialogMaterialExchangeBinding((ConstraintLayout) rootView, dialogBg,
          mineInfoCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
