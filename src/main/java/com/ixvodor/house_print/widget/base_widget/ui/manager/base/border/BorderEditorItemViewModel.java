/*
 * Loads the border elements of one border category and exposes them as bindable child view models
 * for a list. The constructor calls loadBorder, which takes recent-use rows from the local
 * database for the recent category, local rows when offline, or a server request when online.
 * Server results are merged with local rows keyed by id, and the local rows win. showListState
 * rebuilds observableList and keeps the raw entities in borderList, so updateDataByDownSort can
 * merge them again later. Selection is shared with the parent editor view model through its last
 * chosen child item.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.border;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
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

public class BorderEditorItemViewModel extends ABaseEditorItemViewModel {
    /**
     * Entries whose parent id equals this value are placeholders: showListState turns each into a
     * child with id -995, and mergerData skips them so that only its own placeholder stays first.
     */
    private static final int BORDER_EMPTY = -1000;

    //模型代码数据
    private List<BaseElementEntity> borderList = new ArrayList<>();

    //编辑区域
    public ObservableList<BorderEditorChildItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each child view model is bound to item_borders_editor_child through the borderModel binding
     * variable.
     */
    public ItemBinding<BorderEditorChildItemViewModel> itemBinding = ItemBinding.of(BR.borderModel, R.layout.item_borders_editor_child);

    /**
     * Copied onto every BorderEntity built from a server result in requestList.
     */
    private int editorType;


    /**
     * Java runs super(...) first, so viewModel and bean are set before loadBorder reads them; the
     * hint text is set after loading, and showListState only hides it through the showTextNotify
     * flag.
     */
    public BorderEditorItemViewModel(@NonNull ABaseEditorViewModel viewModel, int editorType, BorderTypeEntity typeEntity) {
        super(viewModel, typeEntity);
        this.editorType = editorType;
        loadBorder();
        textNotify.set(R.string.stickers_border_limit_des);
    }

    /**
     * 融合本地数据和模型代码数据
     *
     * @param borderLocalList 本地数据
     * @param borderModelList 模型代码数据
     * @return 合并后数据
     */
    private ArrayList<BaseElementEntity> mergerData(List<BaseElementEntity> borderLocalList, List<BaseElementEntity> borderModelList) {
        // Returns null only when both inputs are empty; updateDataByDownSort calls this only with
        // a non-empty local list, so it never gets null.
        if (borderLocalList.isEmpty() && borderModelList.isEmpty()) {
            return null;
        }
        // Insertion order gives the result order. Example: local ids [5, 7] and model ids [7, 9]
        // give [-1002, 5, 7 (local), 9].
        LinkedHashMap<Integer, BaseElementEntity> listLinkedHashMap = new LinkedHashMap<>();
        BaseElementEntity emptyBorderBean = new BaseElementEntity();
        emptyBorderBean.setParentId(BORDER_EMPTY);
        emptyBorderBean.setId(-1002);
        listLinkedHashMap.put(emptyBorderBean.getId(), emptyBorderBean);

        for (BaseElementEntity bean : borderLocalList) {
            if (bean.getParentId() == BORDER_EMPTY) {
                continue;
            }
            listLinkedHashMap.put(bean.getId(), bean);
        }
        for (BaseElementEntity bean : borderModelList) {
            if (bean.getParentId() == BORDER_EMPTY) {
                continue;
            }
            // On an id clash the local entry, added earlier, is kept.
            if (!listLinkedHashMap.containsKey(bean.getId())) {
                listLinkedHashMap.put(bean.getId(), bean);
            }
        }
        return new ArrayList<>(listLinkedHashMap.values());
    }

    /**
     * 加载对应的边框资源
     */
    public void loadBorder() {
        // Only the recent category (-997) and positive ids load anything; any other id leaves the
        // list empty.
        int typeId = bean.getId();
        int userId = UserManager.instance().getUserId();
        //-997 为最近使用分类
        if (typeId == -997) {
            viewModel.setRecentItemViewModel(this);
            // The cast lets the placeholder be inserted at index 0, so this relies on the DAO
            // returning a non-null, mutable list.
            List<BaseElementEntity> borderRecentEntities = (List<BaseElementEntity>) loadRecentData(typeId, userId);
            BaseElementEntity emptyEntity = new BaseElementEntity();
            emptyEntity.setParentId(BORDER_EMPTY);
            borderRecentEntities.add(0, emptyEntity);
            if (!borderRecentEntities.isEmpty()) {
                showListState(borderRecentEntities);
            }
        } else if (typeId > 0) {
            // Offline, only rows stored locally are shown; a null or empty result leaves the list
            // unchanged.
            if (!NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
                List<BaseElementEntity> borderLocalEntities = (List<BaseElementEntity>) loadLocalData(typeId, userId);
                if (borderLocalEntities != null && !borderLocalEntities.isEmpty()) {
                    BaseElementEntity emptyEntity = new BaseElementEntity();
                    emptyEntity.setParentId(BORDER_EMPTY);
                    borderLocalEntities.add(0, emptyEntity);
                    showListState(borderLocalEntities);
                }
            } else {
                // The download bar stays visible until showListState or showLocalOrHideBar clears
                // it after the request ends.
                showDownBar.set(true);
                requestList();
            }
        }
    }


    /**
     * 加载本地边框素材
     *
     * @param typeId id
     * @param userId 用户id
     * @return 返回素材数据
     */
    @Override
    public List<? extends BaseElementEntity> loadLocalData(int typeId, int userId) {
        return LocalDB.instance().getBorderEntityDao().queryBorderEntities(typeId, appEditorDevice);
    }

    @Override
    public List<? extends BaseElementEntity> loadRecentData(int typeId, int userId) {
        return LocalDB.instance().getBorderRecentEntityDao().queryBorderRecentEntityByType(appEditorDevice);
    }


    /**
     * 请求边框区域
     */
    public void requestList() {
        Observable<BaseResponse<List<ElementReqEntity>>> observable;
        //按编辑器设备类型使用不同请求接口
        if (appEditorDevice == 1) {
            observable = ((HttpRepository) viewModel.model).queryMarkBorderByType(bean.getId());
        } else {
            observable = ((HttpRepository) viewModel.model).queryBorderByType(bean.getId());
        }
        HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> listBaseResp) {
                if (listBaseResp.getResult() != null && !listBaseResp.getResult().isEmpty()) {
                    List<BaseElementEntity> borderEntities = new ArrayList<>();
                    for (ElementReqEntity entity : listBaseResp.getResult()) {
                        // Each server element becomes a BorderEntity tagged with the current user,
                        // the editor device and editorType, and its cover URL is stored as the
                        // path.
                        BorderEntity borderEntity = new BorderEntity();
                        borderEntity.setDevice(appEditorDevice);
                        borderEntity.setName(entity.getName());
                        borderEntity.setUserId(UserManager.instance().getUserId());
                        borderEntity.setParentId(entity.getTypeId());
                        borderEntity.setId(entity.getId());
                        borderEntity.setJson(entity.getJson());
                        borderEntity.setEditorType(editorType);
                        borderEntity.setPath(entity.getCoverUrl());
                        borderEntities.add(borderEntity);
                    }
                    //把本地数据和网络数据合并
                    List<? extends BaseElementEntity> borderLocalList = loadLocalData(bean.getId(), UserManager.instance().getUserId());

                    BaseElementEntity emptyBorderBean = new BaseElementEntity();
                    emptyBorderBean.setParentId(BORDER_EMPTY);
                    emptyBorderBean.setId(-1002);

                    // Same merge as mergerData: the placeholder first, then local entries by id,
                    // then server entries whose id is not stored locally. A null or empty server
                    // result shows the local borders instead.
                    if (borderLocalList == null || borderLocalList.isEmpty()) {
                        // With no local rows, the placeholder goes in front of the server list,
                        // and the server order is kept.
                        borderEntities.add(0, emptyBorderBean);
                        showListState(borderEntities);
                    } else {
                        LinkedHashMap<Integer, BaseElementEntity> listLinkedHashMap = new LinkedHashMap<>();
                        listLinkedHashMap.put(emptyBorderBean.getId(), emptyBorderBean);

                        // Local rows go in first, so a local entry keeps its place and data when
                        // the server returns the same id.
                        for (BaseElementEntity bean : borderLocalList) {
                            listLinkedHashMap.put(bean.getId(), bean);
                        }

                        for (BaseElementEntity bean : borderEntities) {
                            if (!listLinkedHashMap.containsKey(bean.getId())) {
                                listLinkedHashMap.put(bean.getId(), bean);
                            }
                        }
                        showListState(new ArrayList<>(listLinkedHashMap.values()));
                    }
                } else {
                    showLocalOrHideBar();
                }
            }

            @Override
            public void onFailed() {
                showLocalOrHideBar();
            }

            @Override
            public void onError() {
                showLocalOrHideBar();
            }
        }, viewModel, false);
    }

    /**
     * Shared fallback for an empty result, a failure and an error. If nothing is stored locally,
     * it only hides the download bar and leaves any list already shown.
     */
    private void showLocalOrHideBar() {
        List<BaseElementEntity> borderLocalEntities = (List<BaseElementEntity>) loadLocalData(bean.getId(), UserManager.instance().getUserId());
        if (borderLocalEntities != null && !borderLocalEntities.isEmpty()) {
            BaseElementEntity emptyEntity = new BaseElementEntity();
            emptyEntity.setParentId(BORDER_EMPTY);
            borderLocalEntities.add(0, emptyEntity);
            showListState(borderLocalEntities);
        } else {
            showDownBar.set(false);
        }
    }

    @Override
    public void showDownState() {
        // Switches the item to the download view: the hint text and the download bar are hidden
        // and the download state is shown.
        showTextNotify.set(false);
        showDownState.set(true);
        showDownBar.set(false);
    }

    @Override
    public void showListState(List<? extends BaseElementEntity> borderEntities) {
        showDownState.set(false);
        showTextNotify.set(false);
        showDownBar.set(false);
        // The list is rebuilt from scratch, so child view models created earlier, including a
        // chosen one, are no longer in observableList.
        observableList.clear();
        borderList.clear();
        // Keeps the caller's list, placeholder included. updateDataByDownSort later passes it to
        // mergerData as the model list, where the placeholder is skipped.
        borderList = (List<BaseElementEntity>) borderEntities;
        for (BaseElementEntity entity : borderEntities) {
            if (entity.getParentId() == BORDER_EMPTY) {
                BaseElementEntity empty = new BaseElementEntity();
                // Every placeholder is shown as a new entity with the fixed id -995, whatever id
                // the placeholder itself had (-1002 from a merge, or an unset id).
                empty.setId(-995);
                BorderEditorChildItemViewModel itemEmptyViewModel = createChildItemViewModel(viewModel, bean, empty);
                observableList.add(itemEmptyViewModel);
            } else {
                BorderEditorChildItemViewModel childItemViewModel = createChildItemViewModel(viewModel, bean, entity);
                observableList.add(childItemViewModel);
            }
        }
    }

    /**
     * Called to refresh after downloads change the local database. An empty borderList means
     * nothing has been shown yet, so there is nothing to merge.
     */
    public void updateDataByDownSort() {
        //重新刷新列表数据
        if (borderList == null || borderList.isEmpty()) {
            return;
        }
        //本地
        List<? extends BaseElementEntity> borderLocalList = loadLocalData(bean.getId(), UserManager.instance().getUserId());
        // With no local rows the shown list stays as it is, but the selection below is still
        // restored.
        if (borderLocalList != null && !borderLocalList.isEmpty()) {
            ArrayList<BaseElementEntity> entities = mergerData((List<BaseElementEntity>) borderLocalList, borderList);
            showListState(entities);
        }

        //更新选中状态
        ABaseEditorChildItemViewModel chooseViewModel = (BorderEditorChildItemViewModel) viewModel.getLastChildItemViewModel();
        if (chooseViewModel == null) {
            return;
        }
        for (BorderEditorChildItemViewModel i : observableList) {
            if (chooseViewModel.observableField.get().getId() == i.observableField.get().getId()) {
                i.changeChooseState(true);
                viewModel.setLastChildItemViewModel(i);
                break;
            }
        }
    }

    @Override
    public void updateTypeVersion(BaseTypeEntity borderTypeEntity) {

    }


    @Override
    public void updateRecentSelect(List<? extends BaseElementEntity> elementEntities) {
        // Rebuilds the recent list directly, without showListState, so borderList and the view
        // flags stay unchanged.
        observableList.clear();

        BaseElementEntity empty = new BaseElementEntity();
        empty.setId(-995);
        BorderEditorChildItemViewModel itemEmptyViewModel = createChildItemViewModel(viewModel, bean, empty);
        //第一项的全局id小于0，选中时，不必添加到最近使用
        observableList.add(itemEmptyViewModel);
        // The entries keep their given order after the placeholder, and the first one becomes the
        // chosen item. An empty list leaves only the placeholder and does not change the parent's
        // selection.
        for (int i = 0; i < elementEntities.size(); i++) {
            BaseElementEntity elementEntity = elementEntities.get(i);
            BorderEditorChildItemViewModel elementEntityChildItemViewModel = createChildItemViewModel(viewModel, bean, elementEntity);
            if (i == 0) {
                elementEntityChildItemViewModel.changeChooseState(true);
                viewModel.setLastChildItemViewModel(elementEntityChildItemViewModel);
            }
            observableList.add(elementEntityChildItemViewModel);
        }
    }


    /**
     * Every child in this class is built here, including the placeholders, with this item's
     * category as the type.
     */
    @Override
    public BorderEditorChildItemViewModel createChildItemViewModel(ABaseEditorViewModel viewModel, BaseTypeEntity typeBean, BaseElementEntity entity) {
        return new BorderEditorChildItemViewModel(viewModel, typeBean, entity);
    }
}
