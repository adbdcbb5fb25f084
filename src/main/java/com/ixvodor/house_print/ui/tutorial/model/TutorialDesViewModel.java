/*
 * Loads the description entries of one machine tutorial type and publishes them in one of two
 * ways. Type "2" becomes TutorialDesItemModel rows in observableList, whose layout is picked per
 * row by itemBinding. Every other type is sent as the raw list through onData, which
 * TutorialDesFragment renders itself. loadDes builds the request from the type, the machine type
 * and the current app language.
 */
package com.ixvodor.house_print.ui.tutorial.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.TutorialMachineBean;
import com.ixvodor.house_print.bean.TutorialMachineDesBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.TutorialDesRequest;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 教程
 */
public class TutorialDesViewModel extends BaseViewModel<AppHttpRepository> {
    public ObservableList<TutorialDesItemModel> observableList = new ObservableArrayList<>();
    public ObservableField<Integer> vertical = new ObservableField<>(29);
    public ObservableField<Integer> h = new ObservableField<>(22);

    /**
     * Receives the raw list only for non-"2" types; TutorialDesFragment observes it.
     */
    public SingleLiveEvent<List<TutorialMachineDesBean>> onData = new SingleLiveEvent<>();


    /**
     * Layout is chosen per row from its item type: "1" maps to the image row and "2" to the video
     * row, and both bind the row as itemModel.
     */
    public ItemBinding<TutorialDesItemModel> itemBinding = ItemBinding.of(new OnItemBind<TutorialDesItemModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, TutorialDesItemModel item) {
            String itemType = item.getItemType();
            switch (itemType) {
                case "1":
                    //资源类型为图片
                    itemBinding.set(BR.itemModel, R.layout.item_tuto_image_layout);
                    break;
                case "2":
                    itemBinding.set(BR.itemModel, R.layout.item_tuto_des_video);
                    break;
            }
        }
    });

    public TutorialDesViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    public void loadDes(TutorialMachineBean machineBean, String des) {
        // machineBean is dereferenced here, so callers must pass a non-null bean.
        TutorialDesRequest desRequest = new TutorialDesRequest(des, machineBean.getMachineType());
        //语言类型
        desRequest.setLanguageType(String.valueOf(MultiLanguageUtils.getInstance(getApplication()).getCurrentLanguage()));
        HttpCallRequest.getInstance().callRequest(model.queryTutorialDesList(desRequest), new HttpCallBack<BaseResponse<List<TutorialMachineDesBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TutorialMachineDesBean>> result) {
                // A failed response, an error, a failure or a null result leaves observableList
                // and onData untouched, so the screen keeps its current content.
                if (result.isSuccess() && result.getResult() != null) {
                    // Type "2" builds item models and replaces the contents of observableList
                    // with them. Every other type hands the raw list to onData.
                    if (des.equals("2")) {
                        //视频列表
                        observableList.clear();
                        for (TutorialMachineDesBean bean : result.getResult()) {
                            // des is passed as the row type, so every row built here is "2" and
                            // uses the video layout.
                            TutorialDesItemModel itemModel = new TutorialDesItemModel(TutorialDesViewModel.this, bean, des);
                            observableList.add(itemModel);
                        }
                    } else {
                        onData.setValue(result.getResult());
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
}
