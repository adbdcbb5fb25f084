/*
 * Holds the template list for the picker as one row view model per template, with at most one row
 * selected at a time. loadData appends rows from the server and signals onListComplete. Selection
 * changes through onItemSelected on a tap or through dataChoose to match a given template by id.
 * Each change also posts onBtnBgChange so the confirm button tracks whether anything is selected.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words.words_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 模板选择页面
 */
public class WordsModelChooseViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Each row inflates item_words_model_list with the row view model bound to the itemModel
     * variable.
     */
    public ItemBinding<WordsModelListItemViewModel> itemBinding = ItemBinding.of(BR.itemModel, R.layout.item_words_model_list);
    public ObservableList<WordsModelListItemViewModel> observableList = new ObservableArrayList<>();
    //确定选择事件
    public SingleLiveEvent<WordsModelBean> onChooseModelEvent = new SingleLiveEvent<>();
    //列表加载完成
    public SingleLiveEvent onListComplete = new SingleLiveEvent<>();
    //确定按钮背景切换
    public SingleLiveEvent<Boolean> onBtnBgChange = new SingleLiveEvent<>();

    public WordsModelChooseViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    //确定按钮点击
    public BindingCommand onConfirmChoose = new BindingCommand<>(() -> {
        WordsModelBean bean = getChooseModel();
        if (bean != null)
            onChooseModelEvent.setValue(bean);
    });

    /**
     * 数据选择全选择上
     *
     * @param bean 需要选择的数据
     */
    public void dataChoose(WordsModelBean bean) {
        // Selects exactly the rows whose template id equals bean's id and clears all others. For
        // example, with rows 1, 2 and 3, bean id 2 selects row 2 and enables the button, while id
        // 9 clears every row and disables it.
        boolean isChoose = false;
        for (WordsModelListItemViewModel item : observableList) {
            boolean itemIsChoose = item.observableField.get().getId() == bean.getId();
            item.choose.set(itemIsChoose);

            isChoose = isChoose || itemIsChoose;
        }
        onBtnBgChange.setValue(isChoose);
    }

    /**
     * 获取选中的模板
     *
     * @return 选中的模板
     */
    public WordsModelBean getChooseModel() {
        // Returns the first selected row's template, or null when none is selected.
        for (WordsModelListItemViewModel item : observableList) {
            if (item.choose.get()) {
                return item.observableField.get();
            }
        }
        return null;
    }

    /**
     * 请求数据
     */
    public void loadData() {
        //打印机类型标识
        int machineType = DeviceUtils.getDeviceUploadType();

        //请求接口
        HttpCallRequest.getInstance().callRequest(model.queryWordModelList(machineType), new HttpCallBack<BaseResponse<List<WordsModelBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<WordsModelBean>> response) {
                if (response.isSuccess() && response.getResult() != null) {
                    // Rows are appended without clearing the list, so a second load adds a second
                    // copy of each template.
                    for (WordsModelBean bean : response.getResult()) {
                        observableList.add(new WordsModelListItemViewModel(WordsModelChooseViewModel.this, bean));
                    }
                    // Completion is signalled only on a successful, non-null result.
                    onListComplete.call();
                }
            }

            @Override
            public void onError() {
                // Errors give only a toast and no completion event, so a pending preselection is
                // never applied.
                ToastUtils.showShortSafe(R.string.custom_net_error);
            }

            @Override
            public void onFailed() {
                ToastUtils.showShortSafe(R.string.custom_net_error);
            }
        }, this);
    }

    /**
     * 列表条目点击事件响应
     *
     * @param itemViewModel 列表事件点击
     */
    public void onItemSelected(WordsModelListItemViewModel itemViewModel) {
        // Clears every other selected row first, keeping single selection; tapping the
        // already-selected row leaves it selected.
        for (WordsModelListItemViewModel item : observableList) {
            if (item.choose.get()) {
                //取消其他已选中的条目
                if (!item.equals(itemViewModel)) {
                    item.choose.set(false);
                }
            }
        }
        itemViewModel.choose.set(true);

        // A tap always leaves one row selected, so the button is set active unconditionally.
        onBtnBgChange.setValue(true);
    }
}
