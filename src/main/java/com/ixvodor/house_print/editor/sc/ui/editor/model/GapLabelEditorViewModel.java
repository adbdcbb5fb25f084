package com.ixvodor.house_print.editor.sc.ui.editor.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

/**
 * View model of the 2-inch gap label editor (GapLabelActivity): saving drafts and print records
 * comes from BasePreviewViewModel.
 */
public class GapLabelEditorViewModel extends BasePreviewViewModel {

    public GapLabelEditorViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }
}
