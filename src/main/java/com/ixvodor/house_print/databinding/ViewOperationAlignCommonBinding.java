/*
 * Declares the data-binding contract for the view_operation_align_common resource: four
 * EventPointView references and a bindable CommonAlignViewModel slot that a concrete subclass
 * fills through setAlignViewModel. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout id. They use DataBindingUtil's default
 * component unless one is passed, and cast the result to this type.
 */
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
import com.ixvodor.house_print.editor.label.view.CommonAlignViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.EventPointView;

public abstract class ViewOperationAlignCommonBinding extends ViewDataBinding {
  @NonNull
  public final EventPointView moveBottom;

  @NonNull
  public final EventPointView moveLeft;

  @NonNull
  public final EventPointView moveRight;

  @NonNull
  public final EventPointView moveTop;

  /**
   * Returned by getAlignViewModel; it stays null until a subclass's setAlignViewModel stores a
   * model.
   */
  @Bindable
  protected CommonAlignViewModel mAlignViewModel;

  /**
   * _localFieldCount sets how many observable fields the subclass can register for change
   * tracking.
   */
  protected ViewOperationAlignCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventPointView moveBottom, EventPointView moveLeft,
      EventPointView moveRight, EventPointView moveTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveBottom = moveBottom;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveTop = moveTop;
  }

  public abstract void setAlignViewModel(@Nullable CommonAlignViewModel alignViewModel);

  @Nullable
  public CommonAlignViewModel getAlignViewModel() {
    return mAlignViewModel;
  }

  public static ViewOperationAlignCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOperationAlignCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id being registered to a subclass of this binding.
    return (ViewOperationAlignCommonBinding)bind(component, view, R.layout.view_operation_align_common);
  }

  @NonNull
  public static ViewOperationAlignCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOperationAlignCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root stands alone until it is added to a
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewOperationAlignCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOperationAlignCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, attaching to parent only when attachToParent
    // is true.
    return (ViewOperationAlignCommonBinding)inflateInternal(inflater, R.layout.view_operation_align_common, parent, attachToParent, component);
  }
}
