/*
 * Runs the storage home screen. It embeds an AcceptLittleFragment with refreshing turned off, asks
 * the view model for storage metas and banner data, and shows a one-time highlight guide over the
 * item-management entry. The banner observer either fills the banner or hides it, and routes
 * clicks by jump flag and jump type to an in-app web page or an external VIEW intent. It remembers
 * whether the first load ran without a network, so checkFirstLoadErrorByNetwork can later reload
 * both the view model and the child fragment. That method needs initData to have run first,
 * because it uses the child fragment reference set there.
 */
package com.ixvodor.house_print.ui.accept;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.company.base_library.base.fragment.BaseBindingFragment;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentAcceptBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.lib.highlight.HighLight;
import com.ixvodor.house_print.lib.highlight.position.OnTopPosCallback;
import com.ixvodor.house_print.ui.accept.goods.area.AreaManageActivity;
import com.ixvodor.house_print.ui.accept.model.AcceptViewModel;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.CacheUtils;

/**
 * <pre>
 *     desc   : 入库 默认界面
 * </pre>
 */
public class AcceptFragment extends BaseBindingFragment<FragmentAcceptBinding, AcceptViewModel> {

    /**
     * Child list fragment created in initData; checkFirstLoadErrorByNetwork calls refreshData on
     * it, so it must be set before that method runs.
     */
    private AcceptLittleFragment fragment;
    /**
     * Static, so every instance shares it; when it is false, initData never schedules the guide
     * check.
     */
    public static boolean isShowPoint = true;
    /**
     * True when no network was available in initData; it is cleared only when a later check finds
     * the network available.
     */
    private boolean isFirstLoadErrorByNetwork;
    /**
     * Guide built in showHighlight; its layout and click callbacks reach it through this field.
     */
    private HighLight mHightLight;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_accept;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Recorded before the loads start, so a first load that fails while offline can be retried
        // later.
        isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // instance(false) stores refresh=false in the arguments, so the child turns off
        // pull-to-refresh and marks itself as the home list. commitAllowingStateLoss still commits
        // after state has been saved, but the change may be lost on restore.
        fragmentTransaction.replace(R.id.fragment_content, fragment = AcceptLittleFragment.instance(false));
        fragmentTransaction.commitAllowingStateLoss();
        viewModel.loadStoragesMetas();
        viewModel.loadBanner();
        if (isShowPoint) {
            // Posting waits until the entry view has been laid out, so the guide can be placed
            // against it. The cached flag stops the guide from coming back once it has been
            // confirmed.
            binding.llAcceptEnter.post(() -> {
                if (!CacheUtils.FLAG_READ_ACCEPT_GOODS_MANAGE_GUIDE.getValue(getContext())) {
                    showHighlight();
                }
            });
        }
    }

    private void showHighlight() {
        // autoRemove(false) keeps the guide up until the confirm button removes it.
        mHightLight = new HighLight(getContext()).autoRemove(false).intercept(true)
                .setOnLayoutCallback(() -> {
                    // Scales a horizontal offset from a 1080-wide layout. On a 1080 px display the
                    // ratio is 1.0 and showX is -317; on a 720 px display the ratio is about 0.667
                    // and showX is about -211.3. The vertical offset is 5dp converted to pixels.
                    float ratio = DensityUtils.getDisplayWidth(getContext()) / 1080f;

                    float showX = ratio * -317;
                    int showY = (int) DensityUtils.dip2px(getContext(), 5);
                    mHightLight.addHighLight(R.id.ll_accept_enter, R.layout.layout_highlight_accept_goods_manage, new OnTopPosCallback(showX, showY));
                    // Shown from the layout callback, so the highlight is added only once the
                    // target can be located.
                    mHightLight.show();
                    mHightLight.getHightLightView().findViewById(R.id.text_confirm).setOnClickListener(
                            view -> {
                                // Only this button removes the guide and stores the flag; if the
                                // user leaves another way, the flag stays unset and the guide
                                // appears on the next initData.
                                mHightLight.remove();
                                CacheUtils.FLAG_READ_ACCEPT_GOODS_MANAGE_GUIDE.putValue(true, getContext());
                            }
                    );
                });
    }

    @Override
    public AcceptViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AcceptViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        // The observed value is the banner bean list, despite its name; a null or empty list hides
        // the banner.
        viewModel.bannerEvent.observe(this, aBoolean -> {
            if (aBoolean == null || aBoolean.isEmpty()) {
                binding.layoutBanner.setVisibility(View.GONE);
            } else {
                binding.layoutBanner.setBannerData(R.layout.layout_accept_image, aBoolean);
                binding.layoutBanner.loadImage((banner, model, view, position) -> {
                    ImageView imageView = view.findViewById(R.id.image_show);
                    RequestOptions options = new RequestOptions();
                    // Glide's RoundedCorners takes a radius in pixels, so the corners are 10 px
                    // whatever the screen density.
                    options.transform(new RoundedCorners(10));
                    Glide.with(getContext()).load(aBoolean.get(position).getImage()).apply(options).into(imageView);
                });
                binding.layoutBanner.setOnItemClickListener((banner, model, view, position) -> {
                    //统计 入库-banner点击
                    MaterialItemBannerBean bannerBean = aBoolean.get(position);
                    AnalyticsUtils.onEvent("2.0_storage_banner_click", bannerBean.getName());
                    // A jump flag of 0 makes the click only record the analytics event. Jump type
                    // 1 opens the in-app web page and type 2 fires a VIEW intent; any other type
                    // does nothing.
                    if (bannerBean.getJumpFlag() == 0) {
                        return;
                    }
                    if (bannerBean.getJumpType() == 1) {
                        WebActivity.startWebShareActivity(getContext(), "", bannerBean.getUrl(), null);
                    }
                    if (bannerBean.getJumpType() == 2) {
                        // A bad URL or a missing handler for the VIEW intent lands in the catch
                        // block, which shows an error toast instead of crashing.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(bannerBean.getUrl());
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), R.string.custom_url_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        });
        binding.textMore.setOnClickListener(v -> startActivity(AcceptThingsListActivity.class));
        binding.llAcceptEnter.setOnClickListener(v -> {
            //统计 入库-物品管理
            AnalyticsUtils.onEvent("2.0_storage_itemmanagement_click");
            // A logged-out user gets the login dialog and never reaches area management.
            if (UserManager.instance().needLogin()) {
                DialogUtils.showLoginDialog(getActivity());
                return;
            }
            startActivity(AreaManageActivity.class);
        });
    }


    // 判断网络是否可用
    public void checkFirstLoadErrorByNetwork() {
        // Acts only if the first load happened offline. The flag is refreshed from the current
        // network state, so once the network is found, later calls do nothing. While still
        // offline, each call retries all loads again.
        if (isFirstLoadErrorByNetwork) {
            isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());
            viewModel.loadStoragesMetas();
            viewModel.loadBanner();
            fragment.refreshData();
        }
    }

}
