/*
 * Sticker cell with layout type 1. It uses a loading animation as the placeholder image and sets
 * an 18dp margin converted to pixels. It also carries flags for custom stickers and for the
 * add-sticker cell. It keeps the base class's empty changeChooseState.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.house_print.R;

@Deprecated
public class StickersEditorChildItemModel extends BaseEditorChildItemModel {
    public ObservableField<Boolean> isCustomSticker = new ObservableField<>(false);
    public ObservableField<Boolean> isAddSinglePaster = new ObservableField<>();
    // 距离父布局边距
    public ObservableField<Integer> marginAll = new ObservableField<>(0);

    public StickersEditorChildItemModel(@NonNull BaseEditorViewModel viewModel, BaseElementEntity baseEntity, int editorType, boolean isRepeat) {
        super(viewModel, baseEntity, editorType, isRepeat);
        // 占位图
        emptyBorder.set(R.drawable.anim_loading_view);
        // Custom stickers are elements whose parent category is ID_STICKER_TYPE_EMPTY. The add
        // cell is the one whose tap opens the login prompt or custom sticker creation.
        isCustomSticker.set(baseEntity.getParentId() == ABaseEditorViewModel.ID_STICKER_TYPE_EMPTY);
        isAddSinglePaster.set(baseEntity.getId() == ABaseEditorViewModel.ID_STICKER_EMPTY);
        marginAll.set((int) DensityUtils.dip2px(BaseApplication.get(), 18));
    }


    @Override
    public Object getItemType() {
        return 1;
    }
}
