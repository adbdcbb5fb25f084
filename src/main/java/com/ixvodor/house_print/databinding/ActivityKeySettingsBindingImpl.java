/*
 * Binds a KeySettingsViewModel to the key settings screen: three buttons each get label text, text
 * colour and background, the bottom bar gets a background, and four views get click commands.
 * setViewModel, or a change in one of ten observed fields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose bits are set. Local field ids 0–9 in onFieldChange match bits 0x1–0x200,
 * bit 0x400 marks a new view model, and bit 0x800 forces a full pass.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;

/**
 * The button, bar and container layouts are fields of the superclass, filled through the super
 * call; this class keeps the root ScrollView and the three label TextViews.
 */
public class ActivityKeySettingsBindingImpl extends ActivityKeySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so there is nothing to map here.
        sIncludes = null;
        // Maps view ids to slots 9–12 of the bindings array, so mapBindings finds these views by
        // id; executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keySettingHeader, 9);
        sViewsWithIds.put(R.id.keySettingBtnFour, 10);
        sViewsWithIds.put(R.id.keySettingContent, 11);
        sViewsWithIds.put(R.id.keySetTips, 12);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Label of button one; it gets keyBtnOneNameField as text and keyBtnOneColorField as text
     * colour.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Label of button two; it gets keyBtnTwoNameField and keyBtnTwoColorField.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Label of button three; it gets keyBtnThreeNameField and keyBtnThreeColorField.
     */
    @NonNull
    private final TextView mboundView6;

    /**
     * mapBindings walks root and fills an array of 13 slots (indices 0–12), which the private
     * constructor then unpacks.
     */
    public ActivityKeySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityKeySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, ids 0–9, used by updateRegistration. The casts
        // must follow the order of the superclass constructor's parameters, or a view lands in the
        // wrong field.
        super(bindingComponent, root, 10
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
        );
        // Clears each bound view's tag once its slot in the bindings array has been filled.
        this.KeySetBtnGo.setTag(null);
        this.keySettingBottom.setTag(null);
        this.keySettingBtnOne.setTag(null);
        this.keySettingBtnThree.setTag(null);
        this.keySettingBtnTwo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to root, so a later bind lookup on the same view can return it.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its value before it is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so any pending bits, including the all-ones
                // start value, are replaced by 0x800. Every mask tested in executeBindings
                // contains 0x800 (for example 0x800 & 0xc01 != 0), so the next pass updates every
                // view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter, a field change or invalidateAll, means executeBindings
            // has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel. A non-null object of another type throws ClassCastException at the cast.
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.key.home.KeySettingsViewModel) variable);
        }
        else {
            // Other ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.key.home.KeySettingsViewModel ViewModel) {
        // The new model is stored before the flag is set, so the pass that the flag triggers reads
        // this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x400, so a new or null model rereads all ten
            // fields and four commands and moves the listener registrations onto the new model's
            // observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(127);
        // Only schedules executeBindings; views change on the next bind pass, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration. For example, id
        // 3 is keyBtnOneBgField, and its change sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyBtnOneColorField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyBtnThreeColorField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyBtnOneNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelKeyBtnOneBgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelKeyBtnTwoNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelKeyBtnThreeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelKeyBtnTwoBgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelKeyBannerBgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelKeyBtnTwoColorField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelKeyBtnThreeBgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown id returns false, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0 is taken as a change of the observable's value; any other id returns false
     * and leaves the flags alone. Returning true tells the base class to request a rebind.
     */
    private boolean onChangeViewModelKeyBtnOneColorField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyBtnOneColorField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 is tested by mask 0xc02 in executeBindings, which rereads the colour and applies it
     * to mboundView6.
     */
    private boolean onChangeViewModelKeyBtnThreeColorField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyBtnThreeColorField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 leads, through mask 0xc04, to a new text on mboundView2.
     */
    private boolean onChangeViewModelKeyBtnOneNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyBtnOneNameField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 leads, through mask 0xc08, to a new background on keySettingBtnOne.
     */
    private boolean onChangeViewModelKeyBtnOneBgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyBtnOneBgField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x10 leads, through mask 0xc10, to a new text on mboundView4.
     */
    private boolean onChangeViewModelKeyBtnTwoNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyBtnTwoNameField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x20 leads, through mask 0xc20, to a new text on mboundView6.
     */
    private boolean onChangeViewModelKeyBtnThreeNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyBtnThreeNameField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x40 leads, through mask 0xc40, to a new background on keySettingBtnTwo.
     */
    private boolean onChangeViewModelKeyBtnTwoBgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyBtnTwoBgField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x80 leads, through mask 0xc80, to a new background on keySettingBottom.
     */
    private boolean onChangeViewModelKeyBannerBgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyBannerBgField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 0x100 leads, through mask 0xd00, to a new text colour on mboundView4.
     */
    private boolean onChangeViewModelKeyBtnTwoColorField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyBtnTwoColorField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Bit 0x200 leads, through mask 0xe00, to a new background on keySettingBtnThree.
     */
    private boolean onChangeViewModelKeyBtnThreeBgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelKeyBtnThreeBgField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A field that changes while this pass
        // runs sets its bit again and gets another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyBtnOneColorField = null;
        int viewModelKeyBtnThreeColorFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyBtnOneNameField = null;
        int viewModelKeyBtnTwoBgFieldGet = 0;
        // The model is read once, so the whole pass works on one instance even if setViewModel
        // runs during it.
        com.ixvodor.house_print.ui.key.home.KeySettingsViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelKeyBtnGoCommand = null;
        int viewModelKeyBtnThreeBgFieldGet = 0;
        int viewModelKeyBannerBgFieldGet = 0;
        java.lang.String viewModelKeyBtnOneNameFieldGet = null;
        int viewModelKeyBtnTwoColorFieldGet = 0;
        java.lang.String viewModelKeyBtnThreeNameFieldGet = null;
        java.lang.String viewModelKeyBtnTwoNameFieldGet = null;
        BindingCommand<Object> viewModelKeyBtnThreeCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyBtnThreeBgField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyBtnTwoNameField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyBtnTwoBgField = null;
        int viewModelKeyBtnOneBgFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyBtnThreeNameField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyBtnTwoColorField = null;
        BindingCommand<Object> viewModelKeyBtnTwoCommand = null;
        int viewModelKeyBtnOneColorFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyBtnOneBgField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyBannerBgField = null;
        BindingCommand<Object> viewModelKeyBtnOneCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelKeyBtnThreeColorField = null;

        // 0xfff covers bits 0–11. When none is set, all reads are skipped and the locals keep
        // their null or 0 defaults.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 (full bind), 0x400 (new model) and 0x1 (this field changed); any one
            // of them causes a reread. The other blocks follow the same pattern with their own
            // bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnOneColorField
                        viewModelKeyBtnOneColorField = viewModel.keyBtnOneColorField;
                    }
                    // Runs even when the field is null. The listener for slot 0 moves to the
                    // current observable, and a null value leaves slot 0 with no listener.
                    updateRegistration(0, viewModelKeyBtnOneColorField);


                    // safeUnbox turns a null Integer into 0, so an unset colour becomes 0 rather
                    // than throwing on unboxing.
                    if (viewModelKeyBtnOneColorField != null) {
                        // read viewModel.keyBtnOneColorField.get()
                        viewModelKeyBtnOneColorFieldGet = ViewDataBinding.safeUnbox(viewModelKeyBtnOneColorField.get());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnThreeColorField
                        viewModelKeyBtnThreeColorField = viewModel.keyBtnThreeColorField;
                    }
                    updateRegistration(1, viewModelKeyBtnThreeColorField);


                    if (viewModelKeyBtnThreeColorField != null) {
                        // read viewModel.keyBtnThreeColorField.get()
                        viewModelKeyBtnThreeColorFieldGet = ViewDataBinding.safeUnbox(viewModelKeyBtnThreeColorField.get());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnOneNameField
                        viewModelKeyBtnOneNameField = viewModel.keyBtnOneNameField;
                    }
                    updateRegistration(2, viewModelKeyBtnOneNameField);


                    // Strings are not unboxed, so a null name stays null and is passed to setText
                    // as it is.
                    if (viewModelKeyBtnOneNameField != null) {
                        // read viewModel.keyBtnOneNameField.get()
                        viewModelKeyBtnOneNameFieldGet = viewModelKeyBtnOneNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnOneBgField
                        viewModelKeyBtnOneBgField = viewModel.keyBtnOneBgField;
                    }
                    updateRegistration(3, viewModelKeyBtnOneBgField);


                    if (viewModelKeyBtnOneBgField != null) {
                        // read viewModel.keyBtnOneBgField.get()
                        viewModelKeyBtnOneBgFieldGet = ViewDataBinding.safeUnbox(viewModelKeyBtnOneBgField.get());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnTwoNameField
                        viewModelKeyBtnTwoNameField = viewModel.keyBtnTwoNameField;
                    }
                    updateRegistration(4, viewModelKeyBtnTwoNameField);


                    if (viewModelKeyBtnTwoNameField != null) {
                        // read viewModel.keyBtnTwoNameField.get()
                        viewModelKeyBtnTwoNameFieldGet = viewModelKeyBtnTwoNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnThreeNameField
                        viewModelKeyBtnThreeNameField = viewModel.keyBtnThreeNameField;
                    }
                    updateRegistration(5, viewModelKeyBtnThreeNameField);


                    if (viewModelKeyBtnThreeNameField != null) {
                        // read viewModel.keyBtnThreeNameField.get()
                        viewModelKeyBtnThreeNameFieldGet = viewModelKeyBtnThreeNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnTwoBgField
                        viewModelKeyBtnTwoBgField = viewModel.keyBtnTwoBgField;
                    }
                    updateRegistration(6, viewModelKeyBtnTwoBgField);


                    if (viewModelKeyBtnTwoBgField != null) {
                        // read viewModel.keyBtnTwoBgField.get()
                        viewModelKeyBtnTwoBgFieldGet = ViewDataBinding.safeUnbox(viewModelKeyBtnTwoBgField.get());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBannerBgField
                        viewModelKeyBannerBgField = viewModel.keyBannerBgField;
                    }
                    updateRegistration(7, viewModelKeyBannerBgField);


                    if (viewModelKeyBannerBgField != null) {
                        // read viewModel.keyBannerBgField.get()
                        viewModelKeyBannerBgFieldGet = ViewDataBinding.safeUnbox(viewModelKeyBannerBgField.get());
                    }
            }
            // Commands are plain fields, not observables, so they are reread only on 0x400 or
            // 0x800. A command replaced inside the model takes effect only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyBtnGoCommand
                        viewModelKeyBtnGoCommand = viewModel.keyBtnGoCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.keyBtnTwoCommand
                        viewModelKeyBtnTwoCommand = viewModel.keyBtnTwoCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.keyBtnOneCommand
                        viewModelKeyBtnOneCommand = viewModel.keyBtnOneCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.keyBtnThreeCommand
                        viewModelKeyBtnThreeCommand = viewModel.keyBtnThreeCommand;
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, bit 8 being keyBtnTwoColorField.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnTwoColorField
                        viewModelKeyBtnTwoColorField = viewModel.keyBtnTwoColorField;
                    }
                    updateRegistration(8, viewModelKeyBtnTwoColorField);


                    if (viewModelKeyBtnTwoColorField != null) {
                        // read viewModel.keyBtnTwoColorField.get()
                        viewModelKeyBtnTwoColorFieldGet = ViewDataBinding.safeUnbox(viewModelKeyBtnTwoColorField.get());
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, bit 9 being keyBtnThreeBgField.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyBtnThreeBgField
                        viewModelKeyBtnThreeBgField = viewModel.keyBtnThreeBgField;
                    }
                    updateRegistration(9, viewModelKeyBtnThreeBgField);


                    if (viewModelKeyBtnThreeBgField != null) {
                        // read viewModel.keyBtnThreeBgField.get()
                        viewModelKeyBtnThreeBgFieldGet = ViewDataBinding.safeUnbox(viewModelKeyBtnThreeBgField.get());
                    }
            }
        }
        // When the model is null, each command passed here is null.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.onClickCommand(this.KeySetBtnGo, viewModelKeyBtnGoCommand, false);
            ViewAdapter.onClickCommand(this.keySettingBtnOne, viewModelKeyBtnOneCommand, false);
            ViewAdapter.onClickCommand(this.keySettingBtnThree, viewModelKeyBtnThreeCommand, false);
            ViewAdapter.onClickCommand(this.keySettingBtnTwo, viewModelKeyBtnTwoCommand, false);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The value comes from keyBannerBgField, or is 0 when the field or the model is null.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.keySettingBottom, viewModelKeyBannerBgFieldGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.keySettingBtnOne, viewModelKeyBtnOneBgFieldGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.keySettingBtnThree, viewModelKeyBtnThreeBgFieldGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.keySettingBtnTwo, viewModelKeyBtnTwoBgFieldGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Button one's label gets keyBtnOneNameField's value, or null when it is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelKeyBtnOneNameFieldGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // An absent colour gives 0, which Android treats as fully transparent text.
            this.mboundView2.setTextColor(viewModelKeyBtnOneColorFieldGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelKeyBtnTwoNameFieldGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Bit 8 (keyBtnTwoColorField) sets button two's label colour; note this uses mask
            // 0xd00, not a 0xc.. mask.
            this.mboundView4.setTextColor(viewModelKeyBtnTwoColorFieldGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelKeyBtnThreeNameFieldGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Button three's label colour comes from bit 1 (0xc02), not from bit 8 or 9.
            this.mboundView6.setTextColor(viewModelKeyBtnThreeColorFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyBtnOneColorField
        flag 1 (0x2L): viewModel.keyBtnThreeColorField
        flag 2 (0x4L): viewModel.keyBtnOneNameField
        flag 3 (0x8L): viewModel.keyBtnOneBgField
        flag 4 (0x10L): viewModel.keyBtnTwoNameField
        flag 5 (0x20L): viewModel.keyBtnThreeNameField
        flag 6 (0x40L): viewModel.keyBtnTwoBgField
        flag 7 (0x80L): viewModel.keyBannerBgField
        flag 8 (0x100L): viewModel.keyBtnTwoColorField
        flag 9 (0x200L): viewModel.keyBtnThreeBgField
        flag 10 (0x400L): viewModel
    flag mapping end*/
}
