/*
 * Shows one page of hot words, either for a tab or for search results, lets the user pick words,
 * and turns the picked words into a gap label template before routing to the preview editor. The
 * factory methods put the load, refresh and search flags and the tab bean into the arguments.
 * initParam reads them back, initData sets up the refresh layout and starts the first tab load,
 * and initViewObservable wires up the view-model events. The selection lives in the view model's
 * select list, which the select-all and item events keep in step with each item's isSelect flag.
 * The print path checks the connection, the 30-word cap and label errors, then passes the template
 * through IntentDataUtils under "key_entity_content".
 */
package com.ixvodor.house_print.ui.hot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.company.base_library.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.databinding.FragmentHotListBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.CreateHotWordsJson;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HotWordsListFragment extends BaseRefreshFragment<FragmentHotListBinding, HotWordsListViewModel> {

    private boolean isLoad = false;
    private boolean enableRefresh = false;
    private boolean isSearchPage = false;
    /**
     * Holds the words from the last print request, so the activity-result callback can build its
     * template from the same selection.
     */
    private List<HotListBean> hostList;
    public static final String EXTRA_LOAD = "EXTRA_LOAD";
    public static final String EXTRA_REFRESH = "EXTRA_REFRESH";
    public static final String EXTRA_IS_SEARCH = "EXTRA_IS_SEARCH";

    private ActivityResultLauncher gapLabelResultLaunch;

    private HotTypeBean typeBean;

    /**
     * Tab pages made here load on creation and allow pull-to-refresh and load-more.
     */
    public static HotWordsListFragment instanceByTab(HotTypeBean hotTypeBean) {
        return instanceByTab(hotTypeBean, true, true);
    }

    public static HotWordsListFragment instanceByTab(HotTypeBean hotTypeBean, boolean load, boolean refresh) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_entity_content", hotTypeBean);
        bundle.putBoolean(EXTRA_LOAD, load);
        bundle.putBoolean(EXTRA_REFRESH, refresh);
        HotWordsListFragment hotWordsListFragment = new HotWordsListFragment();
        hotWordsListFragment.setArguments(bundle);
        return hotWordsListFragment;
    }

    /**
     * Search pages neither load on creation nor refresh; their data only arrives through
     * requestSearch.
     */
    public static HotWordsListFragment instanceBySearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_LOAD, false);
        bundle.putBoolean(EXTRA_REFRESH, false);
        bundle.putBoolean(EXTRA_IS_SEARCH, true);
        HotWordsListFragment hotWordsListFragment = new HotWordsListFragment();
        hotWordsListFragment.setArguments(bundle);
        return hotWordsListFragment;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hot_list;
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    @Override
    public void initData() {
        // A single flag gates refresh, load-more and overscroll together, so a page has either all
        // three or none of them.
        binding.layoutRefresh.setEnableRefresh(enableRefresh);
        binding.layoutRefresh.setEnableLoadmore(enableRefresh);
        binding.layoutRefresh.setEnableOverScroll(enableRefresh);
        // Only pages created with load set fetch data here. Search pages skip this and wait for
        // requestSearch.
        if (isLoad) {
            viewModel.noDataTips.set(getString(R.string.word_list_empty));
            viewModel.initDataByTab(false, typeBean);
        }

        //结果回调
        gapLabelResultLaunch = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The callback reads the chosen label from the shared "key_entity_content"
                        // slot before it overwrites the same key with the template JSON further
                        // down, so these two steps must stay in this order.
                        String entityBeanStr = (String) IntentDataUtils.getInstance().getData("key_entity_content");
                        GapChooseContentBean chooseContentBean = GsonUtils.create().fromJson(entityBeanStr, GapChooseContentBean.class);
                        GapTemplateInfo gapTemplateInfo = CreateHotWordsJson.createGapInfoByHotWords(getActivity(), chooseContentBean, hostList);
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_EDITOR_TYPE", 2);
                        bundle.putInt("EXTRA_EDITOR_SOURCE", 12);
                        bundle.putString("EXTRA_HOT_LIST", GsonUtils.create().toJson(hostList));
                        if (typeBean != null && !TextUtils.isEmpty(typeBean.getName())) {
                            bundle.putString("EXTRA_HOT_TYPE_NAME", typeBean.getName());
                        }
                        IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.create().toJson(gapTemplateInfo));
                        ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
                    }
                });
        // Search pages keep the layout's default empty view; other pages swap in the history icon
        // and the no-content text.
        if (!isSearchPage) {
            binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_history_empty);
            binding.layoutEmpty.textInfo.setText(R.string.feedback_no_content);
        }
    }


    @Override
    public void initParam() {
        if (getArguments() != null) {
            // getBoolean returns false for a missing key, so fragments from instanceByTab always
            // end up with isSearchPage false.
            isLoad = getArguments().getBoolean(EXTRA_LOAD);
            enableRefresh = getArguments().getBoolean(EXTRA_REFRESH);
            typeBean = (HotTypeBean) getArguments().getSerializable("key_entity_content");
            isSearchPage = getArguments().getBoolean(EXTRA_IS_SEARCH);
        }
    }

    @Override
    public void initViewObservable() {
        // On select-all the list is cleared before every item is added back, which prevents
        // duplicates when the user selects all twice; with 5 rows the list ends with exactly 5
        // beans. On deselect each row's bean is removed one at a time.
        viewModel.selectAllEvent.observe(this, isSelect -> {
            int listSize = viewModel.observableList.size();
            if (isSelect) {
                viewModel.showSelectAllState(true);
                viewModel.getSelectList().clear();
                for (int i = 0; i < listSize; i++) {
                    HotWordsListItemViewModel itemViewModel = viewModel.observableList.get(i);
                    HotListBean selectBean = itemViewModel.selectAndGetBean();
                    viewModel.getSelectList().add(selectBean);
                }
            } else {
                for (int i = 0; i < listSize; i++) {
                    HotWordsListItemViewModel itemViewModel = viewModel.observableList.get(i);
                    HotListBean unSelectBean = itemViewModel.unSelectAndGetBean();
                    viewModel.getSelectList().remove(unSelectBean);
                }
                viewModel.showSelectAllState(false);
            }
            viewModel.showHotWordsPrintState(viewModel.getSelectList());
        });

        viewModel.onItemEvent.observe(this, itemViewModel -> {
            // The item has already flipped its own isSelect before posting this event, so this
            // handler only mirrors that state into the shared select list and logs the click.
            HotListBean item = itemViewModel.beanField.get();
            String tabName = getString(R.string.custom_search);
            if (typeBean != null) {
                tabName = typeBean.getName();
            }
            if (itemViewModel.isSelect && item != null) {
                AnalyticsUtils.onEvent("2.0_S1_hot_word_click", tabName + " | " + item.getName() + " | 选中");
                viewModel.getSelectList().add(item);
            } else {
                viewModel.getSelectList().remove(item);
                if (item != null) {
                    AnalyticsUtils.onEvent("2.0_S1_hot_word_click", tabName + " | " + item.getName() + " | 取消选中");
                }
            }
            // Select-all shows as active only when every row is picked, for example 4 selected out
            // of 4 rows; 3 out of 4 turns it off.
            boolean isSelectAllState = viewModel.getSelectList().size() == viewModel.observableList.size();
            viewModel.showSelectAllState(isSelectAllState);
            viewModel.showHotWordsPrintState(viewModel.getSelectList());
        });
        //下拉刷新加载完成
        viewModel.refreshEvent.observe(this, aBoolean -> binding.layoutRefresh.finishRefreshing());
        viewModel.loadMoreEvent.observe(this, aBoolean -> binding.layoutRefresh.finishLoadmore());

        //打印
        viewModel.printEvent.observe(this, hostLists -> {
            // This cast assumes the application object extends ConnectionApplication, which
            // supplies the connection state and the printer check info.
            ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
            // With no connected device, printing stops here. The dialog's confirm action opens
            // device search with auto search on and "S1S" passed in the pre_search list.
            if (!application.isDeviceIsConnect() || application.getBluetoothDevice() == null) {
                DialogUtils.showTipsCommonDialog(getActivity(), getString(R.string.custom_tips), getString(R.string.printer_error_no_conenct), getString(R.string.mine_info_cancel), getString(R.string.main_go_connect), null,
                        view -> {
                            Intent intent = new Intent(getActivity(), DeviceSearchActivity.class);
                            intent.putExtra("auto_search", true);
                            intent.putExtra("s1s_search", true);
                            intent.putStringArrayListExtra("pre_search", new ArrayList<String>() {
                                {
                                    add("S1S");
                                }
                            });
                            startActivity(intent);
                        });
                return;
            }
            // The cap is strict: 30 words go through, 31 show the max-choice dialog and stop.
            if (hostLists.size() > 30) {
                DialogUtils.showConfirmDialog(getActivity(), getString(R.string.word_max_choose));
                return;
            }
            //异常标签
            if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(), false)) {
                return;
            }
            // The selection is stored before the label lookup so that this path and the result
            // callback build templates from the same list.
            hostList = hostLists;
            // An empty label number only shows a toast; the flow goes on, and the lookup below
            // then falls back to the first local label.
            String autoLabel = (String) application.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
            if (TextUtils.isEmpty(autoLabel)) {
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            }
            GapChooseContentBean chooseBeanFromLocalCache = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(getContext(), autoLabel);
            // When the label number matches a cached label, its size and name are announced in a
            // toast 500 ms later; when it does not, the first local S1 label is used instead.
            if (chooseBeanFromLocalCache == null) {
                //当前无法自动识别的标签信息
                chooseBeanFromLocalCache = LabelSpecsUtils.get().getS1SeriesLocalFirstLabel(getContext());
            } else {
                String labelName = chooseBeanFromLocalCache.formatLabelSizeAndName();
                new Handler().postDelayed(() -> {
                    String format = getContext().getString(R.string.edit_identify_des, labelName);
                    ToastUtils.showShortSafe(format);
                }, 500);
            }
            if (chooseBeanFromLocalCache == null) {
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            }
            // The template and route bundle match the result callback's: editor type 2, source 12,
            // the word list as JSON and, when known, the tab name.
            GapTemplateInfo gapTemplateInfo = CreateHotWordsJson.createGapInfoByHotWords(getActivity(), chooseBeanFromLocalCache, hostList);
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_EDITOR_TYPE", 2);
            bundle.putInt("EXTRA_EDITOR_SOURCE", 12);
            bundle.putString("EXTRA_HOT_LIST", GsonUtils.create().toJson(hostList));
            if (typeBean != null && !TextUtils.isEmpty(typeBean.getName())) {
                bundle.putString("EXTRA_HOT_TYPE_NAME", typeBean.getName());
            }
            IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.create().toJson(gapTemplateInfo));
            ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
        });

        //date
        viewModel.onDateEvent.observe(this, itemViewModel -> {
            HotListBean item = itemViewModel.beanField.get();
            // Without a tab bean the analytics tab name falls back to the fixed search label. This
            // event only logs the date toggle and changes no state.
            String tabName = "搜索";
            if (typeBean != null) {
                tabName = typeBean.getName();
            }
            AnalyticsUtils.onEvent("2.0_S1_hot_word_date_click", tabName + " | " + item.getName() + " | " + (item.isDate() ? "是" : "否"));

        });

    }

    public static class HotListAdapter extends BindingRecyclerViewAdapter<HotListBean> {

    }

    @Override
    public HotWordsListViewModel initViewModel() {
        // The view model comes from AppMainFactory and is scoped to this fragment, so each tab
        // page gets its own list and selection.
        AppMainFactory factory = AppMainFactory.get();
        return new ViewModelProvider(this, factory).get(HotWordsListViewModel.class);
    }

    /**
     * Search pages receive their data only through this call, because they skip the initial load.
     */
    public void requestSearch(String inputValue) {
        viewModel.requestSearch(inputValue);
    }
}
