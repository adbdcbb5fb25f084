/*
 * Minimal view model for the material screen, whose only action, onSearch, opens
 * MaterialSearchActivity through the base class's startActivity helper.
 */
package com.ixvodor.house_print.ui.material.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.ui.material.search.MaterialSearchActivity;

public class MaterialViewModel extends BaseViewModel<BaseModel> {
    public MaterialViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    public void onSearch() {
        startActivity(MaterialSearchActivity.class);
    }
}
