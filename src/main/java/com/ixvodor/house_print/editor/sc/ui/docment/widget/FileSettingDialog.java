/*
 * Builds and shows a bottom popup where the user sets how a file prints: which pages (all, current
 * or a chosen range), the copy count, text or image mode, a divider line and, when allowed, a
 * character-level seek bar on a second tab. Type, mode, divider and seek changes go to
 * FilePrintSetListener at once. The copy count and the begin/end range are sent only when the
 * dialog is dismissed with the print panel showing. The spinners and page indices stay on the
 * instance, so setEndPage can reset the range while the dialog is open; createFileSetDialog must
 * have run first.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.constants.FilePrintPageType;
import com.ixvodor.house_print.widget.base_widget.widget.StepperView;

/**
 * 文件打印设置弹窗
 */

public class FileSettingDialog {

    /**
     * Holds the dialog between createFileSetDialog and setEndPage; it is null until the first
     * creation.
     */
    private PopupDialog bottomPopupDialog;
    private TextSpinnerView begin;
    private TextSpinnerView end;
    /**
     * The current page range, starting from page 1; the spinners update it and the dismiss handler
     * reads it.
     */
    private int beginIndex;
    private int endIndex;
    /**
     * Upper bound for both spinners' page lists; setEndPage replaces it when the page count
     * changes.
     */
    private int allPageSize;

    /**
     * Receives every choice made in the dialog; the type, mode, divider and seek changes arrive
     * immediately, while copies and the range arrive only on dismiss.
     */
    public interface FilePrintSetListener {
        void printType(FilePrintPageType printPageType);

        void printPage(int beginPage, int endPage);

        void printNum(int printNum);

        void changPrintModel(boolean isText);

        void charSetProgress(int progress);

        void setDividerLine(boolean showLine);
    }


    /**
     * Sets every control from the passed-in state, wires its handlers and then shows the dialog;
     * the listener must be non-null because the handlers call it without checks.
     */
    public void createFileSetDialog(Context context, int charSetProgress, boolean isByChar, FilePrintPageType printPageType,
                                    int allPageSize, int beginPage, int endPage, int currentPage,
                                    int printNum, boolean showChange, boolean isText,
                                    FilePrintSetListener filePrintSetListener, boolean showDividerLine) {
        this.beginIndex = beginPage;
        this.endIndex = endPage;
        this.allPageSize = allPageSize;
        bottomPopupDialog = new BottomPopupDialog(context, R.layout.layout_file_dialog_setting, false);
        // Without the character option, the character tab and its panel are hidden, the print tab
        // is checked and no tab-switch listener is installed.
        if (!showChange) {
            RadioGroup rgChoose = bottomPopupDialog.findViewById(R.id.group_choose);
            bottomPopupDialog.setVisibility(R.id.layout_change_char, View.GONE);
            bottomPopupDialog.setVisibility(R.id.radio_char, View.GONE);
            rgChoose.check(R.id.radio_print);
        } else {
            RadioGroup rgChoose = bottomPopupDialog.findViewById(R.id.group_choose);
            rgChoose.check(isByChar ? R.id.radio_char : R.id.radio_print);
            // Shows only the panel that matches the starting tab before the listener takes over
            // switching.
            if (isByChar) {
                bottomPopupDialog.setVisibility(R.id.layout_print_set, View.GONE);
                bottomPopupDialog.setVisibility(R.id.layout_change_char, View.VISIBLE);
            } else {
                bottomPopupDialog.setVisibility(R.id.layout_print_set, View.VISIBLE);
                bottomPopupDialog.setVisibility(R.id.layout_change_char, View.GONE);
            }
            // Each tab switch swaps which panel is visible; the print panel's visibility later
            // decides whether dismissing reports copies and range.
            rgChoose.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.radio_print) {
                    bottomPopupDialog.setVisibility(R.id.layout_print_set, View.VISIBLE);
                    bottomPopupDialog.setVisibility(R.id.layout_change_char, View.GONE);
                }
                if (checkedId == R.id.radio_char) {
                    bottomPopupDialog.setVisibility(R.id.layout_print_set, View.GONE);
                    bottomPopupDialog.setVisibility(R.id.layout_change_char, View.VISIBLE);
                }
            });
        }
        CheckBox check_all = bottomPopupDialog.findViewById(R.id.check_all);
        CheckBox check_current = bottomPopupDialog.findViewById(R.id.check_current);
        CheckBox check_modify = bottomPopupDialog.findViewById(R.id.check_modify);
        // The three checkboxes act as one exclusive choice, set from the caller's type.
        switch (printPageType) {
            case TYPE_ALL:
                check_all.setChecked(true);
                check_current.setChecked(false);
                check_modify.setChecked(false);
                break;
            case TYPE_CURRENT:
                // For the current-page type the end index is widened to the last page, e.g. 12
                // pages gives end 12, whatever endPage was passed.
                endIndex = allPageSize;
                check_all.setChecked(false);
                check_current.setChecked(true);
                check_modify.setChecked(false);
                break;
            case TYPE_MODIFY:
                check_all.setChecked(false);
                check_current.setChecked(false);
                check_modify.setChecked(true);
                break;
        }
        // The rows, not the checkboxes, take the taps; each keeps the three boxes exclusive and
        // reports the new type right away.
        bottomPopupDialog.setViewClickListener(R.id.layout_all, view -> {
            check_all.setChecked(true);
            check_current.setChecked(false);
            check_modify.setChecked(false);
            filePrintSetListener.printType(FilePrintPageType.TYPE_ALL);
        });
        bottomPopupDialog.setViewClickListener(R.id.layout_current, view -> {
            check_all.setChecked(false);
            check_current.setChecked(true);
            check_modify.setChecked(false);
            filePrintSetListener.printType(FilePrintPageType.TYPE_CURRENT);
        });
        bottomPopupDialog.setViewClickListener(R.id.layout_modify, view -> {
            check_all.setChecked(false);
            check_current.setChecked(false);
            check_modify.setChecked(true);
            filePrintSetListener.printType(FilePrintPageType.TYPE_MODIFY);
        });
        // 打印份数
        StepperView text_num = bottomPopupDialog.findViewById(R.id.text_num);
        text_num.setValue(printNum);
        begin = bottomPopupDialog.findViewById(R.id.spinner_begin);
        // Page numbers below 10 get a leading zero: 7 shows as "07" and 12 as "12".
        begin.setText(beginIndex < 10 ? "0" + beginIndex : String.valueOf(beginIndex));
        end = bottomPopupDialog.findViewById(R.id.spinner_end);
        end.setText(endIndex < 10 ? "0" + endIndex : String.valueOf(endIndex));
        begin.setOnClickListener(v -> {
            // The begin list always runs from page 1 to the total, with the current begin passed
            // as its current page.
            begin.setIndex(1, this.allPageSize, begin, beginIndex);
        });
        begin.setonSpinnerChangeListener(index -> {
            beginIndex = index;
            begin.setText(beginIndex < 10 ? "0" + beginIndex : String.valueOf(beginIndex));
            // Keeps begin no greater than end: picking begin 8 while end is 5 moves end to 8 as
            // well.
            if (beginIndex >= endIndex) {
                endIndex = beginIndex;
                end.setText(endIndex < 10 ? "0" + endIndex : String.valueOf(endIndex));
            }
        });
        end.setOnClickListener(v -> {
            // The end list starts at the current begin, so the end cannot be picked below it.
            end.setIndex(beginIndex, this.allPageSize, end, endIndex);
        });
        end.setonSpinnerChangeListener(index -> {
            endIndex = index;
            end.setText(endIndex < 10 ? "0" + endIndex : String.valueOf(endIndex));
        });
        TextSeekBar seekBar = bottomPopupDialog.findViewById(R.id.seek_change_char);
        seekBar.setPreFix("L-");
        // A range of 1 to 10 gives a max of 9, so progress 0 to 9 is drawn as "L-1" to "L-10".
        seekBar.setBeginAndEnd(1, 10);
        seekBar.setProgress(charSetProgress);
        seekBar.setProgressDrawable(context.getDrawable(R.drawable.shape_picture_progress));
        seekBar.setThumb(context.getDrawable(R.drawable.shape_picture_progress_seek));
        seekBar.setThumbOffset(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Drag changes are reported only on release, not at every progress step.
                filePrintSetListener.charSetProgress(seekBar.getProgress());
            }
        });
        bottomPopupDialog.setViewClickListener(R.id.image_left, view -> {
            int progress = seekBar.getProgress();
            // The step buttons clamp to the seek bar's 0 to 9 range and report at once; e.g. at 0
            // the left button leaves 0 and still reports it.
            if (progress == 0) {
                progress = 0;
            } else {
                progress--;
            }
            seekBar.setProgress(progress);
            filePrintSetListener.charSetProgress(progress);
        });
        bottomPopupDialog.setViewClickListener(R.id.image_right, view -> {
            int progress = seekBar.getProgress();
            if (progress == 9) {
                progress = 9;
            } else {
                progress++;
            }
            seekBar.setProgress(progress);
            filePrintSetListener.charSetProgress(progress);
        });
        LinearLayout pageNum = bottomPopupDialog.findViewById(R.id.layout_print_set);
        // Both close and OK only dismiss, so either path reports copies and range here, but only
        // while the print panel is visible; on the character tab nothing is sent.
        bottomPopupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (pageNum.getVisibility() == View.VISIBLE) {
                    filePrintSetListener.printNum(text_num.getValue());
                    filePrintSetListener.printPage(beginIndex, endIndex);
                }
            }
        });
        // The initial check runs before the listener is attached, so it does not echo back to the
        // caller.
        RadioGroup rg_choose = bottomPopupDialog.findViewById(R.id.layout_choose);
        if (isText) {
            rg_choose.check(R.id.radio_text);
        } else {
            rg_choose.check(R.id.radio_image);
        }
        rg_choose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_image) {
                    filePrintSetListener.changPrintModel(false);
                }
                if (checkedId == R.id.radio_text) {
                    filePrintSetListener.changPrintModel(true);
                }
            }
        });
        LinearLayout layoutLine = bottomPopupDialog.findViewById(R.id.layout_line);
        CheckBox checkLine = bottomPopupDialog.findViewById(R.id.check_line);
        checkLine.setChecked(showDividerLine);
        // The whole row toggles the box and reports its new state.
        layoutLine.setOnClickListener(v -> {
            checkLine.setChecked(!checkLine.isChecked());
            filePrintSetListener.setDividerLine(checkLine.isChecked());
        });
        bottomPopupDialog.setViewClickListener(R.id.image_close, view -> {
            bottomPopupDialog.dismiss();
        });
        bottomPopupDialog.setViewClickListener(R.id.image_ok, view -> {
            bottomPopupDialog.dismiss();
        });
        bottomPopupDialog.show();
    }

    /**
     * Resets the range to 1 through the new page count, and does nothing unless the dialog is
     * showing. With the print panel visible it also reopens the end spinner's list; otherwise it
     * only stores the new range in that spinner.
     */
    public void setEndPage(int allPageSize) {
        if (bottomPopupDialog != null && bottomPopupDialog.isShowing()) {
            this.allPageSize = allPageSize;
            this.endIndex = allPageSize;
            beginIndex = 1;
            // Begin is always 1 here, so it is written as "01" directly.
            begin.setText("0" + beginIndex);
            end.setText(endIndex < 10 ? "0" + endIndex : String.valueOf(endIndex));
            if (bottomPopupDialog.isVisible(R.id.layout_print_set)) {
                end.setIndex(beginIndex, this.allPageSize, end, endIndex);
            } else {
                end.setIndex(beginIndex, this.allPageSize, endIndex);
            }
        }
    }

}
