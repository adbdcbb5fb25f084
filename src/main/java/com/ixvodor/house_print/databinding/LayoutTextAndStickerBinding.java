/*
 * Looks up the popup's two text rows by id once and exposes them as final fields. The inflate
 * overloads inflate the layout and pass the root to bind, which throws at once if either row is
 * absent.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;

/**
 * View binding for layout_text_and_sticker, the popup offering a text or a sticker element.
 */
public final class LayoutTextAndStickerBinding implements ViewBinding {

  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView popupStickers;

  @NonNull
  public final android.widget.TextView popupText;

  private LayoutTextAndStickerBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView popupStickers,
      @NonNull android.widget.TextView popupText) {
    this.rootView = rootView;
    this.popupStickers = popupStickers;
    this.popupText = popupText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextAndStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextAndStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // root and bind can cast it. Attaching is done by hand afterwards; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_text_and_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextAndStickerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break as soon as one lookup returns null. id still holds the
    // id that failed, which the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.popup_stickers;
      android.widget.TextView popupStickers = ViewBindings.findChildViewById(rootView, id);
      if (popupStickers == null) {
        break missingId;
      }

      id = R.id.popup_text;
      android.widget.TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTextAndStickerBinding((android.widget.LinearLayout) rootView, popupStickers, popupText);
    }
    // This point is only reached through a break, so the message names exactly the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
