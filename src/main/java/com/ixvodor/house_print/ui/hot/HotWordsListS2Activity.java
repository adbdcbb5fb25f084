/*
 * Shows hot-word categories as a fixed first header plus a row of pill-shaped tabs over one pager,
 * and gathers the words picked on any page into a flow layout at the top. Pages report picks
 * through callbacks into notifySelectItem, which updates the view model, the flow layout and the
 * EventBus count. Removing a word from the flow layout goes the other way by posting a cancel
 * event. The search screen gets the current selection as JSON, and the list it returns replaces
 * that selection. Printing checks the printer connection and the detected label, builds a template
 * from the selection and opens the preview route.
 */
package com.ixvodor.house_print.ui.hot;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.databinding.ActivityHotWordsListS2Binding;
import com.ixvodor.house_print.databinding.ItemHotWordsTagBinding;
import com.ixvodor.house_print.ui.accept.adapter.AcceptThingsPageAdapter;
import com.ixvodor.house_print.ui.hot.custom.HotWordsCustomListFragment;
import com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCancelEvent;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCountEvent;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.CreateHotWordsJson;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The binding and viewModel fields come from BaseBindingActivity, and the view model is built in
 * initViewModel through the shared WidgetFactory.
 */
public class HotWordsListS2Activity extends BaseBindingActivity<ActivityHotWordsListS2Binding, HotWordsViewModel> {

    /**
     * Strip of chosen words, kept in step with the view model's selection list by every add,
     * remove and reset in this class.
     */
    private HotWordsVerticalScrollFlowLayout flowLayout;
    /**
     * Set only when a category with id "-1000" becomes a page. Otherwise it stays null, and
     * uploadCustomList then does nothing.
     */
    private HotWordsCustomListFragment customFragment;

    /**
     * Whatever the search screen hands back, a null intent included, goes to handleBackIntent,
     * which ignores null or empty results.
     */
    private final ActivityResultLauncher<Intent> searchIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        handleBackIntent(data);
    });

    @Override
    public int getTitleRes() {
        return R.string.word_hot_print;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hot_words_list_s2;
    }

    /**
     * Restyles the fixed first header as selected or unselected. It returns early when the
     * underline is already VISIBLE and selection is asked for, or already GONE and deselection is
     * asked for. Otherwise it swaps the icon, the text colour and the underline visibility.
     */
    private void changeFirstTabState(View view, boolean isSelect) {
        RelativeLayout rlHotWordsTagFirstLine = view.findViewById(R.id.rlHotWordsTagFirstLine);
        if (isSelect && rlHotWordsTagFirstLine.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!isSelect && rlHotWordsTagFirstLine.getVisibility() == View.GONE) {
            return;
        }
        ImageView ivHotWordsTagFirstIcon = view.findViewById(R.id.ivHotWordsTagFirstIcon);
        ivHotWordsTagFirstIcon.setImageResource(isSelect ? R.drawable.hot_words_custom_s : R.drawable.hot_words_custom_u);
        TextView tvHotWordsTagFirstTitle = view.findViewById(R.id.tvHotWordsTagFirstTitle);
        tvHotWordsTagFirstTitle.setTextColor(getColor(isSelect ? R.color.color_da9a4e : R.color.color_767B89));
        rlHotWordsTagFirstLine.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initData() {
        setEdgeToEdgeEnabled(false);
        getSimpleTitleBarBuilder().setBackgroundColor(Color.WHITE);
        flowLayout = findViewById(R.id.layout_hot_words_flow);
        viewModel.loadTags();
        // Tapping a word in the strip deselects it everywhere. The word is looked up by id in the
        // view model's selection, so an id with no match does nothing.
        flowLayout.setOnItemClickListener((view, position, id) -> {
            HotListBean hotListBean = viewModel.getSelectList().stream().filter(s -> s.getId().equals(id)).findFirst().orElse(null);
            if (hotListBean != null) {
                // The delete command runs from the strip's removal callback, so it fires only once
                // the strip has finished removing the item.
                flowLayout.removeItem(hotListBean, () -> {
                    viewModel.showDeleteCommand.execute();
                });
                viewModel.showSelectStateByS2(hotListBean, false);
                // The view model is updated first, so the posted count already leaves out the
                // removed word. The cancel event lets the pages clear that word's checked state.
                EventBus.getDefault().post(new HotWordsCountEvent(viewModel.getSelectCount()));
                HotWordsCancelEvent event = new HotWordsCancelEvent(hotListBean);
                EventBus.getDefault().post(event);
            }
        });
        // The title-bar back button uploads custom words before finishing, the same as
        // onBackPressed.
        getSimpleTitleBarBuilder().setLeftClickListener(view -> {
            uploadCustomList();
            finish();
        });
        viewModel.loadKeySetDateFormat();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.tags.observe(this, content -> {
            // The pager opens on page 1 when there are at least two categories, so the first real
            // tab rather than the fixed header starts out active. With one category it stays on
            // page 0.
            int selectPos = 0;
            if (content.size() > 1) {
                selectPos = 1;
            }
            String[] titles = new String[content.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < content.size(); i++) {
                HotTypeBean hotType = content.get(i);
                titles[i] = hotType.getName();
                fragments.add(createFragment(hotType));
                // Category 0 gets no tab. It is bound to the separate header view, which starts
                // out unselected, and its page is pager index 0.
                if (i == 0) {
                    View viewFirst = binding.hotWordsTagFirst.getRoot();
                    changeFirstTabState(viewFirst, false);
                    viewFirst.setOnClickListener(view -> {
                        // The current tab is restyled by hand before clearSelectedTab, so its pill
                        // turns grey however the tab layout reports the clearing.
                        int currentSelectedPosition = binding.layoutTab.getSelectedTabPosition();
                        if (currentSelectedPosition >= 0 && currentSelectedPosition < binding.layoutTab.getTabCount()) {
                            GlueTabLayout.Tab currentTab = binding.layoutTab.getTabAt(currentSelectedPosition);
                            if (currentTab != null) {
                                onUnselectedTab(currentTab);
                                binding.layoutTab.clearSelectedTab();
                            }
                        }
                        // The bottom bar is hidden while the user still needs to log in.
                        binding.layoutBottom.setVisibility(UserManager.instance().needLogin() ? View.GONE : View.VISIBLE);
                        changeFirstTabState(binding.hotWordsTagFirst.getRoot(), true);
                        binding.layoutPager.setCurrentItem(0);
                    });
                    continue;
                }
                // Categories 1..n become tabs at positions 0..n-1, so each tab sits one index
                // before its pager page.
                GlueTabLayout.Tab tab = binding.layoutTab.newTab();
                ItemHotWordsTagBinding itemBinding = ItemHotWordsTagBinding.inflate(LayoutInflater.from(this));
                // The tab for category 1 starts with the selected style, to match the initial
                // pager page chosen above.
                if (i == 1) {
                    itemBinding.getRoot().setBackgroundResource(R.drawable.shape_da9a4e_rd360);
                    itemBinding.textName.setTextColor(getColor(R.color.white));
                } else {
                    itemBinding.getRoot().setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
                    itemBinding.textName.setTextColor(getColor(R.color.color_a4a3b0));
                }
                itemBinding.textName.setText(hotType.getName());
                tab.setCustomView(itemBinding.getRoot());
                binding.layoutTab.addTab(tab);
            }
            binding.layoutPager.setSwipeEnabled(false);
            binding.layoutPager.setAdapter(new AcceptThingsPageAdapter(getSupportFragmentManager(), 0, titles, fragments));
            // A zero-height, transparent indicator means the selection shows only through each
            // tab's custom background.
            binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(baseApplication, 0));
            binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius((int) DensityUtils.dip2px(baseApplication, 2));
            binding.layoutTab.setSelectedTabIndicator(drawable);
            binding.layoutTab.setUnboundedRipple(true);
            binding.layoutTab.setTabIndicatorWidth(0.5f);
            binding.layoutTab.setTabMode(0);
            binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener<GlueTabLayout.Tab>() {
                @Override
                public void onTabSelected(GlueTabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Shifts by one to skip the header page. For example, with four categories
                    // there are three tabs, and tapping the tab at position 2 shows page 3. The
                    // header is then deselected.
                    binding.layoutPager.setCurrentItem(position + 1);
                    onSelectedTab(tab);
                    changeFirstTabState(binding.hotWordsTagFirst.getRoot(), false);
                }

                @Override
                public void onTabUnselected(GlueTabLayout.Tab tab) {
                    onUnselectedTab(tab);
                }

                @Override
                public void onTabReselected(GlueTabLayout.Tab tab) {

                }
            });
            // This applies selectPos only to the pager. The tab layout is not told to select
            // anything here.
            binding.layoutPager.setCurrentItem(selectPos);
            // Custom words are uploaded before the search screen opens. The strip's current
            // selection goes along as JSON under EXTRA_JSON.
            binding.layoutSearch.setOnClickListener(view -> {
                uploadCustomList();
                String json = GsonUtils.toJson(flowLayout.getSelectList());
                Intent intent = new Intent(HotWordsListS2Activity.this, HotWordsSearchActivity.class);
                intent.putExtra("EXTRA_JSON", json);
                searchIntent.launch(intent);
            });
            // The offscreen limit equals the page count, so the pager is asked to keep every
            // category page alive while switching.
            binding.layoutPager.setOffscreenPageLimit(fragments.size());
        });
        //判断打印按钮点击事件
        viewModel.printEvent.observe(this, this::toPrintPreview);
    }

    /**
     * Shared by both fragment kinds. It records the pick in the view model, then broadcasts the
     * new count, then adds the word to the strip or removes it.
     */
    private void notifySelectItem(HotListBean hot, boolean isSelect) {
        viewModel.showSelectStateByS2(hot, isSelect);
        EventBus.getDefault().post(new HotWordsCountEvent(viewModel.getSelectCount()));
        if (isSelect) {
            flowLayout.addItem(hot);
        } else {
            flowLayout.removeItem(hot, null);
        }
    }

    private Fragment createFragment(HotTypeBean hot) {
        // Only the category whose id equals "-1000" gets the custom-list fragment. Every other id
        // gets a HotWordsListS2Fragment.
        if (Objects.equals(hot.getId(), "-1000")) {
            HotWordsCustomListFragment fragment = HotWordsCustomListFragment.instanceByTab(hot);
            customFragment = fragment;
            customFragment.setOnItemCallback(new HotWordsCustomListFragment.OnItemCallback() {
                @Override
                public void onEditState(boolean isEdit) {
                    // In edit mode the title bar shows a finish label, and tapping it leaves edit
                    // mode. Outside edit mode the label is blank, but the listener is still set.
                    // The bottom bar hides while editing.
                    getSimpleTitleBarBuilder().setRightText(isEdit ? getResources().getString(R.string.custom_over) : "");
                    getSimpleTitleBarBuilder().setRightClickListener(view -> {
                        fragment.closeEditState();
                    });
                    binding.layoutBottom.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onSelectState(HotListBean hot, boolean isSelect) {
                    notifySelectItem(hot, isSelect);
                }
            });
            return fragment;
        } else {
            HotWordsListS2Fragment fragment = HotWordsListS2Fragment.instanceByTab(hot);
            fragment.setOnHotWordItemSelectedListener((h, isSelect) -> notifySelectItem(h, isSelect));
            return fragment;
        }
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public HotWordsViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(HotWordsViewModel.class);
    }

    /**
     * Applies the same orange pill and white text that category 1 gets at creation. Tabs without a
     * custom view are left alone.
     */
    private void onSelectedTab(GlueTabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView textView = customView.findViewById(R.id.text_name);
        customView.setBackgroundResource(R.drawable.shape_da9a4e_rd360);
        textView.setTextColor(getColor(R.color.white));
    }

    /**
     * Restores the grey pill and grey text used for tabs that are not selected.
     */
    private void onUnselectedTab(GlueTabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView textView = customView.findViewById(R.id.text_name);
        customView.setBackgroundResource(R.drawable.shape_e6e6ed_rd360_rec_solid);
        textView.setTextColor(getColor(R.color.color_a4a3b0));
    }

    /**
     * Parses the returned JSON as a list of HotListBean. A missing, empty or empty-array result
     * leaves the current selection as it is.
     */
    private void handleBackIntent(Intent data) {
        if (data != null) {
            String json = data.getStringExtra("EXTRA_JSON");
            if (!TextUtils.isEmpty(json)) {
                Type type = TypeToken.getParameterized(List.class, HotListBean.class).getType();
                List<HotListBean> list = GsonUtils.fromJson(json, type);
                if (list != null && !list.isEmpty()) {
                    // Both the strip and the view model take the whole returned list. The refresh
                    // event then carries that list to the pages so they can update their checked
                    // states.
                    flowLayout.resetItem(list);
                    viewModel.resetSelectList(list);
                    EventBus.getDefault().post(new HotWordsCountEvent(viewModel.getSelectCount()));
                    EventBus.getDefault().post(new HotWordsRefreshEvent(list));
                }
            }
        }
    }

    /**
     * Runs when the view model emits printEvent. A null or empty list stops here before any
     * printer check.
     */
    private void toPrintPreview(List<HotListBean> list) {
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        ConnectionApplication baseApplication = (ConnectionApplication) BaseApplication.get();
        // With no connection or no device, it stops and offers a dialog. Confirming that dialog
        // opens device search with auto_search set, plus a pre_search list holding "S2" and/or
        // "S1P" for whichever theme checks pass.
        if (!baseApplication.isDeviceIsConnect() || baseApplication.getBluetoothDevice() == null) {
            DialogUtils.showTipsCommonDialog(HotWordsListS2Activity.this, getString(R.string.custom_tips), getString(R.string.printer_error_no_conenct),
                    getString(R.string.mine_info_cancel), getString(R.string.main_go_connect), null, view -> {
                        Intent intent = new Intent(HotWordsListS2Activity.this, DeviceSearchActivity.class);
                        intent.putExtra("auto_search", true);
                        ArrayList<String> files = new ArrayList<>();
                        if (DeviceUtils.checkS2ThemeForDevice(HotWordsListS2Activity.this)) {
                            files.add("S2");
                        }
                        if (DeviceUtils.checkS1PThemeForDevice(HotWordsListS2Activity.this)) {
                            files.add("S1P");
                        }
                        intent.putStringArrayListExtra("pre_search", files);
                        startActivity(intent);
                    });
            return;
        }
        //验证标签 并获取标签信息
        if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(HotWordsListS2Activity.this, false)) {
            return;
        }
        String painterLabelType = (String) baseApplication.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
        if (TextUtils.isEmpty(painterLabelType)) {
            ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
        }
        // It first looks up the label matching the type the printer reported. If none is found, it
        // falls back to the first local S1-series label.
        GapChooseContentBean s1SeriesLabel = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(HotWordsListS2Activity.this, painterLabelType);
        if (s1SeriesLabel == null) {
            s1SeriesLabel = LabelSpecsUtils.get().getS1SeriesLocalFirstLabel(HotWordsListS2Activity.this);
        } else {
            String labelInfo = s1SeriesLabel.formatLabelSizeAndName();
            // A label matched from the printer is announced in a toast half a second later.
            new Handler().postDelayed(() -> ToastUtils.showShortSafe(getString(R.string.edit_identify_des, labelInfo)), 500);
        }
        if (s1SeriesLabel == null) {
            ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            return;
        }
        // Both a missing label and a label without template JSON end the flow with the same
        // abnormal-label toast.
        if (TextUtils.isEmpty(s1SeriesLabel.getJson())) {
            ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            return;
        }
        GapTemplateInfo info = CreateHotWordsJson.createGapInfoByHotWords(HotWordsListS2Activity.this, s1SeriesLabel, list);
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_EDITOR_TYPE", 2);
        bundle.putInt("EXTRA_EDITOR_SOURCE", 12);
        // Every word's date flag is cleared in the caller's list before it is serialized for the
        // preview.
        for (HotListBean hot : list) {
            hot.setDate(false);
        }
        bundle.putString("EXTRA_HOT_LIST", GsonUtils.create().toJson(list));
        // The template goes through IntentDataUtils under key_entity_content, while the word list
        // goes in the route bundle.
        IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.create().toJson(info));
        ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
    }

    /**
     * Sends the names from the custom-list fragment to the server. Entries with empty names are
     * dropped, so ["a", "", "b"] uploads two entries. A null list sends nothing, and an empty list
     * still sends a request.
     */
    public void uploadCustomList() {
        if (customFragment == null) {
            return;
        }
        List<HotListBean> customList = customFragment.getCustomList();
        if (customList != null) {
            List<UploadCustomBean> list = new ArrayList<>();
            for (HotListBean h : customList) {
                if (!TextUtils.isEmpty(h.getName())) {
                    list.add(new UploadCustomBean(0, h.getName()));
                }
            }
            // Success, error and failure are all ignored here, so nothing on screen depends on the
            // upload.
            HttpCallRequest.getInstance().callRequest(viewModel.model.uploadCustomHot(list), new HttpCallBack<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFailed() {
                }
            }, viewModel);
        }
    }

    @Override
    public void onBackPressed() {
        // The upload request is started after the superclass has handled the back press.
        super.onBackPressed();
        uploadCustomList();
    }
}
