/*
 * Shows a bottom popup where the user picks one of three print darkness levels, which DeviceUtils
 * stores as 2 for high, 1 for middle and 0 for low. The cached level preselects a radio button and
 * highlights its label and icon, and checking another button moves the highlight. The confirm
 * button saves the checked level, dismisses the dialog and calls IChangeListener.change. The close
 * button only dismisses, without saving or notifying.
 */
package com.ixvodor.house_print.widget.base_widget.ui.devie.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.company.base_library.dialog.BottomPopupDialog;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;

public class PrinterSetDialog {

    public static void showPrinterSetDialog (Context context, IChangeListener listener) {

        BottomPopupDialog dialog = new BottomPopupDialog(context, R.layout.layout_printer_set, true);

        RadioGroup group = dialog.findViewById(R.id.group_dark);

        TextView high = dialog.findViewById(R.id.text_high);
        TextView middle = dialog.findViewById(R.id.text_middle);
        TextView low = dialog.findViewById(R.id.text_low);

        ImageView imageHigh = dialog.findViewById(R.id.image_high);
        ImageView imageMiddle = dialog.findViewById(R.id.image_middle);
        ImageView imageLow = dialog.findViewById(R.id.image_low);

        // A cached value other than 0, 1 or 2 checks no button and leaves the labels and icons as
        // the layout defines them.
        int darkNessFromTheme = DeviceUtils.getDarkNessFromTheme();

        if (darkNessFromTheme == 2) {
            group.check(R.id.radio_high);
            high.setEnabled(true);
            middle.setEnabled(false);
            low.setEnabled(false);
            imageHigh.setImageResource(R.mipmap.ic_printer_high);
            imageMiddle.setImageDrawable(null);
            imageLow.setImageDrawable(null);
        }

        if (darkNessFromTheme == 1) {
            group.check(R.id.radio_middle);
            high.setEnabled(false);
            middle.setEnabled(true);
            low.setEnabled(false);
            imageHigh.setImageDrawable(null);
            imageMiddle.setImageResource(R.mipmap.ic_printer_middle);
            imageLow.setImageDrawable(null);
        }

        if (darkNessFromTheme == 0) {
            group.check(R.id.radio_low);
            high.setEnabled(false);
            middle.setEnabled(false);
            low.setEnabled(true);
            imageHigh.setImageDrawable(null);
            imageMiddle.setImageDrawable(null);
            imageLow.setImageResource(R.mipmap.ic_printer_low);
        }

        // The listener is registered after the initial check, so preselection does not pass
        // through it. That is why the three blocks above repeat the same highlight updates.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_high) {
                    high.setEnabled(true);
                    middle.setEnabled(false);
                    low.setEnabled(false);
                    imageHigh.setImageResource(R.mipmap.ic_printer_high);
                    imageMiddle.setImageDrawable(null);
                    imageLow.setImageDrawable(null);
                }
                if (checkedId == R.id.radio_middle) {
                    high.setEnabled(false);
                    middle.setEnabled(true);
                    low.setEnabled(false);
                    imageHigh.setImageDrawable(null);
                    imageMiddle.setImageResource(R.mipmap.ic_printer_middle);
                    imageLow.setImageDrawable(null);
                }
                if (checkedId == R.id.radio_low) {
                    high.setEnabled(false);
                    middle.setEnabled(false);
                    low.setEnabled(true);
                    imageHigh.setImageDrawable(null);
                    imageMiddle.setImageDrawable(null);
                    imageLow.setImageResource(R.mipmap.ic_printer_low);
                }
            }
        });

        dialog.setViewClickListener(R.id.image_close, view -> {
            dialog.dismiss();
        });

        // If no button is checked, nothing is saved, but the dialog still closes and change is
        // still called.
        dialog.setViewClickListener(R.id.image_ok, view -> {
            if (group.getCheckedRadioButtonId() == R.id.radio_high) {
                DeviceUtils.saveDarknessToCache(2);
            }
            if (group.getCheckedRadioButtonId() == R.id.radio_middle) {
                DeviceUtils.saveDarknessToCache(1);
            }
            if (group.getCheckedRadioButtonId() == R.id.radio_low) {
                DeviceUtils.saveDarknessToCache(0);
            }
            dialog.dismiss();
            // Called after the level is saved, so a listener that reads the darkness back from
            // DeviceUtils gets the new value.
            listener.change();
        });

        dialog.show();
    }

    /**
     * Tells the caller that the confirm button was pressed and that any checked level has been
     * saved.
     */
    public interface IChangeListener {
        void change();
    }

}
