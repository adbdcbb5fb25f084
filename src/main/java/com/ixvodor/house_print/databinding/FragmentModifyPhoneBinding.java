/*
 * Holds the views of the fragment_modify_phone layout, including a PinEntryEditText, together with
 * the bindable ModifyViewModel. It also offers factory methods that inflate that layout or bind an
 * existing view. The constructor only stores the view references it receives. setModifyModel is
 * abstract, and getModifyModel returns the current mModifyModel. The overloads without a component
 * supply DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding with R.layout.fragment_modify_phone.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.setting.model.ModifyViewModel;
import com.ixvodor.house_print.widget.PinEntryEditText;

public abstract class FragmentModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutModifyOne;

  @NonNull
  public final LinearLayout layoutNewPhone;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutValidate;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textNewCode;

  @NonNull
  public final EditText textPhone;

  @NonNull
  public final TextView textPhoneOld;

  @NonNull
  public final PinEntryEditText validateCode;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ModifyViewModel mModifyModel;

  protected FragmentModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editInput, ImageView imageDelete, LinearLayout layoutLogin,
      LinearLayout layoutModifyOne, LinearLayout layoutNewPhone, LinearLayout layoutTime,
      LinearLayout layoutValidate, TextView left, TextView textGetCode, TextView textLogin,
      TextView textNewCode, EditText textPhone, TextView textPhoneOld, PinEntryEditText validateCode,
      View viewLine) {
    // _localFieldCount is handed to the base class unchanged, and each final view field is
    // assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imageDelete = imageDelete;
    this.layoutLogin = layoutLogin;
    this.layoutModifyOne = layoutModifyOne;
    this.layoutNewPhone = layoutNewPhone;
    this.layoutTime = layoutTime;
    this.layoutValidate = layoutValidate;
    this.left = left;
    this.textGetCode = textGetCode;
    this.textLogin = textLogin;
    this.textNewCode = textNewCode;
    this.textPhone = textPhone;
    this.textPhoneOld = textPhoneOld;
    this.validateCode = validateCode;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the concrete binding controls how the model is stored and rebound; the getter
   * just reads mModifyModel.
   */
  public abstract void setModifyModel(@Nullable ModifyViewModel modifyModel);

  @Nullable
  public ModifyViewModel getModifyModel() {
    return mModifyModel;
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentModifyPhoneBinding bind(@NonNull View view) {
    // The view is bound against R.layout.fragment_modify_phone, so it should be the root of that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with R.layout.fragment_modify_phone; component stays an
    // untyped Object.
    return ViewDataBinding.<FragmentModifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_modify_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentModifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_modify_phone, null, false, component);
  }

  @Deprecated
  public static FragmentModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to FragmentModifyPhoneBinding before it is returned.
    return (FragmentModifyPhoneBinding)bind(component, view, R.layout.fragment_modify_phone);
  }
}
