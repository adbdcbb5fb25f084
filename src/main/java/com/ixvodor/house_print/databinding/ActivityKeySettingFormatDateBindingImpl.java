/*
 * Binds a DateFormatViewModel to the date format settings views: five ObservableFields (label
 * text, time format Spanned, date format text, need-update Boolean, button background resource)
 * and three BindingCommands. A change in any registered field reaches onFieldChange and sets one
 * dirty bit. setViewModel sets the view model bit, and invalidateAll sets the invalidate-all bit.
 * executeBindings takes a snapshot of the bits under the lock and clears them, re-reads only the
 * values whose bits are set, moves the field listeners to the current observables, then writes
 * text, click commands, enabled state and background to the views. All shared state is the
 * mDirtyFlags long guarded by synchronized(this).
 */
package com.ixvodor.house_print.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.date.DateFormatViewModel;

public class ActivityKeySettingFormatDateBindingImpl extends ActivityKeySettingFormatDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only keySetDateFormatText is found by id, into slot 7; the views in slots 0 to 6 are
        // located through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.keySetDateFormatText, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView labelDateFormatText;
    @NonNull
    private final TextView dateFormatChangeText;
    @NonNull
    private final ImageView dateFormatChangeIcon;
    @NonNull
    private final RelativeLayout updateDeviceLayout;

    public ActivityKeySettingFormatDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKeySettingFormatDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the five observable slots, 0 to 4, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            );
        this.KeySetDateFormatTimeBtn.setTag(null);
        this.KeySetDateFormatTimeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelDateFormatText = (TextView) bindings[1];
        this.labelDateFormatText.setTag(null);
        this.dateFormatChangeText = (TextView) bindings[2];
        this.dateFormatChangeText.setTag(null);
        this.dateFormatChangeIcon = (ImageView) bindings[4];
        this.dateFormatChangeIcon.setTag(null);
        this.updateDeviceLayout = (RelativeLayout) bindings[6];
        this.updateDeviceLayout.setTag(null);
        // Tags root with this binding after every mapped view's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask tested by executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70), so invalidateAll makes the next pass re-read and rewrite
                // everything.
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
        // 127 is the only variable id accepted; any other id returns false without touching the
        // binding.
        if (127 == variableId) {
            setViewModel((DateFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is also in every executeBindings mask, so a new view model, or null, forces all
     * fields and commands to be re-read; notifyPropertyChanged tells property listeners, and
     * requestRebind schedules the pass.
     */
    public void setViewModel(@Nullable DateFormatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets bit 1 << localFieldId; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNeedUpdateField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLabelDateFormatTextField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeFormatTextField((ObservableField<Spanned>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateBtnResFiled((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDateFormatTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
     * dirty; returning true lets the base class request a rebind.
     */
    private boolean onChangeViewModelHasNeedUpdateField(ObservableField<Boolean> ViewModelHasNeedUpdateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelDateFormatTextField(ObservableField<String> ViewModelLabelDateFormatTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeFormatTextField(ObservableField<Spanned> ViewModelTimeFormatTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3: sets bit 0x8 so the next pass re-reads the background resource.
     */
    private boolean onChangeViewModelUpdateBtnResFiled(ObservableField<Integer> ViewModelUpdateBtnResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateFormatTextField(ObservableField<String> ViewModelDateFormatTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a field change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelHasNeedUpdateFieldGet = null;
        ObservableField<Boolean> viewModelHasNeedUpdateField = null;
        ObservableField<String> viewModelLabelDateFormatTextField = null;
        // Starts at 0, so if the field or its value is missing, the background binding below still
        // receives 0.
        Integer viewModelUpdateBtnResFiledGet = 0;
        BindingCommand<Object> viewModelOnTimeBindingCommand = null;
        boolean viewModelHasNeedUpdateFieldGetBooleanValueJavaLangBooleanFalse = false;
        String viewModelLabelDateFormatTextFieldGet = null;
        ObservableField<String> viewModelDateFormatTextField = null;
        ObservableField<Spanned> viewModelTimeFormatTextField = null;
        ObservableField<Integer> viewModelUpdateBtnResFiled = null;
        BindingCommand<Object> viewModelOnDateFormatChangeCommand = null;
        BindingCommand<Object> viewModelOnUpdateDeviceCommand = null;
        String viewModelDateFormatTextFieldGet = null;
        // Reads the view model once so every block in this pass sees the same instance, even if
        // setViewModel runs concurrently.
        DateFormatViewModel viewModel = mViewModel;
        Spanned viewModelTimeFormatTextFieldGet = null;

        // 0x7f covers bits 0 through 6; with no bit set, no value is read and every view write
        // below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The commands are plain fields, not observables, so they are re-read only when
                // the view model changes or all bindings are invalidated.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onTimeBindingCommand
                            viewModelOnTimeBindingCommand = viewModel.onTimeBindingCommand;
                        }
                        if (viewModel != null) {
                            // read viewModel.onDateFormatChangeCommand
                            viewModelOnDateFormatChangeCommand = viewModel.onDateFormatChangeCommand;
                        }
                        if (viewModel != null) {
                            // read viewModel.onUpdateDeviceCommand
                            viewModelOnUpdateDeviceCommand = viewModel.onUpdateDeviceCommand;
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasNeedUpdateField
                            viewModelHasNeedUpdateField = viewModel.hasNeedUpdateField;
                        }
                        // Moves the slot 0 listener onto the current observable, or drops it when
                        // null, so a replaced view model's old field no longer sets bit 0x1.
                        updateRegistration(0, viewModelHasNeedUpdateField);


                        if (viewModelHasNeedUpdateField != null) {
                            // read viewModel.hasNeedUpdateField.get()
                            viewModelHasNeedUpdateFieldGet = viewModelHasNeedUpdateField.get();
                        }


                        // read safeUnbox(viewModel.hasNeedUpdateField.get())
                        viewModelHasNeedUpdateFieldGetBooleanValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelHasNeedUpdateFieldGet);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.labelDateFormatTextField
                            viewModelLabelDateFormatTextField = viewModel.labelDateFormatTextField;
                        }
                        // Re-registers slot 1 so only the current label field can set bit 0x2.
                        updateRegistration(1, viewModelLabelDateFormatTextField);


                        if (viewModelLabelDateFormatTextField != null) {
                            // read viewModel.labelDateFormatTextField.get()
                            viewModelLabelDateFormatTextFieldGet = viewModelLabelDateFormatTextField.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeFormatTextField
                            viewModelTimeFormatTextField = viewModel.timeFormatTextField;
                        }
                        // Re-registers slot 2 so only the current time format field can set bit
                        // 0x4.
                        updateRegistration(2, viewModelTimeFormatTextField);


                        if (viewModelTimeFormatTextField != null) {
                            // read viewModel.timeFormatTextField.get()
                            viewModelTimeFormatTextFieldGet = viewModelTimeFormatTextField.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.updateBtnResFiled
                            viewModelUpdateBtnResFiled = viewModel.updateBtnResFiled;
                        }
                        updateRegistration(3, viewModelUpdateBtnResFiled);


                        if (viewModelUpdateBtnResFiled != null) {
                            // read viewModel.updateBtnResFiled.get()
                            viewModelUpdateBtnResFiledGet = viewModelUpdateBtnResFiled.get();
                        }


                        // read safeUnbox(viewModel.updateBtnResFiled.get())
                        viewModelUpdateBtnResFiledGet = ViewDataBinding.safeUnbox(viewModelUpdateBtnResFiledGet);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateFormatTextField
                            viewModelDateFormatTextField = viewModel.dateFormatTextField;
                        }
                        // Re-registers slot 4 so only the current date format field can set bit
                        // 0x10.
                        updateRegistration(4, viewModelDateFormatTextField);


                        if (viewModelDateFormatTextField != null) {
                            // read viewModel.dateFormatTextField.get()
                            viewModelDateFormatTextFieldGet = viewModelDateFormatTextField.get();
                        }
                }
        }
        // Example: if only dateFormatTextField changed, dirtyFlags is 0x10; 0x10 & 0x64 is 0, so
        // this write is skipped, and of all the view writes only the 0x70 block runs, updating
        // KeySetDateFormatTimeText.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.KeySetDateFormatTimeBtn, viewModelTimeFormatTextFieldGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The time text, the change text and the change icon all run the same
            // onDateFormatChangeCommand; every command is null when the view model is null.
            ViewAdapter.onClickCommand(this.KeySetDateFormatTimeBtn, viewModelOnTimeBindingCommand, false);
            ViewAdapter.onClickCommand(this.KeySetDateFormatTimeText, viewModelOnDateFormatChangeCommand, false);
            ViewAdapter.onClickCommand(this.dateFormatChangeText, viewModelOnDateFormatChangeCommand, false);
            ViewAdapter.onClickCommand(this.dateFormatChangeIcon, viewModelOnDateFormatChangeCommand, false);
            ViewAdapter.onClickCommand(this.updateDeviceLayout, viewModelOnUpdateDeviceCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.KeySetDateFormatTimeText, viewModelDateFormatTextFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.labelDateFormatText, viewModelLabelDateFormatTextFieldGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Driven by the unboxed value, so a null field disables the layout.
            this.updateDeviceLayout.setEnabled(viewModelHasNeedUpdateFieldGetBooleanValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives 0 when updateBtnResFiled or its value is missing.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.updateDeviceLayout, viewModelUpdateBtnResFiledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasNeedUpdateField
        flag 1 (0x2L): viewModel.labelDateFormatTextField
        flag 2 (0x4L): viewModel.timeFormatTextField
        flag 3 (0x8L): viewModel.updateBtnResFiled
        flag 4 (0x10L): viewModel.dateFormatTextField
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
