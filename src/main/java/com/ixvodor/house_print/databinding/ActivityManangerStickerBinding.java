/*
 * Holds the sticker-manager screen's select-all CheckBox and FrameLayout container, plus a
 * bindable ManagerStickerViewModel slot. The static inflate and bind overloads resolve
 * R.layout.activity_mananger_sticker through the data binding runtime, using the default component
 * unless one is passed. The subclass fills the two view fields through the protected constructor
 * and implements setManagerStickerModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class ActivityManangerStickerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox managerStickerCheckAll;

  @NonNull
  public final FrameLayout managerStickerContain;

  /**
   * getManagerStickerModel reads this field back; it stays null until the subclass setter assigns
   * it.
   */
  @Bindable
  protected com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerViewModel mManagerStickerModel;

  /**
   * Stores the two views in parameter order. _localFieldCount sizes the base class's table of
   * observable registrations, which is 3 in the subclass.
   */
  protected ActivityManangerStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox managerStickerCheckAll, FrameLayout managerStickerContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerStickerCheckAll = managerStickerCheckAll;
    this.managerStickerContain = managerStickerContain;
  }

  public abstract void setManagerStickerModel(
      @Nullable com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerViewModel managerStickerModel);

  @Nullable
  public com.ixvodor.house_print.editor.label.ui.manager.sticker.ManagerStickerViewModel getManagerStickerModel() {
    return mManagerStickerModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated hierarchy.
   */
  @NonNull
  public static ActivityManangerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManangerStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManangerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManangerStickerBinding>inflateInternal(inflater, R.layout.activity_mananger_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityManangerStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManangerStickerBinding>inflateInternal(inflater, R.layout.activity_mananger_sticker, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_mananger_sticker for the cast in the
   * two-argument form to hold.
   */
  public static ActivityManangerStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManangerStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManangerStickerBinding)bind(component, view, R.layout.activity_mananger_sticker);
  }
}
