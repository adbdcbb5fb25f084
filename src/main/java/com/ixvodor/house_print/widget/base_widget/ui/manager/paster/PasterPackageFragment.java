/*
 * Shows the locally stored sticker packs as a list and lets the user select and delete them. The
 * layout binds to PasterPackageViewModel through BR.pasterModel. The title bar's right button
 * switches between browsing and a selection mode, in which a bottom bar offers select-all and
 * delete. Taps are forwarded to the view model, and its checkAll, hasDeleteData and deleteSuccess
 * events are mirrored back onto the checkbox, the delete button and the title bar. Pull-to-refresh
 * and load-more are switched off, so the list is loaded once in initData.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.paster;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.jakewharton.rxbinding4.view.RxView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentPasterPackageBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.paster.model.PasterPackageViewModel;

import java.util.concurrent.TimeUnit;

public class PasterPackageFragment extends BaseRefreshFragment<FragmentPasterPackageBinding, PasterPackageViewModel> {
    public static final int EXTRA_REQUEST = 1422;


    @Override
    public int getTitleRes() {
        return R.string.edit_stickers_manager;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_paster_package;
    }

    @Override
    public int initVariableId() {
        return BR.pasterModel;
    }

    @Override
    public void initData() {
        // Both gestures are disabled, so the user cannot drive the base class's refresh callbacks.
        // The list comes only from the setDeviceType call below.
        binding.layoutRefresh.setEnableRefresh(false);
        binding.layoutRefresh.setEnableLoadmore(false);
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        getSimpleTitleBarBuilder().setRightClickListener(v -> {
                    // The bottom bar's visibility is the only record of selection mode. When it is
                    // visible, a tap leaves selection mode, restores the manage label and dark
                    // text colour, and clears the selection. Otherwise a tap enters selection mode
                    // with a cancel label and the highlight colour.
                    if (binding.bottomView.getRoot().getVisibility() == View.VISIBLE) {
                        binding.bottomView.getRoot().setVisibility(View.GONE);
                        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
                        getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
                        viewModel.showDelete(false);
                    } else {
                        binding.bottomView.getRoot().setVisibility(View.VISIBLE);
                        getSimpleTitleBarBuilder().setRightText(R.string.mine_info_cancel);
                        getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_8e6be1));
                        viewModel.showDelete(true);
                    }
                }
        );
        // Loads the pack list from the local database before anything can be selected.
        viewModel.setDeviceType();
        // Fires after deleteData has removed the selected packs locally. It returns the screen to
        // browsing mode and hides the right button when no packs remain.
        viewModel.deleteSuccess.observe(this, o -> {
            binding.bottomView.getRoot().setVisibility(View.GONE);
            getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
            getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
            viewModel.showDelete(false);
            getSimpleTitleBarBuilder().setRightVisible(viewModel.hasData());
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reads the checkbox before toggling it. A tap while it is checked deselects every row,
        // and a tap while it is unchecked selects all of them.
        binding.bottomView.layoutCheck.setOnClickListener(v -> {
            boolean isAll = binding.bottomView.checkAll.isChecked();
            viewModel.chooseAllOrRemoveAll(!isAll);
            binding.bottomView.checkAll.setChecked(!isAll);
        });
        // Taps within one second of an accepted tap are dropped, so a quick double tap opens only
        // one confirmation dialog.
        RxView.clicks(binding.bottomView.textDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                unit -> {
                    AppDialogBuilder appDialogBuilder = new AppDialogBuilder(getContext()).setTitle(R.string.custom_dialog_tips).isShowTitle(true).setRightString(R.string.custom_comfirme).setLeftString(R.string.mine_info_cancel).setContent(getString(R.string.custom_delete_all_sticker_bags));
                    appDialogBuilder.onViewClickListener(new AppDialogBuilder.OnViewClickListener() {

                        @Override
                        public void onRightClick() {
                            // Deletion runs only on confirmation; the cancel button just closes
                            // the dialog.
                            viewModel.deleteData();
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    }).build().show();
                }
        );
        // Keeps the checkbox in step when rows are ticked or unticked one by one. For example,
        // selecting the last unselected row turns it on.
        viewModel.checkAll.observe(this, aBoolean -> {
            binding.bottomView.checkAll.setChecked(aBoolean);
        });
        // The delete button is enabled only while at least one pack is selected.
        viewModel.hasDeleteData.observe(this, aBoolean -> {
            binding.bottomView.textDelete.setEnabled(aBoolean);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The host activity reports RESULT_OK whenever this view is destroyed, whether or not
        // anything was deleted.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public PasterPackageViewModel initViewModel() {
        // A custom factory is needed because the view model's constructor takes an HttpRepository
        // as well as the Application.
        return new ViewModelProvider(this, WidgetFactory.get()).get(PasterPackageViewModel.class);
    }
}
