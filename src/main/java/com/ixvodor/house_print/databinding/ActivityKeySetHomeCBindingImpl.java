/*
 * Keeps one dirty bit per observable field of the KeySetHomeC view model and copies their values
 * into image views, text views and click handlers when a rebind runs. Changes arrive in two ways:
 * setViewModel sets bit 0x200, and onFieldChange sets the bit of a registered ObservableField.
 * Both paths end in a rebind request. executeBindings later takes and clears the bits under the
 * lock and refreshes only the views whose masks intersect them. Its updateRegistration calls keep
 * the nine listeners pointed at the current model's fields, so each value read also sets up the
 * next change notification.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.home.KeySetHomeCViewModel;

public class ActivityKeySetHomeCBindingImpl extends ActivityKeySetHomeCBinding {

    /**
     * Null because mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two linear layouts in slots 14 and 15 of the bindings array so mapBindings
        // can find views that have ids but no bound expression. Both are only handed to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llKeySetOne, 14);
        sViewsWithIds.put(R.id.llKeySetTwo, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no public field. Slot 0 is the root. The RelativeLayouts in slots 2, 5, 8
     * and 11 receive click commands, and the TextViews in slots 3, 6, 9 and 12 receive strings in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityKeySetHomeCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityKeySetHomeCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching the registration indices 0 to 8 in
        // executeBindings and the cases of onFieldChange. The public image views come from slots
        // 1, 13, 4, 10 and 7.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each captured view has its layout tag cleared, since mapBindings has already used that
        // tag to find it.
        this.ivKeySetDevice.setTag(null);
        this.keySetCCustom.setTag(null);
        this.keySetCDate.setTag(null);
        this.keySetCGuan.setTag(null);
        this.keySetCName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up again from that
        // view.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first rebind so every view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x400 alone is enough: every mask tested in
                // executeBindings includes it (for example, 0x400 & 0x601 is non-zero).
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings here, so the dirty bits alone decide whether a rebind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the only variable id this binding handles, the same id setViewModel notifies. Any
        // other id returns false, which tells the caller the variable was not taken. A value that
        // is not a KeySetHomeCViewModel fails the cast with ClassCastException.
        if (127 == variableId) {
            setViewModel((KeySetHomeCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KeySetHomeCViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask in executeBindings. A new model therefore refreshes
            // every view and moves all nine listeners to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the variable with id 127 changed.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slots passed to updateRegistration, and slot n sets bit 1 << n in
        // its handler. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconKitchen((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextCustom((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextKitchen((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIconDate((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIconEXP((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIconCustom((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTextEXP((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIconBanner((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconKitchen(ObservableField<Integer> ViewModelIconKitchen, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the bit clear,
        // so no rebind follows. The eight handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDate(ObservableField<String> ViewModelTextDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCustom(ObservableField<String> ViewModelTextCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextKitchen(ObservableField<String> ViewModelTextKitchen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconDate(ObservableField<Integer> ViewModelIconDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconEXP(ObservableField<Integer> ViewModelIconEXP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconCustom(ObservableField<Integer> ViewModelIconCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextEXP(ObservableField<String> ViewModelTextEXP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconBanner(ObservableField<Integer> ViewModelIconBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A change that lands while this pass
        // runs therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null or 0 when their block is skipped. The apply steps below test the same
        // masks, so a skipped value is never written to a view.
        java.lang.String ViewModelTextCustomGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconBanner = null;
        int safeUnboxViewModelIconDateGet = 0;
        java.lang.String ViewModelTextKitchenGet = null;
        java.lang.String ViewModelTextDateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconCustom = null;
        java.lang.Integer ViewModelIconKitchenGet = null;
        // The model is read once, so the whole pass works against a single model. A null model
        // leaves every field null: all registrations are dropped, icons get 0 and texts get null.
        com.ixvodor.house_print.ui.key.home.KeySetHomeCViewModel viewModel = mViewModel;
        int safeUnboxViewModelIconEXPGet = 0;
        int safeUnboxViewModelIconBannerGet = 0;
        int safeUnboxViewModelIconKitchenGet = 0;
        int safeUnboxViewModelIconCustomGet = 0;
        java.lang.Integer ViewModelIconDateGet = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> ViewModelOnGuan = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconEXP = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> ViewModelOnDate = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> ViewModelOnCustom = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextDate = null;
        java.lang.String ViewModelTextEXPGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextEXP = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextKitchen = null;
        java.lang.Integer ViewModelIconCustomGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTextCustom = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> ViewModelOnQian = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconKitchen = null;
        java.lang.Integer ViewModelIconEXPGet = null;
        java.lang.Integer ViewModelIconBannerGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelIconDate = null;

        // 0x7ff is the union of all eleven bits. When none of them is set, no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines the iconKitchen bit with the model and invalidate-all bits. Example:
            // iconKitchen.set(...) sets 0x1 through slot 0 of onFieldChange, so only this block
            // and the keySetCDate step run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconKitchen
                        ViewModelIconKitchen = viewModel.iconKitchen;
                    }
                    // Registers a listener on the current field in slot 0, replacing any previous
                    // one. With null it only removes the old listener.
                    updateRegistration(0, ViewModelIconKitchen);


                    if (ViewModelIconKitchen != null) {
                        // read viewModel.iconKitchen.get()
                        ViewModelIconKitchenGet = ViewModelIconKitchen.get();
                    }
                // safeUnbox turns a null Integer into 0, so bindImageRes always receives a
                // primitive int.
                safeUnboxViewModelIconKitchenGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIconKitchenGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textDate
                        ViewModelTextDate = viewModel.textDate;
                    }
                    updateRegistration(1, ViewModelTextDate);


                    if (ViewModelTextDate != null) {
                        // read viewModel.textDate.get()
                        ViewModelTextDateGet = ViewModelTextDate.get();
                    }
            }
            // The four commands are plain fields, not observables, so they have no bit of their
            // own. They are only reread when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onGuan
                        ViewModelOnGuan = viewModel.onGuan;
                        // read viewModel.onDate
                        ViewModelOnDate = viewModel.onDate;
                        // read viewModel.onCustom
                        ViewModelOnCustom = viewModel.onCustom;
                        // read viewModel.onQian
                        ViewModelOnQian = viewModel.onQian;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textCustom
                        ViewModelTextCustom = viewModel.textCustom;
                    }
                    updateRegistration(2, ViewModelTextCustom);


                    if (ViewModelTextCustom != null) {
                        // read viewModel.textCustom.get()
                        ViewModelTextCustomGet = ViewModelTextCustom.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textKitchen
                        ViewModelTextKitchen = viewModel.textKitchen;
                    }
                    updateRegistration(3, ViewModelTextKitchen);


                    if (ViewModelTextKitchen != null) {
                        // read viewModel.textKitchen.get()
                        ViewModelTextKitchenGet = ViewModelTextKitchen.get();
                    }
            }
            // Example: iconDate.set(...) arrives in slot 4 and sets 0x10. 0x10 & 0x610 is
            // non-zero, so iconDate is read, unboxed and later applied to keySetCGuan while the
            // other views keep their values.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconDate
                        ViewModelIconDate = viewModel.iconDate;
                    }
                    updateRegistration(4, ViewModelIconDate);


                    if (ViewModelIconDate != null) {
                        // read viewModel.iconDate.get()
                        ViewModelIconDateGet = ViewModelIconDate.get();
                    }
                safeUnboxViewModelIconDateGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIconDateGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconEXP
                        ViewModelIconEXP = viewModel.iconEXP;
                    }
                    updateRegistration(5, ViewModelIconEXP);


                    if (ViewModelIconEXP != null) {
                        // read viewModel.iconEXP.get()
                        ViewModelIconEXPGet = ViewModelIconEXP.get();
                    }
                safeUnboxViewModelIconEXPGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIconEXPGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconCustom
                        ViewModelIconCustom = viewModel.iconCustom;
                    }
                    updateRegistration(6, ViewModelIconCustom);


                    if (ViewModelIconCustom != null) {
                        // read viewModel.iconCustom.get()
                        ViewModelIconCustomGet = ViewModelIconCustom.get();
                    }
                safeUnboxViewModelIconCustomGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIconCustomGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textEXP
                        ViewModelTextEXP = viewModel.textEXP;
                    }
                    updateRegistration(7, ViewModelTextEXP);


                    if (ViewModelTextEXP != null) {
                        // read viewModel.textEXP.get()
                        ViewModelTextEXPGet = ViewModelTextEXP.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconBanner
                        ViewModelIconBanner = viewModel.iconBanner;
                    }
                    updateRegistration(8, ViewModelIconBanner);


                    if (ViewModelIconBanner != null) {
                        // read viewModel.iconBanner.get()
                        ViewModelIconBannerGet = ViewModelIconBanner.get();
                    }
                safeUnboxViewModelIconBannerGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIconBannerGet);
            }
        }
        // Each apply step reuses the mask of the block that computed its value. The icons map as
        // follows: iconBanner to ivKeySetDevice, iconEXP to keySetCCustom, iconKitchen to
        // keySetCDate, iconDate to keySetCGuan, and iconCustom to keySetCName.
        if ((dirtyFlags & 0x700L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.ivKeySetDevice, safeUnboxViewModelIconBannerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.keySetCCustom, safeUnboxViewModelIconEXPGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.keySetCDate, safeUnboxViewModelIconKitchenGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.keySetCGuan, safeUnboxViewModelIconDateGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.keySetCName, safeUnboxViewModelIconCustomGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The commands go to the layouts as follows: onCustom to slot 11, onDate to slot 2,
            // onQian to slot 5 and onGuan to slot 8. With a null model the commands are passed as
            // null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, ViewModelOnCustom, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ViewModelOnDate, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ViewModelOnQian, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, ViewModelOnGuan, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The texts map as follows: textEXP to slot 12, textKitchen to slot 3, textCustom to
            // slot 6 and textDate to slot 9. A null string from a missing field or model is passed
            // through to TextViewBindingAdapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ViewModelTextEXPGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelTextKitchenGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelTextCustomGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelTextDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconKitchen
        flag 1 (0x2L): viewModel.textDate
        flag 2 (0x4L): viewModel.textCustom
        flag 3 (0x8L): viewModel.textKitchen
        flag 4 (0x10L): viewModel.iconDate
        flag 5 (0x20L): viewModel.iconEXP
        flag 6 (0x40L): viewModel.iconCustom
        flag 7 (0x80L): viewModel.textEXP
        flag 8 (0x100L): viewModel.iconBanner
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
