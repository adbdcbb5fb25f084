/*
 * Declares the typed handle for the goods templates layout, exposing twelve views as final fields,
 * seven of them EditTexts, plus a bindable goods view model. The constructor only stores what an
 * implementing class passes in, setGoodsModel is left abstract, and getGoodsModel returns the last
 * stored model or null. Every static bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_templates_goods. The shorter forms fill in
 * DataBindingUtil's default component, and each result is cast to this type.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel;
import com.ixvodor.house_print.editor.sc.widget.GoodsContentView;

public abstract class ActivityTemplatesGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNotify;

  @NonNull
  public final EditText editOderNum;

  @NonNull
  public final EditText editPlace;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final GoodsContentView layoutContent;

  @NonNull
  public final RelativeLayout layoutPrint;

  /**
   * Declared as a CheckBox, and its sibling container radioGroup below is a plain LinearLayout.
   */
  @NonNull
  public final CheckBox radioBack;

  @NonNull
  public final CheckBox radioChange;

  @NonNull
  public final LinearLayout radioGroup;

  /**
   * Protected so the implementing class can assign it. Null until a model is set.
   */
  @Bindable
  protected TemplatesGoodsViewModel mGoodsModel;

  /**
   * Parameters follow the alphabetical order of the fields, so an implementing class must map each
   * bindings-array index to the matching position.
   */
  protected ActivityTemplatesGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContact, EditText editId, EditText editName,
      EditText editNotify, EditText editOderNum, EditText editPlace, EditText editReason,
      GoodsContentView layoutContent, RelativeLayout layoutPrint, CheckBox radioBack,
      CheckBox radioChange, LinearLayout radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContact = editContact;
    this.editId = editId;
    this.editName = editName;
    this.editNotify = editNotify;
    this.editOderNum = editOderNum;
    this.editPlace = editPlace;
    this.editReason = editReason;
    this.layoutContent = layoutContent;
    this.layoutPrint = layoutPrint;
    this.radioBack = radioBack;
    this.radioChange = radioChange;
    this.radioGroup = radioGroup;
  }

  public static ActivityTemplatesGoodsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTemplatesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TemplatesGoodsViewModel getGoodsModel() {
    return mGoodsModel;
  }

  public abstract void setGoodsModel(@Nullable TemplatesGoodsViewModel goodsModel);

  @Deprecated
  public static ActivityTemplatesGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplatesGoodsBinding)bind(component, view, R.layout.activity_templates_goods);
  }

  @Deprecated
  @NonNull
  public static ActivityTemplatesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTemplatesGoodsBinding)inflateInternal(inflater, R.layout.activity_templates_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplatesGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTemplatesGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (ActivityTemplatesGoodsBinding)inflateInternal(inflater, R.layout.activity_templates_goods, null, false, component);
  }
}
