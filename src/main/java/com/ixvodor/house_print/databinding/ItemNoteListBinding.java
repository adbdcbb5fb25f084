/*
 * Declares the data-binding holder for the note list item layout, whose one bound view is the
 * subsampling image view exposed as imageItem. The bound NoteListItemModel sits in a protected
 * bindable field that is set only through a concrete subclass's setItemModel and read back by
 * getItemModel. Every inflate overload ends in inflateInternal with item_note_list, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.model.NoteListItemModel;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.SubsamplingScaleImageView;

public abstract class ItemNoteListBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView imageItem;

  @Bindable
  protected NoteListItemModel mItemModel;

  protected ItemNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  public abstract void setItemModel(@Nullable NoteListItemModel itemModel);

  @Nullable
  public NoteListItemModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters from the layout file are not applied at
    // inflation and the caller attaches the view.
    return ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, null, false, component);
  }

  public static ItemNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_note_list layout, because the cast relies on the
    // binding found for it being this type.
    return (ItemNoteListBinding)bind(component, view, R.layout.item_note_list);
  }
}
