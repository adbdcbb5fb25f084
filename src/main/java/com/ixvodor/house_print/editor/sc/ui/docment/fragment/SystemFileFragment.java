/*
 * File fragment for system files. isSystemFile keeps the base value, true.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.fragment;

public class SystemFileFragment extends BaseFilefragment {

    @Override
    public boolean isSystemFile() {
        return super.isSystemFile();
    }
}
