/*
 * Item view model for one hot-type entry in the home list, holding its bean and a network flag as
 * observable fields and reporting clicks and list size through the parent view model given to the
 * constructor.
 */
package com.ixvodor.house_print.ui.hot;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.ui.home.model.HomeMakeViewModel;

public class HomeHotItemViewModel extends ItemViewModel<HomeMakeViewModel> {
    public ObservableField<HotTypeBean> typeBean = new ObservableField<>();
    public ObservableField<Boolean> isNetworkField = new ObservableField<>();

    /**
     * 点击事件
     */
    public BindingCommand onItemClick = new BindingCommand(() -> {
        // Pushes the bean currently held, so the click is handled by whatever observes the
        // parent's onItemEvent.
        viewModel.onItemEvent.setValue(typeBean.get());
    });

    public HomeHotItemViewModel(@NonNull HomeMakeViewModel viewModel, HotTypeBean bean, boolean isNetwork) {
        super(viewModel);
        typeBean.set(bean);
        isNetworkField.set(isNetwork);
    }

    public int getListSize() {
        return viewModel.observableList.size();
    }
}
