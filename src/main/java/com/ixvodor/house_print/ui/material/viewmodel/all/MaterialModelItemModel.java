/*
 * Shows one regular template entry as a list cell. Its label, color and downloaded flag reflect
 * whether the template is stored locally. The constructor sets the entry and runs updateLoadState
 * against the local template table, and the parent section calls updateLoadState again to refresh.
 * Tapping the cell publishes the entry through the parent's modelCommand.
 */
package com.ixvodor.house_print.ui.material.viewmodel.all;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;

public class MaterialModelItemModel extends ItemViewModel<MaterialAllViewModel> {

    public ObservableField<ElementReqEntity> modelField = new ObservableField<>();
    public ObservableField<Integer> rect = new ObservableField<>(5);
    //普通标签状态 只显示标签尺寸/只显示缝隙尺寸/尺寸已安装
    public ObservableField<Integer> showAttrField = new ObservableField<>();
    /**
     * Holds a resolved color int, not a resource id: color_c1c6cc while not installed,
     * color_ff4f00 once installed.
     */
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));
    //是否已经下载 默认否
    public ObservableField<Boolean> hasLoad = new ObservableField<>(false);
    public ObservableField<Boolean> hasNew = new ObservableField<>(false);

    public BindingCommand onModelAllCommand = new BindingCommand(() -> {
        viewModel.modelCommand.setValue(modelField.get());
    });

    public MaterialModelItemModel(@NonNull MaterialAllViewModel viewModel, ElementReqEntity model) {
        super(viewModel);
        this.modelField.set(model);
        //标签属性
        this.showAttrField.set(model.getEditor() == 2 ? R.string.material_gap_only : R.string.material_labels_only);
        updateLoadState();
        // Only a newFlag of exactly 1 marks the entry as new.
        hasNew.set(model.getNewFlag() == 1);
    }

    public void updateLoadState() {
        //更新加载状态
        int deviceTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // A record for the current device theme, entry id and editor counts as installed; the same
        // id under another theme or editor does not. Both branches set the color, the label and
        // hasLoad, so repeated calls always reflect the latest table state.
        if (LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(deviceTheme,  modelField.get().getId(), modelField.get().getEditor()) != null) {
            //已存在
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            showAttrField.set(R.string.material_installed);
            hasLoad.set(true);
        } else {
            hasLoad.set(false);
            //标签属性
            this.showAttrField.set(modelField.get().getEditor() == 2 ? R.string.material_gap_only : R.string.material_labels_only);
            //没安装
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
        }
    }
}
