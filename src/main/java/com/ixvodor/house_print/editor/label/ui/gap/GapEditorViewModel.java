/*
 * Holds the state and commands for the gap label editor screen on top of GapChooseViewModel. At
 * construction it reads GapTemplateCustomManager's template, add and edit states to decide which
 * label and add-template controls are visible. Button commands only fire SingleLiveEvents, so the
 * view does the actual work when it observes them. It also keeps a one-time tip flag in
 * SharedPreferences and passes template uploads to GapUploadUtils with the label size taken from
 * the template.
 */
package com.ixvodor.house_print.editor.label.ui.gap;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.house_print.editor.label.utils.GapUploadUtils;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewModel;

public class GapEditorViewModel extends GapChooseViewModel {


    public ObservableField<Boolean> isU1Theme;
    public ObservableField<Boolean> showLabelField;
    public ObservableField<Boolean> showMultiLabelField;
    public ObservableField<Boolean> showTemplateAddStateField;


    public SingleLiveEvent<Object> changeLabel = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> addTemplateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> saveTemplateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> updateTemplateEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> isShowSingleLabel = new ObservableField<>(false);
    public BindingCommand<Object> onTemplateSaveCommand = new BindingCommand<>(() -> {
        saveTemplateEvent.call();
    });
    public BindingCommand<Object> onTemplateUpdateCommand = new BindingCommand<>(() -> {
        updateTemplateEvent.call();
    });
    public BindingCommand<Object> onChangeLabel = new BindingCommand<>(() -> {
        changeLabel.call();
    });
    public BindingCommand<Object> onTemplateAddCommand = new BindingCommand<>(() -> {
        // The tip flag is cleared before the add event fires, so once the user adds a template,
        // isShowTipsNewTemplate returns false.
        saveShowTipsNewTemplate();
        addTemplateEvent.call();
    });

    public GapEditorViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);

        isU1Theme = new ObservableField<>(false);
        showLabelField = new ObservableField<>(true);
        showMultiLabelField = new ObservableField<>(true);
        showTemplateAddStateField = new ObservableField<>(false);
        // Both label controls are hidden while the manager is in template state and shown
        // otherwise.
        showLabelField.set(!GapTemplateCustomManager.get().isTemplateState());
        showMultiLabelField.set(!GapTemplateCustomManager.get().isTemplateState());
        boolean isAddState = GapTemplateCustomManager.get().isAddState();
        boolean isEdtState = GapTemplateCustomManager.get().isEditState();
        // The add-template state is shown only when adding and not editing at the same time.
        showTemplateAddStateField.set(isAddState && !isEdtState);
    }

    public boolean isShowTipsNewTemplate() {
        // Defaults to true until saveShowTipsNewTemplate has stored false under the "name" key.
        return getApplication().getSharedPreferences("show_tips_new_template", Context.MODE_PRIVATE).getBoolean("name", true);
    }

    public void saveShowTipsNewTemplate() {
        // apply() writes the change in the background; the in-memory preferences show false at
        // once.
        getApplication().getSharedPreferences("show_tips_new_template", Context.MODE_PRIVATE).edit().putBoolean("name", false).apply();
    }

    public void uploadGapJson(Dialog dialog, GapTemplateInfo gapTemplateInfo, Bitmap previewBitmap, GapUploadUtils.OnUploadCompleteCallBack onUploadCompleteCallBack) {
        String width = "";
        // Width and height stay empty strings when the template has no bean; otherwise they hold
        // its numeric size as text.
        String height = "";
        if (gapTemplateInfo.getBean() != null) {
            width = String.valueOf(gapTemplateInfo.getBean().getWidth());
            height = String.valueOf(gapTemplateInfo.getBean().getHeight());
        }
        GapUploadUtils.uploadPrintInfo(dialog, this, gapTemplateInfo, previewBitmap, true, width, height, onUploadCompleteCallBack);
    }

}
