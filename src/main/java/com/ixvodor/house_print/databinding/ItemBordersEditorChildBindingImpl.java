/*
 * Keeps the border editor item views in step with a BorderEditorChildItemViewModel through a
 * bitmask of dirty flags. Setting the model or any of its six observable fields sets one bit and
 * schedules a rebind; executeBindings then takes and clears the mask under the object's lock,
 * re-reads and re-registers only the fields whose bit group is set, and pushes the values to the
 * views through the ViewAdapter helpers. onFieldChange maps each registration slot 0 to 5 to its
 * flag, and the flag mapping at the end of the class lists every bit.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemBordersEditorChildBindingImpl extends ItemBordersEditorChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only loading is looked up by id, into slot 5; the other five views are located by
        // mapBindings through their binding tags into slots 0 to 4.
        sViewsWithIds.put(R.id.loading, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.ImageView downIcon;
    @NonNull
    private final android.widget.RelativeLayout progressLayout;

    public ItemBordersEditorChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is both the number of view slots mapBindings fills and the number of observable field
        // slots the base class tracks, one per updateRegistration index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBordersEditorChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar from slot 5 goes to the base class's public loading field; the rest
        // stay private here.
        super(bindingComponent, root, 6
            , (android.widget.ProgressBar) bindings[5]
            );
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other uses.
        this.itemLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.downIcon = (android.widget.ImageView) bindings[3];
        this.downIcon.setTag(null);
        this.progressLayout = (android.widget.RelativeLayout) bindings[4];
        this.progressLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first executeBindings can safely touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone is enough to force a full pass: every section mask in
                // executeBindings (0xc1, 0xc2, 0xe4, 0xc8, 0xd0, 0xc0) includes bit 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; this binding has no included
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12, borderModel, is accepted; any other id leaves the binding untouched
        // and returns false so the caller knows it was not applied.
        boolean variableSet = true;
        // 12: binding variable id of borderModel
        if (12 == variableId) {
            setBorderModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBorderModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel BorderModel) {
        this.mBorderModel = BorderModel;
        synchronized(this) {
            // Bit 0x40 is in every section mask too, so a new model re-reads and re-registers all
            // six fields and the click command.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that borderModel changed, then schedules
        // executeBindings instead of updating views now.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBorderModelIsShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBorderModelShowText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBorderModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeBorderModelBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBorderModelIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBorderModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBorderModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> BorderModelIsShowProgress, int fieldId) {
        // Only fieldId 0 counts as a value change; e.g. isShowProgress.set(true) reaches here via
        // slot 0, sets 0x1, and the next pass runs only the 0xc1 section and the progressLayout
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelShowText(androidx.databinding.ObservableField<java.lang.Boolean> BorderModelShowText, int fieldId) {
        // Sets 0x2, which selects the showText section and the imageView and textView visibility
        // updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> BorderModelEmptyBorder, int fieldId) {
        // Sets 0x4; emptyBorder shares the 0xe4 section with observableField, so both are re-read
        // and the image reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelBackground(androidx.databinding.ObservableField<java.lang.Integer> BorderModelBackground, int fieldId) {
        // Sets 0x8, which refreshes only the item background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> BorderModelIsShowDown, int fieldId) {
        // Sets 0x10, which refreshes only the down icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> BorderModelObservableField, int fieldId) {
        // Sets 0x20, the second bit of the 0xe4 image section alongside emptyBorder.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that lands during this pass sets
        // fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.company.base_library.binding.command.BindingCommand borderModelOnItemClickCommand = null;
        int borderModelBackgroundGet = 0;
        java.lang.Integer borderModelBackgroundGet1 = null;
        java.lang.Boolean borderModelIsShowDownGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.manager.base.border.BorderEditorChildItemViewModel borderModel = mBorderModel;
        androidx.databinding.ObservableField<java.lang.Integer> borderModelEmptyBorder = null;
        java.lang.Boolean borderModelIsShowProgressGet = null;
        java.lang.Boolean borderModelShowTextGet = null;
        int borderModelEmptyBorderGet = 0;
        java.lang.Integer borderModelEmptyBorderGet1 = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> borderModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> borderModelBackground = null;
        androidx.databinding.ObservableField<java.lang.Boolean> borderModelIsShowProgress = null;
        com.ixvodor.base_room.entity.BaseElementEntity borderModelObservableFieldGet = null;
        boolean borderModelShowTextGet1 = false;
        boolean borderModelShowTextNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> borderModelIsShowDown = null;
        androidx.databinding.ObservableField<java.lang.Boolean> borderModelShowText = null;
        java.lang.String borderModelObservableFieldPath = null;

        // 0xff covers all eight flags; with none set nothing below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for flag 0 (isShowProgress), 6 (new model) or 7 (full invalidate).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (borderModel != null) {
                        // read borderModel.isShowProgress
                        borderModelIsShowProgress = borderModel.isShowProgress;
                    }
                    // Moves the slot 0 listener to the field of the current model; with a null
                    // model or field the slot ends up with nothing registered.
                    updateRegistration(0, borderModelIsShowProgress);


                    if (borderModelIsShowProgress != null) {
                        // read borderModel.isShowProgress.get()
                        borderModelIsShowProgressGet = borderModelIsShowProgress.get();
                    }
            }
            // A null model, field or value reads as false, so by default the image shows and the
            // text is hidden.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (borderModel != null) {
                        // read borderModel.showText
                        borderModelShowText = borderModel.showText;
                    }
                    updateRegistration(1, borderModelShowText);


                    if (borderModelShowText != null) {
                        // read borderModel.showText.get()
                        borderModelShowTextGet = borderModelShowText.get();
                    }


                    // read borderModel.showText.get(), false when unset
                    borderModelShowTextGet1 = borderModelShowTextGet != null ? borderModelShowTextGet : false;
                    // read !borderModel.showText.get()
                    borderModelShowTextNot = !borderModelShowTextGet1;
            }
            // Both fields feed the one image call below, so a change to either (flags 2 or 5)
            // re-reads both.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (borderModel != null) {
                        // read borderModel.emptyBorder
                        borderModelEmptyBorder = borderModel.emptyBorder;
                        // read borderModel.observableField
                        borderModelObservableField = borderModel.observableField;
                    }
                    updateRegistration(2, borderModelEmptyBorder);
                    updateRegistration(5, borderModelObservableField);


                    if (borderModelEmptyBorder != null) {
                        // read borderModel.emptyBorder.get()
                        borderModelEmptyBorderGet1 = borderModelEmptyBorder.get();
                    }
                    if (borderModelObservableField != null) {
                        // read borderModel.observableField.get()
                        borderModelObservableFieldGet = borderModelObservableField.get();
                    }


                    // A missing emptyBorder value becomes 0 for the placeholder argument.
                    borderModelEmptyBorderGet = borderModelEmptyBorderGet1 != null ? borderModelEmptyBorderGet1 : 0;
                    // The path stays null when the model, field or entity is null.
                    if (borderModelObservableFieldGet != null) {
                        // read borderModel.observableField.get().getPath()
                        borderModelObservableFieldPath = borderModelObservableFieldGet.getPath();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (borderModel != null) {
                        // read borderModel.background
                        borderModelBackground = borderModel.background;
                    }
                    updateRegistration(3, borderModelBackground);


                    if (borderModelBackground != null) {
                        // read borderModel.background.get()
                        borderModelBackgroundGet1 = borderModelBackground.get();
                    }
                    // A missing background value becomes 0 before it is handed to setBackground.
                    borderModelBackgroundGet = borderModelBackgroundGet1 != null ? borderModelBackgroundGet1 : 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (borderModel != null) {
                        // read borderModel.isShowDown
                        borderModelIsShowDown = borderModel.isShowDown;
                    }
                    updateRegistration(4, borderModelIsShowDown);


                    if (borderModelIsShowDown != null) {
                        // read borderModel.isShowDown.get()
                        borderModelIsShowDownGet = borderModelIsShowDown.get();
                    }
            }
            // onItemClick is read without a listener, so it is picked up again only when the model
            // is replaced or everything is invalidated (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (borderModel != null) {
                        // read borderModel.onItemClick
                        borderModelOnItemClickCommand = borderModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // View updates run only after all reads, each guarded by the same mask as the read
            // that produced its value.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.itemLayout, borderModelBackgroundGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, borderModelOnItemClickCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The two visibilities are opposite: showText true shows textView and hides imageView,
            // false or unset does the reverse.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.imageView, borderModelShowTextNot);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textView, borderModelShowTextGet1);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // The image path from observableField and the emptyBorder placeholder are applied
            // together, so imageView keeps being updated even while hidden.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.imageView, borderModelObservableFieldPath, borderModelEmptyBorderGet, 0, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The value is passed on as read and may be null when the model or field is missing.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.downIcon, borderModelIsShowDownGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Like the down icon, the boxed value is passed on and may be null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.progressLayout, borderModelIsShowProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): borderModel.isShowProgress
        flag 1 (0x2L): borderModel.showText
        flag 2 (0x4L): borderModel.emptyBorder
        flag 3 (0x8L): borderModel.background
        flag 4 (0x10L): borderModel.isShowDown
        flag 5 (0x20L): borderModel.observableField
        flag 6 (0x40L): borderModel
        flag 7 (0x80L): null
    flag mapping end*/
}
