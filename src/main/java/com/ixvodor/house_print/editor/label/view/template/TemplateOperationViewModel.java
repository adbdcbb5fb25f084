/*
 * A view model with no state or behaviour of its own; it just passes the application to
 * BaseViewModel.
 */
package com.ixvodor.house_print.editor.label.view.template;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;

public class TemplateOperationViewModel extends BaseViewModel<BaseModel> {
    public TemplateOperationViewModel(@NonNull Application application) {
        super(application);
    }
}
