package com.company.base_library.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

/**
 * The factory for view models built through their (Application) constructor: lifecycle's own
 * AndroidViewModelFactory, one per process.
 */
public final class ViewModelFactory {

    private ViewModelFactory() {
    }

    public static ViewModelProvider.Factory getInstance(@NonNull Application application) {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }
}
