/*
 * Hosts the feedback list with pull refresh, plus a selection mode toggled from the title bar's
 * right button. The activity only wires up the UI. The view model owns the rows, the selection
 * state and the network calls, and signals back through its hideRight and showDeleteDialog events.
 * initData installs the toggle and triggers the first load, and initViewObservable adjusts the
 * right button after each load. It also shows a confirmation dialog whose confirm button calls
 * viewModel.delete. Returning from any started activity reloads the list.
 */
package com.ixvodor.house_print.ui.problem;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseRefreshActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FeedbackBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;

public class FeedbackListActivity extends BaseRefreshActivity<FeedbackBinding, FeedbackListViewModel> {

    private PopupDialog popupDialog;
    @Override
    public int getTitleRes() {
        return R.string.mine_feedback;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        // The base refresh activity gets its refresh view from here.
        return binding.layoutRefresh;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_list;
    }

    @Override
    public int initVariableId() {
        // Layout variable that receives the view model.
        return BR.feedbackModel;
    }

    @Override
    public void initParam() {

    }



    @Override
    public void initData() {
        super.initData();
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        getSimpleTitleBarBuilder().setRightVisible(true);
        // Flips selection mode and resets select-all before calling showChoose. showChoose copies
        // isShowChoose onto every row and clears all checks, so both flags must already hold their
        // new values. Turning the mode on switches the button to the cancel label and the
        // highlight colour; turning it off restores the manage label.
        getSimpleTitleBarBuilder().setRightClickListener(v -> {
            viewModel.isShowChoose.set(!viewModel.isShowChoose.get());
            viewModel.isAllChoose.set(false);
            if (viewModel.isShowChoose.get()) {
                getSimpleTitleBarBuilder().setRightTextColor(getColor(R.color.color_8e6be1));
                getSimpleTitleBarBuilder().setRightText(R.string.mine_info_cancel);
            } else {
                getSimpleTitleBarBuilder().setRightTextColor(getColor(R.color.color_323150));
                getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);

            }
            viewModel.showChoose();
        });
        // Loads the first page; the view model also posts an auto-refresh event from its
        // constructor.
        viewModel.onRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires after each successful load with true when the list is empty. That hides the button
        // and resets its label and colour, because selection mode is switched off in that case.
        // A load with rows resets them only when selection mode is off, e.g. after a delete.
        viewModel.hideRight.observe(this, aBoolean -> {
            if (aBoolean || !viewModel.isShowChoose.get()) {
                getSimpleTitleBarBuilder().setRightTextColor(getColor(R.color.color_323150));
                getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
            }
            getSimpleTitleBarBuilder().setRightVisible(!aBoolean);
        });
        viewModel.showDeleteDialog.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Stops a second dialog from stacking on top while one is still showing.
                if (popupDialog != null && popupDialog.isShowing()) {
                    return;
                }
                popupDialog = new AppDialogBuilder(FeedbackListActivity.this).setLeftString(R.string.mine_info_cancel)
                        .isShowTitle(false)
                        .setRightString(R.string.mine_info_sure)
                        .setContent(R.string.custom_delete_content)
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Only the confirm button deletes; cancel leaves the current
                                // selection as it was.
                                viewModel.delete();
                            }
                        }).build();
                popupDialog.show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, which covers the return from the report screen
        // that onReport starts with request code 1.
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    @Override
    public FeedbackListViewModel initViewModel() {
        // Goes through AppMainFactory because the view model's constructor needs an Application
        // and an AppHttpRepository.
        return new ViewModelProvider(this, AppMainFactory.get()).get(FeedbackListViewModel.class);
    }
}
