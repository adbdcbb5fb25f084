/*
 * Concrete binding for the add-point screen, with a single observed value, viewModel.isShowData.
 * When it is true the point container is shown, and when it is false the progress bar is shown.
 * Views without expressions are located by id through sViewsWithIds and passed to the parent
 * constructor. setViewModel and the field callback set dirty bits, and executeBindings applies
 * them under the usual snapshot-and-clear lock.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;

public class ActivityAddPointBindingImpl extends ActivityAddPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions, so they are found by id. Their numbers are
        // their indexes in the bindings array, after the root (0) and the two tagged views (1, 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_left, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.add_point_pop, 6);
        sViewsWithIds.put(R.id.modify_point_pop, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total: the root, two tagged views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for isShowData. Note that the constructor argument order differs
        // from the index order, for example layout_left comes from index 3.
        super(bindingComponent, root, 1
            , (com.ixvodor.house_print.widget.PointContainer) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.ixvodor.house_print.widget.AddPointPopView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixvodor.house_print.widget.ModifyPointPopView) bindings[7]
            );
        // Only the tagged views are cleared; the id-mapped views keep their ids.
        this.addPointContainer.setTag(null);
        this.addPointLayoutBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the init flag. Every test in executeBindings uses the mask 0x7, so any
                // single bit reruns the whole body.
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
        // 127 is this binding's id for the viewModel variable. Other ids are rejected with false.
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.accept.goods.point.AddPointViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.accept.goods.point.AddPointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced view model, which forces isShowData to be re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made with viewModel.isShowData.
                return onChangeViewModelIsShowData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowData, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowDataGet = null;
        com.ixvodor.house_print.ui.accept.goods.point.AddPointViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowData = null;
        boolean notViewModelIsShowDataGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowData
                        viewModelIsShowData = viewModel.isShowData;
                    }
                    // Re-subscribing slot 0 to the current field, or to null, keeps observation in
                    // step with the current view model.
                    updateRegistration(0, viewModelIsShowData);


                    if (viewModelIsShowData != null) {
                        // read viewModel.isShowData.get()
                        viewModelIsShowDataGet = viewModelIsShowData.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowData.get())
                    notViewModelIsShowDataGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDataGet);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.isVisible(this.addPointContainer, viewModelIsShowDataGet);
            ViewAdapter.isVisible(this.addPointLayoutBar, notViewModelIsShowDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
