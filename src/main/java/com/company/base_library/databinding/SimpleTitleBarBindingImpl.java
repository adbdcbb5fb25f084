/*
 * Concrete binding for simple_title_bar: it locates the layout's views by id, hands them to the
 * parent constructor and marks itself dirty. The layout declares no variables and observes no
 * fields, so setVariable, onFieldChange and executeBindings do no work beyond flag handling.
 * mDirtyFlags, read and written under synchronized(this), is the only mutable state: invalidateAll
 * sets it to 1 and executeBindings clears it.
 */
package com.company.base_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.R;

public class SimpleTitleBarBindingImpl extends SimpleTitleBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root LinearLayout,
   * so the ids start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_top, 1);
    sViewsWithIds.put(R.id.rellay_simple_title_bar_background, 2);
    sViewsWithIds.put(R.id.fralay_simple_title_bar_left, 3);
    sViewsWithIds.put(R.id.iv_simple_title_bar_left_text, 4);
    sViewsWithIds.put(R.id.tv_simple_title_bar_left_text, 5);
    sViewsWithIds.put(R.id.fralay_simple_title_bar_right, 6);
    sViewsWithIds.put(R.id.tv_simple_title_bar_right_text, 7);
    sViewsWithIds.put(R.id.fralay_simple_title_bar_center, 8);
    sViewsWithIds.put(R.id.tv_simple_title_bar_title, 9);
    sViewsWithIds.put(R.id.v_simple_title_bar_shadow, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SimpleTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 11 slots, which is the root at 0 plus the ten registered ids;
    // sIncludes is null because nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SimpleTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameter order, e.g. slot 8, the center
    // FrameLayout, is passed first; 0 is the local field count.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (View) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears any tag on the root view before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
      // Ignores the value and reports success for every variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, so hasPendingBindings is already true before invalidateAll narrows
   * it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
