/*
 * Declares the abstract data-binding contract for the activity_report_problem layout. It holds
 * five view references: a RecyclerView, a TwinklingRefreshLayout, and an empty-state
 * RelativeLayout with its ImageView and TextView. It also holds two bindable variables, the list
 * adapter and the ReportProblemViewModel. The setters are abstract and must be supplied by a
 * subclass, while the getters return the protected fields directly. Each static factory goes
 * through ViewDataBinding.inflateInternal or bind with a binding component, using
 * DataBindingUtil's default component when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.problem.ReportProblemViewModel;
import com.ixvodor.house_print.ui.problem.adapter.ProblemItemAdapter;

/**
 * Data binding for the activity_report_problem layout.
 */
public abstract class ReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final TextView textEmpty;

  /**
   * Null until a setter assigns it. getAdapter returns whatever is stored here.
   */
  @Bindable
  protected ProblemItemAdapter mAdapter;

  /**
   * Read back unchanged by getReportModel. It stays null until setReportModel stores a model.
   */
  @Bindable
  protected ReportProblemViewModel mReportModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected ReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView baseRecyclerView, ImageView imageEmpty, RelativeLayout layoutEmpty,
      TwinklingRefreshLayout layoutRefresh, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.imageEmpty = imageEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.textEmpty = textEmpty;
  }

  public abstract void setAdapter(@Nullable ProblemItemAdapter adapter);

  @Nullable
  public ProblemItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setReportModel(@Nullable ReportProblemViewModel reportModel);

  @Nullable
  public ReportProblemViewModel getReportModel() {
    return mReportModel;
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReportProblemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report_problem through ViewDataBinding, which selects the binding
    // class for that layout.
    return ViewDataBinding.<ReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach false.
    return ViewDataBinding.<ReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, null, false, component);
  }

  @Deprecated
  public static ReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ReportProblemBinding, so the view must come from the
    // activity_report_problem layout.
    return (ReportProblemBinding)bind(component, view, R.layout.activity_report_problem);
  }
}
