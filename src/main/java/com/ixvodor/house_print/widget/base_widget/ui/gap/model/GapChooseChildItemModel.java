/*
 * Row model for one gap content entry on the choose page. It shows the entry's size and forwards a
 * jump request to its parent GapChooseItemModel.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;

public class GapChooseChildItemModel extends ItemViewModel<GapChooseViewModel> {

    public ObservableField<GapChooseContentBean> observableField=new ObservableField<>();

    /**
     * This is formatted as in the back-page row: width 40 and height 30 give "(40X30)mm" on the
     * two-inch theme and "(30X40)mm" on any other.
     */
    public ObservableField<String> length=new ObservableField<>();

    private GapChooseItemModel gapChooseItemModel;

    public GapChooseChildItemModel(@NonNull GapChooseViewModel viewModel, GapChooseContentBean gapChooseContentBean,GapChooseItemModel gapChooseItemModel) {
        super(viewModel);
        observableField.set(gapChooseContentBean);
        this.gapChooseItemModel=gapChooseItemModel;
        if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH){
            length.set("("+gapChooseContentBean.getWidth()+"X"+gapChooseContentBean.getHeight()+")mm");
        }else {
            length.set("("+gapChooseContentBean.getHeight()+"X"+gapChooseContentBean.getWidth()+")mm");
        }
    }

    /**
     * This reports whether the owning view model is on the gap editor page, by delegating to
     * isGapEditorPage.
     */
    public boolean isGpaPage(){
        return viewModel.isGapEditorPage();
    }

    /**
     * The given html becomes the path argument of the parent's jumpDetails, paired with this row's
     * content bean.
     */
    public void jumpEditor(String html){
        gapChooseItemModel.jumpDetails(html,observableField.get());
    }
}
