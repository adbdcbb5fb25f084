/*
 * Binds the image-operation panel layout to an ImageOperationViewModel. The constructor finds nine
 * views, clears their lookup tags and schedules a full bind. A new view model, or a change to
 * either of its two observable Boolean fields, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits and updates only the views tied to them.
 * filterField drives the filter panel's visibility and the style button's text color; alignField
 * drives the align panel's visibility and the align button's text color; a click on the align
 * button calls alignClick on the current model.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ViewOperationImageBindingImpl extends ViewOperationImageBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so the include table given to mapBindings
     * is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id and put in array slots 5 to
     * 8; slots 0 to 4 hold the root and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_operation_head, 5);
        sViewsWithIds.put(R.id.image_operation_exit, 6);
        sViewsWithIds.put(R.id.image_operation_ok, 7);
        sViewsWithIds.put(R.id.view_operation_image_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks root and fills a nine-slot array, one slot per view the private
     * constructor reads, using the id table above for slots 5 to 8.
     */
    public ViewOperationImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The third super argument, 2, is the number of observable sources this binding tracks,
     * matching local slots 0 (filterField) and 1 (alignField) used by onFieldChange and
     * executeBindings.
     */
    private ViewOperationImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ixvodor.house_print.editor.label.view.image.ImageOperationFilterView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ixvodor.house_print.editor.label.view.CommonAlignOperationView) bindings[4]
            );
        // The tags that let mapBindings locate these views are cleared once the views are in hand;
        // setRootTag then marks root with this binding.
        this.imageOperationTextAlignBtn.setTag(null);
        this.imageOperationTextStyleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewOperationFilter.setTag(null);
        this.viewOperationTextAlign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // The first full bind is scheduled only after mCallback17 exists, because that pass
        // attaches it to the align button.
        invalidateAll();
    }

    /**
     * Only bit 0x8 is set, yet every update mask in executeBindings (0xd, 0xe and the listener
     * test 0x8) includes it, so this one bit refreshes every view and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any bit still set means a change has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 39 is applied; any other id returns false so the caller knows the value was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id of imageViewModel
        if (39 == variableId) {
            setImageViewModel((com.ixvodor.house_print.editor.label.view.image.ImageOperationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is raised so the rebind reads the new instance; 0x4 is in
     * both group masks, so both fields are re-read and re-registered against the new model.
     */
    @Override
    public void setImageViewModel(@Nullable com.ixvodor.house_print.editor.label.view.image.ImageOperationViewModel ImageViewModel) {
        this.mImageViewModel = ImageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 for filterField, 1 for alignField;
     * any other slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewModelFilterField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeImageViewModelAlignField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only notification id 0 raises bit 0x1 and returns true so a rebind follows; any other id
     * returns false.
     */
    private boolean onChangeImageViewModelFilterField(androidx.databinding.ObservableField<java.lang.Boolean> ImageViewModelFilterField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the filter handler, but raises bit 0x2, which only the align mask 0xe tests.
     */
    private boolean onChangeImageViewModelAlignField(androidx.databinding.ObservableField<java.lang.Boolean> ImageViewModelAlignField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives while views are being
     * updated raises fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> imageViewModelFilterField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> imageViewModelAlignField = null;
        java.lang.Boolean imageViewModelFilterFieldGet = null;
        java.lang.Boolean imageViewModelAlignFieldGet = null;
        boolean imageViewModelFilterFieldUnboxed = false;
        boolean imageViewModelFilterFieldChecked = false;
        boolean imageViewModelAlignFieldUnboxed = false;
        boolean imageViewModelAlignFieldChecked = false;
        int imageOperationTextStyleBtnTextColor = 0;
        int viewOperationFilterVisibility = 0;
        int imageOperationTextAlignBtnTextColor = 0;
        int viewOperationTextAlignVisibility = 0;
        com.ixvodor.house_print.editor.label.view.image.ImageOperationViewModel imageViewModel = mImageViewModel;

        // 0xf covers all four flags; the inner masks split the work into 0xd (filterField, model,
        // full) and 0xe (alignField, model, full).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (imageViewModel != null) {
                        // read imageViewModel.filterField
                        imageViewModelFilterField = imageViewModel.filterField;
                    }
                    // Registering slot 0 on the current filterField routes its later changes to
                    // onFieldChange; with a null view model the field stays null and nothing is
                    // observed.
                    updateRegistration(0, imageViewModelFilterField);

                    if (imageViewModelFilterField != null) {
                        // read imageViewModel.filterField.get()
                        imageViewModelFilterFieldGet = imageViewModelFilterField.get();
                    }

                    // safeUnbox turns a null Boolean into false. Example: filterField holding null
                    // gives GONE and the second color resource; holding true gives VISIBLE and the
                    // first.
                    imageViewModelFilterFieldUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(imageViewModelFilterFieldGet);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (imageViewModelFilterFieldUnboxed) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    imageViewModelFilterFieldChecked = (imageViewModelFilterFieldGet != null) ? imageViewModelFilterFieldGet : false;
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (imageViewModelFilterFieldChecked) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read imageViewModel.filterField.get() ? View.VISIBLE : View.GONE
                    viewOperationFilterVisibility = ((imageViewModelFilterFieldUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read imageViewModel.filterField.get() ? @color/color_323150 : @color/color_a4a9b6
                    imageOperationTextStyleBtnTextColor = getColorFromResource(imageOperationTextStyleBtn, imageViewModelFilterFieldChecked ? R.color.color_323150 : R.color.color_a4a9b6);
                }
            // Mirrors the filter group with slot 1 and mask 0xe; it runs when alignField, the
            // model or a full rebind is pending, and null again counts as false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (imageViewModel != null) {
                        // read imageViewModel.alignField
                        imageViewModelAlignField = imageViewModel.alignField;
                    }
                    updateRegistration(1, imageViewModelAlignField);

                    if (imageViewModelAlignField != null) {
                        // read imageViewModel.alignField.get()
                        imageViewModelAlignFieldGet = imageViewModelAlignField.get();
                    }

                    imageViewModelAlignFieldChecked = (imageViewModelAlignFieldGet != null) ? imageViewModelAlignFieldGet : false;
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (imageViewModelAlignFieldChecked) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    imageViewModelAlignFieldUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(imageViewModelAlignFieldGet);
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (imageViewModelAlignFieldUnboxed) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read imageViewModel.alignField.get() ? @color/color_323150 : @color/color_a4a9b6
                    imageOperationTextAlignBtnTextColor = getColorFromResource(imageOperationTextAlignBtn, imageViewModelAlignFieldChecked ? R.color.color_323150 : R.color.color_a4a9b6);
                    // read imageViewModel.alignField.get() ? View.VISIBLE : View.GONE
                    viewOperationTextAlignVisibility = ((imageViewModelAlignFieldUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The listener object never changes, so it is attached only on a full rebind, not on every
        // field change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageOperationTextAlignBtn.setOnClickListener(mCallback17);
        }
        // Example: an alignField change sets only 0x2; 0x2 & 0xe is nonzero but 0x2 & 0xd is zero,
        // so only the align button color and align panel visibility are written and the filter
        // views are left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageOperationTextAlignBtn.setTextColor(imageOperationTextAlignBtnTextColor);
            this.viewOperationTextAlign.setVisibility(viewOperationTextAlignVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.imageOperationTextStyleBtn.setTextColor(imageOperationTextStyleBtnTextColor);
            this.viewOperationFilter.setVisibility(viewOperationFilterVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageViewModel
        com.ixvodor.house_print.editor.label.view.image.ImageOperationViewModel imageViewModel = mImageViewModel;
        // imageViewModel != null
        boolean imageViewModelJavaLangObjectNull = false;



        // mCallback17 (id 1) is the only listener routed here, so sourceId is not tested; with no
        // view model set, the click is dropped.
        imageViewModelJavaLangObjectNull = (imageViewModel) != (null);
        if (imageViewModelJavaLangObjectNull) {

            imageViewModel.alignClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewModel.filterField
        flag 1 (0x2L): imageViewModel.alignField
        flag 2 (0x4L): imageViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
