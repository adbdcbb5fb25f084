/*
 * Declares the typed handle for the fragment_setting_paper layout. It exposes three CheckBoxes,
 * three RelativeLayouts and an info TextView as final fields. It also provides static factories
 * that inflate that layout or bind an existing view, all passing R.layout.fragment_setting_paper
 * into ViewDataBinding. The default component from DataBindingUtil is used whenever the caller
 * supplies none.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class SettingPaperBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final CheckBox checkAllOut;

  @NonNull
  public final CheckBox checkInsert;

  @NonNull
  public final RelativeLayout layoutInsert;

  @NonNull
  public final RelativeLayout layoutSet;

  @NonNull
  public final RelativeLayout layoutSetOut;

  @NonNull
  public final TextView textInfo;

  /**
   * Subclasses pass the seven views in this fixed order. The fields are assigned once and never
   * change, so a caller can rely on them for the binding's whole life.
   */
  protected SettingPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAll, CheckBox checkAllOut, CheckBox checkInsert, RelativeLayout layoutInsert,
      RelativeLayout layoutSet, RelativeLayout layoutSetOut, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.checkAllOut = checkAllOut;
    this.checkInsert = checkInsert;
    this.layoutInsert = layoutInsert;
    this.layoutSet = layoutSet;
    this.layoutSetOut = layoutSetOut;
    this.textInfo = textInfo;
  }

  @NonNull
  public static SettingPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<SettingPaperBinding>inflateInternal(inflater, R.layout.fragment_setting_paper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view keeps only the layout parameters its own XML declares.
    return ViewDataBinding.<SettingPaperBinding>inflateInternal(inflater, R.layout.fragment_setting_paper, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_setting_paper, because the layout id passed on
   * names that resource.
   */
  public static SettingPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingPaperBinding)bind(component, view, R.layout.fragment_setting_paper);
  }
}
