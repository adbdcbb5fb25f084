/*
 * One right-hand group of the newer label picker, tied to the left entry it belongs to, with one
 * child row per label DTO. jumpDetails routes a child tap: on the editor page it goes to the
 * choose listener, otherwise it goes to the jump listener only for the two-inch device theme. In
 * both cases the left entry's bean is passed with the DTO. setChooseUrl marks the child whose
 * background URL matches and selects the owning left entry.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean.GapLabelListEntityListDTO;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GapChooseViewRightItemModel extends ItemViewModel<GapLabelChooseNewViewModel> {

    public ObservableList<GapChooseViewRightChildItemModel> childRightList = new ObservableArrayList<>();
    public ItemBinding<GapChooseViewRightChildItemModel> childRightBinding = ItemBinding.of(BR.rightModel, R.layout.item_gap_choose_right_child);
    private GapChooseViewLeftItemModel leftItemModel;

    public GapChooseViewRightItemModel(@NonNull GapLabelChooseNewViewModel viewModel, GapChooseViewLeftItemModel leftItemModel, List<GapLabelListEntityListDTO> gapLabelListEntityList) {
        super(viewModel);
        this.leftItemModel = leftItemModel;
        // The DTO list is iterated directly, so it must be non-null, and an empty list gives a
        // group with no rows.
        for (GapLabelListEntityListDTO dto : gapLabelListEntityList) {
            childRightList.add(new GapChooseViewRightChildItemModel(viewModel, this, dto));
        }
    }

    public GapChooseViewLeftItemModel getLeftItemModel() {
        return leftItemModel;
    }

    /**
     * 自定义item点击事件(页面跳转)需要自行处理
     */
    public void jumpDetails(GapLabelListEntityListDTO labelListEntityListDTO) {
        // If the listener for the active mode is null, or the theme is not two-inch outside editor
        // mode, the tap does nothing.
        if (viewModel.isGapEditorPage()) {
            if (viewModel.getOnGapLabelChooseListener() != null) {
                viewModel.getOnGapLabelChooseListener().onChoose(this.getLeftItemModel().observableField.get(), labelListEntityListDTO);
            }
        } else {
            if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                if (viewModel.getiJumpEditorListener() != null) {
                    viewModel.getiJumpEditorListener().jump(this.getLeftItemModel().observableField.get(), labelListEntityListDTO);
                }
            }
        }
    }

    /**
     * 选中项
     */

    public void setChooseUrl(String url) {
        // Each matching child checks the left entry again and sends it to the parent view model,
        // and every other child is unchecked. If nothing matches, the left entry is left
        // untouched.
        for (GapChooseViewRightChildItemModel model : childRightList) {
            if (model.observableField.get().getBackgroundUrl().equals(url)) {
                leftItemModel.choose.set(true);
                viewModel.setGapChooseViewLeftItemModel(leftItemModel);
                model.rightChoose.set(true);
            } else {
                model.rightChoose.set(false);
            }
        }
    }


}
