/*
 * Connects an alignment panel's six clickable rows and four move views to a CommonAlignViewModel.
 * The constructor maps the inflated layout into an array, keeps slots 0 to 6 as LinearLayouts and
 * passes slots 7 to 10 to the base class, then builds six click listeners and calls invalidateAll.
 * executeBindings attaches those listeners once the 0x2 flag is set and never reads the view
 * model. Each click comes back through _internalCallbackOnClick, which reads the current view
 * model and its OnAlignMoveListener at the moment of the click, so replacing the model needs no
 * new binding pass.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvodor.house_print.R;

/**
 * Implements the click Listener so all six row listeners report back to one method with a numeric
 * source id, instead of each holding its own handler.
 */
public class ViewOperationAlignCommonBindingImpl extends ViewOperationAlignCommonBinding implements com.ixvodor.house_print.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 10 are reserved for the four move views found by id, and slots 0 to 6 hold
        // the LinearLayouts, so mapBindings is asked for 11 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move_top, 7);
        sViewsWithIds.put(R.id.move_left, 8);
        sViewsWithIds.put(R.id.move_right, 9);
        sViewsWithIds.put(R.id.move_bottom, 10);
    }
    /**
     * Bit 0x1 marks a newly set view model and bit 0x2 a full invalidation; starting with every
     * bit set makes hasPendingBindings report true until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * executeBindings pairs these six listeners with rows in numeric order: mCallback53 goes to
     * mboundView1, and so on up to mCallback58 on mboundView6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ViewOperationAlignCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 11 sizes the bindings array for indexes 0 through 10, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewOperationAlignCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed for changes, which is why
        // onFieldChange returns false; the four casts pass slots 10, 8, 9 and 7, which the
        // sViewsWithIds table assigns to move_bottom, move_left, move_right and move_top.
        super(bindingComponent, root, 0
            , (com.ixvodor.house_print.widget.base_widget.widget.EventPointView) bindings[10]
            , (com.ixvodor.house_print.widget.base_widget.widget.EventPointView) bindings[8]
            , (com.ixvodor.house_print.widget.base_widget.widget.EventPointView) bindings[9]
            , (com.ixvodor.house_print.widget.base_widget.widget.EventPointView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on each mapped view is cleared once the view has been found, so it does not stay
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback58 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 6);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 left, 2 left-right, 3 right, 4 top, 5 top-bottom, 6 bottom.
        mCallback56 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.ixvodor.house_print.generated.callback.OnClickListener(this, 1);
        // Runs after all six listeners exist, so the scheduled first binding pass attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the flags rather than ORing them, so a pending 0x1 is dropped; nothing is
            // lost because executeBindings acts only on 0x2.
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
        // Id 4 is the only variable accepted, and any other id returns false so the caller knows
        // it was not handled; a value of the wrong type for id 4 fails the cast with a
        // ClassCastException.
        if (4 == variableId) {
            setAlignViewModel((com.ixvodor.house_print.editor.label.view.CommonAlignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlignViewModel(@Nullable com.ixvodor.house_print.editor.label.view.CommonAlignViewModel AlignViewModel) {
        this.mAlignViewModel = AlignViewModel;
        synchronized(this) {
            // Setting the model raises only 0x1, which executeBindings ignores, so the listeners
            // are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass and they are not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll guarantees at least once; mboundView0 gets no listener.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setOnClickListener(mCallback53);
                this.mboundView2.setOnClickListener(mCallback54);
                this.mboundView3.setOnClickListener(mCallback55);
                this.mboundView4.setOnClickListener(mCallback56);
                this.mboundView5.setOnClickListener(mCallback57);
                this.mboundView6.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes each row click by its listener number to one OnAlignMoveListener method; a number
        // outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // alignViewModel != null
                boolean alignViewModelJavaLangObjectNull = false;
                // alignViewModel
                com.ixvodor.house_print.editor.label.view.CommonAlignViewModel alignViewModel = mAlignViewModel;



                // A click that arrives before any view model is set is ignored.
                alignViewModelJavaLangObjectNull = (alignViewModel) != (null);
                if (alignViewModelJavaLangObjectNull) {


                    // Listener 
                    com.ixvodor.house_print.editor.label.view.CommonAlignViewModel.OnAlignMoveListener onAlignMoveListenerAlignViewModel = alignViewModel.getOnAlignMoveListener();
                    // onAlignMoveListener != null
                    boolean alignViewModelOnAlignMoveListenerJavaLangObjectNull = false;



                    alignViewModelOnAlignMoveListenerJavaLangObjectNull = (onAlignMoveListenerAlignViewModel) != (null);
                    // A view model with no listener also ignores the click, so alignLeft runs only
                    // when both are present.
                    if (alignViewModelOnAlignMoveListenerJavaLangObjectNull) {



                        onAlignMoveListenerAlignViewModel.alignLeft();
                    }
                }
                break;
            }
            // Reached from mboundView2; the same two null checks guard the call.
            case 2: {
                // localize variables for thread safety
                // alignViewModel != null
                boolean alignViewModelJavaLangObjectNull = false;
                // alignViewModel
                com.ixvodor.house_print.editor.label.view.CommonAlignViewModel alignViewModel = mAlignViewModel;



                alignViewModelJavaLangObjectNull = (alignViewModel) != (null);
                if (alignViewModelJavaLangObjectNull) {


                    // Listener 
                    com.ixvodor.house_print.editor.label.view.CommonAlignViewModel.OnAlignMoveListener onAlignMoveListenerAlignViewModel = alignViewModel.getOnAlignMoveListener();
                    // onAlignMoveListener != null
                    boolean alignViewModelOnAlignMoveListenerJavaLangObjectNull = false;



                    alignViewModelOnAlignMoveListenerJavaLangObjectNull = (onAlignMoveListenerAlignViewModel) != (null);
                    if (alignViewModelOnAlignMoveListenerJavaLangObjectNull) {



                        // alignLeftRight is the only action of row 2.
                        onAlignMoveListenerAlignViewModel.alignLeftRight();
                    }
                }
                break;
            }
            // Reached from mboundView3.
            case 3: {
                // localize variables for thread safety
                // alignViewModel != null
                boolean alignViewModelJavaLangObjectNull = false;
                // alignViewModel
                com.ixvodor.house_print.editor.label.view.CommonAlignViewModel alignViewModel = mAlignViewModel;



                alignViewModelJavaLangObjectNull = (alignViewModel) != (null);
                if (alignViewModelJavaLangObjectNull) {


                    // Listener 
                    com.ixvodor.house_print.editor.label.view.CommonAlignViewModel.OnAlignMoveListener onAlignMoveListenerAlignViewModel = alignViewModel.getOnAlignMoveListener();
                    // onAlignMoveListener != null
                    boolean alignViewModelOnAlignMoveListenerJavaLangObjectNull = false;



                    alignViewModelOnAlignMoveListenerJavaLangObjectNull = (onAlignMoveListenerAlignViewModel) != (null);
                    if (alignViewModelOnAlignMoveListenerJavaLangObjectNull) {



                        onAlignMoveListenerAlignViewModel.alignRight();
                    }
                }
                break;
            }
            // Reached from mboundView4.
            case 4: {
                // localize variables for thread safety
                // alignViewModel != null
                boolean alignViewModelJavaLangObjectNull = false;
                // alignViewModel
                com.ixvodor.house_print.editor.label.view.CommonAlignViewModel alignViewModel = mAlignViewModel;



                alignViewModelJavaLangObjectNull = (alignViewModel) != (null);
                if (alignViewModelJavaLangObjectNull) {


                    // Listener 
                    com.ixvodor.house_print.editor.label.view.CommonAlignViewModel.OnAlignMoveListener onAlignMoveListenerAlignViewModel = alignViewModel.getOnAlignMoveListener();
                    // onAlignMoveListener != null
                    boolean alignViewModelOnAlignMoveListenerJavaLangObjectNull = false;



                    alignViewModelOnAlignMoveListenerJavaLangObjectNull = (onAlignMoveListenerAlignViewModel) != (null);
                    if (alignViewModelOnAlignMoveListenerJavaLangObjectNull) {



                        onAlignMoveListenerAlignViewModel.alignTop();
                    }
                }
                break;
            }
            // Reached from mboundView5.
            case 5: {
                // localize variables for thread safety
                // alignViewModel != null
                boolean alignViewModelJavaLangObjectNull = false;
                // alignViewModel
                com.ixvodor.house_print.editor.label.view.CommonAlignViewModel alignViewModel = mAlignViewModel;



                alignViewModelJavaLangObjectNull = (alignViewModel) != (null);
                if (alignViewModelJavaLangObjectNull) {


                    // Listener 
                    com.ixvodor.house_print.editor.label.view.CommonAlignViewModel.OnAlignMoveListener onAlignMoveListenerAlignViewModel = alignViewModel.getOnAlignMoveListener();
                    // onAlignMoveListener != null
                    boolean alignViewModelOnAlignMoveListenerJavaLangObjectNull = false;



                    alignViewModelOnAlignMoveListenerJavaLangObjectNull = (onAlignMoveListenerAlignViewModel) != (null);
                    if (alignViewModelOnAlignMoveListenerJavaLangObjectNull) {



                        onAlignMoveListenerAlignViewModel.alignTopBottom();
                    }
                }
                break;
            }
            // Reached from mboundView6, the last row.
            case 6: {
                // localize variables for thread safety
                // alignViewModel != null
                boolean alignViewModelJavaLangObjectNull = false;
                // alignViewModel
                com.ixvodor.house_print.editor.label.view.CommonAlignViewModel alignViewModel = mAlignViewModel;



                alignViewModelJavaLangObjectNull = (alignViewModel) != (null);
                if (alignViewModelJavaLangObjectNull) {


                    // Listener 
                    com.ixvodor.house_print.editor.label.view.CommonAlignViewModel.OnAlignMoveListener onAlignMoveListenerAlignViewModel = alignViewModel.getOnAlignMoveListener();
                    // onAlignMoveListener != null
                    boolean alignViewModelOnAlignMoveListenerJavaLangObjectNull = false;



                    alignViewModelOnAlignMoveListenerJavaLangObjectNull = (onAlignMoveListenerAlignViewModel) != (null);
                    if (alignViewModelOnAlignMoveListenerJavaLangObjectNull) {



                        onAlignMoveListenerAlignViewModel.alignBottom();
                    }
                }
                break;
            }
        }
    }
}
