/*
 * Concrete binding for the text font row. The constructor maps the root into slot 0 of a bindings
 * array and the two children into slots 1 and 2, then hands the array to the base class. The model
 * setter only stores the value: it sets no dirty flag and requests no rebind. executeBindings just
 * clears the flags, so this class writes no model value into the views.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.text.TextFontItemViewModel;

public class ItemTextFontBindingImpl extends ItemTextFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each view id to its slot in the bindings array; slot 0 is left for
        // the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_text_font_text, 1);
        sViewsWithIds.put(R.id.text_font, 2);
    }

    public ItemTextFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means no listeners are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the root's tag is cleared, because the two children are located through
        // sViewsWithIds by id.
        this.itemTextFontItem.setTag(null);
        setRootTag(root);
        // Sets the single layout flag 0x2 and schedules a rebind, and that rebind only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 121 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (121 == variableId) {
            setTextFontItemModel((TextFontItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextFontItemModel(@Nullable TextFontItemViewModel TextFontItemModel) {
        // No flag is set and no rebind follows, so this call leaves hasPendingBindings as it was.
        this.mTextFontItemModel = TextFontItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step here, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textFontItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
