/*
 * Declares the binding for the file printer settings layout, exposing its print button, check
 * icons, layout containers, page-select spinner and paper and page text views as final fields,
 * plus one bindable preview view model. The concrete subclass finds the views and passes them to
 * the constructor in a fixed order. It also implements setBasePreviewModel. getBasePreviewModel
 * returns the stored model, which stays null until it is set. The static inflate and bind
 * overloads all resolve to R.layout.activity_base_file_printer_settings, and the shorter ones
 * supply DataBindingUtil's default component.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.docment.widget.TextSpinnerView;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

public abstract class ActivityBaseFilePrinterSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPrint;

  @NonNull
  public final ImageView checkLeft;

  @NonNull
  public final ImageView checkRight;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutChar;

  @NonNull
  public final LinearLayout layoutInsert;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutPageChange;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final TextView textPageChange;

  @NonNull
  public final TextSpinnerView textPageSelect;

  @NonNull
  public final TextView textPaper;

  @NonNull
  public final TextView textPaperCount;

  @NonNull
  public final TextView textPaperNum;

  @NonNull
  public final TextView textPaperPage;

  @Bindable
  protected BasePreviewViewModel mBasePreviewModel;

  /**
   * The parameters are positional, so the subclass must pass each view in this exact order. Views
   * of the same type, such as checkLeft and checkRight or the several TextViews, would be swapped
   * silently if the order slipped.
   */
  protected ActivityBaseFilePrinterSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonPrint, ImageView checkLeft, ImageView checkRight,
      LinearLayout layoutBottom, LinearLayout layoutChar, LinearLayout layoutInsert,
      RelativeLayout layoutLeft, RelativeLayout layoutPageChange, RelativeLayout layoutParent,
      RelativeLayout layoutRight, LinearLayout layoutSet, TextView textPageChange,
      TextSpinnerView textPageSelect, TextView textPaper, TextView textPaperCount,
      TextView textPaperNum, TextView textPaperPage) {
    // _localFieldCount is the number of observable slots the subclass will track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrint = buttonPrint;
    this.checkLeft = checkLeft;
    this.checkRight = checkRight;
    this.layoutBottom = layoutBottom;
    this.layoutChar = layoutChar;
    this.layoutInsert = layoutInsert;
    this.layoutLeft = layoutLeft;
    this.layoutPageChange = layoutPageChange;
    this.layoutParent = layoutParent;
    this.layoutRight = layoutRight;
    this.layoutSet = layoutSet;
    this.textPageChange = textPageChange;
    this.textPageSelect = textPageSelect;
    this.textPaper = textPaper;
    this.textPaperCount = textPaperCount;
    this.textPaperNum = textPaperNum;
    this.textPaperPage = textPaperPage;
  }

  /**
   * Left abstract, so the subclass decides how storing a new model marks its own dirty state and
   * schedules a rebind.
   */
  public abstract void setBasePreviewModel(@Nullable BasePreviewViewModel basePreviewModel);

  @Nullable
  public BasePreviewViewModel getBasePreviewModel() {
    return mBasePreviewModel;
  }

  @NonNull
  public static ActivityBaseFilePrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFilePrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload, and the layout id is fixed, so
    // the returned type always matches the layout.
    return ViewDataBinding.<ActivityBaseFilePrinterSettingsBinding>inflateInternal(inflater, R.layout.activity_base_file_printer_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseFilePrinterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseFilePrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityBaseFilePrinterSettingsBinding>inflateInternal(inflater, R.layout.activity_base_file_printer_settings, null, false, component);
  }

  public static ActivityBaseFilePrinterSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFilePrinterSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityBaseFilePrinterSettingsBinding)bind(component, view, R.layout.activity_base_file_printer_settings);
  }
}
