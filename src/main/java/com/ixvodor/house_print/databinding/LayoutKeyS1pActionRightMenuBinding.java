/*
 * Holds direct references to seven views of a menu layout: four LinearLayout entries and three
 * plain View lines. The layout declares no variables, so the binding serves only to reach these
 * views. Instances come from the inflate or bind overloads, which pass this layout resource to
 * ViewDataBinding. The concrete subclass then hands the looked-up views to the constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class LayoutKeyS1pActionRightMenuBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once from the mapped views in the constructor and is
   * never reassigned.
   */
  @NonNull
  public final LinearLayout keySetTimeMenuCustomASort;

  @NonNull
  public final View keySetTimeMenuCustomASortLine;

  @NonNull
  public final LinearLayout keySetTimeMenuCustomReset;

  @NonNull
  public final View keySetTimeMenuCustomResetLine;

  @NonNull
  public final LinearLayout keySetTimeMenuCustomSort;

  @NonNull
  public final LinearLayout keySetTimeMenuCustomZSort;

  @NonNull
  public final View keySetTimeMenuCustomZSortLine;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 0 because nothing
   * is observed.
   */
  protected LayoutKeyS1pActionRightMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout keySetTimeMenuCustomASort, View keySetTimeMenuCustomASortLine,
      LinearLayout keySetTimeMenuCustomReset, View keySetTimeMenuCustomResetLine,
      LinearLayout keySetTimeMenuCustomSort, LinearLayout keySetTimeMenuCustomZSort,
      View keySetTimeMenuCustomZSortLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keySetTimeMenuCustomASort = keySetTimeMenuCustomASort;
    this.keySetTimeMenuCustomASortLine = keySetTimeMenuCustomASortLine;
    this.keySetTimeMenuCustomReset = keySetTimeMenuCustomReset;
    this.keySetTimeMenuCustomResetLine = keySetTimeMenuCustomResetLine;
    this.keySetTimeMenuCustomSort = keySetTimeMenuCustomSort;
    this.keySetTimeMenuCustomZSort = keySetTimeMenuCustomZSort;
    this.keySetTimeMenuCustomZSortLine = keySetTimeMenuCustomZSortLine;
  }

  /**
   * With attachToRoot true the inflated menu is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutKeyS1pActionRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutKeyS1pActionRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKeyS1pActionRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyS1pActionRightMenuBinding>inflateInternal(inflater, R.layout.layout_key_s1p_action_right_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutKeyS1pActionRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyS1pActionRightMenuBinding>inflateInternal(inflater, R.layout.layout_key_s1p_action_right_menu, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout elsewhere, for example through an include.
   */
  public static LayoutKeyS1pActionRightMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeyS1pActionRightMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKeyS1pActionRightMenuBinding)bind(component, view, R.layout.layout_key_s1p_action_right_menu);
  }
}
