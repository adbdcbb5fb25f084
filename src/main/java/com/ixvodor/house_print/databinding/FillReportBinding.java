/*
 * Declares the views of the activity_fill_report_problme layout: an input field, an image grid, a
 * scroll container, a parent layout and three TextViews. It also holds two bindable variables, a
 * FillImageAdapter and a FillReportProblmeVewModel. The setters are abstract and left to the
 * implementing subclass, while the getters only return the stored fields. All inflate overloads
 * reach inflateInternal with that layout, and bind wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.problem.FillReportProblmeVewModel;
import com.ixvodor.house_print.ui.problem.adapter.FillImageAdapter;

public abstract class FillReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView layoutButton;

  @NonNull
  public final RecyclerView layoutGrid;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView textImageNum;

  @NonNull
  public final TextView textInputNum;

  /**
   * Holds the value given to setAdapter; getAdapter returns it without triggering any rebind.
   */
  @Bindable
  protected FillImageAdapter mAdapter;

  @Bindable
  protected FillReportProblmeVewModel mFillReportModel;

  /**
   * The views arrive already cast from the layout's binding slots and are stored as final, so they
   * stay fixed for the life of this binding.
   */
  protected FillReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, TextView layoutButton, RecyclerView layoutGrid,
      RelativeLayout layoutParent, NestedScrollView layoutScroll, TextView textImageNum,
      TextView textInputNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.layoutButton = layoutButton;
    this.layoutGrid = layoutGrid;
    this.layoutParent = layoutParent;
    this.layoutScroll = layoutScroll;
    this.textImageNum = textImageNum;
    this.textInputNum = textInputNum;
  }

  public abstract void setAdapter(@Nullable FillImageAdapter adapter);

  @Nullable
  public FillImageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFillReportModel(@Nullable FillReportProblmeVewModel fillReportModel);

  @Nullable
  public FillReportProblmeVewModel getFillReportModel() {
    return mFillReportModel;
  }

  @NonNull
  public static FillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FillReportBinding>inflateInternal(inflater, R.layout.activity_fill_report_problme, root, attachToRoot, component);
  }

  @NonNull
  public static FillReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FillReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<FillReportBinding>inflateInternal(inflater, R.layout.activity_fill_report_problme, null, false, component);
  }

  public static FillReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_fill_report_problme.
    return (FillReportBinding)bind(component, view, R.layout.activity_fill_report_problme);
  }
}
