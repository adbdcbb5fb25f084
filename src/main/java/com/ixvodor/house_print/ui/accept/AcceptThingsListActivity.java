/*
 * Shows the accept items as one tab and one pager page per tag. initData asks the view model to
 * load the tags, and the observer in initViewObservable builds everything from the tags LiveData.
 * For each tag it makes a fragment and a custom tab view, then wires the pager and the tab strip
 * to follow each other. The tag that sits under the selected tab is passed on to the search
 * screen. The visible style of each tab is kept in sync by hand whenever the selection changes.
 */
package com.ixvodor.house_print.ui.accept;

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
import com.ixvodor.house_print.databinding.ActivityAcceptThingsListBinding;
import com.ixvodor.house_print.databinding.LayoutAcceptTagsBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.adapter.AcceptThingsPageAdapter;
import com.ixvodor.house_print.ui.accept.model.AcceptThingViewModel;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptThingsTagsBean;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AcceptThingsListActivity extends BaseBindingActivity<ActivityAcceptThingsListBinding,AcceptThingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_accept_things_list;
    }

    @Override
    public int initVariableId() {
        return 124;
    }

    @Override
    public int getTitleRes() {
        return R.string.text_thing_list;
    }

    @Override
    public AcceptThingViewModel initViewModel() {
        // The factory from AppMainFactory builds the view model, and the provider scopes it to
        // this activity, so it lasts through configuration changes.
        return  new ViewModelProvider(this, AppMainFactory.get()).get(AcceptThingViewModel.class);
    }

    @Override
    public void initData() {
        // Only starts the load; the result arrives through viewModel.tags, which
        // initViewObservable observes.
        viewModel.loadTags();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs on every emission of tags, using the list index as the shared position for titles,
        // fragments and tabs.
        viewModel.tags.observe(this, tagsBean -> {
            // titles and list are filled in the same order, so page i, title i and tab i all
            // describe tagsBean.get(i).
            String[] titles = new String[tagsBean.size()];
            List<Fragment> list = new ArrayList<>();
            for (int i = 0; i < tagsBean.size(); i++){
                AcceptThingsTagsBean bean = tagsBean.get(i);
                titles[i] = bean.getName();
                list.add(AcceptLittleFragment.instance(bean));
                LayoutAcceptTagsBinding tagsBinding = LayoutAcceptTagsBinding.inflate(LayoutInflater.from(this));
                // The selection listener is added only after this loop, so it fires for none of
                // these tabs. The first tab therefore gets its selected style here by hand, and
                // every other tab gets the unselected style.
                if (i == 0) {
                    tagsBinding.getRoot().setBackgroundResource(R.drawable.shape_ffffff_360_bg);
                    tagsBinding.textName.setTextColor(getColor(R.color.color_da9a4e));
                }else {
                    tagsBinding.getRoot().setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
                    tagsBinding.textName.setTextColor(getColor(R.color.color_a4a3b0));
                }
                tagsBinding.textName.setText(bean.getName());
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                tab.setCustomView(tagsBinding.getRoot());
                binding.layoutTab.addTab(tab);
            }
            // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode. The
            // titles array length sets the page count.
            AcceptThingsPageAdapter adapter = new AcceptThingsPageAdapter(getSupportFragmentManager(),0,titles,list);
            binding.layoutPager.setAdapter(adapter);
            // A height of 0 px hides the bottom indicator, so only the custom tab backgrounds show
            // which tab is selected.
            binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(baseApplication, 0));
            //给TabLayout设置底部指示器颜色
            binding.layoutTab.setSelectedTabIndicatorColor(this.getResources().getColor(android.R.color.transparent));
            GradientDrawable drawable = new GradientDrawable();
            //所有的角都设置成2个dp
            drawable.setCornerRadius((int) DensityUtils.dip2px(baseApplication, 2));
            binding.layoutTab.setSelectedTabIndicator(drawable);
            binding.layoutTab.setUnboundedRipple(true);
            //设置固定长度
            binding.layoutTab.setTabIndicatorWidth(.5f);
            binding.layoutTab.setTabMode(0);

            //为了使Viewpager与tablayout关联起来，添加监听
            binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
            //必须在TabLayout创建之后,TabLayout管理ViewPager
            binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
                @Override
                public void onTabSelected(GlueTabLayout.Tab tab) {
                    binding.layoutPager.setCurrentItem(tab.getPosition());
                    View view = tab.getCustomView();
                    // Both callbacks rely on every tab's custom view containing text_name, which
                    // holds because each tab was built from LayoutAcceptTagsBinding.
                    TextView textView = view.findViewById(R.id.text_name);
                    view.setBackgroundResource(R.drawable.shape_ffffff_360_bg);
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

            binding.layoutSearch.setOnClickListener(v -> {
                int position = binding.layoutTab.getSelectedTabPosition();
                Intent intent = new Intent(this, AcceptSearchActivity.class);
                // The selected tab position indexes tagsBean, because tabs were added in list
                // order. The cast needs the bean to be Serializable. With no tab selected the
                // search opens without a tag.
                if (position >= 0 && position < tagsBean.size()) {
                    intent.putExtra("key_entity_content",(Serializable) tagsBean.get(position));
                }
                startActivity(intent);
            });

        });
    }
}
