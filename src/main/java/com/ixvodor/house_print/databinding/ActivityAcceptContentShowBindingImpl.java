/*
 * Connects the activity_accept_content_show layout to AcceptContentsShowViewModel. mapBindings
 * resolves fifteen view slots; the parent receives fourteen of them and this class keeps the root
 * NestedScrollView. Three dirty bits drive rebinding: 0x1 when the model's beanObservableField
 * reports a change, 0x2 when a new model is set, and 0x4 from invalidateAll. executeBindings takes
 * and clears the bits and re-registers the observable field. It then reads the bean's name, author
 * name, last edit time and avatar, and writes them into the title, author, time and header image
 * views.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ActivityAcceptContentShowBindingImpl extends ActivityAcceptContentShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids listed here occupy slots 5 to 14; slots 1 to 4 hold the title, header image,
        // author and time views that executeBindings writes to, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_web, 5);
        sViewsWithIds.put(R.id.layout_flow, 6);
        sViewsWithIds.put(R.id.layout_tags, 7);
        sViewsWithIds.put(R.id.layout_tag_grid, 8);
        sViewsWithIds.put(R.id.layout_templates, 9);
        sViewsWithIds.put(R.id.layout_templates_list, 10);
        sViewsWithIds.put(R.id.layout_things, 11);
        sViewsWithIds.put(R.id.layout_things_grid, 12);
        sViewsWithIds.put(R.id.layout_read, 13);
        sViewsWithIds.put(R.id.layout_read_list, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAcceptContentShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 plus the views at indexes 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptContentShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single beanObservableField
        // registration in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView) bindings[14]
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollGridView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollListView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixvodor.house_print.widget.base_widget.widget.NoScrollGridView) bindings[12]
            , (com.ixvodor.house_print.widget.base_widget.widget.CommonWebView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imageHead.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textAuthor.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; executeBindings tests the mask 0x7, so any of the
                // three bits causes all four views to be rewritten.
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 109 is accepted; for any other id nothing changes and the method returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109: showModel
        if (109 == variableId) {
            setShowModel((com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowModel(@Nullable com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel ShowModel) {
        this.mShowModel = ShowModel;
        synchronized(this) {
            // Marks the model as changed; notifyPropertyChanged then informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, and it is the model's beanObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeShowModelBeanObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowModelBeanObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean> ShowModelBean, int fieldId) {
        // 0: _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String showModelBeanName = null;
        java.lang.String showModelBeanAvatar = null;
        java.lang.String showModelBeanAuthorName = null;
        java.lang.String showModelBeanLastEditTime = null;
        com.ixvodor.house_print.ui.accept.model.AcceptContentsShowViewModel showModel = mShowModel;
        com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean showModelBeanGetValue = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean> showModelBean = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // If the model, the field or the bean is null, all four strings stay null, and
                // those nulls are what the views receive.
                if (showModel != null) {
                    // read showModel.beanObservableField
                    showModelBean = showModel.beanObservableField;
                }
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // field, or drops it when that field is null.
                updateRegistration(0, showModelBean);

                if (showModelBean != null) {
                    // read showModel.beanObservableField.get()
                    showModelBeanGetValue = showModelBean.get();
                }

                if (showModelBeanGetValue != null) {
                    // read showModel.beanObservableField.get().name
                    showModelBeanName = showModelBeanGetValue.getName();
                    // read showModel.beanObservableField.get().authorName
                    showModelBeanAuthorName = showModelBeanGetValue.getAuthorName();
                    // read showModel.beanObservableField.get().lastEditTime
                    showModelBeanLastEditTime = showModelBeanGetValue.getLastEditTime();
                    // read showModel.beanObservableField.get().avatar
                    showModelBeanAvatar = showModelBeanGetValue.getAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar string goes to the header image through the base library image adapter
            // with the extra arguments 0 and true; the three texts use the standard TextView
            // adapter.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageHead, showModelBeanAvatar, 0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, showModelBeanAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, showModelBeanLastEditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, showModelBeanName);
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
