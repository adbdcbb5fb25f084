/*
 * Backs one font entry in a material list. It shows whether the font is installed, by looking up
 * the element id for the current device theme in the local typeface table, and it shows the
 * element's favourite and new flags. The collect command either asks the owning view model to show
 * the login dialog or sends a collect request. The reply sets the favourite state on both this
 * item and the element, and logs an analytics event when the font becomes a favourite. Item clicks
 * pass the current element to the supplied callback.
 */
package com.ixvodor.house_print.ui.material.viewmodel.font;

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

public class MaterialFontChildItemModel extends ItemViewModel<MaterialFontChildModel> {

    public ObservableField<ElementReqTypeEntity> field = new ObservableField<>();
    public ObservableField<String> attrField = new ObservableField<>();

    //是否收藏
    public ObservableField<Boolean> select = new ObservableField<>(false);
    public ObservableField<Boolean> hasNew = new ObservableField<>(false);
    //圆角
    public ObservableField<Integer> connerField = new ObservableField<>(10);
    /**
     * Holds a resolved colour int rather than a resource id; updateLoadState switches it between
     * color_c1c6cc and color_ff4f00.
     */
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));
    public ObservableField<Boolean> showSearch = new ObservableField<>(true);
    public ObservableField<Boolean> hasLoad = new ObservableField<>(false);
    public ObservableField<Boolean> isTwoInch = new ObservableField<>(false);
    /**
     * itemClick hands field's current element to this callback's onFont.
     */
    public OnFontItemClickCallback itemClickCallback;
    //收藏
    public BindingCommand collect = new BindingCommand<>(() -> {
        // A user who must log in gets the login dialog through the parent view model, and no
        // request is sent.
        if (UserManager.instance().needLogin()) {
            viewModel.callLoginDialog.call();
        } else {
            addMaterialCollect();
        }

    });

    public BindingCommand itemClick = new BindingCommand<>(() -> {
        itemClickCallback.onFont(field.get());
    });

    /**
     * Keeps the caller's label so attrField can be restored after the installed label has replaced
     * it.
     */
    private String attr;

    public MaterialFontChildItemModel(@NonNull MaterialFontChildModel viewModel, ElementReqTypeEntity element, String attr, boolean isSearch, OnFontItemClickCallback itemClickCallback) {
        super(viewModel);
        field.set(element);
        this.attr = attr;
        attrField.set(attr);
        isTwoInch.set(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH);
        // Must run after field.set, because the lookup reads the element id from field.
        updateLoadState();
        this.itemClickCallback = itemClickCallback;
        // The search control is shown only when the item is not created for search results.
        showSearch.set(!isSearch);
        // Only a flag of exactly 1 counts as favourite or new; any other value leaves the field
        // false.
        select.set(element.getFavoriteFlag() == 1);
        hasNew.set(element.getNewFlag() == 1);

    }

    private void addMaterialCollect() {
        MaterialCollectRequest request = new MaterialCollectRequest();
        request.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        request.setId(field.get().getId());
        request.setLibraryType(4);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().addMaterialCollect(request), new HttpCallBack<BaseResponse<MaterialCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<MaterialCollectResponseBean> response) {
                // An unsuccessful response changes nothing, and onError and onFailed are empty, so
                // select keeps its previous value when a call fails.
                if (null == response || !response.isSuccess()) {
                    return;
                }

                // The toast follows the returned flag: 1 shows material_collection_success, and
                // any other value shows material_cancel_collection.
                ToastUtils.showShortSafe(response.getResult().getFavoriteFlag() == 1 ?
                        R.string.material_collection_success : R.string.material_cancel_collection);
                // The local state follows the returned flag, and the element's flag is then set to
                // match it.
                select.set(response.getResult().getFavoriteFlag() == 1);
                field.get().setFavoriteFlag(select.get() ? 1 : 0);
                // Analytics are logged only when the font has just become a favourite, not when it
                // is removed.
                if (response.getResult().getFavoriteFlag() == 1) {
                    int machine = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                    boolean isSearch = viewModel.isSearch();
                    // The event label is the font name, a "|" and a context. The context is the
                    // literal "搜索" when searching, otherwise the tab's description, or empty when
                    // there is no head bean or tag. For example, name "Song" in a tab described
                    // "Hot" gives "Song|Hot".
                    MaterialTabBean tab = viewModel.getHeadBean() == null ? null : viewModel.getHeadBean().getTag();
                    // The event name depends only on whether the device theme is the two-inch one.
                    if (machine == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                        AnalyticsUtils.onEvent("2.0_SC1material_font_collect", field.get().getName() + "|" +
                                (isSearch ? "搜索" : tab == null ? "" : tab.getDesc()));
                    } else {
                        AnalyticsUtils.onEvent("2.0_material_font_collect", field.get().getName() + "|" +
                                (isSearch ? "搜索" : tab == null ? "" : tab.getDesc()));
                    }

                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }
        }, viewModel, false);
    }

    /**
     * Sets the favourite state locally with no server call, keeping select and the element's flag
     * in step (true gives 1, false gives 0).
     */
    public void updateCollectState(boolean select) {
        this.select.set(select);
        field.get().setFavoriteFlag(select ? 1 : 0);
    }

    /**
     * Restores the not-installed appearance directly, the same as the else branch of
     * updateLoadState but without a database lookup.
     */
    public void updateDeleteFontState() {
        attrField.set(attr);
        hasLoad.set(false);
        modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
    }

    public void updateLoadState() {
        int deviceType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // The font counts as installed when an entity exists for this device theme and element id;
        // the installed label then replaces attr until a reset.
        if (LocalDB.instance().getTypefaceEntityDao().queryEntity(deviceType, field.get().getId()) != null) {
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            attrField.set(StringResLoad.load(R.string.material_installed));
            hasLoad.set(true);
        } else {
            attrField.set(attr);
            hasLoad.set(false);
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
        }
    }

    public interface OnFontItemClickCallback {
        void onFont(ElementReqTypeEntity element);

        void onDetails(ElementReqTypeEntity element);

    }
}
