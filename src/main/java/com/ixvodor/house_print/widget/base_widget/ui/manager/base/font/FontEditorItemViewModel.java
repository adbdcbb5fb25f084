/*
 * Builds the list of font choices for one font category in an editor, as child view models bound
 * through item_font_editor_child. The constructor calls load, which picks a source. The recent
 * category reads the recent-fonts DAO and puts a system-font entry first. Other categories query
 * the network when it is available and otherwise the local typeface table. Network results become
 * TypefaceEntity objects merged behind the local rows, and each successful load ends in showItem,
 * which rebuilds observableList, selects the child whose id equals chooseFontId and fires the
 * optional onLoadComplete callback.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font;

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
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FontEditorItemViewModel extends ABaseEditorItemViewModel {

    /**
     * Set to true whenever a load path ends, including network errors and empty results, so the
     * view can show the list area whatever the outcome.
     */
    public ObservableField<Boolean> showList = new ObservableField<>(false);

    /**
     * Stored by load before any query runs; the DAO lookups filter on it, and the value 2 makes
     * loadNetworkData call queryEditorFont instead of the category-specific queryMarkEditorFont.
     */
    private int appEditorDevice;

    public ItemBinding<FontEditorChildItemViewModel> binding = ItemBinding.of(BR.fontModel, R.layout.item_font_editor_child);
    public ObservableList<FontEditorChildItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Compared with each child's entity id in showItem; a value of -100 selects the synthetic
     * system-font entry in the recent list.
     */
    private int chooseFontId;
    /**
     * May be null, and showItem checks for that. Because the constructor already runs load, a
     * callback set afterwards misses the recent and offline loads that finish inside the
     * constructor.
     */
    private FontEditorViewModel.OnLoadComplete onLoadComplete;

    public FontEditorItemViewModel(@NonNull ABaseEditorViewModel viewModel, int editorDevice, TypefaceTypeEntity bean, int chooseFontId) {
        super(viewModel, bean);
        this.chooseFontId = chooseFontId;
        // chooseFontId must be assigned before this call, because the synchronous paths reach
        // showItem and read it during construction.
        load(editorDevice);
    }

    public void load(int editorDevice) {
        this.appEditorDevice = editorDevice;
        // -997 marks the recent-fonts category
        if (bean.getId() == -997) {
            // Registers this item with the parent view model as its recent-fonts holder.
            viewModel.setRecentItemViewModel(this);
            showItem(LocalDB.instance().getTypefaceRecentEntityDao().queryTypefaceEntities(editorDevice), true);
        } else {
            // Connectivity is checked once. When it is online, onError and onFailed only set
            // showList and leave observableList as it was, with no local read.
            if (NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
                loadNetworkData();
            } else {
                loadLocalData();
            }
        }
    }

    @Override
    public List<? extends BaseElementEntity> loadRecentData(int index, int userId) {
        // index and userId are ignored; rows are filtered only by the stored editor device.
        return LocalDB.instance().getTypefaceRecentEntityDao().queryTypefaceEntities(appEditorDevice);
    }

    @Override
    public List<? extends BaseElementEntity> loadLocalData(int bargainType, int category) {
        // bargainType serves as the category id, and category is unused.
        return LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(bargainType, appEditorDevice);
    }

    @Override
    public ABaseEditorChildItemViewModel createChildItemViewModel(ABaseEditorViewModel viewModel, BaseTypeEntity typeEntity, BaseElementEntity entity) {
        return new FontEditorChildItemViewModel(viewModel, typeEntity, entity);
    }

    @Override
    public void updateTypeVersion(BaseTypeEntity typeEntity) {
    }

    private void loadLocalData() {
        // Uses this item's own category id, the same lookup that showNetworkItem merges against.
        showItem(LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(bean.getId(), appEditorDevice), false);
        showList.set(true);
    }

    private void loadNetworkData() {
        // Both requests come from the parent's model cast to HttpRepository, so that model must be
        // one for this callback path to work.
        HttpCallRequest.getInstance().callRequest(appEditorDevice == 2
                ? ((HttpRepository) ((ABaseEditorViewModel) viewModel).model).queryEditorFont()
                : ((HttpRepository) ((ABaseEditorViewModel) viewModel).model).queryMarkEditorFont(bean.getId()),
                new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
            @Override
            public void onError() {
                showList.set(true);
            }

            @Override
            public void onFailed() {
                showList.set(true);
            }

            @Override
            public void onSuccess(BaseResponse<List<ElementReqEntity>> data) {
                if (data != null && data.getResult() != null && !data.getResult().isEmpty()) {
                    showNetworkItem(data);
                }
                showList.set(true);
            }
        }, viewModel, false);
    }

    private void showItem(List<? extends BaseElementEntity> bgEntities, boolean isRecent) {
        // The list is cleared first, so a repeated load replaces the children rather than
        // appending duplicates.
        observableList.clear();
        showList.set(true);
        if (isRecent) {
            // The system-font entry is built in memory with the fixed id -100 and a localized
            // name, and it appears only in the recent list.
            TypefaceEntity systemTypeface = new TypefaceEntity();
            systemTypeface.setId(-100);
            systemTypeface.setName(((ABaseEditorViewModel) viewModel).getApplication().getString(R.string.text_system_font));
            observableList.add(new FontEditorChildItemViewModel(viewModel, bean, systemTypeface));
        }
        for (BaseElementEntity bgEntity : bgEntities) {
            observableList.add(new FontEditorChildItemViewModel(viewModel, bean, bgEntity));
        }

        // For example, with chooseFontId 5 and child ids -100, 3, 5, only the third child is
        // chosen. Every other child is set unchosen explicitly, which clears any earlier
        // selection. The loop variable hides the viewModel field.
        for (int i = 0; i < observableList.size(); i++) {
            FontEditorChildItemViewModel viewModel = observableList.get(i);
            if (chooseFontId == viewModel.observableField.get().getId()) {
                viewModel.changeChooseState(true);
            } else {
                viewModel.changeChooseState(false);
            }
        }

        if (onLoadComplete != null) {
            onLoadComplete.onComplete();
        }
    }

    private void showNetworkItem(BaseResponse<List<ElementReqEntity>> typeBeanBaseResponse) {
        List<TypefaceEntity> needSaveList = new ArrayList<>();
        List<ElementReqEntity> beans = typeBeanBaseResponse.getResult();
        // The theme-based device goes into the device column, while appEditorDevice goes into
        // editorType.
        int device = DeviceUtils.getDeviceForTheme(((ABaseEditorViewModel) viewModel).getApplication());
        for (ElementReqEntity requestBean : beans) {
            if (requestBean == null) {
                continue;
            }
            // These entities are only shown here; this method does not write them to the database.
            TypefaceEntity saveBean = new TypefaceEntity();
            saveBean.setId(requestBean.getId());
            saveBean.setDevice(device);
            saveBean.setName(requestBean.getName());
            saveBean.setJson(requestBean.getJson());
            saveBean.setEditorType(appEditorDevice);
            saveBean.setType(-1);
            saveBean.setPath(requestBean.getResource());
            saveBean.setCoverPath(requestBean.getCoverUrl());
            saveBean.setUserId(UserManager.instance().getUserId());
            needSaveList.add(saveBean);
        }

        // Looked up by appEditorDevice, as loadLocalData() does.
        List<TypefaceEntity> localList = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntities(bean.getId(), appEditorDevice);
        if (localList == null || localList.isEmpty()) {
            showItem(needSaveList, false);
        } else {
            // local entries first, then network entries not already present
            Map<Object, TypefaceEntity> map = new LinkedHashMap<>();
            for (TypefaceEntity entity : localList) {
                // Keys are the boxed ids. For example, local ids 1, 2 and network ids 2, 3 yield
                // 1, the local 2, then 3, in that order.
                map.put(entity.getId(), entity);
            }
            for (TypefaceEntity needSaveBean : needSaveList) {
                if (!map.containsKey(needSaveBean.getId())) {
                    map.put(needSaveBean.getId(), needSaveBean);
                }
            }
            showItem(new ArrayList<>(map.values()), false);
        }
        showList.set(true);
    }

    public void setOnLoadComplete(FontEditorViewModel.OnLoadComplete onLoadComplete) {
        this.onLoadComplete = onLoadComplete;
    }

    @Override
    public void showListState(List<? extends BaseElementEntity> bgEntities) {

    }

    public void onClick(FontEditorChildItemViewModel childItemViewModel){

    }

    /**
     * Finds the first child with the given id and, if it still shows the download prompt, hides
     * both prompt and progress. The loop stops at that first match even when no state changes.
     */
    public void refreshDataByDownId(int bgId) {
        for (FontEditorChildItemViewModel viewModel : observableList) {
            if (viewModel.observableField.get().getId() == bgId) {
                if (viewModel.isShowDown.get()) {
                    viewModel.isShowDown.set(false);
                    viewModel.isShowProgress.set(false);
                }
                break;
            }
        }
    }

    /**
     * After a font is deleted, its child is unselected and the download prompt shows again. Only
     * the first child with that id is updated.
     */
    public void refreshDataByDelete(int bgId) {
        for (FontEditorChildItemViewModel viewModel : observableList) {
            if (viewModel.observableField.get().getId() == bgId) {
                viewModel.changeChooseState(false);
                viewModel.isShowDown.set(true);
                break;
            }
        }
    }

    @Override
    public void showDownState() {

    }
}
