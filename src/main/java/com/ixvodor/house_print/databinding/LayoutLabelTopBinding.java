/*
 * Holds typed references to the views of layout_label_top: a RelativeLayout bar, four ImageButtons
 * and a DeviceConnectInfoTextView. The static bind and inflate overloads pass
 * R.layout.layout_label_top to ViewDataBinding, using DataBindingUtil's default component when
 * none is given. The class built for that layout id fills the final fields through the protected
 * constructor.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;

public abstract class LayoutLabelTopBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once. LayoutLabelTopBindingImpl fills it from slot 2, the backButton id.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageButton historyButton;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final DeviceConnectInfoTextView textConnectInfo;

  /**
   * The four ImageButton parameters share a type, so passing them in the wrong order compiles but
   * wires back, help, history and save to the wrong views.
   */
  protected LayoutLabelTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton helpButton, ImageButton historyButton,
      RelativeLayout layoutTop, ImageButton saveButton,
      DeviceConnectInfoTextView textConnectInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.historyButton = historyButton;
    this.layoutTop = layoutTop;
    this.saveButton = saveButton;
    this.textConnectInfo = textConnectInfo;
  }

  public static LayoutLabelTopBinding bind(@NonNull View rootView) {
    // The default component from DataBindingUtil stays null unless one was registered.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLabelTopBinding bind(@NonNull View rootView, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding class by layout id, so the cast fails if rootView
    // came from another layout.
    return (LayoutLabelTopBinding)bind(component, rootView, R.layout.layout_label_top);
  }

  @NonNull
  public static LayoutLabelTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, leaving the tree
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLabelTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLabelTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLabelTopBinding)inflateInternal(inflater, R.layout.layout_label_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLabelTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, so the caller sets layout
    // params when adding it.
    return (LayoutLabelTopBinding)inflateInternal(inflater, R.layout.layout_label_top, null, false, component);
  }
}
