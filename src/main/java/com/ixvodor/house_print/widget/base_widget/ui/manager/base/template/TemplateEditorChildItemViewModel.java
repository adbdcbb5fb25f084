/*
 * Holds the view state of one template tile in the editor list. On construction it looks for a
 * locally stored copy of the template for the current device theme and label mode. If one is
 * found, observableField holds it; if not, the download marker is shown. A click passes the tile,
 * its type and its current entity to the parent editor view model. changeChooseState switches the
 * highlight, and updateState swaps in a newly stored entity when the ids match.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.template;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;

public class TemplateEditorChildItemViewModel extends ABaseEditorChildItemViewModel {


    public TemplateEditorChildItemViewModel(@NonNull ABaseEditorViewModel viewModel, BaseTypeEntity typeEntity, BaseElementEntity itemEntity,boolean isGap) {
        super(viewModel, typeEntity, itemEntity);

        // The type id -997 is the one TemplateEditorItemViewModel treats as the recent list, so
        // those tiles skip the lookup and never show the download marker.
        if(typeEntity.getId()!=-997){
            int device = DeviceUtils.getDeviceForTheme(BaseApplication.get());

            // Gap labels use mode 2 and other labels use mode 1, the same value the item view
            // model writes through setGapModel. A null result means the template is not stored for
            // this device and mode.
            EditorTemplateEntity templateEntity = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityByIdAndUser(device, itemEntity.getId(),isGap?2:1);
            if(templateEntity!=null){
                observableField.set(templateEntity);
            }
            isShowDown.set(templateEntity==null);
        }else{
            isShowDown.set(false);
        }
    }

    //字段
    public ObservableField<Integer> background = new ObservableField<>(android.R.color.transparent);
    public ObservableField<Boolean> showText = new ObservableField<>(false);
    //命令

    public BindingCommand<Object> onItemClick = new BindingCommand<>(() -> viewModel.onClickItem(this,typeEntity,observableField.get()));

    /**
     * When selected, the background is a stroked rounded drawable; when deselected, it is a
     * transparent color, so background holds either kind of resource id.
     */
    @Override
    public void changeChooseState(boolean chooseState) {
        if(chooseState){
                background.set(R.drawable.shape_r5_operation_item_select_stoke);
            }else{
                background.set(android.R.color.transparent);
            }
    }

    /**
     * Returns early while observableField is empty. Otherwise, an entity with the same id replaces
     * the current one and hides the download marker.
     */
    public void updateState(EditorTemplateEntity itemEntity, boolean isDownUpdate) {
        if(observableField.get()==null){
            return;
        }
        if(observableField.get().getId()==itemEntity.getId()){
            DeviceUtils.getDeviceForTheme(BaseApplication.get());
            observableField.set(itemEntity);
            isShowDown.set(false);
        }
    }

}
