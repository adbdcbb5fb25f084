/*
 * Declares the login screen's binding: public fields for its views, and a @Bindable slot for the
 * LoginViewModel that a subclass fills through setLogingModel. Every inflate and bind overload
 * ends up in ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.activity_login.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers
 * get the concrete subclass back, cast to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.login.model.LoginViewModel;
import com.ixvodor.house_print.widget.PinEntryEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutValidate;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final EditText textPhone;

  @NonNull
  public final TextView textXieyi;

  @NonNull
  public final PinEntryEditText validateCode;

  /**
   * Written only by the subclass's setLogingModel. It stays null until that setter is called, and
   * getLogingModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mLogingModel;

  /**
   * The subclass finds these views in the inflated layout and passes them in, so each public field
   * is set once here. _localFieldCount tells the base class how many observable slots to keep; the
   * subclass passes 11.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAgree, RelativeLayout checkLayout, ImageView imageBack, ImageView imageDelete,
      LinearLayout layoutLogin, LinearLayout layoutTime, LinearLayout layoutValidate,
      TextView left, TextView textLogin, EditText textPhone, TextView textXieyi,
      PinEntryEditText validateCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.checkLayout = checkLayout;
    this.imageBack = imageBack;
    this.imageDelete = imageDelete;
    this.layoutLogin = layoutLogin;
    this.layoutTime = layoutTime;
    this.layoutValidate = layoutValidate;
    this.left = left;
    this.textLogin = textLogin;
    this.textPhone = textPhone;
    this.textXieyi = textXieyi;
    this.validateCode = validateCode;
  }

  public abstract void setLogingModel(@Nullable LoginViewModel logingModel);

  @Nullable
  public LoginViewModel getLogingModel() {
    return mLogingModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when it is true and root is non-null,
    // the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere itself.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from activity_login, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
