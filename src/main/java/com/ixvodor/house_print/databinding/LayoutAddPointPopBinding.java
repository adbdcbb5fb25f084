/*
 * Gives data-binding access to the add-point popup layout. It exposes the head, exit and ok areas,
 * the title and description inputs with their delete icons, a tips-time row, a save text and seven
 * colour entries, each held as an ImageView field plus a RelativeLayout field. The constructor
 * receives every view already looked up, so all fields are final, and the static factories inflate
 * the layout or attach to an existing view through the ViewDataBinding base. No bindable variable
 * is declared, so any view state is set through the public fields.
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

public abstract class LayoutAddPointPopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addPointLayout;

  @NonNull
  public final TextView addPointTitle;

  @NonNull
  public final RelativeLayout borderOperationExit;

  @NonNull
  public final RelativeLayout borderOperationHead;

  @NonNull
  public final RelativeLayout borderOperationOk;

  /**
   * Colour fields are ordered alphabetically, not by number, so Five comes before One; each colour
   * has an ImageView and a matching ...Layout RelativeLayout.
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
   * Description input; pointInfoDescDelete is a separate field, and this class sets up no link
   * between the two.
   */
  @NonNull
  public final EditText pointInfoDescInput;

  @NonNull
  public final TextView pointInfoSave;

  @NonNull
  public final ImageView pointInfoTipsTimeDelete;

  @NonNull
  public final RelativeLayout pointInfoTipsTimeLayout;

  @NonNull
  public final TextView pointInfoTipsTimeText;

  @NonNull
  public final ImageView pointInfoTitleDelete;

  /**
   * Title input, paired by name with pointInfoTitleDelete above.
   */
  @NonNull
  public final EditText pointInfoTitleInput;

  /**
   * Parameters follow the alphabetical field order, and _localFieldCount is passed to the base,
   * where it sizes the table of observable listeners.
   */
  protected LayoutAddPointPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addPointLayout, TextView addPointTitle, RelativeLayout borderOperationExit,
      RelativeLayout borderOperationHead, RelativeLayout borderOperationOk,
      ImageView pointInfoColorFive, RelativeLayout pointInfoColorFiveLayout,
      ImageView pointInfoColorFour, RelativeLayout pointInfoColorFourLayout,
      ImageView pointInfoColorOne, RelativeLayout pointInfoColorOneLayout,
      ImageView pointInfoColorSeven, RelativeLayout pointInfoColorSevenLayout,
      ImageView pointInfoColorSix, RelativeLayout pointInfoColorSixLayout,
      ImageView pointInfoColorThree, RelativeLayout pointInfoColorThreeLayout,
      ImageView pointInfoColorTwo, RelativeLayout pointInfoColorTwoLayout,
      ImageView pointInfoDescDelete, EditText pointInfoDescInput, TextView pointInfoSave,
      ImageView pointInfoTipsTimeDelete, RelativeLayout pointInfoTipsTimeLayout,
      TextView pointInfoTipsTimeText, ImageView pointInfoTitleDelete,
      EditText pointInfoTitleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPointLayout = addPointLayout;
    this.addPointTitle = addPointTitle;
    this.borderOperationExit = borderOperationExit;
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
  public static LayoutAddPointPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddPointPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddPointPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate form ends here with layout_add_point_pop, and the base class returns the
    // concrete binding for that layout id.
    return inflateInternal(inflater, R.layout.layout_add_point_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddPointPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflateInternal(inflater, R.layout.layout_add_point_pop, null, false, component);
  }

  public static LayoutAddPointPopBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddPointPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_add_point_pop.
    return (LayoutAddPointPopBinding)bind(component, view, R.layout.layout_add_point_pop);
  }
}
