/*
 * One bubble border in the manager page. Whether it is chosen is decided by the page's delete
 * list, which also sets isCheck; this item only forwards taps to the page while its check box is
 * shown.
 */
package com.ixvodor.house_print.editor.sc.ui.editor.model.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel;

/**
 * One bubble border in the manager; while the check boxes are shown a tap chooses it for
 * deletion.
 */
public class PopoManagerChildItemModel extends ItemViewModel<PopoManagerViewModel> {
    //是否显示是否选择
    public ObservableField<Boolean> isShowChoose = new ObservableField<>(false);
    //是否选中
    public ObservableField<Boolean> isCheck = new ObservableField<>(false);
    //携带的气泡边框
    public ObservableField<PopoBorderEntity> observableField = new ObservableField<>();

    /**
     * The page that owns this item; it holds the delete list this item is added to or removed
     * from.
     */
    private PopoManagerItemModel itemModel;

    public PopoManagerChildItemModel(@NonNull PopoManagerViewModel viewModel, PopoManagerItemModel itemModel, PopoBorderEntity entity) {
        super(viewModel);
        this.itemModel = itemModel;
        observableField.set(entity);
    }

    /**
     * 选中某个Item
     */
    public BindingCommand<Object> onItem = new BindingCommand<>(() -> {
        // Taps outside multi-select mode do nothing, and a null flag counts as not shown. The page
        // then flips isCheck, so the item never sets its own mark.
        if (Boolean.TRUE.equals(isShowChoose.get())) {
            itemModel.addOrRemoveChooseItem(PopoManagerChildItemModel.this);
        }
    });
}
