/*
 * Backs one page of the manager pager. It loads the templates or borders of one type from the
 * local database into child cell models and tracks which cells are chosen for deletion. Cells call
 * addOrRemoveChooseItem on tap, while chooseAllOrRemoveAll and showDelete act on the whole page.
 * Each of these pushes hasDeleteData and checkAll to the shared parent view model. deleteData
 * sends the chosen ids to the server and removes them from the database and the list. It then
 * posts one MaterialLoadEvent per item and fires deleteSuccess.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.EmptyHttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplatesTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteElementRequest;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;

import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

//viewpagerItem
public class TempAndBorderItemModel extends ItemViewModel<TempAndBorderViewModel> {
    //子item集合
    public ObservableList<TempAndBorderChildItemModel>observableList=new ObservableArrayList<>();
    //子item的ui（设备类型2使用两寸布局）
    public ItemBinding<TempAndBorderChildItemModel> itemBinding= ItemBinding.of(BR.temoChildModel,
            DeviceUtils.getDeviceForTheme(BaseApplication.get())== DeviceUtils.DEVICE_THEME_TWO_INCH?R.layout.layout_temp_two_inch_child_item:R.layout.layout_temp_border_child_item);
    //等待删除的Item集合
    public ObservableList<TempAndBorderChildItemModel> deleteList=new ObservableArrayList<>();
    //携带的Type数据
    public ObservableField<BaseTypeEntity> observableField=new ObservableField<>();

    //布局的行间距
    public ObservableField<Integer>verticalSpace=new ObservableField<>(15);

    //数据为空的时候是否显示
    public ObservableField<Boolean>noDataShow=new ObservableField<>(true);

    public TempAndBorderItemModel(@NonNull TempAndBorderViewModel viewModel,BaseTypeEntity entity) {
        super(viewModel);
        observableField.set(entity);
        //模板
        if (entity instanceof EditorTemplatesTypeEntity){
            // Templates are filtered by the current device theme and by the type's gap model.
            List<EditorTemplateEntity>list=LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntityAllData(DeviceUtils.getDeviceForTheme(BaseApplication.get()), ((EditorTemplatesTypeEntity) entity).getGapModel());
            if (list==null||list.isEmpty()){
                // Returning here skips the noDataShow update below, but its initial true already
                // fits the empty list.
                return;
            }
            for (EditorTemplateEntity editorTemplateEntity:list){
                observableList.add(new TempAndBorderChildItemModel(viewModel, TempAndBorderItemModel.this, editorTemplateEntity));
            }
        }
        //边框
        if (entity instanceof BorderTypeEntity){
            // Borders are looked up by the type's id and the device theme.
            List<BorderEntity>list=LocalDB.instance().getBorderEntityDao().queryBorderEntityByType(entity.getId(),DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            if (list==null||list.isEmpty()){
                return;
            }
            for (BorderEntity borderEntity:list){
                observableList.add(new TempAndBorderChildItemModel(viewModel,TempAndBorderItemModel.this,borderEntity));
            }
        }

        // The empty view shows only when no cell was added, which also covers a type that is
        // neither a template type nor a border type.
        noDataShow.set(observableList.isEmpty());

    }

    //添加或者移除选择某个Item

    public void addOrRemoveChooseItem(TempAndBorderChildItemModel chooseItem){
        // This is a toggle: a second tap on a chosen cell removes it again, so deleteList never
        // holds the same cell twice.
        if (deleteList.contains(chooseItem)){
            deleteList.remove(chooseItem);
            chooseItem.isCheck.set(false);
        }else {
            deleteList.add(chooseItem);
            chooseItem.isCheck.set(true);
        }
        viewModel.hasDeleteData.setValue(deleteList!=null&&!deleteList.isEmpty());
        // checkAll follows the counts. For example, choosing 3 of 3 cells sets it true, and
        // unchoosing one of them sets it false. This works only because deleteList holds no
        // duplicates.
        viewModel.checkAll.setValue(deleteList.size()==observableList.size());

    }
    //全选或者取消全选
    public void chooseAllOrRemoveAll(boolean isSelectAll){

        // An empty page returns without touching the parent's flags.
        if (observableList==null||observableList.isEmpty()){
            return;
        }

        if (isSelectAll){
            for (TempAndBorderChildItemModel temp:observableList){
                temp.isCheck.set(true);
            }
            // Clearing before addAll keeps earlier picks from being added twice, so the size check
            // below gives true.
            deleteList.clear();
            deleteList.addAll(observableList);

        }else {
            // Only chosen cells need resetting, so the loop runs over deleteList rather than over
            // every cell.
            for (TempAndBorderChildItemModel temp:deleteList){
                temp.isCheck.set(false);
            }
            deleteList.clear();
        }
        viewModel.hasDeleteData.setValue(deleteList!=null&&!deleteList.isEmpty());
        viewModel.checkAll.setValue(deleteList.size()==observableList.size());
    }
    //删除数据
    public void deleteData(){
        if (deleteList==null||deleteList.isEmpty()){
            return;
        }
        List<Long>idss=new ArrayList<>();
        for (TempAndBorderChildItemModel temp:deleteList){
            // Each chosen cell's entity id is collected and widened to long for the request.
            idss.add((long) temp.observableField.get().getId());
        }
        DeleteElementRequest request = new DeleteElementRequest(idss);
        // The device theme decides which server endpoint is called, for templates and for borders
        // alike.
        boolean twoInch = DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH;
        if (observableField.get() instanceof EditorTemplatesTypeEntity) {
            sendDelete(twoInch ? viewModel.model.deleteLoadTemplates(request) : viewModel.model.deleteMarkLoadTemplates(request));
        } else if (observableField.get() instanceof BorderTypeEntity) {
            sendDelete(twoInch ? viewModel.model.deleteLoadBorder(request) : viewModel.model.deleteMarkLoadBorder(request));
        }

        // The local removal below does not depend on any reply from the server call.
        if (observableField.get() instanceof EditorTemplatesTypeEntity){

            System.out.println("开始删除数据库中的模板数据");

            //全部删除时分类也需要删除
            if (observableList.size()==deleteList.size()){
                // When every cell of the type is chosen, the type row itself is deleted too. This
                // size check must run before the loop below shrinks observableList.
                EditorTemplatesTypeEntity typeEntity= (EditorTemplatesTypeEntity) observableField.get();
                LocalDB.instance().getEditorTemplatesTypeParamsDao().deleteEditorTemplatesType(typeEntity.getId());
            }
            //开始删除数据库中的数据
            for (TempAndBorderChildItemModel editorTemplateEntity:deleteList){
                // Each cell is deleted from the database by id and removed from the bound list, so
                // the grid updates. The loop runs over deleteList, not observableList, so the list
                // being changed is never the one being iterated.
                LocalDB.instance().getEditorTemplatesEntityDao().deleteEditorTemplateEntityById(editorTemplateEntity.observableField.get().getId());
                observableList.remove(editorTemplateEntity);
            }
        }else if (observableField.get() instanceof BorderTypeEntity){

            System.out.println("开始删除数据库中的边框数据");
            //全部删除时分类也需要删除
            if (observableList.size()==deleteList.size()){
                BorderTypeEntity borderTypeEntity= (BorderTypeEntity) observableField.get();
                LocalDB.instance().getBorderTypeParamsDao().deleteBorderType(borderTypeEntity.getId());
            }
            //开始删除数据库中的数据
            for (TempAndBorderChildItemModel editorTemplateEntity:deleteList){
                // Same as the template branch: the database row and then the bound cell are
                // removed for each chosen border.
                LocalDB.instance().getBorderEntityDao().deleteBorderEntityById(editorTemplateEntity.observableField.get().getId());
                observableList.remove(editorTemplateEntity);
            }
        }

        //删除数据通知工作区也需要删除
        notifyDelete();
        // deleteList is cleared only after notifyDelete, because notifyDelete reads it to post one
        // event per deleted item.
        deleteList.clear();
        // Tells observers of the parent view model that the deletion finished.
        viewModel.deleteSuccess.call();
        // Shows the empty view when every cell was deleted.
        noDataShow.set(observableList.isEmpty());
    }
    // The delete reaches the server too, so a sync does not bring the items back.
    private void sendDelete(Observable<BaseResponse> call) {
        // The response goes to an EmptyHttpCallBack, so nothing here reads the result.
        HttpCallRequest.getInstance().callRequest(call, new EmptyHttpCallBack<>(), viewModel);
    }
    //判断是否有数据
    public boolean hasData(){
        return observableList!=null&&!observableList.isEmpty();
    }
    //显示或者隐藏多选框
    public void showDelete(boolean isShow){

        // Leaving choose mode drops all picks and resets both parent flags before the cells are
        // checked, even on an empty page.
        if (!isShow){
            deleteList.clear();
            viewModel.hasDeleteData.setValue(false);
            viewModel.checkAll.setValue(false);
        }

        if (observableList==null||observableList.isEmpty()){
            return;
        }
        for (TempAndBorderChildItemModel temp:observableList){
            temp.isShowChoose.set(isShow);

            //不显示的时候我们不选择
            if (!isShow){
                // isShow is false here, so this unchecks the cell.
                temp.isCheck.set(isShow);
            }
        }
    }
    //数据删除成功之后需要通知工作区删除对应的内容
    public void notifyDelete(){
        for (TempAndBorderChildItemModel temp:deleteList){
            // Math.toIntExact throws ArithmeticException if the id falls outside the int range.
            // The second argument is 1 for a template type and 2 for anything else.
            EventBus.getDefault().post(new MaterialLoadEvent(Math.toIntExact(temp.observableField.get().getId()),observableField.get() instanceof EditorTemplatesTypeEntity?1:2));
        }
    }

}
