/*
 * Item view model for one image cell in the feedback grid: it keeps the FillImageBean in an
 * observable field and passes long-press, delete and click back to the parent view model. A bean
 * with a positive getLastRes ignores long presses and makes clicks pass true to addImage.
 */
package com.ixvodor.house_print.ui.problem;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.FillImageBean;

public class FillReportProblmeItemModel extends ItemViewModel<FillReportProblmeVewModel> {


    public BindingCommand onLongClick;
    public BindingCommand onDelete;


    public FillReportProblmeItemModel(@NonNull FillReportProblmeVewModel viewModel, FillImageBean imageBean) {
        super(viewModel);
        mImageBean.set(imageBean);
        // Long presses on a bean with a positive getLastRes do nothing; any other bean turns on
        // delete mode.
        onLongClick = new BindingCommand<>( ()->{
            if (mImageBean.get().getLastRes() > 0) {
                return;
            }
            viewModel.showDelete.call();
        });

        onDelete = new BindingCommand<>(() -> {
            // Removes this exact item instance from the parent view model.
            viewModel.removeImageBean(this);
        });
    }

    public void onItemClick(int index) {
        viewModel.addImage(mImageBean.get().getLastRes() > 0, index);
    }

    /**
     * Field initializers run before the constructor body, so the field already exists when the
     * constructor calls set.
     */
    public ObservableField<FillImageBean> mImageBean = new ObservableField<>();


}
