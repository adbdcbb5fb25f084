/*
 * Shows one page of border materials, either for one tab or for search results. The static
 * factories get and search pack the arguments into a Bundle, and initData reads them back to start
 * either a tab request or a search in the view model. initData also installs an item callback.
 * onBorder creates the shared MaterialDownDialog, checks the network and requests the detail.
 * onDetails fills that dialog, wires its download, use and collect actions, and shows it. From
 * initParam until onDestroy the fragment is an EventBus subscriber, applying load and collect
 * events to its list.
 */
package com.ixvodor.house_print.ui.material.fragment.border;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.company.base_library.http.NetworkUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialBorderChildBinding;
import com.ixvodor.house_print.event.MaterialCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildItemModel;
import com.ixvodor.house_print.ui.material.viewmodel.border.MaterialBorderChildModel;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材-边框
 */

public class MaterialBorderChildFragment extends BaseRefreshFragment<FragmentMaterialBorderChildBinding, MaterialBorderChildModel> {
    /**
     * These Bundle keys are written by the two factories and read in initData; search only sets
     * EXTRA_SEARCH, EXTRA_BOOLEAN_SEARCH and EXTRA_LIST.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_MACHINE = "EXTRA_MACHINE";
    public static final String EXTRA_TAB = "EXTRA_TAB";
    public static final String EXTRA_LIST = "EXTRA_LIST";
    public static final String EXTRA_SEARCH = "EXTRA_SEARCH";
    public static final String EXTRA_BOOLEAN_SEARCH = "EXTRA_BOOLEAN_SEARCH";
    private MaterialDownDialog borderDialog;
    private int machine;
    /**
     * It starts at -1, but getInt(EXTRA_TAB) returns 0 when the key is absent, so a fragment built
     * by search ends up with tab 0 until onSearch sets it.
     */
    private int tab = -1;
    /**
     * This is null in search mode; analytics then log "搜索" in place of the tab description, and
     * the refresh button does nothing.
     */
    private MaterialTabBean bean;

    /**
     * Lazy loading is enabled, so loading waits on the base class. The list is cast to
     * Serializable, so its runtime class must implement Serializable or the cast throws
     * ClassCastException.
     */
    public static MaterialBorderChildFragment get(int machine, int tab, MaterialTabBean materialTabBean, List<MaterialTabBean> materialTabBeanList) {
        MaterialBorderChildFragment fragment = new MaterialBorderChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, materialTabBean);
        bundle.putInt(EXTRA_MACHINE, machine);
        bundle.putSerializable(EXTRA_LIST, (Serializable) materialTabBeanList);
        bundle.putInt(EXTRA_TAB, tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No machine or tab is stored here, so initData falls back to the device theme for machine and
     * to 0 for tab.
     */
    public static MaterialBorderChildFragment search(List<MaterialTabBean> materialTabBeanList, String key) {
        MaterialBorderChildFragment fragment = new MaterialBorderChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SEARCH, key);
        bundle.putBoolean(EXTRA_BOOLEAN_SEARCH, true);
        bundle.putSerializable(EXTRA_LIST, (Serializable) materialTabBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public MaterialBorderChildModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get())
                .get(MaterialBorderChildModel.class);
    }

    @Override
    public int initVariableId() {
        return 69;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_border_child;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            bean = (MaterialTabBean) getArguments().getSerializable(EXTRA_DATA);
            tab = getArguments().getInt(EXTRA_TAB);
            // When EXTRA_MACHINE is absent, as in search mode, machine defaults to the current
            // device theme.
            machine = getArguments().getInt(EXTRA_MACHINE, DeviceUtils.getDeviceForTheme(getContext()));
            List<MaterialTabBean> beanList = (List<MaterialTabBean>) getArguments().getSerializable(EXTRA_LIST);
            boolean isSearch = getArguments().getBoolean(EXTRA_BOOLEAN_SEARCH);
            String str = getArguments().getString(EXTRA_SEARCH);
            // Search mode requests only with a non-empty key, and tab mode only with a bean;
            // otherwise nothing loads until onSearch or the refresh button.
            if (isSearch) {
                if (!TextUtils.isEmpty(str)) {
                    viewModel.requestSearch(str, beanList);
                }
            } else {
                if (bean != null) {
                    viewModel.request(machine, tab, bean);
                }
            }
        } else {
            // Without arguments only machine is set, and no request is sent.
            machine = DeviceUtils.getDeviceForTheme(getContext());
        }
        viewModel.setOnBorderItemClickCallback(new MaterialBorderChildItemModel.OnBorderItemClickCallback() {
            @Override
            public void onBorder(ElementReqTypeEntity entity) {
                // The dialog is created before the network check, on the first tap, so that
                // onDetails can use it later.
                if (borderDialog == null) {
                    borderDialog = new MaterialDownDialog(getActivity());
                }
                if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_LONG).show();
                    return;
                }
                viewModel.requestDetail(machine, entity);
            }

            @Override
            public void onDetails(ElementReqTypeEntity entity) {
                int deviceTheme = DeviceUtils.getDeviceForTheme(getContext());
                boolean newTwoInch = deviceTheme == DeviceUtils.DEVICE_THEME_TWO_INCH;
                // Type 2 here is the border code, and saveDetail below receives the same code.
                borderDialog.showMessage(entity, 2, 6);
                borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
                    @Override
                    public void onDown(ElementReqTypeEntity elementReqTypeEntity) {
                        viewModel.saveDetail(machine, 2, borderDialog, elementReqTypeEntity);
                        // The download is logged with the entity name and the tab description, or
                        // "搜索" when there is no bean, joined by "|".
                        AnalyticsUtils.onEvent("2.0_material_frame_download", new StringBuilder().append(elementReqTypeEntity.getName()).append("|").append(bean != null ? bean.getDesc() : "搜索").toString());
                    }

                    @Override
                    public void onUse() {
                        AnalyticsUtils.onEvent("2.0_material_frame_use", new StringBuilder().append(entity.getName()).append("|").append(bean != null ? bean.getDesc() : "搜索").toString());
                    }

                    @Override
                    public void onCollect(ElementReqTypeEntity elementReqTypeEntity) {
                        // The collect key switches to SC1 on a two-inch theme. The collect state
                        // is updated locally here; no MaterialCollectEvent is posted.
                        AnalyticsUtils.onEvent(newTwoInch ? "2.0_SC1material_frame_collect" : "2.0_material_frame_collect", new StringBuilder().append(elementReqTypeEntity.getName()).append("|").append(bean != null ? bean.getDesc() : "搜索").toString());
                        viewModel.updateCollectState(elementReqTypeEntity);
                    }

                    @Override
                    public void tipsUnavailableByContinuous() {

                    }

                    @Override
                    public void tipsUnavailableByGap() {

                    }
                });
                borderDialog.show();
            }
        });
    }

    @Override
    public void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The empty layout shows a search-empty image and message, and its back button finishes
        // the host activity.
        binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_search_file_empty);
        binding.layoutEmpty.textInfo.setText(R.string.material_search_null);
        binding.layoutEmpty.textBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        viewModel.callLoginDialog.observe(this, o -> {
            DialogUtils.showLoginDialog(getContext());
        });
        // Refresh reloads only in tab mode; search fragments have no bean, so the tap is ignored.
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> {
            if (bean != null) {
                viewModel.request(machine, tab, bean);
            }
        });
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoadState(MaterialLoadEvent event) {
        // Only border events, material type 2, are passed to the view model; load events for other
        // types are ignored.
        if (viewModel != null && event.getMaterialType() == 2) {
            viewModel.updateState(event.getId());
        }
    }

    /**
     * Runs a new text search without a tab list, since null is passed in its place.
     */
    public void onSearch(String key) {
        viewModel.requestSearch(key, null);
    }

    /**
     * Shows results that were already fetched: refresh, load-more and pulling are turned off so
     * they cannot replace the list, tab is recorded, and the current list is cleared before the
     * new data is shown.
     */
    public void onSearch(List<ElementReqTypeEntity> searchBeanList, int tab) {
        binding.layoutRefresh.setEnableRefresh(false);
        binding.layoutRefresh.setEnableLoadmore(false);
        binding.layoutRefresh.setCanPull(false);
        this.tab = tab;
        viewModel.observableList.clear();
        viewModel.showSearchData(searchBeanList, true);
    }

    /**
     * Applies collect changes posted elsewhere, such as by MaterialAllFragment's dialog, so the
     * same item shows the same collect state here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectState(MaterialCollectEvent event) {
        if (viewModel != null) {
            viewModel.updateCollectState(event.getEntity());
        }
    }
}
