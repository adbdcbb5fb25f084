/*
 * Panel for typing batch content into a FreeTextElement, one entry per line, with a font-size
 * slider and step buttons. It installs itself as the input filter of its SelectionEditText to cap
 * newlines. It also listens to the field's caret callback to push the full text and the caret's
 * line into the element, then asks the element callback to refresh the batch tips and record a
 * modification. bindInput must run first: the size controls use the element without a null check,
 * and bindInput stores the text baseline that sendUndoRedoMessage compares against before
 * recording an undo point.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.TextBatchInputLayoutBinding;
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
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

public class TextBatchInputLayout extends RelativeLayout implements InputFilter {

     private final TextBatchInputLayoutBinding binding;
     private FreeTextElement element;
     /**
      * isSetDefaultText marks that bindInput just cleared the field for an element without text,
      * so the next caret report is not written back; isShowKeyboard only mirrors what openKeyBoard
      * and hideKeyboard last did.
      */
     private boolean isShowKeyboard,isSetDefaultText;
     /**
      * 缓存绑定的文本数据
      */
     private String bindingInputText;

     /**
      * 最大换行数
      */
     private static final int MAX_LINE_BREAK = 29;


     private TemplateLayer bindingTemplateLayer;

     public TextBatchInputLayout(Context context) {
          this(context,null);
     }

     public TextBatchInputLayout(Context context, AttributeSet attrs) {
          this(context, attrs,-1);
     }

     public TextBatchInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
          binding = TextBatchInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
          // This layout replaces any filters on the field, so typed, pasted and programmatically
          // set text all pass through filter below and its newline cap.
          binding.textInputLayoutEt.setFilters(new InputFilter[]{this});
          binding.textInputLayoutEt.setOnSelectionCallback((selectionStart, currentLine, totalLine) -> {
               // Nothing is written back before an element is bound, or during the one report that
               // follows binding empty text.
               if (element != null && !isSetDefaultText) {
                    String content;
                    if (binding.textInputLayoutEt.getText() != null) {
                         content = binding.textInputLayoutEt.getText().toString();
                    }else{
                         content = "";
                    }
                    String textContent;
                    if (TextUtils.isEmpty(content)){
                         textContent = " ";
                    }else {
                         String[] arr = content.split("\n", -1);
                         textContent = arr[currentLine - 1];
                    }
                    if (element != null){
                         // The previous batch text is read before batchInputContent overwrites it,
                         // so onModify fires only when the text changed, not on mere caret moves.
                         String beforeValue = element.getBatchInputData();
                         element.batchInputContent(selectionStart,currentLine,content,textContent);
                         if (element.getElementCallBack() != null){
                              element.getElementCallBack().updateBatchTipsLayout(currentLine,totalLine);
                         }
                         if (!content.equals(beforeValue) && element.getElementCallBack() != null){
                              element.getElementCallBack().onModify();
                         }
                    }
               }
               // Cleared after the first report, so later edits in the emptied field do reach the
               // element.
               if (isSetDefaultText){
                    isSetDefaultText = false;
               }
          });

          // Inserts a newline at the caret. The insert passes through the newline filter, so
          // comparing lengths shows whether it was kept, and the caret moves past it only in that
          // case; focus is then requested so typing continues in the field.
          binding.textInputBreak.setOnClickListener(v -> {
               Editable text = binding.textInputLayoutEt.getText();
               if (text == null)return;
               int selectionPosition = binding.textInputLayoutEt.getSelectionStart();
               int lengthBefore = text.length();
               text.insert(selectionPosition, "\n");
               binding.textInputLayoutEt.setText(text);
               if (selectionPosition >= text.length()){
                    binding.textInputLayoutEt.setSelection(text.length());
               }else {
                    binding.textInputLayoutEt.setSelection(text.length() > lengthBefore ? selectionPosition+1 : selectionPosition);
               }
               binding.textInputLayoutEt.requestFocus();
          });

          binding.fontFreeSeekBar.setMinProgress(Constants.FREE_EDITOR_MIN_FONT_SIZE);
          binding.fontFreeSeekBar.setMaxProgress(Constants.FREE_EDITOR_MAX_FONT_SIZE);
          // Font size reaches the element here only when fromUser is set; the step buttons below
          // set it on the element themselves.
          binding.fontFreeSeekBar.setOnSeekBarChangeListener(new ShowTipsSeekBar.OnSeekBarChangeListener() {
               @Override
               public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                         element.setFontSizeFromTextOperation(progress);
                         if (element.getElementCallBack() != null) {
                              element.getElementCallBack().onModify();
                         }
                    }
               }

               @Override
               public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {

               }

               // Analytics are logged once per drag, when the touch ends, with the event name
               // picked by the hosting editor activity.
               @Override
               public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {
                    if (getContext() instanceof GapEditorActivity) {
                         AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "拖动字号条");
                    }
                    if (getContext() instanceof FreeEditorActivity){
                         AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","拖动字号条");
                    }
               }
          });
          binding.fontFreeReduce.setOnIncreaseListener(() -> {
               if (getContext() instanceof GapEditorActivity) {
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click", "缩小字号");
               }
               if (getContext() instanceof FreeEditorActivity) {
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click", "缩小字号");
               }
               // One step down, floored at FREE_EDITOR_MIN_FONT_SIZE: at the minimum a tap leaves
               // the size unchanged but still sets it on the element and calls onModify.
               int progress = binding.fontFreeSeekBar.getProgress() - 1;
               if (progress < Constants.FREE_EDITOR_MIN_FONT_SIZE) {
                    progress = Constants.FREE_EDITOR_MIN_FONT_SIZE;
               }
               binding.fontFreeSeekBar.setProgress(progress);
               element.setFontSizeFromTextOperation(progress);
               if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
               }
          });
          binding.fontFreeAdd.setOnIncreaseListener(() -> {
               if (getContext() instanceof GapEditorActivity){
                    AnalyticsUtils.onEvent("2.0_gapedit_tex_type_click","放大字号");
               }
               if (getContext() instanceof FreeEditorActivity){
                    AnalyticsUtils.onEvent("2.0_continuityedit_tex_type_click","放大");
               }
               // One step up, clamped at FREE_EDITOR_MAX_FONT_SIZE in the same way.
               int progress = binding.fontFreeSeekBar.getProgress() + 1;
               if (progress > Constants.FREE_EDITOR_MAX_FONT_SIZE){
                    progress = Constants.FREE_EDITOR_MAX_FONT_SIZE;
               }
               binding.fontFreeSeekBar.setProgress(progress);
               element.setFontSizeFromTextOperation(progress);
               if (element.getElementCallBack() != null) {
                    element.getElementCallBack().onModify();
               }
          });
     }

     /**
      * Restores the caret from the element's stored batch index, where -1 means none and places
      * the caret at the end. An index past the end becomes length - 1, so content "abc" with
      * stored index 7 puts the caret at 2. It is only called with non-empty content.
      */
     private void reSelection(String content){
          int index = content.length();
          if (element.getBatchSelIndex() != -1){
               index = element.getBatchSelIndex();
          }
          if (index > content.length()){
               index = content.length() - 1;
          }
          binding.textInputLayoutEt.setSelection(index);
     }

     @Override
     protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
          super.onVisibilityChanged(changedView, visibility);
          // Each time the panel becomes visible the slider is reset to the element's font size,
          // truncated to an int.
          if (visibility == VISIBLE && element != null){
               binding.fontFreeSeekBar.setProgress((int) element.getFontSize());
          }
     }

     /**
      * Binds an element and loads its batch text. Empty text, or text equal to the
      * edit_text_default string, counts as none: the field is cleared, shows the batch hint, and
      * the next caret report is skipped. Otherwise the text and stored caret are restored with
      * reporting suppressed, so binding itself does not rewrite the element. Either way the loaded
      * text becomes the undo baseline.
      */
     public void bindInput(FreeTextElement element, Activity activity){
          this.element = element;
          String content = element.getBatchInputData();
          String hint = activity.getResources().getString(R.string.edit_text_default);
          bindingTemplateLayer = element.getTemplateLayer();
          binding.fontFreeSeekBar.setProgress((int) element.getFontSize());
          if (TextUtils.isEmpty(content) || content.equals(hint)){
               isSetDefaultText = true;
               binding.textInputLayoutEt.setHint(R.string.edit_gap_batch_hint);
               binding.textInputLayoutEt.setText("");
               bindingInputText = "";
          }else{
               isSetDefaultText = false;
               binding.textInputLayoutEt.setDispatchSelection(true);
               binding.textInputLayoutEt.setText(content);
               reSelection(content);
               binding.textInputLayoutEt.setDispatchSelection(false);
               bindingInputText = content;
          }
     }

     /**
      * Replaces the field text and puts the caret at the end, clearing isSetDefaultText so a
      * resulting caret report is written to the bound element.
      */
     public void bindInput(String content){
          binding.textInputLayoutEt.setText(content);
          binding.textInputLayoutEt.setSelection(content.length());
          isSetDefaultText = false;
     }


     /**
      * Caps the field at MAX_LINE_BREAK newlines. The allowance is the cap minus the newlines
      * already in dest, floored at 0. Input whose newlines fit is accepted unchanged by returning
      * null. With some allowance left, the input is cut just before the first newline that would
      * exceed it. With none left, input containing a newline is dropped whole and a toast is
      * shown. For example, with 29 newlines present, typing x is still accepted, but pasting x
      * followed by a newline is rejected.
      */
     @Override
     public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
          int content = StringUtils.totalCount(dest.toString(), "\n");
          int enterCount = MAX_LINE_BREAK - content;
          if (enterCount < 0){
               enterCount = 0;
          }
          if (enterCount >= StringUtils.totalCount(source.toString(),"\n")){
               return null;
          }
          if (enterCount > 0){
               int index = totalIndex(enterCount, source);
               return source.subSequence(0,index);
          }
          ToastUtils.showShortSafe(R.string.edit_max_input_line);
          return "";
     }

     /**
      * Returns the length of the prefix that ends just before newline number target + 1. For example,
      * target 1 with "a\nb\nc" gives 3 ("a\nb"). If there are not that many newlines, it returns
      * length - 1.
      */
     private int totalIndex(int target,CharSequence source){
          int breakCount = 0,result = 0;
          for (int i = 0; i < source.length(); i++) {
               char c = source.charAt(i);
               result++;
               if (String.valueOf(c).equals("\n")){
                    breakCount++;
               }
               if (breakCount > target)return result - 1;
          }
          return source.length() - 1;
     }


     /**
      * Surrounding whitespace, including leading or trailing newlines, is trimmed; a null editable
      * gives an empty string.
      */
     public String getEditText(){
          return binding.textInputLayoutEt.getText() != null ? binding.textInputLayoutEt.getText().toString().trim() : "";
     }

     /**
      * Calls onSelection directly after moving the caret, so the caret callback runs even while
      * isDispatchSelection is set.
      */
     public void selSelection(int length){
          binding.textInputLayoutEt.setSelection(length);
          binding.textInputLayoutEt.onSelection(length);
     }

     public boolean isShowKeyboard() {
          return isShowKeyboard;
     }

     public void setShowKeyboard(boolean showKeyboard) {
          isShowKeyboard = showKeyboard;
     }

     /**
      * The keyboard is shown 200 ms later through the field's message queue, and the flag is set
      * only then, so isShowKeyboard stays false until the delay has passed.
      */
     public void openKeyBoard(Activity activity) {
          binding.textInputLayoutEt.postDelayed(() -> {
               setShowKeyboard(true);
               KeyboardManager.showSoftKeyBoard(activity);
          }, 200);

     }

     public void setEditorFocusable(){
          binding.textInputLayoutEt.setFocusable(true);
          binding.textInputLayoutEt.setFocusableInTouchMode(true);
          binding.textInputLayoutEt.findFocus();
          binding.textInputLayoutEt.requestFocus();
     }

     public void hideKeyboard(){
          setShowKeyboard(false);
          KeyboardManager.hideKeyboardFrom(getContext(), binding.textInputLayoutEt);
     }

     /**
      * 发送undo/redo消息。
      */
     public void sendUndoRedoMessage(){
          if (element == null)return;
          Editable editable = binding.textInputLayoutEt.getText();
          if (editable == null)return;
          String value = editable.toString();
          // bindingInputText is the baseline set by bindInput(element, activity), which must have
          // run first; unchanged text records nothing.
          if (bindingInputText.equals(value))return;
          if (element != null){
               // A redo point for the element's template layer is saved before the event is sent.
               // The current text then becomes the new baseline, so repeating the call without
               // further edits records nothing.
               ActionRecord.get().saveRedoPoint(ActionBean.createSingle(ENUM_ACTION_TYPE.UPDATE,element.getTemplateLayer()));
               ActionSend.get().sendMessage(new ActionEvent(ActionRecord.get(),element,element));
               bindingInputText = value;
               bindingTemplateLayer = element.getTemplateLayer();
          }
     }
}
