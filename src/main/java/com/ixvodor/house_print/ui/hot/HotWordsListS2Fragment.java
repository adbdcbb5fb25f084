/*
 * Shows one list of hot words as selectable items, either for a category tab or for search
 * results, and opens a label preview to print the ones the user picks. The factory methods put
 * flags into the arguments, initParam copies them into fields, and initData uses those fields to
 * set up refreshing and the first load. The LiveData observers set up in initViewObservable keep
 * the view model's selection list in step with item clicks and select-all, and handle printing.
 * EventBus subscribers let other screens cancel a selection, set the count or push selections from
 * search.
 */
package com.ixvodor.house_print.ui.hot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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
import com.ixvodor.house_print.databinding.FragmentHotListS2Binding;
import com.ixvodor.house_print.ui.hot.view.HotWordsVerticalScrollFlowLayout;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCancelEvent;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsCountEvent;
import com.ixvodor.house_print.widget.base_widget.event.HotWordsRefreshEvent;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.CreateHotWordsJson;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 热词 S2 列表通用 fragment
 */
public class HotWordsListS2Fragment extends BaseRefreshFragment<FragmentHotListS2Binding, HotWordsListS2ViewModel> {

    /**
     * Argument key that controls whether initData asks the view model for the tab's data.
     */
    public static final String EXTRA_LOAD = "EXTRA_LOAD";
    public static final String EXTRA_REFRESH = "EXTRA_REFRESH";
    public static final String EXTRA_IS_SEARCH = "EXTRA_IS_SEARCH";


    /**
     * Null for the search page, because instanceBySearch never stores it; the analytics calls and
     * the print bundle fall back or skip when it is null.
     */
    private HotTypeBean typeBean;
    private boolean isLoad = false;//是否加载数据
    private boolean enableRefresh = false;//是否允许刷新


    /**
     * The search page starts with no load and no pull-to-refresh; results arrive later through
     * requestSearch.
     */
    public static HotWordsListS2Fragment instanceBySearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_LOAD, false);
        bundle.putBoolean(EXTRA_REFRESH, false);
        bundle.putBoolean(EXTRA_IS_SEARCH, true);
        HotWordsListS2Fragment fragment = new HotWordsListS2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HotWordsListS2Fragment instanceByTab(HotTypeBean typeBean) {
        // Tab pages made this way load their data at once but keep refresh and load-more switched
        // off.
        return instanceByTab(typeBean, true, false);
    }

    public static HotWordsListS2Fragment instanceByTab(HotTypeBean typeBean, boolean isLoad, boolean enableRefresh) {
        Bundle bundle = new Bundle();
        // The tab's bean is stored under the same key that initParam reads back with
        // getSerializable.
        bundle.putSerializable("key_entity_content", typeBean);
        bundle.putBoolean(EXTRA_LOAD, isLoad);
        bundle.putBoolean(EXTRA_REFRESH, enableRefresh);
        HotWordsListS2Fragment fragment = new HotWordsListS2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface OnLoadCompleteCallback {
        void onLoad();
    }

    private OnLoadCompleteCallback onLoadCompleteCallback;

    public void setOnLoadCompleteCallback(OnLoadCompleteCallback onLoadCompleteCallback) {
        this.onLoadCompleteCallback = onLoadCompleteCallback;
    }

    /**
     * Delegates to viewModel, so call it only once the view model exists, after initViewModel has
     * run.
     */
    public void bindingFlowLayout(HotWordsVerticalScrollFlowLayout flowLayout) {
        viewModel.bindingFlowLayout(flowLayout);
    }

    public void requestSearch(String keywords) {
        viewModel.requestSearch(keywords);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hot_list_s2;
    }

    @Override
    public int initVariableId() {
        return 83;
    }

    public interface OnHotWordItemSelectedListener {
        void onHotWordItemSelected(HotListBean bean, boolean isSelect);
    }

    private OnHotWordItemSelectedListener onHotWordItemSelectedListener;

    public void setOnHotWordItemSelectedListener(OnHotWordItemSelectedListener onHotWordItemSelectedListener) {
        this.onHotWordItemSelectedListener = onHotWordItemSelectedListener;
    }

    @Override
    public HotWordsListS2ViewModel initViewModel() {
        // WidgetFactory creates the view model, scoped to this fragment, so it survives
        // configuration changes for as long as the fragment does.
        return new ViewModelProvider(this, WidgetFactory.get()).get(HotWordsListS2ViewModel.class);
    }

    private boolean isSearchPage = false;

    @Override
    public void initData() {
        // The one enableRefresh flag switches pull-to-refresh, load-more and over-scroll on or off
        // together.
        binding.layoutRefresh.setEnableRefresh(enableRefresh);
        binding.layoutRefresh.setEnableLoadmore(enableRefresh);
        binding.layoutRefresh.setEnableOverScroll(enableRefresh);
        // Uses the fields that initParam sets, so initParam must run first; with no arguments
        // every flag stays false and nothing loads.
        if (isLoad) {
            //如果是加载 则需要拉取数据
            viewModel.noDataTips.set(getString(R.string.word_list_empty));
            viewModel.initDataByTab(false, typeBean);
        }

        // The history-style empty image and the no-content text are set only on tab pages; the
        // search page keeps the layout's default empty view.
        if (!isSearchPage) {
            binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_history_empty);
            binding.layoutEmpty.textInfo.setText(R.string.feedback_no_content);
        }
        // Called at the end of initData, so the owner learns that the view and the view model are
        // set up.
        if (onLoadCompleteCallback != null) {
            onLoadCompleteCallback.onLoad();
        }
    }

    @Override
    public void initParam() {
        // The isRegistered guard stops a second registration if initParam runs again, because
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            isLoad = getArguments().getBoolean(EXTRA_LOAD);
            enableRefresh = getArguments().getBoolean(EXTRA_REFRESH);
            typeBean = (HotTypeBean) getArguments().getSerializable("key_entity_content");
            // Tab arguments never contain EXTRA_IS_SEARCH, so getBoolean returns its default of
            // false for them.
            isSearchPage = getArguments().getBoolean(EXTRA_IS_SEARCH);
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        //监听全选回调
        viewModel.selectAllEvent.observe(this, aBoolean -> {
            //判断是否已经全选
            int size = viewModel.observableList.size();
            // Select-all clears the selection list and then adds every item's bean once, so beans
            // that were already selected are not added twice; with 4 items the list ends with
            // exactly 4 entries.
            if (aBoolean) {
                //如果已经是全选 则应该 选择之前的 和未选择的
                viewModel.showSelectAllState(true);
                viewModel.getSelectList().clear();
                for (int i = 0; i < size; i++) {
                    HotWordsListItemS2ViewModel vm = viewModel.observableList.get(i);
                    HotListBean bean = vm.selectAndGetBean();
                    viewModel.getSelectList().add(bean);
                }

            } else {
                //如果不是全选 则应该将数据置空
                for (int i = 0; i < size; i++) {
                    HotWordsListItemS2ViewModel vm = viewModel.observableList.get(i);
                    viewModel.getSelectList().remove(vm.unSelectAndGetBean());
                }
                viewModel.showSelectAllState(false);
            }
            // The print state is refreshed from the updated selection list after both branches.
            viewModel.showHotWordsPrintState(viewModel.getSelectList());

        });

        viewModel.onItemEvent.observe(this, hotWordsListItemS2ViewModel -> {
            HotListBean hotListBean = hotWordsListItemS2ViewModel.beanField.get();
            //点击选中/取消选中  一个选中 则将选中的数据添加到  下面

            String tabName = getString(R.string.custom_search);
            // Analytics label the tab by its name, or by the custom-search string on the search
            // page.
            if (typeBean != null) {
                tabName = typeBean.getName();
            }

            // A click on an item with a null bean takes the else branch: remove is still called,
            // but no analytics event is sent and the listener is not told.
            if (hotWordsListItemS2ViewModel.isSelect && hotListBean != null) {
                AnalyticsUtils.onEvent("2.0_S1_hot_word_click", tabName + " | " + hotListBean.getName() + " | 选中");

                //选中
                viewModel.getSelectList().add(hotListBean);

                if (onHotWordItemSelectedListener != null) {
                    onHotWordItemSelectedListener.onHotWordItemSelected(hotListBean, true);
                }
            } else {
                //取消选中
                viewModel.getSelectList().remove(hotListBean);

                if (hotListBean != null) {
                    AnalyticsUtils.onEvent("2.0_S1_hot_word_click", tabName + " | " + hotListBean.getName() + " | 取消选中");

                    if (onHotWordItemSelectedListener != null) {
                        onHotWordItemSelectedListener.onHotWordItemSelected(hotListBean, false);
                    }
                }
            }
            //判断是否选中全部  如果选中了全部那么就需要标记为全选
            boolean isSelectComplete = viewModel.getSelectList().size() == viewModel.observableList.size();
            viewModel.showSelectAllState(isSelectComplete);

            viewModel.showHotWordsPrintState(viewModel.getSelectList());
        });


        // Ends the pull-to-refresh animation once the view model reports that the refresh request
        // is done.
        viewModel.refreshEvent.observe(this, unused -> {
            //关闭下拉刷新
            binding.layoutRefresh.finishRefreshing();
        });

        viewModel.loadMoreEvent.observe(this, unused -> {
            //关闭上拉加载
            binding.layoutRefresh.finishLoadmore();
        });
        viewModel.printEvent.observe(this, hostList -> {

            ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
            // Printing needs both the connected flag and a known Bluetooth device; if either is
            // missing, a dialog is shown instead.
            if (!connectionApplication.isDeviceIsConnect() || connectionApplication.getBluetoothDevice() == null) {
                DialogUtils.showTipsCommonDialog(getActivity(), getString(R.string.custom_tips),
                        getString(R.string.printer_error_no_conenct),
                        getString(R.string.mine_info_cancel),
                        getString(R.string.main_go_connect),
                        null,
                        v -> {
                            // The confirm button opens device search with auto-search turned on
                            // and the list of device names filtered to S1S.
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


            // No more than 30 words can be printed at once; larger selections get a dialog and
            // stop here.
            if (hostList.size() > 30) {
                DialogUtils.showConfirmDialog(getActivity(), getString(R.string.word_max_choose));
                return;
            }
            //检查 S1 系列标签是否异常
            if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(), false)) {
                return;
            }
            // The list is kept in a field so that template creation and the JSON extra below use
            // the same selection.
            this.hostList = hostList;
            //获取当前标签类型编号
            String identify = (String) connectionApplication.getCovertPrinterCheckInfo().get(PrintService.AutoCheckStatus.labelTypeNumber);
            // An empty label type number only shows a toast; the lookup below still runs with that
            // value.
            if (TextUtils.isEmpty(identify)) {
                //设备信息获取失败
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            }
            GapChooseContentBean labelSize = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(getContext(),
                   identify);

            if (labelSize == null) {
                //如果没有获取到 使用本地第一个标签尺寸
                labelSize = LabelSpecsUtils.get().getS1SeriesLocalFirstLabel(getContext());
            } else {
                //提示下检测到的 label 尺寸
                String labelSizeMaterial = labelSize.formatLabelSizeAndName();
                // The detected-size toast is posted 500 ms later on a Handler bound to this
                // thread's looper, so it is not lost in the screen change that navigation starts.
                new Handler().postDelayed(() -> ToastUtils.showShortSafe(getContext().getString(R.string.edit_identify_des, labelSizeMaterial)), 500);
            }
            if (labelSize == null) {
                ToastUtils.showShortSafe(R.string.edit_label_abnormal_tosat);
            }

            // The label size and the chosen words are turned into one template that the preview
            // screen will show.
            GapTemplateInfo gapTemplateInfoHot = CreateHotWordsJson.createGapInfoByHotWords(getActivity(), labelSize, this.hostList);

            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_EDITOR_TYPE", 2);
            bundle.putInt("EXTRA_EDITOR_SOURCE", 12);
            // The selected words go in as a JSON extra, and the tab name is added only when there
            // is a named tab.
            bundle.putString("EXTRA_HOT_LIST", GsonUtils.create().toJson(this.hostList));
            if (typeBean != null && !TextUtils.isEmpty(typeBean.getName())) {
                bundle.putString("EXTRA_HOT_TYPE_NAME", typeBean.getName());
            }

            // The template JSON is handed over through IntentDataUtils rather than the route
            // bundle, stored under the key the preview screen expects.
            IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.create().toJson(gapTemplateInfoHot));
            ARouter.getInstance().build("/markeditor/preview").with(bundle).navigation();
        });
        viewModel.onDateEvent.observe(this, model -> {
            //点击了日期
            HotListBean bean = model.beanField.get();
            String title = "搜索";
            if (typeBean != null) {
                title = typeBean.getName();
            }
            // Logs the date click along with whether the bean is marked as a date.
            AnalyticsUtils.onEvent("2.0_S1_hot_word_date_click", title + " | " + bean.getName() + " | " + (bean.isDate() ? "是" : "否"));

        });
        viewModel.limitMaxEvent.observe(this, unused -> {
            // Shown when the view model reports that the selection limit was reached; 50 is the
            // value passed to the dialog.
            DialogUtils.showTipsLimitMaxKeSetDialog(getActivity(), 50, null);
        });
    }

    private List<HotListBean> hostList;


    /**
     * Handled on the main thread because it changes view-model state that drives the UI; null view
     * models or null beans are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyCancelItemEvent(HotWordsCancelEvent event) {
        if (viewModel == null || event.getBean() == null) {
            return;
        }
        viewModel.cancelSelectItem(event.getBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySelectCountEvent(HotWordsCountEvent event) {
        if (viewModel == null) {
            return;
        }
        // Passes a selection count from another screen to the view model.
        viewModel.setSelectCount(event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySelectItemEvent(HotWordsRefreshEvent event) {
        if (viewModel == null || event.getMaps() == null) {
            return;
        }
        // Applies selections made on the search page to this list, keyed by the event's map.
        viewModel.refreshSelectFromSearch(event.getMaps());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters when the fragment is destroyed, pairing with the registration in initParam,
        // so the bus no longer calls into this dead fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        // Gives the base refresh fragment the same layout whose features initData turned on or
        // off.
        return binding.layoutRefresh;
    }
}
