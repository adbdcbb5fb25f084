/*
 * View model for the gap back page. loadData fetches the gap categories, publishes the raw list
 * through listSingleLiveEvent, and builds one GapBackItemModel row for each category. Each row
 * fetches its own content later through loadItemData. The flags here are read by those rows when a
 * choice is made.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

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
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapBackViewModel extends BaseViewModel<HttpRepository> {

    public ObservableList<GapBackItemModel> observableList = new ObservableArrayList<>();
    public String htmlData="";
    public int jsonSource=-1;
    /**
     * When true, GapBackItemModel.jumpDetails opens the print preview instead of the gap editor on
     * non-two-inch themes.
     */
    public boolean isJumpToPreview;//是否是直接跳转打印
    public ItemBinding<GapBackItemModel> itemBinding=ItemBinding.of(BR.gapItem, R.layout.item_gap_back_parent);
    /**
     * This fires with the full category list before the rows are rebuilt.
     */
    public SingleLiveEvent<List<GapChooseBean>> listSingleLiveEvent =new SingleLiveEvent<>();
    /**
     * This is sent to the gap editor as EXTRA_FROM_SOURCE and defaults to 2.
     */
    public ObservableField<Integer> dataFrom=new ObservableField<>(2);


    public GapBackViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    /**
     * A null or empty result posts no event and keeps the existing rows. Otherwise the rows are
     * cleared and rebuilt in result order. Failures change nothing.
     */
    public void loadData(){
        HttpCallRequest.getInstance().callRequest(model.queryGapChoose(), new HttpCallBack<BaseResponse<List<GapChooseBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GapChooseBean>> stringBaseResponse) {
                if (stringBaseResponse.getResult()==null||stringBaseResponse.getResult().isEmpty()){
                    return;
                }
                observableList.clear();
                listSingleLiveEvent.setValue(stringBaseResponse.getResult());
                for (GapChooseBean gapChooseBean:stringBaseResponse.getResult()){
                    observableList.add(new GapBackItemModel(GapBackViewModel.this,gapChooseBean));
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },this);
    }
}
