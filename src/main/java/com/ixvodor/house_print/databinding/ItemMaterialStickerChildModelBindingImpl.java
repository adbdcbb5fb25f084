/*
 * Keeps the sticker child item views in step with a MaterialStickerChildItemModel. Setting the
 * model, or a change in any of its nine observable fields, sets a bit in mDirtyFlags and asks for
 * a rebind, and executeBindings later copies only the values whose bits are set onto the views.
 * onFieldChange maps each registered observable's slot to its bit, and executeBindings
 * re-registers those slots each time it reads the fields, so the listeners follow the current
 * model. The dirty flags are the state shared between the notifying side and the binding pass, and
 * the code touches them only under this binding's own lock. Clicks on the root layout go through
 * mCallback1 to _internalCallbackOnClick, which forwards them to the model.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;

/**
 * Implements the callback Listener so that the single click callback built in the constructor can
 * call back into this binding.
 */
public class ItemMaterialStickerChildModelBindingImpl extends ItemMaterialStickerChildModelBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no extra views looked up
     * only by id, so mapBindings works from the tagged views alone.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * These bound views have no public field; mboundView4's visibility follows hasNew and
     * mboundView5's follows the loading flag computed in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Created once in the constructor and attached to the root layout, and it reads the model only
     * when a click happens instead of capturing it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMaterialStickerChildModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots, one per bound view, and the private
        // constructor reads the slots at the indexes its casts use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMaterialStickerChildModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching the registration ids 0 to 8 used in
        // executeBindings and onFieldChange; slots 3, 1, 7, 6 and 2 become the base class's public
        // view fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Each view's tag is cleared once the view has been picked out of the bindings array.
        this.imageSelect.setTag(null);
        this.itemMaterialStickerChildIcon.setTag(null);
        this.itemMaterialStickerChildInfo.setTag(null);
        this.itemMaterialStickerChildName.setTag(null);
        this.itemModelChildModelCollectBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so that the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; without it the views would keep their layout
        // defaults until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every update mask in executeBindings includes it, so
                // a full pass rewrites every view; this assignment also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; this layout has no child bindings
            // that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted, the same id that setItemStickerChildModel reports
        // through notifyPropertyChanged; any other id returns false so the caller knows the
        // variable was not set here.
        if (50 == variableId) {
            // An object that is not a MaterialStickerChildItemModel makes this cast throw a
            // ClassCastException.
            setItemStickerChildModel((com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemStickerChildModel(@Nullable com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel ItemStickerChildModel) {
        // The field is written before the lock is taken. Bit 0x200 is in every update mask, so the
        // next pass re-reads and re-registers every field of the new model, or resets every view
        // to its default when the model is null.
        this.mItemStickerChildModel = ItemStickerChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        // Schedules executeBindings so that the bit set above is applied to the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so case n handles the
        // observable registered as n in executeBindings, and each cast depends on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStickerChildModelAttrField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemStickerChildModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemStickerChildModelField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity>) object, fieldId);
            case 3 :
                return onChangeItemStickerChildModelModelInt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemStickerChildModelHasNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemStickerChildModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemStickerChildModelHasLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemStickerChildModelIsTwoInch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemStickerChildModelConnerField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeItemStickerChildModelAttrField(androidx.databinding.ObservableField<java.lang.String> ItemStickerChildModelAttrField, int fieldId) {
        // ObservableField reports a set as property id 0, so only that id marks bit 0x1; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity> ItemStickerChildModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelModelInt(androidx.databinding.ObservableField<java.lang.Integer> ItemStickerChildModelModelInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelHasNew(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelHasNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelHasLoad(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelHasLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 appears only in mask 0x6c0, so a hasLoad change recomputes the
                    // loading icon's visibility but leaves the info text's visibility, which is
                    // under 0x680, untouched.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelIsTwoInch(androidx.databinding.ObservableField<java.lang.Boolean> ItemStickerChildModelIsTwoInch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStickerChildModelConnerField(androidx.databinding.ObservableField<java.lang.Integer> ItemStickerChildModelConnerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 falls in mask 0x704, so a new corner value redraws the cover image
                    // without the name being re-read.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step below works on the same model even if the setter runs in the
        // meantime.
        MaterialStickerChildItemModel itemStickerChildModel = mItemStickerChildModel;
        java.lang.String attrFieldGet = null;
        ElementReqTypeEntity fieldGet = null;
        java.lang.Boolean hasLoadGet = null;
        ObservableField<java.lang.String> itemStickerChildModelAttrField = null;
        ObservableField<java.lang.Boolean> itemStickerChildModelShowSearch = null;
        boolean itemStickerChildModelShowSearchGet = false;
        ObservableField<ElementReqTypeEntity> itemStickerChildModelField = null;
        int itemStickerChildModelModelIntGet = 0;
        ObservableField<java.lang.Integer> itemStickerChildModelConnerField = null;
        java.lang.String entityGetName = null;
        int connerFieldGet = 0;
        java.lang.String entityGetCoverUrl = null;
        ObservableField<java.lang.Integer> itemStickerChildModelModelInt = null;
        ObservableField<java.lang.Boolean> itemStickerChildModelHasNew = null;
        java.lang.Boolean itemStickerChildModelHasNewGet = null;
        boolean itemStickerChildModelSelectGet = false;
        ObservableField<java.lang.Boolean> itemStickerChildModelSelect = null;
        ObservableField<java.lang.Boolean> itemStickerChildModelHasLoad = null;
        ObservableField<java.lang.Boolean> itemStickerChildModelIsTwoInch = null;
        boolean itemStickerChildModelIsTwoInchGet = false;
        // the loading icon shows only on non-two-inch items that have not finished loading
        boolean loadIconVisible = false;
        BindingCommand collectCommand = null;

        // 0x7ff covers all eleven bits, so any pending change leads into the reads, while each
        // view write after this block still runs only under its own mask.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask joins one field's bit with 0x200 and 0x400; for example, 0x601 matches
            // when attrField changed, when the model was replaced, or when everything was
            // invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read itemStickerChildModel.attrField
                    if (itemStickerChildModel != null) {
                        itemStickerChildModelAttrField = itemStickerChildModel.attrField;
                    }
                    // Registering the current observable, or null when there is no model, moves
                    // the change listener to whatever attrField is now, so a later set on it marks
                    // bit 0x1.
                    updateRegistration(0, itemStickerChildModelAttrField);

                    // read itemStickerChildModel.attrField.get()
                    if (itemStickerChildModelAttrField != null) {
                        attrFieldGet = itemStickerChildModelAttrField.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read itemStickerChildModel.showSearch
                    if (itemStickerChildModel != null) {
                        itemStickerChildModelShowSearch = itemStickerChildModel.showSearch;
                    }
                    updateRegistration(1, itemStickerChildModelShowSearch);

                    // read itemStickerChildModel.showSearch.get()
                    java.lang.Boolean showSearchGet = null;
                    if (itemStickerChildModelShowSearch != null) {
                        showSearchGet = itemStickerChildModelShowSearch.get();
                    }
                    // A null model, a null showSearch or a null value each give false here, which
                    // hides imageSelect.
                    itemStickerChildModelShowSearchGet = showSearchGet != null ? showSearchGet : false;
            }
            if ((dirtyFlags & 0x704L) != 0) {

                    // read itemStickerChildModel.field
                    // read itemStickerChildModel.connerField
                    if (itemStickerChildModel != null) {
                        itemStickerChildModelField = itemStickerChildModel.field;
                        itemStickerChildModelConnerField = itemStickerChildModel.connerField;
                    }
                    updateRegistration(2, itemStickerChildModelField);
                    // field and connerField are read together because the cover image call near
                    // the end needs both the URL and the corner value.
                    updateRegistration(8, itemStickerChildModelConnerField);

                    // read itemStickerChildModel.field.get()
                    if (itemStickerChildModelField != null) {
                        fieldGet = itemStickerChildModelField.get();
                    }
                    // read itemStickerChildModel.connerField.get()
                    connerFieldGet = ViewDataBinding.safeUnbox(itemStickerChildModelConnerField != null ? itemStickerChildModelConnerField.get() : null);

                    if (fieldGet != null) {
                        // read itemStickerChildModel.field.get().getCoverUrl()
                        entityGetCoverUrl = fieldGet.getCoverUrl();
                    }

                    // Worked case: if only connerField changed, the flags are 0x100, so the outer
                    // mask 0x704 matches but 0x604 does not, and the name is neither read nor
                    // written, leaving the name view's text as it was.
                    if ((dirtyFlags & 0x604L) != 0) {

                            if (fieldGet != null) {
                                // read itemStickerChildModel.field.get().getName()
                                entityGetName = fieldGet.getName();
                            }
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read itemStickerChildModel.modelInt
                    if (itemStickerChildModel != null) {
                        itemStickerChildModelModelInt = itemStickerChildModel.modelInt;
                    }
                    updateRegistration(3, itemStickerChildModelModelInt);

                    // read itemStickerChildModel.modelInt.get()
                    itemStickerChildModelModelIntGet = ViewDataBinding.safeUnbox(itemStickerChildModelModelInt != null ? itemStickerChildModelModelInt.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read itemStickerChildModel.hasNew
                    if (itemStickerChildModel != null) {
                        itemStickerChildModelHasNew = itemStickerChildModel.hasNew;
                    }
                    updateRegistration(4, itemStickerChildModelHasNew);

                    // read itemStickerChildModel.hasNew.get()
                    if (itemStickerChildModelHasNew != null) {
                        // Kept as a Boolean rather than unboxed, so a null hasNew is passed on to
                        // isVisible as null.
                        itemStickerChildModelHasNewGet = itemStickerChildModelHasNew.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read itemStickerChildModel.select
                    if (itemStickerChildModel != null) {
                        itemStickerChildModelSelect = itemStickerChildModel.select;
                    }
                    updateRegistration(5, itemStickerChildModelSelect);

                    // read itemStickerChildModel.select.get()
                    itemStickerChildModelSelectGet = ViewDataBinding.safeUnbox(itemStickerChildModelSelect != null ? itemStickerChildModelSelect.get() : null);
            }
            if ((dirtyFlags & 0x6c0L) != 0) {

                    // read itemStickerChildModel.isTwoInch
                    if (itemStickerChildModel != null) {
                        itemStickerChildModelIsTwoInch = itemStickerChildModel.isTwoInch;
                    }
                    updateRegistration(7, itemStickerChildModelIsTwoInch);

                    // read itemStickerChildModel.isTwoInch.get()
                    itemStickerChildModelIsTwoInchGet = ViewDataBinding.safeUnbox(itemStickerChildModelIsTwoInch != null ? itemStickerChildModelIsTwoInch.get() : null);

                    // When isTwoInch is true, hasLoad is neither read nor registered here and
                    // loadIconVisible stays false.
                    if (!itemStickerChildModelIsTwoInchGet) {

                            // read itemStickerChildModel.hasLoad
                            if (itemStickerChildModel != null) {
                                itemStickerChildModelHasLoad = itemStickerChildModel.hasLoad;
                            }
                            updateRegistration(6, itemStickerChildModelHasLoad);

                            // read itemStickerChildModel.hasLoad.get()
                            if (itemStickerChildModelHasLoad != null) {
                                hasLoadGet = itemStickerChildModelHasLoad.get();
                            }
                            // safeUnbox maps a null hasLoad to false, so with isTwoInch false and
                            // hasLoad unset the icon is visible; a hasLoad of true hides it.
                            loadIconVisible = !ViewDataBinding.safeUnbox(hasLoadGet);
                    }
            }
            // collect is a plain BindingCommand, not an observable, so nothing is registered for
            // it and only a new model or a full invalidation picks up a replaced command.
            if ((dirtyFlags & 0x600L) != 0) {

                    // read itemStickerChildModel.collect
                    if (itemStickerChildModel != null) {
                        collectCommand = itemStickerChildModel.collect;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // imageSelect takes its visibility from showSearch and its picture from select, each
            // under its own mask, so either one can be updated alone.
            ViewAdapter.isVisible(this.imageSelect, itemStickerChildModelShowSearchGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // A select value of true picks the selected collect icon resource, and a false or null
            // value picks the unselected one.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageSelect, itemStickerChildModelSelectGet ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect, 0);
        }
        if ((dirtyFlags & 0x704L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.itemMaterialStickerChildIcon, entityGetCoverUrl, 0, connerFieldGet, false);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The info text shows only for two-inch items, the reverse of the loading icon rule.
            ViewAdapter.isVisible(this.itemMaterialStickerChildInfo, itemStickerChildModelIsTwoInchGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.itemMaterialStickerChildInfo, attrFieldGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // modelInt is used directly as a color int, so a null value becomes 0, which as an
            // ARGB color is fully transparent.
            this.itemMaterialStickerChildInfo.setTextColor(itemStickerChildModelModelIntGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.itemMaterialStickerChildName, entityGetName);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.itemModelChildModelCollectBtn, collectCommand, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Set only on the 0x400 full invalidation, because this listener never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            ViewAdapter.isVisible(this.mboundView4, itemStickerChildModelHasNewGet);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

            ViewAdapter.isVisible(this.mboundView5, loadIconVisible);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback; the model is read at click
     * time, and a click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemStickerChildModel
        com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel itemStickerChildModel = mItemStickerChildModel;
        // itemStickerChildModel != null
        boolean itemStickerChildModelJavaLangObjectNull = false;



        itemStickerChildModelJavaLangObjectNull = (itemStickerChildModel) != (null);
        if (itemStickerChildModelJavaLangObjectNull) {

            itemStickerChildModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStickerChildModel.attrField
        flag 1 (0x2L): itemStickerChildModel.showSearch
        flag 2 (0x4L): itemStickerChildModel.field
        flag 3 (0x8L): itemStickerChildModel.modelInt
        flag 4 (0x10L): itemStickerChildModel.hasNew
        flag 5 (0x20L): itemStickerChildModel.select
        flag 6 (0x40L): itemStickerChildModel.hasLoad
        flag 7 (0x80L): itemStickerChildModel.isTwoInch
        flag 8 (0x100L): itemStickerChildModel.connerField
        flag 9 (0x200L): itemStickerChildModel
        flag 10 (0x400L): null
    flag mapping end*/
}
