/*
 * Screen-level view model for the general key-set list. It loads entities through
 * KeySetDataRepository into observableList as KeySetGeneralItemViewModel rows, and receives each
 * row's actions by acting as their OnKeySetBaseItemCallback. It keeps two print-state indicators
 * in step with the rows: one "all" state that is true only when every row has its date flag set,
 * and one "single" state for the row last edited. Changes are written to the repository cache,
 * removed rows are deleted from LocalDB, and the first-load guide entry and the tip flags are
 * handled here.
 */
package com.ixvodor.house_print.ui.key.general;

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

public class KeySetGeneralViewModel extends KeySetBaseViewModel<KeySetGeneralItemViewModel> implements OnKeySetBaseItemCallback<KeySetGeneralItemViewModel> {
    private final KeySetDataRepository repository;
    /**
     * The row last passed to checkItemShowDate; singleDateChangeCommand toggles this row and does
     * nothing while it is null.
     */
    private KeySetGeneralItemViewModel tempItemModel = null;
    final ListSortHelper<KeySetGeneralItemViewModel> sortHelper = new ListSortHelper<>();
    public ObservableField<Boolean> showKeyboardPrintState = new ObservableField<>(false);
    public ObservableField<Boolean> tipsField = new ObservableField<>(false);
    public ObservableField<Boolean> allItemPrintState = new ObservableField<>(false);
    public ItemBinding<KeySetGeneralItemViewModel> itemBinding = ItemBinding.of(127,R.layout.item_key_set_general);
    public ObservableField<Integer> allCheckRes = new ObservableField<>(R.mipmap.print_cut_un);
    public ObservableField<Integer> singleCheckRes = new ObservableField<>(R.mipmap.print_cut_un);

    public SingleLiveEvent<List<KeySetEntity>> updateGeneralEvent = new SingleLiveEvent<>();

    /**
     * Collects entities in the current list order and posts them once through the SingleLiveEvent.
     * This expects every row to have its bean set.
     */
    public BindingCommand<Object> onUpdateGeneralCommand = new BindingCommand<>(() -> {
        List<KeySetEntity> list = new ArrayList<>();
        for (KeySetGeneralItemViewModel generalItemViewModel : observableList) {
            list.add(generalItemViewModel.beanField.get().getEntity());
        }
        updateGeneralEvent.setValue(list);
    });
    public BindingCommand<Object> tipsCommand = new BindingCommand<>(
        () -> {
            // The false value is also written to the cache, so checkTipsState returns false on
            // later launches.
            tipsField.set(false);
            saveTipsState(false);
        }
    );

    public BindingCommand<Object> singleDateChangeCommand = new BindingCommand<>(() -> {
        if (tempItemModel != null) {
            // dateChanged already notifies this view model through the row callback. The single
            // icon and the all state are then synced again from the row's new flag.
            tempItemModel.dateChanged();
            boolean state = tempItemModel.getItemPrintDataState();
            changeSinglePrintState(state);
            changeAllPrintStateBySingleChange(state);
            recordOperate();
        }
    });
    public BindingCommand<Object> allDateChangeCommand = new BindingCommand<>(() -> {
        Boolean fieldState = allItemPrintState.get();
        // Toggles the all state: false becomes true, while true or null becomes false. The result
        // is then applied to every row.
        boolean state = Boolean.FALSE.equals(fieldState);
        allItemPrintState.set(state);
        changeAllPrintState(state);
        for (KeySetGeneralItemViewModel itemViewModel : observableList) {
            itemViewModel.itemPrintDateChanged(state);
        }
        recordOperate();
        updateBtnSelectState();
    });


    /**
     * The repository is configured once here with this view model, the base context, the current
     * language as a string and a device short name. tipsField starts from the cached tip flag.
     */
    public KeySetGeneralViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        Context appContext = application.getBaseContext();
        String language = String.valueOf(MultiLanguageUtils.getInstance(appContext).getCurrentLanguage());
        String machineType = DeviceUtils.getS2ShortDeviceName(appContext);
        this.repository = new KeySetDataRepository.Builder()
                .setButtonType("4")
                .setViewModel(this)
                .setContext(appContext)
                .setLanguage(language)
                .setMachineType(machineType)
                .build();
        tipsField.set(checkTipsState());
    }

    public void loadData(Runnable runnable) {
        // Both outcomes go through showKeySetListItem. On failure the list is null and isFirst
        // takes the place of needShowGuide, so the runnable still runs on a failed first load.
        repository.requestData(new OnRequestTemplateCallback() {
            @Override
            public void onSuccess(List<KeySetEntity> keySetEntities,boolean needShowGuide) {
                showKeySetListItem(keySetEntities,needShowGuide,runnable);
            }

            @Override
            public void onFailure(boolean isFirst) {
              showKeySetListItem(null,isFirst,runnable);
            }
        });
    }

    @Override
    public int getKeySetMaxCount() {
        return 50;
    }

    @Override
    public void reset() {
        //删除数据库数据
        List<KeySetEntity> items = getItems();
        // Database rows are deleted before observableList is cleared, because getItems reads the
        // current rows.
        repository.deleteSqlData(items);
        //移除所有数据
        observableList.clear();
        List<KeySetEntity> defaultList = repository.getCacheNetworkData();
        // An empty cached network list leaves the buttons unselected; otherwise they are refreshed
        // from the rebuilt rows.
        boolean isAllUnSelect = defaultList.size() == 0;
        resetItems(defaultList);
        if (isAllUnSelect) {
            updateBtnUnSelectState();
        } else {
            updateBtnSelectState();
        }
        notifyCountToTitle(observableList.size());
        // Passes true so the un-update tip flag is cached along with the rebuilt rows.
        saveUnUpdateData(true);
        recordOperate();
    }

    @Override
    public void onNotifyUpdateState(KeySetGeneralItemViewModel item) {
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void onTextChanged(KeySetGeneralItemViewModel keySetDeviceItemViewModel) {
       
    }

    @Override
    public void onClickCommand(KeySetGeneralItemViewModel item) {
        clickCommand(item);
    }

    @Override
    public void onDeleteCommand(KeySetGeneralItemViewModel item) {
        // The entity row is deleted from LocalDB directly. Then the row model is removed and the
        // all state is recomputed from the remaining rows; an empty list counts as all set.
        ObservableKeySetEntity observableKeySetEntity = item.beanField.get();
        if (observableKeySetEntity != null){
            KeySetEntity keySetEntity = observableKeySetEntity.getEntity();
            LocalDB.instance().getKeySetEntityDao().delete(keySetEntity);
        }
        deleteSwipeItemModel(item);
        //删除 需要判断是全通过还是部分通过
        changeAllPrintState(checkListPrintState());
    }

    @Override
    public void onSwipeCommand(KeySetGeneralItemViewModel item) {
        swipeCommand(item);
    }

    @Override
    public void onActionCommand(KeySetGeneralItemViewModel item) {
        actionCommand();
    }

    @Override
    public void sortAscend(Runnable whatToDo) {
        // Sorts observableList in place, then fires adapterUpdateEvent so the list redraws in the
        // new order.
        ListSortAzHelper.sortGeneralListBean(observableList,true);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void sortDescend(Runnable whatToDo) {
        ListSortAzHelper.sortGeneralListBean(observableList,false);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void onPrintDataChanged(KeySetGeneralItemViewModel item) {
        ObservableKeySetEntity observableKeySetEntity = item.beanField.get();
        // Reads the flag that the row has just written in dateChanged.
        changeAllPrintStateBySingleChange(observableKeySetEntity.isDate());
        recordOperate();
    }

    /**
     * 根据单个Item 判断 及更改 allPrintState
     * 判断全部列表是否状态都为 true
     */
    public void changeAllPrintStateBySingleChange(boolean singleState){
        // One unset row is enough to clear the all state without a scan. A set row needs a full
        // scan; for example, rows with flags true, true, false still give false.
        if (singleState){
            //如果为真，则判断是否全部通过
            changeAllPrintState(checkListPrintState());
        } else {
            changeAllPrintState(false);
        }
    }

    /**
     * 判断整个数据，判断是否全部通过
     */
    public boolean checkListPrintState() {
        // Rows without a bean are skipped, and an empty list returns true.
        for (KeySetGeneralItemViewModel datum : observableList) {
            if (datum.beanField.get() != null){
                if (!datum.beanField.get().isDate()){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * 判断两个 Item 的文字是否相同
     * */
    @Override
    public boolean checkSameItem(KeySetGeneralItemViewModel item1, KeySetGeneralItemViewModel item2) {
        // Rows count as duplicates only when their words are exactly equal, with case included.
        return item1.beanField.get().getWord().equals(item2.beanField.get().getWord());
    }

    @Override
    public KeySetGeneralItemViewModel createItemModel() {
        // Each new entity gets an 8-character UUID before it is wrapped in a row.
        KeySetEntity keySetFileEntity = repository.createGenerateKeySet();
        keySetFileEntity.setUuid(UUIDUtils.getUuid(8));
        return new KeySetGeneralItemViewModel(this, keySetFileEntity, this);
    }

    @Override
    public String createRepeatTips() {
        return ResUtils.getString(R.string.key_set_same_word);
    }

    @Override
    public void editItemOtherState(KeySetGeneralItemViewModel item) {
        super.editItemOtherState(item);
        // After the base handling, the single print icon is synced to the row being edited.
        checkItemShowDate(item);
    }


    /**
     * 检测当前的点击的Item 的日期状态
     */
    public void checkItemShowDate(KeySetGeneralItemViewModel item){
        // Stored even when null, which turns singleDateChangeCommand into a no-op.
        tempItemModel = item;
        if (item == null || item.beanField.get() == null){
            changeSinglePrintState(false);
        } else {
            ObservableKeySetEntity itemEntity = item.beanField.get();
            if (itemEntity != null){
                changeSinglePrintState(itemEntity.isDate());
            }
        }
    }

    public void changeAllPrintState(boolean state){
        allCheckRes.set(state ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
        allItemPrintState.set(state);
    }

    public void changeSinglePrintState(boolean state){
        singleCheckRes.set(state ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
    }

    public void saveUnUpdateData(boolean saveTipsState){
        List<KeySetEntity> list = new ArrayList<>();
        // Order numbers count down from size - 1, so the first row gets the highest number. Empty
        // rows are skipped but still counted in size; for example, with three rows and the middle
        // one empty, the first gets 2 and the third gets 1.
        int size = observableList.size() - 1;
        for (KeySetGeneralItemViewModel model : observableList) {

            if (model.beanField.get() != null && !model.beanField.get().checkTimeItemEmpty()){
                KeySetEntity keySetEntity = model.beanField.get().getEntity();
                keySetEntity.setOrderNo(size--);
                list.add(keySetEntity);
            }
        }
        // The tip flag and the SQL cache are written only when at least one row is not empty.
        if (!list.isEmpty()){
            cacheUnUpdateTips(saveTipsState);
            repository.cacheSqlData(list);
        }
    }

    /**
     * 显示商品名称列表
     */
    public void showKeySetListItem(List<KeySetEntity> keySetEntities, boolean needShowGuide,Runnable startHighlightGuide) {
        // Only on the first load is a null list turned into an empty one, the guide entry added at
        // index 0, and startHighlightGuide run. On later loads resetItems treats null as empty.
        if (needShowGuide){
            if (keySetEntities == null){
                keySetEntities = new ArrayList<>();
            }
            if (keySetEntities.size() == 0){
                //添加生成中的生成词
                keySetEntities.add(0,repository.createGuideGenerateKeySet());
            }
        }
        resetItems(keySetEntities);
        notifyCountToTitle(observableList.size());
        // The un-update tip appears only when the repository flag is set and the rebuilt list has
        // rows.
        if (checkUnUpdateTips()) {
            showUnUpdateTipsEvent.call();
            updateBtnSelectState();
        }
        if (needShowGuide){
            startHighlightGuide.run();
        }
    }

    public void resetItems(List<KeySetEntity> keySetEntityList){
        observableList.clear();
        // Starts true, so an empty or null list leaves the all state set.
        boolean isAllPrintState = true;
        if (keySetEntityList != null && !keySetEntityList.isEmpty()){
            for (KeySetEntity keySetEntity : keySetEntityList) {
                KeySetGeneralItemViewModel itemViewModel = new KeySetGeneralItemViewModel(this, keySetEntity,this);
                observableList.add(itemViewModel);
                //判断当前item printState
                ObservableKeySetEntity observableKeySetEntity = itemViewModel.beanField.get();
                if (!observableKeySetEntity.isDate()) {
                    isAllPrintState = false;
                }
            }
        }
        // Empty state is derived from the rebuilt list, not from the input list.
        emptyStateField.set(observableList.isEmpty());
        changeAllPrintState(isAllPrintState);
    }

    public void saveTipsState(boolean state){
        CacheUtils.KEY_SET_GENERAL_FIRST_TIPS.putValue(state,Utils.getContext());
    }

    public boolean checkTipsState(){
        // On an S2C device the tip is never shown, whatever is cached.
        if (DeviceUtils.isS2CDevice(getApplication())){
            return false;
        }
        return CacheUtils.KEY_SET_GENERAL_FIRST_TIPS.getValue(Utils.getContext());
    }

    /**
     * 返回当前的item-List
     */
    public List<KeySetEntity> getItems(){
        // Entities are returned in the current row order. Each row is expected to have its bean
        // set.
        List<KeySetEntity> list = new ArrayList<>();
        for (int i = 0; i < observableList.size(); i++) {
            list.add(observableList.get(i).beanField.get().getEntity());
        }
        return list;
    }

    public void removeGuideItem() {
        if (repository.isHasNeedDeleteGuideItem()){
            // Assumes the guide entry is still at index 0, where showKeySetListItem placed it.
            observableList.remove(0);
            emptyStateField.set(observableList.size() == 0);
            notifyCountToTitle(observableList.size());
        }
    }

    /**
     * 获取存储好的未更新状态
     */
    public boolean checkUnUpdateTips(){
        boolean saveUnUpdateTips = repository.checkUnUpdateTips();
        return saveUnUpdateTips && !observableList.isEmpty();
    }

    public void cacheUnUpdateTips(boolean state){
        repository.cacheUnUpdateTips(state);
    }

    public void sortCustomCancel() {
        // Puts back the order that sortHelper saved before the custom sort, then leaves custom
        // sort mode.
        sortHelper.restoreOriginalOrder(observableList);
        sortCustomExit();
    }

    public void resetShowKeyboardPrintState(boolean state){
        showKeyboardPrintState.set(state);
        if (state){
            // When the keyboard print option is shown, the single icon reflects lastItemModel,
            // which is inherited from the base view model.
            if (lastItemModel != null){
                changeSinglePrintState(lastItemModel.getItemPrintDataState());
            }
        }
    }

    public void dispose() {
        // Releases the repository's work; call this when the screen is torn down.
        repository.dispose();
    }
}
