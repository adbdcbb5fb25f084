/*
 * Binds the banner row of a material list: after the default data binding, it hands the banner
 * view the row's banner beans, loads each page image with rounded corners and a placeholder, and
 * forwards page clicks to the row's model. Rows of any other binding or item type get only the
 * default binding.
 */
package com.ixvodor.house_print.ui.material.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ItemMaterialBannerBinding;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.material.viewmodel.all.MaterialItemModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MaterialAllAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // The base class binds the item to the binding variable first, so the banner setup below
        // works on an already bound row.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (binding instanceof ItemMaterialBannerBinding) {
            ItemMaterialBannerBinding bannerBinding = (ItemMaterialBannerBinding) binding;
            if (item instanceof MaterialItemModel) {
                MaterialItemModel model = (MaterialItemModel) item;
                // The same list instance is captured by both lambdas below, so bannerPosition
                // always indexes the list the banner was given.
                List<MaterialItemBannerBean> list = model.bannerField.get();
                bannerBinding.itemMaterialBannerBanner.setBannerData(R.layout.item_material_all_child_banner, list);
                // The corner radius is 5 dp, converted to pixels for the current screen density
                // through the application context.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dip2px(BaseApplication.get(), 5)));
                options.placeholder(R.mipmap.ic_home_banner_placeholder);
                // Called per banner page; Glide is tied to the banner view's context so the load
                // follows that view's lifecycle.
                bannerBinding.itemMaterialBannerBanner.loadImage((banner, bannerItem, view, bannerPosition) -> {
                    MaterialItemBannerBean bean = list.get(bannerPosition);
                    ImageView imageView = view.findViewById(R.id.item_child_material_banner);
                    Glide.with(bannerBinding.itemMaterialBannerBanner.getContext()).load(bean.getImage()).apply(options).into(imageView);
                });
                // A page click passes the bean at that page index to the model, which owns the
                // reaction.
                bannerBinding.itemMaterialBannerBanner.setOnItemClickListener((banner, bannerItem, view, bannerPosition) ->
                        model.setOnBannerClick(list.get(bannerPosition)));
            }
        }
    }
}
