/*
 * Holds the note image screen's view handles and two bindable variables, the application object
 * and a NoteImageViewModel, and provides the static inflate and bind entry points. All entry
 * points end in inflateInternal or bind with R.layout.activity_note_image_show, and those without
 * a component argument use DataBindingUtil's default component. Subclasses implement the two
 * setters, while the getters only return the stored fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.model.NoteImageViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.widget.CommonWebView;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout;

public abstract class ActivityNoteImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ShareImageView imageShare;

  @NonNull
  public final XBanner layoutBanner;

  @NonNull
  public final FlowLayout layoutFlow;

  @NonNull
  public final RelativeLayout layoutTemplate;

  @NonNull
  public final NoScrollListView layoutTemplatesList;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final CommonWebView layoutWeb;

  /**
   * Typed as ConnectionApplication rather than a general Context; null until setContext runs.
   */
  @Bindable
  protected ConnectionApplication mContext;

  /**
   * Null until setNoteModel runs; getNoteModel returns it as is.
   */
  @Bindable
  protected NoteImageViewModel mNoteModel;

  /**
   * The views arrive already resolved by the subclass in this fixed order, and _localFieldCount
   * sizes the base class's table of observed objects.
   */
  protected ActivityNoteImageShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, ImageView imageCollect, ShareImageView imageShare,
      XBanner layoutBanner, FlowLayout layoutFlow, RelativeLayout layoutTemplate,
      NoScrollListView layoutTemplatesList, RelativeLayout layoutTop, CommonWebView layoutWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageCollect = imageCollect;
    this.imageShare = imageShare;
    this.layoutBanner = layoutBanner;
    this.layoutFlow = layoutFlow;
    this.layoutTemplate = layoutTemplate;
    this.layoutTemplatesList = layoutTemplatesList;
    this.layoutTop = layoutTop;
    this.layoutWeb = layoutWeb;
  }

  public abstract void setContext(@Nullable ConnectionApplication context);

  @Nullable
  public ConnectionApplication getContext() {
    return mContext;
  }

  public abstract void setNoteModel(@Nullable NoteImageViewModel noteModel);

  @Nullable
  public NoteImageViewModel getNoteModel() {
    return mNoteModel;
  }

  @NonNull
  public static ActivityNoteImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoteImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoteImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that the caller must add to a window or
    // view group.
    return ViewDataBinding.<ActivityNoteImageShowBinding>inflateInternal(inflater, R.layout.activity_note_image_show, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoteImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityNoteImageShowBinding>inflateInternal(inflater, R.layout.activity_note_image_show, root, attachToRoot, component);
  }

  public static ActivityNoteImageShowBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created, so the view must come from
    // activity_note_image_show for the cast to hold.
    return (ActivityNoteImageShowBinding)bind(component, view, R.layout.activity_note_image_show);
  }
}
