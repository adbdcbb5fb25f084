/*
 * Gives typed access to the three image views of the activity_words_package_setting layout and one
 * bindable view model, which the concrete subclass wires to those images. Instances come from the
 * inflate overloads, which inflate that layout, or from bind on an existing view of it. The image
 * fields are fixed at construction, and only the view model changes afterwards.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageViewModel;

public abstract class ActivityWordsPackageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wordsPackageCenter;

  @NonNull
  public final ImageView wordsPackageLeft;

  @NonNull
  public final ImageView wordsPackageRight;

  /**
   * Stored by the subclass's setViewModel, which also schedules a rebind; getViewModel returns it
   * unchanged, and it is null before the first set.
   */
  @Bindable
  protected WordsPackageViewModel mViewModel;

  /**
   * The parameter order here is center, left, right; the subclass must pass the views in this
   * order.
   */
  protected ActivityWordsPackageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView wordsPackageCenter, ImageView wordsPackageLeft,
      ImageView wordsPackageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordsPackageCenter = wordsPackageCenter;
    this.wordsPackageLeft = wordsPackageLeft;
    this.wordsPackageRight = wordsPackageRight;
  }

  public abstract void setViewModel(@Nullable WordsPackageViewModel viewModel);

  @Nullable
  public WordsPackageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and delegates to the overload that takes one explicitly.
   */
  @NonNull
  public static ActivityWordsPackageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsPackageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordsPackageSettingBinding>inflateInternal(inflater, R.layout.activity_words_package_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordsPackageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsPackageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root stands alone and is reached through this
    // binding.
    return ViewDataBinding.<ActivityWordsPackageSettingBinding>inflateInternal(inflater, R.layout.activity_words_package_setting, null, false, component);
  }

  public static ActivityWordsPackageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordsPackageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this type.
    return (ActivityWordsPackageSettingBinding)bind(component, view, R.layout.activity_words_package_setting);
  }
}
