/*
 * Plain BaseViewModel with no state of its own, bound to the border panel layout for data binding.
 */
package com.ixvodor.house_print.editor.label.view.border;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;

public class BorderViewModel extends BaseViewModel<BaseModel> {
    public BorderViewModel(@NonNull Application application) {
        super(application);
    }
}
