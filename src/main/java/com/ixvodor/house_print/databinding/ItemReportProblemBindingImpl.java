/*
 * Keeps three dirty bits: 0x1 for the observed mBean field, 0x2 for the reportItemModel variable
 * and 0x4 for a full invalidation. Setting the model raises 0x2 and requests a rebind.
 * executeBindings then reads mBean and registers it as local field 0, so its value changes come
 * back through onFieldChange as bit 0x1. It then writes the question into the title TextView,
 * while the arrow image and the WebView are only looked up for the base class.
 */
package com.ixvodor.house_print.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Shows reportItemModel.mBean's question in the row title and rebinds when mBean changes.
 */
public class ItemReportProblemBindingImpl extends ItemReportProblemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title TextView is not listed here, yet the constructor reads it from slot 1; these
        // two plain ids take slots 2 and 3.
        sViewsWithIds.put(R.id.image_right, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // One local field slot, used for the mBean observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the 0x7 mask in executeBindings includes it,
                // so the title is rewritten even when neither the model nor mBean changed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 102 is routed to setReportItemModel; any other id returns false and leaves the
        // binding untouched.
        if (102 == variableId) {
            setReportItemModel((com.ixvodor.house_print.ui.problem.ReportItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportItemModel(@Nullable com.ixvodor.house_print.ui.problem.ReportItemModel ReportItemModel) {
        this.mReportItemModel = ReportItemModel;
        synchronized(this) {
            // Only 0x2 is raised here; the next executeBindings reads mBean from the new model and
            // moves the registration onto it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding with the same id 102 that setVariable accepts.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the whole-value change an ObservableField sends when its value is
                // set; any other field id returns false, so no rebind follows.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class to schedule a rebind for the bit just
                    // set.
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.ui.problem.ReportItemModel reportItemModel = mReportItemModel;
        androidx.databinding.ObservableField<com.ixvodor.house_print.bean.ReportProblemBean> reportItemModelMBean = null;

        // 0x7 covers all three bits, so any change rebinds the title; for example, flags 0x2 give
        // 0x2 & 0x7 = 0x2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (reportItemModel != null) {
                reportItemModelMBean = reportItemModel.mBean;
            }
            // Registering the current field, even null, drops the one watched before, so a
            // replaced or cleared model stops triggering rebinds for its old bean.
            updateRegistration(0, reportItemModelMBean);
            java.lang.String reportItemModelMBeanQuestion = null;
            // A null model, a null mBean or an empty mBean all leave the question null, so the
            // title is cleared rather than left at its old text.
            if (reportItemModelMBean != null && reportItemModelMBean.get() != null) {
                // read reportItemModel.mBean.get().getQuestion()
                reportItemModelMBeanQuestion = reportItemModelMBean.get().getQuestion();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportItemModelMBeanQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportItemModel.mBean
        flag 1 (0x2L): reportItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
