/*
 * Backs one template card in the material list. The constructor copies display state from an
 * ElementReqTypeEntity into observable fields. updateLoadState then checks the local
 * editor-template table by device theme, id and editor, and switches the card between its load and
 * apply looks. The onPrint and collect commands pass work to the parent MaterialModelChildModel:
 * printing posts this item to its onPrintButton, while collecting checks login first and otherwise
 * sends a favorite request whose reply updates select and the entity's favoriteFlag together. Most
 * methods dereference field.get() without a null check, so the entity passed to the constructor
 * must not be null.
 */
package com.ixvodor.house_print.ui.material.viewmodel.model;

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
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectRequest;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.MaterialCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;

public class MaterialItemModelChildModel extends ItemViewModel<MaterialModelChildModel> {

    public ObservableField<ElementReqTypeEntity> field = new ObservableField<>();

    public ObservableField<Integer> connerField = new ObservableField<>(10);

    public ObservableField<Boolean> gapLabelField = new ObservableField<>(false);

    public ObservableField<String> showAttrField = new ObservableField<>();

    /**
     * Starts as the load icon drawable id. On non-two-inch themes, updateLoadState swaps it for
     * the use icon once a local copy exists; on two-inch themes it stores a resolved color value
     * instead.
     */
    public ObservableField<Integer> modelInt = new ObservableField<>(R.drawable.ic_template_load);

    public ObservableField<Integer> modelColor = new ObservableField<>(BaseApplication.get().getColor(R.color.color_323150));

    public ObservableField<Integer> modelDesColor = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));

    /**
     * Mirrors favoriteFlag == 1. The constructor, updateCollectState and the collect reply each
     * keep it in step with the entity's favoriteFlag.
     */
    public ObservableField<Boolean> select = new ObservableField<>(false);

    public ObservableField<Boolean> showSearch = new ObservableField<>(true);

    public ObservableField<Boolean> hasNew = new ObservableField<>(false);

    public ObservableField<String> textShow = new ObservableField<>(StringResLoad.load(R.string.material_load));

    /**
     * Logs the click, then posts this item to the parent's onPrintButton, so whatever observes
     * that field decides what printing does.
     */
    public BindingCommand onPrint = new BindingCommand(() -> {
        AnalyticsUtils.onEvent("material_template_print_click");
        viewModel.onPrintButton.setValue(MaterialItemModelChildModel.this);
    });

    public BindingCommand collect = new BindingCommand(() -> {
        // A logged-out user gets the parent's login dialog and no request is sent.
        if (UserManager.instance().needLogin()) {
            viewModel.callLoginDialog.call();
        } else {
            addMaterialCollect();
        }

    });


    public OnModelItemCallBack onModelItemCallBack;


    /**
     * showSearch is the inverse of isSearch. updateLoadState runs after the editor-based label is
     * set, so its result is the one that stays in showAttrField.
     */
    public MaterialItemModelChildModel(@NonNull MaterialModelChildModel viewModel, ElementReqTypeEntity entity, String canvasName, boolean isSearch, OnModelItemCallBack onModelItemCallBack) {
        super(viewModel);
        field.set(entity);
        // On the two-inch theme the attribute label is blank and gapLabelField keeps its false
        // default. Other themes pick the gap-only text for editor 2 and the labels-only text for
        // any other editor value; for example, editor 2 gives the gap text and gapLabelField true.
        if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            showAttrField.set("");
        } else {
            showAttrField.set(StringResLoad.load(entity.getEditor() == 2 ? R.string.material_gap_only : R.string.material_labels_only));
            gapLabelField.set(entity.getEditor() == 2);
        }
        this.onModelItemCallBack = onModelItemCallBack;
        updateLoadState();
        // A favoriteFlag of 1 marks the item selected and any other value, 0 included, leaves it
        // unselected; newFlag is mapped to hasNew the same way.
        select.set(entity.getFavoriteFlag() == 1);
        showSearch.set(!isSearch);
        hasNew.set(entity.getNewFlag() == 1);
    }

    /**
     * 添加收藏
     */
    private void addMaterialCollect() {
        // libraryType is fixed at 1, and machineType is the current device theme value.
        MaterialCollectRequest request = new MaterialCollectRequest();
        request.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        request.setId(field.get().getId());
        request.setLibraryType(1);
        // The request carries no current favorite state, so the same call is made whether select
        // is true or false.
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().addMaterialCollect(request), new HttpCallBack<BaseResponse<MaterialCollectResponseBean>>() {
            // A failure or error leaves select and favoriteFlag as they were.
            @Override
            public void onFailed() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(BaseResponse<MaterialCollectResponseBean> model) {
                if (null != model && model.isSuccess()) {
                    // The toast and analytics follow the favoriteFlag returned by the server.
                    // select is set from the returned favoriteFlag, and favoriteFlag is then copied
                    // from it as 1 or 0.
                    ToastUtils.showShortSafe(model.getResult().getFavoriteFlag() == 1 ? R.string.material_collection_success : R.string.material_cancel_collection);
                    select.set(model.getResult().getFavoriteFlag() == 1);
                    field.get().setFavoriteFlag(select.get() ? 1 : 0);
                    // Analytics fire only when the item becomes a favorite. The label is
                    // name|source, where source is the search literal when the parent is in search
                    // mode, or else the head tab's desc. For example, a template "Box" on a tab
                    // with desc "Food" gives "Box|Food". Only the event name differs by theme.
                    if (model.getResult().getFavoriteFlag() == 1) {
                        int deviceType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
                        boolean isSearch = viewModel.isSearch();
                        // A missing head bean gives a null bean here, which makes the source part
                        // of the label empty.
                        MaterialTabBean bean = viewModel.getHeadBean() == null ? null : viewModel.getHeadBean().getTag();
                        if (deviceType == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                            AnalyticsUtils.onEvent("2.0_SC1material_template_collect" , field.get().getName() + "|" + (isSearch ? "搜索" : bean == null ? "" : bean.getDesc()));
                        } else {
                            AnalyticsUtils.onEvent("2.0_material_template_collect" , field.get().getName() + "|" + (isSearch ? "搜索" : bean == null ? "" : bean.getDesc()));
                        }
                    }
                }
            }
        }, viewModel, false);
    }

    /**
     * 判断模板本地是否已下载
     */
    public boolean isDownTemplate() {
        // Runs the same query as updateLoadState, so both agree as long as the table does not
        // change between the calls.
        int deviceType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        return LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(deviceType, field.get().getId(), field.get().getEditor()) != null;
    }

    /**
     * Does nothing when no callback was supplied.
     */
    public void onItemClick() {
        if (null != onModelItemCallBack)
            onModelItemCallBack.onModel(field.get());
    }

    /**
     * Changes local state only, with no network call; select and the entity's favoriteFlag are
     * updated together.
     */
    public void updateCollectState(boolean state) {
        select.set(state);
        field.get().setFavoriteFlag(select.get() ? 1 : 0);
    }

    /**
     * Rereads the local table on every call, so calling it again after the table changes refreshes
     * the card.
     */
    public void updateLoadState() {
        int deviceType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        EditorTemplateEntity entity = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(deviceType, field.get().getId(), field.get().getEditor());
        // Two-inch theme: an installed template shows the installed text and the accent color;
        // otherwise the label is blanked.
        if (deviceType == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            if (entity != null) {
                modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
                showAttrField.set(StringResLoad.load(R.string.material_installed));
            } else {
                showAttrField.set("");
                modelInt.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
            }
        } else {
            // Other themes: an installed template gets the use icon, accent color and apply text;
            // a missing one gets the load icon, default colors and load text. The editor-based
            // label is the same in both cases.
            if (entity != null) {
                modelInt.set(R.drawable.ic_template_use);
                modelColor.set(BaseApplication.get().getColor(R.color.color_ff4f00));
                showAttrField.set(StringResLoad.load(field.get().getEditor() == 2 ? R.string.material_gap_only : R.string.material_labels_only));
                textShow.set(StringResLoad.load(R.string.material_apply));
            } else {
                modelInt.set(R.drawable.ic_template_load);
                modelColor.set(BaseApplication.get().getColor(R.color.color_323150));
                modelDesColor.set(BaseApplication.get().getColor(R.color.color_c1c6cc));
                showAttrField.set(StringResLoad.load(field.get().getEditor() == 2 ? R.string.material_gap_only : R.string.material_labels_only));
                textShow.set(StringResLoad.load(R.string.material_load));
            }
        }
    }

    /**
     * onItemClick fires onModel; nothing in this class calls onDetails.
     */
    public interface OnModelItemCallBack {
        void onModel(ElementReqTypeEntity entity);

        void onDetails(ElementReqTypeEntity type, ElementReqEntity entity);
    }
}
