/*
 * Abstract data-binding class for the activity_paster_custom layout: it keeps final references to
 * five views of that layout and the bindable PasterCustomViewModel that a concrete subclass stores
 * through setPasterCustomModel. The static inflate and bind helpers pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so the instance returned is the binding
 * the data-binding library maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model.PasterCustomViewModel;

public abstract class ActivityPasterCustomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pasterCustomContain;

  @NonNull
  public final TextView pasterCustomDeleteText;

  @NonNull
  public final RelativeLayout pasterCustomSelectAll;

  @NonNull
  public final LinearLayout pasterCustomSelectAllOperation;

  @NonNull
  public final ImageView pasterCustomSelectStateIcon;

  /**
   * Model whose properties feed the layout expressions; it stays null until setPasterCustomModel
   * is called, and the getter returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected PasterCustomViewModel mPasterCustomModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the view arguments are stored as given and never reassigned.
   */
  protected ActivityPasterCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pasterCustomContain, TextView pasterCustomDeleteText,
      RelativeLayout pasterCustomSelectAll, LinearLayout pasterCustomSelectAllOperation,
      ImageView pasterCustomSelectStateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pasterCustomContain = pasterCustomContain;
    this.pasterCustomDeleteText = pasterCustomDeleteText;
    this.pasterCustomSelectAll = pasterCustomSelectAll;
    this.pasterCustomSelectAllOperation = pasterCustomSelectAllOperation;
    this.pasterCustomSelectStateIcon = pasterCustomSelectStateIcon;
  }

  /**
   * An implementation must store the model and schedule a rebind, because the layout expressions
   * are only reapplied when a rebind runs.
   */
  public abstract void setPasterCustomModel(@Nullable PasterCustomViewModel pasterCustomModel);

  @Nullable
  public PasterCustomViewModel getPasterCustomModel() {
    return mPasterCustomModel;
  }

  @Deprecated
  @NonNull
  public static ActivityPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds the inflated view
    // to root.
    return ViewDataBinding.<ActivityPasterCustomBinding>inflateInternal(inflater, R.layout.activity_paster_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityPasterCustomBinding>inflateInternal(inflater, R.layout.activity_paster_custom, null, false, component);
  }

  public static ActivityPasterCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasterCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_paster_custom, since bind
    // resolves the binding class from that layout id.
    return (ActivityPasterCustomBinding)bind(component, view, R.layout.activity_paster_custom);
  }
}
