/*
 * Shows a two-inch printer's print history as tabs over a pager, and turns the view model's
 * LiveData events into dialogs, host callbacks and print calls. initData builds the tabs from
 * getCurrentShow() according to dataFrom, which onCreate reads from the arguments that newInstance
 * stores. Printing first checks the device connection; if it is missing, a dialog opens
 * DeviceSearchActivity, and the result callback registered in onAttach retries the print. When
 * dataFrom is 15, the fragment binds PrintService in onResume and unbinds it in onPause. It sends
 * a rotated, scaled history image through that service, whose listeners close the wait dialog and
 * report the result.
 */
package com.ixvodor.house_print.widget.base_widget.ui.history;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.RxListener;
import com.company.base_library.utils.RxUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.ResetThemeEvent;
import com.ixvodor.connect_library.listener.PrintArtModifyListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.FragmentTwoInchHistoryContentBinding;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintFragment;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryCustomBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.history.adapter.HistoryContentAdapter;
import com.ixvodor.house_print.widget.base_widget.ui.history.entity.HistoryFromBean;
import com.ixvodor.house_print.widget.base_widget.ui.history.listener.AllChooseListener;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentChildItemModel;
import com.ixvodor.house_print.widget.base_widget.ui.history.model.TwoInchHistoryContentViewModel;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.ResLoadUtils;
import com.ixvodor.house_print.widget.base_widget.widget.GlueTabLayout;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.ArtInsertWaitDialog;
import com.ixvodor.utils_lib.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The status and art-modify listeners, the service connection and the jumpPrint observer all share
 * the fields below: the service, the wait dialog and the pending PrintInfo.
 */
public class TwoInchHistoryContentFragment extends BasePrintFragment<FragmentTwoInchHistoryContentBinding, TwoInchHistoryContentViewModel> {

    /**
     * Bundle key that newInstance writes and onCreate reads back into dataFrom.
     */
    private static final String ARG_DATA_FROM = "param1";
    /**
     * Source selector with a default of 1 when no arguments are set. It decides which tabs
     * getCurrentShow builds, and the value 15 turns on service binding and the art-modify print
     * path.
     */
    private int dataFrom = 1;
    /**
     * Selected tab position, copied into the view model on every tab change.
     */
    private int currentIndex = 0;
    /**
     * Host callback set by setAllChooseListener; every use is null-checked, so the fragment still
     * works when none is set.
     */
    private AllChooseListener allChooseListener;
    /**
     * Registered in onAttach, because the Activity Result API requires registration before the
     * fragment is created; it is launched from the not-connected dialog.
     */
    private ActivityResultLauncher activityResultLauncher;
    /**
     * Wait dialog for the art-modify flow; the cancel, error, hot and modify-state callbacks each
     * dismiss it.
     */
    private ArtInsertWaitDialog artInsertWaitDialog;
    /**
     * Set only in onServiceConnected, so it stays null until the bind completes and callers check
     * it first.
     */
    private PrintService printService = null;
    /**
     * Built in the jumpPrint worker's callback and read later by receiveCanPrint when it hands the
     * image to the service.
     */
    private PrintInfo printInfo;
    /**
     * Return value of bindService in onResume; onPause unbinds only when it is true.
     */
    private boolean isBind;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_two_inch_history_content;
    }

    @Override
    public int initVariableId() {
        return BR.historyContentModel;
    }

    @Override
    public TwoInchHistoryContentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        WidgetFactory factory = WidgetFactory.get();
        return new ViewModelProvider(this, factory).get(TwoInchHistoryContentViewModel.class);
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        // The content type is set before createShowItem runs at the end of this method, so the
        // pages are built for the right source.
        viewModel.setContentType(dataFrom);
        List<HistoryFromBean> histories = getCurrentShow();
        // For source 15, the tab strip is hidden and the list is replaced by a single
        // custom-history entry of type 2.
        if (dataFrom == 15) {
            binding.layoutTab.setVisibility(View.GONE);
            // 单独处理q1设备页面，只显示自定义数据
            histories.clear();
            histories.add(new HistoryFromBean(getString(R.string.custom_print_history), 2));
        }
        HistoryContentAdapter contentAdapter = new HistoryContentAdapter(histories);
        binding.layoutPager.setAdapter(contentAdapter);
        // One custom tab view is inflated per page. Tab 0 gets the selected look here, because the
        // selection listener restyles tabs only when the selection changes.
        for (int i = 0; i < histories.size(); i++) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_history_item_bg, null);
            TextView textContent = inflate.findViewById(R.id.text_content);
            RelativeLayout layoutBg = inflate.findViewById(R.id.layout_bg);
            textContent.setText(histories.get(i).getResName());
            if (i == 0) {
                layoutBg.setBackgroundResource(R.drawable.shape_ffffff_360_bg);
                textContent.setTextColor(getResources().getColor(R.color.color_323150));
            }
            GlueTabLayout.Tab tab = binding.layoutTab.newTab();
            tab.setCustomView(inflate);
            binding.layoutTab.setTabGravity(17);
            binding.layoutTab.addTab(tab);
        }
        // Keeps every page alive off screen; with two tabs the limit is 2, so neither page is
        // rebuilt when the user switches.
        binding.layoutPager.setOffscreenPageLimit(histories.size());
        // The indicator has zero height and a transparent colour, so only the custom view's
        // background and text colour show which tab is selected.
        binding.layoutTab.setSelectedTabIndicatorHeight((int) DensityUtils.dip2px(getContext(), 0));
        binding.layoutTab.setSelectedTabIndicatorColor(getResources().getColor(android.R.color.transparent));// 设置tabLayout 指示器颜色
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius((int) DensityUtils.dip2px(getContext(), 2));
        binding.layoutTab.setSelectedTabIndicator(gradientDrawable);
        binding.layoutTab.setUnboundedRipple(true);// 设置点击出现波纹
        binding.layoutTab.setTabIndicatorWidth(0.5f);
        // Pager swipes move the tab selection, and the tab listener below moves the pager, so the
        // two stay in step.
        binding.layoutPager.addOnPageChangeListener(new GlueTabLayout.TabLayoutOnPageChangeListener(binding.layoutTab));
        binding.layoutTab.addOnTabSelectedListener(new GlueTabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(GlueTabLayout.Tab tab) {
                // Hides the host's manage controls first. showManager is re-enabled only if this
                // fragment is visible and the view model has data, so an empty or hidden page
                // never shows them.
                if (allChooseListener != null) {
                    allChooseListener.hideAll();
                }
                currentIndex = tab.getPosition();
                viewModel.setCurrentIndex(currentIndex);
                binding.layoutPager.setCurrentItem(currentIndex);
                View inflate = tab.getCustomView();
                TextView textContent = inflate.findViewById(R.id.text_content);
                RelativeLayout layoutBg = inflate.findViewById(R.id.layout_bg);
                layoutBg.setBackgroundResource(R.drawable.shape_ffffff_360_bg);
                textContent.setTextColor(getResources().getColor(R.color.color_323150));
                if (allChooseListener != null && viewModel != null && getUserVisibleHint()) {
                    allChooseListener.showManager(!viewModel.hasNoData());
                }
            }

            @Override
            public void onTabUnselected(GlueTabLayout.Tab tab) {
                View inflate = tab.getCustomView();
                TextView textContent = inflate.findViewById(R.id.text_content);
                RelativeLayout layoutBg = inflate.findViewById(R.id.layout_bg);
                layoutBg.setBackground(null);
                textContent.setTextColor(getContext().getColor(R.color.color_a4a9b6));
                viewModel.showOrHideChoose(false);
            }

            @Override
            public void onTabReselected(GlueTabLayout.Tab tab) {

            }
        });
        // Starts on page 0, then lets the view model build its items from the same list the
        // adapter received.
        binding.layoutPager.setCurrentItem(0);
        viewModel.createShowItem(histories);
    }

    /**
     * 初始化页面相关参数
     */
    @Override
    public void initParam() {
        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        // These first observers only forward view-model state (delete enabled, all chosen, manager
        // visible) to the host listener.
        viewModel.hasChoose.observe(this, hasChoose -> {
            if (allChooseListener != null) {
                allChooseListener.deleteEnable(hasChoose);
            }
        });
        viewModel.chooseAll.observe(this, hasAll -> {
            if (allChooseListener != null) {
                allChooseListener.chooseAll(hasAll);
            }
        });
        // getUserVisibleHint stops an off-screen page from toggling the host's manage controls.
        viewModel.showManager.observe(this, showManager -> {
            if (allChooseListener != null && getUserVisibleHint()) {
                allChooseListener.showManager(showManager);
            }
        });
        // Asks for confirmation before deleting; only the right-hand button calls model.delete().
        viewModel.deleteDialog.observe(this, model -> {
            new AppDialogBuilder(getContext())
                    .setTitle(R.string.custom_dialog_tips)
                    .setContent(getString(R.string.custom_delete_confirm))
                    .setLeftString(R.string.mine_info_cancel)
                    .setRightString(R.string.stickers_delete)
                    .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                        @Override
                        public void onRightClick() {
                            model.delete();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    })
                    .build()
                    .show();
        });
        // For content type 15, the history image is sent to the device through the art-modify
        // path; every other type goes through model.jumpPrint().
        viewModel.jumpPrint.observe(this, model -> {
            if (viewModel.getNoChangeContentType() == 15) {
                AnalyticsUtils.onEvent("2.0_Q1history_custom_quickset_click");
            }
            if (viewModel.getNoChangeContentType() == 15) {
                // isDeviceConnectByArtModify comes from the base class; the flow stops here when
                // it returns false.
                if (!isDeviceConnectByArtModify()) {
                    return;
                }
                artInsertWaitDialog = new ArtInsertWaitDialog(getActivity());
                artInsertWaitDialog.show();
                HistoryAllBean.HistoryBean historyBean = model.observableField.get();
                // The worker loads and prepares the bitmap. doCallBack wraps the list into a
                // PrintInfo and asks the service for printer status, and receiveCanPrint later
                // sends that PrintInfo.
                RxUtils.createUseTimeThread(new RxListener() {
                    final List<PrintInfo.BitmapInfo> bitmapList = new ArrayList<>();

                    @Override
                    public void doCallBack() {
                        printInfo = new PrintInfo(1, bitmapList);
                        if (printService != null) {
                            printService.doQueryPrinterStatus();
                        }
                    }

                    @Override
                    public void doInThread() {
                        Bitmap origin = ResLoadUtils.loadNetOrLocaleBitmap(historyBean.getViewUrl());
                        Bitmap b = BitmapUtils.rotateBitmap(origin, 90f);
                        // After a 90° rotation, an image wider than 144 px is scaled to a width of
                        // 144 with its aspect ratio kept. For example, 288×576 gives a scale of
                        // 0.5 and a size of 144×288; narrower images pass through unchanged.
                        if (b.getWidth() > 144) {
                            float scale = (float) b.getWidth() / b.getHeight();
                            b = Bitmap.createScaledBitmap(b, 144, (int) (144f / scale), true);
                        }
                        PrintInfo.BitmapInfo bitmapInfo = new PrintInfo.BitmapInfo(1, b);
                        bitmapList.add(bitmapInfo);
                    }
                });
                // Also uploads the item's JSON and image URL as a custom entry. The response is
                // only logged on success, and errors are ignored.
                HttpCallRequest.getInstance().callRequest(HttpRepository.getInstance().requestAddCustom(new HistoryCustomBean(historyBean.getJson(), historyBean.getViewUrl())), new HttpCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            System.out.println("上传自定义数据到后台");
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed() {

                    }
                }, viewModel);
            } else {
                model.jumpPrint();
            }
        });
        viewModel.hideAllView.observe(this, object -> {
            if (allChooseListener != null) {
                allChooseListener.hideAll();
            }
        });
        // Loads the item's fonts first. When they are ready, a direct print goes to the connection
        // check and anything else opens the editor with the cached JSON.
        viewModel.showLoadingFontDialog.observe(this, model -> {
            viewModel.loadFontDetails(model.fontIdList.get(), () -> {
                if (model.jumpToWhere.get()) {// 直接打印
                    viewModel.judgeDeviceConnect.setValue(model);
                } else {// 编辑页跳转
                    model.edit(model.cacheJson.get());
                }
            });
        });
        // When a device is connected, the label-spec check may block the print with its own
        // dialog. Otherwise a dialog offers DeviceSearchActivity with auto_search set, and the
        // result comes back to the launcher registered in onAttach.
        viewModel.judgeDeviceConnect.observe(this, model -> {
            ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
            if (connectionApplication.isDeviceIsConnect() && connectionApplication.getBluetoothDevice() != null) {
                if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(), false)) {
                    return;
                }
                model.print(model.cacheJson.get());
            } else {
                new AppDialogBuilder(getContext())
                        .setContent(R.string.printer_error_no_conenct)
                        .setTitle(R.string.custom_tips)
                        .setLeftString(getString(R.string.mine_info_cancel))
                        .setRightString(getString(R.string.main_go_connect))
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onRightClick() {
                                Intent intent = new Intent(getContext(), DeviceSearchActivity.class);
                                intent.putExtra("auto_search", true);
                                activityResultLauncher.launch(intent);
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Retries the print for the model still held in judgeDeviceConnect.
                        // Nothing happens if there is no such model, if the label check fails, or
                        // if the device is still not connected.
                        if (viewModel != null && viewModel.judgeDeviceConnect.getValue() != null) {
                            if (LabelSpecsUtils.get().checkS1SeriesLabelErrorWithDialog(getContext(), false)) {
                                return;
                            }
                            if (isDeviceConnectWithNoDialog()) {
                                TwoInchHistoryContentChildItemModel model = viewModel.judgeDeviceConnect.getValue();
                                model.print(model.cacheJson.get());
                            } else {
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * 通过dataFrom 参数区分是哪种数据
     *
     * @param dataFrom 数据来源
     * @return 新的页面实例
     */
    public static TwoInchHistoryContentFragment newInstance(int dataFrom) {
        TwoInchHistoryContentFragment fragment = new TwoInchHistoryContentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DATA_FROM, dataFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ignored when the view model has not been created yet.
     */
    public void chooseOrNot(boolean choose) {
        if (viewModel != null) {
            viewModel.chooseOrUnchoose(choose);
        }
    }

    /**
     * Needs the view model to exist, because unlike the other public calls this one has no null
     * check.
     */
    public void deleteChooseList() {
        viewModel.deleteChoose();
    }

    public int getDataFrom() {
        return dataFrom;
    }

    /**
     * Returns false, not true, when the view model does not exist yet.
     */
    public boolean hasNoData() {
        return viewModel != null && viewModel.hasNoData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, dataFrom keeps its default of 1.
        if (getArguments() != null) {
            dataFrom = getArguments().getInt(ARG_DATA_FROM);
        }
    }

    /**
     * The print-history entry (type 1) always comes first. The draft-box entry (type 0) is added
     * for every source except 7, 8, 9 and 10, so source 1 gets two tabs and source 8 gets one.
     * initData replaces this list for source 15.
     */
    private List<HistoryFromBean> getCurrentShow() {
        List<HistoryFromBean> histories = new ArrayList<>();
        histories.add(new HistoryFromBean(getString(R.string.custom_print_history), 1));
        if (!((dataFrom == 7)
                || (dataFrom == 10)
                || (dataFrom == 8)
                || (dataFrom == 9))) {//其他来源有草稿箱的需求
            histories.add(new HistoryFromBean(getString(R.string.edit_draft_box), 0));
        }
        return histories;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so the view model can reload its data for the new theme
     * straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveThemeChange(ResetThemeEvent event) {
        if (viewModel != null) {
            viewModel.updateData();
        }
    }

    /**
     * Event types 24 and 26 count as a failed modify, but only while the wait dialog is showing;
     * the result goes through the same modifyState path as the service callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(PrintEvent printEvent) {
        int what = printEvent.getEventType();
        if (what == 24 || what == 26) {
            if (artInsertWaitDialog != null && artInsertWaitDialog.isShowing()) {
                printArtModifyListener.modifyState(false);
            }
        }
    }

    /**
     * On connect, keeps the service and attaches both listeners, so status and art-modify
     * callbacks reach this fragment.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) iBinder;
            //这样我们就可以得到印务接口的实现类了
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
            printService.addArtModifyListener(printArtModifyListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            printService.addPrintStatusListener(null);
            printService.addArtModifyListener(null);
        }
    };
    /**
     * 打印状态监听接口
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receiveCanPrint() {
            if (printService != null) {
                printService.doSetAiYinArtModify(printInfo);
            }

        }

        @Override
        public void receiveCancelPrint() {//用户取消打印
            dismissPrintingDialog();
            if (artInsertWaitDialog != null) {
                artInsertWaitDialog.dismiss();
            }
        }

        @Override
        public void receivePrintOver(boolean success) {
            dismissPrintingDialog();
        }

        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            getActivity().runOnUiThread(() -> {
                if (artInsertWaitDialog != null) {
                    artInsertWaitDialog.dismiss();
                }
                showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), "", iconResId, new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                }, errorType);
            });
        }

        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // The handler is bound to the main looper, so the delayed dismissal runs on the UI
            // thread whichever thread reported the error.
            Handler handler = new Handler(Looper.getMainLooper());
            // Waits 200 ms before closing the dialogs. When canContinue is true, both dialogs are left
            // open.
            handler.postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                    if (artInsertWaitDialog != null) {
                        artInsertWaitDialog.dismiss();
                    }
                }
            }, 200);
        }
    };
    /**
     * Closes the wait dialog and reloads the first page's list. It then shows, on the UI thread,
     * either the success message or the check-device message with a single OK button.
     */
    private final PrintArtModifyListener printArtModifyListener = new PrintArtModifyListener() {
        @Override
        public void modifyState(boolean isSuccess) {
            if (artInsertWaitDialog != null) {
                artInsertWaitDialog.dismiss();
            }
            viewModel.observableList.get(0).loadData(false);
            getActivity().runOnUiThread(() -> {
                new AppDialogBuilder(getActivity()).setTitle(R.string.custom_dialog_tips)
                        .setContent(isSuccess ? R.string.dialog_editor_modify_success : R.string.dialog_editor_modify_check_device)
                        .setRightString(R.string.printer_error_ok)
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                            }
                        })
                        .build()
                        .show();
            });
        }
    };

    /**
     * Call before the observers fire; until then, events are dropped rather than queued.
     */
    public void setAllChooseListener(AllChooseListener allChooseListener) {
        this.allChooseListener = allChooseListener;
    }

    /**
     * Ignored when the view model has not been created yet.
     */
    public void showOrHideChoose(boolean show) {
        if (viewModel != null) {
            viewModel.showOrHideChoose(show);
        }
    }

    /**
     * Same reload as a theme change, started by the host.
     */
    public void update() {
        if (viewModel != null) {
            viewModel.updateData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unbinds only for source 15 and only after a successful bind; any exception from
            // unbindService is caught and printed.
            if (isBind && connection != null && dataFrom == 15) {
                getActivity().unbindService(connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds on every resume to match the unbind in onPause; BIND_AUTO_CREATE starts the
        // service if it is not running.
        if (dataFrom == 15) {
            isBind = getActivity().bindService(new Intent(getActivity(), PrintService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public interface OnUploadCompleteCallBack {

        void onComplete();
    }
}
