/*
 * Two-option toggle for choosing fix or free text. Tapping either option marks its icon selected
 * and the other unselected, then reports the choice to an optional callback. selectTextFreeAndFix
 * only changes the icons, so owners can sync the shown state without triggering the callback.
 */
package com.ixvodor.house_print.editor.label.view.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.LayoutTextFixOperationBinding;

public class TextFixOperationView extends RelativeLayout {

     private final LayoutTextFixOperationBinding binding;
     /**
      * Optional; clicks still toggle the icons while it is null.
      */
     private OnTextFixOrFreeCallback onTextFixOrFreeCallback;

     public TextFixOperationView(Context context) {
          this(context,null);
     }

     public TextFixOperationView(Context context, AttributeSet attrs) {
          this(context, attrs,-1);
     }

     public TextFixOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
          // Inflated without attaching and added by hand, so the binding root becomes this
          // layout's only child.
          binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_text_fix_operation,this,false);
          addView(binding.getRoot());
          binding.textFixLayout.setOnClickListener(v -> {
               selectTextFreeAndFix(true);
               if (onTextFixOrFreeCallback != null){
                    onTextFixOrFreeCallback.onFixOrFree(true);
               }
          });
          binding.textFreeLayout.setOnClickListener(v -> {
               selectTextFreeAndFix(false);
               if (onTextFixOrFreeCallback != null){
                    onTextFixOrFreeCallback.onFixOrFree(false);
               }
          });
     }


     /**
      * Exactly one of the two icons shows text_fix_select: the fix icon when isFix is true, the
      * free icon otherwise.
      */
     public void selectTextFreeAndFix(boolean isFix){
          binding.textFixLayoutIcon.setBackgroundResource(isFix ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
          binding.textFreeLayoutIcon.setBackgroundResource(!isFix ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
     }

     public void setOnTextFixOrFreeCallback(OnTextFixOrFreeCallback onTextFixOrFreeCallback) {
          this.onTextFixOrFreeCallback = onTextFixOrFreeCallback;
     }

     public interface OnTextFixOrFreeCallback {

          void onFixOrFree(boolean isFix);

     }
}
