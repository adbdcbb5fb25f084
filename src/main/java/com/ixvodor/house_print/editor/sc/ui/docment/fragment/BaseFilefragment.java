/*
 * Shared file-list screen. It holds a four-tab strip (all, Word, PDF, TXT) kept in sync with a
 * child ViewPager, and a bottom delete bar. Tab selection moves the pager, reports the index to
 * BaseFileModel, and calls the childViewPageChange hook on real changes. The view model drives the
 * rest through LiveData: enabling delete, asking for confirmation, refreshing after deletion, and
 * showing or hiding the host activity's progress dialog. Subclasses choose system or app files
 * through isSystemFile.
 */
package com.ixvodor.house_print.editor.sc.ui.docment.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.lib.readdoc.bean.FileBean;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.BaseFileBinding;
import com.ixvodor.house_print.databinding.LayoutTabItemBinding;
import com.ixvodor.house_print.editor.sc.factory.TwoInchViewFactory;
import com.ixvodor.house_print.editor.sc.ui.docment.FileListActivity;
import com.ixvodor.house_print.editor.sc.ui.docment.adapter.FileAdapter;
import com.ixvodor.house_print.editor.sc.ui.docment.model.BaseFileModel;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;

import java.util.List;

public class BaseFilefragment extends BaseBindingFragment<BaseFileBinding, BaseFileModel> {
    /**
     * Last selected tab position. It lets childViewPageChange run only when the selection actually
     * moves.
     */
    private int mCurrentIndex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_base_filefragment;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        binding.layoutChildViewPager.setAdapter(new FileAdapter());
        createTab();
        // The indicator is 2 dp tall with 2 dp rounded corners and its colour is set to
        // transparent. changeItem shows each tab's own bottom image for the selected tab.
        binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(BaseApplication.get(), 2));
        binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(BaseApplication.get(), 2));
        binding.layoutTab.setSelectedTabIndicator(gradientDrawable);
        binding.layoutTab.setUnboundedRipple(true);
        binding.layoutTab.setTabIndicatorWidth(0.5f);
        // Swiping the pager selects the matching tab. The tab listener below syncs the other
        // direction.
        binding.layoutChildViewPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
        binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {

                binding.layoutChildViewPager.setCurrentItem(tab.getPosition());
                viewModel.setmCuurentIndex(tab.getPosition());
                // Compared before mCurrentIndex is updated. Updating first would make the
                // positions always equal, and the hook would never fire. Selecting tab 0 at start
                // does not fire, because the field starts at 0.
                if (mCurrentIndex != tab.getPosition()) {
                    childViewPageChange();
                }
                mCurrentIndex = tab.getPosition();
                changeItem(tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                changeItem(tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {
            }
        });
        // Start on tab 0, which createTab has already styled as selected.
        binding.layoutChildViewPager.setCurrentItem(0);

        // Delete stays disabled until the view model reports a selection through
        // allChooseListener.
        binding.imageDelete.setEnabled(false);

        viewModel.allChooseListener.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.imageDelete.setEnabled(aBoolean);
            }
        });
        viewModel.deleteDialog.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Confirmation dialog. Only the right button deletes, and the left button does
                // nothing.
                new AppDialogBuilder(getContext())
                        .setLeftString(R.string.mine_info_cancel)
                        .isShowTitle(false)
                        .setRightString(R.string.mine_info_sure)
                        .setContent(R.string.custom_delete_content)
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                                viewModel.deleteData();
                            }
                        }).build().show();
            }
        });
        // After a delete, the same hook as a tab change runs so subclasses can refresh.
        viewModel.afterDelete.observe(this, o -> childViewPageChange());
        // Both dialog observers cast the host to FileListActivity, so the fragment must be
        // attached to that activity or a ClassCastException follows.
        viewModel.show.observe(this, o -> {
            ((FileListActivity) getActivity()).showDialog("");
        });
        viewModel.dismissShow.observe(this, o -> ((FileListActivity) getActivity()).dismissDialog());
    }

    /**
     * No-op hook that subclasses override to react to tab changes or deletes.
     */
    public void childViewPageChange() {

    }

    /**
     * Returns the pager and the view model index to tab 0. The hook runs only if another tab was
     * selected.
     */
    public void setAppFirstIndex() {
        binding.layoutChildViewPager.setCurrentItem(0);
        viewModel.setmCuurentIndex(0);
        if (mCurrentIndex != 0) {
            childViewPageChange();
        }
        mCurrentIndex = 0;
    }


    /**
     * Restyles a tab view by its text colour resource, text size (16 selected, 14 not) and bottom
     * image visibility. Tabs without a custom view are skipped.
     */
    private void changeItem(View view, boolean isSelected) {
        if (view == null) {
            return;
        }
        TextView textTabName = view.findViewById(R.id.text_tab_name);
        textTabName.setTextColor(getResources().getColor(isSelected ? R.color.color_323150 : R.color.color_a4a9b6));
        textTabName.setTextSize(isSelected ? 16 : 14);
        view.findViewById(R.id.image_bottom).setVisibility(isSelected ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public BaseFileModel initViewModel() {
        return ViewModelProviders.of(this, TwoInchViewFactory.get()).get(BaseFileModel.class);
    }

    /**
     * Waits 500 ms on a Handler bound to the calling thread's looper and skips the load if no view
     * model exists by then. isSystemFile picks which files are loaded.
     */
    public void loadList() {
        new Handler().postDelayed(() -> {
            if (viewModel == null) {
                return;
            }
            viewModel.loadFileList(isSystemFile());
        }, 500);
    }

    private void createTab() {
        // Tab positions follow this array order, and those positions are what setmCuurentIndex
        // receives.
        String[] tabName = new String[]{getString(R.string.custom_all), getString(R.string.text_file_word), getString(R.string.text_file_pdf), getString(R.string.text_file_txt)};
        for (int i = 0; i < tabName.length; i++) {
            LayoutTabItemBinding inflate = LayoutTabItemBinding.inflate(LayoutInflater.from(getContext()), null, false);
            GlueTabLayout.Tab tab = binding.layoutTab.newTab();
            tab.setCustomView(inflate.getRoot());
            binding.layoutTab.addTab(tab);
            inflate.layoutContent.setVisibility(View.VISIBLE);
            inflate.textTabName.setText(tabName[i]);
            // Only the first tab is styled as selected here. The rest keep the layout's default
            // look until changeItem restyles them.
            if (i == 0) {
                inflate.textTabName.setTextSize(16);
                inflate.textTabName.setTextColor(getContext().getColor(R.color.color_323150));
                inflate.imageBottom.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Base value. AppFileFragment overrides it with false.
     */
    public boolean isSystemFile() {
        return true;
    }

    public List<FileBean> getSearchList() {
        return viewModel.getSearchList();
    }

    /**
     * A missing view model counts as empty.
     */
    public boolean isEmptyData() {
        if (viewModel == null)
            return true;
        return viewModel.isEmptyData();
    }

    public void showChooseView(boolean isShow) {
        // Does nothing before the binding exists. Otherwise it toggles the bottom bar and the view
        // model's choose mode together.
        if (binding != null && binding.layoutBottom != null) {
            binding.layoutBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
            viewModel.showChoose(isShow);
        }
    }

}
