/*
 * View model behind the custom sticker grid. request rebuilds beanList from the server query for
 * the current device theme, always starting with a placeholder, and displayData turns each bean
 * into an item model wired to the stored listeners. Listeners must therefore be set before a load
 * to reach the items. The check, select-all and show-all helpers skip the add tile by testing for
 * type -1. delete removes checked items locally at once, asks the server to delete them by id, and
 * reloads from the server when that fails. The onDelete and afterRequest events tell the host
 * screen to refresh.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.PasterPlanUploadEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteElementRequest;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPasterCustomViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Scratch list refilled by each request before it is rendered.
     */
    private List<PasterCustomBean> beanList = new ArrayList<>();

    /**
     * Observable list the grid renders; changes to it update the view directly, so it is cleared
     * and refilled rather than replaced.
     */
    public ObservableList<FragmentPasterCustomItemModel> stickerList = new ObservableArrayList<>();
    // 48 is the generated BR id of the variable bound in item_paster_custom
    public final ItemBinding<FragmentPasterCustomItemModel> itemBinding = ItemBinding.of(BR.itemPasterCustom, R.layout.item_paster_custom);

    /**
     * 删除
     */
    public SingleLiveEvent onDelete = new SingleLiveEvent();

    /**
     * 网络请求后，子类重新界面刷新
     */
    public SingleLiveEvent afterRequest = new SingleLiveEvent();

    /**
     * 顶部进度条显示
     */
    private SingleLiveEvent<Boolean> showBarData;

    private FragmentPasterCustomItemModel.OnItemSelectListener listener;
    private FragmentPasterCustomItemModel.OnAddSelectListener onAddSelectListener;

    public FragmentPasterCustomViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * 刷新UI
     */
    private void displayData(@NonNull List<PasterCustomBean> beanList) {
        // Clearing first means a failed query still ends with just the placeholder, since request
        // seeds beanList before it calls out.
        stickerList.clear();
        for (PasterCustomBean bean : beanList) {
            FragmentPasterCustomItemModel itemViewModel = new FragmentPasterCustomItemModel(this, bean, bean.isShowState(), bean.isSelectState(), listener);
            itemViewModel.setOnAddSelectListener(onAddSelectListener);
            stickerList.add(itemViewModel);
        }
    }

    /**
     * 新增
     */
    public void addBean(PasterCustomBean bean, String localPath) {
        StickerEntity entity = new StickerEntity();
        // Appends the item without a server round trip and records localPath with the device theme
        // in the local upload table; the duplicate check in onActivityResult queries this table
        // with a picked path and the same theme.
        FragmentPasterCustomItemModel itemModel = new FragmentPasterCustomItemModel(this, bean, bean.isShowState(), bean.isSelectState(), listener);
        stickerList.add(itemModel);

        PasterPlanUploadEntity uploadEntity = new PasterPlanUploadEntity();
        uploadEntity.setLocalPath(localPath);
        int deviceForTheme = DeviceUtils.getDeviceForTheme(getApplication());
        uploadEntity.setDevice(deviceForTheme);
        LocalDB.instance().getPasterPlanUploadDao().insertPaster(uploadEntity);
    }

    public void delete() {
        List<Long> deleteIds = new ArrayList<>();
        // Iterates a copy because matching items are removed from stickerList inside the loop;
        // removing from the list being indexed would skip entries.
        List<FragmentPasterCustomItemModel> itemModels = new ArrayList<>(stickerList);
        for (int i = 0; i < itemModels.size(); i++) {
            FragmentPasterCustomItemModel itemModel = itemModels.get(i);
            if (itemModel.observableField.get() != null) {
                // The add tile is never deleted, even if its select flag were set.
                if (Objects.requireNonNull(itemModel.observableField.get()).getType() != -1) {
                    if (itemModel.selectField.get()) {
                        deleteIds.add(Long.valueOf(itemModel.observableField.get().getId()));
                        stickerList.remove(itemModel);
                    }
                }
            }
        }
        // There is no server call when nothing was checked. The items are already gone from the
        // grid, so any failure reloads from the server to restore what still exists.
        if (!deleteIds.isEmpty()) {
            DeleteElementRequest req = new DeleteElementRequest(deleteIds);
            HttpCallRequest.getInstance().callRequest(model.deleteCustomizeSticker(req), new HttpCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse bean) {
                    if (bean.isSuccess()) {
                        // The server confirmed the deletion; the host reacts to onDelete.
                        onDelete.call();
                    } else {
                        request();
                    }
                }

                @Override
                public void onError() {
                    request();
                }

                @Override
                public void onFailed() {
                    request();
                }
            }, this);
        }
    }

    public SingleLiveEvent<Boolean> getShowBarData() {
        // Created lazily with the value false, so observers attached before any load see the bar
        // hidden.
        if (showBarData == null) {
            showBarData = new SingleLiveEvent<>();
            showBarData.setValue(false);
        }
        return showBarData;
    }

    /**
     * True when at least one real sticker exists; the add tile alone counts as empty.
     */
    public boolean hasData() {
        for (FragmentPasterCustomItemModel itemModel : stickerList) {
            if (itemModel.observableField.get() != null) {
                if (Objects.requireNonNull(itemModel.observableField.get()).getType() != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasSelect() {
        for (FragmentPasterCustomItemModel itemModel : stickerList) {
            if (itemModel.observableField.get() != null) {
                if (Objects.requireNonNull(itemModel.observableField.get()).getType() != -1) {
                    if (itemModel.selectField.get()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when the grid holds only the add tile or nothing, since no unchecked sticker is found.
     * Example: three stickers with two checked returns false at the unchecked one.
     */
    public boolean isSelectAll() {
        for (FragmentPasterCustomItemModel itemModel : stickerList) {
            if (itemModel.observableField.get() != null) {
                if (Objects.requireNonNull(itemModel.observableField.get()).getType() != -1) {
                    if (!itemModel.selectField.get()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Turns the top bar on. request turns it off when the query completes.
     */
    public void loadData() {
        showBarData(true);
        request();
    }

    public void request() {
        // Clears and reseeds before the call, so every callback path renders at least the
        // placeholder; on error or failure that placeholder is the whole list.
        beanList.clear();
        beanList.add(new PasterCustomBean(-1, "", -1, false, false));
        int deviceForTheme = DeviceUtils.getDeviceForTheme(getApplication());
        HttpCallRequest.getInstance().callRequest(model.queryCustomizeSticker(deviceForTheme), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> bean) {
                showBarData(false);
                // Each returned element becomes an unselected bean that is not in delete mode; a
                // null or empty result leaves only the placeholder.
                if (bean != null && bean.getResult() != null && !bean.getResult().isEmpty()) {
                    for (ElementReqTypeEntity entity : bean.getResult()) {
                        beanList.add(new PasterCustomBean(1, entity.getDetailsUrl(), entity.getId(), false, false));
                    }
                }
                // afterRequest fires after the list is rebuilt on every outcome, so the host can
                // resync its toggles.
                displayData(beanList);
                afterRequest.call();
            }

            @Override
            public void onError() {
                showBarData(false);
                displayData(beanList);
                afterRequest.call();
            }

            @Override
            public void onFailed() {
                showBarData(false);
                displayData(beanList);
                afterRequest.call();
            }
        }, this);
    }

    /**
     * Sets the check flag on real stickers only; the item listeners are not notified.
     */
    public void selectAll(boolean isSelect) {
        for (FragmentPasterCustomItemModel itemModel : stickerList) {
            if (itemModel.observableField.get() != null) {
                if (Objects.requireNonNull(itemModel.observableField.get()).getType() != -1) {
                    itemModel.selectField.set(isSelect);
                }
            }
        }
    }

    public void setOnAddSelectListener(FragmentPasterCustomItemModel.OnAddSelectListener listener) {
        this.onAddSelectListener = listener;
    }

    public void setOnItemSelectListener(FragmentPasterCustomItemModel.OnItemSelectListener selectListener) {
        this.listener = selectListener;
    }

    /**
     * Switches delete mode on or off for every real sticker; the add tile keeps its own flag.
     */
    public void showAll(boolean isShow) {
        for (FragmentPasterCustomItemModel itemModel : stickerList) {
            if (itemModel.observableField.get() != null) {
                if (Objects.requireNonNull(itemModel.observableField.get()).getType() != -1) {
                    itemModel.showField.set(isShow);
                }
            }
        }
    }

    /**
     * postValue lets this be called from network callbacks off the main thread; the value is
     * delivered on the main thread.
     */
    public void showBarData(boolean isShow) {
        getShowBarData().postValue(isShow);
    }

}
