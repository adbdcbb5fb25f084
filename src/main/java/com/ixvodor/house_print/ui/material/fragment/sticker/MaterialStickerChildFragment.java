/*
 * Displays a refreshable list of sticker materials, either for one category tab or for a search
 * query. The factory methods get and search store their inputs in the arguments Bundle, and
 * initData reads them to choose viewModel.request or requestSearch. initData then installs the
 * item-click callback: a click checks the network and asks for details, and the details callback
 * opens a single reused MaterialDownDialog whose actions download, collect and log analytics. The
 * fragment registers with EventBus in initParam and unregisters in onDestroy. Collect-state and
 * load-state events forward to the view model. Two onSearch overloads let the host push a result
 * list or a new query.
 */
package com.ixvodor.house_print.ui.material.fragment.sticker;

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
import com.ixvodor.house_print.databinding.FragmentMaterialStickerChildBinding;
import com.ixvodor.house_print.event.MaterialCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildItemModel;
import com.ixvodor.house_print.ui.material.viewmodel.sticker.MaterialStickerChildModel;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.BaseEditorItemFragment;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialStickerChildFragment extends BaseRefreshFragment<FragmentMaterialStickerChildBinding, MaterialStickerChildModel> {
    /**
     * Bundle keys shared by the factory methods and initData.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_SEARCH = "EXTRA_SEARCH";
    public static final String EXTRA_BOOLEAN_SEARCH = "EXTRA_BOOLEAN_SEARCH";
    public static final String EXTRA_LIST = "EXTRA_LIST";
    /**
     * Set only on the category path; it stays null in search mode, which is why the analytics
     * labels fall back to the search text.
     */
    private MaterialTabBean bean;
    /**
     * Created on the first item click and reused for every later one.
     */
    private MaterialDownDialog borderDialog;

    /**
     * @param bean        tab
     * @param materialTab 所有tab
     */
    public static MaterialStickerChildFragment get(MaterialTabBean bean, List<MaterialTabBean> materialTab) {
        MaterialStickerChildFragment fragment = new MaterialStickerChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, bean);
        // The list must be a Serializable implementation, or this cast throws ClassCastException.
        bundle.putSerializable(EXTRA_LIST, (Serializable) materialTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MaterialStickerChildFragment search(List<MaterialTabBean> materialTabL, String query) {
        MaterialStickerChildFragment fragment = new MaterialStickerChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SEARCH, query);
        // get never sets this flag, so getBoolean returns false there and initData takes the
        // category path.
        bundle.putBoolean(EXTRA_BOOLEAN_SEARCH, true);
        bundle.putSerializable(EXTRA_LIST, (Serializable) materialTabL);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_sticker_child;
    }

    @Override
    public int initVariableId() {
        return 79;
    }

    @Override
    public MaterialStickerChildModel initViewModel() {
        ViewModelProvider provider = new ViewModelProvider(this, AppMainFactory.get());
        return provider.get(MaterialStickerChildModel.class);
    }

    @Override
    public void initParam() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initParam calls safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            boolean isSearch = getArguments().getBoolean(EXTRA_BOOLEAN_SEARCH);
            String query = getArguments().getString(EXTRA_SEARCH);
            // Unchecked cast; it is null when the search factory was given a null list.
            List<MaterialTabBean> materialTabL = (List<MaterialTabBean>) getArguments().getSerializable(EXTRA_LIST);
            if (isSearch) {
                // An empty or null query sends no request, leaving the list empty.
                if (!TextUtils.isEmpty(query)) {
                    viewModel.requestSearch(query, materialTabL);
                }
            } else {
                bean = (MaterialTabBean) getArguments().getSerializable(EXTRA_DATA);
                if (bean != null) {
                    // An empty type id is replaced with "0" before requesting, and the bean keeps
                    // that value for the retry button.
                    if (TextUtils.isEmpty(bean.getTypeId())) {
                        bean.setTypeId("0");
                    }
                    viewModel.request(bean);
                }

            }
        }
        // The device theme is read once here, and every detail request in this fragment reuses it.
        final int machine = DeviceUtils.getDeviceForTheme(getContext());
        viewModel.setOnItemClickCallback(new MaterialStickerChildItemModel.OnItemClickCallback() {
            @Override
            public void onItemClick(ElementReqTypeEntity bean) {
                //通知用户点击
                if (borderDialog == null) {
                    // The dialog is created even when the network check below fails, so onDetails
                    // can rely on it existing.
                    borderDialog = new MaterialDownDialog(getActivity());
                }
                if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_LONG).show();
                } else {
                    // The integer argument is passed as it stands; the view model answers through
                    // onDetails.
                    viewModel.requestDetail(machine, 3, bean);
                }
            }

            @Override
            public void onDetails(ElementReqTypeEntity bean) {
                // The same integers are passed unchanged to the dialog. borderDialog is non-null
                // here because onItemClick creates it before any detail request.
                borderDialog.showMessage(bean, 3, 6);
                // Re-read on each details call; it only picks which analytics event name is sent.
                final boolean twoinch = DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH;
                // The callback is replaced each time, so the dialog's actions always refer to the
                // entity currently shown.
                borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
                    @Override
                    public void tipsUnavailableByGap() {

                    }

                    @Override
                    public void tipsUnavailableByContinuous() {

                    }

                    @Override
                    public void onDown(ElementReqTypeEntity bean) {
                        //下载打印
                        String materialTypeName = MaterialStickerChildFragment.this.bean != null ? MaterialStickerChildFragment.this.bean.getDesc() : "";
                        // The static intentTypeId is set before the download request, so it holds
                        // this entity's id while the request runs.
                        BaseEditorItemFragment.intentTypeId = bean.getId();
                        viewModel.requestStickerDetail(machine, 3, borderDialog, bean,materialTypeName);
                        // The label is the entity name, a bar, then the category's description, or
                        // "搜索" in search mode. For example, "Star|Animals".
                        AnalyticsUtils.onEvent(twoinch ? "2.0_SC1material_sticker_download" : "2.0_material_sticker_download", bean.getName() + "|" + (MaterialStickerChildFragment.this.bean != null ? MaterialStickerChildFragment.this.bean.getDesc() : "搜索"));
                    }

                    @Override
                    public void onCollect(ElementReqTypeEntity bean) {
                        //收藏
                        AnalyticsUtils.onEvent(twoinch ? "2.0_SC1material_sticker_collect" : "2.0_material_sticker_collect", bean.getName() + "|" + (MaterialStickerChildFragment.this.bean != null ? MaterialStickerChildFragment.this.bean.getDesc() : "搜索"));
                        // Updates the local list only; other lists learn the change through
                        // MaterialCollectEvent.
                        viewModel.updateCollectState(bean);
                    }

                    @Override
                    public void onUse() {
                        // Here bean is the entity passed to onDetails, because onUse has no
                        // parameter of its own.
                        AnalyticsUtils.onEvent(twoinch ? "2.0_SC1material_sticker_use" : "2.0_material_sticker_use", bean.getName() + "|" + (MaterialStickerChildFragment.this.bean != null ? MaterialStickerChildFragment.this.bean.getDesc() : "搜索"));
                    }
                });
                borderDialog.show();
            }
        });
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Retry works only on the category path; in search mode bean is null and the click does
        // nothing.
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> {
            if (bean != null) {
                viewModel.request(bean);
            }
        });
        binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_search_file_empty);
        binding.layoutEmpty.textInfo.setText(R.string.material_search_null);
        // The back button on the empty layout closes the whole host activity.
        binding.layoutEmpty.textBack.setOnClickListener(v ->
                getActivity().finish()
        );
        // The observer is tied to this fragment's lifecycle, so it stops receiving once the
        // fragment is destroyed.
        viewModel.callLoginDialog.observe(this, o -> {
            DialogUtils.showLoginDialog(getContext());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with initParam, so events stop reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // A dialog still showing after its fragment is destroyed would leak its window, so it is
        // dismissed.
        if (borderDialog != null && borderDialog.isShowing()) {
            borderDialog.dismiss();
        }


    }

    /**
     * 高级搜索通知更新数据
     *
     * @param searchList
     */
    public void onSearch(List<ElementReqTypeEntity> searchList) {
        // Refresh, load-more and pulling are all turned off, so a pull cannot replace the pushed
        // results. Nothing in this class turns them back on.
        binding.layoutRefresh.setEnableRefresh(false);
        binding.layoutRefresh.setEnableLoadmore(false);
        binding.layoutRefresh.setCanPull(false);
        // The old items are cleared first, so the new results replace the list rather than being
        // appended to it.
        viewModel.observableList.clear();
        viewModel.showSearchData(searchList, true);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, because the view model's observable
     * list drives the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectState(MaterialCollectEvent event) {
        if (viewModel != null) {
            viewModel.updateCollectState(event.getEntity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoadState(MaterialLoadEvent event) {
        // Events can arrive before initViewModel has run, so a null view model ignores them.
        if (viewModel == null) {
            return;
        }
        // Only load events whose material type is 3 update this list; the others are ignored.
        if (event.getMaterialType() == 3) {
            viewModel.updateState(event.getId());
        }
    }

    public void onSearch(String query) {
        // No tab list is passed, unlike the search factory path.
        viewModel.requestSearch(query, null);
    }
}
