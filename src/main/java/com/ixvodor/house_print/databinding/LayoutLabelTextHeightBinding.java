/*
 * Holds typed references to the views of layout_label_text_height: exit and ok icons, a text view,
 * and lock and unlock rows with their icons. The static factories pass
 * R.layout.layout_label_text_height to ViewDataBinding.bind or inflateInternal, falling back to
 * DataBindingUtil's default component. The binding class registered for that layout fills the
 * final fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutLabelTextHeightBinding extends ViewDataBinding {
  /**
   * Every field is non-null and set once. LayoutLabelTextHeightBindingImpl fills this one from
   * mapped slot 1.
   */
  @NonNull
  public final ImageView labelTextHeightExit;

  @NonNull
  public final LinearLayout labelTextHeightLock;

  @NonNull
  public final ImageView labelTextHeightLockIcon;

  @NonNull
  public final ImageView labelTextHeightOk;

  @NonNull
  public final TextView labelTextHeightText;

  @NonNull
  public final LinearLayout labelTextHeightUnLock;

  @NonNull
  public final ImageView labelTextHeightUnLockIcon;

  /**
   * The parameters follow the field order, so a caller must pass the two LinearLayouts and the
   * four ImageViews in exactly this order. The compiler cannot catch a swap between two views of
   * the same type.
   */
  protected LayoutLabelTextHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView labelTextHeightExit, LinearLayout labelTextHeightLock,
      ImageView labelTextHeightLockIcon, ImageView labelTextHeightOk, TextView labelTextHeightText,
      LinearLayout labelTextHeightUnLock, ImageView labelTextHeightUnLockIcon) {
    // ViewDataBinding stores the component and root and reserves one observer per local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTextHeightExit = labelTextHeightExit;
    this.labelTextHeightLock = labelTextHeightLock;
    this.labelTextHeightLockIcon = labelTextHeightLockIcon;
    this.labelTextHeightOk = labelTextHeightOk;
    this.labelTextHeightText = labelTextHeightText;
    this.labelTextHeightUnLock = labelTextHeightUnLock;
    this.labelTextHeightUnLockIcon = labelTextHeightUnLockIcon;
  }

  public static LayoutLabelTextHeightBinding bind(@NonNull View rootView) {
    // Binding without a component uses whatever DataBindingUtil has as its default, which may be
    // null.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLabelTextHeightBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    // The cast succeeds only when rootView came from layout_label_text_height, because
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (LayoutLabelTextHeightBinding)bind(component, rootView, R.layout.layout_label_text_height);
  }

  @NonNull
  public static LayoutLabelTextHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with no parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLabelTextHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the new root; attachToRoot decides whether the tree is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLabelTextHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLabelTextHeightBinding)inflateInternal(inflater, R.layout.layout_label_text_height, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLabelTextHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes, so whoever
    // adds the root to a container sets its layout params.
    return (LayoutLabelTextHeightBinding)inflateInternal(inflater, R.layout.layout_label_text_height, null, false, component);
  }
}
