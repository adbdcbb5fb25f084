/*
 * Model for one editor page, tied to one category (bean) and an editor type from 1 to 4. The
 * constructor fixes the grid layout and the empty-state text for that type. loadItemData then
 * turns element entities into child cell models in observableList. The list view lays these out
 * through itemBinding, chosen by each cell's getItemType. The empty hint shows until data arrives.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BaseEditorItemModel extends ItemViewModel<BaseEditorViewModel> {

    // 1--贴纸 2--边框 3--泡泡 4--模板
    private int editorType = 1;

    /**
     * 贴纸空数据展示图
     */
    public ObservableField<Boolean> showTextNotify = new ObservableField<>();
    public ObservableField<Integer> textNotify = new ObservableField<>();
    public ObservableField<Boolean> showSticker = new ObservableField<>();
    /**
     * 数据源列表实体
     */
    public ObservableList<BaseEditorChildItemModel> observableList = new ObservableArrayList<>();
    /**
     * 按控件类型绑定布局
     */
    public ItemBinding<BaseEditorChildItemModel> itemBinding = ItemBinding.of(new OnItemBind<BaseEditorChildItemModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, BaseEditorChildItemModel item) {
            // getItemType must return an Integer for this cast. Types 1, 2 and 4 select the
            // sticker, border and template layouts and the binding variable each layout uses. A
            // cell of any other type gets no layout set here.
            int type = (Integer) item.getItemType();
            switch (type) {
                case 1:
                    itemBinding.set(BR.stickerModel, R.layout.item_child_sticker_layout);
                    break;
                case 2:
                    itemBinding.set(BR.borderModel, R.layout.item_child_border_layout);
                    break;
                case 4:
                    itemBinding.set(BR.tempModel, R.layout.item_child_templates_layout);
                    break;
            }
        }
    });
    /**
     * 一行的数据数量
     */
    public ObservableField<Integer> itemCount = new ObservableField<>();
    /**
     * Category of this page. Its id decides whether loadItemData adds a leading placeholder cell.
     */
    public ObservableField<BaseTypeEntity> bean = new ObservableField<>();
    /**
     * Cell spacing per type. Together with itemCount it fixes the grid: stickers show 4 per row
     * with spacing 9, and types 2 to 4 show 2 per row with spacing 13.
     */
    public ObservableField<Integer> space = new ObservableField<>();


    /**
     * ----------------------------------------Construction---------------------------
     */
    public BaseEditorItemModel(@NonNull BaseEditorViewModel viewModel, BaseTypeEntity bean, int editorType) {
        super(viewModel);
        this.bean.set(bean);
        this.editorType = editorType;
        // showSticker starts false and only type 1 turns it on. A type outside 1 to 4 leaves
        // itemCount, space and textNotify null.
        showSticker.set(false);
        switch (this.editorType) {
            case 1:
                itemCount.set(4);
                space.set(9);
                showSticker.set(true);
                break;
            case 2:
            case 3:
            case 4:
                itemCount.set(2);
                space.set(13);
                break;
        }
        switch (editorType) {
            case 1:
                textNotify.set(R.string.stickers_limit_des);
                break;
            case 2:
                textNotify.set(R.string.stickers_border_limit_des);
                break;
            case 3:
                textNotify.set(R.string.stickers_bubble_limit_des);
                break;
            case 4:
                textNotify.set(R.string.stickers_template_limit_des);
                break;
        }
        // The hint shows from the start, so a page with no data yet still explains itself.
        showTextNotify.set(true);
    }

    /**
     * ----------------------------------------Handle---------------------------
     */
    public void loadItemData(List<BaseElementEntity> beans, boolean repeat) {
        // Cleared first, so each call replaces the page's contents. A null or empty list ends with
        // the custom_no_data hint.
        observableList.clear();
        if (beans != null && !beans.isEmpty()) {
            showTextNotify.set(false);
            // Popo and border lists get a placeholder at index 0 unless this is the last-used tab.
            // The caller's list is changed in place, so passing the same list again adds another
            // placeholder.
            if (beans.get(0) instanceof PopoBorderEntity && bean.get().getId() != ABaseEditorViewModel.ID_LAST_USE) {
                // 非上次使用时 在首位插入空泡泡边框
                PopoBorderEntity popoBorderEntity = new PopoBorderEntity();
                // An empty path and a sentinel id mark the leading cell. Owner and device are
                // filled the same way as for real elements.
                popoBorderEntity.setPath("");
                popoBorderEntity.setId(ABaseEditorViewModel.ID_POPO_BORDER_EMPTY);
                popoBorderEntity.setEditorType(editorType);
                popoBorderEntity.setUserId(UserManager.instance().getUserId());
                popoBorderEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                beans.add(0, popoBorderEntity);
            }
            if (beans.get(0) instanceof BorderEntity && bean.get().getId() != ABaseEditorViewModel.ID_LAST_USE) {
                // 非上次使用时 在首位插入空边框
                BorderEntity borderEntity = new BorderEntity();
                borderEntity.setPath("");
                // BorderEditorChildItemModel shows its text label only for this id.
                borderEntity.setId(ABaseEditorViewModel.ID_FIRST_BORDER);
                borderEntity.setEditorType(editorType);
                borderEntity.setUserId(UserManager.instance().getUserId());
                borderEntity.setDevice(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
                beans.add(0, borderEntity);
            }
            for (BaseElementEntity baseElementEntity : beans) {
                BaseEditorChildItemModel itemModel = null;
                // The cell class follows the page's editorType, not the entity's class. A type
                // with no case leaves itemModel null, and the entity is skipped. The repeat flag
                // is passed to each cell and enables its download check.
                switch (editorType) {
                    case 1:
                        itemModel = new StickersEditorChildItemModel(viewModel, baseElementEntity, editorType, repeat);
                        break;
                    case 2:
                        itemModel = new BorderEditorChildItemModel(viewModel, baseElementEntity, editorType, repeat);
                        break;
                    case 4:
                        itemModel = new TemplatesEditorChildItemModel(viewModel, baseElementEntity, editorType, repeat);
                        break;
                }
                if (itemModel != null) {
                    observableList.add(itemModel);
                }
            }
        } else {
            showTextNotify.set(true);
            textNotify.set(R.string.custom_no_data);
        }
    }

}
