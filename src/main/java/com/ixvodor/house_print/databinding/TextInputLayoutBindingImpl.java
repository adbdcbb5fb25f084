/*
 * Keeps a ShowTipsSeekBar's progress in step with the view model's fontSizeField for the
 * text_input_layout resource. Construction maps the layout into an eight-slot array, placing views
 * with ids at the indexes in sViewsWithIds, then calls invalidateAll to force a first pass.
 * setViewModel, and any change to the observed fontSizeField, set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * field and pushes its value to the seek bar, with null read as 0.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView;
import com.ixvodor.house_print.editor.label.view.text.TextInputLayoutViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

public class TextInputLayoutBindingImpl extends TextInputLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 2 to 7 here match the casts in the private constructor. Slots 0 and 1, the root
        // and the seek bar, are not in this map, and their tags are cleared once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_fontsize_just, 2);
        sViewsWithIds.put(R.id.font_free_reduce, 3);
        sViewsWithIds.put(R.id.font_free_add, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.text_input_layout_et, 6);
        sViewsWithIds.put(R.id.text_input_break, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;


    public TextInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single registration slot 0 that
        // executeBindings uses for fontSizeField.
        super(bindingComponent, root, 1
            , (IncreaseTouchImageView) bindings[4]
            , (IncreaseTouchImageView) bindings[3]
            , (ShowTipsSeekBar) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            , (EditText) bindings[6]
            , (View) bindings[5]
            );
        this.fontFreeSeekBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings writes the seek bar even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings reacts to any bit in
                // 0x7.
                mDirtyFlags = 0x4L;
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
        // 127 is the generated id of the viewModel variable
        if (127 == variableId) {
            // A variable of another type makes this cast throw ClassCastException. Unknown ids
            // return false and change nothing.
            setViewModel((TextInputLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextInputLayoutViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks that the model itself was replaced, so the next pass reads
            // fontSizeField from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property hear of the change before the
        // rebind runs.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFontSizeField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFontSizeField(ObservableField<Integer> ViewModelFontSizeField, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the field's value as stale. Returning true tells the base
                    // class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change made while this pass
        // runs sets new bits for a later pass, instead of being cleared along with these.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelFontSizeField = null;
        TextInputLayoutViewModel viewModel = mViewModel;
        int viewModelFontSizeFieldAndroidDatabindingViewDataBindingSafeUnboxViewModelFontSizeField = 0;
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fontSizeField
                    viewModelFontSizeField = viewModel.fontSizeField;
                }
                // Re-registering on every pass moves the listener to the current model's field, or
                // drops it when the field is null. After that, changes to an old model's field no
                // longer mark this binding dirty.
                updateRegistration(0, viewModelFontSizeField);

                // read ViewDataBinding.safeUnbox(viewModel.fontSizeField.get())
                viewModelFontSizeFieldAndroidDatabindingViewDataBindingSafeUnboxViewModelFontSizeField = ViewDataBinding.safeUnbox(viewModelFontSizeField != null ? viewModelFontSizeField.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Integer, a missing model or a missing field into 0. For
            // example, a null view model gives progress 0, and fontSizeField holding 14 gives
            // progress 14.
            SeekBarBindingAdapter.setProgress(this.fontFreeSeekBar, viewModelFontSizeFieldAndroidDatabindingViewDataBindingSafeUnboxViewModelFontSizeField);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fontSizeField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
