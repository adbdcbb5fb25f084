/*
 * Gives typed access to the four views of the activity_tutorial_video layout: two ImageViews, a
 * RelativeLayout and an AppVideoView, each held in a final field. The inflate methods create that
 * layout through ViewDataBinding.inflateInternal. The bind methods wrap a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default one and delegate to
 * the overloads that take it.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.AppVideoView;

public abstract class ActivityTutorialVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final AppVideoView layoutVideo;

  /**
   * Each field is assigned once from the views the concrete binding found. imageBack and imageTop
   * share the ImageView type, so arguments passed in the wrong order would still compile but would
   * swap the two references.
   */
  protected ActivityTutorialVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageTop, RelativeLayout layoutTop, AppVideoView layoutVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialVideoBinding>inflateInternal(inflater, R.layout.activity_tutorial_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no layout parameters from a parent are applied.
    return ViewDataBinding.<ActivityTutorialVideoBinding>inflateInternal(inflater, R.layout.activity_tutorial_video, null, false, component);
  }

  public static ActivityTutorialVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, looked up against this layout's id.
    return (ActivityTutorialVideoBinding)bind(component, view, R.layout.activity_tutorial_video);
  }
}
