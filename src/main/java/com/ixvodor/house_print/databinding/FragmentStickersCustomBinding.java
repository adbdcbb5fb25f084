/*
 * Declares the binding for fragment_stickers_custom, with one bindable StickersCustomViewModel and
 * two non-null views, a ProgressBar and a RecyclerView list, set once in the constructor.
 * setStickerCustomModel is abstract, and the getter returns the last value stored in
 * mStickerCustomModel, which is null before any set. The inflate overloads without a component
 * pass the default DataBindingUtil component on to the deprecated ones. Those inflate the layout
 * through inflateInternal, while bind wraps a view that is already inflated.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.stickers.custom.StickersCustomViewModel;

public abstract class FragmentStickersCustomBinding extends ViewDataBinding {

  @Bindable
  protected StickersCustomViewModel mStickerCustomModel;

  @NonNull
  public final ProgressBar stickersCustomBar;

  @NonNull
  public final RecyclerView stickersCustomList;

  protected FragmentStickersCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar stickersCustomBar, RecyclerView stickersCustomList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickersCustomBar = stickersCustomBar;
    this.stickersCustomList = stickersCustomList;
  }

  /**
   * Declared here so callers holding this abstract type can set the model without the concrete
   * binding class.
   */
  public abstract void setStickerCustomModel(@Nullable StickersCustomViewModel StickerCustomModel);

  @Nullable
  public StickersCustomViewModel getStickerCustomModel() {
    return mStickerCustomModel;
  }

  @NonNull
  public static FragmentStickersCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and becomes its parent when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentStickersCustomBinding>inflateInternal(inflater, R.layout.fragment_stickers_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickersCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<FragmentStickersCustomBinding>inflateInternal(inflater, R.layout.fragment_stickers_custom, null, false, component);
  }

  public static FragmentStickersCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickersCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the fragment_stickers_custom layout id and casts it
    // to this type.
    return (FragmentStickersCustomBinding)bind(component, view, R.layout.fragment_stickers_custom);
  }
}
