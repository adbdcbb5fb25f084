/*
 * Gives typed access to the views of the layout_key_set_time_action_right layout through the
 * androidx data binding base class: delete and more icons with their RelativeLayout wrappers, a
 * TextView and the LinearLayout that holds them. The static overloads all resolve to
 * layout_key_set_time_action_right through ViewDataBinding.bind or inflateInternal, and those
 * without a component supply DataBindingUtil's default. The field names keySetTimeRightComplete
 * and keySetTimeRightLayout also appear in LayoutKeySetRightBinding, but each class binds its own
 * layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Callers hold this abstract type and read its public final view fields; a subclass resolves them
 * from the view tree.
 */
public abstract class LayoutKeySetTimeActionRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKeySetTimeRightDelete;

  @NonNull
  public final ImageView ivKeySetTimeRightMore;

  @NonNull
  public final TextView keySetTimeRightComplete;

  @NonNull
  public final RelativeLayout keySetTimeRightDelete;

  @NonNull
  public final LinearLayout keySetTimeRightLayout;

  @NonNull
  public final RelativeLayout keySetTimeRightMore;

  protected LayoutKeySetTimeActionRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivKeySetTimeRightDelete, ImageView ivKeySetTimeRightMore,
      TextView keySetTimeRightComplete, RelativeLayout keySetTimeRightDelete,
      LinearLayout keySetTimeRightLayout, RelativeLayout keySetTimeRightMore) {
    // The local field count is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKeySetTimeRightDelete = ivKeySetTimeRightDelete;
    this.ivKeySetTimeRightMore = ivKeySetTimeRightMore;
    this.keySetTimeRightComplete = keySetTimeRightComplete;
    this.keySetTimeRightDelete = keySetTimeRightDelete;
    this.keySetTimeRightLayout = keySetTimeRightLayout;
    this.keySetTimeRightMore = keySetTimeRightMore;
  }

  public static LayoutKeySetTimeActionRightBinding bind(@NonNull View view) {
    // Uses the deprecated overload with the default component, so both bind paths share one cast
    // and one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKeySetTimeActionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeySetTimeActionRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_key_set_time_action_right, the id given
    // to ViewDataBinding.bind.
    return (LayoutKeySetTimeActionRightBinding)bind(component, view, R.layout.layout_key_set_time_action_right);
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetTimeActionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (LayoutKeySetTimeActionRightBinding)inflateInternal(inflater, R.layout.layout_key_set_time_action_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKeySetTimeActionRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and ends in the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKeySetTimeActionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must place the returned root
    // in a view tree.
    return (LayoutKeySetTimeActionRightBinding)inflateInternal(inflater, R.layout.layout_key_set_time_action_right, null, false, component);
  }
}
