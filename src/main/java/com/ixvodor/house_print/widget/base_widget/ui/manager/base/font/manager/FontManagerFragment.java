/*
 * Hosts the font management screen. It reads two flags from its arguments, asks the view model to
 * build the font list, and toggles a manage mode from the title bar's right button. In manage mode
 * a bottom bar lets the user select all, or delete the selection after confirming in a dialog.
 * Observed view model events keep the select-all box, the delete button and the title bar in step.
 * currentIndex picks the page of the view model's list that every action targets.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font.manager;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.jakewharton.rxbinding4.view.RxView;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentFontManagerBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter;

import java.util.concurrent.TimeUnit;

public class FontManagerFragment extends BaseBindingFragment<FragmentFontManagerBinding, FontManagerViewModel> {
    /**
     * Argument keys read in initParam. Both flags stay false when there are no arguments.
     */
    public static final String KEY_GAP = "KEY_GAP";
    public static final String KEY_DATA = "KEY_DATA";
    private boolean gapLabel = false;
    private boolean tempData = false;
    public static final int EXTRA_FONT_REQUEST = 1523;
    /**
     * Passed to every view model call. loadData builds exactly one page, so 0 is the only index
     * that resolves, and this field is only ever set to 0 here.
     */
    private int currentIndex = 0;

    @Override
    public int getTitleRes() {
        return R.string.edit_font_manager;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_font_manager;
    }


    @Override
    public void initData() {
        if (tempData) {
            getSimpleTitleBarBuilder().setTitleText(R.string.edit_font_manager);
        }
        // The back arrow reports RESULT_OK before finishing, whether or not anything was deleted.
        getSimpleTitleBarBuilder().setLeftClickListener(v -> {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        getSimpleTitleBarBuilder().setRightClickListener(v -> {
            // The bottom bar's visibility serves as the manage-mode flag. If it is visible, the
            // tap leaves manage mode: it hides the bar, restores the label and color, and hides
            // the check marks. Otherwise the tap enters manage mode.
            if (binding.layoutBottom.getRoot().getVisibility() == View.VISIBLE) {
                binding.layoutBottom.getRoot().setVisibility(View.GONE);
                getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
                getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
                viewModel.showOrHideCheck(false, currentIndex);
            } else {
                binding.layoutBottom.getRoot().setVisibility(View.VISIBLE);
                getSimpleTitleBarBuilder().setRightText(R.string.mine_info_cancel);
                getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_8e6be1));
                viewModel.showOrHideCheck(true, currentIndex);
            }
        });

        binding.layoutPager.setAdapter(new TempAndBorderAdapter());
        binding.layoutPager.setCurrentItem(0);
        // Passes the flags read in initParam to the view model, which rebuilds the single page
        // from the local database.
        viewModel.loadData(gapLabel, tempData);
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            gapLabel = getArguments().getBoolean(KEY_GAP);
            tempData = getArguments().getBoolean(KEY_DATA);
        }
    }

    @Override
    public void initViewObservable() {
        binding.layoutBottom.layoutCheck.setOnClickListener(v -> {
            // Reads the box before toggling it. If the box is unchecked, every item is selected
            // and the box is checked; if it is checked, the selection is cleared. The page also
            // posts checkAll, which sets the box to the same value again.
            boolean checkAll = binding.layoutBottom.checkAll.isChecked();
            viewModel.checkAllOrRemove(currentIndex, !checkAll);
            binding.layoutBottom.checkAll.setChecked(!checkAll);
        });
        // throttleFirst drops taps that come within one second of the last accepted one, so a
        // double tap opens only one confirmation dialog.
        RxView.clicks(binding.layoutBottom.textDelete).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
            AppDialogBuilder builder = new AppDialogBuilder(getContext())
                    .setTitle(R.string.custom_dialog_tips)
                    .isShowTitle(true)
                    .setRightString(R.string.custom_comfirme)
                    .setLeftString(R.string.mine_info_cancel)
                    .setContent(R.string.custom_delete_font_all)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            // Only the confirm button deletes. Cancelling leaves both the
                            // selection and manage mode unchanged.
                            viewModel.deleteData(currentIndex);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
            builder.build().show();
        });

        viewModel.checkAll.observe(this, aBoolean -> binding.layoutBottom.checkAll.setChecked(aBoolean));

        viewModel.hasDeleteData.observe(this, aBoolean -> binding.layoutBottom.textDelete.setEnabled(aBoolean));

        // After a delete, manage mode is left the same way as with the title button, which also
        // clears the page's selection. The manage button is hidden when the page is empty.
        viewModel.deleteSuccess.observe(this, o -> {
            binding.layoutBottom.getRoot().setVisibility(View.GONE);
            getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
            getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
            viewModel.showOrHideCheck(false, currentIndex);
            getSimpleTitleBarBuilder().setRightVisible(viewModel.hasData(currentIndex));
            if (!viewModel.hasData(currentIndex)) {
                //重置刷新
                currentIndex = 0;
                // Rebuilds the page from the database, so an empty page reloads whatever is stored
                // for the theme.
                viewModel.loadData(gapLabel, tempData);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The result is also set here and in onDestroyView, so it is OK whichever way the screen
        // closes, not only through the back arrow.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public int resetBackgroundColor() {
        return getContext().getColor(R.color.color_f6f7f9);
    }

    @Override
    public FontManagerViewModel initViewModel() {
        // The factory is needed because the view model's constructor takes an HttpRepository as
        // well as the Application. The instance is scoped to this fragment.
        FontManagerViewModel fontManagerViewModel = new ViewModelProvider(this, WidgetFactory.get()).get(FontManagerViewModel.class);
        return fontManagerViewModel;
    }

    @Override
    public int initVariableId() {
        return BR.itemModel;
    }
}
