/*
 * Declares the binding for the description-setting layout, exposing the list, confirm text and
 * description text views as final fields with static inflate and bind factories for
 * R.layout.activity_art_date_btn_set_description. The subclass constructor hands the views in, so
 * they stay fixed for the binding's life. No bindable variables are declared, so the binding only
 * gives typed access to views. The shorter factory overloads pass DataBindingUtil's default
 * component to the longer ones.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityArtDateBtnSetDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ListView layoutList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * The three views arrive already located in the inflated hierarchy, and this constructor only
   * stores them.
   */
  protected ActivityArtDateBtnSetDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView layoutList, TextView tvConfirm, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityArtDateBtnSetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArtDateBtnSetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the same fixed layout id, so the returned type always matches its
    // layout.
    return ViewDataBinding.<ActivityArtDateBtnSetDescriptionBinding>inflateInternal(inflater, R.layout.activity_art_date_btn_set_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArtDateBtnSetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArtDateBtnSetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityArtDateBtnSetDescriptionBinding>inflateInternal(inflater, R.layout.activity_art_date_btn_set_description, null, false, component);
  }

  public static ActivityArtDateBtnSetDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArtDateBtnSetDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityArtDateBtnSetDescriptionBinding)bind(component, view, R.layout.activity_art_date_btn_set_description);
  }
}
