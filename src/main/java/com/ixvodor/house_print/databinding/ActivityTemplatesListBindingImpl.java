/*
 * Binds the templates list screen's views to a TemplatesListViewModel and a TemplatesListAdapter,
 * recording what changed as bits in mDirtyFlags. The setters and the two observed model fields
 * (the item list and the edit-input text) set bits and request a rebind. executeBindings then
 * takes and clears those bits under the object's lock and updates only the views whose inputs
 * changed. The edit field is two-way: the model text is pushed into it, and each edit flows back
 * into mEditInput through editItemandroidTextAttrChanged.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ActivityTemplatesListBindingImpl extends ActivityTemplatesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots 4 to 14 of the bindings array; slots 0 to 3 (root, list,
        // add text, edit field) are located by mapBindings from their tags and are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.image_left, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.text_save, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.layout_list_content, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.layout_dialog_title, 11);
        sViewsWithIds.put(R.id.image_close, 12);
        sViewsWithIds.put(R.id.text_print, 13);
        sViewsWithIds.put(R.id.text_input_num, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTemplatesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTemplatesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the model's observableList and slot 1 for
        // mEditInput, matching onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.editItem.setTag(null);
        this.layoutList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit, because 0x10 is part of every mask in
                // executeBindings (0x1f, 0x1d, 0x1a, 0x18 and 0x10). This one bit forces a full
                // rebind, including the one-time text watcher and layout manager.
                mDirtyFlags = 0x10L;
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
        // Routes by id: 3 goes to setAdapter and 61 to setListModel, the same ids those setters
        // pass to notifyPropertyChanged. Any other id returns false, and an object of the wrong
        // type for a known id fails the cast.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListAdapter) variable);
        }
        else if (61 == variableId) {
            setListModel((com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x1d mask, so a new adapter rebinds the RecyclerView
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setListModel(@Nullable com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListViewModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model re-reads its list, item binding, edit text
            // and click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel>) object, fieldId);
            case 1 :
                return onChangeListModelMEditInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel> ListModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelMEditInput(androidx.databinding.ObservableField<java.lang.String> ListModelMEditInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock, so a change that lands during this
            // pass sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.sc.ui.templates.adapter.TemplatesListAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel> listModelObservableList = null;
        com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListViewModel listModel = mListModel;
        java.lang.String listModelMEditInputGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel> listModelItemBinding = null;
        com.company.base_library.binding.command.BindingCommand listModelOnAddOrChange = null;
        androidx.databinding.ObservableField<java.lang.String> listModelMEditInput = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers the list (0x1), adapter (0x4), model (0x8) and setup (0x10) bits. For
            // example, after setAdapter alone dirtyFlags is 0x4: 0x4 & 0x1d is non-zero, so this
            // block runs, while 0x4 & 0x1a and 0x4 & 0x18 are zero, so the edit text and click
            // command are left alone.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (listModel != null) {
                    // read listModel.observableList
                    listModelObservableList = listModel.observableList;
                    // read listModel.itemBinding
                    listModelItemBinding = listModel.itemBinding;
                }
                // Moves observer slot 0 to the current list, or releases it when the model or list
                // is null, so later list changes reach onFieldChange.
                updateRegistration(0, listModelObservableList);
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                        if (listModel != null) {
                            // read listModel.mEditInput
                            listModelMEditInput = listModel.mEditInput;
                        }
                        // Slot 1 follows mEditInput the same way; with a null model the text stays
                        // null and setText below receives null.
                        updateRegistration(1, listModelMEditInput);


                        if (listModelMEditInput != null) {
                            // read listModel.mEditInput.get()
                            listModelMEditInputGet = listModelMEditInput.get();
                        }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (listModel != null) {
                        // read listModel.onAddOrChange
                        listModelOnAddOrChange = listModel.onAddOrChange;
                    }
            }
        }
        if ((0x1aL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editItem, listModelMEditInputGet);
        }
        // Only the 0x10 bit from invalidateAll reaches here, so the text watcher that drives the
        // inverse listener and the linear layout manager are installed once per invalidation, not
        // on every model change.
        if ((0x10L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editItem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editItemandroidTextAttrChanged);
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutList, listModelItemBinding, listModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textAdd, listModelOnAddOrChange, false);
        }
    }
    /**
     * Runs when the text watcher reports an edit: it reads editItem's text and stores it in
     * listModel.mEditInput, and drops the edit when the model or mEditInput is null. The store
     * fires slot 1 and sets bit 0x2, which schedules a setText of the same string back into
     * editItem.
     */
    private androidx.databinding.InverseBindingListener editItemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of listModel.mEditInput.get()
            //         is listModel.mEditInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editItem);
            // localize variables for thread safety
            // listModel != null
            boolean listModelJavaLangObjectNull = false;
            // listModel.mEditInput != null
            boolean listModelMEditInputJavaLangObjectNull = false;
            // listModel
            com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListViewModel listModel = mListModel;
            // listModel.mEditInput
            androidx.databinding.ObservableField<java.lang.String> listModelMEditInput = null;



            listModelJavaLangObjectNull = (listModel) != (null);
            if (listModelJavaLangObjectNull) {


                listModelMEditInput = listModel.mEditInput;

                listModelMEditInputJavaLangObjectNull = (listModelMEditInput) != (null);
                if (listModelMEditInputJavaLangObjectNull) {




                    listModelMEditInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel.observableList
        flag 1 (0x2L): listModel.mEditInput
        flag 2 (0x4L): adapter
        flag 3 (0x8L): listModel
        flag 4 (0x10L): null
    flag mapping end*/
}
