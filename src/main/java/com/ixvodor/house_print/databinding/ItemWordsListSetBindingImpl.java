/*
 * Binds one list row to an ItemWordsListSetViewModel. It looks up the row's eighteen tagged views,
 * watches twelve ObservableFields of the view model, and pushes their values into the views
 * through static binding adapters. A field change, a new view model or a full invalidation each
 * set a bit in one dirty mask under the object lock, and requestRebind later leads to
 * executeBindings. That method takes a snapshot of the mask, clears it, re-reads only the fields
 * whose bits are set, re-registers their listeners and runs only the matching view updates. Two
 * inverse listeners, attached on a full pass, copy text typed into the two EditTexts back into the
 * bean held by beanField.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel;

/**
 * The unchecked casts in onFieldChange hold because each local field id is registered with exactly
 * one ObservableField type in executeBindings; this annotation covers those casts.
 */
@SuppressWarnings("unchecked")
public class ItemWordsListSetBindingImpl extends ItemWordsListSetBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id; every bound view comes from its slot in the
     * bindings array instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout mboundView1;
    /**
     * These eight views are held only in this class, not in the superclass; executeBindings sets
     * their visibility, click commands, text, swipe state or background.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout mboundView9;
    @NonNull
    private final FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    // Writes the edited text back into ViewModel.beanField.get().name
    private InverseBindingListener itemWordsListSetNameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of itemWordsListSetNameEt once setTextWatcher has attached this
        // listener. Each link from view model to bean is null-checked, so text typed before a view
        // model or bean is present is dropped.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(itemWordsListSetNameEt);
            // The field is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and its use.
            ItemWordsListSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<ItemWordsListSetBean> beanField = viewModel.beanField;
                if (beanField != null) {
                    ItemWordsListSetBean bean = beanField.get();
                    if (bean != null) {
                        bean.setName(textString);
                    }
                }
            }
        }
    };
    // Writes the edited text back into ViewModel.beanField.get().name
    private InverseBindingListener itemWordsListSetUnitDayEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same chain as the name listener, but it is fed from itemWordsListSetUnitDayEt and writes
        // into the same bean property.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(itemWordsListSetUnitDayEt);
            ItemWordsListSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<ItemWordsListSetBean> beanField = viewModel.beanField;
                if (beanField != null) {
                    ItemWordsListSetBean bean = beanField.get();
                    if (bean != null) {
                        bean.setName(textString);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns an 18-slot array, one entry per tagged view at indices 0
     * to 17, which the private constructor then unpacks.
     */
    public ItemWordsListSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemWordsListSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of observable slots and matches local field ids 0 to 11
        // used by updateRegistration and onFieldChange. The ten views after it fill the
        // superclass's named fields, so their order must match that constructor's parameters.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.itemWordsListSetDate.setTag(null);
        this.itemWordsListSetDateIv.setTag(null);
        this.itemWordsListSetDateTv.setTag(null);
        this.itemWordsListSetDateUnit.setTag(null);
        this.itemWordsListSetDateUnitTv.setTag(null);
        this.itemWordsListSetName.setTag(null);
        this.itemWordsListSetNameEt.setTag(null);
        this.itemWordsListSetNameIv.setTag(null);
        this.itemWordsListSetTimeNameIv.setTag(null);
        this.itemWordsListSetUnitDayEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // The field initializer first set every dirty bit; invalidateAll replaces that with
        // 0x2000, so the first pass applies all bindings, including the one-time watchers and the
        // fixed length limit.
        invalidateAll();
    }

    /**
     * Assigns bit 13 instead of OR-ing it in. Every mask tested in executeBindings includes
     * 0x2000, so all field reads and all view updates still run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet consumed a change; the
     * lock keeps this read consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 127 is recognised. It routes to setViewModel and returns true; any other id
     * returns false and changes nothing, so the caller can report an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (127 == variableId) {
            setViewModel((com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 12, which every field block in executeBindings also
     * tests. The next pass therefore re-reads all twelve fields from the new instance and
     * re-points each registration; with a null view model every value reads as null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners registered on this binding that variable 127 changed.
        notifyPropertyChanged(127);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row fold into one pass.
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, so slot 5 is always beanField. Returning true makes the base class
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDateUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCloseDeleteFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItemBgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBeanField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEnableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDateLengthField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsEditField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTimeColorField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsDateItemField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelClearField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField reports on set(), meaning the whole value changed; any
     * other property id is ignored. Each handler below follows the same pattern with its own bit,
     * from 0x1 here through 0x800 in slot order.
     */
    private boolean onChangeViewModelClearFocusField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the date icon update.
     */
    private boolean onChangeViewModelTimeResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelDateUnitField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives closeDeleteState on both swipe layouts.
     */
    private boolean onChangeViewModelIsCloseDeleteFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCloseDeleteFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the background of mboundView10 and mboundView2.
     */
    private boolean onChangeViewModelItemBgResField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes both EditTexts from the bean's name.
     */
    private boolean onChangeViewModelBeanField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> ViewModelBeanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-applies the unit-day length limit.
     */
    private boolean onChangeViewModelDateLengthField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDateLengthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeColorField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds two blocks in executeBindings, the 0x3440 focus block and the 0x3400
     * visibility block, so a change of this flag both moves focus and swaps the visible swipe
     * layout.
     */
    private boolean onChangeViewModelIsDateItemField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDateItemField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives clearInput on the unit-day field only.
     */
    private boolean onChangeViewModelClearField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClearField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then works without it, so a change that lands
     * mid-pass sets fresh bits and triggers another pass instead of being lost. A value is read
     * only when its mask hits, and views are updated only under the same mask, so a local left at
     * its default is never pushed. For example, if only timeColorField changed, dirtyFlags is
     * 0x200, and only the 0x3200 read and setTextColor run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.words.ItemWordsListSetViewModel ViewModel = mViewModel;
        // These defaults stand for an absent view model or field: false, 0 or null.
        boolean ViewModelClearFocusFieldGet = false;
        int ViewModelTimeResFieldGet = 0;
        java.lang.String ViewModelDateUnitFieldGet = null;
        boolean ViewModelIsCloseDeleteFiledGet = false;
        BindingCommand<Object> ViewModelOnDelCommand = null;
        BindingCommand<Object> ViewModelOnClickCommand = null;
        BindingCommand<Object> ViewModelOnTimeCommand = null;
        BindingCommand<Object> ViewModelOnUnitCommand = null;
        BindingCommand<String> ViewModelOnInputCommand = null;
        int ViewModelItemBgResFieldGet = 0;
        java.lang.String ViewModelBeanFieldGetName = null;
        boolean ViewModelIsEnableFieldGet = false;
        java.lang.Boolean ViewModelIsDateItemFieldGet = null;
        boolean ViewModelIsDateItemFieldGetUnboxed = false;
        boolean ViewModelIsDateItemFieldGetNot = false;
        int ViewModelDateLengthFieldGet = 0;
        java.lang.Boolean ViewModelIsEditFieldGet = null;
        boolean ViewModelIsEditFieldGetNot = false;
        int ViewModelTimeColorFieldGet = 0;
        boolean ViewModelClearFieldGet = false;

        // 0x3fff covers bits 0 to 13, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each field mask is the field's own bit plus 0x3000 for a replaced view model or a
            // full invalidation; for example, 0x3001 = 0x1 | 0x1000 | 0x2000.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelClearFocusField = null;
                if (ViewModel != null) {
                    // read ViewModel.clearFocusField
                    ViewModelClearFocusField = ViewModel.clearFocusField;
                }
                // updateRegistration unhooks whatever observable held slot 0 before and hooks this
                // one, so after a view model swap the old field no longer triggers rebinds; a null
                // leaves the slot empty.
                updateRegistration(0, ViewModelClearFocusField);

                // read safeUnbox(ViewModel.clearFocusField.get())
                ViewModelClearFocusFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelClearFocusField != null ? ViewModelClearFocusField.get() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<java.lang.Integer> ViewModelTimeResField = null;
                if (ViewModel != null) {
                    // read ViewModel.timeResField
                    ViewModelTimeResField = ViewModel.timeResField;
                }
                updateRegistration(1, ViewModelTimeResField);

                // read safeUnbox(ViewModel.timeResField.get())
                ViewModelTimeResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTimeResField != null ? ViewModelTimeResField.get() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<java.lang.String> ViewModelDateUnitField = null;
                if (ViewModel != null) {
                    // read ViewModel.dateUnitField
                    ViewModelDateUnitField = ViewModel.dateUnitField;
                }
                updateRegistration(2, ViewModelDateUnitField);

                // The String is kept as null when absent, and setText later shows null as empty
                // text.
                if (ViewModelDateUnitField != null) {
                    // read ViewModel.dateUnitField.get()
                    ViewModelDateUnitFieldGet = ViewModelDateUnitField.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelIsCloseDeleteFiled = null;
                if (ViewModel != null) {
                    // read ViewModel.isCloseDeleteFiled
                    ViewModelIsCloseDeleteFiled = ViewModel.isCloseDeleteFiled;
                }
                updateRegistration(3, ViewModelIsCloseDeleteFiled);

                // read safeUnbox(ViewModel.isCloseDeleteFiled.get())
                ViewModelIsCloseDeleteFiledGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsCloseDeleteFiled != null ? ViewModelIsCloseDeleteFiled.get() : null);
            }
            // Commands have no observable of their own, so they are re-read only when the view
            // model changes or on a full invalidation; a command replaced inside the same view
            // model does not reach the views.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.onDelCommand
                    ViewModelOnDelCommand = ViewModel.onDelCommand;
                    // read ViewModel.onClickCommand
                    ViewModelOnClickCommand = ViewModel.onClickCommand;
                    // read ViewModel.onTimeCommand
                    ViewModelOnTimeCommand = ViewModel.onTimeCommand;
                    // read ViewModel.onUnitCommand
                    ViewModelOnUnitCommand = ViewModel.onUnitCommand;
                    // read ViewModel.onInputCommand
                    ViewModelOnInputCommand = ViewModel.onInputCommand;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<java.lang.Integer> ViewModelItemBgResField = null;
                if (ViewModel != null) {
                    // read ViewModel.itemBgResField
                    ViewModelItemBgResField = ViewModel.itemBgResField;
                }
                updateRegistration(4, ViewModelItemBgResField);

                // read safeUnbox(ViewModel.itemBgResField.get())
                ViewModelItemBgResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelItemBgResField != null ? ViewModelItemBgResField.get() : null);
            }
            // If beanField or its bean is null, the name stays null and both EditTexts are set to
            // empty text.
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<com.ixvodor.base_room.entity.ItemWordsListSetBean> ViewModelBeanField = null;
                com.ixvodor.base_room.entity.ItemWordsListSetBean ViewModelBeanFieldGet = null;
                if (ViewModel != null) {
                    // read ViewModel.beanField
                    ViewModelBeanField = ViewModel.beanField;
                }
                updateRegistration(5, ViewModelBeanField);

                if (ViewModelBeanField != null) {
                    // read ViewModel.beanField.get()
                    ViewModelBeanFieldGet = ViewModelBeanField.get();
                }
                if (ViewModelBeanFieldGet != null) {
                    // read ViewModel.beanField.get().name
                    ViewModelBeanFieldGetName = ViewModelBeanFieldGet.getName();
                }
            }
            // isEnableField and isDateItemField are read together because the focus calls need
            // both. A change to either, bit 0x40 or 0x400, re-reads both and refreshes
            // registrations 6 and 10 together.
            if ((dirtyFlags & 0x3440L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelIsEnableField = null;
                ObservableField<java.lang.Boolean> ViewModelIsDateItemField = null;
                if (ViewModel != null) {
                    // read ViewModel.isEnableField
                    ViewModelIsEnableField = ViewModel.isEnableField;
                    // read ViewModel.isDateItemField
                    ViewModelIsDateItemField = ViewModel.isDateItemField;
                }
                updateRegistration(6, ViewModelIsEnableField);
                updateRegistration(10, ViewModelIsDateItemField);

                // The boxed Boolean is kept as well as its unboxed form: the enable and visibility
                // adapters at the end receive the raw value, null included, while the focus calls
                // use the unboxed value and its negation. A null value gives unboxed false and
                // negation true.
                if (ViewModelIsDateItemField != null) {
                    // read ViewModel.isDateItemField.get()
                    ViewModelIsDateItemFieldGet = ViewModelIsDateItemField.get();
                }

                // read safeUnbox(ViewModel.isEnableField.get())
                ViewModelIsEnableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEnableField != null ? ViewModelIsEnableField.get() : null);
                // read safeUnbox(ViewModel.isDateItemField.get())
                ViewModelIsDateItemFieldGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsDateItemFieldGet);
                // read !ViewModel.isDateItemField.get()
                ViewModelIsDateItemFieldGetNot = !ViewModelIsDateItemFieldGetUnboxed;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<java.lang.Integer> ViewModelDateLengthField = null;
                if (ViewModel != null) {
                    // read ViewModel.dateLengthField
                    ViewModelDateLengthField = ViewModel.dateLengthField;
                }
                updateRegistration(7, ViewModelDateLengthField);

                // read safeUnbox(ViewModel.dateLengthField.get())
                ViewModelDateLengthFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDateLengthField != null ? ViewModelDateLengthField.get() : null);
            }
            // The raw Boolean goes to three isVisible calls, and its safe-unboxed negation goes to
            // the date unit view; null gives a negation of true, so that view is shown.
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelIsEditField = null;
                if (ViewModel != null) {
                    // read ViewModel.isEditField
                    ViewModelIsEditField = ViewModel.isEditField;
                }
                updateRegistration(8, ViewModelIsEditField);

                if (ViewModelIsEditField != null) {
                    // read ViewModel.isEditField.get()
                    ViewModelIsEditFieldGet = ViewModelIsEditField.get();
                }

                // read !safeUnbox(ViewModel.isEditField.get())
                ViewModelIsEditFieldGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsEditFieldGet);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<java.lang.Integer> ViewModelTimeColorField = null;
                if (ViewModel != null) {
                    // read ViewModel.timeColorField
                    ViewModelTimeColorField = ViewModel.timeColorField;
                }
                updateRegistration(9, ViewModelTimeColorField);

                // read safeUnbox(ViewModel.timeColorField.get())
                ViewModelTimeColorFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTimeColorField != null ? ViewModelTimeColorField.get() : null);
            }
            // safeUnbox turns a null clearField into false before clearInput sees it.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<java.lang.Boolean> ViewModelClearField = null;
                if (ViewModel != null) {
                    // read ViewModel.clearField
                    ViewModelClearField = ViewModel.clearField;
                }
                updateRegistration(11, ViewModelClearField);

                // read safeUnbox(ViewModel.clearField.get())
                ViewModelClearFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelClearField != null ? ViewModelClearField.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

            // Re-applied whenever the view model changes or on a full invalidation.
            // itemWordsListSetName and mboundView2 share onClickCommand, mboundView17 and
            // mboundView8 share onDelCommand, and only the date view passes true as the third
            // argument.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemWordsListSetDate, ViewModelOnTimeCommand, true);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemWordsListSetDateUnit, ViewModelOnUnitCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemWordsListSetName, ViewModelOnClickCommand, false);
            // Both EditTexts forward input to the same onInputCommand.
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.itemWordsListSetNameEt, ViewModelOnInputCommand);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.itemWordsListSetUnitDayEt, ViewModelOnInputCommand);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, ViewModelOnDelCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, ViewModelOnClickCommand, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, ViewModelOnDelCommand, false);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // safeUnbox has already turned a null resource into 0 before it reaches setImageUri.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemWordsListSetDateIv, ViewModelTimeResFieldGet, 0);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.company.base_library.binding.viewadapter.textview.ViewAdapter.setTextColor(this.itemWordsListSetDateTv, ViewModelTimeColorFieldGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetDateUnit, ViewModelIsEditFieldGetNot);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetNameIv, ViewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.itemWordsListSetTimeNameIv, ViewModelIsEditFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, ViewModelIsEditFieldGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The unit label and mboundView6 show the same dateUnitField text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetDateUnitTv, ViewModelDateUnitFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelDateUnitFieldGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so text that an inverse listener just copied into the bean is not rewritten and the
            // cursor keeps its place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetNameEt, ViewModelBeanFieldGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWordsListSetUnitDayEt, ViewModelBeanFieldGetName);
        }
        // Only bit 13 reaches this block, so the limit of 10 and the two inverse watchers are
        // installed on the first pass and on each invalidateAll, not on a view model change. In
        // the first pass the setText calls above run before the watchers exist, so the initial
        // name is not written back into the bean.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.itemWordsListSetNameEt, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemWordsListSetNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemWordsListSetNameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemWordsListSetUnitDayEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemWordsListSetUnitDayEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Both EditTexts react to the same clearFocusField value.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.itemWordsListSetNameEt, ViewModelClearFocusFieldGet);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.itemWordsListSetUnitDayEt, ViewModelClearFocusFieldGet);
        }
        if ((dirtyFlags & 0x3440L) != 0) {

            // The two calls get opposite date flags, so for any date-item value one EditText
            // receives true and the other false. A null flag unboxes to false, which gives the
            // name field true.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.focusEditTextAndShowKeyboard(this.itemWordsListSetNameEt, ViewModelIsEnableFieldGet, ViewModelIsDateItemFieldGetNot);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.focusEditTextAndShowKeyboard(this.itemWordsListSetUnitDayEt, ViewModelIsEnableFieldGet, ViewModelIsDateItemFieldGetUnboxed);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Only the unit-day field is cleared; the name field has no clear binding.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.clearInput(this.itemWordsListSetUnitDayEt, ViewModelClearFieldGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The unit-day limit comes from dateLengthField, 0 when unset, unlike the fixed 10
            // applied to the name field.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextEnLength(this.itemWordsListSetUnitDayEt, ViewModelDateLengthFieldGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Both swipe layouts take the same delete-state flag.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.closeDeleteState(this.mboundView1, ViewModelIsCloseDeleteFiledGet);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.closeDeleteState(this.mboundView9, ViewModelIsCloseDeleteFiledGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Runs on bit 0x400 but not on bit 0x40 alone, so a change to isEnable alone leaves
            // visibility untouched. The values computed in the 0x3440 block are valid here because
            // any hit on this mask also hits that one. mboundView1 and mboundView2 follow the
            // flag, while mboundView9 follows its negation.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isEnable(this.mboundView1, ViewModelIsDateItemFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, ViewModelIsDateItemFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, ViewModelIsDateItemFieldGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, ViewModelIsDateItemFieldGetNot);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The same background resource goes to mboundView10 and mboundView2; a null resource
            // arrives as 0.
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView10, ViewModelItemBgResFieldGet);
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView2, ViewModelItemBgResFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.clearFocusField
        flag 1 (0x2L): ViewModel.timeResField
        flag 2 (0x4L): ViewModel.dateUnitField
        flag 3 (0x8L): ViewModel.isCloseDeleteFiled
        flag 4 (0x10L): ViewModel.itemBgResField
        flag 5 (0x20L): ViewModel.beanField
        flag 6 (0x40L): ViewModel.isEnableField
        flag 7 (0x80L): ViewModel.dateLengthField
        flag 8 (0x100L): ViewModel.isEditField
        flag 9 (0x200L): ViewModel.timeColorField
        flag 10 (0x400L): ViewModel.isDateItemField
        flag 11 (0x800L): ViewModel.clearField
        flag 12 (0x1000L): ViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
