/*
 * Connects the history content layout to its view model: the ViewPager's adapter is rebuilt from
 * the model's observableList and itemBinding whenever the model is replaced, its list reports a
 * change, or everything is invalidated. State lives in the mDirtyFlags bit set, guarded by
 * synchronizing on this. Setters and list callbacks set bits and request a rebind, and
 * executeBindings later takes and clears the bits and applies them to the views. The constructor
 * ends with invalidateAll so the first pass binds everything.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentViewModel;

public class FragmentTwoInchHistoryContentBindingImpl extends FragmentTwoInchHistoryContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the tab layout is located by id, in slot 2; slot 0 (the root) and slot 1 (the pager)
    // are filled from their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_tab, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTwoInchHistoryContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root, the pager and the tab layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTwoInchHistoryContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because exactly one observable, the model's list, is registered
    // in executeBindings.
    super(bindingComponent, root, 1
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[2]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.layoutPager.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 3, which every mask in executeBindings includes, so the next pass rebinds
        // all views. It overwrites rather than ORs, so any finer bits are dropped, since they are
        // covered anyway.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any flag is set, meaning a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the id the model setter also reports through notifyPropertyChanged, and 3 is the
    // adapter's id. Any other id changes nothing and returns false, so the caller knows it was not
    // consumed.
    if (34 == variableId) {
      setHistoryContentModel((com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentViewModel) variable);
    }
    else if (3 == variableId) {
      setAdapter((com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHistoryContentModel(@Nullable TwoInchHistoryContentViewModel HistoryContentModel) {
    this.mHistoryContentModel = HistoryContentModel;
    synchronized(this) {
      // Flag 1 lies in the 0xb mask, so replacing the model, even with null, rebuilds the pager
      // adapter on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable HistoryContentAdapter Adapter) {
    // Only stores the field: no flag is set and no rebind is requested. The 0xb mask in
    // executeBindings also leaves out the adapter's flag 2 (0x4).
    this.mAdapter = Adapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the list registered in executeBindings; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHistoryContentModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHistoryContentModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel> HistoryContentModelObservableList, int fieldId) {
    // Only field id 0 marks the list dirty; returning true lets the base class schedule a rebind.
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
      // Bits are copied and cleared in one locked step. A change that arrives while the views are
      // being updated therefore sets fresh bits for the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel> historyContentModelObservableList = null;
    com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentViewModel historyContentModel = mHistoryContentModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentItemModel> historyContentModelItemBinding = null;

    // 0xb covers flags 0, 1 and 3. For example, a list change sets 0x1, 0x1 & 0xb is nonzero, so
    // the list is read again.
    if ((dirtyFlags & 0xbL) != 0) {

            // With a null model, both the list and the item binding stay null.
            if (historyContentModel != null) {
                // read historyContentModel.observableList
                historyContentModelObservableList = historyContentModel.observableList;
                // read historyContentModel.itemBinding
                historyContentModelItemBinding = historyContentModel.itemBinding;
            }
        // Moves the listener to the current list, or drops it when the list is null, so later list
        // changes arrive through onFieldChange as local field 0.
        updateRegistration(0, historyContentModelObservableList);
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {
        // Rebinds the pager with the model's item binding and list; the last two arguments are
        // passed as null.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.layoutPager, historyContentModelItemBinding, historyContentModelObservableList, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): historyContentModel.observableList
      flag 1 (0x2L): historyContentModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
