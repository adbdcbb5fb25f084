/*
 * Keeps a file-list screen in step with a BaseFileModel: a check-all box, two click targets and a
 * ViewPager fed from the model's observable list. Setting the model, or a change in its observable
 * list or isAllChoose field, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * The constructor maps every view and calls invalidateAll, so the first pass refreshes everything.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class BaseFileBindingImpl extends BaseFileBinding {

    /**
     * No included layouts, so mapBindings binds only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression and are found by id, filling slots 5 and 6. Slot
        // 0 is the root and slots 1 to 4 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 5);
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BaseFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array: the root, the four views
        // that carry expressions, and the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: slot 0 for the model's list and slot 1 for
        // isAllChoose. These match the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout) bindings[5]
            );
        // Drops the marker tags used while mapping, since these views are now held in fields.
        this.checkAll.setTag(null);
        this.imageDelete.setTag(null);
        this.layoutCheck.setTag(null);
        this.layoutChildViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from the view can return it.
        setRootTag(root);
        // With no model set yet, this first pass unchecks the box and hands null commands and a
        // null list to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) falls inside every mask tested in executeBindings (0xd, 0xe, 0xc),
                // so this one bit refreshes every view. It replaces earlier bits rather than
                // adding to them, which is fine because it covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a requested rebind has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, the same id setBaseFileModel reports through
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (7 == variableId) {
            setBaseFileModel((com.ixvodor.house_print.editor.sc.ui.docment.model.BaseFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseFileModel(@Nullable com.ixvodor.house_print.editor.sc.ui.docment.model.BaseFileModel BaseFileModel) {
        this.mBaseFileModel = BaseFileModel;
        synchronized(this) {
            // Flag 2 (0x4) hits masks 0xd, 0xe and 0xc. A new model therefore rebinds the adapter,
            // the check box and both click commands, and re-registers listeners on the new model's
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseFileModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemFileModel>) object, fieldId);
            case 1 :
                return onChangeBaseFileModelIsAllChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseFileModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemFileModel> BaseFileModelObservableList, int fieldId) {
        // Flag 0 (0x1) matches mask 0xd but not 0xe or 0xc, so a list change rebinds only the
        // ViewPager adapter.
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseFileModelIsAllChoose(androidx.databinding.ObservableField<java.lang.Boolean> BaseFileModelIsAllChoose, int fieldId) {
        // Flag 1 (0x2) matches only mask 0xe, so toggling isAllChoose updates just the check box.
        if (fieldId == com.ixvodor.house_print.BR._all) {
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
            // Reading and zeroing the flags in one locked step means a change that lands mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model even if the setter runs
        // meanwhile.
        com.ixvodor.house_print.editor.sc.ui.docment.model.BaseFileModel baseFileModel = mBaseFileModel;
        boolean baseFileModelIsAllChooseGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> baseFileModelIsAllChoose = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemFileModel> baseFileModelObservableList = null;
        com.company.base_library.binding.command.BindingCommand baseFileModelOnDelete = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewPageItemLayout = null;
        com.company.base_library.binding.command.BindingCommand baseFileModelOnChooseClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers a list change, a new model and a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (baseFileModel != null) {
                    baseFileModelObservableList = baseFileModel.observableList;
                    viewPageItemLayout = baseFileModel.itemBinding;
                }
                // This runs even when the model is null, which drops the listener on any earlier
                // list; the slot 1 registration below behaves the same way.
                updateRegistration(0, baseFileModelObservableList);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                baseFileModelIsAllChoose = (baseFileModel != null) ? baseFileModel.isAllChoose : null;
                updateRegistration(1, baseFileModelIsAllChoose);

                java.lang.Boolean isAllChooseValue = null;
                if (baseFileModelIsAllChoose != null) {
                    isAllChooseValue = baseFileModelIsAllChoose.get();
                }
                // an unset value counts as unchecked
                if (isAllChooseValue != null) {
                    baseFileModelIsAllChooseGet = isAllChooseValue;
                }
            }

            // Mask 0xc covers only a new model or a full rebind. onDelete and onChooseClick are
            // read as plain fields, not observables, so no change callback reaches them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (baseFileModel != null) {
                    baseFileModelOnDelete = baseFileModel.onDelete;
                    baseFileModelOnChooseClick = baseFileModel.onChooseClick;
                }
            }
        }
        // Example: dirtyFlags 0x2 passes only this test, so the click handlers and the adapter are
        // left untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAll, baseFileModelIsAllChooseGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageDelete, baseFileModelOnDelete, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutCheck, baseFileModelOnChooseClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list and item layout come from the same model in one step, so they change
            // together. The two trailing nulls leave the adapter and page titles to the library.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.layoutChildViewPager, viewPageItemLayout, baseFileModelObservableList, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseFileModel.observableList
        flag 1 (0x2L): baseFileModel.isAllChoose
        flag 2 (0x4L): baseFileModel
        flag 3 (0x8L): null
    flag mapping end*/
}
