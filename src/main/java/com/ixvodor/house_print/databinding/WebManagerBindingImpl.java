/*
 * fills WebManagerBinding from a 20-slot array built by mapBindings: slot 0 is the root
 * NestedScrollView, slot 1 a LinearLayout holding the included title, slot 2 the title's binding,
 * and slots 3 to 19 views found through sViewsWithIds. The title binding is contained in this one,
 * so invalidation, pending checks, the lifecycle owner and execution are passed on to it.
 * mDirtyFlags uses bit 0x4 for a full invalidation and bit 0x1 for a change of the whole title
 * binding, and executeBindings clears both
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.webPrint.model.WebManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.ShadowLayout;

public class WebManagerBindingImpl extends WebManagerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sized to the same 20 slots mapBindings fills
        sIncludes = new IncludedLayouts(20);
        // the view at slot 1 includes layout_web_search_title, whose binding is stored at slot 2
        sIncludes.setIncludes(1, 
            new String[] {"layout_web_search_title"},
            new int[] {2},
            new int[] {R.layout.layout_web_search_title});
        // ids map to slots; e.g. R.id.image_back goes to slot 12, which the constructor reads as
        // bindings[12] and passes as imageBack
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_web_base, 3);
        sViewsWithIds.put(R.id.layout_web, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.image_empty, 6);
        sViewsWithIds.put(R.id.text_empty, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.layout_home, 9);
        sViewsWithIds.put(R.id.image_home, 10);
        sViewsWithIds.put(R.id.layout_back, 11);
        sViewsWithIds.put(R.id.image_back, 12);
        sViewsWithIds.put(R.id.layout_next, 13);
        sViewsWithIds.put(R.id.image_next, 14);
        sViewsWithIds.put(R.id.layout_char_reduce, 15);
        sViewsWithIds.put(R.id.image_char_reduce, 16);
        sViewsWithIds.put(R.id.layout_char_up, 17);
        sViewsWithIds.put(R.id.image_char_up, 18);
        sViewsWithIds.put(R.id.image_print, 19);
    }
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * all bits set until the constructor's invalidateAll narrows it to 0x4
     */
    private long mDirtyFlags = -1L;
    public WebManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WebManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one local field, the title binding, handled at localFieldId 0 in onFieldChange
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[11]
            , (ShadowLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[0]
            , (LayoutWebSearchTitleBinding) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            );
        this.layoutScroll.setTag(null);
        // makes this the containing binding of layoutTitle
        setContainedBinding(this.layoutTitle);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // the child is invalidated too so its own views rebind
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // this binding counts as pending when only the title has pending work
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // only variable id 128 is taken as the web model; any other id returns false and stores
        // nothing
        if (128 == variableId) {
            setWebModel((WebManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebModel(@Nullable WebManagerViewModel WebModel) {
        // only stores the model; no dirty bit is set and no rebind is requested
        this.mWebModel = WebModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutWebSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutWebSearchTitleBinding LayoutTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // hasPendingBindings now reports true until executeBindings clears the bit;
                    // returning true reports the change as handled
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // the title binding observes with the same owner as this one
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // runs the title binding's pending work after this binding's flags are reset
        executeBindingsOn(layoutTitle);
    }
}
