/*
 * Abstract binding for the activity_material_search layout. It holds final references to the views
 * found by id: the fragment containers, section header rows, "more" rows, text labels and the
 * scroll view. It also holds the included empty-state binding. All of these are assigned once in
 * the constructor. The bindable mSearchModel is read through getSearchModel, while its setter is
 * left to the subclass, which sets dirty flags and requests a rebind. The static inflate and bind
 * overloads create or attach a binding for this layout and fall back to DataBindingUtil's default
 * component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.search.MaterialSearchModel;

public abstract class ActivityMaterialSearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView layoutBorder;

  @NonNull
  public final LinearLayout layoutDefaultSearch;

  /**
   * Holds the included layout's binding rather than a view; its root view is reached with
   * getRoot().
   */
  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final FragmentContainerView layoutFont;

  @NonNull
  public final FragmentContainerView layoutModel;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutShowBorder;

  @NonNull
  public final LinearLayout layoutShowFont;

  @NonNull
  public final LinearLayout layoutShowModel;

  @NonNull
  public final LinearLayout layoutShowSticker;

  @NonNull
  public final FragmentContainerView layoutSticker;

  /**
   * Its visibility follows the search model in the subclass's executeBindings, unlike the other
   * fields, which are only exposed.
   */
  @NonNull
  public final RelativeLayout layoutTopBorder;

  @NonNull
  public final RelativeLayout layoutTopSticker;

  @NonNull
  public final RelativeLayout layoutTopTemp;

  @NonNull
  public final RelativeLayout rlBorderMore;

  @NonNull
  public final RelativeLayout rlFontMore;

  @NonNull
  public final RelativeLayout rlModelMore;

  @NonNull
  public final RelativeLayout rlStickerMore;

  @NonNull
  public final TextView textBorder;

  @NonNull
  public final TextView textFont;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textSticker;

  @Bindable
  protected MaterialSearchModel mSearchModel;

  /**
   * The subclass passes each view in this parameter order, cast from its bindings array by slot
   * number. Reordering the parameters therefore means changing both classes together.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityMaterialSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView layoutBorder, LinearLayout layoutDefaultSearch,
      LayoutCollectEmptyBinding layoutEmpty, FragmentContainerView layoutFont,
      FragmentContainerView layoutModel, NestedScrollView layoutScroll,
      LinearLayout layoutShowBorder, LinearLayout layoutShowFont, LinearLayout layoutShowModel,
      LinearLayout layoutShowSticker, FragmentContainerView layoutSticker,
      RelativeLayout layoutTopBorder, RelativeLayout layoutTopSticker,
      RelativeLayout layoutTopTemp, RelativeLayout rlBorderMore, RelativeLayout rlFontMore,
      RelativeLayout rlModelMore, RelativeLayout rlStickerMore, TextView textBorder,
      TextView textFont, TextView textModel, TextView textSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBorder = layoutBorder;
    this.layoutDefaultSearch = layoutDefaultSearch;
    this.layoutEmpty = layoutEmpty;
    this.layoutFont = layoutFont;
    this.layoutModel = layoutModel;
    this.layoutScroll = layoutScroll;
    this.layoutShowBorder = layoutShowBorder;
    this.layoutShowFont = layoutShowFont;
    this.layoutShowModel = layoutShowModel;
    this.layoutShowSticker = layoutShowSticker;
    this.layoutSticker = layoutSticker;
    this.layoutTopBorder = layoutTopBorder;
    this.layoutTopSticker = layoutTopSticker;
    this.layoutTopTemp = layoutTopTemp;
    this.rlBorderMore = rlBorderMore;
    this.rlFontMore = rlFontMore;
    this.rlModelMore = rlModelMore;
    this.rlStickerMore = rlStickerMore;
    this.textBorder = textBorder;
    this.textFont = textFont;
    this.textModel = textModel;
    this.textSticker = textSticker;
  }

  /**
   * Abstract so the implementation can mark its own dirty bits and schedule a rebind when the
   * model is replaced.
   */
  public abstract void setSearchModel(@Nullable MaterialSearchModel searchModel);

  @Nullable
  public MaterialSearchModel getSearchModel() {
    // Returns null until setSearchModel has been called.
    return mSearchModel;
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ActivityMaterialSearchBinding>inflateInternal(inflater, R.layout.activity_material_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityMaterialSearchBinding>inflateInternal(inflater, R.layout.activity_material_search, null, false, component);
  }

  public static ActivityMaterialSearchBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_material_search.
    return (ActivityMaterialSearchBinding)bind(component, view, R.layout.activity_material_search);
  }
}
