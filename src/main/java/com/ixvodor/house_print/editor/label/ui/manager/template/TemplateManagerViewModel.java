/*
 * Holds the activity-level state as SingleLiveEvent values observed by the activity: showAll is
 * the manage-mode flag and templateTypeList is the category list that drives the tabs.
 */
package com.ixvodor.house_print.editor.label.ui.manager.template;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.model.BaseModel;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBean;

import java.util.ArrayList;

public class TemplateManagerViewModel extends BaseViewModel<BaseModel> {
    public SingleLiveEvent<Boolean> showAll = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<TemplateBean>> templateTypeList = new SingleLiveEvent<>();
    public TemplateManagerViewModel(@NonNull Application application) {
        super(application);
        // Seeding false gives the title button a value to invert on its first click and makes the
        // screen start outside manage mode.
        showAll.setValue(false);
    }
}
