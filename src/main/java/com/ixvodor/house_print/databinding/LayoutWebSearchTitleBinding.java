/*
 * Declares the data-binding type for the web search title layout, exposing its five views as
 * public final fields. The protected constructor accepts those views already resolved. Each static
 * inflate or bind entry hands the layout id to the data binding library, which builds a concrete
 * instance such as LayoutWebSearchTitleBindingImpl. Every overload without a component argument
 * forwards to one that takes the library's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

/**
 * Abstract so that instances come only from the library, which picks the implementation class that
 * matches this layout.
 */
public abstract class LayoutWebSearchTitleBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkCollect;

  @NonNull
  public final SearchEditText inputSearch;

  @NonNull
  public final ImageView layoutBack;

  @NonNull
  public final LinearLayout layoutWebRight;

  @NonNull
  public final TextView textCollect;

  /**
   * This constructor is protected to prevent construction of the
   * generated class directly. Instead, you must get one from the
   * LayoutInflater.
   *
   * <p>Example:
   *
   * <pre>
   * MyLayoutBinding binding = DataBindingUtil.inflate(inflater,
   * R.layout.my_layout, container, false);
   * MyLayoutBinding binding = DataBindingUtil.bind(view);
   * </pre>
   *
   */
  @SuppressWarnings("unchecked")
  protected LayoutWebSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CheckBox checkCollect, SearchEditText inputSearch,
                                        ImageView layoutBack, LinearLayout layoutWebRight,
                                        TextView textCollect) {
    // The superclass stores the component and root and uses _localFieldCount to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCollect = checkCollect;
    this.inputSearch = inputSearch;
    this.layoutBack = layoutBack;
    this.layoutWebRight = layoutWebRight;
    this.textCollect = textCollect;
  }

  @NonNull
  public static LayoutWebSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component set through DataBindingUtil, which may be null if none was
    // configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static LayoutWebSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the result is a detached view tree whose root gets no
    // container layout parameters.
    return ViewDataBinding.<LayoutWebSearchTitleBinding>inflateInternal(inflater, R.layout.layout_web_search_title,
        null, false, component);
  }

  @NonNull
  public static LayoutWebSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static LayoutWebSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root and the binding is still
    // returned for the layout's own views.
    return ViewDataBinding.<LayoutWebSearchTitleBinding>inflateInternal(inflater, R.layout.layout_web_search_title, root, attachToRoot, component);
  }

  public static LayoutWebSearchTitleBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout id; the cast fails if the
    // view belongs to a different layout.
    return (LayoutWebSearchTitleBinding)bind(component, view, R.layout.layout_web_search_title);
  }
}
