/*
 * Backs one row of a collected-material list owned by an AMaterialCollectListViewModel. The
 * constructor stores the entity, sets the favourite state from its flag, and decides whether to
 * offer a download by looking up a local Room copy for the parent's collect type. It then picks
 * the attribute text and finishes with updateLoadState, which overrides the colour and label when
 * an installed copy exists. onCollect toggles the favourite on the server; when a row is
 * unfavourited it removes itself from the parent list and posts a MaterialCollectEvent. The parent
 * calls updateCollectState and updateLoadState to resync rows, and all of them mutate the same
 * entity held in field.
 */
package com.ixvodor.house_print.ui.material.collect;

import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.StringResLoad;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.event.MaterialCollectEvent;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectRequest;
import com.ixvodor.house_print.ui.material.collect.model.MaterialCollectModelListViewModel;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialHelper;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.MaterialCollectResponseBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaterialCollectItemModel extends ItemViewModel<AMaterialCollectListViewModel> {

    public interface OnItemClickCallback {
        void onItemClick(ElementReqTypeEntity elementReqTypeEntity);
    }

    /**
     * Holds the entity that is shared with the parent list. setFavoriteFlag changes it in place,
     * and every method here assumes it is non-null.
     */
    public ObservableField<ElementReqTypeEntity> field = new ObservableField<>();

    public ObservableField<Boolean> select = new ObservableField<>(false);

    /**
     * True when no local copy of the material was found for the current machine theme.
     */
    public ObservableField<Boolean> isShowDown = new ObservableField<>(false);
    public ObservableField<String> showAttrField = new ObservableField<>();
    /**
     * Colour value that starts as color_c1c6cc and is switched to color_ff4f00 by updateLoadState
     * once an installed copy is found.
     */
    public ObservableField<Integer> modelInt = new ObservableField<>(BaseApplication.get().getColor(R.color.color_c1c6cc));
    public ObservableField<Boolean> isTwoInch = new ObservableField<>(false);

    /**
     * Sends a toggle to addMaterialCollect. The row's state takes the returned flag only on a
     * successful response; error and failure leave it unchanged.
     */
    public BindingCommand onCollect = new BindingCommand(() -> {
        // Built from the row's current id, the machine type for the theme, and the parent's
        // collect type.
        MaterialCollectRequest collectRequest = new MaterialCollectRequest();
        collectRequest.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
        collectRequest.setId(field.get().getId());
        collectRequest.setLibraryType(viewModel.getCollectType());
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().addMaterialCollect(collectRequest), new HttpCallBack<BaseResponse<MaterialCollectResponseBean>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResponse<MaterialCollectResponseBean> materialCollectResponseBeanBaseResponse) {
                // A result flag of 1 means favourite. select is set first, and the entity's flag
                // is then written from it, so both stay equal.
                if (materialCollectResponseBeanBaseResponse != null && materialCollectResponseBeanBaseResponse.isSuccess()){
                    select.set(materialCollectResponseBeanBaseResponse.getResult().getFavoriteFlag() == 1);
                    field.get().setFavoriteFlag(select.get() ? 1 : 0);
                    // Only unfavouriting removes the row and posts the event. If the row was the
                    // last one, the parent's removeCollect raises its empty state.
                    if (!select.get()){
                        viewModel.removeCollect(field.get().getId());
                        //收藏的事件
                        EventBus.getDefault().post(new MaterialCollectEvent(field.get()));
                    }
                }
            }
        }, viewModel, false);
    });

    public OnItemClickCallback clickCallback;

    public MaterialCollectItemModel(AMaterialCollectListViewModel viewModel, ElementReqTypeEntity reqTypeEntity, OnItemClickCallback clickCallback) {
        super(viewModel);
        this.field.set(reqTypeEntity);
        this.clickCallback = clickCallback;
        select.set(reqTypeEntity.getFavoriteFlag() == 1);
        // machineType and forTheme both come from getDeviceForTheme, one with the application from
        // BaseApplication and one with the view model's application.
        int machineType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        String attrDesc = MaterialHelper.get().covertAttrToDesc(reqTypeEntity.getAttr());
        int id = reqTypeEntity.getId();
        int collectType = viewModel.getCollectType();
        int forTheme = DeviceUtils.getDeviceForTheme(viewModel.getApplication());
        int editor = forTheme == DeviceUtils.DEVICE_THEME_TWO_INCH ? 2 : reqTypeEntity.getEditor();//二寸机固定按编辑器来源2查询
        // Each collect type 1 to 5 checks its own DAO for a copy under (forTheme, id), and type 1
        // also filters by editor. For example, type 4 with no typeface row gives isShowDown true.
        // Any other type leaves isShowDown false.
        if (collectType == 1) {
            List<EditorTemplateEntity> templateEntities = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntity(forTheme, id, editor);
            isShowDown.set(templateEntities == null || templateEntities.isEmpty());
        }
        if (collectType == 2) {
            List<BorderEntity> templateEntities = LocalDB.instance().getBorderEntityDao().queryBorderEntity(forTheme, id);
            isShowDown.set(templateEntities == null || templateEntities.isEmpty());
        }
        if (collectType == 3) {
            List<StickerTypeEntity> typeParamList = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeList(forTheme, id);
            isShowDown.set(typeParamList == null || typeParamList.isEmpty());
        }
        if (collectType == 4) {
            List<TypefaceEntity> templateEntities = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntity(forTheme, id);
            isShowDown.set(templateEntities == null || templateEntities.isEmpty());
        }
        if (collectType == 5) {
            List<PopoBorderEntity> templateEntities = LocalDB.instance().getPopoBorderEntityDao().queryPopoBorderEntity(forTheme, id);
            isShowDown.set(templateEntities == null || templateEntities.isEmpty());
        }
        isTwoInch.set(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH);
        // On two-inch devices template rows show no attribute text and other types show attrDesc.
        // Elsewhere the template list shows a gap-only or labels-only note chosen by editor 2, and
        // other lists show attrDesc.
        if (machineType == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            showAttrField.set(viewModel.getCollectType() == 1 ? "" : attrDesc);
        } else if (viewModel instanceof MaterialCollectModelListViewModel) {
            showAttrField.set(StringResLoad.load(reqTypeEntity.getEditor() == 2 ? R.string.material_gap_only : R.string.material_labels_only));
        } else {
            showAttrField.set(attrDesc);
        }

        // Runs last so an installed copy overrides the text, colour and download flag set above.
        updateLoadState();
    }

    /**
     * Only types 1 to 4 are checked, so type 5 is never marked installed here. For type 1, when
     * machineType is 2 the lookup uses editor 2 instead of the entity's editor. This method only
     * switches rows to installed: when no copy is found, it leaves the earlier values as they are.
     */
    public void updateLoadState() {
        int machineType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        boolean hasInstall = false;
        if (viewModel.getCollectType() == 1) {
            EditorTemplateEntity templateEntity = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(machineType, field.get().getId(), machineType == 2 ? 2 : field.get().getEditor());
            hasInstall = templateEntity != null;
        }
        if (viewModel.getCollectType() == 2) {
            BorderEntity templateEntity = LocalDB.instance().getBorderEntityDao().queryBorderEntityByIdAndUser(machineType, field.get().getId());
            hasInstall = templateEntity != null;
        }
        if (viewModel.getCollectType() == 4) {
            TypefaceEntity templateEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(machineType, field.get().getId());
            hasInstall = templateEntity != null;
        }
        if (viewModel.getCollectType() == 3) {
            StickerTypeEntity stickerTypeEntity = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeByIdAndUser(machineType, field.get().getId());
            hasInstall = stickerTypeEntity != null;
        }
        // Template rows on non-two-inch devices keep their attribute text and only hide the
        // download. All other rows also get the highlight colour and the installed label.
        if (machineType == DeviceUtils.DEVICE_THEME_TWO_INCH || viewModel.getCollectType() != 1) {//已安装时变色并显示已安装
            if (hasInstall) {
                modelInt.set(BaseApplication.get().getColor(R.color.color_ff4f00));
                showAttrField.set(StringResLoad.load(R.string.material_installed));
                isShowDown.set(false);
            }
        } else {//非二寸模板已安装后不显示下载按钮
            if (hasInstall) {
                isShowDown.set(false);
            }
        }
    }

    /**
     * clickCallback must be non-null here. The parent always passes one that checks its own
     * callback for null.
     */
    public void onItemClick() {
        clickCallback.onItemClick(field.get());
    }

    /**
     * Updates only the local state: no request is sent and the row is not removed.
     */
    public void updateCollectState(boolean fav) {
        this.select.set(fav);
        field.get().setFavoriteFlag(select.get() ? 1 : 0);
    }
}
