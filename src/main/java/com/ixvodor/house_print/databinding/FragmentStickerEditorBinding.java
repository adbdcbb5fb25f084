/*
 * Declares the binding for fragment_sticker_editor, with two bindable variables, a StickerAdapter
 * and a StickerEditorViewModel, and three views: a LinearLayout, a ViewPager and a GlueTabLayout.
 * The setters are abstract; the concrete subclass stores the value, marks it dirty and requests a
 * rebind. The getters here return whatever was last stored, which is null before any set. The
 * inflate and bind overloads without a component pass the default DataBindingUtil component on to
 * the deprecated ones.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker.StickerEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentStickerEditorBinding extends ViewDataBinding {

  @Bindable
  protected StickerAdapter mAdapter;

  @Bindable
  protected StickerEditorViewModel mBaseModel;

  @NonNull
  public final LinearLayout imageMails;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  protected FragmentStickerEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageMails, ViewPager layoutPager,
      GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMails = imageMails;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  /**
   * The subclass stores the value in mAdapter and schedules a rebind rather than updating the
   * pager at once.
   */
  public abstract void setAdapter(@Nullable StickerAdapter Adapter);

  @Nullable
  public StickerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBaseModel(@Nullable StickerEditorViewModel BaseModel);

  @Nullable
  public StickerEditorViewModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters and becomes its parent when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentStickerEditorBinding>inflateInternal(inflater, R.layout.fragment_sticker_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<FragmentStickerEditorBinding>inflateInternal(inflater, R.layout.fragment_sticker_editor, null, false, component);
  }

  public static FragmentStickerEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStickerEditorBinding)bind(component, view, R.layout.fragment_sticker_editor);
  }
}
