/*
 * Hosts a swipeable set of material pages (popular, template, border, sticker, font) behind a
 * custom tab strip, built in initData from a list of titles and a list of pages that must stay in
 * the same order. initData relies on initIndex and fromHome having been filled from the arguments
 * by initParam. The tab listener in initViewObservable then keeps the pager, the tab styling and
 * initIndex in step. On two-inch themed devices the border page and its tab are left out, which
 * moves every later position down by one, and resetPage accounts for that. A connectivity check
 * recorded at setup lets the current page be asked to reload once the network returns.
 */
package com.ixvodor.house_print.ui.material.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.StatusBarColor;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialBinding;
import com.ixvodor.house_print.databinding.LayoutTabItemBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTypeBean;
import com.ixvodor.house_print.ui.material.fragment.all.MaterialAllFragment;
import com.ixvodor.house_print.ui.material.fragment.border.MaterialBorderFragment;
import com.ixvodor.house_print.ui.material.fragment.font.MaterialFontFragment;
import com.ixvodor.house_print.ui.material.fragment.model.MaterialModelFragment;
import com.ixvodor.house_print.ui.material.fragment.sticker.MaterialStickerFragment;
import com.ixvodor.house_print.ui.material.viewmodel.MaterialViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/resource")
public class MaterialFragment extends BaseBindingFragment<FragmentMaterialBinding, MaterialViewModel> {

    /**
     * Shared by all instances: each initParam overwrites it from its arguments, and onDestroy
     * resets it to false, so the last instance to set it wins.
     */
    public static boolean isGap = false;

    /**
     * Position of the page shown first; after setup it tracks the selected tab and indexes
     * fragments in checkFirstLoadErrorByNetwork().
     */
    private int initIndex = 0;
    /**
     * Pages in display order; must stay index-aligned with the type list given to the adapter and
     * with the tabs that addTab creates.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Serves pages and titles by position from two parallel lists; getPageTitle needs types to
     * have at least as many entries as fragments.
     */
    public static class MaterialViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;
        List<MaterialTypeBean> types;

        public MaterialViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<MaterialTypeBean> types) {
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
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).getName();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // pages are kept alive, nothing is destroyed
        }
    }

    /**
     * True when no network was available at the end of initData; it is cleared only when a later
     * check finds the network back.
     */
    private boolean isFirstLoadErrorByNetwork;

    /**
     * Read from the "fromHome" argument; getInstance never puts that key, so instances built there
     * keep false.
     */
    private boolean fromHome = false;

    /**
     * The start page goes under "index" and the gap flag under "isGap"; initParam reads both back.
     */
    public static MaterialFragment getInstance(int type, boolean isGap) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        bundle.putBoolean("isGap", isGap);
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing unless the first load found no network. If the network is still missing, the
     * flag stays true so a later call retries; the page at initIndex is notified either way.
     */
    public void checkFirstLoadErrorByNetwork() {
        // 从断网的情况中重新加载
        if (isFirstLoadErrorByNetwork) {
            // 重新判断网络
            isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());
            checkFirstLoadErrorByNetwork(fragments.get(initIndex));
        }
    }


    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material;
    }

    @Override
    public int initVariableId() {
        return 81;
    }


    @Override
    public void initData() {
        // The back button and back label appear only when the fragment opens straight onto a
        // non-first page and was not started from home.
        if (initIndex != 0 && !fromHome) {
            binding.backButton.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.word_back).setVisibility(View.VISIBLE);
        }
        ArrayList<MaterialTypeBean> type = new ArrayList<>();
        // The theme decides whether the border page exists, and both lists below test it the same
        // way so titles and pages stay aligned. The string is a type code, not a position: border
        // carries "3" but sits at position 2, and on a two-inch theme stickers ("2") move to
        // position 2.
        int theme = DeviceUtils.getDeviceForTheme(getActivity());
        type.add(new MaterialTypeBean(getString(R.string.material_popular), "0"));
        type.add(new MaterialTypeBean(getString(R.string.mine_collect_template), "1"));
        if (theme != DeviceUtils.DEVICE_THEME_TWO_INCH) {
            type.add(new MaterialTypeBean(getString(R.string.mine_collect_border), "3"));
        }
        type.add(new MaterialTypeBean(getString(R.string.mine_collect_stickers), "2"));
        type.add(new MaterialTypeBean(getString(R.string.mine_collect_font), "4"));
        // The popular page receives resetPage as a callback, which switches to the page for a
        // given type code.
        fragments.add(new MaterialAllFragment(this::resetPage));
        fragments.add(new MaterialModelFragment());
        if (theme != DeviceUtils.DEVICE_THEME_TWO_INCH) {
            fragments.add(new MaterialBorderFragment());
        }
        fragments.add(new MaterialStickerFragment());
        fragments.add(new MaterialFontFragment());
        binding.materialTabLayout.setTabMode(MultiLanguageUtils.getInstance(getContext()).getCurrentLanguage() == 1 ? 1 : 0);
        // The stock indicator is made zero-height and transparent; selection is shown by
        // changeItem on each custom tab view instead.
        binding.materialTabLayout.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(BaseApplication.get(),0));
        binding.materialTabLayout.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(BaseApplication.get(), 2f));
        binding.materialTabLayout.setSelectedTabIndicator(gradientDrawable);
        binding.materialTabLayout.setUnboundedRipple(false);
        binding.materialTabLayout.setTabIndicatorWidth(0.5f);
        binding.materialViewPager.setAdapter(new MaterialViewPagerAdapter(getChildFragmentManager(), 0,
                fragments, type));
        // Swipes move the tab strip through this listener; taps move the pager through the
        // listener set in initViewObservable.
        binding.materialViewPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.materialTabLayout));
        binding.materialViewPager.setOffscreenPageLimit(1);
        binding.materialViewPager.setCurrentItem(initIndex);

        // Tabs are added after the adapter is set and the pager is already on initIndex.
        addTab(type);

        // Recorded once, so checkFirstLoadErrorByNetwork() knows whether a reload may be needed
        // later.
        isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());

    }

    @Override
    public void initParam() {
        Bundle bundle;
        if ((bundle = getArguments()) != null) {
            //从参数获取到当前列表类型的值
            initIndex = bundle.getInt("index");
            fromHome = bundle.getBoolean("fromHome", false);
            // Overwrites the shared static flag; getInstance always supplies this key.
            isGap = bundle.getBoolean("isGap", false);

        }

        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarColor.setStatusTextColor(true, getActivity());
    }

    @Override
    public void initViewObservable() {
        binding.backButton.setOnClickListener(v -> {
            getActivity().finish();
        });
        binding.materialTabLayout.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab>() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                // Tabs without a custom view are ignored; every tab that addTab creates has one.
                if (tab.getCustomView() == null) {
                    return;
                }
                binding.materialViewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                // Stored so that checkFirstLoadErrorByNetwork() later targets the page now shown.
                initIndex = tab.getPosition();
                Fragment fragment = fragments.get(initIndex);
                checkFirstLoadErrorByNetwork(fragment);
                changeItem(customView, true);
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                View customView = tab.getCustomView();
                changeItem(customView, false);
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
    }


    @Override
    public MaterialViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared flag so it does not carry over to the next instance.
        isGap = false;
    }

    /**
     * Adds one custom tab per type in list order, so tab positions match pager positions.
     */
    private void addTab(ArrayList<MaterialTypeBean> value) {
        for (MaterialTypeBean bean : value) {
            LayoutTabItemBinding binding = LayoutTabItemBinding.inflate(LayoutInflater.from(getContext()), null, false);
            GlueTabLayout.Tab tab = this.binding.materialTabLayout.newTab();
            tab.setCustomView(binding.getRoot());
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.textTabName.setText(bean.getName());
            this.binding.materialTabLayout.addTab(tab);
        }

        // Posted so tab widths are read after layout. If the tabs together are narrower than the
        // strip, the leftover space is split evenly using integer division: a 1000 px strip with
        // five tabs totalling 803 px gives 39 px extra each, and 2 px stay unused.
        this.binding.materialTabLayout.post(() -> {
            int totalWidth = 0;
            for (int i = 0; i < MaterialFragment.this.binding.materialTabLayout.getTabCount(); i++) {
                totalWidth += ((View)MaterialFragment.this.binding.materialTabLayout.getTabAt(i).getCustomView().getParent()).getWidth();
            }
            if (totalWidth < MaterialFragment.this.binding.materialTabLayout.getWidth()) {
                // spread the remaining width evenly over all tabs
                int interval = (MaterialFragment.this.binding.materialTabLayout.getWidth() - totalWidth) / MaterialFragment.this.binding.materialTabLayout.getTabCount();
                for (int i = 0; i < MaterialFragment.this.binding.materialTabLayout.getTabCount(); i++) {
                    GlueTabLayout.Tab tab = MaterialFragment.this.binding.materialTabLayout.getTabAt(i);
                    ViewGroup.LayoutParams layoutParams = ((View)tab.getCustomView().getParent()).getLayoutParams();
                    layoutParams.width = ((View)tab.getCustomView().getParent()).getWidth() + interval;
                    tab.getCustomView().setLayoutParams(layoutParams);
                }
            }
        });

        View customView = null;
        // Falls back to the first tab when initIndex is past the last tab, for example index 4 on
        // a two-inch theme that has only four tabs.
        if (this.binding.materialTabLayout.getTabCount() > initIndex) {
            customView = this.binding.materialTabLayout.getTabAt(initIndex).getCustomView();
        } else {
            customView = this.binding.materialTabLayout.getTabAt(0).getCustomView();
        }
        if (customView != null) {
            changeItem(customView, true);
        }
        binding.materialTabLayout.selectTab(binding.materialTabLayout.getTabAt(initIndex));
    }

    /**
     * A selected tab gets the dark colour, 16sp text and a visible bottom image; an unselected tab
     * gets the light colour, 14sp text and no bottom image.
     */
    private void changeItem(View customView, boolean isSelected) {
        TextView textView = customView.findViewById(R.id.text_tab_name);
        textView.setTextColor(getResources().getColor(isSelected ? R.color.color_323150 : R.color.color_a4a3b0));
        textView.setTextSize(isSelected ? 16 : 14);
        ImageView imageView = customView.findViewById(R.id.image_bottom);
        imageView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps a type code (the same codes as the title list) to its page position, calls changeZero
     * on that page, then selects both the tab and the pager page. Example: code 4 goes to position
     * 4, or to 3 on a two-inch theme; codes not listed do nothing.
     */
    public void resetPage(int type) {
        int theme = DeviceUtils.getDeviceForTheme(getContext());
        boolean hasNoBorder = theme == DeviceUtils.DEVICE_THEME_TWO_INCH;
        switch (type) {
            case 1:
                ((MaterialModelFragment) fragments.get(1)).changeZero();
                binding.materialTabLayout.selectTab(binding.materialTabLayout.getTabAt(1));
                binding.materialViewPager.setCurrentItem(1);
                break;
            case 3:
                ((MaterialBorderFragment) fragments.get(2)).changeZero();
                binding.materialTabLayout.selectTab(binding.materialTabLayout.getTabAt(2));
                binding.materialViewPager.setCurrentItem(2);
                break;
            // The index becomes 2 instead of 3 when the border page is absent.
            case 2:
                ((MaterialStickerFragment) fragments.get(hasNoBorder ? 2 : 3)).changeZero();
                binding.materialTabLayout.selectTab(binding.materialTabLayout.getTabAt(hasNoBorder ? 2 : 3));
                binding.materialViewPager.setCurrentItem(hasNoBorder ? 2 : 3);
                break;
            case 4:
                ((MaterialFontFragment) fragments.get(hasNoBorder ? 3 : 4)).changeZero();
                binding.materialTabLayout.selectTab(binding.materialTabLayout.getTabAt(hasNoBorder ? 3 : 4));
                binding.materialViewPager.setCurrentItem(hasNoBorder ? 3 : 4);
                break;
        }
    }

    /**
     * initParam overwrites this whenever arguments are present.
     */
    public void setInitIndex(int initIndex) {
        this.initIndex = initIndex;
    }

    //检测网络异常
    private void checkFirstLoadErrorByNetwork(Fragment fragment) {
        // Dispatches on the concrete page class; any other fragment is ignored.
        if (fragment instanceof MaterialAllFragment) {
            ((MaterialAllFragment) fragment).checkFirstLoadErrorByNetwork();
        } else if (fragment instanceof MaterialModelFragment) {
            ((MaterialModelFragment) fragment).checkFirstLoadErrorByNetwork();
        } else if (fragment instanceof MaterialStickerFragment) {
            ((MaterialStickerFragment) fragment).checkFirstLoadErrorByNetwork();
        } else if (fragment instanceof MaterialFontFragment) {
            ((MaterialFontFragment) fragment).checkFirstLoadErrorByNetwork();
        } else if (fragment instanceof MaterialBorderFragment) {
            ((MaterialBorderFragment) fragment).checkFirstLoadErrorByNetwork();
        }
    }

}
