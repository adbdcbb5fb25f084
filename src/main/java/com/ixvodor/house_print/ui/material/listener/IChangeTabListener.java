/*
 * Callback that receives the index of a tab to switch to.
 */
package com.ixvodor.house_print.ui.material.listener;

/**
 * TAB切换监听
 */
public interface IChangeTabListener {
    void changeTab(int position);
}
