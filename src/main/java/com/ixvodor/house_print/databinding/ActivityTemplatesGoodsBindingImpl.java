/*
 * Keeps the goods template screen's text fields and two check boxes in sync with the
 * ObservableField properties of a TemplatesGoodsViewModel. Each observed field owns one bit in
 * mDirtyFlags; a change notification sets that bit, and executeBindings later copies only the
 * flagged values into the views. Edits typed by the user flow the other way through the
 * InverseBindingListener fields, which write the text back into the model and so set the same bits
 * again. The text watchers that feed those listeners are attached only on the full-invalidation
 * pass that the constructor starts.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixvodor.house_print.R;

/**
 * Binds seven EditText views and two CheckBox views to goodsModel, reaching the views through
 * fields declared by ActivityTemplatesGoodsBinding.
 */
public class ActivityTemplatesGoodsBindingImpl extends ActivityTemplatesGoodsBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array (10, 11 and 12), so the constructor can still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.layout_print, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editContactandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the contact EditText's text into goodsModel.phone. Nothing is written when no
        // model is set or its phone field is null, so the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of goodsModel.phone.get()
            //         is goodsModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editContact);
            // localize variables for thread safety
            // goodsModel.phone
            androidx.databinding.ObservableField<java.lang.String> goodsModelPhone = null;
            // goodsModel != null
            boolean goodsModelJavaLangObjectNull = false;
            // goodsModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;



            // Reads mGoodsModel once into a local, so a concurrent setGoodsModel can't swap the
            // model between the null check and the write.
            goodsModelJavaLangObjectNull = (goodsModel) != (null);
            if (goodsModelJavaLangObjectNull) {


                goodsModelPhone = goodsModel.phone;

                if (goodsModelPhone != null) {
                    // set() notifies the field's observers, which reaches onFieldChange with local
                    // id 8 and schedules a rebind that writes the same text back to editContact.
                    goodsModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the id EditText's text into goodsModel.id under the same null rules as the contact
     * listener.
     */
    private InverseBindingListener editIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodsModel.id.get()
            //         is goodsModel.id.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editId);
            // localize variables for thread safety
            // goodsModel.id
            androidx.databinding.ObservableField<java.lang.String> goodsModelId = null;
            // goodsModel != null
            boolean goodsModelJavaLangObjectNull = false;
            // goodsModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;



            goodsModelJavaLangObjectNull = (goodsModel) != (null);
            if (goodsModelJavaLangObjectNull) {


                goodsModelId = goodsModel.id;

                if (goodsModelId != null) {
                    goodsModelId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the name EditText's text into goodsModel.name, skipping the write when the model or
     * the field is null.
     */
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodsModel.name.get()
            //         is goodsModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // goodsModel.name
            androidx.databinding.ObservableField<java.lang.String> goodsModelName = null;
            // goodsModel != null
            boolean goodsModelJavaLangObjectNull = false;
            // goodsModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;



            goodsModelJavaLangObjectNull = (goodsModel) != (null);
            if (goodsModelJavaLangObjectNull) {


                goodsModelName = goodsModel.name;

                if (goodsModelName != null) {
                    goodsModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editNotify's text into goodsModel.mark, so the view name and the model property
     * differ here.
     */
    private InverseBindingListener editNotifyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodsModel.mark.get()
            //         is goodsModel.mark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNotify);
            // localize variables for thread safety
            // goodsModel != null
            boolean goodsModelJavaLangObjectNull = false;
            // goodsModel.mark
            androidx.databinding.ObservableField<java.lang.String> goodsModelMark = null;
            // goodsModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;



            goodsModelJavaLangObjectNull = (goodsModel) != (null);
            if (goodsModelJavaLangObjectNull) {


                goodsModelMark = goodsModel.mark;

                if (goodsModelMark != null) {
                    goodsModelMark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editOderNum's text into goodsModel.mailId. Unlike the other listeners, it reads
     * goodsModel.mailId twice instead of holding it in a local.
     */
    private InverseBindingListener editOderNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodsModel.mailId.get()
            //         is goodsModel.mailId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editOderNum);
            // localize variables for thread safety
            // goodsModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;
            // goodsModel != null
            boolean goodsModelJavaLangObjectNull = false;
            // goodsModel.mailId != null
            boolean goodsModelMailIdJavaLangObjectNull = false;



            goodsModelJavaLangObjectNull = (goodsModel) != (null);
            if (goodsModelJavaLangObjectNull) {




                goodsModelMailIdJavaLangObjectNull = ((goodsModel.mailId)) != (null);
                if (goodsModelMailIdJavaLangObjectNull) {


                    goodsModel.mailId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the place EditText's text into goodsModel.place, skipping the write when the model or
     * the field is null.
     */
    private InverseBindingListener editPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodsModel.place.get()
            //         is goodsModel.place.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPlace);
            // localize variables for thread safety
            // goodsModel.place
            androidx.databinding.ObservableField<java.lang.String> goodsModelPlace = null;
            // goodsModel != null
            boolean goodsModelJavaLangObjectNull = false;
            // goodsModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;



            goodsModelJavaLangObjectNull = (goodsModel) != (null);
            if (goodsModelJavaLangObjectNull) {


                goodsModelPlace = goodsModel.place;

                if (goodsModelPlace != null) {
                    goodsModelPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the reason EditText's text into goodsModel.reason, skipping the write when the model
     * or the field is null.
     */
    private InverseBindingListener editReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of goodsModel.reason.get()
            //         is goodsModel.reason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editReason);
            // localize variables for thread safety
            // goodsModel != null
            boolean goodsModelJavaLangObjectNull = false;
            // goodsModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;
            // goodsModel.reason
            androidx.databinding.ObservableField<java.lang.String> goodsModelReason = null;



            goodsModelJavaLangObjectNull = (goodsModel) != (null);
            if (goodsModelJavaLangObjectNull) {


                goodsModelReason = goodsModel.reason;

                if (goodsModelReason != null) {
                    goodsModelReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending updates; see the flag mapping at the end of the class. It starts with
     * every bit set, and the constructor's invalidateAll then replaces that with 0x400.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view into a 13-slot array. Slots 0 to 9 come from views that
     * carry binding expressions, and slots 10 to 12 come from sViewsWithIds.
     */
    public ActivityTemplatesGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTemplatesGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this class registers, local ids 0 to 8 in
        // onFieldChange. The array slots must line up with the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.ixvodor.house_print.editor.sc.widget.GoodsContentView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags that mapBindings relied on to find these views, so the views are free
        // for other uses.
        this.editContact.setTag(null);
        this.editId.setTag(null);
        this.editName.setTag(null);
        this.editNotify.setTag(null);
        this.editOderNum.setTag(null);
        this.editPlace.setTag(null);
        this.editReason.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBack.setTag(null);
        this.radioChange.setTag(null);
        // Tags the root with this binding, which is what lets a bind call on the same view find
        // this instance.
        setRootTag(root);
        // Schedules the first executeBindings, which sets all texts and check states and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits. That is enough because
                // every mask tested in executeBindings includes 0x400, so each block still runs.
                mDirtyFlags = 0x400L;
        }
        // Posts a rebind instead of binding at once, so several changes in a row collapse into one
        // executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x400 before the first bind, means the views still lag
            // the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the variable id this class also passes to notifyPropertyChanged. Any other id is
        // rejected, and setVariable then returns false.
        if (33 == variableId) {
            setGoodsModel((com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsModel(@Nullable com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel GoodsModel) {
        this.mGoodsModel = GoodsModel;
        synchronized(this) {
            // Bit 0x200 is part of every field mask, so a new model, or null, makes
            // executeBindings re-read and re-register all nine fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its goodsModel variable changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field. For example, a change
        // on goodsModel.reason arrives as id 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsModelReturnChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGoodsModelPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsModelMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoodsModelMailId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGoodsModelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGoodsModelReturnGoods((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeGoodsModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGoodsModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGoodsModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 8 aren't registered by this class, so no rebind is requested.
        return false;
    }
    private boolean onChangeGoodsModelReturnChange(androidx.databinding.ObservableField<java.lang.Boolean> GoodsModelReturnChange, int fieldId) {
        // An ObservableField reports a change of its own value with field id 0; other ids leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }
    /**
     * Place is local id 1, bit 0x2.
     */
    private boolean onChangeGoodsModelPlace(androidx.databinding.ObservableField<java.lang.String> GoodsModelPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mark is local id 2, bit 0x4, and feeds editNotify.
     */
    private boolean onChangeGoodsModelMark(androidx.databinding.ObservableField<java.lang.String> GoodsModelMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * MailId is local id 3, bit 0x8, and feeds editOderNum.
     */
    private boolean onChangeGoodsModelMailId(androidx.databinding.ObservableField<java.lang.String> GoodsModelMailId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reason is local id 4, bit 0x10.
     */
    private boolean onChangeGoodsModelReason(androidx.databinding.ObservableField<java.lang.String> GoodsModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ReturnGoods is local id 5, bit 0x20, and feeds the radioBack check box.
     */
    private boolean onChangeGoodsModelReturnGoods(androidx.databinding.ObservableField<java.lang.Boolean> GoodsModelReturnGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name is local id 6, bit 0x40.
     */
    private boolean onChangeGoodsModelName(androidx.databinding.ObservableField<java.lang.String> GoodsModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id is local id 7, bit 0x80.
     */
    private boolean onChangeGoodsModelId(androidx.databinding.ObservableField<java.lang.String> GoodsModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone is local id 8, bit 0x100, and feeds editContact.
     */
    private boolean onChangeGoodsModelPhone(androidx.databinding.ObservableField<java.lang.String> GoodsModelPhone, int fieldId) {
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
        // The flags are taken and cleared under the lock before any view is touched. A change that
        // arrives mid-pass, for example from a text watcher, sets fresh bits and gets its own
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsModelPlaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsModelPlace = null;
        java.lang.String goodsModelMarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsModelMark = null;
        boolean goodsModelReturnGoodsGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> goodsModelReturnGoods = null;
        java.lang.String goodsModelReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsModelReason = null;
        java.lang.String goodsModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsModelName = null;
        // The model is read once so every block in this pass sees the same instance.
        com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesGoodsViewModel goodsModel = mGoodsModel;
        java.lang.String goodsModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsModelPhone = null;
        boolean goodsModelReturnChangeGet = false;
        java.lang.String goodsModelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsModelId = null;
        java.lang.String goodsModelMailIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsModelMailId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> goodsModelReturnChange = null;

        // 0x7ff covers bits 0 to 10. With no bit set, no model values are read, and the view
        // blocks below are skipped as well, since every mask they test lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 is 0x400 (full refresh), 0x200 (new model) and 0x1 (returnChange
            // changed). Any one of them re-reads returnChange. The other blocks follow the same
            // pattern, with their own field bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.returnChange
                        goodsModelReturnChange = goodsModel.returnChange;
                    }
                    // Starts listening to the field under local id 0, replacing any listener held
                    // on a previous model's field. A null field leaves id 0 unobserved.
                    updateRegistration(0, goodsModelReturnChange);


                    java.lang.Boolean goodsModelReturnChangeBoxed = null;
                    if (goodsModelReturnChange != null) {
                        // read goodsModel.returnChange.get()
                        goodsModelReturnChangeBoxed = goodsModelReturnChange.get();
                    }
                    // a missing value counts as unchecked
                    if (goodsModelReturnChangeBoxed != null) {
                        goodsModelReturnChangeGet = goodsModelReturnChangeBoxed;
                    }
            }
            // Place block: bit 0x2. A null model or field leaves the text null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.place
                        goodsModelPlace = goodsModel.place;
                    }
                    updateRegistration(1, goodsModelPlace);


                    if (goodsModelPlace != null) {
                        // read goodsModel.place.get()
                        goodsModelPlaceGet = goodsModelPlace.get();
                    }
            }
            // Mark block: bit 0x4.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.mark
                        goodsModelMark = goodsModel.mark;
                    }
                    updateRegistration(2, goodsModelMark);


                    if (goodsModelMark != null) {
                        // read goodsModel.mark.get()
                        goodsModelMarkGet = goodsModelMark.get();
                    }
            }
            // MailId block: bit 0x8.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.mailId
                        goodsModelMailId = goodsModel.mailId;
                    }
                    updateRegistration(3, goodsModelMailId);


                    if (goodsModelMailId != null) {
                        // read goodsModel.mailId.get()
                        goodsModelMailIdGet = goodsModelMailId.get();
                    }
            }
            // Reason block: bit 0x10.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.reason
                        goodsModelReason = goodsModel.reason;
                    }
                    updateRegistration(4, goodsModelReason);


                    if (goodsModelReason != null) {
                        // read goodsModel.reason.get()
                        goodsModelReasonGet = goodsModelReason.get();
                    }
            }
            // ReturnGoods block: bit 0x20. The result is unboxed with the same missing-value rule
            // as returnChange.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.returnGoods
                        goodsModelReturnGoods = goodsModel.returnGoods;
                    }
                    updateRegistration(5, goodsModelReturnGoods);


                    java.lang.Boolean goodsModelReturnGoodsBoxed = null;
                    if (goodsModelReturnGoods != null) {
                        // read goodsModel.returnGoods.get()
                        goodsModelReturnGoodsBoxed = goodsModelReturnGoods.get();
                    }
                    // a missing value counts as unchecked
                    if (goodsModelReturnGoodsBoxed != null) {
                        goodsModelReturnGoodsGet = goodsModelReturnGoodsBoxed;
                    }
            }
            // Name block: bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.name
                        goodsModelName = goodsModel.name;
                    }
                    updateRegistration(6, goodsModelName);


                    if (goodsModelName != null) {
                        // read goodsModel.name.get()
                        goodsModelNameGet = goodsModelName.get();
                    }
            }
            // Id block: bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.id
                        goodsModelId = goodsModel.id;
                    }
                    updateRegistration(7, goodsModelId);


                    if (goodsModelId != null) {
                        // read goodsModel.id.get()
                        goodsModelIdGet = goodsModelId.get();
                    }
            }
            // Phone block: bit 0x100. 0x700 is 0x400, 0x200 and 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (goodsModel != null) {
                        // read goodsModel.phone
                        goodsModelPhone = goodsModel.phone;
                    }
                    updateRegistration(8, goodsModelPhone);


                    if (goodsModelPhone != null) {
                        // read goodsModel.phone.get()
                        goodsModelPhoneGet = goodsModelPhone.get();
                    }
            }
        }
        // The adapter compares against the view's current text before setting it, so echoing a
        // just-typed value back doesn't reset the field.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContact, goodsModelPhoneGet);
        }
        // Watchers are attached only on a 0x400 pass, so setGoodsModel alone never adds them. Each
        // watcher calls only its inverse listener, which then reads whatever mGoodsModel is
        // current.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNotify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNotifyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editOderNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editOderNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editReasonandroidTextAttrChanged);
        }
        // The texts are written per field, so an update to one property leaves the other EditTexts
        // alone.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editId, goodsModelIdGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, goodsModelNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNotify, goodsModelMarkGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOderNum, goodsModelMailIdGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPlace, goodsModelPlaceGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editReason, goodsModelReasonGet);
        }
        // The checked state flows only from the model to the view. No listener here writes a
        // user's click back to returnGoods or returnChange.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBack, goodsModelReturnGoodsGet);
        }
        // radioChange follows returnChange. When no model is set, it shows as unchecked.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioChange, goodsModelReturnChangeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodsModel.returnChange
        flag 1 (0x2L): goodsModel.place
        flag 2 (0x4L): goodsModel.mark
        flag 3 (0x8L): goodsModel.mailId
        flag 4 (0x10L): goodsModel.reason
        flag 5 (0x20L): goodsModel.returnGoods
        flag 6 (0x40L): goodsModel.name
        flag 7 (0x80L): goodsModel.id
        flag 8 (0x100L): goodsModel.phone
        flag 9 (0x200L): goodsModel
        flag 10 (0x400L): null
    flag mapping end*/
}
