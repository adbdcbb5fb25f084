/*
 * Manages a user's saved borders or templates as tabs over a view pager, with a bottom bar for
 * picking and deleting items in batches. initParam reads two boolean arguments, and initData
 * passes them to viewModel.loadData. initViewObservable then reacts to the view model's tabList,
 * checkAll, hasDeleteData and deleteSuccess data to rebuild tabs, sync the check-all box, enable
 * deletion and leave manage mode. currentIndex holds the selected tab and is passed to each
 * per-tab view model call. Back, the title bar's left button and teardown all set RESULT_OK on the
 * host activity.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentTempAndBorderManagerBinding;
import com.ixvodor.house_print.databinding.LayoutTabItemBinding;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.adapter.TempAndBorderAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.manager.temp_border.model.TempAndBorderViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.util.concurrent.TimeUnit;

public class TempAndBorderManagerFragment extends BaseBindingFragment<FragmentTempAndBorderManagerBinding, TempAndBorderViewModel> {

    public static final int EXTRA_BORDER_REQUEST = 1423;
    public static final int EXTRA_TEMPLATE_REQUEST = 1426;

    /**
     * Argument keys read in initParam: KEY_GAP fills gapLabel and KEY_DATA fills tempData.
     */
    public static final String KEY_GAP = "KEY_GAP";
    public static final String KEY_DATA = "KEY_DATA";


    /**
     * Both flags stay false when the fragment has no arguments; tempData true switches the screen
     * to template mode with a different title and no tab strip.
     */
    private boolean gapLabel = false;
    private boolean tempData = false;

    /**
     * Position of the selected tab; it resets to 0 when a deletion empties the current tab.
     */
    private int currentIndex = 0;


    private TempAndBorderAdapter tempAndBorderAdapter;

    /**
     * Styles a tab's custom view: a selected tab gets dark text and a visible bottom indicator, an
     * unselected one gets grey text and the indicator removed. The view must contain text_tab_name
     * and image_bottom, as the tabs inflated from LayoutTabItemBinding do.
     */
    private void changeItem(View contentView, boolean isSelect) {
        TextView textView = contentView.findViewById(R.id.text_tab_name);
        textView.setTextColor(getResources().getColor(isSelect ? R.color.color_323150 : R.color.color_a4a9b6));
        ImageView imageBottom = contentView.findViewById(R.id.image_bottom);
        imageBottom.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getTitleRes() {
        return R.string.edit_border_manager;
    }

    /**
     * Leaves manage mode on a tab change: it hides the bottom bar, restores the "manage" text,
     * hides checkboxes for currentIndex and shows the right button only if that tab has data.
     * onTabUnselected does not change currentIndex, so there it acts on whatever index is current
     * at that moment.
     */
    private void changeRightText() {
        binding.layoutBottom.getRoot().setVisibility(View.GONE);
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
        viewModel.showOrHideCheck(false, currentIndex);
        getSimpleTitleBarBuilder().setRightVisible(viewModel.hasData(currentIndex));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_temp_and_border_manager;
    }

    @Override
    public void initData() {
        // Template mode only changes the title and hides the tab strip; the pager and the manage
        // flow stay the same.
        if (tempData) {
            getSimpleTitleBarBuilder().setTitleText(R.string.edit_template_manager);
            binding.layoutTab.setVisibility(View.GONE);
        }
        getSimpleTitleBarBuilder().setLeftClickListener(v -> {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        // The right button toggles manage mode, using the bottom bar's visibility as the state. If
        // the bar is visible it is hidden and checkboxes go away; otherwise it is shown, the
        // button reads "cancel" in purple and checkboxes appear for the current tab.
        getSimpleTitleBarBuilder().setRightClickListener(v -> {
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
        binding.layoutPager.setAdapter(tempAndBorderAdapter = new TempAndBorderAdapter());
        // 1 = fixed tab mode
        binding.layoutTab.setTabMode(1);
        // Pager swipes update the tab strip here, and the tab listener below moves the pager, so
        // the two stay linked both ways.
        binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
        binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                // Tabs with no custom view are skipped because changeItem needs that view.
                if (null == tab.getCustomView()) {
                    return;
                }
                /**
                 * pager item 切换
                 * */
                binding.layoutPager.setCurrentItem(tab.getPosition());
                /**
                 * tab item 切换
                 * */
                View contentView = tab.getCustomView();
                changeItem(contentView, true);

                // currentIndex is updated before changeRightText so that the reset and the hasData
                // check apply to the newly selected tab.
                currentIndex = tab.getPosition();
                /**
                 * 改变右侧文本
                 * */
                changeRightText();
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                if (null == tab.getCustomView()) {
                    return;
                }
                View contentView = tab.getCustomView();
                /**
                 * tab item 切换
                 * */
                changeItem(contentView, false);
                /**
                 * 改变右侧文本
                 * */
                changeRightText();
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
        binding.layoutPager.setCurrentItem(0);
        // Tabs are not built here; they appear when the view model publishes tabList.
        viewModel.loadData(gapLabel,tempData);
    }

    @Override
    public void initParam() {
        if (null != getArguments()) {
            gapLabel = getArguments().getBoolean(KEY_GAP);
            tempData = getArguments().getBoolean(KEY_DATA);
        }
        // The callback is enabled and tied to this fragment's lifecycle, so back sets RESULT_OK
        // and finishes the activity in place of the default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Toggles every item on the current tab: it reads the box, asks the view model for the
        // opposite state and then flips the box to match.
        binding.layoutBottom.layoutCheck.setOnClickListener(v -> {
            boolean checkStatue = binding.layoutBottom.checkAll.isChecked();
            viewModel.checkAllOrRemove(currentIndex, !checkStatue);
            binding.layoutBottom.checkAll.setChecked(!checkStatue);
        });
        RxView.clicks(binding.layoutBottom.textDelete)//避免重复点击
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Confirming calls viewModel.deleteData for currentIndex, cancelling does nothing, and
            // outside-cancel is turned off.
            new AppDialogBuilder(getContext()).setTitle(R.string.custom_dialog_tips).isShowTitle(true)
                    .setCancelOutOutSide(false).setRightString(R.string.custom_comfirme).setLeftString(R.string.mine_info_cancel).setContent(binding.layoutBottom.checkAll.isChecked() ? getString(tempData ? R.string.custom_delete_all_template : R.string.custom_delete_all_border) : getString(tempData ? R.string.custom_delete_all_template : R.string.custom_delete_all_border)).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onRightClick() {
                    viewModel.deleteData(currentIndex);
                }

                @Override
                public void onLeftClick() {

                }
            }).build().show();
        });

        // Keeps the check-all box in step with the view model, for example when items are checked
        // one by one.
        viewModel.checkAll.observe(this, isCheckAll -> {
            binding.layoutBottom.checkAll.setChecked(isCheckAll);
        });

        viewModel.hasDeleteData.observe(this, hasData -> {
            // The delete button is enabled only while the view model reports something to delete.
            binding.layoutBottom.textDelete.setEnabled(hasData);
        });

        viewModel.tabList.observe(this, entities -> {
            // Rebuilds the strip from scratch: one inflated custom view per entity, showing
            // layoutContent with the entity name and hiding imageOne.
            binding.layoutTab.removeAllTabs();
            for (int i = 0; i < entities.size(); i++) {
                LayoutTabItemBinding contentViewBinding = LayoutTabItemBinding.inflate(LayoutInflater.from(getContext()), null, false);
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                tab.setCustomView(contentViewBinding.getRoot());
                binding.layoutTab.addTab(tab);
                BaseTypeEntity entity = entities.get(i);
                contentViewBinding.layoutContent.setVisibility(View.VISIBLE);
                contentViewBinding.imageOne.setVisibility(View.GONE);

                contentViewBinding.textTabName.setText(entity.getName());
            }
            // Selecting the first tab runs through the listener registered in initData.
            binding.layoutTab.getTabAt(0).select();


            // 0 = scrollable tab mode, 1 = fixed tab mode
            if (entities.size() > 4) {
                binding.layoutTab.setTabMode(0);
            } else {
                binding.layoutTab.setTabMode(1);
            }

            // Must run after the tabs are added, because it resizes their custom views.
            changeTabSize();
        });

        viewModel.deleteSuccess.observe(this, o -> {
            binding.layoutBottom.getRoot().setVisibility(View.GONE);
            getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
            getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
            viewModel.showOrHideCheck(false, currentIndex);
            getSimpleTitleBarBuilder().setRightVisible(viewModel.hasData(currentIndex));

            // If the current tab is now empty, it returns to tab 0 and reloads everything. For
            // example, emptying tab 2 of 3 rebuilds the tabs from the fresh load; when only one
            // tab existed, it is removed before the reload.
            if (!viewModel.hasData(currentIndex)) {
                if (binding.layoutTab.getTabCount() == 1) {
                    binding.layoutTab.removeAllTabs();
                }
                currentIndex = 0;
                viewModel.loadData(gapLabel,tempData);
            }
        });
    }

    /**
     * With four or fewer tabs each tab's content fills its slot; with more, each is fixed at 100dp
     * converted to pixels so the scrollable strip keeps readable widths. The cast expects
     * layout_tab_content's parent to be a RelativeLayout.
     */
    private void changeTabSize() {
        int tabCount = binding.layoutTab.getTabCount();
        boolean useMaxLayout = tabCount <= 4;
        for (int i = 0; i < tabCount; i++) {
            GlueTabLayout.Tab tab = binding.layoutTab.getTabAt(i);
            View customView = tab.getCustomView();
            if (null == customView) continue;
            RelativeLayout relativeLayout = customView.findViewById(R.id.layout_tab_content);
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            ((RelativeLayout.LayoutParams) layoutParams).width = (useMaxLayout ? ViewGroup.LayoutParams.MATCH_PARENT : (int) DensityUtils.dip2px(getContext(), 100));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown also sets RESULT_OK, matching the back and left-button paths.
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
    public TempAndBorderViewModel initViewModel() {
        // The view model is scoped to this fragment and built by WidgetFactory.
        return new ViewModelProvider(this, WidgetFactory.get()).get(TempAndBorderViewModel.class);
    }

    @Override
    public int initVariableId() {
        // Supplied as the data-binding variable id for this fragment's layout.
        return BR.itemModel;
    }
}
