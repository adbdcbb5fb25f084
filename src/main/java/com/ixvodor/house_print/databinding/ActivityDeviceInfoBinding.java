/*
 * Abstract binding for the device info layout. It holds 26 non-null view references, including a
 * ShowTipsSeekBar and a DeviceConnectInfoTextView, plus one bindable DeviceInfoViewModel.
 * Subclasses pass the mapped views through the constructor and must implement setInfoModel, while
 * getInfoModel reads the protected mInfoModel field. The static inflate and bind overloads all
 * resolve to R.layout.activity_device_info. Those without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.devie.model.DeviceInfoViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonConnect;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final ShowTipsSeekBar deviceMtuSeekBar;

  @NonNull
  public final ImageView imageDevice;

  @NonNull
  public final ImageView imageVersionNew;

  @NonNull
  public final RelativeLayout layoutBlue;

  @NonNull
  public final RelativeLayout layoutCurrentLabel;

  @NonNull
  public final RelativeLayout layoutNick;

  @NonNull
  public final RelativeLayout layoutPrint;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutVersion;

  @NonNull
  public final LinearLayout layoutZijian;

  @NonNull
  public final TextView textCurrentLabel;

  @NonNull
  public final TextView textGujian;

  @NonNull
  public final TextView textHeaderVersion;

  @NonNull
  public final TextView textJianBt;

  @NonNull
  public final TextView textJianSn;

  @NonNull
  public final TextView textLiang;

  @NonNull
  public final TextView textMac;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPrintLevel;

  @NonNull
  public final DeviceConnectInfoTextView textStatus;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final RelativeLayout wordsPackage;

  @Bindable
  protected DeviceInfoViewModel mInfoModel;

  /**
   * The view parameters arrive in alphabetical order of their field names. A subclass must pass
   * them in exactly this order, because several neighbouring parameters share a type (TextView or
   * RelativeLayout) and a swap would still compile.
   */
  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonConnect, TextView buttonDelete, ShowTipsSeekBar deviceMtuSeekBar,
      ImageView imageDevice, ImageView imageVersionNew, RelativeLayout layoutBlue,
      RelativeLayout layoutCurrentLabel, RelativeLayout layoutNick, RelativeLayout layoutPrint,
      RelativeLayout layoutSetting, RelativeLayout layoutVersion, LinearLayout layoutZijian,
      TextView textCurrentLabel, TextView textGujian, TextView textHeaderVersion,
      TextView textJianBt, TextView textJianSn, TextView textLiang, TextView textMac,
      TextView textName, TextView textNick, TextView textNum, TextView textPrintLevel,
      DeviceConnectInfoTextView textStatus, TextView textVersion, RelativeLayout wordsPackage) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnect = buttonConnect;
    this.buttonDelete = buttonDelete;
    this.deviceMtuSeekBar = deviceMtuSeekBar;
    this.imageDevice = imageDevice;
    this.imageVersionNew = imageVersionNew;
    this.layoutBlue = layoutBlue;
    this.layoutCurrentLabel = layoutCurrentLabel;
    this.layoutNick = layoutNick;
    this.layoutPrint = layoutPrint;
    this.layoutSetting = layoutSetting;
    this.layoutVersion = layoutVersion;
    this.layoutZijian = layoutZijian;
    this.textCurrentLabel = textCurrentLabel;
    this.textGujian = textGujian;
    this.textHeaderVersion = textHeaderVersion;
    this.textJianBt = textJianBt;
    this.textJianSn = textJianSn;
    this.textLiang = textLiang;
    this.textMac = textMac;
    this.textName = textName;
    this.textNick = textNick;
    this.textNum = textNum;
    this.textPrintLevel = textPrintLevel;
    this.textStatus = textStatus;
    this.textVersion = textVersion;
    this.wordsPackage = wordsPackage;
  }

  @Nullable
  public DeviceInfoViewModel getInfoModel() {
    // Returns whatever mInfoModel currently holds, which is null if no model was ever assigned.
    return mInfoModel;
  }

  /**
   * Abstract, so each subclass defines how the new model is stored and which bindings it marks for
   * refresh.
   */
  public abstract void setInfoModel(@Nullable DeviceInfoViewModel infoModel);

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_device_info and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false produces a view tree that is not attached to any parent.
    return ViewDataBinding.<ActivityDeviceInfoBinding>inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_device_info, since the layout id
    // selects which binding class is built.
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
