/*
 * Bindable model for one element cell on an editor page. It holds the element in observableField
 * and the tap command. A tap on the add-sticker cell (id ID_STICKER_EMPTY) either asks the view
 * model for the login dialog or opens PasterCustomActivity for a result. Any other tap marks the
 * cell chosen through changeChooseState and hands the cell to the view model's insertDataToEditor.
 * At construction, an element whose local image is absent may be downloaded through the view
 * model; subclasses set the layout type and the chosen look.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.MultiItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.PopoBorderEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.PasterCustomActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import java.io.File;

public class BaseEditorChildItemModel extends MultiItemViewModel<BaseEditorViewModel> {

    public ObservableField<BaseElementEntity> observableField = new ObservableField<>();
    // 占位图
    public ObservableField<Integer> emptyBorder = new ObservableField<>();
    // 圆角大小
    public ObservableField<Integer> corners = new ObservableField<>(0);

    public BaseEditorChildItemModel(@NonNull BaseEditorViewModel viewModel, BaseElementEntity baseEntity, int editorType, boolean isRepeat) {
        super(viewModel);

        // The element is read when the tap happens, so an updateEntity call changes what later
        // taps act on.
        onItemClick = new BindingCommand<>(() -> {
            if (observableField.get().getId() == ABaseEditorViewModel.ID_STICKER_EMPTY) {
                // 判断用户是否登录
                if (UserManager.instance().needLogin()) {
                    viewModel.callLoginDialog.call();
                } else {
                    viewModel.startActivityForResult(PasterCustomActivity.class, 1425);
                }
            } else {
                // This is a no-op in this class. Border and template cells override it to switch
                // their background.
                changeChooseState(true);
                viewModel.insertDataToEditor(this);
            }
        });

        // Downloads only when isRepeat is true and the element is outside the custom sticker
        // category. An empty local path and a path to a file that does not exist both count as
        // missing.
        if (baseEntity.getParentId() != ABaseEditorViewModel.ID_STICKER_TYPE_EMPTY && isRepeat) {
            if (TextUtils.isEmpty(baseEntity.getLocalPath())) {
                reloadPic(baseEntity);
            } else {
                File localPicBitmap = new File(baseEntity.getLocalPath());
                if (!localPicBitmap.exists()) {
                    reloadPic(baseEntity);
                }
            }
        }
        // Stored after the download check, so the cell binds the entity it was given whether or
        // not a download started.
        observableField.set(baseEntity);
    }

    private void reloadPic(BaseElementEntity baseEntity) {
        // Picks the save folder name from the entity's runtime class (sticker, border, popo,
        // editor_templates) and passes this cell along. An entity of none of these classes is not
        // downloaded.
        if (baseEntity instanceof StickerEntity) {
            StickerEntity stickerEntity = (StickerEntity) baseEntity;
            viewModel.loadImageFromNet(stickerEntity, baseEntity.getPath(), FileUtils.createSaveElementPath("sticker"), this);
        }
        if (baseEntity instanceof BorderEntity) {
            BorderEntity borderEntity = (BorderEntity) baseEntity;
            viewModel.loadImageFromNet(borderEntity, baseEntity.getPath(), FileUtils.createSaveElementPath("border"), this);
        }
        if (baseEntity instanceof PopoBorderEntity) {
            PopoBorderEntity popoBorderEntity = (PopoBorderEntity) baseEntity;
            viewModel.loadImageFromNet(popoBorderEntity, baseEntity.getPath(), FileUtils.createSaveElementPath("popo"), this);
        }
        if (baseEntity instanceof EditorTemplateEntity) {
            EditorTemplateEntity editorTemplateEntity = (EditorTemplateEntity) baseEntity;
            viewModel.loadImageFromNet(editorTemplateEntity, baseEntity.getPath(), FileUtils.createSaveElementPath("editor_templates"), this);
        }
    }

    /**
     * Replaces the bound element; the tap command reads the new value.
     */
    public void updateEntity(BaseElementEntity baseElementEntity) {
        observableField.set(baseElementEntity);
    }

    /**
     * Hook for the chosen look. A tap calls it with true; the default does nothing.
     */
    public void changeChooseState(boolean isChecked) {}

    /**
     * 点击事件
     */
    public BindingCommand onItemClick;
}
