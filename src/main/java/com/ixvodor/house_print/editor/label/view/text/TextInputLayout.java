/*
 * Drives the text editing panel for one FreeTextElement: a text field, a line-break button, a
 * font-size slider and minus/plus buttons all write straight into the element and then call its
 * modify callback. bindInput(FreeTextElement, Activity) must run before the slider or buttons are
 * used, since their handlers use element without a null check. Typing only pushes text into the
 * element and sets isInput. A redo point for typed text is saved only when sendUndoRedoMessage or
 * the start of a slider drag commits it through ActionRecord and ActionSend. isSetDefaultText and
 * isInput keep programmatic text changes out of that history.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.TextInputLayoutBinding;
import com.ixvodor.house_print.editor.label.common.Constants;
import com.ixvodor.house_print.editor.label.element.FreeTextElement;
import com.ixvodor.house_print.editor.label.revoke.ActionBean;
import com.ixvodor.house_print.editor.label.revoke.ActionEvent;
import com.ixvodor.house_print.editor.label.revoke.ActionRecord;
import com.ixvodor.house_print.editor.label.revoke.ActionSend;
import com.ixvodor.house_print.editor.label.revoke.ENUM_ACTION_TYPE;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

public class TextInputLayout extends RelativeLayout implements KeyboardListener {

    private TextInputLayoutBinding binding;
    private TextInputLayoutViewModel viewModel;
    private TextWatcher textWatcher;
    /**
     * True only while bindInput sets the field's text, so the watcher skips pushing that text into
     * the element.
     */
    private boolean isSetDefaultText;

    private FreeTextElement element;
    private FreeTextElement.OnLockCalcFontSizeCallback lockCalcFontSizeCallback;
    /**
     * Changed only through setShowKeyboard, which openKeyBoard and hideKeyboard call; the empty
     * KeyboardListener callbacks leave it as it is.
     */
    private boolean isShowKeyboard;

    private TemplateLayer bindingTemplateLayer;
    /**
     * Text last committed to history; sendUndoRedoMessage records only when the field differs from
     * it. It stays null until bindInput(FreeTextElement, Activity) runs.
     */
    private String bindingInputText;

    /**
     * Font size when a slider drag starts; it is compared with nextFontSize when the drag ends to
     * decide whether a redo point is needed.
     */
    private float preFontSize = 0;
    private float nextFontSize = 0;
    /**
     * 是否输入
     */
    private boolean isInput = false;

    public TextInputLayout(Context context) {
        this(context,null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        KeyboardManager keyboardManager=new KeyboardManager();
        keyboardManager.addKeyboardHeightListener(context, this);

        // The cast requires the view to be inflated with a FragmentActivity context. The view
        // model is scoped to that activity, so other views there that ask for
        // TextInputLayoutViewModel get the same instance.
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        binding = TextInputLayoutBinding.inflate(LayoutInflater.from(context),this,true);
        viewModel =  ViewModelProviders.of(fragmentActivity).get(TextInputLayoutViewModel.class);
        binding.setLifecycleOwner(fragmentActivity);
        binding.setViewModel(viewModel);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (element != null ){
                    if(!isSetDefaultText){//绑定默认值不需要保存撤销记录
                        isInput = true;
                        String showText = s.toString();
                        if (lockCalcFontSizeCallback != null){
                            // Attached before inputSingleContent so the element has the callback
                            // during that call, even if it was set after binding.
                            element.setLockCalcFontSizeCallback(lockCalcFontSizeCallback);
                        }
                        String elementData = element.getData();
                        // An emptied field is stored as a single space. Example: clearing "AB"
                        // stores " ", which differs from the old data "AB", so onModify fires.
                        if (TextUtils.isEmpty(showText)){
                            showText = " ";
                        }
                        element.inputSingleContent(showText);
                        if (element.getElementCallBack() != null && !showText.equals(elementData)) {
                            element.getElementCallBack().onModify();
                        }
                    }
                }
                // setText runs this watcher synchronously, so the flag is used up by the one
                // callback caused by binding.
                if (isSetDefaultText){//设置默认值不需要记录
                    isSetDefaultText = false;
                }
            }
        };
        binding.textInputLayoutEt.addTextChangedListener(textWatcher);

        // Inserts a newline at the cursor and moves the cursor past it. For example, with the
        // cursor at 3 the newline lands at index 3 and the cursor moves to 4. setText re-runs the
        // watcher, which pushes the new text into the element.
        binding.textInputBreak.setOnClickListener(v -> {
            Editable editable = binding.textInputLayoutEt.getText();
            int index = binding.textInputLayoutEt.getSelectionStart();
            editable.insert(index,"\n");
            binding.textInputLayoutEt.setText(editable);
            isInput = true;
            binding.textInputLayoutEt.setSelection(index + 1);
            binding.textInputLayoutEt.requestFocus();
        });

        binding.fontFreeSeekBar.setMinProgress(Constants.FREE_EDITOR_MIN_FONT_SIZE);//最小
        binding.fontFreeSeekBar.setMaxProgress(Constants.FREE_EDITOR_MAX_FONT_SIZE);//最大
        binding.fontFreeSeekBar.setOnSeekBarChangeListener(new ShowTipsSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(ShowTipsSeekBar showTipsSeekBar, int progress, boolean fromUser) {
                // Only user drags change the element; setProgress calls made from code pass
                // fromUser false and only move the slider.
                if (fromUser){
                    viewModel.selectFontSizeData(progress);
                    element.setFontSizeFromTextOperation(progress);
                    if (element.getElementCallBack() != null) {
                        element.getElementCallBack().onModify();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(ShowTipsSeekBar showTipsSeekBar) {
                TemplateLayer templateLayer = element.getTemplateLayer();
                // Pending typed text is first closed with its own redo point, so the typing and
                // the resize become separate history steps.
                if (isInput()){//如果输入框有数据变化，需要前面记录接上一条
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, templateLayer));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                    isInput = false;
                }
                preFontSize = element.getFontSize();
                templateLayer.setLeftRightText("");
                // The undo snapshot is taken after the left/right text is cleared on the layer.
                ActionRecord.get().saveUndoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, templateLayer));
            }

            @Override
            public void onStopTrackingTouch(ShowTipsSeekBar showTipsSeekBar) {
                if(getContext() instanceof GapEditorActivity){
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "\u62d6\u52a8\u5b57\u53f7\u6761");
                }
                if(getContext() instanceof FreeEditorActivity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "\u62d6\u52a8\u5b57\u53f7\u6761");
                }
                nextFontSize = element.getFontSize();
                // A drag that ends on the same size saves no redo point and sends no event.
                if (preFontSize != nextFontSize){
                    ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                    ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                }
            }
        });

        binding.fontFreeReduce.setOnIncreaseListener(() -> {
            if(getContext() instanceof GapEditorActivity){
                AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "\u7f29\u5c0f\u5b57\u53f7");
            }
            if(getContext() instanceof FreeEditorActivity){
                AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "\u7f29\u5c0f\u5b57\u53f7");
            }
            // Steps down by one and clamps at the minimum. At the minimum the value stays there,
            // but it is still applied and onModify still fires.
            int progress = binding.fontFreeSeekBar.getProgress() - 1;
            if(progress < Constants.FREE_EDITOR_MIN_FONT_SIZE){
                progress = Constants.FREE_EDITOR_MIN_FONT_SIZE;
            }
            binding.fontFreeSeekBar.setProgress(progress);
            viewModel.selectFontSizeData(progress);
            element.setFontSizeFromTextOperation(progress);
            if (element.getElementCallBack() != null) {
                element.getElementCallBack().onModify();
            }
        });
        binding.fontFreeAdd.setOnIncreaseListener(() -> {
            if(getContext() instanceof GapEditorActivity){
                AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "\u653e\u5927\u5b57\u53f7");
            }
            if(getContext() instanceof FreeEditorActivity){
                AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "\u653e\u5927");
            }
            int progress = binding.fontFreeSeekBar.getProgress();
            // A locked element at or above its maxFontSize returns before any change, so the
            // slider, view model and element stay as they are.
            if (element != null && element.isLockText()){
                if (progress >= element.maxFontSize()){
                    return;
                }
            }
            // Otherwise steps up by one and clamps at FREE_EDITOR_MAX_FONT_SIZE.
            progress = progress + 1;
            if(progress > Constants.FREE_EDITOR_MAX_FONT_SIZE){
                progress = Constants.FREE_EDITOR_MAX_FONT_SIZE;
            }
            binding.fontFreeSeekBar.setProgress(progress);
            viewModel.selectFontSizeData(progress);
            element.setFontSizeFromTextOperation(progress);
            if (element.getElementCallBack() != null) {
                element.getElementCallBack().onModify();
            }
        });
    }

    @Override
    public void onHideKeyboard() {

    }

    @Override
    public void onShowKeyboard() {

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also runs when an ancestor's visibility changes. The slider is resynced to the
        // element's size, truncated to an int.
        if (visibility == VISIBLE){
            if (element != null){//设置滑块光标
                binding.fontFreeSeekBar.setProgress((int) element.getFontSize());
            }
        }
    }

    /**
     * 获取输入文本
     */
    public String getEditText(){
        // Leading and trailing whitespace is trimmed, so a field holding only spaces or newlines
        // returns an empty string.
        return binding.textInputLayoutEt.getText().toString().trim();
    }

    public void bindInput(FreeTextElement element, Activity msg){
        this.element = element;
        String bindInputText = element.getSingleInputData();
        String defaultTips = msg.getResources().getString(R.string.edit_text_default);
        binding.fontFreeSeekBar.setFreeTextElement(element);
        binding.fontFreeSeekBar.setProgress((int) element.getFontSize());//字号

        bindingTemplateLayer = element.getTemplateLayer();

        // Set around the setText calls so the watcher does not treat bound text as user input.
        isSetDefaultText = true;
        // Text that is empty or equal to the default tips string is shown as a hint with an empty
        // field, and the baseline becomes "".
        if (TextUtils.isEmpty(bindInputText) || bindInputText.equals(defaultTips)){//占位符
            binding.textInputLayoutEt.setHint(R.string.please_input_words);
            binding.textInputLayoutEt.setText("");
            isInput = false;
            bindingInputText = "";
        }else{
            binding.textInputLayoutEt.setText(bindInputText);
            // A fresh binding has no pending edits, so isInput is false and the baseline equals
            // the shown text.
            isInput = false;
            bindingInputText = bindInputText;
            binding.textInputLayoutEt.setSelection(bindInputText.length());
        }
        isSetDefaultText = false;
    }

    /**
     * Fills the field only when it is empty. isSetDefaultText is not raised here, so setText runs
     * the watcher, which pushes the text into the element (if one is bound) and sets isInput. The
     * next line then clears isInput, and bindingInputText is not updated.
     */
    public void bindInput(String bindInputText){
        if (!TextUtils.isEmpty(binding.textInputLayoutEt.getText().toString())){//已有输入数据，不需要动作
            return;
        }
        binding.textInputLayoutEt.setText(bindInputText);
        isInput = false;
        binding.textInputLayoutEt.setSelection(bindInputText.length());
        isSetDefaultText = false;
    }

    public void setLockCalcFontSizeCallback(FreeTextElement.OnLockCalcFontSizeCallback lockCalcFontSizeCallback) {
        this.lockCalcFontSizeCallback = lockCalcFontSizeCallback;
    }

    /**
     * 获取输入状态
     */
    public boolean isInput(){
        return isInput;
    }

    public void setFontSizeProgress(int progress){
        binding.fontFreeSeekBar.setProgress(progress);
    }

    public void openKeyBoard(Activity mContext){
        // The delay of 0 defers the keyboard request to a later turn of the main thread's message
        // queue instead of running it inline.
        binding.textInputLayoutEt.postDelayed(() -> {
            setShowKeyboard(true);
            KeyboardManager.showSoftKeyBoard(mContext);
        }, 0);
    }

    /**
     * 关闭软键盘
     */
    public void hideKeyboard(){
        setShowKeyboard(false);
        KeyboardManager.hideKeyboardFrom(getContext(), binding.textInputLayoutEt);
    }

    /**
     * 设置软键盘是否显示  true:显示  false:隐藏
     */
    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }
    /**
     * 软键盘是否展开显示中
     */
    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    /**
     * 仅轮询输入框数据，绑定历史记录
     */
    public void sendMessageByReBinding(){
        // History is committed only while the keyboard flag is set.
        if (isShowKeyboard()){
            sendUndoRedoMessage();
        }
    }

    /**
     * 输入状态下的Undo Redo记录
     */
    public void sendUndoRedoMessage(){
        // isInput is not cleared here, so a repeated call with the same text is stopped only by
        // the baseline check. Example: baseline "AB", field "ABC" saves a redo point and the
        // baseline becomes "ABC"; a second call finds them equal and does nothing.
        if (!isInput){//无修改不需要记录
            return;
        }
        if (element != null) {
            Editable editable = binding.textInputLayoutEt.getText();
            if (editable != null){
                String afterText = editable.toString();
                if (!bindingInputText.equals(afterText)){//文本方式处理,非逐条字符修改
                    if (element != null) {
                        ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE, element.getTemplateLayer()));
                        ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(), element, element));
                        bindingInputText = afterText;
                        bindingTemplateLayer = element.getTemplateLayer();
                    }
                }
            }
        }
    }

    /**
     * 激活输入框
     */
    public void setEditorFocusable(){
        binding.textInputLayoutEt.setFocusable(true);
        binding.textInputLayoutEt.setFocusableInTouchMode(true);
        binding.textInputLayoutEt.findFocus();
        binding.textInputLayoutEt.requestFocus();
    }
}
