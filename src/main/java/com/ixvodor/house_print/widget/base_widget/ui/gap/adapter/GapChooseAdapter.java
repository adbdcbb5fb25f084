/*
 * Serves the choose tabs of a ViewPager. Each page gets its own GapChooseContentAdapter, and two
 * callbacks record which page's content adapter holds the highlighted item, so choosing on one
 * page clears the highlight on the page chosen before. chooseUrl seeds the highlight of each page
 * as it binds. calcIndexByChooseBean maps a bean to its tab index by id.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvodor.house_print.databinding.ItemGapContentParentBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseBean;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseItemModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class GapChooseAdapter extends BindingViewPagerAdapter {
    private Context context;
    private GapChooseContentAdapter bindingAdapter;
    public GapChooseAdapter(Context context) {
        this.context = context;
    }

    private List<GapChooseBean> gapChooseBeans;

    /**
     * Linear scan by id that returns the first match, or -1 when the list is null, empty or has no
     * match; for ids [3, 7, 9] and a bean with id 7 it returns 1.
     */
    public int calcIndexByChooseBean(GapChooseBean bean){
        if(gapChooseBeans!=null && !gapChooseBeans.isEmpty()){
            for (int i = 0; i < gapChooseBeans.size(); i++) {
                if(gapChooseBeans.get(i).getId() == bean.getId()){
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return gapChooseBeans == null ? "" :
                gapChooseBeans.get(position).getTypeName();
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemGapContentParentBinding parentBinding = (ItemGapContentParentBinding) binding;
        bindingAdapter = new GapChooseContentAdapter(context,
                adapter -> {
                    // Runs when a content adapter draws the item matching its chooseUrl; only the
                    // first such adapter is recorded, so the page that starts out highlighted
                    // becomes the holder.
                    if(selectChooseContentAdapter == null){
                        selectChooseContentAdapter = adapter;
                    }
                }
        , adapter -> {
                    // Runs on a click, before the clicked adapter stores its new URL: the old
                    // holder is cleared and redrawn first, even when it is the clicked adapter
                    // itself, so the new highlight survives.
                    if(selectChooseContentAdapter!=null){
                        selectChooseContentAdapter.unSelectItem();
                        selectChooseContentAdapter.notifyDataSetChanged();
                    }
                    selectChooseContentAdapter = adapter;
                });
        parentBinding.layoutRecycler.setAdapter(bindingAdapter);
        // The URL is copied at bind time, so setChooseUrl affects only pages bound afterwards,
        // such as those rebuilt by setGapChooseBeans.
        bindingAdapter.setChooseUrl(chooseUrl);
        ((GapChooseItemModel)item).loadItemData();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * The content adapter whose page currently shows the highlight; it is null until a highlighted
     * item is drawn or a click happens.
     */
    private GapChooseContentAdapter selectChooseContentAdapter;

    private String chooseUrl = "";

    public void setChooseUrl(String chooseUrl) {
        this.chooseUrl = chooseUrl;
    }

    public void setGapChooseBeans(List<GapChooseBean> gapChooseBeans) {
        this.gapChooseBeans = gapChooseBeans;
        notifyDataSetChanged();
    }
}
