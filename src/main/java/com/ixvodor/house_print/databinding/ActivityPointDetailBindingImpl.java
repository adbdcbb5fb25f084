/*
 * Binds a PointDetailViewModel's observable fields and click commands onto the views of the
 * point-detail layout. The constructor takes the view array built by mapBindings, hands the typed
 * views to the superclass, clears their tags and calls invalidateAll to schedule a first full
 * pass. Later, setPointDetailViewModel sets bit 0x80, and onFieldChange sets one bit per
 * observable field (0x1 to 0x40). executeBindings reads and clears the accumulated bits under the
 * lock. It then re-reads only the fields whose bits are set, moves its listeners onto the field
 * objects it read, and updates only the affected views.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailViewModel;

public class ActivityPointDetailBindingImpl extends ActivityPointDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id are stored in fixed slots 10 to 17 of the array that mapBindings
     * fills. The private constructor reads them back by those same indices, so any slot number
     * here must stay in step with the casts below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.point_detail_head, 10);
        sViewsWithIds.put(R.id.layout_left, 11);
        sViewsWithIds.put(R.id.point_detail_title, 12);
        sViewsWithIds.put(R.id.point_detail_layout, 13);
        sViewsWithIds.put(R.id.point_detail_point_container, 14);
        sViewsWithIds.put(R.id.point_detail_view_pager, 15);
        sViewsWithIds.put(R.id.point_detail_modify_pop, 16);
        sViewsWithIds.put(R.id.point_detail_modify_point_pop, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Gets the same add command as pointDetailAdd in executeBindings, so tapping either view runs
     * that command.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Receives the negation of isShowDetail, while the four detail views receive the raw value.
     */
    @NonNull
    private final ProgressBar mboundView9;

    public ActivityPointDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17: the views with binding
        // tags in 0 to 9 and the id-only views in 10 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPointDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.ixvodor.house_print.widget.ModifyPointPopView) bindings[17]
            , (com.ixvodor.house_print.widget.ModifyAreaPopView) bindings[16]
            , (com.ixvodor.house_print.widget.PointContainer) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (ViewPager) bindings[15]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured,
        // and setRootTag then ties the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.pointDetailAdd.setTag(null);
        this.pointDetailInfoList.setTag(null);
        this.pointDetailMapLayout.setTag(null);
        this.pointDetailModify.setTag(null);
        this.pointDetailTypeAll.setTag(null);
        this.pointDetailTypeNote.setTag(null);
        this.pointDetailTypeTime.setTag(null);
        setRootTag(root);
        // Without this call, nothing would be bound until a variable or field changed, and the
        // views would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the "null" flag, and every mask tested in executeBindings includes it,
                // so setting only this bit forces every read and every view update on the next
                // pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken every bit, including any bit set by a
            // field change that arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (96 == variableId) {
            setPointDetailViewModel((com.ixvodor.house_print.ui.accept.goods.point.PointDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointDetailViewModel(@Nullable com.ixvodor.house_print.ui.accept.goods.point.PointDetailViewModel PointDetailViewModel) {
        this.mPointDetailViewModel = PointDetailViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask in executeBindings. Swapping the view model
            // therefore re-reads all seven fields and all five commands, and re-registers
            // listeners on the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 96 changed, then schedules the rebind
        // that applies the new model.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration, and slot N maps
        // to dirty bit 1<<N; for example, slot 4 (timeColorField) maps to 0x10. Returning true
        // tells the base class that a rebind is needed, while unknown slots return false and are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePointDetailViewModelTimeSelectField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangePointDetailViewModelAllColorField((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangePointDetailViewModelIsShowDetail((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangePointDetailViewModelNoteColorField((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangePointDetailViewModelTimeColorField((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangePointDetailViewModelAllSelectField((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangePointDetailViewModelNoteSelectField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointDetailViewModelTimeSelectField(ObservableField<Integer> PointDetailViewModelTimeSelectField, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set.
        // Any other property id is ignored and leaves the bits untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointDetailViewModelAllColorField(ObservableField<Integer> PointDetailViewModelAllColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointDetailViewModelIsShowDetail(ObservableField<Boolean> PointDetailViewModelIsShowDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointDetailViewModelNoteColorField(ObservableField<Integer> PointDetailViewModelNoteColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointDetailViewModelTimeColorField(ObservableField<Integer> PointDetailViewModelTimeColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointDetailViewModelAllSelectField(ObservableField<Integer> PointDetailViewModelAllSelectField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointDetailViewModelNoteSelectField(ObservableField<Integer> PointDetailViewModelNoteSelectField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All results start at 0 or null. If the view model is null, each field block reads null,
        // removes its listener, and applies 0 colours and 0 backgrounds.
        PointDetailViewModel pointDetailViewModel = mPointDetailViewModel;
        BindingCommand<Object> pointDetailViewModelAddCommand = null;
        BindingCommand<Object> pointDetailViewModelModifyCommand = null;
        BindingCommand<Object> pointDetailViewModelNoteCommand = null;
        BindingCommand<Object> pointDetailViewModelAllCommand = null;
        BindingCommand<Object> pointDetailViewModelTimeCommand = null;
        int pointDetailViewModelTimeSelectFieldGet = 0;
        int pointDetailViewModelAllColorFieldGet = 0;
        java.lang.Boolean pointDetailViewModelIsShowDetailGet = null;
        // !pointDetailViewModel.isShowDetail.get()
        boolean pointDetailViewModelIsShowDetailGetBoolean = false;
        int pointDetailViewModelNoteColorFieldGet = 0;
        int pointDetailViewModelTimeColorFieldGet = 0;
        int pointDetailViewModelAllSelectFieldGet = 0;
        int pointDetailViewModelNoteSelectFieldGet = 0;

        // 0x1ff is the union of all nine flags, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is this field's bit 0x1, the view-model bit 0x80 and the full-pass bit 0x100.
            // If only noteColorField changed (0x8), 0x8 & 0x181 is 0, so this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                // read pointDetailViewModel.timeSelectField
                ObservableField<Integer> pointDetailViewModelTimeSelectField = null;
                if (pointDetailViewModel != null) {
                    pointDetailViewModelTimeSelectField = pointDetailViewModel.timeSelectField;
                }
                // Moves slot 0's listener onto the current field object, or drops it when the
                // object is null. Later set calls on this field then reach onFieldChange case 0.
                updateRegistration(0, pointDetailViewModelTimeSelectField);
                java.lang.Integer value = pointDetailViewModelTimeSelectField != null ? pointDetailViewModelTimeSelectField.get() : null;
                // Checking for null keeps the default 0 when the field holds null, rather than
                // unboxing null and throwing.
                if (value != null) {
                    pointDetailViewModelTimeSelectFieldGet = value;
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                // read pointDetailViewModel.allColorField
                ObservableField<Integer> pointDetailViewModelAllColorField = null;
                if (pointDetailViewModel != null) {
                    pointDetailViewModelAllColorField = pointDetailViewModel.allColorField;
                }
                updateRegistration(1, pointDetailViewModelAllColorField);
                // safeUnbox turns a null Integer into 0, which then becomes the text colour of
                // pointDetailTypeAll.
                pointDetailViewModelAllColorFieldGet = ViewDataBinding.safeUnbox(pointDetailViewModelAllColorField != null ? pointDetailViewModelAllColorField.get() : null);
            }

            // The five commands are plain fields, not observables. They are only re-read when the
            // view model is replaced or on a full pass, and never because a field changed.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (pointDetailViewModel != null) {
                            // read pointDetailViewModel.addCommand
                        pointDetailViewModelAddCommand = pointDetailViewModel.addCommand;
                            // read pointDetailViewModel.modifyCommand
                        pointDetailViewModelModifyCommand = pointDetailViewModel.modifyCommand;
                            // read pointDetailViewModel.noteCommand
                        pointDetailViewModelNoteCommand = pointDetailViewModel.noteCommand;
                            // read pointDetailViewModel.allCommand
                        pointDetailViewModelAllCommand = pointDetailViewModel.allCommand;
                            // read pointDetailViewModel.timeCommand
                        pointDetailViewModelTimeCommand = pointDetailViewModel.timeCommand;
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                // read pointDetailViewModel.isShowDetail
                ObservableField<Boolean> pointDetailViewModelIsShowDetail = null;
                if (pointDetailViewModel != null) {
                    pointDetailViewModelIsShowDetail = pointDetailViewModel.isShowDetail;
                }
                updateRegistration(2, pointDetailViewModelIsShowDetail);
                pointDetailViewModelIsShowDetailGet = pointDetailViewModelIsShowDetail != null ? pointDetailViewModelIsShowDetail.get() : null;
                // safeUnbox maps null to false, so a missing or null isShowDetail makes this
                // negated value true for the progress bar.
                pointDetailViewModelIsShowDetailGetBoolean = !ViewDataBinding.safeUnbox(pointDetailViewModelIsShowDetailGet);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                // read pointDetailViewModel.noteColorField
                ObservableField<Integer> pointDetailViewModelNoteColorField = null;
                if (pointDetailViewModel != null) {
                    pointDetailViewModelNoteColorField = pointDetailViewModel.noteColorField;
                }
                updateRegistration(3, pointDetailViewModelNoteColorField);
                pointDetailViewModelNoteColorFieldGet = ViewDataBinding.safeUnbox(pointDetailViewModelNoteColorField != null ? pointDetailViewModelNoteColorField.get() : null);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                // read pointDetailViewModel.timeColorField
                ObservableField<Integer> pointDetailViewModelTimeColorField = null;
                if (pointDetailViewModel != null) {
                    pointDetailViewModelTimeColorField = pointDetailViewModel.timeColorField;
                }
                updateRegistration(4, pointDetailViewModelTimeColorField);
                pointDetailViewModelTimeColorFieldGet = ViewDataBinding.safeUnbox(pointDetailViewModelTimeColorField != null ? pointDetailViewModelTimeColorField.get() : null);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                // read pointDetailViewModel.allSelectField
                ObservableField<Integer> pointDetailViewModelAllSelectField = null;
                if (pointDetailViewModel != null) {
                    pointDetailViewModelAllSelectField = pointDetailViewModel.allSelectField;
                }
                updateRegistration(5, pointDetailViewModelAllSelectField);
                java.lang.Integer value = pointDetailViewModelAllSelectField != null ? pointDetailViewModelAllSelectField.get() : null;
                if (value != null) {
                    pointDetailViewModelAllSelectFieldGet = value;
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                // read pointDetailViewModel.noteSelectField
                ObservableField<Integer> pointDetailViewModelNoteSelectField = null;
                if (pointDetailViewModel != null) {
                    pointDetailViewModelNoteSelectField = pointDetailViewModel.noteSelectField;
                }
                updateRegistration(6, pointDetailViewModelNoteSelectField);
                java.lang.Integer value = pointDetailViewModelNoteSelectField != null ? pointDetailViewModelNoteSelectField.get() : null;
                if (value != null) {
                    pointDetailViewModelNoteSelectFieldGet = value;
                }
            }
        }
        // All six click handlers are re-applied together, because they share the 0x180 mask. Both
        // mboundView4 and pointDetailAdd get the add command.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView4, pointDetailViewModelAddCommand, false);
            ViewAdapter.onClickCommand(this.pointDetailAdd, pointDetailViewModelAddCommand, false);
            ViewAdapter.onClickCommand(this.pointDetailModify, pointDetailViewModelModifyCommand, false);
            ViewAdapter.onClickCommand(this.pointDetailTypeAll, pointDetailViewModelAllCommand, false);
            ViewAdapter.onClickCommand(this.pointDetailTypeNote, pointDetailViewModelNoteCommand, false);
            ViewAdapter.onClickCommand(this.pointDetailTypeTime, pointDetailViewModelTimeCommand, false);
        }
        // The progress bar gets the negated boolean. The add button, info list, map layout and
        // modify view get the raw Boolean, which can be null when the model or the field is null.
        if ((dirtyFlags & 0x184L) != 0) {
            ViewAdapter.isVisible(this.mboundView9, pointDetailViewModelIsShowDetailGetBoolean);
            ViewAdapter.isVisible(this.pointDetailAdd, pointDetailViewModelIsShowDetailGet);
            ViewAdapter.isVisible(this.pointDetailInfoList, pointDetailViewModelIsShowDetailGet);
            ViewAdapter.isVisible(this.pointDetailMapLayout, pointDetailViewModelIsShowDetailGet);
            ViewAdapter.isVisible(this.pointDetailModify, pointDetailViewModelIsShowDetailGet);
        }
        // Each type tab gets its text colour from a colour field and its background from a select
        // field, and each has its own bit. A change to allColorField (0x2) therefore updates only
        // pointDetailTypeAll's text colour.
        if ((dirtyFlags & 0x182L) != 0) {
            this.pointDetailTypeAll.setTextColor(pointDetailViewModelAllColorFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewAdapter.setBackground(this.pointDetailTypeAll, pointDetailViewModelAllSelectFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.pointDetailTypeNote.setTextColor(pointDetailViewModelNoteColorFieldGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewAdapter.setBackground(this.pointDetailTypeNote, pointDetailViewModelNoteSelectFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.pointDetailTypeTime.setTextColor(pointDetailViewModelTimeColorFieldGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewAdapter.setBackground(this.pointDetailTypeTime, pointDetailViewModelTimeSelectFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointDetailViewModel.timeSelectField
        flag 1 (0x2L): pointDetailViewModel.allColorField
        flag 2 (0x4L): pointDetailViewModel.isShowDetail
        flag 3 (0x8L): pointDetailViewModel.noteColorField
        flag 4 (0x10L): pointDetailViewModel.timeColorField
        flag 5 (0x20L): pointDetailViewModel.allSelectField
        flag 6 (0x40L): pointDetailViewModel.noteSelectField
        flag 7 (0x80L): pointDetailViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
