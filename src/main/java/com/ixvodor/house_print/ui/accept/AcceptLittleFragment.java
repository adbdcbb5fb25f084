/*
 * A list fragment whose mode comes from its arguments. The static factories build the argument
 * bundle, initParam reads it into fields, and initData passes those fields to
 * AcceptLittleViewModel and may start the first load. There are three modes: the home list with
 * refreshing off, a tag-filtered list, and a collection list. Between initParam and onDestroy it
 * listens for EventBus events that reload the list or update collect state. It also forwards
 * search text to the view model and passes the view model's jump, login and search-visibility
 * events to the host.
 */
package com.ixvodor.house_print.ui.accept;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.fragment.BaseRefreshFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentAcceptLittleBinding;
import com.ixvodor.house_print.event.UpdateMainAcceptEvent;
import com.ixvodor.house_print.event.UpdatecCollectEvent;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.accept.model.AcceptLittleViewModel;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptThingsTagsBean;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 快递管理全部
 * </pre>
 */
public class AcceptLittleFragment extends BaseRefreshFragment<FragmentAcceptLittleBinding, AcceptLittleViewModel> {

    /**
     * Tag filter read from the arguments; it stays null in collect mode or when no tag was passed.
     */
    private AcceptThingsTagsBean acceptThingsTagsBean;
    /**
     * These defaults apply when an argument is absent: load true, refresh true, collect false.
     */
    private boolean initLoad = true;
    private boolean enableRefresh = true;
    private boolean isCollect = false;

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    protected TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.layoutRefresh;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_accept_little;
    }

    @Override
    public int initVariableId() {
        return 63;
    }

    @Override
    public void initData() {
        viewModel.setCollect(isCollect);
        // isHome is true exactly when refreshing is off, and only instance(boolean) can turn
        // refreshing off.
        viewModel.isHome.set(!enableRefresh);
        if (acceptThingsTagsBean != null) {
            viewModel.tagsBeanObservableField.set(acceptThingsTagsBean);
        }
        if (!enableRefresh) {
            binding.layoutRefresh.setEnableRefresh(false);
        }
        // With load=false, as on the search screen, the list stays empty until setSearch or
        // refreshData drives the view model.
        if (initLoad) {
            viewModel.loadData(false);
        }
    }

    @Override
    public void initParam() {
        // The guard stops EventBus from throwing on a second registration if initParam runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            isCollect = getArguments().getBoolean("collect", false);
            initLoad = getArguments().getBoolean("load", true);
            // In collect mode the tag and refresh arguments are not read, so refreshing stays on
            // and no tag filter is set.
            if (!isCollect) {
                acceptThingsTagsBean = (AcceptThingsTagsBean) getArguments().getSerializable("key_entity_content");
                enableRefresh = getArguments().getBoolean("refresh", true);
            }
        }
    }


    @Override
    public AcceptLittleViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AcceptLittleViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Type 1 opens the in-app web page with the item attached, and type 2 fires an external
        // VIEW intent. Failures such as no app to handle the link are only logged.
        viewModel.onJump.observe(this, aBoolean -> {
            try {
                if (aBoolean.getJumpType() == 1) {
                    WebActivity.startWebShareActivity(getContext(), "", aBoolean.getJumpUrl(), aBoolean);
                }
                if (aBoolean.getJumpType() == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(aBoolean.getJumpUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.layoutEmpty.textBack.setOnClickListener(v -> getActivity().finish());
        viewModel.login.observe(this, aVoid -> DialogUtils.showLoginDialog(getActivity()));
        // The search-visibility change reaches the host only when it is an
        // AcceptCollectListActivity; other hosts ignore it.
        viewModel.showSearch.observe(this, aBoolean -> {
            if (getActivity() instanceof AcceptCollectListActivity) {
                ((AcceptCollectListActivity) getActivity()).changeSearch(aBoolean);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The null check skips calls that arrive before initViewModel has created the view model.
     */
    public void refreshData(){
        if (viewModel != null){
            viewModel.loadData(false);
        }
    }

    public void setSearch(String searchContent){
        if (viewModel != null){
            viewModel.setSearch(searchContent);
        }
    }

    /**
     * Reloads only lists that load on their own; search-result lists created with load=false are
     * left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdatecCollectEvent event){
        if (initLoad){
            viewModel.loadData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdateMainAcceptEvent event){
        // Inside MainActivity the item's collect state is updated in place; on any other host the
        // item is removed from the list.
        if (getActivity() instanceof MainActivity) {
            viewModel.updateMainAcceptCollectState(event);
        } else {
            viewModel.removeCollect(event);
        }
    }

    /**
     * A tag-filtered list that loads as soon as it is created.
     */
    public static AcceptLittleFragment instance(AcceptThingsTagsBean tagsBean) {
        return instance(tagsBean, true);
    }
    /**
     * The only factory that sets the refresh key; it passes no tag and keeps load at its default
     * of true.
     */
    public static AcceptLittleFragment instance(boolean enableRefresh) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("refresh", enableRefresh);
        AcceptLittleFragment fragment = new AcceptLittleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    public static AcceptLittleFragment instance(AcceptThingsTagsBean tagsBean, boolean load) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_entity_content", tagsBean);
        bundle.putBoolean("load", load);
        AcceptLittleFragment fragment = new AcceptLittleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * No refresh key is written, so refreshing stays on; load=false defers loading until a search.
     */
    public static AcceptLittleFragment instanceCollect(boolean isCollect,boolean load) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("collect", isCollect);
        bundle.putBoolean("load", load);
        AcceptLittleFragment fragment = new AcceptLittleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


}
