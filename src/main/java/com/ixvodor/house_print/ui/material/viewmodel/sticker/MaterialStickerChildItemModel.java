/*
 * Represents one sticker in a material list as bindable state: its entity, label, favourite and
 * new flags, install colour and two-inch layout switch. The constructor fills these from the
 * entity and the local database. updateLoadState re-reads the install state, and
 * updateCollectState syncs the favourite flag from outside. The collect command requires login,
 * then posts a collect request; its response sets the favourite state and, only when the item ends
 * up collected, logs an analytics event tagged with the search or tab context. Item taps go to the
 * callback given at construction.
 */
package com.ixvodor.house_print.ui.material.viewmodel.sticker;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.StringResLoad;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectRequest;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.MaterialCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;

public class MaterialStickerChildItemModel extends ItemViewModel<MaterialStickerChildModel> {

    public ObservableField<ElementReqTypeEntity> field = new ObservableField<>();
    /**
     * Label shown for the item: the installed text when the sticker exists locally, otherwise the
     * attr passed to the constructor.
     */
    public ObservableField<String> attrField = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>(false);
    public ObservableField<Boolean> hasNew = new ObservableField<>(false);
    /**
     * Label colour, switched between the two colour resources by updateLoadState.
     */
    public ObservableField<Integer> modelInt = new ObservableField<>(
            BaseApplication.get().getColor(R.color.color_c1c6cc));
    public ObservableField<Boolean> showSearch = new ObservableField<>(true);
    public ObservableField<Integer> connerField = new ObservableField<>(10);
    public ObservableField<Boolean> hasLoad = new ObservableField<>(false);
    public ObservableField<Boolean> isTwoInch = new ObservableField<>(false);
    public OnItemClickCallback clickCallback;
    /**
     * Kept so updateLoadState can restore the original label after attrField was replaced by the
     * installed text.
     */
    private String attr;
    public BindingCommand collect = new BindingCommand(() -> {
        // A user who must log in gets the parent's login dialog, and no request is sent.
        if (UserManager.instance().needLogin()) {
            viewModel.callLoginDialog.call();
            return;
        }
        addMaterialCollect();
    });

    private void addMaterialCollect() {
        MaterialCollectRequest materialCollectRequest = new MaterialCollectRequest();
        materialCollectRequest.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        // Requires field to hold an entity; the constructor always sets one.
        materialCollectRequest.setId(field.get().getId());
        materialCollectRequest.setLibraryType(3);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().addMaterialCollect(
                materialCollectRequest), new HttpCallBack<BaseResponse<MaterialCollectResponseBean>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<MaterialCollectResponseBean> data) {
                if (data == null || !data.isSuccess())
                    return;
                // The toast and select follow the server's favoriteFlag, and the cached flag then
                // mirrors select.
                ToastUtils.showShortSafe(data.getResult().getFavoriteFlag() == 1 ?
                        R.string.material_collection_success : R.string.material_cancel_collection);
                select.set(data.getResult().getFavoriteFlag() == 1);
                //收藏状态缓存
                field.get().setFavoriteFlag(select.get() ? 1 : 0);
                // Only a result of collected reaches analytics. Uncollecting stops here, after the
                // state has been updated.
                if (data.getResult().getFavoriteFlag() != 1) {
                    return;
                }
                int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                boolean search = viewModel.isSearch();
                // The event label is name|context. The context is the search marker when the
                // parent is in search mode, otherwise the head tab's desc, or empty when there is
                // no head bean or tag. For example, a sticker "Cat" under tab "Animals" logs
                // "Cat|Animals".
                MaterialTabBean tag = viewModel.getHeadBean() == null ? null : viewModel.getHeadBean().getTag();
                // Two-inch devices use a separate event id with the same payload.
                if (deviceForTheme == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                    AnalyticsUtils.onEvent("2.0_SC1material_sticker_collect", field.get().getName() + "|"
                            + (search ? "搜索" : (tag != null ? tag.getDesc() : "")));
                } else {
                    AnalyticsUtils.onEvent("2.0_material_sticker_collect", field.get().getName() + "|"
                            + (search ? "搜索" : (tag != null ? tag.getDesc() : "")));
                }
            }
        }, viewModel, false);
    }

    public MaterialStickerChildItemModel(@NonNull MaterialStickerChildModel viewModel,ElementReqTypeEntity entity, String attr,  boolean isSearch,
                                         OnItemClickCallback callback) {
        super(viewModel);
        field.set(entity);
        // attr must be stored before updateLoadState runs, because its not-installed branch copies
        // attr back into attrField.
        this.attr = attr;
        attrField.set(attr);
        clickCallback = callback;
        hasNew.set(entity.getNewFlag() == 1);
        isTwoInch.set(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH);
        updateLoadState();
        // showSearch is the inverse of isSearch and is not changed again in this class.
        showSearch.set(!isSearch);
        select.set(entity.getFavoriteFlag() == 1);
    }

    /**
     * Updates an item without a request, keeping the entity's cached favoriteFlag (1 or 0) equal
     * to select.
     */
    public void updateCollectState(boolean select) {
        this.select.set(select);
        field.get().setFavoriteFlag(select ? 1 : 0);
    }

    public void updateLoadState() {
        int deviceForTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // A sticker counts as installed when the local DAO returns a row for the current device
        // theme and the entity id. Installed items get the highlight colour and the installed
        // text; others revert to attr and the default colour.
        if (LocalDB.instance()
                .getStickerTypeParamsDao()
                .queryPasterTypeByIdAndUser(deviceForTheme, field.get().getId()) != null) {
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            attrField.set(StringResLoad.load(R.string.material_installed));
            hasLoad.set(true);
        } else {
            attrField.set(attr);
            hasLoad.set(false);
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
        }
    }

    public void onItemClick() {
        // Passes the entity as it is now, including any favoriteFlag changed by collect or
        // updateCollectState. clickCallback must be non-null.
        clickCallback.onItemClick(field.get());
    }

    public interface OnItemClickCallback {
        void onItemClick(ElementReqTypeEntity bean);

        void onDetails(ElementReqTypeEntity bean);
    }

}
