/*
 * Shows one filtered list of points (all, with note, or with time, chosen by the type argument)
 * and turns the list view model's click, modify and delete events into calls on an
 * OnPointItemCallback. A parent creates it through get, pushes data with loadData, updateItemData
 * and deleteItemData, and reads it back with getPointList. Only one row can be selected at a time:
 * lastChildItem holds it, and each selection change is reported through onItem with the bean and
 * its isShow state. Deletion goes through a confirm dialog, and onDeleteItem carries the pending
 * row from the delete event to onRightClick, which asks the view model to delete it on the server.
 */
package com.ixvodor.house_print.ui.accept.goods.point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.databinding.FragmentPointDetailListBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;

import java.util.List;

public class PointDetailListFragment extends BaseBindingFragment<FragmentPointDetailListBinding, PointDetailListViewModel> implements AppDialogBuilder.OnViewClickListener {

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * Values of type. They pick which updateItemBy method updateItemData calls, and only ALL
     * auto-selects a row in loadData.
     */
    public static final int ALL = 1;
    public static final int NOTE = 2;
    public static final int TIME = 3;

    /**
     * Stays 0 when no arguments were set, and updateItemData treats 0 like ALL.
     */
    private int type;

    /**
     * The row currently selected, or null. It is used to toggle the same row off and to deselect
     * the previous row when another row is clicked.
     */
    private PointDetailChildViewModel lastChildItem;
    private PopupDialog deleteDialog;
    /**
     * Set by the delete event before the dialog opens and read by onRightClick, so the confirm
     * acts on the row that asked to be deleted.
     */
    private PointDetailChildViewModel onDeleteItem;

    private OnPointItemCallback onPointItemCallback;

    /**
     * Stores type in the arguments so it survives recreation and is read back in initData.
     */
    public static PointDetailListFragment get(int type) {
        PointDetailListFragment fragment = new PointDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_point_detail_list;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public PointDetailListViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(PointDetailListViewModel.class);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(EXTRA_TYPE);
        }

        // Built once here. Its left and right buttons call onLeftClick and onRightClick on this
        // fragment.
        deleteDialog = new AppDialogBuilder(getActivity())
                .isShowTitle(false)
                .setLeftString(R.string.mine_info_cancel)
                .setRightString(R.string.mine_info_sure)
                .onViewClickListener(this)
                .build();

        viewModel.isShowBar.set(false);
        viewModel.deleteEvent.observe(this, childViewModel -> {
            onDeleteItem = childViewModel;
            deleteDialog.setContent(getString(R.string.dialog_del_point_title_info, childViewModel.beanField.get().getItemName()));
            deleteDialog.show();
        });

        viewModel.modifyEvent.observe(this, childViewModel -> {
            if (onPointItemCallback != null) {
                onPointItemCallback.onModify(childViewModel);
            }
        });

        viewModel.clickEvent.observe(this, childViewModel -> {
            // A second click on the selected row toggles it once, clears lastChildItem and reports
            // the new isShow state, without touching any other row.
            if (childViewModel == lastChildItem) {
                //这次点击的跟上次点击的是同一个ViewModel 上次已经选中 本次取消选中
                childViewModel.updateSelect();
                lastChildItem = null;
                if (onPointItemCallback != null) {
                    onPointItemCallback.onItem(childViewModel.beanField.get(), childViewModel.isShow.get());
                }
                return;
            }

            if (lastChildItem != null) {
                //上次点击不为空 取消上次点击的子项选中状态
                lastChildItem.updateSelect();
            }

            // Toggles the new row and makes it the selection. onItem then gets the bean with
            // isShow read after the toggle.
            childViewModel.updateSelect();
            lastChildItem = childViewModel;
            if (onPointItemCallback != null) {
                onPointItemCallback.onItem(childViewModel.beanField.get(), childViewModel.isShow.get());
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    public List<PointBean> getPointList() {
        return viewModel.getPointList();
    }

    /**
     * Rebuilds the list and the id map from pointList only when pointList is not empty. An empty
     * pointList leaves the current rows in place and only recomputes isShowEmpty. A pointId of -1
     * means no row is preselected. Otherwise pointId is matched as a string against each bean id,
     * so pointId 12 selects the bean whose id is "12".
     */
    public void loadData(List<PointBean> pointList, int pointId) {
        PointDetailChildViewModel currentChildViewModel = null;
        if (!pointList.isEmpty()) {
            viewModel.observableList.clear();
            viewModel.itemToIds.clear();
            for (PointBean pointBean : pointList) {
                PointDetailChildViewModel childViewModel = new PointDetailChildViewModel(viewModel, pointBean, type);
                if (pointId != -1 && (String.valueOf(pointId)).equals(pointBean.getId())) {
                    //当前选中项
                    currentChildViewModel = childViewModel;
                }
                viewModel.observableList.add(childViewModel);
                viewModel.itemToIds.put(pointBean.getId(), childViewModel);
            }
        }
        viewModel.isShowEmpty.set(viewModel.observableList.isEmpty());

        // The preselected click is posted 200 ms later on the RecyclerView and sent through
        // clickEvent, so it runs the same selection path as a user tap. This happens only for ALL.
        if (currentChildViewModel != null && type == ALL) {
            PointDetailChildViewModel finalCurrentChildViewModel = currentChildViewModel;
            //存在当前选中项 默认单击
            binding.materialModelChildRecyclerView.postDelayed(() -> viewModel.clickEvent.setValue(finalCurrentChildViewModel), 200);
        }
    }

    /**
     * For NOTE and TIME the row may be added or dropped depending on the bean's isNote or isTime.
     * Any other type, including 0, goes to updateItemByAll.
     */
    public void updateItemData(PointBean pointBean) {
        if (type == NOTE) {
            viewModel.updateItemByNote(pointBean, type);
        } else if (type == TIME) {
            viewModel.updateItemByTime(pointBean, type);
        } else {
            viewModel.updateItemByAll(pointBean, type);
        }
    }

    /**
     * Matches by bean id and removes the first matching row from the list and the map. It breaks
     * right away so the for-each does not continue over the list it just changed. An unknown id
     * changes nothing but still refreshes isShowEmpty.
     */
    public void deleteItemData(PointBean pointBean) {
        if (viewModel == null || viewModel.observableList == null || viewModel.observableList.isEmpty()) return;
        for (PointDetailChildViewModel childViewModel : viewModel.observableList) {
            if (childViewModel.beanField.get().getId().equals(pointBean.getId())) {
                viewModel.observableList.remove(childViewModel);
                viewModel.itemToIds.remove(pointBean.getId());
                viewModel.itemToIds.values().remove(childViewModel);
                break;
            }
        }
        viewModel.isShowEmpty.set(viewModel.observableList.isEmpty());
    }

    /**
     * Called when another tab takes the selection. If this list's selected row is showing, it is
     * toggled off, reported through onItem and forgotten.
     */
    public void cancelSelectItemByOtherTabSelect() {
        if (lastChildItem != null && lastChildItem.isShow.get()) {
            lastChildItem.updateSelect();
            if (onPointItemCallback != null) {
                onPointItemCallback.onItem(lastChildItem.beanField.get(), lastChildItem.isShow.get());
            }
            lastChildItem = null;
        }
    }

    public void showEmpty() {
        viewModel.isShowEmpty.set(true);
    }

    @Override
    public void onLeftClick() {
        deleteDialog.dismiss();
    }

    /**
     * Only a success response runs the callback, and error, failure or a non-success response do
     * nothing here. This method does not remove the row itself; onDelete hands onDeleteItem to the
     * callback owner.
     */
    @Override
    public void onRightClick() {
        viewModel.deletePointById(onDeleteItem.beanField.get().getId(), onDeleteItem.beanField.get().getSpaceId(), () -> {
            Toast.makeText(getActivity(), "删除物品成功", Toast.LENGTH_SHORT).show();
            if (onPointItemCallback != null) {
                onPointItemCallback.onDelete(onDeleteItem);
            }
        });
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    public void setOnPointItemCallback(OnPointItemCallback onPointItemCallback) {
        this.onPointItemCallback = onPointItemCallback;
    }

    /**
     * Implemented by the parent. The second argument of onItem is the row's isShow after its
     * latest toggle.
     */
    public interface OnPointItemCallback {

        void onModify(PointDetailChildViewModel childViewModel);

        void onDelete(PointDetailChildViewModel childViewModel);

        void onItem(PointBean childViewModel, boolean isSelect);
    }
}
