/*
 * Declares the typed binding for the item_font_sc_editor_child layout. It exposes the loading
 * ProgressBar and keeps a FontSCEditorItemViewModel that a concrete subclass binds through
 * setFontModel. The static inflate and bind methods are the way to obtain an instance. Each of
 * them passes this layout id to ViewDataBinding, using the default binding component when the
 * caller gives none.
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
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorItemViewModel;

public abstract class ItemFontScEditorChildBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  /**
   * Current model as returned by getFontModel. It is null until a subclass stores one through
   * setFontModel.
   */
  @Bindable
  protected FontSCEditorItemViewModel mFontModel;

  /**
   * The subclass passes the number of observable slots it registers, along with the loading view
   * it has already located.
   */
  protected ItemFontScEditorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  /**
   * Subclasses must store the argument in mFontModel so that getFontModel reflects it. null is
   * accepted.
   */
  public abstract void setFontModel(@Nullable FontSCEditorItemViewModel fontModel);

  @Nullable
  public FontSCEditorItemViewModel getFontModel() {
    return mFontModel;
  }

  @NonNull
  public static ItemFontScEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Both non-deprecated inflate overloads route through the
    // deprecated ones to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontScEditorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontScEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontScEditorChildBinding>inflateInternal(inflater, R.layout.item_font_sc_editor_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontScEditorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached, leaving the caller to add it to a
    // container.
    return ViewDataBinding.<ItemFontScEditorChildBinding>inflateInternal(inflater, R.layout.item_font_sc_editor_child, null, false, component);
  }

  public static ItemFontScEditorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontScEditorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_font_sc_editor_child.
    return (ItemFontScEditorChildBinding)bind(component, view, R.layout.item_font_sc_editor_child);
  }
}
