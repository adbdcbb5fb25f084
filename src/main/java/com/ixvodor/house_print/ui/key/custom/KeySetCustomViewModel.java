/*
 * Drives a custom key set list screen: it builds a KeySetDataRepository with a fixed button type,
 * the current language and a machine type, loads entities through it, and turns them into item
 * view models in observableList. Data flows from loadData to showKeySetListItem and then to
 * resetItems, which rebuilds the list and sets the all-items date toggle. Each item reports back
 * through the OnKeySetBaseItemCallback methods, and these keep the single and all date toggles and
 * their icons in step with the items. Edits are written back through the repository, both to SQL
 * and to the cached unsaved-update flag, and the local database is used directly on single delete.
 */
package com.ixvodor.house_print.ui.key.custom;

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
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KeySetCustomViewModel extends KeySetBaseViewModel<KeySetCustomItemViewModel> implements OnKeySetBaseItemCallback<KeySetCustomItemViewModel> {
    /**
     * The item whose single date toggle is on display. It is set by checkItemShowDate and may be
     * null, in which case singleDateChangeCommand does nothing.
     */
    private KeySetCustomItemViewModel tempItemModel = null;
    /**
     * Records the list order so sortCustomCancel can put it back.
     */
    final ListSortHelper<KeySetCustomItemViewModel> sortHelper = new ListSortHelper<>();
    private final KeySetDataRepository repository;
    public ItemBinding<KeySetCustomItemViewModel> itemBinding = ItemBinding.of(127, R.layout.item_key_set_custom);
    public ObservableField<Boolean> showKeyboardPrintState = new ObservableField<>(false);
    public ObservableField<Boolean> tipsField = new ObservableField<>(false);
    /**
     * allItemPrintState and allCheckRes change together through changeAllPrintState, so the icon
     * always matches the flag.
     */
    public ObservableField<Boolean> allItemPrintState = new ObservableField<>(false);
    public ObservableField<Integer> allCheckRes = new ObservableField<>(R.mipmap.print_cut_un);
    /**
     * Icon for the current item's date toggle only; changeSinglePrintState sets it.
     */
    public ObservableField<Integer> singleCheckRes = new ObservableField<>(R.mipmap.print_cut_un);
    //点击更新的数据
    public SingleLiveEvent<List<KeySetEntity>> updateGeneralEvent = new SingleLiveEvent<>();
    /**
     * Collects the entities in display order and posts them to updateGeneralEvent. requireNonNull
     * throws if any item has no bean.
     */
    public BindingCommand<Object> onUpdateGeneralCommand = new BindingCommand<>(() -> {
        List<KeySetEntity> list = new ArrayList<>();
        for (KeySetCustomItemViewModel model : observableList) {
            list.add(Objects.requireNonNull(model.beanField.get()).getEntity());
        }
        updateGeneralEvent.setValue(list);
    });

    public KeySetCustomViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        // The base context is used both to read the current language and to build the repository.
        Context context = application.getBaseContext();
        String language = String.valueOf(MultiLanguageUtils.getInstance(context).getCurrentLanguage());
        this.repository = new KeySetDataRepository.Builder()
                .setButtonType("1001")
                .setViewModel(this).setContext(context)
                .setLanguage(language).setMachineType("S1P").build();
        // The tips flag is read once here; afterwards only tipsCommand changes it.
        tipsField.set(checkTipsState());
    }

    /**
     * 检查改变提示状态
     *
     * @return true 显示提示，false 不显示提示
     */
    public boolean checkTipsState() {
        // On this device type the tips are always hidden, whatever the cached flag says.
        if (DeviceUtils.isS2CDevice(getApplication())) return false;
        return CacheUtils.KEY_SET_S1P_FIRST_TIPS.getValue(Utils.getContext());
    }

    /**
     * Dismissing the tips hides them and stores false, so checkTipsState returns false on later
     * screens.
     */
    public BindingCommand<Object> tipsCommand = new BindingCommand<>(() -> {
        tipsField.set(false);
        saveTipsState(false);
    });

    /**
     * 更改提示显示状态
     */
    public void saveTipsState(boolean tipsState) {
        CacheUtils.KEY_SET_S1P_FIRST_TIPS.putValue(tipsState, Utils.getContext());
    }

    /**
     * Toggles the current item's date, then syncs both icons. For example, if the item turns on
     * and every other item is already on, the all toggle turns on; if it turns off, the all toggle
     * turns off.
     */
    public BindingCommand<Object> singleDateChangeCommand = new BindingCommand<>(() -> {
        if (tempItemModel == null) return;
        tempItemModel.dateChanged();
        boolean itemPrintState = tempItemModel.getItemPrintDataState();
        changeSinglePrintState(itemPrintState);
        changeAllPrintStateBySingleChange(itemPrintState);
        recordOperate();
    });

    public BindingCommand<Object> allDateChangeCommand = new BindingCommand<>(() -> {
        // Flips the all toggle: false becomes true, and true or null becomes false.
        boolean printState = Boolean.FALSE.equals(allItemPrintState.get());
        allItemPrintState.set(printState);
        changeAllPrintState(printState);
        // Pushes the new state to every item, so the list agrees with the all toggle.
        for (KeySetCustomItemViewModel model : observableList) {
            model.itemPrintDateChanged(printState);
        }
        recordOperate();
        updateBtnSelectState();
    });

    /**
     * When a single item turns off, the all toggle goes off without a scan; only when it turns on
     * must the whole list be checked.
     */
    public void changeAllPrintStateBySingleChange(boolean singlePrintState) {
        if (singlePrintState) {
            changeAllPrintState(checkListPrintState());
        } else {
            changeAllPrintState(false);
        }
    }

    public void changeAllPrintState(boolean allPrintState) {
        allCheckRes.set(allPrintState ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
        allItemPrintState.set(allPrintState);
    }

    public void changeSinglePrintState(boolean singlePrintState) {
        singleCheckRes.set(singlePrintState ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
    }

    /**
     * Stores the model as current and shows its date flag; a null model or a null bean shows the
     * toggle as off.
     */
    public void checkItemShowDate(KeySetCustomItemViewModel model) {
        tempItemModel = model;
        if (tempItemModel == null || tempItemModel.beanField.get() == null) {
            changeSinglePrintState(false);
        } else {
            ObservableKeySetEntity bean = tempItemModel.beanField.get();
            if (bean != null) {
                changeSinglePrintState(bean.isDate());
            } else {
                changeSinglePrintState(false);
            }
        }
    }

    @Override
    public KeySetCustomItemViewModel createItemModel() {
        // A new entity comes from the repository template and gets a fresh uuid from UUIDUtils
        // before it is wrapped.
        KeySetEntity bean = repository.createGenerateKeySet();
        bean.setUuid(UUIDUtils.getUuid(8));
        return new KeySetCustomItemViewModel(this, bean, this);
    }

    @Override
    public int getKeySetMaxCount() {
        // Maximum item count reported to the base class.
        return 30;
    }

    /**
     * Rebuilds the list and sets the all toggle to true only if every entity isDate. For example,
     * [date, date, no date] gives false. A null or empty list leaves the all toggle true, with
     * emptyStateField true.
     */
    public void resetItems(List<KeySetEntity> data) {
        observableList.clear();
        boolean printAll = true;
        if (data != null && !data.isEmpty()) {
            for (KeySetEntity bean : data) {
                KeySetCustomItemViewModel model = new KeySetCustomItemViewModel(this, bean, this);
                observableList.add(model);
                ObservableKeySetEntity observableKeySetEntity = Objects.requireNonNull(model.beanField.get());
                if (!observableKeySetEntity.isDate()) {
                    printAll = false;
                }
            }
        }
        emptyStateField.set(observableList.isEmpty());
        changeAllPrintState(printAll);
    }

    @Override
    public String createRepeatTips() {
        return ResUtils.getString(R.string.key_set_same_word);
    }

    @Override
    public boolean checkSameItem(KeySetCustomItemViewModel baseItem, KeySetCustomItemViewModel otherItem) {
        // Items count as the same when their words are equal. requireNonNull throws if either bean
        // is missing, and a null base word throws on equals.
        String word = Objects.requireNonNull(baseItem.beanField.get()).getWord();
        String otherWord = Objects.requireNonNull(otherItem.beanField.get()).getWord();
        return word.equals(otherWord);
    }

    public void resetShowKeyboardPrintState(boolean print) {
        showKeyboardPrintState.set(print);
        // When the keyboard print area is shown, the single icon is refreshed from the base
        // class's lastItemModel, if there is one.
        if (print && lastItemModel != null) {
            KeySetCustomItemViewModel itemViewModel = lastItemModel;
            changeSinglePrintState(itemViewModel.getItemPrintDataState());
        }
    }

    public boolean checkListPrintState() {
        // Items with a null bean are skipped, and an empty list returns true.
        for (KeySetCustomItemViewModel itemModel : observableList) {
            if (itemModel.beanField.get() != null && !itemModel.beanField.get().isDate()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断自定义界面是否改变
     */
    public boolean checkUnUpdateTips() {
        // Tips apply only when the repository has the unsaved-update flag set and the list is not
        // empty.
        return repository.checkUnUpdateTips() && !observableList.isEmpty();
    }

    @Override
    public void onTextChanged(KeySetCustomItemViewModel baseItem) {

    }

    @Override
    public void onDeleteCommand(KeySetCustomItemViewModel baseItem) {
        // The entity is deleted from the local database first, then the item leaves the list
        // through the base class, and then the all toggle is recomputed for the remaining items.
        ObservableKeySetEntity bean = baseItem.beanField.get();
        if (bean != null) {
            KeySetEntity setEntity = bean.getEntity();
            LocalDB.instance().getKeySetEntityDao().delete(setEntity);
        }
        deleteSwipeItemModel(baseItem);
        changeAllPrintState(checkListPrintState());
    }

    @Override
    public void onNotifyUpdateState(KeySetCustomItemViewModel baseItem) {
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void onPrintDataChanged(KeySetCustomItemViewModel baseItem) {
        // Only the changed item's new date state is needed to choose between a full scan and
        // turning the all toggle off.
        ObservableKeySetEntity bean = Objects.requireNonNull(baseItem.beanField.get());
        changeAllPrintStateBySingleChange(bean.isDate());
        recordOperate();
    }

    @Override
    public void sortAscend(Runnable run) {
        // Sorts observableList in place, then asks the adapter to redraw, enables the buttons and
        // records the operation.
        ListSortAzHelper.sortCustomListBean(observableList, true);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void sortDescend(Runnable run) {
        // Same flow as sortAscend, in reverse order.
        ListSortAzHelper.sortCustomListBean(observableList, false);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    public void sortCustomCancel() {
        // Puts back the order sortHelper recorded at the first drag (the activity's drag callback
        // swaps through it), undoing the custom sort.
        sortHelper.restoreOriginalOrder(observableList);
        sortCustomExit();
    }

    @Override
    public void editItemOtherState(KeySetCustomItemViewModel baseItem) {
        super.editItemOtherState(baseItem);
        // After the base handling, the single date toggle is pointed at the edited item.
        checkItemShowDate(baseItem);
    }

    @Override
    public void onClickCommand(KeySetCustomItemViewModel baseItem) {
        clickCommand(baseItem);
    }

    @Override
    public void batchDeleteCommand(List<KeySetCustomItemViewModel> data) {
        // Items whose bean is null or whose checkTimeItemEmpty is true are not sent to SQL
        // deletion, but all of data is still removed from the list by the base class.
        List<KeySetEntity> items = new ArrayList<>();
        for (KeySetCustomItemViewModel datum : data) {
            ObservableKeySetEntity entity = datum.beanField.get();
            if (entity != null && !entity.checkTimeItemEmpty()) {
                items.add(entity.getEntity());
            }
        }
        repository.deleteSqlData(items);
        super.batchDeleteCommand(data);
        changeAllPrintState(checkListPrintState());
    }

    /**
     * @param isHasUpdate 是否有更新数据
     */
    public void cacheUnUpdateTips(boolean isHasUpdate) {
        repository.cacheUnUpdateTips(isHasUpdate);
    }

    @Override
    public void onActionCommand(KeySetCustomItemViewModel baseItem) {
        actionCommand();
    }

    @Override
    public void onSwipeCommand(KeySetCustomItemViewModel baseItem) {
        swipeCommand(baseItem);
    }


    public void loadData(Runnable run) {
        // Both outcomes go through showKeySetListItem. On failure there is no data and the
        // repository's boolean is passed as the guide flag.
        repository.requestData(new OnRequestTemplateCallback() {
            @Override
            public void onFailure(boolean unUpdateState) {
                showKeySetListItem(null, unUpdateState, run);
            }

            @Override
            public void onSuccess(List<KeySetEntity> keySetEntities, boolean needShowGuide) {
                showKeySetListItem(keySetEntities, needShowGuide, run);
            }
        });
    }

    public void showKeySetListItem(List<KeySetEntity> keySetEntities, boolean needShowGuide, Runnable startHighlightGuide) {
        // The guide item is only added when the repository reports that the guide is needed. On failure
        // the data is null, and resetItems treats null as an empty list.
        if (needShowGuide) {
            if (keySetEntities == null) {
                keySetEntities = new ArrayList<>();
            }
            // The guide entity is added at index 0 only when there is nothing else;
            // removeGuideItem relies on that position.
            if (keySetEntities.isEmpty()) {
                //本地没数据，添加指导对象
                keySetEntities.add(0, repository.createGuideGenerateKeySet());
            }
        }
        resetItems(keySetEntities);
        // The title count is refreshed after resetItems, so it reflects the guide item too.
        notifyCountToTitle(observableList.size());
        // Pending unsaved changes fire the tips event and enable the buttons.
        if (checkUnUpdateTips()) {
            showUnUpdateTipsEvent.call();
            updateBtnSelectState();
        }
        // The callback runs only when the guide is needed and is never called otherwise.
        if (needShowGuide) {
            startHighlightGuide.run();
        }
    }


    /**
     * 获取当前ViewModel的数据
     *
     * @return 数据
     */
    public List<KeySetEntity> getItems() {
        // Snapshot in display order; requireNonNull throws if an item has no bean.
        List<KeySetEntity> data = new ArrayList<>();
        for (int i = 0; i < observableList.size(); i++) {
            ObservableKeySetEntity bean = Objects.requireNonNull(observableList.get(i).beanField.get());
            data.add(bean.getEntity());
        }
        return data;
    }

    public void saveUnUpdateData(boolean isHasUpdate) {
        List<KeySetEntity> data = new ArrayList<>();
        // Order numbers count down from size - 1 no matter how many items are skipped. For
        // example, with 3 items and the middle one empty, the first gets 2 and the last gets 1.
        int orderNo = observableList.size() - 1;
        for (KeySetCustomItemViewModel itemModel : observableList) {
            ObservableKeySetEntity entity = itemModel.beanField.get();
            if (entity != null && !entity.checkTimeItemEmpty()) {
                KeySetEntity item = entity.getEntity();
                item.setOrderNo(orderNo);
                data.add(item);
                orderNo--;
            }
        }
        // If no item qualifies, nothing is cached and the update flag keeps its old value.
        if (!data.isEmpty()) {
            cacheUnUpdateTips(isHasUpdate);
            repository.cacheSqlData(data);
        }
    }

    /**
     * Replaces the user's list with the cached network data: the current rows are deleted from
     * SQL, the list is rebuilt from cache, and the result is saved back with the update flag set.
     */
    @Override
    public void reset() {
        //先获取原数据
        List<KeySetEntity> keySetEntities = getItems();
        //这边再清除旧数据
        repository.deleteSqlData(keySetEntities);
        observableList.clear();
        //获取缓存的网络数据
        List<KeySetEntity> items = repository.getCacheNetworkData();
        // With no cached data the buttons are disabled; otherwise they are enabled.
        boolean isNoNetData = items.size() == 0;
        resetItems(items);
        if (isNoNetData) {
            updateBtnUnSelectState();
        } else {
            updateBtnSelectState();
        }
        notifyCountToTitle(observableList.size());
        // Saves the restored list as unsaved, with the update flag true, so the tips logic sees a
        // pending change.
        saveUnUpdateData(true);
        recordOperate();
    }

    /**
     * 移除指导对象
     */
    public void removeGuideItem() {
        // Removes index 0 on the assumption that the guide item sits there, as showKeySetListItem
        // places it; the empty state and the title count are then refreshed.
        if (repository.isHasNeedDeleteGuideItem()) {
            observableList.remove(0);
            emptyStateField.set(observableList.size() == 0);
            notifyCountToTitle(observableList.size());
        }
    }

    public void dispose() {
        // Delegates cleanup to the repository.
        repository.dispose();
    }
}
