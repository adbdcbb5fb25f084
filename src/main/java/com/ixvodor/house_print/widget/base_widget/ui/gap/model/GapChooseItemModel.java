/*
 * Builds one gap category row on the choose page and routes a content choice. loadItemData fetches
 * the category's content and wraps each bean in a GapChooseChildItemModel that points back here.
 * When the view model is on the gap editor page, jumpDetails hands the choice to the registered
 * OnItemChooseListener. Otherwise it only navigates on the two-inch theme.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapChooseItemModel extends ItemViewModel<GapChooseViewModel> {

    public ObservableList<GapChooseChildItemModel> observableList = new ObservableArrayList<>();
    public ItemBinding<GapChooseChildItemModel> itemBinding=ItemBinding.of(BR.gapItem, R.layout.item_gap_choose_layout);

    /**
     * This is set to 10 in the constructor, while the back-page row uses 1.
     */
    public ObservableField<Integer> space=new ObservableField<>();

    private GapChooseBean gapChooseBean;

    public GapChooseItemModel(@NonNull GapChooseViewModel viewModel,GapChooseBean gapChooseBean) {
        super(viewModel);
        this.gapChooseBean=gapChooseBean;
        space.set(10);
    }

    /**
     * On the editor page, a missing listener means the choice is dropped. Off the editor page,
     * themes other than two-inch do nothing. This method never finishes the page.
     */
    public void jumpDetails(String path,GapChooseContentBean gapChooseContentBean){
        if (viewModel.isGapEditorPage()){
            if (viewModel.getOnItemChooseListener()!=null){
                viewModel.getOnItemChooseListener().choose(path,gapChooseContentBean,gapChooseBean);
            }
        }else{
            if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH){
                Bundle bundle=new Bundle();
                bundle.putString("path",path);
                // The two-inch editor reads "type" and "content" from IntentDataUtils, where
                // content is the first entry of the converted label's list.
                GapChooseLabelNewBean label = gapChooseContentBean.toLabelNewBean();
                IntentDataUtils.getInstance().putData("type",label);
                IntentDataUtils.getInstance().putData("content",label.getGapLabelListEntityList().get(0));
                ARouter.getInstance().build("/editor2inch/gap")
                        .with(bundle)
                        .navigation();
            }
        }
    }

    /**
     * A null or empty result keeps the current children. Otherwise they are cleared and rebuilt in
     * result order. onError and onFailed leave the list unchanged.
     */
    public void loadItemData(){
        HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().
                queryGapChooseContent(gapChooseBean.getId()), new HttpCallBack<BaseResponse<List<GapChooseContentBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GapChooseContentBean>> stringBaseResponse) {
                if (stringBaseResponse.getResult()==null||stringBaseResponse.getResult().isEmpty()){
                    return;
                }
                observableList.clear();
                for (GapChooseContentBean gapChooseContentBean:stringBaseResponse.getResult()){
                    observableList.add(new GapChooseChildItemModel(viewModel,gapChooseContentBean,GapChooseItemModel.this));
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        },viewModel);
    }
}
