/*
 * Declares the data-binding contract for the text_input_layout resource: seven public view
 * references and a bindable TextInputLayoutViewModel slot that a concrete subclass fills through
 * setViewModel. The static bind and inflate overloads all end in ViewDataBinding.bind or
 * inflateInternal with that layout id. The shorter overloads pass DataBindingUtil's default
 * component, and every result is cast to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView;
import com.ixvodor.house_print.editor.label.view.text.TextInputLayoutViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public abstract class TextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncreaseTouchImageView fontFreeAdd;

  @NonNull
  public final IncreaseTouchImageView fontFreeReduce;

  @NonNull
  public final ShowTipsSeekBar fontFreeSeekBar;

  @NonNull
  public final LinearLayout llFontsizeJust;

  @NonNull
  public final ImageView textInputBreak;

  @NonNull
  public final EditText textInputLayoutEt;

  @NonNull
  public final View viewLine;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected TextInputLayoutViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the subclass can register for change
   * tracking.
   */
  protected TextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncreaseTouchImageView fontFreeAdd, IncreaseTouchImageView fontFreeReduce,
      ShowTipsSeekBar fontFreeSeekBar, LinearLayout llFontsizeJust, ImageView textInputBreak,
      EditText textInputLayoutEt, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontFreeAdd = fontFreeAdd;
    this.fontFreeReduce = fontFreeReduce;
    this.fontFreeSeekBar = fontFreeSeekBar;
    this.llFontsizeJust = llFontsizeJust;
    this.textInputBreak = textInputBreak;
    this.textInputLayoutEt = textInputLayoutEt;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model and request a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable TextInputLayoutViewModel viewModel);

  @Nullable
  public TextInputLayoutViewModel getViewModel() {
    return mViewModel;
  }

  public static TextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id being registered to a subclass of this binding.
    return (TextInputLayoutBinding)bind(component, view, R.layout.text_input_layout);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives an unattached root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, attaching it to parent only
    // when attachToParent is true.
    return (TextInputLayoutBinding)inflateInternal(inflater, R.layout.text_input_layout, parent, attachToParent, component);
  }
}
