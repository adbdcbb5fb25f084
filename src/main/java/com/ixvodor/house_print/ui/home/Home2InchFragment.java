/*
 * Builds the home screen for 2-inch printing: initData starts the view model's loads (icons,
 * banners, version, history) and places a GapLabelChooseNewFragment child, while
 * initViewObservable turns the view model's LiveData into banners, an update dialog and function
 * buttons. Printing a history item runs through judgeDeviceConnect. The item is pushed there, and
 * a connected printer leads to jumpPrint on the item; otherwise the device search screen is
 * launched, and its OK result prints the stored item. A first-run guide highlights three areas
 * until a cache flag is set, and EventBus events reload the history list while the fragment is
 * registered, from initParam until onDestroy.
 */
package com.ixvodor.house_print.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.binding.viewadapter.image.ViewAdapter;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.databinding.FragmentHome2InchBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.lib.highlight.HighLight;
import com.ixvodor.house_print.lib.highlight.position.OnTopPosCallback;
import com.ixvodor.house_print.lib.highlight.shape.RectLightShape;
import com.ixvodor.house_print.ui.home.adapter.HomeHistoryAdapter;
import com.ixvodor.house_print.ui.home.model.Home2InchViewModel;
import com.ixvodor.house_print.ui.home.model.HomeHistoryListItemModel;
import com.ixvodor.house_print.ui.home.model.HomeHistoryListViewModel;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.web.WebActivity;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintFragment;
import com.ixvodor.house_print.widget.base_widget.event.UpdateHomeHistoryListEvent;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.gap.GapLabelChooseNewFragment;
import com.ixvodor.house_print.widget.base_widget.ui.history.TwoInchHistoryListFragment;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.cache.SharedPrefsUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 2寸打印首页
 */
public class Home2InchFragment extends BasePrintFragment<FragmentHome2InchBinding, Home2InchViewModel> {

    /**
     * Stores both strings in the argument bundle so they survive recreation; onCreate reads them
     * back into mParam1 and mParam2.
     */
    public static Home2InchFragment newInstance(String param1, String param2) {
        Home2InchFragment fragment = new Home2InchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Guide overlay created by showHighLight; its layout callback and button listeners call
     * addHighLight, show, next and remove through this field.
     */
    private HighLight mHightLight;


    /**
     * Child fragment placed into layout_content_fragment by initData; showHighLight,
     * checkFirstLoadErrorByNetwork and the search label click all call into it, so they rely on
     * initData having run first.
     */
    private GapLabelChooseNewFragment gapChooseFragment;
    /**
     * Set in onCreate; the not-connected dialog launches device search with it, and its callback
     * prints the item held in judgeDeviceConnect.
     */
    private ActivityResultLauncher activityResultLauncher;

    /**
     * True when the network was unavailable during initData; while it stays true,
     * checkFirstLoadErrorByNetwork repeats the first loads.
     */
    private boolean isFirstLoadErrorByNetwork = false;


    /**
     * Builds the three-step guide; the layout callback adds each step, shows the overlay, wires
     * the skip and next buttons, and sets FLAG_FIRST_IN_MAX_HOME so initData won't build it again.
     */
    private void showHighLight() {
        mHightLight = new HighLight(getContext())
                .autoRemove(false)
                .enableNext()
                .intercept(true)
                .setOnLayoutCallback(() -> {
                    // Scales by display width against 1080 px: on a 1080-px-wide screen p is 1 and
                    // the first tip is offset by -400, while on a 720-px screen p is about 0.667
                    // and the offset is about -266.7.
                    float p = DensityUtils.getDisplayWidth(getContext()) / 1080f;
                    // 15 dp in pixels, truncated to a whole number, then reused as an offset and,
                    // times 1.5, for the third tip.
                    float dp15 = (int) DensityUtils.dip2px(getContext(), 15);

                    mHightLight.addHighLight(R.id.layout_home_device_info
                            , R.layout.layout_max_high_one
                            , new OnTopPosCallback(-400 * p, dp15));
                    // The target id comes from the child fragment, so gapChooseFragment must
                    // already exist; initData creates it before calling showHighLight.
                    mHightLight.addHighLight(gapChooseFragment.getLeftID()
                            , R.layout.layout_max_high_two
                            , new OnTopPosCallback(-dp15, dp15)
                            , new RectLightShape(0, 0, 1, 15, 15));
                    mHightLight.addHighLight(R.id.layout_view_show
                            , R.layout.layout_max_high_three
                            , new OnTopPosCallback(-(int) DensityUtils.dip2px(getContext(), 10), (float) (dp15 * 1.5)));
                    // show is called only after all three steps are added, so the overlay starts
                    // with the full sequence.
                    mHightLight.show();
                    // The first tip's buttons are wired here; later tips get theirs in the next
                    // callback below, since each step brings its own tip view.
                    mHightLight.getHightLightView().findViewById(R.id.text_one_jump).setOnClickListener(view -> {
                        mHightLight.remove();
                    });
                    mHightLight.getHightLightView().findViewById(R.id.text_one_next).setOnClickListener(view -> {
                        mHightLight.next();
                    });
                    mHightLight.setOnNextCallback((highLightView, targetView, tipView) -> {
                        // rebind the skip/next buttons of each tip view
                        tipView.findViewById(R.id.text_one_jump).setOnClickListener(view -> mHightLight.remove());
                        View nextButton = tipView.findViewById(R.id.text_one_next);
                        // Guarded because a tip layout may have no next button, while the skip
                        // button is bound without a check.
                        if (nextButton != null) {
                            nextButton.setOnClickListener(view -> mHightLight.next());
                        }
                    });
                    // Set once the guide is laid out rather than when it is removed, so leaving
                    // the screen mid-guide still keeps it from showing again.
                    CacheUtils.FLAG_FIRST_IN_MAX_HOME.putValue(true, getContext());
                })
                .setOnRemoveCallback(() -> Timber.e("-------onRemove-----"))
                .setClickCallback(() -> {
                });
    }

    /**
     * Retries the first loads after a network failure at initData. The flag is recomputed before
     * the loads, so if the network is still down the next call retries again; the history list is
     * not reloaded here.
     */
    public void checkFirstLoadErrorByNetwork() {
        if (isFirstLoadErrorByNetwork) {
            isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());
            viewModel.loadHomeIcon();
            viewModel.loadHeadBanner();
            viewModel.loadOpenAdBanner();
            viewModel.loadVersion();
            viewModel.getTempTwoInchDes();
            gapChooseFragment.initData();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home2_inch;
    }

    @Override
    public int initVariableId() {
        return BR.homeModel;
    }

    @Override
    public Home2InchViewModel initViewModel() {
        // Scoped to this fragment and built through AppMainFactory, so the same view model is
        // returned across configuration changes.
        return new ViewModelProvider(this, AppMainFactory.get())
                .get(Home2InchViewModel.class);
    }


    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        // Recorded before the loads start so checkFirstLoadErrorByNetwork knows to repeat them
        // later.
        isFirstLoadErrorByNetwork = !NetworkUtil.isNetworkAvailable(getActivity());
        viewModel.loadHomeIcon();
        // A type change on the device card shows that type's home.
        binding.layoutHomeDeviceInfo.reopenMainOnTypeChange();
        viewModel.loadHeadBanner();
        viewModel.loadOpenAdBanner();
        viewModel.loadVersion();
        viewModel.getTempTwoInchDes();
        binding.layoutHisRecyclerView.setAdapter(new HomeHistoryAdapter());
        viewModel.loadHistoryList();
        gapChooseFragment = new GapLabelChooseNewFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.layout_content_fragment, gapChooseFragment);
        // commitAllowingStateLoss lets the child be added even after the host state is saved, at
        // the cost of the transaction possibly being lost on restore.
        transaction.commitAllowingStateLoss();
        // The guide is built only while the first-run flag is false; showHighLight's layout
        // callback sets it to true.
        if (!CacheUtils.FLAG_FIRST_IN_MAX_HOME.getValue(getContext()).booleanValue()) {
            showHighLight();
        }
    }

    @Override
    public void initParam() {
        // Guarded because registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initViewObservable() {
        viewModel.headerBanner.observe(this, headerBannerList -> {

            // An empty list leaves the banner with whatever data it already had.
            if (headerBannerList.isEmpty()) {
                return;
            }
            binding.layoutBanner.setBannerData(R.layout.layout_home_banner, headerBannerList);
            binding.layoutBanner.loadImage((banner, model, view, position) -> {
                // Each page loads its own image from the list by position, with corners rounded by
                // 8 dp.
                String imageUrl = headerBannerList.get(position).getImage();
                ImageView imageView = view.findViewById(R.id.image_banner);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dip2px(BaseApplication.get(), 8)));
                Glide.with(getContext())
                     .load(imageUrl)
                     .apply(options)
                     .into(imageView);
            });
            // Jump type 1 opens WebActivity with the banner name as title; type 2 hands the url to
            // any app that can view it. Jump flag 0 or another type opens nothing, but both
            // analytics events are still logged.
            binding.layoutBanner.setOnItemClickListener((banner, model, view, position) -> {
                MaterialItemBannerBean itemBanner = headerBannerList.get(position);
                if (itemBanner.getJumpFlag() == 1) {//0-不跳转 1-跳转
                    if (itemBanner.getJumpType() == 1) {//1-web 2-地址
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", itemBanner.getName());
                        intent.putExtra("url", itemBanner.getUrl());
                        startActivity(intent);
                    }
                    if (itemBanner.getJumpType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(itemBanner.getUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
                AnalyticsUtils.onEvent("2.0_ALLhome_banner_click", itemBanner.getName());
                AnalyticsUtils.onEvent("2.0_SC1_banner_click", itemBanner.getName());
            });
        });
        binding.layoutHistory.setOnClickListener(view -> {
            // Guests get the login dialog; signed-in users open the history list in a container
            // activity at index 0, with a title and gap labels only.
            if (UserManager.instance().needLogin()) {
                DialogUtils.showLoginDialog(getActivity());
            } else {

                AnalyticsUtils.onEvent("2.0_SC1home_jingang_click", "历史记录");
                Bundle bundle = new Bundle();
                bundle.putInt("initIndex", 0);
                bundle.putBoolean("showTitle", true);
                bundle.putBoolean("onlyGap", true);
                startContainerActivity(TwoInchHistoryListFragment.class.getCanonicalName(), bundle);
            }
        });
        // Same target as layoutHistory, but it does nothing while the history is empty and logs no
        // analytics event.
        binding.layoutJumpHistory.setOnClickListener(view -> {
            if (viewModel.emptyHistoryData.get()) {
                return;
            }
            if (UserManager.instance().needLogin()) {
                DialogUtils.showLoginDialog(getActivity());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("initIndex", 0);
                bundle.putBoolean("showTitle", true);
                bundle.putBoolean("onlyGap", true);
                startContainerActivity(TwoInchHistoryListFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.textSearchLabel.setOnClickListener(v -> {
            gapChooseFragment.jumpSearch();
        });
        // The function buttons: each shows the icon that api/setting/icon gives for its func code
        // (5-14) and starts its screen.
        bindFunction(R.id.layout_func_gap, viewModel.urlGap, viewModel.onGap);
        bindFunction(R.id.layout_func_label, viewModel.urlLabel, viewModel.onLabel);
        bindFunction(R.id.layout_func_image, viewModel.urlImage, viewModel.onImage);
        bindFunction(R.id.layout_func_ocr, viewModel.urlOCR, viewModel.onOCR);
        bindFunction(R.id.layout_func_file, viewModel.urlFile, viewModel.onFile);
        bindFunction(R.id.layout_func_web, viewModel.urlWEB, viewModel.onWeb);
        bindFunction(R.id.layout_func_course, viewModel.urlCourse, viewModel.onCourse);
        bindFunction(R.id.layout_func_list, viewModel.urlList, viewModel.onList);
        bindFunction(R.id.layout_func_sticker, viewModel.urlSticker, viewModel.onSticker);
        bindFunction(R.id.layout_func_goods, viewModel.urlGoods, viewModel.onGoods);

        // Shown each time the view model posts a version bean; the jump button opens its resource
        // url in an external viewer and closes the dialog.
        viewModel.update.observe(this, appVersionBean -> {

            PopupDialog dialog = new PopupDialog(getContext(), R.layout.dialog_app_update, true);
            TextView textVesion = dialog.findViewById(R.id.text_version);
            // Prefixes V, so a version of 2.1 shows as V2.1.
            textVesion.setText("V" + appVersionBean.getVersion());
            TextView textViewContent = dialog.findViewById(R.id.text_des);
            textViewContent.setMovementMethod(new ScrollingMovementMethod());
            textViewContent.setText(appVersionBean.getNote());
            dialog.setViewClickListener(R.id.text_jump, view -> {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(appVersionBean.getResource());
                intent.setData(content_url);
                startActivity(intent);
                dialog.dismiss();
            });
            // Force flag 1 blocks dismissal by back or outside touch and hides the close icon,
            // leaving only the update button.
            if (appVersionBean.getForceFlag() == 1) {//0-普通 1-强制
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setVisibility(R.id.image_close, View.GONE);
            }
            dialog.setViewClickListener(R.id.image_close, view -> dialog.dismiss());
            dialog.setOnDismissListener(dialogInterface -> {

            });
            dialog.show();
        });

        // The item's fonts are fetched first; only when loadFontDetails calls back is the item
        // pushed into judgeDeviceConnect. A null font id list throws a NullPointerException here.
        viewModel.showLoadingFontDialog.observe(this, itemModel -> {
            // The local of the base type shadows the field, so the callback uses this.viewModel to
            // reach the field.
            HomeHistoryListViewModel viewModel = this.viewModel;
            List<Integer> idList = itemModel.fontIdList.get();
            Objects.requireNonNull(idList);
            viewModel.loadFontDetails(idList
                    , () -> this.viewModel.judgeDeviceConnect.setValue(itemModel)
            );
        });
        // Items posted here skip the font load and go straight to the connection check.
        viewModel.jumpPrint.observe(this, model -> {
            viewModel.judgeDeviceConnect.setValue(model);
        });
        viewModel.judgeDeviceConnect.observe(this, itemModel -> {
            // Null is skipped because the result callback in onCreate posts null after printing,
            // and that post also reaches this observer.
            if (itemModel == null) {
                return;
            }

            ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
            if (application.isDeviceIsConnect() && application.getBluetoothDevice() != null) {

                // The key is the connected device's theme string, and a missing key reads as
                // false, so the first print for each theme shows the dialog.
                boolean thisDeviceHistoryHasShow = SharedPrefsUtils.getSharedPrefs(getContext()).getBoolean(DeviceUtils.getThemeForDevice(getContext()), false);

                if (!thisDeviceHistoryHasShow) {
                    // the hint is shown only once per device theme
                    SharedPrefsUtils.getEditor(getContext()).putBoolean(DeviceUtils.getThemeForDevice(getContext()), true).apply();
                    // The flag is already written, so closing this dialog through
                    // image_right_close skips the print and the dialog won't return for this
                    // theme.
                    PopupDialog dialog = new AppDialogBuilder(getContext())
                            .setContent(getString(R.string.dialog_editor_label_consistent_des))
                            .setRightString(R.string.printer_error_ok)
                            .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                                @Override
                                public void onRightClick() {
                                    itemModel.jumpPrint();
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            }).build();
                    dialog.setTextColor(com.company.base_library.R.id.text_right, Color.BLACK);
                    dialog.setViewClickListener(com.company.base_library.R.id.image_right_close, view -> {
                        dialog.dismiss();
                    });
                    dialog.show();
                } else {
                    itemModel.jumpPrint();
                }
            } else {
                // Without a connected device, the print waits. Go connect opens
                // DeviceSearchActivity with auto_search set through activityResultLauncher, and
                // the item stays in judgeDeviceConnect for the result callback.
                new AppDialogBuilder(getContext()).setContent(R.string.printer_error_no_conenct)
                        .setTitle(R.string.custom_tips)
                        .setLeftString(getString(R.string.mine_info_cancel))
                        .setRightString(getString(R.string.main_go_connect))
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onRightClick() {
                                Intent intent = new Intent(getContext(),
                                        DeviceSearchActivity.class);
                                intent.putExtra("auto_search", true);
                                activityResultLauncher.launch(intent);
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        }).build().show();
            }
        });

    }

    /**
     * The button's first child is its icon: the placeholder until the url arrives.
     */
    private void bindFunction(int buttonId, ObservableField<String> url, BindingCommand command) {
        // The button must be a ViewGroup whose child 0 is an ImageView, or the casts fail.
        ViewGroup button = binding.getRoot().findViewById(buttonId);
        ImageView icon = (ImageView) button.getChildAt(0);
        // A click runs the view model's command for this function.
        com.company.base_library.binding.viewadapter.view.ViewAdapter.onClickCommand(button, command, true);
        ViewAdapter.setImageUri(icon, url.get(), R.drawable.image_placeholder, false);
        // The callback re-reads the field on each change, so icon urls that arrive after
        // initViewObservable still replace the placeholder.
        url.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ViewAdapter.setImageUri(icon, url.get(), R.drawable.image_placeholder, false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (viewModel == null) {
                    return;
                }
                // There is nothing to print when no item waits in judgeDeviceConnect.
                if (viewModel.judgeDeviceConnect.getValue() == null) {
                    return;
                }

                // Only an OK result prints, using the item's cached JSON, and then clears the
                // LiveData; any other result leaves the item there.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    HomeHistoryListItemModel value = viewModel.judgeDeviceConnect.getValue();
                    value.print(value.cacheJson.get());
                    viewModel.judgeDeviceConnect.setValue(null);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initParam.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread; the null check guards against an event arriving while no view
     * model is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeHistoryEvent(UpdateHomeHistoryListEvent event) {
        if (viewModel != null) {
            viewModel.loadHistoryList();
        }
    }
}
