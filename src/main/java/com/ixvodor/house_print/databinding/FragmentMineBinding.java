/*
 * Holds the views of the fragment_mine layout and the bindable MineViewModel, and creates bindings
 * by inflating that layout or by binding an existing view. The constructor only stores the view
 * references it is given. setMineModel is abstract, and getMineModel returns whatever mMineModel
 * holds. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with R.layout.fragment_mine.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.mine.model.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ImageView imageCourse;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMail;

  @NonNull
  public final ImageView imageNotify;

  @NonNull
  public final ImageView mineIcCDate;

  @NonNull
  public final LinearLayout mineIcCDateBtn;

  @NonNull
  public final TextView mineIcCDateBtnReset;

  @NonNull
  public final TextView mineIcCDateBtnSet;

  @NonNull
  public final TextView mineIcCDateTitle;

  @NonNull
  public final TextView mineYyyGo;

  @NonNull
  public final ImageView mineYyyIcon;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textVersion;

  @Bindable
  protected MineViewModel mMineModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCollect, ImageView imageCourse, ImageView imageHeader, ImageView imageLeft,
      ImageView imageMail, ImageView imageNotify, ImageView mineIcCDate,
      LinearLayout mineIcCDateBtn, TextView mineIcCDateBtnReset, TextView mineIcCDateBtnSet,
      TextView mineIcCDateTitle, TextView mineYyyGo, ImageView mineYyyIcon, TextView textNick,
      TextView textNotify, TextView textVersion) {
    // _localFieldCount goes straight to the base class; the final view fields are set once here
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCollect = imageCollect;
    this.imageCourse = imageCourse;
    this.imageHeader = imageHeader;
    this.imageLeft = imageLeft;
    this.imageMail = imageMail;
    this.imageNotify = imageNotify;
    this.mineIcCDate = mineIcCDate;
    this.mineIcCDateBtn = mineIcCDateBtn;
    this.mineIcCDateBtnReset = mineIcCDateBtnReset;
    this.mineIcCDateBtnSet = mineIcCDateBtnSet;
    this.mineIcCDateTitle = mineIcCDateTitle;
    this.mineYyyGo = mineYyyGo;
    this.mineYyyIcon = mineYyyIcon;
    this.textNick = textNick;
    this.textNotify = textNotify;
    this.textVersion = textVersion;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and bound; getMineModel only
   * reads mMineModel.
   */
  public abstract void setMineModel(@Nullable MineViewModel mineModel);

  @Nullable
  public MineViewModel getMineModel() {
    return mMineModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_mine layout, because the delegate binds it against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_mine; component is an untyped Object
    // passed through as given.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to FragmentMineBinding before it is returned.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
