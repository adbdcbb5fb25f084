package com.ixvodor.house_print.editor.sc.ui.editor.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.PopoBorderTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.editor.model.item.PopoManagerItemModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Bubble border manager (PopoManagerActivity): one page per downloaded bubble border type of the
 * current device, each listing its borders, with multi-select deletion. The border manager of
 * the label editors (TempAndBorderViewModel) works the same way.
 */
public class PopoManagerViewModel extends BaseViewModel<HttpRepository> {

    //ViewPager子item集合
    public ObservableList<PopoManagerItemModel> observableList = new ObservableArrayList<>();
    //subItem的ui
    public ItemBinding<PopoManagerItemModel> itemBinding = ItemBinding.of(97, R.layout.layout_popo_item);
    //全选
    public SingleLiveEvent<Boolean> checkAll = new SingleLiveEvent<>();
    //是否有删除数据
    public SingleLiveEvent<Boolean> hasDeleteData = new SingleLiveEvent<>();
    //Tab集合
    public SingleLiveEvent<List<BaseTypeEntity>> tabList = new SingleLiveEvent<>();
    //删除成功
    public SingleLiveEvent<Object> deleteSuccess = new SingleLiveEvent<>();
    //气泡边框类型，数据库变化时重新发出
    public LiveData<List<PopoBorderTypeEntity>> popoBorderTypeEntities;

    public PopoManagerViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    /**
     * Starts watching the border types of the current device; each emission goes through
     * updateData.
     */
    public void loadData() {
        popoBorderTypeEntities = LocalDB.instance().getPopoBorderTypeParamsDao()
                .queryPopoBorderType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
    }

    /**
     * Rebuilds the pages. An empty list keeps the pages there are and posts no tabs.
     */
    public void updateData(List<PopoBorderTypeEntity> types) {
        if (types == null || types.isEmpty()) {
            return;
        }
        observableList.clear();
        for (PopoBorderTypeEntity type : types) {
            observableList.add(new PopoManagerItemModel(this, type));
        }
        tabList.setValue(new ArrayList<>(types));
    }

    //删除数据
    public void deleteData(int position) {
        if (!observableList.isEmpty()) {
            observableList.get(position).deleteData();
        }
    }

    //判断某个viewPager里面是否有子item数据
    public boolean hasData(int position) {
        return observableList.get(position).hasData();
    }

    //显示或者隐藏多选框
    public void showOrHideCheck(boolean isShow, int position) {
        if (observableList.isEmpty()) {
            return;
        }
        observableList.get(position).showDelete(isShow);
    }

    //全选或者取消全选
    public void checkAllOrRemove(int position, boolean isSelectAll) {
        if (observableList.isEmpty()) {
            return;
        }
        observableList.get(position).chooseAllOrRemoveAll(isSelectAll);
    }
}
