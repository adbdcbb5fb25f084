/*
 * Shows hot words in tabs, one per hot type. initData reads an optional selected type id from the
 * intent and asks the view model to load tags, and the tags observer then builds one fragment and
 * one custom tab view per type. The observer links the pager and tab layout so each follows the
 * other, and restyles tabs as they are selected or unselected. It finally jumps to the page whose
 * type matches the id, and the search area opens the search screen.
 */
package com.ixvodor.house_print.ui.hot;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.databinding.ActivityHotWordsListBinding;
import com.ixvodor.house_print.databinding.ItemHotWordsTagBinding;
import com.ixvodor.house_print.ui.accept.adapter.AcceptThingsPageAdapter;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HotWordsListActivity extends BaseBindingActivity<ActivityHotWordsListBinding, HotWordsViewModel> {

    /**
     * 点击的热点标签id
     */
    public static final String EXTRA_SELECT_ID = "EXTRA_SELECT_ID";

    /**
     * 选择的热点id
     */
    private String selectBeanId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hot_words_list;
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public HotWordsViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(HotWordsViewModel.class);
    }

    @Override
    public void initData() {
        // The id may stay null, in which case the first tab is shown.
        if (getIntent() != null)
            selectBeanId = getIntent().getStringExtra(EXTRA_SELECT_ID);
        viewModel.loadTags();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.tags.observe(this, data -> {
            String[] tagName = new String[data.size()];
            List<Fragment> fragmentList = new ArrayList<>();
            // Stays 0 when no id matches; for example, ids a, b, c with extra "b" give 1, and with
            // repeated ids the last match wins.
            int selectIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                HotTypeBean bean = data.get(i);
                tagName[i] = bean.getName();
                if (selectBeanId != null && selectBeanId.equals(bean.getId())) {
                    selectIndex = i;
                }
                fragmentList.add(HotWordsListFragment.instanceByTab(bean));
                ItemHotWordsTagBinding tagBinding = ItemHotWordsTagBinding.inflate(LayoutInflater.from(this));
                // Only the first tab starts in the selected style, matching the pager's initial
                // page; the listener below moves the style when another page becomes current.
                if (i == 0) {
                    tagBinding.getRoot().setBackgroundResource(R.drawable.shape_da9a4e_rd360_transparent_bg);
                    tagBinding.textName.setTextColor(getColor(R.color.color_da9a4e));
                } else {
                    tagBinding.getRoot().setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
                    tagBinding.textName.setTextColor(getColor(R.color.color_a4a3b0));
                }
                tagBinding.textName.setText(bean.getName());
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                tab.setCustomView(tagBinding.getRoot());
                binding.layoutTab.addTab(tab);
            }
            // Titles and fragments are filled by the same loop index, so tab i, page i and bean i
            // stay aligned.
            binding.layoutPager.setAdapter(new AcceptThingsPageAdapter(getSupportFragmentManager(), 0, tagName, fragmentList));
            // The built-in indicator is hidden by zero height and a transparent color; selection
            // is shown by each tab's own background and text color instead.
            binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(baseApplication, 0));
            binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(baseApplication, 2));
            binding.layoutTab.setSelectedTabIndicator(gradientDrawable);
            binding.layoutTab.setUnboundedRipple(true);
            binding.layoutTab.setTabIndicatorWidth(0.5f);
            binding.layoutTab.setTabMode(0);
            binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
            binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab>() {
                @Override
                public void onTabSelected(GlueTabLayout.Tab tab) {
                    // Keeps the pager in step with taps on tabs, while the page listener added
                    // above drives the tabs from swipes.
                    binding.layoutPager.setCurrentItem(tab.getPosition());
                    View view = tab.getCustomView();
                    // Relies on the custom view set when the tab was created, which every tab
                    // added in the loop has, so the name text is found.
                    TextView textView = view.findViewById(R.id.text_name);
                    view.setBackgroundResource(R.drawable.shape_da9a4e_rd360_transparent_bg);
                    textView.setTextColor(getColor(R.color.color_da9a4e));
                }

                @Override
                public void onTabUnselected(GlueTabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.text_name);
                    view.setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
                    textView.setTextColor(getColor(R.color.color_a4a3b0));
                }

                @Override
                public void onTabReselected(GlueTabLayout.Tab tab) {

                }
            });
            // Runs after both listeners are registered, so the switch to the matched page happens
            // with the listeners in place.
            binding.layoutPager.setCurrentItem(selectIndex);
            binding.layoutSearch.setOnClickListener(v -> startActivity(new Intent(this, HotWordsSearchS1Activity.class)));
            // A limit equal to the page count keeps every type's fragment alive instead of
            // recreating it as the user swipes.
            binding.layoutPager.setOffscreenPageLimit(fragmentList.size());
        });
    }

    @Override
    public int getTitleRes() {
        return R.string.word_hot_print;
    }
}
