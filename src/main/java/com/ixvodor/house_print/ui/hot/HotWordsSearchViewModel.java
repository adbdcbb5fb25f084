/*
 * View model for the hot-word search screen. The selection list and printEvent it exposes are
 * inherited, and the constructor only forwards its arguments.
 */
package com.ixvodor.house_print.ui.hot;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class HotWordsSearchViewModel extends HotWordsBaseViewModel {
    public HotWordsSearchViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }
}
