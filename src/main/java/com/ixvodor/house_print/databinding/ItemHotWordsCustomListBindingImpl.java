/*
 * Binds one editable entry of a custom hot-words list to an ItemHotWordsCustomListSetViewModel. A
 * name label and a name EditText are shown or hidden by the edit flag, and integer fields set the
 * background, check image and text colour. The model's click, swipe, editor-action and text-change
 * commands are attached, and the bean's name goes into both text views. Six observed sources, five
 * ObservableFields plus the HotListBean inside beanField, each raise one bit of a nine-bit mask in
 * mDirtyFlags; setModel and invalidateAll raise the others. executeBindings copies and clears that
 * mask and updates only the matching views, while an inverse listener writes text typed into the
 * EditText back into the bean's name.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

public class ItemHotWordsCustomListBindingImpl extends ItemHotWordsCustomListBinding {

    /**
     * Both null because the layout has no included layouts and no extra id-only views, so
     * mapBindings looks only for the tagged views.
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
    private final RelativeLayout mboundView0;
    /**
     * Swipe container; its swiping is switched by the negated edit flag in executeBindings.
     */
    @NonNull
    private final SwipeMenuLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemWordsListSetNameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the name EditText once executeBindings has installed this
        // listener as its text watcher, and copies the current text into the bean's name.
        @Override
        public void onChange() {
            // Inverse of model.beanField.get().name
            //         is model.beanField.get().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(itemWordsListSetNameEt);
            // localize variables for thread safety
            // model.beanField.get()
            com.ixvodor.house_print.widget.base_widget.bean.HotListBean modelBeanFieldGet = null;
            // model
            com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel model = mModel;
            // model.beanField
            androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean> modelBeanField = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.beanField != null
            boolean modelBeanFieldJavaLangObjectNull = false;
            // model.beanField.get() != null
            boolean modelBeanFieldGetJavaLangObjectNull = false;



            // Each link of model.beanField.get() is checked in turn; if any is null, the typed
            // text is dropped and nothing is written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBeanField = model.beanField;

                modelBeanFieldJavaLangObjectNull = (modelBeanField) != (null);
                if (modelBeanFieldJavaLangObjectNull) {


                    modelBeanFieldGet = modelBeanField.get();

                    modelBeanFieldGetJavaLangObjectNull = (modelBeanFieldGet) != (null);
                    if (modelBeanFieldGetJavaLangObjectNull) {


                        // Only the bean changes here; the views show the name again on the next
                        // pass that finds a bit of mask 0x1e2 set.
                        modelBeanFieldGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ItemHotWordsCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9 tagged views, indexed 0 to 8. Indexes 3 and 7 become the
        // public fields from the base class, and the rest become the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHotWordsCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.hotWordsCustomListSelect.setTag(null);
        this.itemWordsListSetNameEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts at 0x100, a bit every mask in executeBindings includes. The first pass therefore
        // fills all views and also installs the length limit and text watcher, which only this bit
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, because 0x100 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x100L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 83 is accepted; other ids return false and change nothing.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel Model) {
        // The model itself is not observed; its fields are registered in executeBindings. Flag
        // 0x40 is in every mask there except the bare 0x100 one, so a new model refreshes
        // everything except the watcher and the length limit.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that property 83 changed, before the rebind.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text colour, 1 the bean itself,
        // 2 check image, 3 edit flag, 4 background, 5 beanField.
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemNameTextColorField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBeanFieldGet((com.ixvodor.house_print.widget.base_widget.bean.HotListBean) object, fieldId);
            case 2 :
                return onChangeModelCheckRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelIsEditField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelItemBgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelBeanField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemNameTextColorField(androidx.databinding.ObservableField<java.lang.Integer> ModelItemNameTextColorField, int fieldId) {
        // Only field id 0, the id ObservableField.set reports, counts; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanFieldGet(com.ixvodor.house_print.widget.base_widget.bean.HotListBean ModelBeanFieldGet, int fieldId) {
        // Id 0 sets 0x2 and id 88 sets 0x80, the bit the flag list gives to getName(). Both bits
        // lie in mask 0x1e2, which re-reads the name and writes it to both text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckRes(androidx.databinding.ObservableField<java.lang.Integer> ModelCheckRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEditField(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEditField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemBgResField(androidx.databinding.ObservableField<java.lang.Integer> ModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean> ModelBeanField, int fieldId) {
        // The same id 88 arriving through beanField also raises 0x80, so either source leads to
        // the name block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that lands during this pass sets new
        // bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.hot.custom.ItemHotWordsCustomListSetViewModel model = mModel;
        com.company.base_library.binding.command.BindingCommand<java.lang.Integer> modelOnActionCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> modelOnSelectCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> modelOnDeleteCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.String> modelOnTextChange = null;
        com.company.base_library.binding.command.BindingCommand<com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout> modelOnSwipeCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> modelOnInputCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelItemNameTextColorField = null;
        java.lang.Integer modelItemNameTextColorFieldGet = null;
        int modelItemNameTextColorFieldGetJavaLangIntegerValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelCheckRes = null;
        java.lang.Integer modelCheckResGet = null;
        int modelCheckResGetJavaLangIntegerValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsEditField = null;
        java.lang.Boolean modelIsEditFieldGet = null;
        boolean modelIsEditFieldGetJavaLangBooleanValue = false;
        boolean notModelIsEditFieldGet = false;
        boolean notModelIsEditFieldGetJavaLangBooleanValue = false;
        androidx.databinding.ObservableField<java.lang.Integer> modelItemBgResField = null;
        java.lang.Integer modelItemBgResFieldGet = null;
        int modelItemBgResFieldGetJavaLangIntegerValue = 0;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean> modelBeanField = null;
        com.ixvodor.house_print.widget.base_widget.bean.HotListBean modelBeanFieldGet = null;
        java.lang.String modelBeanFieldGetName = null;

        // 0x1ff covers all nine flags; with none set, no model value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The six commands are plain fields with no observer, so only a new model (0x40) or a
            // full refresh (0x100) re-reads them.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (model != null) {
                        // read model.onActionCommand
                        modelOnActionCommand = model.onActionCommand;
                        // read model.onSelectCommand
                        modelOnSelectCommand = model.onSelectCommand;
                        // read model.onDeleteCommand
                        modelOnDeleteCommand = model.onDeleteCommand;
                        // read model.onTextChange
                        modelOnTextChange = model.onTextChange;
                        // read model.onSwipeCommand
                        modelOnSwipeCommand = model.onSwipeCommand;
                        // read model.onInputCommand
                        modelOnInputCommand = model.onInputCommand;
                    }
            }
            // 0x141 means a full refresh, a new model, or a colour field change. Example: only the
            // colour field set gives mask 0x1. Since 0x1 & 0x141 = 0x1, this block runs, while 0x1
            // & 0x144 = 0 skips the check image.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.itemNameTextColorField
                        modelItemNameTextColorField = model.itemNameTextColorField;
                    }
                    // Called even with a null field, so slot 0 always follows the current model's
                    // field and lets go of a replaced one.
                    updateRegistration(0, modelItemNameTextColorField);


                    // The Integer read here is unboxed below with safeUnbox, which gives 0 for
                    // null, so a missing model or empty field yields colour 0.
                    if (modelItemNameTextColorField != null) {
                        // read model.itemNameTextColorField.get()
                        modelItemNameTextColorFieldGet = modelItemNameTextColorField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.itemNameTextColorField.get())
                    modelItemNameTextColorFieldGetJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(modelItemNameTextColorFieldGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (model != null) {
                        // read model.checkRes
                        modelCheckRes = model.checkRes;
                    }
                    updateRegistration(2, modelCheckRes);


                    if (modelCheckRes != null) {
                        // read model.checkRes.get()
                        modelCheckResGet = modelCheckRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.checkRes.get())
                    modelCheckResGetJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckResGet);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (model != null) {
                        // read model.isEditField
                        modelIsEditField = model.isEditField;
                    }
                    updateRegistration(3, modelIsEditField);


                    // safeUnbox turns a null Boolean into false, so the negation and the swipe
                    // switch treat a missing flag as not editing.
                    if (modelIsEditField != null) {
                        // read model.isEditField.get()
                        modelIsEditFieldGet = modelIsEditField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEditField.get())
                    modelIsEditFieldGetJavaLangBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEditFieldGet);
                    // read !model.isEditField.get()
                    notModelIsEditFieldGet = !modelIsEditFieldGetJavaLangBooleanValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!model.isEditField.get())
                    notModelIsEditFieldGetJavaLangBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notModelIsEditFieldGet));
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (model != null) {
                        // read model.itemBgResField
                        modelItemBgResField = model.itemBgResField;
                    }
                    updateRegistration(4, modelItemBgResField);


                    if (modelItemBgResField != null) {
                        // read model.itemBgResField.get()
                        modelItemBgResFieldGet = modelItemBgResField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.itemBgResField.get())
                    modelItemBgResFieldGetJavaLangIntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(modelItemBgResFieldGet);
            }
            // 0x1e2 combines a full refresh, a new model, a beanField change, a bean change and
            // the name bit. beanField is registered first and then the bean taken from it, so a
            // swapped bean moves the slot 1 listener onto the new one.
            if ((dirtyFlags & 0x1e2L) != 0) {

                    if (model != null) {
                        // read model.beanField
                        modelBeanField = model.beanField;
                    }
                    updateRegistration(5, modelBeanField);


                    if (modelBeanField != null) {
                        // read model.beanField.get()
                        modelBeanFieldGet = modelBeanField.get();
                    }
                    // Registers on the bean itself, or clears slot 1 when beanField holds no bean.
                    updateRegistration(1, modelBeanFieldGet);


                    if (modelBeanFieldGet != null) {
                        // read model.beanField.get().getName()
                        modelBeanFieldGetName = modelBeanFieldGet.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x148L) != 0) {

            // The select area and label receive the negated flag and the EditText receives the
            // flag itself, so a non-null flag always puts them on opposite sides. Swiping on
            // mboundView1 is enabled only when the flag is false or missing.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.hotWordsCustomListSelect, notModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetNameEt, modelIsEditFieldGet);
            // Receives the unboxed flag, so a null flag arrives as false.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.requestClearEditTextFocus(this.itemWordsListSetNameEt, modelIsEditFieldGetJavaLangBooleanValue);
            this.mboundView1.setSwipeEnable(notModelIsEditFieldGetJavaLangBooleanValue);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, notModelIsEditFieldGet);
        }
        // Listeners are reattached only when the model is replaced or on a full refresh, because
        // the commands are not observed.
        if ((dirtyFlags & 0x140L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hotWordsCustomListSelect, modelOnSelectCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.itemWordsListSetNameEt, modelOnActionCommand);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextEmojiChangedListener(this.itemWordsListSetNameEt, false, modelOnTextChange);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView1, modelOnSwipeCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, modelOnInputCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, modelOnDeleteCommand, false);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {

            // The same name feeds both the EditText and the read-only label, keeping them in step
            // whichever one is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetNameEt, modelBeanFieldGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelBeanFieldGetName);
        }
        // Only on a full refresh: the length limit of 17 and the text watcher do not depend on the
        // model, so they are not applied again on each model or field change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.itemWordsListSetNameEt, 17);
            // The only callback this watcher sets is the inverse listener, which copies typed text
            // into the bean's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemWordsListSetNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemWordsListSetNameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // A null background field arrives here as 0 after safeUnbox.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView2, modelItemBgResFieldGetJavaLangIntegerValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView4, modelCheckResGetJavaLangIntegerValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Set directly on the TextView with the unboxed value, so a null colour field gives
            // setTextColor(0).
            this.mboundView6.setTextColor(modelItemNameTextColorFieldGetJavaLangIntegerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.itemNameTextColorField
        flag 1 (0x2L): model.beanField.get()
        flag 2 (0x4L): model.checkRes
        flag 3 (0x8L): model.isEditField
        flag 4 (0x10L): model.itemBgResField
        flag 5 (0x20L): model.beanField
        flag 6 (0x40L): model
        flag 7 (0x80L): model.beanField.get().getName()
        flag 8 (0x100L): null
    flag mapping end*/
}
