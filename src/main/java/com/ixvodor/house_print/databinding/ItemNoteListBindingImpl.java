/*
 * Binds one note-list row to a NoteListItemModel. setItemModel or setVariable stores the model and
 * sets a dirty bit, and onFieldChange sets bits when the model's three observable fields report a
 * change. executeBindings later reads the model and copies title, author name, author image, video
 * flag and collect state into the row's views, and it wires two click commands. Every read and
 * write of mDirtyFlags happens under a lock on this object, while the view updates work from a
 * snapshot of those bits. The constructor calls invalidateAll, so the first pass refreshes every
 * view even before a model is set.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ItemNoteListBindingImpl extends ItemNoteListBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-to-index
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These hold bindings[0] and bindings[2] through bindings[8]; index 1 goes to the base class
     * as imageItem, and index 0 is the row root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemNoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover every index the private constructor reads, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration slots 0, 1 and 2 that
        // executeBindings uses for observableField, collect and video.
        super(bindingComponent, root, 3
            , (com.ixvodor.house_print.widget.base_widget.widget.bigImage.SubsamplingScaleImageView) bindings[1]
            );
        // Each tag is cleared once mapBindings has placed the view in the bindings array.
        this.imageItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // The root is linked back to this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x10 rather than ORing it, and the bit falls inside every mask
                // in executeBindings, so the next pass recomputes everything; for example 0x10 &
                // 0x19 and 0x10 & 0x1a are both nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted and sent to setItemModel; any other id returns false,
        // and a wrong object type for 46 throws ClassCastException at the cast.
        if (46 == variableId) {
            setItemModel((com.ixvodor.house_print.ui.note.model.NoteListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.ixvodor.house_print.ui.note.model.NoteListItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x18, 0x19, 0x1a and 0x1c, so a new model, including null,
            // rereads every value taken from it.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding's bindable property, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration indices in executeBindings; an unknown
        // slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NotesBean.ListDTO>) object, fieldId);
            case 1 :
                return onChangeItemModelCollect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemModelVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NotesBean.ListDTO> ItemModelObservableField, int fieldId) {
        // ObservableField.set reports with BR._all, so only a whole-value change sets bit 0x1;
        // returning true tells the base class to rebind.
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x2 for the collect field.
     */
    private boolean onChangeItemModelCollect(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelCollect, int fieldId) {
        if (fieldId == com.ixvodor.house_print.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x4 for the video field.
     */
    private boolean onChangeItemModelVideo(androidx.databinding.ObservableField<java.lang.Boolean> ItemModelVideo, int fieldId) {
        if (fieldId == com.ixvodor.house_print.BR._all) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.bean.NotesBean.ListDTO itemModelObservableFieldGetResult = null;
        java.lang.Boolean itemModelCollectGetResult = null;
        boolean itemModelVideoSafeUnbox = false;
        boolean itemModelObservableFieldGetResultTypeNot4 = false;
        java.lang.String itemModelObservableFieldGetResultAuthorName = null;
        int itemModelObservableFieldGetResultType = 0;
        java.lang.String itemModelObservableFieldGetResultAuthorUrl = null;
        boolean itemModelCollectSafeUnbox = false;
        int itemModelCollectImage = 0;
        java.lang.Boolean itemModelVideoGetResult = null;
        java.lang.String itemModelObservableFieldGetResultTitle = null;
        com.company.base_library.binding.command.BindingCommand ItemModelOnCollect = null;
        com.ixvodor.house_print.ui.note.model.NoteListItemModel ItemModel = mItemModel;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.NotesBean.ListDTO> ItemModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelVideo = null;
        com.company.base_library.binding.command.BindingCommand ItemModelOnJump = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemModelCollect = null;

        // 0x1f covers bits 0 to 4, and every mask below lies within it, so when none of these bits
        // is set nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click commands depend only on the model reference, so they are reread only for a
            // new model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (ItemModel != null) {
                        // read itemModel.onCollect
                        ItemModelOnCollect = ItemModel.onCollect;
                        // read itemModel.onJump
                        ItemModelOnJump = ItemModel.onJump;
                    }
            }
            // 0x19 means the entry changed, the model was replaced or a full refresh is due.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (ItemModel != null) {
                        // read itemModel.observableField
                        ItemModelObservableField = ItemModel.observableField;
                    }
                    // This runs even when the model or field is null, so the slot always follows
                    // the current field and drops any field from an earlier model.
                    updateRegistration(0, ItemModelObservableField);


                    if (ItemModelObservableField != null) {
                        // read itemModel.observableField.get()
                        itemModelObservableFieldGetResult = ItemModelObservableField.get();
                    }


                    // With a null entry the strings stay null and type stays 0, so the later type
                    // test gives true; for example, type 4 gives false and type 0 gives true.
                    if (itemModelObservableFieldGetResult != null) {
                        // read itemModel.observableField.get().authorName
                        itemModelObservableFieldGetResultAuthorName = itemModelObservableFieldGetResult.getAuthorName();
                        // read itemModel.observableField.get().authorUrl
                        itemModelObservableFieldGetResultAuthorUrl = itemModelObservableFieldGetResult.getAuthorUrl();
                        // read itemModel.observableField.get().title
                        itemModelObservableFieldGetResultTitle = itemModelObservableFieldGetResult.getTitle();
                        // read itemModel.observableField.get().type
                        itemModelObservableFieldGetResultType = itemModelObservableFieldGetResult.getType();
                    }


                    // read !(itemModel.observableField.get().type == 4)
                    itemModelObservableFieldGetResultTypeNot4 = (itemModelObservableFieldGetResultType) != (4);
            }
            // safeUnbox turns a null Boolean into false, so a missing model, field or value counts
            // as not collected.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (ItemModel != null) {
                        // read itemModel.collect
                        ItemModelCollect = ItemModel.collect;
                    }
                    // Slot 1 follows the current collect field, in the same way as slot 0 above.
                    updateRegistration(1, ItemModelCollect);


                    if (ItemModelCollect != null) {
                        // read itemModel.collect.get()
                        itemModelCollectGetResult = ItemModelCollect.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.collect.get())
                    itemModelCollectSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemModelCollectGetResult);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemModelCollectSafeUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (ItemModel != null) {
                        // read itemModel.video
                        ItemModelVideo = ItemModel.video;
                    }
                    // Slot 2 follows the video field; a null model or value leaves
                    // itemModelVideoSafeUnbox false.
                    updateRegistration(2, ItemModelVideo);


                    if (ItemModelVideo != null) {
                        // read itemModel.video.get()
                        itemModelVideoGetResult = ItemModelVideo.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.video.get())
                    itemModelVideoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemModelVideoGetResult);
            }
        }

        // collect true selects ic_note_collect_se, while false or null selects ic_note_collect_un;
        // this uses the same mask as the read block above, so the unboxed value is current.
        if ((dirtyFlags & 0x1aL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.collect.get()) ? R.mipmap.ic_note_collect_se : R.mipmap.ic_note_collect_un
            itemModelCollectImage = (itemModelCollectSafeUnbox) ? (R.mipmap.ic_note_collect_se) : (R.mipmap.ic_note_collect_un);
        }
        // Both imageItem and the row root run onJump and mboundView7 runs onCollect; with a null
        // model all three receive null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageItem, ItemModelOnJump, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemModelOnJump, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, ItemModelOnCollect, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The video flag drives mboundView2's visibility and is false whenever the model,
            // field or value is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, itemModelVideoSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 is shown for every type except 4; the title, author image URL and author
            // name go to the other three views.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, itemModelObservableFieldGetResultTypeNot4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelObservableFieldGetResultTitle);
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, itemModelObservableFieldGetResultAuthorUrl, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemModelObservableFieldGetResultAuthorName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This passes the chosen drawable resource id rather than a URL string.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView8, itemModelCollectImage, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.observableField
        flag 1 (0x2L): itemModel.collect
        flag 2 (0x4L): itemModel.video
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(itemModel.collect.get()) is false
        flag 6 (0x40L): safeUnbox(itemModel.collect.get()) is true
    flag mapping end*/
}
