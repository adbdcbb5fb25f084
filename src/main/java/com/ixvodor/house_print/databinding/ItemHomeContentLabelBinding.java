/*
 * Declares the typed binding for the item_home_content_label layout: twenty-seven final view
 * references plus one bindable HomeMakeViewModel variable. Callers get an instance through the
 * static inflate or bind factories. These pass the layout resource id to ViewDataBinding and
 * receive a concrete subclass, whose constructor resolves each view and hands it here. The
 * abstract setHomeMakeModel comes from that subclass, while getHomeMakeModel reads the shared
 * protected field directly. Every view field is final and assigned once in the constructor, so the
 * references stay fixed for the life of the binding.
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
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;

public abstract class ItemHomeContentLabelBinding extends ViewDataBinding {
  /**
   * Each view field below is filled once from the constructor argument of the same name and is
   * annotated non-null, so callers may use it without a null check.
   */
  @NonNull
  public final ImageView imageCon;

  @NonNull
  public final ImageView imageE1Con;

  @NonNull
  public final ImageView imageGap;

  @NonNull
  public final ImageView imageYyy;

  @NonNull
  public final RelativeLayout layoutBaseCreate;

  @NonNull
  public final RelativeLayout layoutBaseT7Create;

  @NonNull
  public final LinearLayout layoutContentT7;

  @NonNull
  public final LinearLayout layoutHasGapContent;

  @NonNull
  public final RelativeLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutL1Q1;

  @NonNull
  public final RelativeLayout layoutLabelGap;

  @NonNull
  public final RelativeLayout layoutLqCon;

  @NonNull
  public final RelativeLayout layoutLqGap;

  @NonNull
  public final RelativeLayout layoutRlE1;

  @NonNull
  public final RelativeLayout layoutT7History;

  @NonNull
  public final RelativeLayout layoutT7Yyy;

  @NonNull
  public final RelativeLayout layoutYyy;

  @NonNull
  public final TextView textCon;

  @NonNull
  public final TextView textE1Con;

  @NonNull
  public final TextView textE1ConDes;

  @NonNull
  public final TextView textGap;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textT7One;

  @NonNull
  public final TextView textT7Three;

  @NonNull
  public final TextView textT7Two;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @Bindable
  protected HomeMakeViewModel mHomeMakeModel;

  /**
   * Views arrive in a fixed positional order, and the subclass passes slots of its mapped bindings
   * array in exactly this order, so reordering these parameters without changing that call would
   * put views in the wrong fields or fail the casts. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemHomeContentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCon, ImageView imageE1Con, ImageView imageGap, ImageView imageYyy,
      RelativeLayout layoutBaseCreate, RelativeLayout layoutBaseT7Create,
      LinearLayout layoutContentT7, LinearLayout layoutHasGapContent, RelativeLayout layoutHistory,
      LinearLayout layoutL1Q1, RelativeLayout layoutLabelGap, RelativeLayout layoutLqCon,
      RelativeLayout layoutLqGap, RelativeLayout layoutRlE1, RelativeLayout layoutT7History,
      RelativeLayout layoutT7Yyy, RelativeLayout layoutYyy, TextView textCon, TextView textE1Con,
      TextView textE1ConDes, TextView textGap, TextView textOne, TextView textT7One,
      TextView textT7Three, TextView textT7Two, TextView textThree, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCon = imageCon;
    this.imageE1Con = imageE1Con;
    this.imageGap = imageGap;
    this.imageYyy = imageYyy;
    this.layoutBaseCreate = layoutBaseCreate;
    this.layoutBaseT7Create = layoutBaseT7Create;
    this.layoutContentT7 = layoutContentT7;
    this.layoutHasGapContent = layoutHasGapContent;
    this.layoutHistory = layoutHistory;
    this.layoutL1Q1 = layoutL1Q1;
    this.layoutLabelGap = layoutLabelGap;
    this.layoutLqCon = layoutLqCon;
    this.layoutLqGap = layoutLqGap;
    this.layoutRlE1 = layoutRlE1;
    this.layoutT7History = layoutT7History;
    this.layoutT7Yyy = layoutT7Yyy;
    this.layoutYyy = layoutYyy;
    this.textCon = textCon;
    this.textE1Con = textE1Con;
    this.textE1ConDes = textE1ConDes;
    this.textGap = textGap;
    this.textOne = textOne;
    this.textT7One = textT7One;
    this.textT7Three = textT7Three;
    this.textT7Two = textT7Two;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also marks
   * anything dirty or schedules a rebind.
   */
  public abstract void setHomeMakeModel(@Nullable HomeMakeViewModel homeMakeModel);

  @Nullable
  public HomeMakeViewModel getHomeMakeModel() {
    return mHomeMakeModel;
  }

  /**
   * Inflates under the optional parent using the default DataBindingComponent; with attachToRoot
   * false the parent only supplies layout parameters and the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ItemHomeContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemHomeContentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both public inflate overloads end here; an explicit component overrides the default, and the
   * cast narrows the generic binding that inflateInternal returns.
   */
  @NonNull
  @Deprecated
  public static ItemHomeContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeContentLabelBinding)ViewDataBinding.<ItemHomeContentLabelBinding>inflateInternal(inflater, R.layout.item_home_content_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeContentLabelBinding)ViewDataBinding.<ItemHomeContentLabelBinding>inflateInternal(inflater, R.layout.item_home_content_label, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_content_label instead of inflating a new
   * hierarchy.
   */
  public static ItemHomeContentLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeContentLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so the library can produce the subclass that
    // matches this layout.
    return (ItemHomeContentLabelBinding)bind(component, view, R.layout.item_home_content_label);
  }
}
