/*
 * Shows one two-inch template entry as a list cell. Once the template is in the local table, the
 * cell shows installed text and a highlight color; otherwise the text is empty. Unlike the regular
 * template cell, it keeps no downloaded flag and shows no size label. Tapping it publishes the
 * entry through the parent's modelCommand.
 */
package com.ixvodor.house_print.ui.material.viewmodel.all;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.utils.StringResLoad;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialTemplatesHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;

public class MaterialModelTwoInchItemModel extends ItemViewModel<MaterialAllViewModel> {

    public ObservableField<ElementReqEntity> modelField = new ObservableField<>();
    public ObservableField<Integer> rect = new ObservableField<>(5);
    //二寸标签状态 显示 已安装 为空
    public ObservableField<String> showAttrField = new ObservableField<>();
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));

    public ObservableField<Boolean> hasNew = new ObservableField<>(false);

    public BindingCommand onModelAllCommand = new BindingCommand(() -> {
        viewModel.modelCommand.setValue(modelField.get());
    });

    public MaterialModelTwoInchItemModel(@NonNull MaterialAllViewModel viewModel, ElementReqEntity model) {
        super(viewModel);
        this.modelField.set(model);
        // The converted description is written back into the entry itself, so any later reader of
        // getAttr on this entity sees the converted text, not the server value.
        model.setAttr(MaterialTemplatesHelper.get().covertAttrToDesc(model.getAttr()));
        this.showAttrField.set("");
        updateLoadState();
        hasNew.set(model.getNewFlag() == 1);
    }

    public void updateLoadState() {
        //更新加载状态
        int deviceTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // The lookup uses theme, id and editor, as the regular template cell does. The installed
        // text is loaded as a string here because showAttrField holds text, not a resource id.
        if (LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(deviceTheme,  modelField.get().getId(), modelField.get().getEditor()) != null) {
            //已存在
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            showAttrField.set(StringResLoad.load(R.string.material_installed));
        } else {
            //二寸标签属性
            this.showAttrField.set("");
            //没安装
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
        }
    }
}
