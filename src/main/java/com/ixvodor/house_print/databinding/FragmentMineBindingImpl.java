/*
 * Binds a MineViewModel to a scrolling profile screen: it holds the screen's views, listens to
 * eight observable fields on the model, and pushes their values into text, images, colours,
 * visibility and click handlers. Changes arrive through setMineModel or onFieldChange, which only
 * set bits in one shared long of dirty flags under a lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the model fields whose bits are
 * set, and updates only the views that depend on them. Some choices (guest or regular resources,
 * login state, empty signature) set further bits during that pass to decide which resource or
 * field is read. The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.ixvodor.house_print.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.image.ViewAdapter;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.mine.model.MineViewModel;

/**
 * Each view stored here is looked up once from the inflated layout and never changes afterwards.
 * All binding state lives in the MineViewModel reference held by the superclass and in
 * mDirtyFlags.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * The layout includes no other binding layouts, so no include table is needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 32 to 42 for views that have ids but no binding expression.
     * mapBindings uses this map to place those views in the array the superclass receives.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 32 to 42 follow the tagged views in slots 0 to 31, so together they fill the
        // 43-slot array requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_notify, 32);
        sViewsWithIds.put(R.id.image_collect, 33);
        sViewsWithIds.put(R.id.image_mail, 34);
        sViewsWithIds.put(R.id.image_course, 35);
        sViewsWithIds.put(R.id.mine_ic_c_date, 36);
        sViewsWithIds.put(R.id.mine_ic_c_date_title, 37);
        sViewsWithIds.put(R.id.mine_ic_c_date_btn, 38);
        sViewsWithIds.put(R.id.mine_yyy_icon, 39);
        sViewsWithIds.put(R.id.mine_yyy_go, 40);
        sViewsWithIds.put(R.id.image_left, 41);
        sViewsWithIds.put(R.id.text_version, 42);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Clicking this view runs onSignature, and its visibility follows showSignatureSet. Both a
     * model swap and that observable can touch it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Its right-hand drawable and text colour change with the guest flag. The same drawable is
     * also given to mboundView27.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    /**
     * Shown or hidden straight from isLogin. It reacts only to the isLogin bit, the model bit and
     * the full-refresh bit, not to user changes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Holds either the user's personalized signature or MineModel.sign. Its colour is picked by
     * the guest flag.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 43-entry array. Tagged
     * views land at their tag index, and id-only views land at the slot given by sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The array is indexed by binding slot, so every cast below must match the view type the
     * layout places at that index.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the superclass how many observable slots to manage. This matches local field
        // ids 0 to 7 used by updateRegistration and onFieldChange. The views after it fill the
        // superclass's named fields in the order it declares them.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            );
        // Clearing the tags on bound views removes the markers mapBindings used to find them, so
        // they are not matched again.
        this.imageHeader.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mineIcCDateBtnReset.setTag(null);
        this.mineIcCDateBtnSet.setTag(null);
        this.textNick.setTag(null);
        this.textNotify.setTag(null);
        // Tags the root so this binding can be found from the root view later.
        setRootTag(root);
        // Must run last, after every view field is set: it marks the full-refresh bit and
        // schedules executeBindings, which reads these fields.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200. Every guard in executeBindings includes bit
     * 0x200, so this one bit re-reads the model and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Asks for a rebind; the actual view updates happen later in executeBindings.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including bits added by setMineModel or onFieldChange after
     * the last binding pass.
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
     * Generic setter used by code that only knows variable ids. Id 82 goes to setMineModel, and
     * any other id leaves everything untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setMineModel((com.ixvodor.house_print.ui.mine.model.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; every read in executeBindings checks mineModel for null before dereferencing
     * it.
     */
    public void setMineModel(@Nullable com.ixvodor.house_print.ui.mine.model.MineViewModel MineModel) {
        // The reference is assigned before the flag is set, so the pass triggered by this call
        // sees the new model.
        this.mMineModel = MineModel;
        synchronized(this) {
            // Bit 0x100 is part of every guard in executeBindings (0x301, 0x300, 0x302 and so on).
            // Swapping the model therefore re-registers all eight observables and re-reads every
            // command.
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners on this binding that variable 82 changed.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, so case n always sets bit 1
        // << n. For example, slot 3 (observableField) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMineModelShowSignatureSet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMineModelShowArtModify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMineModelReadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineModelObservableField((androidx.databinding.ObservableField<com.ixvodor.base_http.interceptor.UserInfoBean>) object, fieldId);
            case 4 :
                return onChangeMineModelSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineModelHashGuest((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMineModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMineModelShowArtDateSet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 7 are never registered, so they cannot produce a change here.
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeMineModelShowSignatureSet(androidx.databinding.ObservableField<java.lang.Boolean> MineModelShowSignatureSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: marks bit 0x2, which drives the visibility of mboundView15.
     */
    private boolean onChangeMineModelShowArtModify(androidx.databinding.ObservableField<java.lang.Boolean> MineModelShowArtModify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: marks bit 0x4, which re-reads readCount for the notify text and its visibility.
     */
    private boolean onChangeMineModelReadCount(androidx.databinding.ObservableField<java.lang.String> MineModelReadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: marks bit 0x8. That bit appears in the avatar, signature and nickname guards,
     * because all three come from the same UserInfoBean.
     */
    private boolean onChangeMineModelObservableField(androidx.databinding.ObservableField<com.ixvodor.base_http.interceptor.UserInfoBean> MineModelObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: marks bit 0x10. It is in the 0x318 guard, so a change to sign re-checks whether the
     * personalized signature is empty.
     */
    private boolean onChangeMineModelSign(androidx.databinding.ObservableField<java.lang.String> MineModelSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: marks bit 0x20, which reselects every guest or regular image, drawable and colour.
     */
    private boolean onChangeMineModelHashGuest(androidx.databinding.ObservableField<java.lang.Boolean> MineModelHashGuest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: marks bit 0x40, which updates the nickname text and the visibility of mboundView6.
     */
    private boolean onChangeMineModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> MineModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: marks bit 0x80, which drives the visibility of mboundView12.
     */
    private boolean onChangeMineModelShowArtDateSet(androidx.databinding.ObservableField<java.lang.Boolean> MineModelShowArtDateSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 to 0x80 are observable slots 0 to 7, 0x100 is a model swap and 0x200 is a
     * full refresh. Higher bits exist only inside this pass. 0x400, 0x1000, 0x10000, 0x100000 and
     * 0x400000 select regular resources; 0x800, 0x2000, 0x20000, 0x200000 and 0x800000 select
     * guest ones. 0x4000 and 0x8000 mean logged out and logged in. 0x40000 and 0x80000 mean a
     * non-empty or an empty signature.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model, even if setMineModel runs
        // meanwhile.
        MineViewModel mineModel = mMineModel;
        ObservableField<Boolean> mineModelShowSignatureSet = null;
        Boolean mineModelShowSignatureSetGetValue = null;
        ObservableField<Boolean> mineModelShowArtModify = null;
        Boolean mineModelShowArtModifyGetValue = null;
        ObservableField<String> mineModelReadCount = null;
        String mineModelReadCountGetValue = null;
        boolean mineModelReadCountNotEmpty = false;
        ObservableField<UserInfoBean> mineModelObservableField = null;
        UserInfoBean mineModelObservableFieldGetValue = null;
        String mineModelObservableFieldGetValueAvatar = null;
        String mineModelObservableFieldGetValuePersonalizedSignature = null;
        boolean personalizedSignatureEmpty = false;
        ObservableField<Boolean> mineModelHashGuest = null;
        boolean mineModelHashGuestGetValue = false;
        ObservableField<Boolean> mineModelIsLogin = null;
        Boolean mineModelIsLoginGetValue = null;
        boolean mineModelIsLoginUnboxed = false;
        ObservableField<Boolean> mineModelShowArtDateSet = null;
        Boolean mineModelShowArtDateSetGetValue = null;
        ObservableField<String> mineModelSign = null;
        String mineModelSignGetValue = null;
        String mineModelObservableFieldGetValueNickname = null;
        String textNickText = null;
        String mboundView7Text = null;
        BindingCommand mineModelOnArtDateBtnSet = null;
        BindingCommand mineModelOnModifyArtReset = null;
        BindingCommand mineModelOnProblem = null;
        BindingCommand mineModelOnNotificationCenter = null;
        BindingCommand mineModelOnSetting = null;
        BindingCommand mineModelOnPersonal = null;
        BindingCommand mineModelOnJINGMail = null;
        BindingCommand mineModelOnModifyArt = null;
        BindingCommand mineModelOnConnection = null;
        BindingCommand mineModelOnCollect = null;
        BindingCommand mineModelOnUpdate = null;
        BindingCommand mineModelOnFeedback = null;
        BindingCommand mineModelOnJINNGJING = null;
        BindingCommand mineModelOnSignature = null;
        BindingCommand mineModelOnTestUse = null;
        int mboundView8Image = 0;
        int mboundView22Image = 0;
        int mboundView23TextColor = 0;
        int enterDrawableRight = 0;
        int mboundView7TextColor = 0;

        // 0x3ff covers the eight slot bits plus the model and refresh bits. Only these can come
        // from outside, so nothing in this block runs for an empty mask.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block re-registers its slot even when the model is null. Passing null drops the
            // old subscription, so a replaced model's fields stop triggering rebinds.
            if ((dirtyFlags & 0x301L) != 0) {
                if (mineModel != null) {
                    mineModelShowSignatureSet = mineModel.showSignatureSet;
                }
                updateRegistration(0, mineModelShowSignatureSet);
                if (mineModelShowSignatureSet != null) {
                    mineModelShowSignatureSetGetValue = mineModelShowSignatureSet.get();
                }
            }
            // The commands are plain fields, not observables. They are re-read only when the model
            // is swapped or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (mineModel != null) {
                    mineModelOnArtDateBtnSet = mineModel.onArtDateBtnSet;
                    mineModelOnModifyArtReset = mineModel.onModifyArtReset;
                    mineModelOnProblem = mineModel.onProblem;
                    mineModelOnNotificationCenter = mineModel.onNotificationCenter;
                    mineModelOnSetting = mineModel.onSetting;
                    mineModelOnPersonal = mineModel.onPersonal;
                    mineModelOnJINGMail = mineModel.onJINGMail;
                    mineModelOnModifyArt = mineModel.onModifyArt;
                    mineModelOnConnection = mineModel.onConnection;
                    mineModelOnCollect = mineModel.onCollect;
                    mineModelOnUpdate = mineModel.onUpdate;
                    mineModelOnFeedback = mineModel.onFeedback;
                    mineModelOnJINNGJING = mineModel.onJINNGJING;
                    mineModelOnSignature = mineModel.onSignature;
                    mineModelOnTestUse = mineModel.onTestUse;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (mineModel != null) {
                    mineModelShowArtModify = mineModel.showArtModify;
                }
                updateRegistration(1, mineModelShowArtModify);
                if (mineModelShowArtModify != null) {
                    mineModelShowArtModifyGetValue = mineModelShowArtModify.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (mineModel != null) {
                    mineModelReadCount = mineModel.readCount;
                }
                updateRegistration(2, mineModelReadCount);
                if (mineModelReadCount != null) {
                    mineModelReadCountGetValue = mineModelReadCount.get();
                }
                // TextUtils.isEmpty treats null as empty, so a null model, null field or null
                // value all give false and hide textNotify later.
                mineModelReadCountNotEmpty = !TextUtils.isEmpty(mineModelReadCountGetValue);
            }
            // 0x318 reacts to the user object (0x8) and to sign (0x10), because the text shown in
            // mboundView7 depends on both.
            if ((dirtyFlags & 0x318L) != 0) {
                if (mineModel != null) {
                    mineModelObservableField = mineModel.observableField;
                }
                updateRegistration(3, mineModelObservableField);
                if (mineModelObservableField != null) {
                    mineModelObservableFieldGetValue = mineModelObservableField.get();
                }
                // The avatar is read only when the user object, model or refresh bit is set. A
                // change to sign alone does not touch it.
                if ((dirtyFlags & 0x308L) != 0 && mineModelObservableFieldGetValue != null) {
                    mineModelObservableFieldGetValueAvatar = mineModelObservableFieldGetValue.getAvatar();
                }
                if (mineModelObservableFieldGetValue != null) {
                    mineModelObservableFieldGetValuePersonalizedSignature = mineModelObservableFieldGetValue.getPersonalizedSignature();
                }
                // A null user gives a null signature, which counts as empty. The view then falls
                // back to sign.
                personalizedSignatureEmpty = TextUtils.isEmpty(mineModelObservableFieldGetValuePersonalizedSignature);
                if((dirtyFlags & 0x318L) != 0) {
                    // an empty signature falls back to MineModel.sign
                    if(personalizedSignatureEmpty) {
                            // Setting 0x80000 inside the pass makes the later block read
                            // MineModel.sign. For example, sign changes (0x10) and the user's
                            // signature is "", so 0x80000 is set and sign's value becomes the text
                            // of mboundView7.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (mineModel != null) {
                    mineModelHashGuest = mineModel.hashGuest;
                }
                updateRegistration(5, mineModelHashGuest);
                // safeUnbox turns a null Boolean into false, so a missing model or field is
                // treated as not a guest.
                mineModelHashGuestGetValue = ViewDataBinding.safeUnbox(mineModelHashGuest != null ? mineModelHashGuest.get() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    // select the guest or the regular resources
                    if(mineModelHashGuestGetValue) {
                            // 0xa22800 sets bits 0x800, 0x2000, 0x20000, 0x200000 and 0x800000:
                            // the guest enter icon, des icon, persion icon and the e0e3e6 colour.
                            // 0x511400 sets their regular counterparts.
                            dirtyFlags |= 0xa22800L;
                    }
                    else {
                            dirtyFlags |= 0x511400L;
                    }
                }
            }
            // 0x348 includes the user bit 0x8, because the nickname comes from the user object
            // even though the choice is driven by isLogin.
            if ((dirtyFlags & 0x348L) != 0) {
                if (mineModel != null) {
                    mineModelIsLogin = mineModel.isLogin;
                }
                updateRegistration(6, mineModelIsLogin);
                if (mineModelIsLogin != null) {
                    mineModelIsLoginGetValue = mineModelIsLogin.get();
                }
                // A null isLogin unboxes to false, which leads to the login prompt instead of a
                // nickname.
                mineModelIsLoginUnboxed = ViewDataBinding.safeUnbox(mineModelIsLoginGetValue);
                if((dirtyFlags & 0x348L) != 0) {
                    if(mineModelIsLoginUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // The raw Boolean is kept, not unboxed, and passed to isVisible as is.
            if ((dirtyFlags & 0x380L) != 0) {
                if (mineModel != null) {
                    mineModelShowArtDateSet = mineModel.showArtDateSet;
                }
                updateRegistration(7, mineModelShowArtDateSet);
                if (mineModelShowArtDateSet != null) {
                    mineModelShowArtDateSetGetValue = mineModelShowArtDateSet.get();
                }
            }
        }
        // Each resource id resolves only when its bit is set and is 0 otherwise. With hashGuest
        // true, desGuestRes becomes ic_mine_des_guest while desRes stays 0; the ternary below
        // picks only the one that was resolved.
        int defaultHeaderRes = (dirtyFlags & 0x200L) != 0 ? R.drawable.ic_default_header : 0;
        int desGuestRes = (dirtyFlags & 0x2000L) != 0 ? R.mipmap.ic_mine_des_guest : 0;
        int persionRes = (dirtyFlags & 0x10000L) != 0 ? R.mipmap.ic_mine_persion : 0;
        int desRes = (dirtyFlags & 0x1000L) != 0 ? R.mipmap.ic_mine_des : 0;
        int color323150 = (dirtyFlags & 0x100000L) != 0 ? R.color.color_323150 : 0;
        int enterGuestRes = (dirtyFlags & 0x800L) != 0 ? R.mipmap.ic_mine_enter_guest : 0;
        int colorE0e3e6 = (dirtyFlags & 0xa00000L) != 0 ? R.color.color_e0e3e6 : 0;
        // The nickname is fetched only in the logged-in case. The user slot is registered again
        // here so this path also listens to it.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (mineModel != null) {
                mineModelObservableField = mineModel.observableField;
            }
            updateRegistration(3, mineModelObservableField);
            if (mineModelObservableField != null) {
                mineModelObservableFieldGetValue = mineModelObservableField.get();
            }
            if (mineModelObservableFieldGetValue != null) {
                mineModelObservableFieldGetValueNickname = mineModelObservableFieldGetValue.getNickname();
            }
        }
        // sign is subscribed and read only when the personalized signature is empty. A non-empty
        // signature leaves slot 4 as it was left earlier.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (mineModel != null) {
                mineModelSign = mineModel.sign;
            }
            updateRegistration(4, mineModelSign);
            if (mineModelSign != null) {
                mineModelSignGetValue = mineModelSign.get();
            }
        }
        int enterRes = (dirtyFlags & 0x400L) != 0 ? R.mipmap.ic_mine_enter : 0;
        int colorA4a9b6 = (dirtyFlags & 0x400000L) != 0 ? R.color.color_a4a9b6 : 0;
        int persionGuestRes = (dirtyFlags & 0x20000L) != 0 ? R.mipmap.ic_mine_persion_guest : 0;
        // Guarded by 0x320 so that the guest-dependent values are computed together with the bits
        // that resolved their resource ids earlier in this pass.
        if ((dirtyFlags & 0x320L) != 0) {
            mboundView8Image = mineModelHashGuestGetValue ? desGuestRes : desRes;
            mboundView22Image = mineModelHashGuestGetValue ? persionGuestRes : persionRes;
            mboundView23TextColor = mineModelHashGuestGetValue ? colorE0e3e6 : color323150;
            enterDrawableRight = mineModelHashGuestGetValue ? enterGuestRes : enterRes;
            mboundView7TextColor = mineModelHashGuestGetValue ? colorE0e3e6 : colorA4a9b6;
        }
        // Logged-out text comes from the string resource, so it also covers a null model.
        if ((dirtyFlags & 0x348L) != 0) {
            // logged in shows the nickname, otherwise the login prompt
            textNickText = mineModelIsLoginUnboxed ? mineModelObservableFieldGetValueNickname : textNick.getResources().getString(R.string.custom_login);
        }
        // Recomputed when the user object or sign changes. When the signature is empty and sign's
        // field is null, the text becomes null.
        if ((dirtyFlags & 0x318L) != 0) {
            mboundView7Text = personalizedSignatureEmpty ? mineModelSignGetValue : mineModelObservableFieldGetValuePersonalizedSignature;
        }

        // On a full refresh the default header is set first. The avatar URI below is then applied
        // over it, so the placeholder shows until or unless the URI loads.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewAdapter.setImageResId(this.imageHeader, defaultHeaderRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewAdapter.setImageUri(this.imageHeader, mineModelObservableFieldGetValueAvatar, 0, true);
        }
        // Several views share commands: mboundView10 and mboundView24 both run onJINGMail;
        // mboundView13, mboundView16 and mineIcCDateBtnSet run onModifyArt; mboundView3 and
        // mboundView21 run onPersonal; mboundView19 and mineIcCDateBtnReset run onModifyArtReset.
        // A null model binds null commands.
        if ((dirtyFlags & 0x300L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, mineModelOnNotificationCenter, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, mineModelOnJINGMail, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, mineModelOnTestUse, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, mineModelOnModifyArt, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, mineModelOnArtDateBtnSet, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, mineModelOnModifyArt, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, mineModelOnModifyArtReset, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, mineModelOnSignature, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, mineModelOnPersonal, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, mineModelOnJINGMail, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, mineModelOnConnection, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, mineModelOnFeedback, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView28, mineModelOnProblem, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView29, mineModelOnUpdate, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, mineModelOnPersonal, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView30, mineModelOnJINNGJING, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView31, mineModelOnSetting, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, mineModelOnCollect, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mineIcCDateBtnReset, mineModelOnModifyArtReset, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mineIcCDateBtnSet, mineModelOnModifyArt, false);
        }
        // The three visibility blocks each depend on one Boolean slot plus the model and refresh
        // bits, so toggling one flag leaves the other sections untouched.
        if ((dirtyFlags & 0x380L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, mineModelShowArtDateSetGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, mineModelShowArtModifyGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView20, mineModelShowSignatureSetGetValue);
        }
        // All guest-dependent views update together: icons on mboundView8 and mboundView22, the
        // shared right drawable on mboundView23 and mboundView27, and the text colours on
        // mboundView23 and mboundView7.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewAdapter.setImageResId(this.mboundView22, mboundView22Image);
            com.company.base_library.binding.viewadapter.textview.ViewAdapter.drawableRight(this.mboundView23, enterDrawableRight);
            com.company.base_library.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView23, mboundView23TextColor);
            com.company.base_library.binding.viewadapter.textview.ViewAdapter.drawableRight(this.mboundView27, enterDrawableRight);
            com.company.base_library.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView7, mboundView7TextColor);
            ViewAdapter.setImageResId(this.mboundView8, mboundView8Image);
        }
        // Uses 0x340, not 0x348, because visibility depends only on isLogin and not on the user
        // object.
        if ((dirtyFlags & 0x340L) != 0) {
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, mineModelIsLoginGetValue);
        }
        if ((dirtyFlags & 0x318L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
        }
        // Uses 0x348 so that a new user object refreshes the nickname while the user stays logged
        // in.
        if ((dirtyFlags & 0x348L) != 0) {
            TextViewBindingAdapter.setText(this.textNick, textNickText);
        }
        // The count text and its visibility are set together. An empty or null count hides the
        // view.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.textNotify, mineModelReadCountGetValue);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.isVisible(this.textNotify, mineModelReadCountNotEmpty);
        }
    }
}
