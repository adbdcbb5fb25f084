/*
 * Configures the shared collected-material list ViewModel for collect type 3, shown as a
 * three-column grid of item_material_collect_sticker_child_model cells with dividers. The base
 * class asks requestModel for each page and keyword and binds the results through itemBinding.
 */
package com.ixvodor.house_print.ui.material.collect.sticker;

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

public class MaterialCollectStickerListViewModel extends AMaterialCollectListViewModel {

    public MaterialCollectStickerListViewModel(@NonNull Application application, AppHttpRepository httpRepository) {
        super(application, httpRepository);
    }

    @Override
    public ItemBinding<MaterialCollectItemModel> itemBinding() {
        // The first argument is the data-binding variable id that each item layout's model is
        // bound to.
        return ItemBinding.of(50, R.layout.item_material_collect_sticker_child_model);
    }

    @Override
    public LayoutManagers.LayoutManagerFactory layoutManager() {
        // Three items per row, so seven results take three rows, the last holding one.
        return LayoutManagers.grid(3);
    }

    @Override
    public LineManagers.LineManagerFactory lineManager() {
        return LineManagers.both() ;
    }

    @Override
    public MaterialCollectListRequest requestModel(int page,String searchKey) {
        // Type 3 here matches getCollectType, so the request and the reported type agree; page and
        // searchKey pass through unchanged.
        return MaterialCollectListRequest.requestCollect(3,page,searchKey) ;
    }

    @Override
    public int getCollectType() {
        return 3;
    }
}
