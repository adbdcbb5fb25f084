/*
 * Binds one list row to a TemplatesListItemModel. A text view shows the content string held by the
 * model's observableField, and two image views load the imagePath of its imageBottom and imageLeft
 * fields. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the affected model fields,
 * re-registers the three observables as local fields 0 to 2, and pushes the values into the views.
 * Every read and write of mDirtyFlags holds this object's lock, so a bit set from another thread
 * is not lost between the snapshot and the clear.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

/**
 * Dirty bits: 0x1 is the text observable, 0x2 the bottom image observable, 0x4 the left image
 * observable, 0x8 a replaced model and 0x10 a full invalidate. Each view update checks its own bit
 * together with 0x8 and 0x10.
 */
public class ListEditItemBindingImpl extends ListEditItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id rather than by binding tag and stored at indexes 4 and 5
        // of the bindings array. They receive references only and never any data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_right, 4);
        sViewsWithIds.put(R.id.layout_text, 5);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10, which
     * still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Creates an instance of ListEditItemBinding.
     *
     * @param bindingComponent The bindingComponent is pushed down to the {@link ViewDataBinding} constructor
     * @param root The root of the view hierarchy of this binding
     */
    public ListEditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers indexes 0 to 3 for the tagged views and 4 to 5 for the id-mapped views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListEditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 3 is the number of observable local fields and matches the registration slots 0, 1 and 2
        // used in executeBindings. Each cast depends on the array position that mapBindings
        // filled.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.imageBottom.setTag(null);
        this.imageLeft.setTag(null);
        this.layoutParent.setTag(null);
        this.textInput.setTag(null);
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the model even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone matches all three masks (0x19, 0x1a
                // and 0x1c), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial 0x10, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted, the same id that the setter passes to
        // notifyPropertyChanged. Any other id leaves the value ignored and returns false.
        if (60 == variableId) {
            setListEidtItemModel((com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListEidtItemModel(@Nullable com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel ListEidtItemModel) {
        // The model is stored before bit 0x8 is set under the lock, so a pass that sees the bit
        // also reads this model.
        this.mListEidtItemModel = ListEidtItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for text, 1 for the bottom
        // image, 2 for the left image. Returning true asks the base class for a rebind. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListEidtItemModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StringContentBean>) object, fieldId);
            case 1 :
                return onChangeListEidtItemModelImageBottom((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean>) object, fieldId);
            case 2 :
                return onChangeListEidtItemModelImageLeft((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListEidtItemModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StringContentBean> ListEidtItemModelObservableField, int fieldId) {
        // fieldId 0 is the id reported by notifyChange for a change of the whole value, as
        // ObservableField.set sends. Any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListEidtItemModelImageBottom(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean> ListEidtItemModelImageBottom, int fieldId) {
        // Same rule as the text observable, but it marks bit 0x2 so that only the bottom image is
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListEidtItemModelImageLeft(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean> ListEidtItemModelImageLeft, int fieldId) {
        // Same rule again, marking bit 0x4 for the left image.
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
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets a fresh bit and leads to another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listEidtItemModelImageBottomGetImageContentBean = null;
        java.lang.String listEidtItemModelObservableFieldGetStringContentBeanContent = null;
        java.lang.String listEidtItemModelImageLeftGetImageContentBean = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.StringContentBean> listEidtItemModelObservableField = null;
        com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean listEidtItemModelImageBottomGetImageContentBean1 = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean> listEidtItemModelImageBottom = null;
        com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesListItemModel listEidtItemModel = mListEidtItemModel;
        com.ixvodor.house_print.widget.base_widget.bean.StringContentBean listEidtItemModelObservableFieldGetStringContentBean = null;
        com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean listEidtItemModelImageLeftGetImageContentBean1 = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.ImageContentBean> listEidtItemModelImageLeft = null;

        // 0x1f is the union of all five bits. With none set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, with only 0x1 set (the text observable changed), 0x1 & 0x19 is nonzero,
            // so the text chain is re-read. Both 0x1 & 0x1a and 0x1 & 0x1c are zero, so both
            // images keep their current content.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model every link in this chain stays null, and the setter below
                    // receives null.
                    if (listEidtItemModel != null) {
                        // read listEidtItemModel.observableField
                        listEidtItemModelObservableField = listEidtItemModel.observableField;
                    }
                    // Points slot 0 at the current observable so that later set calls reach
                    // onFieldChange. After the model is replaced, the slot follows the new model's
                    // field.
                    updateRegistration(0, listEidtItemModelObservableField);


                    if (listEidtItemModelObservableField != null) {
                        // read listEidtItemModel.observableField.get()
                        listEidtItemModelObservableFieldGetStringContentBean = listEidtItemModelObservableField.get();
                    }


                    // The content is read only when the observable holds a bean. Otherwise the
                    // text stays null.
                    if (listEidtItemModelObservableFieldGetStringContentBean != null) {
                        // read listEidtItemModel.observableField.get().content
                        listEidtItemModelObservableFieldGetStringContentBeanContent = listEidtItemModelObservableFieldGetStringContentBean.getContent();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (listEidtItemModel != null) {
                        // read listEidtItemModel.imageBottom
                        listEidtItemModelImageBottom = listEidtItemModel.imageBottom;
                    }
                    // Slot 1 matches case 1 in onFieldChange, which sets bit 0x2.
                    updateRegistration(1, listEidtItemModelImageBottom);


                    if (listEidtItemModelImageBottom != null) {
                        // read listEidtItemModel.imageBottom.get()
                        listEidtItemModelImageBottomGetImageContentBean1 = listEidtItemModelImageBottom.get();
                    }


                    if (listEidtItemModelImageBottomGetImageContentBean1 != null) {
                        // read listEidtItemModel.imageBottom.get().imagePath
                        listEidtItemModelImageBottomGetImageContentBean = listEidtItemModelImageBottomGetImageContentBean1.getImagePath();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (listEidtItemModel != null) {
                        // read listEidtItemModel.imageLeft
                        listEidtItemModelImageLeft = listEidtItemModel.imageLeft;
                    }
                    // Slot 2 matches case 2 in onFieldChange, which sets bit 0x4.
                    updateRegistration(2, listEidtItemModelImageLeft);


                    if (listEidtItemModelImageLeft != null) {
                        // read listEidtItemModel.imageLeft.get()
                        listEidtItemModelImageLeftGetImageContentBean1 = listEidtItemModelImageLeft.get();
                    }


                    if (listEidtItemModelImageLeftGetImageContentBean1 != null) {
                        // read listEidtItemModel.imageLeft.get().imagePath
                        listEidtItemModelImageLeftGetImageContentBean = listEidtItemModelImageLeftGetImageContentBean1.getImagePath();
                    }
            }
        }
        // Each view write uses the same mask as its read block, so a view is written exactly when
        // its value was recomputed. The 0 and false arguments are passed to setImageUri unchanged.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageBottom, listEidtItemModelImageBottomGetImageContentBean, 0,false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageLeft, listEidtItemModelImageLeftGetImageContentBean, 0,false);
        }
        // setText receives null when any link from the model to the content is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, listEidtItemModelObservableFieldGetStringContentBeanContent);
        }
    }
}
