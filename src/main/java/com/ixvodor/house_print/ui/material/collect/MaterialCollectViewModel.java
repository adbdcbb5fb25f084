/*
 * Shares the collect screens' base view model over AppHttpRepository and adds no behavior; both
 * constructors only pass the application and optional repository up.
 */
package com.ixvodor.house_print.ui.material.collect;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

public class MaterialCollectViewModel extends BaseViewModel<AppHttpRepository> {

    public MaterialCollectViewModel(@NonNull Application application) {
        super(application);
    }

    public MaterialCollectViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

}
