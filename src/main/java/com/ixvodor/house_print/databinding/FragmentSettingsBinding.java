/*
 * Declares the binding for the fragment_settings layout. It exposes two RelativeLayouts and a
 * TextView, and holds a bindable SettingModel whose setter a concrete subclass implements. The
 * inflate and bind overloads without a component supply the default binding component and delegate
 * to the forms that take one, which inflate or bind that layout resource.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.setting.model.SettingModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutPrintSetting;

  @NonNull
  public final RelativeLayout layoutUpdateData;

  @NonNull
  public final TextView settingMtuHideBtn;

  @Bindable
  protected SettingModel mSettingModel;

  /**
   * The view references come from the subclass's mapped view array, and _localFieldCount is the
   * number of observable ids it watches.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutPrintSetting, RelativeLayout layoutUpdateData, TextView settingMtuHideBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrintSetting = layoutPrintSetting;
    this.layoutUpdateData = layoutUpdateData;
    this.settingMtuHideBtn = settingMtuHideBtn;
  }

  public abstract void setSettingModel(@Nullable SettingModel SettingModel);

  @Nullable
  public SettingModel getSettingModel() {
    return mSettingModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
