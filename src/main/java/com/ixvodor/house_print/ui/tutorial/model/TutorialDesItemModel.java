/*
 * Wraps one tutorial entry as a list row whose item type selects its layout in
 * TutorialDesViewModel. Tapping the row opens TutorialVideoActivity with the entry, but only when
 * the entry has a video URL.
 */
package com.ixvodor.house_print.ui.tutorial.model;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.MultiItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.bean.TutorialMachineDesBean;
import com.ixvodor.house_print.ui.tutorial.TutorialVideoActivity;

/**
 * 单个图文
 */
public class TutorialDesItemModel extends MultiItemViewModel<TutorialDesViewModel> {
    public ObservableField<TutorialMachineDesBean> observableField = new ObservableField<>();
    public ObservableField<Integer> oval = new ObservableField<>(10);
    /**
     * Replaced by the constructor argument; getItemType returns it, and "1" selects the image
     * layout while "2" selects the video layout.
     */
    private String type = "1";

    public BindingCommand onVideo = new BindingCommand(() -> {
        TutorialMachineDesBean bean = observableField.get();
        // Rows without a bean or a video URL ignore the tap instead of opening an empty player.
        if (bean == null || TextUtils.isEmpty(bean.getVideoUrl())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        viewModel.startActivity(TutorialVideoActivity.class, bundle);
    });

    public TutorialDesItemModel(@NonNull TutorialDesViewModel viewModel, TutorialMachineDesBean bean, String type) {
        super(viewModel);
        observableField.set(bean);
        this.type = type;
    }

    @Override
    public String getItemType() {
        return type;
    }
}
