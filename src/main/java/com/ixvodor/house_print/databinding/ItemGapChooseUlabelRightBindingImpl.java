/*
 * Binds one right-hand choice row to a RightModel: its name fills the text view, the preview URL
 * of its observable content bean loads into a rounded preview image, its boolean choose flag picks
 * the content layout's background, and its onItemChoose command becomes the root's click handler.
 * Setting the model, or a change in any of its three observed fields, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes those bits and clears them under the lock, and
 * refreshes only the views whose mask overlaps them. Slots 0 to 2 passed to updateRegistration are
 * the localFieldId values that onFieldChange routes back to the matching bit setter.
 */
package com.ixvodor.house_print.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

    public class ItemGapChooseUlabelRightBindingImpl extends ItemGapChooseUlabelRightBinding {

        /**
         * sIncludes and sViewsWithIds are both null, so mapBindings finds the four views only
         * through their binding tags, with no included layouts and no id-only lookups.
         */
        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null
            ;
            sViewsWithIds = null;
        }
        // views
        @androidx.annotation.NonNull
        private final android.widget.LinearLayout rootLayout;
        @androidx.annotation.NonNull
        private final android.widget.RelativeLayout contentLayout;
        @androidx.annotation.NonNull
        private final android.widget.TextView textView;

        public ItemGapChooseUlabelRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The 4 sizes the bindings array: index 0 is the root LinearLayout, 1 the TextView, 2
            // the RelativeLayout and 3 the preview ImageView handed to the superclass.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ItemGapChooseUlabelRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 3 is the number of observable slots, which matches localFieldId 0, 1 and 2 in
            // onFieldChange and the three updateRegistration calls.
            super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                );
            // Each view's tag is cleared once it has been looked up, so the tag no longer holds
            // the marker mapBindings used to find it.
            this.ivLabelPreview.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.textView = (android.widget.TextView) bindings[1];
            this.textView.setTag(null);
            this.contentLayout = (android.widget.RelativeLayout) bindings[2];
            this.contentLayout.setTag(null);
            setRootTag(root);
            // A binding built here starts with only the 0x10 bit set, so the first executeBindings
            // pushes values into all four views even when no model has been set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x10 overlaps every view mask (0x18, 0x19, 0x1a, 0x1c); for example 0x10 &
                    // 0x19 = 0x10, which is non-zero, so a full invalidation refreshes every view.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Only this binding's own flags are checked, and a non-zero value means an
                // executeBindings pass is still owed.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Id 105 is the only variable this binding accepts; for any other id it returns
                // false so the caller knows the value was not taken.
                if (105 == variableId) {
                    setRightModel((com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelRightItemModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setRightModel(@Nullable com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelRightItemModel RightModel) {
            this.mRightModel = RightModel;
            synchronized(this) {
                // Every view mask contains 0x8, so swapping in a new model (or null) makes the
                // next pass reread all fields and re-register their listeners.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(105);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot an observable was registered under in executeBindings: 0 is
            // name, 1 is observableField and 2 is rightChoose; any other slot reports no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeRightModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeRightModelObservableField((androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean>) object, fieldId);
                case 2 :
                    return onChangeRightModelRightChoose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeRightModelName(androidx.databinding.ObservableField<java.lang.String> RightModelName, int fieldId) {
            // Only fieldId 0, a change of the field's whole value, marks the name bit; any other
            // id returns false and schedules nothing.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeRightModelObservableField(androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean> RightModelObservableField, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeRightModelRightChoose(androidx.databinding.ObservableField<java.lang.Boolean> RightModelRightChoose, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // The flags are copied and reset together under the lock, so a change that arrives
            // during the pass sets fresh bits and causes another rebind instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String RightModelName = null;
            com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelRightItemModel rightModel = mRightModel;
            com.company.base_library.binding.command.BindingCommand rightModelOnItemChoose = null;
            androidx.databinding.ObservableField<com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean> rightModelObservableField = null;
            java.lang.Boolean rightModelRightChooseGet = null;
            boolean rightModelRightChooseBoolean = false;
            com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean rightModelObservableFieldGet = null;
            androidx.databinding.ObservableField<java.lang.Boolean> rightModelRightChoose = null;
            int rightModelRightChooseBackground = 0;
            java.lang.String rightModelObservableFieldGetPriviewUrl = null;
            androidx.databinding.ObservableField<java.lang.String> rightModelName = null;

            // 0x1f covers bits 0 to 4, so the model is not read at all unless some flag that feeds
            // a view is set.
            if ((dirtyFlags & 0x1fL) != 0) {


                    // onItemChoose is a plain field with no listener, so it is reread only when
                    // the model is replaced (0x8) or everything is invalidated (0x10).
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (rightModel != null) {
                                // read rightModel.onItemChoose
                                rightModelOnItemChoose = rightModel.onItemChoose;
                            }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (rightModel != null) {
                                // read rightModel.name
                                rightModelName = rightModel.name;
                            }
                            // Registration runs even when the field is null, so replacing the
                            // model drops the listener on the previous model's name field.
                            updateRegistration(0, rightModelName);


                            if (rightModelName != null) {
                                // read rightModel.name.get()
                                RightModelName = rightModelName.get();
                            }
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (rightModel != null) {
                                // read rightModel.observableField
                                rightModelObservableField = rightModel.observableField;
                            }
                            updateRegistration(1, rightModelObservableField);


                            if (rightModelObservableField != null) {
                                // read rightModel.observableField.get()
                                rightModelObservableFieldGet = rightModelObservableField.get();
                            }


                            // A null model, field or bean leaves the URL null, and null is still
                            // passed on to the image adapter below.
                            if (rightModelObservableFieldGet != null) {
                                // read rightModel.observableField.get().getPriviewUrl()
                                rightModelObservableFieldGetPriviewUrl = rightModelObservableFieldGet.getPriviewUrl();
                            }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                            if (rightModel != null) {
                                // read rightModel.rightChoose
                                rightModelRightChoose = rightModel.rightChoose;
                            }
                            updateRegistration(2, rightModelRightChoose);


                            if (rightModelRightChoose != null) {
                                // read rightModel.rightChoose.get()
                                rightModelRightChooseGet = rightModelRightChoose.get();
                            }


                            // A null Boolean leaves the flag false, so a missing choose value
                            // looks the same as false.
                            if (rightModelRightChooseGet != null) {
                                // read rightModel.rightChoose.get().booleanValue()
                                rightModelRightChooseBoolean = rightModelRightChooseGet.booleanValue();
                            }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(rightModelRightChooseBoolean) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read rightModel.rightChoose.get() ? @drawable/shape_stoke_8e6be1_r6 : @color/color_00000000
                        rightModelRightChooseBackground = ((rightModelRightChooseBoolean) ? (com.ixvodor.house_print.R.drawable.shape_stoke_8e6be1_r6) : (com.ixvodor.house_print.R.color.color_00000000));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // Runs when the bean field, the model or the full-invalidate bit is set (0x1a =
                // bits 1, 3 and 4).
                com.company.base_library.binding.viewadapter.image.ViewAdapter.setRoundRecImageUriAndPlaceholder(this.ivLabelPreview, rightModelObservableFieldGetPriviewUrl, 0, 6, false);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // The click command is rebound only when the model changes or on full
                // invalidation, because nothing observes onItemChoose itself.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, rightModelOnItemChoose, false);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // Mask 0x19 means a change to name alone updates the text without touching the
                // other views.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, RightModelName);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // Runs for a rightChoose change, a model swap or a full invalidation; the resource
                // id computed above is always passed, including the false case.
                com.company.base_library.binding.viewadapter.view.ViewAdapter.setBackground(this.contentLayout, rightModelRightChooseBackground);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): rightModel.name
            flag 1 (0x2L): rightModel.observableField
            flag 2 (0x4L): rightModel.rightChoose
            flag 3 (0x8L): rightModel
            flag 4 (0x10L): null
            flag 5 (0x20L): rightModel.rightChoose.get() is false -> @color/color_00000000
            flag 6 (0x40L): rightModel.rightChoose.get() is true -> @drawable/shape_stoke_8e6be1_r6
        flag mapping end*/
    }
