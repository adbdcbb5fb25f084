/*
 * Abstract binding for activity_key_setting_format_date, exposing two TextViews and a LinearLayout
 * plus a DateFormatViewModel reference, with setViewModel left to the subclass. In the subclass,
 * the time button's text and click come from the view model's time format field and time command.
 * The time text's text and click come from the date format field and the date format command,
 * while keySetDateFormatText is only looked up by id. All inflate and bind overloads resolve to
 * R.layout.activity_key_setting_format_date and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.date.DateFormatViewModel;

public abstract class ActivityKeySettingFormatDateBinding extends ViewDataBinding {
  /**
   * Shows the Spanned value of timeFormatTextField and runs onTimeBindingCommand on click, as set
   * by the subclass's executeBindings.
   */
  @NonNull
  public final TextView KeySetDateFormatTimeBtn;

  /**
   * Shows dateFormatTextField's string and runs onDateFormatChangeCommand on click.
   */
  @NonNull
  public final TextView KeySetDateFormatTimeText;

  /**
   * Mapped by id only; no expression in executeBindings writes to it.
   */
  @NonNull
  public final LinearLayout keySetDateFormatText;

  @Bindable
  protected DateFormatViewModel mViewModel;

  /**
   * Fields are assigned in parameter order; the subclass passes bindings slots 5, 3 and 7 for
   * these three views.
   */
  protected ActivityKeySettingFormatDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView KeySetDateFormatTimeBtn, TextView KeySetDateFormatTimeText,
      LinearLayout keySetDateFormatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KeySetDateFormatTimeBtn = KeySetDateFormatTimeBtn;
    this.KeySetDateFormatTimeText = KeySetDateFormatTimeText;
    this.keySetDateFormatText = keySetDateFormatText;
  }

  public abstract void setViewModel(@Nullable DateFormatViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any view model is set.
   */
  @Nullable
  public DateFormatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKeySettingFormatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeySettingFormatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeySettingFormatDateBinding>inflateInternal(inflater, R.layout.activity_key_setting_format_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeySettingFormatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static ActivityKeySettingFormatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeySettingFormatDateBinding>inflateInternal(inflater, R.layout.activity_key_setting_format_date, null, false, component);
  }

  public static ActivityKeySettingFormatDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeySettingFormatDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view with this layout id and casts it to this type.
    return (ActivityKeySettingFormatDateBinding)bind(component, view, R.layout.activity_key_setting_format_date);
  }
}
