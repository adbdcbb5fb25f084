/*
 * Builds one section of the all-materials list from server entries. The constructor wraps each
 * template, sticker, border and font entry in its own child item model and fills the observable
 * list that the matching item binding shows with its own layout. Grid mode and spacing depend on
 * the device theme, which is read once at construction. The parent view model can call updateState
 * with an element id and a category so that matching children refresh their install state. The
 * more and banner commands hand their work to the parent.
 */
package com.ixvodor.house_print.ui.material.viewmodel.all;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.MultiItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MaterialItemModel extends MultiItemViewModel<MaterialAllViewModel> {

    public ObservableField<ArrayList<MaterialItemBannerBean>> bannerField = new ObservableField<>();
    public ArrayList<MaterialModelItemModel> modelField = new ArrayList<>();
    public ArrayList<MaterialModelTwoInchItemModel> modelTwoInchField = new ArrayList<>();
    public ArrayList<MaterialStickerItemModel> stickerField = new ArrayList<>();
    /**
     * True only when the device theme is two-inch. It drives the sticker and font spacing and is
     * passed into each sticker and font child.
     */
    public ObservableField<Boolean> isGird = new ObservableField<>(false);
    public ArrayList<MaterialBorderItemModel> borderField = new ArrayList<>();
    public ArrayList<MaterialFontItemModel> fontField = new ArrayList<>();

    public ItemBinding<MaterialModelItemModel> modelItemBinding = ItemBinding.of(71, R.layout.item_material_all_child_model);
    public ObservableList<MaterialModelItemModel> modelItemModels = new ObservableArrayList<>();

    public ItemBinding<MaterialModelTwoInchItemModel> modelTwoInchItemBinding = ItemBinding.of(71, R.layout.item_material_all_child_two_inch_model);
    public ObservableList<MaterialModelTwoInchItemModel> modelTwoInchItemModels = new ObservableArrayList<>();

    public ItemBinding<MaterialStickerItemModel> stickerItemBinding = ItemBinding.of(111, R.layout.item_material_all_child_sticker);
    public ObservableList<MaterialStickerItemModel> stickerItemModels = new ObservableArrayList<>();

    public ItemBinding<MaterialBorderItemModel> borderItemBinding = ItemBinding.of(10, R.layout.item_material_all_child_border);
    public ObservableList<MaterialBorderItemModel> borderItemModels = new ObservableArrayList<>();

    public ItemBinding<MaterialFontItemModel> fontItemBinding = ItemBinding.of(27, R.layout.item_material_all_child_font);
    public ObservableList<MaterialFontItemModel> fontItemModels = new ObservableArrayList<>();


    /**
     * Spacing between child items starts at 10 horizontal and 0 vertical. When several lists are
     * supplied, the last override wins, so with stickers and fonts on a two-inch device vSpace
     * ends as 23, not 22.
     */
    public ObservableField<Integer> hSpace = new ObservableField<>(10);
    public ObservableField<Integer> vSpace = new ObservableField<>(0);

    /**
     * Each more command gives the parent a fixed tab index: 1 templates, 2 stickers, 3 borders, 4
     * fonts.
     */
    public BindingCommand onMoreModel = new BindingCommand(() -> {
        //首页标签更多显示跳到分类
        viewModel.changeTab(1);
    });
    public BindingCommand onMoreSticker = new BindingCommand(() -> {
        //首页标签更多显示跳到分类
        viewModel.changeTab(2);
    });
    public BindingCommand onMoreBorder = new BindingCommand(() -> {
        //首页标签更多显示跳到分类
        viewModel.changeTab(3);
    });
    public BindingCommand onMoreFont = new BindingCommand(() -> {
        //首页标签更多显示跳到分类
        viewModel.changeTab(4);
    });

    /**
     * Any entry list may be null, which leaves that child list empty. itemType is stored through
     * multiItemType, and a value of 5 routes templates to the two-inch list instead of the regular
     * one.
     */
    public MaterialItemModel(@NonNull MaterialAllViewModel viewModel,
                             int itemType, ArrayList<MaterialItemBannerBean> banner,
                             List<ElementReqEntity> model, List<ElementReqEntity> sticker,
                             List<ElementReqEntity> border, List<ElementReqEntity> font) {
        super(viewModel);
        multiItemType(itemType);
        // The theme is read only here, so a later theme change does not reach an item that was
        // already built.
        int deviceForTheme = DeviceUtils.getDeviceForTheme(viewModel.getApplication());

        isGird.set(deviceForTheme == DeviceUtils.DEVICE_THEME_TWO_INCH);

        if (banner != null) {
            this.bannerField.set(banner);
        }
        if (model != null) {
            // Item type 5 uses the two-inch template cells with 13 by 23 spacing. Any other type
            // keeps the default spacing and uses regular cells.
            if (itemType == 5) {
                //二寸小标签
                hSpace.set(13);
                vSpace.set(23);
                for (ElementReqEntity item : model) {
                    modelTwoInchItemModels.add(new MaterialModelTwoInchItemModel(viewModel, item));
                }
            } else {
                for (ElementReqEntity item : model) {
                    modelItemModels.add(new MaterialModelItemModel(viewModel, item));
                }
            }
        }
        if (sticker != null) {
            // Stickers change the spacing, to 13 by 22, only on the two-inch theme.
            if (isGird.get()) {
                hSpace.set(13);
                vSpace.set(22);
            }
            for (ElementReqEntity item : sticker) {
                stickerItemModels.add(new MaterialStickerItemModel(viewModel, item, isGird.get()));
            }
        }
        // Borders never change the spacing and get no grid flag.
        if (border != null) {
            for (ElementReqEntity item : border) {
                borderItemModels.add(new MaterialBorderItemModel(viewModel, item));
            }
        }
        if (font != null) {
            // Fonts on the two-inch theme set 13 by 23. Because this runs after the sticker step,
            // it replaces the sticker spacing.
            if (isGird.get()) {
                hSpace.set(13);
                vSpace.set(23);
            }
            for (ElementReqEntity item : font) {
                fontItemModels.add(new MaterialFontItemModel(viewModel, item, isGird.get()));
            }
        }
    }

    //banner 点击更新首页Banner 详情
    public void setOnBannerClick(MaterialItemBannerBean bean) {
        // The clicked banner is published through the parent's bannerCommand, and whoever observes
        // it reacts.
        viewModel.bannerCommand.setValue(bean);
    }

    /**
     * type picks the category: 1 templates, 2 borders, 3 stickers, 4 fonts. Any other value does
     * nothing. Every child whose entry id equals id is refreshed, not just the first, so duplicate
     * ids all update.
     */
    public void updateState(int id, int type) {
        //更新加载状态
        if (type == 1) {
            //模版
            if (((Integer) getItemType()) == 5) {
                // The same item type 5 test as in the constructor picks the list, so the search
                // runs over the list that was actually filled.
                for (MaterialModelTwoInchItemModel item : modelTwoInchItemModels) {
                    if (item.modelField.get().getId() == id) {
                        item.updateLoadState();
                    }
                }
            } else {
                for (MaterialModelItemModel item : this.modelItemModels) {
                    if (item.modelField.get().getId() == id) {
                        item.updateLoadState();
                    }
                }
            }
        }
        if (type == 3) {
            //贴纸
            for (MaterialStickerItemModel item : this.stickerItemModels) {
                if (item.stickerField.get().getId() == id) {
                    item.updateLoadState();
                }
            }
        }
        if (type == 4) {
            //字体
            for (MaterialFontItemModel item : this.fontItemModels) {
                if (item.field.get().getId() == id) {
                    item.updateLoadState();
                }
            }
        }
        if (type == 2) {
            //边框
            for (MaterialBorderItemModel item : this.borderItemModels) {
                if (item.field.get().getId() == id) {
                    item.updateLoadState();
                }
            }
        }
    }
}
