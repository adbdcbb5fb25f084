/*
 * Row model for one feedback entry. It holds the bean, whether the row's checkbox is shown,
 * whether it is checked, and a thumbnail URL. A click toggles the row's selection through the
 * parent's addOrRemove when selection mode is on; otherwise it opens FeedBackDetailsActivity with
 * the entry's id under "id".
 */
package com.ixvodor.house_print.ui.problem;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.FeedbackListBean;

public class FeedbackListItemModel extends ItemViewModel<FeedbackListViewModel> {
    public ObservableField<Boolean> isChooseVisivle = new ObservableField<>();
    public ObservableField<Boolean> isChecked = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<FeedbackListBean> observableField = new ObservableField<>();
    public BindingCommand onClick = new BindingCommand(() -> {
        // isChooseVisivle doubles as the selection-mode flag, so the constructor must set it
        // before any click; get() is unboxed here.
        if (isChooseVisivle.get()) {
            viewModel.addOrRemove(this);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", observableField.get().getId());
        viewModel.startActivity(FeedBackDetailsActivity.class, bundle);
    });
    public FeedbackListItemModel(@NonNull FeedbackListViewModel viewModel, FeedbackListBean bean, boolean visible, boolean checked) {
        super(viewModel);
        observableField.set(bean);
        isChooseVisivle.set(visible);
        isChecked.set(checked);
        if (!TextUtils.isEmpty(bean.getImages())) {
            // The thumbnail is the first listed image, so "a.jpg,b.jpg" gives "a.jpg". When images
            // is empty or null, image keeps its initial value.
            image.set(bean.getImages().split(",")[0]);
        }
    }
}
