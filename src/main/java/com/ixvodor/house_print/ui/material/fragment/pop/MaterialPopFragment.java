/*
 * Shows pop material categories as tabs over a view pager. Lazy loading is switched on in the
 * constructor. initData checks the network, then asks the view model for child fragments and tab
 * beans. On success it builds tab items, sets a new adapter and binds tabs to the pager through
 * MaterialTabHelper. A missing network or a failed request only shows a toast. There is no retry
 * view, so data reappears only when initData runs again.
 */
package com.ixvodor.house_print.ui.material.fragment.pop;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.ixvodor.house_print.databinding.FragmentMaterialPopBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.fragment.MaterialTabHelper;
import com.ixvodor.house_print.ui.material.fragment.border.MaterialBorderChildFragment;
import com.ixvodor.house_print.ui.material.viewmodel.pop.MaterialPopViewModel;

import java.util.List;

public class MaterialPopFragment extends BaseBindingFragment<FragmentMaterialPopBinding, MaterialPopViewModel> {

    /**
     * Lazy loading is enabled at construction, before any base-class lifecycle callback can read
     * the setting.
     */
    public MaterialPopFragment() {
        setLazyEnable(true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_pop;
    }

    @Override
    public int initVariableId() {
        return 70;
    }

    @Override
    public MaterialPopViewModel initViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this, AppMainFactory.get());
        return provider.get(MaterialPopViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // Without a network the method returns before wiring anything, leaving the pager empty.
        if(!NetworkUtil.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_LONG).show();
            return;
        }
        //noinspection unchecked
        viewModel.request(5, 2, (fragmentList, types) -> {
            if (fragmentList == null || types == null) {
                Toast.makeText(getContext(), R.string.custom_get_type_failed, Toast.LENGTH_SHORT).show();
            } else {
                MaterialTabHelper.createMaterialChildTabItem(getContext(), binding.fragmentMaterialBorderTabLayout, types);
                // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging behaviour, where every
                // created page is resumed and visibility changes come through setUserVisibleHint.
                PopViewPagerAdapter adapter = new PopViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragmentList, types);
                binding.fragmentMaterialBorderViewPager.setAdapter(adapter);

                //绑定tab和ViewPager
                MaterialTabHelper.bindChildTabLayout(getContext(), binding.fragmentMaterialBorderViewPager, binding.fragmentMaterialBorderTabLayout);
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Indexes the fragment and tab-bean lists in parallel. The page count follows the fragment
     * list, so the types list must be no shorter.
     */
    public static class PopViewPagerAdapter extends FragmentStatePagerAdapter {
        List<MaterialBorderChildFragment> fragments;
        List<MaterialTabBean> types;

        public PopViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<MaterialBorderChildFragment> fragments, List<MaterialTabBean> types) {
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
         * With an empty override, pages scrolled away are not removed by the superclass.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
