/*
 * Filters the label list passed in by the fragment and keeps a keyword history in the local
 * database. `initData` takes the list from the intent, watches the stored history to build
 * tappable tags, and wires the search field and cancel button. A search, either typed or from a
 * tag, filters through the view model and swaps the result panel in for the history panel. It also
 * saves the keyword with the current time. Clearing the input swaps the panels back.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.TwoGapHistoryEntity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapLocalSearchBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseLabelNewBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapLocalSearchViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.SearchEditText;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayoutAdapter;

import java.util.List;

public class GapLocalSearchActivity extends BaseBindingActivity<ActivityGapLocalSearchBinding, GapLocalSearchViewModel> implements SearchEditText.EditClickListener {
    public static final String KEY_LOCAL_LIST = "KEY_LOCAL_LIST";
    private List<GapChooseLabelNewBean> list;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gap_local_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast. If the extra is absent, list stays null and is passed as is to each
            // search.
            list = (List<GapChooseLabelNewBean>) intent.getSerializableExtra(KEY_LOCAL_LIST);
            // Each emission from the history query rebuilds the tag layout through `loadList`, for
            // as long as this activity's lifecycle allows.
            LocalDB.instance().getTwoGapHistory().queryEntities().observe(this, this::loadList);
            binding.inputSearch.setEditClickListener(this);
            binding.textCancel.setOnClickListener(view -> finish());
        }
    }

    private void loadList(List<TwoGapHistoryEntity> entityList) {
        // A null or empty history leaves the history panel and tags as they were.
        if (entityList == null || entityList.isEmpty())
            return;
        // Results on screen take priority, so the history panel stays hidden while the result
        // panel is visible.
        if (binding.layoutLeft.getVisibility() == View.VISIBLE)
            binding.layoutHistory.setVisibility(View.GONE);
        else
            binding.layoutHistory.setVisibility(View.VISIBLE);
        binding.layoutFlow.setAdapter(new FlowLayoutAdapter<TwoGapHistoryEntity>(entityList) {
            @Override
            public int getItemLayoutID(int position, TwoGapHistoryEntity item) {
                return R.layout.item_gap_search_layout;
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, TwoGapHistoryEntity item) {
                TextView textView = (TextView) holder.getView(R.id.text_tag);
                textView.setText(item.getKeyWord());
            }

            @Override
            public void onItemClick(int position, TwoGapHistoryEntity item) {
                binding.inputSearch.setText(item.getKeyWord());
                binding.layoutLeft.setVisibility(View.VISIBLE);
                binding.layoutHistory.setVisibility(View.GONE);
                searchData(item.getKeyWord());
                // The tapped entry is saved again with a fresh time, after `searchData` has
                // already stored the same keyword.
                item.setCreateTime(System.currentTimeMillis());
                LocalDB.instance().getTwoGapHistory().insert(item);
            }
        });
    }

    @Override
    public void searchData(String text) {
        AnalyticsUtils.onEvent("2.0_SC1home_search_click", text);
        viewModel.loadData(list, text);
        binding.layoutLeft.setVisibility(View.VISIBLE);
        binding.layoutHistory.setVisibility(View.GONE);
        // Reuses a stored entry for the same word, so a repeated keyword gets a new time instead
        // of a second new entity.
        TwoGapHistoryEntity historyEntity = LocalDB.instance().getTwoGapHistory().queryByWord(text);
        if (historyEntity == null) {
            historyEntity = new TwoGapHistoryEntity();
            historyEntity.setKeyWord(text);
        }
        historyEntity.setCreateTime(System.currentTimeMillis());
        LocalDB.instance().getTwoGapHistory().insert(historyEntity);
    }

    @Override
    public void clearInput() {
        viewModel.clearShow();
        binding.layoutLeft.setVisibility(View.GONE);
        binding.layoutHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public GapLocalSearchViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(GapLocalSearchViewModel.class);
    }
}
