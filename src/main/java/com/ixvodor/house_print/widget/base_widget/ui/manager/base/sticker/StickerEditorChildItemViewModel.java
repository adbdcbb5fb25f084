/*
 * Item model for one sticker entry in the sticker editor grid. The constructor builds a click
 * command that hands this item, its type entity and the current value of the inherited
 * observableField to the owning editor view model. It also derives the custom and add-entry flags
 * and a fixed margin from the element entity. changeChooseState swaps the background drawable so
 * the bound view shows whether the item is chosen.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;

public class StickerEditorChildItemViewModel extends ABaseEditorChildItemViewModel {

    /**
     * Built in the constructor; the lambda reads observableField.get() when the click fires, not
     * when the item is created.
     */
    public BindingCommand<Object> onItemClick;
    /**自定义贴纸标识*/
    public ObservableField<Boolean> isCustomSticker = new ObservableField<>(false);

    /**是否为添加单个贴纸入口标识*/
    public ObservableField<Boolean> isAddSinglePaster = new ObservableField<>();

    /**间距*/
    public ObservableField<Integer> marginAll = new ObservableField<>(0);

    public StickerEditorChildItemViewModel(@NonNull ABaseEditorViewModel baseEditorViewModel, BaseTypeEntity baseTypeEntity, BaseElementEntity baseElementEntity) {
        super(baseEditorViewModel ,baseTypeEntity,baseElementEntity);

        // Passing this item lets the editor view model know which child was clicked, for example
        // to clear its chosen state later.
        onItemClick = new BindingCommand<>(() -> viewModel.onClickItem(StickerEditorChildItemViewModel.this,
                typeEntity,observableField.get()));
        emptyBorder.set(R.drawable.anim_loading_view);

        // -1000：自定义贴纸分类；-999：添加单个贴纸入口
        isCustomSticker.set(baseElementEntity.getParentId() == -1000);
        isAddSinglePaster.set(baseElementEntity.getId() == -999);

        // The value from dip2px for 18 is truncated to an int by the cast before it is bound as
        // the item spacing.
        marginAll.set((int) DensityUtils.dip2px(BaseApplication.get(),18));
    }

    @Override
    public void changeChooseState(boolean isChoose) {
        // The base state is updated first; the background set below then only reflects the new
        // choice.
        super.changeChooseState(isChoose);
        if(isChoose){
            background.set(R.drawable.shape_r5_operation_item_select);
        }else{
            background.set(R.drawable.shape_r5_ffffff);
        }
    }
}
