/*
 * Keeps a font list item's views in step with a FontSCEditorItemViewModel held in one field. Each
 * of the model's eight observable fields owns one bit of mDirtyFlags, the model reference owns
 * 0x100 and a full refresh owns 0x200. setFontModel, invalidateAll and onFieldChange only set bits
 * and ask for a rebind. executeBindings later takes and clears the bits under the object lock,
 * re-reads just the values whose masks are hit, re-registers listeners for the fields it read, and
 * pushes the results into the views. Click commands are re-read only when the model itself is
 * replaced or everything is invalidated, never on a field change.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont.FontSCEditorItemViewModel;

public class ItemFontScEditorChildBindingImpl extends ItemFontScEditorChildBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the loading view is looked up by id; it lands at slot 8 of the bindings array,
        // which the constructor hands to the base class as the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and fills a 9-slot array (views 0 to 8) before the private
     * constructor casts each slot to its view type.
     */
    public ItemFontScEditorChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFontScEditorChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[8]
            );
        // Slots 0 to 7 are the bound views: the root gets the click commands, 1 the background, 2
        // and 3 the two images, 4 to 6 visibility, and 7 the name text.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings read to find each view are cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with 0x200, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits already pending are dropped, but 0x200 alone still
        // makes every block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a model or field change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id for the font model; any other id leaves the binding untouched and
        // false tells the caller nothing was set.
        if (29 == variableId) {
            setFontModel((FontSCEditorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontModel(@Nullable FontSCEditorItemViewModel FontModel) {
        this.mFontModel = FontModel;
        synchronized(this) {
            // Bit 0x100 is in every mask of executeBindings, so a new model re-reads every field,
            // re-registers all eight listeners and re-reads the click commands.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's property 29 are told of the new model; the view update
        // itself is only scheduled by requestRebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the cast
        // for each slot matches the field registered there, so renumbering a slot in one place
        // must be mirrored in the other.
        switch (localFieldId) {
            case 0 :
                return onChangeFontModelIsShowSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFontModelLocalRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFontModelIsShowProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFontModelEmptyBorder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFontModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_room.entity.TypefaceEntity>) object, fieldId);
            case 5 :
                return onChangeFontModelIsShowDefault((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFontModelBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeFontModelIsShowDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFontModelIsShowSetting(androidx.databinding.ObservableField<java.lang.Boolean> FontModelIsShowSetting, int fieldId) {
        // Only a whole-value notification (field id 0, which ObservableField sends from set) marks
        // bit 0x1; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelLocalRes(androidx.databinding.ObservableField<java.lang.Integer> FontModelLocalRes, int fieldId) {
        // Bit 0x2 only reaches the 0x30a and 0x31a masks, so a localRes change redraws the local
        // resource image and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelIsShowProgress(androidx.databinding.ObservableField<java.lang.Boolean> FontModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelEmptyBorder(androidx.databinding.ObservableField<java.lang.Integer> FontModelEmptyBorder, int fieldId) {
        // Bit 0x8 sits inside the 0x31a, 0x318 and 0x30a masks, so an emptyBorder change re-reads
        // the border and redraws both images, which each receive the border value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_room.entity.TypefaceEntity> FontModelObservableField, int fieldId) {
        // Bit 0x10 hits both 0x318 (cover image) and 0x310 (name text), since both come from the
        // same entity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelIsShowDefault(androidx.databinding.ObservableField<java.lang.Boolean> FontModelIsShowDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelBackground(androidx.databinding.ObservableField<java.lang.Integer> FontModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFontModelIsShowDown(androidx.databinding.ObservableField<java.lang.Boolean> FontModelIsShowDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontSCEditorItemViewModel fontModel = mFontModel;
        java.lang.String fontModelObservableFieldName = null;
        androidx.databinding.ObservableField<java.lang.Integer> fontModelLocalRes = null;
        java.lang.String fontModelObservableFieldCoverPath = null;
        // Integer values start at 0, so a missing model or field reaches the image and background
        // adapters as 0 rather than null.
        java.lang.Integer fontModelEmptyBorderGet = 0;
        androidx.databinding.ObservableField<com.ixvodor.base_room.entity.TypefaceEntity> fontModelObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fontModelIsShowSetting = null;
        java.lang.Integer fontModelEmptyBorderGet1 = 0;
        java.lang.Boolean fontModelIsShowProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> fontModelBackground = null;
        java.lang.Boolean fontModelIsShowSettingGet = null;
        BindingCommand fontModelOnLongItemClick = null;
        java.lang.Integer fontModelBackgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fontModelIsShowDefault = null;
        androidx.databinding.ObservableField<java.lang.Integer> fontModelEmptyBorder = null;
        java.lang.Integer fontModelLocalResGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> fontModelIsShowDown = null;
        androidx.databinding.ObservableField<java.lang.Boolean> fontModelIsShowProgress = null;
        java.lang.Boolean fontModelIsShowDefaultGet = null;
        BindingCommand fontModelOnItemClick = null;
        com.ixvodor.base_room.entity.TypefaceEntity fontModelObservableFieldGet1 = null;
        java.lang.Boolean fontModelIsShowDownGet = null;
        boolean fontModelIsShowDefaultGetBoolean = false;

        // 0x301 is isShowSetting's bit plus the model and full-refresh bits; each block below
        // follows the same pattern with its own field bit.
        if ((dirtyFlags & 0x301L) != 0) {


                if (fontModel != null) {
                    // read FontModel.isShowSetting
                    fontModelIsShowSetting = fontModel.isShowSetting;
                }
                // Called even when the field is null, so slot 0 always follows the model's current
                // isShowSetting object and its later set calls arrive in onFieldChange as slot 0.
                updateRegistration(0, fontModelIsShowSetting);


                if (fontModelIsShowSetting != null) {
                    // read FontModel.isShowSetting.get()
                    fontModelIsShowSettingGet = fontModelIsShowSetting.get();
                }
        }
        // 0x30a adds the emptyBorder bit 0x8 to localRes's own bit, because the local resource
        // image is drawn with the border value too.
        if ((dirtyFlags & 0x30aL) != 0) {


                if (fontModel != null) {
                    // read FontModel.localRes
                    fontModelLocalRes = fontModel.localRes;
                }
                updateRegistration(1, fontModelLocalRes);


                if (fontModelLocalRes != null) {
                    // read FontModel.localRes.get()
                    fontModelLocalResGet = fontModelLocalRes.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {


                if (fontModel != null) {
                    // read FontModel.isShowProgress
                    fontModelIsShowProgress = fontModel.isShowProgress;
                }
                updateRegistration(2, fontModelIsShowProgress);


                if (fontModelIsShowProgress != null) {
                    // read FontModel.isShowProgress.get()
                    fontModelIsShowProgressGet = fontModelIsShowProgress.get();
                }
        }
        // Runs for bits 0x2 and 0x10 as well, because the border read here feeds both image
        // updates; 0x30a and 0x318 lie wholly inside 0x31a, so whenever either image is redrawn
        // this block has already run.
        if ((dirtyFlags & 0x31aL) != 0) {


                if (fontModel != null) {
                    // read FontModel.emptyBorder
                    fontModelEmptyBorder = fontModel.emptyBorder;
                }
                updateRegistration(3, fontModelEmptyBorder);


                if (fontModelEmptyBorder != null) {
                    // read FontModel.emptyBorder.get()
                    fontModelEmptyBorderGet = fontModelEmptyBorder.get();
                }
                // If the field exists but holds null, fontModelEmptyBorderGet becomes null and
                // this guard keeps fontModelEmptyBorderGet1 at 0; for example a null border with a
                // localRes of 7 draws the local image with border 0.
                if (fontModelEmptyBorderGet != null) {
                    // read fontModelEmptyBorder.get()
                    fontModelEmptyBorderGet1 = fontModelEmptyBorderGet;
                }
        }
        if ((dirtyFlags & 0x318L) != 0) {


                if (fontModel != null) {
                    // read FontModel.observableField
                    fontModelObservableField = fontModel.observableField;
                }
                updateRegistration(4, fontModelObservableField);


                if (fontModelObservableField != null) {
                    // read FontModel.observableField.get()
                    fontModelObservableFieldGet1 = fontModelObservableField.get();
                }


                if (fontModelObservableFieldGet1 != null) {
                    // read fontModelObservableField.get().getCoverPath()
                    fontModelObservableFieldCoverPath = fontModelObservableFieldGet1.getCoverPath();
                }
        }
        // Uses fontModelObservableFieldGet1 from the block above; 0x310 lies inside 0x318, so that
        // value is fresh whenever this block runs, and the two blocks must keep this order.
        if ((dirtyFlags & 0x310L) != 0) {


                if (fontModelObservableFieldGet1 != null) {
                    // read fontModelObservableField.get().getName()
                    fontModelObservableFieldName = fontModelObservableFieldGet1.getName();
                }
        }
        // safeUnbox below turns a null flag into false, so with no isShowDefault value the negated
        // flag is true.
        if ((dirtyFlags & 0x320L) != 0) {


                if (fontModel != null) {
                    // read FontModel.isShowDefault
                    fontModelIsShowDefault = fontModel.isShowDefault;
                }
                updateRegistration(5, fontModelIsShowDefault);


                if (fontModelIsShowDefault != null) {
                    // read FontModel.isShowDefault.get()
                    fontModelIsShowDefaultGet = fontModelIsShowDefault.get();
                }
                // read !fontModelIsShowDefault.get()
                fontModelIsShowDefaultGetBoolean = !safeUnbox(fontModelIsShowDefaultGet);
        }
        // The commands are plain fields with no listener slot, so only a new model or a full
        // refresh re-reads them.
        if ((dirtyFlags & 0x300L) != 0) {


                if (fontModel != null) {
                    // read FontModel.onLongItemClick
                    fontModelOnLongItemClick = fontModel.onLongItemClick;
                        // read FontModel.onItemClick
                        fontModelOnItemClick = fontModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {


                if (fontModel != null) {
                    // read FontModel.background
                    fontModelBackground = fontModel.background;
                }
                updateRegistration(6, fontModelBackground);


                if (fontModelBackground != null) {
                    // read FontModel.background.get()
                    fontModelBackgroundGet = fontModelBackground.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {


                if (fontModel != null) {
                    // read FontModel.isShowDown
                    fontModelIsShowDown = fontModel.isShowDown;
                }
                updateRegistration(7, fontModelIsShowDown);


                if (fontModelIsShowDown != null) {
                    // read FontModel.isShowDown.get()
                    fontModelIsShowDownGet = fontModelIsShowDown.get();
                }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null model passes null commands, which replaces whatever commands the root had
            // before.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, fontModelOnLongItemClick);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, fontModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null background value is unboxed to 0 before it reaches the adapter.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView1, safeUnbox(fontModelBackgroundGet));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // View 2 gets the negated flag and view 3 the flag itself, so the cover image and the
            // local resource image always take opposite values.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, fontModelIsShowDefaultGetBoolean);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, fontModelIsShowDefaultGet);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // The cover path and border both come from reads guarded by 0x318 and 0x31a, so both
            // are current whenever this runs.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.mboundView2, fontModelObservableFieldCoverPath, fontModelEmptyBorderGet1, 5, false);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            // localRes is unboxed, so a null resource id reaches the adapter as 0.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageRes(this.mboundView3, safeUnbox(fontModelLocalResGet), fontModelEmptyBorderGet1, 5);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, fontModelIsShowDownGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, fontModelIsShowProgressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, fontModelIsShowSettingGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null entity or a null name passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, fontModelObservableFieldName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontModel.isShowSetting
        flag 1 (0x2L): fontModel.localRes
        flag 2 (0x4L): fontModel.isShowProgress
        flag 3 (0x8L): fontModel.emptyBorder
        flag 4 (0x10L): fontModel.observableField
        flag 5 (0x20L): fontModel.isShowDefault
        flag 6 (0x40L): fontModel.background
        flag 7 (0x80L): fontModel.isShowDown
        flag 8 (0x100L): fontModel
        flag 9 (0x200L): null
    flag mapping end*/
}
