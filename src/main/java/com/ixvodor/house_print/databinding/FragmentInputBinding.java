/*
 * Exposes typed handles to the text input and the number label of the fragment_input layout, along
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * Each short overload passes DataBindingUtil's default component to the matching deprecated
 * overload. Only those deprecated overloads call ViewDataBinding's inflate and bind helpers with
 * the layout id.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public abstract class FragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText textIn;

  @NonNull
  public final TextView textNum;

  /**
   * Protected, so only a subclass can build a binding; the two views arrive already found, and the
   * final fields keep them fixed for the binding's lifetime.
   */
  protected FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText textIn, TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textIn = textIn;
    this.textNum = textNum;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned root view is not added to any
    // parent, so the caller must place it.
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, null, false, component);
  }

  @Deprecated
  public static FragmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputBinding)bind(component, view, R.layout.fragment_input);
  }
}
