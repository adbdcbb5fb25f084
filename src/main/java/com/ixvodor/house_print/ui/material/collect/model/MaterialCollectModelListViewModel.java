/*
 * Configures the shared collect-list view model for the model category, with a look that depends
 * on the device theme. On the two-inch theme items use a compact layout in a three-column grid
 * with lines both ways. Any other theme gets a single-column vertical list with vertical
 * separators. Pages are requested as collect type 1, the activity's fallback when no type is
 * passed.
 */
package com.ixvodor.house_print.ui.material.collect.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectListRequest;
import com.ixvodor.house_print.ui.material.collect.AMaterialCollectListViewModel;
import com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MaterialCollectModelListViewModel extends AMaterialCollectListViewModel {

    public MaterialCollectModelListViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    /**
     * Both spacing overrides only return the base class values unchanged.
     */
    @Override
    protected int getHorizontalSpace() {
        return super.getHorizontalSpace();
    }

    @Override
    protected int getVerticalSpace() {
        return super.getVerticalSpace();
    }

    @Override
    public ItemBinding<MaterialCollectItemModel> itemBinding() {
        // The theme is read from the application context on every call, and the layout and line
        // methods repeat the same check, so all three agree as long as the theme stays the same.
        return ItemBinding.of(47, DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? R.layout.item_material_collect_model_child_model_two_inch : R.layout.item_material_collect_model_child_model);
    }

    @Override
    public LayoutManagers.LayoutManagerFactory layoutManager() {
        if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            return LayoutManagers.grid(3);
        }
        // A non-reversed vertical list is used for every theme other than two-inch.
        return LayoutManagers.linear(RecyclerView.VERTICAL, false);
    }

    @Override
    public LineManagers.LineManagerFactory lineManager() {
        if (DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
            return LineManagers.both();
        }
        return LineManagers.vertical();
    }

    @Override
    public MaterialCollectListRequest requestModel(int pageNum, String keyWord) {
        // Type 1 equals getCollectType and the activity's default when no type extra is given.
        return MaterialCollectListRequest.requestCollect(1, pageNum, keyWord);
    }

    @Override
    public int getCollectType() {
        return 1;
    }
}
