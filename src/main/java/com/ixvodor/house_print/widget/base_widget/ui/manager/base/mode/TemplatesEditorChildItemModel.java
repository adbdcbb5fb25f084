/*
 * Template cell with layout type 4. It sets a corner radius of 5 instead of the default 0. When
 * chosen, it uses the same plain-to-outlined background swap as border cells.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.house_print.R;

@Deprecated
public class TemplatesEditorChildItemModel extends BaseEditorChildItemModel {
    public ObservableField<Integer> background;

    public TemplatesEditorChildItemModel(@NonNull BaseEditorViewModel viewModel, BaseElementEntity baseEntity, int editorType, boolean isRepeat) {
        super(viewModel, baseEntity, editorType, isRepeat);
        background = new ObservableField<>(R.drawable.shape_r5_f5f6f8);
        corners.set(5);
    }

    @Override
    public void changeChooseState(boolean isChecked) {
        // A tap calls this with true. The outlined drawable then stays until something calls it
        // with false.
        if (isChecked) {
            background.set(R.drawable.shape_r5_f5f6f8_ff4f00_stoke);
        } else {
            background.set(R.drawable.shape_r5_f5f6f8);
        }
    }

    @Override
    public Object getItemType() {
        return 4;
    }

}
