/*
 * Fills one gap-choice list row from a GapChooseChildItemModel: the model's observable name goes
 * into the first TextView and its observable length into the second, while the list view at
 * binding slot 3 is handed to the base constructor. Setting the item, or a change in either
 * observable field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * the bits, re-reads only the parts they mark, re-registers listeners on the current observables
 * and writes the text views. The flag mapping at the end of the class ties each bit to its source.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemGapChooseLayoutBindingImpl extends ItemGapChooseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the R.id.layout_list view is looked up by id, and it goes to slot 3 of the bindings
        // array; slots 0 to 2 hold the root and the two text views cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGapChooseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 views, so the indices used
        // below must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGapChooseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen to. Slot 0 is used for
        // length and slot 1 for observableField, in both updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view during
        // mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets bit 0x8, which lies inside the 0xf, 0xd and 0xe masks. The first
        // executeBindings therefore fills both text views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x8, which on its own
                // already forces every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the generated id of the gapItem variable. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not accepted.
        if (30 == variableId) {
            setGapItem((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGapItem(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel GapItem) {
        this.mGapItem = GapItem;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new item recomputes both the name and the
            // length.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts depend on the slot numbers passed to updateRegistration: 0
                // is always the length field and 1 is always observableField.
                return onChangeGapItemLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGapItemObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGapItemLength(androidx.databinding.ObservableField<java.lang.String> GapItemLength, int fieldId) {
        // fieldId 0 means the field's whole value changed. Returning true requests a rebind; any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGapItemObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean> GapItemObservableField, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gapItemLengthGet = null;
        java.lang.String gapItemObservableFieldGetName = null;
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel gapItem = mGapItem;
        androidx.databinding.ObservableField<java.lang.String> gapItemLength = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean> gapItemObservableField = null;
        com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean gapItemObservableFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a length change (0x1), a new item (0x4) and a full invalidate (0x8). A
            // change to observableField alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (gapItem != null) {
                    // read gapItem.length
                    gapItemLength = gapItem.length;
                }
                // This also runs when gapItemLength is null, so a listener left on a previous
                // item's length field is dropped when the item is replaced or cleared.
                updateRegistration(0, gapItemLength);


                if (gapItemLength != null) {
                    // read gapItem.length.get()
                    gapItemLengthGet = gapItemLength.get();
                }
            }
            // 0xe covers an observableField change (0x2), a new item and an invalidate. Example:
            // dirty 0x1 gives 0x1 & 0xe = 0, so only the length text is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                if (gapItem != null) {
                    // read gapItem.observableField
                    gapItemObservableField = gapItem.observableField;
                }
                updateRegistration(1, gapItemObservableField);


                if (gapItemObservableField != null) {
                    // read gapItem.observableField.get()
                    gapItemObservableFieldGet = gapItemObservableField.get();
                }


                // A null item, null field or null bean leaves the name null, and the first text
                // view receives null text.
                if (gapItemObservableFieldGet != null) {
                    // read gapItem.observableField.get().getName()
                    gapItemObservableFieldGetName = gapItemObservableFieldGet.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The name is written only when bits from 0xe were set, so a length-only change leaves
            // this view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gapItemObservableFieldGetName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The length string is shown as-is; no formatting is applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gapItemLengthGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gapItem.length
        flag 1 (0x2L): gapItem.observableField
        flag 2 (0x4L): gapItem
        flag 3 (0x8L): null
    flag mapping end*/
}
