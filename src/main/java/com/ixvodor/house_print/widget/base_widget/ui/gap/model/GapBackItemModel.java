/*
 * Builds one gap category row on the back page and routes a choice of content to the next screen.
 * loadItemData fetches the category's content beans and wraps each one in a GapBackChildItemModel.
 * Each child calls jumpDetails with this row as its parent. There the device theme and the view
 * model's isJumpToPreview flag choose between three paths: the two-inch gap editor, the print
 * preview, or the gap editor. After navigation the page always finishes.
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
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapBackItemModel extends ItemViewModel<GapBackViewModel> {

    public ObservableList<GapBackChildItemModel> observableList = new ObservableArrayList<>();
    /**
     * Each child row is bound to the gapItem variable of item_gap_back_child.
     */
    public ItemBinding<GapBackChildItemModel> itemBinding=ItemBinding.of(BR.gapItem, R.layout.item_gap_back_child);
    public ObservableField<Integer> space=new ObservableField<>();

    /**
     * This category's id selects which content is fetched, and the editor branch sends the
     * category itself as "type".
     */
    private GapChooseBean gapChooseBean;

    public GapBackItemModel(@NonNull GapBackViewModel viewModel, GapChooseBean gapChooseBean) {
        super(viewModel);
        this.gapChooseBean=gapChooseBean;
        space.set(1);
    }

    /**
     * The two-inch branch passes its data through the IntentDataUtils store and not through the
     * bundle. Only the path travels as an extra.
     */
    public void jumpDetails(String path,GapChooseContentBean gapChooseContentBean){
        if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH){
            Bundle bundle=new Bundle();
            bundle.putString("path",path);
            GapChooseLabelNewBean label = gapChooseContentBean.toLabelNewBean();
            IntentDataUtils.getInstance().putData("type",label);
            // The content is the first entry of the converted label's list.
            IntentDataUtils.getInstance().putData("content",label.getGapLabelListEntityList().get(0));
            ARouter.getInstance().build("/editor2inch/gap")
                    .with(bundle)
                    .navigation();
        }else {
          if (viewModel.isJumpToPreview){
              TemplateInfo templateInfo= GsonUtils.fromJson((String) IntentDataUtils.getInstance().getData("key_entity_content"),TemplateInfo.class);
              GapTemplateInfo gapTemplateInfo=new GapTemplateInfo();
              gapTemplateInfo.setBean(gapChooseContentBean);
              // The template is marked as begun from 240, and it carries the chosen content bean
              // plus the single earlier template in its list.
              gapTemplateInfo.setBeginFrom240(true);
              ArrayList<TemplateInfo> list=new ArrayList<>();
              list.add(templateInfo);

              gapTemplateInfo.setList(list);
              IntentDataUtils.getInstance().putData("key_entity_content",GsonUtils.toJson(gapTemplateInfo));
              //直接跳转到打印
              Bundle bundle = new Bundle();
              // These fixed extras open the preview in its print mode, with art modification off.
              bundle.putInt("EXTRA_EDITOR_TYPE", 2);
              bundle.putInt("EXTRA_EDITOR_SOURCE", 11);
              bundle.putBoolean("EXTRA_EDITOR_PRINT",true);
              bundle.putBoolean("EXTRA_EDITOR_ART_MODIFY",false);
              ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
          }else {
              Bundle bundle=new Bundle();
              bundle.putSerializable("type",gapChooseBean);
              bundle.putSerializable("content",gapChooseContentBean);
              bundle.putString("path",path);
              bundle.putBoolean("EXTRA_SINGLE_LABEL",true);
              // The source comes from the view model's dataFrom, which is 2 unless it was changed.
              bundle.putInt(StringKeyConstants.EXTRA_FROM_SOURCE,viewModel.dataFrom.get());
              // GapTemplateCustomManager's shared state is cleared before the gap editor opens.
              GapTemplateCustomManager.get().clear();
              ARouter.getInstance().build("/markeditor/gap")
                      .with(bundle)
                      .navigation();
          }
        }
        // This runs after all three branches, so the chooser page closes whichever screen was
        // opened.
        viewModel.finish();
    }

    /**
     * A null or empty result returns early and keeps the current children. A non-empty result
     * replaces them all. onError and onFailed do nothing, so the rows stay unchanged.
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
                    observableList.add(new GapBackChildItemModel(viewModel,gapChooseContentBean,GapBackItemModel.this));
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
