/*
 * Keeps the fragment_personal views in step with a PersonalModel. Seven observable fields fill
 * text views, load a photo and set one text colour. The model's commands are attached as click
 * handlers on row layouts, and edits in two text views are written back into the model. Every
 * change reaches the views through the bitmask mDirtyFlags: each observed field, setPersonalModel
 * and invalidateAll set their own bit. executeBindings takes and clears the mask under the lock,
 * then re-reads and re-registers only the fields whose bits are set and touches only the views
 * that depend on them. onFieldChange maps the local field ids 0 to 6, which are also the ids given
 * to updateRegistration, onto the low seven bits.
 */
package com.ixvodor.house_print.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.personal.model.PersonalModel;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that mapBindings finds by id; each value is the slot that view takes in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // text_nick_title lands in slot 16 and text_sign in slot 17, which are the two slots the
        // constructor hands to the base class as textNickTitle and textSign.
        sViewsWithIds.put(R.id.text_nick_title, 16);
        sViewsWithIds.put(R.id.text_sign, 17);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personalModel.strNick.get()
            //         is personalModel.strNick.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // The model is read when the edit happens, not when the listener is attached, so the
            // listener still writes to the current model after setPersonalModel swaps it.
            PersonalModel personalModel = mPersonalModel;
            // personalModel.strNick != null
            boolean personalModelStrNickJavaLangObjectNull = false;
            // personalModel != null
            boolean personalModelJavaLangObjectNull = false;
            personalModelJavaLangObjectNull = (personalModel) != (null);
            // personalModel.strNick
            ObservableField<String> personalModelStrNick = null;
            // If either the model or its strNick field is null, the edited text is dropped.
            // Otherwise set() with a new value notifies the field, onFieldChange marks bit 0x1,
            // and the rebind copies the text to textNick as well.
            if (personalModelJavaLangObjectNull) {


                personalModelStrNick = personalModel.strNick;

                personalModelStrNickJavaLangObjectNull = (personalModelStrNick) != (null);
                if (personalModelStrNickJavaLangObjectNull) {




                    personalModelStrNick.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personalModel.strSex.get()
            //         is personalModel.strSex.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView7);
            // This listener follows the same path as the nickname listener: the text from
            // mboundView7 goes into strSex, which marks bit 0x20 when the value changes.
            PersonalModel personalModel = mPersonalModel;
            // personalModel.strSex != null
            boolean personalModelStrSexJavaLangObjectNull = false;
            // personalModel != null
            boolean personalModelJavaLangObjectNull = false;
            personalModelJavaLangObjectNull = (personalModel) != (null);
            // personalModel.strSex
            ObservableField<String> personalModelStrSex = null;
            // Nothing is written while the model or its strSex field is null.
            if (personalModelJavaLangObjectNull) {


                personalModelStrSex = personalModel.strSex;

                personalModelStrSexJavaLangObjectNull = (personalModelStrSex) != (null);
                if (personalModelStrSexJavaLangObjectNull) {




                    personalModelStrSex.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x100. Bits 0x1
     * to 0x40 stand for strNick, strPhoto, dataChange, strSign, strBirth, strSex and strPlace in
     * local id order. Bit 0x80 marks a new model and 0x100 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, slots 0 to 17, which the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the component, the root and 7, the number of local field ids used by
        // onFieldChange, followed by the base-class views from slots 5, 16, 17 and 13.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
        );

        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view has its tag cleared after mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textNick.setTag(null);
        this.textTag.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Forces the first full pass. Bit 0x100 is part of every mask in executeBindings, so all
        // values, commands and both text watchers are applied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each slot only
        // ever registers one field of the matching type, which is what the casts rely on. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangePersonalModelStrNick((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePersonalModelStrPhoto((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePersonalModelDataChange((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangePersonalModelStrSign((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePersonalModelStrBirth((ObservableField<String>) object, fieldId);
            case 5:
                return onChangePersonalModelStrSex((ObservableField<String>) object, fieldId);
            case 6:
                return onChangePersonalModelStrPlace((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePersonalModelStrNick(ObservableField<String> PersonalModelStrNick, int fieldId) {
        // fieldId 0 is the id ObservableField.set reports for a whole-value change. Any other id
        // returns false and marks nothing, and each of the six handlers below follows the same
        // rule for its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonalModelStrPhoto(ObservableField<String> PersonalModelStrPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonalModelDataChange(ObservableField<Boolean> PersonalModelDataChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonalModelStrSign(ObservableField<String> PersonalModelStrSign, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonalModelStrBirth(ObservableField<String> PersonalModelStrBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonalModelStrSex(ObservableField<String> PersonalModelStrSex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePersonalModelStrPlace(ObservableField<String> PersonalModelStrPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPersonalModel(@Nullable PersonalModel PersonalModel) {
        // The field is assigned before the bit is set, so the pass that requestRebind schedules
        // reads the new model.
        this.mPersonalModel = PersonalModel;
        synchronized (this) {
            // Bit 0x80 is in every mask in executeBindings except the watcher one. A new model
            // therefore makes every field get re-read and re-registered, which drops the listeners
            // on the old model's fields while the text watchers stay attached.
            mDirtyFlags |= 0x80L;
        }
        // 94 is the variable id this binding answers to, and setVariable matches the same value.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (94 == variableId) {
            setPersonalModel((PersonalModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String personalModelStrNickGet = null;
        com.company.base_library.binding.command.BindingCommand personalModelOnSign = null;
        androidx.databinding.ObservableField<java.lang.String> personalModelStrPlace = null;
        java.lang.Boolean dataChangeGet = null;
        java.lang.String strBirthGet = null;
        boolean dataChange = false;
        androidx.databinding.ObservableField<java.lang.String> personalModelStrSex = null;
        androidx.databinding.ObservableField<java.lang.String> personalModelStrSign = null;
        com.ixvodor.house_print.ui.personal.model.PersonalModel personalModel = mPersonalModel;
        java.lang.String strPlaceGet = null;
        com.company.base_library.binding.command.BindingCommand personalModelOnNick = null;
        java.lang.String personalModelStrSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> personalModelStrPhoto = null;
        java.lang.String personalModelStrSignGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> personalModelDataChange = null;
        com.company.base_library.binding.command.BindingCommand personalModelOnSex = null;
        com.company.base_library.binding.command.BindingCommand personalModelOnSave = null;
        androidx.databinding.ObservableField<java.lang.String> personalModelStrBirth = null;
        com.company.base_library.binding.command.BindingCommand personalModelOnPhoto = null;
        java.lang.String personalModelStrPhotoGet = null;
        com.company.base_library.binding.command.BindingCommand personalModelOnBirth = null;
        androidx.databinding.ObservableField<java.lang.String> personalModelStrNick = null;
        com.company.base_library.binding.command.BindingCommand personalModelOnPlace = null;
        int personalModelDataChangeViewTextColorColor323150Viewtextcolora4a9b6 = 0;


        // 0x1ff covers all nine bits. If none is set, no field is read, and each view update below
        // still checks its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its field bit together with 0x80 and 0x100; strPlace, for example,
            // uses 0x1c0 = 0x40 | 0x80 | 0x100. A lone strSex change gives dirtyFlags 0x20, which
            // passes 0x1a0 but fails 0x1c0, so only mboundView7 is set again.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (personalModel != null) {
                    // read personalModel.strPlace
                    personalModelStrPlace = personalModel.strPlace;
                }
                // Called even when the field is null: registering null removes any listener left
                // in slot 6, so a model without strPlace does not keep the old one observed.
                updateRegistration(6, personalModelStrPlace);

                if (personalModelStrPlace != null) {
                    // read personalModel.strPlace.get()
                    strPlaceGet = personalModelStrPlace.get();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (personalModel != null) {
                    // read personalModel.strNick
                    personalModelStrNick = personalModel.strNick;
                }
                updateRegistration(0, personalModelStrNick);

                if (personalModelStrNick != null) {
                    // read personalModel.strNick.get()
                    personalModelStrNickGet = personalModelStrNick.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (personalModel != null) {
                    // read personalModel.strPhoto
                    personalModelStrPhoto = personalModel.strPhoto;
                }
                updateRegistration(1, personalModelStrPhoto);

                if (personalModelStrPhoto != null) {
                    // read personalModel.strPhoto.get()
                    personalModelStrPhotoGet = personalModelStrPhoto.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (personalModel != null) {
                    // read personalModel.strSex
                    personalModelStrSex = personalModel.strSex;
                }
                updateRegistration(5, personalModelStrSex);

                if (personalModelStrSex != null) {
                    // read personalModel.strSex.get()
                    personalModelStrSexGet = personalModelStrSex.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (personalModel != null) {
                    // read personalModel.strSign
                    personalModelStrSign = personalModel.strSign;
                }
                updateRegistration(3, personalModelStrSign);

                if (personalModelStrSign != null) {
                    // read personalModel.strSign.get()
                    personalModelStrSignGet = personalModelStrSign.get();
                }
            }
            // The commands are plain fields rather than observables, so they are re-read only for
            // a new model or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {
                if (personalModel != null) {
                    // read personalModel.onSign
                    personalModelOnSign = personalModel.onSign;
                    // read personalModel.onSex
                    personalModelOnSex = personalModel.onSex;
                    // read personalModel.onPlace
                    personalModelOnPlace = personalModel.onPlace;
                    // read personalModel.onPhoto
                    personalModelOnPhoto = personalModel.onPhoto;
                    // read personalModel.onBirth
                    personalModelOnBirth = personalModel.onBirth;
                    // read personalModel.onNick
                    personalModelOnNick = personalModel.onNick;
                    // read personalModel.onSave
                    personalModelOnSave = personalModel.onSave;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (personalModel != null) {
                    // read personalModel.dataChange
                    personalModelDataChange = personalModel.dataChange;
                }
                // This slot registers dataChange, so a change to its Boolean marks bit 0x4 and
                // recolours mboundView15.
                updateRegistration(2, personalModelDataChange);


                if ((dirtyFlags & 0x184L) != 0) {
                    if (personalModelDataChange != null) {
                        // read personalModel.dataChange.get()
                        dataChangeGet = personalModelDataChange.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(personalModel.dataChange.get())
                    dataChange = androidx.databinding.ViewDataBinding.safeUnbox(dataChangeGet);
                    if ((dirtyFlags & 0x184L) != 0) {
                        if (dataChange) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    // true picks color_323150 and false color_a4a9b6, both resolved through
                    // mboundView15's resources.
                    if (dataChange) {

                        // read personalModel.dataChange.get() ? @color/color_323150 : @color/color_a4a9b6
                        personalModelDataChangeViewTextColorColor323150Viewtextcolora4a9b6 = getColorFromResource(mboundView15, R.color.color_323150);
                    } else {

                        // read personalModel.dataChange.get() ? @color/color_323150 : @color/color_a4a9b6
                        personalModelDataChangeViewTextColorColor323150Viewtextcolora4a9b6 = getColorFromResource(mboundView15, R.color.color_a4a9b6);
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (personalModel != null) {
                    // read personalModel.strBirth
                    personalModelStrBirth = personalModel.strBirth;
                }
                updateRegistration(4, personalModelStrBirth);

                if (personalModelStrBirth != null) {
                    // read personalModel.strBirth.get()
                    strBirthGet = personalModelStrBirth.get();
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView15.setTextColor(personalModelDataChangeViewTextColorColor323150Viewtextcolora4a9b6);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // strBirth fills mboundView9, strSex fills mboundView7 and strPlace fills
            // mboundView11, each under its own field bit plus 0x80 and 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, strBirthGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, personalModelStrSexGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, strPlaceGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each row layout receives its matching model command, and with a null model every
            // command passed here is null.
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, personalModelOnPhoto, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, personalModelOnPlace, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, personalModelOnSign, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, personalModelOnSave, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, personalModelOnNick, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, personalModelOnSex, false);
            com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, personalModelOnBirth, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // One nickname value feeds both the editable mboundView3 and textNick, which is how an
            // edit in mboundView3 reaches textNick after passing through strNick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, personalModelStrNickGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNick, personalModelStrNickGet);
        }
        // The watchers are attached only when 0x100 is set, that is, after invalidateAll, and they
        // stay in place across later model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // textTag shows strSign; that field's bit is 0x8, so the mask is 0x188.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTag, personalModelStrSignGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The photo string goes to the image helper together with
            // R.drawable.ic_default_header, and with no model the string is null.
            com.company.base_library.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, personalModelStrPhotoGet, R.drawable.ic_default_header, true);
        }
    }
}
