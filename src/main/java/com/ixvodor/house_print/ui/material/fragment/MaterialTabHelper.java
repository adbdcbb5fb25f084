/*
 * Static helpers that set up two kinds of pill-styled tab strips tied to a ViewPager, one for
 * child material categories and one for collected history types. Each bind method hides the stock
 * indicator, links pager swipes to the strip, and installs a listener that moves the pager on a
 * tap and swaps the tab's background and text colour on select and unselect. Each create method
 * inflates one custom view per bean and gives the first the selected look, which matches the
 * listener's styling. The listeners look up text_name and layout_bg in every tab's custom view, so
 * tabs should come from the matching create method.
 */
package com.ixvodor.house_print.ui.material.fragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.bean.MaterialTypeBean;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.util.List;

public class MaterialTabHelper {

    /**
     * 绑定资源Tab TabLayout
     */
    public static void bindChildTabLayout(Context context, ViewPager viewPager, GlueTabLayout materialTabLayout) {
        // The indicator is given zero height and a transparent colour, so selection shows only
        // through the custom view styling in the listener below.
        materialTabLayout.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(BaseApplication.get(),0));
        materialTabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(android.R.color.transparent));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(BaseApplication.get(), 2f));
        materialTabLayout.setSelectedTabIndicator(gradientDrawable);
        materialTabLayout.setUnboundedRipple(false);
        materialTabLayout.setTabIndicatorWidth(0.5f);
        viewPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(materialTabLayout));
        // Uses tab mode 0, while bindCollectTabLayout uses 1; the rest of the setup is the same.
        materialTabLayout.setTabMode(0);
        materialTabLayout.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab>() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Taps move the pager here; the page listener added above moves the strip when the
                // user swipes.
                viewPager.setCurrentItem(position);
                //变更tab样式
                View tabView = tab.getCustomView();
                // Requires a custom view containing text_name and layout_bg, as built by
                // createMaterialChildTabItem.
                TextView textView = tabView.findViewById(R.id.text_name);
                RelativeLayout relativeLayout = tabView.findViewById(R.id.layout_bg);
                relativeLayout.setBackgroundResource(R.drawable.shape_da9a4e_rd360_transparent_bg);
                textView.setTextColor(context.getResources().getColor(R.color.color_da9a4e));

            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                // Restores the grey pill and grey text, the same look createMaterialChildTabItem
                // gives to non-first items.
                View tabView = tab.getCustomView();
                TextView textView = tabView.findViewById(R.id.text_name);
                RelativeLayout relativeLayout = tabView.findViewById(R.id.layout_bg);
                relativeLayout.setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
                textView.setTextColor(context.getColor(R.color.color_a4a3b0));
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
    }

    /**
     * 创建 资源Tab Tab Item
     */
    public static void createMaterialChildTabItem(Context context, GlueTabLayout tabLayout, List<MaterialTabBean> materialTabBeans) {
        // Only position 0 starts in the selected style; after that the listener from
        // bindChildTabLayout restyles tabs as the selection changes.
        for (int i = 0; i < materialTabBeans.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_child_material_tab, null);
            TextView textView = view.findViewById(R.id.text_name);
            RelativeLayout relativeLayout = view.findViewById(R.id.layout_bg);
            //绑定数据
            textView.setText(materialTabBeans.get(i).getDesc());
            // 默认首位选中
            if (i == 0) {
                relativeLayout.setBackgroundResource(R.drawable.shape_da9a4e_rd360_transparent_bg);
                textView.setTextColor(context.getResources().getColor(R.color.color_da9a4e));
                // the "all" entry is shown with the localized label
                if ("\u5168\u90e8".equals(materialTabBeans.get(i).getDesc())) {
                    // Only the first entry is compared with this literal; later entries keep their
                    // raw desc.
                    textView.setText(context.getString(R.string.custom_all));
                }
            } else {
                relativeLayout.setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
                textView.setTextColor(context.getColor(R.color.color_a4a3b0));
            }
            GlueTabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
    }

    /**
     * 绑定历史Tab TabLayout
     */
    public static void bindCollectTabLayout(Context context, ViewPager viewPager, GlueTabLayout materialTabLayout) {
        materialTabLayout.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(BaseApplication.get(),0));
        materialTabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(android.R.color.transparent));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(BaseApplication.get(), 2f));
        materialTabLayout.setSelectedTabIndicator(gradientDrawable);
        materialTabLayout.setUnboundedRipple(false);
        materialTabLayout.setTabIndicatorWidth(0.5f);
        viewPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(materialTabLayout));
        // Same setup as bindChildTabLayout except for tab mode 1.
        materialTabLayout.setTabMode(1);
        materialTabLayout.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab>() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
                //变更tab样式
                View tabView = tab.getCustomView();
                // Requires custom views from item_gap_all_his that contain text_name and
                // layout_bg, as built by createCollectTabItem.
                TextView textView = tabView.findViewById(R.id.text_name);
                textView.setTextColor(context.getResources().getColor(R.color.color_da9a4e));
                RelativeLayout relativeLayout = tabView.findViewById(R.id.layout_bg);
                relativeLayout.setBackgroundResource(R.drawable.shape_da9a4e_rd360_transparent_bg);

            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // Unselected tabs return to the grey text and grey pill that createCollectTabItem
                // uses for non-first items.
                TextView textView = tabView.findViewById(R.id.text_name);
                textView.setTextColor(context.getColor(R.color.color_a4a3b0));
                RelativeLayout relativeLayout = tabView.findViewById(R.id.layout_bg);
                relativeLayout.setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
    }

    /**
     * 创建历史Tab item
     */
    public static void createCollectTabItem(Context context, GlueTabLayout materialTabLayout, List<MaterialTypeBean> typeBeans) {
        // Labels come from the bean's name rather than desc, and the first label gets no literal
        // check.
        for (int i = 0; i < typeBeans.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gap_all_his, null);
            TextView textView = view.findViewById(R.id.text_name);
            RelativeLayout relativeLayout = view.findViewById(R.id.layout_bg);
            //绑定数据
            textView.setText(typeBeans.get(i).getName());
            // 默认首位选中
            if (i == 0) {
                relativeLayout.setBackgroundResource(R.drawable.shape_da9a4e_rd360_transparent_bg);
                textView.setTextColor(context.getResources().getColor(R.color.color_da9a4e));
            } else {
                relativeLayout.setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
                textView.setTextColor(context.getResources().getColor(R.color.color_a4a3b0));
            }
            // Tabs are appended, so their positions follow list order and must match the pager's
            // pages.
            GlueTabLayout.Tab tab = materialTabLayout.newTab();
            tab.setCustomView(view);
            materialTabLayout.addTab(tab);
        }
    }
}
