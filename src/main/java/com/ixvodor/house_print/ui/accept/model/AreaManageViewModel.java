/*
 * Loads the user's areas from the repository and exposes them as a bindable list of AreaModel
 * items, along with an empty-state flag and one-shot events for the view. loadData sends the
 * request through HttpCallRequest. On success it rebuilds the list, sets noDataShow, fires
 * onNoData and may switch manage mode off. Each AreaModel holds a reference back to this view
 * model and raises onClick or onDelete here, while onAddClick raises addArea; the view observes
 * these events and decides what to do with them.
 */
package com.ixvodor.house_print.ui.accept.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.base.BasePageResult;
import com.ixvodor.house_print.bean.AreaBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AreaManageViewModel extends BaseViewModel<AppHttpRepository> {

    //当前的页数
    private int pageNum = 1;
    /**
     * pageNum and pageSize are never changed in this class, so every load asks for the first page
     * of up to 100 areas.
     */
    private int pageSize = 100;

    //observable的集合
    public ObservableList<AreaModel> observableList = new ObservableArrayList<>();
    //ItemBinding
    public ItemBinding<AreaModel> itemBinding = ItemBinding.of(6, R.layout.item_area_list);

    //暂无数据展示
    public ObservableField<Boolean> noDataShow = new ObservableField<>(false);
    //是否进入管理状态
    public SingleLiveEvent<Boolean> isManage = new SingleLiveEvent<>();
    //点击删除
    public SingleLiveEvent<AreaModel> onDelete = new SingleLiveEvent<>();
    //点击条目
    public SingleLiveEvent<AreaModel> onClick = new SingleLiveEvent<>();
    //暂无数据监听
    public SingleLiveEvent onNoData = new SingleLiveEvent<>();

    public ObservableField<Integer> item_vertical = new ObservableField<>(20);
    public ObservableField<Integer> item_h = new ObservableField<>(15);

    public SingleLiveEvent<AreaModel> addArea = new SingleLiveEvent<>();

    public BindingCommand onAddClick = new BindingCommand<>(() -> {
        addArea.call();
    });

    public AreaManageViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);

    }

    public void loadData() {
        HttpCallRequest.getInstance()
                .callRequest(model.queryAreaList(pageNum, pageSize), new HttpCallBack<BaseResponse<BasePageResult<List<AreaBean>>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BasePageResult<List<AreaBean>>> response) {
                        // Clearing before the response is checked means a reload replaces the old
                        // items rather than appending to them, and even an unsuccessful response
                        // leaves the list empty.
                        observableList.clear();
                        // noDataShow ends up true in three cases: the response is not a success,
                        // it has no result, or its list is null or empty.
                        if (response.isSuccess() && response.getResult() != null) {
                            if (response.getResult().getList() != null && !response.getResult().getList().isEmpty()) {
                                for (AreaBean bean : response.getResult().getList()) {
                                    AreaModel itemViewModel = new AreaModel(AreaManageViewModel.this, bean);
                                    // Each item takes the current manage state, so a reload made
                                    // while in manage mode keeps canDel in step with that mode.
                                    itemViewModel.canDel.set(isManage.getValue());
                                    observableList.add(itemViewModel);
                                }
                                noDataShow.set(false);
                            } else {
                                noDataShow.set(true);
                            }
                        }else {
                            noDataShow.set(true);
                        }
                        // onNoData fires after every successful callback, whether or not items
                        // were found, so observers must read noDataShow to tell which case
                        // occurred.
                        onNoData.call();

                        // With nothing left to manage, manage mode is turned off.
                        // Boolean.TRUE.equals is used because isManage may not hold a value yet.
                        if (noDataShow.get() && Boolean.TRUE.equals(isManage.getValue())){
                            isManage.setValue(false);
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(){
                    }
                }, this);
    }

}
