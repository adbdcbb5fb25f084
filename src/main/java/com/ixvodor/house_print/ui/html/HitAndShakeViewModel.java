/*
 * ViewModel over AppHttpRepository that exposes one observable URL string for data binding; its
 * two constructors pass the application, and optionally the repository, to BaseViewModel.
 */
package com.ixvodor.house_print.ui.html;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

public class HitAndShakeViewModel extends BaseViewModel<AppHttpRepository> {
    public ObservableField<String> urlField = new ObservableField<>();
    public HitAndShakeViewModel(@NonNull Application application) {
        super(application);
    }

    public HitAndShakeViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }
}
