/*
 * Drives the kitchen key-set list screen: it builds row view models from entities loaded through
 * KeySetDataRepository, keeps the per-row and list-wide date-print checkboxes in sync, and hands
 * row callbacks to the base class's editing, sorting and deletion logic. It passes itself as the
 * callback of every row it creates, so a row's date toggle comes back through onNotifyUpdateState
 * and onPrintDataChanged to recompute the list-wide state. tempItemModel holds the row last passed
 * to checkItemShowDate and is the row singleDateChangeCommand toggles. Loading ends in
 * showKeySetListItem, while reset, deletion and saveUnUpdateData write through the repository's
 * SQL and cache methods.
 */
package com.ixvodor.house_print.ui.key.kitchen;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ResUtils;
import com.company.base_library.utils.Utils;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseViewModel;
import com.ixvodor.house_print.ui.key.common.ListSortAzHelper;
import com.ixvodor.house_print.ui.key.common.ListSortHelper;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;
import com.ixvodor.house_print.ui.key.factory.KeySetDataRepository;
import com.ixvodor.house_print.ui.key.factory.OnRequestTemplateCallback;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.model.UUIDUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KeySetKitchenViewModel extends KeySetBaseViewModel< KeySetKitchenItemViewModel> implements OnKeySetBaseItemCallback<KeySetKitchenItemViewModel> {
    /**
     * Row last recorded by checkItemShowDate, possibly null; singleDateChangeCommand does nothing
     * while it is null.
     */
    private KeySetKitchenItemViewModel tempItemModel = null;

    private final KeySetDataRepository repository;
    /**
     * Keeps the order from before a custom sort; sortCustomCancel restores observableList from it.
     */
    final ListSortHelper<KeySetKitchenItemViewModel> sortHelper = new ListSortHelper<>();

    public ItemBinding<KeySetKitchenItemViewModel> itemBinding = ItemBinding.of(127, R.layout.item_key_set_kitchen);

    //键盘打印状态
    public ObservableField<Boolean> showKeyboardPrintState = new ObservableField<>(false);
    //提示显示
    public ObservableField<Boolean> tipsField = new ObservableField<>(false);
    //全部打印日期
    public ObservableField<Boolean> allItemPrintState = new ObservableField<>(false);
    //全选框资源
    public ObservableField<Integer> allCheckRes = new ObservableField<>(R.mipmap.print_cut_un);
    //单选框资源
    public ObservableField<Integer> singleCheckRes = new ObservableField<>(R.mipmap.print_cut_un);

    //消息事件
    public SingleLiveEvent<List<KeySetEntity>> updateGeneralEvent = new SingleLiveEvent<>();

    //更新通用列表
    public BindingCommand< Object> onUpdateGeneralCommand = new BindingCommand<>(() -> {
        // Collects each row's entity in current list order; every row needs a non-null bean here.
        List<KeySetEntity> list = new ArrayList<>();
        for (KeySetKitchenItemViewModel itemViewModel : observableList) {
            list.add(itemViewModel.beanField.get().getEntity());
        }
        updateGeneralEvent.setValue(list);
    });

    public BindingCommand<Object> tipsCommand = new BindingCommand<>(()->{
        // Hides the tips and stores false, so checkTipsState returns false on later screens.
        tipsField.set(false);
        saveTipsState(false);
    });

    public BindingCommand< Object> singleDateChangeCommand = new BindingCommand< >(() -> {
        // Toggles the selected row, then feeds its new flag to both the single icon and the
        // list-wide checkbox before recording the operation.
        if (tempItemModel != null) {
            tempItemModel.dateChanged();
            boolean printState = tempItemModel.getItemPrintDataState();
            changeSinglePrintState(printState);
            changeAllPrintStateBySingleChange(printState);
            recordOperate();
        }
    });

    public BindingCommand< Object> allDateChangeCommand = new BindingCommand< >(() -> {
        // Inverts the list-wide flag: false becomes true, true becomes false, and a null value
        // counts as true so it becomes false.
        boolean printState = Boolean.FALSE.equals(allItemPrintState.get());
        allItemPrintState.set(printState);
        changeAllPrintState(printState);
        // Every row receives the same flag, so after this loop checkListPrintState agrees with
        // allItemPrintState.
        for (KeySetKitchenItemViewModel itemViewModel : observableList) {
            itemViewModel.itemPrintDateChanged(printState);
        }
        recordOperate();
        updateBtnSelectState();
    });

    public KeySetKitchenViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        // The repository is built with the current language and fixed button and machine type
        // values, and the first-tips flag is read once here.
        Context context = application.getBaseContext();
        String language = String.valueOf(MultiLanguageUtils.getInstance(context).getCurrentLanguage());
        repository = new KeySetDataRepository.Builder()
                .setButtonType("6")
                .setViewModel(this)
                .setContext(context)
                .setLanguage(language)
                .setMachineType("S1Pro").build();
        tipsField.set(checkTipsState());
    }

    @Override
    public int getKeySetMaxCount() {
        return 30;
    }

    @Override
    public KeySetKitchenItemViewModel createItemModel() {
        // The new entity comes from the repository and gets an id from UUIDUtils.getUuid(8); the
        // row uses this view model as its callback.
        KeySetEntity entity = repository.createGenerateKeySet();
        entity.setUuid(UUIDUtils.getUuid(8));
        return new KeySetKitchenItemViewModel(this, entity, this);
    }

    @Override
    public boolean checkSameItem(KeySetKitchenItemViewModel itemViewModel1, KeySetKitchenItemViewModel itemViewModel2) {
        // Rows are duplicates only when their words match by String.equals, so case and spaces
        // matter: "Egg" and "egg" are different.
        return itemViewModel1.beanField.get().getWord()
                .equals(itemViewModel2.beanField.get().getWord());
    }

    @Override
    public String createRepeatTips() {
        return ResUtils.getString(R.string.key_set_same_word);
    }

    /**
     * 获取当前列表item
     * @return item
     */
    public List<KeySetEntity> getItems(){
        // Same collection as onUpdateGeneralCommand but returned directly; rows must have a
        // non-null bean.
        List<KeySetEntity> list = new ArrayList<>();
        for (int i = 0; i < observableList.size(); i++) {
            KeySetKitchenItemViewModel itemViewModel = observableList.get(i);
            list.add(itemViewModel.beanField.get().getEntity());
        }
        return list;
    }

    /**
     * 重置数据
     */
    @Override
    public void reset() {
        // Current rows are deleted from SQL before the list is cleared, then the list is rebuilt
        // from the repository's cached network data.
        List<KeySetEntity> dataList = getItems();
        repository.deleteSqlData(dataList);
        observableList.clear();
        List<KeySetEntity> cacheNetworkData = repository.getCacheNetworkData();
        // Decided from the cached data before rebuilding: an empty cache leaves the buttons
        // unselected, otherwise they are selected.
        boolean unCheckAll = cacheNetworkData.size() == 0;
        resetItems(cacheNetworkData);
        if (unCheckAll) {
            updateBtnUnSelectState();
        } else {
            updateBtnSelectState();
        }
        notifyCountToTitle(observableList.size());
        // Writes the rebuilt rows back through saveUnUpdateData with the cache flag set to true.
        saveUnUpdateData(true);
        recordOperate();
    }

    public void resetItems(List<KeySetEntity> dataList) {
        observableList.clear();
        // Starts true, so an empty or null list leaves the list-wide checkbox selected; any row
        // whose flag is false clears it, e.g. flags true, false, true give false.
        boolean printDateState = true;
        if (dataList != null && !dataList.isEmpty()) {
            for (KeySetEntity keySetEntity : dataList) {
                KeySetKitchenItemViewModel kitchenItemViewModel = new KeySetKitchenItemViewModel(this, keySetEntity, this);
                observableList.add(kitchenItemViewModel);
                printDateState = printDateState && kitchenItemViewModel.beanField.get().isDate();
            }
        }
        // emptyStateField tracks whether the rebuilt list has no rows.
        emptyStateField.set(observableList.isEmpty());
        changeAllPrintState(printDateState);
    }

    /************************已有项设置******************************/

    /**
     * 显示列表项
     * @param keySetEntities 网络或缓存数据
     * @param needShowGuide 分析是否需要引导
     */
    public void showKeySetListItem(List<KeySetEntity> keySetEntities, boolean needShowGuide, Runnable startHighlightGuide) {
        // Only on the guide path, a null or empty list is replaced by one guide entity at index 0,
        // so the guide has a row to point at.
        if (needShowGuide) {
            if (keySetEntities == null) {
                keySetEntities = new ArrayList<>();
            }
            if (keySetEntities.isEmpty()) {
                keySetEntities.add(0, repository.createGuideGenerateKeySet());
            }
        }
        resetItems(keySetEntities);
        notifyCountToTitle(observableList.size());
        // The unsaved-changes tip is shown only when the repository reports it and the list has
        // rows.
        if (checkUnUpdateTips()){
            showUnUpdateTipsEvent.call();
            updateBtnSelectState();
        }
        // startHighlightGuide runs only on the first-guide path.
        if (needShowGuide) {
            // startHighlightGuide must be non-null whenever needShowGuide is true.
            startHighlightGuide.run();
        }
    }

    /**
     * 加载创建数据
     */
    public void loadData(Runnable success) {
        // Both outcomes go through showKeySetListItem; on failure the list is null, so only the
        // guide path can produce a row, and success runs only when a guide is needed.
        repository.requestData(new OnRequestTemplateCallback() {
            @Override
            public void onFailure(boolean hasGuideItem) {
                showKeySetListItem(null, hasGuideItem, success);
            }

            @Override
            public void onSuccess(List<KeySetEntity> keySetEntities, boolean needShowGuide) {
                showKeySetListItem(keySetEntities, needShowGuide, success);
            }
        });
    }

    /**
     * 移除引导项
     */
    public void removeGuideItem() {
        // Removes index 0, which is where showKeySetListItem inserts the guide entity, then
        // refreshes the empty state and title count.
        if (repository.isHasNeedDeleteGuideItem()) {
            observableList.remove(0);
            emptyStateField.set(observableList.size() == 0);
            notifyCountToTitle(observableList.size());
        }
    }

    /**
     * 选中项的日期打印
     */
    public void checkItemShowDate(KeySetKitchenItemViewModel viewModel) {
        // The row is recorded even when null; the single icon follows the row's flag, or shows
        // unselected when there is no row or bean.
        tempItemModel = viewModel;
        if (viewModel != null && viewModel.beanField.get() != null) {
            ObservableKeySetEntity entity = viewModel.beanField.get();
            if (entity != null) {
                changeSinglePrintState(entity.isDate());
                return;
            }
        }
        changeSinglePrintState(false);
    }

    /**
     * 检查列表日期打印状态
     */
    public boolean checkListPrintState(){
        // Rows without a bean are skipped, and an empty list returns true.
        for (KeySetKitchenItemViewModel itemViewModel : observableList) {
            if (itemViewModel.beanField.get() != null){
                boolean itemState = itemViewModel.beanField.get().isDate();
                if (!itemState) {
                    return false;
                }
            }
        }
        return true;
    }

    public void changeAllPrintState(boolean printState){
        int allResId = printState ? R.mipmap.print_cut_select : R.mipmap.print_cut_un;
        allCheckRes.set(allResId);
        allItemPrintState.set(printState);
    }

    public void changeAllPrintStateBySingleChange(boolean printState){
        // Turning a row on selects the list-wide checkbox only if every row is now on; turning a
        // row off always clears it.
        if (printState) {
            changeAllPrintState(checkListPrintState());
        } else {
            changeAllPrintState(false);
        }
    }


    public void changeSinglePrintState(boolean printState){
        int singleResId = printState ? R.mipmap.print_cut_select : R.mipmap.print_cut_un;
        singleCheckRes.set(singleResId);
    }

    /**
     * 重置键盘打印状态
     * @param show 安卓小键盘出现
     */
    public void resetShowKeyboardPrintState(boolean show){
        this.showKeyboardPrintState.set(show);
        // Only when the keyboard appears is the single icon synced to lastItemModel's date flag;
        // hiding leaves the icon unchanged.
        if (show) {
            if (lastItemModel != null) {
                KeySetKitchenItemViewModel itemViewModel = lastItemModel;
                boolean printState = itemViewModel.getItemPrintDataState();
                changeSinglePrintState(printState);
            }
        }
    }

    @Override
    public void editItemOtherState(KeySetKitchenItemViewModel itemModel) {
        super.editItemOtherState(itemModel);
        // After the base class handles editing, the single date icon is synced to the row being
        // edited.
        checkItemShowDate(itemModel);
    }

    @Override
    public void batchDeleteCommand(List<KeySetKitchenItemViewModel> modelList){
        List<KeySetEntity> dataList = new ArrayList<>();
        for (KeySetKitchenItemViewModel itemViewModel : modelList) {
            ObservableKeySetEntity entity = itemViewModel.beanField.get();
            // Only non-empty entities are deleted from SQL; the base class then removes all given
            // rows and the list-wide state is recomputed from the remaining ones.
            if (entity != null && !entity.checkTimeItemEmpty()) {
                dataList.add(entity.getEntity());
            }
        }
        repository.deleteSqlData(dataList);
        super.batchDeleteCommand(modelList);
        changeAllPrintState(checkListPrintState());
    }

    @Override
    public void sortAscend(Runnable runnable){
        // Ascending sort through ListSortAzHelper; the adapter is refreshed explicitly after
        // sorting in place.
        ListSortAzHelper.sortKitchenListBean(observableList, true);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void sortDescend(Runnable runnable){
        // Same as sortAscend with the order reversed.
        ListSortAzHelper.sortKitchenListBean(observableList, false);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    public void sortCustomCancel(){
        // Restores the order saved by sortHelper before leaving custom sort mode.
        sortHelper.restoreOriginalOrder(observableList);
        sortCustomExit();
    }

    public void cacheUnUpdateTips(boolean saveState) {
        repository.cacheUnUpdateTips(saveState);
    }

    /**
     * 检查未更新提示
     *
     * @return true 需要弹框提示
     */
    public boolean checkUnUpdateTips() {
        // Needs both the repository flag and at least one row.
        return repository.checkUnUpdateTips() && !observableList.isEmpty();
    }

    /**
     * 检查添加第一次提示框
     *
     * @return true 提示
     */
    public boolean checkTipsState() {
        // When DeviceUtils.isS2CDevice reports true, the first-use tips are never shown, whatever
        // the cache holds.
        if (DeviceUtils.isS2CDevice(getApplication())) {
            return false;
        }
        return CacheUtils.KEY_SET_S1P_FIRST_TIPS.getValue(Utils.getContext());
    }
    /**
     * 保存提示状态
     * @param showTips 是否提示
     */
    public void saveTipsState(boolean showTips){
        CacheUtils.KEY_SET_S1P_FIRST_TIPS.putValue(showTips, Utils.getContext());
    }
    /************************缓存******************************/

    /**
     * 释放数据仓库
     */
    public void dispose() {
        repository.dispose();
    }

    /**
     * 缓存数据
     */
    public void saveUnUpdateData(boolean cache) {
        List<KeySetEntity> list = new ArrayList<>();
        // Order numbers count down from size minus one, so three non-empty rows get 2, 1, 0; empty
        // rows are skipped without using a number, e.g. three rows with an empty middle one get 2
        // and 1.
        int orderNo = observableList.size() - 1;
        for (KeySetKitchenItemViewModel itemViewModel : observableList) {
            ObservableKeySetEntity entity = itemViewModel.beanField.get();
            if (entity != null && !entity.checkTimeItemEmpty()) {
                KeySetEntity keySetEntity = entity.getEntity();
                keySetEntity.setOrderNo(orderNo);
                list.add(keySetEntity);
                orderNo--;
            }
        }
        // When no row has content, neither the tips flag nor any SQL data is written.
        if (!list.isEmpty()) {
            cacheUnUpdateTips(cache);
            repository.cacheSqlData(list);
        }
    }

    @Override
    public void onTextChanged(KeySetKitchenItemViewModel viewModel) {

    }

    @Override
    public void onClickCommand(KeySetKitchenItemViewModel viewModel) {
        clickCommand(viewModel);
    }

    @Override
    public void onActionCommand(KeySetKitchenItemViewModel viewModel) {
        actionCommand();
    }

    @Override
    public void onSwipeCommand(KeySetKitchenItemViewModel viewModel) {
        swipeCommand(viewModel);
    }

    @Override
    public void onDeleteCommand(KeySetKitchenItemViewModel viewModel){
        ObservableKeySetEntity entity = viewModel.beanField.get();
        if (entity != null) {
            KeySetEntity keySetEntity = entity.getEntity();
            // Single deletion removes the entity straight through the LocalDB DAO, then the swipe
            // row is removed and the list-wide state is recomputed.
            LocalDB.instance().getKeySetEntityDao().delete(keySetEntity);
        }
        deleteSwipeItemModel(viewModel);
        changeAllPrintState(checkListPrintState());
    }

    @Override
    public void onNotifyUpdateState(KeySetKitchenItemViewModel viewModel){
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void onPrintDataChanged(KeySetKitchenItemViewModel viewModel){
        // The row must have a non-null bean; its new flag decides the list-wide checkbox as in
        // changeAllPrintStateBySingleChange.
        boolean printState = viewModel.beanField.get().isDate();
        changeAllPrintStateBySingleChange(printState);
        recordOperate();
    }
}
