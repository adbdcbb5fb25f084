/*
 * Binds the exp_set screen to an ExpSetViewModel: one-way for the edit state, the date unit text
 * and the length limit, and two-way for the item name shown in the EditText. View-model setters
 * and field callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads and re-registers only the flagged observables, and
 * updates the views. Text typed into etSetUnit travels the other way through the inverse listener,
 * which the one-time setup branch installs as a text watcher.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.exp_set.ExpSetViewModel;

public class ActivityExpSetBindingImpl extends ActivityExpSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These eight views carry ids but no expressions and take slots 5 to 12 in the bindings
        // array.
        sViewsWithIds.put(R.id.ll_notice, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.iv_close_notice, 7);
        sViewsWithIds.put(R.id.tv_exp_set_desc, 8);
        sViewsWithIds.put(R.id.exp_set_unit, 9);
        sViewsWithIds.put(R.id.ll_exp_edit, 10);
        sViewsWithIds.put(R.id.item_words_list_touch_layout, 11);
        sViewsWithIds.put(R.id.btn_update, 12);
    }
    /**
     * Root layout and a text view that mirrors the item name; both are held privately rather than
     * in the superclass.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSetUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.itemNameField
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSetUnit);
            ExpSetViewModel viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelItemNameField = null;
            if (viewModel != null) {
                viewModelItemNameField = viewModel.itemNameField;
            }
            if (viewModelItemNameField != null) {
                viewModelItemNameField.set(callbackArg_0);
            }
        }
    };

    public ActivityExpSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: 0 to 4 for views with expressions, 5 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExpSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable slots, one for each field handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.etSetUnit.setTag(null);
        this.itemWordsListSetDateUnitTv.setTag(null);
        this.itemWordsListSetTimeNameIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Setting bit 5 makes the first pass install the text watcher and read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so replacing the bits with it alone
                // still runs all branches.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 127 belongs to this layout; any other id returns false and changes nothing.
        if (127 == variableId) {
            setViewModel((ExpSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ExpSetViewModel ViewModel) {
        // Bit 4 (0x10) sits in all four field masks, so a new model re-reads and re-registers
        // every field; the watcher branch, guarded by 0x20 alone, is not run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to isEditField, dateUnitField, dateLengthField and itemNameField, the
        // same order used by updateRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDateUnitField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateLengthField((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItemNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditField(ObservableField<Boolean> ViewModelIsEditField, int fieldId) {
        // Only field id 0, the whole-value notification, sets a bit; true asks the base class to
        // rebind, false drops the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateUnitField(ObservableField<String> ViewModelDateUnitField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLengthField(ObservableField<Integer> ViewModelDateLengthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemNameField(ObservableField<String> ViewModelItemNameField, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEditFieldViewModelIsEditFieldGetViewModelIsEditFieldBoolean1 = false;
        java.lang.String viewModelDateUnitFieldGet = null;
        java.lang.Boolean viewModelIsEditFieldGet = null;
        int viewModelDateLengthFieldGet = 0;
        boolean viewModelIsEditFieldBoolean1 = false;
        com.ixvodor.house_print.widget.base_widget.ui.words.exp_set.ExpSetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDateLengthField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateUnitField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditField = null;
        java.lang.String viewModelItemNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemNameField = null;

        // 0x3f is any flag; each inner mask is one field's bit plus 0x10 and 0x20, e.g. 0x38 means
        // itemNameField, the view model or a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditField
                        viewModelIsEditField = viewModel.isEditField;
                    }
                    // Moves slot 0's listener to the current field; with no model the field is
                    // null, which detaches the previous one.
                    updateRegistration(0, viewModelIsEditField);


                    // With no model or no value this stays null; safeUnbox below turns that into
                    // false, so the negation is true and the icon and name text are shown.
                    if (viewModelIsEditField != null) {
                        // read viewModel.isEditField.get()
                        viewModelIsEditFieldGet = viewModelIsEditField.get();
                    }


                    // read SafeUnbox.unbox(viewModel.isEditField.get())
                    viewModelIsEditFieldBoolean1 = ViewDataBinding.safeUnbox(viewModelIsEditFieldGet);
                    // ! SafeUnbox.unbox(viewModel.isEditField.get())
                    viewModelIsEditFieldViewModelIsEditFieldGetViewModelIsEditFieldBoolean1 = !viewModelIsEditFieldBoolean1;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateUnitField
                        viewModelDateUnitField = viewModel.dateUnitField;
                    }
                    updateRegistration(1, viewModelDateUnitField);


                    if (viewModelDateUnitField != null) {
                        // read viewModel.dateUnitField.get()
                        viewModelDateUnitFieldGet = viewModelDateUnitField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateLengthField
                        viewModelDateLengthField = viewModel.dateLengthField;
                    }
                    updateRegistration(2, viewModelDateLengthField);


                    if (viewModelDateLengthField != null) {
                        // read viewModel.dateLengthField.get()
                        viewModelDateLengthFieldGet = ViewDataBinding.safeUnbox(viewModelDateLengthField.get());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemNameField
                        viewModelItemNameField = viewModel.itemNameField;
                    }
                    updateRegistration(3, viewModelItemNameField);


                    if (viewModelItemNameField != null) {
                        // read viewModel.itemNameField.get()
                        viewModelItemNameFieldGet = viewModelItemNameField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The EditText and the private text view show the same name; the EditText's own edits
            // come back through the inverse listener into that same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSetUnit, viewModelItemNameFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemNameFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When editing, etSetUnit is shown and asked to take focus, while the icon and name
            // text get the negated flag. Example: isEditField holding true gives
            // isVisible(etSetUnit, true) and false for the other two views.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.etSetUnit, viewModelIsEditFieldGet);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.focusEditTextAndShowKeyboard(this.etSetUnit, viewModelIsEditFieldBoolean1, true);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetTimeNameIv, viewModelIsEditFieldViewModelIsEditFieldGetViewModelIsEditFieldBoolean1);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelIsEditFieldViewModelIsEditFieldGetViewModelIsEditFieldBoolean1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs when dateLengthField, the model or everything changes; a missing field or a
            // null value gives 0.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextEnLength(this.etSetUnit, viewModelDateLengthFieldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only under bit 5, so the inverse listener is attached once per full
            // invalidation; it reads mViewModel itself, so swapping models needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSetUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSetUnitandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The date unit text has its own text view; a missing field or value passes null to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetDateUnitTv, viewModelDateUnitFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditField
        flag 1 (0x2L): viewModel.dateUnitField
        flag 2 (0x4L): viewModel.dateLengthField
        flag 3 (0x8L): viewModel.itemNameField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
