package com.company.base_library.base.viewmodel;

import androidx.annotation.NonNull;

/**
 * Base of a list item's view model; it holds the view model of the list's screen.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
