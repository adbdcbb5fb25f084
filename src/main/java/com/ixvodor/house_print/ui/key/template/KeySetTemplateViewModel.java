/*
 * Backs a list screen of key-set templates. Each KeySetEntity is wrapped in a
 * KeySetTemplateItemViewModel held in the inherited observableList, and this view model also
 * receives the items' click, swipe and delete callbacks. Entries arrive through loadData, which
 * asks the KeySetDataRepository built in the constructor and passes the result to
 * showKeySetListItem, or through handleEditIntent, which parses a JSON list of entities returned
 * by an edit screen. resetItems rebuilds the list from entities, and saveDate or saveUnUpdateData
 * write it back through the repository with fresh order numbers. Reactions reach the UI through
 * the SingleLiveEvent fields and the inherited observable fields.
 */
package com.ixvodor.house_print.ui.key.template;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.google.gson.reflect.TypeToken;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.common.KeySetBaseViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;
import com.ixvodor.house_print.ui.key.factory.KeySetDataRepository;
import com.ixvodor.house_print.ui.key.factory.OnRequestTemplateCallback;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KeySetTemplateViewModel extends KeySetBaseViewModel<KeySetTemplateItemViewModel> implements OnKeySetBaseItemCallback<KeySetTemplateItemViewModel> {

    public BindingCommand<Object> onAddCommand;
    //添加模板(最大数量)
    public SingleLiveEvent<Integer> onAddTemplateEvent = new SingleLiveEvent<>();
    // 127：条目布局的数据绑定变量 id
    public ItemBinding<KeySetTemplateItemViewModel> itemBinding = ItemBinding.of(127, R.layout.item_key_set_template);
    //更新模板
    public SingleLiveEvent<Object> updateTemplateEvent;
    /**
     * Emits the tapped item only when batch-delete mode is off; see onClickCommand.
     */
    public SingleLiveEvent<KeySetTemplateItemViewModel> itemClickEvent;
    /**
     * Bound action that only fires updateTemplateEvent; the observer of that event does the actual
     * work.
     */
    public BindingCommand<Object> onTemplateUpdateCommand;

    /**
     * Built once in the constructor with button type "3", this view model, the current language
     * and the short device name; all loading, caching and deleting of entries goes through it.
     */
    private final KeySetDataRepository repository;

    public KeySetTemplateViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        this.onAddCommand = new BindingCommand<>(() -> {
            // Uses >= so a list already at the limit, or past it after a load, never emits a zero
            // or negative count.
            if (observableList.size() >= getKeySetMaxCount()) {
                limitMaxEvent.call();
                return;
            }
            // Remaining room is what the add screen receives, e.g. 50 - 47 = 3.
            int addSize = getKeySetMaxCount() - observableList.size();
            onAddTemplateEvent.setValue(addSize);
        });

        this.updateTemplateEvent = new SingleLiveEvent<>();
        this.itemClickEvent = new SingleLiveEvent<>();
        this.onTemplateUpdateCommand = new BindingCommand<>(() -> this.updateTemplateEvent.call());
        //创建仓库实例
        Context baseContext = application.getBaseContext();
        String language = String.valueOf(MultiLanguageUtils.getInstance(baseContext).getCurrentLanguage());
        String machineType = DeviceUtils.getS2ShortDeviceName(baseContext);
        this.repository = new KeySetDataRepository.Builder()
                .setButtonType("3")
                .setViewModel(this)
                .setContext(baseContext)
                .setLanguage(language)
                .setMachineType(machineType)
                .build();
    }


    /**
     * 监听更新显示状态
     *
     * @param updateFlag 更新状态
     */
    public void showUpdateState(boolean updateFlag) {
        // 根据刷新状态获取对应资源
        updateBtnResFiled.set(updateFlag ? R.drawable.shape_cdcdd4_r360_bg : R.drawable.shape_da9a4e_r360);
        // 设置刷新按钮状态
        updateStateField.set(!updateFlag);
    }

    /**
     * 恢复出厂
     */
    public void resetData() {
        // Shown entries are collected before the list is replaced below; getItems keeps null infos
        // as they are.
        List<KeySetEntity> items = getItems();

        // 删除本地数据库数据
        repository.deleteSqlData(items);
        //获取缓存的网络数据
        List<KeySetEntity> cacheNetworkData = repository.getCacheNetworkData();
        // The guide decision comes from the cached network list: an empty cache leaves an empty
        // list and the update button unselected.
        boolean showGuideItem = cacheNetworkData.size() == 0;
        //根据缓存数据显示条目
        resetItems(cacheNetworkData);
        // 设置显示的数据条目
        notifyCountToTitle(observableList.size());

        if (showGuideItem) {
            updateBtnUnSelectState();
        } else {
            updateBtnSelectState();
        }
        // Passing true also caches the tip flag as shown, but only if at least one entry is
        // written; an empty list saves nothing.
        this.saveUnUpdateData(true);

        //记录操作
        this.recordOperate();
    }


    @Override
    public KeySetTemplateItemViewModel createItemModel() {
        return null;
    }

    @Override
    public void onClickCommand(KeySetTemplateItemViewModel itemModel) {
        // Kept for handleEditIntent, which writes the edited entity back into this item when the
        // edit screen returns.
        this.lastItemModel = itemModel;
        // Boolean.TRUE.equals treats a null delete state as off, so the tap then opens the item
        // instead of selecting it.
        if (Boolean.TRUE.equals(deleteStateField.get())) {
            this.batchDeleteStateSelectItem(itemModel);
        } else {
            itemClickEvent.setValue(itemModel);
        }
    }

    @Override
    public void onPrintDataChanged(KeySetTemplateItemViewModel itemModel) {

    }

    @Override
    public void onActionCommand(KeySetTemplateItemViewModel itemModel) {

    }

    @Override
    public void onTextChanged(KeySetTemplateItemViewModel itemModel) {

    }

    @Override
    public void onSwipeCommand(KeySetTemplateItemViewModel itemModel) {
        this.swipeCommand(itemModel);
    }

    @Override
    public void onDeleteCommand(KeySetTemplateItemViewModel itemModel) {
        // The row is removed by uuid straight from the Room table and then from the list;
        // itemInfoField must hold an entity, since getUuid is called on it.
        KeySetEntity itemInfo = itemModel.itemInfoField.get();
        LocalDB.instance().getKeySetEntityDao().deleteByUuid(itemInfo.getUuid());
        this.deleteSwipeItemModel(itemModel);
    }

    @Override
    public void batchDeleteCommand(List<KeySetTemplateItemViewModel> seletedItems) {
        // Entities are deleted from storage first, then the base class removes the selected rows
        // from the list.
        List<KeySetEntity> collect = new ArrayList<>();
        for (KeySetTemplateItemViewModel itemModel : seletedItems) {
            collect.add(itemModel.itemInfoField.get());
        }
        repository.deleteSqlData(collect);
        super.batchDeleteCommand(seletedItems);
    }

    @Override
    public void onNotifyUpdateState(KeySetTemplateItemViewModel itemModel) {

    }

    @Override
    public boolean checkSameItem(KeySetTemplateItemViewModel itemModel, KeySetTemplateItemViewModel item) {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void sortDescend(Runnable sort) {

    }

    @Override
    public void sortAscend(Runnable sort) {

    }

    @Override
    public int getKeySetMaxCount() {
        // Upper bound used by onAddCommand; the preview list title also shows it as "/50".
        return 50;
    }

    @Override
    public String createRepeatTips() {
        return null;
    }

    /**
     * 保存所有数据
     */
    public void saveDate() {
        // 保存条目信息到数据库
        List<KeySetEntity> items = new ArrayList<>();
        // Order numbers start at the current table row count and run from the last list item to
        // the first, so with 10 stored rows and 3 items the bottom item gets 10, the middle 11 and
        // the top 12.
        int countSql = repository.countSql();//查询数据表长度
        for (int i = observableList.size() - 1; i >= 0; i--) {
            KeySetTemplateItemViewModel itemViewModel = observableList.get(i);
            KeySetEntity itemInfo = itemViewModel.itemInfoField.get();
            // Items without info are skipped and use up no order number.
            if (itemInfo == null) {
                continue;
            }
            itemInfo.setOrderNo(countSql);
            items.add(itemInfo);
            ++countSql;
        }
        if (!items.isEmpty())
            repository.cacheSqlData(items);
    }

    /*****************************网络请求****************************/

    /**
     * 加载远程数据
     */
    public void loadData(Runnable onFinished) {
        // Both outcomes go to showKeySetListItem; on failure no entities are passed, so at most
        // the guide entry can appear.
        repository.requestData(new OnRequestTemplateCallback() {
            @Override
            public void onFailure(boolean showGuideItem) {
                showKeySetListItem(null, showGuideItem, onFinished);
            }

            @Override
            public void onSuccess(List<KeySetEntity> keySetEntities, boolean needShowGuide) {
                showKeySetListItem(keySetEntities, needShowGuide, onFinished);
            }
        });
    }


    /*****************************页面展示操作****************************/

    public void handleEditIntent(boolean isCreateAction, boolean multiTemplate, String infoModel, Runnable addFinish) {
        // An empty or null payload returns before any state change, so the update button keeps its
        // look.
        if (TextUtils.isEmpty(infoModel)) {
            return;
        }
        this.showUpdateState(multiTemplate);
        try {
            // The TypeToken keeps the generic List<KeySetEntity> type so Gson builds entities
            // rather than plain maps.
            Type type = new TypeToken<List<KeySetEntity>>() {
            }.getType();
            List<KeySetEntity> updateItemInfoList = GsonUtils.fromJson(infoModel, type);
            if (isCreateAction) {
                addNewItem(updateItemInfoList, addFinish);
            } else {
                // In edit mode only the first parsed entity is used, replacing the info of the
                // item tapped last; with no tapped item the parsed list is ignored, and an empty
                // list throws here and is caught below.
                if (lastItemModel != null) {
                    KeySetEntity updateItemInfo = updateItemInfoList.get(0);
                    lastItemModel.itemInfoField.set(updateItemInfo);
                }
            }
            // A single-template edit records the operation, a multi-template one calls
            // updateComplete; the data and tip flag are saved as shown only in the single case.
            if (!multiTemplate) {
                this.recordOperate();
            } else {
                this.updateComplete();
            }
            this.saveUnUpdateData(!multiTemplate);
            this.cacheUnUpdateTips(!multiTemplate);
        } catch (Exception e) {
            // Failures are only printed; steps already done, such as the update button state, stay
            // applied.
            e.printStackTrace();
        }
    }

    public void addNewItem(List<KeySetEntity> updateItemInfoList, Runnable moveListTop) {
        // Each entity is inserted at index 0, so a parsed list [A, B] is shown as B, A above the
        // old rows.
        for (KeySetEntity updateItemInfo : updateItemInfoList) {
            KeySetTemplateItemViewModel newItemViewModel = new KeySetTemplateItemViewModel(this, updateItemInfo, this);
            this.observableList.add(0, newItemViewModel);
        }
        this.notifyCountToTitle(this.observableList.size());
        //更新空状态
        this.emptyStateField.set(this.observableList.isEmpty());
        // Runs after the list, count and empty state are updated, so scrolling to the top already
        // sees the new rows.
        if (moveListTop != null) {
            moveListTop.run();
        }
    }

    /**
     * 保存未更新的数据
     */
    public void saveUnUpdateData(boolean showUnUpdateTips) {
        // 保存条目信息到数据库
        List<KeySetEntity> items = new ArrayList<>();
        // Numbers entries the same way as saveDate; the tip flag is cached only when at least one
        // entry is written.
        int countSql = repository.countSql();//查询数据表长度
        for (int i = observableList.size() - 1; i >= 0; i--) {
            KeySetTemplateItemViewModel itemViewModel = observableList.get(i);
            KeySetEntity itemInfo = itemViewModel.itemInfoField.get();
            if (itemInfo == null) {
                continue;
            }
            itemInfo.setOrderNo(countSql);
            items.add(itemInfo);
            ++countSql;
        }
        if (!items.isEmpty()) {
            this.cacheUnUpdateTips(showUnUpdateTips);
            repository.cacheSqlData(items);
        }
    }

    /**
     * 缓存未更新提示
     */
    public void cacheUnUpdateTips(boolean showUnUpdateTips) {
        repository.cacheUnUpdateTips(showUnUpdateTips);
    }

    public boolean checkUnUpdateTips() {
        boolean hasUnUpdateTips = repository.checkUnUpdateTips();
        // An empty list never shows the tip, whatever flag the repository holds.
        return hasUnUpdateTips && !this.observableList.isEmpty();
    }

    /**
     * 显示条目列表
     *
     * @param keySetEntities 条目列表
     * @param needShowGuide  说否显示引导条目
     */
    public void showKeySetListItem(List<KeySetEntity> keySetEntities, boolean needShowGuide, Runnable startHighlightGuide) {
        //判断是否显示引导图
        if (needShowGuide) {
            // The guide entry is added only in guide mode with no entities; a non-empty result is
            // shown as it came, even in guide mode.
            if (keySetEntities == null) {
                keySetEntities = new ArrayList<>();
            }
            if (keySetEntities.size() == 0) {
                keySetEntities.add(0, repository.createGuideTemplateKeySet());
            }
        }
        //根据接口调用结果显示数据
        resetItems(keySetEntities);
        // 设置显示的数据条目
        notifyCountToTitle(observableList.size());
        // When a tip is due the event fires and the update button is set selected, before the
        // guide callback runs.
        if (checkUnUpdateTips()) {
            this.showUnUpdateTipsEvent.call();
            this.updateBtnSelectState();
        }
        // startHighlightGuide runs only on the guide path. Otherwise it is never called here.
        if (needShowGuide) {
            startHighlightGuide.run();
        }
    }

    public void resetItems(List<KeySetEntity> items) {
        // Cleared first, so null or empty input leaves an empty list with the empty state set.
        observableList.clear();
        if (items == null || items.isEmpty()) {
            emptyStateField.set(true);
            return;
        }
        for (KeySetEntity itemInfoModel : items) {
            KeySetTemplateItemViewModel itemViewModel = new KeySetTemplateItemViewModel(this, itemInfoModel, this);
            observableList.add(itemViewModel);
        }
        emptyStateField.set(observableList.isEmpty());
    }

    public List<KeySetEntity> getItems() {
        // 构建数据库更新列表
        List<KeySetEntity> items = new ArrayList<>();
        // Entities come back in display order, top first, with null infos kept in place.
        for (int i = 0; i < observableList.size(); i++) {
            KeySetTemplateItemViewModel itemViewModel = observableList.get(i);
            KeySetEntity itemModel = itemViewModel.itemInfoField.get();
            items.add(itemModel);
        }
        return items;
    }

    public void removeGuideItem() {
        boolean needDeleteGuideItem = repository.isHasNeedDeleteGuideItem();
        // Drops the first row when the repository reports a guide entry to delete;
        // showKeySetListItem adds the guide entry as the only row, and count and empty state are
        // refreshed afterwards.
        if (needDeleteGuideItem) {
            observableList.remove(0);
            notifyCountToTitle(observableList.size());
            emptyStateField.set(observableList.isEmpty());
        }
    }
}
