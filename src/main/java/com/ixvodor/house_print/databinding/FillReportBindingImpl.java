/*
 * Connects the report form's views to a FillReportProblmeVewModel and a FillImageAdapter so that
 * each model value reaches its view and each user edit reaches the model. The setters and the
 * observable-field callbacks set bits in a shared dirty mask. The base class then calls
 * executeBindings, which takes those bits and refreshes only the views whose inputs changed. Two
 * inverse listeners make both EditTexts two-way: what the user types is written back into the
 * model's ObservableFields, and that write triggers another refresh pass. Every access to the mask
 * happens under the object's own lock.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class FillReportBindingImpl extends FillReportBinding  {

    /**
     * No included layouts, so mapBindings receives null here and only looks for plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by resource id and placed at slots 6 and 7 of the bindings
        // array. Neither has a binding expression, so executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_scroll, 6);
        sViewsWithIds.put(R.id.text_input_num, 7);
    }
    // views
    @NonNull
    private final android.widget.EditText inputPhoneEmail;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the inputText EditText's text changes. It copies the current text into
        // fillReportModel.inputText. If the model or that field is null, the typed text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mFillReportModel.inputText.get()
            //         is mFillReportModel.inputText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // mFillReportModel != null
            boolean mFillReportModelJavaLangObjectNull = false;
            // mFillReportModel.inputText
            androidx.databinding.ObservableField<java.lang.String> mFillReportModelInputText = null;
            // mFillReportModel
            com.ixvodor.house_print.ui.problem.FillReportProblmeVewModel mFillReportModel = FillReportBindingImpl.this.mFillReportModel;

            mFillReportModelJavaLangObjectNull = (mFillReportModel) != (null);
            if (mFillReportModelJavaLangObjectNull) {

                mFillReportModelInputText = mFillReportModel.inputText;

                if (mFillReportModelInputText != null) {
                    // set() notifies local field 1, which marks 0x2 and rebinds.
                    // TextViewBindingAdapter.setText then finds the text is already equal and
                    // leaves it alone, so the round trip does not loop.
                    mFillReportModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPhoneEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back as the inputText listener, but it copies the inputPhoneEmail
        // EditText's text into inputPhoneEmailText. That write then reaches the binding through
        // local field 0 and flag 0x1.
        @Override
        public void onChange() {
            // Inverse of mFillReportModel.inputPhoneEmailText.get()
            //         is mFillReportModel.inputPhoneEmailText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhoneEmail);
            // localize variables for thread safety
            // mFillReportModel.inputPhoneEmailText
            androidx.databinding.ObservableField<java.lang.String> mFillReportModelInputPhoneEmailText = null;
            // mFillReportModel
            com.ixvodor.house_print.ui.problem.FillReportProblmeVewModel mFillReportModel = FillReportBindingImpl.this.mFillReportModel;
            // mFillReportModel != null
            boolean mFillReportModelJavaLangObjectNull = false;

            mFillReportModelJavaLangObjectNull = (mFillReportModel) != (null);
            if (mFillReportModelJavaLangObjectNull) {

                mFillReportModelInputPhoneEmailText = mFillReportModel.inputPhoneEmailText;

                if (mFillReportModelInputPhoneEmailText != null) {
                    mFillReportModelInputPhoneEmailText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Dirty Masks
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills an 8-slot array, indices 0 to 7, with the
     * views found by binding tag or through sViewsWithIds.
     */
    public FillReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FillReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives room for the observables registered under ids 0 to 3 in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used leaves each view's tag free for other uses.
        this.inputText.setTag(null);
        this.layoutButton.setTag(null);
        this.layoutGrid.setTag(null);
        this.layoutParent.setTag(null);
        this.inputPhoneEmail = (android.widget.EditText) bindings[2];
        this.inputPhoneEmail.setTag(null);
        this.textImageNum.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Replaces the starting mask of -1 with 0x40, so the first pass is a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit refreshes
                // all views and also installs the one-time watchers and grid setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is the only pending state, because this binding has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 24 to the model setter and id 3 to the adapter setter. Any other id returns false.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setFillReportModel((com.ixvodor.house_print.ui.problem.FillReportProblmeVewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.ui.problem.adapter.FillImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFillReportModel(@Nullable com.ixvodor.house_print.ui.problem.FillReportProblmeVewModel FillReportModel) {
        this.mFillReportModel = FillReportModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x74, 0x50, 0x51, 0x52 and 0x58, so a new model refreshes
            // every model-derived view. It does not repeat the 0x40-only watcher setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ixvodor.house_print.ui.problem.adapter.FillImageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 only appears in mask 0x74. For example, with dirtyFlags == 0x20, only the
            // RecyclerView adapter call and the list re-registration run.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true
     * tells the base class that a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFillReportModelInputPhoneEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFillReportModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFillReportModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel>) object, fieldId);
            case 3 :
                return onChangeFillReportModelMImageNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFillReportModelInputPhoneEmailText(androidx.databinding.ObservableField<java.lang.String> FillReportModelInputPhoneEmailText, int fieldId) {
        // ObservableField.set notifies with fieldId 0. Any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFillReportModelInputText(androidx.databinding.ObservableField<java.lang.String> FillReportModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFillReportModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel> FillReportModelObservableList, int fieldId) {
        // Any change to the list, such as an insert, removal or replacement, marks 0x4, so the
        // adapter call at the end of executeBindings runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFillReportModelMImageNum(androidx.databinding.ObservableField<java.lang.String> FillReportModelMImageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and resetting it in one locked step means a change that arrives during
        // this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fillReportModelInputPhoneEmailTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> fillReportModelInputPhoneEmailText = null;
        com.company.base_library.binding.command.BindingCommand fillReportModelOnSubmit = null;
        java.lang.String fillReportModelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> fillReportModelInputText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding fillReportModelItemBinding = null;
        java.lang.String fillReportModelMImageNumGet = null;
        // The model and adapter are read once, so the whole pass works from one consistent
        // snapshot even if a setter runs meanwhile.
        com.ixvodor.house_print.ui.problem.FillReportProblmeVewModel fillReportModel = mFillReportModel;
        androidx.databinding.ObservableField<java.lang.String> fillReportModelMImageNum = null;
        androidx.databinding.ObservableList<com.ixvodor.house_print.ui.problem.FillReportProblmeItemModel> fillReportModelObservableList = null;
        com.ixvodor.house_print.ui.problem.adapter.FillImageAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x74L) != 0) {

                        if (fillReportModel != null) {
                            // read fillReportModel.itemBinding
                            fillReportModelItemBinding = fillReportModel.itemBinding;
                            // read fillReportModel.observableList
                            fillReportModelObservableList = fillReportModel.observableList;
                        }
                        // This sits outside the null check on purpose: a null list unregisters
                        // slot 2, so a replaced model's old list stops triggering rebinds.
                        updateRegistration(2, fillReportModelObservableList);
                }
                // onSubmit is a plain field that nothing observes. It is re-read only when the
                // model is set or on a full pass, so a later reassignment inside the model goes
                // unseen.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (fillReportModel != null) {
                            // read fillReportModel.onSubmit
                            fillReportModelOnSubmit = fillReportModel.onSubmit;
                        }
                }
                // For example, typing in the phone/email field marks 0x1. Then 0x1 & 0x51 is
                // nonzero, and this block re-reads the field and re-registers slot 0.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (fillReportModel != null) {
                            // read fillReportModel.inputPhoneEmailText
                            fillReportModelInputPhoneEmailText = fillReportModel.inputPhoneEmailText;
                        }
                        updateRegistration(0, fillReportModelInputPhoneEmailText);


                        if (fillReportModelInputPhoneEmailText != null) {
                            // read fillReportModel.inputPhoneEmailText.get()
                            fillReportModelInputPhoneEmailTextGet = fillReportModelInputPhoneEmailText.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (fillReportModel != null) {
                            // read fillReportModel.inputText
                            fillReportModelInputText = fillReportModel.inputText;
                        }
                        updateRegistration(1, fillReportModelInputText);


                        if (fillReportModelInputText != null) {
                            // read fillReportModel.inputText.get()
                            fillReportModelInputTextGet = fillReportModelInputText.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (fillReportModel != null) {
                            // read fillReportModel.mImageNum
                            fillReportModelMImageNum = fillReportModel.mImageNum;
                        }
                        updateRegistration(3, fillReportModelMImageNum);


                        if (fillReportModelMImageNum != null) {
                            // read fillReportModel.mImageNum.get()
                            fillReportModelMImageNumGet = fillReportModelMImageNum.get();
                        }
                }
        }
        // If the model or its inputText is null, the text passed is null.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, fillReportModelInputTextGet);
        }
        // Mask 0x40 is set only by invalidateAll, so the watchers and the three-column grid layout
        // manager are installed once per invalidation rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutGrid, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutGrid, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.both(), 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Connects clicks on layoutButton to the model's onSubmit command. When the model is
            // null, null is passed.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutButton, fillReportModelOnSubmit, false);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Rebuilds the grid's adapter from itemBinding, the observable list and the supplied
            // FillImageAdapter. It is reached whenever the model, the adapter or the list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutGrid, fillReportModelItemBinding, fillReportModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneEmail, fillReportModelInputPhoneEmailTextGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Writes mImageNum directly with no equality check. The text is null when the model or
            // the field is null.
            this.textImageNum.setText(fillReportModelMImageNumGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fillReportModel.inputPhoneEmailText
        flag 1 (0x2L): fillReportModel.inputText
        flag 2 (0x4L): fillReportModel.observableList
        flag 3 (0x8L): fillReportModel.mImageNum
        flag 4 (0x10L): fillReportModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}
