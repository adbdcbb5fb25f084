/*
 * Provides the text-style panel of the label editor: a data-bound layout whose font-size slider,
 * size buttons, spacing steppers and style toggles edit the selected text or time element. Every
 * instance gets the same TextStyleViewModel, scoped to the hosting FragmentActivity. The controls
 * write values into the view model, and the edits reach the element through the
 * OnTextStyleListener that bindTextStyle registers. Most handlers record an undo snapshot, change
 * the element, record a redo snapshot, broadcast an ActionEvent and notify the element's callback.
 * setTextStyleStatus and setTimeStyleStatus copy the element's state back into the view model, and
 * bindTextStyle must run before the slider is dragged, since the drag handlers read parent.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ViewOperationTextStyleBinding;
import com.ixvodor.house_print.editor.label.common.Constants;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;

/**
 * 字体操作界面
 */
public class TextStyleOperationView extends RelativeLayout {

    /**
     * Binding for the inflated view_operation_text_style layout, created once in init; every
     * control listener and setFontSizeProgress reach their widgets through it.
     */
    private ViewOperationTextStyleBinding binding;
    /**
     * Activity-scoped view model, so any other view in the same activity that asks for
     * TextStyleViewModel shares this instance and its observed state.
     */
    private TextStyleViewModel mViewModel;
    /**
     * Element most recently passed to a bindTextStyle overload; null until then. The slider,
     * button and stepper listeners set up in init and onVisibilityChanged read this field, and the
     * handlers use it as the source of undo and redo snapshots.
     */
    private FreeBaseElement parent;

    /**
     * Code-only constructor; passes null attributes down the chain so init still runs exactly
     * once.
     */
    public TextStyleOperationView(Context context) {
        this(context, null);
    }

    /**
     * Layout-inflation constructor; forwards to the three-argument form with -1 as defStyleAttr.
     */
    public TextStyleOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * init runs after the RelativeLayout is built, so inflating children into this already works.
     */
    public TextStyleOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout, wires the shared view model and installs every control listener; runs
     * once per instance.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        // The cast requires a FragmentActivity as context; any other Context, including a wrapper
        // around one, throws ClassCastException here.
        FragmentActivity activity = (FragmentActivity) context;
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout
        // rather than a detached hierarchy.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_operation_text_style, this, true);
        // Scoped to the activity rather than this view, so the view model outlives view
        // re-creation within the same activity.
        mViewModel = ViewModelProviders.of(activity).get(TextStyleViewModel.class);
        // A lifecycle owner is required for LiveData values in the binding to push updates into
        // the layout.
        binding.setLifecycleOwner(activity);
        binding.setTextStyleData(mViewModel);
        // Both slider bounds come from the same constants the size buttons clamp to, so the slider
        // and buttons share one range.
        binding.fontFreeSeekBar.setMinProgress(Constants.FREE_EDITOR_MIN_FONT_SIZE);
        binding.fontFreeSeekBar.setMaxProgress(Constants.FREE_EDITOR_MAX_FONT_SIZE);
        // Drag start and drag stop bracket the whole drag as one undo step, because the onFontSize
        // handlers of both bindTextStyle overloads change size without recording undo or redo
        // points themselves.
        binding.fontFreeSeekBar.setOnSeekBarChangeListener(new ShowTipsSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
                // Only user-originated changes are forwarded; the size buttons below move the bar
                // with setProgress and then call selectFontSizeData on their own.
                if (fromUser) {
                    mViewModel.selectFontSizeData(progress,true);
                }
            }

            @Override
            public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {
                // Snapshot of the layer taken before any size change of this drag; parent must
                // already be bound or this dereference fails.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
            }

            @Override
            public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {
                // Analytics fire only for text elements, and the event name depends on whether the
                // host is the gap or the free editor; in any other host nothing is logged.
                if(parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity){
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","拖动字号条");
                }
                if(parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity){
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","拖动字号条");
                }
                // Compares the layer saved at drag start with the current one; when they are
                // equal, no redo point is saved and no event is broadcast. This happens, for
                // example, when the drag ends on the starting size. It assumes the undo point
                // holds at least one layer, which createSingle at drag start supplies.
                if(!ActionRecord.get().getUndoPoint().getInfo().getLayers().get(0).equals(parent.getTemplateLayer())){
                    // The redo snapshot is taken after the drag, so undo and redo hold the sizes
                    // from before and after the drag.
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                    // Broadcasts the change through ActionSend, passing the record and the element
                    // as both arguments.
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                }

            }
        });
        // Decrease button: steps the slider down by one and pushes the new size into the view
        // model.
        binding.fontFreeReduce.setOnIncreaseListener(() -> {
            if(parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity){
                AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","缩小字号");
            }
            if(parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity){
                AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","缩小字号");
            }
            // The bar's current value is the starting point, so the buttons always act on what the
            // user sees; a bar showing 12 yields 11.
            int progress = binding.fontFreeSeekBar.getProgress();
            progress -= 1;
            // Clamp at the minimum: at FREE_EDITOR_MIN_FONT_SIZE the step goes one below and is
            // pulled back, so the size stays at the minimum.
            if (progress < Constants.FREE_EDITOR_MIN_FONT_SIZE) {
                progress = Constants.FREE_EDITOR_MIN_FONT_SIZE;
            }
            // The bar is moved first so its display matches; since onProgressChanged ignores
            // non-user changes, the explicit selectFontSizeData below is what applies the size.
            binding.fontFreeSeekBar.setProgress(progress);
            mViewModel.selectFontSizeData(progress,true);
        });
        // Increase button: mirror of the decrease button, with an extra stop for locked text.
        binding.fontFreeAdd.setOnIncreaseListener(() -> {
            if(parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity){
                AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","放大字号");
            }
            if(parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity){
                AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","放大");
            }
            // Read before the lock check so the comparison uses the size currently shown.
            int progress = binding.fontFreeSeekBar.getProgress();
            if (parent != null && parent instanceof FreeTextElement) {
                FreeTextElement element = (FreeTextElement) parent;
                // Locked text may not grow beyond maxFontSize(): with the bar at 20 and a maximum
                // of 20, the click returns without any change. The decrease button has no matching
                // check.
                if (element.isLockText() && progress >= element.maxFontSize()) {//锁定文本时不能超过最大字号
                    return;
                }
            }
            progress += 1;
            // Clamp at FREE_EDITOR_MAX_FONT_SIZE, so repeated clicks at the top leave the size
            // unchanged.
            if (progress > Constants.FREE_EDITOR_MAX_FONT_SIZE) {
                progress = Constants.FREE_EDITOR_MAX_FONT_SIZE;
            }
            binding.fontFreeSeekBar.setProgress(progress);
            // Same explicit push as the decrease button, since the bar's listener skips
            // programmatic changes.
            mViewModel.selectFontSizeData(progress,true);
        });

        // Line-spacing stepper: the new value goes only to the view model; the element changes
        // when the view model reaches the registered onLine handler.
        binding.textLineSpace.setListener(value->{
            mViewModel.setLineData(value);
        });
        // The status listener only reports direction and is used solely for analytics; it changes
        // no state.
        binding.textLineSpace.setStepperStatusListener(increase->{
            if(parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity){
                if (increase) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","增大行间距");
                } else {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","减少行间距");
                }
            }
            if(parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity){
                if (increase) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","增大行间距");
                } else {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","减少行间距");
                }
            }
        });
        // Letter-spacing stepper: same split as line spacing, with the value applied through
        // onLetter.
        binding.textCharSpace.setListener(value->{
            mViewModel.setLetterData(value);
        });
        // Analytics only, chosen by direction and host activity, as for line spacing.
        binding.textCharSpace.setStepperStatusListener(increase->{
            if(parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity){
                if (increase) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","增大字间距");
                } else {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","减少字间距");
                }
            }
            if(parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity){
                if (increase) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","增大字间距");
                } else {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","减少字间距");
                }
            }
        });
    }

    /**
     * Registers the style handlers for a time element, replacing whatever listener a previous bind
     * left in the shared view model. Its handlers apply the change and record history but log no
     * analytics; the slider is not given the element, unlike the text overload.
     */
    public void bindTextStyle(FreeTimeElement element) {
        parent = element;
        mViewModel.setOnStyleListener(new TextStyleViewModel.OnTextStyleListener() {
            @Override
            public void onBold(boolean aBoolean) {
                // Skipping an unchanged value keeps empty entries out of the undo history.
                if(element.isSameBold(aBoolean)){
                    return;
                }
                // Snapshot before the change and snapshot after: if the two calls were swapped,
                // undo and redo would hold the same state.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setFontBoldFromTextOperation(aBoolean);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                // The element callback is optional; a null callback just skips the modify
                // notification.
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onCenter() {
                // The handlers use 0 for left, 1 for center and 2 for right alignment, the same
                // values setTimeStyleStatus tests.
                if(element.isSameAlign(1.0F)){
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setAlignFromTextOperation(1.0F);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onFontSize(float size) {
                // No undo or redo is recorded here; the slider's drag start and stop provide them,
                // so each step of a drag only updates the element.
                element.setFontSizeFromTextOperation(size);
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onLandscape() {
                // Switching to horizontal acts only when the element is vertical; otherwise
                // nothing is recorded or sent.
                if(element.isVertical()) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                    element.setVerticalFromTextOperation(false);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                    if(element.getElementCallBack() != null){
                        element.getElementCallBack().onModify();
                    }
                }
            }

            @Override
            public void onLeft() {
                // Left alignment (0) follows the same guard, snapshot and broadcast steps as
                // center.
                if(element.isSameAlign(0.0F)){
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setAlignFromTextOperation(0.0F);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onLetter(float letter) {
                // Letter spacing arrives from the stepper through the view model; equal values are
                // ignored so stepping at a limit adds no history.
                if(element.isSameLetter( letter)){
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setLetterFromTextOperation(letter);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onLine(float line) {
                // Line spacing follows the same skip, snapshot and broadcast steps as letter
                // spacing.
                if(element.isSameLineSpace( line)){
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setLineFromTextOperation(line);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onRight() {
                // Right alignment uses value 2.
                if(element.isSameAlign(2.0F)){
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setAlignFromTextOperation(2.0F);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onTilt(boolean aBoolean) {
                // Tilt toggle; recorded for undo in both directions, on and off.
                if(element.isSameTilt(aBoolean)){
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setFontTiltFromTextOperation(aBoolean);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onVertical() {
                // Switching to vertical acts only when the element is horizontal, the inverse of
                // onLandscape.
                if(!element.isVertical()) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                    element.setVerticalFromTextOperation(true);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                    if(element.getElementCallBack() != null){
                        element.getElementCallBack().onModify();
                    }
                }
            }

            @Override
            public void underLine(boolean aBoolean) {
                // Underline toggle; recorded for undo both when turning on and when turning off.
                if(element.isSameUnderLine(aBoolean)){
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                element.setFontUnderLineFromTextOperation(aBoolean);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),parent,parent));
                if(element.getElementCallBack() != null){
                    element.getElementCallBack().onModify();
                }
            }
        });
    }

    /**
     * Registers the style handlers for a text element and hands the element to the slider. The
     * steps match the time-element handlers, except that alignment is guarded with
     * isDifferentAlign and most changes also log analytics after they are applied.
     */
    public void bindTextStyle(FreeTextElement element) {
        parent = element;
        // Gives the slider the element itself, in addition to the size range set in init.
        binding.fontFreeSeekBar.setFreeTextElement(element);
        mViewModel.setOnStyleListener(new TextStyleViewModel.OnTextStyleListener() {
            @Override
            public void onBold(boolean aBoolean) {
                if (element.isSameBold(aBoolean)) {
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                element.setFontBoldFromTextOperation(aBoolean);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                // Analytics record only turning bold on; turning it off changes the element and
                // history but logs nothing.
                if(aBoolean){
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "加粗");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "加粗");
                    }
                }
            }

            @Override
            public void onCenter() {
                // Alignment changes only when the requested value differs; analytics are logged
                // inside the guard, so clicking the current alignment logs nothing.
                if (element.isDifferentAlign(1.0F)) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    element.setAlignFromTextOperation(1.0F);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "居中");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "居中");
                    }
                }
            }

            @Override
            public void onFontSize(float size) {
                // As in the time overload, size changes skip the undo history; the slider drag
                // bracket records it.
                element.setFontSizeFromTextOperation(size);
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onLandscape() {
                // Analytics for orientation fire only when the orientation actually changes.
                if (element.isVertical()) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    element.setVerticalFromTextOperation(false);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "横向");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "横向");
                    }
                }
            }

            @Override
            public void onLeft() {
                // Left alignment uses value 0, matching the left flag in setTextStyleStatus.
                if (element.isDifferentAlign(0.0F)) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    element.setAlignFromTextOperation(0.0F);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "居左");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "居左");
                    }
                }
            }

            @Override
            public void onLetter(float letter) {
                // Letter and line spacing changes log no analytics here; the steppers' status
                // listeners in init log them instead.
                if (element.isSameLetter(letter)) {
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                element.setLetterFromTextOperation(letter);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onLine(float line) {
                if (element.isSameLineSpace(line)) {
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                element.setLineFromTextOperation(line);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
            }

            @Override
            public void onRight() {
                // Right alignment uses value 2.
                if (element.isDifferentAlign(2.0F)) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    element.setAlignFromTextOperation(2.0F);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "居右");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "居右");
                    }
                }
            }

            @Override
            public void onTilt(boolean aBoolean) {
                if (element.isSameTilt(aBoolean)) {
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                element.setFontTiltFromTextOperation(aBoolean);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                // As with bold, only enabling tilt is logged.
                if (aBoolean) {
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "倾斜");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "倾斜");
                    }
                }
            }

            @Override
            public void onVertical() {
                // Logs the vertical event only after a real switch from horizontal.
                if (!element.isVertical()) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    element.setVerticalFromTextOperation(true);
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "竖向");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "竖向");
                    }
                }
            }

            @Override
            public void underLine(boolean aBoolean) {
                if (element.isSameUnderLine(aBoolean)) {
                    return;
                }
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                element.setFontUnderLineFromTextOperation(aBoolean);
                ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, parent.getTemplateLayer()));
                ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), parent, parent));
                if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
                }
                // Only enabling underline is logged.
                if (aBoolean) {
                    if (parent instanceof FreeTextElement && getContext() instanceof FreeEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "下划线");
                    }
                    if (parent instanceof FreeTextElement && getContext() instanceof GapEditorActivity) {
                        AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "下划线");
                    }
                }
            }
        });
    }

    /**
     * Refreshes the view model's font size from the element whenever this panel becomes visible.
     * The framework also calls this when an ancestor's visibility changes, so changedView may not
     * be this view.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only the transition to VISIBLE is handled; hiding the panel changes nothing.
        if (visibility == View.VISIBLE) {
            // Guards both the state before any bind and a bound time element; only text elements
            // are resynced.
            if(parent!=null && parent instanceof FreeTextElement){
                // The float size is truncated, not rounded: 12.7 becomes 12. The flag is false
                // here, unlike the slider and buttons, which pass true.
                mViewModel.selectFontSizeData((int) ((FreeTextElement)parent).getFontSize(),false);
            }
        }
    }

    /**
     * Moves the slider without forwarding the value, because onProgressChanged acts only on user
     * changes; callers must apply the size to the element separately.
     */
    public void setFontSizeProgress(int progress){
        binding.fontFreeSeekBar.setProgress(progress);
    }
    /**
     * Copies a text element's style into the view model so the panel shows the element's current
     * state; no history is recorded.
     */
    public void setTextStyleStatus(FreeTextElement element) {
        mViewModel.getTiltData().setValue(element.isTilt());
        mViewModel.getBoldData().setValue(element.isBold());
        mViewModel.getUnderLineData().setValue(element.isUnderLine());
        mViewModel.getVerticalData().setValue(element.isVertical());
        // Landscape is derived as the inverse of vertical, so exactly one of the two orientation
        // flags is true.
        mViewModel.getLandScapeData().setValue(!element.isVertical());
        // The size is written straight into fontSizeField rather than through selectFontSizeData,
        // truncated to int: 14.5 shows as 14.
        mViewModel.fontSizeField.set((int) element.getFontSize());
        // Exact float comparisons: only alignment values of exactly 0, 1 or 2 light a button, and
        // any other value leaves all three off.
        mViewModel.getLeftData().setValue(element.getFontAlign()==0.0F);
        mViewModel.getCenterData().setValue(element.getFontAlign()==1.0F);
        mViewModel.getRightData().setValue(element.getFontAlign()==2.0F);
        // Letter spacing is scaled by 10 and truncated for the stepper: 0.5 becomes 5 and 0.25
        // becomes 2.
        mViewModel.getChartSpaceData().setValue((int) (element.getLetterSpace()*10));
        // Line spacing is truncated without scaling: 2.6 becomes 2.
        mViewModel.getLineSpaceData().setValue((int) (element.getLineSpace()));
    }

    /**
     * Same mapping as setTextStyleStatus, applied to a time element.
     */
    public void setTimeStyleStatus(FreeTimeElement element) {
        mViewModel.getTiltData().setValue(element.isTilt());
        mViewModel.getBoldData().setValue(element.isBold());
        mViewModel.getUnderLineData().setValue(element.isUnderLine());
        mViewModel.getVerticalData().setValue(element.isVertical());
        mViewModel.getLandScapeData().setValue(!element.isVertical());
        mViewModel.fontSizeField.set((int) element.getFontSize());
        mViewModel.getLeftData().setValue(element.getFontAlign()==0.0F);
        mViewModel.getCenterData().setValue(element.getFontAlign()==1.0F);
        mViewModel.getRightData().setValue(element.getFontAlign()==2.0F);
        // Scaled by 10 and truncated, as for text: 0.5 becomes 5.
        int letterSpace = (int) (element.getLetterSpace()*10);
        mViewModel.getChartSpaceData().setValue(letterSpace);
        // Truncated without scaling, as for text: 1.8 becomes 1.
        int lineSpace = (int) (element.getLineSpace());
        mViewModel.getLineSpaceData().setValue(lineSpace);
    }
}
