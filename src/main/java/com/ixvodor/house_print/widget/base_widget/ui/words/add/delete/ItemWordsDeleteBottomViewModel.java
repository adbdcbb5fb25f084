/*
 * Backs one entry of the delete list. It holds the bean and copies its choosePrintDate value into
 * an observable for binding.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add.delete;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddViewModel;

public class ItemWordsDeleteBottomViewModel extends ItemViewModel<WordsBatchAddViewModel> {
    public ObservableField<ItemWordsListSetBean> data = new ObservableField<>();
    /**
     * The icon and colour keep these defaults, because the constructor never updates them from the
     * bean.
     */
    public ObservableField<Integer> timeResField = new ObservableField<>(R.mipmap.hot_time_icon_n);
    public ObservableField<Integer> timeColorField = new ObservableField<>(R.color.color_a4a9b6);
    public ObservableField<Boolean> choosePrintDateFiled = new ObservableField<>();

    public ItemWordsDeleteBottomViewModel(@NonNull WordsBatchAddViewModel viewModel, ItemWordsListSetBean bean) {
        super(viewModel);
        data.set(bean);

        // A snapshot taken at construction: later changes to the bean are not reflected here.
        choosePrintDateFiled.set(bean.isChoosePrintDate());

    }
}
