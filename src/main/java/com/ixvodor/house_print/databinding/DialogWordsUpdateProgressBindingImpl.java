/*
 * Supplies the concrete binding for the update-progress dialog. The constructor maps the inflated
 * tree into a three-slot array: slot 0 is the root, slot 1 the seek bar and slot 2 the info text.
 * It then forces one rebind. The only binding work is in executeBindings, which calls
 * ViewAdapter.isEnable with false on the seek bar whenever the single dirty bit is set. There are
 * no variables or observed fields, so that bit is set only by invalidateAll.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.ShowTipsBitmapSeekBar;

public class DialogWordsUpdateProgressBindingImpl extends DialogWordsUpdateProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the info text is listed by id; the root and the seek bar are found through the
        // binding tags they carry in the layout, which is why they get their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.words_update_progress_info, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogWordsUpdateProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the total slot count: root, seek bar and info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWordsUpdateProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShowTipsBitmapSeekBar) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing these tags after mapping removes the markers used to locate views, so the tag
        // slot is free for other use.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordsUpdateProgressBar.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so the seek bar call in executeBindings runs
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it means the seek bar expression must be
                // applied again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can mark anything dirty, so
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidation arriving while bindings
        // run sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field starts as all ones, so even before invalidateAll the first run sees bit 0x1
        // set.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewAdapter.isEnable(this.wordsUpdateProgressBar, false);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
