/*
 * Concrete binding for item_home_content_label that locates the layout's views and feeds them to
 * the abstract parent's constructor. A static table maps each view id to a slot index. mapBindings
 * walks the root once and fills a 28-entry array, and the private constructor casts those slots
 * into the parent's fields. The homeMakeModel variable is stored, but no expression reads it, so
 * executeBindings only clears the dirty flags and leaves every view as inflated. Dirty state lives
 * in mDirtyFlags, and every method that touches it holds synchronized(this).
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemHomeContentLabelBindingImpl extends ItemHomeContentLabelBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: slot 0 is reserved for the root and the ids take slots 1 to 27, which is
     * why mapBindings is asked for 28 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_rl_e1, 1);
        sViewsWithIds.put(R.id.text_e1_con, 2);
        sViewsWithIds.put(R.id.image_e1_con, 3);
        sViewsWithIds.put(R.id.text_e1_con_des, 4);
        sViewsWithIds.put(R.id.layout_l1_q1, 5);
        sViewsWithIds.put(R.id.layout_lq_con, 6);
        sViewsWithIds.put(R.id.text_con, 7);
        sViewsWithIds.put(R.id.image_con, 8);
        sViewsWithIds.put(R.id.layout_lq_gap, 9);
        sViewsWithIds.put(R.id.text_gap, 10);
        sViewsWithIds.put(R.id.image_gap, 11);
        sViewsWithIds.put(R.id.layout_has_gap_content, 12);
        sViewsWithIds.put(R.id.layout_base_create, 13);
        sViewsWithIds.put(R.id.text_one, 14);
        sViewsWithIds.put(R.id.layout_label_gap, 15);
        sViewsWithIds.put(R.id.text_three, 16);
        sViewsWithIds.put(R.id.layout_history, 17);
        sViewsWithIds.put(R.id.text_two, 18);
        sViewsWithIds.put(R.id.layout_yyy, 19);
        sViewsWithIds.put(R.id.image_yyy, 20);
        sViewsWithIds.put(R.id.layout_content_t7, 21);
        sViewsWithIds.put(R.id.layout_base_t7_create, 22);
        sViewsWithIds.put(R.id.text_t7_one, 23);
        sViewsWithIds.put(R.id.layout_t7_history, 24);
        sViewsWithIds.put(R.id.text_t7_two, 25);
        sViewsWithIds.put(R.id.layout_t7_yyy, 26);
        sViewsWithIds.put(R.id.text_t7_three, 27);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept privately because the parent exposes no
     * field for the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeContentLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all views first, then chains to the private constructor so the final fields can
        // be assigned from the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters; for example imageCon
        // comes from slot 8, the index stored for R.id.image_con above. The local field count is 0
        // because nothing observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carries so that setRootTag can associate the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll writes the single bit 0x2, replacing the all-ones starting value,
                // so hasPendingBindings reports true until a pass runs.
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
        // Returns false for any id other than this binding's own variable, so a caller that binds
        // generically learns the layout has no such variable.
        boolean variableSet = true;
        // 36 is the generated BR id of homeMakeModel
        if (36 == variableId) {
            setHomeMakeModel((com.ixvodor.house_print.ui.home.model.HomeMakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeMakeModel(@Nullable com.ixvodor.house_print.ui.home.model.HomeMakeViewModel HomeMakeModel) {
        // Only stores the reference: it sets no dirty bit and sends no notification, and
        // executeBindings reads nothing from it, so changing the model leaves the views as they
        // are.
        this.mHomeMakeModel = HomeMakeModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no change
        // can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
