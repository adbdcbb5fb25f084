/*
 * Holds the bindable state of one border material row: the entity, its favorite and new flags,
 * whether it is installed locally, and the label text and color shown for it. The constructor
 * takes the favorite and new flags from the entity and checks the local border table to set the
 * installed state. MaterialBorderChildModel builds these rows and later refreshes them by id
 * through updateCollectState and updateLoadState. The collect command either asks that parent to
 * show a login dialog or sends a collect request, and the response then sets select and the
 * entity's flag.
 */
package com.ixvodor.house_print.ui.material.viewmodel.border;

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

public class MaterialBorderChildItemModel extends ItemViewModel<MaterialBorderChildModel> {
    /**
     * Holds the row's entity. Methods below call field.get() with no null check, so the
     * constructor sets it before anything else reads it.
     */
    public ObservableField<ElementReqTypeEntity> field = new ObservableField<>();
    private OnBorderItemClickCallback onBorderItemClickCallback;
    public ObservableField<String> showField = new ObservableField<>();
    private String attr;
    public ObservableField<Boolean> select = new ObservableField<>(false);
    public ObservableField<Boolean> hasNew = new ObservableField<>(false);
    /**
     * Holds a resolved color value, not a resource id. It starts at the not-installed grey, and
     * updateLoadState switches it between grey and the installed accent color.
     */
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));
    /**
     * The inverse of the constructor's isSearch flag, so it is true for rows built from a tab
     * listing.
     */
    public ObservableField<Boolean> showSearch = new ObservableField<>(true);
    public ObservableField<Boolean> hasLoad = new ObservableField<>(false);

    /**
     * When login is required, this only fires the parent's callLoginDialog event and sends no
     * request.
     */
    public BindingCommand collect = new BindingCommand(() -> {
        if (UserManager.instance().needLogin()) {
            viewModel.callLoginDialog.call();
            return;
        }
        addMaterialCollect();
    });

    public MaterialBorderChildItemModel(@NonNull MaterialBorderChildModel viewModel, ElementReqTypeEntity entity,
                                         String attr, boolean isSearch, OnBorderItemClickCallback onBorderItemClickCallback) {
        super(viewModel);
        this.field.set(entity);
        this.attr = attr;
        // updateLoadState reads field and attr, so it must run after both are assigned. It does
        // not use the callback, which is why the callback can be set afterwards.
        this.updateLoadState();
        this.onBorderItemClickCallback = onBorderItemClickCallback;
        this.showSearch.set(!isSearch);
        // Both flags count as set only when they equal 1. Any other value, including 0, leaves the
        // field false.
        this.select.set(entity.getFavoriteFlag() == 1);
        this.hasNew.set(entity.getNewFlag() == 1);
    }

    private void addMaterialCollect() {
        MaterialCollectRequest collectRequest = new MaterialCollectRequest();
        // The request carries the device theme type, the entity id and library type 2. The parent
        // also uses 2 as the border material type in requestDetail and saveDetail.
        collectRequest.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        collectRequest.setId(field.get().getId());
        collectRequest.setLibraryType(2);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().addMaterialCollect(collectRequest),
                new HttpCallBack<BaseResponse<MaterialCollectResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MaterialCollectResponseBean> response) {
                        // The toast and select follow the server's flag, and
                        // the entity flag is rewritten from it. This keeps the two in step for
                        // later updateCollectState matching.
                        if (response != null && response.isSuccess()) {
                            ToastUtils.showShortSafe(response.getResult().getFavoriteFlag() == 1 ? R.string.material_collection_success : R.string.material_cancel_collection);
                            select.set(response.getResult().getFavoriteFlag() == 1);
                            field.get().setFavoriteFlag(select.get() ? 1 : 0);
                            // Only a new favorite (flag 1) is logged to analytics. Cancelling
                            // returns here, after the toast and the state update.
                            if (response.getResult().getFavoriteFlag() != 1) return;
                            int machineType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                            boolean isSearch = viewModel.isSearch();
                            // The second part of the event label is the tab description. A search
                            // uses a fixed label instead, and a missing head bean or tag gives an
                            // empty string.
                            MaterialTabBean tabBean = viewModel.getHeadBean() == null ? null : viewModel.getHeadBean().getTag();
                            // Two-inch theme devices log under a different event name. The label
                            // is built the same way for both.
                            if (machineType == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                                AnalyticsUtils.onEvent("2.0_SC1material_frame_collect", field.get().getName() + "|" + (isSearch ? "搜索" : (tabBean == null ? "" : tabBean.getDesc())));
                            } else {
                                AnalyticsUtils.onEvent("2.0_material_frame_collect", field.get().getName() + "|" + (isSearch ? "搜索" : (tabBean == null ? "" : tabBean.getDesc())));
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

    public void onItemClick() {
        // Passes the current entity to the callback. For rows built by the parent, that callback
        // only relays onBorder to the parent's own callback when one is set.
        onBorderItemClickCallback.onBorder(field.get());
    }

    public void setOnBorderItemClickCallback(OnBorderItemClickCallback onBorderItemClickCallback) {
        this.onBorderItemClickCallback = onBorderItemClickCallback;
    }

    /**
     * Keeps select and the entity's favorite flag in step, as the collect success path does, so a
     * later id match sees the same value in both.
     */
    public void updateCollectState(boolean state) {
        this.select.set(state);
        this.field.get().setFavoriteFlag(select.get() ? 1 : 0);
    }

    /**
     * A row counts as installed when the local border table has an entry for this device theme and
     * id. Installed rows show the accent color and the installed text; others show attr in grey.
     * The constructor calls this, and so does the parent's updateState after a download.
     */
    public void updateLoadState() {
        int machineType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        if (LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(machineType, field.get().getId()) != null) {
            modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
            showField.set(StringResLoad.load(R.string.material_installed));
            hasLoad.set(true);
        } else {
            showField.set(attr);
            modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
            hasLoad.set(false);
        }
    }

    /**
     * onBorder reports a row click. onDetails receives a fully loaded entity, which the parent's
     * requestDetail delivers through its own callback.
     */
    public interface OnBorderItemClickCallback {

        void onBorder(ElementReqTypeEntity entity);

        void onDetails(ElementReqTypeEntity entity);
    }
}
