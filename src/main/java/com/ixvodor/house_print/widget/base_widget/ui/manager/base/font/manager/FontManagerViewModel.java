/*
 * Holds the pages of the font manager and routes the fragment's manage actions to the page at a
 * given index. loadData stores the two flags and replaces the list with one freshly built page.
 * Pages write checkAll and hasDeleteData back here and fire deleteSuccess, and the fragment
 * observes all three.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FontManagerViewModel extends BaseViewModel<HttpRepository> {
    public ObservableList<FontManagerItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<FontManagerItemModel> itemBinding = ItemBinding.of(BR.tempItemModel, R.layout.layout_manager_font_item);

    public SingleLiveEvent<Boolean> checkAll = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasDeleteData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<BaseTypeEntity>> tabList = new SingleLiveEvent<>();
    public SingleLiveEvent deleteSuccess = new SingleLiveEvent<>();
    private boolean gapLabel = false;
    /**
     * Child cells read this through isTempData while the page is built, so it has to be set before
     * the page is created, as loadData does.
     */
    private boolean tempData = false;


    public FontManagerViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    public boolean isTempData() {
        return tempData;
    }

    public void loadData(boolean newGapLabel, boolean newTempData) {
        gapLabel = newGapLabel;
        tempData = newTempData;
        // Clearing first leaves exactly one page in the list, so index 0 is the only valid index.
        observableList.clear();
        FontManagerItemModel fontManagerItemModel = new FontManagerItemModel(this);
        observableList.add(fontManagerItemModel);
    }

    public void showOrHideCheck(boolean isShowCheck, int currentIndex) {
        if (observableList.isEmpty()) {
            return;
        }
        observableList.get(currentIndex).showDelete(isShowCheck);
    }

    public void checkAllOrRemove(int currentIndex, boolean checkAll) {
        // Expects a page at currentIndex, as after loadData; unlike showOrHideCheck and
        // deleteData, it does not check for an empty list.
        FontManagerItemModel fontManagerItemModel = observableList.get(currentIndex);
        fontManagerItemModel.chooseAllOrRemoveAll(checkAll);
    }

    public void deleteData(int currentIndex) {
        if (observableList.isEmpty()) {
            return;
        }
        FontManagerItemModel fontManagerItemModel = observableList.get(currentIndex);
        fontManagerItemModel.deleteData();
    }

    public boolean hasData(int currentIndex) {
        FontManagerItemModel fontManagerItemModel = observableList.get(currentIndex);
        return fontManagerItemModel.hasData();
    }

}
