/*
 * Configures the shared collect-list view model for borders. Items bind into the border item
 * layout and appear in a two-column grid with spacing lines in both directions. Each page is
 * requested as collect type 2, the same number the search activity uses to pick the border
 * fragment.
 */
package com.ixvodor.house_print.ui.material.collect.border;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.binding.viewadapter.recyclerview.LayoutManagers;
import com.company.base_library.binding.viewadapter.recyclerview.LineManagers;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectListRequest;
import com.ixvodor.house_print.ui.material.collect.AMaterialCollectListViewModel;
import com.ixvodor.house_print.ui.material.collect.MaterialCollectItemModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MaterialCollectBorderListViewModel extends AMaterialCollectListViewModel {

    public MaterialCollectBorderListViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    @Override
    public ItemBinding<MaterialCollectItemModel> itemBinding() {
        // The first argument is the data-binding variable id that receives each
        // MaterialCollectItemModel in the row layout.
        return ItemBinding.of(41, R.layout.item_material_collect_border_child_model);
    }

    @Override
    public LineManagers.LineManagerFactory lineManager() {
        return LineManagers.both();
    }

    @Override
    public LayoutManagers.LayoutManagerFactory layoutManager() {
        // Two columns per row, so for example five items fill three rows with the last one half
        // empty.
        return LayoutManagers.grid(2);
    }

    @Override
    public MaterialCollectListRequest requestModel(int pageNum, String keyWord) {
        // pageNum and keyWord pass through unchanged; only the category is fixed here, using the
        // same 2 that getCollectType reports.
        return MaterialCollectListRequest.requestCollect(2, pageNum, keyWord);
    }

    @Override
    public int getCollectType() {
        return 2;
    }
}
