/*
 * Item view model for one goods search result. It holds the GoodsInfo and reports a tap by posting
 * that GoodsInfo, not the item model, to the parent's onClick. It also resolves the item's colour
 * type to a value through ColorTypeUtils.
 */
package com.ixvodor.house_print.ui.accept.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.GoodsInfo;
import com.ixvodor.house_print.ui.accept.goods.ColorTypeUtils;

public class SearchGoodsModel extends ItemViewModel<AreaGoodsSearchViewModel> {


    public ObservableField<GoodsInfo> item = new ObservableField<>();

    public BindingCommand onItem = new BindingCommand<>(() -> {
        viewModel.onClick.setValue(item.get());
    });

    /**
     * item must be set first, so the one-argument constructor has to be followed by item.set
     * before binding calls this.
     */
    public int queryColorInt(){
        return ColorTypeUtils.getColorResId(viewModel.getApplication().getBaseContext(), item.get().getColorType());
    }

    public SearchGoodsModel(@NonNull AreaGoodsSearchViewModel viewModel) {
        super(viewModel);
    }

    public SearchGoodsModel(@NonNull AreaGoodsSearchViewModel viewModel, GoodsInfo item) {
        super(viewModel);
        this.item.set(item);
    }
}
