/*
 * Row model for one gap content entry in the back-page list, showing its size and sending a tap to
 * the parent GapBackItemModel.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.viewmodel.ItemViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;

public class GapBackChildItemModel extends ItemViewModel<GapBackViewModel> {

    public ObservableField<GapChooseContentBean> observableField=new ObservableField<>();
    /**
     * The order of the size depends on the theme: width 40 and height 30 show as "(40X30)mm" on
     * the two-inch theme and as "(30X40)mm" on any other.
     */
    public ObservableField<String> length=new ObservableField<>();


    /**
     * Only the part before the first comma of the background URL is passed on; a URL with no comma
     * is passed whole.
     */
    public BindingCommand onItemChoose=new BindingCommand(()-> {
        String[] urls=observableField.get().getBackgroundUrl().split(",");
        this.gapBackItemModel.jumpDetails(urls[0],observableField.get());
    });

    /**
     * This is the parent row that owns the navigation logic; it is set in the constructor, so taps
     * before construction ends cannot occur.
     */
    private GapBackItemModel gapBackItemModel;

    public GapBackChildItemModel(@NonNull GapBackViewModel viewModel,GapChooseContentBean gapChooseContentBean,GapBackItemModel gapBackItemModel) {
        super(viewModel);
        if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH){
            length.set("("+gapChooseContentBean.getWidth()+"X"+gapChooseContentBean.getHeight()+")mm");
        }else {
            length.set("("+gapChooseContentBean.getHeight()+"X"+gapChooseContentBean.getWidth()+")mm");
        }
        observableField.set(gapChooseContentBean);
        this.gapBackItemModel=gapBackItemModel;
    }
}
