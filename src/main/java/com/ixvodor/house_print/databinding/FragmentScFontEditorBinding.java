/*
 * Declares the binding for the fragment_sc_font_editor layout. It holds references to its
 * RecyclerView and LinearLayout along with two bindable variables, an adapter and a
 * FontSCEditorViewModel, whose setters a concrete subclass implements. The static inflate and bind
 * overloads without a component fill in the default binding component and delegate to the
 * overloads that take one, which inflate or bind that layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerItemAdapter;

public abstract class FragmentScFontEditorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fontEditorRecycler;

  @NonNull
  public final LinearLayout viewOperationTextFontMore;

  @Bindable
  protected StickerItemAdapter mAdapter;

  @Bindable
  protected FontSCEditorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable ids the subclass watches; the view arguments come
   * from the subclass's mapped view array.
   */
  protected FragmentScFontEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fontEditorRecycler, LinearLayout viewOperationTextFontMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontEditorRecycler = fontEditorRecycler;
    this.viewOperationTextFontMore = viewOperationTextFontMore;
  }

  public abstract void setAdapter(@Nullable StickerItemAdapter Adapter);

  @Nullable
  public StickerItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FontSCEditorViewModel ViewModel);

  @Nullable
  public FontSCEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScFontEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentScFontEditorBinding>inflateInternal(inflater, R.layout.fragment_sc_font_editor, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScFontEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScFontEditorBinding>inflateInternal(inflater, R.layout.fragment_sc_font_editor, root, attachToRoot, component);
  }

  public static FragmentScFontEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScFontEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout resource producing this binding type.
    return (FragmentScFontEditorBinding)bind(component, view, R.layout.fragment_sc_font_editor);
  }
}
