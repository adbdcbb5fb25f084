/*
 * Declares the typed handle for the course templates layout, exposing eleven views as final fields
 * and a bindable course view model. The constructor only stores what a subclass supplies, and the
 * subclass owns setCourseModel. getCourseModel returns whatever was last stored, which is null
 * before any set. Static bind and inflate overloads route through ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_templates_course, the shorter forms using
 * DataBindingUtil's default component, and cast the result to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesCourseViewModel;
import com.ixvodor.house_print.editor.sc.widget.CourseContentView;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

public abstract class ActivityTemplatesCourseBinding extends ViewDataBinding {
  @NonNull
  public final GridView courseGrid;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageOk;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutColum;

  @NonNull
  public final CourseContentView layoutCourse;

  @NonNull
  public final RelativeLayout layoutDialogTitle;

  @NonNull
  public final RelativeLayout layoutPrint;

  @NonNull
  public final StepperView textLie;

  @NonNull
  public final StepperView textNum;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected TemplatesCourseViewModel mCourseModel;

  /**
   * Parameters come in alphabetical field order, not in the order of the bindings array. The
   * implementing class maps each array index to the matching parameter.
   */
  protected ActivityTemplatesCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView courseGrid, ImageButton imageClose, ImageButton imageOk,
      ShadowLayout layoutBottom, LinearLayout layoutColum, CourseContentView layoutCourse,
      RelativeLayout layoutDialogTitle, RelativeLayout layoutPrint, StepperView textLie,
      StepperView textNum, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseGrid = courseGrid;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutBottom = layoutBottom;
    this.layoutColum = layoutColum;
    this.layoutCourse = layoutCourse;
    this.layoutDialogTitle = layoutDialogTitle;
    this.layoutPrint = layoutPrint;
    this.textLie = textLie;
    this.textNum = textNum;
    this.viewBottom = viewBottom;
  }

  /**
   * Binds to views already inflated from this layout, using the default component.
   */
  public static ActivityTemplatesCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplatesCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TemplatesCourseViewModel getCourseModel() {
    return mCourseModel;
  }

  /**
   * The implementing class in this document stores the value without scheduling a rebind.
   */
  public abstract void setCourseModel(@Nullable TemplatesCourseViewModel courseModel);

  @Deprecated
  public static ActivityTemplatesCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplatesCourseBinding)bind(component, view, R.layout.activity_templates_course);
  }

  @Deprecated
  @NonNull
  public static ActivityTemplatesCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With root null, the root view's
    // layout parameters are not resolved against any parent.
    return (ActivityTemplatesCourseBinding)inflateInternal(inflater, R.layout.activity_templates_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatesCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemplatesCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTemplatesCourseBinding)inflateInternal(inflater, R.layout.activity_templates_course, null, false, component);
  }
}
