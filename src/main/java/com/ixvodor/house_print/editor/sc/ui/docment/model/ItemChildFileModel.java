/*
 * Row for one file, working in two modes. Outside choose mode a click opens the file in a viewer
 * chosen by its type; in choose mode a click toggles the row's tick and reports it to the parent
 * ItemFileModel. The parent switches modes through setIsShowChoose.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingAction;
import com.company.base_library.binding.command.BindingCommand;
import com.lib.readdoc.FileType;
import com.lib.readdoc.bean.FileBean;
import com.ixvodor.house_print.editor.sc.ui.docment.DocProfileActivity;
import com.ixvodor.house_print.editor.sc.ui.docment.PDFViewsActivity;

import timber.log.Timber;

public class ItemChildFileModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<FileBean> observableField = new ObservableField<>();
    public ObservableField<Boolean> isShowChoose = new ObservableField<>();
    /**
     * Parent tab that collects this row's selection; it is null when the row comes from
     * FileSearchModel.
     */
    private ItemFileModel itemFileModel;
    public ObservableField<Boolean> isCheck = new ObservableField<>();

    public ItemChildFileModel(@NonNull BaseViewModel viewModel, FileBean bean, ItemFileModel itemFileModel) {
        super(viewModel);
        isShowChoose.set(false);
        isCheck.set(false);
        observableField.set(bean);
        this.itemFileModel = itemFileModel;
    }

    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Timber.e("-----------ItemChildFileModel--------->");
            // The tick flips before the parent is told, so the parent sees the new state when it
            // counts selections.
            if (isShowChoose.get()) {
                isCheck.set(!isCheck.get());
                itemFileModel.addOrRemoveItem(ItemChildFileModel.this);
                return;
            }
            Bundle bundle = new Bundle();
            // The viewer receives the file's path under the "filePath" key.
            bundle.putString("filePath", observableField.get().getPath());
            FileType fileType = observableField.get().getFileType();
            // Text, untyped and Word files all open in DocProfileActivity; only PDF uses
            // PDFViewsActivity.
            switch (fileType) {
                case FILE_TXT:
                case FILE_NONE:
                case FILE_WORD:
                    viewModel.startActivity(DocProfileActivity.class, bundle);
                    break;
                case FILE_PDF:
                    viewModel.startActivity(PDFViewsActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Switching mode in either direction always unticks the row.
     */
    public void setIsShowChoose(boolean isShow) {
        isShowChoose.set(isShow);
        isCheck.set(false);
    }


}
