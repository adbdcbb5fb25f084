/*
 * Configures the shared collected-material list ViewModel for collect type 5, shown as a
 * two-column grid of item_material_collect_pop_child_model cells with dividers. The base class
 * calls requestModel for each page and keyword and binds the results through itemBinding.
 */
package com.ixvodor.house_print.ui.material.collect.pop;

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

public class MaterialCollectPopListViewModel extends AMaterialCollectListViewModel {

    public MaterialCollectPopListViewModel(@NonNull Application application, AppHttpRepository httpRepository) {
        super(application, httpRepository);
    }

    @Override
    public ItemBinding<MaterialCollectItemModel> itemBinding() {
        // The first argument is the data-binding variable id that each item layout's model is
        // bound to.
        return ItemBinding.of(49, R.layout.item_material_collect_pop_child_model);
    }

    @Override
    public LayoutManagers.LayoutManagerFactory layoutManager() {
        // Two items per row, for example ten results fill five rows.
        return LayoutManagers.grid(2);
    }

    @Override
    public LineManagers.LineManagerFactory lineManager() {
        return LineManagers.both() ;
    }

    @Override
    public MaterialCollectListRequest requestModel(int page,String searchKey) {
        // Uses the same type 5 that getCollectType returns, so requests match the reported type;
        // page and searchKey pass through unchanged.
        return MaterialCollectListRequest.requestCollect(5,page,searchKey) ;
    }

    @Override
    public int getCollectType() {
        return 5;
    }
}
