/*
 * Exposes the five views of the video player layout as public final fields, set once by the
 * protected constructor, and declares no bindable variable. The static inflate and bind methods
 * obtain an instance from ViewDataBinding for R.layout.activity_video_play and cast it to this
 * type, supplying DataBindingUtil's default component when none is given.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Binding for activity_video_play: the video view, its loading spinner, the play/pause check and
 * the close button.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkPlay;

  @NonNull
  public final android.widget.ImageView imageClose;

  @NonNull
  public final android.widget.RelativeLayout layoutParent;

  @NonNull
  public final android.widget.ProgressBar searchProgress;

  @NonNull
  public final android.widget.VideoView videoPlay;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkPlay,
      android.widget.ImageView imageClose,
      android.widget.RelativeLayout layoutParent,
      android.widget.ProgressBar searchProgress,
      android.widget.VideoView videoPlay) {
    // The fields are assigned after the superclass constructor. The subclass passes views already
    // found in its bindings array, so each field stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPlay = checkPlay;
    this.imageClose = imageClose;
    this.layoutParent = layoutParent;
    this.searchProgress = searchProgress;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component as the one-argument inflate, which is null unless the app
    // registered one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view, and the
    // caller adds it later.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and its root layout_ attributes
    // have no parent to resolve against.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_video_play and returns the binding the
    // library finds or creates for it.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
