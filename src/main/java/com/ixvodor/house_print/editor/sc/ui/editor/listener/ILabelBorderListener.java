package com.ixvodor.house_print.editor.sc.ui.editor.listener;

import com.ixvodor.house_print.editor.sc.ui.editor.entity.LabelBorderBean;

/**
 * Border list: a border was chosen, and the list dialog should close.
 */
public interface ILabelBorderListener {
    void onItemChoose(LabelBorderBean bean, int position);

    void onDialogDisMiss();
}
