/*
 * Wraps one sticker pack entity as a list row, holding its selection flags and the image URL to
 * show.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.StickerTypeEntity;

public class PasterPackageItemModel extends ItemViewModel<PasterPackageViewModel> {
    public ObservableField<Boolean> isShowChoose = new ObservableField<>();
    public ObservableField<Boolean> isCheck = new ObservableField<>();

    public ObservableField<StickerTypeEntity> observableField = new ObservableField<>();
    public ObservableField<String> images = new ObservableField<>("");

    public BindingCommand onItem;

    public PasterPackageItemModel(@NonNull PasterPackageViewModel viewModel, StickerTypeEntity stickerTypeEntity) {
        super(viewModel);
        onItem = new BindingCommand(() -> {
            // isShowChoose is initialised to false below, before any tap can arrive, so the
            // unboxing here starts from a value. In selection mode the view model toggles the row
            // and sets its isCheck.
            if (isShowChoose.get()) {
                viewModel.addOrRemoveChooseItem(this);
            }
        });
        isCheck.set(false);
        isShowChoose.set(false);
        observableField.set(stickerTypeEntity);
        // The cover URL is preferred; an empty or null cover falls back to the icon.
        if (TextUtils.isEmpty(stickerTypeEntity.getCoverUrl())) {
            images.set(stickerTypeEntity.getIcon());
        } else {
            images.set(stickerTypeEntity.getCoverUrl());
        }
    }
}
