/*
 * Binds a FontEditorChildItemViewModel to the views of item_font_editor_child: a click command on
 * the root, a background on one container, two rounded images driven by isShowDefault, the
 * visibility of two more views, and a name text. A change is marked as bits in mDirtyFlags, set
 * either by setFontModel or by onFieldChange when one of the model's seven registered
 * ObservableFields reports a change. requestRebind then has the framework call executeBindings.
 * That method takes and clears the flags under the lock and reads only the model fields whose
 * masks are hit, registering on those observables again. Last, it writes to every view whose mask
 * overlaps the flags it took.
 */
package com.ixvodor.house_print.databinding;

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

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel;

public class ItemFontEditorChildBindingImpl extends ItemFontEditorChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the loading view is looked up by id. It takes slot 7, after the seven views the
        // constructor reads from slots 0 to 6, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;

    /**
     * Holds the pending-work bits laid out in the flag mapping at the end, and is read and written
     * only inside synchronized(this). Starting at -1 marks everything dirty until the
     * constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemFontEditorChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFontEditorChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, matching the registration ids 0 to 6 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // Schedules the first full pass. If no model has been set by then, the views receive null,
        // 0 or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment to flag 8 rather than OR. Every mask in executeBindings
                // includes 0x100, so this one bit alone forces every read and every view write.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since sIncludes is null and there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id of fontModel
        if (29 == variableId) {
            setFontModel((com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFontModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.FontEditorChildItemViewModel FontModel) {
        this.mFontModel = FontModel;
        synchronized(this) {
            // Flag 7 is part of every mask in executeBindings. Swapping the model, even to null,
            // therefore re-reads all seven observables, moves the registrations to the new model's
            // fields and rewrites every view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        // requestRebind schedules a pass instead of binding inline, so several changes before it
        // runs share one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n. Each
        // cast relies on executeBindings registering only the matching ObservableField type in
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeFontModelLocalRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFontModelIsShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFontModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeFontModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity>) object, fieldId);
            case 4 :
                return onChangeFontModelIsShowDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFontModelBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeFontModelIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFontModelLocalRes(androidx.databinding.ObservableField<java.lang.Integer> FontModelLocalRes, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set reports. Returning true
        // makes the framework request a rebind, while other ids return false and cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> FontModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in masks 0x185 and 0x18c, so a new border value redraws both rounded images
     * but leaves the name alone.
     */
    private boolean onChangeFontModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> FontModelEmptyBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both the cover-image mask 0x18c and the name mask 0x188.
     */
    private boolean onChangeFontModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.BaseElementEntity> FontModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelIsShowDefault(androidx.databinding.ObservableField<java.lang.Boolean> FontModelIsShowDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelBackground(androidx.databinding.ObservableField<java.lang.Integer> FontModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> FontModelIsShowDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step matters. A change that arrives
            // while this pass runs sets fresh bits and earns another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, 0 and false are what gets bound when the model or one of its
        // fields is absent.
        ObservableField<java.lang.Integer> fontModelLocalRes = null;
        java.lang.Integer fontModelLocalResGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxFontModelLocalRes = 0;
        ObservableField<java.lang.Integer> fontModelEmptyBorder = null;
        java.lang.Integer fontModelEmptyBorderGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxFontModelEmptyBorder = 0;
        ObservableField<java.lang.Boolean> fontModelIsShowProgress = null;
        java.lang.Boolean fontModelIsShowProgressGet = null;
        BindingCommand fontModelOnItemClick = null;
        ObservableField<BaseElementEntity> fontModelObservableField = null;
        BaseElementEntity fontModelObservableFieldGet = null;
        java.lang.String fontModelObservableFieldGetCoverPath = null;
        java.lang.String fontModelObservableFieldGetName = null;
        ObservableField<java.lang.Boolean> fontModelIsShowDefault = null;
        java.lang.Boolean fontModelIsShowDefaultGet = null;
        boolean notFontModelIsShowDefaultGet = false;
        ObservableField<java.lang.Integer> fontModelBackground = null;
        java.lang.Integer fontModelBackgroundGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxFontModelBackground = 0;
        ObservableField<java.lang.Boolean> fontModelIsShowDown = null;
        java.lang.Boolean fontModelIsShowDownGet = null;
        // Reading the model once keeps the whole pass on a single model, even if setFontModel runs
        // meanwhile.
        FontEditorChildItemViewModel fontModel = mFontModel;

        // 0x1ff covers all nine flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 is flags 8, 7, 2 and 0, because the local-resource image uses both localRes
            // and emptyBorder. Example: if only emptyBorder changed, dirtyFlags is 0x4, and 0x4 &
            // 0x185 is 0x4, so this block runs.
            if ((dirtyFlags & 0x185L) != 0) {
                    if (fontModel != null) {
                        // read FontModel.localRes
                        fontModelLocalRes = fontModel.localRes;
                    }
                    // The registration runs even when the field is null, which drops any listener
                    // left on the previous model's field. The binding then follows only the
                    // current model.
                    updateRegistration(0, fontModelLocalRes);


                    if (fontModelLocalRes != null) {
                        // read FontModel.localRes.get()
                        fontModelLocalResGet = fontModelLocalRes.get();
                    }
                // safeUnbox turns a null Integer into 0, so a missing model or an unset value
                // yields resource 0.
                androidxDatabindingViewDataBindingSafeUnboxFontModelLocalRes = androidx.databinding.ViewDataBinding.safeUnbox(fontModelLocalResGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (fontModel != null) {
                        // read FontModel.isShowProgress
                        fontModelIsShowProgress = fontModel.isShowProgress;
                    }
                    updateRegistration(1, fontModelIsShowProgress);


                    if (fontModelIsShowProgress != null) {
                        // read FontModel.isShowProgress.get()
                        fontModelIsShowProgressGet = fontModelIsShowProgress.get();
                    }
            }
            if ((dirtyFlags & 0x18dL) != 0) {
                    if (fontModel != null) {
                        // read FontModel.emptyBorder
                        fontModelEmptyBorder = fontModel.emptyBorder;
                    }
                    updateRegistration(2, fontModelEmptyBorder);


                    if (fontModelEmptyBorder != null) {
                        // read FontModel.emptyBorder.get()
                        fontModelEmptyBorderGet = fontModelEmptyBorder.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxFontModelEmptyBorder = androidx.databinding.ViewDataBinding.safeUnbox(fontModelEmptyBorderGet);
            }
            // 0x180 is only flags 8 and 7, because onItemClick is a plain field and not an
            // observable. A new value assigned to it on the same model reaches the view only after
            // setFontModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (fontModel != null) {
                        // read FontModel.onItemClick
                        fontModelOnItemClick = fontModel.onItemClick;
                    }
            }
            // 0x18c adds emptyBorder (0x4) to observableField (0x8). The entity is therefore
            // fetched even when only the border changed, since the cover image needs both.
            if ((dirtyFlags & 0x18cL) != 0) {
                    if (fontModel != null) {
                        // read FontModel.observableField
                        fontModelObservableField = fontModel.observableField;
                    }
                    updateRegistration(3, fontModelObservableField);


                    if (fontModelObservableField != null) {
                        // read FontModel.observableField.get()
                        fontModelObservableFieldGet = fontModelObservableField.get();
                    }


                    if (fontModelObservableFieldGet != null) {
                        // read FontModel.observableField.get().getCoverPath()
                        fontModelObservableFieldGetCoverPath = fontModelObservableFieldGet.getCoverPath();
                    }
            }
            // 0x188 is a subset of 0x18c, so whenever this block runs the block above has already
            // loaded fontModelObservableFieldGet. A border-only change (0x4) skips this block and
            // leaves the text untouched.
            if ((dirtyFlags & 0x188L) != 0) {



                    if (fontModelObservableFieldGet != null) {
                        // read FontModel.observableField.get().getName()
                        fontModelObservableFieldGetName = fontModelObservableFieldGet.getName();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (fontModel != null) {
                        // read FontModel.isShowDefault
                        fontModelIsShowDefault = fontModel.isShowDefault;
                    }
                    updateRegistration(4, fontModelIsShowDefault);


                    if (fontModelIsShowDefault != null) {
                        // read FontModel.isShowDefault.get()
                        fontModelIsShowDefaultGet = fontModelIsShowDefault.get();
                    }
                // A null isShowDefault unboxes to false here, which makes the negation true.
                notFontModelIsShowDefaultGet = !androidx.databinding.ViewDataBinding.safeUnbox(fontModelIsShowDefaultGet);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (fontModel != null) {
                        // read FontModel.background
                        fontModelBackground = fontModel.background;
                    }
                    // Slot 5 matches bit 0x20, so a later set on background reaches
                    // onChangeFontModelBackground.
                    updateRegistration(5, fontModelBackground);


                    if (fontModelBackground != null) {
                        // read FontModel.background.get()
                        fontModelBackgroundGet = fontModelBackground.get();
                    }
                // With no model or no value, the background argument becomes 0.
                androidxDatabindingViewDataBindingSafeUnboxFontModelBackground = androidx.databinding.ViewDataBinding.safeUnbox(fontModelBackgroundGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (fontModel != null) {
                        // read FontModel.isShowDown
                        fontModelIsShowDown = fontModel.isShowDown;
                    }
                    updateRegistration(6, fontModelIsShowDown);


                    if (fontModelIsShowDown != null) {
                        // read FontModel.isShowDown.get()
                        fontModelIsShowDownGet = fontModelIsShowDown.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs only under flags 8 and 7, matching the read of onItemClick above.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, fontModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxFontModelBackground);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView2, which gets the cover path, receives the negated value, while
            // mboundView3, which gets the local resource, receives the raw Boolean. The two images
            // are therefore driven by opposite values.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, notFontModelIsShowDefaultGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, fontModelIsShowDefaultGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // When observableField or its entity is null, the cover path passed here is null while
            // the border still comes from emptyBorder.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView2, fontModelObservableFieldGetCoverPath, androidxDatabindingViewDataBindingSafeUnboxFontModelEmptyBorder, 5, false);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // Redrawn under 0x185, so a change to localRes reaches this image without touching the
            // cover image.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageRes(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxFontModelLocalRes, androidxDatabindingViewDataBindingSafeUnboxFontModelEmptyBorder, 5);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Guarded by 0x1c0 (flags 8, 7 and 6), so only invalidation, a new model or a change
            // to isShowDown redraws it.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, fontModelIsShowDownGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // 0x182 pairs isShowProgress (0x2) with flags 8 and 7. The raw Boolean read above is
            // passed through, null included.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, fontModelIsShowProgressGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A missing entity leaves the name null, and that null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fontModelObservableFieldGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fontModel.localRes
        flag 1 (0x2L): fontModel.isShowProgress
        flag 2 (0x4L): fontModel.emptyBorder
        flag 3 (0x8L): fontModel.observableField
        flag 4 (0x10L): fontModel.isShowDefault
        flag 5 (0x20L): fontModel.background
        flag 6 (0x40L): fontModel.isShowDown
        flag 7 (0x80L): fontModel
        flag 8 (0x100L): null
    flag mapping end*/
}
