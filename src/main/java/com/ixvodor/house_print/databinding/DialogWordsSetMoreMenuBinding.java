/*
 * Inflates the dialog_words_set_more_menu layout and binds five named children: an image, two
 * LinearLayout rows and two text views. The inflate overloads inflate the layout and hand the
 * result to bind. Bind searches for each child by id in a fixed order and throws on the first one
 * it cannot find. The top view must be a LinearLayout, because bind casts it.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

public final class DialogWordsSetMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWordsBatchDelete;

  @NonNull
  public final LinearLayout llBatchDel;

  @NonNull
  public final LinearLayout llWordsReset;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvWordsReset;

  private DialogWordsSetMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWordsBatchDelete, @NonNull LinearLayout llBatchDel,
      @NonNull LinearLayout llWordsReset, @NonNull TextView tvDeleteText,
      @NonNull TextView tvWordsReset) {
    this.rootView = rootView;
    this.ivWordsBatchDelete = ivWordsBatchDelete;
    this.llBatchDel = llBatchDel;
    this.llWordsReset = llWordsReset;
    this.tvDeleteText = tvDeleteText;
    this.tvWordsReset = tvWordsReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view given to bind; the same object is kept for the holder's lifetime.
    return rootView;
  }

  @NonNull
  public static DialogWordsSetMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordsSetMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent, when present, only shapes the layout params, and the
    // next step attaches on request.
    View root = inflater.inflate(R.layout.dialog_words_set_more_menu, parent, false);
    if (attachToParent) {
      // Passing true with a null parent would call addView on null, so true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordsSetMoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and a miss breaks out with id still naming that view; if
    // ll_words_reset is absent, the first two lookups have succeeded and id holds
    // R.id.ll_words_reset when the exception is built.
    missingId: {
      id = R.id.iv_words_batch_delete;
      ImageView ivWordsBatchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivWordsBatchDelete == null) {
        break missingId;
      }

      id = R.id.ll_batch_del;
      LinearLayout llBatchDel = ViewBindings.findChildViewById(rootView, id);
      if (llBatchDel == null) {
        break missingId;
      }

      id = R.id.ll_words_reset;
      LinearLayout llWordsReset = ViewBindings.findChildViewById(rootView, id);
      if (llWordsReset == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.tv_words_reset;
      TextView tvWordsReset = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsReset == null) {
        break missingId;
      }

      // Built only when all five lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogWordsSetMoreMenuBinding((LinearLayout) rootView, ivWordsBatchDelete,
          llBatchDel, llWordsReset, tvDeleteText, tvWordsReset);
    }
    // Converts the id from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
