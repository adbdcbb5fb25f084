/*
 * Abstract data-binding class for the activity_point_detail layout. It holds final references to
 * fifteen views, among them the custom ModifyPointPopView, ModifyAreaPopView and PointContainer
 * widgets and a ViewPager, and a bindable PointDetailViewModel that a concrete subclass stores
 * through setPointDetailViewModel. The inflate and bind helpers pass the activity_point_detail
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so every entry point ends in one
 * of those two library calls.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailViewModel;
import com.ixvodor.house_print.widget.ModifyAreaPopView;
import com.ixvodor.house_print.widget.ModifyPointPopView;
import com.ixvodor.house_print.widget.PointContainer;

public abstract class ActivityPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final ImageView pointDetailAdd;

  @NonNull
  public final RelativeLayout pointDetailHead;

  @NonNull
  public final LinearLayout pointDetailInfoList;

  @NonNull
  public final RelativeLayout pointDetailLayout;

  @NonNull
  public final RelativeLayout pointDetailMapLayout;

  @NonNull
  public final ImageView pointDetailModify;

  /**
   * Declared with the custom type, so the view at this id must be a ModifyPointPopView.
   */
  @NonNull
  public final ModifyPointPopView pointDetailModifyPointPop;

  /**
   * Declared with the custom type, so the view at this id must be a ModifyAreaPopView.
   */
  @NonNull
  public final ModifyAreaPopView pointDetailModifyPop;

  /**
   * Declared with the custom type, so the view at this id must be a PointContainer.
   */
  @NonNull
  public final PointContainer pointDetailPointContainer;

  @NonNull
  public final TextView pointDetailTitle;

  @NonNull
  public final TextView pointDetailTypeAll;

  @NonNull
  public final TextView pointDetailTypeNote;

  @NonNull
  public final TextView pointDetailTypeTime;

  @NonNull
  public final ViewPager pointDetailViewPager;

  /**
   * Model the layout expressions read; it is null until setPointDetailViewModel is called, and the
   * getter returns whatever was last stored, including null.
   */
  @Bindable
  protected PointDetailViewModel mPointDetailViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * fifteen view arguments are stored in declaration order and never reassigned.
   */
  protected ActivityPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutLeft, ImageView pointDetailAdd, RelativeLayout pointDetailHead,
      LinearLayout pointDetailInfoList, RelativeLayout pointDetailLayout,
      RelativeLayout pointDetailMapLayout, ImageView pointDetailModify,
      ModifyPointPopView pointDetailModifyPointPop, ModifyAreaPopView pointDetailModifyPop,
      PointContainer pointDetailPointContainer, TextView pointDetailTitle,
      TextView pointDetailTypeAll, TextView pointDetailTypeNote, TextView pointDetailTypeTime,
      ViewPager pointDetailViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.pointDetailAdd = pointDetailAdd;
    this.pointDetailHead = pointDetailHead;
    this.pointDetailInfoList = pointDetailInfoList;
    this.pointDetailLayout = pointDetailLayout;
    this.pointDetailMapLayout = pointDetailMapLayout;
    this.pointDetailModify = pointDetailModify;
    this.pointDetailModifyPointPop = pointDetailModifyPointPop;
    this.pointDetailModifyPop = pointDetailModifyPop;
    this.pointDetailPointContainer = pointDetailPointContainer;
    this.pointDetailTitle = pointDetailTitle;
    this.pointDetailTypeAll = pointDetailTypeAll;
    this.pointDetailTypeNote = pointDetailTypeNote;
    this.pointDetailTypeTime = pointDetailTypeTime;
    this.pointDetailViewPager = pointDetailViewPager;
  }

  /**
   * An implementation must store the model and request a rebind, because the bound views only
   * change when a rebind runs.
   */
  public abstract void setPointDetailViewModel(@Nullable PointDetailViewModel pointDetailViewModel);

  @Nullable
  public PointDetailViewModel getPointDetailViewModel() {
    return mPointDetailViewModel;
  }

  @Deprecated
  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, attaches it to root
    // before returning the binding.
    return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so no custom DataBindingComponent is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached, with no layout params taken from a parent.
    return ViewDataBinding.<ActivityPointDetailBinding>inflateInternal(inflater, R.layout.activity_point_detail, null, false, component);
  }

  public static ActivityPointDetailBinding bind(@NonNull View view) {
    // Uses the default component and the view's existing hierarchy; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_point_detail, because bind resolves
    // the binding class from that layout id.
    return (ActivityPointDetailBinding)bind(component, view, R.layout.activity_point_detail);
  }
}
