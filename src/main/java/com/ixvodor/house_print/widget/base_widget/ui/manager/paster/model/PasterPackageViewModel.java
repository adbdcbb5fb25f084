/*
 * Holds the sticker pack list for the management screen and carries out selection and deletion.
 * Rows are loaded into observableList from the local database for the device theme. Selected rows
 * go into deleteList, and every change to it publishes hasDeleteData and checkAll for the
 * fragment. deleteData sends the selected ids to the server and removes the packs and their
 * stickers locally. It then fires deleteSuccess and posts a MaterialLoadEvent for each id.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseRefreshModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.base_http.EmptyHttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteElementRequest;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class PasterPackageViewModel extends BaseRefreshModel<HttpRepository> {

    public ObservableList<PasterPackageItemModel> observableList = new ObservableArrayList<>();
    public ObservableList<PasterPackageItemModel> deleteList = new ObservableArrayList<>();

    public ItemBinding<PasterPackageItemModel> itemBinding = ItemBinding.of(BR.itemModel, R.layout.item_paster_layout);

    public SingleLiveEvent<Boolean> checkAll = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasDeleteData = new SingleLiveEvent<>();
    public ObservableField<Boolean> isShowBar = new ObservableField<>(false);
    public SingleLiveEvent deleteSuccess = new SingleLiveEvent();

    public ObservableField<Boolean> noDataShow = new ObservableField<>(true);
    /**
     * Page counter kept by loadDada: it becomes 1 on a refresh and grows by one on each load-more.
     */
    private int index = 1;

    /**
     * Read once at construction for the local query; deleteData rereads the theme itself to choose
     * the endpoint.
     */
    private int deviceType = DeviceUtils.getDeviceForTheme(BaseApplication.get());

    public PasterPackageViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    private void loadDada(boolean isMore) {
        if (isMore) {
            index++;
        } else {
            index = 1;
        }
        List<StickerTypeEntity> list = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeList(deviceType);
        // A null or empty result returns early. The current rows stay as they were, and so does
        // noDataShow, which starts as true.
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        // The list is rebuilt from scratch, so rows created earlier are replaced by new ones with
        // fresh selection flags.
        observableList.clear();
        for (StickerTypeEntity stickerTypeEntity : list) {
            observableList.add(new PasterPackageItemModel(this, stickerTypeEntity));
        }
        noDataShow.set(false);
    }

    /**
     * 添加或删除
     */
    public void addOrRemoveChooseItem(PasterPackageItemModel passerPackageItemModel) {
        if (deleteList.contains(passerPackageItemModel)) {
            deleteList.remove(passerPackageItemModel);
            passerPackageItemModel.isCheck.set(false);
        } else {
            deleteList.add(passerPackageItemModel);
            passerPackageItemModel.isCheck.set(true);
        }
        // checkAll is true when the two counts match, so it relies on deleteList holding only rows
        // from observableList. For example, with three rows, selecting the third turns it on and
        // deselecting any one turns it off.
        hasDeleteData.setValue(deleteList != null && !deleteList.isEmpty());
        checkAll.setValue(deleteList.size() == observableList.size());
    }

    public void chooseAllOrRemoveAll(boolean isAdd) {
        // On an empty list nothing changes and no events are sent.
        if (!(observableList == null || observableList.isEmpty())) {
            if (isAdd) {
                // Clearing first stops addAll from adding rows that were already selected a second
                // time.
                deleteList.clear();
                for (PasterPackageItemModel materialItemModel : observableList) {
                    materialItemModel.isCheck.set(true);
                }
                deleteList.addAll(observableList);
            } else {
                // Only the selected rows need their check flag reset.
                for (PasterPackageItemModel materialItemModel : deleteList) {
                    materialItemModel.isCheck.set(false);
                }
                deleteList.clear();
            }
            hasDeleteData.setValue(deleteList != null && !deleteList.isEmpty());
            checkAll.setValue(deleteList.size() == observableList.size());
        }
    }

    public void deleteData() {
        if (deleteList == null || deleteList.isEmpty()) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (PasterPackageItemModel passerPackageItemModel : deleteList) {
            // The entity id is widened to long for the request. notifyDelete later narrows it with
            // Math.toIntExact, which throws ArithmeticException for ids outside the int range.
            ids.add((long) passerPackageItemModel.observableField.get().getId());
        }
        DeleteElementRequest request = new DeleteElementRequest(ids);
        // Two-inch devices use deleteLoadSticker and any other theme uses deleteMarkLoadSticker.
        // The callback is an EmptyHttpCallBack, and nothing below depends on the request's result.
        boolean twoInch = DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH;
        HttpCallRequest.getInstance().callRequest(twoInch ? model.deleteLoadSticker(request)
                : model.deleteMarkLoadSticker(request), new EmptyHttpCallBack<>(), this);
        // For each selected pack, its type row is removed from the local database. Every sticker
        // whose parent id equals the pack's id is removed as well.
        for (PasterPackageItemModel passerPackageItemModel : deleteList) {
            LocalDB.instance().getStickerTypeParamsDao().deletePasterType(passerPackageItemModel.observableField.get());
            LocalDB.instance().getStickerEntityDao().deleteStickerByParentId(passerPackageItemModel.observableField.get().getId());
        }
        // Rows leave the visible list before deleteList is cleared, because this removal reads
        // deleteList.
        deleteList.forEach(passerPackageItemModel -> observableList.remove(passerPackageItemModel));
        deleteList.clear();
        // The fragment reacts by leaving selection mode and checking hasData, so observableList
        // must already be updated at this point.
        deleteSuccess.call();
        //发送文件加载状态
        notifyDelete(ids);
        noDataShow.set(observableList.isEmpty());

    }


    /**
     * The fragment uses this to decide whether the manage button stays visible after a deletion.
     */
    public boolean hasData() {
        return !(observableList == null || observableList.isEmpty());
    }

    /**
     * 同步修改状态
     */
    public void notifyDelete(List<Long> ids) {
        for (Long id : ids) {
            // Posts one event per deleted id, each with status 3.
            EventBus.getDefault().post(new MaterialLoadEvent(Math.toIntExact(id), 3));
        }
    }


    @Override
    public void onLoadMore() {
        loadDada(true);
    }

    @Override
    public void onRefresh() {
        loadDada(false);
    }

    public void showDelete(boolean b) {
        // Leaving selection mode drops the selection and resets the delete button and the
        // select-all checkbox, even when the list is empty.
        if (!b) {
            deleteList.clear();
            hasDeleteData.setValue(false);
            checkAll.setValue(false);
        }
        if (observableList == null || observableList.isEmpty()) {
            return;
        }
        // In both directions every row's check mark is cleared, and each row's selectable state
        // follows b.
        for (PasterPackageItemModel model : observableList) {
            model.isShowChoose.set(b);
            model.isCheck.set(false);
        }

    }

    /**
     * Loads the first page; the fragment calls this once from initData.
     */
    public void setDeviceType() {
        loadDada(false);

    }
}
