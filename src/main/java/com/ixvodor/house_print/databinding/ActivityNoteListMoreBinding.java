/*
 * Declares the view fields and factory methods for the activity_note_list_more layout, plus a
 * NoteListMoreViewModel slot that subclasses fill through setNoteCollectModel. Callers get an
 * instance from inflate, which inflates the layout, or from bind, which wraps an already inflated
 * view. Both return the class the data binding library builds for the layout, cast to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.model.NoteListMoreViewModel;
import com.ixvodor.house_print.widget.HomeTypeFlowLayout;

public abstract class ActivityNoteListMoreBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCollectEmptyBinding layoutEmpty;

  @NonNull
  public final HomeTypeFlowLayout layoutHomeFlow;

  @NonNull
  public final FrameLayout layoutPagerContent;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final HorizontalScrollView layoutTab;

  /**
   * Only a subclass setter writes this field; getNoteCollectModel reads it back.
   */
  @Bindable
  protected NoteListMoreViewModel mNoteCollectModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive in
   * this order from the subclass's bindings array.
   */
  protected ActivityNoteListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCollectEmptyBinding layoutEmpty, HomeTypeFlowLayout layoutHomeFlow,
      FrameLayout layoutPagerContent, LinearLayout layoutSearch, HorizontalScrollView layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutHomeFlow = layoutHomeFlow;
    this.layoutPagerContent = layoutPagerContent;
    this.layoutSearch = layoutSearch;
    this.layoutTab = layoutTab;
  }

  public abstract void setNoteCollectModel(@Nullable NoteListMoreViewModel noteCollectModel);

  @Nullable
  public NoteListMoreViewModel getNoteCollectModel() {
    return mNoteCollectModel;
  }

  @NonNull
  public static ActivityNoteListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNoteListMoreBinding)ViewDataBinding.<ActivityNoteListMoreBinding>inflateInternal(inflater, R.layout.activity_note_list_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoteListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNoteListMoreBinding)ViewDataBinding.<ActivityNoteListMoreBinding>inflateInternal(inflater, R.layout.activity_note_list_more, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_note_list_more; the layout id tells the data
   * binding library which binding class to build.
   */
  public static ActivityNoteListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteListMoreBinding)bind(component, view, R.layout.activity_note_list_more);
  }
}
