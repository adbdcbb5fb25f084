/*
 * Backs one template tab: it decides which templates the tab lists and wraps each one in a
 * TemplateEditorChildItemViewModel. The constructor sets grid spacing for the two-inch theme and
 * calls loadTemplate. For the recent type, loadTemplate shows the stored recent templates; for
 * positive type ids with network, it shows the download bar and calls requestList. requestList
 * turns server items into EditorTemplateEntity objects and hands them to showListState, which
 * rebuilds observableList and keeps the list in borderList. updateDataByDownSort later puts local
 * templates first, followed by server-only ones, and restores the previous selection.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.template;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TemplateEditorItemViewModel extends ABaseEditorItemViewModel {

    /**
     * The list last passed to showListState. updateDataByDownSort uses it as the server side of
     * the merge, and it is empty until a list has been shown.
     */
    private List<BaseElementEntity> borderList = new ArrayList<>();

    public TemplateEditorItemViewModel(@NonNull ABaseEditorViewModel viewModel, int editorType, EditorTemplatesTypeEntity materialTypeEntity, boolean gapLabel, int twoInchGapLabel) {
        super(viewModel,materialTypeEntity);
        this.editorType = editorType;
        this.gapLabel = gapLabel;
        twoInchGapLabelId = twoInchGapLabel;
        // The two-inch theme uses 4 columns with spacing 15 and 13. Other themes keep the 2
        // columns and 13/13 set by the field initializers, which run before this body.
        if(DeviceUtils.getDeviceForTheme(BaseApplication.get())==DeviceUtils.DEVICE_THEME_TWO_INCH){
            grid.set(4);
            vSpace.set(15);
            hSpace.set(13);
        }
        // Must stay after the three assignments above, because requestList reads editorType,
        // gapLabel and twoInchGapLabelId.
        loadTemplate();
        // The -997 type shows a notice about the recent-template limit; every other type shows the
        // generic no-data text.
        if(materialTypeEntity.getId()==-997){
            textNotify.set(R.string.stickers_template_limit_des);
        }else{
            textNotify.set(R.string.custom_no_data);
        }
    }
    /**
     * Local entries come first in their stored order. A server entry is appended only if no local
     * entry has its id, so the local copy wins on duplicates. Example: local ids 5, 3 and server
     * ids 3, 8, 5 give 5, 3, 8. Returns null when both lists are empty.
     */
    private ArrayList<BaseElementEntity> mergerData(List<BaseElementEntity> localData,List<BaseElementEntity> netData){
        if (localData.isEmpty() && netData.isEmpty()) {
            return null;
        }
        LinkedHashMap<Integer, BaseElementEntity> resultMap = new LinkedHashMap<>();

        for(BaseElementEntity entity : localData){
            resultMap.put(entity.getId(),entity);
        }

        for(BaseElementEntity entity : netData){
            if(!resultMap.containsKey(entity.getId())){
                resultMap.put(entity.getId(),entity);
            }
        }
        return new ArrayList<>(resultMap.values());
    }
    public int editorType;
    private boolean gapLabel;
    private int twoInchGapLabelId;

    public boolean isGapLabel() {
        return gapLabel;
    }

//字段
    public ObservableList<TemplateEditorChildItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The child layout is chosen once, at construction, from the device theme.
     */
    public ItemBinding<TemplateEditorChildItemViewModel>  itemBinding = ItemBinding.of(BR.tempModel, DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? R.layout.item_template_editor_child_two_inch : R.layout.item_template_editor_child);
    public ObservableField<Integer> grid =new ObservableField<>(2);
    public ObservableField<Integer> vSpace =new ObservableField<>(13);
    public ObservableField<Integer> hSpace =new ObservableField<>(13);

    @Override
    public void updateTypeVersion(BaseTypeEntity typeEntity) {

    }

    @Override
    public List<? extends BaseElementEntity> loadLocalData(int typeId, int userId) {
        // Queries by type id, device and gap mode; userId plays no part in this query.
        return LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntities(typeId, appEditorDevice,gapLabel?2:1);
    }

    @Override
    public List<? extends BaseElementEntity> loadRecentData(int typeId, int userId) {
        // Recent templates are queried by device and gap mode only, so typeId and userId do not
        // narrow the result.
        return LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntityByType(appEditorDevice, isGapLabel() ?2:1);
    }

    public void loadTemplate(){
        int typeId = bean.getId();
        int userId = UserManager.instance().getUserId();
        if(typeId == -997){//最近
            // Registers this tab with the parent view model as the recent tab. If no recent
            // templates are stored, the list stays empty and no download bar is shown.
            viewModel.setRecentItemViewModel(this);
            List<? extends BaseElementEntity> localRecentData = loadRecentData(typeId, userId);
            if (localRecentData != null && !localRecentData.isEmpty()) {
                showListState(localRecentData);
            }
        }else{
            // Type ids of zero or below request nothing, and neither does any type while offline.
            if(typeId > 0){
                if(NetworkUtil.isNetworkAvailable(BaseApplication.get())){
                    showDownBar.set(true);
                    requestList();
                }
            }
        }
    }

    /**
     * Device 1 queries with the editor type. Other devices query with the two-inch gap label id.
     * Errors and failures hide the download bar and show the notice. Empty results leave the list
     * untouched and the download bar set by loadTemplate still showing.
     */
    public void requestList() {
        Observable<BaseResponse<List<ElementReqEntity>>> observable;
        if(appEditorDevice == 1){
            observable= ((HttpRepository)viewModel.model).queryMarkEditorTemplatesByType(bean.getId(),editorType);
        }else{
            observable=((HttpRepository)viewModel.model).queryEditorTemplatesByType(bean.getId(),twoInchGapLabelId);
        }
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> result) {
                if(result.getResult()!=null && !result.getResult().isEmpty()){
                    List<BaseElementEntity> borderEntities = new ArrayList<>();
                    for(ElementReqEntity entity:result.getResult()){
                        // Each server item is tagged with the current user, device, editor type
                        // and gap mode (2 for gap labels, 1 otherwise), the same keys the child
                        // uses for its local lookup. Keywords go to beanName and the cover URL to
                        // path.
                        EditorTemplateEntity borderEntity = new EditorTemplateEntity();
                        borderEntity.setDevice(appEditorDevice);
                        borderEntity.setName(entity.getName());
                        borderEntity.setUserId(UserManager.instance().getUserId());
                        borderEntity.setParentId(entity.getTypeId());
                        borderEntity.setId(entity.getId());
                        borderEntity.setBeanName(entity.getKeywords());
                        borderEntity.setJson(entity.getJson());
                        borderEntity.setEditorType(editorType);
                        borderEntity.setLabelIds(entity.getTagIds());
                        borderEntity.setPath(entity.getCoverUrl());
                        borderEntity.setGapModel(gapLabel?2:1);
                        borderEntity.setBeanName(borderEntity.getBeanName());
                        borderEntities.add(borderEntity);
                    }
                    showListState(borderEntities);
                }
            }

            @Override
            public void onError() {
                showDownBar.set(false);
                showTextNotify.set(true);

            }

            @Override
            public void onFailed() {
                showDownBar.set(false);
                showTextNotify.set(true);

            }
        }, viewModel,false);

    }

    @Override
    public void showDownState() {
        showTextNotify.set(false);
        showDownState.set(true);
        showDownBar.set(false);
    }

    @Override
    public void showListState(List<? extends BaseElementEntity> templatesDataBeans) {
        showDownState.set(false);
        showTextNotify.set(false);
        showDownBar.set(false);
        observableList.clear();
        borderList.clear();
        borderList = (List<BaseElementEntity>) templatesDataBeans;
        for (BaseElementEntity itemEntity : templatesDataBeans) {
            TemplateEditorChildItemViewModel childItemViewModel = createChildItemViewModel(viewModel, bean, itemEntity);
            observableList.add(childItemViewModel);
        }
    }

    /**
     * Does nothing until a list has been shown. Local data is fetched again and merged with
     * borderList, and the merged list becomes the new borderList through showListState.
     */
    public void updateDataByDownSort() {
        if(borderList==null || borderList.isEmpty()) return;
        List<? extends BaseElementEntity> localData = loadLocalData(bean.getId(), UserManager.instance().getUserId());
        if (localData != null && !localData.isEmpty()) {
            List<BaseElementEntity> dataBeans = mergerData((List<BaseElementEntity>) localData, borderList);
            showListState(dataBeans);
        }
        // After the rebuild, the saved selection points at a discarded child. The first new child
        // with the same template id is highlighted and registered as the last chosen child
        // instead.
        ABaseEditorChildItemViewModel lastChildItemViewModel = (TemplateEditorChildItemViewModel) viewModel.getLastChildItemViewModel();
        if(lastChildItemViewModel==null) return;
        for(TemplateEditorChildItemViewModel childItemViewModel:observableList){
            if(lastChildItemViewModel.observableField.get().getId()==childItemViewModel.observableField.get().getId()){
                childItemViewModel.changeChooseState(true);
                viewModel.setLastChildItemViewModel(childItemViewModel);
                break;
            }
        }
    }
    @Override
    public void updateRecentSelect(List<? extends BaseElementEntity> templatesDataBeans) {
        observableList.clear();
        for (int i = 0; i < templatesDataBeans.size(); i++) {
            BaseElementEntity itemEntity = templatesDataBeans.get(i);
            TemplateEditorChildItemViewModel childItemViewModel = createChildItemViewModel(viewModel, bean, itemEntity);
            if (i == 0) {
                childItemViewModel.changeChooseState(true);
                viewModel.setLastChildItemViewModel(childItemViewModel);
            }
            observableList.add(childItemViewModel);
        }
    }
    @Override
    public TemplateEditorChildItemViewModel createChildItemViewModel(ABaseEditorViewModel viewModel, BaseTypeEntity materialTypeEntity, BaseElementEntity itemEntity) {
        return new TemplateEditorChildItemViewModel(viewModel, materialTypeEntity, itemEntity,gapLabel);
    }


}
