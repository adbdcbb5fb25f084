/*
 * Binds a gap-group row whose RecyclerView shows a GapChooseItemModel's child items. The model's
 * observable space integer sets vertical line spacing, its observableList and itemBinding go to
 * the binding collection adapter, and a linear layout manager is installed on a full invalidation.
 * Setting the gap item, or a change to its space field or list, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits and reapplies only the parts whose masks
 * overlap them.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

    public class ItemGapContentParentBindingImpl extends ItemGapContentParentBinding {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null
            ;
            sViewsWithIds = null;
        }
        // views
        @androidx.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;

        public ItemGapContentParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The 2 sizes the bindings array: index 0 is the root LinearLayout and index 1 the
            // RecyclerView.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
        private ItemGapContentParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Two observable slots: 0 for gapItem.space and 1 for gapItem.observableList.
            super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
            this.layoutRecycler.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Starts with 0x10 set, so the first pass installs the layout manager, adapter and
            // line spacing.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x10 is the only bit in the layout-manager mask, and setGapItem never sets
                    // it, so the layout manager is applied only through this method.
                    mDirtyFlags = 0x10L;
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

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Id 30 routes to setGapItem and id 3 to setAdapter; any other id returns false.
                if (30 == variableId) {
                    setGapItem((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel) variable);
                }
                else if (3 == variableId) {
                    setAdapter((com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseContentAdapter) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setAdapter(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseContentAdapter Adapter) {
            // The adapter is stored without setting any dirty bit or requesting a rebind, so no
            // executeBindings pass is scheduled by this setter.
            this.mAdapter = Adapter;
        }
        public void setGapItem(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel GapItem) {
            this.mGapItem = GapItem;
            synchronized(this) {
                // Bit 0x4 is part of both the 0x15 and 0x16 masks, so a new gap item rereads both
                // the spacing and the list.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId 0 is space and 1 is observableList; other slots report no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeGapItemSpace((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
                case 1 :
                    return onChangeGapItemObservableList((androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeGapItemSpace(androidx.databinding.ObservableField<java.lang.Integer> GapItemSpace, int fieldId) {
            // Only fieldId 0 marks space dirty; any other id returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeGapItemObservableList(androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel> GapItemObservableList, int fieldId) {
            // The list's bit is set only for fieldId 0; other ids are ignored.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Reading and resetting under the lock keeps changes that arrive during the pass
                // for the next rebind.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int gapItemSpaceGet = 0;
            com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel gapItem = mGapItem;
            androidx.databinding.ObservableList<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel> gapItemObservableList = null;
            androidx.databinding.ObservableField<java.lang.Integer> gapItemSpace = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding<com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseChildItemModel> gapItemObservableListItemBinding = null;
            java.lang.Integer gapItemSpaceGetInt0 = null;

            // 0x17 covers bits 0, 1, 2 and 4, so the model is read only when one of these is set.
            if ((dirtyFlags & 0x17L) != 0) {


                    if ((dirtyFlags & 0x15L) != 0) {

                            if (gapItem != null) {
                                // read gapItem.space
                                gapItemSpace = gapItem.space;
                            }
                            // Registering a null field drops any listener left on the previous
                            // model's space field.
                            updateRegistration(0, gapItemSpace);


                            if (gapItemSpace != null) {
                                // read gapItem.space.get()
                                gapItemSpaceGetInt0 = gapItemSpace.get();
                            }


                            // A null model, field or value leaves the spacing at 0; for example, a
                            // space field holding 12 gives 12 here.
                            if (gapItemSpaceGetInt0 != null) {
                                // read gapItem.space.get().intValue()
                                gapItemSpaceGet = gapItemSpaceGetInt0.intValue();
                            }
                    }
                    // The list and its itemBinding are read together, but only the list is
                    // observed, so itemBinding is refreshed only on a model swap or full
                    // invalidation.
                    if ((dirtyFlags & 0x16L) != 0) {

                            if (gapItem != null) {
                                // read gapItem.observableList
                                gapItemObservableList = gapItem.observableList;
                                // read gapItem.itemBinding
                                gapItemObservableListItemBinding = gapItem.itemBinding;
                            }
                            // Registered under slot 1, so a change reported by the list sets bit
                            // 0x2 and the adapter call below runs again.
                            updateRegistration(1, gapItemObservableList);
                    }
            }
            if ((dirtyFlags & 0x10L) != 0) {

                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.layoutRecycler, com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers.linear());
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // Passes the item binding and the list, with null for each of the four remaining
                // optional arguments.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.layoutRecycler, gapItemObservableListItemBinding, gapItemObservableList, null, null, null, null);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                // The trailing 0 is passed unchanged on every call; only the spacing value varies
                // with the model.
                com.company.base_library.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.layoutRecycler, com.company.base_library.binding.viewadapter.recyclerview.LineManagers.vertical(), gapItemSpaceGet, 0);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): gapItem.space
            flag 1 (0x2L): gapItem.observableList
            flag 2 (0x4L): gapItem
            flag 4 (0x10L): null
        flag mapping end*/
    }
