/*
 * Binds one history list row to a TwoInchHistoryContentChildItemModel. It sets the row's check
 * state, click commands, visibility switches, texts, image sources, background and image height.
 * Each ObservableField of the model gets a listener slot from 0 to 13, and a change in slot n sets
 * bit n of mDirtyFlags. Setting the model sets bit 14, and invalidateAll sets bit 15.
 * executeBindings takes and clears those bits under the object lock, re-reads only the model
 * fields whose own bit or a model-wide bit is set, re-registers their listeners and pushes the
 * values into the views.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryContentChildBindingImpl extends ItemHistoryContentChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every view this class touches is found through
        // its binding tag by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row area that runs the model's onItem command when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Area that runs onEdit when clicked; showEditItem controls whether it is visible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Area that runs onPrint when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Shows the model's printText.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the model's type string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Image loaded from the viewUrl of the HistoryBean held in observableField; its height follows
     * imageHeight.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Image loaded from gapBg; it shares imageHeight with mboundView6, and showGapBg controls
     * whether it is visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Container whose visibility follows showBottom.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Area that runs onDelete when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks root and collects the 14 tagged views into an array indexed by tag number,
     * which the private constructor below reads slot by slot.
     */
    public ItemHistoryContentChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHistoryContentChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 14 is the number of observable listener slots, one per ObservableField of the
        // model, matching localFieldId 0 to 13 in onFieldChange; four of the collected views are
        // handed to the base class fields.
        super(bindingComponent, root, 14
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag was needed only so mapBindings could find the view, so it is cleared right
        // after the lookup.
        this.checkChoose.setTag(null);
        this.layoutImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textDes.setTag(null);
        this.textTime.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it schedules the first pass
        // of executeBindings, which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits; nothing is lost because
                // every mask in executeBindings includes 0x8000, so this bit alone re-binds every
                // view.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings takes and clears the flags, and
            // again whenever a field change or setChildModel sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the childModel variable
        if (13 == variableId) {
            // The cast accepts null but throws ClassCastException if the object under id 13 is any
            // other type.
            setChildModel((com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel) variable);
        }
        else {
            // Any other id is reported as not handled, so a caller setting variables by id can
            // tell this layout does not use it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel ChildModel) {
        // The model is stored before bit 14 is set, so the pass that bit schedules reads the new
        // model; bit 14 is in every mask, so all blocks re-read.
        this.mChildModel = ChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding itself under the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        // Only schedules a pass; several setChildModel calls before it runs leave the same bit set
        // and lead to a single re-bind with the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case casts to the ObservableField type that slot holds, and an unknown slot returns
        // false so no re-bind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeChildModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean.HistoryBean>) object, fieldId);
            case 1 :
                return onChangeChildModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChildModelShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChildModelPrintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChildModelEndMoreShow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChildModelImageBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeChildModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChildModelGapBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeChildModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeChildModelImageHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeChildModelShowGapBg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeChildModelLastOneShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeChildModelIsShowChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeChildModelShowEditItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean.HistoryBean> ChildModelObservableField, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value changes through
        // set(); any other id is ignored, and returning true makes the library schedule a re-bind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 matches only mask 0xc001, so e.g. a new HistoryBean re-reads viewUrl
                    // and reloads mboundView6 while the other views stay untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ChildModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 matches 0xc002, which re-reads isCheck and sets the checkbox's checked
                    // state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ChildModelShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 matches 0xc004 and updates mboundView8's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelPrintText(androidx.databinding.ObservableField<java.lang.String> ChildModelPrintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 matches 0xc008 and re-sets mboundView12's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelEndMoreShow(androidx.databinding.ObservableField<java.lang.String> ChildModelEndMoreShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 matches 0xc010 and re-sets textDes's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelImageBackground(androidx.databinding.ObservableField<java.lang.Integer> ChildModelImageBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 matches 0xc020 and re-applies layoutImage's background.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelType(androidx.databinding.ObservableField<java.lang.String> ChildModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 matches 0xc040 and re-sets mboundView3's text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelGapBg(androidx.databinding.ObservableField<java.lang.String> ChildModelGapBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 7 matches 0xc080 and reloads mboundView7's image.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelTime(androidx.databinding.ObservableField<java.lang.String> ChildModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 8 matches 0xc100 and re-sets textTime's text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelImageHeight(androidx.databinding.ObservableField<java.lang.Integer> ChildModelImageHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 matches 0xc200 and resizes both mboundView6 and mboundView7.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelShowGapBg(androidx.databinding.ObservableField<java.lang.Boolean> ChildModelShowGapBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 10 matches 0xc400 and updates mboundView7's visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelLastOneShow(androidx.databinding.ObservableField<java.lang.Boolean> ChildModelLastOneShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 11 matches 0xc800 and updates textDes's visibility, separately from its
                    // text.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelIsShowChoose(androidx.databinding.ObservableField<java.lang.Boolean> ChildModelIsShowChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 12 matches 0xd000 (0xc000 | 0x1000) and updates the checkbox's
                    // visibility.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildModelShowEditItem(androidx.databinding.ObservableField<java.lang.Boolean> ChildModelShowEditItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 13 matches 0xe000 (0xc000 | 0x2000) and updates mboundView10's
                    // visibility.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so one pass uses a single model throughout; when it is null
        // every local below keeps its default, and the views get null text, unchecked state,
        // height 0 and background 0.
        com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel childModel = mChildModel;
        // Each local is filled only inside its block, and the view updates further down reuse the
        // same masks, so a default value never reaches a view whose block was skipped.
        androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean.HistoryBean> childModelObservableField = null;
        com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean.HistoryBean childModelObservableFieldGet = null;
        java.lang.String childModelObservableFieldGetViewUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> childModelIsCheck = null;
        java.lang.Boolean childModelIsCheckGet = null;
        com.company.base_library.binding.command.BindingCommand childModelOnDelete = null;
        com.company.base_library.binding.command.BindingCommand childModelOnPrint = null;
        com.company.base_library.binding.command.BindingCommand childModelOnEdit = null;
        com.company.base_library.binding.command.BindingCommand childModelOnItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> childModelShowBottom = null;
        java.lang.Boolean childModelShowBottomGet = null;
        androidx.databinding.ObservableField<java.lang.String> childModelPrintText = null;
        java.lang.String childModelPrintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> childModelEndMoreShow = null;
        java.lang.String childModelEndMoreShowGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> childModelImageBackground = null;
        java.lang.Integer childModelImageBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.String> childModelType = null;
        java.lang.String childModelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> childModelGapBg = null;
        java.lang.String childModelGapBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> childModelTime = null;
        java.lang.String childModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> childModelImageHeight = null;
        java.lang.Integer childModelImageHeightGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxChildModelImageHeightGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> childModelShowGapBg = null;
        java.lang.Boolean childModelShowGapBgGet1 = null;
        boolean childModelShowGapBgGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> childModelLastOneShow = null;
        java.lang.Boolean childModelLastOneShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> childModelIsShowChoose = null;
        java.lang.Boolean childModelIsShowChooseGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> childModelShowEditItem = null;
        java.lang.Boolean childModelShowEditItemGet = null;

        // Every mask has the form 0xc000 | own bit; here 0xc001 means invalidateAll, a new model
        // or a change in observableField.
        if ((dirtyFlags & 0xc001L) != 0) {


                if (childModel != null) {
                    // read ChildModel.observableField
                    childModelObservableField = childModel.observableField;
                }
            // Runs even when the field is null, so the listener in slot 0 moves to the current
            // model's observable and no longer follows the previous model's.
            updateRegistration(0, childModelObservableField);


                if (childModelObservableField != null) {
                    // read ChildModel.observableField.get()
                    childModelObservableFieldGet = childModelObservableField.get();
                }


                // viewUrl is read only when the model, the field and its bean are all non-null;
                // otherwise the URL stays null.
                if (childModelObservableFieldGet != null) {
                    // read ChildModel.observableField.get().viewUrl
                    childModelObservableFieldGetViewUrl = childModelObservableFieldGet.getViewUrl();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {


                if (childModel != null) {
                    // read ChildModel.isCheck
                    childModelIsCheck = childModel.isCheck;
                }
            updateRegistration(1, childModelIsCheck);


                if (childModelIsCheck != null) {
                    // read ChildModel.isCheck.get()
                    childModelIsCheckGet = childModelIsCheck.get();
                }
        }
        // The four commands are plain fields, not observables, so they have no slot; a new command
        // on the same model is only seen after setChildModel or invalidateAll.
        if ((dirtyFlags & 0xc000L) != 0) {



                if (childModel != null) {
                    // read ChildModel.onDelete
                    childModelOnDelete = childModel.onDelete;
                    // read ChildModel.onPrint
                    childModelOnPrint = childModel.onPrint;
                    // read ChildModel.onEdit
                    childModelOnEdit = childModel.onEdit;
                    // read ChildModel.onItem
                    childModelOnItem = childModel.onItem;
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {


                if (childModel != null) {
                    // read ChildModel.showBottom
                    childModelShowBottom = childModel.showBottom;
                }
            updateRegistration(2, childModelShowBottom);


                if (childModelShowBottom != null) {
                    // read ChildModel.showBottom.get()
                    childModelShowBottomGet = childModelShowBottom.get();
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {


                if (childModel != null) {
                    // read ChildModel.printText
                    childModelPrintText = childModel.printText;
                }
            updateRegistration(3, childModelPrintText);


                if (childModelPrintText != null) {
                    // read ChildModel.printText.get()
                    childModelPrintTextGet = childModelPrintText.get();
                }
        }
        if ((dirtyFlags & 0xc010L) != 0) {


                if (childModel != null) {
                    // read ChildModel.endMoreShow
                    childModelEndMoreShow = childModel.endMoreShow;
                }
            updateRegistration(4, childModelEndMoreShow);


                if (childModelEndMoreShow != null) {
                    // read ChildModel.endMoreShow.get()
                    childModelEndMoreShowGet = childModelEndMoreShow.get();
                }
        }
        if ((dirtyFlags & 0xc020L) != 0) {


                if (childModel != null) {
                    // read ChildModel.imageBackground
                    childModelImageBackground = childModel.imageBackground;
                }
            updateRegistration(5, childModelImageBackground);


                if (childModelImageBackground != null) {
                    // read ChildModel.imageBackground.get()
                    childModelImageBackgroundGet = childModelImageBackground.get();
                }
        }
        if ((dirtyFlags & 0xc040L) != 0) {


                if (childModel != null) {
                    // read ChildModel.type
                    childModelType = childModel.type;
                }
            updateRegistration(6, childModelType);


                if (childModelType != null) {
                    // read ChildModel.type.get()
                    childModelTypeGet = childModelType.get();
                }
        }
        if ((dirtyFlags & 0xc080L) != 0) {


                if (childModel != null) {
                    // read ChildModel.gapBg
                    childModelGapBg = childModel.gapBg;
                }
            updateRegistration(7, childModelGapBg);


                if (childModelGapBg != null) {
                    // read ChildModel.gapBg.get()
                    childModelGapBgGet = childModelGapBg.get();
                }
        }
        if ((dirtyFlags & 0xc100L) != 0) {


                if (childModel != null) {
                    // read ChildModel.time
                    childModelTime = childModel.time;
                }
            updateRegistration(8, childModelTime);


                if (childModelTime != null) {
                    // read ChildModel.time.get()
                    childModelTimeGet = childModelTime.get();
                }
        }
        // A null imageHeight, or a missing model, is unboxed by safeUnbox to 0, and that 0 is
        // applied to both images.
        if ((dirtyFlags & 0xc200L) != 0) {


                if (childModel != null) {
                    // read ChildModel.imageHeight
                    childModelImageHeight = childModel.imageHeight;
                }
            updateRegistration(9, childModelImageHeight);


                if (childModelImageHeight != null) {
                    // read ChildModel.imageHeight.get()
                    childModelImageHeightGet = childModelImageHeight.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChildModel.imageHeight.get())
                androidxDatabindingViewDataBindingSafeUnboxChildModelImageHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(childModelImageHeightGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {


                if (childModel != null) {
                    // read ChildModel.showGapBg
                    childModelShowGapBg = childModel.showGapBg;
                }
            updateRegistration(10, childModelShowGapBg);


                // The boxed value and a primitive are kept apart; the primitive is copied only
                // when the value is non-null, so it stays false otherwise.
                if (childModelShowGapBg != null) {
                    // read ChildModel.showGapBg.get()
                    childModelShowGapBgGet1 = childModelShowGapBg.get();
                }


                if (childModelShowGapBgGet1 != null) {
                    // read ChildModel.showGapBg.get()
                    childModelShowGapBgGet = childModelShowGapBgGet1;
                }
        }
        if ((dirtyFlags & 0xc800L) != 0) {


                if (childModel != null) {
                    // read ChildModel.lastOneShow
                    childModelLastOneShow = childModel.lastOneShow;
                }
            updateRegistration(11, childModelLastOneShow);


                if (childModelLastOneShow != null) {
                    // read ChildModel.lastOneShow.get()
                    childModelLastOneShowGet = childModelLastOneShow.get();
                }
        }
        // Mask 0xd000 adds bit 12 to the two model-wide bits.
        if ((dirtyFlags & 0xd000L) != 0) {


                if (childModel != null) {
                    // read ChildModel.isShowChoose
                    childModelIsShowChoose = childModel.isShowChoose;
                }
            updateRegistration(12, childModelIsShowChoose);


                if (childModelIsShowChoose != null) {
                    // read ChildModel.isShowChoose.get()
                    childModelIsShowChooseGet = childModelIsShowChoose.get();
                }
        }
        // Mask 0xe000 adds bit 13 to the two model-wide bits.
        if ((dirtyFlags & 0xe000L) != 0) {


                if (childModel != null) {
                    // read ChildModel.showEditItem
                    childModelShowEditItem = childModel.showEditItem;
                }
            updateRegistration(13, childModelShowEditItem);


                if (childModelShowEditItem != null) {
                    // read ChildModel.showEditItem.get()
                    childModelShowEditItemGet = childModelShowEditItem.get();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // safeUnbox turns a null isCheck into false, so the box shows unchecked when there is
            // no value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkChoose, androidx.databinding.ViewDataBinding.safeUnbox(childModelIsCheckGet));
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Visibility uses its own bit, so toggling isCheck never re-applies visibility, and
            // toggling isShowChoose never touches the checked state.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.checkChoose, childModelIsShowChooseGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // A null imageBackground becomes 0 through safeUnbox before reaching the adapter.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.layoutImage, androidx.databinding.ViewDataBinding.safeUnbox(childModelImageBackgroundGet));
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The click targets are rebound only on the model-wide bits, matching the block that
            // read the commands.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, childModelOnItem, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, childModelOnEdit, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, childModelOnPrint, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, childModelOnDelete, false);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // mboundView10 receives both its click command and, here, its visibility, which follow
            // separate bits.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, childModelShowEditItemGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, childModelPrintTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, childModelTypeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Both images receive the same unboxed height, so changing imageHeight resizes them
            // together.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setHeight(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxChildModelImageHeightGet);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setHeight(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxChildModelImageHeightGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The source is the bean's viewUrl computed above, and it is null when any link in
            // model, field or bean is missing.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView6, childModelObservableFieldGetViewUrl, 0, false);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Visibility of mboundView7 uses the primitive computed above, false when showGapBg or
            // its value is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, childModelShowGapBgGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // mboundView7's source comes straight from gapBg, independent of its visibility bit.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, childModelGapBgGet, 0, false);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, childModelShowBottomGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // textDes visibility follows lastOneShow, while its text is set from endMoreShow just
            // below under a different bit.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textDes, childModelLastOneShowGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDes, childModelEndMoreShowGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // textTime shows the model's time string, null when the model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, childModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childModel.observableField
        flag 1 (0x2L): childModel.isCheck
        flag 2 (0x4L): childModel.showBottom
        flag 3 (0x8L): childModel.printText
        flag 4 (0x10L): childModel.endMoreShow
        flag 5 (0x20L): childModel.imageBackground
        flag 6 (0x40L): childModel.type
        flag 7 (0x80L): childModel.gapBg
        flag 8 (0x100L): childModel.time
        flag 9 (0x200L): childModel.imageHeight
        flag 10 (0x400L): childModel.showGapBg
        flag 11 (0x800L): childModel.lastOneShow
        flag 12 (0x1000L): childModel.isShowChoose
        flag 13 (0x2000L): childModel.showEditItem
        flag 14 (0x4000L): childModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
