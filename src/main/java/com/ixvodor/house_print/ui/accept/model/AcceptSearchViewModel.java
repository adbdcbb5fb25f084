/*
 * View model for the search screen that adds nothing beyond the base model with the shared
 * repository.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

public class AcceptSearchViewModel extends BaseViewModel<AppHttpRepository> {
    public AcceptSearchViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }
}
