/*
 * Declares the typed holder for the activity_add_point layout: seven views exposed as final
 * fields, plus a bindable AddPointViewModel. All static factories delegate to either
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_point. The concrete subclass
 * implements setViewModel and turns view-model changes into view updates.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.goods.point.AddPointViewModel;
import com.ixvodor.house_print.widget.AddPointPopView;
import com.ixvodor.house_print.widget.ModifyPointPopView;
import com.ixvodor.house_print.widget.PointContainer;

public abstract class ActivityAddPointBinding extends ViewDataBinding {
  @NonNull
  public final PointContainer addPointContainer;

  @NonNull
  public final ProgressBar addPointLayoutBar;

  @NonNull
  public final AddPointPopView addPointPop;

  @NonNull
  public final TextView layoutInfo;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final ModifyPointPopView modifyPointPop;

  /**
   * Stored only by the subclass's setViewModel, so getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected AddPointViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive already found in the inflated layout.
   */
  protected ActivityAddPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointContainer addPointContainer, ProgressBar addPointLayoutBar, AddPointPopView addPointPop,
      TextView layoutInfo, FrameLayout layoutLeft, TextView layoutTitle,
      ModifyPointPopView modifyPointPop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPointContainer = addPointContainer;
    this.addPointLayoutBar = addPointLayoutBar;
    this.addPointPop = addPointPop;
    this.layoutInfo = layoutInfo;
    this.layoutLeft = layoutLeft;
    this.layoutTitle = layoutTitle;
    this.modifyPointPop = modifyPointPop;
  }

  public abstract void setViewModel(@Nullable AddPointViewModel viewModel);

  @Nullable
  public AddPointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot adds the inflated tree to root. A non-null root also
    // supplies the layout params.
    return ViewDataBinding.<ActivityAddPointBinding>inflateInternal(inflater, R.layout.activity_add_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAddPointBinding>inflateInternal(inflater, R.layout.activity_add_point, null, false, component);
  }

  /**
   * Wraps a view that already exists; it must be the root of an activity_add_point inflation for
   * the cast to hold.
   */
  public static ActivityAddPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPointBinding)bind(component, view, R.layout.activity_add_point);
  }
}
