/*
 * Wraps one stored typeface as a cell in the font manager list. It holds the entity, works out its
 * caption, and passes taps to the parent page's delete selection only while selection mode is on.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;

public class FontManagerChildItemModel extends ItemViewModel<FontManagerViewModel> {
    public ObservableField<Boolean> isShowChoose = new ObservableField<>(false);
    public ObservableField<Boolean> isCheck = new ObservableField<>();
    /**
     * Holds the TypefaceEntity passed in, typed as its base class. The parent page reads its id,
     * parent id and local path from here when deleting.
     */
    public ObservableField<BaseElementEntity> observableField = new ObservableField<>();
    public ObservableField<Integer> raidus = new ObservableField<>(6);
    public ObservableField<String> onDes = new ObservableField<>();
    public ObservableField<Boolean> showDes = new ObservableField<>();
    private FontManagerItemModel fontManagerItemModel;

    public FontManagerChildItemModel(@NonNull FontManagerViewModel viewModel, FontManagerItemModel fontManagerItemModel, TypefaceEntity typefaceEntity) {
        super(viewModel);
        this.fontManagerItemModel = fontManagerItemModel;
        this.observableField.set(typefaceEntity);
        // In temp-data mode the caption is blank, so showDes comes out false and the caption is
        // hidden. Otherwise the bean name is used.
        this.onDes.set(viewModel.isTempData() ? "" : typefaceEntity.getBeanName());
        this.showDes.set(!TextUtils.isEmpty(onDes.get()));
    }

    public BindingCommand onItem = new BindingCommand(() -> {
        // isShowChoose starts false and only the parent's showDelete switches it, so taps outside
        // manage mode do nothing.
        if (isShowChoose.get()) {
            fontManagerItemModel.addOrRemoveChooseItem(this);
        }
    });
}
