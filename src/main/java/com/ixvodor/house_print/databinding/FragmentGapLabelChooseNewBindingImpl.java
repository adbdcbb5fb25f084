/*
 * Connects a GapLabelChooseNewViewModel to a left RecyclerView and a NoScrollViewPager. Its left
 * list feeds the RecyclerView through the left adapter, and its right list feeds the pager through
 * the pager adapter. Setters and list callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, re-registers list listeners and rebinds only the affected
 * side. The RecyclerView's linear layout and vertical line managers are installed only on a full
 * invalidation.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseNewAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseViewLeftAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewLeftItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewRightItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLabelChooseNewViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.NoScrollViewPager;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentGapLabelChooseNewBindingImpl extends FragmentGapLabelChooseNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The constructor's call to invalidateAll replaces this all-ones value with 0x20 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentGapLabelChooseNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 covers the root LinearLayout at index 0, the RecyclerView at 1 and the pager at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGapLabelChooseNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 local slots are used as slot 0 for leftList and slot 1 for rightList, the reverse of
    // the label-choosing binding.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[1]
        , (NoScrollViewPager) bindings[2]
        );
    this.layoutLeft.setTag(null);
    this.layoutPager.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves only flag 5 set; it passes both side masks and the layout-manager check, so the
      // next pass rebuilds everything.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches on the numeric variable id; any id not matched here returns false.
    if (32 == variableId) {
      setGapViewModel((GapLabelChooseNewViewModel) variable);
    }
    else if (58 == variableId) {
      setLeftAdapter((GapChooseViewLeftAdapter) variable);
    }
    else if (3 == variableId) {
      setAdapter((GapChooseNewAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGapViewModel(@Nullable GapLabelChooseNewViewModel gapViewModel) {
    this.mGapViewModel = gapViewModel;
    synchronized(this) {
      // Bit 0x4 is in both mask 0x2d and mask 0x36, so a new view model rebinds the RecyclerView
      // and the pager.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLeftAdapter(@Nullable GapChooseViewLeftAdapter leftAdapter) {
    this.mLeftAdapter = leftAdapter;
    synchronized(this) {
      // Bit 0x8 is only in the left mask 0x2d, so the pager is not rebound.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable GapChooseNewAdapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      // Bit 0x10 is only in the right mask 0x36; for example, 0x10 & 0x2d is 0, so only the
      // pager's adapter is reset.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is leftList and slot 1 is rightList, matching the updateRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeGapViewModelLeftList((ObservableList<GapChooseViewLeftItemModel>) object, fieldId);
      case 1 :
        return onChangeGapViewModelRightList((ObservableList<GapChooseViewRightItemModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeGapViewModelLeftList(ObservableList<GapChooseViewLeftItemModel> GapViewModelLeftList,
      int fieldId) {
    // Only field id 0 counts; it marks the left list dirty with 0x1, which only mask 0x2d
    // includes.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGapViewModelRightList(
      ObservableList<GapChooseViewRightItemModel> GapViewModelRightList, int fieldId) {
    // Marks the right list with 0x2, which only mask 0x36 includes, so the pager rebinds.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change made during the pass sets new bits and
    // leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GapLabelChooseNewViewModel gapViewModel = mGapViewModel;
    GapChooseViewLeftAdapter leftAdapter = mLeftAdapter;
    GapChooseNewAdapter adapter = mAdapter;
    ItemBinding leftBinding = null;
    ObservableList leftList = null;
    ItemBinding rightBinding = null;
    ObservableList<GapChooseViewRightItemModel> rightList = null;

    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x36L) != 0) {
        // A null view model leaves rightList and rightBinding null, and those nulls are passed to
        // the pager.
        if (gapViewModel != null) {
          // read gapViewModel.rightBinding
          rightBinding = gapViewModel.rightBinding;
          // read gapViewModel.rightList
          rightList = gapViewModel.rightList;
        }
        // Re-points slot 1 to the current rightList; with null, the previous listener is simply
        // removed.
        updateRegistration(1, rightList);
      }
      if ((dirtyFlags & 0x2dL) != 0) {
        if (gapViewModel != null) {
          // read gapViewModel.leftList
          leftList = gapViewModel.leftList;
          // read gapViewModel.leftBinding
          leftBinding = gapViewModel.leftBinding;
        }
        // Re-points slot 0 to the current leftList so that changes to that list set bit 0x1.
        updateRegistration(0, leftList);
      }
    }
    // 0x20 comes only from invalidateAll, so the left list's layout and divider managers are set
    // once per full invalidation.
    if ((dirtyFlags & 0x20L) != 0) {
      ViewAdapter.setLayoutManager(this.layoutLeft, LayoutManagers.linear());
      ViewAdapter.setLineManager(this.layoutLeft, LineManagers.vertical(), 0, 0);
    }
    if ((dirtyFlags & 0x2dL) != 0) {
      BindingRecyclerViewAdapters.setAdapter(this.layoutLeft, leftBinding, leftList, leftAdapter, null, null, null);
    }
    if ((dirtyFlags & 0x36L) != 0) {
      // Uses the collection adapter binding for the ViewPager, with the pager adapter as the last
      // typed argument and no further options.
      BindingCollectionAdapters.setAdapter(this.layoutPager, rightBinding, rightList, adapter, null);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): gapViewModel.leftList
  //   flag 1 (0x2L): gapViewModel.rightList
  //   flag 2 (0x4L): gapViewModel
  //   flag 3 (0x8L): leftAdapter
  //   flag 4 (0x10L): adapter
  //   flag 5 (0x20L): null
  // flag mapping end
}
