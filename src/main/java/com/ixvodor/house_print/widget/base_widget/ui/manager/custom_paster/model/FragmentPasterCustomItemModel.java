/*
 * Item view model for one cell of the custom sticker grid, holding the bound bean plus two
 * observable flags: whether delete mode is on and whether the cell is checked. Its click handler
 * routes by bean type. A type of -1 marks the add tile, which either calls the add listener or
 * opens a single-image picker. Any other type toggles selection in delete mode, or otherwise
 * reports the sticker URL. The parent view model reads and writes these flags directly when it
 * selects, shows or deletes items.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.custom_paster.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities.ImageSelectActivity;

import java.util.Objects;

public class FragmentPasterCustomItemModel extends ItemViewModel<FragmentPasterCustomViewModel> {

    /**
     * 布局绑定字段
     */
    public ObservableField<PasterCustomBean> observableField = new ObservableField<>();

    /**
     * 控制显示哪种模式
     */
    public ObservableField<Boolean> showField = new ObservableField<>(false);

    /**
     * 控制Item是否选中
     */
    public ObservableField<Boolean> selectField = new ObservableField<>(false);

    /**
     * Receives selection changes and plain clicks on sticker cells; when it is null, clicks only
     * change local state.
     */
    private OnItemSelectListener onItemSelectListener;

    private OnAddSelectListener onAddSelectListener;

    public FragmentPasterCustomItemModel(@NonNull FragmentPasterCustomViewModel viewModel, PasterCustomBean bean, boolean isShow, boolean isSelect, OnItemSelectListener listener) {
        super(viewModel);
        observableField.set(bean);
        showField.set(isShow);
        selectField.set(isSelect);
        this.onItemSelectListener = listener;
    }

    /**
     * Leaves the bean null, so onClick does nothing until observableField is set.
     */
    public FragmentPasterCustomItemModel(@NonNull FragmentPasterCustomViewModel viewModel) {
        super(viewModel);
    }

    public void setOnAddSelectListener(FragmentPasterCustomItemModel.OnAddSelectListener listener) {
        this.onAddSelectListener = listener;
    }

    public void onClick() {
        if (observableField.get() != null) {
            if (Objects.requireNonNull(observableField.get()).getType() == -1) {
                //新增
                if (onAddSelectListener != null) {
                    onAddSelectListener.onAdd();
                } else {
                    //跳转相册
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectType", ImageSelectActivity.IntoImageSelectType.Common);
                    bundle.putInt("limit", 1);
                    bundle.putBoolean("isNeedTakePhoto", false);
                    bundle.putBoolean("isEditImage", false);
                    bundle.putBoolean("showall", true);
                    viewModel.startActivityForResult(ImageSelectActivity.class, bundle, 1427);
                    viewModel.onDelete.call();
                }
            } else {
                if (showField.get()) {
                    //当前如果处于删除状态,则更改选中状态
                    boolean selected = selectField.get();
                    selectField.set(!selected);
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onSelect(!selected);
                    }
                } else {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onClick(observableField.get().getResUrl());
                    }
                }
            }
        }
    }

    public interface OnItemSelectListener {

        void onSelect(boolean isSelect);

        void onClick(String url);

    }

    public interface OnAddSelectListener {

        void onAdd();

    }

}
