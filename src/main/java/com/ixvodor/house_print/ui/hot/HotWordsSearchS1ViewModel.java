/*
 * View model for the S1 hot-word search screen. It adds no behaviour of its own and only forwards
 * the Application and HttpRepository to BaseViewModel.
 */
package com.ixvodor.house_print.ui.hot;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class HotWordsSearchS1ViewModel extends BaseViewModel<HttpRepository> {
    public HotWordsSearchS1ViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }
}
