/*
 * Callbacks through which an item view model forwards its text, delete, swipe, click, action,
 * print-date and state-refresh events, passing itself.
 */
package com.ixvodor.house_print.ui.key.common;

public interface OnKeySetBaseItemCallback<T extends KeySetBaseItemViewModel<?>> {

    void onTextChanged(T viewModel);

    void onDeleteCommand(T viewModel);

    void onSwipeCommand(T viewModel);

    void onClickCommand(T viewModel);

    void onActionCommand(T viewModel);

    void onPrintDataChanged(T viewModel);

    void onNotifyUpdateState(T viewModel);

}
