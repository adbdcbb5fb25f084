/*
 * Drives one template list item: a clickable RelativeLayout root and an ImageView whose height and
 * cover image come from the model set through setListShow. Changes are tracked as bits in
 * mDirtyFlags, with one bit each for the model, its height field and its observableField, plus one
 * for a full invalidation. executeBindings takes and clears those bits under the lock, then
 * re-reads and pushes only the values whose mask overlaps the taken bits. Observable fields are
 * registered again on each pass, so swapping the model moves the listeners to the new model's
 * fields.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutItemTemplatesListShowBindingImpl extends LayoutItemTemplatesListShowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  /**
   * Passes 2 because the bindings array holds slot 0 for the root and slot 1 for the image.
   */
  public LayoutItemTemplatesListShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutItemTemplatesListShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Once the views are mapped, their binding tags are no longer needed and are cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass pushes every value to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 (0x8) is part of each mask 0xd, 0xc and 0xe, so a full invalidation refreshes the
        // click command, the height and the image together.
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
    // 62 is the runtime's id for the listShow variable; any other id is rejected by returning
    // false.
    if (62 == variableId) {
      setListShow((com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListShow(@Nullable com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowItemModel ListShow) {
    this.mListShow = ListShow;
    synchronized(this) {
        // Bit 2 (0x4) is also in all three masks, because a new model can change every bound
        // value.
        mDirtyFlags |= 0x4L;
    }
    // Lets observers of this binding's listShow property see the change before the rebind runs.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration: 0 for height, 1 for
    // observableField.
    switch (localFieldId) {
      case 0 :
        return onChangeListShowHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeListShowObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListShowHeight(androidx.databinding.ObservableField<java.lang.Integer> ListShowHeight, int fieldId) {
    // fieldId 0 means the field's whole value changed; any other id is ignored and returns false,
    // so no rebind is queued.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListShowObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean> ListShowObservableField, int fieldId) {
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
    // Copying and then zeroing the flags under the lock means a change that arrives during this
    // pass sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListShowItemModel mListShow = this.mListShow;
    int androidxDatabindingViewDataBindingSafeUnboxListShowHeight = 0;
    java.lang.String androidxDatabindingViewDataBindingListShowObservableFieldCoverUrl = null;
    androidx.databinding.ObservableField<java.lang.Integer> listShowHeight = null;
    java.lang.Integer listShowHeightGet = null;
    com.company.base_library.binding.command.BindingCommand listShowOnItem = null;
    androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean> listShowObservableField = null;
    com.ixvodor.house_print.widget.base_widget.bean.TwoInchTemplatesBean listShowObservableFieldGet = null;

    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd covers bits 0, 2 and 3. For example, if only the height field fires, the flags are
      // 0x1, so this branch and setHeight run while the click and image branches are skipped.
      if ((dirtyFlags & 0xdL) != 0) {

        if (mListShow != null) {
          // read ListShow.height
          listShowHeight = mListShow.height;
        }
        // Registering even when the field is null drops the listener left on a previous model's
        // height.
        updateRegistration(0, listShowHeight);


        if (listShowHeight != null) {
          // read ListShow.height.get()
          listShowHeightGet = listShowHeight.get();
        }


        // a missing height falls back to 0
        if (listShowHeightGet != null) {
          androidxDatabindingViewDataBindingSafeUnboxListShowHeight = listShowHeightGet;
        }
      }
      // 0xc covers bits 2 and 3 only, since onItem is read as a plain field and is re-read just on
      // a new model or a full invalidation.
      if ((dirtyFlags & 0xcL) != 0) {

        if (mListShow != null) {
          // read ListShow.onItem
          listShowOnItem = mListShow.onItem;
        }
      }
      // 0xe covers bits 1, 2 and 3; for example, a cover change alone (0x2) refreshes only the
      // image.
      if ((dirtyFlags & 0xeL) != 0) {

        if (mListShow != null) {
          // read ListShow.observableField
          listShowObservableField = mListShow.observableField;
        }
        // Slot 1 routes this field's change events to onChangeListShowObservableField.
        updateRegistration(1, listShowObservableField);


        if (listShowObservableField != null) {
          // read ListShow.observableField.get()
          listShowObservableFieldGet = listShowObservableField.get();
        }


        // Any null link among the model, the field and the bean leaves the URL null, and that null
        // is what setImageUri receives.
        if (listShowObservableFieldGet != null) {
          // read ListShow.observableField.get().coverUrl
          androidxDatabindingViewDataBindingListShowObservableFieldCoverUrl = listShowObservableFieldGet.getCoverUrl();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // When the model is null, listShowOnItem is still null at this point.
      com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, listShowOnItem, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.company.base_library.binding.viewadapter.view.ViewAdapter.setHeight(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxListShowHeight);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, androidxDatabindingViewDataBindingListShowObservableFieldCoverUrl, 0, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ListShow.height
      flag 1 (0x2L): ListShow.observableField
      flag 2 (0x4L): listShow
      flag 3 (0x8L): null
    flag mapping end*/
}
