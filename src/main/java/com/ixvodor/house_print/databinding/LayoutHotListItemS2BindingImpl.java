/*
 * Binds one variant hot-list row to a HotWordsListItemS2ViewModel, updating the root
 * RelativeLayout, an ImageView and one TextView from the model's observable fields. setModel,
 * onFieldChange and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the fields whose masks
 * overlap them, moves the field listeners and updates only the matching views. The select-check
 * view is looked up by id and handed to the base class, but no bound value reaches it.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class LayoutHotListItemS2BindingImpl extends LayoutHotListItemS2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the select-check view is found by id, and it goes into slot 3; slots 0 to 2 are the
        // views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hot_words_list_select_check, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutHotListItemS2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: indices 0 to 2 from tags and index 3 from the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHotListItemS2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every apply mask (0xa1, 0xa2, 0xa8, 0xf4, 0xa0), so this alone
                // makes the next pass refresh every view.
                mDirtyFlags = 0x80L;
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
        // Only id 83 is accepted; any other id returns false without touching the binding.
        if (83 == variableId) {
            setModel((com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 lies in every mask, so a new or null model refreshes all three views and moves
            // every listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 checkTextColorRes, 1 backgroundRes, 2 the
        // bean, 3 checkRes, 4 beanField; true leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckTextColorRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBackgroundRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBeanFieldGet((com.ixvodor.house_print.widget.base_widget.bean.HotListBean) object, fieldId);
            case 3 :
                return onChangeModelCheckRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelBeanField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCheckTextColorRes(androidx.databinding.ObservableField<java.lang.Integer> ModelCheckTextColorRes, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set(); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackgroundRes(androidx.databinding.ObservableField<java.lang.Integer> ModelBackgroundRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanFieldGet(com.ixvodor.house_print.widget.base_widget.bean.HotListBean ModelBeanFieldGet, int fieldId) {
        // A whole-bean change sets 0x4 and fieldId 88 sets 0x40, the name bit; both fall inside
        // mask 0xf4, so only the text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckRes(androidx.databinding.ObservableField<java.lang.Integer> ModelCheckRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBeanField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean> ModelBeanField, int fieldId) {
        // 0x10 is inside mask 0xf4, so storing a new bean moves the slot-2 listener onto it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by changes during the view updates
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.hot.HotWordsListItemS2ViewModel model = mModel;
        java.lang.Integer modelCheckTextColorResGet = null;
        java.lang.Integer modelBackgroundResGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBackgroundResGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> modelCheckTextColorRes = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCheckResGet = 0;
        java.lang.Integer modelCheckResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelBackgroundRes = null;
        com.ixvodor.house_print.widget.base_widget.bean.HotListBean modelBeanFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelCheckTextColorResGet = 0;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HotListBean> modelBeanField = null;
        java.lang.String ModelBeanFieldGetName = null;
        com.company.base_library.binding.command.BindingCommand modelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelCheckRes = null;

        // 0xff is the union of all eight flags; with none set, both the reads and the applies are
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xa1 is checkTextColorRes 0x1 plus model 0x20 plus catch-all 0x80; e.g.
            // checkTextColorRes.set(c) sets 0x1, and only this block and the setTextColor call
            // run.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.checkTextColorRes
                        modelCheckTextColorRes = model.checkTextColorRes;
                    }
                    // Moves the slot-0 listener to the current field, or drops it for a null
                    // model, so a replaced field no longer triggers rebinds.
                    updateRegistration(0, modelCheckTextColorRes);


                    if (modelCheckTextColorRes != null) {
                        // read model.checkTextColorRes.get()
                        modelCheckTextColorResGet = modelCheckTextColorRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.checkTextColorRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelCheckTextColorResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckTextColorResGet);
            }
            // Mask 0xa2 is backgroundRes with the model and catch-all bits; null unboxes to 0.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.backgroundRes
                        modelBackgroundRes = model.backgroundRes;
                    }
                    updateRegistration(1, modelBackgroundRes);


                    if (modelBackgroundRes != null) {
                        // read model.backgroundRes.get()
                        modelBackgroundResGet = modelBackgroundRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.backgroundRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelBackgroundResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelBackgroundResGet);
            }
            // Mask 0xa8 is checkRes with the model and catch-all bits; null unboxes to 0.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.checkRes
                        modelCheckRes = model.checkRes;
                    }
                    updateRegistration(3, modelCheckRes);


                    if (modelCheckRes != null) {
                        // read model.checkRes.get()
                        modelCheckResGet = modelCheckRes.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.checkRes.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelCheckResGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckResGet);
            }
            // Mask 0xf4 covers model, beanField, the bean, its name and the catch-all bit; the
            // field gets slot 4 and then the bean it holds gets slot 2, so both swapping the bean
            // and renaming it lead back here.
            if ((dirtyFlags & 0xf4L) != 0) {

                    if (model != null) {
                        // read model.beanField
                        modelBeanField = model.beanField;
                    }
                    updateRegistration(4, modelBeanField);


                    if (modelBeanField != null) {
                        // read model.beanField.get()
                        modelBeanFieldGet = modelBeanField.get();
                    }
                    updateRegistration(2, modelBeanFieldGet);


                if (modelBeanFieldGet != null) {
                    // read model.beanField.get().name
                    ModelBeanFieldGetName = modelBeanFieldGet.getName();
                }
            }
            // The item command isn't observed, so it is reread only when the model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (model != null) {
                        // read model.onItemClick
                        modelOnItemClick = model.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelBackgroundResGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnItemClick, true);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxModelCheckResGet);
        }
        // The same TextView gets its text under 0xf4 and its color under 0xa1, so a name change
        // leaves the color as it was.
        if ((dirtyFlags & 0xf4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelBeanFieldGetName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelCheckTextColorResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checkTextColorRes
        flag 1 (0x2L): model.backgroundRes
        flag 2 (0x4L): model.beanField.get()
        flag 3 (0x8L): model.checkRes
        flag 4 (0x10L): model.beanField
        flag 5 (0x20L): model
        flag 6 (0x40L): model.beanField.get().name
        flag 7 (0x80L): null
    flag mapping end*/
}
