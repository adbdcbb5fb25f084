/*
 * Owns the list of sticker category pages for the sticker editor and handles taps on single
 * stickers. Categories come from the local database or from the server, and loadNetworkData turns
 * server entries into StickerTypeEntity. handleData puts two built-in entries, with ids -997 and
 * -1000, ahead of them, and createViewPagerItem turns each entry into a
 * StickerEditorItemViewModel, keeping the -1000 page so refreshCustomizeData can reload it. A tap
 * either opens the custom sticker screen or selects the sticker, records it in the recent table
 * and publishes it for insertion into the editor.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StickerEditorViewModel extends ABaseEditorViewModel {

    /**
     * Passed to each new page; it must be set before createViewPagerItem because pages read it in
     * their constructor.
     */
    private int editorType;
    public StickerEditorViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
    }

    /**
     * 初始化顶部Tab
     */
    @Override
    public void createViewPagerItem(List<? extends BaseTypeEntity> localData) {
        // Null or empty input keeps the existing pages and sends no refresh event.
        if (null != localData && !localData.isEmpty()) {
            observableList.clear();
            for (BaseTypeEntity bean : localData) {
                StickerEditorItemViewModel itemViewModel = new StickerEditorItemViewModel(this, editorType,(StickerTypeEntity) bean);
                // Remembers the -1000 page so refreshCustomizeData can reload it.
                if(bean.getId() == -1000){
                    setCustomizeItemViewModel(itemViewModel);
                }
                observableList.add(itemViewModel);
            }
            downCompleteAndRefreshTab.call();
        }
    }

    /**
     * 处理数据
     */
    @Override
    public List<? extends BaseTypeEntity> handleData(List<? extends BaseTypeEntity> typeEntities, int device) {
        // The order is fixed: the -997 entry first, then -1000, then the given categories in their
        // order. The names are read from the current activity's resources, so a current activity
        // must exist.
        List<BaseTypeEntity> afterData = new ArrayList<>();
        StickerTypeEntity customData = new StickerTypeEntity();
        StickerTypeEntity recentData = new StickerTypeEntity();
        recentData.setDevice(device);
        recentData.setUserId(UserManager.instance().getUserId());
        recentData.setName(BaseApplication.getCurrentActivity().getString(R.string.history_q1_modify));
        recentData.setId(-1000);

        customData.setDevice(device);
        customData.setUserId(UserManager.instance().getUserId());
        customData.setName(BaseApplication.getCurrentActivity().getString(R.string.custom_recent_use));
        customData.setId(-997);
        afterData.add(customData);
        afterData.add(recentData);
        if(null != typeEntities){
            afterData.addAll(typeEntities);
        }
        return afterData;
    }

    @Override
    public void loadImageFromNet(BaseElementEntity elementEntity, ABaseEditorChildItemViewModel itemChildViewModel) {

    }

    /**
     * 加载本地
     */
    @Override
    public List<? extends BaseTypeEntity> loadLocalData(int device) {
        return LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeList(device);
    }

    /**
     * 加载网络
     *
     * @param isOnRefresh
     * @param onNetworkDataCallback
     */
    @Override
    public void loadNetworkData(boolean isOnRefresh, OnNetworkDataCallback onNetworkDataCallback) {
        int appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        Observable<BaseResponse<List<ElementReqTypeEntity>>> observable;
        // DEVICE_THEME_YUANQI uses the mark-sticker type endpoint without a version; other devices
        // send version 2 on refresh and 1 otherwise.
        if (appEditorDevice == DeviceUtils.DEVICE_THEME_YUANQI) {
            observable = ((HttpRepository) model).queryMarkStickerType();
        } else {
            int version = isOnRefresh ? 2 : 1;
            observable = ((HttpRepository) model).queryStickerType(version);
        }
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
            @Override
            public void onError() {
                // Error, failure and an empty result all report null to the caller; null server
                // entries are skipped.
                onNetworkDataCallback.onData(null);
            }

            @Override
            public void onFailed() {
                onNetworkDataCallback.onData(null);
            }

            @Override
            public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> result) {
                if (result.getResult() != null && !result.getResult().isEmpty()) {
                    List<StickerTypeEntity> typeEntities =new ArrayList<>();
                    for (ElementReqTypeEntity data : result.getResult()) {
                        if(null == data){
                            continue;
                        }
                        StickerTypeEntity typeEntity = new StickerTypeEntity();
                        typeEntity.setIcon(data.getIcon());
                        typeEntity.setDevice(appEditorDevice);
                        typeEntity.setName(data.getName());
                        typeEntity.setUserId(UserManager.instance().getUserId());
                        typeEntity.setVersion(data.getVersion());
                        typeEntity.setId(data.getId());
                        typeEntity.setCoverUrl(data.getCoverUrl());
                        typeEntity.setBeanName(data.getTypeName());
                        typeEntity.setOrderNo(data.getOrderNo());
                        typeEntity.setElementTags(data.getAttr());
                        typeEntities.add(typeEntity);
                    }
                    onNetworkDataCallback.onData(typeEntities);
                } else {
                    onNetworkDataCallback.onData(null);
                }
            }
        }, StickerEditorViewModel.this, false);
    }

    @Override
    public void onClickItem(ABaseEditorChildItemViewModel itemViewModel, BaseTypeEntity typeEntity, BaseElementEntity detailBean) {
        int appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // -999 marks the custom placeholder: a logged-in user gets the custom sticker screen with
        // request code 1425, and any other user gets the login dialog.
        if (detailBean!=null && detailBean.getId()==-999){
           //自定义
            if (!UserManager.instance().needLogin()){
                startActivityForResult(PasterCustomActivity.class,1425);
            } else {
                callLoginDialog.call();
            }
        } else {
            // Deselects the previous child before selecting this one, so only one sticker is
            // chosen at a time.
            if (getLastChildItemViewModel() != null) {
                getLastChildItemViewModel().changeChooseState(false);
            }
            itemViewModel.changeChooseState(true);
            setLastChildItemViewModel(itemViewModel);

            // When no recent row exists for this device and path, fields are copied by serializing
            // the sticker and parsing it as StickerRecentEntity; local id 0 lets the insert create
            // a new row.
            String jsonString = JSON.toJSONString(detailBean);

            if (detailBean instanceof StickerEntity) {
                StickerRecentEntity recentStickerEntity = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByPath(appEditorDevice, detailBean.getPath());
                if (null == recentStickerEntity) {
                    recentStickerEntity = JSON.parseObject(jsonString, StickerRecentEntity.class);
                    recentStickerEntity.setLocalId(0);
                    recentStickerEntity.setUserId(UserManager.instance().getUserId());
                }
                recentStickerEntity.setLocalPath(detailBean.getLocalPath());
                // The insert time is set to now on every tap, including taps on stickers already
                // in the recent table.
                recentStickerEntity.setInsertTime(System.currentTimeMillis());
                LocalDB.instance().getStickerRecentEntityDao().insertSticker(recentStickerEntity);
                //立即插入
                insertDataToEditor.setValue(detailBean);
                insertStickerBag.setValue(itemViewModel);
            }
        }



    }

    private StickerEditorItemViewModel customizeItemViewModel;

    public StickerEditorItemViewModel getCustomizeItemViewModel() {
        return customizeItemViewModel;
    }

    public void setCustomizeItemViewModel(StickerEditorItemViewModel customizeItemViewModel) {
        this.customizeItemViewModel = customizeItemViewModel;
    }

    public void refreshCustomizeData(){
        // Reloads only the -1000 page, and does nothing if no such page was created.
        if(null!=getCustomizeItemViewModel()){
            getCustomizeItemViewModel().load();
        }
    }
    public void setEditorType(int editorType) {
        this.editorType = editorType;
    }

    public ObservableList<StickerEditorItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each page binds to the viewModel variable of the sticker pager item layout.
     */
    public ItemBinding<StickerEditorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_view_pager_sticker);

}
