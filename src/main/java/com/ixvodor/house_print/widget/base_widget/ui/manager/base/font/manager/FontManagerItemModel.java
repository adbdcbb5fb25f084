/*
 * Builds one page of the font manager from the typefaces stored locally for the current device
 * theme, and tracks which child cells are selected for deletion. Child cells call
 * addOrRemoveChooseItem when tapped. The fragment, through the view model, calls showDelete,
 * chooseAllOrRemoveAll and deleteData. After each selection change the page posts hasDeleteData
 * and checkAll to the view model, so the bottom bar's delete button and select-all box follow.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.base_http.EmptyHttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteElementRequest;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialFontStateEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.utils_lib.FileUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class FontManagerItemModel extends ItemViewModel<FontManagerViewModel> {
    public ObservableList<FontManagerChildItemModel> observableList = new ObservableArrayList<>();
    /**
     * Each child cell is bound to its layout through the variable BR.temoChildModel.
     */
    public ItemBinding<FontManagerChildItemModel> itemBinding = ItemBinding.of(BR.temoChildModel, R.layout.layout_manager_font_child_item);
    public ObservableList<FontManagerChildItemModel> deleteList = new ObservableArrayList<>();
    public ObservableField<Integer> verticalSpace = new ObservableField<>(15);
    public ObservableField<Boolean> noDataShow = new ObservableField<>(true);

    public FontManagerItemModel(@NonNull FontManagerViewModel viewModel) {
        super(viewModel);
        // Typefaces are queried once, at construction, so a refresh needs a new instance, which is
        // what FontManagerViewModel.loadData creates.
        List<TypefaceEntity> materialEntities = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        for (TypefaceEntity entity : materialEntities) {
            FontManagerChildItemModel fontManagerChildItemModel = new FontManagerChildItemModel(viewModel, this, entity);
            observableList.add(fontManagerChildItemModel);
        }
        noDataShow.set(observableList.isEmpty());
    }

    public void addOrRemoveChooseItem(FontManagerChildItemModel fontManagerChildItemModel) {
        // A second tap on the same cell removes it again. Example with 3 fonts: selecting the
        // third after the other two gives size 3 == 3, so checkAll becomes true; tapping one off
        // gives 2 != 3, so it turns false.
        if (deleteList.contains(fontManagerChildItemModel)) {
            deleteList.remove(fontManagerChildItemModel);
            fontManagerChildItemModel.isCheck.set(false);
        } else {
            deleteList.add(fontManagerChildItemModel);
            fontManagerChildItemModel.isCheck.set(true);
        }

        viewModel.hasDeleteData.setValue(deleteList != null && !deleteList.isEmpty());
        viewModel.checkAll.setValue(deleteList.size() == observableList.size());
    }


    public void chooseAllOrRemoveAll(boolean checkAll) {
        // An empty page has nothing to select, so neither flag is posted and the bottom bar keeps
        // its state.
        if (observableList == null || observableList.isEmpty()) {
            return;
        }

        if (checkAll) {
            for (FontManagerChildItemModel fontManagerChildItemModel : observableList) {
                fontManagerChildItemModel.isCheck.set(true);
            }

            // Avoid duplicates of items that were already selected
            deleteList.clear();
            deleteList.addAll(observableList);
        } else {
            // Unchecks only the cells in deleteList, which are the ones currently checked.
            for (FontManagerChildItemModel fontManagerChildItemModel : deleteList) {
                fontManagerChildItemModel.isCheck.set(false);
            }

            deleteList.clear();
        }

        viewModel.hasDeleteData.setValue(deleteList != null && !deleteList.isEmpty());
        // After select-all both sizes are equal, so checkAll is true. After a clear it is false,
        // because the list is non-empty at this point.
        viewModel.checkAll.setValue(deleteList.size() == observableList.size());
    }

    public void deleteData() {
        // With an empty selection there is no request and no deleteSuccess, so the fragment stays
        // in manage mode.
        if (deleteList == null || deleteList.isEmpty()) {
            return;
        }

        List<Long> paramIds = new ArrayList<>();
        for (FontManagerChildItemModel fontManagerChildItemModel : deleteList) {
            // Each entity's id is converted to Long for the request body.
            paramIds.add(Long.valueOf(fontManagerChildItemModel.observableField.get().getId()));
        }
        DeleteElementRequest request = new DeleteElementRequest(paramIds);
        // The device theme decides which repository call receives the delete request.
        boolean twoInch = DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH;
        // The server request goes out with an empty callback, and the local deletion below runs at
        // once without waiting for its result.
        HttpCallRequest.getInstance().callRequest(twoInch ? viewModel.model.deleteLoadTypeface(request)
                : viewModel.model.deleteMarkLoadTypeface(request), new EmptyHttpCallBack<>(), viewModel);
        for (FontManagerChildItemModel fontManagerChildItemModel : deleteList) {
            int fontID = fontManagerChildItemModel.observableField.get().getId();
            // For each selected font this removes its typeface row and recent-use row for this
            // theme, the type-params row keyed by its parent id, and its cell.
            LocalDB.instance().getTypefaceEntityDao().deleteTypefaceById(fontManagerChildItemModel.observableField.get().getId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            LocalDB.instance().getTypefaceRecentEntityDao().deleteTypefaceById(fontManagerChildItemModel.observableField.get().getId(), DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            LocalDB.instance().getTypefaceTypeParamsDao().deleteTypefaceType(fontManagerChildItemModel.observableField.get().getParentId());
            observableList.remove(fontManagerChildItemModel);
            String localPath = fontManagerChildItemModel.observableField.get().getLocalPath();
            // The file is removed and the three events are posted only for fonts with a local
            // path. Fonts without one are removed from the database and the list only.
            if (!TextUtils.isEmpty(localPath)) {
                FileUtils.deleteFile(localPath);
                EventBus.getDefault().post(new MaterialFontStateEvent(fontID));
                EventBus.getDefault().post(new MaterialLoadEvent(fontID, 4));
                EventBus.getDefault().post(new DeleteFontEvent(fontManagerChildItemModel.observableField.get().getId()));
            }
        }
        // deleteList is not cleared here; the fragment's deleteSuccess observer clears it through
        // showDelete(false).
        viewModel.deleteSuccess.call();
        noDataShow.set(observableList.isEmpty());
    }

    public boolean hasData() {
        return observableList != null && !observableList.isEmpty();
    }

    public void showDelete(boolean show) {
        // Leaving manage mode clears the selection and resets both flags before the empty check,
        // so they are reset even on an empty page.
        if (!show) {
            deleteList.clear();
            viewModel.hasDeleteData.setValue(false);
            viewModel.checkAll.setValue(false);
        }
        if (observableList == null || observableList.isEmpty()) {
            return;
        }
        for (FontManagerChildItemModel fontManagerChildItemModel : observableList) {
            fontManagerChildItemModel.isShowChoose.set(show);
            if (!show) {
                // Entering manage mode only shows the check marks and leaves each cell's isCheck
                // as it was.
                fontManagerChildItemModel.isCheck.set(show);
            }
        }
    }
}
