/*
 * Shows one page of font materials, holding either the items of a single material type or the
 * results of a search. The factories store the arguments in a Bundle, and initData reads them to
 * start a type request or a search request. It also installs the item callback: onFont checks the
 * network and requests details, and onDetails shows the download dialog that onFont created.
 * LiveData observers show the login prompt, the font-loading popup and its progress. EventBus
 * collect, font and delete events are forwarded to the view model while the fragment is
 * registered, from initParam until onDestroy.
 */
package com.ixvodor.house_print.ui.material.fragment.font;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentMaterialFontChildBinding;
import com.ixvodor.house_print.event.MaterialCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.dialog.MaterialDownDialog;
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildItemModel;
import com.ixvodor.house_print.ui.material.viewmodel.font.MaterialFontChildModel;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.DeleteFontEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialFontStateEvent;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsProgressBar;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材字体子界面
 */
public class MaterialFontChildFragment extends BaseRefreshFragment<FragmentMaterialFontChildBinding, MaterialFontChildModel> {

    /**
     * Argument keys written by the get and search factories and read in initData and in the
     * refresh handler.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_SEARCH = "EXTRA_SEARCH";
    public static final String EXTRA_BOOLEAN_SEARCH = "EXTRA_BOOLEAN_SEARCH";
    public static final String EXTRA_LIST = "EXTRA_LIST";

    /**
     * Builds a page for one type. EXTRA_BOOLEAN_SEARCH is never put here, so initData reads the
     * default false and takes the type branch. The list must be a Serializable implementation such
     * as ArrayList, or the cast throws ClassCastException.
     */
    public static MaterialFontChildFragment get(MaterialTabBean bean, List<MaterialTabBean> list){
        MaterialFontChildFragment fragment = new MaterialFontChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_DATA, bean);
        bundle.putSerializable(EXTRA_LIST, (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a search page. No EXTRA_DATA is stored, so the empty-layout refresh handler finds a
     * null bean and does nothing on this page.
     */
    public static MaterialFontChildFragment search(List<MaterialTabBean> list, String text){
        MaterialFontChildFragment fragment = new MaterialFontChildFragment();
        fragment.setLazyEnable(true);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SEARCH, text);
        bundle.putBoolean(EXTRA_BOOLEAN_SEARCH, true);
        bundle.putSerializable(EXTRA_LIST, (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 73;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material_font_child;
    }

    @Override
    public void initData() {
        // When the fragment has no arguments, no request is made, but the click callback below is
        // still installed.
        if (getArguments() != null) {
            boolean isSearch = getArguments().getBoolean(EXTRA_BOOLEAN_SEARCH);
            String searchSource = getArguments().getString(EXTRA_SEARCH);
            List<MaterialTabBean> list  = (List<MaterialTabBean>) getArguments().getSerializable(EXTRA_LIST);
            if (isSearch){
                // Null or empty search text skips the request entirely.
                if (!TextUtils.isEmpty(searchSource)) {
                    viewModel.requestSearch(searchSource, list);
                }
            }else {
                MaterialTabBean bean = (MaterialTabBean) getArguments().getSerializable(EXTRA_DATA);
                if (bean != null) {
                    viewModel.request(bean);
                }
            }
        }
        // The platform is read once here and captured by the callbacks; onDetails reads the theme
        // again to work out twoInch.
        int platform = DeviceUtils.getDeviceForTheme(getContext());
        viewModel.setItemClickCallback(new MaterialFontChildItemModel.OnFontItemClickCallback() {
            @Override
            public void onFont(ElementReqTypeEntity entity) {
                // A new dialog is created on every font click, before the network check, so
                // onDetails always works on the dialog from the latest click.
                borderDialog = new MaterialDownDialog(getActivity());
                if (!NetworkUtil.isNetworkAvailable(getActivity())){
                    Toast.makeText(getActivity(), R.string.custom_net_error, Toast.LENGTH_LONG).show();
                    return;
                }
                viewModel.requestDetail(platform, entity);
            }

            @Override
            public void onDetails(final ElementReqTypeEntity reqEntity) {
                // Relies on onFont having run first, because borderDialog is only assigned there.
                borderDialog.showMessage(reqEntity, 4, 6);
                // twoInch selects the analytics name. For example, on the two-inch theme a
                // download logs "2.0_SC1material_font_download", and on other themes it logs
                // "2.0_material_font_download".
                final boolean twoInch = DeviceUtils.getDeviceForTheme(getContext()) == DeviceUtils.DEVICE_THEME_TWO_INCH;
                borderDialog.setOnDownCallBack(new MaterialDownDialog.OnDownCallBack() {
                    @Override
                    public void onDown(ElementReqTypeEntity entity) {
                        // The download requests details again, this time with the fixed extra
                        // argument and the dialog, and then logs the event under the entity's
                        // name.
                        viewModel.requestDetail(platform, 4, borderDialog, entity);
                        AnalyticsUtils.onEvent(twoInch ? "2.0_SC1material_font_download" :
                                "2.0_material_font_download", entity.getName());
                    }

                    @Override
                    public void onUse() {
                        // onUse logs the name of the entity the dialog was opened for, while the
                        // other callbacks log the entity they receive.
                        AnalyticsUtils.onEvent(twoInch ? "2.0_SC1material_font_use" :
                                "2.0_material_font_use", reqEntity.getName());
                    }

                    @Override
                    public void onCollect(ElementReqTypeEntity entity) {
                        AnalyticsUtils.onEvent(twoInch ? "2.0_SC1material_font_collect" :
                                "2.0_material_font_collect", entity.getName());
                        // The collect state is changed in the view model directly;
                        // updateCollectState below applies the same change when a
                        // MaterialCollectEvent arrives.
                        viewModel.updateCollectState(entity);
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

    /**
     * Assigned in onFont and read in onDetails and its download callback.
     */
    private MaterialDownDialog borderDialog;

    @Override
    public void initParam() {
        // The isRegistered check keeps a repeated initParam from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public void initViewObservable() {
        // The base class setup runs before this page's own listeners are added.
        super.initViewObservable();
        //在这里处理界面的监听
        binding.layoutEmptyRefresh.textRefresh.setOnClickListener(v -> {
            MaterialTabBean bean = (MaterialTabBean) getArguments().getSerializable(EXTRA_DATA);
            if (bean != null) {
                viewModel.request(bean);
            }
        });

        // The plain empty layout is styled as the no-search-results state, and its back button
        // finishes the host activity.
        binding.layoutEmpty.imageEmpty.setImageResource(R.mipmap.ic_search_file_empty);
        binding.layoutEmpty.textInfo.setText(R.string.material_search_null);
        binding.layoutEmpty.textBack.setOnClickListener(v -> getActivity().finish());

        // Create the observer which updates the UI.
        final Observer<Object> loginTipObserver = newName -> DialogUtils.showLoginDialog(getContext());
        // Observe the LiveData, passing in this fragment as the LifecycleOwner and the observer.
        viewModel.callLoginDialog.observe(this, loginTipObserver);

        // Each loading event builds a new popup and replaces both popupDialog and
        // showTipsProgressBar. Because cancelling is disabled, the close image or the progress
        // observer is the only way to dismiss it.
        final Observer<Object> fontLoadingObserver = newName -> {
            popupDialog = new PopupDialog(getContext(), R.layout.dialog_font_loading_layout, true);
            popupDialog.setViewClickListener(R.id.image_close, (view) -> popupDialog.dismiss());
            popupDialog.setCancelable(false);
            popupDialog.setCanceledOnTouchOutside(false);
            showTipsProgressBar = popupDialog.findViewById(R.id.progress);
            showTipsProgressBar.setPercent(true);
            popupDialog.show();
        };
        viewModel.callFontLoadingDialog.observe(this, fontLoadingObserver);

        // Create the observer which updates the UI.
        final Observer<Integer> fontProgressObserver = integer -> {
            // Progress that arrives before any loading popup has been shown is ignored.
            if (showTipsProgressBar == null){
                return;
            }
            // -1 dismisses the popup without updating the bar, and 100 dismisses it but still sets
            // the bar to 100. A value such as 40 only moves the bar.
            if (integer == -1){
                popupDialog.dismiss();
                return;
            }
            if (integer == 100){
                popupDialog.dismiss();
            }
            showTipsProgressBar.setProgress(integer);
        };
        // Observe the LiveData, passing in this fragment as the LifecycleOwner and the observer.
        viewModel.callDialogProgress.observe(this, fontProgressObserver);
    }

    /**
     * Written by the loading observer and read by the progress observer.
     */
    private PopupDialog popupDialog;
    private ShowTipsProgressBar showTipsProgressBar;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam, so events stop once the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows search results that were already fetched. Refresh, load-more and pull are turned off,
     * and the current list is cleared before the entities are shown.
     */
    public void onSearch(List<ElementReqTypeEntity> entities) {
        binding.layoutRefresh.setEnableRefresh(false);
        binding.layoutRefresh.setEnableLoadmore(false);
        binding.layoutRefresh.setCanPull(false);
        viewModel.observableList.clear();
        viewModel.showSearchData(entities, true);
    }

    public void onSearch(String text) {
        // Starts a text search with a null list, unlike the search factory, which passes its
        // stored list.
        viewModel.requestSearch(text, null);
    }

    /**
     * MAIN thread mode delivers the event on the main thread; the null check skips events that
     * arrive before the view model exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectState(MaterialCollectEvent event) {
        if (viewModel != null) {
            viewModel.updateCollectState(event.getEntity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFontState(MaterialFontStateEvent event) {
        if (viewModel != null) {
            // Passes only the event's id, and the view model finds the matching item.
            viewModel.updateFontState(event.getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDeleteFontState(DeleteFontEvent event) {
        if (viewModel != null) {
            viewModel.updateDeleteFontState(event.getFontId());
        }
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public MaterialFontChildModel initViewModel() {
        // The provider is scoped to this fragment, so every child page gets its own view model.
        return new ViewModelProvider(this, AppMainFactory.get()).get(MaterialFontChildModel.class);
    }
}
