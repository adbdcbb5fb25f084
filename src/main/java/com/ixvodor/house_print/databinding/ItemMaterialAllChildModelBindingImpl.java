/*
 * Binds one material list item to a MaterialModelItemModel: a root LinearLayout wired to a click
 * command, a cover image, two ImageViews whose visibility follows hasLoad and hasNew, a name
 * TextView, and a TextView whose color and text come from modelInt and showAttrField. Each
 * observable field change, each new model and each invalidateAll call sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock.
 * It then re-reads only the sources those bits name and updates only the views that depend on
 * them, following the flag mapping at the end of the class.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMaterialAllChildModelBindingImpl extends ItemMaterialAllChildModelBinding {

    /**
     * Both stay null, so mapBindings collects only the six tagged views and handles no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemMaterialAllChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is how many slots mapBindings fills, one per bound view, indexed 0 to 5 in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaterialAllChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the local observable field count, matching the registration ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled from the model, or from null
        // defaults, without waiting for a field change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so this one bit forces a full re-read and makes any other pending bits
                // redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted, the same id that setMaterialChildItemModel reports through
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false, so
        // the caller learns the variable does not belong to this layout.
        if (71 == variableId) {
            setMaterialChildItemModel((com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterialChildItemModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelItemModel MaterialChildItemModel) {
        this.mMaterialChildItemModel = MaterialChildItemModel;
        synchronized(this) {
            // 0x40 appears in every mask, so a new model, or null, re-reads all six observable
            // fields and moves their listener registrations to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration in executeBindings, 0 to
        // 5 in flag-mapping order; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialChildItemModelRect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMaterialChildItemModelShowAttrField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMaterialChildItemModelHasLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMaterialChildItemModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMaterialChildItemModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMaterialChildItemModelModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers marks its bit only when fieldId is 0, the id ObservableField
     * reports when its value is set; other property ids return false and cause no rebind.
     */
    private boolean onChangeMaterialChildItemModelRect(androidx.databinding.ObservableField<java.lang.Integer> MaterialChildItemModelRect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelShowAttrField(androidx.databinding.ObservableField<java.lang.Integer> MaterialChildItemModelShowAttrField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelHasLoad(androidx.databinding.ObservableField<java.lang.Boolean> MaterialChildItemModelHasLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> MaterialChildItemModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialChildItemModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> MaterialChildItemModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the cover URL and the name text.
     */
    private boolean onChangeMaterialChildItemModelModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> MaterialChildItemModelModelField, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or a field is null: unboxed ints
        // fall back to 0, booleans to false, and objects and strings stay null.
        int androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelRectGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> materialChildItemModelHasLoad = null;
        java.lang.Integer materialChildItemModelRectGet = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity> materialChildItemModelModelField = null;
        java.lang.String materialChildItemModelModelFieldGetCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialChildItemModelRect = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialChildItemModelShowAttrField = null;
        java.lang.Boolean materialChildItemModelHasLoadGet = null;
        boolean notMaterialChildItemModelHasLoadGet = false;
        java.lang.Integer materialChildItemModelShowAttrFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelShowAttrFieldGet = 0;
        java.lang.String materialChildItemModelModelFieldGetName = null;
        com.company.base_library.binding.command.BindingCommand materialChildItemModelOnModelAllCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> materialChildItemModelModelInt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> materialChildItemModelHasNew = null;
        com.ixvodor.house_print.ui.material.viewmodel.all.MaterialModelItemModel materialChildItemModel = mMaterialChildItemModel;
        java.lang.Boolean materialChildItemModelHasNewGet = null;
        java.lang.Integer materialChildItemModelModelIntGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelModelIntGet = 0;
        com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity materialChildItemModelModelFieldGet = null;

        // Worked case: if only hasNew changed, dirtyFlags is 0x10; of the masks below only 0xd0
        // overlaps it, so only hasNew is re-read and only mboundView3 is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            // rect and modelField share this block because the cover image needs both, so a change
            // to either one re-reads both.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (materialChildItemModel != null) {
                        // read materialChildItemModel.rect
                        materialChildItemModelRect = materialChildItemModel.rect;
                        // read materialChildItemModel.modelField
                        materialChildItemModelModelField = materialChildItemModel.modelField;
                    }
                    // Points listener slot 0 at the current rect field and drops any listener on a
                    // previous model's field; a null field leaves the slot unregistered.
                    updateRegistration(0, materialChildItemModelRect);
                    updateRegistration(5, materialChildItemModelModelField);


                    if (materialChildItemModelRect != null) {
                        // read materialChildItemModel.rect.get()
                        materialChildItemModelRectGet = materialChildItemModelRect.get();
                    }
                    if (materialChildItemModelModelField != null) {
                        // read materialChildItemModel.modelField.get()
                        materialChildItemModelModelFieldGet = materialChildItemModelModelField.get();
                    }


                    // safeUnbox turns a null rect value into 0.
                    androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelRectGet = androidx.databinding.ViewDataBinding.safeUnbox(materialChildItemModelRectGet);


                // The name needs only modelField, so a rect-only change (dirtyFlags 0x1) skips
                // this lookup and the name TextView keeps its text.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (materialChildItemModelModelFieldGet != null) {
                            // read materialChildItemModel.modelField.get().getName()
                            materialChildItemModelModelFieldGetName = materialChildItemModelModelFieldGet.getName();
                        }
                }
                if ((dirtyFlags & 0xe1L) != 0) {

                        if (materialChildItemModelModelFieldGet != null) {
                            // read materialChildItemModel.modelField.get().getCoverUrl()
                            materialChildItemModelModelFieldGetCoverUrl = materialChildItemModelModelFieldGet.getCoverUrl();
                        }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (materialChildItemModel != null) {
                        // read materialChildItemModel.showAttrField
                        materialChildItemModelShowAttrField = materialChildItemModel.showAttrField;
                    }
                    updateRegistration(1, materialChildItemModelShowAttrField);


                    if (materialChildItemModelShowAttrField != null) {
                        // read materialChildItemModel.showAttrField.get()
                        materialChildItemModelShowAttrFieldGet = materialChildItemModelShowAttrField.get();
                    }


                    // A null showAttrField, or a null value inside it, unboxes to 0.
                    androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelShowAttrFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(materialChildItemModelShowAttrFieldGet);
            }
            // A null hasLoad field or value unboxes to false, so the negation gives true for
            // mboundView2; hasLoad true gives false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (materialChildItemModel != null) {
                        // read materialChildItemModel.hasLoad
                        materialChildItemModelHasLoad = materialChildItemModel.hasLoad;
                    }
                    updateRegistration(2, materialChildItemModelHasLoad);


                    if (materialChildItemModelHasLoad != null) {
                        // read materialChildItemModel.hasLoad.get()
                        materialChildItemModelHasLoadGet = materialChildItemModelHasLoad.get();
                    }


                    // read !materialChildItemModel.hasLoad.get().booleanValue()
                    notMaterialChildItemModelHasLoadGet = !androidx.databinding.ViewDataBinding.safeUnbox(materialChildItemModelHasLoadGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (materialChildItemModel != null) {
                        // read materialChildItemModel.modelInt
                        materialChildItemModelModelInt = materialChildItemModel.modelInt;
                    }
                    updateRegistration(3, materialChildItemModelModelInt);


                    if (materialChildItemModelModelInt != null) {
                        // read materialChildItemModel.modelInt.get()
                        materialChildItemModelModelIntGet = materialChildItemModelModelInt.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(materialChildItemModel.modelInt.get())
                    androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelModelIntGet = androidx.databinding.ViewDataBinding.safeUnbox(materialChildItemModelModelIntGet);
            }
            // The command is read only when the model itself changes or on invalidateAll, because
            // onModelAllCommand is a plain field with no listener.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (materialChildItemModel != null) {
                        // read materialChildItemModel.onModelAllCommand
                        materialChildItemModelOnModelAllCommand = materialChildItemModel.onModelAllCommand;
                    }
            }
            // hasNew's value stays a Boolean and is not unboxed, so a null value reaches isVisible
            // as null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (materialChildItemModel != null) {
                        // read materialChildItemModel.hasNew
                        materialChildItemModelHasNew = materialChildItemModel.hasNew;
                    }
                    updateRegistration(4, materialChildItemModelHasNew);


                    if (materialChildItemModelHasNew != null) {
                        // read materialChildItemModel.hasNew.get()
                        materialChildItemModelHasNewGet = materialChildItemModelHasNew.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, materialChildItemModelOnModelAllCommand, false);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // With a null model or null modelField, the cover URL is null and the unboxed rect
            // value is 0.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView1, materialChildItemModelModelFieldGetCoverUrl, 0, androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelRectGet, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, notMaterialChildItemModelHasLoadGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, materialChildItemModelHasNewGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, materialChildItemModelModelFieldGetName);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // modelInt's value is used directly as a color int, so a null field or value gives 0,
            // which is fully transparent.
            this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelModelIntGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The int overload of setText looks up showAttrField's value as a string resource id
            // rather than showing the number as digits.
            this.mboundView5.setText(androidxDatabindingViewDataBindingSafeUnboxMaterialChildItemModelShowAttrFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): materialChildItemModel.rect
        flag 1 (0x2L): materialChildItemModel.showAttrField
        flag 2 (0x4L): materialChildItemModel.hasLoad
        flag 3 (0x8L): materialChildItemModel.modelInt
        flag 4 (0x10L): materialChildItemModel.hasNew
        flag 5 (0x20L): materialChildItemModel.modelField
        flag 6 (0x40L): materialChildItemModel
        flag 7 (0x80L): null
    flag mapping end*/
}
