/*
 * Loads the font material types lazily and shows them as tabs over a view pager, one child
 * fragment per type. lazyLoadData checks the network through the application context, asks the
 * view model for the fragments and types, and installs a FontViewPagerAdapter built from both
 * lists. A missing network, or a failed request before any adapter exists, shows the empty layout
 * and sets isFirstLoadErrorByNetwork so that the refresh button or checkFirstLoadErrorByNetwork
 * can retry. The tab strip is hidden on the two-inch theme or when there is only one type.
 */
package com.ixvodor.house_print.ui.material.fragment.font;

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
import com.ixvodor.house_print.databinding.FragmentMaterialFontBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.MaterialTabHelper;
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontViewModel;

import java.util.List;

/**
 * 素材字体
 */
public class MaterialFontFragment extends BaseBindingFragment<FragmentMaterialFontBinding, MaterialFontViewModel> {

    /**
     * Set when the last load stopped for lack of network, or the first type request failed, so
     * checkFirstLoadErrorByNetwork can retry. Cleared once a request is sent.
     */
    private boolean isFirstLoadErrorByNetwork = false;

    /**
     * Lazy mode is set in the constructor, before any lifecycle callback of the base class runs.
     */
    public MaterialFontFragment(){
        setLazyEnable(true);
    }

    /**
     * Returns the pager to the first tab; it does nothing before the binding exists or when tab 0
     * is already current.
     */
    public void changeZero(){
        if (binding == null || binding.fragmentMaterialFontViewPager == null)return;
        if (binding.fragmentMaterialFontViewPager.getCurrentItem() == 0) return;
        binding.fragmentMaterialFontViewPager.setCurrentItem(0);
    }

    /**
     * Reloads only after a load that failed for lack of network or on its first type request.
     */
    public void checkFirstLoadErrorByNetwork(){
        if (isFirstLoadErrorByNetwork)lazyLoadData();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_font;
    }

    @Override
    public void initViewObservable() {
        // The refresh button reruns the full load, including the network check.
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The network check uses baseApplication, so it does not depend on the fragment still
        // being attached to an activity.
        if (!NetworkUtil.isNetworkAvailable(baseApplication)){
            isFirstLoadErrorByNetwork = true;
            binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
            viewModel.noDataError.set(true);
            Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // On the two-inch theme the tab strip is hidden before the request, whatever number of
        // types comes back.
        if (DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH){
            binding.fragmentMaterialFontTabLayout.setVisibility(View.GONE);
        }
        // The empty layout is hidden and the flag cleared before sending; the callback sets them
        // again on failure.
        binding.layoutEmptyRefresh.getRoot().setVisibility(View.GONE);
        isFirstLoadErrorByNetwork = false;
        viewModel.request((fragments, types) -> {
            // A null in either list counts as a failure. Once an adapter is set, a failed reload
            // only shows a toast and keeps the current pages.
            if (fragments == null || types == null){
                Toast.makeText(getContext(), R.string.custom_get_type_failed, Toast.LENGTH_SHORT).show();
                // With no tabs loaded yet, the empty layout is shown so the load can be retried.
                if (binding.fragmentMaterialFontViewPager.getAdapter() == null){
                    isFirstLoadErrorByNetwork = true;
                    binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
                    viewModel.noDataError.set(true);
                }
                return;
            }
            // An empty type list shows the same toast but leaves the flag false, so
            // checkFirstLoadErrorByNetwork will not retry it.
            if (types.isEmpty()){
                Toast.makeText(getContext(), R.string.custom_get_type_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            MaterialTabHelper.createMaterialChildTabItem(getContext(), binding.fragmentMaterialFontTabLayout, types);
            // With one type the strip is hidden; with two or more it stays visible unless the
            // two-inch check above has already hidden it.
            if (types.size() == 1){
                binding.fragmentMaterialFontTabLayout.setVisibility(View.GONE);
            }
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
            // state.
            binding.fragmentMaterialFontViewPager.setAdapter(new FontViewPagerAdapter(getChildFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, types));
            MaterialTabHelper.bindChildTabLayout(baseApplication, binding.fragmentMaterialFontViewPager, binding.fragmentMaterialFontTabLayout);
        });
    }

    @Override
    public MaterialFontViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialFontViewModel.class);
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
     * Serves prebuilt fragments by position. The count comes from fragments and the titles from
     * types, so both lists must match in length and order.
     */
    public static class FontViewPagerAdapter extends FragmentStatePagerAdapter {

        List<MaterialFontChildFragment> fragments;
        List<MaterialTabBean> types;

        public FontViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<MaterialFontChildFragment> fragments, List<MaterialTabBean> types) {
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
            // Returns the instance held in the list; no new fragment is created.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).getDesc();
        }

        /**
         * Left empty without calling super, so pages that scroll out of range stay in the
         * FragmentManager with their state.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
