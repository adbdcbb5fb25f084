/*
 * Presents one border in the all-materials list. The constructor converts the entity's attribute
 * codes to labels through MaterialHelper, stores the entity and sets the download state from the
 * local database for the current device theme. A tap posts the entity on the parent's
 * borderCommand, and updateLoadState can be called again to refresh the row.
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
import com.ixvodor.house_print.ui.material.viewmodel.MaterialHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;

public class MaterialBorderItemModel extends ItemViewModel<MaterialAllViewModel> {
    public ObservableField<ElementReqEntity> field = new ObservableField<>();
    public ObservableField<String> showAttrField = new ObservableField<>();
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));
    public ObservableField<Boolean> hasLoad = new ObservableField<>(false);
    public ObservableField<Boolean> hasNew = new ObservableField<>(false);
    public BindingCommand onBorderCommand = new BindingCommand<>(() -> {
        viewModel.borderCommand.setValue(field.get());
    });

    public MaterialBorderItemModel(@NonNull MaterialAllViewModel viewModel, ElementReqEntity reqEntity) {
        super(viewModel);
        // Converted in place, so afterwards the passed entity holds the labels instead of the
        // codes.
        reqEntity.setAttr(MaterialHelper.get().covertAttrToDesc(reqEntity.getAttr()));
        field.set(reqEntity);
        // Must follow field.set, because updateLoadState reads the id from field.
        updateLoadState();
        hasNew.set(reqEntity.getNewFlag() == 1);
    }

    public void updateLoadState() {
        int deviceTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // A stored border for this theme and id means downloaded and gives the accent color and
        // installed text; otherwise the row shows the attribute labels in grey.
        if (LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(deviceTheme, field.get().getId()) != null) {
            //已经下载
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            showAttrField.set(StringResLoad.load(R.string.material_installed));
            hasLoad.set(true);
        } else {
            //没有下载
            showAttrField.set(field.get().getAttr());
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
            hasLoad.set(false);
        }
    }
}
