/*
 * Represents one row of the local search results, showing a label as "name width mm x height mm".
 * Tapping the row puts the label's category under "type" and the label itself under "content" in
 * IntentDataUtils. It then navigates to the "/editor2inch/gap" route, passing the label's
 * background URL as "path" in the bundle.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.utils_lib.data.IntentDataUtils;

public class GapLocalSearchItemModel extends ItemViewModel<GapLocalSearchViewModel> {

    private GapChooseLabelNewBean gapChooseContentBean;
    public ObservableField<GapChooseLabelNewBean.GapLabelListEntityListDTO> observableField = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Both data entries are written before navigation starts, so they are already stored when the
     * route is opened.
     */
    public BindingCommand onItemChoose = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("path", observableField.get().getBackgroundUrl());
        IntentDataUtils.getInstance().putData("type", gapChooseContentBean);
        IntentDataUtils.getInstance().putData("content", observableField.get());
        ARouter.getInstance().build("/editor2inch/gap").with(bundle).navigation();
    });

    public GapLocalSearchItemModel(@NonNull GapLocalSearchViewModel viewModel, GapChooseLabelNewBean gapChooseContentBean, GapChooseLabelNewBean.GapLabelListEntityListDTO gapLabelListEntityListDTO) {
        super(viewModel);
        this.gapChooseContentBean = gapChooseContentBean;
        observableField.set(gapLabelListEntityListDTO);
        // Built once in the constructor; for a label named "Tag" that is 40 wide and 30 high it
        // reads "Tag 40mm x 30mm".
        name.set(observableField.get().getName() + " " + observableField.get().getWidth() + "mm x " + observableField.get().getHeight() + "mm");
    }
}
