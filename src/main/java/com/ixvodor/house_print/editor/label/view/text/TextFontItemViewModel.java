/*
 * Holds one font entry's display name and font file path, and turns a click into a callback
 * carrying the path.
 */
package com.ixvodor.house_print.editor.label.view.text;

import androidx.lifecycle.ViewModel;

public class TextFontItemViewModel extends ViewModel {

     private String fontNameData;

     private String fontPath;

     private OnItemClickCallback onItemClickCallback;

     TextFontItemViewModel(String fontNameData, String fontPath, OnItemClickCallback onItemClickCallback) {
          this.fontNameData = fontNameData;
          this.fontPath = fontPath;
          this.onItemClickCallback = onItemClickCallback;
     }

     /**
      * 获得文字内容
      */
     public String getFontNameData() {
          return fontNameData;
     }

     /**
      * 获得字体文件路径
      */
     public String getFontPath() {
          return fontPath;
     }

     public OnItemClickCallback getOnItemClickCallback() {
          return onItemClickCallback;
     }

     /**
      * The callback is set only by the constructor and is not null-checked, so a non-null callback
      * must be passed wherever clicks can occur.
      */
     public void onClick(){
          onItemClickCallback.onItemClick(fontPath);
     }

     public interface OnItemClickCallback{
          void onItemClick(String fontPath);
     }
}
