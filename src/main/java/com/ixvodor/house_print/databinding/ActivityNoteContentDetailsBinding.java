/*
 * Declares the note-details view handles and a bindable NoteContentDetailsViewModel, plus static
 * inflate and bind entry points. Every entry point ends in inflateInternal or bind with
 * R.layout.activity_note_content_details, and the overloads without a component argument pass
 * DataBindingUtil's default component. The view fields are final and filled once by the
 * constructor, so the handles stay fixed for the binding's lifetime. Subclasses implement
 * setShowModel, and getShowModel only returns the stored field.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.model.NoteContentDetailsViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.CommonWebView;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollGridView;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout;

public abstract class ActivityNoteContentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final FlowLayout layoutFlow;

  @NonNull
  public final LinearLayout layoutRead;

  @NonNull
  public final NoScrollListView layoutReadList;

  @NonNull
  public final NoScrollGridView layoutTagGrid;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout layoutTemplates;

  @NonNull
  public final NoScrollListView layoutTemplatesList;

  @NonNull
  public final LinearLayout layoutThings;

  @NonNull
  public final NoScrollGridView layoutThingsGrid;

  @NonNull
  public final CommonWebView layoutWeb;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until a subclass's setShowModel stores a model; getShowModel returns it as is.
   */
  @Bindable
  protected NoteContentDetailsViewModel mShowModel;

  /**
   * The views arrive already resolved by the subclass in this fixed order, and _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected ActivityNoteContentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHead, FlowLayout layoutFlow, LinearLayout layoutRead,
      NoScrollListView layoutReadList, NoScrollGridView layoutTagGrid, LinearLayout layoutTags,
      LinearLayout layoutTemplates, NoScrollListView layoutTemplatesList, LinearLayout layoutThings,
      NoScrollGridView layoutThingsGrid, CommonWebView layoutWeb, TextView textAuthor,
      TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.layoutFlow = layoutFlow;
    this.layoutRead = layoutRead;
    this.layoutReadList = layoutReadList;
    this.layoutTagGrid = layoutTagGrid;
    this.layoutTags = layoutTags;
    this.layoutTemplates = layoutTemplates;
    this.layoutTemplatesList = layoutTemplatesList;
    this.layoutThings = layoutThings;
    this.layoutThingsGrid = layoutThingsGrid;
    this.layoutWeb = layoutWeb;
    this.textAuthor = textAuthor;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  public abstract void setShowModel(@Nullable NoteContentDetailsViewModel showModel);

  @Nullable
  public NoteContentDetailsViewModel getShowModel() {
    return mShowModel;
  }

  @NonNull
  public static ActivityNoteContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, so a component set
    // through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoteContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must add to a
    // window or view group.
    return ViewDataBinding.<ActivityNoteContentDetailsBinding>inflateInternal(inflater, R.layout.activity_note_content_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoteContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityNoteContentDetailsBinding>inflateInternal(inflater, R.layout.activity_note_content_details, root, attachToRoot, component);
  }

  public static ActivityNoteContentDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteContentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is created, so the view must come from
    // activity_note_content_details for the cast to hold.
    return (ActivityNoteContentDetailsBinding)bind(component, view, R.layout.activity_note_content_details);
  }
}
