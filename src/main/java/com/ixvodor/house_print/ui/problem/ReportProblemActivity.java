/*
 * Lists frequently asked questions in a pull-to-refresh recycler bound to ReportProblemViewModel.
 * The view model is obtained through AppMainFactory, since its only constructor needs a
 * repository. initData sets ProblemItemAdapter, starts a first load through onRefresh, and swaps
 * between the empty layout and the refresh layout whenever isShowNoData fires. Tapping the empty
 * layout retries a fresh load.
 */
package com.ixvodor.house_print.ui.problem;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseRefreshActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ReportProblemBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.problem.adapter.ProblemItemAdapter;

public class ReportProblemActivity extends BaseRefreshActivity<ReportProblemBinding, ReportProblemViewModel> {
    @Override
    public int initVariableId() {
        return BR.reportModel;
    }

    @Override
    public int getTitleRes() {
        return R.string.mine_normal_question;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report_problem;
    }

    @Override
    public ReportProblemViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(ReportProblemViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.baseRecyclerView.setAdapter(new ProblemItemAdapter(this));
        // An explicit first load; the view model also posts an auto-refresh event from its
        // constructor.
        viewModel.onRefresh();
        viewModel.isShowNoData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True hides the list and shows the empty view. False, sent after a non-empty
                // result, shows the list again.
                if(aBoolean){
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    binding.layoutRefresh.setVisibility(View.GONE);
                }else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.layoutRefresh.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.layoutEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadData(false) counts as a fresh load, so if the list is still empty the empty
                // view stays visible.
                viewModel.loadData(false);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initParam() {

    }
}
