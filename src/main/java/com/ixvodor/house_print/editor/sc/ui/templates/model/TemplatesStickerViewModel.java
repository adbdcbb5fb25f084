/*
 * View model for the sticker template screen; it adds nothing to BasePreviewViewModel and only
 * passes the application and repository up to it.
 */
package com.ixvodor.house_print.editor.sc.ui.templates.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.BasePreviewViewModel;

public class TemplatesStickerViewModel extends BasePreviewViewModel {

    public TemplatesStickerViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);

    }

}
