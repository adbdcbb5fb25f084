/*
 * Backs a two-pane screen for picking words in bulk: each word category gets a left-pane entry and
 * a right-pane list of items, built from the local database and refreshed from the server when
 * needed. Picks from the right pane, custom entries and search results all feed one selected list
 * (the cart), a running total, a counter per category and a map that counts how often each word
 * key appears, including the words chosen on the previous page. setButtonType or loadData, and
 * setPrePageList, must run before any selection, because those paths read both the button type and
 * prePageList. On batch add, the selected beans are posted on the EventBus and the screen
 * finishes.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.add;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.base_room.entity.WordsTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.WordsSetConfig;
import com.ixvodor.house_print.widget.base_widget.constants.Constant;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsDataHelper;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds all screen state. The left and right lists stay index-aligned: position i in
 * observableLeftList and observableRightList describes the same category. A search tab, when
 * present, sits at position 0 of both.
 */
public class WordsBatchAddViewModel extends BaseViewModel<HttpRepository> {
    //是否购物车模式
    public ObservableField<Boolean> isShopCartModel = new ObservableField<>(false);
    /**
     * Starts with a string resource read through BaseApplication; setShopCartTitle replaces it.
     */
    public ObservableField<String> shopCartTitleField = new ObservableField<>(BaseApplication.get().getString(R.string.word_choose_save_day));
    //垂直间距
    public ObservableField<Integer> mVerticalSpace = new ObservableField<>();
    //购物车按钮图片
    public ObservableField<Integer> cartResField = new ObservableField<>(R.mipmap.add_box_icon_normal);
    //批量添加按钮背景
    public ObservableField<Integer> batchAddBtnResFiled = new ObservableField<>(R.drawable.shape_cdcdd4_r360_bg);
    //选中总数
    public ObservableField<Integer> selectTotalNum = new ObservableField<>(0);
    //左边分类列表
    public ObservableList<WordsBatchAddLeftViewModel> observableLeftList = new ObservableArrayList<>();
    //右边分类列表
    public ObservableList<WordsBatchAddRightViewModel> observableRightList = new ObservableArrayList<>();
    //已选列表
    public ObservableList<WordsBatchAddRightItemViewModel> selectedList = new ObservableArrayList<>();
    //左边分类绑定
    public ItemBinding<WordsBatchAddLeftViewModel> leftItemBinding = ItemBinding.of(BR.model, R.layout.item_words_batch_add_left_type);
    //右边分类绑定
    public ItemBinding<WordsBatchAddRightViewModel> rightItemBinding = ItemBinding.of(BR.model, R.layout.item_words_batch_add_right_list);
    //购物车绑定
    public ItemBinding<WordsBatchAddRightItemViewModel> shopCartItemBinding = ItemBinding.of(BR.model, R.layout.item_delete_bottom_words);
    //软键盘事件
    public SingleLiveEvent<Boolean> showOrHideKeyboardEvent = new SingleLiveEvent<>();
    //右边列表滚动到某个位置
    public SingleLiveEvent<Integer> smoothRightRecyclerToPos = new SingleLiveEvent<>();
    //左边列表滚动到某个位置
    public SingleLiveEvent<Integer> smoothLeftRecyclerToPos = new SingleLiveEvent<>();
    //购物车列表滚动到某个位置
    public SingleLiveEvent<Integer> smoothCartRecyclerToPos = new SingleLiveEvent<>();
    //编辑自定义输入或日期
    public SingleLiveEvent<WordsBatchAddRightItemViewModel> onCustomEdit = new SingleLiveEvent<>();
    //选中项超过某个数时触发
    public SingleLiveEvent onOverMaxCountEvent = new SingleLiveEvent<>();
    //重复单词提醒
    public SingleLiveEvent onRepeatWordTipEvent = new SingleLiveEvent<>();
    /**
     * Carries the item whose date format is to be changed; nothing in this class posts to it.
     */
    public SingleLiveEvent<WordsBatchAddRightItemViewModel> onShowChangeDateFormatEvent = new SingleLiveEvent<>();
    //前页已选列表
    public List<ItemWordsListSetBean> prePageList;
    //图片前缀
    private String imgUrlPre;
    //单词按钮
    private String buttonType;
    /**
     * Only setEnabledChangeFormat writes this flag, and isEnabledChangeFormat reads it.
     */
    private boolean enabledChangeFormat;
    //所有单词到重复个数的映射
    public Map<String, Integer> mapWordsToNums = new HashMap<>();
    //单词类别名对应的左边分类
    public Map<String, WordsBatchAddLeftViewModel> mapWordsType = new HashMap<>();
    //当前选中的左边分类
    private WordsBatchAddLeftViewModel selectLeftItem;
    /**
     * Filters the local queries for the WINNOW button, with null treated as 0. It is also sent
     * with the WINNOW and CUSTOM server requests, so it must be set before loadData.
     */
    private Integer modelId;

    //批量添加
    public BindingCommand<Object> onBatchAdd = new BindingCommand<>(() -> {
        //批量添加
        if (selectedList.size() == 0) {
            // An empty cart does nothing: no event is posted and the screen stays open.
            return;
        }
        // Beans are collected in cart order, which is newest first because every selection is
        // inserted at index 0.
        List<ItemWordsListSetBean> list = new ArrayList<>();
        for (WordsBatchAddRightItemViewModel item : selectedList) {
            list.add(item.dataField.get());
        }
        // Subscribers receive this ArrayList itself as the event object.
        EventBus.getDefault().post(list);
        // Drops the entry stored under this key in IntentDataUtils before leaving, so it is not
        // read again later.
        IntentDataUtils.getInstance().clearDataByKey("KEY_WORDS_SET_LIST_JSON");
        finish();
    });

    /**
     * This constructor leaves mVerticalSpace unset.
     */
    public WordsBatchAddViewModel(@NonNull Application application) {
        super(application);
    }

    public WordsBatchAddViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        // Converts 5dp to pixels for the current density and truncates the result to int.
        mVerticalSpace.set((int) DensityUtils.dip2px(application, 5));
    }

    /**
     * The key name + unit matches the name plus unit key used for dates elsewhere. The 30-word limit is
     * not checked here, and the custom type must be registered in mapWordsType.
     */
    public void addCustomDate(String name, String unit) {
        // The name+unit key is registered first. If the key already exists, the repeat tip fires,
        // and the count goes up by one either way.
        isRepeatWords(name + unit);
        // The new item is added to the right list that carries the custom type name. It is marked
        // chosen and put at the front of the cart.
        for (WordsBatchAddRightViewModel item : observableRightList) {
            if (Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME.equals(item.wordsTypeName.get())) {
                ItemWordsListSetBean bean = new ItemWordsListSetBean(buttonType, name, "1", "0", unit);
                bean.setUnit(unit);
                WordsBatchAddRightItemViewModel itemViewModel = new WordsBatchAddRightItemViewModel(this, item.wordsTypeName.get(), bean);
                itemViewModel.isChoose.set(true);
                item.observableList.add(itemViewModel);
                selectedList.add(0, itemViewModel);
            }
        }
        WordsBatchAddLeftViewModel leftViewModel = mapWordsType.get(Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME);
        leftViewModel.selectNum.set(leftViewModel.selectNum.get() + 1);
        selectTotalNum.set(selectTotalNum.get() + 1);
        // With the total now above zero, this switches the cart icon and the add button to their
        // selected images.
        changeBottomBtnStatus();
    }

    /**
     * Same flow as addCustomDate, but the map key is the word alone and the bean's unit is empty.
     */
    public void addCustomWord(String word) {
        isRepeatWords(word);
        for (WordsBatchAddRightViewModel item : observableRightList) {
            if (Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME.equals(item.wordsTypeName.get())) {
                ItemWordsListSetBean bean = new ItemWordsListSetBean(buttonType, word, "1", "0", "");
                WordsBatchAddRightItemViewModel itemViewModel = new WordsBatchAddRightItemViewModel(this, item.wordsTypeName.get(), bean);
                itemViewModel.isChoose.set(true);
                item.observableList.add(itemViewModel);
                selectedList.add(0, itemViewModel);
            }
        }
        WordsBatchAddLeftViewModel leftViewModel = mapWordsType.get(Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME);
        leftViewModel.selectNum.set(leftViewModel.selectNum.get() + 1);
        selectTotalNum.set(selectTotalNum.get() + 1);
        changeBottomBtnStatus();
    }

    /**
     * Rebuilds the search results on each call. The search tab is created at position 0 of both
     * panes only when position 0 is not already the search tab. It is then refilled with every
     * item from the other non-custom categories whose display title contains key.
     */
    public void addSearchTab(String key) {
        //添加搜索项
        boolean addViewModel = false;
        if (observableLeftList.isEmpty()) {
            addViewModel = true;
        } else if (!Constant.WORDS_BATCH_ADD_SEARCH_TYPE_NAME.equals(observableLeftList.get(0).wordsTypeName.get())) {
            addViewModel = true;
        }
        if (addViewModel) {
            WordsBatchAddLeftViewModel searchType = new WordsBatchAddLeftViewModel(this, Constant.WORDS_BATCH_ADD_SEARCH_TYPE_NAME, 0);
            observableLeftList.add(0, searchType);
            mapWordsType.put(Constant.WORDS_BATCH_ADD_SEARCH_TYPE_NAME, searchType);
            WordsBatchAddRightViewModel searchRightView = new WordsBatchAddRightViewModel(this, Constant.WORDS_BATCH_ADD_SEARCH_TYPE_NAME, new ArrayList<>());
            observableRightList.add(0, searchRightView);
            // Creating the tab also moves the left-pane highlight onto it.
            if (selectLeftItem != null) {
                selectLeftItem.setItemUnSelectStatus();
            }
            selectLeftItem = observableLeftList.get(0);
            selectLeftItem.setItemSelectStatus();
        }
        //搜索结果展示
        WordsBatchAddRightViewModel searchRightView = observableRightList.get(0);
        // Old results lose their flag first, so an item that no longer matches is not treated as a
        // search result when it is later deselected.
        for (WordsBatchAddRightItemViewModel item : searchRightView.observableList) {
            item.isSearchResult = false;
        }
        // This clears only the search list's references; the items stay in their own category
        // lists.
        searchRightView.observableList.clear();
        int searchSelectNum = 0;
        // Starts at 1 to skip the search list itself. The custom category is excluded from the
        // search.
        for (int i = 1; i < observableRightList.size(); i++) {
            WordsBatchAddRightViewModel ite = observableRightList.get(i);
            if (!Constant.WORDS_BATCH_ADD_CUSTOM_TYPE_NAME.equals(ite.wordsTypeName.get())) {
                for (WordsBatchAddRightItemViewModel item : ite.observableList) {
                    if (item.dataField.get() != null) {
                        String title = WordsDataHelper.get().coverToTitle(item.dataField.get());
                        // Case-sensitive substring test on the title built by coverToTitle. An
                        // empty key matches every title.
                        if (title.contains(key)) {
                            item.isSearchResult = true;
                            searchRightView.observableList.add(item);
                            // The search tab shows how many matches are already chosen; for
                            // example, 5 matches with 2 chosen sets its counter to 2.
                            if (Boolean.TRUE.equals(item.isChoose.get())) {
                                searchSelectNum++;
                            }
                        }
                    }
                }
            }
        }
        observableLeftList.get(0).selectNum.set(searchSelectNum);
        // showNoData switches the search pane to its empty state when nothing matched.
        if (searchRightView.observableList.size() <= 0) {
            searchRightView.showNoData.set(true);
        } else {
            searchRightView.showNoData.set(false);
        }
        //滚动到最顶部
        smoothRightRecyclerToPos.setValue(0);
        smoothLeftRecyclerToPos.setValue(0);
        // Indices are renumbered because inserting the tab shifted every category down by one, and
        // selectLeftModel scrolls the right pane to item.index.
        for (int i = 0; i < observableLeftList.size(); i++) {
            observableLeftList.get(i).index = i;
        }
    }

    /*选中右边列表item*/
    public void chooseRightItem(WordsBatchAddRightItemViewModel item, boolean isCancel) {
        // Only selecting is limited; deselecting always proceeds.
        if (!isCancel) {
            // Previous-page words count toward the limit. For example, 25 earlier words plus 5
            // current selections reach 30, so the event fires and nothing is selected.
            if (prePageList.size() + selectTotalNum.get() >= 30) {
                //选中项超过最大数
                onOverMaxCountEvent.call();
                return;
            }
        }
        //日期放到map中的不一样
        String words = item.dataField.get().getName();
        if (getButtonType().equals(BTN_INDEX.DATE.getValue())) {
            words = words + item.dataField.get().getUnit();
        }
        if (!isCancel) {
            // Selecting registers the key and may fire the repeat tip. Cancelling lowers the key's
            // count and removes the key when the count reaches zero.
            isRepeatWords(words);
        } else {
            removeWordsFromMap(words);
        }
        // The owning category is found by the item's type name, so that name must be a key in
        // mapWordsType.
        WordsBatchAddLeftViewModel parentViewModel = mapWordsType.get(item.wordsTypeName);
        if (!isCancel) {
            item.isChoose.set(true);
            selectedList.add(0, item);
            selectTotalNum.set(selectTotalNum.get() + 1);
            parentViewModel.selectNum.set(parentViewModel.selectNum.get() + 1);
        } else {
            item.isChoose.set(false);
            selectedList.remove(item);
            selectTotalNum.set(selectTotalNum.get() - 1);
            parentViewModel.selectNum.set(parentViewModel.selectNum.get() - 1);
        }
        // A search result counts both in its own category and in the search tab, so both counters
        // move together.
        if (item.isSearchResult) {
            WordsBatchAddLeftViewModel wordsPageView = mapWordsType.get(Constant.WORDS_BATCH_ADD_SEARCH_TYPE_NAME);
            if (item.isChoose.get()) {
                wordsPageView.selectNum.set(wordsPageView.selectNum.get() + 1);
            } else {
                wordsPageView.selectNum.set(wordsPageView.selectNum.get() - 1);
            }
        }
        changeBottomBtnStatus();
    }

    /*清空购物车*/
    public void clearShopCart() {
        // Each cart item is unchecked, and its counters and map key are lowered, before the list
        // is cleared once after the loop. Clearing inside the loop would break the iteration.
        for (WordsBatchAddRightItemViewModel item : selectedList) {
            updateBatchLeftRightStateByShopCart(item);
            //日期放到map中的不一样
            String words = item.dataField.get().getName();
            if (BTN_INDEX.DATE.getValue().equals(getButtonType())) {
                words = words + item.dataField.get().getUnit();
            }
            removeWordsFromMap(words);
        }
        selectedList.clear();
        closeShopCart();
        changeBottomBtnStatus();
    }

    /*删除自定义输入项*/
    public void deleteCustomWord(WordsBatchAddRightItemViewModel item) {
        // The item is removed from the first right list with its type name whether or not it was
        // chosen. The counters, cart and map change only if it was chosen.
        String parentType = item.wordsTypeName;
        for (WordsBatchAddRightViewModel view : observableRightList) {
            if (parentType.equals(view.wordsTypeName.get())) {
                view.observableList.remove(item);
                break;
            }
        }
        if (item.isChoose.get()) {
            // Every left entry with the same type name loses one from its counter.
            for (WordsBatchAddLeftViewModel view : observableLeftList) {
                if (parentType.equals(view.wordsTypeName.get())) {
                    view.selectNum.set(view.selectNum.get() - 1);
                }
            }
            selectTotalNum.set(selectTotalNum.get() - 1);
            selectedList.remove(item);
            String words = item.dataField.get().getName();
            if (BTN_INDEX.DATE.getValue().equals(getButtonType())) {
                words = words + item.dataField.get().getUnit();
            }
            removeWordsFromMap(words);
        }
        changeBottomBtnStatus();
    }

    /*编辑自定义日期*/
    public void editCustomDate(WordsBatchAddRightItemViewModel item, String wordId, String unit) {
        if (item != null) {
            // The map is touched only for a chosen item where the name or the unit changed.
            // Unchosen items are edited without affecting the counts.
            if (item.isChoose.get()) {
                String oldMapKey = item.dataField.get().getName() + item.dataField.get().getUnit();
                //任何一个不一样就是编辑过的
                if (!wordId.equals(item.dataField.get().getName()) || !unit.equals(item.dataField.get().getUnit())) {
                    // The new key is counted, possibly firing the repeat tip, before the old key
                    // is released.
                    isRepeatWords(wordId + unit);
                    removeWordsFromMap(oldMapKey);
                }
            }
            // Name and unit are written onto the bean in place, then the visible title is rebuilt
            // from the bean.
            item.dataField.get().setName(wordId);
            item.dataField.get().setUnit(unit);
            item.itemTitleField.set(WordsDataHelper.get().coverToTitle(item.dataField.get()));
        }
    }

    /*编辑自定义输入*/
    public void editCustomWord(WordsBatchAddRightItemViewModel item, String word) {
        if (item != null) {
            // The key here is the name alone, unlike editCustomDate, which appends the unit.
            if (item.isChoose.get() && !word.equals(item.dataField.get().getName())) {
                isRepeatWords(word);
                removeWordsFromMap(item.dataField.get().getName());
            }
            item.dataField.get().setName(word);
            item.itemTitleField.set(WordsDataHelper.get().coverToTitle(item.dataField.get()));
        }
    }

    public String getButtonType() {
        return buttonType;
    }

    /*获取图片前缀*/
    public String getImgUrlPre() {
        // The prefix is cached once it is non-empty. An empty or missing config leaves it empty,
        // so the next call reads the stored config again.
        if (!TextUtils.isEmpty(imgUrlPre)) {
            return imgUrlPre;
        }
        // Reads the config saved for the current button by checkIsNeedUpdateLocalData.
        String configStr = WordsDataHelper.get().getWordsSetConfig(getApplication(), getButtonType());
        if (TextUtils.isEmpty(configStr)) {
            imgUrlPre = "";
        } else {
            WordsSetConfig config = GsonUtils.fromJson(configStr, WordsSetConfig.class);
            imgUrlPre = config.getPrefixUrl();
        }
        return imgUrlPre;
    }

    public boolean isEnabledChangeFormat() {
        return enabledChangeFormat;
    }

    public boolean isOverMaxNum() {
        // Same 30-item test as in chooseRightItem, available without selecting anything; it also
        // fires onOverMaxCountEvent when the limit is reached.
        if (prePageList.size() + selectTotalNum.get() >= 30) {
            //选中项超过最大数
            onOverMaxCountEvent.call();
            return true;
        }
        return false;
    }

    /*加载数据*/
    public void loadData(String button) {
        // The button is stored first because loadLocalData, the server requests and getImgUrlPre
        // all depend on it.
        this.buttonType = button;
        boolean isExistLocalData;
        if (BTN_INDEX.WINNOW.getValue().equals(button)) {
            // WINNOW counts are also filtered by modelId (0 when null); both branches filter by
            // the device upload type.
            isExistLocalData = LocalDB.instance().getWordsItemEntityDao()
                    .queryTotalNumByButtonTypeAndMode(button, modelId != null ? modelId : 0, DeviceUtils.getDeviceUploadType()) > 0;
        } else {
            isExistLocalData = LocalDB.instance().getWordsItemEntityDao().queryTotalNumByButtonType(button, DeviceUtils.getDeviceUploadType()) > 0;
        }
        // Without network, only local data is shown, even if there is none. With network and
        // stored data, the local data is shown at once and the config check runs without
        // reloading. With no stored data, the list is loaded only after the download.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.get())) {
            loadLocalData(button);
        } else {
            if (isExistLocalData) {
                loadLocalData(button);
                checkIsNeedUpdateLocalData(button, false);
            } else {
                checkIsNeedUpdateLocalData(button, true);
            }
        }
    }

    public void onOpenShopCart() {
        // An empty cart never opens; an open cart toggles closed.
        if (selectedList.isEmpty()) {
            return;
        }
        boolean isOpen = Boolean.TRUE.equals(isShopCartModel.get());
        isShopCartModel.set(!isOpen);
        // Scrolls the cart to the top, where the newest selection sits.
        smoothCartRecyclerToPos.setValue(0);
    }

    public void onOutSideCancelShopCart() {
        closeShopCart();
    }

    /*购物车点击*/
    public void onShopCartClick(WordsBatchAddRightItemViewModel item) {
        // Removes one cart item: it is unchecked and its counters and map key are lowered. The
        // button images are reset only once the cart becomes empty.
        selectedList.remove(item);
        //移除map中数据
        String words = item.dataField.get().getName();
        if (BTN_INDEX.DATE.getValue().equals(getButtonType())) {
            words = words + item.dataField.get().getUnit();
        }
        removeWordsFromMap(words);
        updateBatchLeftRightStateByShopCart(item);
        if (selectedList.isEmpty()) {
            closeShopCart();
            changeBottomBtnStatus();
        }
    }

    /*移除搜索项*/
    public void removeSearchTab() {
        // Removes position 0 from both panes only when it is the search tab, then moves the
        // highlight to the first remaining category.
        if (observableLeftList.size() > 0) {
            //第一项是搜索项时才移除
            if (Constant.WORDS_BATCH_ADD_SEARCH_TYPE_NAME.equals(observableLeftList.get(0).wordsTypeName.get())) {
                observableLeftList.remove(0);
                WordsBatchAddRightViewModel searchRightView = observableRightList.get(0);
                // Flags are cleared so that chooseRightItem and
                // updateBatchLeftRightStateByShopCart stop adjusting the search counter for these
                // items.
                for (WordsBatchAddRightItemViewModel item : searchRightView.observableList) {
                    item.isSearchResult = false;
                }
            } else {
                return;
            }
            observableRightList.remove(0);
            if (selectLeftItem != null) {
                selectLeftItem.setItemUnSelectStatus();
            }
            if (observableLeftList.size() > 0) {
                selectLeftItem = observableLeftList.get(0);
                selectLeftItem.setItemSelectStatus();
                //滚动到最顶部
                smoothRightRecyclerToPos.setValue(0);
                smoothLeftRecyclerToPos.setValue(0);
                // Renumbers the indices because every category moved up by one.
                for (int i = 0; i < observableLeftList.size(); i++) {
                    observableLeftList.get(i).index = i;
                }
            }
        }
    }

    /*选中左边列表item*/
    public void selectLeftModel(WordsBatchAddLeftViewModel item) {
        if (selectLeftItem != null) {
            selectLeftItem.setItemUnSelectStatus();
        }
        selectLeftItem = item;
        selectLeftItem.setItemSelectStatus();
        // The right pane scrolls to item.index, which matches the category's position in
        // observableRightList because the two lists are aligned.
        smoothRightRecyclerToPos.setValue(item.index);
    }

    public void setButtonType(String type) {
        this.buttonType = type;
    }

    public void setEnabledChangeFormat(boolean enabledChangeFormat) {
        this.enabledChangeFormat = enabledChangeFormat;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    /*设置前页选中列表*/
    public void setPrePageList(List<ItemWordsListSetBean> prePageList) {
        this.prePageList = prePageList;
        // Each previous-page bean is counted, so duplicates add up; for example, two beans named A
        // give A=2. getButtonType must already be set here.
        for (ItemWordsListSetBean bean : prePageList) {
            String words = bean.getName();
            //日期放到map中不一样
            if (getButtonType().equals(BTN_INDEX.DATE.getValue())) {
                words = words + bean.getUnit();
            }
            if (mapWordsToNums.containsKey(words)) {
                mapWordsToNums.put(words, mapWordsToNums.get(words) + 1);
            } else {
                mapWordsToNums.put(words, 1);
            }
        }
    }

    /*设置购物车标题*/
    public void setShopCartTitle(String title) {
        shopCartTitleField.set(title);
    }

    /*切换选中*/
    public void swichSelect(int index) {
        // An index past the end is ignored. Unlike selectLeftModel, this does not scroll the right
        // pane.
        if (index > observableLeftList.size() - 1) {
            return;
        }
        if (selectLeftItem != null) {
            selectLeftItem.setItemUnSelectStatus();
        }
        selectLeftItem = observableLeftList.get(index);
        selectLeftItem.setItemSelectStatus();
    }

    /*购物车模式关闭*/
    private void closeShopCart() {
        isShopCartModel.set(false);
    }

    /*改变底部按钮状态*/
    private void changeBottomBtnStatus() {
        // The cart icon and the add button use their selected images whenever the total is above
        // zero.
        if (selectTotalNum.get() > 0) {
            cartResField.set(R.mipmap.add_box_icon_selected);
            batchAddBtnResFiled.set(R.drawable.shape_da9a4e_rd360);
        } else {
            cartResField.set(R.mipmap.add_box_icon_normal);
            batchAddBtnResFiled.set(R.drawable.shape_cdcdd4_r360_bg);
        }
    }

    /*检查是否要加载网络数据*/
    private void checkIsNeedUpdateLocalData(String button, boolean isLoadLocal) {
        // Fetches this button's word config. The word list is downloaded when no config is stored,
        // the version differs, isLoadLocal is true, or the response is unsuccessful or empty. On
        // error or failure nothing happens, so a first load shows nothing.
        HttpCallRequest.getInstance().callRequest(model.queryWordsConfig(button), new HttpCallBack<BaseResponse<WordsSetConfig>>() {
            @Override
            public void onSuccess(BaseResponse<WordsSetConfig> response) {
                if (response.isSuccess() && response.getResult() != null) {
                    //对比版本号
                    String dbJson = WordsDataHelper.get().getWordsSetConfig(getApplication(), button);
                    boolean isNeedUpdate = false;
                    if (TextUtils.isEmpty(dbJson)) {
                        isNeedUpdate = true;
                    } else {
                        WordsSetConfig config = GsonUtils.fromJson(dbJson, WordsSetConfig.class);
                        if (response.getResult().getVersion() != config.getVersion() || isLoadLocal) {
                            isNeedUpdate = true;
                        }
                    }
                    if (isNeedUpdate) {
                        updateLocalData(button, isLoadLocal);
                    }
                    //保存到本地
                    WordsDataHelper.get().saveWordsSetConfig(getApplication(), button, response.getResult());
                } else {
                    // A failed or empty config response still fetches the word list, and loads it
                    // only if nothing has been shown yet.
                    updateLocalData(button, isLoadLocal);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {
            }
        }, this);
    }

    /*根据购物车操作更新左右列表数据*/
    private void updateBatchLeftRightStateByShopCart(WordsBatchAddRightItemViewModel item) {
        // Only unchecks the item and lowers its counters; the callers remove it from the cart and
        // from the map.
        item.isChoose.set(false);
        if (selectTotalNum.get() != null) {
            selectTotalNum.set(selectTotalNum.get() - 1);
        }
        WordsBatchAddLeftViewModel leftViewModel = mapWordsType.get(item.wordsTypeName);
        leftViewModel.selectNum.set(leftViewModel.selectNum.get() - 1);
        // The search counter drops only while the search tab is showing and the item is one of its
        // current results.
        if (Constant.WORDS_BATCH_ADD_SEARCH_TYPE_NAME.equals(observableLeftList.get(0).wordsTypeName.get())) {
            //在搜索中
            if (item.isSearchResult) {
                //搜索结果里面操作
                WordsBatchAddLeftViewModel batchTypeViewModel = observableLeftList.get(0);
                batchTypeViewModel.selectNum.set(batchTypeViewModel.selectNum.get() - 1);
            }
        }
    }

    /*加载本地数据*/
    private void loadLocalData(String button) {
        // Appends to both lists without clearing them. Each path in loadData calls this at most
        // once.
        List<WordsTypeEntity> typeList;
        if (BTN_INDEX.WINNOW.getValue().equals(button)) {
            typeList = LocalDB.instance().getWordsTypeEntityDao()
                    .queryWordsTypeByButtonTypeAndMode(button, modelId != null ? modelId : 0, DeviceUtils.getDeviceUploadType());
        } else {
            typeList = LocalDB.instance().getWordsTypeEntityDao().queryWordsTypeByButtonType(button, DeviceUtils.getDeviceUploadType());
        }
        for (int i = 0; i < typeList.size(); i++) {
            String wordsTypeName = typeList.get(i).getName();
            // Index i matches the category's position in both lists before any search tab is
            // inserted.
            WordsBatchAddLeftViewModel leftViewModel = new WordsBatchAddLeftViewModel(this, wordsTypeName, false, i);
            observableLeftList.add(leftViewModel);
            mapWordsType.put(wordsTypeName, leftViewModel);
            //右边列表数据
            List<ItemWordsListSetBean> wordsList;
            if (BTN_INDEX.WINNOW.getValue().equals(button)) {
                wordsList = LocalDB.instance().getWordsItemEntityDao()
                        .queryWordsByTypeAndMode(typeList.get(i).getId(), button, modelId != null ? modelId : 0);
            } else {
                wordsList = LocalDB.instance().getWordsItemEntityDao().queryWordsByType(typeList.get(i).getId(), button);
            }
            WordsBatchAddRightViewModel rightViewModel = new WordsBatchAddRightViewModel(this, wordsTypeName, wordsList);
            observableRightList.add(rightViewModel);
        }
        //默认选中第一个
        if (observableLeftList.size() > 0) {
            selectLeftItem = observableLeftList.get(0);
            selectLeftItem.setItemSelectStatus();
        }
    }

    /*移除map中数据*/
    private void removeWordsFromMap(String words) {
        // Lowers the count for a key and removes the key when the count was 1; a missing key is
        // ignored. For example, A=2 becomes 1, and another call removes A.
        if (mapWordsToNums.containsKey(words)) {
            if (mapWordsToNums.get(words) > 1) {
                mapWordsToNums.put(words, mapWordsToNums.get(words) - 1);
            } else {
                mapWordsToNums.remove(words);
            }
        }
    }

    /**
     * Adds one to the count for a key. If the key was already present, from the previous page or
     * the current selection, the repeat tip fires first.
     */
    private void isRepeatWords(String words) {
        if (mapWordsToNums.containsKey(words)) {
            //重复单词提醒
            onRepeatWordTipEvent.call();
            mapWordsToNums.put(words, mapWordsToNums.get(words) + 1);
        } else {
            mapWordsToNums.put(words, 1);
        }
    }

    /*更新网络数据并保存到本地*/
    private void updateLocalData(String button, boolean isLoadLocal) {
        boolean withModeId = false;
        // WINNOW and CUSTOM use the request that also sends modelId and the device upload type.
        if (BTN_INDEX.WINNOW.getValue().equals(button) || BTN_INDEX.CUSTOM.getValue().equals(button)) {
            withModeId = true;
        }
        int type = DeviceUtils.getDeviceUploadType();
        HttpCallRequest.getInstance().callRequest(withModeId ? model.queryConfigWordsListMulti(button, modelId, type) :
                model.queryConfigWordsList(button), new HttpCallBack<BaseResponse<List<WordsTypeEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<WordsTypeEntity>> response) {
                // Only a successful, non-empty result replaces the stored rows for this button,
                // deleting them before inserting. Otherwise the old rows are kept.
                if (response.isSuccess() && response.getResult() != null && !response.getResult().isEmpty()) {
                    LocalDB.instance().getWordsTypeEntityDao().deleteByButtonType(button);
                    LocalDB.instance().getWordsItemEntityDao().deleteByButtonType(button);
                    List<ItemWordsListSetBean> wordList = new ArrayList<>();
                    for (WordsTypeEntity item : response.getResult()) {
                        // Each type and word is stamped with button, machine type and typeId so
                        // that the local queries by button and type can find them.
                        item.setButtonType(button);
                        item.setMachineType(DeviceUtils.getDeviceUploadType());
                        if (BTN_INDEX.WINNOW.getValue().equals(button)) {
                            // modeId is stored only for WINNOW, which is the button that loadData
                            // and loadLocalData filter by modelId.
                            item.setModeId(modelId);
                        }
                        if (item.getWordList() != null) {
                            for (ItemWordsListSetBean bean : item.getWordList()) {
                                bean.setButtonType(button);
                                bean.setTypeId(item.getId());
                                bean.setMachineType(DeviceUtils.getDeviceUploadType());
                                wordList.add(bean);
                            }
                        }
                    }
                    LocalDB.instance().getWordsTypeEntityDao().insertWordsTypeList(response.getResult());
                    LocalDB.instance().getWordsItemEntityDao().insertWordsList(wordList);
                }
                //数据加载
                if (isLoadLocal) {
                    loadLocalData(button);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed() {

            }
        }, this);
    }
}
