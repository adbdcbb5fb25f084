/*
 * Builds and maintains a tabbed catalogue of editor elements: stickers, borders, popo borders or
 * templates, selected by editorType 1 to 4. Category lists come from the Room cache through
 * LocalDB, and from server requests made through the HttpRepository model; server results replace
 * the cached rows. Each category becomes a BaseEditorItemModel in observableList and is filled
 * from one of four sources: the customize request, the recent-use table, the element cache, or a
 * fresh server download. Downloads go through elementDataList, which waits for every file before
 * writing a batch with insertElementData. The selection lives in onCLickItem, and
 * insertDataToEditor records each use in the recent tables. setGapLabel must come before
 * setEditorType, because template queries read gapLabel when they are built.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.DownLoadManager;
import com.company.base_library.http.download.ProgressCallBack;
import com.company.base_library.utils.StringResLoad;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderRecentEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.PopoBorderRecentEntity;
import com.ixvodor.base_room.entity.PopoBorderTypeEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerRecentEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.manager.entity.EditorElementBorder;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

/**
 * View model for the element picker. Several methods rely on the tab layout that loadTypeDataValue
 * builds: index 0 of observableList is always the recent-use category, and for stickers index 1 is
 * the customize category.
 */
@Deprecated
public class BaseEditorViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Negative ids mark local pseudo entries rather than server records. updateData and
     * loadTypeDataToViewPager never load network data for a negative category id, and
     * loadImageFromNet refuses negative ids. ID_ERROR marks a placeholder for a failed download,
     * which insertElementData drops.
     */
    public static final int ID_LAST_MANAGER = -996;
    public static final int ID_LAST_USE = -997;  //最近使用
    public static final int ID_STICKER_TYPE_EMPTY = -1000;  //自添加
    public static final int ID_POPO_BORDER_EMPTY = -998;
    public static final int ID_FIRST_BORDER = -995;
    public static final int ID_STICKER_EMPTY = -999;  //自添加
    public static final int ID_ERROR = -994;  //下载失败

    /**
     * One item model per category tab, kept in the order of the category list last passed to
     * loadTypeDataToViewPager.
     */
    public ObservableList<BaseEditorItemModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each category model to item_sticker_layout through the itemModel binding variable.
     */
    public ItemBinding<BaseEditorItemModel> itemBinding = ItemBinding.of(BR.itemModel, R.layout.item_sticker_layout);
    /**
     * Snapshot of the cached category list plus its pseudo categories, taken on the first
     * loadTypeDataValue call. loadElementItemData compares server versions against it and writes
     * the new version back into it.
     */
    private List<BaseTypeEntity> localEntity = new ArrayList<>();//本地的数据
    /**
     * Fired by loadEntityType right after liveDataStickerTypeList is replaced with a fresh query;
     * the other three events pair with their LiveData fields in the same way.
     */
    public SingleLiveEvent stickerEvent = new SingleLiveEvent();
    public LiveData<List<StickerTypeEntity>> liveDataStickerTypeList;

    public SingleLiveEvent templatesEvent = new SingleLiveEvent();
    public LiveData<List<EditorTemplatesTypeEntity>> liveDataTemplatesTypeList;

    public SingleLiveEvent borderEvent = new SingleLiveEvent();
    public LiveData<List<BorderTypeEntity>> liveDataBorderTypeList;

    public SingleLiveEvent popoEvent = new SingleLiveEvent();
    public LiveData<List<PopoBorderTypeEntity>> liveDataPopoTypeList;
    /**
     * Category list built from the last non-empty server response, with the recent (and, for
     * stickers, customize) pseudo categories added in front.
     */
    private List<BaseTypeEntity> netTypeEntity = new ArrayList<>();//网络的数据
    /**
     * Selects the element kind in every switch below: 1 sticker, 2 border, 3 popo border, 4
     * template. A value outside 1 to 4 leaves the entity variables in those switches null.
     */
    private int editorType = 1;//编辑器的类型
    /**
     * Computed once at construction. It filters every DAO query and request, and the value 1
     * selects the queryMark* requests instead of the ordinary ones.
     */
    private int appEditorDevice = DeviceUtils.getDeviceForTheme(BaseApplication.get());//设备
    /**
     * Carries the category list for the current tabs. loadTypeItems never posts a null or empty
     * list.
     */
    public SingleLiveEvent<List<BaseTypeEntity>> editorTypeList = new SingleLiveEvent<>();
    /**
     * Carries the element the user picked, posted after the recent tables have been updated.
     */
    public SingleLiveEvent<BaseEntity> insertDataToEditor = new SingleLiveEvent<>();
    /**
     * The child currently shown as chosen. Picking a child with a different id clears the chosen
     * state of the previous one.
     */
    private BaseEditorChildItemModel onCLickItem;
    /**
     * Mapped to 2 when true and 1 when false, then passed as the gap model to every template
     * query, delete and stored record.
     */
    private boolean gapLabel=true;
    /**
     * True until the first loadTypeDataValue call. Only that first call starts the server category
     * request; later calls rebuild the tabs from the list they are given.
     */
    private boolean firstLoadData=true;//是否是刚进去加载数据

    public SingleLiveEvent callLoginDialog = new SingleLiveEvent<>();

    public BaseEditorViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    //更新选中的数据
    public void updateChooseItem(int id) {
        // Walks every child of every real category. For each child it clears the old selection if
        // that selection's id differs from id, then marks the child whose id equals id. Example:
        // if 5 was chosen and id is 7, the child with 7 becomes onCLickItem and 5 is unchosen. If
        // no child has the id, the old selection is cleared but onCLickItem still points to it.
        for (BaseEditorItemModel item : observableList) {
            // The customize and recent tabs are skipped, so their children are never chosen by
            // this method.
            if (item.bean.get().getId() == ID_STICKER_TYPE_EMPTY) continue;
            if (item.bean.get().getId() == ID_LAST_USE) continue;
            for (BaseEditorChildItemModel childItem : item.observableList) {
                if (onCLickItem != null) {
                    if (onCLickItem.observableField.get().getId() != id)
                        onCLickItem.changeChooseState(false);
                }
                // Matching is by element id across all categories. If the same id appears in two
                // categories, both get the chosen state and the later one ends up as onCLickItem,
                // because the earlier one's id equals id and is not cleared.
                if (id == childItem.observableField.get().getId()) {
                    onCLickItem = childItem;
                    childItem.changeChooseState(true);
                }
            }
        }
    }

    //将数据添加到编辑器
    public void insertDataToEditor(BaseEditorChildItemModel childItemModel) {
        // The previous selection is unchosen only when its id differs, so tapping the chosen
        // element again leaves it chosen.
        if (onCLickItem != null) {
            BaseEntity clickBaseEntity = onCLickItem.observableField.get();
            if (clickBaseEntity.getId() != childItemModel.observableField.get().getId()) {//如果onCLickItem的数据和childItemModel的id不相同
                onCLickItem.changeChooseState(false);
            }
        }
        onCLickItem = childItemModel;
        BaseElementEntity entity = childItemModel.observableField.get();
        // Serialised once with fastjson, so that a new recent record can be produced by parsing
        // the same JSON into the matching recent class. This copies every shared field from the
        // element.
        String json = JSON.toJSONString(entity);
        if (entity instanceof StickerEntity) {
            // Sticker recents are found by device and path. Other kinds use the element id. An
            // existing row is reused, so repeated use refreshes its local path and time instead of
            // creating a fresh record.
            StickerRecentEntity recentEntity = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByPath(appEditorDevice, entity.getPath());
            if (recentEntity == null) {
                recentEntity = JSON.parseObject(json, StickerRecentEntity.class);
                // A newly made recent record gets localId 0, so the element table's localId,
                // copied in through the JSON, is not reused as its key.
                recentEntity.setLocalId(0L);
                recentEntity.setUserId(UserManager.instance().getUserId());
            }
            recentEntity.setLocalPath(entity.getLocalPath());
            // Stamped with the current time on every use, including reuse of an existing row.
            recentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getStickerRecentEntityDao().insertSticker(recentEntity);
        }

        if (entity instanceof BorderEntity) {
            // Borders and popo borders follow the same pattern as stickers, but look up by device
            // and element id.
            BorderRecentEntity recentEntity = LocalDB.instance().getBorderRecentEntityDao().queryBorderRecentEntity(appEditorDevice, entity.getId());
            if (recentEntity == null) {
                recentEntity = JSON.parseObject(json, BorderRecentEntity.class);
                recentEntity.setLocalId(0L);
                recentEntity.setUserId(UserManager.instance().getUserId());
            }
            recentEntity.setLocalPath(entity.getLocalPath());
            recentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getBorderRecentEntityDao().insertBorder(recentEntity);
        }

        if (entity instanceof PopoBorderEntity) {
            PopoBorderRecentEntity recentEntity = LocalDB.instance().getPopoBorderRecentEntityDao().queryPopoBorderRecentEntity(appEditorDevice, entity.getId());

            if (recentEntity == null) {
                recentEntity = JSON.parseObject(json, PopoBorderRecentEntity.class);
                recentEntity.setLocalId(0L);
                recentEntity.setUserId(UserManager.instance().getUserId());
            }
            recentEntity.setLocalPath(entity.getLocalPath());
            recentEntity.setInsertTime(System.currentTimeMillis());
            LocalDB.instance().getPopoBorderRecentEntityDao().insertPopoBorder(recentEntity);
        }

        if (entity instanceof EditorTemplateEntity) {
            // Template recents are also keyed by gap model. Unlike the other kinds, the record is
            // always re-parsed from the current element JSON, including its local path; only the
            // localId of an existing row is kept.
            EditorTemplateEntity savedEntity = LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntity(appEditorDevice, entity.getId(), gapLabel ?2:1);
            long localId = savedEntity != null ? savedEntity.getLocalId() : 0;
            EditorTemplateRecentEntity recentEntity = JSON.parseObject(json, EditorTemplateRecentEntity.class);
            recentEntity.setLocalId(localId);
            recentEntity.setUserId(UserManager.instance().getUserId());
            recentEntity.setInsertTime(System.currentTimeMillis());
            recentEntity.setGapModel(gapLabel ?2:1);
            LocalDB.instance().getEditorTemplatesRecentEntityDao().insertEditorTemplate(recentEntity);
        }

        //重新加载最近使用的数据
        loadRecentData(observableList.get(0));
        // At this point onCLickItem is childItemModel, so the element just recorded is the one
        // posted.
        insertDataToEditor.setValue(onCLickItem.observableField.get());
    }

    //更新最近使用
    public void updateRecent() {
        // Guards get(0) so it cannot be called on an empty tab list, for example before the first
        // load has built any tabs.
        if (observableList == null) return;
        if (observableList.isEmpty()) return;
        loadRecentData(observableList.get(0));
    }

    //刷新自义定的数据
    public void refreshCustomizeData(){
        // Index 1 holds the customize category only in the sticker layout (recent, customize, then
        // cached categories). For other editor types it is the first real category. Fewer than two
        // tabs throws.
        loadCustomizeData(observableList.get(1));
    }

    //更新数据的加载
    public void updateData() {
        // Sticker tabs (type 1) are never refreshed here. For the other types, each real category
        // runs through loadEditorItemFromNet, which reads the cache first and goes to the server
        // only when it must.
        if (1 == editorType) return;
        for (BaseEditorItemModel item : observableList) {
            int id = item.bean.get().getId();
            if (id < 0) continue;
            loadEditorItemFromNet(item);
        }
    }

    //加载数据
    private void loadTypeDataToViewPager(List<BaseTypeEntity> entityList) {
        // A null or empty list leaves the current tabs untouched.
        if (entityList == null) return;
        if (entityList.isEmpty()) return;
        //清除界面的数据，防止重复添加
        observableList.clear();
        for (BaseTypeEntity baseEntity : entityList) {
            // Each tab is added before its data is requested, so it exists while asynchronous
            // loads fill it. The customize tab is filled by a request, the recent tab from the
            // database, and positive ids from the element cache or the server.
            BaseEditorItemModel editorItemModel = new BaseEditorItemModel(this, baseEntity, editorType);
            observableList.add(editorItemModel);
            if (baseEntity.getId() == ID_STICKER_TYPE_EMPTY) {//自添加的数据
                loadCustomizeData(editorItemModel);
            } else if (baseEntity.getId() == ID_LAST_USE) {//最近使用
                loadRecentData(editorItemModel);
            } else {
                // Negative ids other than customize and recent get a tab with no data load.
                if (baseEntity.getId() < 0) continue;
                //从网络获取数据
                loadEditorItemFromNet(editorItemModel);
            }
        }
    }

    //加载自义定的数据
    private void loadCustomizeData(final BaseEditorItemModel editorItemModel){
        // The list always starts with a placeholder sticker: id ID_STICKER_EMPTY, empty path,
        // parent -1. The tab therefore never ends up empty, and the negative id keeps
        // loadImageFromNet away from it.
        final List<BaseElementEntity> entityList = new ArrayList<>();
        StickerEntity customizeEntity = new StickerEntity();
        customizeEntity.setPath("");
        customizeEntity.setDevice(appEditorDevice);
        customizeEntity.setName(StringResLoad.load(R.string.stickers_customize));
        customizeEntity.setUserId(UserManager.instance().getUserId());
        customizeEntity.setParentId(-1);
        customizeEntity.setId(ID_STICKER_EMPTY);
        customizeEntity.setJson("");
        customizeEntity.setEditorType(editorType);
        entityList.add(customizeEntity);
        // Without a login, only the placeholder is shown and no request is made.
        if(UserManager.instance().needLogin()){
            editorItemModel.loadItemData(entityList, false);
            return;
        }
        HttpCallRequest.getInstance().callRequest(model.queryCustomizeSticker(appEditorDevice), new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> listBaseResponse) {
                // A null or empty result shows just the placeholder with flag true. onError and
                // onFailed below do the same.
                if(listBaseResponse.getResult()==null || listBaseResponse.getResult().isEmpty()){
                    editorItemModel.loadItemData(entityList, true);
                    return;
                }
                for(ElementReqEntity reqEntity:listBaseResponse.getResult()){
                    StickerEntity customizeElementEntity = new StickerEntity();
                    // Server entries are appended after the placeholder with parent
                    // ID_STICKER_TYPE_EMPTY. They are neither downloaded nor stored in the
                    // database here, unlike category elements.
                    customizeElementEntity.setPath(reqEntity.getDetailsUrl());
                    customizeElementEntity.setDevice(appEditorDevice);
                    customizeElementEntity.setName(reqEntity.getName());
                    customizeElementEntity.setUserId(UserManager.instance().getUserId());
                    customizeElementEntity.setParentId(ID_STICKER_TYPE_EMPTY);
                    customizeElementEntity.setId(reqEntity.getId());
                    customizeElementEntity.setJson(reqEntity.getJson());
                    customizeElementEntity.setEditorType(editorType);
                    customizeElementEntity.setOrderNo(reqEntity.getOrderNo());
                    entityList.add(customizeElementEntity);
                }
                editorItemModel.loadItemData(entityList, false);
            }

            @Override
            public void onError() {
                editorItemModel.loadItemData(entityList, true);
            }

            @Override
            public void onFailed() {
                editorItemModel.loadItemData(entityList, true);
            }
        },this,false);
    }

    //从网络加载数据
    private void loadEditorItemFromNet(BaseEditorItemModel itemModel) {
        // Reads the cached elements of this category for the device (templates also by gap model)
        // and passes them to the matching load*List method. That method decides whether the server
        // must be asked. Unknown editor types do nothing.
        int id = itemModel.bean.get().getId();
        switch (editorType) {
            case 1:
                loadStickerList(LocalDB.instance().getStickerEntityDao().queryStickerEntityByType(id, appEditorDevice), itemModel);
                break;
            case 2:
                loadBorderList(LocalDB.instance().getBorderEntityDao().queryBorderEntities(id, appEditorDevice), itemModel);
                break;
            case 3:
                loadPopoList(LocalDB.instance().getPopoBorderEntityDao().queryPopoBorderEntities(id, appEditorDevice), itemModel);
                break;
            case 4:
                List<EditorTemplateEntity> entityList=LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntities(id,appEditorDevice,gapLabel ?2:1);
                // Logs the list itself, not a count.
                Timber.e("------------size = "+entityList);
                loadTemplatesList(entityList, itemModel);
                break;
        }
    }

    //加载本地的数据
    public void loadTypeDataValue(List<? extends BaseTypeEntity> entities) {
        // Builds the full category list in tab order. Stickers get the customize category first,
        // followed by the given categories, and then the recent category is inserted at index 0.
        // Example: cached sticker categories A and B give [recent, customize, A, B]. Border types
        // give [recent, A, B]. editorType must be 1 to 4, or typeEntity stays null at setDevice.
        List<BaseTypeEntity> typeEntities = new ArrayList<>();
        BaseTypeEntity typeEntity=null;
        switch (editorType) {
            case 1:
                typeEntity=new StickerTypeEntity();
                StickerTypeEntity emptyTypeEntity = new StickerTypeEntity();
                emptyTypeEntity.setDevice(appEditorDevice);
                emptyTypeEntity.setUserId(UserManager.instance().getUserId());
                emptyTypeEntity.setName(getApplication().getString(R.string.history_q1_modify));
                emptyTypeEntity.setId(ID_STICKER_TYPE_EMPTY);
                typeEntities.add(emptyTypeEntity);
                if (entities != null) typeEntities.addAll(entities);
                break;
            case 2:
                typeEntity=new BorderTypeEntity();
                if (entities != null) typeEntities.addAll(entities);
                break;
            case 3:
                typeEntity=new PopoBorderTypeEntity();
                if (entities != null) typeEntities.addAll(entities);

                break;
            case 4:
                typeEntity=new EditorTemplatesTypeEntity();
                if (entities != null) typeEntities.addAll(entities);
                break;
        }
        typeEntity.setDevice(appEditorDevice);
        typeEntity.setUserId(UserManager.instance().getUserId());
        typeEntity.setName(getApplication().getString(R.string.custom_recent_use));
        typeEntity.setId(ID_LAST_USE);
        typeEntities.add(0, typeEntity);

        //添加数据的加载策略
        if(firstLoadData){
            firstLoadData=false;
            localEntity.clear();
            localEntity.addAll(typeEntities);
            loadTypeFromNet();
        }
        else{
            loadTypeItems(typeEntities);
            loadTypeDataToViewPager(typeEntities);
        }
    }

    //加载网络的数据
    private void loadTypeFromNet() {
        // Without a login, the local snapshot becomes the final tab list.
        if(UserManager.instance().needLogin()){
            //如果没登陆的话就加载本地的数据
            loadTypeItems(localEntity);
            loadTypeDataToViewPager(localEntity);
            return;
        }
        // Device 1 uses the Mark variants for stickers, borders and templates. Popo borders have a
        // single request. Template requests pass the gap model.
        Observable getRequest = null;
        switch (editorType) {
            case 1://如果是样机就查询另外的一种方式
                getRequest = appEditorDevice == 1 ? model.queryMarkStickerType() : model.queryStickerType(gapLabel ?2:1);
                break;
            case 2:
                getRequest = appEditorDevice == 1 ? model.queryMarkBorderType() : model.queryBorderType(gapLabel ?2:1);
                break;
            case 3:
                getRequest = model.queryPopoType(gapLabel ?2:1);
                break;
            case 4:
                getRequest = appEditorDevice == 1 ? model.queryMarkEditorTemplatesType(gapLabel ?2:1) : model.queryEditorTemplatesType(gapLabel ?2:1);
                break;
        }
        // The local tabs are shown before the request, so the picker is usable while it runs. If
        // the response brings nothing, these tabs stay.
        loadTypeItems(localEntity);
        loadTypeDataToViewPager(localEntity);
        HttpCallRequest.getInstance().callRequest(getRequest, new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> listBaseResponse) {
                // A null or empty result keeps the local tabs, and the cache is left untouched.
                if (listBaseResponse.getResult() != null) {
                    if (listBaseResponse.getResult().isEmpty()) return;
                    // netTypeEntity is rebuilt from scratch for each non-empty response.
                    netTypeEntity.clear();
                    BaseTypeEntity baseEntity=null;
                    //再加载最近使用
                    switch (editorType) {
                        case 1:
                            StickerTypeEntity emptyTypeEntity = new StickerTypeEntity();
                            emptyTypeEntity.setDevice(appEditorDevice);
                            emptyTypeEntity.setUserId(UserManager.instance().getUserId());
                            emptyTypeEntity.setName(getApplication().getString(R.string.history_q1_modify));
                            emptyTypeEntity.setId(ID_STICKER_TYPE_EMPTY);
                            netTypeEntity.add(emptyTypeEntity);
                            // Cached categories for the device are deleted before the server ones
                            // are inserted, so categories the server no longer returns drop out of
                            // the cache. The template delete is also limited to the current gap
                            // model.
                            LocalDB.instance().getStickerTypeParamsDao().deleteAllData(appEditorDevice);
                            baseEntity=new StickerTypeEntity();
                            break;
                        case 2:
                            LocalDB.instance().getBorderTypeParamsDao().deleteAllData(appEditorDevice);
                            baseEntity=new BorderTypeEntity();
                            break;
                        case 3:
                            LocalDB.instance().getPopoBorderTypeParamsDao().deleteAllData(appEditorDevice);
                            baseEntity=new PopoBorderTypeEntity();
                            break;
                        case 4:
                            LocalDB.instance().getEditorTemplatesTypeParamsDao().deleteAllData(appEditorDevice,gapLabel ?2:1);
                            baseEntity=new EditorTemplatesTypeEntity();
                            break;
                    }

                    //添加最近使用
                    baseEntity.setDevice(appEditorDevice);
                    baseEntity.setUserId(UserManager.instance().getUserId());
                    baseEntity.setName(getApplication().getString(R.string.custom_recent_use));
                    baseEntity.setId(ID_LAST_USE);
                    netTypeEntity.add(0, baseEntity);

                    // Each server category is copied into the entity class for the current type.
                    // The version copied here is what loadElementItemData later compares with
                    // localEntity.
                    for (ElementReqTypeEntity reqTypeEntity : listBaseResponse.getResult()) {
                        BaseTypeEntity item = null;
                        switch (editorType) {
                            case 1:
                                item = new StickerTypeEntity();
                                break;
                            case 2:
                                item = new BorderTypeEntity();
                                break;
                            case 3:
                                item = new PopoBorderTypeEntity();
                                break;
                            case 4:
                                item = new EditorTemplatesTypeEntity();
                                break;
                        }
                        // item is null only when editorType is outside 1 to 4.
                        if (item == null) continue;
                        item.setIcon(reqTypeEntity.getIcon());
                        item.setDevice(appEditorDevice);
                        item.setName(reqTypeEntity.getName());
                        item.setUserId(UserManager.instance().getUserId());
                        item.setVersion(reqTypeEntity.getVersion());
                        item.setId(reqTypeEntity.getId());
                        item.setElementTags(reqTypeEntity.getAttr());
                        //将类型加载本地
                        if (item instanceof StickerTypeEntity) {
                            StickerTypeEntity stickerTypeEntity = (StickerTypeEntity) item;
                            stickerTypeEntity.setCoverUrl(reqTypeEntity.getCoverUrl());
                            stickerTypeEntity.setBeanName(reqTypeEntity.getTypeName());
                            // The row id returned by the insert is kept as dataId on the same
                            // object that the icon download later passes to updatePasterType.
                            // Stickers alone also store coverUrl and the typeName as beanName.
                            long number = LocalDB.instance().getStickerTypeParamsDao().addPasterType(stickerTypeEntity);
                            stickerTypeEntity.setDataId(number);
                            //从网络加载图片
                            loadImageFromNet(stickerTypeEntity, item.getIcon(), FileUtils.createSaveElementPath("sticker"));
                            netTypeEntity.add(stickerTypeEntity);
                        }
                        if (item instanceof BorderTypeEntity) {
                            BorderTypeEntity stickerTypeEntity = (BorderTypeEntity) item;
                            long number = LocalDB.instance().getBorderTypeParamsDao().addBorderType(stickerTypeEntity);
                            stickerTypeEntity.setDataId(number);
                            //从网络加载图片
                            loadImageFromNet(stickerTypeEntity, item.getIcon(), FileUtils.createSaveElementPath("border"));
                            netTypeEntity.add(stickerTypeEntity);
                        }
                        if (item instanceof PopoBorderTypeEntity) {
                            PopoBorderTypeEntity stickerTypeEntity = (PopoBorderTypeEntity) item;
                            long number = LocalDB.instance().getPopoBorderTypeParamsDao().addPopoBorderType(stickerTypeEntity);
                            stickerTypeEntity.setDataId(number);
                            //从网络加载图片
                            loadImageFromNet(stickerTypeEntity, item.getIcon(), FileUtils.createSaveElementPath("popo"));
                            netTypeEntity.add(stickerTypeEntity);
                        }

                        if (item instanceof EditorTemplatesTypeEntity) {
                            EditorTemplatesTypeEntity stickerTypeEntity = (EditorTemplatesTypeEntity) item;
                            // Template categories carry the current gap model in their stored row.
                            stickerTypeEntity.setGapModel(gapLabel ?2:1);
                            long number = LocalDB.instance().getEditorTemplatesTypeParamsDao().addEditorTemplatesType(stickerTypeEntity);
                            stickerTypeEntity.setDataId(number);
                            //从网络加载图片
                            loadImageFromNet(stickerTypeEntity, item.getIcon(), FileUtils.createSaveElementPath("editor_templates"));
                            netTypeEntity.add(stickerTypeEntity);
                        }
                    }
                    // Replaces the local tabs with the server list. loadTypeDataToViewPager clears
                    // observableList and reloads every category.
                    loadTypeItems(netTypeEntity);
                    loadTypeDataToViewPager(netTypeEntity);
                }
            }

            // Errors and failures are ignored, and the local tabs built above remain.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },this,false);
    }

    //从网络上加载图片
    private void loadImageFromNet(BaseEntity baseEntity, String netPath, String _path) {
        // Overload for category icons, where no child view needs refreshing after the download.
        loadImageFromNet(baseEntity, netPath, _path,null);
    }

    //从网络上加载图片
    public void loadImageFromNet(BaseEntity baseEntity, String netPath, String _path, BaseEditorChildItemModel editorChildItemModel) {
        // Pseudo entries with negative ids are never downloaded.
        if (baseEntity.getId() < 0) {
            Timber.e("---------------------unload id = " + baseEntity.getId());
            return;
        }

        if (netPath == null) return;
        if (netPath.isEmpty()) return;
        // The file name is the text after the last slash: "a/b/icon.png" gives "icon.png". A path
        // without a slash is used whole, since lastIndexOf returns -1 and the substring starts at
        // 0.
        String fileName = netPath.substring(netPath.lastIndexOf("/") + 1);
        System.out.println("netPath:"+netPath);
        // The file is saved as _path/fileName. On success, category entities get that path as
        // downIcon and elements get it as localPath, and the matching DB row is updated. The
        // instanceof checks are independent, so an entity of any other class is only downloaded.
        DownLoadManager.getInstance().load(netPath, new ProgressCallBack<Object>(_path, fileName) {
            @Override
            public void onSuccess(Object o) {
                if (baseEntity instanceof StickerTypeEntity) {
                    StickerTypeEntity entity = (StickerTypeEntity) baseEntity;
                    entity.setDownIcon(_path+"/"+fileName);
                    System.out.println("setDownIcon:"+_path+"/"+fileName);
                    LocalDB.instance().getStickerTypeParamsDao().updatePasterType(entity);
                }
                if (baseEntity instanceof PopoBorderTypeEntity) {
                    PopoBorderTypeEntity entity = (PopoBorderTypeEntity) baseEntity;
                    entity.setDownIcon(_path+"/"+fileName);
                    LocalDB.instance().getPopoBorderTypeParamsDao().updatePopoBorderType(entity);
                }

                if (baseEntity instanceof BorderTypeEntity) {
                    BorderTypeEntity entity = (BorderTypeEntity) baseEntity;
                    entity.setDownIcon(_path+"/"+fileName);
                    LocalDB.instance().getBorderTypeParamsDao().updateBorderType(entity);
                }

                if (baseEntity instanceof EditorTemplatesTypeEntity) {
                    EditorTemplatesTypeEntity entity = (EditorTemplatesTypeEntity) baseEntity;
                    entity.setDownIcon(_path+"/"+fileName);
                    LocalDB.instance().getEditorTemplatesTypeParamsDao().updateEditorTemplatesType(entity);
                }

                if (baseEntity instanceof StickerEntity) {
                    StickerEntity entity = (StickerEntity) baseEntity;
                    entity.setLocalPath(_path+"/"+fileName);
                    LocalDB.instance().getStickerEntityDao().updateSticker(entity);
                    // Setting the field again lets bound views see the new local path.
                    if(editorChildItemModel!=null)
                        editorChildItemModel.observableField.set(entity);
                }

                if (baseEntity instanceof BorderEntity) {
                    BorderEntity entity = (BorderEntity) baseEntity;
                    entity.setLocalPath(_path+"/"+fileName);
                    LocalDB.instance().getBorderEntityDao().updateBorder(entity);
                    if(editorChildItemModel!=null)
                        editorChildItemModel.observableField.set(entity);
                }

                if (baseEntity instanceof PopoBorderEntity) {
                    PopoBorderEntity entity = (PopoBorderEntity) baseEntity;
                    entity.setLocalPath(_path+"/"+fileName);
                    LocalDB.instance().getPopoBorderEntityDao().updatePopoBorder(entity);
                    if(editorChildItemModel!=null)
                        editorChildItemModel.observableField.set(entity);
                }
                if (baseEntity instanceof EditorTemplateEntity) {
                    EditorTemplateEntity entity = (EditorTemplateEntity) baseEntity;
                    entity.setLocalPath(_path+"/"+fileName);
                    LocalDB.instance().getEditorTemplatesEntityDao().updateEditorTemplate(entity);
                    if(editorChildItemModel!=null)
                        editorChildItemModel.observableField.set(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed download is only logged: the entity keeps no local file path and its
                // row is not updated.
                Timber.e("---------------e = %s", e.getMessage());
            }

            @Override
            public void progress(long current, long total) {

            }
        });
    }

    //仅仅只加载图片
    private void onlyLoadImage(String netPath, String _path) {
        // Downloads a file into _path without recording anything. Border image items use it so
        // that their files exist on disk.
        if (TextUtils.isEmpty(netPath)) return;
        String fileName = netPath.substring(netPath.lastIndexOf("/") + 1);
        DownLoadManager.getInstance().load(netPath, new ProgressCallBack<Object>(_path, fileName) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                Timber.e("---------------e = %s", e.getMessage());
            }

            @Override
            public void progress(long current, long total) {

            }
        });
    }

    //加载元素数据
    private synchronized void elementDataList(final List<BaseElementEntity> elementEntityList, final List<ElementReqEntity> reqEntityList, final Runnable runnable) {
        // Runs in two phases. First, each request entry becomes the element class for editorType
        // and is appended to elementEntityList, the caller's list that the runnable later shows.
        // Second, one download is started per element. tempEntity counts finished downloads; when
        // its size reaches reqEntityList.size(), the batch is saved and runnable runs.
        // elementEntityList must be empty on entry for the two counts to line up.
        final List<BaseElementEntity> tempEntity = new ArrayList<>();//下载结束的数据
        for (ElementReqEntity reqEntity : reqEntityList) {
            BaseElementEntity baseEntity = null;
            switch (editorType) {
                case 1:
                    baseEntity = new StickerEntity();
                    break;
                case 2:
                    baseEntity = new BorderEntity();
                    break;
                case 3:
                    baseEntity = new PopoBorderEntity();
                    break;
                case 4:
                    baseEntity = new EditorTemplateEntity();
                    break;
            }

            if (baseEntity == null) continue;
            baseEntity.setDevice(appEditorDevice);
            baseEntity.setName(reqEntity.getName());
            baseEntity.setUserId(UserManager.instance().getUserId());
            // The category id from the server becomes the element's parent id.
            baseEntity.setParentId(reqEntity.getTypeId());
            baseEntity.setId(reqEntity.getId());
            baseEntity.setJson(reqEntity.getJson());
            baseEntity.setEditorType(editorType);
            baseEntity.setOrderNo(reqEntity.getOrderNo());


            if (baseEntity instanceof StickerEntity) {
                // Stickers and popo borders download detailsUrl; borders and templates download
                // coverUrl. The second loop reads this path.
                baseEntity.setPath(reqEntity.getDetailsUrl());
                StickerEntity stickerEntity = (StickerEntity) baseEntity;
                String tempPath = FileUtils.createSaveElementPath("sticker");
                //加载结束以后在和网络的数据一起储存
                elementEntityList.add(stickerEntity);
            }

            if (baseEntity instanceof BorderEntity) {
                baseEntity.setPath(reqEntity.getCoverUrl());
                BorderEntity borderEntity = (BorderEntity) baseEntity;
                String tempPath = FileUtils.createSaveElementPath("border");
                //加载结束以后在和网络的数据一起储存
                elementEntityList.add(borderEntity);

                //加载相框的JSON
                if (!TextUtils.isEmpty(borderEntity.getJson())) {
                    byte[] bytes = Base64.decode(borderEntity.getJson(), Base64.NO_WRAP);
                    try {

                        EditorElementBorder elementBorder = JSON.parseObject(bytes, EditorElementBorder.class);
                        List<EditorElementBorder.ImageItem> images = elementBorder.getImages();
                        for (EditorElementBorder.ImageItem image : images) {
                            String imageUrl = image.getData();
                            onlyLoadImage(imageUrl, tempPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (baseEntity instanceof PopoBorderEntity) {
                baseEntity.setPath(reqEntity.getDetailsUrl());
                PopoBorderEntity popoBorderEntity = (PopoBorderEntity) baseEntity;
                String tempPath = FileUtils.createSaveElementPath("popo");
                //加载结束以后在和网络的数据一起储存
                elementEntityList.add(popoBorderEntity);
            }

            if (baseEntity instanceof EditorTemplateEntity) {
                baseEntity.setPath(reqEntity.getCoverUrl());
                EditorTemplateEntity editorTemplateEntity = (EditorTemplateEntity) baseEntity;
                String tempPath = FileUtils.createSaveElementPath("editor_templates");

                //加载结束以后在和网络的数据一起储存
                editorTemplateEntity.setGapModel(gapLabel ?2:1);
                editorTemplateEntity.setBeanName(baseEntity.getBeanName());
                elementEntityList.add(editorTemplateEntity);
            }
        }

        // Picks the download folder by element class. An element of any other class keeps an empty
        // path and is treated as failed below.
        for (BaseElementEntity entity : elementEntityList) {
            String netPath = "";
            String _path = "";
            if (entity instanceof StickerEntity) {
                netPath = entity.getPath();
                _path = FileUtils.createSaveElementPath("sticker");
            }

            if (entity instanceof BorderEntity) {
                netPath = entity.getPath();
                _path = FileUtils.createSaveElementPath("border");
            }

            if (entity instanceof PopoBorderEntity) {
                netPath = entity.getPath();
                _path = FileUtils.createSaveElementPath("popo");
            }

            if (entity instanceof EditorTemplateEntity) {
                netPath = entity.getPath();
                _path = FileUtils.createSaveElementPath("editor_templates");
            }
            //复制一份副本才能引用
            final String tempPath = _path;
            // An entry with no path starts no download and counts as a failed one.
            if (TextUtils.isEmpty(netPath)) {
                // The completion check is repeated here because the last entry to finish may be
                // one that never starts a download.
                BaseElementEntity idError = new BaseElementEntity();
                idError.setId(ID_ERROR);
                tempEntity.add(idError);
                if (tempEntity.size() == reqEntityList.size()) {
                    insertElementData(tempEntity, true);
                    if (runnable != null) runnable.run();
                }
                continue;
            }
            final String fileName = netPath.substring(netPath.lastIndexOf("/") + 1);
            // The entity is handed to the callback together with the target folder and file name.
            // onSuccess sets localPath on the entity it receives and records it as finished.
            DownLoadManager.getInstance().load(netPath, new ProgressCallBack<BaseElementEntity>(tempPath, fileName, entity) {
                @Override
                public void onSuccess(final BaseElementEntity baseEntity) {
                    if (baseEntity instanceof StickerEntity) {
                        StickerEntity stickerEntity = (StickerEntity) baseEntity;
                        stickerEntity.setLocalPath(tempPath + "/" + fileName);
                        tempEntity.add(stickerEntity);
                    }

                    if (baseEntity instanceof BorderEntity) {
                        BorderEntity borderEntity = (BorderEntity) baseEntity;
                        borderEntity.setLocalPath(tempPath + "/" + fileName);
                        tempEntity.add(borderEntity);
                    }

                    if (baseEntity instanceof PopoBorderEntity) {
                        PopoBorderEntity popoBorderEntity = (PopoBorderEntity) baseEntity;
                        popoBorderEntity.setLocalPath(tempPath + "/" + fileName);
                        tempEntity.add(popoBorderEntity);
                    }

                    if (baseEntity instanceof EditorTemplateEntity) {
                        EditorTemplateEntity editorTemplateEntity = (EditorTemplateEntity) baseEntity;
                        editorTemplateEntity.setLocalPath(tempPath + "/" + fileName);
                        tempEntity.add(editorTemplateEntity);
                    }

                    // Example: 3 requests, 2 downloads succeed and 1 fails. tempEntity ends with 2
                    // entities plus 1 ID_ERROR placeholder, reaching size 3. Only the 2 entities
                    // are saved, but the runnable shows all 3 elements, one of them without a
                    // local path.
                    if (tempEntity.size() == reqEntityList.size()) {
                        //加载结束以后就储存数据（长图因为必须要加载到本地，没有加载到不需要添加到数据库）
                        insertElementData(tempEntity, true);
                        if (runnable != null) runnable.run();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failure adds a placeholder instead of the entity, so the count still
                    // reaches the total. The entity stays in elementEntityList without a local
                    // path.
                    BaseElementEntity idError=new BaseElementEntity();
                    idError.setId(ID_ERROR);
                    tempEntity.add(idError);
                    //加载结束以后就储存数据
                    if (tempEntity.size() == reqEntityList.size()) {
                        insertElementData(tempEntity, true);
                        if (runnable != null) runnable.run();
                    }
                }

                @Override
                public void progress(long current, long total) {

                }
            });
        }
    }

    //将元素数据存入数据库
    private synchronized void insertElementData(List<BaseElementEntity> elementEntityList, boolean updateLocalId) {
        // A null or empty list writes nothing.
        if (elementEntityList == null) return;
        if (elementEntityList.isEmpty()) return;
        List<StickerEntity> stickerEntities = new ArrayList<>();
        List<BorderEntity> borderEntities = new ArrayList<>();
        List<PopoBorderEntity> popoBorderEntities = new ArrayList<>();
        List<EditorTemplateEntity> templateEntities = new ArrayList<>();
        for (BaseElementEntity entity : elementEntityList) {
            //下载失败的数据不储存
            if (entity.getId() == ID_ERROR) continue;
            if (entity instanceof StickerEntity) {
                StickerEntity stickerEntity = (StickerEntity) entity;
                // Each element is looked up by server id. If a row exists, its localId is reused,
                // so the insert targets the existing row instead of a fresh one. Templates also
                // get the current gap model in that case.
                StickerEntity savedEntity = LocalDB.instance().getStickerEntityDao().queryStickerEntityById(stickerEntity.getId());
                if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                    stickerEntity.setLocalId(savedEntity.getLocalId());
                }
                stickerEntities.add(stickerEntity);
            }

            if (entity instanceof BorderEntity) {
                BorderEntity borderEntity = (BorderEntity) entity;
                BorderEntity savedEntity = LocalDB.instance().getBorderEntityDao().queryBorderEntityById(borderEntity.getId());
                if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                    borderEntity.setLocalId(savedEntity.getLocalId());
                }
                borderEntities.add(borderEntity);
            }

            if (entity instanceof PopoBorderEntity) {
                PopoBorderEntity popoBorderEntity = (PopoBorderEntity) entity;
                PopoBorderEntity savedEntity = LocalDB.instance().getPopoBorderEntityDao().queryPopoBorderEntityById(popoBorderEntity.getId());
                if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                    popoBorderEntity.setLocalId(savedEntity.getLocalId());
                }
                popoBorderEntities.add(popoBorderEntity);
            }

            if (entity instanceof EditorTemplateEntity) {
                EditorTemplateEntity templateEntity = (EditorTemplateEntity) entity;
                EditorTemplateEntity savedEntity = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityById(templateEntity.getId());
                if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                    templateEntity.setLocalId(savedEntity.getLocalId());
                    templateEntity.setGapModel(gapLabel ?2:1);
                }
                templateEntities.add(templateEntity);
            }
        }

        // Each list is inserted in one batch. localIds holds the ids from the last non-empty
        // batch; with a single editorType, only one list has entries.
        long[] localIds = null;
        if (!stickerEntities.isEmpty()) localIds = LocalDB.instance().getStickerEntityDao().insertStickerList(stickerEntities);
        if (!borderEntities.isEmpty()) localIds = LocalDB.instance().getBorderEntityDao().insertBorderList(borderEntities);
        if (!popoBorderEntities.isEmpty()) localIds = LocalDB.instance().getPopoBorderEntityDao().insertPopoBorderList(popoBorderEntities);
        if (!templateEntities.isEmpty()) localIds = LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplateList(templateEntities);
        // Every caller here passes true.
        if (!updateLocalId) return;
        if (localIds == null) return;

        //把数据库生成的id写回到数据里
        for (BaseElementEntity entity : elementEntityList) {
            if (entity.getId() == ID_ERROR) continue;
            for (long localId : localIds) {
                if (entity instanceof StickerEntity) {
                    BaseEntity savedEntity = LocalDB.instance().getStickerEntityDao().queryStickerEntity(localId);
                    if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                        ((StickerEntity) entity).setLocalId(localId);
                    }
                }

                if (entity instanceof BorderEntity) {
                    BaseEntity savedEntity = LocalDB.instance().getBorderEntityDao().queryBorderEntity(localId);
                    if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                        ((BorderEntity) entity).setLocalId(localId);
                    }
                }

                if (entity instanceof PopoBorderEntity) {
                    BaseEntity savedEntity = LocalDB.instance().getPopoBorderEntityDao().queryPopoBorderEntity(localId);
                    if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                        ((PopoBorderEntity) entity).setLocalId(localId);
                    }
                }

                if (entity instanceof EditorTemplateEntity) {
                    BaseEntity savedEntity = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntity(localId);
                    if (savedEntity != null && entity.getId() == savedEntity.getId()) {
                        EditorTemplateEntity templateEntity = (EditorTemplateEntity) entity;
                        templateEntity.setLocalId(localId);
                        templateEntity.setGapModel(gapLabel ?2:1);
                    }
                }
            }
        }
    }

    //加载数据到没一个分类里面
    private void loadElementItemData(final BaseEditorItemModel editorChildItemModel, boolean update, final List<BaseElementEntity> entityList) {
        // update arrives true when the cache was empty. The loop then looks for the localEntity
        // entry with the same id but a different version. If one is found, update is forced and
        // the new version is written into localEntity. Example: cached version 3 and server
        // version 4 force a fetch and store 4, so a later updateData shows the cache without
        // fetching again.
        int id = editorChildItemModel.bean.get().getId();
        for (final BaseTypeEntity entity : localEntity) {
            if (editorChildItemModel.bean.get().getVersion() != entity.getVersion()) {//分类数据有更新
                if (editorChildItemModel.bean.get().getId() == entity.getId()) {
                    update = true;
                    entity.setVersion(editorChildItemModel.bean.get().getVersion());
                    break;
                }
            }
        }
        Timber.e("--loadElementItemData------update = " + update+"------type = "+editorType);
        if (update) {
            Observable observable = null;
            // Device 1 uses the Mark requests. The template request passes editorType for Mark and
            // 0 otherwise as its second argument.
            switch (editorType) {
                case 1:
                    observable = appEditorDevice == 1 ? model.queryMarkStickerByType(id) : model.queryStickerByType(id);
                    break;
                case 2:
                    observable = appEditorDevice == 1 ? model.queryMarkBorderByType(id) : model.queryBorderByType(id);
                    break;
                case 3:
                    observable = model.queryPopoByType(id);
                    break;
                case 4:
                    observable = appEditorDevice == 1 ?
                            model.queryMarkEditorTemplatesByType(id, editorType) : model.queryEditorTemplatesByType(id, 0) ;
                    break;
            }

            HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
                @Override
                public void onSuccess(BaseResponse<List<ElementReqEntity>> listBaseResponse) {
                    // A non-empty response clears the cached elements of this type for the whole
                    // device (templates also by gap model). The delete takes no category id, so it
                    // is not limited to this category.
                    if (listBaseResponse.getResult() != null && !listBaseResponse.getResult().isEmpty()) {

                        switch (editorType) {
                            case 1:
                                LocalDB.instance().getStickerEntityDao().deleteAllSticker(appEditorDevice);
                                break;
                            case 2:
                                LocalDB.instance().getBorderEntityDao().deleteAllBorder(appEditorDevice);
                                break;
                            case 3:
                                LocalDB.instance().getPopoBorderEntityDao().deleteAllPopoBorder(appEditorDevice);
                                break;
                            case 4:
                                LocalDB.instance().getEditorTemplatesEntityDao().deleteAllEditorTemplate(appEditorDevice,gapLabel ?2:1);
                                break;
                        }

                        final List<BaseElementEntity> baseElementEntityList = new ArrayList<>();
                        //下载所有的元素数据

                        elementDataList(baseElementEntityList, listBaseResponse.getResult(), new Runnable() {
                            @Override
                            public void run() {
                                editorChildItemModel.loadItemData(baseElementEntityList, false);
                            }
                        });
                    } else {//无新数据
                        // An empty response, an error or a failure shows the cached list with flag
                        // true.
                        editorChildItemModel.loadItemData(entityList, true);
                    }
                }

                @Override
                public void onError() {
                    editorChildItemModel.loadItemData(entityList, true);
                }

                @Override
                public void onFailed() {
                    editorChildItemModel.loadItemData(entityList, true);
                }
            },this,false);


        } else {//无新数据
            // No fetch is needed, so the cached list is shown with flag true.
            editorChildItemModel.loadItemData(entityList, true);

        }
    }

    //加载最近使用的数据
    private void loadRecentData(BaseEditorItemModel editorItemModel) {
        // A raw list, because each branch adds a different recent entity class. Templates are also
        // filtered by gap model.
        List typeEntities = new ArrayList<>();
        switch (editorType) {
            case 1:
                List<StickerRecentEntity> recentEntities = LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByType(appEditorDevice);
                if (recentEntities == null) break;
                if (recentEntities.isEmpty()) break;
                typeEntities.addAll(recentEntities);
                break;
            case 2:
                List<BorderRecentEntity> borderEntities = LocalDB.instance().getBorderRecentEntityDao().queryBorderRecentEntityByType(appEditorDevice);
                if (borderEntities == null) break;
                if (borderEntities.isEmpty()) break;
                typeEntities.addAll(borderEntities);
                break;
            case 3:
                List<PopoBorderRecentEntity> popoRecentEntities = LocalDB.instance().getPopoBorderRecentEntityDao().queryPopoBorderRecentEntityByType(appEditorDevice);
                if (popoRecentEntities == null) break;
                if (popoRecentEntities.isEmpty()) break;
                typeEntities.addAll(popoRecentEntities);
                break;
            case 4:
                List<EditorTemplateRecentEntity> templateRecentEntities = LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntityByType(appEditorDevice, gapLabel ?2:1);
                if (templateRecentEntities == null) break;
                if (templateRecentEntities.isEmpty()) break;
                typeEntities.addAll(templateRecentEntities);
                break;
        }
        // With nothing stored, loadItemData is not called, so the recent tab keeps whatever it
        // showed before.
        if (typeEntities.isEmpty()) return;
        editorItemModel.loadItemData(typeEntities, true);
    }

    //从网络加载贴纸列表
    public void loadStickerList(List<StickerEntity> entityList, BaseEditorItemModel itemModel) {
        // The cached rows are copied into a list of the base type. A null or empty cache forces a
        // server fetch, so an empty category always asks the server.
        List<BaseElementEntity> typeEntities = new ArrayList<>();
        if (entityList != null) {
            if (!entityList.isEmpty()) typeEntities.addAll(entityList);
        }
        loadElementItemData(itemModel, entityList == null || entityList.isEmpty(), typeEntities);
    }

    //从网络加载边框列表
    public void loadBorderList(List<BorderEntity> entityList, BaseEditorItemModel itemModel) {
        // Same rule as loadStickerList, for border rows.
        List<BaseElementEntity> typeEntities = new ArrayList<>();
        if (entityList != null) {
            if (!entityList.isEmpty()) typeEntities.addAll(entityList);
        }
        loadElementItemData(itemModel, entityList == null || entityList.isEmpty(), typeEntities);
    }

    //从网络加载泡泡边框列表
    public void loadPopoList(List<PopoBorderEntity> entityList, BaseEditorItemModel itemModel) {
        // Same rule as loadStickerList, for popo border rows.
        List<BaseElementEntity> typeEntities = new ArrayList<>();
        if (entityList != null) {
            if (!entityList.isEmpty()) typeEntities.addAll(entityList);
        }
        loadElementItemData(itemModel, entityList == null || entityList.isEmpty(), typeEntities);
    }

    //从网络加载模版列表
    public void loadTemplatesList(List<EditorTemplateEntity> entityList, BaseEditorItemModel itemModel) {
        // Same rule as loadStickerList, for template rows already filtered by gap model.
        List<BaseElementEntity> typeEntities = new ArrayList<>();
        if (entityList != null) {
            if (!entityList.isEmpty()) typeEntities.addAll(entityList);
        }
        loadElementItemData(itemModel, entityList == null || entityList.isEmpty(), typeEntities);
    }

    //更新类型列表
    private void loadTypeItems(List<BaseTypeEntity> entities) {
        // Null or empty lists are not posted, so observers keep the last category list.
        if (entities == null) return;
        if (entities.isEmpty()) return;
        editorTypeList.setValue(entities);
    }

    //更新编辑器的类型
    public void setEditorType(int editorType) {
        // Stores the type, then swaps in the cached category query for it. Set gapLabel first: the
        // template query reads it now.
        this.editorType = editorType;
        loadEntityType();
    }
    public void setGapLabel(boolean gapLabel){
        // Only stores the flag and reloads nothing. It takes effect in the next query, request or
        // insert that reads it.
        this.gapLabel=gapLabel;
    }

    //加载模型数据
    private void loadEntityType() {
        // Replaces only the LiveData field for the current type with a fresh device query
        // (templates also by gap model), then fires the matching event. The fields for other types
        // keep their old queries.
        switch (editorType) {
            case 1:
                liveDataStickerTypeList = LocalDB.instance().getStickerTypeParamsDao().queryPasterType(appEditorDevice);
                List<StickerTypeEntity> typeEntities = liveDataStickerTypeList.getValue();
                stickerEvent.call();
                break;
            case 2:
                liveDataBorderTypeList = LocalDB.instance().getBorderTypeParamsDao().queryBorderType(appEditorDevice);
                borderEvent.call();
                break;
            case 3:
                liveDataPopoTypeList = LocalDB.instance().getPopoBorderTypeParamsDao().queryPopoBorderType(appEditorDevice);
                popoEvent.call();
                break;
            case 4:
                liveDataTemplatesTypeList = LocalDB.instance().getEditorTemplatesTypeParamsDao().queryEditorTemplatesType(appEditorDevice,gapLabel ?2:1);
                templatesEvent.call();
                break;
        }
    }

    public void loadEditItemForActivityResult(int id){
        LiveData<List<EditorTemplateEntity>> entityList=LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByParentId(id,appEditorDevice,gapLabel ?2:1);
    }

}
