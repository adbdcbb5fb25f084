/*
 * Binds a swipeable list row for a custom key-set item to its view model. Observable fields drive
 * visibility, text, images, backgrounds and command listeners, and text typed into the row's
 * EditText is written back to the entity held in beanField. Each observable change or view-model
 * swap sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose masks intersect them. Bits 0x1 to 0x1000 stand for
 * local field ids 0 to 12, 0x2000 for the view model, 0x4000 for property 130 of the entity and
 * 0x8000 for a full refresh. Bits from 0x10000 up are set only inside executeBindings, to record
 * which side of each visibility condition was taken. A click on one child view goes through a
 * generated listener to the view model's deleteCommand.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.generated.callback.OnClickListener;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseItemViewModel;
import com.ixvodor.house_print.ui.key.custom.KeySetCustomItemViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;

public class ItemKeySetCustomBindingImpl extends ItemKeySetCustomBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places each one at the given
     * index of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 11 is the FrameLayout that the private constructor hands to the superclass as its
        // third view.
        sViewsWithIds.put(R.id.itemKeySetTimeUnitLayout, 11);
    }
    // views
    @NonNull
    private final SwipeMenuLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    /**
     * The only two-way bound view: its text is pushed from beanField in executeBindings and read
     * back by the inverse listener below.
     */
    @NonNull
    private final EditText mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback46;
    /**
     * Runs on each text change of mboundView9, once executeBindings has installed it as the
     * after-change hook of a TextWatcher during a full refresh, and copies the current text into
     * the entity.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beanField.get().word
            //         is viewModel.beanField.get().setWord(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            KeySetCustomItemViewModel viewModel = mViewModel;

            // Each link of viewModel.beanField.get() is null-checked; if any link is missing, the
            // typed text is dropped rather than stored.
            if (viewModel != null) {
                ObservableField<ObservableKeySetEntity> viewModelBeanField = viewModel.beanField;
                if (viewModelBeanField != null) {
                    ObservableKeySetEntity viewModelBeanFieldGet = viewModelBeanField.get();
                    if (viewModelBeanFieldGet != null) {
                        // The entity is changed in place and beanField.set is not called, so this
                        // write does not reach onChangeViewModelBeanField.
                        viewModelBeanFieldGet.setWord(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemKeySetCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the length of the bindings array; mapBindings fills slots 0 to 11 from the
        // tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemKeySetCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local field ids (0 to 12) this binding can register,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 13
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[7]
            );
        // The binding tags that mapBindings used to find these views are cleared once each view
        // has been captured.
        this.itemKeySetTimeUnitDeleteLayout.setTag(null);
        this.itemKeySetTimeUnitEditLayout.setTag(null);
        this.ivDeleteModel.setTag(null);
        this.mboundView0 = (SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        // The flags start at -1 from the field initializer; invalidateAll replaces them with the
        // full-refresh bit and schedules the first executeBindings. The OnClickListener created
        // just before carries source id 1, which _internalCallbackOnClick receives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8000 is part of every mask that executeBindings
                // tests against incoming bits, so this bit alone forces every view to be rebound.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-refresh bit, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 127 is the id that setViewModel reports for viewModel. Any other id returns false, so
        // callers know the variable is not part of this layout.
        if (127 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setViewModel((KeySetCustomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeySetCustomItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 appears in every mask except 0x8000. A new view model therefore rereads all
            // fields and commands and moves the observable registrations onto its fields, but the
            // click listener, the length limit and the TextWatcher are not applied again.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of the binding itself that the viewModel variable changed, in
        // addition to scheduling the rebind.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, object is
        // the observable that fired, and fieldId is the property within it. Returning true marks
        // the binding dirty so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFocusField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteModelResFiled((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsS2cThemeField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTextField((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemBgResField((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBeanField((ObservableField<ObservableKeySetEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelItemEditStateField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBeanFieldGet((ObservableKeySetEntity) object, fieldId);
            case 9 :
                return onChangeViewModelHintField((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCheckTextColorRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelItemSortStateField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelItemDeleteStateField((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids with no registration here are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelClearFocusField(ObservableField<java.lang.Boolean> ViewModelClearFocusField, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField sends from set, so only
        // that notification sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2. Every single-field handler below follows the same pattern, with
     * bit 1 << localFieldId, so id 12 gives 0x1000.
     */
    private boolean onChangeViewModelDeleteModelResFiled(ObservableField<java.lang.Integer> ViewModelDeleteModelResFiled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsS2cThemeField(ObservableField<java.lang.Boolean> ViewModelIsS2cThemeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTextField(ObservableField<java.lang.String> ViewModelShowTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBgResField(ObservableField<java.lang.Integer> ViewModelItemBgResField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeanField(ObservableField<ObservableKeySetEntity> ViewModelBeanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemEditStateField(ObservableField<java.lang.Boolean> ViewModelItemEditStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckRes(ObservableField<java.lang.Integer> ViewModelCheckRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entity itself is observed under local id 8. A whole-object change sets 0x100 and a
     * change to its property 130 sets 0x4000; both bits lie in mask 0xe120, which refreshes the
     * EditText text.
     */
    private boolean onChangeViewModelBeanFieldGet(ObservableKeySetEntity ViewModelBeanFieldGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintField(ObservableField<java.lang.String> ViewModelHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckTextColorRes(ObservableField<java.lang.Integer> ViewModelCheckTextColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSortStateField(ObservableField<java.lang.Boolean> ViewModelItemSortStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDeleteStateField(ObservableField<java.lang.Boolean> ViewModelItemDeleteStateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, and every read below uses that snapshot even if
        // setViewModel runs during this pass.
        KeySetCustomItemViewModel viewModel = mViewModel;
        boolean viewModelItemDeleteStateFieldGetInv;
        int viewModelDeleteModelResFiledGet;
        BindingCommand<SwipeMenuLayout> viewModelOnSwipeCommand;
        BindingCommand<String> viewModelTextChanged;
        boolean viewModelItemEditStateFieldGetInv;
        boolean viewModelClearFocusFieldGet;
        int viewModelItemBgResFieldGet;
        String viewModelBeanFieldGetWord;
        BindingCommand<Object> viewModelOnDateCommand;
        BindingCommand<Integer> viewModelOnActionCommand;
        BindingCommand<Boolean> viewModelOnFocusChangeCommand;
        String viewModelHintFieldGet;
        boolean viewModelIsS2cThemeFieldGetInv;
        BindingCommand<Object> viewModelOnClickCommand;
        String viewModelShowTextFieldGet;
        ObservableField<Boolean> viewModelItemEditStateField;
        int viewModelCheckTextColorResGet;
        boolean viewModelItemEditStateFieldGetUnboxed;
        ObservableField<Boolean> viewModelItemDeleteStateField;
        Boolean viewModelItemEditStateFieldGet;
        Boolean viewModelItemDeleteStateFieldGet;
        ObservableField<Boolean> viewModelItemSortStateField;
        Boolean viewModelItemSortStateFieldGet;
        int viewModelCheckResGet;

        // Only the low 16 bits come from outside this method; if none is set, every local falls
        // back to its default and no view is touched.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xa001 means full refresh (0x8000), view model (0x2000) or clearFocusField (0x1).
            // The same pattern, 0xa000 plus the field's own bit, decides each field read below.
            if ((dirtyFlags & 0xa001L) != 0) {
                // read viewModel.clearFocusField
                ObservableField<Boolean> viewModelClearFocusField = (viewModel != null) ? viewModel.clearFocusField : null;
                // updateRegistration moves the listener for local id 0 onto the current field and
                // drops the previous one; a null field simply removes it.
                updateRegistration(0, viewModelClearFocusField);
                // read viewModel.clearFocusField.get()
                viewModelClearFocusFieldGet = ViewDataBinding.safeUnbox(viewModelClearFocusField != null ? viewModelClearFocusField.get() : null);
            }
            else {
                viewModelClearFocusFieldGet = false;
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                // read viewModel.deleteModelResFiled
                ObservableField<Integer> viewModelDeleteModelResFiled = (viewModel != null) ? viewModel.deleteModelResFiled : null;
                updateRegistration(1, viewModelDeleteModelResFiled);
                // read viewModel.deleteModelResFiled.get()
                viewModelDeleteModelResFiledGet = ViewDataBinding.safeUnbox(viewModelDeleteModelResFiled != null ? viewModelDeleteModelResFiled.get() : null);
            }
            else {
                viewModelDeleteModelResFiledGet = 0;
            }
            // 0xb844 covers full refresh, view model, itemDeleteState, itemSortState,
            // itemEditState and isS2cTheme, the six inputs to the edit-layout visibility, so a
            // change in any of them re-evaluates that whole chain.
            long isS2cThemeDirty = dirtyFlags & 0xb844L;
            if (isS2cThemeDirty != 0) {
                // read viewModel.isS2cThemeField
                ObservableField<Boolean> viewModelIsS2cThemeField = (viewModel != null) ? viewModel.isS2cThemeField : null;
                updateRegistration(2, viewModelIsS2cThemeField);
                // read !viewModel.isS2cThemeField.get()
                viewModelIsS2cThemeFieldGetInv = !ViewDataBinding.safeUnbox(viewModelIsS2cThemeField != null ? viewModelIsS2cThemeField.get() : null);
                if (isS2cThemeDirty != 0) {
                    // 0x200000 records that the theme is not S2c, so itemEditState must be read
                    // next; 0x100000 records the other outcome and lets that read be skipped.
                    if (viewModelIsS2cThemeFieldGetInv) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            else {
                viewModelIsS2cThemeFieldGetInv = false;
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                // read viewModel.showTextField
                ObservableField<String> viewModelShowTextField = (viewModel != null) ? viewModel.showTextField : null;
                updateRegistration(3, viewModelShowTextField);
                if (viewModelShowTextField != null) {
                    // read viewModel.showTextField.get()
                    viewModelShowTextFieldGet = viewModelShowTextField.get();
                }
                else {
                    viewModelShowTextFieldGet = null;
                }
            }
            else {
                viewModelShowTextFieldGet = null;
            }
            // Commands are plain fields, not observables, so they are read only when the view
            // model changes or on a full refresh; with a null view model every adapter receives
            // null.
            if ((dirtyFlags & 0xa000L) != 0 && viewModel != null) {
                // read the view model's commands
                viewModelOnDateCommand = viewModel.onDateCommand;
                viewModelTextChanged = viewModel.textChanged;
                viewModelOnActionCommand = viewModel.onActionCommand;
                viewModelOnSwipeCommand = viewModel.onSwipeCommand;
                viewModelOnClickCommand = viewModel.onClickCommand;
                viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
            }
            else {
                viewModelOnFocusChangeCommand = null;
                viewModelTextChanged = null;
                viewModelOnDateCommand = null;
                viewModelOnActionCommand = null;
                viewModelOnSwipeCommand = null;
                viewModelOnClickCommand = null;
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                // read viewModel.itemBgResField
                ObservableField<Integer> viewModelItemBgResField = (viewModel != null) ? viewModel.itemBgResField : null;
                updateRegistration(4, viewModelItemBgResField);
                // read viewModel.itemBgResField.get()
                viewModelItemBgResFieldGet = ViewDataBinding.safeUnbox(viewModelItemBgResField != null ? viewModelItemBgResField.get() : null);
            }
            else {
                viewModelItemBgResFieldGet = 0;
            }
            // 0xe120 adds 0x100 (the held entity notified as a whole) and 0x4000 (its property
            // 130) to beanField's own 0x20, since a change to the field or to the entity it holds
            // can alter the text.
            if ((dirtyFlags & 0xe120L) != 0) {
                // read viewModel.beanField
                ObservableField<ObservableKeySetEntity> viewModelBeanField = (viewModel != null) ? viewModel.beanField : null;
                updateRegistration(5, viewModelBeanField);
                // read viewModel.beanField.get()
                ObservableKeySetEntity viewModelBeanFieldGet = (viewModelBeanField != null) ? viewModelBeanField.get() : null;
                // The entity is registered separately under id 8 so that its own notifications
                // reach onChangeViewModelBeanFieldGet; when beanField or its value is null, this
                // removes that registration.
                updateRegistration(8, viewModelBeanFieldGet);
                if (viewModelBeanFieldGet != null) {
                    // read viewModel.beanField.get().word
                    viewModelBeanFieldGetWord = viewModelBeanFieldGet.getWord();
                }
                else {
                    viewModelBeanFieldGetWord = null;
                }
            }
            else {
                viewModelBeanFieldGetWord = null;
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                // read viewModel.itemEditStateField
                viewModelItemEditStateField = (viewModel != null) ? viewModel.itemEditStateField : null;
                updateRegistration(6, viewModelItemEditStateField);
                // read viewModel.itemEditStateField.get()
                viewModelItemEditStateFieldGet = (viewModelItemEditStateField != null) ? viewModelItemEditStateField.get() : null;
                // Three forms are kept: the boxed value sets the EditText visibility, the unboxed
                // value goes to the focus adapter, and its negation sets the TextView visibility.
                viewModelItemEditStateFieldGetUnboxed = ViewDataBinding.safeUnbox(viewModelItemEditStateFieldGet);
                viewModelItemEditStateFieldGetInv = !viewModelItemEditStateFieldGetUnboxed;
            }
            else {
                viewModelItemEditStateFieldGet = null;
                viewModelItemEditStateField = null;
                viewModelItemEditStateFieldGetUnboxed = false;
                viewModelItemEditStateFieldGetInv = false;
            }
            if ((dirtyFlags & 0xa080L) != 0) {
                // read viewModel.checkRes
                ObservableField<Integer> viewModelCheckRes = (viewModel != null) ? viewModel.checkRes : null;
                updateRegistration(7, viewModelCheckRes);
                // read viewModel.checkRes.get()
                Integer viewModelCheckResValue = (viewModelCheckRes != null) ? viewModelCheckRes.get() : null;
                // Unboxed by hand: a null Integer becomes 0, the same result that safeUnbox gives
                // for the other integer fields.
                viewModelCheckResGet = (viewModelCheckResValue != null) ? viewModelCheckResValue : 0;
            }
            else {
                viewModelCheckResGet = 0;
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                // read viewModel.hintField
                ObservableField<String> viewModelHintField = (viewModel != null) ? viewModel.hintField : null;
                updateRegistration(9, viewModelHintField);
                if (viewModelHintField != null) {
                    // read viewModel.hintField.get()
                    viewModelHintFieldGet = viewModelHintField.get();
                }
                else {
                    viewModelHintFieldGet = null;
                }
            }
            else {
                viewModelHintFieldGet = null;
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                // read viewModel.checkTextColorRes
                ObservableField<Integer> viewModelCheckTextColorRes = (viewModel != null) ? viewModel.checkTextColorRes : null;
                updateRegistration(10, viewModelCheckTextColorRes);
                // read viewModel.checkTextColorRes.get()
                viewModelCheckTextColorResGet = ViewDataBinding.safeUnbox(viewModelCheckTextColorRes != null ? viewModelCheckTextColorRes.get() : null);
            }
            else {
                viewModelCheckTextColorResGet = 0;
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                // read viewModel.itemSortStateField
                viewModelItemSortStateField = (viewModel != null) ? viewModel.itemSortStateField : null;
                updateRegistration(11, viewModelItemSortStateField);
                // read viewModel.itemSortStateField.get()
                viewModelItemSortStateFieldGet = (viewModelItemSortStateField != null) ? viewModelItemSortStateField.get() : null;
            }
            else {
                viewModelItemSortStateFieldGet = null;
                viewModelItemSortStateField = null;
            }
            // 0xb800 covers full refresh, view model, itemDeleteState and itemSortState, which are
            // the inputs of swipe enabling.
            long itemDeleteStateDirty = dirtyFlags & 0xb800L;
            if (itemDeleteStateDirty != 0) {
                // read viewModel.itemDeleteStateField
                viewModelItemDeleteStateField = (viewModel != null) ? viewModel.itemDeleteStateField : null;
                updateRegistration(12, viewModelItemDeleteStateField);
                // read viewModel.itemDeleteStateField.get()
                viewModelItemDeleteStateFieldGet = (viewModelItemDeleteStateField != null) ? viewModelItemDeleteStateField.get() : null;
                viewModelItemDeleteStateFieldGetInv = !ViewDataBinding.safeUnbox(viewModelItemDeleteStateFieldGet);
                if (itemDeleteStateDirty != 0) {
                    // 0x800000 means not deleting, so itemSortState must be read to decide swipe
                    // enabling; 0x400000 means deleting, and swipe then stays off whatever the
                    // sort state is.
                    if (viewModelItemDeleteStateFieldGetInv) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                viewModelItemDeleteStateFieldGetInv = false;
                viewModelItemDeleteStateFieldGet = null;
                viewModelItemDeleteStateField = null;
            }
        }
        else {
            viewModelDeleteModelResFiledGet = 0;
            viewModelShowTextFieldGet = null;
            viewModelItemBgResFieldGet = 0;
            viewModelCheckResGet = 0;
            viewModelCheckTextColorResGet = 0;
            viewModelOnClickCommand = null;
            viewModelOnSwipeCommand = null;
            viewModelOnDateCommand = null;
            viewModelOnActionCommand = null;
            viewModelOnFocusChangeCommand = null;
            viewModelTextChanged = null;
            viewModelIsS2cThemeFieldGetInv = false;
            viewModelItemEditStateFieldGet = null;
            viewModelItemDeleteStateField = null;
            viewModelItemDeleteStateFieldGet = null;
            viewModelClearFocusFieldGet = false;
            viewModelBeanFieldGetWord = null;
            viewModelItemEditStateField = null;
            viewModelHintFieldGet = null;
            viewModelItemEditStateFieldGetUnboxed = false;
            viewModelItemEditStateFieldGetInv = false;
            viewModelItemSortStateFieldGet = null;
            viewModelItemSortStateField = null;
            viewModelItemDeleteStateFieldGetInv = false;
        }
        // Reads itemEditState again when the theme is not S2c but the edit field's own mask 0xa040
        // was not hit, for example when only isS2cTheme (0x4) changed. Without this read, the
        // condition below would see the default false for the negated itemEditState.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read viewModel.itemEditStateField.get() for the theme condition
            if (viewModel != null) {
                viewModelItemEditStateField = viewModel.itemEditStateField;
            }
            updateRegistration(6, viewModelItemEditStateField);
            if (viewModelItemEditStateField != null) {
                viewModelItemEditStateFieldGet = viewModelItemEditStateField.get();
            }
            viewModelItemEditStateFieldGetUnboxed = ViewDataBinding.safeUnbox(viewModelItemEditStateFieldGet);
            viewModelItemEditStateFieldGetInv = !viewModelItemEditStateFieldGetUnboxed;
        }
        long editLayoutDirty = dirtyFlags & 0xb844L;
        // !isS2cTheme && !itemEditState
        boolean viewModelIsS2cThemeFieldGetInvAndItemEditStateFieldGetInv;
        if (editLayoutDirty != 0) {
            // A short-circuit AND written as a ternary: the edit state is consulted only when the
            // theme is not S2c.
            viewModelIsS2cThemeFieldGetInvAndItemEditStateFieldGetInv = viewModelIsS2cThemeFieldGetInv ? viewModelItemEditStateFieldGetInv : false;
            if (editLayoutDirty != 0) {
                // 0x20000 asks for itemDeleteState next; 0x10000 means the condition is already
                // false and that read can be skipped.
                dirtyFlags |= viewModelIsS2cThemeFieldGetInvAndItemEditStateFieldGetInv ? 0x20000L : 0x10000L;
            }
        }
        else {
            viewModelIsS2cThemeFieldGetInvAndItemEditStateFieldGetInv = false;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read viewModel.itemDeleteStateField.get() for the edit layout condition
            if (viewModel != null) {
                viewModelItemDeleteStateField = viewModel.itemDeleteStateField;
            }
            updateRegistration(12, viewModelItemDeleteStateField);
            if (viewModelItemDeleteStateField != null) {
                viewModelItemDeleteStateFieldGet = viewModelItemDeleteStateField.get();
            }
            viewModelItemDeleteStateFieldGetInv = !ViewDataBinding.safeUnbox(viewModelItemDeleteStateFieldGet);
            // The delete branch bit is recorded only if a delete-related input changed, matching
            // the branch taken at the earlier delete-state read.
            if ((dirtyFlags & 0xb800L) != 0) {
                dirtyFlags |= viewModelItemDeleteStateFieldGetInv ? 0x800000L : 0x400000L;
            }
        }
        long editLayoutDirty1 = dirtyFlags & 0xb844L;
        // !isS2cTheme && !itemEditState && !itemDeleteState
        boolean viewModelEditLayoutCondition;
        if (editLayoutDirty1 != 0) {
            // Example: theme not S2c, not editing and not deleting gives true and sets 0x80000;
            // any one of those states being true gives false and sets 0x40000.
            viewModelEditLayoutCondition = viewModelIsS2cThemeFieldGetInvAndItemEditStateFieldGetInv ? viewModelItemDeleteStateFieldGetInv : false;
            if (editLayoutDirty1 != 0) {
                dirtyFlags |= viewModelEditLayoutCondition ? 0x80000L : 0x40000L;
            }
        }
        else {
            viewModelEditLayoutCondition = false;
        }
        boolean viewModelItemSortStateFieldGetInv;
        // 0x880000 is 0x80000 (edit layout may show) or 0x800000 (not deleting, so swipe may be
        // enabled). Either result depends on the negated itemSortState, so it is read here.
        if ((dirtyFlags & 0x880000L) != 0) {
            // read !viewModel.itemSortStateField.get()
            if (viewModel != null) {
                viewModelItemSortStateField = viewModel.itemSortStateField;
            }
            updateRegistration(11, viewModelItemSortStateField);
            if (viewModelItemSortStateField != null) {
                viewModelItemSortStateFieldGet = viewModelItemSortStateField.get();
            }
            viewModelItemSortStateFieldGetInv = !ViewDataBinding.safeUnbox(viewModelItemSortStateFieldGet);
        }
        else {
            viewModelItemSortStateFieldGetInv = false;
        }
        long editVisibleDirty = dirtyFlags & 0xb844L;
        // Example: with all four states false, the condition and the negated sort state are both
        // true, so the edit layout is shown; setting itemSortState to true hides it.
        boolean viewModelEditLayoutVisible = editVisibleDirty != 0 && viewModelEditLayoutCondition ? viewModelItemSortStateFieldGetInv : false;
        long swipeEnableDirty = dirtyFlags & 0xb800L;
        // swipe is enabled only when neither deleting nor sorting
        if (swipeEnableDirty == 0 || !viewModelItemDeleteStateFieldGetInv) {
            // From here viewModelItemSortStateFieldGetInv holds the swipe-enable value. Example:
            // not deleting and not sorting leaves it true; deleting forces it to false whatever
            // the sort state is.
            viewModelItemSortStateFieldGetInv = false;
        }
        // batch finished
        if ((dirtyFlags & 0xb000L) != 0) {
            // Mask 0xb000 covers full refresh, view model and itemDeleteState; the delete layout
            // follows the boxed delete state directly.
            ViewAdapter.isVisible(this.itemKeySetTimeUnitDeleteLayout, viewModelItemDeleteStateFieldGet);
        }
        if (editVisibleDirty != 0) {
            ViewAdapter.isVisible(this.itemKeySetTimeUnitEditLayout, viewModelEditLayoutVisible);
        }
        // Command listeners are attached only when the view model changes or on a full refresh,
        // because the commands themselves are not observed.
        if ((dirtyFlags & 0xa000L) != 0) {
            ViewAdapter.onClickCommand(this.itemKeySetTimeUnitEditLayout, viewModelOnDateCommand, false);
            // Several classes named ViewAdapter are used here, so those other than the imported
            // one are written with their full package names.
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setSwipeCommand(this.mboundView0, viewModelOnSwipeCommand);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickCommand, false);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.setEditTextActionListener(this.mboundView9, viewModelOnActionCommand);
            ViewAdapter.onFocusChangeCommand(this.mboundView9, viewModelOnFocusChangeCommand);
            com.company.base_library.binding.viewadapter.edittext.ViewAdapter.addTextEmojiChangedListener(this.mboundView9, false, viewModelTextChanged);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivDeleteModel, viewModelDeleteModelResFiledGet, 0);
        }
        if (swipeEnableDirty != 0) {
            // Applies the swipe-enable value computed above, and only when one of its inputs
            // changed.
            this.mboundView0.setSwipeEnable(viewModelItemSortStateFieldGetInv);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            com.company.base_library.binding.viewadapter.viewgroup.ViewAdapter.bindBackgroundRes(this.mboundView1, viewModelItemBgResFieldGet);
        }
        // Runs only on a full refresh. This is where the delete click listener, the length limit
        // of 17 passed to the EditText adapter, and the TextWatcher that feeds the inverse
        // listener are set; a view-model swap alone (0x2000) does not repeat them.
        if ((dirtyFlags & 0x8000L) != 0) {
            // A click on mboundView10 goes through mCallback46 to _internalCallbackOnClick with
            // source id 1.
            this.mboundView10.setOnClickListener(mCallback46);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.limitEditTextLength(this.mboundView9, 17);
            // Only the after-change hook is supplied, so each text change reaches
            // mboundView9androidTextAttrChanged and from there the entity.
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            ViewAdapter.isVisible(this.mboundView2, viewModelItemSortStateFieldGet);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            ViewAdapter.setBackground(this.mboundView4, viewModelCheckResGet);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            // The integer from checkTextColorRes is passed to setTextColor as is; a null field or
            // value gives 0.
            this.mboundView5.setTextColor(viewModelCheckTextColorResGet);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelShowTextFieldGet);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            // Edit mode swaps the read-only TextView for the EditText: mboundView8 is shown when
            // not editing and mboundView9 when editing, and the unboxed state goes to the focus
            // adapter.
            ViewAdapter.isVisible(this.mboundView8, viewModelItemEditStateFieldGetInv);
            ViewAdapter.isVisible(this.mboundView9, viewModelItemEditStateFieldGet);
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.requestClearEditTextFocus(this.mboundView9, viewModelItemEditStateFieldGetUnboxed);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            // A null view model, field or value passes null and leaves the EditText without a
            // hint.
            this.mboundView9.setHint(viewModelHintFieldGet);
        }
        if ((dirtyFlags & 0xe120L) != 0) {
            // TextViewBindingAdapter.setText returns early when the contents are unchanged, so
            // text just written back by the inverse listener does not reset the EditText.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBeanFieldGetWord);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            com.ixvodor.house_print.widget.base_widget.ui.words.ViewAdapter.setClearFocus(this.mboundView9, viewModelClearFocusFieldGet);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            KeySetBaseItemViewModel viewModel = mViewModel;

            // sourceId is not checked because this binding creates only one callback, id 1. The
            // view model is copied to a local and null-checked, so a click before any view model
            // is set does nothing.
            if (viewModel != null) {
                viewModel.deleteCommand();
            }
    }
}
