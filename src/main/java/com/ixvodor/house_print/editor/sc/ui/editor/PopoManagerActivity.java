/*
 * Shows a tabbed manager for categories, with a pager kept in step with a custom tab strip, and a
 * manage mode that is toggled from the title bar's right button. In manage mode a bottom bar
 * appears with check-all and delete controls, and check boxes show on the current page. initData
 * wires the title button and the two-way pager/tab sync, then starts loading. initViewObservable
 * wires the bottom bar and observes the view model: tabList rebuilds the tabs,
 * popoBorderTypeEntities is forwarded to updateData, and deleteSuccess leaves manage mode. The
 * shared currentIndex tells every view model call which page to act on, and finish() reports
 * RESULT_OK to the caller.
 */
package com.ixvodor.house_print.editor.sc.ui.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityPopoManagerBinding;
import com.ixvodor.house_print.databinding.LayoutTabItemBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.editor.adapter.PopoManagerAdapter;
import com.ixvodor.house_print.editor.sc.ui.editor.model.PopoManagerViewModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

@Route(path = "/editor2inch/popo")
public class PopoManagerActivity extends BaseBindingActivity<ActivityPopoManagerBinding, PopoManagerViewModel> {

    /**
     * Position of the selected tab and page. It is passed to showOrHideCheck, checkAllOrRemove,
     * deleteData and hasData, and only onTabSelected changes it.
     */
    private int currentIndex = 0;

    @Override
    public void finish() {
        // The result is set before super.finish() so that it is attached before the activity
        // closes.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_bubble_manager;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_popo_manager;
    }

    @Override
    public int initVariableId() {
        return 99;
    }

    @Override
    public PopoManagerViewModel initViewModel() {
        // Uses the factory from TwoInchViewFactory so the view model can be built with whatever
        // that factory supplies, scoped to this activity.
        return new ViewModelProvider(this, TwoInchViewFactory.get()).get(PopoManagerViewModel.class);
    }

    @Override
    public void initData() {
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        // The bottom bar's visibility is the manage-mode flag. When it is visible, a tap hides it,
        // restores the manage label and colour, and hides the check boxes on the current page.
        // Otherwise the tap shows the bar, switches the label to cancel and shows the check boxes.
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
        binding.layoutPager.setAdapter(new PopoManagerAdapter());
        binding.layoutTab.setTabMode(0);
        // Page swipes are forwarded to the tab strip, and the selection listener below moves the
        // pager when a tab is picked, which keeps the two in step.
        binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
        binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                // Only tabs with a custom view are handled, because their styling depends on the
                // views in that layout. Every tab built in the tabList observer has one.
                if (tab.getCustomView() == null) return;
                binding.layoutPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                changeItem(view, true);
                // This runs before currentIndex moves, so it leaves manage mode on the page being
                // left. The right button is then recomputed for the page now shown.
                changeRightText();
                currentIndex = tab.getPosition();
                // The right button's visibility is only recomputed once the view model's list has
                // entries, so it is left unchanged before data arrives.
                if (viewModel.observableList != null && !viewModel.observableList.isEmpty()) {
                    getSimpleTitleBarBuilder().setRightVisible(viewModel.hasData(currentIndex));
                }
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                View view = tab.getCustomView();
                changeItem(view, false);
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
        // Page 0 is selected before loadData(), whose tabList emission later rebuilds the tabs and
        // selects the first one again.
        binding.layoutPager.setCurrentItem(0);
        viewModel.loadData();
    }

    /**
     * Marks a tab as selected or not by switching the name's text colour and showing or hiding the
     * underline image.
     */
    private void changeItem(View view, boolean isSelected) {
        TextView textView = view.findViewById(R.id.text_tab_name);
        textView.setTextColor(getResources().getColor(isSelected ? R.color.color_323150 : R.color.color_a4a9b6));
        ImageView imageView = view.findViewById(R.id.image_bottom);
        imageView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Toggles check-all for the current page from the box's current state. For example, if the
        // box is unchecked, this calls checkAllOrRemove(currentIndex, true) and then checks the
        // box.
        binding.layoutBottom.layoutCheck.setOnClickListener(v -> {
            boolean isCheck = binding.layoutBottom.checkAll.isChecked();
            viewModel.checkAllOrRemove(currentIndex, !isCheck);
            binding.layoutBottom.checkAll.setChecked(!isCheck);
        });
        // Before deleting it asks for confirmation. The message depends on whether check-all is
        // on, and only the right button calls deleteData for the current page.
        binding.layoutBottom.textDelete.setOnClickListener(v -> {
            new AppDialogBuilder(this)
                    .setTitle(R.string.custom_dialog_tips)
                    .isShowTitle(true)
                    .setRightString(R.string.stickers_delete)
                    .setLeftString(R.string.mine_info_cancel)
                    .setContent(getString((binding.layoutBottom.checkAll.isChecked() ?
                            R.string.custom_delete_all_pop_border : R.string.custom_delete_all_border)))
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            viewModel.deleteData(currentIndex);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .build()
                    .show();
        });
        // Copies the view model's check-all state into the box, so it stays in sync when the
        // selection changes elsewhere.
        viewModel.checkAll.observe(this, aBoolean -> {
            binding.layoutBottom.checkAll.setChecked(aBoolean);
        });

        // The delete button is enabled only while the view model reports there is something
        // selected to delete.
        viewModel.hasDeleteData.observe(this, aBoolean -> {
            binding.layoutBottom.textDelete.setEnabled(aBoolean);
        });

        viewModel.tabList.observe(this, baseTypeEntities -> {
            // The strip is cleared first so that a repeated emission replaces the tabs instead of
            // appending duplicates. Each entity gets a custom tab view showing its name.
            binding.layoutTab.removeAllTabs();
            for (int i = 0; i < baseTypeEntities.size(); i++) {
                LayoutTabItemBinding itemBinding = LayoutTabItemBinding.inflate(LayoutInflater.from(this), null, false);
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                tab.setCustomView(itemBinding.getRoot());
                binding.layoutTab.addTab(tab);
                BaseTypeEntity baseTypeEntity = baseTypeEntities.get(i);
                itemBinding.layoutContent.setVisibility(View.VISIBLE);
                itemBinding.imageOne.setVisibility(View.GONE);
                itemBinding.textTabName.setText(baseTypeEntity.getName());
            }
            // Requests selection of the first tab after the rebuild.
            binding.layoutTab.getTabAt(0).select();
        });

        // The observer is registered only when the view model exposes this LiveData. Each list it
        // emits is handed to updateData.
        if (viewModel.popoBorderTypeEntities != null) {
            viewModel.popoBorderTypeEntities.observe(this, popoBorderTypeEntities -> {
                viewModel.updateData(popoBorderTypeEntities);
            });
        }

        // After a delete, leaves manage mode in the same way as changeRightText. The right button
        // is then shown only if the current page still has data, and this step is skipped entirely
        // when the list is empty.
        viewModel.deleteSuccess.observe(this, o -> {
            binding.layoutBottom.getRoot().setVisibility(View.GONE);
            getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
            getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
            viewModel.showOrHideCheck(false, currentIndex);
            if (viewModel.observableList == null || viewModel.observableList.isEmpty()) {
                return;
            }
            getSimpleTitleBarBuilder().setRightVisible(viewModel.hasData(currentIndex));
        });
    }

    /**
     * Leaves manage mode for the page at currentIndex by hiding the bottom bar, restoring the
     * manage label and colour, and hiding the check boxes. The right button is then shown or
     * hidden according to hasData.
     */
    private void changeRightText() {
        binding.layoutBottom.getRoot().setVisibility(View.GONE);
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
        viewModel.showOrHideCheck(false, currentIndex);
        if (viewModel.observableList == null || viewModel.observableList.isEmpty()) {
            return;
        }
        getSimpleTitleBarBuilder().setRightVisible(viewModel.hasData(currentIndex));
    }
}
