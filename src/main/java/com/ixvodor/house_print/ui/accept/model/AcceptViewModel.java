/*
 * Main screen model that loads two independent things: banner ads, which go out through
 * `bannerEvent`, and storage categories, which become one AcceptChooseItemModel each in
 * `observableList`. The two loads can be called in any order, and neither depends on the other.
 */
package com.ixvodor.house_print.ui.accept.model;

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
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.accept.AcceptFragment;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AcceptViewModel extends BaseViewModel<AppHttpRepository> {
    /**
     * Copies AcceptFragment.isShowPoint once, when the model is created. Later changes to that
     * static value are not reflected here.
     */
    public ObservableField<Boolean> isShowPoint = new ObservableField<>(AcceptFragment.isShowPoint);
    public ObservableList<AcceptChooseItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<AcceptChooseItemModel> itemBinding = ItemBinding.of(46, R.layout.item_accept_choose_layout);

    public SingleLiveEvent<ArrayList<MaterialItemBannerBean>> bannerEvent = new SingleLiveEvent<>();

    public ObservableField<Integer> hSpace = new ObservableField<>();

    {
        // The horizontal spacing starts at 8, set in the instance initializer before the
        // constructor body runs.
        hSpace.set(8);
    }

    public AcceptViewModel(@NonNull Application application, AppHttpRepository model) {
        super(application, model);
    }

    public void loadBanner() {
        // Passes 6 to queryMaterialAd.
        HttpCallRequest.getInstance().callRequest(model.queryMaterialAd(6), new HttpCallBack<BaseResponse<ArrayList<MaterialItemBannerBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialItemBannerBean>> response) {
                if (response.isSuccess()) {
                    // The result is passed on as is, with no null or empty check, so the observer
                    // must handle both cases.
                    bannerEvent.setValue(response.getResult());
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

    public void loadStoragesMetas() {
        HttpCallRequest.getInstance().callRequest(model.queryStorageMetas(), new HttpCallBack<BaseResponse<StoragesMetasBean>>() {
            @Override
            public void onSuccess(BaseResponse<StoragesMetasBean> response) {
                if (response.isSuccess()) {
                    // A null list leaves the current categories in place. An empty list clears
                    // them.
                    if (response.getResult().getList() != null) {
                        observableList.clear();
                        for (StoragesMetasBean.ListDTO dto : response.getResult().getList()) {
                            AcceptChooseItemModel itemModel = new AcceptChooseItemModel(AcceptViewModel.this, dto);
                            observableList.add(itemModel);
                        }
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
