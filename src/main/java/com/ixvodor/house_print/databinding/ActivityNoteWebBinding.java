/*
 * Exposes the four id views of activity_note_web, namely an empty-state image, layout and text
 * plus a LollipopFixedWebView, together with a bindable NoteContentDetailsViewModel. The static
 * inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_note_web. The library returns the concrete subclass, which implements
 * setShowModel.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.model.NoteContentDetailsViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.LollipopFixedWebView;

public abstract class ActivityNoteWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LollipopFixedWebView layoutWeb;

  @NonNull
  public final TextView textEmpty;

  /**
   * Written by the subclass's setShowModel and read back by getShowModel; null until set.
   */
  @Bindable
  protected NoteContentDetailsViewModel mShowModel;

  /**
   * Views arrive already looked up by the subclass; the local field count is the number of
   * observable slots the subclass listens on.
   */
  protected ActivityNoteWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty, RelativeLayout layoutEmpty, LollipopFixedWebView layoutWeb,
      TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutWeb = layoutWeb;
    this.textEmpty = textEmpty;
  }

  @NonNull
  public static ActivityNoteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityNoteWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_note_web; the default component is passed along.
   */
  public static ActivityNoteWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteWebBinding>inflateInternal(inflater, R.layout.activity_note_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoteWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoteWebBinding>inflateInternal(inflater, R.layout.activity_note_web, null, false, component);
  }

  @Deprecated
  public static ActivityNoteWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoteWebBinding)bind(component, view, R.layout.activity_note_web);
  }

  @Nullable
  public NoteContentDetailsViewModel getShowModel() {
    return mShowModel;
  }

  public abstract void setShowModel(@Nullable NoteContentDetailsViewModel showModel);
}
