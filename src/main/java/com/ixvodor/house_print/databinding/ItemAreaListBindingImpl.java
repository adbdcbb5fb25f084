/*
 * Binds an AreaModel to one area-list row: it observes four ObservableFields on the model (rect,
 * canDel, bean, isDemo) and redraws only the views whose inputs changed. Each change sets a bit in
 * mDirtyFlags, and executeBindings snapshots and clears those bits, then masks them to decide
 * which values to read and which views to touch. Bits 0x1 to 0x8 track the four fields, 0x10 a new
 * model and 0x20 a full invalidation; every mask includes 0x30, so a new model refreshes every
 * bound view.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AreaBean;
import com.ixvodor.house_print.ui.accept.model.AreaModel;

public class ItemAreaListBindingImpl extends ItemAreaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_img is located by its id into slot 8; slots 0 to 7 hold the views the layout tags for
        // binding, which gives mapBindings nine slots.
        sViewsWithIds.put(R.id.rl_img, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemAreaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAreaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed ObservableField; their indices are the localFieldId
        // values handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.ivDelete.setTag(null);
        this.ivLeftbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAreaName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation redraws
                // all bound views.
                mDirtyFlags = 0x20L;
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
        // 6 is the variable id of areaModel
        if (6 == variableId) {
            setAreaModel((com.ixvodor.house_print.ui.accept.model.AreaModel) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaModel(@Nullable com.ixvodor.house_print.ui.accept.model.AreaModel AreaModel) {
        // Bit 0x10 marks a new model; views update on the executeBindings pass that requestRebind
        // schedules, not during this call.
        this.mAreaModel = AreaModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index given to updateRegistration for that field: 0 rect, 1
        // canDel, 2 bean, 3 isDemo.
        switch (localFieldId) {
            case 0 :
                return onChangeAreaModelRect((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAreaModelCanDel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAreaModelBean((androidx.databinding.ObservableField<com.ixvodor.house_print.bean.AreaBean>) object, fieldId);
            case 3 :
                return onChangeAreaModelIsDemo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAreaModelRect(androidx.databinding.ObservableField<java.lang.Integer> AreaModelRect, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; returning true
        // makes the base class request a rebind, with bit 0x1 recording why.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaModelCanDel(androidx.databinding.ObservableField<java.lang.Boolean> AreaModelCanDel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaModelBean(androidx.databinding.ObservableField<com.ixvodor.house_print.bean.AreaBean> AreaModelBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAreaModelIsDemo(androidx.databinding.ObservableField<java.lang.Boolean> AreaModelIsDemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so any change arriving while views are
        // updated sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaModel areaModel = mAreaModel;
        Boolean areaModelIsDemoGet = null;
        BindingCommand areaModelOnItemDelete = null;
        BindingCommand areaModelOnItem = null;
        int areaModelRectUnboxed = 0;
        int areaModelCanDelVisibility = 0;
        boolean areaModelIsDemoUnboxed = false;
        String areaModelBeanSpaceName = null;
        String areaModelBeanSpaceUrl = null;
        String areaModelFormatNumStr = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands and the formatted number depend only on the model object, so they are
            // re-read only for a new model or a full invalidation; with a null model they stay
            // null.
            if ((dirtyFlags & 0x30L) != 0 && areaModel != null) {
                areaModelOnItemDelete = areaModel.onItemDelete;
                areaModelOnItem = areaModel.onItem;
                areaModelFormatNumStr = areaModel.getFormatNumStr();
            }
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<Integer> areaModelRect = null;
                ObservableField<AreaBean> areaModelBean = null;
                if (areaModel != null) {
                    areaModelRect = areaModel.rect;
                    areaModelBean = areaModel.bean;
                }
                // Registering null for a missing model drops the listener on the previous model's
                // field, so an old model no longer triggers rebinds.
                updateRegistration(0, areaModelRect);
                updateRegistration(2, areaModelBean);

                Integer areaModelRectGet = areaModelRect != null ? areaModelRect.get() : null;
                AreaBean areaModelBeanGet = areaModelBean != null ? areaModelBean.get() : null;
                // safeUnbox turns a null rect into 0.
                areaModelRectUnboxed = ViewDataBinding.safeUnbox(areaModelRectGet);
                if (areaModelBeanGet != null) {
                    areaModelBeanSpaceUrl = areaModelBeanGet.getSpaceUrl();
                    // The name depends only on bean, so a rect-only change (dirty 0x1) skips it:
                    // 0x1 & 0x34 is 0, and tvAreaName is left as it is.
                    if ((dirtyFlags & 0x34L) != 0) {
                        areaModelBeanSpaceName = areaModelBeanGet.getSpaceName();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> areaModelCanDel = null;
                if (areaModel != null) {
                    areaModelCanDel = areaModel.canDel;
                }
                updateRegistration(1, areaModelCanDel);

                Boolean areaModelCanDelGet = areaModelCanDel != null ? areaModelCanDel.get() : null;
                boolean areaModelCanDelUnboxed = ViewDataBinding.safeUnbox(areaModelCanDelGet);
                if (areaModelCanDelUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // A null or false canDel hides the delete icon with GONE.
                areaModelCanDelVisibility = areaModelCanDelUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Boolean> areaModelIsDemo = null;
                if (areaModel != null) {
                    areaModelIsDemo = areaModel.isDemo;
                }
                updateRegistration(3, areaModelIsDemo);

                if (areaModelIsDemo != null) {
                    areaModelIsDemoGet = areaModelIsDemo.get();
                }
                // A null isDemo unboxes to false, which selects the normal left-bar background,
                // while the raw null is still what mboundView4 receives.
                areaModelIsDemoUnboxed = ViewDataBinding.safeUnbox(areaModelIsDemoGet);
                if (areaModelIsDemoUnboxed) {
                        // Bits 0x80 and 0x40 record which branch isDemo took, so only the needed
                        // mipmap id is resolved below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Demo areas use the default left bar background
        int leftBgDefault = (dirtyFlags & 0x80L) != 0 ? R.mipmap.ic_area_list_item_left_bg_default : 0;
        int leftBg = (dirtyFlags & 0x40L) != 0 ? R.mipmap.ic_area_list_item_left_bg : 0;
        int areaModelIsDemoLeftBg;
        // Example: isDemo true sets 0x80, so leftBgDefault holds the default mipmap and leftBg
        // stays 0; the ternary then picks leftBgDefault.
        if ((dirtyFlags & 0x38L) != 0) {
            areaModelIsDemoLeftBg = areaModelIsDemoUnboxed ? leftBgDefault : leftBg;
        }
        else {
            // This 0 is never applied, because the left-bar image is set only under the same 0x38
            // mask.
            areaModelIsDemoLeftBg = 0;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.ivDelete.setVisibility(areaModelCanDelVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Click commands are rebound only for a new model or an invalidation, since they are
            // plain fields rather than observed ones.
            ViewAdapter.onClickCommand(this.ivDelete, areaModelOnItemDelete, false);
            ViewAdapter.onClickCommand(this.mboundView1, areaModelOnItem, false);
            TextViewBindingAdapter.setText(this.mboundView6, areaModelFormatNumStr);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLeftbar, areaModelIsDemoLeftBg, 0);
            ViewAdapter.isVisible(this.mboundView4, areaModelIsDemoGet);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Refreshes on rect, bean or model changes and passes the unboxed rect, 0 when unset,
            // as the last argument.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecAndCenterCropImageUri(this.mboundView3, areaModelBeanSpaceUrl, 0, areaModelRectUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs only on bean or model changes, and passes null when the bean field or its value
            // is absent.
            TextViewBindingAdapter.setText(this.tvAreaName, areaModelBeanSpaceName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * the first binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
