/*
 * Holds the bound state of one font tile and, when constructed, picks which state the tile shows
 * from the entity id. Id 0 shows the settings tile. EMPTY_FONT_ID shows the default tile. Any
 * other id shows the cover image, plus a download marker when the local database has no matching
 * typeface for the current device theme. If the parent's current selection has the same id, the
 * new tile takes over as the selection and gets the outlined background, so the selection survives
 * a rebuilt list. Clicks and long clicks are passed back to the parent view model with this tile.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.scFont;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;

import java.util.List;

public class FontSCEditorItemViewModel extends ItemViewModel<FontSCEditorViewModel> {
    /**
     * Marker id for the default-font tile, compared against the entity id in the constructor.
     */
    public static final int EMPTY_FONT_ID = -100;
    public ObservableField<Boolean> isShowDefault = new ObservableField<>(false);
    public ObservableField<Boolean> isShowDown = new ObservableField<>(false);
    public ObservableField<Boolean> isShowProgress = new ObservableField<>(false);
    public ObservableField<Boolean> isShowSetting = new ObservableField<>(false);
    public ObservableField<TypefaceEntity> observableField = new ObservableField<>();
    public ObservableField<String> imagePath = new ObservableField<>();
    /**
     * Starts as the plain background, and changeChooseState swaps it for the outlined one.
     */
    public ObservableField<Integer> background = new ObservableField<>(R.drawable.shape_r5_f5f6f8);


    /**
     * Passes this tile to the parent, so the parent knows which item was tapped.
     */
    public BindingCommand<Object> onItemClick = new BindingCommand<>(() -> viewModel.onClick(this));

    public BindingCommand<Object> onLongItemClick = new BindingCommand<>(() -> viewModel.onLongItemClick(this));

    public ObservableField<Integer> emptyBorder = new ObservableField<>();
    public ObservableField<Integer> localRes = new ObservableField<>();

    public FontSCEditorItemViewModel(@NonNull FontSCEditorViewModel viewModel, TypefaceEntity entity) {
        super(viewModel);
        emptyBorder.set(R.drawable.anim_loading_view);
        localRes.set(R.mipmap.ic_default_font_bg);
        observableField.set(entity);
        // Id 0 returns early, so the settings tile never checks or takes over the selection.
        if (entity.getId() == 0) {
            isShowSetting.set(true);
            return;
        } else if (entity.getId() == EMPTY_FONT_ID) {
            isShowDown.set(false);
            isShowDefault.set(true);
        } else {
            imagePath.set(observableField.get().getCoverPath());
            int flag = DeviceUtils.getDeviceForTheme(BaseApplication.get());
            // An empty result means there is no local copy for this theme, so the download marker
            // shows.
            List<TypefaceEntity> entities = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntity(flag, entity.getId());
            isShowDown.set(entities.isEmpty());
        }
        FontSCEditorItemViewModel itemViewModel = viewModel.selectItemViewModel;
        if (null != itemViewModel) {
            // Ids are compared rather than entity objects, so a tile rebuilt from freshly loaded
            // data still matches the earlier selection.
            if (itemViewModel.observableField.get().getId() == observableField.get().getId()) {
                changeChooseState(true);
                // Points the parent's selection at this new tile instead of the old one.
                viewModel.selectItemViewModel = this;
            }
        }
    }

    /**
     * Selection is shown only through the background drawable: outlined when selected, plain
     * otherwise.
     */
    public void changeChooseState(boolean select) {
        if (select) {
            background.set(R.drawable.shape_r5_f5f6f8_ff4f00_stoke);
        } else {
            background.set(R.drawable.shape_r5_f5f6f8);
        }
    }

}
