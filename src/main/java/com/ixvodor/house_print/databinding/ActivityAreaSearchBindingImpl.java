/*
 * Keeps the area search screen in step with its view model by caching five views from the layout,
 * tracking changes in a bitmask and pushing model values into the views on rebind. Setting the
 * view model or the adapter ORs a bit into mDirtyFlags and requests a rebind. A change in one of
 * the model's four observed fields also ORs in a bit, and the base class then requests the rebind.
 * executeBindings takes and clears the mask under the lock, reads only the model fields whose bits
 * are set, re-registers listeners on them and updates only the views those bits affect.
 * invalidateAll marks everything, so the first pass sets up every view.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.ui.accept.adapter.GoodsSearchAdapter;
import com.ixvodor.house_print.ui.accept.model.AreaGoodsSearchViewModel;
import com.ixvodor.house_print.ui.accept.model.SearchGoodsModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAreaSearchBindingImpl extends ActivityAreaSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 item_vertical, 0x2 noDataShow, 0x4 observableList and 0x8 goodsNumStr changed, 0x10
   * view model set, 0x20 adapter set, 0x40 full rebind. The constructor's invalidateAll replaces
   * the initial -1 with 0x40.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final RecyclerView mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  public ActivityAreaSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-element array with the views found under root, and the private
    // constructor reads them back by index 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAreaSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots, one for each field registered in executeBindings under
    // ids 0 to 3.
    super(bindingComponent, root, 4
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tags were only needed to locate the views, so each is reset to null once the view is
    // cached.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x40 alone is enough: every update test in
        // executeBindings (0x51, 0x52, 0x58, 0x74, 0x40) includes that bit.
        mDirtyFlags = 0x40L;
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
    // 107: searchViewModel, 3: adapter
    if (107 == variableId) {
      setSearchViewModel((AreaGoodsSearchViewModel) variable);
    }
    else if (3 == variableId) {
      setAdapter((GoodsSearchAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchViewModel(@Nullable AreaGoodsSearchViewModel SearchViewModel) {
    this.mSearchViewModel = SearchViewModel;
    synchronized(this) {
      // Only the view model bit is set. Because 0x10 appears in every field mask, the next
      // executeBindings re-reads all four model fields and moves the listeners to the new model's
      // observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable GoodsSearchAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x20 only matches the 0x74 mask, so a new adapter refreshes just the RecyclerView binding.
      // For example, after setAdapter alone dirtyFlags is 0x20, the 0x51, 0x52 and 0x58 blocks are
      // skipped, and setAdapter runs with the current list and item binding.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
    // must keep the same slot numbers as those calls.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchViewModelItemVertical((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeSearchViewModelNoDataShow((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeSearchViewModelObservableList((ObservableList<SearchGoodsModel>) object, fieldId);
      case 3 :
        return onChangeSearchViewModelGoodsNumStr((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchViewModelItemVertical(ObservableField<Integer> SearchViewModelItemVertical,
      int fieldId) {
    // Only fieldId 0 sets the bit. Any other id returns false, so the base class requests no
    // rebind for it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchViewModelNoDataShow(ObservableField<Boolean> SearchViewModelNoDataShow,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchViewModelObservableList(
      ObservableList<SearchGoodsModel> SearchViewModelObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchViewModelGoodsNumStr(ObservableField<String> SearchViewModelGoodsNumStr,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change that arrives while views are
      // updating sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int searchViewModelItemVerticalValue = 0;
    boolean notSearchViewModelNoDataShow = false;
    ItemBinding searchViewModelItemBinding = null;
    ObservableList searchViewModelObservableList = null;
    AreaGoodsSearchViewModel searchViewModel = mSearchViewModel;
    String searchViewModelGoodsNumStrGet = null;
    GoodsSearchAdapter adapter = mAdapter;
    Integer searchViewModelItemVerticalGet = null;
    ObservableField<Boolean> searchViewModelNoDataShow = null;
    ObservableField<Integer> searchViewModelItemVertical = null;
    Boolean searchViewModelNoDataShowGet = null;
    ObservableField<String> searchViewModelGoodsNumStr = null;

    // 0x7f covers every bit, so an empty mask skips all reads, and every view-update test below
    // fails as well.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x51L) != 0) {
            if (searchViewModel != null) {
                // read SearchViewModel.item_vertical
                searchViewModelItemVertical = searchViewModel.item_vertical;
            }
            // Registering even a null field drops the listener on the previous model's field, so
            // an old model's changes stop marking this binding dirty.
            updateRegistration(0, searchViewModelItemVertical);

            if (searchViewModelItemVertical != null) {
                // read SearchViewModel.item_vertical.get()
                searchViewModelItemVerticalGet = searchViewModelItemVertical.get();
            }
            // A null model, field or value leaves the divider argument at 0.
            if (searchViewModelItemVerticalGet != null) {
                searchViewModelItemVerticalValue = searchViewModelItemVerticalGet.intValue();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (searchViewModel != null) {
                // read SearchViewModel.noDataShow
                searchViewModelNoDataShow = searchViewModel.noDataShow;
            }
            updateRegistration(1, searchViewModelNoDataShow);

            if (searchViewModelNoDataShow != null) {
                // read SearchViewModel.noDataShow.get()
                searchViewModelNoDataShowGet = searchViewModelNoDataShow.get();
            }
            // safeUnbox turns null into false, so with no model mboundView1 gets true while
            // mboundView4 gets the raw null Boolean.
            notSearchViewModelNoDataShow = !ViewDataBinding.safeUnbox(searchViewModelNoDataShowGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            if (searchViewModel != null) {
                // read SearchViewModel.observableList
                searchViewModelObservableList = searchViewModel.observableList;
                // read SearchViewModel.itemBinding
                searchViewModelItemBinding = searchViewModel.itemBinding;
            }
            // Only the list is observed. itemBinding is read fresh whenever the 0x74 mask matches,
            // but a change to it alone sets no bit.
            updateRegistration(2, searchViewModelObservableList);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (searchViewModel != null) {
                // read SearchViewModel.goodsNumStr
                searchViewModelGoodsNumStr = searchViewModel.goodsNumStr;
            }
            updateRegistration(3, searchViewModelGoodsNumStr);

            if (searchViewModelGoodsNumStr != null) {
                // read SearchViewModel.goodsNumStr.get()
                searchViewModelGoodsNumStrGet = searchViewModelGoodsNumStr.get();
            }
        }
    }
    if ((dirtyFlags & 0x52L) != 0) {
        // The two layouts get opposite inputs: mboundView1 gets the negation of noDataShow, and
        // mboundView4 gets the value itself.
        ViewAdapter.isVisible(this.mboundView1, notSearchViewModelNoDataShow);
        ViewAdapter.isVisible(this.mboundView4, searchViewModelNoDataShowGet);
    }
    if ((dirtyFlags & 0x58L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, searchViewModelGoodsNumStrGet);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The layout manager is set only on a full rebind, never when the model, list or adapter
        // changes.
        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x74L) != 0) {
        // Item binding, list and adapter are passed together, so a change to any one re-runs this
        // call with all three current values. The trailing nulls leave the remaining options
        // unset.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView3, searchViewModelItemBinding, searchViewModelObservableList, adapter, null, null, null);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        // Passes item_vertical's value as the third argument, or 0 when it is missing. Under mask
        // 0x51 this reruns on a model change, an item_vertical change or a full rebind.
        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, LineManagers.vertical(), searchViewModelItemVerticalValue, 0);
    }
  }
}
