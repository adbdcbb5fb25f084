/*
 * Gives typed access to six views of the fragment_collect_main layout: three image views and three
 * relative layouts. It declares no bindable variables, so it only exposes views, which the
 * concrete subclass takes from its bindings array. Creation goes through the static inflate and
 * bind overloads, which all end in ViewDataBinding with the layout id and, unless one is given,
 * the default binding component.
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

public abstract class FragmentCollectMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeftOne;

  @NonNull
  public final ImageView imageLeftThree;

  @NonNull
  public final ImageView imageLeftTwo;

  @NonNull
  public final RelativeLayout layoutAccept;

  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final RelativeLayout layoutRes;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing is
   * observed.
   */
  protected FragmentCollectMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeftOne, ImageView imageLeftThree, ImageView imageLeftTwo,
      RelativeLayout layoutAccept, RelativeLayout layoutNote, RelativeLayout layoutRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeftOne = imageLeftOne;
    this.imageLeftThree = imageLeftThree;
    this.imageLeftTwo = imageLeftTwo;
    this.layoutAccept = layoutAccept;
    this.layoutNote = layoutNote;
    this.layoutRes = layoutRes;
  }

  @NonNull
  public static FragmentCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a DataBindingUtil.setDefaultComponent call made
    // earlier affects this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so every view field is set when this returns.
    return ViewDataBinding.<FragmentCollectMainBinding>inflateInternal(inflater, R.layout.fragment_collect_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectMainBinding>inflateInternal(inflater, R.layout.fragment_collect_main, null, false, component);
  }

  public static FragmentCollectMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_collect_main.
    return (FragmentCollectMainBinding)bind(component, view, R.layout.fragment_collect_main);
  }
}
