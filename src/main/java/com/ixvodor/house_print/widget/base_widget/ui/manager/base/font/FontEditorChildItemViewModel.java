/*
 * Backs one font tile in the font editor grid. The constructor sets a loading border, a
 * placeholder image and a plain background. It then uses the element id and the local typeface
 * table for the current device theme to decide whether the tile shows the default marker or the
 * download marker. A tap is passed back to the owning editor view model as this item, its type and
 * its current element. Selection swaps the background between the plain shape and an outlined one.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;

public class FontEditorChildItemViewModel extends ABaseEditorChildItemViewModel {

    /**
     * Sentinel element id for the default (no font) tile, which shows the default marker and never
     * the download marker.
     */
    public static final int EMPTY_FONT_ID = -100;
    public ObservableField<Integer> localRes = new ObservableField<>();
    public ObservableField<Boolean> isShowDefault = new ObservableField<>(false);
    public ObservableField<String> imagePath = new ObservableField<>();
    /**
     * The element is read from observableField when the tap happens, so the element passed to
     * onClickItem is whatever the field holds at that moment, not at construction.
     */
    public BindingCommand<Object> onItemClick = new BindingCommand<>(() -> viewModel.onClickItem(this, typeEntity, observableField.get()));



    public FontEditorChildItemViewModel(@NonNull ABaseEditorViewModel viewModel, BaseTypeEntity typeEntity, BaseElementEntity elementEntity) {
        super(viewModel, typeEntity, elementEntity);
        emptyBorder.set(R.drawable.anim_loading_view);
        localRes.set(R.mipmap.ic_default_font_bg);
        background.set(R.drawable.shape_r5_f5f6f8);

        // The default tile gets no cover path, so it keeps the local placeholder set just above.
        if (elementEntity.getId() == EMPTY_FONT_ID) {
            isShowDown.set(false);
            isShowDefault.set(true);
        } else {
            imagePath.set(observableField.get().getCoverPath());
            //如果仅仅是云端的，才去请求下载的icon
            int curDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            // The lookup uses the device theme and the element id, so a font stored for a
            // different theme still counts as missing. A null result turns on the download marker.
            TypefaceEntity typefaceEntity =  LocalDB.instance().getTypefaceEntityDao().queryEntity(curDevice, elementEntity.getId());
            boolean isShowDown = typefaceEntity == null ;
            this.isShowDown.set(isShowDown);
        }


    }

    /**
     * Selecting switches to the outlined variant, and deselecting restores the same plain shape
     * the constructor set.
     */
    @Override
    public void changeChooseState(boolean isChoose) {
        if (isChoose) {
            background.set(R.drawable.shape_r5_f5f6f8_ff4f00_stoke);
        } else {
            background.set(R.drawable.shape_r5_f5f6f8);
        }
    }


}
