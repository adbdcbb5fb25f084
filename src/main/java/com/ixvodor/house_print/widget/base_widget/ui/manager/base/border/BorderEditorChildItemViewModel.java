/*
 * Backs one tile in the border editor grid: it holds the border entity shown, whether a download
 * marker is visible, and which background marks selection. The constructor picks the marker state
 * from the element id, the type id and a local database lookup. A click hands the tile, its type
 * and its current border to the owning editor view model, and the selection code calls
 * changeChooseState to swap the background.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.border;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;

/**
 * 边框编辑区子条目
 */
public class BorderEditorChildItemViewModel extends ABaseEditorChildItemViewModel {
    public ObservableField<Integer> background = new ObservableField<>(R.drawable.shape_rd15_white_bg);
    public ObservableField<Boolean> showText = new ObservableField<>(false);
    /**
     * 条目点击
     */
    public BindingCommand<Object> onItemClick = new BindingCommand<>(() -> {
        // Passes whatever the inherited field holds at click time; the constructor replaces it
        // only when a local border row is found.
        viewModel.onClickItem(this, typeEntity, observableField.get());
    });


    public BorderEditorChildItemViewModel(@NonNull ABaseEditorViewModel viewModel, BaseTypeEntity entity, BaseElementEntity elementEntity) {
        super(viewModel, entity, elementEntity);
        // -995 为显示文字的特殊条目
        if (elementEntity.getId() == -995) {
            // The text tile never shows the download marker, and no database lookup is made for
            // it.
            isShowDown.set(false);
            showText.set(true);
        } else if (entity.getId() != -997) {
            // The lookup is scoped to the current device theme, so a border stored only under
            // another device counts as not downloaded.
            int appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            BorderEntity queryEntity = LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(appEditorDevice, elementEntity.getId());
            if (queryEntity != null) {
                observableField.set(queryEntity);
            }
            // The marker shows exactly when no local row exists, so a tile found here is treated
            // as already available.
            isShowDown.set(queryEntity == null);
        }else {
            // Type id -997 skips the lookup entirely and always hides the marker.
            isShowDown.set(false);
        }
    }

    @Override
    public void changeChooseState(boolean isSelect) {
        // Callers pair a false call on the previous tile with a true call on the new one, so only
        // the background changes here.
        if (isSelect) {
            this.background.set(R.drawable.shape_r5_operation_item_select);
        } else {
            this.background.set(R.drawable.shape_rd15_white_bg);
        }
    }

}
