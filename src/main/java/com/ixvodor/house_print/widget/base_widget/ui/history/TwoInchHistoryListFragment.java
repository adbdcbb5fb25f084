/*
 * Builds a tabbed history screen. It picks a list of tabs, each a label plus a data-from code,
 * from the device theme and the argument flags. It then creates one TwoInchHistoryContentFragment
 * per tab inside a ViewPager through HistoryAdapter, and keeps the custom tab views, the selected
 * index and a title-bar manage toggle in step. In manage mode a bottom bar offers select-all and
 * delete, which go to the content fragment at currentIndex, and the content fragments report back
 * through AllChooseListener. EventBus events for login and saved drafts or history refresh every
 * page, and a theme reset rebuilds all tabs.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.connect_library.event.ResetThemeEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentHistoryListBinding;
import com.ixvodor.house_print.widget.base_widget.event.DraftOrHistorySaveEvent;
import com.ixvodor.house_print.widget.base_widget.event.UserLoginEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.history.entity.HistoryFromBean;
import com.ixvodor.house_print.widget.base_widget.ui.history.listener.AllChooseListener;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * description : 2寸以下 历史记录
 */
public class TwoInchHistoryListFragment extends BaseBindingFragment<FragmentHistoryListBinding, TwoInchHistoryViewModel> implements AllChooseListener {

    /**
     * Created on the first loadContent and then reused through update. Every cast of getItem to
     * TwoInchHistoryContentFragment relies on it holding one such fragment per entry of contents,
     * in the same order.
     */
    private HistoryAdapter historyAdapter;
    /**
     * Index of the selected page. The tab listener and the page listener both write it, and
     * select-all, delete and the choose toggles go to the fragment at this index.
     */
    private int currentIndex = 0;
    /**
     * Tab that is highlighted and page that is shown when content is loaded. A theme reset sets it
     * back to 0.
     */
    private int initIndex = 0;
    /**
     * Tab list from the last loadContent. Its size bounds the refresh loops in the event handlers.
     */
    private List<HistoryFromBean> contents;
    /**
     * Read from the arguments in initData, and also forced to true on a two-inch theme device.
     * getCurrentShow checks gap, then label, then template, so the first true flag wins.
     */
    private boolean onlyGap = false;
    private boolean onlyLabel = false;
    private boolean onlyTemplate = false;
    /**
     * Pager that has already received the tab listeners. It is compared by reference, so a new
     * binding after the view is recreated gets its listeners again.
     */
    private View listenedPager;

    /**
     * 根据当前页是否有数据 显示/隐藏管理按钮
     */
    private void changeManager(int position) {
        // Shows the manage button only when the page at this position reports that it has data.
        TwoInchHistoryContentFragment fragment = (TwoInchHistoryContentFragment) historyAdapter.getItem(position);
        getSimpleTitleBarBuilder().setRightVisible(!fragment.hasNoData());
    }

    /**
     * 获取当前需要展示的TabItem
     */
    private List<HistoryFromBean> getCurrentShow() {
        List<HistoryFromBean> result = new ArrayList<>();

        // On a Yuanqi theme device the tabs depend only on the theme name, and the onlyGap,
        // onlyLabel and onlyTemplate flags are ignored. For example, THEME_MINI yields a
        // continuous tab with code 13 and then a gap tab with 12. THEME_ART yields continuous 11,
        // gap 12 and the modify tab 15.
        if (DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_YUANQI) {
            String q1ThemeName = DeviceUtils.getThemeForDevice(BaseApplication.get());
            // Default code for the continuous tab. It is used only in the final else branch.
            int type = 11;
            if ("THEME_MINI".equals(q1ThemeName)) {
                type = 13;
            } else if ("THEME_BLACK_AND_WHITE".equals(q1ThemeName)) {
                type = 14;
            }

            // THEME_ICE, THEME_S1P and THEME_S2 each return a single gap tab with code 12 and
            // never get a continuous tab.
            if ("THEME_ICE".equals(q1ThemeName)) {
                result.add(new HistoryFromBean(getString(R.string.main_gap_label), 12));
                return result;
            } else if ("THEME_S1P".equals(q1ThemeName)) {
                result.add(new HistoryFromBean(getString(R.string.main_gap_label), 12));
                return result;
            } else if ("THEME_S2".equals(q1ThemeName)) {
                result.add(new HistoryFromBean(getString(R.string.main_gap_label), 12));
                return result;
            } else {
                result.add(new HistoryFromBean(getString(R.string.main_continuous_label), type));
                // THEME_E1 keeps only the continuous tab, with code 11.
                if ("THEME_E1".equals(q1ThemeName)) {
                    return result;
                } else if ("THEME_MINI".equals(q1ThemeName)) {
                    result.add(new HistoryFromBean(getString(R.string.main_gap_label), 12));
                }

                if ("THEME_SMALL_MINI".equals(q1ThemeName)) {
                    result.add(new HistoryFromBean(getString(R.string.main_gap_label), 12));
                }

                if ("THEME_ART".equals(q1ThemeName)) {
                    result.add(new HistoryFromBean(getString(R.string.main_gap_label), 12));
                }

                if ("THEME_ART".equals(q1ThemeName)) {
                    result.add(new HistoryFromBean(getString(R.string.history_q1_modify), 15));
                }
            }
            return result;
        }

        // Other devices: a single-purpose flag narrows the list. Otherwise all ten tabs appear, in
        // display order rather than code order.
        if (onlyGap) {
            result.add(new HistoryFromBean(getString(R.string.main_gap_label), 1));
            return result;
        }

        if (onlyLabel) {
            result.add(new HistoryFromBean(getString(R.string.edit_image_text_label), 2));
            return result;
        }

        if (onlyTemplate) {
            result.add(new HistoryFromBean(getString(R.string.text_course), 3));
            result.add(new HistoryFromBean(getString(R.string.text_list), 4));
            result.add(new HistoryFromBean(getString(R.string.text_sticky), 5));
            result.add(new HistoryFromBean(getString(R.string.text_goods), 6));
            return result;
        }

        result.add(new HistoryFromBean(getString(R.string.main_gap_label), 1));
        result.add(new HistoryFromBean(getString(R.string.edit_image_text_label), 2));
        result.add(new HistoryFromBean(getString(R.string.image_print), 7));
        result.add(new HistoryFromBean(getString(R.string.text_net_page), 10));
        result.add(new HistoryFromBean(getString(R.string.edit_ocr), 9));
        result.add(new HistoryFromBean(getString(R.string.edit_file), 8));
        result.add(new HistoryFromBean(getString(R.string.text_course), 3));
        result.add(new HistoryFromBean(getString(R.string.text_list), 4));
        result.add(new HistoryFromBean(getString(R.string.text_sticky), 5));
        result.add(new HistoryFromBean(getString(R.string.text_goods), 6));
        return result;
    }

    /**
     * 加载内容
     */
    private void loadContent() {
        contents = getCurrentShow();

        List<Fragment> list = new ArrayList<>();
        // Titles in the same order as the fragment list, so index i names tab i and page i.
        String[] fcs = new String[contents.size()];

        // Clears the old tabs so that a rebuild after a theme reset does not add to them.
        binding.layoutTab.removeAllTabs();
        for (int i = 0; i < contents.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_item, null);
            TextView textName = view.findViewById(R.id.text_tab_name);
            ImageView imageBottom = view.findViewById(R.id.image_bottom);
            RelativeLayout rlContent = view.findViewById(R.id.layout_content);
            rlContent.setVisibility(View.VISIBLE);
            HistoryFromBean fromBean = contents.get(i);

            textName.setText(fromBean.getResName());
            fcs[i] = fromBean.getResName();
            // Only the initIndex tab starts highlighted. The others keep the layout's default look
            // until a tab event restyles them.
            if (i == initIndex) {
                imageBottom.setVisibility(View.VISIBLE);
                textName.setTextColor(getResources().getColor(R.color.color_323150));
            }

            GlueTabLayout.Tab tab = binding.layoutTab.newTab();
            tab.setCustomView(view);
            binding.layoutTab.addTab(tab);

            // Each page gets its bean's data-from code and reports choose and delete state back to
            // this fragment.
            TwoInchHistoryContentFragment historyFragment = TwoInchHistoryContentFragment.newInstance(fromBean.getDataFrom());
            historyFragment.setAllChooseListener(this);
            list.add(historyFragment);
        }

        if (historyAdapter == null) {
            // With BEHAVIOR_SET_USER_VISIBLE_HINT, pages are told about visibility through
            // setUserVisibleHint rather than by capping their lifecycle.
            historyAdapter = new HistoryAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fcs, list);
            binding.layoutPager.setAdapter(historyAdapter);
        } else {
            historyAdapter.update(fcs, list);
        }

        // Indicator height and corner radius are both 2dp converted to pixels.
        binding.layoutTab.setSelectedTabIndicatorHeight((int)DensityUtils.dip2px(BaseApplication.get(), 2));
        GradientDrawable indicator = new GradientDrawable();
        indicator.setCornerRadius((int)DensityUtils.dip2px(BaseApplication.get(), 2));
        binding.layoutTab.setSelectedTabIndicator(indicator);
        binding.layoutTab.setUnboundedRipple(true);
        binding.layoutTab.setTabIndicatorWidth((float) 0.5);
        // Example: the default ten tabs scroll, and onlyTemplate scrolls even with its four tabs.
        // Three Yuanqi tabs scroll only when needScrollTab holds.
        if (contents.size() > 4 || onlyTemplate || needScrollTab()) {
            // 0: scrollable tab mode
            binding.layoutTab.setTabMode(0);
        }

        // A single tab hides the tab strip, and its page is still shown alone.
        if (contents.size() == 1) {
            binding.layoutTab.setVisibility(View.GONE);
        } else {
            binding.layoutTab.setVisibility(View.VISIBLE);
        }
        // Listeners are added once per view, so a rebuild on the same views does not add more.
        if (listenedPager != binding.layoutPager) {
        listenedPager = binding.layoutPager;
        // Moves the tab selection when the user swipes the pager.
        binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));

        binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                // Returns early when the position already equals currentIndex, so the highlight,
                // the page move and the manage check run only when the index changes here.
                if (currentIndex == tab.getPosition()) return;

                // Only the THEME_ART list contains the modify tab, so this analytics event comes
                // from that theme.
                if (contents.get(tab.getPosition()).getResName().equals(getString(R.string.history_q1_modify))) {
                    AnalyticsUtils.onEvent("2.0_Q1history_custom_click");
                }

                View view = tab.getCustomView();
                TextView textName = view.findViewById(R.id.text_tab_name);
                ImageView imageBottom = view.findViewById(R.id.image_bottom);
                imageBottom.setVisibility(View.VISIBLE);

                textName.setTextColor(getResources().getColor(R.color.color_323150));
                textName.setTextSize(16);
                currentIndex = tab.getPosition();
                binding.layoutPager.setCurrentItem(currentIndex);
                changeManager(currentIndex);
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textName = view.findViewById(R.id.text_tab_name);
                ImageView imageBottom = view.findViewById(R.id.image_bottom);
                imageBottom.setVisibility(View.GONE);

                textName.setTextSize(14);
                textName.setTextColor(getResources().getColor(R.color.color_a4a9b6));
                // Turns off choose mode and clears the selection on the fragment at currentIndex.
                showOrHideChoose(false);
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
        }

        // Shows the initIndex page once the adapter holds the new pages.
        binding.layoutPager.setCurrentItem(initIndex);
    }

    /**
     * 是否需要滚动 TabView
     */
    private boolean needScrollTab() {
        int location = MultiLanguageUtils.getInstance(getContext()).getCurrentLanguage();
        boolean checkQ1Theme = DeviceUtils.checkQ1ThemeForDevice(getContext());

        // True only when the language code equals 3 and the device has a Q1 theme.
        return location == 3 && checkQ1Theme;
    }

    /**
     * Sets only initIndex and showTitle, so the onlyGap, onlyLabel and onlyTemplate keys read in
     * initData stay at their false defaults for instances made here.
     */
    public static TwoInchHistoryListFragment newInstance(int initIndex, boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("initIndex", initIndex);
        bundle.putBoolean("showTitle", showTitle);
        TwoInchHistoryListFragment fragment = new TwoInchHistoryListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getTitleRes() {
        return R.string.main_history_record;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_history_list;
    }

    @Override
    public int initVariableId() {
        return BR.historyModel;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            initIndex = getArguments().getInt("initIndex", 0);
            boolean showTitle = getArguments().getBoolean("showTitle");
            onlyGap = getArguments().getBoolean("onlyGap", false);
            // A two-inch theme device always gets the gap-only list.
            if (!onlyGap && DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                onlyGap = true;
            }

            onlyLabel = getArguments().getBoolean("onlyLabel", false);
            onlyTemplate = getArguments().getBoolean("onlyTemplate", false);
            // The back button's visibility is set only when arguments exist.
            getSimpleTitleBarBuilder().setLeftVisible(showTitle);
        }
        getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
        // Whether the bottom bar is visible is the toggle state. Opening it switches the button to
        // a cancel label and turns on choose mode, and closing it undoes both.
        getSimpleTitleBarBuilder().setRightClickListener(v -> {
            if (binding.layoutBottom.getVisibility() == View.VISIBLE) {
                binding.layoutBottom.setVisibility(View.GONE);
                getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
                getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
                showOrHideChoose(false);
            } else {
                binding.layoutBottom.setVisibility(View.VISIBLE);
                getSimpleTitleBarBuilder().setRightText(R.string.mine_info_cancel);
                getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_8e6be1));
                showOrHideChoose(true);
            }
        });
        // Runs after the flags are read, because getCurrentShow depends on them.
        loadContent();
    }

    @Override
    public void initParam() {
        // The guard prevents double registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        // Both lines read the checkbox before it flips. The page receives the new state, and then
        // the checkbox changes to match it.
        binding.layoutCheck.setOnClickListener(v -> {
            TwoInchHistoryContentFragment historyFragment = (TwoInchHistoryContentFragment) historyAdapter.getItem(currentIndex);
            historyFragment.chooseOrNot(!binding.checkAll.isChecked());
            binding.checkAll.setChecked(!binding.checkAll.isChecked());
        });

        binding.layoutPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                binding.layoutPager.setCurrentItem(currentIndex);

                // Swiping away leaves manage mode. showOrHideChoose acts on the newly selected
                // page, because currentIndex has already been updated.
                if (binding.layoutBottom.getVisibility() == View.VISIBLE) {
                    binding.layoutBottom.setVisibility(View.GONE);
                    getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
                    getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
                    showOrHideChoose(false);
                }
                changeManager(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Asks for confirmation. Only the right button deletes, and it deletes the chosen items on
        // the current page.
        binding.textDelete.setOnClickListener(v -> {
            AppDialogBuilder builder = new AppDialogBuilder(getContext());
            builder.setTitle(R.string.custom_dialog_tips)
                .setContent(getString(R.string.custom_delete_confirm))
                .setLeftString(R.string.mine_info_cancel)
                .setRightString(R.string.stickers_delete)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        TwoInchHistoryContentFragment historyFragment = (TwoInchHistoryContentFragment) historyAdapter.getItem(currentIndex);
                        historyFragment.deleteChooseList();
                    }
                }).build().show();
        });
    }

    @Override
    public TwoInchHistoryViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(TwoInchHistoryViewModel.class);
    }

    /**
     * Clears the selection and the select-all checkbox both when showing and when hiding choose
     * mode.
     */
    public void showOrHideChoose(boolean show) {
        TwoInchHistoryContentFragment historyFragment = (TwoInchHistoryContentFragment) historyAdapter.getItem(currentIndex);
        historyFragment.showOrHideChoose(show);
        historyFragment.chooseOrNot(false);
        binding.checkAll.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initParam, so no events reach this fragment after its
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void chooseAll(boolean choose) {
        // Lets the current page mirror its all-chosen state onto the select-all checkbox.
        binding.checkAll.setChecked(choose);
    }

    @Override
    public void showManager(boolean show) {
        getSimpleTitleBarBuilder().setRightVisible(show);
    }

    @Override
    public void chooseHistory(boolean hasChoose) {

    }

    @Override
    public void deleteEnable(boolean show) {
        // The page turns the delete button on or off, for example depending on whether anything is
        // chosen.
        binding.textDelete.setEnabled(show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAfterUserLogin(UserLoginEvent event) {
        // Skips the refresh before the view model exists, then asks every page to reload.
        if (viewModel == null) {
            return;
        }

        for (int i = 0; i < contents.size(); i++) {
            TwoInchHistoryContentFragment historyFragment = (TwoInchHistoryContentFragment) historyAdapter.getItem(i);
            historyFragment.update();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDataChange(DraftOrHistorySaveEvent event) {
        Timber.e("-----------onReceiveDataChange------");
        // Reloads every page after a draft or history save. Unlike the login handler, it has no
        // view model check.
        for (int i = 0; i < contents.size(); i++) {
            TwoInchHistoryContentFragment historyFragment = (TwoInchHistoryContentFragment) historyAdapter.getItem(i);
            historyFragment.update();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEvent(ResetThemeEvent event) {
        Timber.i("-----resetThemeEvent----Mine");
        if (viewModel == null) {
            return;
        }
        // Rebuilds the tabs for the new theme and starts again at the first tab.
        initIndex = 0;
        loadContent();
    }

    @Override
    public int resetBackgroundColor() {
        return getContext().getColor(R.color.white);
    }

    @Override
    public void hideAll() {
        // Acts only when manage mode is open. It closes the mode, then checks again whether the
        // current page has data for the manage button.
        if (binding.layoutBottom.getVisibility() == View.VISIBLE) {
            binding.layoutBottom.setVisibility(View.GONE);
            getSimpleTitleBarBuilder().setRightText(R.string.feedback_manage);
            getSimpleTitleBarBuilder().setRightTextColor(getResources().getColor(R.color.color_323150));
            showOrHideChoose(false);
            changeManager(currentIndex);
        }
    }
}
