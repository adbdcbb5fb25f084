/*
 * Holds the row view models for one point list and keeps them in two structures that must change
 * together: observableList, which drives the RecyclerView through itemBinding, and itemToIds,
 * which finds a row by bean id. The fragment observes deleteEvent, modifyEvent and clickEvent for
 * row actions. The three updateItemBy methods apply a single changed bean under the rules of the
 * list's type, and each ends by refreshing isShowEmpty. deletePointById sends the server request
 * and reports only success.
 */
package com.ixvodor.house_print.ui.accept.goods.point;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.DeletePointBean;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.http.repository.AppHttpRepository;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PointDetailListViewModel extends BaseViewModel<AppHttpRepository> {

    public ObservableField<Boolean> isShowBar = new ObservableField<>(false);
    public ObservableField<Boolean> isShowEmpty = new ObservableField<>(false);
    public ObservableField<Integer> mVerticalSpace = new ObservableField<>();
    public ObservableField<Integer> mHorizontalSpace = new ObservableField<>();

    /**
     * Each SingleLiveEvent delivers a row once per event, and the fragment observes all three.
     */
    public SingleLiveEvent<PointDetailChildViewModel> deleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PointDetailChildViewModel> modifyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<PointDetailChildViewModel> clickEvent = new SingleLiveEvent<>();

    public ObservableList<PointDetailChildViewModel> observableList = new ObservableArrayList<>();
    /**
     * Keyed by bean id. Each key maps to the row in observableList for the same bean.
     */
    public HashMap<String, PointDetailChildViewModel> itemToIds = new HashMap<>();

    public PointDetailListViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
        mVerticalSpace.set(0);
        mHorizontalSpace.set(0);
    }

    /**
     * Binds each row to item_point_detail_list_child using the same variable id the fragment
     * returns from initVariableId.
     */
    public ItemBinding<PointDetailChildViewModel> itemBinding() {
        return ItemBinding.of(127, R.layout.item_point_detail_list_child);
    }

    public LayoutManagers.LayoutManagerFactory layoutManager() {
        return LayoutManagers.linear();
    }

    /**
     * Upserts by id: an existing row gets the new data in place, and an unknown id adds a new row
     * at the end. An empty id is ignored and returns before isShowEmpty is touched.
     */
    public void updateItemByAll(PointBean pointBean, int type) {
        String pointId = pointBean.getId();
        if ("".equals(pointId)) return;
        if (itemToIds.containsKey(pointId)) {
            PointDetailChildViewModel pointDetailChildViewModel = itemToIds.get(pointBean.getId());
            pointDetailChildViewModel.updateItemData(pointBean);
        } else {
            PointDetailChildViewModel pointDetailChildViewModel = new PointDetailChildViewModel(this, pointBean, type);
            itemToIds.put(pointBean.getId(), pointDetailChildViewModel);
            observableList.add(pointDetailChildViewModel);
        }
        isShowEmpty.set(observableList.isEmpty());
    }

    /**
     * A row stays in this list only while its bean isNote. For example, a known id arriving with
     * isNote false is removed from both the map and the list, an unknown id with isNote true is
     * appended, and an unknown id with isNote false changes nothing.
     */
    public void updateItemByNote(PointBean pointBean, int type) {
        String pointId = pointBean.getId();
        if ("".equals(pointId)) return;
        if (itemToIds.containsKey(pointId)) {
            //已经存在
            PointDetailChildViewModel pointDetailChildViewModel = itemToIds.get(pointBean.getId());
            if (pointBean.isNote()) {
                //更新的还是备注信息 直接更新
                pointDetailChildViewModel.updateItemData(pointBean);
            } else {
                //更新的没有备注信息 删除掉对应item
                itemToIds.values().remove(pointDetailChildViewModel);
                // The value removal above and this key removal both clear the map side before the
                // row is dropped from observableList, keeping the two structures matched.
                itemToIds.remove(pointBean.getId());
                observableList.remove(pointDetailChildViewModel);
            }
        } else {
            if (pointBean.isNote()) {
                //之前不存在 更新的有备注信息 新增这个Item
                PointDetailChildViewModel pointDetailChildViewModel = new PointDetailChildViewModel(this, pointBean, type);
                itemToIds.put(pointBean.getId(), pointDetailChildViewModel);
                observableList.add(pointDetailChildViewModel);
            }
        }
        isShowEmpty.set(observableList.isEmpty());
    }

    /**
     * Same rules as updateItemByNote, with isTime deciding whether the row belongs in this list.
     * For example, a known id whose bean is no longer isTime is removed from both structures.
     */
    public void updateItemByTime(PointBean pointBean, int type) {
        String pointId = pointBean.getId();
        if ("".equals(pointId)) return;
        if (itemToIds.containsKey(pointId)) {
            //已经存在
            PointDetailChildViewModel pointDetailChildViewModel = itemToIds.get(pointBean.getId());
            if (pointBean.isTime()) {
                //更新的还是提醒信息 直接更新
                pointDetailChildViewModel.updateItemData(pointBean);
            } else {
                //更新的没有提醒信息 删除掉对应item
                itemToIds.values().remove(pointDetailChildViewModel);
                itemToIds.remove(pointBean.getId());
                observableList.remove(pointDetailChildViewModel);
            }
        } else {
            if (pointBean.isTime()) {
                //之前不存在 更新的有提醒信息 新增这个Item
                PointDetailChildViewModel pointDetailChildViewModel = new PointDetailChildViewModel(this, pointBean, type);
                itemToIds.put(pointBean.getId(), pointDetailChildViewModel);
                observableList.add(pointDetailChildViewModel);
            }
        }
        isShowEmpty.set(observableList.isEmpty());
    }

    /**
     * Returns null, not an empty list, when there are no rows. The order follows HashMap iteration
     * over itemToIds, not the order shown in observableList.
     */
    public List<PointBean> getPointList() {
        if (itemToIds.isEmpty()) return null;
        List<PointBean> list = new LinkedList<>();
        for (PointDetailChildViewModel childViewModel : itemToIds.values()) {
            list.add(childViewModel.beanField.get());
        }
        return list;
    }

    /**
     * The error and failure callbacks are empty, so nothing is reported on them. successRunnable
     * runs only for a non-null response whose isSuccess is true. The local list and map are not
     * changed here.
     */
    public void deletePointById(String pointId, String spaceId, Runnable successRunnable) {
        HttpCallRequest.getInstance().callRequest(
                model.deletePoint(new DeletePointBean(pointId, spaceId)),
                new HttpCallBack<BaseResponse<String>>() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            successRunnable.run();
                        }
                    }
                },
                this);
    }
}
