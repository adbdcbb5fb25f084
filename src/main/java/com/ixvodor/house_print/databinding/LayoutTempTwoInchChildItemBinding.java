/*
 * Declares the check box, the image and the one bindable model of the two-inch child item layout.
 * Static factories either inflate R.layout.layout_temp_two_inch_child_item or bind a view already
 * inflated from it. The subclass that implements setTemoChildModel performs the actual view
 * updates, and the getter returns the last model stored.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderChildItemModel;

public abstract class LayoutTempTwoInchChildItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkChoose;

  @NonNull
  public final ImageView imageItem;

  @Bindable
  protected TempAndBorderChildItemModel mTemoChildModel;

  /**
   * _localFieldCount is the number of observable registration slots the implementing subclass
   * uses.
   */
  protected LayoutTempTwoInchChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkChoose, ImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkChoose = checkChoose;
    this.imageItem = imageItem;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setTemoChildModel(@Nullable TempAndBorderChildItemModel temoChildModel);

  @Nullable
  public TempAndBorderChildItemModel getTemoChildModel() {
    return mTemoChildModel;
  }

  @NonNull
  public static LayoutTempTwoInchChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the other overloads without a component delegate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTempTwoInchChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTempTwoInchChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTempTwoInchChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_two_inch_child_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTempTwoInchChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_temp_two_inch_child_item, null, false, component);
  }

  @Deprecated
  public static LayoutTempTwoInchChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast relies on the view having
    // come from it.
    return (LayoutTempTwoInchChildItemBinding)bind(component, view, R.layout.layout_temp_two_inch_child_item);
  }
}
