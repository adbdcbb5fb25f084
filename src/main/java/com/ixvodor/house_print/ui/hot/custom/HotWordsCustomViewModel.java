/*
 * Holds the custom hot-word list as item view models, loads it from queryCustomHot and tracks
 * which row is being edited. The input, swipe, select, delete and action-key handlers go through
 * closeItemEditStatus or closeCheckEmptyItemModel. As a result, a row whose name is empty or only
 * whitespace is removed when editing moves away from it or is closed. Keyboard, scroll, login and
 * limit needs are raised as SingleLiveEvents for the fragment, and selection changes go out
 * through onItemEvent. lastItemModel, the row last opened for input, and scrollAndClickItem, the
 * row last added, are shared by these handlers.
 */
package com.ixvodor.house_print.ui.hot.custom;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ResUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.hot.HotWordsBaseViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HotWordsCustomViewModel extends HotWordsBaseViewModel implements ItemHotWordsCustomListSetViewModel.OnItemCallback {
    /**
     * This is the maximum number of rows. The same limit is shown in the dialog and checked as
     * MAX_SELECT_COUNT (also 50) in checkMoreThanMaxSelectCount.
     */
    public static final int INPUT_COUNT_MAX = 50;
    /**
     * Carries the adapter index of a freshly added row so the fragment can smooth-scroll to it.
     */
    public SingleLiveEvent<Integer> scrollPositionEvent = new SingleLiveEvent<>();
    public ObservableField<Integer> mVerticalSpace = new ObservableField<>(10);
    public ObservableField<Boolean> showLoginState = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> showAddItemState = new ObservableField<>(Boolean.TRUE);
    public ObservableList<ItemHotWordsCustomListSetViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemHotWordsCustomListSetViewModel> itemBinding = ItemBinding.of(83, R.layout.item_hot_words_custom_list);
    public SingleLiveEvent<Object> loginEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> limitMaxEvent = new SingleLiveEvent<>();
    public BindingCommand<Object> loginCommand = new BindingCommand<>(() -> {
        loginEvent.call();
    });
    public BindingCommand<Object> limitMaxCommand = new BindingCommand<>(() -> {
        limitMaxEvent.call();
    });
    public BindingCommand<Object> addItemCommand = new BindingCommand<>(() -> {
        // The row count is capped at INPUT_COUNT_MAX: with 49 rows a blank row is appended and the
        // scroll targets index 49; with 50 rows only the limit dialog is raised.
        if (observableList.size() >= INPUT_COUNT_MAX) {
            limitMaxEvent.call();
            return;
        }
        ItemHotWordsCustomListSetViewModel itemModel = createHotWordsCustomItem();
        observableList.add(itemModel);
        // Remembered so scrollCompleteAndClickItem can open this row once the scroll ends.
        scrollAndClickItem = itemModel;
        scrollPositionEvent.setValue(observableList.size() - 1);
    });
    public SingleLiveEvent<Object> hideKeyboardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> showKeyboardEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ItemHotWordsCustomListSetViewModel> onDeleteEmptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ItemHotWordsCustomListSetViewModel> onItemEvent = new SingleLiveEvent<>();
    /**
     * Stays set after its row is closed or removed; handlers compare row identity against it.
     */
    private ItemHotWordsCustomListSetViewModel lastItemModel = null;
    /**
     * Assigned only in addItemCommand and dereferenced by scrollCompleteAndClickItem.
     */
    private ItemHotWordsCustomListSetViewModel scrollAndClickItem;
    /**
     * Fed from HotWordsCountEvent through the fragment.
     */
    private int selectCount = 0;

    public HotWordsCustomViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
        setLoginState(UserManager.instance().getUserInfoBean() == null);
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public boolean checkMoreThanMaxSelectCount() {
        // True once the count reaches the limit, not only once it passes it.
        return selectCount >= MAX_SELECT_COUNT;
    }

    public void loadData() {
        // Each returned bean becomes a new row appended after any rows already present. Errors,
        // failures and a null result leave the list unchanged.
        HttpCallRequest.getInstance().callRequest(model.queryCustomHot(), new HttpCallBack<BaseResponse<List<HotListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HotListBean>> response) {
                System.out.println("bbd--->hot custom list JSON--->" + GsonUtils.toJson(response));
                if (response != null && response.getResult() != null) {
                    for (HotListBean bean : response.getResult()) {
                        ItemHotWordsCustomListSetViewModel itemModel = new ItemHotWordsCustomListSetViewModel(HotWordsCustomViewModel.this, bean, HotWordsCustomViewModel.this);
                        observableList.add(itemModel);
                    }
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

    /**
     * 处理输入法动作命令
     *
     * @param code 动作码，为 5 时新增item
     */
    public void onActionCommand(Integer code) {
        // Only code 5 is handled; any other code does nothing.
        if (code == 5) {
            //需考虑空白item
            if (lastItemModel != null) {
                HotListBean bean = lastItemModel.beanField.get();
                // If the last edited row has an empty name, the key removes it instead of adding
                // another, so blank rows do not pile up. A name made only of spaces passes this
                // check, so a new row is added in that case.
                if (bean != null && TextUtils.isEmpty(bean.getName())) {
                    //空白item
                    if (TextUtils.isEmpty(bean.getName()) || TextUtils.isEmpty(bean.getName().trim())) {
                        onDeleteCommand(lastItemModel);
                    }
                    return;
                }
            }
            addItemCommand.execute();
        }
    }

    public void onDeleteCommand(ItemHotWordsCustomListSetViewModel itemModel) {
        // Editing is closed before the removal, which may already have removed a blank row. A
        // selected row is then unselected and reported through onItemEvent, so the host drops it
        // too.
        closeItemEditStatus(itemModel, lastItemModel);
        observableList.remove(itemModel);
        if (Boolean.TRUE.equals(itemModel.selectField.get())) {
            itemModel.selectField.set(false);
            onItemEvent.setValue(itemModel);
        }
    }

    public void cancelSelectItem(HotListBean bean) {
        //取消热搜热词的识别选择
        observableList.forEach(item -> {
            // Rows are matched by id; requireNonNull throws if a row has no bean.
            if (Objects.requireNonNull(item.beanField.get()).getId().equals(bean.getId())) {
                item.updateSelectState(false);
            }
        });
    }

    public List<HotListBean> getCustomList() {
        List<HotListBean> list = new ArrayList<>();
        if (observableList == null || observableList.isEmpty()) {
            return list;
        }
        Iterator<ItemHotWordsCustomListSetViewModel> iterator = observableList.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().beanField.get());
        }
        return list;
    }

    public void onInputCommand(ItemHotWordsCustomListSetViewModel itemModel) {
        // Tapping the row that is already being edited only shows the keyboard again.
        if (lastItemModel == itemModel && Boolean.TRUE.equals(itemModel.isEditField.get())) {
            showKeyboardEvent.call();
            return;
        }
        //先校验之前的item是否需要删除
        if (lastItemModel != null && lastItemModel != itemModel) {
            closeCheckEmptyItemModel(lastItemModel);
        }
        itemModel.isEditField.set(true);
        showKeyboardEvent.call();
        lastItemModel = itemModel;
    }

    public void onSwipeCommand(ItemHotWordsCustomListSetViewModel itemModel) {
        closeItemEditStatus(itemModel, lastItemModel);
    }

    public void closeEditState() {
        // With no last row, closeCheckEmptyItemModel does nothing and only the keyboard is hidden.
        closeCheckEmptyItemModel(lastItemModel);
        hideKeyboardEvent.call();
    }

    @Override
    public void onDeleteEmpty(ItemHotWordsCustomListSetViewModel itemModel) {
        // The fragment answers this event by calling closeCheckEmptyItemModel and hiding the
        // keyboard.
        onDeleteEmptyEvent.setValue(itemModel);
    }

    /**
     * Null is ignored. A name of "" or "   " removes the row, while "a " keeps it; in every case
     * the row leaves edit mode.
     */
    public void closeCheckEmptyItemModel(ItemHotWordsCustomListSetViewModel itemModel) {
        if (itemModel != null) {
            itemModel.isEditField.set(false);
            HotListBean bean = itemModel.beanField.get();
            if (bean != null && (TextUtils.isEmpty(bean.getName()) || TextUtils.isEmpty(bean.getName().trim()))) {
                observableList.remove(itemModel);
            }
        }
    }

    /**
     * adapter内的回调方法
     */
    public void onSelectCommand(ItemHotWordsCustomListSetViewModel itemModel) {
        // This may remove the tapped row itself if it is blank, and the check below then stops
        // before it is reported.
        closeItemEditStatus(itemModel, lastItemModel);
        HotListBean bean = itemModel.beanField.get();
        // Rows with an empty or whitespace-only name are not reported as selections.
        if (bean != null && (TextUtils.isEmpty(bean.getName()) || TextUtils.isEmpty(bean.getName().trim()))) {
            return;
        }
        onItemEvent.setValue(itemModel);
    }

    public void refreshSelectFromSearch(Map<String, HotListBean> maps) {
        // A null or empty map returns early, so the current selections are kept rather than
        // cleared.
        if (maps == null || maps.isEmpty()) {
            return;
        }
        //重新识别选中
        observableList.forEach(item -> {
            HotListBean bean = item.beanField.get();
            if (bean != null) {
                // Each row becomes selected if its id is a key of the map and unselected
                // otherwise.
                item.updateSelectState(maps.containsKey(bean.getId()));
            }
        });
    }

    /**
     * 滚动之后点击新增的item，用于弹出键盘
     */
    public void scrollCompleteAndClickItem() {
        // Depends on addItemCommand having run first; before that the field is null.
        scrollAndClickItem.onInputCommand.execute();
    }

    @Override
    public void onCheckSameItemTips(HotListBean bean) {
        List<HotListBean> list = getCustomList();
        for (HotListBean hotListBean : list) {
            // Compares the name with every other row, skipping the same bean instance, and shows
            // one toast at the first match. The duplicate is not removed or blocked.
            if (hotListBean != bean && hotListBean.getName().equals(bean.getName())) {
                ToastUtils.showShortSafe(ResUtils.getString(R.string.key_set_same_time));
                return;
            }
        }
    }

    /**
     * Despite the parameter name, callers pass true when no user is signed in.
     */
    public void setLoginState(boolean isLogin) {
        showLoginState.set(isLogin);
    }

    public void showAddItemState(boolean isShow) {
        showAddItemState.set(isShow);
    }

    private ItemHotWordsCustomListSetViewModel createHotWordsCustomItem() {
        HotListBean bean = new HotListBean();
        bean.setDate(false);
        bean.setTypeIds("-1000");
        bean.setName("");
        // The id is the first 8 characters of a random UUID string, which are all hexadecimal
        // digits.
        bean.setId(UUID.randomUUID().toString().substring(0, 8));
        return new ItemHotWordsCustomListSetViewModel(this, bean, this);
    }

    /**
     * 完成和滑动需要关闭正在编辑的item
     *
     * @param itemModel     当前点击的item
     * @param lastItemModel 上次正在编辑的item
     */
    private void closeItemEditStatus(ItemHotWordsCustomListSetViewModel itemModel, ItemHotWordsCustomListSetViewModel lastItemModel) {
        //先校验上次的item是否需要删除
        if (lastItemModel != null && lastItemModel != itemModel) {
            closeCheckEmptyItemModel(lastItemModel);
        }
        //校验当前编辑的item是否需要删除
        closeCheckEmptyItemModel(itemModel);
        // 关闭键盘
        hideKeyboardEvent.call();
    }
}
