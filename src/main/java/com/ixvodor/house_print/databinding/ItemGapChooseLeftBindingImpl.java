/*
 * Binds a GapChooseViewLeftItemModel to a single TextView inside a RelativeLayout: the label size
 * becomes its text, the choose flag picks its background, and leftClick becomes its click command.
 * The dirty-bit flow matches the other row bindings: the setter and observable callbacks set bits,
 * and executeBindings consumes them. It also adds two local bits, 0x10 and 0x20, that record which
 * branch of the background choice applies before the resource id is selected and written.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;

public class ItemGapChooseLeftBindingImpl extends ItemGapChooseLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view used here is found through its binding tag; mapBindings fills
        // slot 0 with the root and slot 1 with the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGapChooseLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGapChooseLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for observableField and 1 for choose, matching onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xd, 0xe and 0xc masks, so text, background and click
                // command are all set on the first pass.
                mDirtyFlags = 0x8L;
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
        // 59 is the generated id of leftModel; any other id returns false.
        if (59 == variableId) {
            setLeftModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewLeftItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewLeftItemModel LeftModel) {
        this.mLeftModel = LeftModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd, 0xe and 0xc, so a new model refreshes the text, the background
            // and the click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is always the label bean field and slot 1 the Boolean choose field; the
                // casts rely on that pairing.
                return onChangeLeftModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean>) object, fieldId);
            case 1 :
                return onChangeLeftModelChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean> LeftModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftModelChoose(androidx.databinding.ObservableField<java.lang.Boolean> LeftModelChoose, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewLeftItemModel leftModel = mLeftModel;
        java.lang.Boolean leftModelChooseGet = null;
        java.lang.String leftModelObservableFieldGetLabelSize = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLeftModelChooseGet = false;

        com.company.base_library.binding.command.BindingCommand leftModelLeftClick = null;
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean> leftModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> leftModelChoose = null;
        com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean leftModelObservableFieldGet = null;
        int leftModelChooseColorColor00000000 = 0;
        int leftModelChooseDrawableShapeTwoGapLeftChoose = 0;
        int leftModelChooseBackground = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Label text branch: runs for a bean change (0x1), a new model or an invalidate, but
            // not for a choose-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                if (leftModel != null) {
                    // read leftModel.observableField
                    leftModelObservableField = leftModel.observableField;
                }
                // Called even with null so that the listener on the previous model's field is
                // dropped.
                updateRegistration(0, leftModelObservableField);


                if (leftModelObservableField != null) {
                    // read leftModel.observableField.get()
                    leftModelObservableFieldGet = leftModelObservableField.get();
                }


                if (leftModelObservableFieldGet != null) {
                    // read leftModel.observableField.get().getLabelSize()
                    leftModelObservableFieldGetLabelSize = leftModelObservableFieldGet.getLabelSize();
                }
            }
            // Background branch: runs for a choose change (0x2), a new model or an invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                if (leftModel != null) {
                    // read leftModel.choose
                    leftModelChoose = leftModel.choose;
                }
                updateRegistration(1, leftModelChoose);


                if (leftModelChoose != null) {
                    // read leftModel.choose.get()
                    leftModelChooseGet = leftModelChoose.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(leftModel.choose.get())
                androidxDatabindingViewDataBindingSafeUnboxLeftModelChooseGet = androidx.databinding.ViewDataBinding.safeUnbox(leftModelChooseGet);
                // safeUnbox turns a null Boolean into false, so a null model or a null choose
                // value picks the false branch. The 0x10 or 0x20 bit is added only to the local
                // copy and never reaches mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxLeftModelChooseGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xc is only a new model or an invalidate. leftClick is read straight from the model,
            // not from an observable, so replacing it on the same model shows up only after
            // setLeftModel is called again.
            if ((dirtyFlags & 0xcL) != 0) {

                if (leftModel != null) {
                    // read leftModel.leftClick
                    leftModelLeftClick = leftModel.leftClick;
                }
            }
        }
        // Exactly one of 0x10 and 0x20 is set whenever the background branch ran, and the other
        // resource id stays 0.
        if ((dirtyFlags & 0x10L) != 0) {
            leftModelChooseColorColor00000000 = R.color.color_00000000;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            leftModelChooseDrawableShapeTwoGapLeftChoose = R.drawable.shape_two_gap_left_choose;
        }
        // Example: choose is true, so 0x20 is set and the background becomes
        // R.drawable.shape_two_gap_left_choose. If choose is false or null, 0x10 is set and it
        // becomes R.color.color_00000000.
        if ((dirtyFlags & 0xeL) != 0) {
            // read leftModel.choose.get() ? @drawable/shape_two_gap_left_choose : @color/color_00000000
            leftModelChooseBackground = ((androidxDatabindingViewDataBindingSafeUnboxLeftModelChooseGet) ? (leftModelChooseDrawableShapeTwoGapLeftChoose) : (leftModelChooseColorColor00000000));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The label size string is shown as-is; a null bean gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leftModelObservableFieldGetLabelSize);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes a resource id rather than a Drawable; the adapter resolves it.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView1, leftModelChooseBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // leftModelLeftClick is null when the model is null, and the null is passed to the
            // adapter unchanged.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, leftModelLeftClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftModel.observableField
        flag 1 (0x2L): leftModel.choose
        flag 2 (0x4L): leftModel
        flag 3 (0x8L): null
        flag 4 (0x10L): leftModel.choose.get() ? @drawable/shape_two_gap_left_choose : @color/color_00000000 == false
        flag 5 (0x20L): leftModel.choose.get() ? @drawable/shape_two_gap_left_choose : @color/color_00000000 == true
    flag mapping end*/
}
