/*
 * Backs a list screen of key-set word entries for button type "6". Each row is a
 * KeySetQianItemViewModel that calls back into this class. Data arrives from
 * KeySetDataRepository.requestData into resetItems, which rebuilds observableList and the
 * all-print check. Sorts, edits and deletions then call the base class's updateBtnSelectState and
 * recordOperate. Unsaved rows are written back through the repository with descending order
 * numbers. The all-print and single-print states each pair a Boolean with an icon resource, and
 * the change methods below set both together.
 */
package com.ixvodor.house_print.ui.key.qian;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ResUtils;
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
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 功能作用：乾启模板ViewModel
 **/
public class KeySetQianViewModel extends KeySetBaseViewModel<KeySetQianItemViewModel> implements OnKeySetBaseItemCallback<KeySetQianItemViewModel> {

    @Override
    public void reset() {

    }

    private final KeySetDataRepository repository;

    /**
     * Holds the row most recently passed to checkItemShowDate.
     */
    private KeySetQianItemViewModel tempItemModel = null;

    /**
     * Keeps the order that sortCustomCancel restores when a custom sort is abandoned.
     */
    final ListSortHelper<KeySetQianItemViewModel> sortHelper = new ListSortHelper<>();

    /**
     * 封装itemBinding
     */
    public ItemBinding<KeySetQianItemViewModel> itemBinding = ItemBinding.of(127, R.layout.item_key_set_qian);

    public ObservableField<Boolean> showKeyboardPrintState = new ObservableField<>(false);


    public ObservableField<Boolean> singleItemPrintState = new ObservableField<>(false);

    /**
     * 列表打印状态
     */
    public ObservableField<Boolean> allItemPrintState = new ObservableField<>(true);

    public ObservableField<Integer> allCheckRes = new ObservableField<>(R.mipmap.print_cut_select);

    public ObservableField<Integer> singleCheckRes = new ObservableField<>(R.mipmap.print_cut_un);

    public KeySetQianViewModel(@NonNull Application application, HttpRepository homeRepository) {
        super(application, homeRepository);
        // The repository is configured with the current language as the decimal string of its int
        // code and with the device's short name as the machine type.
        Context context = application.getBaseContext();
        int lan = MultiLanguageUtils.getInstance(context).getCurrentLanguage();
        String language = String.valueOf(lan);
        String deviceName = DeviceUtils.getS2ShortDeviceName(context);
        repository = new KeySetDataRepository.Builder()
                .setButtonType("6")
                .setViewModel(this)
                .setContext(context)
                .setLanguage(language)
                .setMachineType(deviceName)
                .build();
    }

    public SingleLiveEvent<List<KeySetEntity>> updateEvent = new SingleLiveEvent<>();

    /**
     * Builds a list that starts with a fresh entity whose word is empty, followed by the entity of
     * each row that has one, in list order. For example, three filled rows give four entries. The
     * list is published once through updateEvent.
     */
    public BindingCommand<Object> onUpdateQianCommand = new BindingCommand<>(() -> {
        List<KeySetEntity> list = new ArrayList<>();
        KeySetEntity keySetEntity = new KeySetEntity();
        keySetEntity.setWord("");
        list.add(keySetEntity);
        for (KeySetQianItemViewModel model : observableList) {
            if (model.beanField.get() != null && model.beanField.get().getEntity() != null) {
                list.add(model.beanField.get().getEntity());
            }
        }
        updateEvent.setValue(list);
    });

    /**
     * 多选条件下批量删除
     */
    @Override
    public void batchDeleteCommand(List<KeySetQianItemViewModel> deleteList) {
        // Only rows with content have their entities handed to the repository for deletion, but
        // every row in deleteList is still passed to the base class.
        List<KeySetEntity> list = new ArrayList<>();
        for (KeySetQianItemViewModel model : deleteList) {
            ObservableKeySetEntity bean = model.beanField.get();
            if (bean != null && !bean.checkTimeItemEmpty()) {
                KeySetEntity keySetEntity = bean.getEntity();
                list.add(keySetEntity);
            }
        }
        repository.deleteSqlData(list);
        super.batchDeleteCommand(deleteList);
    }


    public void cacheUnUpdateTips(boolean state) {
        repository.cacheUnUpdateTips(state);
    }

    /**
     * 改变全部打印状态
     */
    public void changeAllPrintState(boolean state) {
        allCheckRes.set(state ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
        allItemPrintState.set(state);
    }

    /**
     * 全部打印状态受子项打印状态影响,改变全选状态
     */
    public void changeAllPrintStateBySingleChange(boolean singleState) {
        // An unchecked row forces all-print off at once. A checked row triggers a rescan, because
        // other rows may still be unchecked.
        if (singleState) {
            changeAllPrintState(checkListPrintState());
        } else {
            changeAllPrintState(false);
        }
    }

    /**
     * 单选打印状态
     */
    public void changeSinglePrintState(boolean state) {
        singleCheckRes.set(state ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
        singleItemPrintState.set(state);
    }

    public void checkItemShowDate(KeySetQianItemViewModel itemModel) {
        tempItemModel = itemModel;
        // Only the Boolean flag is set here. A missing row or bean leaves it false.
        if (itemModel != null && itemModel.beanField.get() != null) {
            ObservableKeySetEntity bean = tempItemModel.beanField.get();
            if (bean != null) {
                singleItemPrintState.set(bean.isDate());
                return;
            }
        }
        singleItemPrintState.set(false);
    }

    /**
     * 检测列表打印状态
     */
    public boolean checkListPrintState() {
        int num = 0;
        for (KeySetQianItemViewModel model : observableList) {
            if (model.beanField.get() != null && model.beanField.get().isDate()) {
                num++;
            }
        }
        // An empty list counts as fully checked, since 0 equals 0. With three rows of which two
        // are dated, 2 is not 3, so this returns false.
        return num == observableList.size();
    }

    /**
     * 检测是否存在没被保存的数据
     */
    public boolean checkUnUpdateTips() {
        // Saved-but-unsent data only matters when there are rows, so an empty list always reports
        // false.
        return repository.checkUnUpdateTips() && !observableList.isEmpty();
    }

    @Override
    public String createRepeatTips() {
        return ResUtils.getString(R.string.key_set_same_word);
    }

    public void dispose() {
        repository.dispose();
    }

    public void loadData(Runnable run) {
        repository.requestData(new OnRequestTemplateCallback() {
            @Override
            public void onFailure(boolean isNet) {
                // Any failure, network or not, shows the empty state and leaves observableList as
                // it was.
                emptyStateField.set(true);
            }

            @Override
            public void onSuccess(List<KeySetEntity> keySetEntities, boolean needShowGuide) {
                // The rows are rebuilt before the title count and the unsaved-data check, because
                // both read observableList. The optional runnable runs last, after the list is in
                // place.
                resetItems(keySetEntities);
                notifyCountToTitle(observableList.size());
                if (checkUnUpdateTips()) {
                    showUnUpdateTipsEvent.call();
                    updateBtnSelectState();
                }
                if (run != null) {
                    run.run();
                }
            }
        });
    }

    @Override
    public void onTextChanged(KeySetQianItemViewModel model) {

    }

    /**
     * For a null or empty list the rows are cleared and the all-print state is left unchanged. For
     * four entries with four dated rows, all-print turns on. With three of four dated, it turns
     * off.
     */
    public void resetItems(List<KeySetEntity> list) {
        observableList.clear();
        if (list != null && !list.isEmpty()) {
            int printNum = 0;
            for (KeySetEntity entity : list) {
                KeySetQianItemViewModel model = new KeySetQianItemViewModel(this, entity, this);
                if (model.beanField.get().isDate()) {
                    printNum++;
                }
                observableList.add(model);
            }
            //如果打印项的数量和集合数量相等
            changeAllPrintState(printNum == observableList.size());
        }
        emptyStateField.set(observableList.isEmpty());
    }

    public void resetShowKeyboardPrintState(boolean state) {
        showKeyboardPrintState.set(state);
        // When the keyboard is shown, the single-print icon is synced to lastItemModel's date
        // flag. Hiding the keyboard leaves the single state untouched.
        if (state) {
            if (lastItemModel != null) {
                changeSinglePrintState(lastItemModel.getItemPrintDataState());
            }
        }
    }

    /**
     * 存储没更新的数据
     */
    public void saveUnUpdateData(boolean showTips) {
        List<KeySetEntity> list = new ArrayList<>();
        // Order numbers count down from size-1 and are consumed only by rows that have content.
        // With three rows where the middle one is empty, the first gets 2 and the third gets 1.
        // The number is written into the entity taken from each bean.
        int orderNo = observableList.size() - 1;
        for (KeySetQianItemViewModel model : observableList) {
            ObservableKeySetEntity bean = model.beanField.get();
            if (bean != null && !bean.checkTimeItemEmpty()) {
                KeySetEntity keySetEntity = bean.getEntity();
                keySetEntity.setOrderNo(orderNo);
                list.add(keySetEntity);
                orderNo--;
            }
        }
        // The tips flag and the data are cached only when at least one row had content.
        if (!list.isEmpty()) {
            cacheUnUpdateTips(showTips);
            repository.cacheSqlData(list);
        }
    }

    @Override
    public void sortAscend(Runnable run) {
        //调用方法进行升序排序
        ListSortAzHelper.sortQianListBean(observableList, true);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    public void sortCustomCancel() {
        // The order is restored before exiting custom sort, so the exit step sees the original
        // list.
        sortHelper.restoreOriginalOrder(observableList);
        sortCustomExit();
    }

    @Override
    public void sortDescend(Runnable run) {
        //调用方法进行降序排序
        ListSortAzHelper.sortQianListBean(observableList, false);
        adapterUpdateEvent.call();
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public boolean checkSameItem(KeySetQianItemViewModel item1, KeySetQianItemViewModel item2) {
        // Words are compared exactly: case-sensitive and untrimmed. A null word on item1 throws.
        return item1.beanField.get().getWord().equals(item2.beanField.get().getWord());
    }

    @Override
    public KeySetQianItemViewModel createItemModel() {
        // New rows start from an entity generated by the repository rather than a blank
        // KeySetEntity.
        return new KeySetQianItemViewModel(this, repository.createGenerateKeySet(), this);
    }

    @Override
    public void editItemOtherState(KeySetQianItemViewModel itemModel) {
        super.editItemOtherState(itemModel);
        // After the base edit handling, the single-print flag is synced to the row being edited.
        checkItemShowDate(itemModel);
    }

    @Override
    public void onActionCommand(KeySetQianItemViewModel itemModel) {
        actionCommand();
    }

    @Override
    public void onClickCommand(KeySetQianItemViewModel itemModel) {
        clickCommand(itemModel);
    }

    @Override
    public void onDeleteCommand(KeySetQianItemViewModel itemModel) {
        // A single swipe-delete removes the entity directly through the local database DAO, even
        // for an empty row, and then drops the row from the list.
        ObservableKeySetEntity bean = itemModel.beanField.get();
        if (bean != null) {
            KeySetEntity keySetEntity = bean.getEntity();
            LocalDB.instance().getKeySetEntityDao().delete(keySetEntity);
        }
        deleteSwipeItemModel(itemModel);
    }

    @Override
    public void onNotifyUpdateState(KeySetQianItemViewModel itemModel) {
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void onPrintDataChanged(KeySetQianItemViewModel itemModel) {
        ObservableKeySetEntity bean = itemModel.beanField.get();
        // The row's bean is read without a null check, so callers pass rows that have a bean.
        boolean checkState = bean.isDate();
        changeAllPrintStateBySingleChange(checkState);
        recordOperate();
    }

    @Override
    public void onSwipeCommand(KeySetQianItemViewModel itemModel) {
        swipeCommand(itemModel);
    }

    @Override
    public int getKeySetMaxCount() {
        return 50;
    }

}
