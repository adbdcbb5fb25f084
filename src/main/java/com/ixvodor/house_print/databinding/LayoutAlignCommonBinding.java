/*
 * Holds direct references to the views of the align-common layout: a LinearLayout root with six
 * LinearLayout children and four EventPointView children. Callers either inflate the layout, which
 * then calls bind, or call bind on an already inflated root. bind looks every child up by id and
 * throws if any is absent, so a binding that is built has all ten fields set.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.EventPointView;

@SuppressWarnings("unused")
public final class LayoutAlignCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comLlAlignBottom;

  @NonNull
  public final LinearLayout comLlAlignLeft;

  @NonNull
  public final LinearLayout comLlAlignLeftRight;

  @NonNull
  public final LinearLayout comLlAlignRight;

  @NonNull
  public final LinearLayout comLlAlignTop;

  @NonNull
  public final LinearLayout comLlAlignTopBottom;

  @NonNull
  public final EventPointView moveBottom;

  @NonNull
  public final EventPointView moveLeft;

  @NonNull
  public final EventPointView moveRight;

  @NonNull
  public final EventPointView moveTop;

  /**
   * Private so that instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private LayoutAlignCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comLlAlignBottom, @NonNull LinearLayout comLlAlignLeft,
      @NonNull LinearLayout comLlAlignLeftRight, @NonNull LinearLayout comLlAlignRight,
      @NonNull LinearLayout comLlAlignTop, @NonNull LinearLayout comLlAlignTopBottom,
      @NonNull EventPointView moveBottom, @NonNull EventPointView moveLeft,
      @NonNull EventPointView moveRight, @NonNull EventPointView moveTop) {
    this.rootView = rootView;
    this.comLlAlignBottom = comLlAlignBottom;
    this.comLlAlignLeft = comLlAlignLeft;
    this.comLlAlignLeftRight = comLlAlignLeftRight;
    this.comLlAlignRight = comLlAlignRight;
    this.comLlAlignTop = comLlAlignTop;
    this.comLlAlignTopBottom = comLlAlignTopBottom;
    this.moveBottom = moveBottom;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlignCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlignCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the view by hand. The parent still
    // supplies layout parameters, and bind runs on the layout root itself rather than on the
    // parent. The parent must be non-null whenever attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_align_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlignCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. The first child that is not found breaks
    // out of this block, leaving id set to that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.com_ll_align_bottom;
      LinearLayout comLlAlignBottom = ViewBindings.findChildViewById(rootView, id);
      if (comLlAlignBottom == null) {
        break missingId;
      }

      id = R.id.com_ll_align_left;
      LinearLayout comLlAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (comLlAlignLeft == null) {
        break missingId;
      }

      id = R.id.com_ll_align_left_right;
      LinearLayout comLlAlignLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (comLlAlignLeftRight == null) {
        break missingId;
      }

      id = R.id.com_ll_align_right;
      LinearLayout comLlAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (comLlAlignRight == null) {
        break missingId;
      }

      id = R.id.com_ll_align_top;
      LinearLayout comLlAlignTop = ViewBindings.findChildViewById(rootView, id);
      if (comLlAlignTop == null) {
        break missingId;
      }

      id = R.id.com_ll_align_top_bottom;
      LinearLayout comLlAlignTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (comLlAlignTopBottom == null) {
        break missingId;
      }

      id = R.id.move_bottom;
      EventPointView moveBottom = ViewBindings.findChildViewById(rootView, id);
      if (moveBottom == null) {
        break missingId;
      }

      id = R.id.move_left;
      EventPointView moveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moveLeft == null) {
        break missingId;
      }

      id = R.id.move_right;
      EventPointView moveRight = ViewBindings.findChildViewById(rootView, id);
      if (moveRight == null) {
        break missingId;
      }

      id = R.id.move_top;
      EventPointView moveTop = ViewBindings.findChildViewById(rootView, id);
      if (moveTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the layout's root view. Any other
      // view type throws ClassCastException here.
      return new LayoutAlignCommonBinding((LinearLayout) rootView, comLlAlignBottom,
          comLlAlignLeft, comLlAlignLeftRight, comLlAlignRight, comLlAlignTop, comLlAlignTopBottom,
          moveBottom, moveLeft, moveRight, moveTop);
    }
    // Reached only after a break. The resource name of the id that failed, for example the
    // move_top entry when only that view is absent, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
