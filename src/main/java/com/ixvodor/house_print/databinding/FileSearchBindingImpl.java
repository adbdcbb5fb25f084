/*
 * Keeps the file search screen in step with a FileSearchModel by watching its observableList and
 * visible fields. Each rebind feeds the text-change command to the search box, the list and
 * adapter to the RecyclerView, and the visibility flag to the list and the empty layout. Setters
 * and observable callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Listeners are swapped inside executeBindings, so a replaced model is observed only after the
 * next pass.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class FileSearchBindingImpl extends FileSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty image and text are looked up by id, in slots 4 and 5. Slots 1 to 3 are
        // not in this map; mapBindings fills them from the views' binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.image_empty, 4);
        sViewsWithIds.put(R.id.text_empty, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FileSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FileSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for fileSearchModel.observableList and slot
        // 1 for fileSearchModel.visible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixvodor.house_print.widget.base_widget.widget.SearchEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The three tagged views and the root have their binding tags cleared once they have been
        // captured.
        this.editSearch.setTag(null);
        this.layoutChildList.setTag(null);
        this.layoutEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so a full invalidation refreshes every view, including the layout and line
                // managers that nothing else sets.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 22 are the same ids the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (3 == variableId) {
            setAdapter((com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileChildAdapter) variable);
        }
        else if (22 == variableId) {
            setFileSearchModel((com.ixvodor.house_print.editor.sc.ui.docment.model.FileSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x1d, so a new adapter redoes only the RecyclerView
            // adapter binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFileSearchModel(@Nullable com.ixvodor.house_print.editor.sc.ui.docment.model.FileSearchModel FileSearchModel) {
        this.mFileSearchModel = FileSearchModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x1a and 0x1d, so replacing the model rereads all of its
            // fields and redoes the text listener, the visibility and the list adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFileSearchModelObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel>) object, fieldId);
            case 1 :
                return onChangeFileSearchModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileSearchModelObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel> FileSearchModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty with bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileSearchModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> FileSearchModelVisible, int fieldId) {
        // Same rule for the visible field, which sets bit 0x2.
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
            // Copying and zeroing under the lock means a change arriving during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileChildAdapter adapter = mAdapter;
        com.ixvodor.house_print.editor.sc.ui.docment.model.FileSearchModel fileSearchModel = mFileSearchModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel> fileSearchModelItemBinding = null;
        boolean fileSearchModelVisibleGetValue = false;
        androidx.databinding.ObservableList<com.ixvodor.house_print.editor.sc.ui.docment.model.ItemChildFileModel> fileSearchModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fileSearchModelVisible = null;
        com.company.base_library.binding.command.BindingCommand fileSearchModelChange = null;
        java.lang.Boolean fileSearchModelVisibleGet = null;

        // 0x1f is the union of all five bits; no model field is read unless at least one of them
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (fileSearchModel != null) {
                        // read fileSearchModel.change
                        fileSearchModelChange = fileSearchModel.change;
                    }
            }
            // 0x1d is 0x10, 0x8, 0x4 and 0x1, so the list and item binding are reread when the
            // list changes, when the model or adapter is replaced, or on full invalidation. With a
            // null model both stay null, and updateRegistration then drops the old list listener.
            if ((dirtyFlags & 0x1dL) != 0) {

                        if (fileSearchModel != null) {
                            // read fileSearchModel.observableList
                            fileSearchModelObservableList = fileSearchModel.observableList;
                            // read fileSearchModel.itemBinding
                            fileSearchModelItemBinding = fileSearchModel.itemBinding;
                        }
                        updateRegistration(0, fileSearchModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (fileSearchModel != null) {
                            // read fileSearchModel.visible
                            fileSearchModelVisible = fileSearchModel.visible;
                        }
                        // Registering here moves the listener from the previous visible field to
                        // the current one, so a later set on it reaches
                        // onChangeFileSearchModelVisible.
                        updateRegistration(1, fileSearchModelVisible);


                        if (fileSearchModelVisible != null) {
                            // read fileSearchModel.visible.get()
                            fileSearchModelVisibleGet = fileSearchModelVisible.get();
                        }

                        // safeUnbox turns a null Boolean into false. With no model or no value,
                        // the empty layout therefore gets true while the list receives the raw
                        // null.
                        fileSearchModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fileSearchModelVisibleGet);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only a model change or full invalidation rebinds the listener; with a null model the
            // command passed is null.
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editSearch, fileSearchModelChange);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // the empty view is shown exactly when the list is hidden
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutChildList, fileSearchModelVisibleGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.layoutEmpty, !fileSearchModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only for bit 0x10, that is, from the constructor's invalidateAll or any later
            // call to it, giving the list a linear layout manager and vertical line manager.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutChildList, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutChildList, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), 0, 0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes the item binding, list and custom adapter together, so any change to one of
            // the three refreshes the RecyclerView adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutChildList, fileSearchModelItemBinding, fileSearchModelObservableList, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileSearchModel.observableList
        flag 1 (0x2L): fileSearchModel.visible
        flag 2 (0x4L): adapter
        flag 3 (0x8L): fileSearchModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
