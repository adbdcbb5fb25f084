/*
 * Shows four template list pages in a swipeable pager under a custom-styled tab strip. initParam
 * reads the optional "templates" extra into templatesType. initData builds the tabs and
 * ListFragment pages in the same index order and links the tabs and pager so that each follows the
 * other. initViewObservable opens the page that matches templatesType and adds a title-bar button
 * that opens the history list at the current page. The page index used for each type in
 * initViewObservable must stay equal to the order in which initData adds the pages.
 */
package com.ixvodor.house_print.editor.sc.ui.templates;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTemplatesBinding;
import com.ixvodor.house_print.editor.sc.ui.templates.fragment.ListFragment;
import com.ixvodor.house_print.widget.base_widget.constants.TemplatesType;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p> 模板入口页面
 */
public class TemplatesActivity extends BaseBindingActivity<ActivityTemplatesBinding, BaseViewModel> {


    /**
     * 模板入口类型，默认课程标签
     */
    private TemplatesType templatesType = TemplatesType.TYPE_COURSE;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_templates;
    }

    @Override
    public BaseViewModel initViewModel() {
        // This page supplies no view model of its own, and nothing in this class reads one.
        return null;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getTitleRes() {
        return R.string.text_title_templates;
    }

    @Override
    public void initData() {

        // Titles go in the order course, list, sticker, goods, which is the order of the fragments
        // below, so index i picks both a tab's text and its page.
        String[] title = {getString(R.string.text_templates_course), getString(R.string.text_templates_list), getString(R.string.text_templates_sticker), getString(R.string.text_templates_goods)};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ListFragment.newInstance(TemplatesType.TYPE_COURSE));
        fragments.add(ListFragment.newInstance(TemplatesType.TYPE_LIST));
        fragments.add(ListFragment.newInstance(TemplatesType.TYPE_CONVENIENT));
        fragments.add(ListFragment.newInstance(TemplatesType.TYPE_GOODS));

        // The bound 4 is the length of both title and fragments, so adding a page means changing
        // all three.
        for (int i = 0; i < 4; i++) {
            // With a null parent, the root layout params from the XML are not applied, so the tab
            // lays out the view itself.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_tab_item, null);

            TextView textView = view.findViewById(R.id.text_tab_name);
            ImageView imageBottom = view.findViewById(R.id.image_bottom);
            view.findViewById(R.id.layout_content).setVisibility(View.VISIBLE);
            textView.setText(title[i]);
            // Only the first tab starts with the selected look: underline image visible, dark text
            // and 16sp. The other tabs keep whatever the layout defines until onTabUnselected
            // styles them.
            if (i == 0) {
                imageBottom.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.color_323150));
                textView.setTextSize(16);
            }
            GlueTabLayout.Tab tab = binding.layoutTab.newTab();

            tab.setCustomView(view);

            binding.layoutTab.addTab(tab);
        }

        // The adapter gets titles and fragments as parallel arrays, so title[i] labels page i.
        binding.layoutPager.setAdapter(new HistoryAdapter(getSupportFragmentManager(), 0, title, fragments));
        // The indicator is 2dp tall and uses a 2dp corner radius, which gives a rounded bar.
        binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(BaseApplication.get(), 2));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(BaseApplication.get(), 2));
        binding.layoutTab.setSelectedTabIndicator(gradientDrawable);
        binding.layoutTab.setUnboundedRipple(true);
        binding.layoutTab.setTabIndicatorWidth(0.5f);
        // This listener lets a swipe select the matching tab, and the tab listener below turns a
        // tap into a page change, so tabs and pager stay in sync.
        binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
        binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {

                // A tab without a custom view returns here, before it can change the page.
                if (tab.getCustomView() == null) {
                    return;
                }
                binding.layoutPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.text_tab_name);
                ImageView imageBottom = view.findViewById(R.id.image_bottom);
                imageBottom.setVisibility(View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.color_323150));
                textView.setTextSize(16);
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                // Reverses the selected style: it hides the underline, shrinks the text to 14sp
                // and greys it.
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.text_tab_name);
                ImageView imageBottom = view.findViewById(R.id.image_bottom);
                imageBottom.setVisibility(View.GONE);
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_a4a9b6));
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("templates");

            // A missing extra falls back to the course page. Any other extra is cast directly, so
            // a value that is not a TemplatesType throws ClassCastException.
            if (serializable == null) {
                templatesType = TemplatesType.TYPE_COURSE;
            } else {
                templatesType = (TemplatesType) serializable;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Indexes 0 to 3 follow the page order in initData. The default leaves the pager on its
        // current page.
        switch (templatesType) {
            case TYPE_COURSE:
                binding.layoutPager.setCurrentItem(0);
                break;
            case TYPE_LIST:
                binding.layoutPager.setCurrentItem(1);
                break;
            case TYPE_CONVENIENT:
                binding.layoutPager.setCurrentItem(2);
                break;
            case TYPE_GOODS:
                binding.layoutPager.setCurrentItem(3);
                break;
            default:
                break;
        }
        // The right button opens the history list in a container activity, starting at the page
        // shown now and limited to templates.
        getSimpleTitleBarBuilder().setRightDrawable(R.drawable.ic_label_editor_history_select).setRightClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("initIndex", binding.layoutPager.getCurrentItem());
            bundle.putBoolean("showTitle", true);
            bundle.putBoolean("onlyTemplate", true);
            startContainerActivity(TwoInchHistoryListFragment.class.getCanonicalName(), bundle);
        });


    }
}
