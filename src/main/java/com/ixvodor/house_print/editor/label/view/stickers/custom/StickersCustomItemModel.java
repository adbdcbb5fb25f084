/*
 * Holds one row of the custom-sticker list, with its bean and its shown and selected flags as
 * observable fields for data binding. A click runs the onClick command, which reports to the
 * listener passed at construction whether the row is the add entry and gives its resource URL.
 */
package com.ixvodor.house_print.editor.label.view.stickers.custom;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.widget.base_widget.bean.PasterCustomBean;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

/**
 * @Description: 自定义贴纸
 */
public class StickersCustomItemModel extends ItemViewModel<BaseViewModel<HttpRepository>> {
    /**
     * In onClick, isAdd is true when the row's bean has type -1.
     */
    public interface OnItemSelectListener{
        void onClick(boolean isAdd, String url);
        void onSelect(boolean select);
    }

    public interface OnAddSelectListener{
        void onAdd();
    }

    /**
     * The row's bean; while it is null, clicks on the row report nothing.
     */
    public ObservableField<PasterCustomBean> observableField = new ObservableField<>();

    /**
     * 是否显示
     */
    public ObservableField<Boolean> showField = new ObservableField<>(Boolean.FALSE);
    /**
     * 是否选中
     */
    public ObservableField<Boolean> selectField = new ObservableField<>(Boolean.FALSE);

    private OnAddSelectListener onAddSelectListener;

    /**
     * 点击条目，类型为 -1 时为添加
     */
    public BindingCommand<PasterCustomBean> onClick = new BindingCommand(() -> {
        // The bean is read when the click happens, so a bean set after construction is used. A
        // type -1 row reports isAdd true; a type 1 sticker row reports false with its resource
        // URL.
        if (observableField.get() != null) {
            int type = observableField.get().getType();
            if (this.onItemSelectListener != null)
                this.onItemSelectListener.onClick(type == -1, observableField.get().getResUrl());
        }
    });

    /**
     * Read when the command runs rather than when the lambda is built, so declaring it after
     * onClick still lets the click see the value set by the constructor.
     */
    private OnItemSelectListener onItemSelectListener;

    /**
     * isShow and isSelected only seed the observable flags; listener may be null, and then clicks
     * are silently ignored.
     */
    public StickersCustomItemModel(@NonNull BaseViewModel<HttpRepository> viewModel, PasterCustomBean bean,
                                   boolean isShow, boolean isSelected, OnItemSelectListener listener) {
        super(viewModel);
        observableField.set(bean);
        showField.set(isShow);
        selectField.set(isSelected);
        onItemSelectListener = listener;
    }



    public void setOnAddSelectListener(OnAddSelectListener onAddSelectListener) {
        this.onAddSelectListener = onAddSelectListener;
    }
}
