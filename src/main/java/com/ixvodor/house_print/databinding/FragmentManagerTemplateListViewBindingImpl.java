/*
 * Drives a ConstraintLayout holding a ProgressBar and a RecyclerView from a template manager view
 * model. The setter and the observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits. It then refreshes the item adapter, picks
 * whether the bar or the list is visible from showBar, and installs a linear layout manager on
 * full invalidation. Slots 0 and 1 track itemList and showBar, so their changes come back through
 * onFieldChange.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerFragmentViewModel;
import com.ixvodor.house_print.editor.label.ui.manager.template.TemplateManagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentManagerTemplateListViewBindingImpl extends FragmentManagerTemplateListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 1 itemList change, 2 showBar change, 4 view model set, 8 full invalidate. The initial
   * all-ones value is replaced by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentManagerTemplateListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: the root at index 0, the list at 1 and the bar at 2, matching the
    // constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentManagerTemplateListViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observable slots are used: itemList and showBar.
    super(bindingComponent, root, 2
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.simpleRecyclerBar.setTag(null);
    this.simpleRecyclerList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 8 alone makes executeBindings install the layout manager, and it is also in both
            // group masks (13 and 14).
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 119 is accepted; any other id returns false without changing anything.
    boolean variableSet = true;
        // 119: templateManagerViewModel
        if (119 == variableId) {
            this.setTemplateManagerViewModel((TemplateManagerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  public void setTemplateManagerViewModel(
      @Nullable TemplateManagerFragmentViewModel TemplateManagerViewModel) {
    this.mTemplateManagerViewModel = TemplateManagerViewModel;
    synchronized(this) {
            // Bit 4 is in both masks, so a new view model refreshes both the list and the
            // visibility.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(119);
        super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is itemList and slot 1 is showBar, as registered in executeBindings; other slots
    // report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTemplateManagerViewModelItemList((ObservableList<TemplateManagerItemViewModel>) object, fieldId);
      case 1 :
        return onChangeTemplateManagerViewModelShowBar((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTemplateManagerViewModelItemList(
      ObservableList<TemplateManagerItemViewModel> ObservableList, int localFieldId) {
    // Only field id 0 marks bit 1; returning true lets the base class schedule a rebind.
    if (localFieldId == 0) {
      synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
    }
    return false;
  }

  private boolean onChangeTemplateManagerViewModelShowBar(
      ObservableField<Boolean> ObservableField, int localFieldId) {
    if (localFieldId == 0) {
      // Same rule for showBar, marking bit 2.
      synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
            // Copying and clearing under the lock means changes that arrive mid-pass start a new
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemBinding templateManagerViewModelItemBinding = null;
        ObservableList templateManagerViewModelItemList = null;
        TemplateManagerFragmentViewModel templateManagerViewModel = mTemplateManagerViewModel;
        // 14 = 8|4|2: visibility is recomputed on a full invalidate, a new view model or a showBar
        // change.
        long showBarDirtyFlags = dirtyFlags & 14;
        ObservableField templateManagerViewModelShowBar = null;
        boolean showBarValue = false;
        Boolean templateManagerViewModelShowBarGet = null;
        int listVisibility = 0;
        int barVisibility = 0;
        // 15 covers all four bits; when none is set, the view model is not read.
        if ((dirtyFlags & 15) != 0) {
            // 13 = 8|4|1: the adapter and items refresh on a full invalidate, a new view model or
            // an itemList change.
            if ((dirtyFlags & 13) != 0) {
                if (templateManagerViewModel != null) {
                    //read templateManagerViewModel.itemBinding
                    templateManagerViewModelItemBinding = templateManagerViewModel.itemBinding;
                    //read templateManagerViewModel.itemList
                    templateManagerViewModelItemList = templateManagerViewModel.itemList;
                }
                // A null list still updates slot 0, which drops a listener left on a previous
                // model's list.
                updateRegistration(0, templateManagerViewModelItemList);
            }
            if (showBarDirtyFlags != 0) {
                if (templateManagerViewModel != null) {
                    //read templateManagerViewModel.showBar
                    templateManagerViewModelShowBar = templateManagerViewModel.showBar;
                }
                updateRegistration(1, templateManagerViewModelShowBar);

                //read templateManagerViewModel.showBar.get()
                templateManagerViewModelShowBarGet = templateManagerViewModelShowBar != null ? (Boolean) templateManagerViewModelShowBar.get() : null;
                // A null field or a null value unboxes to false, which hides the bar and shows the
                // list.
                showBarValue = ViewDataBinding.safeUnbox(templateManagerViewModelShowBarGet);
                if (showBarDirtyFlags != 0) {
                    if (showBarValue) {
                        dirtyFlags |= 160L;
                    } else {
                        dirtyFlags |= 80L;
                    }
                }
                // 显示进度条时隐藏列表
                barVisibility = showBarValue ? View.VISIBLE : View.GONE;
                listVisibility = showBarValue ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // This runs only on a full invalidation such as the first bind; setting a new view
            // model keeps the layout manager already installed.
            ViewAdapter.setLayoutManager(this.simpleRecyclerList, LayoutManagers.linear());
        }
        if (showBarDirtyFlags != 0) {
            // Example: showBar true gives bar VISIBLE and list GONE, and false gives the reverse,
            // so exactly one of the two shows.
            this.simpleRecyclerBar.setVisibility(barVisibility);
            this.simpleRecyclerList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 13) != 0) {
            // A null is passed where an adapter could go. itemBinding and itemList are both null
            // when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.simpleRecyclerList, templateManagerViewModelItemBinding, templateManagerViewModelItemList, null, null, null, null);
        }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
