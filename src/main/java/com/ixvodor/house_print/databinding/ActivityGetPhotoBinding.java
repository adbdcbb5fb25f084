/*
 * Declares the photo screen's binding contract as six final view references, handed in by the
 * implementing subclass and fixed for the binding's life. Creation goes through the inflate
 * overloads, which all end in inflateInternal with R.layout.activity_get_photo, or through bind
 * for a view that is already inflated. The non-deprecated overloads supply DataBindingUtil's
 * default component.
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
 * Binding for activity_get_photo: camera preview, torch switch, shutter and album buttons. It
 * declares no variables.
 */
public abstract class ActivityGetPhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkLight;

  @NonNull
  public final android.widget.ImageView imageChoose;

  @NonNull
  public final android.widget.ImageView imageClose;

  @NonNull
  public final android.widget.ImageView imageTakePic;

  @NonNull
  public final android.widget.RelativeLayout layoutTop;

  /**
   * The binding only holds this CameraView reference; nothing here opens or closes the camera.
   */
  @NonNull
  public final com.otaliastudios.cameraview.CameraView photoView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments come in alphabetical
   * order by field name, not in layout order, and each is assigned only once.
   */
  protected ActivityGetPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkLight,
      android.widget.ImageView imageChoose,
      android.widget.ImageView imageClose,
      android.widget.ImageView imageTakePic,
      android.widget.RelativeLayout layoutTop,
      com.otaliastudios.cameraview.CameraView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLight = checkLight;
    this.imageChoose = imageChoose;
    this.imageClose = imageClose;
    this.imageTakePic = imageTakePic;
    this.layoutTop = layoutTop;
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityGetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetPhotoBinding>inflateInternal(inflater, R.layout.activity_get_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the layout detached, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetPhotoBinding>inflateInternal(inflater, R.layout.activity_get_photo, null, false, component);
  }

  public static ActivityGetPhotoBinding bind(@NonNull View view) {
    // bind creates the binding over an already inflated view instead of inflating the layout
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGetPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetPhotoBinding)bind(component, view, R.layout.activity_get_photo);
  }
}
