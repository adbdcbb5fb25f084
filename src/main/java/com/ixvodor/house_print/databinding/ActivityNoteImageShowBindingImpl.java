/*
 * Binds a NoteImageViewModel to the note image screen: author avatar, author name, title, time
 * text, collect icon, and the back and collect click handlers. Setting the model, or a change to
 * one of its three observable fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Observable changes arrive through onFieldChange, which routes by the local field id that
 * executeBindings registered for each field. A context can also be set, but it feeds no view.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;

public class ActivityNoteImageShowBindingImpl extends ActivityNoteImageShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 7 to 13 in the bindings
        // array; slots 0 to 6 hold the views that take part in bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 7);
        sViewsWithIds.put(R.id.layout_template, 8);
        sViewsWithIds.put(R.id.layout_templates_list, 9);
        sViewsWithIds.put(R.id.layout_web, 10);
        sViewsWithIds.put(R.id.layout_flow, 11);
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.image_share, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityNoteImageShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index 0 to 13 that
        // mapBindings fills from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNoteImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, the local ids 0 to 2
        // used in onFieldChange. The casts must follow the base constructor's parameter order, so
        // bindings[5] and bindings[6] become imageBack and imageCollect.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ixvodor.house_print.widget.ShareImageView) bindings[13]
            , (com.company.base_library.widget.banner.XBanner) bindings[7]
            , (com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ixvodor.house_print.widget.base_widget.widget.CommonWebView) bindings[10]
            );
        this.imageBack.setTag(null);
        this.imageCollect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only the 0x20 bit set, and every group mask in executeBindings (0x28, 0x29, 0x2a,
        // 0x2c) contains 0x20, so the first pass takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (90 == variableId) {
            setNoteModel((com.ixvodor.house_print.ui.note.model.NoteImageViewModel) variable);
        }
        else if (16 == variableId) {
            setContext((com.ixvodor.connect_library.base.ConnectionApplication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteModel(@Nullable com.ixvodor.house_print.ui.note.model.NoteImageViewModel NoteModel) {
        this.mNoteModel = NoteModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.ixvodor.connect_library.base.ConnectionApplication Context) {
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoteModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNoteModelCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNoteModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NoteDetailsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, the id for a whole-value change of the field; any other id
     * returns false and sets no bit.
     */
    private boolean onChangeNoteModelTime(androidx.databinding.ObservableField<java.lang.String> NoteModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteModelCollect(androidx.databinding.ObservableField<java.lang.Boolean> NoteModelCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NoteDetailsBean> NoteModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock. A change that lands while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteModelObservableFieldGetAuthorUrl = null;
        com.ixvodor.house_print.ui.note.model.NoteImageViewModel noteModel = mNoteModel;
        java.lang.String noteModelTimeGet = null;
        java.lang.String noteModelObservableFieldGetTitle = null;
        java.lang.Boolean noteModelCollectGetValue = null;
        BindingCommand noteModelOnFinishCommand = null;
        com.ixvodor.house_print.bean.NoteDetailsBean noteModelObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> noteModelCollect = null;
        java.lang.String noteModelObservableFieldGetAuthorName = null;
        boolean noteModelCollectSafeUnbox = false;
        BindingCommand noteModelOnCollectCommand = null;
        androidx.databinding.ObservableField<java.lang.String> noteModelTime = null;
        int noteModelCollectIcon = 0;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NoteDetailsBean> noteModelObservableField = null;

        // 0x2f covers bits 0 to 3 plus 0x20. If none is set there is nothing to read, and every
        // local keeps its null, false or 0 start value.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Click commands change only when the model itself is replaced or everything is
                // invalidated (mask 0x28), so a field change such as time (0x1) leaves them alone.
                // A null model leaves both commands null.
                if ((dirtyFlags & 0x28L) != 0 && noteModel != null) {
                    // read noteModel.onCollect
                    noteModelOnCollectCommand = noteModel.onCollect;
                    // read noteModel.onFinish
                    noteModelOnFinishCommand = noteModel.onFinish;
                }
            // 0x29 means the model, the time field or everything changed. Example: if only
            // time.set was called, dirtyFlags is 0x1, and 0x1 & 0x29 is nonzero, so only this
            // group and the time text update run.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (noteModel != null) {
                        // read noteModel.time
                        noteModelTime = noteModel.time;
                    }
                    // Registers the current time field in slot 0, so its later changes come back
                    // through onFieldChange case 0. This runs even when the model is null, so slot
                    // 0 follows whatever the model holds now.
                    updateRegistration(0, noteModelTime);


                    if (noteModelTime != null) {
                        // read noteModel.time.get()
                        noteModelTimeGet = noteModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (noteModel != null) {
                        // read noteModel.collect
                        noteModelCollect = noteModel.collect;
                    }
                    // Slot 1 tracks the collect field the same way, so toggling it triggers case 1
                    // and a pass with bit 0x2.
                    updateRegistration(1, noteModelCollect);


                    if (noteModelCollect != null) {
                        // read noteModel.collect.get()
                        noteModelCollectGetValue = noteModelCollect.get();
                    }


                    // read noteModel.collect.get(), false when null
                    noteModelCollectSafeUnbox = (noteModelCollectGetValue != null) ? noteModelCollectGetValue : false;
                if((dirtyFlags & 0x2aL) != 0) {
                    // A missing model, a missing field and a null value all unbox to false, so
                    // each of those cases selects ic_note_details_uncollect below.
                    if(noteModelCollectSafeUnbox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read noteModel.collect.get() ? ic_note_details_collect : ic_note_details_uncollect
                    noteModelCollectIcon = ((noteModelCollectSafeUnbox) ? (R.mipmap.ic_note_details_collect) : (R.mipmap.ic_note_details_uncollect));
            }
            // 0x2c means the model, observableField or everything changed. Title, author name and
            // author URL all come from one NoteDetailsBean and are read together, so a null bean
            // leaves all three null.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (noteModel != null) {
                        // read noteModel.observableField
                        noteModelObservableField = noteModel.observableField;
                    }
                    updateRegistration(2, noteModelObservableField);


                    if (noteModelObservableField != null) {
                        // read noteModel.observableField.get()
                        noteModelObservableFieldGet = noteModelObservableField.get();
                    }


                    if (noteModelObservableFieldGet != null) {
                        // read noteModel.observableField.get().authorUrl
                        noteModelObservableFieldGetAuthorUrl = noteModelObservableFieldGet.getAuthorUrl();
                        // read noteModel.observableField.get().title
                        noteModelObservableFieldGetTitle = noteModelObservableFieldGet.getTitle();
                        // read noteModel.observableField.get().authorName
                        noteModelObservableFieldGetAuthorName = noteModelObservableFieldGet.getAuthorName();
                    }
            }
        }
        // Each view update below uses the same mask as the read group that produced its value, so
        // a view is written only when its source was read in this pass.
        if ((dirtyFlags & 0x28L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageBack, noteModelOnFinishCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageCollect, noteModelOnCollectCommand, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Passes the mipmap id chosen above, which on a 0x2a pass is one of the two collect
            // icons and never 0.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageCollect, noteModelCollectIcon, 0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Author and title values from a null bean are passed on as null rather than skipped.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, noteModelObservableFieldGetAuthorUrl, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noteModelObservableFieldGetAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noteModelObservableFieldGetTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noteModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noteModel.time
        flag 1 (0x2L): noteModel.collect
        flag 2 (0x4L): noteModel.observableField
        flag 3 (0x8L): noteModel
        flag 5 (0x20L): null
        flag 6 (0x40L): noteModel.collect.get() false : ic_note_details_uncollect
        flag 7 (0x80L): noteModel.collect.get() true : ic_note_details_collect
    flag mapping end*/
}
