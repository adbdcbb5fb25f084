/*
 * Holds the view references for the activity_file_list layout and offers inflate and bind
 * factories for it. The views are two radio buttons inside a radio group, a ShadowLayout, a search
 * row and a ViewPager. There are no bindable variables. Every factory ends in ViewDataBinding,
 * which returns the layout's binding implementation and passes the views into the protected
 * constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public abstract class FileListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkLeft;

  @NonNull
  public final RadioButton checkRight;

  @NonNull
  public final RadioGroup layoutCenter;

  @NonNull
  public final ShadowLayout layoutImportDes;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ViewPager viewPagerParent;

  /**
   * Each view is stored once. The fields are public and final, so callers reach the views directly
   * through the binding.
   */
  protected FileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton checkLeft, RadioButton checkRight, RadioGroup layoutCenter,
      ShadowLayout layoutImportDes, LinearLayout layoutSearch, ViewPager viewPagerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLeft = checkLeft;
    this.checkRight = checkRight;
    this.layoutCenter = layoutCenter;
    this.layoutImportDes = layoutImportDes;
    this.layoutSearch = layoutSearch;
    this.viewPagerParent = viewPagerParent;
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FileListBinding>inflateInternal(inflater, R.layout.activity_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<FileListBinding>inflateInternal(inflater, R.layout.activity_file_list, null, false, component);
  }

  public static FileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_file_list layout for the cast to hold.
    return (FileListBinding)bind(component, view, R.layout.activity_file_list);
  }
}
