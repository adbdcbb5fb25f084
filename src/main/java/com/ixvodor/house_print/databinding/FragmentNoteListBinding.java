/*
 * Abstract data binding for the fragment_note_list layout, exposing its empty-state include, list,
 * refresh container and no-data panel as public final views. It also holds two bindable variables,
 * a list adapter and a note list view model, in protected fields whose setters are abstract, so a
 * concrete subclass decides how a change becomes a rebind. Every static inflate and bind factory
 * resolves to ViewDataBinding with that single layout id.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.adapter.NoteListAdapter;
import com.ixvodor.house_print.ui.note.model.NoteListViewModel;

public abstract class FragmentNoteListBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout rather than a plain view; its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView layoutRecycler;

  @NonNull
  public final TwinklingRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llHomeNoData;

  /**
   * Read back by getAdapter and stored through the abstract setAdapter.
   */
  @Bindable
  protected NoteListAdapter mAdapter;

  @Bindable
  protected NoteListViewModel mNoteModel;

  protected FragmentNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCollectEmptyBinding layoutEmpty, RecyclerView layoutRecycler,
      TwinklingRefreshLayout layoutRefresh, LinearLayout llHomeNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutRecycler = layoutRecycler;
    this.layoutRefresh = layoutRefresh;
    this.llHomeNoData = llHomeNoData;
  }

  public abstract void setAdapter(@Nullable NoteListAdapter adapter);

  @Nullable
  public NoteListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setNoteModel(@Nullable NoteListViewModel noteModel);

  @Nullable
  public NoteListViewModel getNoteModel() {
    return mNoteModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the returned root is not added to
   * root, which then only supplies layout parameters.
   */
  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteListBinding>inflateInternal(inflater, R.layout.fragment_note_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoteListBinding>inflateInternal(inflater, R.layout.fragment_note_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_note_list; the cast assumes the view came from
   * that layout.
   */
  public static FragmentNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNoteListBinding)bind(component, view, R.layout.fragment_note_list);
  }
}
