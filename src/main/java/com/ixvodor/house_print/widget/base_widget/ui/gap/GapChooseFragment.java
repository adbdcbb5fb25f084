/*
 * Hosts a pager of choosable items backed by GapChooseAdapter and GapChooseViewModel. getInstance
 * packs the editor-page flag and a chosen URL into arguments, which initData applies after
 * creating the adapter and calling loadData. The view model's onChooseIndex event scrolls the
 * pager. A listener set through setOnItemChooseListener reaches the view model only if it is set
 * before initData runs.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentGapChooseBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.gap.adapter.GapChooseAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.gap.listener.OnItemChooseListener;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseViewModel;

public class GapChooseFragment extends BaseBindingFragment<FragmentGapChooseBinding, GapChooseViewModel> {

    private GapChooseAdapter gapChooseAdapter;
    private OnItemChooseListener onItemChooseListener;

    @Override
    public int initVariableId() {
        return BR.gapViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gap_choose;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public GapChooseViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(GapChooseViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // The adapter is created here, so setChooseUrl does nothing before this point; an earlier
        // URL has to come through the arguments.
        binding.layoutPager.setAdapter(gapChooseAdapter = new GapChooseAdapter(getContext()));
        viewModel.loadData();
        // Null means no listener was stored before initData; a listener set later stays in the
        // field and is not forwarded.
        if(onItemChooseListener!=null){
            viewModel.setOnItemChooseListener(onItemChooseListener);
        }
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Keys match the ones written by getInstance; a missing "key" reads as false.
            boolean key = bundle.getBoolean("key", false);
            viewModel.setGapEditorPage(key);
            String url = bundle.getString("url");
            gapChooseAdapter.setChooseUrl(url);
        }
    }

    public static GapChooseFragment getInstance(boolean isGapEditorPage,String chooseUrl){
        Bundle bundle = new Bundle();
        bundle.putBoolean("key",isGapEditorPage);
        bundle.putString("url",chooseUrl);
        GapChooseFragment gapChooseFragment = new GapChooseFragment();
        gapChooseFragment.setArguments(bundle);
        return gapChooseFragment;
    }

    @Override
    public void initViewObservable() {
        // Each index emitted by the view model scrolls the pager to that page.
        viewModel.onChooseIndex.observe(this,(index)->{
            binding.layoutPager.setCurrentItem(index);
        });
    }

    public void setChooseUrl(String chooseUrl){
        if( gapChooseAdapter!=null){
            gapChooseAdapter.setChooseUrl(chooseUrl);
        }
    }

    public void setOnItemChooseListener(OnItemChooseListener listener){
        this.onItemChooseListener = listener;
    }
}
