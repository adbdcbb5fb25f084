/*
 * Builds the custom-sticker list shown by the fragment. loadData always starts with a placeholder
 * add entry. If the user is logged in and the network is available, it asks HttpRepository for the
 * user's stickers and appends one entry for each result. displayData then turns the beans into
 * item models in stickerList, each holding the listeners set at that moment. showBarData is posted
 * true when a load starts and false when the request finishes.
 */
package com.ixvodor.house_print.editor.label.view.stickers.custom;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @Description: 自定义贴纸
 */
public class StickersCustomViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Created lazily by getShowBarData, so every access goes through that method.
     */
    private SingleLiveEvent<Boolean> showBarData;
    /**
     * Reused across loads: each loadData clears and refills it, then displayData copies it into
     * stickerList.
     */
    private List<PasterCustomBean> beanList = new ArrayList<>();
    private StickersCustomItemModel.OnItemSelectListener listener;

    public ObservableList<StickersCustomItemModel> stickerList = new ObservableArrayList<>();
    /**
     * Binds each item model into the item_stickers_custom layout through the given binding
     * variable id.
     */
    public final ItemBinding<StickersCustomItemModel> itemBinding = ItemBinding.of(51, R.layout.item_stickers_custom);


    private StickersCustomItemModel.OnAddSelectListener onAddSelectListener;

    public StickersCustomViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<Boolean> getShowBarData() {
        if (showBarData == null) {
            showBarData = new SingleLiveEvent<>();
            showBarData.setValue(false);
        }
        return showBarData;
    }

    public void showBarData(boolean showBar) {
        // postValue lets this run from network callbacks off the main thread; several posts before
        // delivery collapse to the last value.
        getShowBarData().postValue(showBar);
    }


    public void loadData() {
        showBarData(true);
        beanList.clear();
        // Added first so the add entry always sits at index 0; its type -1 is what the item model
        // treats as the add row.
        beanList.add(new PasterCustomBean(-1, "", -1, false, false));
        // A logged-out or offline user gets just the add entry, with no request made.
        if (UserManager.instance().needLogin()) {
            displayData(beanList);
        } else {
            if (!NetworkUtil.isNetworkAvailable(getApplication())) {
                displayData(beanList);
                return;
            }
            HttpCallRequest.getInstance().callRequest(model.queryCustomizeSticker(DeviceUtils.getDeviceForTheme(getApplication()))
                    , new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
                        @Override
                        public void onError() {
                            // Error and failure both hide the bar and show the placeholder alone,
                            // since nothing else was added to beanList.
                            showBarData(false);
                            displayData(beanList);
                        }

                        @Override
                        public void onFailed() {
                            showBarData(false);
                            displayData(beanList);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<ElementReqEntity>> returnData) {
                            showBarData(false);
                            // Each result becomes a type 1 bean with its details URL and id,
                            // appended after the placeholder; for example, three results give four
                            // rows.
                            if (returnData != null && returnData.getResult() != null && !returnData.getResult().isEmpty()) {
                                for (ElementReqTypeEntity entity : returnData.getResult())
                                    beanList.add(new PasterCustomBean(1, entity.getDetailsUrl(), entity.getId(), false, false));
                            }
                            displayData(beanList);
                        }
                    }, this);
        }
    }

    /**
     * Rebuilds all rows from scratch, passing listener and onAddSelectListener as they are now
     * into every item.
     */
    private void displayData(List<PasterCustomBean> beanList) {
        stickerList.clear();
        for (PasterCustomBean bean : beanList) {
            StickersCustomItemModel model = new StickersCustomItemModel(StickersCustomViewModel.this, bean, bean.isShowState(), bean.isSelectState(), listener);
            model.setOnAddSelectListener(onAddSelectListener);
            stickerList.add(model);
        }
    }

    public void setOnAddSelectListener(StickersCustomItemModel.OnAddSelectListener onAddSelectListener) {
        this.onAddSelectListener = onAddSelectListener;
    }

    public void setOnItemSelectListener(StickersCustomItemModel.OnItemSelectListener listener) {
        this.listener = listener;
    }


}
