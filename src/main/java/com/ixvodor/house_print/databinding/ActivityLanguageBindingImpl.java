/*
 * Binds a LanguageViewModel and a LanguageAdapter to layoutList. A linear layout manager and a
 * vertical line manager are set only on a full bind, while the model's itemBinding and itemModels,
 * together with the adapter, are passed on again whenever any dirty bit is set. Bit 0x1 marks a
 * change to the item list, 0x2 a new model, 0x4 a new adapter, and 0x8 a full bind.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.ui.language.LanguageAdapter;
import com.ixvodor.house_print.ui.language.LanguageViewModel;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id; the two slots of the bindings array are filled by mapBindings
    // without this table.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observable slot, id 0, holds the registration on languageModel.itemModels.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.layoutList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is set only here, and it gates the layout and line manager setup, so those run on
        // the first pass and after invalidateAll, but not on model, adapter or list changes.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 55 is the id for languageModel and 3 the id for adapter; each matches its setter's
      // notifyPropertyChanged id.
      if (55 == variableId) {
          setLanguageModel((com.ixvodor.house_print.ui.language.LanguageViewModel) variable);
      }
      else if (3 == variableId) {
          setAdapter((com.ixvodor.house_print.ui.language.LanguageAdapter) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setLanguageModel(@Nullable LanguageViewModel LanguageModel) {
    this.mLanguageModel = LanguageModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable LanguageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Changes to the registered ObservableList arrive here under slot 0.
        return onChangeLanguageModelItemModels((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.language.LanguageItemModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLanguageModelItemModels(
      androidx.databinding.ObservableList<com.ixvodor.house_print.ui.language.LanguageItemModel> LanguageModelItemModels,
      int fieldId) {
    // Only fieldId 0 sets 0x1; any other id returns false, and no rebind follows.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixvodor.house_print.ui.language.LanguageViewModel languageModel = mLanguageModel;
    androidx.databinding.ObservableList<com.ixvodor.house_print.ui.language.LanguageItemModel> languageModelItemModels = null;
    com.ixvodor.house_print.ui.language.LanguageAdapter adapter = mAdapter;
    me.tatarka.bindingcollectionadapter2.ItemBinding languageModelItemBinding = null;

    // Any bit, even 0x4 for a new adapter alone, rereads itemBinding and itemModels. With a null
    // model both stay null.
    if ((dirtyFlags & 0xfL) != 0) {



                if (languageModel != null) {
                    // read languageModel.itemBinding
                    languageModelItemBinding = languageModel.itemBinding;
                    // read languageModel.itemModels
                    languageModelItemModels = languageModel.itemModels;
                }
                // Moves the slot 0 listener to the current list; a null list leaves the slot with
                // no listener.
                updateRegistration(0, languageModelItemModels);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Runs for any dirty bit. For example, a list change sets 0x1, and 0x1 & 0xf != 0, so the
        // adapter, item binding and list are all passed in again; the last three arguments are
        // null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutList, languageModelItemBinding, languageModelItemModels, adapter, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): languageModel.itemModels
      flag 1 (0x2L): languageModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): null
    flag mapping end*/
}
