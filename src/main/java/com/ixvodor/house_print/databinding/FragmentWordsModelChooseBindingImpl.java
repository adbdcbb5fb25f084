/*
 * Binds the words model chooser layout to a WordsModelChooseViewModel and a WordsBatchAddAdapter.
 * The RecyclerView shows the model's observableList through its itemBinding and the given adapter,
 * and clicks on the confirm text run the model's onConfirmChoose command. Changes are tracked as
 * bits in mDirtyFlags under a lock on this: the two setters and the list listener set bits and
 * request a rebind, and executeBindings takes and clears them. Each bit group drives its own
 * views, so a list change rebuilds only the recycler adapter.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseViewModel;

public class FragmentWordsModelChooseBindingImpl extends FragmentWordsModelChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is located by id; mapBindings fills all three slots (root, recycler and confirm
    // text) from their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentWordsModelChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentWordsModelChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field matches the single observable registered, the model's list.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used to find these views.
    this.recycler.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 is set only here and is part of every mask. A full invalidation therefore also
        // reapplies the layout manager and divider, which depend on flag 3 alone.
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
    // 127 and 3 are the ids the model and adapter setters send through notifyPropertyChanged; any
    // other id returns false and changes nothing.
    if (127 == variableId) {
      setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseViewModel) variable);
    }
    else if (3 == variableId) {
      setAdapter((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WordsModelChooseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 falls in both 0xf and 0xc, so a new model rebinds the list and the confirm click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable WordsBatchAddAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Flag 1 is in 0xf but not in 0xc, so a new adapter rebuilds the recycler binding but leaves
      // the click untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the list registered in executeBindings; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel> ViewModelObservableList, int fieldId) {
    // Only field id 0 marks the list dirty; returning true makes the base class schedule a rebind.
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
      // Copying and clearing under one lock lets changes that arrive during the pass set bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelListItemViewModel> viewModelItemBinding = null;
    com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddAdapter adapter = mAdapter;
    com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseViewModel viewModel = mViewModel;
    com.company.base_library.binding.command.BindingCommand viewModelOnConfirmChooseCommand = null;

    // 0xf covers all four flags, so any change rereads the list and item binding; with a null
    // model both stay null.
    if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
        // Moves the listener to the current list, or removes it when the list is null, so list
        // changes come back as local field 0.
        updateRegistration(0, viewModelObservableList);

        // 0xc is flags 2 and 3. For example, a list change sets only 0x1, 0x1 & 0xc is 0, so the
        // command is not reread.
        if((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onConfirmChoose
                    viewModelOnConfirmChooseCommand = viewModel.onConfirmChoose;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
        // Only flag 3 reaches this branch, and only invalidateAll sets it, so the layout manager
        // and divider are applied once per full invalidation rather than on every data change.
        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recycler, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recycler, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // The adapter field is passed through as the recycler's adapter, and the last three
        // arguments are null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, viewModelObservableList, adapter, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Receives a null command when there is no model, since the command variable starts as
        // null.
        com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelOnConfirmChooseCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
