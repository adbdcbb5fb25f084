/*
 * Binds one hot-list row to a HotWordsListItemViewModel, pushing the model's observable fields
 * into the root RelativeLayout, an ImageView, two TextViews and the inherited date layout. Each
 * change source sets its own bit in mDirtyFlags and then asks for a rebind: setModel sets the
 * model bit, onFieldChange sets one bit per observed field, and invalidateAll sets the catch-all
 * bit. executeBindings later takes and clears those bits under the lock. It then re-reads only the
 * model fields whose masks overlap the taken bits, re-registers listeners on them, and updates
 * only the matching views.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHotListItemBindingImpl extends LayoutHotListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts, and every view in the bindings
        // array is found by its binding tag rather than by an id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the model's checkRes value as its background.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives the model's checkTextColorRes value as its text color.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the name of the bean held in the model's beanField.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutHotListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-slot array, indices 0 to 4,
        // one slot per bound view; the private constructor reads exactly those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHotListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots, matching localFieldId 0 to 5 in onFieldChange and in
        // the updateRegistration calls; bindings[1] becomes the inherited hotListDateLayout.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate each view, so it doesn't stay on
        // the view.
        this.hotListDateLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Leaves only the 0x100 bit set; every apply mask in executeBindings includes 0x100, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x100 alone already selects every block and
                // other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 83 is accepted, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.HotWordsListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsListItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of all six masks, so a new model, null included, refreshes every view
            // and moves every field listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        // The model and its bit are set before the rebind request, so the scheduled
        // executeBindings sees the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showPrintDate, 1
        // checkTextColorRes, 2 backgroundRes, 3 the bean itself, 4 checkRes, 5 beanField;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowPrintDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCheckTextColorRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelBeanFieldGet((com.ixvodor.house_print.widget.base_widget.bean.HotListBean) object, fieldId);
            case 4 :
                return onChangeModelCheckRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelBeanField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowPrintDate(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowPrintDate, int fieldId) {
        // An ObservableField reports set() with fieldId 0; any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckTextColorRes(androidx.databinding.ObservableField<java.lang.Integer> ModelCheckTextColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackgroundRes(androidx.databinding.ObservableField<java.lang.Integer> ModelBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanFieldGet(com.ixvodor.house_print.widget.base_widget.bean.HotListBean ModelBeanFieldGet, int fieldId) {
        // The bean itself is observed: a whole-object change sets 0x8, while fieldId 88 sets only
        // 0x80, the name bit; both lie inside mask 0x1e8, so either refreshes the name text and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean> ModelBeanField, int fieldId) {
        // 0x20 is inside mask 0x1e8, so putting a new bean into beanField moves the slot-3
        // listener onto the new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving while views are being updated
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setModel during this pass only affects the next one.
        com.ixvodor.house_print.ui.hot.HotWordsListItemViewModel model = mModel;
        java.lang.Integer modelCheckTextColorResGet = null;
        java.lang.Integer modelBackgroundResGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBackgroundResGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelCheckTextColorRes = null;
        java.lang.Boolean modelShowPrintDateGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCheckRes = null;
        java.lang.String ModelBeanFieldGetName = null;
        com.company.base_library.binding.command.BindingCommand modelOnDateClick = null;
        com.company.base_library.binding.command.BindingCommand modelOnItemClick = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean> modelBeanField = null;
        java.lang.Integer modelCheckResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBackgroundRes = null;
        com.ixvodor.house_print.widget.base_widget.bean.HotListBean modelBeanFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowPrintDate = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCheckResGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelCheckTextColorResGet = 0;

        // 0x1ff is the union of all nine flags; if none is set the reads are skipped, and the
        // apply phase below, using the same masks, does nothing either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x141 is showPrintDate 0x1 plus model 0x40 plus catch-all 0x100; e.g.
            // showPrintDate.set(false) sets 0x1, so only this block and the visibility call run.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.showPrintDate
                        modelShowPrintDate = model.showPrintDate;
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the model
                    // is null, so a replaced field stops reporting here.
                    updateRegistration(0, modelShowPrintDate);


                    if (modelShowPrintDate != null) {
                        // read model.showPrintDate.get()
                        modelShowPrintDateGet = modelShowPrintDate.get();
                    }
            }
            // The click commands aren't observed, so mask 0x140 rereads them only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (model != null) {
                        // read model.onItemClick
                        modelOnItemClick = model.onItemClick;
                        // read model.onDateClick
                        modelOnDateClick = model.onDateClick;
                    }
            }
            // With a null model or a null value, safeUnbox yields 0, and that 0 is what reaches
            // setTextColor.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (model != null) {
                        // read model.checkTextColorRes
                        modelCheckTextColorRes = model.checkTextColorRes;
                    }
                    updateRegistration(1, modelCheckTextColorRes);


                    if (modelCheckTextColorRes != null) {
                        // read model.checkTextColorRes.get()
                        modelCheckTextColorResGet = modelCheckTextColorRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.checkTextColorRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelCheckTextColorResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckTextColorResGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (model != null) {
                        // read model.backgroundRes
                        modelBackgroundRes = model.backgroundRes;
                    }
                    updateRegistration(2, modelBackgroundRes);


                    if (modelBackgroundRes != null) {
                        // read model.backgroundRes.get()
                        modelBackgroundResGet = modelBackgroundRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.backgroundRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelBackgroundResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBackgroundResGet);
            }
            // Mask 0x1e8 covers model, beanField, the bean, its name and the catch-all bit; the
            // listener goes on slot 5 for the field first, then on slot 3 for the bean it holds,
            // so replacing the bean and editing its name both lead back here.
            if ((dirtyFlags & 0x1e8L) != 0) {

                    if (model != null) {
                        // read model.beanField
                        modelBeanField = model.beanField;
                    }
                    updateRegistration(5, modelBeanField);


                    if (modelBeanField != null) {
                        // read model.beanField.get()
                        modelBeanFieldGet = modelBeanField.get();
                    }
                    updateRegistration(3, modelBeanFieldGet);


                if (modelBeanFieldGet != null) {
                    // read model.beanField.get().name
                    ModelBeanFieldGetName = modelBeanFieldGet.getName();
                }
            }
            // Mask 0x150 is checkRes 0x10 with the model and catch-all bits; a null value unboxes
            // to 0.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (model != null) {
                        // read model.checkRes
                        modelCheckRes = model.checkRes;
                    }
                    updateRegistration(4, modelCheckRes);


                    if (modelCheckRes != null) {
                        // read model.checkRes.get()
                        modelCheckResGet = modelCheckRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.checkRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelCheckResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckResGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x141L) != 0) {

            // Passes the Boolean as read, which is null when the model or field is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.hotListDateLayout, modelShowPrintDateGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hotListDateLayout, modelOnDateClick, true);
            // The row click goes to the root view, while the date click goes only to the date
            // layout.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnItemClick, true);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The root background follows backgroundRes; the image background below follows
            // checkRes under its own mask.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelBackgroundResGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelCheckResGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelCheckTextColorResGet);
        }
        if ((dirtyFlags & 0x1e8L) != 0) {

            // The name is null when there is no model, field or bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelBeanFieldGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showPrintDate
        flag 1 (0x2L): model.checkTextColorRes
        flag 2 (0x4L): model.backgroundRes
        flag 3 (0x8L): model.beanField.get()
        flag 4 (0x10L): model.checkRes
        flag 5 (0x20L): model.beanField
        flag 6 (0x40L): model
        flag 7 (0x80L): model.beanField.get().name
        flag 8 (0x100L): null
    flag mapping end*/
}
