/*
 * Implements the note list screen's binding, whose only dynamic part is the included
 * layout_collect_empty layout held as layoutEmpty. Invalidation, pending checks, the lifecycle
 * owner and rebinds are all passed on to that child binding. A whole-value change reported by the
 * child sets a bit here. The NoteListMoreViewModel is stored for the getter but feeds no view, so
 * setting it schedules no rebind.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.note.model.NoteListMoreViewModel;

public class ActivityNoteListMoreBindingImpl extends ActivityNoteListMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in all: the include inside view slot 1 puts the empty-state binding in slot 2,
    // built from R.layout.layout_collect_empty.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_collect_empty"},
        new int[] {2},
        new int[] {R.layout.layout_collect_empty});
    // Views with ids take slots 3 to 6, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search, 3);
    sViewsWithIds.put(R.id.layout_tab, 4);
    sViewsWithIds.put(R.id.layout_home_flow, 5);
    sViewsWithIds.put(R.id.layout_pager_content, 6);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityNoteListMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the bindings array size, for slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityNoteListMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field slot is used for the included layoutEmpty binding, served by
    // onFieldChange case 0.
    super(bindingComponent, root, 1
        , (com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) bindings[2]
        , (com.ixvodor.house_print.widget.HomeTypeFlowLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.HorizontalScrollView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers layoutEmpty as a child so its changes reach onFieldChange and its rebinds follow
    // this one. It must come after the super call that assigns the field.
    setContainedBinding(this.layoutEmpty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    layoutEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (89 == variableId) {
      setNoteCollectModel((com.ixvodor.house_print.ui.note.model.NoteListMoreViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutEmpty((com.ixvodor.house_print.databinding.LayoutCollectEmptyBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for fieldId 0. The next executeBindings clears the bit and runs the child's
   * bindings.
   */
  private boolean onChangeLayoutEmpty(LayoutCollectEmptyBinding LayoutEmpty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutEmpty);
  }

  @Override
  public void setNoteCollectModel(@Nullable NoteListMoreViewModel NoteCollectModel) {
    this.mNoteCollectModel = NoteCollectModel;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): layoutEmpty
      flag 2 (0x4L): null
    flag mapping end*/
}
