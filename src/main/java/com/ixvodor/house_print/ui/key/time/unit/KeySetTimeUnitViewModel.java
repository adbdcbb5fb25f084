/*
 * Drives the expiration-time key list screen. It holds one KeySetTimeUnitItemViewModel per entry,
 * builds each row with itself as the row callback, and routes row events into the shared list
 * logic of its base class. Storage, default templates and the guide entry go through a
 * KeySetDataRepository built in the constructor. loadData fills the list through
 * showKeySetListItem, which rebuilds the rows with resetList. The unit buttons act only on
 * lastItemModel, and saveUnUpdateData writes the non-empty rows back with descending order
 * numbers.
 */
package com.ixvodor.house_print.ui.key.time.unit;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ResUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.bean.ExpirationTimeType;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseViewModel;
import com.ixvodor.house_print.ui.key.common.ListSortAzHelper;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;
import com.ixvodor.house_print.ui.key.factory.KeySetDataRepository;
import com.ixvodor.house_print.ui.key.factory.OnRequestTemplateCallback;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.model.UUIDUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KeySetTimeUnitViewModel extends KeySetBaseViewModel<KeySetTimeUnitItemViewModel>
        implements OnKeySetBaseItemCallback<KeySetTimeUnitItemViewModel> {

    /**
     * Fired after a unit change or an item edit, so the page can refresh its unit buttons.
     */
    public SingleLiveEvent<Object> showUnitStateEvent = new SingleLiveEvent<>();
    /**
     * 发送新的配置列表给页面更新
     */
    public SingleLiveEvent<List<KeySetEntity>> updateEntryEvent = new SingleLiveEvent<>();

    //数字键盘确定
    public BindingCommand<Object> onKeyboardConfirmCommand;
    //不同有效时间单位
    public BindingCommand<Object> onHourCommand;
    public BindingCommand<Object> onDayCommand;
    public BindingCommand<Object> onMonthCommand;
    public BindingCommand<Object> onYearCommand;
    public BindingCommand<Object> onUpdateEntryCommand;

    //repository
    private final KeySetDataRepository repository;

    public ItemBinding<KeySetTimeUnitItemViewModel> itemBinding = ItemBinding.of(127, R.layout.item_key_set_time_unit);

    public KeySetTimeUnitViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);

        // Confirm on the number keypad only hides the keyboard. It does not save anything.
        onKeyboardConfirmCommand = new BindingCommand<>(() -> hideKeyboardEvent.call());

        onHourCommand = new BindingCommand<>(() -> setExpirationTimeType(ExpirationTimeType.HOURS));
        onDayCommand = new BindingCommand<>(() -> setExpirationTimeType(ExpirationTimeType.DAYS));
        onMonthCommand = new BindingCommand<>(() -> setExpirationTimeType(ExpirationTimeType.MONTHS));
        onYearCommand = new BindingCommand<>(() -> setExpirationTimeType(ExpirationTimeType.YEARS));

        // Collects each row's entity, overwrites its word with the row's display text, and posts
        // the list through updateEntryEvent. Rows with no entity are skipped.
        onUpdateEntryCommand = new BindingCommand<>(() -> {
            List<KeySetEntity> templates = new ArrayList<>();
            KeySetEntity tempBean;
            for (KeySetTimeUnitItemViewModel item : observableList){
                ObservableKeySetEntity observableEntity = item.beanField.get();
                if (observableEntity == null){
                    continue;
                }
                tempBean = observableEntity.getEntity();
                tempBean.setWord(item.showTextField.get());
                templates.add(tempBean);
            }
            updateEntryEvent.setValue(templates);
        });
        Context context = application.getBaseContext();
        String language = String.valueOf(MultiLanguageUtils.getInstance(application).getCurrentLanguage());
        String machineType = DeviceUtils.getS2ShortDeviceName(context);
        // The repository is given this view model, the base context, the current language and a
        // short device name. It handles every storage and template call below.
        repository = new KeySetDataRepository.Builder()
                .setButtonType("1")
                .setViewModel(this)
                .setContext(context)
                .setLanguage(language)
                .setMachineType(machineType)
                .build();
    }

    @Override
    public void batchDeleteCommand(List<KeySetTimeUnitItemViewModel> items) {
        List<KeySetEntity> templates = new ArrayList<>();
        KeySetEntity tempBean;
        // Only non-empty rows are deleted from storage. super.batchDeleteCommand still receives
        // the full list, so empty rows are removed from the screen too.
        for (KeySetTimeUnitItemViewModel item : items){
            ObservableKeySetEntity observableEntity = item.beanField.get();
            if (observableEntity == null || observableEntity.checkTimeItemEmpty()){
                continue;
            }
            tempBean = observableEntity.getEntity();
            templates.add(tempBean);
        }
        repository.deleteSqlData(templates);
        super.batchDeleteCommand(items);
    }

    public void cacheUnUpdateTips(boolean save) {
        repository.cacheUnUpdateTips(save);
    }

    public boolean checkUnUpdateTips() {
        // The reminder applies only when the repository's flag is set and the list has at least
        // one row.
        return repository.checkUnUpdateTips() && !observableList.isEmpty();
    }

    @Override
    public String createRepeatTips() {
        return ResUtils.getString(R.string.key_set_same_time);
    }

    public void dispose() {
        repository.dispose();
    }

    public ExpirationTimeType getExpirationTimeType() {
        // With no current row, or a current row with no entity, DAYS is reported.
        if (lastItemModel != null && lastItemModel.beanField.get() != null) {
            return ExpirationTimeType.fromValue(lastItemModel.beanField.get().getUnit());
        }
        return ExpirationTimeType.DAYS;
    }

    public List<KeySetEntity> getItems() {
        List<KeySetEntity> list = new ArrayList<>();
        for (int i = 0 ; i < observableList.size() ; i++){
            // Returns the wrapped entities in list order, including rows that are empty.
            list.add(observableList.get(i).beanField.get().getEntity());
        }
        return list;
    }

    /**
     * 初始化数据
     */
    public void loadData(Runnable runnable) {
        // Both outcomes end in showKeySetListItem. On failure, the list becomes empty, or becomes
        // a single guide entry when the mode flag asks for the guide.
        repository.requestData(new OnRequestTemplateCallback() {

            @Override
            public void onFailure(boolean mode) {
                showKeySetListItem(null, mode, runnable);
            }
            @Override
            public void onSuccess(List<KeySetEntity> keySetEntities, boolean needShowGuide) {
                showKeySetListItem(keySetEntities, needShowGuide, runnable);
            }
        });
    }

    @Override
    public void onPrintDataChanged(KeySetTimeUnitItemViewModel itemViewModel) {
    }

    public void removeGuideItem() {
        // showKeySetListItem puts the guide entry at index 0, so when the repository reports one
        // pending deletion, the first row is the one dropped.
        boolean hasNeedDeleteGuideItem = repository.isHasNeedDeleteGuideItem();
        if (hasNeedDeleteGuideItem) {
            //自动删除新手指导引导项
            observableList.remove(0);
            //刷新界面
            emptyStateField.set(observableList.isEmpty());
            notifyCountToTitle(observableList.size());
        }
    }

    /**
     * 重置：
     * 1.清除本地数据
     * 2.获取后台的默认模板
     */
    @Override
    public void reset() {
        // The current entities are deleted from storage before the list is replaced. The cached
        // network templates then become the new rows.
        List<KeySetEntity> items = getItems();
        //先删除本地数据
        repository.deleteSqlData(items);
        //获取重置的后台数据
        List<KeySetEntity> templates = repository.getCacheNetworkData();

        //判断是否为空
        boolean isEmpty = templates.isEmpty();
        resetList(templates);

        // The action buttons go to the unselected state only when there are no templates.
        if (isEmpty) {
            updateBtnUnSelectState();
        } else {
            updateBtnSelectState();
        }
        //更新记录
        saveUnUpdateData(false);
        // By this point saveUnUpdateData has stored the rebuilt rows with the tip flag false. It
        // does nothing if the list is empty or every row is empty. The title count then follows
        // the new list.
        notifyCountToTitle(observableList.size());
        recordOperate();
    }

    public void resetList(List<KeySetEntity> templates) {
        observableList.clear();
        if (templates != null && !templates.isEmpty()) {
            for (KeySetEntity tempBean : templates) {
                // Entries without a uuid get a new 8-character one before their row is created.
                if (TextUtils.isEmpty(tempBean.getUuid())) {
                    tempBean.setUuid(UUIDUtils.getUuid(8));
                }
                observableList.add(createItemModel(tempBean));
            }
        }
        // emptyStateField follows the rebuilt list, including when templates is null and the list
        // stays empty.
        emptyStateField.set(observableList.isEmpty());
    }

    /**
     * 对显示列表进行本地缓存
     */
    public void saveUnUpdateData(boolean isShowTips) {
        //显示数据到缓存
        int idx = observableList.size() - 1;
        // With an empty list nothing is cached, and the stored tip flag keeps its previous value.
        if (idx < 0) {
            return;
        }
        List<KeySetEntity> templates = new ArrayList<>();
        KeySetEntity tempBean;
        for (KeySetTimeUnitItemViewModel item : observableList){
            ObservableKeySetEntity observableEntity = item.beanField.get();
            if (observableEntity == null || observableEntity.checkTimeItemEmpty()){
                continue;
            }
            tempBean = observableEntity.getEntity();
            // Order numbers count down from size-1 across non-empty rows only. For three rows with
            // the middle one empty, the first row gets 2 and the third gets 1.
            tempBean.setOrderNo(idx);
            templates.add(tempBean);
            idx--;
        }
        // If every row is empty, neither the tip flag nor the data is written.
        if (!templates.isEmpty()) {
            cacheUnUpdateTips(isShowTips);
            repository.cacheSqlData(templates);
        }
    }

    public void setExpirationTimeType(ExpirationTimeType type) {
        // Without a current row that has an entity, the unit buttons change nothing and no event
        // fires.
        if (lastItemModel != null && lastItemModel.beanField.get() != null) {
            lastItemModel.setExpirationTimeType(type);
            showUnitStateEvent.call();

            updateBtnSelectState();
        }
    }

    /**
     * With needShowGuide, a null or empty result becomes a single guide entry, and
     * startHighlightGuide runs only then. Without it, null keySetEntities give an empty list.
     */
    public void showKeySetListItem(List<KeySetEntity> keySetEntities, boolean needShowGuide, Runnable startHighlightGuide) {
        if (needShowGuide) {
            if (keySetEntities == null) {
                keySetEntities = new ArrayList<>();
            }
            if (keySetEntities.isEmpty()) {
                keySetEntities.add(0, repository.createGuideTimeKeySet());
            }
        }
        // Runs after the guide insertion, so the guide entry becomes the first row.
        resetList(keySetEntities);

        notifyCountToTitle(observableList.size());
        // Checked after resetList, so the reminder depends on the new row count.
        if (checkUnUpdateTips()) {
            showUnUpdateTipsEvent.call();
            updateBtnSelectState();
        }
        if (needShowGuide) {
            // startHighlightGuide must be non-null whenever needShowGuide is true, because it is
            // run without a check.
            startHighlightGuide.run();
        }
    }

    @Override
    public void sortAscend(Runnable runnable) {
        ListSortAzHelper.sortKeySetTime(observableList, true);
        // The callback runs after sorting and before the button state and the operation record are
        // updated.
        if (runnable != null){
            runnable.run();
        }
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void sortDescend(Runnable runnable) {
        ListSortAzHelper.sortKeySetTime(observableList, false);
        if (runnable != null){
            runnable.run();
        }
        updateBtnSelectState();
        recordOperate();
    }

    /******************************通用逻辑******************************/

    @Override
    public boolean checkSameItem(KeySetTimeUnitItemViewModel curModel, KeySetTimeUnitItemViewModel addModel) {
        // If either unit is 0, the pair never counts as a duplicate. Otherwise two rows match only
        // when both unit and word are equal, for example DAYS with "7" twice.
        if (curModel.beanField.get().getUnit() == 0){
            return false;
        }
        if (addModel.beanField.get().getUnit() == 0){
            return false;
        }
        boolean isSameName = curModel.beanField.get().getUnit() == addModel.beanField.get().getUnit();
        boolean isSameRegion = curModel.beanField.get().getWord().equals(addModel.beanField.get().getWord());
        return isSameName && isSameRegion;
    }

    public KeySetTimeUnitItemViewModel createItemModel(KeySetEntity bean) {
        // Each row gets this view model as both its owner and its callback. This is how row events
        // reach the on...Command methods below.
        return new KeySetTimeUnitItemViewModel(this, bean, this);
    }

    @Override
    public void editItemOtherState(KeySetTimeUnitItemViewModel curModel) {
        super.editItemOtherState(curModel);
        showUnitStateEvent.call();
    }

    /******************************各自逻辑接口******************************/

    @Override
    public void onActionCommand(KeySetTimeUnitItemViewModel model) {
        actionCommand();
    }

    @Override
    public void onClickCommand(KeySetTimeUnitItemViewModel model) {
        clickCommand(model);
    }

    @Override
    public void onDeleteCommand(KeySetTimeUnitItemViewModel model) {
        // The stored entity is deleted when present. The row is removed from the list either way.
        ObservableKeySetEntity observableEntity = model.beanField.get();
        if (observableEntity != null){
            KeySetEntity entity = observableEntity.getEntity();
            repository.deleteSqlData(entity);
        }
        deleteSwipeItemModel(model);
    }

    @Override
    public void onNotifyUpdateState(KeySetTimeUnitItemViewModel model) {
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void onSwipeCommand(KeySetTimeUnitItemViewModel model) {
        swipeCommand(model);
    }

    @Override
    public void onTextChanged(KeySetTimeUnitItemViewModel model) {
        //检查数据是否相同，更新状态
        if (!model.hasSame()){
            // Reached only when the word or unit differs from the row's original values. Text
            // equal to those values leaves the label, the buttons and the record untouched.
            model.updateUnitNameByTextChange();
            updateBtnSelectState();
            recordOperate();
        }
    }

    @Override
    public int getKeySetMaxCount() {
        // Upper limit on how many time entries the list may hold.
        return 50;
    }

    @Override
    public KeySetTimeUnitItemViewModel createItemModel() {
        // New rows start from the repository's default time entity and are wrapped by the
        // single-argument overload.
        return createItemModel(repository.createTimeKeySet());
    }
}
