/*
 * Abstract binding for item_child_sticker_layout that exposes its layoutImage RelativeLayout,
 * holds the StickersEditorChildItemModel variable, and leaves setStickerModel to a subclass. Every
 * static inflate and bind overload ends in inflateInternal or the base bind with this layout id.
 * The default component from DataBindingUtil is used when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.StickersEditorChildItemModel;

public abstract class ItemChildStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * getStickerModel returns this field. It is protected, so only this class, its subclasses and
   * its package can write it.
   */
  @Bindable
  protected StickersEditorChildItemModel mStickerModel;

  protected ItemChildStickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutImage) {
    // _localFieldCount is passed straight to the base class, which uses it to size the observable
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImage = layoutImage;
  }

  public abstract void setStickerModel(@Nullable StickersEditorChildItemModel stickerModel);

  @Nullable
  public StickersEditorChildItemModel getStickerModel() {
    return mStickerModel;
  }

  @NonNull
  public static ItemChildStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemChildStickerLayoutBinding>inflateInternal(inflater, R.layout.item_child_sticker_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChildStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildStickerLayoutBinding>inflateInternal(inflater, R.layout.item_child_sticker_layout, root, attachToRoot, component);
  }

  public static ItemChildStickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildStickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The one-argument bind delegates here with the default component, and the base result is cast
    // to this type.
    return (ItemChildStickerLayoutBinding)bind(component, view, R.layout.item_child_sticker_layout);
  }
}
