/*
 * Concrete binding for the preview fragment layout. It maps twenty id-tagged views into the
 * parent's fields and accepts a BasePreviewViewModel, but no view expression reads that model. So
 * setting the model only stores it, no observable is registered, and executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.widget.ScrollEditorLayout;
import com.ixvodor.house_print.editor.sc.widget.CourseContentView;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.bigImage.SubsamplingScaleImageView;

public class BasePreviewBindingImpl extends BasePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All twenty views are located by id into slots 1 to 20; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_print_content, 1);
        sViewsWithIds.put(R.id.layout_course, 2);
        sViewsWithIds.put(R.id.layout_base_scroll, 3);
        sViewsWithIds.put(R.id.layout_image, 4);
        sViewsWithIds.put(R.id.image_preview, 5);
        sViewsWithIds.put(R.id.layout_label_print, 6);
        sViewsWithIds.put(R.id.layout_top, 7);
        sViewsWithIds.put(R.id.free_label_height_layout, 8);
        sViewsWithIds.put(R.id.free_label_height, 9);
        sViewsWithIds.put(R.id.free_label_height_text, 10);
        sViewsWithIds.put(R.id.free_label_length_layout, 11);
        sViewsWithIds.put(R.id.free_label_length, 12);
        sViewsWithIds.put(R.id.free_label_length_text, 13);
        sViewsWithIds.put(R.id.gap_edit_layout, 14);
        sViewsWithIds.put(R.id.label_list, 15);
        sViewsWithIds.put(R.id.layout_preview_scroll, 16);
        sViewsWithIds.put(R.id.image_preview_gap, 17);
        sViewsWithIds.put(R.id.layout_bottom, 18);
        sViewsWithIds.put(R.id.text_paper_num, 19);
        sViewsWithIds.put(R.id.layout_content, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BasePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BasePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Each argument is cast from the slot its id was given
        // above; for example, free_label_height is slot 9 and becomes the first argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (SubsamplingScaleImageView) bindings[5]
            , (SubsamplingScaleImageView) bindings[17]
            , (ListView) bindings[15]
            , (NestedScrollView) bindings[3]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[20]
            , (CourseContentView) bindings[2]
            , (FrameLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (NestedScrollView) bindings[16]
            , (ScrollEditorLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[19]
            );
        // The root is kept privately; the parent exposes only the twenty id-mapped views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind.
                mDirtyFlags = 0x2L;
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
        // Only id 9 maps to the preview model; any other id returns false.
        if (9 == variableId) {
            setBasePreviewModel((com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasePreviewModel(@Nullable BasePreviewViewModel BasePreviewModel) {
        // Only stores the model: since no expression reads it, no flag is set and no rebind is
        // requested.
        this.mBasePreviewModel = BasePreviewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags ends the pass and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basePreviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
