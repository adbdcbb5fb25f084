/*
 * View-binding holder for the language change dialog. bind looks up four required children under a
 * RelativeLayout root and exposes them as final fields. The inflate overloads inflate the layout
 * detached, add it to the parent when asked, and pass it to bind. bind throws if any child is
 * missing, so a constructed instance always holds all four views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogLanguageChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chooseOk;

  @NonNull
  public final RelativeLayout imageClose;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RecyclerView layoutList;

  private DialogLanguageChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chooseOk, @NonNull RelativeLayout imageClose,
      @NonNull RelativeLayout layoutHead, @NonNull RecyclerView layoutList) {
    this.rootView = rootView;
    this.chooseOk = chooseOk;
    this.imageClose = imageClose;
    this.layoutHead = layoutHead;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // and returns the inflated root rather than the parent. With attachToParent true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_language_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageChangeLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choose_ok;
      TextView chooseOk = ViewBindings.findChildViewById(rootView, id);
      if (chooseOk == null) {
        break missingId;
      }

      id = R.id.image_close;
      RelativeLayout imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_list;
      RecyclerView layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogLanguageChangeLayoutBinding((RelativeLayout) rootView, chooseOk, imageClose,
          layoutHead, layoutList);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, if choose_ok and image_close are present but layout_head is not, the message names
    // layout_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
