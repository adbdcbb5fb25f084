/*
 * Concrete binding for the things-list layout: it maps the LinearLayout root and the search, tab
 * and pager views by id into array slots, then hands them to the parent constructor. No fields are
 * watched, and setThingModel only stores the model, so executeBindings pushes nothing and only
 * clears the flags set by invalidateAll.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityAcceptThingsListBindingImpl extends ActivityAcceptThingsListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The ids map to slots 1 search, 2 tab and 3 pager; the private constructor casts the slots in
    // the order 3, 1, 2 to match the parent's pager, search, tab parameters.
    sViewsWithIds.put(R.id.layout_search, 1);
    sViewsWithIds.put(R.id.layout_tab, 2);
    sViewsWithIds.put(R.id.layout_pager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAcceptThingsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root in slot 0 plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAcceptThingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the single flag; it stays set until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // 124 is the thing-model variable id; any other id returns false.
    if (124 == variableId) {
      setThingModel((com.ixvodor.house_print.ui.accept.model.AcceptThingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setThingModel(@Nullable com.ixvodor.house_print.ui.accept.model.AcceptThingViewModel ThingModel) {
    // No dirty bit or rebind request, so a new model changes no view.
    this.mThingModel = ThingModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags, which makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
