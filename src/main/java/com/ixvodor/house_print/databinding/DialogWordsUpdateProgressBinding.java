/*
 * Declares the typed holder for the dialog_words_update_progress layout: a ShowTipsBitmapSeekBar
 * and an info TextView exposed as final fields. Concrete instances come from ViewDataBinding's
 * inflateInternal and bind. Those look up the binding class for the layout id and run its
 * constructor. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take an explicit component. No binding variables or
 * observable fields are declared here.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.ShowTipsBitmapSeekBar;

/**
 * Use subclasses of {@link ViewDataBinding} to load the layout resources and get the binding
 * classes.
 * <p>
 * To get the binding class for this layout, use {@code DialogWordsUpdateProgressBinding.inflate} or
 * {@code DialogWordsUpdateProgressBinding.bind}.
 */
public abstract class DialogWordsUpdateProgressBinding extends ViewDataBinding {
  @NonNull
  public final ShowTipsBitmapSeekBar wordsUpdateProgressBar;

  @NonNull
  public final TextView wordsUpdateProgressInfo;

  /**
   * Subclasses pass the view array slots for the two named views; _localFieldCount is how many
   * observable fields the base class tracks for change notifications.
   */
  protected DialogWordsUpdateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShowTipsBitmapSeekBar wordsUpdateProgressBar,
      TextView wordsUpdateProgressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordsUpdateProgressBar = wordsUpdateProgressBar;
    this.wordsUpdateProgressInfo = wordsUpdateProgressInfo;
  }

  @NonNull
  public static DialogWordsUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWordsUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordsUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The framework inflates the layout, picks the binding class registered for this layout id and
    // returns it already bound, attaching to parent only when attachToParent is true.
    return ViewDataBinding.<DialogWordsUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_words_update_progress, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogWordsUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach.
    return ViewDataBinding.<DialogWordsUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_words_update_progress, null, false, component);
  }

  public static DialogWordsUpdateProgressBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordsUpdateProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's three-argument bind resolves the binding class for the layout id and
    // builds it over the view; the cast is valid because that id maps to this abstract type.
    return (DialogWordsUpdateProgressBinding)bind(component, view, R.layout.dialog_words_update_progress);
  }
}
