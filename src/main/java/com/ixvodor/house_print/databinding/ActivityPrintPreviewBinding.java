/*
 * Binds the views of the activity_print_preview layout to typed fields and holds an optional
 * PrintPreviewModel. The static inflate and bind factories pass the layout id and a binding
 * component to ViewDataBinding, which builds the concrete subclass. That subclass finds each view
 * and hands the views to the protected constructor in a fixed order, where they are stored in
 * same-named final fields. Callers then read the fields directly and set the model through
 * setPreviewModel, which the subclass implements.
 */
package com.ixvodor.house_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.label.ui.preview.PreviewFreeLayout;
import com.ixvodor.house_print.editor.label.ui.preview.PreviewGapLayout;
import com.ixvodor.house_print.editor.label.ui.preview.PrintPreviewModel;
import com.ixvodor.house_print.editor.label.view.IncreaseTouchImageView;
import com.ixvodor.house_print.ui.hot.view.HotPreviewModifyDateLayout;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.HighlightMaskView;

public abstract class ActivityPrintPreviewBinding extends ViewDataBinding{
    /**
     * The free-label height views fill binding slots 24 (value), 23 (container) and 25 (caption
     * text) in the implementation's array, and the free-label length views fill 27, 26 and 28.
     */
    @NonNull
    public final TextView freeLabelHeight;
    @NonNull
    public final RelativeLayout freeLabelHeightLayout;
    @NonNull
    public final TextView freeLabelHeightText;
    @NonNull
    public final TextView freeLabelLength;
    @NonNull
    public final RelativeLayout freeLabelLengthLayout;
    @NonNull
    public final TextView freeLabelLengthText;
    /**
     * The gap-label views follow the same pattern in slots 31 to 37: the info container is 31, the
     * height views are 33, 32 and 34, and the length views are 36, 35 and 37.
     */
    @NonNull
    public final TextView gapLabelHeight;
    @NonNull
    public final RelativeLayout gapLabelHeightLayout;
    @NonNull
    public final TextView gapLabelHeightText;
    @NonNull
    public final RelativeLayout gapLabelInfoLayout;
    @NonNull
    public final TextView gapLabelLength;
    @NonNull
    public final RelativeLayout gapLabelLengthLayout;
    @NonNull
    public final TextView gapLabelLengthText;
    /**
     * The radio group is slot 16 and its sibling fields radioLow, radioMiddle and radioHigh are
     * slots 17, 18 and 19; layoutThink, in slot 15, sits just before them in the id table.
     */
    @NonNull
    public final RadioGroup layoutRadioThickness;
    @NonNull
    public final LinearLayout layoutThink;
    /**
     * A custom HotPreviewModifyDateLayout taken from slot 43; its cast in the implementation fails
     * at construction if the layout holds another type under that id.
     */
    @NonNull
    public final HotPreviewModifyDateLayout previewEditBottom;
    @NonNull
    public final TextView printLabelBtn;
    @NonNull
    public final RelativeLayout printOperationContainer;
    /**
     * The add and reduce controls use IncreaseTouchImageView and sit in slots 9 and 8, around the
     * count text in slot 10.
     */
    @NonNull
    public final IncreaseTouchImageView printOperationCountAdd;
    @NonNull
    public final RelativeLayout printOperationCountLayout;
    @NonNull
    public final IncreaseTouchImageView printOperationCountReduce;
    @NonNull
    public final TextView printOperationCountText;
    @NonNull
    public final ImageView printOperationCutBtn;
    @NonNull
    public final ImageView printOperationCutIcon;
    @NonNull
    public final RelativeLayout printOperationCutLayout;
    @NonNull
    public final TextView printOperationCutText;
    @NonNull
    public final RelativeLayout printPreviewBack;
    @NonNull
    public final ImageView printPreviewDateSwitch;
    @NonNull
    public final RelativeLayout printPreviewDateSwitchLayout;
    @NonNull
    public final TextView printPreviewDateSwitchText;
    /**
     * The HighlightMaskView comes from slot 44, which is the highest slot index and so decides the
     * array size of 45.
     */
    @NonNull
    public final HighlightMaskView printPreviewEditMask;
    @NonNull
    public final RelativeLayout printPreviewEditState;
    @NonNull
    public final RelativeLayout printPreviewFreeBar;
    @NonNull
    public final RelativeLayout printPreviewFreeLabel;
    /**
     * A PreviewFreeLayout from slot 22, nested under printPreviewFreeLabel (slot 21) in the id
     * table's order.
     */
    @NonNull
    public final PreviewFreeLayout printPreviewFreeLayout;
    @NonNull
    public final RelativeLayout printPreviewGapLabel;
    /**
     * A PreviewGapLayout from slot 38, listed after the gap-label info views.
     */
    @NonNull
    public final PreviewGapLayout printPreviewGapLayout;
    @NonNull
    public final RelativeLayout printPreviewHead;
    /**
     * A DeviceConnectInfoTextView taken from slot 4, inside the header group that starts at slot
     * 1.
     */
    @NonNull
    public final DeviceConnectInfoTextView printPreviewInfo;
    @NonNull
    public final TextView printPreviewTitle;
    @NonNull
    public final RadioButton radioHigh;
    @NonNull
    public final RadioButton radioLow;
    @NonNull
    public final RadioButton radioMiddle;
    /**
     * A TextView from slot 7, mapped from R.id.text_n.
     */
    @NonNull
    public final TextView textN;
    /**
     * Null until setPreviewModel is called, because the constructor never sets it; getPreviewModel
     * returns whatever was last stored.
     */
    @Bindable
    protected PrintPreviewModel mPreviewModel;

    /**
     * The parameter order is a contract with the implementation's positional super call, so
     * reordering or inserting a parameter here means the casts there must change too.
     * _localFieldCount goes to ViewDataBinding, and the implementation passes 0.
     */
    protected ActivityPrintPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView freeLabelHeight, RelativeLayout freeLabelHeightLayout, TextView freeLabelHeightText,
        TextView freeLabelLength, RelativeLayout freeLabelLengthLayout, TextView freeLabelLengthText,
        TextView gapLabelHeight, RelativeLayout gapLabelHeightLayout, TextView gapLabelHeightText,
        RelativeLayout gapLabelInfoLayout, TextView gapLabelLength, RelativeLayout gapLabelLengthLayout,
        TextView gapLabelLengthText, RadioGroup layoutRadioThickness, LinearLayout layoutThink,
        HotPreviewModifyDateLayout previewEditBottom, TextView printLabelBtn,
        RelativeLayout printOperationContainer, IncreaseTouchImageView printOperationCountAdd,
        RelativeLayout printOperationCountLayout, IncreaseTouchImageView printOperationCountReduce,
        TextView printOperationCountText, ImageView printOperationCutBtn, ImageView printOperationCutIcon,
        RelativeLayout printOperationCutLayout, TextView printOperationCutText,
        RelativeLayout printPreviewBack, ImageView printPreviewDateSwitch,
        RelativeLayout printPreviewDateSwitchLayout, TextView printPreviewDateSwitchText,
        HighlightMaskView printPreviewEditMask, RelativeLayout printPreviewEditState,
        RelativeLayout printPreviewFreeBar, RelativeLayout printPreviewFreeLabel,
        PreviewFreeLayout printPreviewFreeLayout, RelativeLayout printPreviewGapLabel,
        PreviewGapLayout printPreviewGapLayout, RelativeLayout printPreviewHead,
        DeviceConnectInfoTextView printPreviewInfo, TextView printPreviewTitle, RadioButton radioHigh,
        RadioButton radioLow, RadioButton radioMiddle, TextView textN) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeLabelHeight = freeLabelHeight;
        this.freeLabelHeightLayout = freeLabelHeightLayout;
        this.freeLabelHeightText = freeLabelHeightText;
        this.freeLabelLength = freeLabelLength;
        this.freeLabelLengthLayout = freeLabelLengthLayout;
        this.freeLabelLengthText = freeLabelLengthText;
        this.gapLabelHeight = gapLabelHeight;
        this.gapLabelHeightLayout = gapLabelHeightLayout;
        this.gapLabelHeightText = gapLabelHeightText;
        this.gapLabelInfoLayout = gapLabelInfoLayout;
        this.gapLabelLength = gapLabelLength;
        this.gapLabelLengthLayout = gapLabelLengthLayout;
        this.gapLabelLengthText = gapLabelLengthText;
        this.layoutRadioThickness = layoutRadioThickness;
        this.layoutThink = layoutThink;
        this.previewEditBottom = previewEditBottom;
        this.printLabelBtn = printLabelBtn;
        this.printOperationContainer = printOperationContainer;
        this.printOperationCountAdd = printOperationCountAdd;
        this.printOperationCountLayout = printOperationCountLayout;
        this.printOperationCountReduce = printOperationCountReduce;
        this.printOperationCountText = printOperationCountText;
        this.printOperationCutBtn = printOperationCutBtn;
        this.printOperationCutIcon = printOperationCutIcon;
        this.printOperationCutLayout = printOperationCutLayout;
        this.printOperationCutText = printOperationCutText;
        this.printPreviewBack = printPreviewBack;
        this.printPreviewDateSwitch = printPreviewDateSwitch;
        this.printPreviewDateSwitchLayout = printPreviewDateSwitchLayout;
        this.printPreviewDateSwitchText = printPreviewDateSwitchText;
        this.printPreviewEditMask = printPreviewEditMask;
        this.printPreviewEditState = printPreviewEditState;
        this.printPreviewFreeBar = printPreviewFreeBar;
        this.printPreviewFreeLabel = printPreviewFreeLabel;
        this.printPreviewFreeLayout = printPreviewFreeLayout;
        this.printPreviewGapLabel = printPreviewGapLabel;
        this.printPreviewGapLayout = printPreviewGapLayout;
        this.printPreviewHead = printPreviewHead;
        this.printPreviewInfo = printPreviewInfo;
        this.printPreviewTitle = printPreviewTitle;
        this.radioHigh = radioHigh;
        this.radioLow = radioLow;
        this.radioMiddle = radioMiddle;
        this.textN = textN;
    }

    /**
     * Also reached through setVariable when the variable id is 100.
     */
    public abstract void setPreviewModel(@Nullable PrintPreviewModel previewModel);

    /**
     * Returns the stored model, or null if none has been set.
     */
    @Nullable
    public PrintPreviewModel getPreviewModel() {
        return mPreviewModel;
    }

    /**
     * Uses the default binding component from DataBindingUtil; root and attachToRoot work as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument component overload.
     */
    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an already inflated activity_print_preview layout, because the
     * binding is looked up or created for that layout id.
     */
    public static ActivityPrintPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, and each one names
     * R.layout.activity_print_preview.
     */
    @Deprecated
    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPrintPreviewBinding>inflateInternal(inflater, R.layout.activity_print_preview, root, attachToRoot, component);
    }

    /**
     * Passes a null root and attachToRoot false, so the returned root is detached.
     */
    @Deprecated
    @NonNull
    public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPrintPreviewBinding>inflateInternal(inflater, R.layout.activity_print_preview, null, false, component);
    }

    @Deprecated
    public static ActivityPrintPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout.
        return (ActivityPrintPreviewBinding)bind(component, view, R.layout.activity_print_preview);
    }
}
