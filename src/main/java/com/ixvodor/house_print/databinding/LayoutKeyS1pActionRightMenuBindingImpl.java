/*
 * Fills the seven menu view fields of its parent class and has no values to bind. sViewsWithIds
 * assigns each id'd view a slot from 1 to 7 and the root takes slot 0, which is why mapBindings is
 * asked for an array of 8. With no variables and no observed fields, setVariable, onFieldChange
 * and executeBindings only report or clear state.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class LayoutKeyS1pActionRightMenuBindingImpl extends LayoutKeyS1pActionRightMenuBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers must match the indexes read in the constructor; for example,
    // keySetTimeMenuCustomASort is slot 3 and is the first view passed up.
    sViewsWithIds.put(R.id.keySetTimeMenuCustomSort, 1);
    sViewsWithIds.put(R.id.keySetTimeMenuCustomASortLine, 2);
    sViewsWithIds.put(R.id.keySetTimeMenuCustomASort, 3);
    sViewsWithIds.put(R.id.keySetTimeMenuCustomZSortLine, 4);
    sViewsWithIds.put(R.id.keySetTimeMenuCustomZSort, 5);
    sViewsWithIds.put(R.id.keySetTimeMenuCustomResetLine, 6);
    sViewsWithIds.put(R.id.keySetTimeMenuCustomReset, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutKeyS1pActionRightMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutKeyS1pActionRightMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so nothing is ever registered and onFieldChange can return false
    // unconditionally.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues one pass that only clears the flag, after which hasPendingBindings reports false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no views to update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
