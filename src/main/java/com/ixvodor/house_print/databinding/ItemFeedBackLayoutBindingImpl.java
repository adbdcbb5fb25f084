/*
 * Binds a feedback list row to a FeedbackListItemModel: a checkbox, an image, a time text, a
 * content text and a clickable root. Setting the model, or setting any of its four observable
 * fields, records a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and
 * clears those bits and re-reads only the model parts whose bits are set. It then re-registers
 * listeners on the fields it read and pushes the values into the views. Field changes come back
 * through onFieldChange, which maps each listener slot 0 to 3 to its own bit, so every path into
 * the views goes through the same flag word under the instance lock.
 */
package com.ixvodor.house_print.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.ui.problem.FeedbackListItemModel;

public class ItemFeedBackLayoutBindingImpl extends ItemFeedBackLayoutBinding  {

    /**
     * The layout includes no other binding layouts and no extra id-only views, so both lookup
     * tables are null and mapBindings collects just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the two text views have no field in the base class, so they are held here,
     * taken from the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and returns an array of five tagged views, and the
     * private constructor reads slots 0 to 4 from it.
     */
    public ItemFeedBackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The count 4 passed to super reserves listener slots 0 to 3, one for each observable field of
     * the model that executeBindings registers.
     */
    private ItemFeedBackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so no stale
        // tag stays on a bound view.
        this.checkChoose.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass re-reads and re-applies everything; assigning
                // rather than or-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so there is pending work exactly when the flag
            // word is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 20 is left alone and reported by returning false, so a caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 20 is the binding id of feedItemModel
        if (20 == variableId) {
            setFeedItemModel((FeedbackListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItemModel(@Nullable FeedbackListItemModel FeedItemModel) {
        // Only the model bit 0x10 is set here and the views change later in executeBindings, where
        // 0x10 is in every section mask, so a new model refreshes every bound view and moves the
        // field listeners to the new model's fields.
        this.mFeedItemModel = FeedItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 image, 1
        // isChecked, 2 observableField, 3 isChooseVisivle. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeedItemModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFeedItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.FeedbackListBean>) object, fieldId);
            case 3 :
                return onChangeFeedItemModelIsChooseVisivle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemModelImage(androidx.databinding.ObservableField<java.lang.String> FeedItemModelImage, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField reports when its value is set, so any
        // set marks the image bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> FeedItemModelIsChecked, int fieldId) {
        // Same rule as for image, marking bit 0x2 so that only the checkbox checked state is
        // re-applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.FeedbackListBean> FeedItemModelObservableField, int fieldId) {
        // Marks bit 0x4, which re-reads the bean and refreshes the image visibility and both
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemModelIsChooseVisivle(androidx.databinding.ObservableField<java.lang.Boolean> FeedItemModelIsChooseVisivle, int fieldId) {
        // Marks bit 0x8, which re-applies only the checkbox visibility.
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
        // Taking and clearing the flags under the lock means that a change arriving while the
        // views are being updated sets fresh bits and triggers another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedItemModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedItemModelImage = null;
        java.lang.Boolean feedItemModelIsCheckedBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedItemModelIsChecked = null;
        java.lang.String feedItemModelObservableFieldContent = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.FeedbackListBean> feedItemModelObservableField = null;
        com.ixvodor.house_print.bean.FeedbackListBean feedItemModelObservableFieldGet = null;
        java.lang.String feedItemModelObservableFieldGetImages = null;
        androidx.databinding.ObservableField<java.lang.Boolean> feedItemModelIsChooseVisivle = null;
        java.lang.Boolean feedItemModelIsChooseVisivleGet = null;
        // With a null model every local keeps its default: null texts and image uri, false for
        // both booleans and a null click command. The image is hidden as well, because a null
        // images string counts as empty.
        com.ixvodor.house_print.ui.problem.FeedbackListItemModel feedItemModel = mFeedItemModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeedItemModelIsChecked = false;
        java.lang.String feedItemModelObservableFieldCreateTime = null;
        boolean feedItemModelObservableFieldGetImagesEmpty = false;
        int feedItemModelObservableFieldGetImagesEmptyViewGON = 0;
        BindingCommand feedItemModelOnClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeedItemModelIsChooseVisivle = false;

        // 0x3f covers flags 0 to 5, and each inner mask pairs one field bit with the model bit
        // 0x10 and the invalidate-all bit 0x20. Example: after only isChecked is set, dirtyFlags
        // is 0x2, so only the 0x32 sections run and only the checkbox checked state is re-applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (feedItemModel != null) {
                        // read feedItemModel.image
                        feedItemModelImage = feedItemModel.image;
                    }
                    // Registering even when the field is null re-points listener slot 0 at
                    // whatever the current model holds, so a replaced model no longer reports
                    // through its old field.
                    updateRegistration(0, feedItemModelImage);


                    if (feedItemModelImage != null) {
                        // read feedItemModel.image.get()
                        feedItemModelImageGet = feedItemModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (feedItemModel != null) {
                        // read feedItemModel.isChecked
                        feedItemModelIsChecked = feedItemModel.isChecked;
                    }
                    updateRegistration(1, feedItemModelIsChecked);


                    if (feedItemModelIsChecked != null) {
                        // read feedItemModel.isChecked.get()
                        feedItemModelIsCheckedBoolean = feedItemModelIsChecked.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(feedItemModel.isChecked.get())
                    androidxDatabindingViewDataBindingSafeUnboxFeedItemModelIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(feedItemModelIsCheckedBoolean);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (feedItemModel != null) {
                        // read feedItemModel.observableField
                        feedItemModelObservableField = feedItemModel.observableField;
                    }
                    updateRegistration(2, feedItemModelObservableField);


                    if (feedItemModelObservableField != null) {
                        // read feedItemModel.observableField.get()
                        feedItemModelObservableFieldGet = feedItemModelObservableField.get();
                    }


                    // All three bean values stay null when the field or its bean is null.
                    if (feedItemModelObservableFieldGet != null) {
                        // read feedItemModel.observableField.get().createTime
                        feedItemModelObservableFieldCreateTime = feedItemModelObservableFieldGet.getCreateTime();
                        // read feedItemModel.observableField.get().content
                        feedItemModelObservableFieldContent = feedItemModelObservableFieldGet.getContent();
                        // read feedItemModel.observableField.get().images
                        feedItemModelObservableFieldGetImages = feedItemModelObservableFieldGet.getImages();
                    }


                    // read feedItemModel.observableField.get().images.empty
                    feedItemModelObservableFieldGetImagesEmpty = TextUtils.isEmpty(feedItemModelObservableFieldGetImages);
                    // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null images string
                    // hides the image view.
                    feedItemModelObservableFieldGetImagesEmptyViewGON = feedItemModelObservableFieldGetImagesEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if(feedItemModelObservableFieldGetImagesEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (feedItemModel != null) {
                        // read feedItemModel.isChooseVisivle
                        feedItemModelIsChooseVisivle = feedItemModel.isChooseVisivle;
                    }
                    updateRegistration(3, feedItemModelIsChooseVisivle);


                    if (feedItemModelIsChooseVisivle != null) {
                        // read feedItemModel.isChooseVisivle.get()
                        feedItemModelIsChooseVisivleGet = feedItemModelIsChooseVisivle.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(feedItemModel.isChooseVisivle.get())
                    androidxDatabindingViewDataBindingSafeUnboxFeedItemModelIsChooseVisivle = androidx.databinding.ViewDataBinding.safeUnbox(feedItemModelIsChooseVisivleGet);
            }
            // The click command depends only on the model itself and not on any observable field,
            // so it is re-read only for a new model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (feedItemModel != null) {
                        // read feedItemModel.onClick
                        feedItemModelOnClick = feedItemModel.onClick;
                    }
            }
        }
        // The view updates below run outside the lock and use the values computed above; each one
        // is skipped when its bits are clear.
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkChoose, androidxDatabindingViewDataBindingSafeUnboxFeedItemModelIsChecked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewAdapter.isVisible(this.checkChoose, androidxDatabindingViewDataBindingSafeUnboxFeedItemModelIsChooseVisivle);
        }
        // One mask drives three views because the visibility and both texts all come from the same
        // bean.
        if ((dirtyFlags & 0x34L) != 0) {

            this.image.setVisibility(feedItemModelObservableFieldGetImagesEmptyViewGON);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedItemModelObservableFieldCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedItemModelObservableFieldContent);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The image uri comes from the image field, separate from the bean's images string
            // that only decides visibility, so the two can change independently.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.image, feedItemModelImageGet, 0, 0, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, feedItemModelOnClick, false);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20 before any
     * binding pass; the bit meanings follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItemModel.image
        flag 1 (0x2L): feedItemModel.isChecked
        flag 2 (0x4L): feedItemModel.observableField
        flag 3 (0x8L): feedItemModel.isChooseVisivle
        flag 4 (0x10L): feedItemModel
        flag 5 (0x20L): null
        flag 6 (0x40L): feedItemModel.observableField.get().images.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): feedItemModel.observableField.get().images.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
