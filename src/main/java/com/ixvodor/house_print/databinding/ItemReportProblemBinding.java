package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Binding for item_report_problem, one row of the common-question list. The question text is
 * bound from reportItemModel; ProblemItemAdapter fills layoutContent with the answer and toggles it
 * with imageRight.
 */
public abstract class ItemReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageRight;

  @NonNull
  public final android.webkit.WebView layoutContent;

  @Bindable
  protected com.ixvodor.house_print.ui.problem.ReportItemModel mReportItemModel;

  protected ItemReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageRight,
      android.webkit.WebView layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRight = imageRight;
    this.layoutContent = layoutContent;
  }

  public abstract void setReportItemModel(@Nullable com.ixvodor.house_print.ui.problem.ReportItemModel reportItemModel);

  @Nullable
  public com.ixvodor.house_print.ui.problem.ReportItemModel getReportItemModel() {
    return mReportItemModel;
  }

  @NonNull
  public static ItemReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportProblemBinding>inflateInternal(inflater, R.layout.item_report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportProblemBinding>inflateInternal(inflater, R.layout.item_report_problem, null, false, component);
  }

  public static ItemReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportProblemBinding)bind(component, view, R.layout.item_report_problem);
  }
}
