/*
 * Implements the course templates binding. mapBindings walks the inflated tree and fills a
 * twelve-entry array: index 0 holds the root LinearLayout, and indexes 1 to 11 hold the views
 * named in the static id table. The private constructor casts each slot to its view type and
 * passes them to the parent in the parent's parameter order. The course model can be set by
 * variable id or directly, but nothing reads it when bindings run, so executeBindings only resets
 * the dirty flag that invalidateAll and the initial all-ones value keep nonzero.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

public class ActivityTemplatesCourseBindingImpl extends ActivityTemplatesCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_course, 1);
        sViewsWithIds.put(R.id.view_bottom, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.layout_dialog_title, 4);
        sViewsWithIds.put(R.id.image_ok, 5);
        sViewsWithIds.put(R.id.image_close, 6);
        sViewsWithIds.put(R.id.course_grid, 7);
        sViewsWithIds.put(R.id.layout_colum, 8);
        sViewsWithIds.put(R.id.text_num, 9);
        sViewsWithIds.put(R.id.text_lie, 10);
        sViewsWithIds.put(R.id.layout_print, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTemplatesCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eleven ids from the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTemplatesCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, course_grid sits at index 7 in the table yet is the
        // first view argument, because the parent takes its views in field-name order.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixvodor.house_print.editor.sc.widget.CourseContentView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ixvodor.house_print.widget.base_widget.widget.StepperView) bindings[10]
            , (com.ixvodor.house_print.widget.base_widget.widget.StepperView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. requestRebind then
                // schedules a later executeBindings pass.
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
        // 17 is the generated id of the courseModel variable
        if (17 == variableId) {
            setCourseModel((com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable com.ixvodor.house_print.editor.sc.ui.templates.model.TemplatesCourseViewModel CourseModel) {
        // Only stores the reference. No dirty bit is set, so a view model set after the first pass
        // causes no refresh.
        this.mCourseModel = CourseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
