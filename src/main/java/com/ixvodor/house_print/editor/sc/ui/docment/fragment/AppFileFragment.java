/*
 * File fragment for app files. It reports isSystemFile as false, exposes the base choose-mode
 * toggle, and tells an optional AppFileListener when the selected tab changes.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.fragment;

import com.ixvodor.house_print.editor.sc.ui.docment.listener.AppFileListener;

public class AppFileFragment extends BaseFilefragment {
    private AppFileListener appFileListener;

    @Override
    public boolean isSystemFile() {
        return false;
    }

    public void isShowChooseView(boolean isShow) {
        showChooseView(isShow);
    }

    public void setAppFileListener(AppFileListener appFileListener) {
        this.appFileListener = appFileListener;
    }

    @Override
    public void childViewPageChange() {
        super.childViewPageChange();
        if (appFileListener != null) {
            appFileListener.changeRightView();
        }
    }

    /**
     * Reloads immediately, without the 500 ms delay that loadList uses.
     */
    public void reLoadFileList() {
        viewModel.loadFileList(false, true);
    }

}
