/*
 * Keeps a seven-option filter picker in step with an ImageOperationFilterViewModel. Each option
 * has a layout whose background, and a text whose colour, follow one Boolean ObservableField of
 * the model. Setting the model, or a change in any of those fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, re-subscribes to the
 * fields the model now holds, and repaints only the option pairs whose bits were set. The lock on
 * this guards mDirtyFlags, which the setter, the change callbacks and the binding pass all share.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.view.image.ImageOperationFilterViewModel;

/**
 * Fills the button layouts, icons, scroll view and seek bar declared in
 * ViewOperationFilterImageBinding from the mapped views, and adds the root and the seven option
 * labels, which only this class holds.
 */
public class ViewOperationFilterImageBindingImpl extends ViewOperationFilterImageBinding {

    /**
     * This layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 24 of the bindings array for views found by id. Slots 0 to 14
     * are filled from views carrying binding tags, which is why the constructor clears those tags
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_operation_filter_scroll, 15);
        sViewsWithIds.put(R.id.icon_src_bitmap, 16);
        sViewsWithIds.put(R.id.icon_deep_bitmap, 17);
        sViewsWithIds.put(R.id.icon_black_bitmap, 18);
        sViewsWithIds.put(R.id.icon_sketch_bitmap, 19);
        sViewsWithIds.put(R.id.icon_enhance_bitmap, 20);
        sViewsWithIds.put(R.id.icon_oils_bitmap, 21);
        sViewsWithIds.put(R.id.icon_line_bitmap, 22);
        sViewsWithIds.put(R.id.view_operation_filter_seek_light, 23);
        sViewsWithIds.put(R.id.filter_image_operation_layout, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The seven option labels; executeBindings sets each one's text colour from its own model
     * field, never from another option's field.
     */
    @NonNull
    private final TextView enhanceText;
    @NonNull
    private final TextView oilsText;
    @NonNull
    private final TextView deepText;
    @NonNull
    private final TextView sketchText;
    @NonNull
    private final TextView lineText;
    @NonNull
    private final TextView blackText;
    @NonNull
    private final TextView srcText;

    /**
     * mapBindings walks the inflated tree into a 25-slot array, indices 0 to 24, which is the
     * range the private constructor reads from.
     */
    public ViewOperationFilterImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewOperationFilterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots this binding may register, matching slots 0 to 6 in
        // updateRegistration and onFieldChange. Each cast assumes the layout puts that view type
        // at that index; a mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.HorizontalScrollView) bindings[15]
                , (com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar) bindings[23]
                );
        // Once captured, the layouts' binding tags are cleared so the tags do not stay on the
        // views after mapping.
        this.btnBlackLayout.setTag(null);
        this.btnDeepLayout.setTag(null);
        this.btnEnhanceLayout.setTag(null);
        this.btnLineLayout.setTag(null);
        this.btnOilsLayout.setTag(null);
        this.btnSketchLayout.setTag(null);
        this.btnSrcLayout.setTag(null);
        // Slot 0 always holds the root of the mapped tree, here a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enhanceText = (android.widget.TextView) bindings[10];
        this.enhanceText.setTag(null);
        this.oilsText = (android.widget.TextView) bindings[12];
        this.oilsText.setTag(null);
        this.lineText = (android.widget.TextView) bindings[14];
        this.lineText.setTag(null);
        this.srcText = (android.widget.TextView) bindings[2];
        this.srcText.setTag(null);
        this.deepText = (android.widget.TextView) bindings[4];
        this.deepText.setTag(null);
        this.blackText = (android.widget.TextView) bindings[6];
        this.blackText.setTag(null);
        this.sketchText = (android.widget.TextView) bindings[8];
        this.sketchText.setTag(null);
        // Links the root view back to this binding, so ViewDataBinding can find the existing
        // binding for that view later.
        setRootTag(root);
        // Forces a first full pass even before any model is set. With no model, every option takes
        // the colour_a4a9b6 text and the un_select background.
        invalidateAll();
    }

    /**
     * Sets only flag 8. Every mask in executeBindings contains 0x100, so this bit alone makes all
     * seven pairs recompute and repaint.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock; bits 0 to 6 belong to the model
        // fields, bit 7 to the model itself and bit 8 to a full invalidate. Assigning here instead
        // of OR-ing drops other pending bits, which costs nothing because bit 8 already covers
        // every block.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Left outside the lock; requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass has not yet consumed a change; executeBindings clears the
        // field to zero, so this turns false after a pass.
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
        if (25 == variableId) {
            setFilterImageModel((ImageOperationFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterImageModel(@Nullable ImageOperationFilterViewModel FilterImageModel) {
        this.mFilterImageModel = FilterImageModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its FilterImageModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterImageModelLineField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterImageModelOilsField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterImageModelDeepField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFilterImageModelBlackField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFilterImageModelSrcField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFilterImageModelEnhanceField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFilterImageModelSketchField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // A slot with no registration here causes no rebind.
        return false;
    }
    private boolean onChangeFilterImageModelLineField(androidx.databinding.ObservableField<java.lang.Boolean> FilterImageModelLineField, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField sends from set(); other property
        // ids return false. Example: lineField.set(true) arrives here and sets bit 0x1. The next
        // pass passes only the 0x181 mask and repaints only the line option.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the line handler. Each handler sets only its own bit, so a change in one
     * field never repaints another option.
     */
    private boolean onChangeFilterImageModelOilsField(androidx.databinding.ObservableField<java.lang.Boolean> FilterImageModelOilsField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterImageModelDeepField(androidx.databinding.ObservableField<java.lang.Boolean> FilterImageModelDeepField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterImageModelBlackField(androidx.databinding.ObservableField<java.lang.Boolean> FilterImageModelBlackField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterImageModelSrcField(androidx.databinding.ObservableField<java.lang.Boolean> FilterImageModelSrcField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterImageModelEnhanceField(androidx.databinding.ObservableField<java.lang.Boolean> FilterImageModelEnhanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterImageModelSketchField(androidx.databinding.ObservableField<java.lang.Boolean> FilterImageModelSketchField, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that lands while this pass runs sets fresh
        // bits and requests another rebind, so it is not wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean filterImageModelLineFieldGet = null;
        boolean filterImageModelLineFieldGet_1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> filterImageModelLineField = null;
        int filterImageModelLineFieldColorSrc = 0;
        java.lang.Boolean filterImageModelOilsFieldGet = null;
        boolean filterImageModelOilsFieldGet_1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> filterImageModelOilsField = null;
        int filterImageModelOilsFieldColorSrc = 0;
        java.lang.Boolean filterImageModelDeepFieldGet = null;
        boolean filterImageModelDeepFieldGet_1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> filterImageModelDeepField = null;
        android.graphics.drawable.Drawable filterImageModelLineFieldBtnLineLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelLineFieldBtnLineLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = null;
        java.lang.Boolean filterImageModelBlackFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterImageModelBlackField = null;
        android.graphics.drawable.Drawable filterImageModelOilsFieldBtnOilsLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelOilsFieldBtnOilsLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = null;
        boolean filterImageModelSrcFieldGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> filterImageModelSrcField = null;
        boolean filterImageModelBlackFieldGet_1 = false;
        int filterImageModelBlackFieldTextBlackColorSrc = 0;
        // Read once, so all seven blocks in this pass use the same model reference.
        com.ixvodor.house_print.editor.label.view.image.ImageOperationFilterViewModel filterImageModel = mFilterImageModel;
        int filterImageModelDeepFieldColorDisable = 0;
        android.graphics.drawable.Drawable filterImageModelDeepFieldBtnDeepLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelDeepFieldBtnDeepLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = null;
        android.graphics.drawable.Drawable filterImageModelBlackFieldBtnBlackLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelBlackFieldBtnBlackLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = null;
        android.graphics.drawable.Drawable filterImageModelSrcFieldBtnSrcLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelSrcFieldBtnSrcLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = null;
        int filterImageModelSrcFieldColorSrc = 0;
        boolean filterImageModelEnhanceFieldGet = false;
        java.lang.Boolean filterImageModelEnhanceFieldGet_1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> filterImageModelEnhanceField = null;
        android.graphics.drawable.Drawable filterImageModelEnhanceFieldBtnEnhanceLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelEnhanceFieldBtnEnhanceLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = null;
        int filterImageModelEnhanceFieldColorSrc = 0;
        boolean filterImageModelSketchFieldGet = false;
        java.lang.Boolean filterImageModelSketchFieldGet_1 = null;
        int filterImageModelSketchFieldColorSrc = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> filterImageModelSketchField = null;
        android.graphics.drawable.Drawable filterImageModelSketchFieldBtnSketchLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelSketchFieldBtnSketchLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = null;
        java.lang.Boolean filterImageModelSrcFieldGet_1 = null;

        // 0x1ff covers flags 0 through 8; if none of them is set, there is nothing to compute.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1. The line option is recomputed after invalidateAll,
            // after a new model is set, or after a lineField change, and for no other bit. Every
            // option block below has this same shape with its own bit, for example 0x1a0 for
            // enhance.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model the field reference stays null. That null is then
                    // registered, read and unboxed as false.
                    if (filterImageModel != null) {
                        // read filterImageModel.lineField
                        filterImageModelLineField = filterImageModel.lineField;
                    }
                    // Points slot 0 at the model's current lineField and drops any field watched
                    // before. Later set() calls on the new field then reach onFieldChange; passing
                    // null only unsubscribes.
                    updateRegistration(0, filterImageModelLineField);


                    // safeUnbox turns a null Boolean into false. A missing model, a missing field
                    // or an unset value all end in colour_a4a9b6 and
                    // shape_round_10dp_crop_image_un_select; only true gives colour_323150 and
                    // shape_round_10dp_crop_image.
                    if (filterImageModelLineField != null) {
                        // read filterImageModel.lineField.get()
                        filterImageModelLineFieldGet = filterImageModelLineField.get();
                    }


                    // read safeUnbox(filterImageModel.lineField.get())
                    filterImageModelLineFieldGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(filterImageModelLineFieldGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(filterImageModelLineFieldGet_1) {
                            dirtyFlags |= 0x400001000L;
                    }
                    else {
                            dirtyFlags |= 0x200000800L;
                    }
                }


                    // read safeUnbox(filterImageModel.lineField.get()) ? @color/color_323150 : @color/color_a4a9b6
                    filterImageModelLineFieldColorSrc = ((filterImageModelLineFieldGet_1) ? (getColorFromResource(lineText, R.color.color_323150)) : (getColorFromResource(lineText, R.color.color_a4a9b6)));
                    // read safeUnbox(filterImageModel.lineField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterImageModelLineFieldBtnLineLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelLineFieldBtnLineLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = ((filterImageModelLineFieldGet_1) ? (AppCompatResources.getDrawable(btnLineLayout.getContext(), R.drawable.shape_round_10dp_crop_image)) : (AppCompatResources.getDrawable(btnLineLayout.getContext(), R.drawable.shape_round_10dp_crop_image_un_select)));
            }
            // Same steps as the line block, for oilsField in slot 1, recomputed on bit 0x2, 0x80
            // or 0x100.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (filterImageModel != null) {
                        // read filterImageModel.oilsField
                        filterImageModelOilsField = filterImageModel.oilsField;
                    }
                    updateRegistration(1, filterImageModelOilsField);


                    if (filterImageModelOilsField != null) {
                        // read filterImageModel.oilsField.get()
                        filterImageModelOilsFieldGet = filterImageModelOilsField.get();
                    }


                    // read safeUnbox(filterImageModel.oilsField.get())
                    filterImageModelOilsFieldGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(filterImageModelOilsFieldGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(filterImageModelOilsFieldGet_1) {
                            dirtyFlags |= 0x1000040000L;
                    }
                    else {
                            dirtyFlags |= 0x800020000L;
                    }
                }


                    // read safeUnbox(filterImageModel.oilsField.get()) ? @color/color_323150 : @color/color_a4a9b6
                    filterImageModelOilsFieldColorSrc = ((filterImageModelOilsFieldGet_1) ? (getColorFromResource(oilsText, R.color.color_323150)) : (getColorFromResource(oilsText, R.color.color_a4a9b6)));
                    // read safeUnbox(filterImageModel.oilsField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterImageModelOilsFieldBtnOilsLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelOilsFieldBtnOilsLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = ((filterImageModelOilsFieldGet_1) ? (AppCompatResources.getDrawable(btnOilsLayout.getContext(), R.drawable.shape_round_10dp_crop_image)) : (AppCompatResources.getDrawable(btnOilsLayout.getContext(), R.drawable.shape_round_10dp_crop_image_un_select)));
            }
            // Same steps for deepField in slot 2, on bit 0x4, 0x80 or 0x100; its colour goes into
            // the variable ending in ColorDisable.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (filterImageModel != null) {
                        // read filterImageModel.deepField
                        filterImageModelDeepField = filterImageModel.deepField;
                    }
                    updateRegistration(2, filterImageModelDeepField);


                    if (filterImageModelDeepField != null) {
                        // read filterImageModel.deepField.get()
                        filterImageModelDeepFieldGet = filterImageModelDeepField.get();
                    }


                    // read safeUnbox(filterImageModel.deepField.get())
                    filterImageModelDeepFieldGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(filterImageModelDeepFieldGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(filterImageModelDeepFieldGet_1) {
                            dirtyFlags |= 0x4100000L;
                    }
                    else {
                            dirtyFlags |= 0x2080000L;
                    }
                }


                    // read safeUnbox(filterImageModel.deepField.get()) ? @color/color_323150 : @color/color_a4a9b6
                    filterImageModelDeepFieldColorDisable = ((filterImageModelDeepFieldGet_1) ? (getColorFromResource(deepText, R.color.color_323150)) : (getColorFromResource(deepText, R.color.color_a4a9b6)));
                    // read safeUnbox(filterImageModel.deepField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterImageModelDeepFieldBtnDeepLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelDeepFieldBtnDeepLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = ((filterImageModelDeepFieldGet_1) ? (AppCompatResources.getDrawable(btnDeepLayout.getContext(), R.drawable.shape_round_10dp_crop_image)) : (AppCompatResources.getDrawable(btnDeepLayout.getContext(), R.drawable.shape_round_10dp_crop_image_un_select)));
            }
            // Same steps for blackField in slot 3, on bit 0x8, 0x80 or 0x100.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (filterImageModel != null) {
                        // read filterImageModel.blackField
                        filterImageModelBlackField = filterImageModel.blackField;
                    }
                    updateRegistration(3, filterImageModelBlackField);


                    if (filterImageModelBlackField != null) {
                        // read filterImageModel.blackField.get()
                        filterImageModelBlackFieldGet = filterImageModelBlackField.get();
                    }


                    // read safeUnbox(filterImageModel.blackField.get())
                    filterImageModelBlackFieldGet_1 = androidx.databinding.ViewDataBinding.safeUnbox(filterImageModelBlackFieldGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(filterImageModelBlackFieldGet_1) {
                            dirtyFlags |= 0x40400000L;
                    }
                    else {
                            dirtyFlags |= 0x20200000L;
                    }
                }


                    // read safeUnbox(filterImageModel.blackField.get()) ? @color/color_323150 : @color/color_a4a9b6
                    filterImageModelBlackFieldTextBlackColorSrc = ((filterImageModelBlackFieldGet_1) ? (getColorFromResource(blackText, R.color.color_323150)) : (getColorFromResource(blackText, R.color.color_a4a9b6)));
                    // read safeUnbox(filterImageModel.blackField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterImageModelBlackFieldBtnBlackLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelBlackFieldBtnBlackLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = ((filterImageModelBlackFieldGet_1) ? (AppCompatResources.getDrawable(btnBlackLayout.getContext(), R.drawable.shape_round_10dp_crop_image)) : (AppCompatResources.getDrawable(btnBlackLayout.getContext(), R.drawable.shape_round_10dp_crop_image_un_select)));
            }
            // Same steps for srcField in slot 4. Here the Boolean sits in the variable ending in
            // _1 and the unboxed value in the plain name, the reverse of the line, oils, deep and
            // black blocks.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (filterImageModel != null) {
                        // read filterImageModel.srcField
                        filterImageModelSrcField = filterImageModel.srcField;
                    }
                    updateRegistration(4, filterImageModelSrcField);


                    if (filterImageModelSrcField != null) {
                        // read filterImageModel.srcField.get()
                        filterImageModelSrcFieldGet_1 = filterImageModelSrcField.get();
                    }


                    // read safeUnbox(filterImageModel.srcField.get())
                    filterImageModelSrcFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(filterImageModelSrcFieldGet_1);
                if((dirtyFlags & 0x190L) != 0) {
                    if(filterImageModelSrcFieldGet) {
                            dirtyFlags |= 0x100000400L;
                    }
                    else {
                            dirtyFlags |= 0x80000200L;
                    }
                }


                    // read safeUnbox(filterImageModel.srcField.get()) ? @color/color_323150 : @color/color_a4a9b6
                    filterImageModelSrcFieldColorSrc = ((filterImageModelSrcFieldGet) ? (getColorFromResource(srcText, R.color.color_323150)) : (getColorFromResource(srcText, R.color.color_a4a9b6)));
                    // read safeUnbox(filterImageModel.srcField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterImageModelSrcFieldBtnSrcLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelSrcFieldBtnSrcLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = ((filterImageModelSrcFieldGet) ? (AppCompatResources.getDrawable(btnSrcLayout.getContext(), R.drawable.shape_round_10dp_crop_image)) : (AppCompatResources.getDrawable(btnSrcLayout.getContext(), R.drawable.shape_round_10dp_crop_image_un_select)));
            }
            // Same steps for enhanceField in slot 5, on bit 0x20, 0x80 or 0x100, with the same _1
            // naming as the src block.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (filterImageModel != null) {
                        // read filterImageModel.enhanceField
                        filterImageModelEnhanceField = filterImageModel.enhanceField;
                    }
                    updateRegistration(5, filterImageModelEnhanceField);


                    if (filterImageModelEnhanceField != null) {
                        // read filterImageModel.enhanceField.get()
                        filterImageModelEnhanceFieldGet_1 = filterImageModelEnhanceField.get();
                    }


                    // read safeUnbox(filterImageModel.enhanceField.get())
                    filterImageModelEnhanceFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(filterImageModelEnhanceFieldGet_1);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(filterImageModelEnhanceFieldGet) {
                            dirtyFlags |= 0x1004000L;
                    }
                    else {
                            dirtyFlags |= 0x802000L;
                    }
                }


                    // read safeUnbox(filterImageModel.enhanceField.get()) ? @color/color_323150 : @color/color_a4a9b6
                    filterImageModelEnhanceFieldColorSrc = ((filterImageModelEnhanceFieldGet) ? (getColorFromResource(enhanceText, R.color.color_323150)) : (getColorFromResource(enhanceText, R.color.color_a4a9b6)));
                    // read safeUnbox(filterImageModel.enhanceField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterImageModelEnhanceFieldBtnEnhanceLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelEnhanceFieldBtnEnhanceLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = ((filterImageModelEnhanceFieldGet) ? (AppCompatResources.getDrawable(btnEnhanceLayout.getContext(), R.drawable.shape_round_10dp_crop_image)) : (AppCompatResources.getDrawable(btnEnhanceLayout.getContext(), R.drawable.shape_round_10dp_crop_image_un_select)));
            }
            // Same steps for sketchField in slot 6, on bit 0x40, 0x80 or 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (filterImageModel != null) {
                        // read filterImageModel.sketchField
                        filterImageModelSketchField = filterImageModel.sketchField;
                    }
                    updateRegistration(6, filterImageModelSketchField);


                    if (filterImageModelSketchField != null) {
                        // read filterImageModel.sketchField.get()
                        filterImageModelSketchFieldGet_1 = filterImageModelSketchField.get();
                    }


                    // read safeUnbox(filterImageModel.sketchField.get())
                    filterImageModelSketchFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(filterImageModelSketchFieldGet_1);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(filterImageModelSketchFieldGet) {
                            dirtyFlags |= 0x10010000L;
                    }
                    else {
                            dirtyFlags |= 0x8008000L;
                    }
                }


                    // read safeUnbox(filterImageModel.sketchField.get()) ? @color/color_323150 : @color/color_a4a9b6
                    filterImageModelSketchFieldColorSrc = ((filterImageModelSketchFieldGet) ? (getColorFromResource(sketchText, R.color.color_323150)) : (getColorFromResource(sketchText, R.color.color_a4a9b6)));
                    // read safeUnbox(filterImageModel.sketchField.get()) ? @drawable/shape_round_10dp_crop_image : @drawable/shape_round_10dp_crop_image_un_select
                    filterImageModelSketchFieldBtnSketchLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelSketchFieldBtnSketchLayoutAndroidDrawableShapeRound10dpCropImageUnSelect = ((filterImageModelSketchFieldGet) ? (AppCompatResources.getDrawable(btnSketchLayout.getContext(), R.drawable.shape_round_10dp_crop_image)) : (AppCompatResources.getDrawable(btnSketchLayout.getContext(), R.drawable.shape_round_10dp_crop_image_un_select)));
            }
        }
        // Apply phase. Each pair is written only when its own mask hit, using the values computed
        // above. The blocks touch separate views, so their order does not change the result.
        if ((dirtyFlags & 0x188L) != 0) {

            // ViewBindingAdapter.setBackground sets the layout's background drawable; blackText
            // gets the colour picked by the same blackField value, so the background and the text
            // never disagree.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnBlackLayout, filterImageModelBlackFieldBtnBlackLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelBlackFieldBtnBlackLayoutAndroidDrawableShapeRound10dpCropImageUnSelect);
            this.blackText.setTextColor(filterImageModelBlackFieldTextBlackColorSrc);
        }
        // Deep option: the background and text colour both come from the deepField values computed
        // in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDeepLayout, filterImageModelDeepFieldBtnDeepLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelDeepFieldBtnDeepLayoutAndroidDrawableShapeRound10dpCropImageUnSelect);
            this.deepText.setTextColor(filterImageModelDeepFieldColorDisable);
        }
        // Enhance option, driven only by enhanceField, the model or a full invalidate.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnEnhanceLayout, filterImageModelEnhanceFieldBtnEnhanceLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelEnhanceFieldBtnEnhanceLayoutAndroidDrawableShapeRound10dpCropImageUnSelect);
            this.enhanceText.setTextColor(filterImageModelEnhanceFieldColorSrc);
        }
        // Line option; these are the values traced in the 0x181 example above.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLineLayout, filterImageModelLineFieldBtnLineLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelLineFieldBtnLineLayoutAndroidDrawableShapeRound10dpCropImageUnSelect);
            this.lineText.setTextColor(filterImageModelLineFieldColorSrc);
        }
        // Oils option, written from the oilsField values computed in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOilsLayout, filterImageModelOilsFieldBtnOilsLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelOilsFieldBtnOilsLayoutAndroidDrawableShapeRound10dpCropImageUnSelect);
            this.oilsText.setTextColor(filterImageModelOilsFieldColorSrc);
        }
        // Sketch option, written from the sketchField values computed in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSketchLayout, filterImageModelSketchFieldBtnSketchLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelSketchFieldBtnSketchLayoutAndroidDrawableShapeRound10dpCropImageUnSelect);
            this.sketchText.setTextColor(filterImageModelSketchFieldColorSrc);
        }
        // Src option, written last. It uses the unboxed srcField value held in the plain-named
        // variable.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSrcLayout, filterImageModelSrcFieldBtnSrcLayoutAndroidDrawableShapeRound10dpCropImageFilterImageModelSrcFieldBtnSrcLayoutAndroidDrawableShapeRound10dpCropImageUnSelect);
            this.srcText.setTextColor(filterImageModelSrcFieldColorSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterImageModel.lineField
        flag 1 (0x2L): filterImageModel.oilsField
        flag 2 (0x4L): filterImageModel.deepField
        flag 3 (0x8L): filterImageModel.blackField
        flag 4 (0x10L): filterImageModel.srcField
        flag 5 (0x20L): filterImageModel.enhanceField
        flag 6 (0x40L): filterImageModel.sketchField
        flag 7 (0x80L): filterImageModel
        flag 8 (0x100L): null
    flag mapping end*/
}
