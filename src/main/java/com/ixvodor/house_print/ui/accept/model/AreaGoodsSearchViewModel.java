/*
 * Searches goods by name and wraps each result in a SearchGoodsModel for the list. It also sets a
 * count text when results are found and an empty-state flag when there are none or the response is
 * unsuccessful. Each search replaces the previous results.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.GoodsInfo;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AreaGoodsSearchViewModel extends BaseViewModel<AppHttpRepository> {
    public ObservableList<SearchGoodsModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SearchGoodsModel> itemBinding = ItemBinding.of(33, R.layout.item_search_goods_list);
    /**
     * Starts false, so the empty state stays hidden until a search returns nothing.
     */
    public ObservableField<Boolean> noDataShow = new ObservableField<>(false);
    /**
     * Set only when results are found, so after an empty search it still holds the previous count.
     */
    public ObservableField<String> goodsNumStr = new ObservableField<>();
    public ObservableField<Integer> item_vertical = new ObservableField<>(21);
    public SingleLiveEvent<GoodsInfo> onClick = new SingleLiveEvent<>();

    public AreaGoodsSearchViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    public void loadData(String name) {
        // Null, empty and whitespace-only input shows a toast and sends no request. Other input is
        // sent untrimmed.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShortSafe("搜索内容不能为空");
            return;
        }
        HttpCallRequest.getInstance().callRequest(model.queryAreaGoodsList(name), new HttpCallBack<BaseResponse<List<GoodsInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GoodsInfo>> response) {
                // Any response that reaches onSuccess clears the old results, even an unsuccessful
                // one. Errors and failures leave the previous list untouched.
                observableList.clear();
                if (response.isSuccess()) {
                    if (response.getResult() != null && !response.getResult().isEmpty()) {
                        for (GoodsInfo bean : response.getResult()) {
                            SearchGoodsModel itemModel = new SearchGoodsModel(AreaGoodsSearchViewModel.this, bean);
                            observableList.add(itemModel);
                        }
                        // The count comes from the list size. For example, 3 results format
                        // text_goods_num with 3.
                        goodsNumStr.set(getApplication().getString(R.string.text_goods_num, observableList.size()));
                        noDataShow.set(false);
                    } else {
                        noDataShow.set(true);
                    }
                } else {
                    noDataShow.set(true);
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
