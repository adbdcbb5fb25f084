/*
 * Configures the shared collect-list view model for fonts. Rows bind into the font item layout
 * inside a three-column grid, with spacing lines in both directions. Pages are requested as
 * collect type 4, which is also the number the search activity maps to the font fragment.
 */
package com.ixvodor.house_print.ui.material.collect.font;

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

public class MaterialCollectFontListViewModel extends AMaterialCollectListViewModel {

    public MaterialCollectFontListViewModel(@NonNull Application application, AppHttpRepository repository) {
        super(application, repository);
    }

    @Override
    public ItemBinding<MaterialCollectItemModel> itemBinding() {
        // The first argument is the data-binding variable id under which each item model is handed
        // to the font row layout.
        return ItemBinding.of(45, R.layout.item_material_collect_font_child_model);
    }

    @Override
    public LineManagers.LineManagerFactory lineManager() {
        return LineManagers.both();
    }

    @Override
    public LayoutManagers.LayoutManagerFactory layoutManager() {
        // Three columns per row, so seven fonts take three rows with only one cell in the last.
        return LayoutManagers.grid(3);
    }

    @Override
    public MaterialCollectListRequest requestModel(int pageNum, String keyWord) {
        // Page number and keyword pass straight through; the category 4 matches what
        // getCollectType returns.
        return MaterialCollectListRequest.requestCollect(4, pageNum, keyWord);
    }

    @Override
    public int getCollectType() {
        return 4;
    }

}
