/*
 * Abstract binding for the item_note_list_bottom layout that holds one NoteListItemModel, which
 * subclasses store through setItemBottomModel. Every inflate overload ends in inflateInternal with
 * that layout id, and both bind overloads end in the base bind call. Each uses the default binding
 * component when none is given.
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

public abstract class ItemNoteListBottomBinding extends ViewDataBinding {
  /**
   * This is null until a model is set; getItemBottomModel and the implementation's executeBindings
   * read it.
   */
  @Bindable
  protected NoteListItemModel mItemBottomModel;

  protected ItemNoteListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemBottomModel(@Nullable NoteListItemModel itemBottomModel);

  @Nullable
  public NoteListItemModel getItemBottomModel() {
    return mItemBottomModel;
  }

  @NonNull
  public static ItemNoteListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent and does not attach, so the caller must add the returned root to
   * a view group.
   */
  @NonNull
  public static ItemNoteListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null root together with false means no layout parameters come from a parent.
    return (ItemNoteListBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_note_list_bottom, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemNoteListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemNoteListBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_note_list_bottom, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_note_list_bottom, using the default binding component.
   */
  public static ItemNoteListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteListBottomBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNoteListBottomBinding)bind(bindingComponent, view, R.layout.item_note_list_bottom);
  }
}
