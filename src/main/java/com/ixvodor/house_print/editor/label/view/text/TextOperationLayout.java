/*
 * Implements the text-editing panel of the label editor. It inflates a data-bound layout of
 * sub-views (input, batch input, font, style, alignment, fixed/free height) and connects it to a
 * TextOperationViewModel scoped to the activity. Callers pass the currently selected element
 * through the bind methods, and each of them stores it in selectElement. That field later drives
 * the undo points, the pending height-lock choice, the restore of the batch-input caret and the
 * area refresh. ViewModel events observed in init handle the keyboard, tab changes and undo/redo
 * forwarding, while the overridden setVisibility sends every show or hide to the listener and the
 * input views.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ViewOperationTextBinding;
import com.ixvodor.house_print.editor.label.element.FreeBaseElement;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.element.FreeTimeElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.free.FreeElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.lib.highlight.HighLight;
import com.ixvodor.house_print.lib.highlight.position.OnTopPosCallback;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

/**
 * 编辑页-文字操作
 */
public class TextOperationLayout extends RelativeLayout {

    /**
     * Created in init during construction, so every public method assumes the binding already
     * exists.
     */
    private ViewOperationTextBinding mBinding;
    /**
     * Obtained through ViewModelProviders for the hosting activity, so other views in the same
     * activity get this same instance and its events.
     */
    private TextOperationViewModel viewModel;

    /**
     * Last element passed to any bind method or showStateFormElement; stays null until one
     * arrives, and every use of it checks for null first.
     */
    private FreeBaseElement selectElement;
    private OnDeleteAndScaleCallback onDeleteAndScaleCallback;
    /**
     * Pending fixed/free height choice from the fix/free view; it reaches the element only in
     * lockTextComplete.
     */
    private boolean isTextFix = false;
    /**
     * Local flag for whether this panel opened the soft keyboard; it is never read back from the
     * system.
     */
    private boolean isShowKeyboard = false;

    //备份选中的页面
    public int currentSelectTab = TextOperationViewModel.TABLE_INDEX.INPUT.getValue();

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    public TextOperationLayout(Context context) {
        this(context, null);
    }

    public TextOperationLayout(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr into the three-argument constructor.
        this(context, attrs, -1);
    }

    public TextOperationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init casts the context to FragmentActivity, so building this view with any other context
        // throws ClassCastException.
        init(context);
    }

    public void bindAlignMove(FreeElementLayout layout, FreeBaseElement element) {
        // A null element returns early and leaves the earlier selection and font state unchanged.
        if (element == null) {
            return;
        }
        mBinding.viewOperationTextAlign.bindAlignMove(layout, element, true);
        TypefaceEntity typefaceEntity = null;
        if (element instanceof FreeTextElement) {
            typefaceEntity = ((FreeTextElement) element).getTemplateAttribution();
        } else if (element instanceof FreeTimeElement) {
            typefaceEntity = ((FreeTimeElement) element).getTemplateAttribution();
        }
        // When the element is neither text nor time, or has no template attribution, the font list
        // gets a placeholder entity with id -100.
        if (typefaceEntity == null) {
            typefaceEntity = new TypefaceEntity();
            typefaceEntity.setId(-100);
        }
        chooseItem(typefaceEntity);
        selectElement = element;
    }

    /**
     * Same steps as the FreeElementLayout overload but without the null guard, so a null element
     * reaches the align view and clears selectElement.
     */
    public void bindAlignMove(GapElementLayout layout, FreeBaseElement element) {
        mBinding.viewOperationTextAlign.bindAlignMove(layout, element, true);
        TypefaceEntity typefaceEntity = null;
        if (element instanceof FreeTextElement) {
            typefaceEntity = ((FreeTextElement) element).getTemplateAttribution();
        } else if (element instanceof FreeTimeElement) {
            typefaceEntity = ((FreeTimeElement) element).getTemplateAttribution();
        }
        if (typefaceEntity == null) {
            typefaceEntity = new TypefaceEntity();
            typefaceEntity.setId(-100);
        }
        chooseItem(typefaceEntity);
        selectElement = element;
    }

    /**
     * Seeds isTextFix from the element's current lock; the callback runs execute first and then
     * records the new choice.
     */
    public void bindFixOrFree(FreeTextElement element, Runnable execute) {
        isTextFix = element.isLockText();
        mBinding.viewOperationTextFixFree.selectTextFreeAndFix(element.isLockText());
        mBinding.viewOperationTextFixFree.setOnTextFixOrFreeCallback(isFix -> {
            execute.run();
            isTextFix = isFix;
        });
        selectElement = element;
    }

    public void bindInput(FreeTextElement element, Activity activity) {
        // In template state both the batch input view and its tab button are hidden before
        // binding.
        if (GapTemplateCustomManager.get().isTemplateState()) {
            mBinding.viewOperationTextBatchInput.setVisibility(GONE);
            mBinding.qrcodeOperationBatchInput.setVisibility(GONE);
        }
        mBinding.viewOperationTextInput.bindInput(element, activity);
        // The free editor always hides the batch tab; only the gap editor also binds the batch
        // input view.
        if (activity instanceof FreeEditorActivity) {
            showOrHideBatchTab(false);
        }
        if (activity instanceof GapEditorActivity) {
            mBinding.viewOperationTextBatchInput.bindInput(element, activity);
        }
        selectElement = element;
    }

    public void bindTextStyle(FreeTextElement selectElement) {
        mBinding.viewOperationTextStyle.bindTextStyle(selectElement);
        this.selectElement = selectElement;
    }

    public void chooseItem(TypefaceEntity typefaceEntity) {
        mBinding.viewOperationTextFont.chooseItem(typefaceEntity);
    }

    /**
     * With the keyboard marked open, it is hidden first and GONE is posted to a later pass of the
     * UI queue instead of being applied at once.
     */
    public void close(Activity activity) {
        if (isShowKeyboard) {
            hideKeyboard(activity);
            postDelayed(() -> {
                setVisibility(GONE);
            }, 0);
        } else {
            setVisibility(GONE);
        }
    }

    public void hideKeyboard(Activity activity) {
        setShowKeyboard(false);
        KeyboardManager.hideSoftKeyBoard(activity);
    }

    private void init(Context context) {
        FragmentActivity activity = (FragmentActivity) context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_operation_text, this, true);
        viewModel = ViewModelProviders.of((FragmentActivity) context)
                .get(TextOperationViewModel.class);
        mBinding.setLifecycleOwner(activity);
        // Any hide event clears the keyboard flag and hides the soft keyboard, whatever its
        // payload.
        viewModel.hideKeyEvent.observe(activity, aBoolean -> {
            hideKeyboard(activity);
        });
        // Focuses the editor of the current tab and opens the keyboard only if the flag says it is
        // closed; a null tab selection does nothing.
        viewModel.showKeyEvent.observe(activity, aBoolean -> {
            Integer value = viewModel.getTabSelect();
            if (value == null) return;
            if (TextOperationViewModel.TABLE_INDEX.INPUT.getValue() == value) {
                mBinding.viewOperationTextInput.setEditorFocusable();
                if (!isShowKeyboard()) {
                    mBinding.viewOperationTextInput.openKeyBoard(activity);
                    setShowKeyboard(true);
                }
            }
            if (TextOperationViewModel.TABLE_INDEX.BATCH_INPUT.getValue() == value) {
                mBinding.viewOperationTextBatchInput.setEditorFocusable();
                // On the batch tab the keyboard opens only after the batch guide flag is true,
                // which the guide's remove callback sets.
                boolean first = CacheUtils.FLAG_FIRST_CHECK_BATCH_INPUT_GAP_EDITOR.getValue(getContext());
                if (!isShowKeyboard() && first) {
                    mBinding.viewOperationTextBatchInput.openKeyBoard(activity);
                    setShowKeyboard(true);
                }
            }
        });
        mBinding.setTextOperationData(viewModel);
        // Both paths hide the panel and the input keyboard; only onComplete also applies the
        // pending height lock.
        viewModel.setOnCloseListener(new TextOperationViewModel.OnCloseListener() {
            @Override
            public void onClose() {
                setVisibility(GONE);
                mBinding.viewOperationTextInput.hideKeyboard();
            }

            @Override
            public void onComplete() {
                setVisibility(GONE);
                mBinding.viewOperationTextInput.hideKeyboard();
                lockTextComplete();
            }
        });
        // In the gap editor the scale and delete buttons are hidden, so OnDeleteAndScaleCallback
        // is only triggered from other editors.
        if (context instanceof GapEditorActivity){
            mBinding.freeEditorMinScale.setVisibility(GONE);
            mBinding.freeEditorElementDelete.setVisibility(GONE);
        }else {
            mBinding.freeEditorMinScale.setVisibility(VISIBLE);
            mBinding.freeEditorElementDelete.setVisibility(VISIBLE);
        }
        mBinding.operationTextHeadEmpty.setOnClickListener(view -> setVisibility(GONE));
        mBinding.freeEditorElementDelete.setOnClickListener(view -> {
            if (onDeleteAndScaleCallback != null)
                onDeleteAndScaleCallback.onDelete();
        });
        mBinding.freeEditorMinScale.setOnClickListener(view -> {
            if (onDeleteAndScaleCallback != null)
                onDeleteAndScaleCallback.onScale();
            // After a scale click the button shows the ic_scale_min_enable image until
            // refreshScale switches it.
            mBinding.freeEditorMinScale.setBackgroundResource(R.mipmap.ic_scale_min_enable);
        });
        viewModel.tabSelectEvent.observe(activity, integer -> {
            // Entering either input tab saves an undo point for the selected element's layer
            // before editing and remembers the tab; other tabs leave currentSelectTab as it was.
            if (integer == TextOperationViewModel.TABLE_INDEX.INPUT.getValue() ||
                    integer == TextOperationViewModel.TABLE_INDEX.BATCH_INPUT.getValue()) {
                if (selectElement != null) {
                    ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, selectElement.getTemplateLayer()));
                }
                currentSelectTab = integer;
            }
            // The batch guide appears each time the batch tab is selected until its flag is stored
            // as true.
            if (integer == TextOperationViewModel.TABLE_INDEX.BATCH_INPUT.getValue()
                    && !CacheUtils.FLAG_FIRST_CHECK_BATCH_INPUT_GAP_EDITOR.getValue(getContext())) {
                showHighlight();
            }
        });
        viewModel.inputChangeEvent.observe(activity, o -> mBinding.viewOperationTextInput.sendUndoRedoMessage());
        viewModel.batchInputChangeEvent.observe(activity, o -> mBinding.viewOperationTextBatchInput.sendUndoRedoMessage());
        // Tab click indices map as 0 to input and 1 to batch; clicking index 1 also refills or
        // restores the batch input.
        viewModel.tabClickEvent.observe(activity, integer -> {
            if (onTextTabSelect != null) {
                onTextTabSelect.onTab(integer == 0, integer == 1);
            }
            if (integer == 1) {
                resetBatchInput();
            }
        });
    }

    public void lockTextComplete() {
        // Only text elements take the pending isTextFix; other element types are ignored.
        if (selectElement != null && selectElement instanceof FreeTextElement) {
            selectElement.setLockText(isTextFix);
            // Logs the chosen mode as an analytics event, labelled fixed or free height.
            AnalyticsUtils.onEvent("2.0_continuityedit_texthigh_use", selectElement.isLockText() ? "文字高度固定" : "文字高度自由");
            // A locked element re-applies its current content through modifyInputByLock so the
            // text fits the fixed height.
            if (selectElement.isLockText()) {
                ((FreeTextElement) selectElement).modifyInputByLock(((FreeTextElement) selectElement).getContent(), false);
            }
        }
    }

    public void openKeyboard() {
        // Only fires the event when the flag is false; the observer checks the flag again before
        // opening.
        if (!isShowKeyboard()) {
            viewModel.showKeyEvent.call();
        }
    }

    public void refreshFont(TypefaceEntity typefaceEntity) {
        mBinding.viewOperationTextFont.refreshFont(typefaceEntity);
    }

    public void refreshScale(boolean isScaleAble) {
        mBinding.freeEditorMinScale.setBackgroundResource(isScaleAble ?
                R.mipmap.ic_scale_min_able : R.mipmap.ic_scale_min_enable);
    }

    public void resetBatchInput() {
        String inputString = mBinding.viewOperationTextInput.getEditText();
        String batchString = mBinding.viewOperationTextBatchInput.getEditText();
        // An empty batch field takes a copy of the single-input text; a filled one keeps its text
        // and only restores the caret.
        if (TextUtils.isEmpty(batchString) && !TextUtils.isEmpty(inputString)) {
            mBinding.viewOperationTextBatchInput.bindInput(inputString);
        } else if (!TextUtils.isEmpty(batchString)) {
            //恢复元素记录的批量输入选中位置，超出文本长度时取最后一位
            if (selectElement != null && selectElement instanceof FreeTextElement) {
                // -1 means no stored position. Only an index past the end is clamped: for text
                // "abc" (length 3) a stored 5 becomes 2, while 3 is kept.
                int index = ((FreeTextElement) selectElement).getBatchSelIndex();
                if (index != -1) {
                    if (index > batchString.length()) {
                        index = batchString.length() - 1;
                    }
                    mBinding.viewOperationTextBatchInput.selSelection(index);
                }
            }
        }
    }

    public void resetManagerSate() {
        mBinding.viewOperationTextFont.resetManagerSate();
    }

    public void resetTextStyleOperationStatus(FreeTextElement freeElement) {
        mBinding.viewOperationTextStyle.setTextStyleStatus(freeElement);
    }

    public void selectStyleBatchInputTab() {
        viewModel.selectStyleByIndex(TextOperationViewModel.TABLE_INDEX.BATCH_INPUT.getValue());
    }

    public void selectStyleFontTab() {
        viewModel.selectStyleByIndex(TextOperationViewModel.TABLE_INDEX.FONT.getValue());
    }

    public void selectStyleInputTab() {
        viewModel.selectStyleByIndex(TextOperationViewModel.TABLE_INDEX.INPUT.getValue());
    }

    public void sendMessageByReBinding() {
        mBinding.viewOperationTextInput.sendMessageByReBinding();
    }

    /**
     * The same progress value is pushed to both the style view and the input view.
     */
    public void setFontSizeProgress(int fontSizeProgress) {
        mBinding.viewOperationTextStyle.setFontSizeProgress(fontSizeProgress);
        mBinding.viewOperationTextInput.setFontSizeProgress(fontSizeProgress);
    }

    public void setOnCloseOperationLayout(OnCloseOperationLayout onCloseOperationLayout) {
        this.onCloseOperationLayout = onCloseOperationLayout;
    }

    public void setOnDeleteAndScaleCallback(OnDeleteAndScaleCallback onDeleteAndScaleCallback) {
        this.onDeleteAndScaleCallback = onDeleteAndScaleCallback;
    }

    public void setOnItemClickCallback(TextFontOperationView.OnItemClickListener listener) {
        mBinding.viewOperationTextFont.setOnItemClickListener(listener);
    }

    /**
     * Holds the guide so the callbacks created in showHighlight can reach it; a new instance
     * replaces it on each showing.
     */
    private HighLight mHighLight;

    public void setOnTextTabSelect(OnTextTabSelect onTextTabSelect) {
        this.onTextTabSelect = onTextTabSelect;
    }

    /**
     * Every call, showing or hiding, notifies the close listener, refreshes the text element's
     * area and forwards undo/redo state.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (onCloseOperationLayout != null) {
            // Reports true only for VISIBLE; INVISIBLE and GONE both report false.
            onCloseOperationLayout.onClose(visibility == VISIBLE);
        }
        // Only GONE clears the keyboard flag; INVISIBLE leaves it set.
        if (visibility == GONE) {
            setShowKeyboard(false);
        }
        if (selectElement != null && selectElement instanceof FreeTextElement) {
            ((FreeTextElement) selectElement).getElementCallBack().onArea();
        }
        sendUndoMessageByVisibility();
    }

    /**
     * Forwards undo/redo availability from the input view that belongs to the selected tab; other
     * tabs send nothing.
     */
    private void sendUndoMessageByVisibility() {
        if (viewModel.getTabSelect() == TextOperationViewModel.TABLE_INDEX.INPUT.getValue()) {
            mBinding.viewOperationTextInput.sendUndoRedoMessage();
        }
        if (viewModel.getTabSelect() == TextOperationViewModel.TABLE_INDEX.BATCH_INPUT.getValue()) {
            mBinding.viewOperationTextBatchInput.sendUndoRedoMessage();
        }
    }

    private void showHighlight() {
        // Hides the keyboard first, then posts the guide setup so it runs after the batch tab view
        // has been laid out.
        hideKeyboard((Activity) getContext());
        mBinding.qrcodeOperationBatchInput.post(() -> {
            mHighLight = new HighLight(getContext())
                    .autoRemove(false)
                    .enableNext()
                    .intercept(true)
                    .setOnLayoutCallback(() -> {
                        //按屏幕宽度相对1080的比例换算偏移
                        float di = DensityUtils.getDisplayWidth(getContext()) / (float) 1080;
                        mHighLight.addHighLight(R.id.qrcode_operation_batch_input,
                                R.layout.layout_gap_editor_hight_batch_input,
                                new OnTopPosCallback(-350 * di, 150 * di));
                        mHighLight.show();
                        mHighLight.getHightLightView().findViewById(R.id.text_one_jump)
                                .setOnClickListener(view -> {
                                    // Tapping the jump view removes the guide, which triggers the
                                    // remove callback below.
                                    mHighLight.remove();
                                });
                    })
                    .setOnRemoveCallback(() -> {
                        //记录批量输入引导已展示
                        CacheUtils.FLAG_FIRST_CHECK_BATCH_INPUT_GAP_EDITOR.putValue(true, getContext());
                    });
        });
    }

    public void showFixModel(boolean showOperationModel) {
        // Passes the flag straight to the view model, which decides whether the fix/free view is
        // shown.
        viewModel.showOrHideFix(showOperationModel);
    }

    public void showOrHideBatchTab(boolean isShow) {
        // The tab button changes at once, but postValue delivers the new state to observers on a
        // later main-thread pass.
        mBinding.qrcodeOperationBatchInput.setVisibility(isShow ? VISIBLE : GONE);
        viewModel.getBatchInputData().postValue(isShow);
    }

    /**
     * 根据Element刷新对齐操作状态
     */
    public void showStateFormElement(FreeElementLayout freeElementLayout, FreeBaseElement freeBaseElement) {
        // Refreshes the alignment view for the element and also makes it the current selection.
        mBinding.viewOperationTextAlign.showStateFormElement(freeElementLayout, freeBaseElement);
        selectElement = freeBaseElement;
    }

    public void updateStateFromMaterial() {
        mBinding.viewOperationTextFont.updateStateFromMaterial();
    }

    //接口回调

    private OnCloseOperationLayout onCloseOperationLayout;
    private OnTextTabSelect onTextTabSelect;

    /**
     * Called from every setVisibility, including hides that come from close and the view model's
     * close listener.
     */
    public interface OnCloseOperationLayout {
        void onClose(boolean isShow);
    }

    /**
     * Both methods run only from the button clicks set up in init, and only when a callback has
     * been set.
     */
    public interface OnDeleteAndScaleCallback {
        void onDelete();

        void onScale();
    }

    /**
     * Both flags are false for any tab index other than 0 and 1.
     */
    public interface OnTextTabSelect {
        void onTab(boolean isInput, boolean isBatch);
    }

}
