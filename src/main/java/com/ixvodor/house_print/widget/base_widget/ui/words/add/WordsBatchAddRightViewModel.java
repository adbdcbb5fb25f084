/*
 * Models one category page of the right-hand list. The constructor copies the given beans into
 * rightList and wraps each bean, in order, in a WordsBatchAddRightItemViewModel in observableList.
 * itemBinding picks a layout for every wrapper. The page also exposes 5 dp spacing in pixels, a
 * custom-category flag, and an empty-state flag.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.constants.Constant;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WordsBatchAddRightViewModel extends ItemViewModel<WordsBatchAddViewModel> {
    public ObservableList<ItemWordsListSetBean> rightList = new ObservableArrayList<>();
    public ObservableList<WordsBatchAddRightItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> wordsTypeName = new ObservableField<>();
    public ObservableField<Integer> horizontalSpace = new ObservableField<>();
    public ObservableField<Integer> verticalSpace = new ObservableField<>();
    public ObservableField<Boolean> showNoData = new ObservableField<>(false);
    public ObservableField<Boolean>isCustom = new ObservableField<>(false);
    // 83 is the generated data binding variable id for the item layouts
    public ItemBinding<WordsBatchAddRightItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (BTN_INDEX.DATE.getValue().equals(item.dataField.get().getButtonType())) {
            if (Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME.equals(wordsTypeName.get())){
                itemBinding.set(BR.model, R.layout.item_date_batch_add_right_custom_item);
            }else {
                itemBinding.set(BR.model, R.layout.item_date_batch_add_right_item);
            }
        } else {
            if(Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME.equals(wordsTypeName.get())) {
                itemBinding.set(BR.model, R.layout.item_words_batch_add_right_custom_item);
            }else {
                itemBinding.set(BR.model, R.layout.item_words_batch_add_right_item);
            }
        }
    });

    public WordsBatchAddRightViewModel(@NonNull WordsBatchAddViewModel viewModel, String wordsTypeName,List<ItemWordsListSetBean> list) {
        super(viewModel);
        this.wordsTypeName.set(wordsTypeName);
        // Computed once here, so a later change to wordsTypeName does not update it.
        isCustom.set(Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME.equals(this.wordsTypeName.get()));
        rightList.addAll(list);
        // dip2px turns 5 dp into pixels for the current density, and the int cast drops any
        // fraction.
        horizontalSpace.set((int)DensityUtils.dip2px(viewModel.getApplication(),5));
        verticalSpace.set((int)DensityUtils.dip2px(viewModel.getApplication(),5));
        for (ItemWordsListSetBean bean : list) {
            observableList.add(new WordsBatchAddRightItemViewModel(viewModel, wordsTypeName,bean));
        }
        // Only ever set to true, and only when the given list was empty.
        if (observableList.size() <= 0) {
            showNoData.set(true);
        }
    }
}
