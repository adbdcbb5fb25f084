/*
 * Exposes typed references to the main screen's views and a bindable MainViewModel slot. The views
 * are a content FrameLayout, a RadioGroup, five RelativeLayouts, five RadioButtons and five
 * ImageViews. Callers get an instance from an inflate overload, which inflates
 * R.layout.activity_main, or from bind on an already inflated view. Each overload passes either
 * the default component or a supplied one to the data binding runtime. The concrete subclass
 * supplies the views through the protected constructor and implements setMainModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.mine.model.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final ImageView imageSource;

  @NonNull
  public final ImageView imageTake;

  @NonNull
  public final RelativeLayout layoutAccept;

  @NonNull
  public final RadioGroup layoutBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final RelativeLayout layoutMine;

  @NonNull
  public final RelativeLayout layoutSource;

  @NonNull
  public final RadioButton radioHistory;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioMine;

  @NonNull
  public final RadioButton radioSource;

  @NonNull
  public final RadioButton radioTake;

  /**
   * getMainModel returns this field unchanged, so it stays null until a setter assigns it.
   */
  @Bindable
  protected MainViewModel mMainModel;

  /**
   * The fields are final and are assigned from the parameters in order, so the subclass must pass
   * the views in exactly this order. _localFieldCount tells the base class how many observables
   * the subclass may register.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHistory, ImageView imageHome, ImageView imageMine, ImageView imageSource,
      ImageView imageTake, RelativeLayout layoutAccept, RadioGroup layoutBottom,
      FrameLayout layoutContent, RelativeLayout layoutHistory, RelativeLayout layoutHome,
      RelativeLayout layoutMine, RelativeLayout layoutSource, RadioButton radioHistory,
      RadioButton radioHome, RadioButton radioMine, RadioButton radioSource,
      RadioButton radioTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHistory = imageHistory;
    this.imageHome = imageHome;
    this.imageMine = imageMine;
    this.imageSource = imageSource;
    this.imageTake = imageTake;
    this.layoutAccept = layoutAccept;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutHistory = layoutHistory;
    this.layoutHome = layoutHome;
    this.layoutMine = layoutMine;
    this.layoutSource = layoutSource;
    this.radioHistory = radioHistory;
    this.radioHome = radioHome;
    this.radioMine = radioMine;
    this.radioSource = radioSource;
    this.radioTake = radioTake;
  }

  /**
   * The concrete binding implements this setter and decides whether assigning a model also
   * schedules a rebind.
   */
  public abstract void setMainModel(@Nullable MainViewModel mainModel);

  @Nullable
  public MainViewModel getMainModel() {
    return mMainModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated hierarchy.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant. inflateInternal inflates the
   * layout resource and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_main, otherwise the runtime cannot match it
   * to this binding class.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
