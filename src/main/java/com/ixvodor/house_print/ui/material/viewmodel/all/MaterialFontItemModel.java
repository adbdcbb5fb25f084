/*
 * Presents one font in the all-materials list. It is built like the border row but checked against
 * the typeface table, and it carries extra layout state. isGird picks the image size, isTwoInch
 * records whether the device theme is two-inch, and a tap posts the entity on the parent's
 * fontCommand.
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
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;

public class MaterialFontItemModel extends ItemViewModel<MaterialAllViewModel> {
    public ObservableField<ElementReqEntity> field = new ObservableField<>();
    public ObservableField<Boolean> isGird = new ObservableField<>(false);
    public ObservableField<Integer> rect = new ObservableField<>(5);
    public ObservableField<Integer> imageSize = new ObservableField<>();
    public ObservableField<String> showAttrField = new ObservableField<>();
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));
    public ObservableField<Boolean> isTwoInch = new ObservableField<>(false);
    public ObservableField<Boolean> hasLoad = new ObservableField<>(false);
    public ObservableField<Boolean> hasNew = new ObservableField<>(false);

    public BindingCommand onFontCommand;

    public MaterialFontItemModel(@NonNull MaterialAllViewModel viewModel, ElementReqEntity reqEntity, boolean isGird) {
        super(viewModel);
        // Built in the constructor because the lambda captures the viewModel parameter.
        onFontCommand = new BindingCommand<>(() -> {
            viewModel.fontCommand.setValue(field.get());
        });
        // Converts the codes to labels in place on the passed entity; with no dictionary loaded,
        // the attribute becomes an empty string.
        reqEntity.setAttr(MaterialHelper.get().covertAttrToDesc(reqEntity.getAttr()));
        field.set(reqEntity);
        this.isGird.set(isGird);
        // Sizes are in dp, 106 in grid mode and 89 otherwise, converted by ViewUtils.dip2px; this
        // reads this.isGird, so the flag must be set first.
        imageSize.set(ViewUtils.dip2px(viewModel.getApplication(), this.isGird.get() ? 106 : 89));
        isTwoInch.set(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH);
        // Runs after field.set because it reads the entity id.
        updateLoadState();
        hasNew.set(reqEntity.getNewFlag() == 1);
    }

    public void updateLoadState() {
        int deviceTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // A stored typeface for this theme and id marks the font as installed.
        if (LocalDB.instance().getTypefaceEntityDao().queryEntity(deviceTheme, field.get().getId()) != null) {
            //已经下载
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            showAttrField.set(StringResLoad.load(R.string.material_installed));
            hasLoad.set(true);
        } else {
            //没有下载
            showAttrField.set(field.get().getAttr());
            hasLoad.set(false);
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
        }
    }
}
