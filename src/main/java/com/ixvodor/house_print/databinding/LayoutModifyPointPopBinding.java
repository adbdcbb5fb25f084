/*
 * Declares the data-binding type for the layout_modify_point_pop layout. It holds twenty-six
 * public final view references, set once in the constructor, and static factories that inflate a
 * new view or bind an existing one. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, called with this layout's id, and gets back an instance cast to this type.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one. The seven colour entries each pair an ImageView with the
 * RelativeLayout that contains it.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * The class is abstract, so callers never construct it directly; instances come from a subclass,
 * reached through the factories below.
 */
public abstract class LayoutModifyPointPopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addPointLayout;

  @NonNull
  public final TextView addPointTitle;

  @NonNull
  public final RelativeLayout borderOperationHead;

  @NonNull
  public final RelativeLayout borderOperationOk;

  /**
   * The colour image fields and their container fields follow one naming pattern, Color<N> and
   * Color<N>Layout, for N from One to Seven.
   */
  @NonNull
  public final ImageView pointInfoColorFive;

  @NonNull
  public final RelativeLayout pointInfoColorFiveLayout;

  @NonNull
  public final ImageView pointInfoColorFour;

  @NonNull
  public final RelativeLayout pointInfoColorFourLayout;

  @NonNull
  public final ImageView pointInfoColorOne;

  @NonNull
  public final RelativeLayout pointInfoColorOneLayout;

  @NonNull
  public final ImageView pointInfoColorSeven;

  @NonNull
  public final RelativeLayout pointInfoColorSevenLayout;

  @NonNull
  public final ImageView pointInfoColorSix;

  @NonNull
  public final RelativeLayout pointInfoColorSixLayout;

  @NonNull
  public final ImageView pointInfoColorThree;

  @NonNull
  public final RelativeLayout pointInfoColorThreeLayout;

  @NonNull
  public final ImageView pointInfoColorTwo;

  @NonNull
  public final RelativeLayout pointInfoColorTwoLayout;

  @NonNull
  public final ImageView pointInfoDescDelete;

  /**
   * Title and description are the two editable inputs; each has a matching delete ImageView.
   */
  @NonNull
  public final EditText pointInfoDescInput;

  @NonNull
  public final TextView pointInfoSave;

  @NonNull
  public final ImageView pointInfoTipsTimeDelete;

  /**
   * The tips-time row is a container, its text and a delete icon, kept as three separate
   * references.
   */
  @NonNull
  public final RelativeLayout pointInfoTipsTimeLayout;

  @NonNull
  public final TextView pointInfoTipsTimeText;

  @NonNull
  public final ImageView pointInfoTitleDelete;

  @NonNull
  public final EditText pointInfoTitleInput;

  /**
   * A subclass must pass the views in exactly this parameter order. Many parameters share a type,
   * so swapping two of them still compiles but wires the wrong views to the fields.
   */
  protected LayoutModifyPointPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addPointLayout, TextView addPointTitle, RelativeLayout borderOperationHead,
      RelativeLayout borderOperationOk, ImageView pointInfoColorFive,
      RelativeLayout pointInfoColorFiveLayout, ImageView pointInfoColorFour,
      RelativeLayout pointInfoColorFourLayout, ImageView pointInfoColorOne,
      RelativeLayout pointInfoColorOneLayout, ImageView pointInfoColorSeven,
      RelativeLayout pointInfoColorSevenLayout, ImageView pointInfoColorSix,
      RelativeLayout pointInfoColorSixLayout, ImageView pointInfoColorThree,
      RelativeLayout pointInfoColorThreeLayout, ImageView pointInfoColorTwo,
      RelativeLayout pointInfoColorTwoLayout, ImageView pointInfoDescDelete,
      EditText pointInfoDescInput, TextView pointInfoSave, ImageView pointInfoTipsTimeDelete,
      RelativeLayout pointInfoTipsTimeLayout, TextView pointInfoTipsTimeText,
      ImageView pointInfoTitleDelete, EditText pointInfoTitleInput) {
    // Java requires the superclass constructor to run before the fields are assigned; it receives
    // the component, the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPointLayout = addPointLayout;
    this.addPointTitle = addPointTitle;
    this.borderOperationHead = borderOperationHead;
    this.borderOperationOk = borderOperationOk;
    this.pointInfoColorFive = pointInfoColorFive;
    this.pointInfoColorFiveLayout = pointInfoColorFiveLayout;
    this.pointInfoColorFour = pointInfoColorFour;
    this.pointInfoColorFourLayout = pointInfoColorFourLayout;
    this.pointInfoColorOne = pointInfoColorOne;
    this.pointInfoColorOneLayout = pointInfoColorOneLayout;
    this.pointInfoColorSeven = pointInfoColorSeven;
    this.pointInfoColorSevenLayout = pointInfoColorSevenLayout;
    this.pointInfoColorSix = pointInfoColorSix;
    this.pointInfoColorSixLayout = pointInfoColorSixLayout;
    this.pointInfoColorThree = pointInfoColorThree;
    this.pointInfoColorThreeLayout = pointInfoColorThreeLayout;
    this.pointInfoColorTwo = pointInfoColorTwo;
    this.pointInfoColorTwoLayout = pointInfoColorTwoLayout;
    this.pointInfoDescDelete = pointInfoDescDelete;
    this.pointInfoDescInput = pointInfoDescInput;
    this.pointInfoSave = pointInfoSave;
    this.pointInfoTipsTimeDelete = pointInfoTipsTimeDelete;
    this.pointInfoTipsTimeLayout = pointInfoTipsTimeLayout;
    this.pointInfoTipsTimeText = pointInfoTipsTimeText;
    this.pointInfoTitleDelete = pointInfoTitleDelete;
    this.pointInfoTitleInput = pointInfoTitleInput;
  }

  @NonNull
  public static LayoutModifyPointPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModifyPointPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_modify_point_pop into root as attachToRoot directs
    // and returns the binding for that layout, typed as this class.
    return ViewDataBinding.<LayoutModifyPointPopBinding>inflateInternal(inflater, R.layout.layout_modify_point_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyPointPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutModifyPointPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the view unattached; the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<LayoutModifyPointPopBinding>inflateInternal(inflater, R.layout.layout_modify_point_pop, null, false, component);
  }

  public static LayoutModifyPointPopBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component, as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyPointPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the static ViewDataBinding.bind is cast to this type, so the view must come
    // from this layout, whose id is passed along.
    return (LayoutModifyPointPopBinding)bind(component, view, R.layout.layout_modify_point_pop);
  }
}
