/*
 * Implements the font editor binding with a bit set of dirty flags. Setters and list-change
 * callbacks only mark bits and request a rebind. executeBindings later takes and clears the bits
 * under the object lock. It then feeds the view model's item binding and observable list, plus the
 * sticker adapter, to the ViewPager through BindingCollectionAdapters. The list is watched through
 * observer slot 0, which is re-registered on every rebind so the watch follows whatever list the
 * current view model holds.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FragmentFontEditorBindingImpl extends FragmentFontEditorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only views that need an id lookup are listed here. The ViewPager fills slot 1 through its
    // binding tag, and the root fills slot 0.
    sViewsWithIds.put(R.id.layout_tab, 2);
    sViewsWithIds.put(R.id.image_mails, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears the flags.
   */
  private long mDirtyFlags = -1L;

  public FragmentFontEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFontEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the view model's observable list, watched as slot 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
        );
    this.layoutPager.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-refresh bit. executeBindings tests the mask 0xf, so this bit alone
        // is enough to rerun every binding.
        mDirtyFlags = 0x8L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 routes to setAdapter and id 127 to setViewModel. Any other id returns false, which
    // tells the caller that this layout has no such variable.
    if (3 == variableId) {
      setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter) variable);
    }
    else if (127 == variableId) {
      setViewModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        // Example: if only this setter has run, dirtyFlags is 0x2. Since 0x2 & 0xf is nonzero, the
        // pager is rebound with the new adapter.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only slot used. A true result asks the base class to schedule a
            // rebind, and false ignores the change.
            return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorItemViewModel> ViewModelObservableList, int fieldId) {
    // 0 is the id that covers every field of the observed object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags in one locked step matters for setters that run during the
        // binding work. They set fresh bits and trigger another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ixvodor.house_print.widget.base_widget.ui.manager.paster.adapter.StickerAdapter adapter = mAdapter;
    com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

    if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // When there is no view model this registers null, which drops the listener from
                // any earlier list. Changes to that old list then stop marking this binding dirty.
                updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Every dirty bit leads here, so any change replaces the item binding, list and adapter
        // together. With no view model, both the item binding and the list are null.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.layoutPager, viewModelItemBinding, viewModelObservableList, adapter, null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
