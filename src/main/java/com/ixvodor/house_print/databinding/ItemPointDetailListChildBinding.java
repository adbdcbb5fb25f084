/*
 * Declares the typed view fields and the view-model slot of the item_point_detail_list_child
 * layout, and leaves the actual value wiring to a subclass. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id. Overloads that take no
 * component pass DataBindingUtil's default component. Callers hand in a PointDetailChildViewModel
 * through setViewModel, and the subclass pushes its values into these views.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailChildViewModel;

public abstract class ItemPointDetailListChildBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailListChildLayout;

  @NonNull
  public final ImageView pointItemDelete;

  @NonNull
  public final FrameLayout pointItemEnd;

  @NonNull
  public final ImageView pointItemModify;

  @NonNull
  public final ImageView pointItemTimeIcon;

  @NonNull
  public final TextView pointItemTitle;

  @NonNull
  public final ImageView pointItemTypeColor;

  /**
   * Current view model, possibly null. The subclass's setViewModel writes it and getViewModel
   * reads it back.
   */
  @Bindable
  protected PointDetailChildViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come from the subclass's view array, in the slot order of the layout.
   */
  protected ItemPointDetailListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailListChildLayout, ImageView pointItemDelete, FrameLayout pointItemEnd,
      ImageView pointItemModify, ImageView pointItemTimeIcon, TextView pointItemTitle,
      ImageView pointItemTypeColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailListChildLayout = detailListChildLayout;
    this.pointItemDelete = pointItemDelete;
    this.pointItemEnd = pointItemEnd;
    this.pointItemModify = pointItemModify;
    this.pointItemTimeIcon = pointItemTimeIcon;
    this.pointItemTitle = pointItemTitle;
    this.pointItemTypeColor = pointItemTypeColor;
  }

  /**
   * The implementation stores the model, marks every binding as dirty and schedules a rebind, so
   * the views do not change at once.
   */
  public abstract void setViewModel(@Nullable PointDetailChildViewModel viewModel);

  @Nullable
  public PointDetailChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPointDetailListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointDetailListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemPointDetailListChildBinding>inflateInternal(inflater, R.layout.item_point_detail_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointDetailListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointDetailListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root in a container itself.
    return ViewDataBinding.<ItemPointDetailListChildBinding>inflateInternal(inflater, R.layout.item_point_detail_list_child, null, false, component);
  }

  public static ItemPointDetailListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointDetailListChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one; the
    // base result is cast down to this type.
    return (ItemPointDetailListChildBinding)bind(component, view, R.layout.item_point_detail_list_child);
  }
}
