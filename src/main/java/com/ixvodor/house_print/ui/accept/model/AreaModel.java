/*
 * Item view model for one area row. It holds the area bean, sets isDemo for areas whose
 * defaultFlag is 1, carries the canDel flag set by AreaManageViewModel, and reports taps and
 * delete taps back to that parent's events.
 */
package com.ixvodor.house_print.ui.accept.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.AreaBean;

public class AreaModel extends ItemViewModel<AreaManageViewModel> {

    /**
     * 区域数据
     */
    public ObservableField<AreaBean> bean = new ObservableField<>();
    public ObservableField<Boolean> isDemo = new ObservableField<>(false);
    public ObservableField<Boolean> canDel = new ObservableField<>(false);

    public ObservableField<Integer> rect = new ObservableField<>(6);

    /**
     * 点击事件
     */
    public BindingCommand onItem = new BindingCommand<>(() -> {
        viewModel.onClick.setValue(this);
    });

    /**
     * 删除event
     */
    public BindingCommand onItemDelete = new BindingCommand<>(() -> {
        viewModel.onDelete.setValue(this);
    });

    /**
     * Caps the count at 99: 42 gives "42个物品", 150 gives "99+个物品", and a zero or negative total
     * gives "0个物品". A bean must be set before this is called.
     */
    public String getFormatNumStr(){
        if (bean.get().getItemTotal()>0) {
            if (bean.get().getItemTotal() > 99){
                return "99+" + "个物品";
            } else {
                return bean.get().getItemTotal() + "个物品";
            }
        }
        return "0个物品";
    }

    public AreaModel(@NonNull AreaManageViewModel viewModel) {
        super(viewModel);
    }

    public AreaModel(@NonNull AreaManageViewModel viewModel, AreaBean item) {
        super(viewModel);
        this.bean.set(item);
        // Only a defaultFlag of exactly 1 sets isDemo; any other value clears it.
        if (this.bean.get().getDefaultFlag() == 1) {
            isDemo.set(true);
        } else {
            isDemo.set(false);
        }
    }
}
