/*
 * An EditText that, whenever the caret collapses to one position, works out which line the caret
 * is on and how many lines the text has. It hands the position, line and total to an optional
 * callback. onSelectionChanged filters the events and onSelection does the counting. The
 * isDispatchSelection flag lets callers stop reporting while they change the text or caret from
 * code.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvodor.utils_lib.StringUtils;

/**
 * 判断当前在那行
 */

public class SelectionEditText extends AppCompatEditText {

     private OnSelectionCallback onSelectionCallback;

     /**
      * While true, caret changes are not reported from onSelectionChanged; a direct call to
      * onSelection ignores this flag.
      */
     private boolean isDispatchSelection;

     public SelectionEditText(Context context) {
          super(context);
     }

     public boolean isDispatchSelection() {
          return isDispatchSelection;
     }

     @Override
     protected void onSelectionChanged(int selStart, int selEnd) {
          super.onSelectionChanged(selStart, selEnd);
          if (isDispatchSelection()){
               return;
          }
          // Only a collapsed caret is reported; selecting a range sends nothing.
          if (selStart == selEnd){
               onSelection(selEnd);
          }
     }

     public void onSelection(int selectionStart){
          Editable text = getText();
          int currentLine = 0,totalLine = 0;
          if (text != null){
               String content = getText().toString();
               if (!TextUtils.isEmpty(content)){
                    if (content.contains("\n")){
                         totalLine = StringUtils.totalCount(content,"\n") + 1;
                         if (selectionStart == 0){
                              if (totalLine != 0)currentLine = 1;
                         }else{
                              String subValue = content.substring(0, selectionStart);
                              if (subValue.contains("\n")){
                                   currentLine = StringUtils.totalCount(subValue,"\n") + 1;
                              }else{
                                   if (!TextUtils.isEmpty(subValue))currentLine = 1;
                              }
                         }
                    }else{
                         currentLine = 1;
                         totalLine = 1;
                    }
               }
          }
          if (onSelectionCallback != null){
               onSelectionCallback.onSelection(selectionStart,currentLine,totalLine);
          }
     }

     public void setDispatchSelection(boolean dispatchSelection) {
          isDispatchSelection = dispatchSelection;
     }

     public void setOnSelectionCallback(OnSelectionCallback onSelectionCallback) {
          this.onSelectionCallback = onSelectionCallback;
     }

     public interface OnSelectionCallback{
          void onSelection(int selectionStart,int currentLine,int totalLine);
     }

     public SelectionEditText(Context context, AttributeSet attrs) {
          super(context, attrs);
     }

     public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
     }
}
