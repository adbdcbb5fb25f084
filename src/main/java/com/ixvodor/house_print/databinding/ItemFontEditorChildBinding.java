/*
 * Declares the typed binding for the item_font_editor_child layout. It exposes the loading
 * ProgressBar and holds the FontEditorChildItemViewModel that a subclass pushes into the views
 * through setFontModel. Callers get an instance from the static inflate or bind methods. Each of
 * these reaches ViewDataBinding with this layout id and, unless the caller passes one, the default
 * binding component.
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

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel;

public abstract class ItemFontEditorChildBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the current model, which getFontModel returns as is. It stays null until setFontModel is
   * first called and may be set back to null.
   */
  @Bindable
  protected FontEditorChildItemViewModel mFontModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The loading view is
   * handed in already found, so this class only stores it.
   */
  protected ItemFontEditorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  public abstract void setFontModel(@Nullable FontEditorChildItemViewModel fontModel);

  @Nullable
  public FontEditorChildItemViewModel getFontModel() {
    return mFontModel;
  }

  @NonNull
  public static ItemFontEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and delegate. Every inflation
    // path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontEditorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontEditorChildBinding>inflateInternal(inflater, R.layout.item_font_editor_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the inflated root is returned without being
    // attached to any container.
    return ViewDataBinding.<ItemFontEditorChildBinding>inflateInternal(inflater, R.layout.item_font_editor_child, null, false, component);
  }

  public static ItemFontEditorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontEditorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root comes from item_font_editor_child.
    return (ItemFontEditorChildBinding)bind(component, view, R.layout.item_font_editor_child);
  }
}
