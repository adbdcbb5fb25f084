/*
 * Binds an AcceptViewModel and an AcceptAdapter to the accept fragment layout. It drives three
 * things: a visibility flag on the entry row, a horizontal RecyclerView fed from the model's list
 * and item binding, and a spacing value for that list. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark changes to the three
 * observed model fields, 0x8 a new model, 0x10 a new adapter and 0x20 a full invalidation.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.company.base_library.widget.banner.XBanner;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.adapter.AcceptAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptChooseItemModel;
import com.ixvodor.house_print.ui.accept.model.AcceptViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAcceptBindingImpl extends FragmentAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 3 to 5 of the bindings
     * array. Slots 0 to 2 hold the root, the RecyclerView and the entry row, which are located as
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.text_more, 4);
        sViewsWithIds.put(R.id.fragment_content, 5);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public FragmentAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a six-slot array, using sViewsWithIds for slots 3 to 5;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration ids 0, 1 and 2. executeBindings registers
        // isShowPoint, observableList and hSpace under them, and onFieldChange switches on them.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[5]
                , (XBanner) bindings[3]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[4]
        );
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.llAcceptEnter.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are set up even if no variable is ever
        // assigned; until then mDirtyFlags starts as all ones, so hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x20 is part of every mask tested in
            // executeBindings, so this bit alone recomputes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is acceptModel and id 3 is adapter; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setAcceptModel((AcceptViewModel) variable);
        } else if (3 == variableId) {
            setAdapter((AcceptAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAcceptModel(@Nullable AcceptViewModel AcceptModel) {
        this.mAcceptModel = AcceptModel;
        synchronized (this) {
            // Bit 0x8 is in the visibility, list and spacing masks. A new model therefore re-reads
            // all three observed fields and moves the listeners to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable AcceptAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x3a, so a new adapter reruns only the RecyclerView
            // adapter setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true tells the base class
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAcceptModelIsShowPoint((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeAcceptModelObservableList((ObservableList<AcceptChooseItemModel>) object, fieldId);
            case 2:
                return onChangeAcceptModelHSpace((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAcceptModelIsShowPoint(ObservableField<Boolean> AcceptModelIsShowPoint, int fieldId) {
        // Only field id 0, the whole-object change an ObservableField reports when set, marks bit
        // 0x1; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAcceptModelObservableList(ObservableList<AcceptChooseItemModel> AcceptModelObservableList, int fieldId) {
        // A list change reported with field id 0 sets bit 0x2, which is tested only by the adapter
        // mask 0x3a.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAcceptModelHSpace(ObservableField<Integer> AcceptModelHSpace, int fieldId) {
        // Sets bit 0x4, which is tested only by the spacing mask 0x2c.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the same lock the setters use. A change
        // arriving during the pass then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean acceptModelIsShowPointGet = null;
        int acceptModelHSpaceGet = 0;
        ItemBinding<AcceptChooseItemModel> acceptModelItemBinding = null;
        AcceptViewModel acceptModel = mAcceptModel;
        ObservableList<AcceptChooseItemModel> acceptModelObservableList = null;
        AcceptAdapter adapter = mAdapter;
        ObservableField<java.lang.Boolean> acceptModelIsShowPoint = null;
        ObservableField<java.lang.Integer> acceptModelHSpace = null;

        // 0x3f covers every bit, so this guard skips the model reads only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 means a full pass, a new model or an isShowPoint change. Example: after only
            // hSpace changes, dirtyFlags is 0x4, 0x29 & 0x4 is 0, and the row's visibility is left
            // as it was.
            if ((dirtyFlags & 0x29L) != 0) {
                // read AcceptModel.isShowPoint
                acceptModelIsShowPoint = (acceptModel != null) ? acceptModel.isShowPoint : null;
                // With no model this registers null, which drops any listener left on the previous
                // model's field.
                updateRegistration(0, acceptModelIsShowPoint);


                if ((dirtyFlags & 0x29L) != 0) {
                    if (acceptModelIsShowPoint != null) {
                        // read AcceptModel.isShowPoint.get()
                        acceptModelIsShowPointGet = acceptModelIsShowPoint.get();
                    }
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {


                if (acceptModel != null) {
                    // read AcceptModel.observableList
                    acceptModelObservableList = acceptModel.observableList;
                    // read AcceptModel.itemBinding
                    acceptModelItemBinding = acceptModel.itemBinding;
                }
                // With a null model both the list and the item binding stay null, and registering
                // null drops the old list listener.
                updateRegistration(1, acceptModelObservableList);
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                if (acceptModel != null) {
                    // read AcceptModel.hSpace
                    acceptModelHSpace = acceptModel.hSpace;
                }
                updateRegistration(2, acceptModelHSpace);


                if ((dirtyFlags & 0x2cL) != 0) {
                    // safeUnbox turns a null Integer into 0, so a missing model or unset field
                    // gives a spacing of 0.
                    if (acceptModelHSpace != null) {
                        // read AcceptModel.hSpace.get()
                        acceptModelHSpaceGet = ViewDataBinding.safeUnbox(acceptModelHSpace.get());
                    }
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With no model or an unset field, the Boolean passed here is null.
            ViewAdapter.isVisible(this.llAcceptEnter, acceptModelIsShowPointGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full pass, because the horizontal, non-reversed linear layout manager
            // depends on no variable.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Reruns when the adapter, the model or the list changes, or on a full pass, so the
            // RecyclerView always gets the current trio together.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, acceptModelItemBinding, acceptModelObservableList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The spacing goes in the fourth argument with 0 in the third; the vertical list in
            // FragmentAcceptLittleBindingImpl uses the opposite order.
            com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal(), 0, acceptModelHSpaceGet);
        }
    }
}
