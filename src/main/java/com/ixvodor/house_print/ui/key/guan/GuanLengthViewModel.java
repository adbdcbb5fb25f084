/*
 * Manages a list of rows, each tagged internal or external. Each type is capped at 70 rows, and
 * the list as a whole at 140. A KeySetDataRepository loads the rows, caches them as unsaved data
 * and deletes them from SQL. Every row reports its user actions back here through the
 * OnKeySetBaseItemCallback interface. Before each add, addAction checks the current counts and
 * picks defaultLengthType, which createItemModel() then uses to create the new row. Results reach
 * the view through SingleLiveEvents and observable fields.
 */
package com.ixvodor.house_print.ui.key.guan;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ResUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.ui.key.bean.GuanLengthType;
import com.ixvodor.house_print.ui.key.bean.ObservableKeySetEntity;
import com.ixvodor.house_print.ui.key.common.KeySetBaseViewModel;
import com.ixvodor.house_print.ui.key.common.OnKeySetBaseItemCallback;
import com.ixvodor.house_print.ui.key.factory.KeySetDataRepository;
import com.ixvodor.house_print.ui.key.factory.OnRequestTemplateCallback;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.model.UUIDUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GuanLengthViewModel extends KeySetBaseViewModel<GuanLengthItemViewModel> implements OnKeySetBaseItemCallback<GuanLengthItemViewModel> {

    /**
     * 内置/外置单项最大数量
     */
    public final static int INT_EXT_SINGLE_LIMIT = 70;
    /**
     * 内置与外置合计最大数量
     */
    public final static int INT_EXT_SUM_MAX = 140;

    /**
     * Built once in the constructor with button type "5" plus the language, device name and
     * context. Every load, cache and delete in this class goes through it.
     */
    private final KeySetDataRepository repository;

    /**
     * Counts are kept as strings for display. They are refreshed only by resetList and
     * totalIntAndExternalCount, not when a single row is added or changed.
     */
    public ObservableField<String> internalCountFiled = new ObservableField<>("0");
    public ObservableField<String> externalCountFiled = new ObservableField<>("0");

    public SingleLiveEvent<Object> showUnitStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> internalEnableEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> externalEnableEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<KeySetEntity>> updateEntryEvent = new SingleLiveEvent<>();

    /**
     * Set by each call to addAction; createItemModel() uses it as the unit of the next new row.
     */
    private GuanLengthType defaultLengthType = GuanLengthType.INTERNAL;

    public BindingCommand<Object> onKeyboardConfirmCommand = new BindingCommand<>(this::actionCommand);
    public BindingCommand<Object> onInternal = new BindingCommand<>(() -> {
        setGuanLengthType(GuanLengthType.INTERNAL);
    });
    public BindingCommand<Object> onExternal = new BindingCommand<>(() -> {
        setGuanLengthType(GuanLengthType.EXTERNAL);
    });

    /**
     * Collects the entity of every row in list order. Throws if any row's bean is null.
     */
    public BindingCommand<Object> onUpdateEntryCommand = new BindingCommand<>(() -> {
        List<KeySetEntity> entries = new ArrayList<>();
        for (GuanLengthItemViewModel item : observableList) {
            entries.add(Objects.requireNonNull(item.beanField.get()).getEntity());
        }
        updateEntryEvent.setValue(entries);
    });

    public ItemBinding<GuanLengthItemViewModel> itemBinding = ItemBinding.of(127, com.ixvodor.house_print.R.layout.item_key_set_guan_length);
    /**
     * Passes -1 as the position, whereas actionCommand passes the slot after the last item.
     */
    public BindingCommand<Object> onAddCommand = new BindingCommand<>(() -> {
        addAction(() -> addItemModel(-1));
    });

    public GuanLengthViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        Context context = application.getBaseContext();
        String language = String.valueOf(MultiLanguageUtils.getInstance(application).getCurrentLanguage());
        String machineType = DeviceUtils.getS2ShortDeviceName(context);
        String buttonType = "5";
        this.repository = new KeySetDataRepository.Builder()
                .setButtonType(buttonType)
                .setViewModel(this)
                .setContext(context)
                .setLanguage(language)
                .setMachineType(machineType)
                .build();
    }

    /**
     * Order matters: first an empty last row blocks the add (the keyboard is hidden and the empty
     * row closed), then the total cap is checked, then the type buttons and default type are
     * chosen, and only then does add run. Example: with 70 internal and 12 external rows, internal
     * is full, so the internal button is disabled and the new row defaults to EXTERNAL.
     */
    private void addAction(Runnable add) {
        if (lastItemModel != null) {
            GuanLengthItemViewModel lastItemModel = this.lastItemModel;
            if (lastItemModel.checkItemEmpty()) {
                hideKeyboardEvent.call();
                closeCheckEmptyItemModel();
                return;
            }
            this.lastItemModel.closeSwipe();
        }
        // The size counts every row, including rows whose unit is neither type, against the 140
        // total.
        if (observableList.size() >= getKeySetMaxCount()) {
            limitMaxEvent.call();
            hideKeyboardEvent.call();
            return;
        }
        //优先使用内置
        Pair<Integer, Integer> intExtCount = totalIntExternalCount();
        boolean internalCanFull = intExtCount.first >= INT_EXT_SINGLE_LIMIT;
        boolean externalCanFull = intExtCount.second >= INT_EXT_SINGLE_LIMIT;

        //之前内置满则用外置
        if (internalCanFull && !externalCanFull) {
            internalEnableEvent.setValue(false);
            externalEnableEvent.setValue(true);
            defaultLengthType = GuanLengthType.EXTERNAL;
        } else if (!internalCanFull && externalCanFull) {
            //之前外置满则用内置
            internalEnableEvent.setValue(true);
            externalEnableEvent.setValue(false);
            defaultLengthType = GuanLengthType.INTERNAL;
        } else {
            //其他情况默认用内置
            internalEnableEvent.setValue(true);
            externalEnableEvent.setValue(true);
            defaultLengthType = GuanLengthType.INTERNAL;
        }

        if (add != null) {
            add.run();
        }
    }

    /**
     * Counts rows whose unit equals INTERNAL's value; rows with a null bean are skipped.
     */
    private int totalInternalCount() {
        int sum = 0;
        for (GuanLengthItemViewModel guanLengthItemViewModel : observableList) {
            ObservableKeySetEntity observableKeySetEntity = guanLengthItemViewModel.beanField.get();
            if (observableKeySetEntity != null) {
                if (observableKeySetEntity.getUnit() == GuanLengthType.INTERNAL.getValue()) {
                    sum++;
                }
            }
        }
        return sum;
    }

    @Override
    public int getKeySetMaxCount() {
        return INT_EXT_SUM_MAX;
    }

    public void setMachineType(int machineType) {
    }

    /**
     * Finds the index of lastItemModel by equals and inserts the new row just after it. If there
     * is no last item, or it is not found, -1 is passed. Repeats are checked before the new row is
     * added.
     */
    @Override
    public void actionCommand() {
        addAction(() -> {
            int pos = -1;
            if (lastItemModel != null) {
                for (int i = 0; i < observableList.size(); i++) {
                    if (lastItemModel.equals(observableList.get(i))) {
                        pos = i;
                        break;
                    }
                }
            }
            checkItemRepeat();
            addItemModel(pos == -1 ? pos : pos + 1);
        });
    }

    /**
     * Empty rows are left out of the SQL delete, but every selection, empty or not, is still
     * handed to the base class for removal from the list.
     */
    @Override
    public void batchDeleteCommand(List<GuanLengthItemViewModel> selections) {
        List<KeySetEntity> entities = new ArrayList<>();
        for (GuanLengthItemViewModel selection : selections) {
            ObservableKeySetEntity observableKeySetEntity = selection.beanField.get();
            if (observableKeySetEntity != null) {
                if (!observableKeySetEntity.checkTimeItemEmpty()) {
                    entities.add(observableKeySetEntity.getEntity());
                }
            }
        }
        repository.deleteSqlData(entities);
        super.batchDeleteCommand(selections);
    }

    /**
     * Uses the same at-or-above-70 test as addAction. first reports internal, second external.
     */
    public Pair<Boolean, Boolean> checkIntExtLimitCount() {
        Pair<Integer, Integer> intExtCount = totalIntExternalCount();
        boolean internalCanFull = intExtCount.first >= INT_EXT_SINGLE_LIMIT;
        boolean externalCanFull = intExtCount.second >= INT_EXT_SINGLE_LIMIT;
        return new Pair<>(internalCanFull, externalCanFull);
    }

    public void cacheUnUpdateTips(boolean add) {
        repository.cacheUnUpdateTips(add);
    }

    /**
     * Pending unsaved data is reported only while the list has at least one row.
     */
    public boolean checkUnUpdateTips() {
        return repository.checkUnUpdateTips() && !observableList.isEmpty();
    }

    /**
     * A unit of 0 on either row means the pair is never treated as a duplicate. Otherwise both
     * unit and word must match. Example: two internal rows with the same word are equal; an
     * internal and an external row with that word are not. A null word on itemModel throws.
     */
    @Override
    public boolean checkSameItem(GuanLengthItemViewModel itemModel, GuanLengthItemViewModel selectItem) {
        if (Objects.requireNonNull(itemModel.beanField.get()).getUnit() == 0) {
            return false;
        }
        if (Objects.requireNonNull(selectItem.beanField.get()).getUnit() == 0) {
            return false;
        }
        boolean sameType = Objects.requireNonNull(itemModel.beanField.get()).getUnit() == Objects.requireNonNull(selectItem.beanField.get()).getUnit();
        boolean sameDuration = Objects.requireNonNull(itemModel.beanField.get()).getWord().equals(Objects.requireNonNull(selectItem.beanField.get()).getWord());
        return sameType && sameDuration;
    }

    public void dispose() {
        repository.dispose();
    }

    @Override
    public String createRepeatTips() {
        return ResUtils.getString(com.ixvodor.house_print.R.string.key_set_same_time);
    }

    @Override
    public void editItemOtherState(GuanLengthItemViewModel itemModel) {
        super.editItemOtherState(itemModel);
        showUnitStateEvent.call();
    }

    @Override
    public void onActionCommand(GuanLengthItemViewModel itemModel) {
        actionCommand();
    }

    @Override
    public void onClickCommand(GuanLengthItemViewModel itemModel) {
        clickCommand(itemModel);
    }

    /**
     * The row's entity is deleted from SQL before the row is removed from the list.
     */
    @Override
    public void onDeleteCommand(GuanLengthItemViewModel itemModel) {
        ObservableKeySetEntity observableKeySetEntity = itemModel.beanField.get();
        if (observableKeySetEntity != null) {
            KeySetEntity keySetEntity = observableKeySetEntity.getEntity();
            repository.deleteSqlData(keySetEntity);
        }
        deleteSwipeItemModel(itemModel);
    }

    @Override
    public void onNotifyUpdateState(GuanLengthItemViewModel itemModel) {
        updateBtnSelectState();
        recordOperate();
    }

    @Override
    public void onSwipeCommand(GuanLengthItemViewModel itemModel) {
        swipeCommand(itemModel);
    }

    @Override
    public void onPrintDataChanged(GuanLengthItemViewModel itemModel) {

    }

    /**
     * If the row's word and unit still equal its snapshot, the label, buttons and operation record
     * are left alone.
     */
    @Override
    public void onTextChanged(GuanLengthItemViewModel itemModel) {
        if (itemModel.hasSame()) {
            return;
        }
        itemModel.updateUnitNameByTextChange();
        updateBtnSelectState();
        recordOperate();
    }

    /**
     * Wraps an existing entity and keeps its unit. The no-argument version instead asks the
     * repository for a new entity of defaultLengthType.
     */
    public GuanLengthItemViewModel createItemModel(KeySetEntity entity) {
        return new GuanLengthItemViewModel(this, entity, this);
    }

    @Override
    public GuanLengthItemViewModel createItemModel() {
        KeySetEntity entity = repository.createGuanLength(defaultLengthType);
        return new GuanLengthItemViewModel(this, entity, this);
    }

    /**
     * On failure the list is reset to empty, and hasUnUpdate is passed in as the show-guide flag.
     */
    public void loadData(Runnable run) {
        repository.requestData(new OnRequestTemplateCallback() {
            @Override
            public void onSuccess(List<KeySetEntity> keySetEntities, boolean needShowGuide) {
                showKeySetListItem(keySetEntities, needShowGuide, run);
            }

            @Override
            public void onFailure(boolean hasUnUpdate) {
                showKeySetListItem(null, hasUnUpdate, run);
            }
        });
    }

    /**
     * Removes position 0, relying on the guide row being placed first by showKeySetListItem.
     */
    public void removeGuideItem() {
        if (repository.isHasNeedDeleteGuideItem()) {
            observableList.remove(0);
            emptyStateField.set(observableList.isEmpty());
            notifyCountToTitle(observableList.size());
        }
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        List<KeySetEntity> items = getItems();
        repository.deleteSqlData(items);
        List<KeySetEntity> entities = repository.getCacheNetworkData();
        boolean isDefault = entities.isEmpty();
        resetList(entities);
        if (isDefault) {
            updateBtnUnSelectState();
        } else {
            updateBtnSelectState();
        }
        saveUnUpdateData(false);
        notifyCountToTitle(observableList.size());
        recordOperate();
    }

    public List<KeySetEntity> getItems() {
        List<KeySetEntity> entities = new ArrayList<>();
        for (int i = 0; i < observableList.size(); i++) {
            GuanLengthItemViewModel itemViewModel = observableList.get(i);
            entities.add(Objects.requireNonNull(itemViewModel.beanField.get()).getEntity());
        }
        return entities;
    }

    /**
     * Clears the list first. Entities without a uuid get an 8-character one before they are
     * wrapped. Internal and external rows are counted in the same pass, and units of any other
     * value count toward neither.
     */
    public void resetList(List<KeySetEntity> entities) {
        observableList.clear();
        int sumInt = 0, sumExt = 0;
        if (entities != null && !entities.isEmpty()) {
            for (KeySetEntity entity : entities) {
                if (TextUtils.isEmpty(entity.getUuid())) {
                    entity.setUuid(UUIDUtils.getUuid(8));
                }
                observableList.add(createItemModel(entity));
                if (GuanLengthType.INTERNAL.getValue() == entity.getUnit()) {
                    sumInt++;
                }
                if (GuanLengthType.EXTERNAL.getValue() == entity.getUnit()) {
                    sumExt++;
                }
            }
        }
        internalCountFiled.set(String.valueOf(sumInt));
        externalCountFiled.set(String.valueOf(sumExt));
        emptyStateField.set(observableList.isEmpty());
    }

    /**
     * orderNo counts down from size - 1 and skips empty rows. Example: three rows with an empty
     * middle one give orderNo 2 and 1. An empty list returns at once. If every row is empty,
     * nothing is cached and the tips flag is not touched.
     */
    public void saveUnUpdateData(boolean add) {
        int sort = observableList.size() - 1;
        if (sort < 0) {
            return;
        }
        List<KeySetEntity> entities = new ArrayList<>();
        for (GuanLengthItemViewModel observableSipEntry : observableList) {
            ObservableKeySetEntity observableKeySetEntity = observableSipEntry.beanField.get();
            if (observableKeySetEntity != null) {
                if (!observableKeySetEntity.checkTimeItemEmpty()) {
                    KeySetEntity entity = observableKeySetEntity.getEntity();
                    entity.setOrderNo(sort);
                    entities.add(entity);
                    sort--;
                }
            }
        }
        if (!entities.isEmpty()) {
            cacheUnUpdateTips(add);
            repository.cacheSqlData(entities);
        }
    }

    @Override
    public void sortAscend(Runnable sort) {
    }

    @Override
    public void sortDescend(Runnable sort) {
    }

    /**
     * Applies only to lastItemModel; does nothing if there is no last row or it has no bean.
     */
    public void setGuanLengthType(GuanLengthType type) {
        GuanLengthItemViewModel itemModel = this.lastItemModel;
        if (itemModel == null || itemModel.beanField.get() == null) {
            return;
        }
        itemModel.setGuanLengthType(type);
        showUnitStateEvent.call();
        updateBtnSelectState();
    }

    public void showKeySetListItem(List<KeySetEntity> keySetEntities, boolean needShowGuide, Runnable startHighlightGuide) {
        List<KeySetEntity> entities = keySetEntities;
        // The guide item is added only to an empty list. With data present the flag stays true, so
        // startHighlightGuide still executes.
        if (needShowGuide) {
            if (entities == null) {
                entities = new ArrayList<>();
            }
            if (entities.isEmpty()) {
                entities.add(0, repository.createGuideTimeKeySet());
            }
        }
        resetList(entities);
        notifyCountToTitle(observableList.size());
        // The unsaved-data tip and the button selection are updated only when the repository
        // reports pending data and the list is not empty.
        if (checkUnUpdateTips()) {
            showUnUpdateTipsEvent.call();
            updateBtnSelectState();
        }
        // startHighlightGuide is called only when needShowGuide is true, including on the failure path.
        if (needShowGuide) {
            startHighlightGuide.run();
        }
    }

    /**
     * Recounts from the current list and pushes the totals into the two display fields.
     */
    public void totalIntAndExternalCount() {
        Pair<Integer, Integer> intExtCount = totalIntExternalCount();
        internalCountFiled.set(String.valueOf(intExtCount.first));
        externalCountFiled.set(String.valueOf(intExtCount.second));
    }

    /**
     * Rows with a null bean or entity are skipped. Units matching neither type are counted in
     * neither total.
     */
    public Pair<Integer, Integer> totalIntExternalCount() {
        int sumInternal = 0, sumExternal = 0;
        int intType = GuanLengthType.INTERNAL.getValue();
        int extType = GuanLengthType.EXTERNAL.getValue();
        if (observableList != null) {
            for (GuanLengthItemViewModel item : observableList) {
                ObservableKeySetEntity entity = item.beanField.get();
                if (entity == null) {
                    continue;
                }
                KeySetEntity unit = entity.getEntity();
                if (unit == null) {
                    continue;
                }
                int type = unit.getUnit();
                if (type == intType) {
                    sumInternal++;
                } else if (type == extType) {
                    sumExternal++;
                }
            }
        }
        return new Pair<>(sumInternal, sumExternal);
    }

    /**
     * Falls back to INTERNAL when there is no last row or it has no bean. Otherwise the type is
     * mapped from the row's stored unit.
     */
    public GuanLengthType getGuanLengthType() {
        GuanLengthItemViewModel itemModel = this.lastItemModel;
        if (itemModel == null || itemModel.beanField.get() == null) {
            return GuanLengthType.INTERNAL;
        }
        return GuanLengthType.fromValue(Objects.requireNonNull(itemModel.beanField.get()).getUnit());
    }


}
