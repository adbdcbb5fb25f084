/*
 * Wraps one template or border entity as a selectable grid cell for data binding. The constructor
 * fills the display fields from the entity and from the parent view model's mode. A tap is passed
 * to the owning page model, which toggles the cell in its delete selection and sets the cell's
 * check state. Taps only count while choose mode is on.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BorderEntity;

//模板或者边框子item

public class TempAndBorderChildItemModel extends ItemViewModel<TempAndBorderViewModel> {
    //是否显示是否选择
    public ObservableField<Boolean> isShowChoose = new ObservableField<>(false);
    //是否选中
    public ObservableField<Boolean> isCheck = new ObservableField<>();
    //携带的数据实体类（模板或者边框数据）
    public ObservableField<BaseElementEntity> observableField = new ObservableField<>();
    //模板的圆角半径是6
    public ObservableField<Integer> raidus = new ObservableField<>(6);

    //显示的描述文字
    public ObservableField<String> onDes = new ObservableField<>();

    //是否显示描述文字
    public ObservableField<Boolean> showDes = new ObservableField<>();

    //是否是边框数据
    public ObservableField<Boolean> isBorder = new ObservableField<>(true);

    //上一层的model
    private TempAndBorderItemModel tempAndBorderItemModel;

    public TempAndBorderChildItemModel(@NonNull TempAndBorderViewModel viewModel,TempAndBorderItemModel tempAndBorderItemModel, BaseElementEntity entity) {
        super(viewModel);
        this.tempAndBorderItemModel = tempAndBorderItemModel;
        observableField.set(entity);
        //对于边框的描述文字
        onDes.set(viewModel.isTempData() ? "":entity.getBeanName());
        // The description is hidden when the text is null or empty, for example in every template
        // cell.
        showDes.set(!TextUtils.isEmpty(onDes.get()));
        isBorder.set(entity instanceof BorderEntity);
    }

    /**
     * 选中某个Item
     */
    public BindingCommand onItem = new BindingCommand(() -> {
        // Taps outside choose mode are ignored. isShowChoose starts false and is switched by the
        // page model's showDelete.
        if (isShowChoose.get()){
            tempAndBorderItemModel.addOrRemoveChooseItem(TempAndBorderChildItemModel.this);
        }
    });
}
