/*
 * Guides an S1 device through setup, with a title-bar button that opens the device theme dialog
 * and a button that leads to template choice when a Bluetooth device is connected. EventBus drives
 * the rest: registration in initParam pairs with unregistration in onDestroy. A refresh event sets
 * showGuideDialog once the stored mode and winnow values are both positive, and onResume then
 * shows the S1 guide dialog. A PrintEvent of type 23 on an S1 device, with both values set, closes
 * the screen, and so does a BackToHomeEvent.
 */
package com.ixvodor.house_print.ui.guide;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.jakewharton.rxbinding4.view.RxView;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.event.PrintEvent;
import com.ixvodor.connect_library.event.S1RefreshHomeEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityS1HomeGuideBinding;
import com.ixvodor.house_print.event.BackToHomeEvent;
import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.BTN_INDEX;
import com.ixvodor.house_print.widget.base_widget.ui.words.WordsListSetActivity;
import com.ixvodor.house_print.widget.base_widget.ui.words.words_model.WordsModelChooseFragment;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceThemeChangeDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.S1GuideDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.WordsModelChooseDialog;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.AbstractCollection;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description S1主题组引导模式图
 */
@Deprecated
public class S1HomeGuideActivity extends BaseBindingActivity<ActivityS1HomeGuideBinding, BaseViewModel> {

    /**
     * Created on the first tap of the set button and reused afterwards, so its listener is
     * attached only once.
     */
    private WordsModelChooseDialog modelChooseDialog;
    /**
     * Built on the first show; later shows call refreshDialog on the same instance instead of
     * recreating it.
     */
    private S1GuideDialog s1GuideDialog;
    /**
     * Only ever set to true in this class, so once set, every later onResume tries to show the
     * guide dialog.
     */
    private boolean showGuideDialog;

    @Override
    public int getTitleRes() {
        return R.string.custom_title_printer_set;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_s1_home_guide;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initData() {
        //设置设备图标
        getSimpleTitleBarBuilder()
                .setRightText(R.string.device_change)
                .setLeftVisible(false);
        //设置title的事件状态
        RxView.clicks(getSimpleTitleBarBuilder()
                        .findViewById(R.id.fralay_simple_title_bar_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    DeviceThemeChangeDialog.instance()
                            .setFullScreen(false)
                            .showThemeDialog(this, new DeviceThemeChangeDialog.ThemeChangeListener() {
                        @Override
                        public void change() {
                            // change() and search() both post the same PrintEvent of type 27
                            // before navigating.
                            PrintEvent printEvent = new PrintEvent();
                            printEvent.setEventType(27);
                            EventBus.getDefault().post(printEvent);
                            // 切换到主页
                            AbstractCollection activityStack = AppManager.getActivityStack();
                            // With a non-null stack whose size is not exactly 2, the whole stack
                            // is cleared and the /app/main route is opened. With exactly two
                            // activities, or a null stack, this screen just finishes and returns
                            // to the one below.
                            if (activityStack != null && activityStack.size() != 2) {
                                AppManager.getAppManager().finishAllActivity();
                                ARouter.getInstance().build("/app/main")
                                        .navigation();
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void search() {
                            PrintEvent printEvent = new PrintEvent();
                            printEvent.setEventType(27);
                            EventBus.getDefault().post(printEvent);

                            // This screen is not finished, so it stays below device search.
                            Intent intent = new Intent(S1HomeGuideActivity.this, DeviceSearchActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                });
    }

    @Override
    public void initParam() {
        super.initParam();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tvGoSet.setOnClickListener(v -> {
            // The cast assumes the application object is a ConnectionApplication. Template choice
            // needs both the connected flag and a non-null Bluetooth device.
            ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
            // 蓝牙连接时才进入打印
            if (application.isDeviceIsConnect() && application.getBluetoothDevice() != null) {
                showModelChooseDialog();
            } else {
                //如果蓝牙断开
                new AppDialogBuilder(this)
                        .setContent(R.string.printer_error_no_conenct)
                        .setTitle(R.string.custom_tips)
                        .setLeftString(this.getString(R.string.mine_info_cancel))
                        .setRightString(this.getString(R.string.main_go_connect))
                        .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                            @Override
                            public void onRightClick() {
                                Intent intent = new Intent(S1HomeGuideActivity.this, DeviceSearchActivity.class);
                                // The auto_search extra is set to true so that
                                // DeviceSearchActivity gets the flag when the user chooses to
                                // connect.
                                intent.putExtra("auto_search", true);
                                startActivity(intent);
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        })
                        .build().show();
            }
        });
    }

    private void showModelChooseDialog() {
        if (modelChooseDialog == null) {
            modelChooseDialog = WordsModelChooseDialog.newInstance(true);
            //模板选择事件
            modelChooseDialog.setListener(new WordsModelChooseFragment.onModelChooseListener() {
                @Override
                public void onChooseModel(WordsModelBean model) {
                    //选择模板
                    Intent intent = new Intent(S1HomeGuideActivity.this, WordsListSetActivity.class);
                    // The chosen template goes to WordsListSetActivity as JSON together with the
                    // WINNOW index, its name as the title and the multi-scene flag. The dialog is
                    // dismissed only after the new activity is started.
                    intent.putExtra("EXTRA_INDEX", BTN_INDEX.WINNOW.getValue());
                    intent.putExtra("EXTRA_TITLE", model.getModeName());
                    intent.putExtra("EXTRA_IS_MULTI_SCENE",true);
                    intent.putExtra("EXTRA_MODEL", GsonUtils.toJson(model));
                    startActivity(intent);
                    modelChooseDialog.dismiss();
                }
            });
        }
        //如果正在弹窗则不继续弹窗
        if (modelChooseDialog.getDialog() == null || !modelChooseDialog.getDialog().isShowing()) {
            modelChooseDialog.show(getSupportFragmentManager(), "model_choose_dialog_fragment");
        }
    }

    private void showS1GuideDialog() {
        if (s1GuideDialog == null) {
            s1GuideDialog = S1GuideDialog.newInstance();
        } else {
            s1GuideDialog.refreshDialog();
        }
        //如果正在弹窗则不继续弹窗
        if (s1GuideDialog.getDialog() == null || !s1GuideDialog.getDialog().isShowing()) {
            s1GuideDialog.show(getSupportFragmentManager(), "dialog_s1_guide");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the guide dialog reference is dropped here; modelChooseDialog is kept until the
        // activity itself is gone.
        if (s1GuideDialog != null) {
            s1GuideDialog = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    //S1设置进度变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnectStatusChange(PrintEvent printEvent) {
        // The device check runs for every PrintEvent, but only type 23 uses it.
        boolean isS1BTDevice = DeviceUtils.isS1DDevice(this);
        if (printEvent.getEventType() == 23
                && isS1BTDevice) {
            //S1已设置模式和筛选时结束页面
            int mode = CacheUtils.FLAG_S1_KEY_SET_MODEL.getValue(S1HomeGuideActivity.this);
            int winnow = CacheUtils.FLAG_S1_KEY_SET_WINNOW.getValue(S1HomeGuideActivity.this);
            // Both stored values must be positive, e.g. mode 1 with winnow 0 leaves the screen
            // open.
            if (mode > 0 && winnow > 0) {
                finish();
            }
        }
    }

    /**
     * S1模板设置完毕关闭数据引导页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishGuideEvent(BackToHomeEvent refreshEvent) {
        //通知刷新主页并关闭
        EventBus.getDefault().post(new S1RefreshHomeEvent());
        // This instance is still registered when the event is posted, so its own
        // onS1HomeRefreshEvent also receives it before the screen finishes.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onS1HomeRefreshEvent(S1RefreshHomeEvent refreshEvent) {
        //S1设置完毕后在页面恢复时显示引导弹窗
        int mode = CacheUtils.FLAG_S1_KEY_SET_MODEL.getValue(this);
        int winnow = CacheUtils.FLAG_S1_KEY_SET_WINNOW.getValue(this);
        CacheUtils.FLAG_S1_KEY_SET_CUSTOM.getValue(this).intValue();
        // The dialog is not shown here; the flag defers it to the next onResume.
        if (mode > 0 && winnow > 0)
            showGuideDialog = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showGuideDialog)
            showS1GuideDialog();
    }

    /**
     * The override does not call super, so the back key does nothing. The screen closes only
     * through the finish() calls or route changes above.
     */
    @Override
    public void onBackPressed() {

    }
}
