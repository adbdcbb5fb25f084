/*
 * Pushes a PointDetailChildViewModel's observable fields and click commands into the views of one
 * point-detail list row, and keeps the views in step as those fields change. All state lives in
 * the mDirtyFlags bitset. Bits 0x1 to 0x100 each mark one observable field, 0x200 marks a replaced
 * view model and 0x400 marks a full refresh. setViewModel, invalidateAll and the onChange handlers
 * set bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * rereads the marked values, re-registers listeners and updates just the views those bits feed.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemPointDetailListChildBindingImpl extends ItemPointDetailListChildBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps point_item_end to slot 12 of the view array, so mapBindings can place that view by its
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_item_end, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bound views that have no public field. mboundView10 and mboundView2 follow isShow, and
     * mboundView5 and mboundView8 follow its negation. mboundView11 shows the description and
     * mboundView6 shows the time.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // holder for activeRefCount/mDirtyFlags bitset entries.
    private long mDirtyFlags = -1L;

    public ItemPointDetailListChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the view array, slots 0 to 12, matching the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPointDetailListChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of tracked observable fields, local ids 0 to 8, as handled by
        // onFieldChange. Each array slot is cast to the view type of its field, so slot order must
        // match the layout's numbering.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings located these views by their layout tags; the tags are cleared once the
        // array is built so they do not linger on the views.
        this.detailListChildLayout.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pointItemDelete.setTag(null);
        this.pointItemModify.setTag(null);
        this.pointItemTimeIcon.setTag(null);
        this.pointItemTitle.setTag(null);
        this.pointItemTypeColor.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the 0x400 bit, replacing any pending bits. That is enough because
                // every mask in executeBindings includes 0x400, so every value is reread and every
                // view updated.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row can end in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the only variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is ignored and reported as not set.
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.ui.accept.goods.point.PointDetailChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.ui.accept.goods.point.PointDetailChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings. A new model therefore rereads all
            // fields and commands and moves the listener registrations onto the new model's
            // observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(127);
        // Listeners on this binding hear about the viewModel change before the rebind is
        // scheduled.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration received in executeBindings, 0 to 8,
        // and maps to dirty bit 1 << localFieldId. For example, slot 4 (resField) maps to 0x10.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTimeIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectItemBgField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowTimeText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDescShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTimeIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTimeIcon, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is set; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a change to isShowTimeIcon sets 0x1, so the next pass rereads
                    // only that field and updates only the time icon's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelDescField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectItemBgField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectItemBgField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTimeText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDescShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDescShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes arriving during this pass then
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowTimeIconGet = null;
        java.lang.Boolean viewModelIsShowGet = null;
        java.lang.Boolean viewModelIsDescShowGet = null;
        java.lang.String viewModelTitleFieldGet = null;
        java.lang.Boolean viewModelIsShowTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTimeIcon = null;
        java.lang.Integer viewModelResFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelResField = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelDeleteCommand = null;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelClickCommand = null;
        java.lang.Integer viewModelSelectItemBgFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        // The model is read once so the whole pass works on the same object. A null model leaves
        // every value at its null, false or 0 default.
        com.ixvodor.house_print.ui.accept.goods.point.PointDetailChildViewModel viewModel = mViewModel;
        com.company.base_library.binding.command.BindingCommand<java.lang.Object> viewModelModifyCommand = null;
        java.lang.String viewModelDescFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescField = null;
        java.lang.String viewModelTimeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTimeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDescShow = null;
        boolean viewModelIsShowInvertGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectItemBgField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShow = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResFieldGet1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectItemBgFieldGet1 = 0;

        // 0x7ff covers all eleven bits; when none is set, nothing is read or updated.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field mask is that field's bit plus 0x600. A field is reread when it changed
            // itself, when the model was replaced, or on a full refresh; for example 0x601 is 0x1
            // | 0x200 | 0x400.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTimeIcon
                        viewModelIsShowTimeIcon = viewModel.isShowTimeIcon;
                    }
                    // Registers the current observable under local slot 0, or drops the old
                    // registration when it is null, so later changes reach onFieldChange with id
                    // 0.
                    updateRegistration(0, viewModelIsShowTimeIcon);


                    if (viewModelIsShowTimeIcon != null) {
                        // read viewModel.isShowTimeIcon.get()
                        viewModelIsShowTimeIconGet = viewModelIsShowTimeIcon.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descField
                        viewModelDescField = viewModel.descField;
                    }
                    updateRegistration(1, viewModelDescField);


                    if (viewModelDescField != null) {
                        // read viewModel.descField.get()
                        viewModelDescFieldGet = viewModelDescField.get();
                    }
            }
            // The background id is unboxed with safeUnbox below, so a null model or null value
            // becomes 0 instead of throwing.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectItemBgField
                        viewModelSelectItemBgField = viewModel.selectItemBgField;
                    }
                    updateRegistration(2, viewModelSelectItemBgField);


                    if (viewModelSelectItemBgField != null) {
                        // read viewModel.selectItemBgField.get()
                        viewModelSelectItemBgFieldGet = viewModelSelectItemBgField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectItemBgField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectItemBgFieldGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectItemBgFieldGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.titleField;
                    }
                    updateRegistration(3, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            // The image resource is unboxed the same way, so a null value reaches bindImageRes as
            // 0.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resField
                        viewModelResField = viewModel.resField;
                    }
                    updateRegistration(4, viewModelResField);


                    if (viewModelResField != null) {
                        // read viewModel.resField.get()
                        viewModelResFieldGet = viewModelResField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResFieldGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResFieldGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeField
                        viewModelTimeField = viewModel.timeField;
                    }
                    updateRegistration(5, viewModelTimeField);


                    if (viewModelTimeField != null) {
                        // read viewModel.timeField.get()
                        viewModelTimeFieldGet = viewModelTimeField.get();
                    }
            }
            // The time text's visibility is a separate field from timeField, so the text can
            // change while the label stays hidden.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTimeText
                        viewModelIsShowTimeText = viewModel.isShowTimeText;
                    }
                    updateRegistration(6, viewModelIsShowTimeText);


                    if (viewModelIsShowTimeText != null) {
                        // read viewModel.isShowTimeText.get()
                        viewModelIsShowTimeTextGet = viewModelIsShowTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDescShow
                        viewModelIsDescShow = viewModel.isDescShow;
                    }
                    updateRegistration(7, viewModelIsDescShow);


                    if (viewModelIsDescShow != null) {
                        // read viewModel.isDescShow.get()
                        viewModelIsDescShowGet = viewModelIsDescShow.get();
                    }
            }
            // isShow drives two pairs of views: its raw value and its unboxed negation. For
            // example, true gives true and false, false gives false and true, and null gives null
            // for the raw pair and true for the negated pair.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(8, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGet);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShow.get())
                    viewModelIsShowInvertGetBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowGet;
            }
            // The commands are plain fields, not observables. They are read only when the model is
            // replaced or on a full refresh, so assigning a new command on the same model is not
            // picked up until one of those happens.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.modifyCommand
                        viewModelModifyCommand = viewModel.modifyCommand;
                    }
            }
        }
        // Views are updated only after all values are read. Each update uses the same mask as the
        // read that produced its value, so a view is touched only when its source was reread.
        if ((dirtyFlags & 0x604L) != 0) {

            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.detailListChildLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectItemBgFieldGet1);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Rebinds the row, delete and modify click handlers together; with a null model all
            // three commands are null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.detailListChildLayout, viewModelClickCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pointItemDelete, viewModelDeleteCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.pointItemModify, viewModelModifyCommand, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The raw Boolean goes to mboundView10 and mboundView2, and the negation to
            // mboundView5 and mboundView8, so the two pairs show opposite states whenever isShow
            // is true or false.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelIsShowGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelIsShowGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelIsShowInvertGetBoolean);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelIsShowInvertGetBoolean);
        }
        // mboundView11 takes its text from descField and its visibility from isDescShow under
        // separate bits, so either can change without redoing the other.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDescFieldGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, viewModelIsDescShowGet);
        }
        // mboundView6 likewise takes its text from timeField and its visibility from
        // isShowTimeText under separate bits.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelIsShowTimeTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.pointItemTimeIcon, viewModelIsShowTimeIconGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointItemTitle, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The image id is the unboxed resField value, 0 when the field or model is null.
            com.ixvodor.house_print.editor.label.binding.ImageAdapter.bindImageRes(this.pointItemTypeColor, androidxDatabindingViewDataBindingSafeUnboxViewModelResFieldGet1);
        }
    }
}
