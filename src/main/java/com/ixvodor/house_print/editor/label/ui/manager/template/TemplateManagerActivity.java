/*
 * Builds a tabbed template manager screen. initData seeds six fixed categories into the activity
 * view model, and the observer in initViewObservable turns that list into one tab and one
 * TemplateManagerFragment per category. The fragments are held in the fragments list and paged by
 * TemplateViewPagerAdapter. The shared showAll flag toggles manage mode, and its observer shows or
 * hides the check boxes and bottom bar on the current page only. Tabs and pager keep each other in
 * step through listeners, and select-all, the check-all box and delete all act on the fragment at
 * the pager's current index, so fragments must stay in tab order.
 */
package com.ixvodor.house_print.editor.label.ui.manager.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityTemplateManagerBinding;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBean;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TemplateManagerActivity extends BaseBindingActivity<ActivityTemplateManagerBinding,TemplateManagerViewModel> {
    @Override
    public int getTitleRes() {
        return R.string.material_template_manage;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_manager;
    }

    @Override
    public void initData() {
        getSimpleTitleBarBuilder().inflateRightView(R.layout.layout_head_add_sticker);
        getSimpleTitleBarBuilder().setRightVisible(true);
        // Leaving through the title bar reports RESULT_OK to the caller before closing.
        getSimpleTitleBarBuilder().setLeftClickListener((v)->{
            setResult(RESULT_OK);
            finish();
        });
        TextView tvRight = (TextView) getSimpleTitleBarBuilder().findViewById(R.id.manger_sticker_manager);
        // When manage mode ends, the current page's items lose both their check boxes and their
        // selection, and the check-all box is reset so it does not show a stale state when manage
        // mode is entered again.
        viewModel.showAll.observe(this,(show)->{
            tvRight.setText(show?R.string.mine_info_cancel: R.string.feedback_manage);
            if(show){
                showSelectState();
                binding.templateManagerBottom.setVisibility(View.VISIBLE);
            }else{
                hideSelectState();
                unSelectAll();
                binding.templateManagerCheckAll.setChecked(false);
                binding.templateManagerBottom.setVisibility(View.GONE);
            }
        });
        // Flips manage mode, and the observer above then updates the label and the current page.
        // Reading getValue relies on the view model seeding showAll before any click.
        tvRight.setOnClickListener((view)->{
            if(viewModel.showAll == null){
                return;
            }
            if(viewModel.showAll == null){
                return;
            }
            boolean showAll = viewModel.showAll.getValue();
            viewModel.showAll.setValue(!showAll);
        });
        // Every category is given type 0, so each fragment built below receives the argument
        // string "0".
        ArrayList<TemplateBean> dataList = new ArrayList<>();
        dataList.add(new TemplateBean("居家",0));
        dataList.add(new TemplateBean("厨房",0));
        dataList.add(new TemplateBean("美妆",0));
        dataList.add(new TemplateBean("灵感",0));
        dataList.add(new TemplateBean("节日",0));
        dataList.add(new TemplateBean("情话",0));
        viewModel.templateTypeList.setValue(dataList);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebuilds tabs and pages from scratch for each non-empty list. A null or empty list
        // returns early and leaves the existing tabs and pages in place.
        viewModel.templateTypeList.observe(this,(templateTypeList)->{
            if(templateTypeList==null||templateTypeList.isEmpty()){
                return;
            }
            // Clearing fragments together with the tabs keeps each index in the list aligned with
            // the tab at the same position.
            fragments.clear();
            binding.templateManagerViewTab.removeAllTabs();
            binding.templateManagerViewTab.setTabMode(0);
            for(TemplateBean templateBean:templateTypeList){
                View view = LayoutInflater.from(this).inflate(R.layout.layout_tab_item,null,false);
                ((TextView)view.findViewById(R.id.text_tab_name)).setText(templateBean.getName());
                ((ImageView)view.findViewById(R.id.image_bottom)).setVisibility(View.GONE);
                GlueTabLayout.Tab tab = binding.templateManagerViewTab.newTab();
                tab.setCustomView(view);
                binding.templateManagerViewTab.addTab(tab);
                TemplateManagerFragment fragment = TemplateManagerFragment.get(templateBean.getType()+"");
                // Keeps the check-all box in step with item clicks. Deselecting any item unchecks
                // it, while selecting one checks it only if every item on that page is now
                // selected, for example the ninth of nine.
                fragment.setOnItemClickListener((item)->{
                    if(!item.selectField.get()){
                        binding.templateManagerCheckAll.setChecked(false);
                    }else{
                        binding.templateManagerCheckAll.setChecked(fragment.isSelectAll());
                    }
                });
                fragments.add(fragment);
            }
            // The adapter is given the fragments list itself, so page i is always
            // fragments.get(i).
            TemplateViewPagerAdapter adapter = new TemplateViewPagerAdapter(getSupportFragmentManager(),fragments);
            binding.templateManagerViewPager.setAdapter(adapter);
            binding.templateManagerViewPager.setCurrentItem(0);
            // Swiping the pager selects the matching tab, which in turn runs the tab listener
            // below.
            binding.templateManagerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.templateManagerViewTab.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        });
        // Selecting a tab moves the pager and shows that tab's underline image. Only tabs with a
        // custom view react, and every tab built above has one.
        binding.templateManagerViewTab.addOnTabSelectedListener(new GlueTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                if(tab.getCustomView()!=null){
                    binding.templateManagerViewPager.setCurrentItem(tab.getPosition());
                    ((ImageView)tab.getCustomView().findViewById(R.id.image_bottom)).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                if(tab.getCustomView()!=null){
                    ((ImageView)tab.getCustomView().findViewById(R.id.image_bottom)).setVisibility(View.GONE);
                    // Hides the check boxes on the page being left, found by the tab's position.
                    // It then ends manage mode so the newly shown page starts without selection.
                    hideSelectState(tab.getPosition());
                    if(viewModel.showAll.getValue()){
                        viewModel.showAll.setValue(false);
                    }
                }
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
        // Tapping the check-all row toggles the box and applies the new state to every item on the
        // current page.
        binding.templateManagerLayoutCheck.setOnClickListener((view)->{
            boolean isSelected = binding.templateManagerCheckAll.isChecked();
            binding.templateManagerCheckAll.setChecked(!isSelected);
            if(!isSelected) {
                selectAll();
            }else {
                unSelectAll();
            }
        });
        binding.templateManagerTextDelete.setOnClickListener((view)->{
            boolean checked = binding.templateManagerCheckAll.isChecked();
            // The dialog's right button deletes the selected items on the page shown at that
            // moment, and the left button only dismisses it.
            AppDialogBuilder.createDelete(this, getString(R.string.custom_delete_all_template), new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onRightClick() {
                    TemplateManagerActivity.this.delete();
                }

                @Override
                public void onLeftClick() {


                }
            }).show();
        });
    }

    @Override
    public int initVariableId() {
        return 120;
    }

    @Override
    public TemplateManagerViewModel initViewModel() {
        return new ViewModelProvider(this, EditMarkFactory.get()).get(TemplateManagerViewModel.class);
    }


    /**
     * Fragments in tab order. Index i is the page for tab i and the target of every position-based
     * helper below.
     */
    ArrayList<TemplateManagerFragment> fragments = new ArrayList<>();

    /**
     * The position helpers forward to the fragment at that index. hideSelectState, unSelectAll and
     * delete return early while no fragments exist yet, for example when manage mode changes
     * before the category list is built.
     */
    private void hideSelectState(int position){
        if(fragments==null||fragments.isEmpty()){
            return;
        }
        fragments.get(position).hideSelectState();
    }
    private void selectAll(int position){
        fragments.get(position).selectAll();
    }

    private void showSelectState(int position){
        fragments.get(position).showSelectState();
    }
    private void unSelectAll(int position){
        if(fragments==null||fragments.isEmpty()){
            return;
        }
        fragments.get(position).unSelectAll();
    }
    /**
     * Deletes the selected items on the page the pager currently shows.
     */
    private void delete(){
        int position = binding.templateManagerViewPager.getCurrentItem();
        if(fragments==null||fragments.isEmpty()){
            return;
        }
        fragments.get(position).delete();
    }

    /**
     * The helpers without arguments resolve the pager's current item and delegate to the
     * position-based versions above.
     */
    private void hideSelectState(){
        hideSelectState(binding.templateManagerViewPager.getCurrentItem());
    }
    private void selectAll(){
        selectAll(binding.templateManagerViewPager.getCurrentItem());
    }

    private void showSelectState(){
        showSelectState(binding.templateManagerViewPager.getCurrentItem());
    }
    private void unSelectAll(){
        unSelectAll(binding.templateManagerViewPager.getCurrentItem());
    }
    /**
     * Serves pages straight from the list it was given, whose order must match the tabs.
     */
    public static class TemplateViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<TemplateManagerFragment> list;

        public TemplateViewPagerAdapter(@NonNull FragmentManager fm,List<TemplateManagerFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        /**
         * Pages are kept instead of being destroyed.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
