/*
 * Border cell with layout type 2. It shows a text label only on the ID_FIRST_BORDER placeholder,
 * and changeChooseState swaps between a plain background drawable and an outlined one.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.house_print.R;

@Deprecated
public class BorderEditorChildItemModel extends BaseEditorChildItemModel {
    public ObservableField<Integer> background;
    public ObservableField<Boolean> showText = new ObservableField<>(false);

    public BorderEditorChildItemModel(@NonNull BaseEditorViewModel viewModel, BaseElementEntity baseEntity, int editorType, boolean isRepeat) {
        super(viewModel, baseEntity, editorType, isRepeat);
        background = new ObservableField<>(R.drawable.shape_r5_f5f6f8);
        // True only for the placeholder that BaseEditorItemModel puts first on border pages.
        showText.set(baseEntity.getId() == ABaseEditorViewModel.ID_FIRST_BORDER);
    }

    @Override
    public void changeChooseState(boolean isChecked) {
        if (isChecked) {
            background.set(R.drawable.shape_r5_f5f6f8_ff4f00_stoke);
        } else {
            background.set(R.drawable.shape_r5_f5f6f8);
        }
    }

    @Override
    public Object getItemType() {
        return 2;
    }
}
