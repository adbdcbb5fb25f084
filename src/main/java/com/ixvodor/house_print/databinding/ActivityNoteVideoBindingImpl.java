/*
 * Binds a NoteImageViewModel to the note video screen: the back and collect images get the model's
 * onFinish and onCollect commands, the collect image shows one of two icons depending on the
 * model's collect flag, and an avatar image and a name text show the author URL and name from the
 * model's observableField. Setting the model or invalidating sets bits in mDirtyFlags and requests
 * a rebind, while listeners on the two ObservableFields set their own bits through onFieldChange.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * masks they hit.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ActivityNoteVideoBindingImpl extends ActivityNoteVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 4 have no entry here, and the
     * constructor reads them as the root frame, back image, collect image, avatar image and name
     * text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_top, 5);
        sViewsWithIds.put(R.id.layout_video, 6);
        sViewsWithIds.put(R.id.layout_all_scroll, 7);
        sViewsWithIds.put(R.id.layout_scroll, 8);
        sViewsWithIds.put(R.id.layout_name, 9);
        sViewsWithIds.put(R.id.layout_content_scroll, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.text_content, 12);
        sViewsWithIds.put(R.id.layout_flow, 13);
        sViewsWithIds.put(R.id.image_change, 14);
        sViewsWithIds.put(R.id.text_hide, 15);
        sViewsWithIds.put(R.id.layout_top, 16);
        sViewsWithIds.put(R.id.image_share, 17);
    }
    /**
     * Views the bindings update that the abstract class exposes no public field for.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 collect changed, 0x2 observableField changed, 0x4 model replaced, 0x10 everything
     * invalid; 0x20 and 0x40 are set only on the local copy inside executeBindings. It starts with
     * all bits set, and the constructor narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for an 18-slot array of views found under root, filling the id slots from
     * sViewsWithIds.
     */
    public ActivityNoteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNoteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration ids 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.ixvodor.house_print.widget.ShareImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ixvodor.house_print.widget.ModifyScrollView) bindings[10]
            , (com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ixvodor.house_print.widget.AppVideoView) bindings[6]
            , (com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that identified these views while mapBindings looked them up.
        this.imageBack.setTag(null);
        this.imageCollect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view.
        setRootTag(root);
        // Makes the first executeBindings pass refresh every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, since 0x10 lies inside every mask that reads the
        // model (0x17, 0x14, 0x15 and 0x16).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction and until executeBindings
        // clears them.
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
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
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

    /**
     * Sets 0x4, which lies inside masks 0x14, 0x15 and 0x16, so the next pass rereads the
     * commands, the collect flag and the author data from the new model and moves the field
     * listeners onto it.
     */
    @Override
    public void setNoteModel(@Nullable com.ixvodor.house_print.ui.note.model.NoteImageViewModel NoteModel) {
        this.mNoteModel = NoteModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so this call
     * refreshes no view.
     */
    @Override
    public void setContext(@Nullable com.ixvodor.connect_library.base.ConnectionApplication Context) {
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for the collect
        // flag, 1 for the details field.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteModelCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNoteModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NoteDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteModelCollect(androidx.databinding.ObservableField<java.lang.Boolean> NoteModelCollect, int fieldId) {
        // fieldId 0 stands for a change of the whole ObservableField value; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NoteDetailsBean> NoteModelObservableField, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass uses the same instance even if
        // setNoteModel runs meanwhile.
        com.ixvodor.house_print.ui.note.model.NoteImageViewModel noteModel = mNoteModel;
        com.ixvodor.house_print.bean.NoteDetailsBean noteModelObservableFieldGet = null;
        java.lang.String noteModelObservableFieldGetAuthorUrl = null;
        java.lang.Boolean noteModelCollectGet = null;
        java.lang.String noteModelObservableFieldGetAuthorName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> noteModelCollect = null;
        com.company.base_library.binding.command.BindingCommand noteModelOnCollect = null;
        com.company.base_library.binding.command.BindingCommand noteModelOnFinish = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NoteDetailsBean> noteModelObservableField = null;
        boolean noteModelCollectGetJavaLangObjectNullBoolean = false;
        int noteModelCollectJavaLangObjectNullBooleanNoteModelCollectViewDrawableResImageCollectIcon = 0;

        // 0x17 covers every bit that can require reading the model; a pass with none of them set
        // skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    if (noteModel != null) {
                        // read noteModel.onCollect
                        noteModelOnCollect = noteModel.onCollect;
                        // read noteModel.onFinish
                        noteModelOnFinish = noteModel.onFinish;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (noteModel != null) {
                        // read noteModel.collect
                        noteModelCollect = noteModel.collect;
                    }
                    // Called even with a null field, so a listener on the previous model's collect
                    // field is replaced; a change on the new field then reaches onFieldChange with
                    // slot 0.
                    updateRegistration(0, noteModelCollect);


                    if (noteModelCollect != null) {
                        // read noteModel.collect.get()
                        noteModelCollectGet = noteModelCollect.get();
                    }


                    // A null Boolean, model or field leaves the flag false, which selects the
                    // un-collect icon.
                    if (noteModelCollectGet != null) {
                        // unbox noteModel.collect.get(), null counts as false
                        noteModelCollectGetJavaLangObjectNullBoolean = noteModelCollectGet;
                    }
                // Example: collect holds TRUE and flags are 0x1, so 0x40 is added and the icon is
                // R.mipmap.ic_collect_select; with FALSE or null, 0x20 is added and the icon is
                // R.mipmap.ic_video_un_collect.
                if((dirtyFlags & 0x15L) != 0) {
                    if(noteModelCollectGetJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read noteModel.collect.get() == true ? R.mipmap.ic_collect_select : R.mipmap.ic_video_un_collect
                    noteModelCollectJavaLangObjectNullBooleanNoteModelCollectViewDrawableResImageCollectIcon = ((noteModelCollectGetJavaLangObjectNullBoolean) ? (R.mipmap.ic_collect_select) : (R.mipmap.ic_video_un_collect));
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (noteModel != null) {
                        // read noteModel.observableField
                        noteModelObservableField = noteModel.observableField;
                    }
                    // As with slot 0, re-registering moves the listener to the current model's
                    // details field, or drops it when that field is null.
                    updateRegistration(1, noteModelObservableField);


                    if (noteModelObservableField != null) {
                        // read noteModel.observableField.get()
                        noteModelObservableFieldGet = noteModelObservableField.get();
                    }


                    // Author URL and name stay null when the model, the field or its value is
                    // null, and those nulls are then pushed to the avatar and name views.
                    if (noteModelObservableFieldGet != null) {
                        // read noteModel.observableField.get().authorUrl
                        noteModelObservableFieldGetAuthorUrl = noteModelObservableFieldGet.getAuthorUrl();
                        // read noteModel.observableField.get().authorName
                        noteModelObservableFieldGetAuthorName = noteModelObservableFieldGet.getAuthorName();
                    }
            }
        }
        // Bit 0x20 is set only when the collect flag is false or missing, and it assigns the same
        // un-collect icon the ternary already chose.
        if ((dirtyFlags & 0x20L) != 0) {

            noteModelCollectJavaLangObjectNullBooleanNoteModelCollectViewDrawableResImageCollectIcon = R.mipmap.ic_video_un_collect;
        }
        // Runs when the model is replaced or everything is invalid; a null model hands null
        // commands to both images.
        if ((dirtyFlags & 0x14L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageBack, noteModelOnFinish, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageCollect, noteModelOnCollect, false);
        }
        // Also runs when only the collect flag changed (0x1), without touching the author views.
        if ((dirtyFlags & 0x15L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageCollect, noteModelCollectJavaLangObjectNullBooleanNoteModelCollectViewDrawableResImageCollectIcon, 0);
        }
        // Runs for a details change (0x2), a new model or a full invalidation, leaving the click
        // handlers and the collect icon alone.
        if ((dirtyFlags & 0x16L) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, noteModelObservableFieldGetAuthorUrl, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noteModelObservableFieldGetAuthorName);
        }
    }
}
