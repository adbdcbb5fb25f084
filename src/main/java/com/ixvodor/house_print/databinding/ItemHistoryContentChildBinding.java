/*
 * Declares the view fields and the child-model variable of the item_history_content_child layout
 * binding, plus static ways to create one. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions. Those versions inflate or
 * bind R.layout.item_history_content_child through ViewDataBinding. The view fields are final and
 * set in the constructor; only mChildModel can change afterwards.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel;

public abstract class ItemHistoryContentChildBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTime;

  /**
   * Read by getChildModel; stays null until a model is stored here.
   */
  @Bindable
  protected TwoInchHistoryContentChildItemModel mChildModel;

  protected ItemHistoryContentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkChoose, FrameLayout layoutImage, TextView textDes, TextView textTime) {
    // _localFieldCount tells ViewDataBinding how many observable slots the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.layoutImage = layoutImage;
    this.textDes = textDes;
    this.textTime = textTime;
  }

  public abstract void setChildModel(@Nullable TwoInchHistoryContentChildItemModel childModel);

  @Nullable
  public TwoInchHistoryContentChildItemModel getChildModel() {
    return mChildModel;
  }

  @NonNull
  public static ItemHistoryContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryContentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params without attaching the
    // inflated view.
    return ViewDataBinding.<ItemHistoryContentChildBinding>inflateInternal(inflater, R.layout.item_history_content_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is neither attached nor
    // given parent layout params.
    return ViewDataBinding.<ItemHistoryContentChildBinding>inflateInternal(inflater, R.layout.item_history_content_child, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryContentChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // item_history_content_child.
    return (ItemHistoryContentChildBinding)bind(component, view, R.layout.item_history_content_child);
  }
}
