/*
 * Loads the border material types lazily and shows them as tabs over a view pager of child
 * fragments, one page per type. lazyLoadData checks the network, asks the view model for the types
 * together with matching fragments, and in the callback builds the tabs and installs a new
 * BorderViewPagerAdapter. A missing network, or a failed request before any adapter exists, shows
 * the empty layout and sets isFirstLoadErrorByNetwork. The refresh button and
 * checkFirstLoadErrorByNetwork both retry by calling lazyLoadData again.
 */
package com.ixvodor.house_print.ui.material.fragment.border;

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
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialBorderBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.MaterialTabHelper;
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderViewModel;

import java.util.List;

/**
 * 素材边框
 */
public class MaterialBorderFragment extends BaseBindingFragment<FragmentMaterialBorderBinding, MaterialBorderViewModel> {

    /**
     * Set when the last load stopped for lack of network, or the first type request failed, so
     * checkFirstLoadErrorByNetwork knows to retry. Cleared once a request is sent.
     */
    private boolean isFirstLoadErrorByNetwork = false;

    /**
     * Lazy mode is set in the constructor, so it is in place before any lifecycle callback of the
     * base class runs.
     */
    public MaterialBorderFragment(){
        setLazyEnable(true);
    }

    /**
     * Moves the pager back to the first tab, and does nothing when the view binding is not created
     * yet or tab 0 is already showing.
     */
    public void changeZero(){
        if (binding == null || binding.fragmentMaterialBorderViewPager == null)return;
        if (binding.fragmentMaterialBorderViewPager.getCurrentItem() == 0) return;
        binding.fragmentMaterialBorderViewPager.setCurrentItem(0);
    }

    /**
     * Reloads only if the previous attempt failed for lack of network or its first type request
     * failed; otherwise the loaded tabs are kept.
     */
    public void checkFirstLoadErrorByNetwork(){
        if (isFirstLoadErrorByNetwork)lazyLoadData();
    }

    @Override
    public int initVariableId() {
        return 70;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_border;
    }

    @Override
    public void initViewObservable() {
        // The empty layout's refresh button retries along the same path as the first load.
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        // The base implementation runs before the network check, so it runs on every attempt,
        // including attempts that stop early.
        super.lazyLoadData();
        // Without a network no request is sent; the empty layout and a toast are shown and the
        // flag is set for a later retry.
        if (!NetworkUtil.isNetworkAvailable(getActivity())){
            isFirstLoadErrorByNetwork = true;
            viewModel.noDataError.set(true);
            binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The error state is cleared before the request is sent, so a retry that reaches the
        // network starts clean; the callback sets it again if the request fails.
        binding.layoutEmptyRefresh.getRoot().setVisibility(View.GONE);
        viewModel.noDataError.set(false);
        isFirstLoadErrorByNetwork = false;
        int platform = DeviceUtils.getDeviceForTheme(getContext());
        viewModel.request(2, platform, (fragments, types) -> {
            // A null in either list counts as a failure. The toast is always shown, but an adapter
            // that is already set stays on screen after a failed reload.
            if (fragments == null || types == null){
                Toast.makeText(getContext(), R.string.custom_get_type_failed, Toast.LENGTH_SHORT).show();
                // With no tabs loaded yet, the empty layout is shown so the load can be retried.
                if (binding.fragmentMaterialBorderViewPager.getAdapter() == null){
                    isFirstLoadErrorByNetwork = true;
                    viewModel.noDataError.set(true);
                    binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
                }
                return;
            }
            // The tabs are created from types before the adapter is set, and bindChildTabLayout
            // then links the pager and the tab strip.
            MaterialTabHelper.createMaterialChildTabItem(getContext(), binding.fragmentMaterialBorderTabLayout, types);
            // With exactly one type the tab strip is hidden and the single page fills the view;
            // with two or more it stays visible.
            if (types.size() == 1){
                binding.fragmentMaterialBorderTabLayout.setVisibility(View.GONE);
            }
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
            // state, while the other created pages stop at started.
            binding.fragmentMaterialBorderViewPager.setAdapter(new BorderViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, types));
            MaterialTabHelper.bindChildTabLayout(getContext(), binding.fragmentMaterialBorderViewPager, binding.fragmentMaterialBorderTabLayout);
        });
    }

    @Override
    public MaterialBorderViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialBorderViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    /**
     * Serves prebuilt child fragments by position. The fragments and types lists must have the
     * same length and order, because the count comes from fragments and the titles come from
     * types.
     */
    public static class BorderViewPagerAdapter extends FragmentStatePagerAdapter {

        List<MaterialBorderChildFragment> fragments;
        List<MaterialTabBean> types;

        public BorderViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<MaterialBorderChildFragment> fragments, List<MaterialTabBean> types) {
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
            // Returns the instance held in the list rather than creating a new fragment.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).getDesc();
        }

        /**
         * Overridden without calling super, so pages that scroll out of range are not removed from
         * the FragmentManager and keep their state.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
