/*
 * Shows the user's collected materials as tabs over a ViewPager, one AMaterialCollectListFragment
 * subclass per tab. initData builds two parallel lists in the same index order: types supplies tab
 * titles and type codes, and fragments supplies the pages. The cached theme value "THEME_TWO_INCH"
 * gives three tabs (template, sticker, font); any other value gives four, with border added. The
 * search entry layoutCollect opens MaterialCollectSearchActivity for the current tab's type. Page
 * changes show or hide that entry according to the selected fragment's hasData.
 */
package com.ixvodor.house_print.ui.material.collect;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityMaterialCollectBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTypeBean;
import com.ixvodor.house_print.ui.material.collect.border.MaterialCollectBorderListFragment;
import com.ixvodor.house_print.ui.material.collect.font.MaterialCollectFontListFragment;
import com.ixvodor.house_print.ui.material.collect.model.MaterialCollectModelListFragment;
import com.ixvodor.house_print.ui.material.collect.sticker.MaterialCollectStickerListFragment;
import com.ixvodor.house_print.ui.material.fragment.MaterialTabHelper;
import com.ixvodor.utils_lib.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialCollectActivity extends BaseBindingActivity<ActivityMaterialCollectBinding, MaterialCollectViewModel> {

    /**
     * getCount reads fragments and getPageTitle reads types, so both lists must be aligned index
     * by index and types must be at least as long as fragments.
     */
    public static class MaterialCollectViewPagerAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments;
        List<MaterialTypeBean> types;

        public MaterialCollectViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<MaterialTypeBean> types) {
            super(fm, behavior);
            this.fragments = fragments;
            this.types = types;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).getName();
        }

        /**
         * The empty body does not call super, so the base class never removes a page's fragment
         * when it leaves the window, and every tab keeps its instance and loaded list.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    private ArrayList<MaterialTypeBean> types;

    @Override
    public int getTitleRes() {
        return R.string.material_main;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_material_collect;
    }

    @Override
    public int initVariableId() {
        return 72;
    }

    @Override
    public void initData() {
        types = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        String theme = CacheUtils.FLAG_THEME.getValue(this);
        DeviceUtils.getDeviceForTheme(this);
        // Each type code is the string form of the number the search screen receives. The border
        // entry with code "3" appears only in the non-two-inch set.
        if (theme.equals("THEME_TWO_INCH")){
            types.add(new MaterialTypeBean(getString(R.string.mine_collect_template), "1"));
            types.add(new MaterialTypeBean(getString(R.string.mine_collect_stickers), "2"));
            types.add(new MaterialTypeBean(getString(R.string.mine_collect_font), "4"));
            fragments.add(new MaterialCollectModelListFragment());
            fragments.add(new MaterialCollectStickerListFragment());
            fragments.add(new MaterialCollectFontListFragment());
        } else {
            types.add(new MaterialTypeBean(getString(R.string.mine_collect_template), "1"));
            types.add(new MaterialTypeBean(getString(R.string.mine_collect_stickers), "2"));
            types.add(new MaterialTypeBean(getString(R.string.mine_collect_border), "3"));
            types.add(new MaterialTypeBean(getString(R.string.mine_collect_font), "4"));
            fragments.add(new MaterialCollectModelListFragment());
            fragments.add(new MaterialCollectStickerListFragment());
            fragments.add(new MaterialCollectBorderListFragment());
            fragments.add(new MaterialCollectFontListFragment());
        }
        // The tabs are created from types before the adapter is attached, and bindCollectTabLayout
        // then links them to the pager.
        MaterialTabHelper.createCollectTabItem(this, binding.materialCollectTabLayout, types);
        MaterialCollectViewPagerAdapter viewpageradapter = new MaterialCollectViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, types);
        binding.materialCollectViewPager.setAdapter(viewpageradapter);
        MaterialTabHelper.bindCollectTabLayout(this, binding.materialCollectViewPager, binding.materialCollectTabLayout);
        binding.materialCollectTabLayout.setTabMode(0);
        // The limit equals the page count, for example 4 in the non-two-inch set, so no page is
        // ever out of range to be torn down.
        binding.materialCollectViewPager.setOffscreenPageLimit(fragments.size());
        binding.materialCollectViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only AMaterialCollectListFragment pages affect the entry: a fragment with data
                // hides it (INVISIBLE, keeping its space), and one without data shows it. The
                // listener fires only on a page change, so the first page's state is not set here.
                Fragment fragment = fragments.get(position);
                if (fragment instanceof AMaterialCollectListFragment) {
                    AMaterialCollectListFragment collectListFragment = (AMaterialCollectListFragment) fragment;
                    binding.layoutCollect.setVisibility(collectListFragment.hasData() ? View.INVISIBLE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Parses the current tab's type code. For example, the second tab "2" gives type 2. An
        // index out of range or a non-numeric code leaves the -1 sentinel, which shows an error
        // toast instead of opening search.
        binding.layoutCollect.setOnClickListener(v -> {
            int currentItem = binding.materialCollectViewPager.getCurrentItem();
            int type = -1;
            if (currentItem >= 0 && currentItem < types.size()) {
                try {
                    type = Integer.parseInt(types.get(currentItem).getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (type != -1) {
                MaterialCollectSearchActivity.startCollectActivity(MaterialCollectActivity.this, type);
            }else {
                ToastUtils.showShortSafe(R.string.material_type_error);
            }
        });
    }

    @Override
    public MaterialCollectViewModel initViewModel() {
        // Obtained through AppMainFactory, so the provider scopes one instance to this activity.
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialCollectViewModel.class);
    }

    /**
     * Lets the hosted fragments hide the search entry. INVISIBLE keeps its layout space.
     */
    public void hideSearch() {
        binding.layoutCollect.setVisibility(View.INVISIBLE);

    }
}
