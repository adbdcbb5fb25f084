/*
 * Concrete binding for dialog_guan_change_layout. Its constructor walks the inflated tree once
 * with mapBindings, which puts each view whose id is listed in sViewsWithIds into a six-slot array
 * with the root in slot 0. It then passes the slots to the parent constructor in that
 * constructor's field order. The layout declares no variables or observables, so the dirty flag
 * only records whether a rebind is pending, and executeBindings has nothing to write into the
 * views.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class DialogGuanChangeLayoutBindingImpl extends DialogGuanChangeLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 stays reserved for the root, so
    // mapBindings is asked for 6 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.DialogGuanLayout, 1);
    sViewsWithIds.put(R.id.DialogGuanName, 2);
    sViewsWithIds.put(R.id.DialogGuanLength, 3);
    sViewsWithIds.put(R.id.DialogGuanCancel, 4);
    sViewsWithIds.put(R.id.DialogGuanLayoutOut, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogGuanChangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogGuanChangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields. Slot indexes must agree with the id map: DialogGuanCancel was
    // put at 4, so bindings[4] fills the first view parameter, DialogGuanCancel.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root view's own tag and then stores this binding on the root, so the binding can
    // later be found again from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags drops from all bits set to 0x1 and a rebind
    // is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance lock, because hasPendingBindings and executeBindings
    // read and clear it under the same lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Starting from every bit set, this reports true until the first executeBindings resets the
    // flag to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
