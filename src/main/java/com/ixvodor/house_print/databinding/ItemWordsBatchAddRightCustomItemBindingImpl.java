/*
 * Fills one item view of the custom-word list from a WordsBatchAddRightItemViewModel. setModel and
 * the three ObservableField listeners only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. An empty dataField name shows the add icon, passes false to isVisible for
 * the delete and edit views and routes taps on rlWordsImage to onAddCustomWord. A non-empty name
 * shows the word image, passes true for those views and routes taps to onItemChoose, while
 * isChoose picks one of two background shapes.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter;

/**
 * Holds five views in fields, mboundView0 and mboundView2 to mboundView5, indexed by their binding
 * slot; slot 1 is kept by the superclass as rlWordsImage.
 */
public class ItemWordsBatchAddRightCustomItemBindingImpl extends ItemWordsBatchAddRightCustomItemBinding {

    /**
     * With no included layouts and no extra id-only views, mapBindings collects only the views
     * carrying binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemWordsBatchAddRightCustomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 6 tagged views in an array indexed by tag number;
        // the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWordsBatchAddRightCustomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlWordsImage.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of mapping the views again.
        setRootTag(root);
        // Sets the flags to invalidate all, so the first pass sets every view even before any
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops any other bits, which loses nothing because
                // 0x10 is part of every mask executeBindings tests: 0x1f, 0x19, 0x1a, 0x18 and
                // 0x1c.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits; executeBindings is the only place that sets the flags back
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83 is the same id setModel reports through notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable. A value of the wrong type
        // makes the cast throw.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every tested mask, so a new model rereads all fields, moves all three
            // listeners and resets every click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 dataField, 1 itemTitleField, 2
        // isChoose. A true result makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean>) object, fieldId);
            case 1 :
                return onChangeModelItemTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDataField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> ModelDataField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that ObservableField.set sends; other ids are
            // ignored and cause no rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelItemTitleField(androidx.databinding.ObservableField<java.lang.String> ModelItemTitleField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelIsChoose(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsChoose, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataFieldNameGet = null;
        java.lang.String modelItemTitleFieldGet = null;
        com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddRightItemViewModel model = mModel;
        int modelIsChooseViewBackgroundShapeStokeF6f7f9R6ModelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6 = 0;
        int modelDataFieldNameGetIsEmptyMipmapZidingyiAddIconMipmapZidingyiCiyuImg = 0;
        com.company.base_library.binding.command.BindingCommand modelRlWordsImageClickCommand = null;
        com.ixvodor.base_room.entity.ItemWordsListSetBean modelDataFieldGet = null;
        java.lang.Boolean modelIsChooseGet = null;
        com.company.base_library.binding.command.BindingCommand modelOnEditWord = null;
        com.company.base_library.binding.command.BindingCommand modelOnItemChoose = null;
        boolean modelDataFieldNameGetIsEmpty = false;
        com.company.base_library.binding.command.BindingCommand modelOnDeleteWord = null;
        com.company.base_library.binding.command.BindingCommand modelOnAddCustomWord = null;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> modelDataField = null;
        androidx.databinding.ObservableField<java.lang.String> modelItemTitleField = null;
        boolean modelDataFieldNameGetIsEmptyViewGONEViewVISIBLEViewGONEModelDataFieldNameGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsChoose = null;
        boolean modelIsChooseGetBoolean = false;

        // 0x1f covers bits 0 to 4, and each inner mask is one field bit plus 0x8 for the model and
        // 0x10 for invalidate all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is dataField, model or invalidate all. Example: a title change alone leaves
            // dirtyFlags at 0x2, and 0x2 & 0x19 is 0, so the image, visibility and click command
            // stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.dataField
                        modelDataField = model.dataField;
                    }
                    // Moves the slot 0 listener to the current dataField; with a null model it
                    // passes null, which only drops the old listener.
                    updateRegistration(0, modelDataField);


                    if (modelDataField != null) {
                        // read model.dataField.get()
                        modelDataFieldGet = modelDataField.get();
                    }


                    // A null model, field, bean or name all leave the name null, which
                    // TextUtils.isEmpty treats as empty, so the item falls back to the add state.
                    if (modelDataFieldGet != null) {
                        // read model.dataField.get().name
                        modelDataFieldNameGet = modelDataFieldGet.getName();
                    }


                    // read TextUtils.isEmpty(model.dataField.get().name)
                    modelDataFieldNameGetIsEmpty = android.text.TextUtils.isEmpty(modelDataFieldNameGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelDataFieldNameGetIsEmpty) {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                    }
                }
                    // read !TextUtils.isEmpty(model.dataField.get().name)
                    modelDataFieldNameGetIsEmptyViewGONEViewVISIBLEViewGONEModelDataFieldNameGetIsEmpty = !modelDataFieldNameGetIsEmpty;


                    // read TextUtils.isEmpty(model.dataField.get().name) ? @mipmap/zidingyi_add_icon : @mipmap/zidingyi_ciyu_img
                    modelDataFieldNameGetIsEmptyMipmapZidingyiAddIconMipmapZidingyiCiyuImg = ((modelDataFieldNameGetIsEmpty) ? (R.mipmap.zidingyi_add_icon) : (R.mipmap.zidingyi_ciyu_img));



            }
            // 0x1a is itemTitleField, model or invalidate all; only mboundView5's text depends on
            // it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.itemTitleField
                        modelItemTitleField = model.itemTitleField;
                    }
                    // Keeps the slot 1 listener on the current title field, so a later set on it
                    // raises bit 0x2.
                    updateRegistration(1, modelItemTitleField);


                    if (modelItemTitleField != null) {
                        // read model.itemTitleField.get()
                        modelItemTitleFieldGet = modelItemTitleField.get();
                    }
            }
            // 0x18 holds no field bit: onDeleteWord and onEditWord are plain fields read only when
            // the model is replaced or everything is invalidated, so reassigning them on the same
            // model shows no effect until then.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (model != null) {
                        // read model.onDeleteWord
                        modelOnDeleteWord = model.onDeleteWord;
                        // read model.onEditWord
                        modelOnEditWord = model.onEditWord;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.isChoose
                        modelIsChoose = model.isChoose;
                    }
                    // Keeps the slot 2 listener on the current isChoose; safeUnbox below turns a
                    // null value into false, so an unset choice shows as not chosen.
                    updateRegistration(2, modelIsChoose);


                    if (modelIsChoose != null) {
                        // read model.isChoose.get()
                        modelIsChooseGet = modelIsChoose.get();
                    }


                    // read model.isChoose.get()
                    modelIsChooseGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsChooseGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelIsChooseGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // an empty word adds a custom word on click, otherwise the word is chosen
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a name of "tea" takes the else branch and binds onItemChoose, while ""
            // binds onAddCustomWord; with a null model both branches leave the command null.
            if(modelDataFieldNameGetIsEmpty) {
                if (model != null) {
                    // read model.onAddCustomWord
                    modelOnAddCustomWord = model.onAddCustomWord;
                }
                modelRlWordsImageClickCommand = modelOnAddCustomWord;
            }
            else {
                if (model != null) {
                    // read model.onItemChoose
                    modelOnItemChoose = model.onItemChoose;
                }
                modelRlWordsImageClickCommand = modelOnItemChoose;
            }
        }
        // Chosen gives shape_stoke_da9a4e_r6, while false or null gives shape_stoke_f6f7f9_r6; the
        // id is applied to rlWordsImage in the last step.
        if ((dirtyFlags & 0x1cL) != 0) {
            if(modelIsChooseGetBoolean) {
                    modelIsChooseViewBackgroundShapeStokeF6f7f9R6ModelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6 = R.drawable.shape_stoke_da9a4e_r6;
            }
            else {
                    modelIsChooseViewBackgroundShapeStokeF6f7f9R6ModelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6 = R.drawable.shape_stoke_f6f7f9_r6;
            }
        }
        // Delete goes on mboundView3 and edit on mboundView4, passing false as the last argument
        // where rlWordsImage gets true.
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, modelOnDeleteWord, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, modelOnEditWord, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The mipmap id follows the empty-name test: zidingyi_add_icon when empty,
            // zidingyi_ciyu_img otherwise.
            ViewAdapter.setImageResource(this.mboundView2, modelDataFieldNameGetIsEmptyMipmapZidingyiAddIconMipmapZidingyiCiyuImg);
            // isVisible gets true only for a non-empty name, the reverse of the empty test above.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, modelDataFieldNameGetIsEmptyViewGONEViewVISIBLEViewGONEModelDataFieldNameGetIsEmpty);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, modelDataFieldNameGetIsEmptyViewGONEViewVISIBLEViewGONEModelDataFieldNameGetIsEmpty);
            // Binds the command chosen above, which is null when no model is set.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlWordsImage, modelRlWordsImageClickCommand, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only this step uses itemTitleField, so a title change costs a single setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelItemTitleFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Updates the same rlWordsImage that holds the click command, so selection only
            // changes its background.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.rlWordsImage, modelIsChooseViewBackgroundShapeStokeF6f7f9R6ModelIsChooseViewBackgroundShapeStokeDa9a4eR6ViewBackgroundShapeStokeF6f7f9R6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dataField
        flag 1 (0x2L): model.itemTitleField
        flag 2 (0x4L): model.isChoose
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): model.dataField.get().name not empty, image zidingyi_ciyu_img
        flag 6 (0x40L): model.dataField.get().name empty, image zidingyi_add_icon
        flag 7 (0x80L): model.isChoose.get() false
        flag 8 (0x100L): model.isChoose.get() true
        flag 9 (0x200L): model.dataField.get().name not empty, model.onItemChoose
        flag 10 (0x400L): model.dataField.get().name empty, model.onAddCustomWord
    flag mapping end*/
}
