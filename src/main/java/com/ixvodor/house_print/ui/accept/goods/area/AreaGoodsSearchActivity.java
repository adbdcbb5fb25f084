/*
 * Search screen for goods points. The title bar's center is replaced with a search layout, and its
 * SearchEditText reports to this activity through searchData and clearInput. Those calls either
 * load results in the view model or reset its list, empty-state flag and count text. When the view
 * model emits a tapped GoodsInfo on onClick, the activity opens PointDetailActivity with that
 * item's area and point data as extras.
 */
package com.ixvodor.house_print.ui.accept.goods.area;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.GoodsInfo;
import com.ixvodor.house_print.databinding.ActivityAreaSearchBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.goods.point.PointDetailActivity;
import com.ixvodor.house_print.ui.accept.model.AreaGoodsSearchViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;

/**
 * 收货单管理--搜索点位
 */

public class AreaGoodsSearchActivity extends BaseBindingActivity<ActivityAreaSearchBinding, AreaGoodsSearchViewModel>
        implements SearchEditText.EditClickListener {
    @Override
    public int getTitleRes() {
        return R.string.text_accept_manage_enter;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_area_search;
    }

    @Override
    public void initData() {
        // Hides the left back button; leaving the screen is done through the cancel text, which
        // calls finish.
        getSimpleTitleBarBuilder().inflateCenterView(R.layout.layout_accept_search)
                .setLeftVisible(false).setRightVisible(true);
        SearchEditText searchEditText = (SearchEditText) getSimpleTitleBarBuilder().findViewById(R.id.input_search);
        searchEditText.setEditClickListener(this);
        searchEditText.setHint(R.string.hint_goods_search);
        getSimpleTitleBarBuilder().findViewById(R.id.text_cancel).setOnClickListener(v -> finish());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The extra keys are string literals here. The area id is sent as a String through
        // String.valueOf, while the point id keeps the type returned by getId.
        viewModel.onClick.observe(this, (GoodsInfo data) -> {
            Intent intent = new Intent(this, PointDetailActivity.class);
            intent.putExtra("EXTRA_AREA_TITLE", data.getSpaceName());
            intent.putExtra("EXTRA_POINT_ID", data.getId());
            intent.putExtra("EXTRA_AREA_ID", String.valueOf(data.getSpaceId()));
            intent.putExtra("EXTRA_AREA_URL", data.getSpaceUrl());
            startActivity(intent);
        });
    }

    @Override
    public int initVariableId() {
        return 107;
    }

    @Override
    public AreaGoodsSearchViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AreaGoodsSearchViewModel.class);
    }

    @Override
    public void searchData(String input) {
        // Each search submitted from the input passes its text unchanged to loadData.
        viewModel.loadData(input);
    }

    @Override
    public void clearInput() {
        // Resets the result list, hides the no-data view and empties the count text without
        // requesting new data, so the screen goes back to its blank state.
        viewModel.observableList.clear();
        viewModel.noDataShow.set(false);
        viewModel.goodsNumStr.set("");
    }
}
