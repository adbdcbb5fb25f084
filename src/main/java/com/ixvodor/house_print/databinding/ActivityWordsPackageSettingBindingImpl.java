/*
 * Binds a WordsPackageViewModel to a ScrollView layout holding three image views, wiring the
 * model's leftCommand, centerCommand and rightCommand to clicks on the matching images.
 * setViewModel and invalidateAll each mark a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock. When either bit is set, it reads
 * the three commands and hands them to ViewAdapter.onClickCommand, and a null model leaves all
 * three commands null for that pass.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWordsPackageSettingBindingImpl extends ActivityWordsPackageSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityWordsPackageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the ScrollView root, slot 1 the left
        // image, slot 2 the center image and slot 3 the right image, which is why the super call
        // passes slots 2, 1, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWordsPackageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, so onFieldChange never has a field change to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings locates views by their tags; each tag is cleared once its view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.wordsPackageCenter.setTag(null);
        this.wordsPackageLeft.setTag(null);
        this.wordsPackageRight.setTag(null);
        setRootTag(root);
        // Marks the initial pass as dirty, so the first executeBindings wires the click listeners
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x2 alone is enough, because executeBindings
                // treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only the id that setViewModel also reports through notifyPropertyChanged is accepted;
        // any other id returns false and nothing is stored.
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The OR keeps any bit already pending; for example, 0x2 from the constructor becomes 0x3,
        // and one later pass serves both.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and then zeroing them under the lock means a setViewModel arriving
        // during this pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.company.base_library.binding.command.BindingCommand rightCommandAndroidViewViewOnClickCommand = null;
        com.company.base_library.binding.command.BindingCommand leftCommandAndroidViewViewOnClickCommand = null;
        com.company.base_library.binding.command.BindingCommand centerCommandAndroidViewViewOnClickCommand = null;
        com.ixvodor.house_print.widget.base_widget.ui.words.WordsPackageViewModel viewModel = mViewModel;

        // Example: after the constructor dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and with no
        // model set the three commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leftCommand
                    leftCommandAndroidViewViewOnClickCommand = viewModel.leftCommand;
                    // read viewModel.centerCommand
                    centerCommandAndroidViewViewOnClickCommand = viewModel.centerCommand;
                    // read viewModel.rightCommand
                    rightCommandAndroidViewViewOnClickCommand = viewModel.rightCommand;
                }
        }
        // Uses the same condition as the reads above, so the images always receive the commands
        // read in this pass, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wordsPackageCenter, centerCommandAndroidViewViewOnClickCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wordsPackageLeft, leftCommandAndroidViewViewOnClickCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wordsPackageRight, rightCommandAndroidViewViewOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
