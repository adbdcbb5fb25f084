/*
 * Shows sticker categories as tabs over a pager of child fragments, loading them when lazyLoadData
 * runs. A load first checks the network; without it, the retry layout and a toast appear and
 * isFirstLoadErrorByNetwork is set. Otherwise the view model's request returns child fragments and
 * tab types together. These build the tab row and a StickerViewPagerAdapter whose pages and titles
 * are matched by index. The retry button and checkFirstLoadErrorByNetwork both re-enter
 * lazyLoadData, and changeZero jumps the pager back to its first page.
 */
package com.ixvodor.house_print.ui.material.fragment.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.http.NetworkUtil;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialStickerBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.MaterialTabHelper;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerViewModel;

import java.util.List;

/**
 * @Description: 贴纸列表界面
 */
public class MaterialStickerFragment extends BaseBindingFragment<FragmentMaterialStickerBinding, MaterialStickerViewModel> {
    /**
     * Set when a load is abandoned for lack of network, or the first type request fails, and
     * cleared once a request is sent. checkFirstLoadErrorByNetwork uses it so a later call retries
     * only after those failures.
     */
    private boolean isFirstLoadErrorByNetwork;
    public MaterialStickerFragment() {
        // Turns on the base class's lazy mode; the loading work lives in the lazyLoadData override
        // below.
        setLazyEnable(true);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_sticker;
    }

    @Override
    public MaterialStickerViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialStickerViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        // The retry button in the empty layout repeats the whole load, network check included.
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        // The base implementation runs first, even when the load is then abandoned for lack of
        // network.
        super.lazyLoadData();
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            isFirstLoadErrorByNetwork = true;
            binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Hidden before the request so a retry clears the error view; the failure branch may show
        // it again.
        binding.layoutEmptyRefresh.getRoot().setVisibility(View.GONE);
        isFirstLoadErrorByNetwork = false;
        viewModel.request((data, types) -> {
            // Both lists must be non-null to build the pager; if either is missing, the failure
            // toast is shown.
            if (data != null && types != null) {
                MaterialTabHelper.createMaterialChildTabItem(getContext(), binding.fragmentMaterialStickerTabLayout, types);
                // A single category needs no tab row, so it is hidden; the pager still shows that
                // one page.
                if (types.size() == 1) {
                    binding.fragmentMaterialStickerTabLayout.setVisibility(View.GONE);
                }
                // Each successful load replaces the adapter; data and types are parallel lists,
                // page i being data.get(i) titled by types.get(i).
                binding.fragmentMaterialStickerViewPager.setAdapter(new StickerViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, data, types));
                MaterialTabHelper.bindChildTabLayout(getContext(), binding.fragmentMaterialStickerViewPager, binding.fragmentMaterialStickerTabLayout);
            } else {
                Toast.makeText(getContext(), R.string.custom_get_type_failed, Toast.LENGTH_SHORT).show();
                // With no tabs loaded yet, the empty layout is shown so the load can be retried.
                if (binding.fragmentMaterialStickerViewPager.getAdapter() == null) {
                    isFirstLoadErrorByNetwork = true;
                    binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Reloads only if the last attempt stopped for lack of network or its first type request
     * failed; otherwise this does nothing.
     */
    public void checkFirstLoadErrorByNetwork(){
        if(isFirstLoadErrorByNetwork){
            lazyLoadData();
        }
    }

    //获取一级贴纸列表适配器
    public static class StickerViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Page fragments, held for the adapter's lifetime; getCount takes its size, so types needs
         * at least as many entries for getPageTitle.
         */
        List<MaterialStickerChildFragment> fragments;
        List<MaterialTabBean> types;

        public StickerViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<MaterialStickerChildFragment> fragments, List<MaterialTabBean> types) {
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
            return types.get(position).getDesc();
        }

        /**
         * With this override empty, the base adapter's removal and state saving of paged-away
         * fragments is skipped, so the instances in fragments are reused as they are.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    //刷新至第一页
    public void changeZero() {
        // Guards calls made before the view is bound or after it is released.
        if (binding==null||binding.fragmentMaterialStickerViewPager == null) {
            return;
        }
        if (binding.fragmentMaterialStickerViewPager.getCurrentItem() == 0) {
            return;
        }
        binding.fragmentMaterialStickerViewPager.setCurrentItem(0);

    }

}
