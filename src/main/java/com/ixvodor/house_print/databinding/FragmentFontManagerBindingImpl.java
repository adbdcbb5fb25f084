/*
 * Implements the font manager binding with a dirty-flag bit set and also owns a nested binding for
 * the included bottom layout. Each rebind hands the item model's item binding and observable list,
 * plus the adapter, to the ViewPager through BindingCollectionAdapters. It then runs the nested
 * binding's pending work. Invalidation, pending checks and the lifecycle owner are all passed on
 * to the nested binding so the two stay in step. Observer slot 0 watches the item model's list,
 * and slot 1 stands for the nested binding.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;

public class FragmentFontManagerBindingImpl extends FragmentFontManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the root view (slot 0), and its binding lands in slot 2 of the
    // four-slot array.
    sIncludes.setIncludes(0, 
        new String[] {"layout_manager_bottom"},
        new int[] {2},
        new int[] {R.layout.layout_manager_bottom});
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the tab layout needs an id lookup. The ViewPager is taken from its binding tag as slot
    // 1.
    sViewsWithIds.put(R.id.layout_tab, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentFontManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFontManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[3]
        );
    // Links the nested binding to this one, so rebinds it requests are routed through this
    // binding.
    setContainedBinding(this.layoutBottom);
    this.layoutPager.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. The nested binding is invalidated too, because its flags
        // are kept separately from these.
        mDirtyFlags = 0x10L;
    }
    layoutBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own bits
    // are clear.
    if (layoutBottom.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 46 routes to setItemModel and id 3 to setAdapter; any other id returns false.
    if (46 == variableId) {
      setItemModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerViewModel) variable);
    }
    else if (3 == variableId) {
      setAdapter((com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setItemModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerViewModel ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerItemModel>) object, fieldId);
        case 1 :
            return onChangeLayoutBottom((com.ixvodor.house_print.databinding.LayoutManagerBottomBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerItemModel> ItemModelObservableList, int fieldId) {
    // 0 is the id that covers every field of the observed object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBottom(com.ixvodor.house_print.databinding.LayoutManagerBottomBinding LayoutBottom, int fieldId) {
    // Any change in the nested binding sets bit 0x2, which executeBindings leaves out of its pager
    // mask.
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
    synchronized(this) {
        // Taking and clearing under the lock keeps bits set by setters during this pass for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerViewModel itemModel = mItemModel;
    com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter adapter = mAdapter;
    androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager.FontManagerItemModel> itemModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemModelItemBinding = null;

    // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, which is every bit except the nested binding's 0x2. Example:
    // if only onChangeLayoutBottom fired, dirtyFlags is 0x2. Since 0x2 & 0x1d is 0, the pager is
    // left alone and only the nested binding runs below.
    if ((dirtyFlags & 0x1dL) != 0) {



                if (itemModel != null) {
                    // read itemModel.itemBinding
                    itemModelItemBinding = itemModel.itemBinding;
                    // read itemModel.observableList
                    itemModelObservableList = itemModel.observableList;
                }
                // With a null item model this registers null, which detaches the listener from any
                // list watched before.
                updateRegistration(0, itemModelObservableList);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.layoutPager, itemModelItemBinding, itemModelObservableList, adapter, null);
    }
    // Runs unconditionally so the nested binding applies its own pending changes during the same
    // pass.
    executeBindingsOn(layoutBottom);
  }
  /* flag mapping
      flag 0 (0x1L): itemModel.observableList
      flag 1 (0x2L): layoutBottom
      flag 2 (0x4L): itemModel
      flag 3 (0x8L): adapter
      flag 4 (0x10L): null
    flag mapping end*/
}
