/*
 * Drives the all-materials list. request() runs three calls in a fixed chain: the attribute
 * dictionary into MaterialHelper, then the banner list, then the grouped materials, and each step
 * starts the next whatever the outcome of the previous one. Rows are appended to observableList as
 * MaterialItemModel objects tagged with a type that itemBinding maps to a layout. Item models
 * report clicks back through the SingleLiveEvent fields, and the two requestDetail overloads fetch
 * one material's details either through MaterialDownHelper or straight to a listener.
 */
package com.ixvodor.house_print.ui.material.viewmodel.all;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.ui.material.MaterialDownHelper;
import com.ixvodor.house_print.ui.material.bean.MaterialAllJsonBean;
import com.ixvodor.house_print.ui.material.bean.MaterialDictBean;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.fragment.all.MaterialAllFragment;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MaterialAllViewModel extends BaseViewModel<AppHttpRepository> {
    public MaterialAllViewModel(@NonNull Application application, AppHttpRepository appDataRepository) {
        super(application, appDataRepository);
    }

    /**
     * The request chain only appends to this list and nothing here clears it, so each run of
     * request() adds its rows after those already present.
     */
    public ObservableList<MaterialItemModel> observableList = new ObservableArrayList<>();
    /**
     * Progress-bar flag: set true when a networked run starts and false in the callbacks of the
     * banner and all-material calls.
     */
    public ObservableField<Boolean> showBar = new ObservableField<>(true);
    /**
     * One-shot events for the view: changeTab carries a tab position, and the command events below
     * carry the entity of a clicked row; border and font rows post to borderCommand and
     * fontCommand.
     */
    public SingleLiveEvent<Integer> changeTab = new SingleLiveEvent<>();
    public SingleLiveEvent<MaterialItemBannerBean> bannerCommand = new SingleLiveEvent<>();
    public SingleLiveEvent<ElementReqEntity> modelCommand = new SingleLiveEvent<>();

    public SingleLiveEvent<ElementReqEntity> borderCommand = new SingleLiveEvent<>();

    public SingleLiveEvent<ElementReqEntity> stickerCommand = new SingleLiveEvent<>();

    public SingleLiveEvent<ElementReqEntity> fontCommand = new SingleLiveEvent<>();

    public ObservableField<Boolean> noDataError = new ObservableField<>(false);

    /**
     * Chooses the layout per row from its type; the first argument of set is the data-binding
     * variable id the layout uses for the item. A type outside 0 to 5 sets nothing.
     */
    public ItemBinding<MaterialItemModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int type = (Integer) item.getItemType();
        switch (type) {
            // Types match those given when rows are added: 0 banner, 1 template, 2 sticker, 3
            // border, 4 font, 5 template on a two-inch device.
            case 0: {
                itemBinding.set(68, R.layout.item_material_banner);
                break;
            }
            case 1: {
                itemBinding.set(84, R.layout.item_material_model);
                break;
            }
            case 2: {
                itemBinding.set(113, R.layout.item_material_sticker);
                break;
            }
            case 3: {
                itemBinding.set(11, R.layout.item_material_border);
                break;
            }
            case 4: {
                itemBinding.set(28, R.layout.item_material_font);
                break;
            }
            case 5: {
                itemBinding.set(85, R.layout.item_material_model_two_inch);
                break;
            }
        }
    });

    public void changeTab(int position) {
        changeTab.setValue(position);
    }

    /**
     * Starts the chain with the dictionary, because border and font item models convert their
     * attribute codes through MaterialHelper when they are constructed.
     */
    public void request() {
        // Without network a toast is shown and the progress bar is hidden, and the list is left as
        // it is.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            showBar.set(false);
            ToastUtils.showShortSafe(R.string.custom_net_error);
            return;
        }
        showBar.set(true);
        HttpCallRequest.getInstance().callRequest(model.queryMaterialAttr(), new HttpCallBack<BaseResponse<ArrayList<MaterialDictBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialDictBean>> result) {
                // A failed or empty dictionary reply still continues the chain and leaves
                // MaterialHelper's previous table in place; if no table was ever set, attributes
                // show as empty strings.
                if (result != null && result.getResult() != null) {
                    MaterialHelper.get().setDictBean(result.getResult());
                }
                requestBannerMaterial();
            }

            @Override
            public void onError() {
                requestBannerMaterial();
            }

            @Override
            public void onFailed() {
                requestBannerMaterial();
            }
        }, this);
    }

    private void requestAllMaterial() {
        int deviceTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // Stays null unless a device check matches; the checks run in order and the last match
        // wins, so a device passing both the E1 and the cute-or-black check sends
        // getDeviceUploadType().
        Integer thirdFilter = null;
        if (DeviceUtils.checkS1SeriesThemeForDevice(getApplication())) {
            thirdFilter = 7;
        }
        if (DeviceUtils.checkE1ThemeForDevice(getApplication())) {
            thirdFilter = 9;
        }
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())) {
            thirdFilter = DeviceUtils.getDeviceUploadType();
        }
        HttpCallRequest.getInstance().callRequest(model.queryMaterialForAll(deviceTheme, 342, thirdFilter), new HttpCallBack<BaseResponse<MaterialAllJsonBean>>() {
            @Override
            public void onSuccess(BaseResponse<MaterialAllJsonBean> result) {
                showBar.set(false);
                // Rows are added only for code 200 with a result; any other reply, an error or a
                // failure just shows the empty-data toast.
                if (result != null && result.getCode() == 200 && result.getResult() != null) {
                    MaterialAllJsonBean jsonBean = result.getResult();
                    // Each group becomes one row only when its list is non-empty, in the order
                    // template, sticker, border, font; templates use type 5 instead of 1 on a
                    // two-inch device.
                    if (jsonBean != null && jsonBean.getTemplate() != null && !jsonBean.getTemplate().isEmpty()) {
                        //模板
                        if (deviceTheme == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                            //两寸
                            observableList.add(new MaterialItemModel(MaterialAllViewModel.this, 5, null, jsonBean.getTemplate(), null, null, null));
                        } else {
                            observableList.add(new MaterialItemModel(MaterialAllViewModel.this, 1, null, jsonBean.getTemplate(), null, null, null));
                        }
                    }
                    if (jsonBean != null && jsonBean.getSticker() != null && !jsonBean.getSticker().isEmpty()) {
                        //贴纸
                        observableList.add(new MaterialItemModel(MaterialAllViewModel.this, 2, null, null, jsonBean.getSticker(), null, null));
                    }
                    if (jsonBean != null && jsonBean.getBorder() != null && !jsonBean.getBorder().isEmpty()) {
                        //边框
                        observableList.add(new MaterialItemModel(MaterialAllViewModel.this, 3, null, null, null, jsonBean.getBorder(), null));
                    }
                    if (jsonBean != null && jsonBean.getFont() != null && !jsonBean.getFont().isEmpty()) {
                        //字体
                        observableList.add(new MaterialItemModel(MaterialAllViewModel.this, 4, null, null, null, null, jsonBean.getFont()));
                    }
                } else {
                    ToastUtils.showShortSafe(R.string.material_empty_data);
                }
            }

            @Override
            public void onError() {
                showBar.set(false);
                ToastUtils.showShortSafe(R.string.material_empty_data);
            }

            @Override
            public void onFailed() {
                showBar.set(false);
                ToastUtils.showShortSafe(R.string.material_empty_data);
            }
        }, this);
    }

    private void requestBannerMaterial() {
        // Runs before requestAllMaterial, so a banner row, when added, is the first row appended
        // in this run.
        HttpCallRequest.getInstance().callRequest(model.queryMaterialAd(5), new HttpCallBack<BaseResponse<ArrayList<MaterialItemBannerBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<MaterialItemBannerBean>> responseData) {
                showBar.set(false);
                int deviceTheme = DeviceUtils.getDeviceForTheme(getApplication());
                boolean isTwoInch = deviceTheme == DeviceUtils.DEVICE_THEME_TWO_INCH;
                // The banner row needs code 200, a non-empty list and a device that is not
                // two-inch; whatever the outcome, requestAllMaterial follows.
                if (responseData != null && responseData.getCode() == 200 && responseData.getResult() != null && !responseData.getResult().isEmpty() && !isTwoInch) {
                    observableList.add(new MaterialItemModel(MaterialAllViewModel.this, 0, responseData.getResult(), null, null, null, null));
                }
                requestAllMaterial();
            }

            @Override
            public void onError() {
                requestAllMaterial();
                showBar.set(false);
            }

            @Override
            public void onFailed() {
                showBar.set(false);
                requestAllMaterial();
            }
        }, this);
    }

    //按素材类型请求详情
    public void requestDetail(int machineType, int materialType, @NonNull MaterialDownDialog dialog, @NonNull ElementReqTypeEntity reqType, int role) {
        BaseApplication application = (BaseApplication) BaseApplication.get();
        // materialType has its own numbering, not the row types of itemBinding: 5 and 2 go to the
        // border request, 3 to stickers, 4 to fonts and 1 to requestModelDetail, while any other
        // value does nothing.
        if (materialType == 5 || materialType == 2) {
            MaterialDownHelper.requestBorderDetail(application, this, machineType, materialType, dialog, reqType, role);
        } else if (materialType == 3) {
            MaterialDownHelper.requestStickerDetail(application, this, machineType, materialType, dialog, reqType, role);
        } else if (materialType == 4) {
            MaterialDownHelper.requestFontDetail(application, this, machineType, materialType, dialog, reqType, role);
        } else if (materialType == 1) {
            MaterialDownHelper.requestModelDetail(application, this, machineType, materialType, dialog, reqType, role);
        }
    }


    /**
     * Forwards the id and status to the updateState of every current row.
     */
    public void updateState(int id, int status) {
        for (MaterialItemModel item : observableList) {
            item.updateState(id, status);
        }
    }


    public void requestDetail(int machineType, int materialType, String toastStr, ElementReqTypeEntity reqType, MaterialAllFragment.IDetailsRequestListener requestListener) {
        // reqType must be non-null because its id is read at once. A success with a null result
        // calls neither the listener nor a toast; error and failure show the caller's toastStr.
        MaterialRequest request = new MaterialRequest();
        request.setMaterialId(reqType.getId());
        request.setMaterialType(materialType);
        request.setMachineType(machineType);
        HttpCallRequest.getInstance().callRequest(model.queryMaterialDetail(request), new HttpCallBack<BaseResponse<ElementReqEntity>>() {

            @Override
            public void onSuccess(BaseResponse<ElementReqEntity> result) {
                if (result != null && result.getResult() != null) {
                    requestListener.onDetails(result.getResult());
                }
            }

            @Override
            public void onError() {
                Toast.makeText(getApplication(), toastStr, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed() {
                Toast.makeText(getApplication(), toastStr, Toast.LENGTH_SHORT).show();
            }
        }, this);
    }
}
