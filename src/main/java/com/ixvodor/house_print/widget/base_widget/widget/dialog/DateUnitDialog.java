/*
 * A full-screen dialog with a transparent background for picking a day or month date unit. The
 * owner sets a listener, and may call setSelectState to mark the current unit. A tap on either
 * option dismisses the dialog, reports the choice and then reports closing. A tap on the close
 * button only dismisses the dialog and reports closing. The listener is read at tap time, so it
 * can be set after the dialog is constructed.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogDateUnitSelectBinding;
import com.ixvodor.house_print.widget.base_widget.ui.words.DATE_UNIT;

public class DateUnitDialog extends Dialog {
    /**
     * Field initializers run after the Dialog super constructor, so getLayoutInflater already has
     * a context when this line runs.
     */
    @NonNull
    private final DialogDateUnitSelectBinding binding = DialogDateUnitSelectBinding.inflate(getLayoutInflater(),null,false);
    private OnDateUnitSelect onDateUnitSelect;

    public DateUnitDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable built from 0 is fully transparent, and removing the decor padding
            // lets the content reach the window edges.
            window.setBackgroundDrawable(new ColorDrawable(0));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
        }
        // The dialog cannot be cancelled by back or outside touches, so it closes only through the
        // three buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.dialogDateUnitClose.setOnClickListener((v)->{
            dismiss();
            if (onDateUnitSelect!=null){
                onDateUnitSelect.onClose();
            }
        });
        // onClose follows onSelect, so a listener receives onClose after every choice as well as
        // after the close button.
        binding.dialogDateUnitDayTv.setOnClickListener((v)->{
            dismiss();
            if (onDateUnitSelect!=null){
                onDateUnitSelect.onSelect(DATE_UNIT.DAY);
            }
            if (onDateUnitSelect!=null){
                onDateUnitSelect.onClose();
            }
        });
        binding.dialogDateUnitMonthTv.setOnClickListener((v)->{
            dismiss();
            if (onDateUnitSelect!=null){
                onDateUnitSelect.onSelect(DATE_UNIT.MONTH);
            }
            if (onDateUnitSelect!=null){
                onDateUnitSelect.onClose();
            }
        });
    }

    public void setOnDateUnitSelect(OnDateUnitSelect onDateUnitSelect) {
        this.onDateUnitSelect = onDateUnitSelect;
    }

    /**
     * Only an exact match with DAY's key selects day; any other string, including null, marks
     * month as current. For example, passing DAY's key highlights the day option and disables it
     * while month stays tappable.
     */
    public void setSelectState(String s){
        boolean select = DATE_UNIT.DAY.getKey().equals(s);
        binding.dialogDateUnitDayTv.setTextColor(getContext().getColor(select?R.color.color_da9a4e: R.color.color_cdcdd4));
        binding.dialogDateUnitDayTv.setBackgroundResource(select?R.drawable.shape_da9a4e_stoke_r360:R.drawable.shape_cdcdd4_stoke_r360);
        binding.dialogDateUnitMonthTv.setTextColor(getContext().getColor(!select?R.color.color_da9a4e: R.color.color_cdcdd4));
        binding.dialogDateUnitMonthTv.setBackgroundResource(!select?R.drawable.shape_da9a4e_stoke_r360:R.drawable.shape_cdcdd4_stoke_r360);
        // The current unit is disabled so it cannot be picked again, and only the other option
        // responds.
        binding.dialogDateUnitDayTv.setEnabled(!select);
        binding.dialogDateUnitMonthTv.setEnabled(select);
    }

    public interface OnDateUnitSelect{
        void onSelect(DATE_UNIT unit);
        void onClose();
    }
}
