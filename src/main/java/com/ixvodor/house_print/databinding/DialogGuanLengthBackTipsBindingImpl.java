/*
 * Concrete binding for dialog_guan_length_back_tips, whose root is a FrameLayout. The constructor
 * resolves five slots in one pass with mapBindings and passes the four TextViews up to the parent
 * constructor. The layout defines no variables, so binding work reduces to setting and clearing a
 * dirty flag under the instance lock.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class DialogGuanLengthBackTipsBindingImpl extends DialogGuanLengthBackTipsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // dialog_common_tips_info takes slot 1, and btnUpdate, btnContinue and btnCancel take slots 2
    // to 4. Slot 0 is the root, which gives 5 slots.
    sViewsWithIds.put(R.id.dialog_common_tips_info, 1);
    sViewsWithIds.put(R.id.btnUpdate, 2);
    sViewsWithIds.put(R.id.btnContinue, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogGuanLengthBackTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogGuanLengthBackTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameters run btnCancel, btnContinue, btnUpdate, dialogCommonTipsInfo, so the
    // slots are read in reverse: 4, 3, 2, 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared and then replaced by this binding through setRootTag, so the view
    // can lead back to its binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overrides the all-ones field initializer with 0x1 and requests the first rebind.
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
      // Stays true from construction until executeBindings runs and zeroes the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set even though none is stored.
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
      // Clearing the flag is the only work, since no view receives bound values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
