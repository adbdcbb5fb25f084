/*
 * Gives typed access to the views of the fragment_font_editor layout and holds two bindable
 * variables: a sticker adapter and a font editor view model. FragmentFontEditorBindingImpl
 * implements the abstract setters and stores each value in the protected fields that the getters
 * here read. A getter therefore returns whatever was last passed to its setter, or null before
 * that. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or the
 * base bind with the fragment_font_editor resource. They use the default component when the caller
 * gives none.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

public abstract class FragmentFontEditorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageMails;

  @NonNull
  public final ViewPager layoutPager;

  @NonNull
  public final GlueTabLayout layoutTab;

  @Bindable
  protected StickerAdapter mAdapter;

  @Bindable
  protected FontEditorViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated view tree. _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected FragmentFontEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageMails, ViewPager layoutPager, GlueTabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMails = imageMails;
    this.layoutPager = layoutPager;
    this.layoutTab = layoutTab;
  }

  public abstract void setAdapter(@Nullable StickerAdapter adapter);

  @Nullable
  public StickerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FontEditorViewModel viewModel);

  @Nullable
  public FontEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFontEditorBinding>inflateInternal(inflater, R.layout.fragment_font_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFontEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentFontEditorBinding>inflateInternal(inflater, R.layout.fragment_font_editor, null, false, component);
  }

  public static FragmentFontEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFontEditorBinding)bind(component, view, R.layout.fragment_font_editor);
  }
}
