/*
 * Concrete binding for the key-set update progress dialog. The layout has no variables and no
 * observed fields, so its binding work is only clearing a dirty flag. The constructor maps the
 * view tree into a two-slot array, passes slot 1 to the parent as the progress view and keeps slot
 * 0 as the root layout. It then calls invalidateAll, which sets one flag and requests a rebind.
 * executeBindings later resets the flags to zero, and after that hasPendingBindings reports false.
 * Every read and write of mDirtyFlags happens under the object's lock.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.ArcProgressView;

public class DialogKeySetUpdateProgressBindingImpl extends DialogKeySetUpdateProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 receives the progress view and slot 0 the root, which is why mapBindings is asked for
    // 2 slots.
    sViewsWithIds.put(R.id.KeySetUpdateProgress, 1);
  }
  /**
   * Starts with all bits set. The invalidateAll call in the constructor replaces it with 1, the
   * single flag this layout uses.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout rootLayout;

  public DialogKeySetUpdateProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogKeySetUpdateProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ArcProgressView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that the mapping step read from the root layout; setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // There are no variables to store, so every id is reported as set and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable ever reports a change
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to zero with nothing else to apply ends the pending state that invalidateAll
        // began.
        mDirtyFlags = 0;
    }
  }
}
