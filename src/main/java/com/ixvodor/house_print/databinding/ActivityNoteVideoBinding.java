/*
 * Declares the views and variables that code for the activity_note_video layout works with: one
 * final field per view with an id, two bindable variables holding a ConnectionApplication and a
 * NoteImageViewModel, and static factories that inflate the layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_note_video, so the data binding library picks the concrete instance returned.
 * The abstract setters leave it to that subclass to decide which variable changes mark views for a
 * rebind.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.model.NoteImageViewModel;
import com.ixvodor.house_print.widget.AppVideoView;
import com.ixvodor.house_print.widget.ModifyScrollView;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.ExpandableTextView;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout;

/**
 * Subclasses must implement setContext and setNoteModel; the getters only read the protected
 * fields those setters write.
 */
public abstract class ActivityNoteVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageChange;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ShareImageView imageShare;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RelativeLayout layoutAllScroll;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ModifyScrollView layoutContentScroll;

  @NonNull
  public final FlowLayout layoutFlow;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutScroll;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final AppVideoView layoutVideo;

  @NonNull
  public final ExpandableTextView textContent;

  @NonNull
  public final TextView textHide;

  /**
   * Written by setContext and returned by getContext; null until a caller sets it.
   */
  @Bindable
  protected ConnectionApplication mContext;

  /**
   * Holds the view model whose fields the subclass reads for the click commands, the collect icon
   * and the author avatar and name.
   */
  @Bindable
  protected NoteImageViewModel mNoteModel;

  /**
   * Takes views the subclass has already looked up, plus the number of observable slots it
   * registers listeners on; the fields are final, so a binding stays tied to this one view tree.
   */
  protected ActivityNoteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageChange, ImageView imageCollect, ShareImageView imageShare,
      ImageView imageTop, RelativeLayout layoutAllScroll, RelativeLayout layoutContent,
      ModifyScrollView layoutContentScroll, FlowLayout layoutFlow, LinearLayout layoutName,
      LinearLayout layoutScroll, RelativeLayout layoutTop, AppVideoView layoutVideo,
      ExpandableTextView textContent, TextView textHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageChange = imageChange;
    this.imageCollect = imageCollect;
    this.imageShare = imageShare;
    this.imageTop = imageTop;
    this.layoutAllScroll = layoutAllScroll;
    this.layoutContent = layoutContent;
    this.layoutContentScroll = layoutContentScroll;
    this.layoutFlow = layoutFlow;
    this.layoutName = layoutName;
    this.layoutScroll = layoutScroll;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.textContent = textContent;
    this.textHide = textHide;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityNoteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityNoteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout, passing the default component
   * along.
   */
  public static ActivityNoteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed explicitly so inflateInternal creates the binding that matches
   * R.layout.activity_note_video.
   */
  @Deprecated
  @NonNull
  public static ActivityNoteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteVideoBinding>inflateInternal(inflater, R.layout.activity_note_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteVideoBinding>inflateInternal(inflater, R.layout.activity_note_video, null, false, component);
  }

  @Deprecated
  public static ActivityNoteVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteVideoBinding)bind(component, view, R.layout.activity_note_video);
  }

  @Nullable
  public ConnectionApplication getContext() {
    return mContext;
  }

  /**
   * The implementation decides whether storing a new context schedules a rebind.
   */
  public abstract void setContext(@Nullable ConnectionApplication context);

  @Nullable
  public NoteImageViewModel getNoteModel() {
    return mNoteModel;
  }

  public abstract void setNoteModel(@Nullable NoteImageViewModel noteModel);
}
