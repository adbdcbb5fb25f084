/*
 * Abstract binding for the fragment_paster layout that has no bindable variables and only exposes
 * seven views as public final fields: a radio group with two radio buttons, two image views, a
 * frame and an AlignLayoutView. Callers get an instance from the static inflate or bind factories,
 * each of which resolves to ViewDataBinding with the fragment_paster layout id, and then use the
 * fields directly.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.AlignLayoutView;

public abstract class FragmentPasterBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup groupChoose;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final AlignLayoutView layoutAlign;

  @NonNull
  public final FrameLayout layoutPaster;

  @NonNull
  public final RadioButton radioInput;

  @NonNull
  public final RadioButton radioTime;

  /**
   * Receives views already located by the subclass; the argument order, not the names, decides
   * which view lands in which field.
   */
  protected FragmentPasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup groupChoose, ImageView imageClose, ImageView imageOk, AlignLayoutView layoutAlign,
      FrameLayout layoutPaster, RadioButton radioInput, RadioButton radioTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChoose = groupChoose;
    this.imageClose = imageClose;
    this.imageOk = imageOk;
    this.layoutAlign = layoutAlign;
    this.layoutPaster = layoutPaster;
    this.radioInput = radioInput;
    this.radioTime = radioTime;
  }

  /**
   * Default component variant. With attachToRoot false, the root is not added to root, which then
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasterBinding>inflateInternal(inflater, R.layout.fragment_paster, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to the hierarchy.
   */
  @NonNull
  public static FragmentPasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasterBinding>inflateInternal(inflater, R.layout.fragment_paster, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_paster; the cast assumes the view was inflated from that
   * layout.
   */
  public static FragmentPasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasterBinding)bind(component, view, R.layout.fragment_paster);
  }
}
