/*
 * Shows model material categories as tabs over a view pager, loaded on demand through the view
 * model. lazyLoadData checks the network first; without it, it sets isFirstLoadErrorByNetwork and
 * noDataError and shows the empty-refresh layout, whose retry button calls lazyLoadData again.
 * With a network, it clears those flags and asks the view model for child fragments and tab beans.
 * On success, MaterialTabHelper builds the tab items, a new adapter is set, and tabs are bound to
 * the pager. The host can call checkFirstLoadErrorByNetwork once connectivity returns, and
 * changeZero to send the pager back to its first page.
 */
package com.ixvodor.house_print.ui.material.fragment.model;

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
import com.ixvodor.house_print.databinding.FragmentMaterialModelBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.MaterialTabHelper;
import com.ixvodor.house_print.ui.material.viewmodel.model.MaterialModelViewModel;

import java.util.List;

public class MaterialModelFragment extends BaseBindingFragment<FragmentMaterialModelBinding, MaterialModelViewModel> {
    //首次初始化加载为网络错误
    private boolean isFirstLoadErrorByNetwork;

    /**
     * Tab选择之后，回到0的位置
     */
    public void changeZero() {
        // changeZero can be called before the view is bound, so a null binding makes it a no-op.
        if (binding != null && binding.fragmentMaterialModelViewPager != null) {
            // Already on page 0, so a redundant setCurrentItem is skipped.
            if (binding.fragmentMaterialModelViewPager.getCurrentItem() == 0) {
                return;
            }
            binding.fragmentMaterialModelViewPager.setCurrentItem(0);
        }
    }

    /**
     * 首次如果因为无网络导致加载失败
     * 有网之后，请调用此方法加载数据
     */
    public void checkFirstLoadErrorByNetwork() {
        // Reloads only when the last attempt stopped for lack of network, or its first type
        // request failed. A failure once tabs are loaded is not retried here.
        if (isFirstLoadErrorByNetwork) {
            lazyLoadData();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_model;
    }

    @Override
    public int initVariableId() {
        return 77;
    }

    @Override
    public MaterialModelViewModel initViewModel() {
        // The provider is scoped to this fragment and uses the app factory, so each fragment
        // instance gets its own view model that survives configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this, AppMainFactory.get());
        return provider.get(MaterialModelViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        // The base class's lazy-load work runs before any of the checks below.
        super.lazyLoadData();
        // With no network the request is never sent; the flag set here lets
        // checkFirstLoadErrorByNetwork retry later.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            isFirstLoadErrorByNetwork = true;
            viewModel.noDataError.set(true);
            binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The error state is cleared before requesting, so a retry from the empty layout hides it
        // at once, even while the request is pending.
        binding.layoutEmptyRefresh.getRoot().setVisibility(View.GONE);
        viewModel.noDataError.set(false);
        isFirstLoadErrorByNetwork = false;
        //noinspection unchecked
        viewModel.request((fragmentList, tabs) -> {
            // A null in either list counts as failure. A toast is shown, and any adapter already
            // set stays in place.
            if (fragmentList == null || tabs == null) {
                Toast.makeText(getContext(), R.string.custom_get_type_failed, Toast.LENGTH_SHORT).show();
                // With no tabs loaded yet, the empty layout is shown so the load can be retried.
                if (binding.fragmentMaterialModelViewPager.getAdapter() == null) {
                    isFirstLoadErrorByNetwork = true;
                    viewModel.noDataError.set(true);
                    binding.layoutEmptyRefresh.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                MaterialTabHelper.createMaterialChildTabItem(getActivity(), binding.fragmentMaterialModelTabLayout, tabs);
                // With exactly one tab the tab strip is hidden; nothing here makes it visible
                // again if a later load returns more tabs.
                if (tabs.size() == 1) {
                    binding.fragmentMaterialModelTabLayout.setVisibility(View.GONE);
                }
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, while the
                // others stay started.
                ModelViewPagerAdapter adapter = new ModelViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, tabs);
                // Each successful load replaces the adapter with a new one built from the returned
                // lists.
                binding.fragmentMaterialModelViewPager.setAdapter(adapter);

                //绑定tab和ViewPager
                MaterialTabHelper.bindChildTabLayout(getContext(), binding.fragmentMaterialModelViewPager, binding.fragmentMaterialModelTabLayout);
            }
        });
    }

    /**
     * Serves the fragments and tab beans in parallel by index. The types list must be at least as
     * long as the fragments list, or getPageTitle throws IndexOutOfBoundsException.
     */
    public static class ModelViewPagerAdapter extends FragmentStatePagerAdapter {
        List<MaterialModelChildFragment> fragments;
        List<MaterialTabBean> types;

        public ModelViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<MaterialModelChildFragment> fragments, List<MaterialTabBean> types) {
            super(fm, behavior);
            this.fragments = fragments;
            this.types = types;
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list alone.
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
         * The empty body means the superclass's page teardown never runs, so a page fragment stays
         * with the fragment manager after it scrolls out of range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
