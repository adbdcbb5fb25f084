/*
 * Abstract binding for the activity_key_settings layout, exposing nine final views, eight
 * RelativeLayouts and one LinearLayout, together with a KeySettingsViewModel reference whose
 * setter the subclass supplies. The views are received through the constructor and never
 * reassigned. Each static inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_key_settings. When the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is supplied.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.home.KeySettingsViewModel;

public abstract class ActivityKeySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout KeySetBtnGo;

  /**
   * keySetTips is the one LinearLayout among the exposed views; all the others are
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout keySetTips;

  @NonNull
  public final RelativeLayout keySettingBottom;

  @NonNull
  public final RelativeLayout keySettingBtnFour;

  @NonNull
  public final RelativeLayout keySettingBtnOne;

  @NonNull
  public final RelativeLayout keySettingBtnThree;

  @NonNull
  public final RelativeLayout keySettingBtnTwo;

  @NonNull
  public final RelativeLayout keySettingContent;

  @NonNull
  public final RelativeLayout keySettingHeader;

  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected KeySettingsViewModel mViewModel;

  /**
   * Parameters follow the field declaration order, so a subclass must pass its views in exactly
   * this order; swapping two RelativeLayout arguments would still compile but wire the wrong
   * views.
   */
  protected ActivityKeySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout KeySetBtnGo, LinearLayout keySetTips, RelativeLayout keySettingBottom,
      RelativeLayout keySettingBtnFour, RelativeLayout keySettingBtnOne,
      RelativeLayout keySettingBtnThree, RelativeLayout keySettingBtnTwo,
      RelativeLayout keySettingContent, RelativeLayout keySettingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetBtnGo = KeySetBtnGo;
    this.keySetTips = keySetTips;
    this.keySettingBottom = keySettingBottom;
    this.keySettingBtnFour = keySettingBtnFour;
    this.keySettingBtnOne = keySettingBtnOne;
    this.keySettingBtnThree = keySettingBtnThree;
    this.keySettingBtnTwo = keySettingBtnTwo;
    this.keySettingContent = keySettingContent;
    this.keySettingHeader = keySettingHeader;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also marks bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable KeySettingsViewModel viewModel);

  @Nullable
  public KeySettingsViewModel getViewModel() {
    // Returns the last stored view model, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityKeySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityKeySettingsBinding>inflateInternal(inflater, R.layout.activity_key_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root view unattached for the
    // caller to add.
    return ViewDataBinding.<ActivityKeySettingsBinding>inflateInternal(inflater, R.layout.activity_key_settings, null, false, component);
  }

  public static ActivityKeySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using the activity_key_settings layout id and casts it to this
    // type.
    return (ActivityKeySettingsBinding)bind(component, view, R.layout.activity_key_settings);
  }
}
