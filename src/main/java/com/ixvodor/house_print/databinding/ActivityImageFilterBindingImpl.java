/*
 * Binds the image filter screen's views to an ImageFilterViewModel: nine views get click commands
 * from the model, and seven filter buttons switch between a selected and an unselected rounded
 * background according to seven ObservableField<Boolean> flags. All pending work is kept in one
 * long, mDirtyFlags. setFilterModel, invalidateAll and the seven onChange handlers set bits in it
 * under the object lock, and executeBindings takes and clears the whole set, then updates only the
 * views whose bits are present. The constructor must call invalidateAll after every view is found,
 * so that the first pass fills everything in. onFieldChange sends each observable's change to its
 * handler by the local id that executeBindings registered it under.
 */
package com.ixvodor.house_print.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.view.ViewAdapter;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.filter.ImageFilterViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.crop.CropImageView;
import com.ixvodor.house_print.widget.base_widget.widget.CommonRadioGroup;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

/**
 * Concrete binding for the filter layout: the superclass holds the view fields and mFilterModel,
 * and this class fills them from the inflated tree and keeps them up to date.
 */
public class ActivityImageFilterBindingImpl extends ActivityImageFilterBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array,
        // 10 to 32; slots 0 to 9 are the root and the bound views, which mapBindings finds by
        // their binding tags instead of an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crop_bottom_switch, 10);
        sViewsWithIds.put(R.id.image_close, 11);
        sViewsWithIds.put(R.id.image_ok, 12);
        sViewsWithIds.put(R.id.text_filter, 13);
        sViewsWithIds.put(R.id.text_crop, 14);
        sViewsWithIds.put(R.id.filter_container, 15);
        sViewsWithIds.put(R.id.filter_original, 16);
        sViewsWithIds.put(R.id.filter_deepen, 17);
        sViewsWithIds.put(R.id.filter_black_white, 18);
        sViewsWithIds.put(R.id.filter_sketch, 19);
        sViewsWithIds.put(R.id.filter_enhance, 20);
        sViewsWithIds.put(R.id.filter_oils, 21);
        sViewsWithIds.put(R.id.filter_line, 22);
        sViewsWithIds.put(R.id.view_operation_filter_seek_light, 23);
        sViewsWithIds.put(R.id.crop_container, 24);
        sViewsWithIds.put(R.id.layout_group, 25);
        sViewsWithIds.put(R.id.radio_free, 26);
        sViewsWithIds.put(R.id.radio_1to1, 27);
        sViewsWithIds.put(R.id.radio_3to4, 28);
        sViewsWithIds.put(R.id.radio_4to3, 29);
        sViewsWithIds.put(R.id.radio_9to16, 30);
        sViewsWithIds.put(R.id.radio_16to9, 31);
        sViewsWithIds.put(R.id.crop_image_view, 32);
    }
    /**
     * Root RelativeLayout from slot 0; the superclass constructor receives no view for slot 0, so
     * it is kept here.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityImageFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 33-slot array, one slot per view index 0 to 32, and hands it to
        // the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityImageFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding may listen to, matching local ids 0 to
        // 6 used by updateRegistration and onFieldChange; the views after it must stay in the
        // superclass's parameter order, because a wrong index gives a ClassCastException or
        // silently wires the wrong view.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[24]
            , (CropImageView) bindings[32]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (CommonRadioGroup) bindings[25]
            , (RadioButton) bindings[31]
            , (RadioButton) bindings[27]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[30]
            , (RadioButton) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (ShowTipsSeekBar) bindings[23]
            );
        // Bound views lose the tags mapBindings used to find them; the root gets its own tag from
        // setRootTag below.
        this.cropBottomSwitchCrop.setTag(null);
        this.cropBottomSwitchFilter.setTag(null);
        this.filterBlackWhiteBtn.setTag(null);
        this.filterDeepenBtn.setTag(null);
        this.filterEnhanceBtn.setTag(null);
        this.filterLineBtn.setTag(null);
        this.filterOilsBtn.setTag(null);
        this.filterOriginalBtn.setTag(null);
        this.filterSketchBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view so this binding can later be found again from it.
        setRootTag(root);
        // Requests the first pass only now that every field is set, since executeBindings touches
        // all these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 alone is enough because every mask tested in
                // executeBindings includes 0x100; for example 0x100 & 0x181 is non-zero, so the
                // deepen background is rebuilt.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value, so this is true from
            // construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the generated id of the filterModel variable
        if (26 == variableId) {
            // The cast is unchecked, so a value that is not an ImageFilterViewModel throws
            // ClassCastException; null is accepted and leaves the screen with no model.
            setFilterModel((ImageFilterViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, and returning false tells the caller the
            // value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterModel(@Nullable ImageFilterViewModel FilterModel) {
        // Stores the model before raising bit 7 (0x80) so the pass requested below reads the new
        // one; 0x80 is in every mask of executeBindings, so a new model refreshes click commands,
        // observable registrations and all seven backgrounds.
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that variable id 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must match those calls: 0 deep, 1 sketch, 2 oils, 3 original, 4 enhance, 5 black, 6
        // line. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterModelDeepField((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterModelSketchField((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterModelOilsField((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterModelOriginalField((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeFilterModelEnhanceField((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeFilterModelBlackField((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeFilterModelLineField((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot requests no rebind.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeFilterModelDeepField(ObservableField<Boolean> FilterModelDeepField, int fieldId) {
        // Sets bit 0 (0x1); apart from the overall 0x1ff test, only the 0x181 checks look at it,
        // so a deep change redraws just the deepen button. Any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 1 (0x2), read by the 0x182 checks for the sketch button.
     */
    private boolean onChangeFilterModelSketchField(ObservableField<Boolean> FilterModelSketchField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 2 (0x4), read by the 0x184 checks for the oils button.
     */
    private boolean onChangeFilterModelOilsField(ObservableField<Boolean> FilterModelOilsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 3 (0x8), read by the 0x188 checks for the original button.
     */
    private boolean onChangeFilterModelOriginalField(ObservableField<Boolean> FilterModelOriginalField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 4 (0x10), read by the 0x190 checks for the enhance button.
     */
    private boolean onChangeFilterModelEnhanceField(ObservableField<Boolean> FilterModelEnhanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 5 (0x20), read by the 0x1a0 checks for the black-and-white button.
     */
    private boolean onChangeFilterModelBlackField(ObservableField<Boolean> FilterModelBlackField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 6 (0x40), read by the 0x1c0 checks for the line button.
     */
    private boolean onChangeFilterModelLineField(ObservableField<Boolean> FilterModelLineField, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and asks for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and false so that, with no model, each observable slot is
        // unregistered, each button gets the unselected drawable and each view gets a null click
        // command.
        ObservableField<Boolean> FilterModelDeepField = null;
        ObservableField<Boolean> filterModelSketchField = null;
        ObservableField<Boolean> FilterModelOilsField = null;
        ObservableField<Boolean> FilterModelOriginalField = null;
        ObservableField<Boolean> FilterModelEnhanceField = null;
        ObservableField<Boolean> FilterModelBlackField = null;
        ObservableField<Boolean> FilterModelLineField = null;
        boolean filterModelDeepFieldGet = false;
        boolean filterModelSketchFieldGet = false;
        boolean filterModelOilsFieldGet = false;
        boolean filterModelOriginalFieldGet = false;
        boolean filterModelEnhanceFieldGet = false;
        boolean filterModelBlackFieldGet = false;
        boolean filterModelLineFieldGet = false;
        Drawable filterModelDeepFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = null;
        Drawable filterModelSketchFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = null;
        Drawable filterModelOilsFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = null;
        Drawable filterModelOriginalFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = null;
        Drawable filterModelEnhanceFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = null;
        Drawable filterModelBlackFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = null;
        Drawable filterModelLineFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = null;
        BindingCommand<Boolean> filterModelOnBlackClick = null;
        BindingCommand<Boolean> filterModelOnDeepClick = null;
        BindingCommand<Boolean> filterModelOnCutClick = null;
        BindingCommand<Boolean> filterModelOnOilsClick = null;
        BindingCommand<Boolean> filterModelOnSketchClick = null;
        BindingCommand<Boolean> filterModelOnEnhanceClick = null;
        BindingCommand<Boolean> filterModelOnLineClick = null;
        BindingCommand<Boolean> filterModelOnFilterClick = null;
        BindingCommand<Boolean> filterModelOnOriginalClick = null;
        // The model is read once, so the whole pass works on one model even if setFilterModel runs
        // meanwhile.
        ImageFilterViewModel filterModel = mFilterModel;


        // 0x1ff covers bits 0 to 8; if none of them is set nothing is read, and the apply steps
        // below also do nothing because each of their masks lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Click commands depend only on which model is bound, so they are read on a model
            // change (0x80) or a full invalidate (0x100), not when a flag flips. Example: a sketch
            // change gives dirtyFlags 0x2, and 0x2 & 0x180 is 0, so the commands are left alone.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (filterModel != null) {
                        // read the click commands of FilterModel
                        filterModelOnBlackClick = filterModel.onBlackClick;
                        filterModelOnDeepClick = filterModel.onDeepClick;
                        filterModelOnCutClick = filterModel.onCutClick;
                        filterModelOnOilsClick = filterModel.onOilsClick;
                        filterModelOnSketchClick = filterModel.onSketchClick;
                        filterModelOnEnhanceClick = filterModel.onEnhanceClick;
                        filterModelOnLineClick = filterModel.onLineClick;
                        filterModelOnFilterClick = filterModel.onFilterClick;
                        filterModelOnOriginalClick = filterModel.onOriginalClick;
                    }
            }

            // Runs for a deep change, a new model or invalidateAll. The value goes through
            // safeUnbox, so a missing model, field or value counts as false and selects
            // shape_round_10dp_crop_image_un_select; true selects shape_round_10dp_crop_image,
            // loaded with the button's own context.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (filterModel != null) {
                        // read FilterModel.deepField
                        FilterModelDeepField = filterModel.deepField;
                    }
                    // Listens to the current deepField under local id 0, replacing any earlier
                    // observable in that slot; with no model the field is null and the slot stops
                    // listening.
                    updateRegistration(0, FilterModelDeepField);


                    // read safeUnbox(FilterModel.deepField.get())
                    filterModelDeepFieldGet = ViewDataBinding.safeUnbox(FilterModelDeepField != null ? FilterModelDeepField.get() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(filterModelDeepFieldGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read safeUnbox(FilterModel.deepField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterModelDeepFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = filterModelDeepFieldGet ? AppCompatResources.getDrawable(filterDeepenBtn.getContext(), R.drawable.shape_round_10dp_crop_image) : AppCompatResources.getDrawable(filterDeepenBtn.getContext(), R.drawable.shape_round_10dp_crop_image_un_select);
            }

            // Sketch block: the same steps as the deepen block, under local id 1, entered on 0x2,
            // 0x80 or 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (filterModel != null) {
                        // read FilterModel.sketchField
                        filterModelSketchField = filterModel.sketchField;
                    }
                    updateRegistration(1, filterModelSketchField);


                    // read safeUnbox(FilterModel.sketchField.get())
                    filterModelSketchFieldGet = ViewDataBinding.safeUnbox(filterModelSketchField != null ? filterModelSketchField.get() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(filterModelSketchFieldGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(FilterModel.sketchField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterModelSketchFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = filterModelSketchFieldGet ? AppCompatResources.getDrawable(filterSketchBtn.getContext(), R.drawable.shape_round_10dp_crop_image) : AppCompatResources.getDrawable(filterSketchBtn.getContext(), R.drawable.shape_round_10dp_crop_image_un_select);
            }

            // Oils block under local id 2, entered on 0x4, 0x80 or 0x100.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (filterModel != null) {
                        // read FilterModel.oilsField
                        FilterModelOilsField = filterModel.oilsField;
                    }
                    updateRegistration(2, FilterModelOilsField);


                    // read safeUnbox(FilterModel.oilsField.get())
                    filterModelOilsFieldGet = ViewDataBinding.safeUnbox(FilterModelOilsField != null ? FilterModelOilsField.get() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(filterModelOilsFieldGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read safeUnbox(FilterModel.oilsField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterModelOilsFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = filterModelOilsFieldGet ? AppCompatResources.getDrawable(filterOilsBtn.getContext(), R.drawable.shape_round_10dp_crop_image) : AppCompatResources.getDrawable(filterOilsBtn.getContext(), R.drawable.shape_round_10dp_crop_image_un_select);
            }

            // Original block under local id 3, entered on 0x8, 0x80 or 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (filterModel != null) {
                        // read FilterModel.originalField
                        FilterModelOriginalField = filterModel.originalField;
                    }
                    updateRegistration(3, FilterModelOriginalField);


                    // read safeUnbox(FilterModel.originalField.get())
                    filterModelOriginalFieldGet = ViewDataBinding.safeUnbox(FilterModelOriginalField != null ? FilterModelOriginalField.get() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(filterModelOriginalFieldGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safeUnbox(FilterModel.originalField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterModelOriginalFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = filterModelOriginalFieldGet ? AppCompatResources.getDrawable(filterOriginalBtn.getContext(), R.drawable.shape_round_10dp_crop_image) : AppCompatResources.getDrawable(filterOriginalBtn.getContext(), R.drawable.shape_round_10dp_crop_image_un_select);
            }

            // Enhance block under local id 4, entered on 0x10, 0x80 or 0x100.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (filterModel != null) {
                        // read FilterModel.enhanceField
                        FilterModelEnhanceField = filterModel.enhanceField;
                    }
                    updateRegistration(4, FilterModelEnhanceField);


                    // read safeUnbox(FilterModel.enhanceField.get())
                    filterModelEnhanceFieldGet = ViewDataBinding.safeUnbox(FilterModelEnhanceField != null ? FilterModelEnhanceField.get() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(filterModelEnhanceFieldGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read safeUnbox(FilterModel.enhanceField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterModelEnhanceFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = filterModelEnhanceFieldGet ? AppCompatResources.getDrawable(filterEnhanceBtn.getContext(), R.drawable.shape_round_10dp_crop_image) : AppCompatResources.getDrawable(filterEnhanceBtn.getContext(), R.drawable.shape_round_10dp_crop_image_un_select);
            }

            // Black-and-white block under local id 5, entered on 0x20, 0x80 or 0x100.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (filterModel != null) {
                        // read FilterModel.blackField
                        FilterModelBlackField = filterModel.blackField;
                    }
                    updateRegistration(5, FilterModelBlackField);


                    // read safeUnbox(FilterModel.blackField.get())
                    filterModelBlackFieldGet = ViewDataBinding.safeUnbox(FilterModelBlackField != null ? FilterModelBlackField.get() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(filterModelBlackFieldGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(FilterModel.blackField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterModelBlackFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = filterModelBlackFieldGet ? AppCompatResources.getDrawable(filterBlackWhiteBtn.getContext(), R.drawable.shape_round_10dp_crop_image) : AppCompatResources.getDrawable(filterBlackWhiteBtn.getContext(), R.drawable.shape_round_10dp_crop_image_un_select);
            }

            // Line block under local id 6, entered on 0x40, 0x80 or 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (filterModel != null) {
                        // read FilterModel.lineField
                        FilterModelLineField = filterModel.lineField;
                    }
                    updateRegistration(6, FilterModelLineField);


                    // read safeUnbox(FilterModel.lineField.get())
                    filterModelLineFieldGet = ViewDataBinding.safeUnbox(FilterModelLineField != null ? FilterModelLineField.get() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(filterModelLineFieldGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read safeUnbox(FilterModel.lineField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterModelLineFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect = filterModelLineFieldGet ? AppCompatResources.getDrawable(filterLineBtn.getContext(), R.drawable.shape_round_10dp_crop_image) : AppCompatResources.getDrawable(filterLineBtn.getContext(), R.drawable.shape_round_10dp_crop_image_un_select);
            }
        }
        // Pushes the nine click commands to their views when the model changed or everything was
        // invalidated; with no model each view receives a null command.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.cropBottomSwitchCrop, filterModelOnCutClick, false);
            ViewAdapter.onClickCommand(this.cropBottomSwitchFilter, filterModelOnFilterClick, false);
            ViewAdapter.onClickCommand(this.filterBlackWhiteBtn, filterModelOnBlackClick, false);
            ViewAdapter.onClickCommand(this.filterDeepenBtn, filterModelOnDeepClick, false);
            ViewAdapter.onClickCommand(this.filterEnhanceBtn, filterModelOnEnhanceClick, false);
            ViewAdapter.onClickCommand(this.filterLineBtn, filterModelOnLineClick, false);
            ViewAdapter.onClickCommand(this.filterOilsBtn, filterModelOnOilsClick, false);
            ViewAdapter.onClickCommand(this.filterOriginalBtn, filterModelOnOriginalClick, false);
            ViewAdapter.onClickCommand(this.filterSketchBtn, filterModelOnSketchClick, false);
        }
        // Each background is applied under the same mask as the block that computed its drawable;
        // if the two masks differ, a background would be set from a local that was never filled,
        // which is null.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindingAdapter.setBackground(this.filterBlackWhiteBtn, filterModelBlackFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect);
        }
        // Deepen button, applied for 0x1, 0x80 or 0x100.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapter.setBackground(this.filterDeepenBtn, filterModelDeepFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindingAdapter.setBackground(this.filterEnhanceBtn, filterModelEnhanceFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBindingAdapter.setBackground(this.filterLineBtn, filterModelLineFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBindingAdapter.setBackground(this.filterOilsBtn, filterModelOilsFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindingAdapter.setBackground(this.filterOriginalBtn, filterModelOriginalFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect);
        }
        // Sketch button is applied last; the order of these apply steps does not matter because
        // each touches a different view.
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindingAdapter.setBackground(this.filterSketchBtn, filterModelSketchFieldNewBoundviewDrawableShapeRound10dpCropImageViewDrawableShapeRound10dpCropImageUnSelect);
        }
    }
    // bits 0-6: observable fields of FilterModel, bit 7: filterModel, bit 8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
