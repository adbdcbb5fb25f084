/*
 * Drives the template and border manager screen. loadData reads either template types or border
 * types for the current device theme, builds one page model per type and publishes the types as
 * tabs. Page models hold a reference back to this view model and report selection through checkAll
 * and hasDeleteData. The screen then forwards delete, choose-all and show-check actions by page
 * position. loadData must run first, because the position-based calls index into the page list.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.BorderTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TempAndBorderViewModel extends BaseViewModel<HttpRepository> {

    //ViewPager子item集合
    public ObservableList<TempAndBorderItemModel> observableList = new ObservableArrayList();
    //subItem的ui
    public ItemBinding<TempAndBorderItemModel> itemBinding = ItemBinding.of(BR.tempItemModel, R.layout.layout_temp_border_item);
    //全选
    public SingleLiveEvent<Boolean> checkAll = new SingleLiveEvent<>();
    //是否有删除数据
    public SingleLiveEvent<Boolean> hasDeleteData = new SingleLiveEvent<>();
    //Tab集合
    public SingleLiveEvent<List<BaseTypeEntity>> tabList = new SingleLiveEvent<>();

    //是否是缝隙标签（用于模板数据）
    private boolean gapLabel = false;

    //删除成功
    public SingleLiveEvent deleteSuccess =new SingleLiveEvent();
    //是否是模板数据
    private boolean tempData =false;

    public TempAndBorderViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    //加载全局数据并提供给用户选择
    public void loadData(boolean gapLabel,boolean tempData) {
        this.gapLabel = gapLabel;
        // Both flags must be set before the pages are built, because each child cell calls
        // isTempData in its constructor.
        this.tempData =tempData;
        List<BaseTypeEntity> tabList=new ArrayList<>();
        //加载模板数据
        if (tempData){
            // Gap label mode queries with 2 and otherwise with 1. Only the first type returned
            // becomes a tab, so template mode shows at most one page.
            List list=LocalDB.instance().getEditorTemplatesTypeParamsDao().queryEditorTemplatesTypeList(DeviceUtils.getDeviceForTheme(BaseApplication.get()), gapLabel? 2:1);
            //从数据库中的默认数据只取一个数据
            if (list!=null&&!list.isEmpty()) {
                tabList.add((BaseTypeEntity) list.get(0));
            }
        }else {
            //加载边框数据
            List<BorderTypeEntity>list=LocalDB.instance().getBorderTypeParamsDao().queryBorderTypeList(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
            if (list!=null&&!list.isEmpty()) {
                //真实数据默认全部加载进来
                tabList.addAll(list);
            }
        }


        // If no type is found, the previous pages and tabs are left as they were.
        if (!tabList.isEmpty()){
            observableList.clear();
            for (BaseTypeEntity temp:tabList){
                // Each page model queries its own cells from the database while being constructed
                // here.
                observableList.add(new TempAndBorderItemModel(this,temp));
            }
            this.tabList.setValue(tabList);
        }
    }

    //删除数据
    public void deleteData(int position){
        if (!observableList.isEmpty()){
            // Precondition: position is a valid page index, since only emptiness is checked.
            observableList.get(position).deleteData();
        }
    }

    //判断某个viewPager里面是否有子item数据
    public boolean hasData(int position){
        // There is no empty check here, so the pages must already be loaded.
        return observableList.get(position).hasData();
    }

    //显示或者隐藏多选框
    public void showOrHideCheck(boolean isShow,int position){
        if (observableList.isEmpty()){
            return;
        }
        observableList.get(position).showDelete(isShow);
    }
    //全选或者取消全选

    public void checkAllOrRemove(int position,boolean isSelectAll){
        if (observableList==null||observableList.isEmpty()){
            return;
        }
        // The page model updates checkAll and hasDeleteData itself after changing its selection.
        observableList.get(position).chooseAllOrRemoveAll(isSelectAll);
    }

    public boolean isTempData(){
        return tempData;
    }
}
