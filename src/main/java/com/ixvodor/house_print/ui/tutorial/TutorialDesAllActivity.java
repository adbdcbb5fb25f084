/*
 * Builds the tutorial detail screen for one machine. It reads the machine bean from the launching
 * intent and puts the machine's name in the title bar. It then fills a view pager with an
 * instructions page, plus a video page only when the app language is Simplified Chinese. A tab
 * strip with custom tab views is wired to the pager in both directions: pager swipes move the
 * tabs, and tab selection moves the pager. Selected and unselected tabs differ in text colour,
 * size, weight and a bottom marker; these styles are set once when the tabs are created and then
 * by changeItem on each selection change.
 */
package com.ixvodor.house_print.ui.tutorial;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.TutorialMachineBean;
import com.ixvodor.house_print.databinding.ActivityTutorialDesAllBinding;
import com.ixvodor.house_print.databinding.LayoutTabItemBinding;
import com.ixvodor.house_print.ui.accept.adapter.AcceptThingsPageAdapter;
import com.ixvodor.house_print.ui.tutorial.fragment.TutorialDesFragment;
import com.ixvodor.house_print.ui.tutorial.fragment.TutorialVideoListFragment;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TutorialDesAllActivity extends BaseBindingActivity<ActivityTutorialDesAllBinding, BaseViewModel> {

    /**
     * Intent extra key under which callers must put a serializable TutorialMachineBean, because
     * initData casts the extra to that type.
     */
    public static final String BEAN = "BEAN";

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutorial_des_all;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int getTitleRes() {
        return R.string.app_name;
    }

    @Override
    public int getTitleBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            TutorialMachineBean bean = (TutorialMachineBean) intent.getSerializableExtra(BEAN);
            // requireNonNull throws NullPointerException here when the extra is absent, before the
            // bean reaches either fragment.
            getSimpleTitleBarBuilder().setTitleText(Objects.requireNonNull(bean).getMachineName());
            String[] titles = null;
            List<Fragment> pageList = new ArrayList<>();
            // titles and pageList are filled in parallel, so index i of each belongs to the same
            // page; Simplified Chinese gets two pages and every other language gets one.
            if (MultiLanguageUtils.getInstance(this).isSimpleChinese()) {
                titles = new String[]{getString(R.string.mine_course_instructions), getString(R.string.mine_course_video)};
                pageList.add(TutorialDesFragment.newInstance(bean, "1"));
                pageList.add(TutorialVideoListFragment.newInstance(bean, "2"));
            } else {
                titles = new String[]{getString(R.string.mine_course_instructions)};
                pageList.add(TutorialDesFragment.newInstance(bean, "1"));
            }
            // With a single page there is nothing to switch to, so the tab strip is hidden, though
            // its tabs are still built below.
            if (titles.length == 1) {
                binding.layoutTab.setVisibility(View.GONE);
            }

            binding.layoutPager.setAdapter(new AcceptThingsPageAdapter(getSupportFragmentManager(), 0, titles, pageList));
            binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(getApplicationContext(), 0));
            binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius((int)DensityUtils.dip2px(getApplicationContext(), 2));//弧度
            binding.layoutTab.setSelectedTabIndicator(gradientDrawable);
            binding.layoutTab.setUnboundedRipple(true);
            binding.layoutTab.setTabIndicatorWidth(0.5f);
            binding.layoutTab.setUnboundedRipple(true);
            binding.layoutTab.setTabMode(1);
            binding.layoutTab.setTabGravity(0);
            // Pager swipes update the tab selection, while the listener below does the reverse,
            // which keeps the two in step.
            binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
            binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
                @Override
                public void onTabSelected(GlueTabLayout.Tab tab) {
                    //如果自定义布局为空直接返回
                    if (null ==tab.getCustomView()) return;
                    binding.layoutPager.setCurrentItem(tab.getPosition());
                    View v = tab.getCustomView();
                    changeItem(v,true);
                }
                @Override
                public void onTabUnselected(GlueTabLayout.Tab tab) {
                    //如果自定义布局为空直接返回
                    if (null ==tab.getCustomView()) return;
                    View v = tab.getCustomView();
                    changeItem(v,false);
                }

                @Override
                public void onTabReselected(GlueTabLayout.Tab tab) {

                }
            });
            // One custom tab is made per title. The first is styled as selected up front, matching
            // changeItem(v, true), so the look agrees with page 0 before any selection callback
            // has run.
            for(int i=0;i<titles.length;i++){
                LayoutTabItemBinding tabItemBinding = LayoutTabItemBinding.inflate(LayoutInflater.from(this), null, false);
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                tab.setCustomView(tabItemBinding.getRoot());
                tabItemBinding.layoutContent.setVisibility(View.VISIBLE);
                tabItemBinding.textTabName.setTextColor(getResources().getColor(i == 0 ? R.color.color_323150 : R.color.color_a4a9b6));
                tabItemBinding.textTabName.setText(titles[i]);
                tabItemBinding.textTabName.setTextSize(i == 0 ? 16 : 14);
                tabItemBinding.textTabName.setTypeface(i==0?Typeface.defaultFromStyle(Typeface.BOLD):Typeface.defaultFromStyle(Typeface.NORMAL));
                tabItemBinding.imageBottom.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                binding.layoutTab.addTab(tab);
            }
            binding.layoutPager.setCurrentItem(0);//方法选中第一个
        }
    }

    /**
     * Restyles one custom tab view. Selected means color_323150, 16sp, bold and a visible bottom
     * image; unselected means color_a4a9b6, 14sp, normal and the image gone. The view must contain
     * text_tab_name and image_bottom, as views inflated from LayoutTabItemBinding do.
     */
    private void changeItem(View v,boolean isSel){
        TextView textView = v.findViewById(R.id.text_tab_name);
        textView.setTextColor(getResources().getColor(isSel?R.color.color_323150:R.color.color_a4a9b6));
        textView.setTextSize(isSel?16:14);
        textView.setTypeface(isSel?Typeface.defaultFromStyle(Typeface.BOLD):Typeface.defaultFromStyle(Typeface.NORMAL));
        v.findViewById(R.id.image_bottom).setVisibility(isSel?View.VISIBLE:View.GONE);
    }
}
