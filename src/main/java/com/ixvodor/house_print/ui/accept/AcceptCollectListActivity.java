/*
 * A screen that hosts an AcceptLittleFragment in collect mode, with a search bar above it. Tapping
 * the bar opens AcceptSearchActivity with the "collect" extra set to true. The hosted fragment or
 * other callers can hide or show the bar through changeSearch.
 */
package com.ixvodor.house_print.ui.accept;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityAcceptCollectListBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.model.AcceptCollectListViewModel;

public class AcceptCollectListActivity extends BaseBindingActivity<ActivityAcceptCollectListBinding, AcceptCollectListViewModel> {
    AcceptLittleFragment acceptLittleFragment;

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_accept_collect_list;
    }

    @Override
    public AcceptCollectListViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AcceptCollectListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 15;
    }

    @Override
    public int getTitleRes() {
        return R.string.text_main_take;
    }

    @Override
    public void initData() {
        // The fragment is created fresh on every initData call and replaces anything already in
        // layout_accept_collect.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        acceptLittleFragment = AcceptLittleFragment.instanceCollect(true, true);
        transaction.replace(R.id.layout_accept_collect, acceptLittleFragment);
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved. The cost is that the transaction may be lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.layoutSearch.setOnClickListener(v -> {
            Intent intent = new Intent(AcceptCollectListActivity.this, AcceptSearchActivity.class);
            // The search screen reads this extra to know it was opened from the collect list.
            intent.putExtra("collect", true);
            startActivity(intent);
        });
    }

    /**
     * When isLittle is true the search bar is GONE, and when it is false the bar is VISIBLE. Calls
     * made before the binding exists are ignored.
     */
    public void changeSearch(boolean isLittle) {
        if (binding == null) {
            return;
        }
        binding.layoutSearch.setVisibility(isLittle ? View.GONE : View.VISIBLE);
    }
}
