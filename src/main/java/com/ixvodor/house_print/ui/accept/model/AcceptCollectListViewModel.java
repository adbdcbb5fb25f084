/*
 * Adds nothing to BaseViewModel: the constructor only forwards the Application and the
 * AppHttpRepository, so all behavior comes from the parent class.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

public class AcceptCollectListViewModel extends BaseViewModel<AppHttpRepository> {
    public AcceptCollectListViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }
}
