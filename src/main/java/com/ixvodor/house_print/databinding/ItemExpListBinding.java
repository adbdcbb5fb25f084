/*
 * Declares the typed data-binding holder for item_exp_list. It holds three view references and a
 * bindable ExpItemViewModel slot whose setter is left abstract. Every static factory funnels into
 * ViewDataBinding's inflateInternal or bind with the item_exp_list layout id. Each uses
 * DataBindingUtil's default component unless one is passed. A concrete subclass such as
 * ItemExpListBindingImpl fills the fields and applies model changes to the views.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.exp.ExpItemViewModel;

public abstract class ItemExpListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemExpIcon;

  @NonNull
  public final TextView itemExpPre;

  @NonNull
  public final RelativeLayout rlSelectItemOne;

  /**
   * The last model passed to setModel, and null until then. getModel returns it, and the subclass
   * reads it when it refreshes the views.
   */
  @Bindable
  protected ExpItemViewModel mModel;

  protected ItemExpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemExpIcon, TextView itemExpPre, RelativeLayout rlSelectItemOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExpIcon = itemExpIcon;
    this.itemExpPre = itemExpPre;
    this.rlSelectItemOne = rlSelectItemOne;
  }

  /**
   * Implementations store the model and schedule a refresh of the views that depend on it.
   */
  public abstract void setModel(@Nullable ExpItemViewModel model);

  @Nullable
  public ExpItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The view must come from item_exp_list, because that
   * layout id is what the base bind receives.
   */
  public static ItemExpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and the attach flag both go to inflateInternal, which decides about attaching. The
    // two-argument overload below uses this same path with a null root and no attach.
    return ViewDataBinding.<ItemExpListBinding>inflateInternal(inflater, R.layout.item_exp_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpListBinding>inflateInternal(inflater, R.layout.item_exp_list, null, false, component);
  }

  @Deprecated
  public static ItemExpListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpListBinding)bind(component, view, R.layout.item_exp_list);
  }
}
