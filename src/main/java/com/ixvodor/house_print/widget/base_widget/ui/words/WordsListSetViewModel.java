/*
 * Edits one category of print words: it loads that category's list from the server through one of
 * two request paths, reconciles it with locally cached copies, and shows up to 30 rows as item
 * view models in observableList. User actions such as adding, selecting, typing, swipe-deleting,
 * batch deleting, toggling date printing and resetting change observableList and the selected row
 * in lastItemViewModel. They then report to the view through SingleLiveEvent fields and
 * ObservableField bindings. The category key, isMultiScene and modelBean choose the request path,
 * the cache keys and the upload target, so setMultiScene and setModelBean belong before
 * requestWordsList, which sets the category itself. saveCacheJsonByUser writes edits to the local
 * cache, and uploadDateBeUse sends them to the server.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.entity.ItemWordsListSetBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.words.add.WordsBatchAddActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.SwipeMenuLayout;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The repository passed to the constructor is reached as model for every request, and each
 * HttpCallRequest call also receives this view model next to its callback.
 */
public class WordsListSetViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Category key: showList and dealResetNetworkData keep only beans whose buttonType equals it,
     * it is compared with BTN_INDEX values to pick layouts, labels and units, and it keys every
     * WordsDataHelper read and write.
     */
    private String btnIndex;
    /**
     * Current mode in multi-scene use; multi-scene responses replace it, and its id keys caches,
     * uploads and tip flags, with -1 or 0 used in its place when it is null depending on the call.
     */
    private WordsModelBean modelBean;
    /**
     * Switches requests, resets, caches and uploads between the mode-based endpoints and the plain
     * ones.
     */
    private boolean isMultiScene;
    /**
     * Position of the row last inserted by addNewCustomWord, read by selectItemAndUnSelectEndItem
     * and shifted down by deleteItem when an earlier row is removed.
     */
    private int addWordIndex;
    /**
     * Set to true whenever the list becomes empty so the view can hide the batch-delete entry, and
     * to false after rows are added.
     */
    public SingleLiveEvent<Boolean> batchDeleteModelHideEvent = new SingleLiveEvent<>();
    /**
     * Select-all flag for batch delete; it is toggled by batchDeleteSelectAll and kept in step
     * with the tick count by onDeleteModelSelectCommand.
     */
    public ObservableField<Boolean> batchDeleteSelectAllState = new ObservableField<>(false);
    /**
     * Rows ticked in batch-delete mode; every add is guarded by contains so a row appears once,
     * and the list is cleared each time batch-delete mode opens.
     */
    public ObservableList<ItemWordsListSetViewModel> batchDeleteSelectList = new ObservableArrayList<>();
    /**
     * Select-all icon, switched between the selected and unselected mipmaps together with
     * batchDeleteSelectAllState.
     */
    public ObservableField<Integer> batchDeleteAllResField = new ObservableField<>(R.mipmap.text_fix_un_select);

    /**
     * Carries the ticked rows to the view when the batch-delete command runs with at least one row
     * ticked.
     */
    public SingleLiveEvent<ObservableList<ItemWordsListSetViewModel>> batchDeleteEvent = new SingleLiveEvent<>();

    /**
     * Item spacing bound by the layout; the constructor sets the vertical value to 10.
     */
    public ObservableField<Integer> mVerticalSpace = new ObservableField<>();
    public ObservableField<Integer> mHorizontalSpace = new ObservableField<>();

    /**
     * Labels start from string resources; deleteTextFiled gains a "(n)" count suffix from
     * batchDeleteCountUpdate.
     */
    public ObservableField<String> addTextFiled = new ObservableField<>(getApplication().getString(R.string.word_add_food));
    public ObservableField<String> updateTextFiled = new ObservableField<>(getApplication().getString(R.string.word_package_update_btn));
    public ObservableField<String> deleteTextFiled = new ObservableField<>(getApplication().getString(R.string.stickers_delete));

    public SingleLiveEvent<Object> hideKeyboardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> showKeyboardEvent = new SingleLiveEvent<>();
    /**
     * Fired by onClickCommand with the newly selected row after selection has moved to it.
     */
    public SingleLiveEvent<ItemWordsListSetViewModel> clickEvent = new SingleLiveEvent<>();
    /**
     * Carries the previously selected row before selection moves elsewhere; onEditTextNextClick
     * may send null here when nothing was selected.
     */
    public SingleLiveEvent<ItemWordsListSetViewModel> changeItemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ItemWordsListSetViewModel> unitEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ObservableList<ItemWordsListSetViewModel>> printEvent = new SingleLiveEvent<>();

    /**
     * Fired by addNewCustomWord with the blank row it has just inserted.
     */
    public SingleLiveEvent<ItemWordsListSetViewModel> totalAddEvent = new SingleLiveEvent<>();
    /**
     * Fired by onInputCommand before the typed text is written into the row.
     */
    public SingleLiveEvent<ItemWordsListSetViewModel> totalModifyEvent = new SingleLiveEvent<>();

    /**
     * Position to scroll to after a single add; the view is expected to open the keyboard there,
     * unlike scrollToPositionNotOpenSoftKeyboardEvent used after a batch add.
     */
    public SingleLiveEvent<Integer> scrollPositionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> scrollToPositionNotOpenSoftKeyboardEvent = new SingleLiveEvent<>();

    /**
     * Row count for the title, re-sent after every change to observableList made in this class
     * except deleteAllEmptyWords.
     */
    public SingleLiveEvent<Integer> showTitleCountEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ItemWordsListSetViewModel> deleteItemEvent = new SingleLiveEvent<>();
    /**
     * Sent by dealNetWorkData on first entry when a newer non-empty local list wins over the
     * server copy.
     */
    public SingleLiveEvent<WordsListBean> showNoUpdateTips = new SingleLiveEvent<>();

    /**
     * Notifies the view that the list was edited; some callers use call() and others
     * setValue(true).
     */
    public SingleLiveEvent<Object> notifyOperateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ItemWordsListSetViewModel> onDelEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ItemWordsListSetViewModel> onRecordDatePointEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ObservableList<ItemWordsListSetViewModel>> resetEvent = new SingleLiveEvent<>();
    /**
     * Fired by the print command with the whole current list.
     */
    public SingleLiveEvent<ObservableList<ItemWordsListSetViewModel>> updateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Object> loadDataSuccess = new SingleLiveEvent<>();
    /**
     * Fired by every user action gated on login when UserManager reports that login is needed.
     */
    public SingleLiveEvent<Object> goToLoginEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ItemWordsListSetBean>> resetSuccessShowEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> hideRightBtnEvent = new SingleLiveEvent<>();

    /**
     * Fired when an add is attempted while observableList already holds 30 rows.
     */
    public SingleLiveEvent onOverMaxCountEvent = new SingleLiveEvent();

    public SingleLiveEvent onShowChooseMenuEvent = new SingleLiveEvent();

    public SingleLiveEvent notifyRecyclerUpdate = new SingleLiveEvent();

    public SingleLiveEvent onRepeatWordTipEvent = new SingleLiveEvent();
    /**
     * Fired instead of toggling date printing for the multi-scene WINNOW category when the mode's
     * dateFlag is 1.
     */
    public SingleLiveEvent<ItemWordsListSetViewModel> onShowDateChangeDialogEvent = new SingleLiveEvent();
    /**
     * Fired by onEditTextNextClick when the selected row's name is blank, so that row is handled
     * instead of adding another.
     */
    public SingleLiveEvent<ItemWordsListSetViewModel> onDeleteEmptyWordEvent = new SingleLiveEvent<>();
    /**
     * Fired whenever a multi-scene response brings a mode, after modelBean has been replaced by
     * it.
     */
    public SingleLiveEvent<WordsModelBean> getModelEvent = new SingleLiveEvent<>();

    /**
     * Rows on screen; showList, dealResetNetworkData, the add command and keyboard-enter adds each
     * check it against a 30-row limit.
     */
    public ObservableList<ItemWordsListSetViewModel> observableList = new ObservableArrayList<>();
    /**
     * Bottom bar visibility; requests hide it until a response arrives and batch-delete mode swaps
     * it with showBatchDeleteFiled.
     */
    public ObservableField<Boolean> showBottomFiled = new ObservableField<>(true);
    public ObservableField<Boolean> showDateBottomFiled = new ObservableField<>(true);
    public ObservableField<Boolean> showBatchDeleteFiled = new ObservableField<>(false);

    /**
     * Update button drawable and enabled flag are always written together by updateBtnRes.
     */
    public ObservableField<Integer> updateBtnResFiled = new ObservableField<>(R.drawable.shape_cdcdd4_r360_bg);
    public ObservableField<Integer> deleteBtnResFiled = new ObservableField<>(R.drawable.shape_da9a4e_r360);
    public ObservableField<Boolean> updateBtnEnable = new ObservableField<>(false);

    /**
     * Icon and text colour of the all-dates toggle, written together by
     * notifyKeyboardPrintDateState; openDateClickEvent reads the icon back to learn the toggle's
     * current state.
     */
    public ObservableField<Integer> keyboardTimeResFiled = new ObservableField<>(R.mipmap.opening_date_keyboard_off_icon_normal);
    /**
     * 78 dp converted to pixels for the current display density.
     */
    public ObservableField<Integer> keyboardHeightFiled = new ObservableField<>((int) DensityUtils.dip2px(getApplication(), 78));
    public ObservableField<String> keyboardTimeTextFiled = new ObservableField<>(getApplication().getString(R.string.word_print_all));
    public ObservableField<Integer> keyboardTimeTextColorFiled = new ObservableField<>(getApplication().getColor(R.color.color_a4a9b6));

    //列表条目布局绑定，127 为绑定变量 id
    public ItemBinding<ItemWordsListSetViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Chooses the layout per row: beans of the DATE category get the day layout and all others
        // the word layout; requestWordsList later replaces this binding with one fixed layout for
        // the whole list.
        if (BTN_INDEX.DATE.getValue().equals(item.beanField.get().getButtonType())) {
            itemBinding.set(BR.viewModel, R.layout.item_words_list_set_day);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_words_list_set_word);
        }
    });

    /**
     * 无网络或加载失败界面
     */
    public ObservableField<Boolean> showNoDataFiled = new ObservableField<>();

    /**
     * 空界面
     */
    public ObservableField<Boolean> showEmptyDataFiled = new ObservableField<>(false);

    //当前选中的条目
    private ItemWordsListSetViewModel lastItemViewModel = null;

    /**
     * Menu of the row last swiped open, stored by onSwipeCommand so closeSwipe and smoothClose can
     * close it.
     */
    private SwipeMenuLayout swipeMenuLayout;

    /**
     * Prefix prepended to the analytics label sent by resetWords.
     */
    private String machinePre = "S1|";

    //防抖
    public boolean isClickActioning = false;

    //正在删除操作中
    private boolean isOperating = false;

    /**
     * Sets the vertical spacing and picks the analytics prefix from the device theme.
     */
    public WordsListSetViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        mVerticalSpace.set(10);
        //S1P 主题设备使用 S1P 前缀
        if (DeviceUtils.checkS1PThemeForDevice(application)) {
            machinePre = "S1P|";
        }
    }

    //添加
    public BindingCommand<Object> onAddCommand = new BindingCommand<>(() -> {
        // Login is checked first; a logged-in user at the 30-row limit gets the over-max event
        // instead of the add menu, so a 30-row list never opens the menu.
        if (UserManager.instance().needLogin()) {
            goToLoginEvent.call();
        } else {
            if (observableList.size() >= 30) {
                onOverMaxCountEvent.call();
            } else {
                onShowChooseMenuEvent.call();
            }
        }
    });

    //打印
    public BindingCommand<Object> onPrintCommand = new BindingCommand<>(() -> {
        // Hands the whole current list to the view through updateEvent; logged-out users are sent
        // to login instead.
        if (UserManager.instance().needLogin()) {
            goToLoginEvent.call();
        } else {
            updateEvent.setValue(observableList);
        }
    });

    //批量删除
    public BindingCommand<Object> batchDeleteSelectAllCommand = new BindingCommand<>(() -> {
        // Sends the ticked rows for deletion; an empty selection does nothing, so no delete event
        // reaches the view.
        if (batchDeleteSelectList.isEmpty()) {
            return;
        }
        batchDeleteEvent.setValue(batchDeleteSelectList);
    });

    /**
     * 网络加载数据处理
     */
    private void dealNetWorkData(WordsListBean pacBean, boolean isFirstIn) {
        // Signals the view first, then picks which list to show from the server copy, the cached
        // copy and a previous user's copy.
        loadDataSuccess.call();

        //没有初始数据时保存
        List<ItemWordsListSetBean> initList = WordsDataHelper.get().getInitList(getApplication(), btnIndex);
        // The server list is stored as the initial list only when none exists for this category,
        // so later loads leave it unchanged; dealResetNetworkData is where it is overwritten.
        if (initList == null || initList.isEmpty()) {
            WordsDataHelper.get().saveInitList(getApplication(), btnIndex, pacBean.getList());
        }

        WordsListBean willBeUseBean;
        // Multi-scene caches are keyed by mode id, with -1 standing in when there is no mode.
        if (isMultiScene) {
            willBeUseBean = WordsDataHelper.get().getCachelistByModel(getApplication(), btnIndex, modelBean != null ? modelBean.getId() : -1);
        } else {
            willBeUseBean = WordsDataHelper.get().getUserList(getApplication(), btnIndex);
        }

        //获取最近登录用户id
        int lastUserId = CacheUtils.FLAG_LAST_USER_ID.getValue(getApplication());
        // A logged-out user with a stored previous user sees that user's cached list and the
        // method returns, skipping the timestamp comparison; when no such list exists, flow falls
        // through to the normal path.
        if (UserManager.instance().needLogin() && lastUserId != -1) {
            //未登录，并且退出过登录
            WordsListBean willBeUseAreaBean;
            if (isMultiScene) {
                willBeUseAreaBean = WordsDataHelper.get().getLastModelListByUserId(getApplication(), btnIndex, modelBean != null ? modelBean.getId() : -1, lastUserId);
            } else {
                willBeUseAreaBean = WordsDataHelper.get().getUserListByUserId(getApplication(), btnIndex, lastUserId);
            }
            if (willBeUseAreaBean != null) {
                showList(btnIndex, willBeUseAreaBean.getList());
                if (willBeUseAreaBean.getList() != null) {
                    if (willBeUseAreaBean.getList().isEmpty()) {
                        //隐藏批量删除
                        batchDeleteModelHideEvent.setValue(true);
                    }
                }
                return;
            }
        }
        // The cached list wins only when its timestamp is strictly newer: cache 120 against server
        // 100 shows the cache, while equal timestamps fall to the server branch.
        if (willBeUseBean != null && willBeUseBean.getTimestamp() > pacBean.getTimestamp()) {
            showList(btnIndex, willBeUseBean.getList());
            if (willBeUseBean.getList() == null || willBeUseBean.getList().isEmpty()) {
                showEmptyDataFiled.set(true);
                changeUpdateBtnRes(false);
                //隐藏批量删除
                batchDeleteModelHideEvent.setValue(true);
            } else {
                // On first entry the view receives the cached bean for a tip and the update button
                // is left as is; on later loads the update button is enabled instead.
                if (isFirstIn) {
                    showNoUpdateTips.setValue(willBeUseBean);
                } else {
                    updateBtnRes(true);
                }
            }
        } else if (modelBean != null && modelBean.getStatus() == 0 && pacBean.getTimestamp() == 0) {
            showList(btnIndex, new ArrayList<>());
            //隐藏空列表
            showEmptyDataFiled.set(observableList.isEmpty());
            //隐藏批量删除
            batchDeleteModelHideEvent.setValue(observableList.isEmpty());
            changeUpdateBtnRes(!observableList.isEmpty());
        } else {
            // Otherwise the server list is shown; the update button is enabled only after first
            // entry and when the server list has rows.
            showList(btnIndex, pacBean.getList());
            updateBtnRes(!isFirstIn && pacBean.getList() != null && !pacBean.getList().isEmpty());
        }
    }

    /**
     * 重置返回处理
     */
    private void dealResetNetworkData(List<ItemWordsListSetBean> listSetBeans) {
        //处理数据
        List<ItemWordsListSetViewModel> beans = new ObservableArrayList<>();
        // Rows are taken from the first 30 server entries and then filtered by category, so 40
        // entries with 25 matching among the first 30 yield 25 rows.
        List<ItemWordsListSetBean> listSetBeanList = new ArrayList<>();
        int listSize = listSetBeans.size();
        if (listSize > 30) {
            listSize = 30;
        }
        for (int i = 0; i < listSize; i++) {
            ItemWordsListSetBean networkListSetBean = listSetBeans.get(i);
            if (networkListSetBean.getButtonType().equals(btnIndex)) {
                beans.add(new ItemWordsListSetViewModel(this, networkListSetBean));
                listSetBeanList.add(networkListSetBean);
            }
        }
        // Unlike dealNetWorkData, the filtered reset result always replaces the stored initial
        // list.
        WordsDataHelper.get().saveInitList(getApplication(), btnIndex, listSetBeanList);

        // showList clears observableList and rebuilds it, so the view models built above are not
        // what ends up on screen.
        showList(btnIndex, listSetBeanList);
        //隐藏空列表
        showEmptyDataFiled.set(observableList.isEmpty());
        //隐藏批量删除
        batchDeleteModelHideEvent.setValue(observableList.isEmpty());
        changeUpdateBtnRes(!observableList.isEmpty());
        notifyOperateEvent.setValue(true);

        ToastUtils.showShortSafe(R.string.word_reset_success);
    }

    /**
     * 新增一个词语
     */
    public void addNewCustomWord(int index) {
        // DATE rows start with the DAY unit key and other categories with an empty unit; the row's
        // name starts empty.
        String unitName = BTN_INDEX.DATE.getValue().equals(getBtnIndex()) ? DATE_UNIT.DAY.getKey() : "";
        ItemWordsListSetBean entity = new ItemWordsListSetBean(getBtnIndex(), "", "1", "0", unitName);
        ItemWordsListSetViewModel viewModel = new ItemWordsListSetViewModel(this, entity);

        //添加进数组列表
        if (index != -1) {
            // An explicit index inserts there and must lie between 0 and the current size; -1
            // appends.
            observableList.add(index, viewModel);
        } else {
            observableList.add(viewModel);
        }

        // addWordIndex and the scroll target are the new row's real position: with 5 rows and
        // index -1 the row lands at 5, so both become 5.
        if (index == -1) {
            addWordIndex = observableList.size() - 1;
            scrollPositionEvent.setValue(observableList.size() - 1);
        } else {
            addWordIndex = index;
            scrollPositionEvent.setValue(index);
        }

        showTitleCountEvent.setValue(observableList.size());

        // The all-dates toggle is forced to its off look after an insert.
        notifyKeyboardPrintDateState(false);

        //通知新增
        totalAddEvent.setValue(viewModel);

        // Enabling the update button here also stores that the update tip should not show.
        changeUpdateBtnRes(true);
        notifyOperateEvent.call();

        //隐藏空列表
        showEmptyDataFiled.set(observableList.isEmpty());
        //隐藏批量删除
        batchDeleteModelHideEvent.setValue(false);
    }

    /**
     * 批量添加词汇
     */
    public void batchAddList(List<ItemWordsListSetBean> beans) {
        // Walking backwards while inserting at 0 keeps the batch in its given order above existing
        // rows: inserting C, then B, then A at 0 gives A, B, C followed by the old rows.
        for (int i = beans.size() - 1; i >= 0; i--) {
            observableList.add(0, new ItemWordsListSetViewModel(this, beans.get(i)));
        }
        notifyRecyclerUpdate.call();

        showTitleCountEvent.setValue(observableList.size());
        //隐藏空列表
        showEmptyDataFiled.set(observableList.isEmpty());
        //隐藏批量删除
        batchDeleteModelHideEvent.setValue(false);
        changeUpdateBtnRes(true);
        notifyOperateEvent.setValue(true);
        scrollToPositionNotOpenSoftKeyboardEvent.setValue(0);
        ToastUtils.showShortSafe(R.string.word_add_into_print);

        // The all-dates toggle is recomputed over the whole list because the added beans carry
        // their own date flags.
        notifyKeyboardPrintDateState(isListOpenDateAll());
    }

    /**
     * 批量删除删除按钮更新
     */
    public void batchDeleteCountUpdate(int selectCount) {
        // Zero shows the plain label and the grey drawable; any other count appends it, so 3
        // ticked rows show the label followed by "(3)".
        if (selectCount == 0) {
            deleteTextFiled.set(getApplication().getString(R.string.stickers_delete));
            deleteBtnResFiled.set(R.drawable.shape_cdcdd4_r360_bg);
        } else {
            deleteBtnResFiled.set(R.drawable.shape_da9a4e_r360);
            deleteTextFiled.set(getApplication().getString(R.string.stickers_delete) + "(" + selectCount + ")");
        }
    }

    /**
     * 关闭批量删除状态
     */
    public void batchDeleteModelClose() {
        // Each row leaves delete mode and its tick is cleared; batchDeleteSelectList keeps its
        // entries until batch-delete mode opens again.
        showBottomFiled.set(true);
        showBatchDeleteFiled.set(false);
        for (ItemWordsListSetViewModel item : observableList) {
            item.showDeleteModelFiled.set(false);
            item.onDeleteSelectState(false);
        }

        showTitleCountEvent.setValue(observableList.size());
        showEmptyDataFiled.set(observableList.isEmpty());
    }

    /**
     * 打开批量删除状态
     */
    public void batchDeleteModelOpen() {
        // The bar swap is posted 100 ms later on the calling thread's Looper, while row flags, the
        // selection and the select-all state are reset immediately.
        new Handler().postDelayed(() -> {
            showBottomFiled.set(false);
            showBatchDeleteFiled.set(true);
        }, 100);
        for (ItemWordsListSetViewModel item : observableList) {
            item.showDeleteModelFiled.set(true);
        }

        clearBatchDeleteSelectByOpen();

        //隐藏空列表
        showEmptyDataFiled.set(observableList.isEmpty());

        batchDeleteAllResField.set(R.mipmap.text_fix_un_select);
        batchDeleteSelectAllState.set(false);
        batchDeleteCountUpdate(0);
    }

    /**
     * 批量删除 全选事件
     */
    public void batchDeleteSelectAll() {
        // An empty list leaves the select-all state untouched; a null state counts as not
        // selected, so the first toggle selects.
        if (observableList.isEmpty()) {
            return;
        }
        boolean selectState = !Boolean.TRUE.equals(batchDeleteSelectAllState.get());
        batchDeleteSelectAllState.set(selectState);
        batchDeleteAllResField.set(selectState ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
        //遍历实现效果
        for (ItemWordsListSetViewModel item : observableList) {
            // Selecting adds each row at most once and deselecting removes each row, so after a
            // full toggle the selection matches the whole list or is empty.
            item.onDeleteSelectState(selectState);
            if (selectState) {
                if (!batchDeleteSelectList.contains(item)) {
                    batchDeleteSelectList.add(item);
                }
            } else {
                batchDeleteSelectList.remove(item);
            }
        }

        batchDeleteCountUpdate(batchDeleteSelectList.size());
    }

    /**
     * 更新按钮状态
     */
    public void changeUpdateBtnRes(boolean isChanged) {
        // Only a true value also stores that the update tip should not show, keyed by category and
        // mode id, with 0 used when there is no mode.
        updateBtnRes(isChanged);
        if (isChanged) {
            WordsDataHelper.get().saveShowUpdateTips(getApplication(), btnIndex, false, modelBean != null ? modelBean.getId() : 0);
        }
    }

    /**
     * 检测重复输入
     */
    public void checkInputRepeat(ItemWordsListSetViewModel checkViewModel) {
        // Nothing is checked for a null row, a row explicitly marked unselected, or null or blank
        // text; a null selection state does not stop the check.
        if (checkViewModel == null) {
            return;
        }
        Boolean selectField = checkViewModel.isSelectItemField.get();
        String editContent = checkViewModel.itemNameField.get();

        if (selectField != null && !selectField) {
            return;
        }
        if (editContent == null) {
            return;
        }
        if (TextUtils.isEmpty(editContent.trim())) {
            return;
        }

        // Each other row is compared by trimmed name with the trimmed text, and the first match
        // ends the method after a single tip event.
        for (ItemWordsListSetViewModel item : observableList) {
            if (item == checkViewModel) {
                continue;
            }
            ItemWordsListSetBean itemBean = item.beanField.get();
            if (itemBean == null) {
                continue;
            }
            if (TextUtils.isEmpty(itemBean.getName().trim())) {
                continue;
            }
            if (editContent.trim().equals(itemBean.getName().trim())) {
                // Whether units matter depends on the checked row being a date row: date rows need
                // both units non-empty and equal, so the same name with different units gives no
                // tip.
                Boolean dateField = checkViewModel.isDateItemField.get();
                ItemWordsListSetBean checkBean = checkViewModel.beanField.get();
                if (dateField != null && dateField) {
                    //日期词汇还需比较单位
                    if (checkBean == null) {
                        continue;
                    }
                    String checkUnit = checkBean.getUnit();
                    String itemUnit = itemBean.getUnit();
                    if (TextUtils.isEmpty(checkUnit) || TextUtils.isEmpty(itemUnit)) {
                        continue;
                    }
                    //有单位并且单位相等，提示
                    if (checkUnit.equals(itemUnit)) {
                        onRepeatWordTipEvent.call();
                        return;
                    }
                } else {
                    onRepeatWordTipEvent.call();
                    return;
                }
            }
        }
    }

    /**
     * 打开批量删除状态集合清空
     */
    public void clearBatchDeleteSelectByOpen() {
        // Called when batch-delete mode opens so ticks from an earlier session don't carry over.
        batchDeleteSelectList.clear();
    }

    /**
     * Delegates to the selected row; does nothing when no row is selected.
     */
    public void closeEditItem() {
        if (lastItemViewModel != null) {
            lastItemViewModel.closeEdit();
        }
    }

    /**
     * 关闭当前侧滑菜单
     */
    public void closeSwipe() {
        // Acts on the last stored swipe layout; before any swipe it does nothing.
        if (swipeMenuLayout != null) {
            swipeMenuLayout.quickClose();
        }
    }

    /**
     * 删除所有输入为空的词汇
     */
    public void deleteAllEmptyWords() {
        // The iterator's remove lets rows go while walking the list; a row counts as empty when
        // its name is null, empty or only whitespace.
        Iterator<ItemWordsListSetViewModel> iterator = observableList.iterator();
        while (iterator.hasNext()) {
            ItemWordsListSetViewModel item = iterator.next();
            if (TextUtils.isEmpty(item.beanField.get().getName()) || TextUtils.isEmpty(item.beanField.get().getName().trim())) {
                iterator.remove();
            }
        }
    }

    //删除1个条目
    public void deleteItem(ItemWordsListSetViewModel itemViewModel) {
        // isOperating stays true for 500 ms after a delete so callers can tell a delete is in
        // progress.
        isOperating = true;
        itemViewModel.setUnSelectBgRes();
        int index = observableList.indexOf(itemViewModel);
        observableList.remove(itemViewModel);
        // The added row, still to be selected, moves up when a row before it goes (a row already
        // gone, index -1, moves nothing).
        if (index != -1 && index < addWordIndex) {
            addWordIndex--;
        }
        showTitleCountEvent.setValue(observableList.size());

        // The removed row is reported after the count update, followed by the state refreshes for
        // the shortened list.
        onDelEvent.setValue(itemViewModel);

        changeUpdateBtnRes(!observableList.isEmpty());
        batchDeleteModelHideEvent.setValue(observableList.isEmpty());
        notifyOperateEvent.call();

        notifyKeyboardPrintDateState(isListOpenDateAll());
        //隐藏空列表
        showEmptyDataFiled.set(observableList.isEmpty());

        // Clearing the selection stops later select or unselect calls from acting on a row that is
        // no longer in the list.
        if(itemViewModel.equals(lastItemViewModel)){
            lastItemViewModel = null;
        }

        // The reset is posted on the calling thread's Looper.
        new Handler().postDelayed(() -> isOperating = false, 500);
    }

    /**
     * 批量删除条目
     */
    public void deleteItemAll(List<ItemWordsListSetViewModel> deleteChooseList) {
        // Only the title count is refreshed here; empty view, buttons and batch-delete state are
        // left to the caller.
        for (ItemWordsListSetViewModel item : deleteChooseList) {
            observableList.remove(item);
        }
        //更新条目数量
        showTitleCountEvent.setValue(observableList.size());
    }

    public String getBtnIndex() {
        return btnIndex;
    }

    public ItemWordsListSetViewModel getSelectItem() {
        return lastItemViewModel;
    }

    /**
     * 跳转批量添加
     */
    public void gotoChooseWord() {
        // The category, and when a mode exists its id and whether its dateFlag is 1, go into the
        // Bundle for WordsBatchAddActivity.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_INDEX", btnIndex);
        if (modelBean != null) {
            bundle.putInt("EXTRA_MODEL_ID", modelBean.getId());
            bundle.putBoolean("EXTRA_CAN_CHANGE_FORMAT", modelBean.getDateFlag() == 1);
        }
        List<ItemWordsListSetBean> beans = new ArrayList<>();
        for (ItemWordsListSetViewModel item : observableList) {
            beans.add(item.beanField.get());
        }
        // The current beans are handed over as JSON through IntentDataUtils under
        // KEY_WORDS_SET_LIST_JSON rather than in the Bundle.
        IntentDataUtils.getInstance().putData("KEY_WORDS_SET_LIST_JSON", GsonUtils.toJson(beans));

        startActivity(WordsBatchAddActivity.class, bundle);
    }

    public void setBtnIndex(String btnIndex) {
        this.btnIndex = btnIndex;
    }

    /**
     * True as soon as one row's enable field is TRUE; null counts as false.
     */
    public boolean hasItemEditing() {
        for (ItemWordsListSetViewModel item : observableList) {
            if (Boolean.TRUE.equals(item.isEnableField.get())) {
                return true;
            }
        }
        return false;
    }


    //是否是都是开打印期状态
    public boolean isListOpenDateAll() {
        // Rows without a bean are skipped, and an empty list returns true; flags "1", "1", "0"
        // give false.
        for (ItemWordsListSetViewModel item : observableList) {
            if (item.beanField.get() != null && !"1".equals(item.beanField.get().getDateFlag())) {
                return false;
            }
        }
        return true;
    }

    public boolean isMultiScene() {
        return isMultiScene;
    }

    public boolean isOperating() {
        return isOperating;
    }

    /**
     * The previous row loses its highlight before the long-pressed row gets the long-press
     * background and becomes the selection.
     */
    public void longPressItemAndUnSelectLastItem(ItemWordsListSetViewModel itemBean) {
        //先取消上一个
        unSelectLastItem();
        //记录新选中条目
        itemBean.setLongPressBgRes();
        lastItemViewModel = itemBean;
    }

    /**
     * True shows the highlighted icon with one colour resource, and false the normal icon with the
     * other.
     */
    public void notifyKeyboardPrintDateState(boolean isOpenAll) {
        keyboardTimeResFiled.set(isOpenAll ? R.mipmap.opening_date_keyboard_on_icon_highlight : R.mipmap.opening_date_keyboard_off_icon_normal);
        keyboardTimeTextColorFiled.set(getApplication().getColor(isOpenAll ? R.color.color_da9a4e : R.color.color_a4a9b6));
    }

    /**
     * 词汇点击事件 选中，并且滚动
     */
    public void onClickCommand(ItemWordsListSetViewModel itemViewModel) {
        // An editable row only reopens the keyboard; otherwise the previous selection is reported
        // before selection moves, and the clicked row is then announced.
        if (UserManager.instance().needLogin()) {
            goToLoginEvent.call();
            return;
        }
        if (Boolean.TRUE.equals(itemViewModel.isEnableField.get())) {
            showKeyboardEvent.call();
        } else {

            if (getSelectItem() != null) {
                changeItemClickEvent.setValue(getSelectItem());
            }
            selectItemAndUnSelectLastItem(itemViewModel);
            clickEvent.setValue(itemViewModel);
        }
    }

    //删除
    public void onDelCommand(ItemWordsListSetViewModel itemViewModel) {
        // The keyboard is hidden and the row is passed to the view; this method does not change
        // observableList.
        hideKeyboardEvent.call();
        deleteItemEvent.setValue(itemViewModel);
    }

    /**
     * 批量删除选中条目 切换状态
     */
    public void onDeleteModelSelectCommand(ItemWordsListSetViewModel itemViewModel) {
        // A null tick state counts as unticked, so the first tap ticks the row.
        boolean selectState = !Boolean.TRUE.equals(itemViewModel.isSelectDeleteField.get());
        itemViewModel.onDeleteSelectState(selectState);
        if (selectState) {
            if (!batchDeleteSelectList.contains(itemViewModel)) {
                batchDeleteSelectList.add(itemViewModel);
            }
        } else {
            batchDeleteSelectList.remove(itemViewModel);
        }

        batchDeleteCountUpdate(batchDeleteSelectList.size());
        // Select-all follows the counts: with 4 rows and 4 ticked it shows selected, and unticking
        // one gives 3 of 4 and the unselected look.
        batchDeleteAllResField.set(observableList.size() == batchDeleteSelectList.size() ? R.mipmap.text_fix_select : R.mipmap.text_fix_un_select);
        batchDeleteSelectAllState.set(observableList.size() == batchDeleteSelectList.size());
    }

    //键盘回车添加
    public void onEditTextNextClick() {
        //检测是否有空白的词，有则取消添加并删除
        if (lastItemViewModel != null) {
            if (TextUtils.isEmpty(lastItemViewModel.beanField.get().getName()) || TextUtils.isEmpty(lastItemViewModel.beanField.get().getName().trim())) {
                hideKeyboardEvent.call();
                onDeleteEmptyWordEvent.setValue(lastItemViewModel);
                return;
            }
        }
        //限制只能添加30条
        if (observableList.size() >= 30) {
            hideKeyboardEvent.call();
            onOverMaxCountEvent.call();
            return;
        }

        // The new row goes right after the selected one: selected at 2 gives index 3, while no
        // selection, or a selection no longer in the list, leaves -1, which becomes 0 and inserts
        // at the top.
        int index = -1;
        if (lastItemViewModel != null) {
            for (int i = 0; i < observableList.size(); i++) {
                if (lastItemViewModel.equals(observableList.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        changeItemClickEvent.setValue(getSelectItem());
        addNewCustomWord(++index);

    }

    /**
     * Events fire first, then the text is written into both the bean name and the bound name
     * field.
     */
    public void onInputCommand(String text, ItemWordsListSetViewModel itemViewModel) {
        totalModifyEvent.setValue(itemViewModel);

        changeUpdateBtnRes(true);
        notifyOperateEvent.call();

        itemViewModel.beanField.get().setName(text);
        itemViewModel.itemNameField.set(text);
    }

    /**
     * 选取条目
     */
    public void onSelectCommand(ItemWordsListSetViewModel itemBean) {
        // The previous row keeps its background when it is the same row with the same name;
        // otherwise it is reset before the new row shows only the selection background.
        if (lastItemViewModel != null) {
            ItemWordsListSetBean oldBean = lastItemViewModel.beanField.get();
            ItemWordsListSetBean newBean = itemBean.beanField.get();
            if (oldBean != null && newBean != null) {
                String oldName = oldBean.getName();
                String newName = newBean.getName();
                // The old row's background is reset when it is a different row or the names differ.
                if (lastItemViewModel != itemBean || !newName.equals(oldName)) {
                    lastItemViewModel.setUnSelectBgRes();
                }
            }
        }
        itemBean.onlySelectBg();
        lastItemViewModel = itemBean;
    }

    /**
     * Logged-out users get the menu closed and a login prompt; otherwise the keyboard hides and
     * the layout is remembered for closeSwipe and smoothClose.
     */
    public void onSwipeCommand(SwipeMenuLayout swipeMenuLayout) {
        if (UserManager.instance().needLogin()) {
            swipeMenuLayout.smoothCloseAnimation();
            goToLoginEvent.call();
            return;
        }
        hideKeyboardEvent.call();
        this.swipeMenuLayout = swipeMenuLayout;
    }

    /**
     * Both flags come from CacheUtils and, once set, stop their one-time toast from showing again.
     */
    public void onTimeClickSelect(ItemWordsListSetViewModel itemBean) {
        boolean hasHotDate = CacheUtils.FLAG_HOME_HOT_PRINT_DATE.getValue(getApplication());
        boolean hasHotSelect = CacheUtils.FLAG_HOME_HOT_PRINT_SELECT.getValue(getApplication());

        // The new state is the opposite of the row's current print-time field; null counts as off,
        // so the first tap turns it on.
        boolean hasDate = !Boolean.TRUE.equals(itemBean.printTimeField.get());
        if (!hasHotDate && hasDate) {
            ToastUtils.showShortSafe(R.string.word_print_day_exp);
            CacheUtils.FLAG_HOME_HOT_PRINT_DATE.putValue(true, getApplication());
        }

        if (!hasHotSelect && !hasDate) {
            ToastUtils.showShortSafe(R.string.word_only_print);
            CacheUtils.FLAG_HOME_HOT_PRINT_SELECT.putValue(true, getApplication());
        }

        //打印期点击时的选中处理
        if (lastItemViewModel != null) {
            if (lastItemViewModel == itemBean) {
                //同一条目，无需处理
            } else {
                //选中状态
                hideKeyboardEvent.call();
            }
        } else {
            //没选过
            lastItemViewModel = itemBean;
        }
        itemBean.setSelectBgResFromTimeClick();
        itemBean.notifyItemPrintDateState(hasDate);
        // The bean's date flag is written as "1" or "0", which is what isListOpenDateAll and
        // showList read back.
        itemBean.beanField.get().setDateFlag(hasDate ? "1" : "0");

        onRecordDatePointEvent.setValue(itemBean);

        changeUpdateBtnRes(true);
        notifyOperateEvent.call();

        notifyKeyboardPrintDateState(isListOpenDateAll());
    }

    /**
     * Logged-out users go to login; the multi-scene WINNOW category with a mode whose dateFlag is
     * 1 opens the date dialog instead of toggling.
     */
    public void onTimeCommand(ItemWordsListSetViewModel itemBean) {
        if (UserManager.instance().needLogin()) {
            goToLoginEvent.call();
        } else {
            if (isMultiScene && BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
                if (modelBean != null && modelBean.getDateFlag() == 1) {
                    onShowDateChangeDialogEvent.setValue(itemBean);
                    return;
                }
            }
            onTimeClickSelect(itemBean);
        }
    }

    //修改词汇单位
    public void onUnitCommand(ItemWordsListSetViewModel itemViewModel) {
        // Only forwards the row to the view for the unit choice.
        unitEvent.setValue(itemViewModel);
    }

    /**
     * 顶部打印期事件
     */
    public void openDateClickEvent() {
        // The category label defaults to the food string and is replaced for BTN_2, DATE, WINNOW
        // and CUSTOM; it is used only for analytics.
        String typeName = getApplication().getString(R.string.word_food_classification);
        if (BTN_INDEX.BTN_2.getValue().equals(btnIndex)) {
            typeName = getApplication().getString(R.string.word_auxiliary_classification);
        } else if (BTN_INDEX.DATE.getValue().equals(btnIndex)) {
            typeName = getApplication().getString(R.string.word_date_classification);
        } else if (BTN_INDEX.WINNOW.getValue().equals(btnIndex)) {
            typeName = getApplication().getString(R.string.word_filter_choose);
        } else if (BTN_INDEX.CUSTOM.getValue().equals(btnIndex)) {
            typeName = getApplication().getString(R.string.custom_free_modify);
        }

        // Any icon other than the off icon means all rows are currently on, and the analytics
        // value records the state from before the click.
        boolean isTimeAll = keyboardTimeResFiled.get() != R.mipmap.opening_date_keyboard_off_icon_normal;
        AnalyticsUtils.onEvent("2.0_S1_setWord_allDatePrint_click", typeName + "|" + (isTimeAll ? "否" : "是"));

        // Every row is set to the opposite of the current all-on state: all on turns every row
        // off, while mixed or all off turns every row on.
        for (ItemWordsListSetViewModel item : observableList) {
            item.notifyItemPrintDateState(!isTimeAll);
        }
        notifyKeyboardPrintDateState(!isTimeAll);

        changeUpdateBtnRes(true);
        notifyOperateEvent.call();
    }

    /**
     * 请求数据
     */
    public void requestWordsList(String index, boolean isFirstIn) {
        // The binding is replaced by one fixed layout chosen from the category, so every row uses
        // the same layout after this call.
        setBtnIndex(index);
        if (BTN_INDEX.DATE.getValue().equals(index)) {
            itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_words_list_set_day);
        } else {
            itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_words_list_set_word);
        }

        // Offline shows the error view and returns without a request, the same screen state that a
        // failed request produces.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            showNoDataFiled.set(true);
            showBottomFiled.set(false);
            showBatchDeleteFiled.set(false);
            hideRightBtnEvent.setValue(false);
            return;
        }
        showNoDataFiled.set(false);
        showBottomFiled.set(false);
        showBatchDeleteFiled.set(false);

        int machineType = DeviceUtils.getDeviceUploadType();
        //获取模式id
        Integer modelId = null;
        if (isMultiScene && BTN_INDEX.WINNOW.getValue().equals(index)) {//刷新单个模式
            if (modelBean != null) {
                modelId = modelBean.getId();
            } else {
                modelId = DeviceUtils.isS1DDevice(getApplication()) ?
                        CacheUtils.FLAG_S1_KEY_SET_MODEL.getValue(getApplication()) :
                        CacheUtils.FLAG_S1P_KEY_SET_MODEL.getValue(getApplication());
            }
        }
        if (isMultiScene) {//刷新多模式
            // Failure keeps the list as is and shows the error view; success first shows the
            // bottom bar and the right button, then adopts a returned mode and passes the result
            // to dealNetWorkData as a WordsListBean.
            HttpCallRequest.getInstance().callRequest(model.queryMultiSceneWordsList(index, machineType, modelId), new HttpCallBack<BaseResponse<MultiSceneWordsListBean>>() {
                @Override
                public void onError() {
                    showNoDataFiled.set(true);
                    showBottomFiled.set(false);
                    showBatchDeleteFiled.set(false);
                    hideRightBtnEvent.setValue(false);
                }

                @Override
                public void onFailed() {
                    showNoDataFiled.set(true);
                    showBottomFiled.set(false);
                    showBatchDeleteFiled.set(false);
                    hideRightBtnEvent.setValue(false);
                }

                @Override
                public void onSuccess(BaseResponse<MultiSceneWordsListBean> baseResponse) {
                    showEmptyDataFiled.set(false);
                    showNoDataFiled.set(false);
                    showBottomFiled.set(true);
                    hideRightBtnEvent.setValue(true);
                    if (baseResponse.isSuccess() && baseResponse.getResult() != null) {
                        if (baseResponse.getResult().getMode() != null) {
                            modelBean = baseResponse.getResult().getMode();
                            getModelEvent.setValue(modelBean);
                        }
                        dealNetWorkData(baseResponse.getResult(), isFirstIn);
                    }
                }
            }, this);
        } else {
            // The plain request handles failures the same way and passes a successful result
            // directly to dealNetWorkData.
            HttpCallRequest.getInstance().callRequest(model.queryWordsPackage(index, machineType), new HttpCallBack<BaseResponse<WordsListBean>>() {
                @Override
                public void onError() {
                    showNoDataFiled.set(true);
                    showBottomFiled.set(false);
                    showBatchDeleteFiled.set(false);
                    hideRightBtnEvent.setValue(false);
                }

                @Override
                public void onFailed() {
                    showNoDataFiled.set(true);
                    showBottomFiled.set(false);
                    showBatchDeleteFiled.set(false);
                    hideRightBtnEvent.setValue(false);
                }

                @Override
                public void onSuccess(BaseResponse<WordsListBean> baseResponse) {
                    showEmptyDataFiled.set(false);
                    showNoDataFiled.set(false);
                    showBottomFiled.set(true);
                    hideRightBtnEvent.setValue(true);
                    if (baseResponse.isSuccess() && baseResponse.getResult() != null) {
                        dealNetWorkData(baseResponse.getResult(), isFirstIn);
                    }
                }
            }, this);
        }
    }

    /**
     * 重置事件
     */
    public void resetWords() {
        // The category label and machinePre make up the analytics label sent before any network
        // check.
        String typeName = getApplication().getString(R.string.word_food_classification);
        if (BTN_INDEX.BTN_2.getValue().equals(this.btnIndex)) {
            typeName = getApplication().getString(R.string.word_auxiliary_classification);
        } else if (BTN_INDEX.DATE.getValue().equals(this.btnIndex)) {
            typeName = getApplication().getString(R.string.word_date_classification);
        } else if (BTN_INDEX.WINNOW.getValue().equals(this.btnIndex)) {
            typeName = getApplication().getString(R.string.word_filter_choose);
        } else if (BTN_INDEX.CUSTOM.getValue().equals(this.btnIndex)) {
            typeName = getApplication().getString(R.string.custom_free_modify);
        }
        AnalyticsUtils.onEvent("2.0_S1_setWord_resotre_click", machinePre + typeName);

        // Offline or failed resets only show the network error toast and leave the list unchanged.
        if (NetworkUtil.isNetworkAvailable(getApplication())) {
            int machineType = DeviceUtils.getDeviceUploadType();
            if (isMultiScene) {
                // A multi-scene reset adopts a returned mode first; a mode with status 0 then
                // empties the list, and otherwise the result goes through dealResetNetworkData.
                HttpCallRequest.getInstance().callRequest(model.resetMultiSceneWords(btnIndex, machineType, modelBean != null ? modelBean.getId() : 0), new HttpCallBack<BaseResponse<MultiSceneWordsListBean>>() {
                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe(R.string.custom_net_error);
                    }

                    @Override
                    public void onFailed() {
                        ToastUtils.showShortSafe(R.string.custom_net_error);
                    }

                    @Override
                    public void onSuccess(BaseResponse<MultiSceneWordsListBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getResult() != null && baseResponse.getResult().getList() != null) {
                            if (baseResponse.getResult().getMode() != null) {
                                modelBean = baseResponse.getResult().getMode();
                                getModelEvent.setValue(modelBean);
                            }
                            if (modelBean != null && modelBean.getStatus() == 0) {
                                showList(btnIndex, new ArrayList<>());
                                //隐藏空列表
                                showEmptyDataFiled.set(observableList.isEmpty());
                                //隐藏批量删除
                                batchDeleteModelHideEvent.setValue(observableList.isEmpty());
                                changeUpdateBtnRes(!observableList.isEmpty());
                            } else {
                                dealResetNetworkData(baseResponse.getResult().getList());
                            }
                        }
                    }
                }, this);
            } else {
                // The plain reset checks the existing modelBean in the same way, since this
                // response carries no mode.
                HttpCallRequest.getInstance().callRequest(model.resetWords(btnIndex, machineType), new HttpCallBack<BaseResponse<WordsListBean>>() {
                    @Override
                    public void onError() {
                        ToastUtils.showShortSafe(R.string.custom_net_error);
                    }

                    @Override
                    public void onFailed() {
                        ToastUtils.showShortSafe(R.string.custom_net_error);
                    }

                    @Override
                    public void onSuccess(BaseResponse<WordsListBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getResult() != null && baseResponse.getResult().getList() != null) {

                            if (modelBean != null && modelBean.getStatus() == 0) {
                                showList(btnIndex, new ArrayList<>());
                                //隐藏空列表
                                showEmptyDataFiled.set(observableList.isEmpty());
                                //隐藏批量删除
                                batchDeleteModelHideEvent.setValue(observableList.isEmpty());
                                changeUpdateBtnRes(!observableList.isEmpty());
                            } else {
                                dealResetNetworkData(baseResponse.getResult().getList());
                            }
                        }
                    }
                }, this);
            }
        } else {
            ToastUtils.showShortSafe(R.string.custom_net_error);
        }
    }

    /**
     * 保存将要使用的数据
     */
    public void saveCacheJsonByUser(Context application, String indexType, int timeStamp, ObservableList<ItemWordsListSetViewModel> waitUploadData) {
        //清空之前删除空白的
        deleteAllEmptyWords();

        // deleteAllEmptyWords filters only observableList; waitUploadData is then copied as given.
        List<ItemWordsListSetBean> beans = new ArrayList<>();
        int waitSize = waitUploadData.size();
        for (int i = 0; i < waitSize; i++) {
            beans.add(waitUploadData.get(i).beanField.get());
        }
        // The list is stored with the given timestamp, under the mode id in multi-scene use (-1
        // without a mode) or under the category alone otherwise.
        WordsListBean listBean = new WordsListBean();
        listBean.setList(beans);
        listBean.setTimestamp(timeStamp);
        if (isMultiScene) {
            WordsDataHelper.get().saveJsonWillByModel(application, indexType, listBean, modelBean != null ? modelBean.getId() : -1);
        } else {
            WordsDataHelper.get().saveJsonWillBeUser(application, indexType, listBean);
        }
    }

    /**
     * 选取新增的条目
     */
    public void selectItemAndUnSelectEndItem() {
        // addWordIndex comes from the last addNewCustomWord; deleteItem keeps it on that row.
        selectItemAndUnSelectLastItem(observableList.get(addWordIndex));
    }

    /**
     * 选取条目
     */
    public void selectItemAndUnSelectLastItem(ItemWordsListSetViewModel itemBean) {
        // The previous row loses its highlight before the new row is highlighted and recorded as
        // the selection.
        unSelectLastItem();
        //记录新选中条目
        itemBean.setSelectBgRes();
        lastItemViewModel = itemBean;
    }

    public void setModelBean(WordsModelBean modelBean) {
        this.modelBean = modelBean;
    }

    public void setMultiScene(boolean multiScene) {
        isMultiScene = multiScene;
    }

    public void setOperating(boolean operating) {
        isOperating = operating;
    }

    /**
     * 展示数据
     */
    public void showList(String index, List<ItemWordsListSetBean> beans) {
        // observableList is cleared first; a null or empty input shows the empty view, keeps the
        // bottom bar, hides batch delete and reports a count of 0.
        observableList.clear();
        if (beans == null || beans.isEmpty()) {
            showEmptyDataFiled.set(true);
            showBottomFiled.set(true);
            //隐藏批量删除
            batchDeleteModelHideEvent.setValue(true);
            showTitleCountEvent.setValue(observableList.size());
        } else {
            boolean isAllDateItems = true;
            for (int i = 0; i < beans.size(); i++) {
                // Rows stop at 30, checked before each bean: 35 matching beans give 30 rows.
                if (observableList.size() >= 30) {
                    break;
                }
                ItemWordsListSetBean bean = beans.get(i);
                // Beans of other categories are skipped and don't affect the date check; when none
                // match, the list ends empty and the toggle shows all on.
                if (bean.getButtonType().equals(index)) {
                    ItemWordsListSetViewModel viewModel = new ItemWordsListSetViewModel(this, bean);
                    observableList.add(viewModel);
                    if (!"1".equals(bean.getDateFlag())) {
                        isAllDateItems = false;
                    }
                }
            }
            showTitleCountEvent.setValue(observableList.size());

            notifyKeyboardPrintDateState(isAllDateItems);
        }

    }

    public void smoothClose() {
        if (swipeMenuLayout != null) {
            swipeMenuLayout.smoothClose();
        }
    }

    /**
     * Only the highlight is removed; lastItemViewModel keeps pointing at the row.
     */
    public void unSelectLastItem() {
        if (lastItemViewModel != null) {
            lastItemViewModel.setUnSelectBgRes();
        }
    }

    /**
     * The enabled drawable and the flag are set together, so the look and the clickability match.
     */
    public void updateBtnRes(boolean isEnable) {
        updateBtnResFiled.set(isEnable ? R.drawable.shape_da9a4e_rd360 : R.drawable.shape_cdcdd4_r360_bg);
        updateBtnEnable.set(isEnable);
    }

    /**
     * 单独更新打印期
     */
    public void uploadDateBeUse(int qTime) {
        // An empty list uploads nothing; otherwise the current beans are collected and sent to the
        // mode-based or the plain upload.
        if (observableList.isEmpty()) {
            return;
        }

        List<ItemWordsListSetBean> beans = new ArrayList<>();
        for (ItemWordsListSetViewModel item : observableList) {
            beans.add(item.beanField.get());
        }

        if (isMultiScene) {
            uploadMultiData(beans, qTime);
        } else {
            uploadDateBeUse(beans, qTime);
        }
    }

    /**
     * 上传数据
     */
    private void uploadDateBeUse(List<ItemWordsListSetBean> beans, int qTime) {
        // Request body: qTime as text, the beans, the category, the device upload type and the
        // device's shown name; every callback is empty, so the result is ignored.
        WordsUpdateBean updateBean = new WordsUpdateBean();
        updateBean.setQtime(String.valueOf(qTime));
        updateBean.setPacList(beans);
        updateBean.setButtonType(btnIndex);
        updateBean.setMachineType(DeviceUtils.getDeviceUploadType());
        updateBean.setMachineSn(DeviceUtils.getDeviceShowName(getApplication()));
        HttpCallRequest.getInstance().callRequest(model.updateUserWords(updateBean), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }

    /**
     * 按模式上传数据
     */
    private void uploadMultiData(List<ItemWordsListSetBean> beans, int qTime) {
        // Same body as the plain upload plus the mode id when a mode exists; every callback is
        // empty here too.
        WordsUpdateBean updateBean = new WordsUpdateBean();
        updateBean.setQtime(String.valueOf(qTime));
        updateBean.setPacList(beans);
        updateBean.setButtonType(btnIndex);
        updateBean.setMachineType(DeviceUtils.getDeviceUploadType());
        updateBean.setMachineSn(DeviceUtils.getDeviceShowName(getApplication()));
        if (modelBean != null) {
            updateBean.setModeId(modelBean.getId());
        }
        HttpCallRequest.getInstance().callRequest(model.uploadMultiSceneWords(updateBean), new HttpCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, this, false);
    }
}
