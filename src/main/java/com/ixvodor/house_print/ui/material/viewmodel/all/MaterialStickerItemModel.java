/*
 * Shows one sticker entry as a list cell. Its image size, status text and color depend on the grid
 * flag from the parent section and on whether the sticker is stored locally. The constructor
 * converts the entry's attribute text, sizes the image, then runs updateLoadState, which the
 * parent also calls to refresh. Tapping the cell publishes the entry through the parent's
 * stickerCommand.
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

public class MaterialStickerItemModel extends ItemViewModel<MaterialAllViewModel> {
    public ObservableField<ElementReqEntity> stickerField = new ObservableField<>();
    //方形贴纸 默认为 否
    public ObservableField<Boolean> isGird = new ObservableField<>(false);
    /**
     * Starts at 89dp converted to pixels. The constructor then replaces it with 103dp for grid
     * cells or 89dp otherwise.
     */
    public ObservableField<Integer> imageSize = new ObservableField<>(ViewUtils.dip2px(BaseApplication.get(), 89f));

    //状态显示 已安装或者尺寸 默认展示尺寸
    public ObservableField<String> showAttrField = new ObservableField<>();
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));

    public ObservableField<Boolean> isTwoInch = new ObservableField<>(false);
    //是否已经下载 默认否
    public ObservableField<Boolean> hasLoad = new ObservableField<>(false);

    public ObservableField<Boolean> hasNew = new ObservableField<>(false);

    public BindingCommand onStickerCommand = new BindingCommand(() -> {
        viewModel.stickerCommand.setValue(stickerField.get());
    });

    public MaterialStickerItemModel(@NonNull MaterialAllViewModel viewModel, ElementReqEntity sticker, boolean isGird) {
        super(viewModel);
        // The attribute is converted and written into the entry before the entry is stored, so the
        // not-installed branch of updateLoadState shows the converted size text.
        sticker.setAttr(MaterialHelper.get().covertAttrToDesc(sticker.getAttr()));
        stickerField.set(sticker);
        this.isGird.set(isGird);
        imageSize.set(ViewUtils.dip2px(viewModel.getApplication(), this.isGird.get() ? 103f : 89f));
        // Read from the device theme here, separately from the isGird argument the parent passed.
        this.isTwoInch.set(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH);
        updateLoadState();
        hasNew.set(sticker.getNewFlag() == 1);
    }

    public void updateLoadState() {
        //更新加载状态
        int deviceTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // Sticker install state is looked up by theme and id only, with no editor. A match shows
        // installed text and sets hasLoad; otherwise the converted size text comes back.
        if (LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeByIdAndUser(deviceTheme,  stickerField.get().getId()) != null) {
            //已存在
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            showAttrField.set(StringResLoad.load(R.string.material_installed));
            hasLoad.set(true);
        } else {
            //默认显示尺寸
            this.showAttrField.set(stickerField.get().getAttr());
            //没安装
            hasLoad.set(false);
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
        }
    }
}
