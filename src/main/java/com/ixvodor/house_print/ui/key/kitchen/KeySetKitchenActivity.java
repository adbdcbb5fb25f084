/*
 * Shows the kitchen key list screen, a RecyclerView of KeySetEntity items driven by
 * KeySetKitchenViewModel, with drag-to-reorder, batch delete, a sort menu and a first-run
 * highlight guide. It binds to PrintService on each resume and unbinds on pause. On binding it
 * registers a status listener that closes progress dialogs and finishes the screen after a
 * successful print. When the view model emits updateGeneralEvent, the keys are stored in
 * updatedKeys and a connection check runs. dispatchWordsListBitmap then sends each entry's bitmaps
 * to the printer on a worker thread while KeySetUpdateDialog shows progress. Keyboard callbacks
 * shift the content's bottom margin and switch the action bar between edit and normal states.
 */
package com.ixvodor.house_print.ui.key.kitchen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_room.entity.KeySetEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.bean.WordsPrintBean;
import com.ixvodor.connect_library.listener.IPrinterWordsParamInterface;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySetKitchenBinding;
import com.ixvodor.house_print.databinding.ItemActionLeftBinding;
import com.ixvodor.house_print.databinding.LayoutKeySetTimeActionRightBinding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfo;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoPadding;
import com.ixvodor.house_print.ui.key.bean.HighLightInfoRadius;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.ui.key.common.CompleteSmoothScroller;
import com.ixvodor.house_print.ui.key.common.KeySetMoveTouchCallback;
import com.ixvodor.house_print.ui.key.common.KeySetUpdateDialog;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.words.CreateWordsBitmapHelper;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.keyboard.KeyboardListener;
import com.ixvodor.utils_lib.keyboard.KeyboardManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KeySetKitchenActivity extends BasePrintActivity<ActivityKeySetKitchenBinding, KeySetKitchenViewModel> implements KeyboardListener {
    private View actionRightView, actionLeftView;
    private KeyboardManager manager;
    private String title;
    private PopupWindow rightMenuPop, highlightPop, updateTipsPop;
    private KeySetUpdateDialog updateDialog;
    private LinearSmoothScroller smoothScroller;
    /**
     * Name prefixes handed to the connection check; initNamePre rebuilds it so it holds one entry.
     */
    private final ArrayList<String> namePre = new ArrayList<>();
    /**
     * Keys from the latest updateGeneralEvent, kept so the result launcher can resend them after
     * its activity returns.
     */
    private List<KeySetEntity> updatedKeys;

//<---------------------  打印  ----------------------------->

    /**
     * 设置打印service
     */
    private PrintService printService = null;

    /**
     * Passed into ActivityHelper.isConnectAndSearch; a RESULT_OK from an activity launched through
     * it resumes the update with the stored updatedKeys, so that update path needs updatedKeys set
     * first.
     */
    private final ActivityResultLauncher<Intent> keySettingResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    dispatchWordsListBitmap(this, updatedKeys);
                }
            });

    /**
     * 打印服务状态监听者
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        @Override
        public void receiveCanPrint() {
        }

        //终止打印
        @Override
        public void receiveCancelPrint() {
            dismissPrintingDialog();
        }

        // The printing dialog closes on every outcome, but the screen finishes only on success and
        // only if it is not already finishing.
        @Override
        public void receivePrintOver(boolean success) {
            //更新结束
            dismissPrintingDialog();
            if (!isFinishing() && success) {
                finish();
            }
        }

        //接受到过热状态信息
        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            // Hands dialog display to the UI thread; both button handlers are empty, so the dialog
            // only informs.
            runOnUiThread(() -> showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                }
            }, errorType));
        }

        //出现错误
        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue, String errorType) {
            // Runs on the main looper after 200 ms rather than immediately. A stop error
            // (canContinue false) closes the printing dialog first.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!canContinue) {
                    dismissPrintingDialog();
                }

                // Button labels depend on canContinue: when printing can continue the left button
                // reads cancel and the right shows buttonText, otherwise the left shows buttonText
                // and the right is blank.
                showPrinterStatusDialog(message, iconResId, canContinue ? getString(R.string.mine_info_cancel) : buttonText, !canContinue ? "" : buttonText, 0, new AppDialogBuilder.OnViewClickListener() {
                    //取消点击
                    @Override
                    public void onLeftClick() {
                        dismissPrintingDialog();
                    }

                    @Override
                    public void onRightClick() {
                        // Brings the printing dialog back only for a continuable error with a
                        // bound service.
                        if (printService != null && canContinue) {
                            showPrintingDialog();
                        }
                    }
                }, errorType);
            }, 200L);

        }
    };
    /**
     * 监听服务
     */
    private boolean isBind;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on PrintService returning a PrintServiceBinder from its bind; the
            // listener is attached on every new connection.
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            printService.addPrintStatusListener(null);
        }
    };

//<---------------------  打印  ----------------------------->

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_kitchen;
    }

    @Override
    public int getTitleRes() {
        return R.string.edit_date;
    }

    @Override
    public KeySetKitchenViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(KeySetKitchenViewModel.class);
    }

    @Override
    public void initData() {
        initNamePre();
        initTitle();
        initSimpleActionBar();
        updateDialog = new KeySetUpdateDialog(this);
        manager = new KeyboardManager();
        setEdgeToEdgeEnabled(false);
        manager.onlyOneResetInsetAndKeyboardCallback(this, this);
        // Called when a smooth scroll ends; waits 100 ms more before letting the view model click
        // the item it scrolled to.
        CompleteSmoothScroller.OnCompleteCallback completeCallback = () -> {
            binding.layoutView.postDelayed(() -> {
                viewModel.scrollCompleteAndClickItem();
            }, 100L);
        };
        smoothScroller = new CompleteSmoothScroller(this, completeCallback);
        //<-----------Item长按移动------------>
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new KeySetMoveTouchCallback<>(viewModel, viewModel.observableList, viewModel.sortHelper, () -> {
            viewModel.updateSwipeState();
        }));
        itemTouchHelper.attachToRecyclerView(binding.layoutView);
        //<-----------Item长按移动------------>
        viewModel.loadData(() -> binding.layoutView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.layoutView.getLayoutManager();
            if (layoutManager != null) {
                View itemView = layoutManager.findViewByPosition(0);
                initHighLight(itemView, binding.KeySetGeneralBottom);
            }
        }));
    }

    /**
     * Builds the guide targets in order: delete icon, more icon, first list item and bottom bar.
     * The icons get radius 10 with padding 6, the item radius 10 with no padding, the bar neither.
     * Dismissing the guide asks the view model to remove its guide item.
     */
    private void initHighLight(View tabView, View bottomView) {
        List<HighLightInfo> list = new ArrayList<>();
        list.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightDelete), new HighLightInfoRadius(10), new HighLightInfoPadding(6)));
        list.add(new HighLightInfo(actionRightView.findViewById(R.id.ivKeySetTimeRightMore), new HighLightInfoRadius(10), new HighLightInfoPadding(6)));
        list.add(new HighLightInfo(tabView, new HighLightInfoRadius(10), new HighLightInfoPadding(0)));
        list.add(new HighLightInfo(bottomView, new HighLightInfoRadius(0), new HighLightInfoPadding(0)));
        //<-----------引导页------------>
        highlightPop = ActivityHelper.showKeySetHomeDateHighPop(this, highlightPop, list, () -> {
            //移除guide
            viewModel.removeGuideItem();
        });
        //<-----------引导页------------>
    }

    /**
     * 配置字头数据
     */
    public void initNamePre() {
        // Clearing first keeps a repeated call from piling up duplicate prefixes.
        namePre.clear();
        namePre.add(DeviceUtils.getS2ShortDeviceName(this));
    }

    public void initSimpleActionBar() {
        // Title-bar back goes through checkUpdateTips, so unsent changes are offered before the
        // screen closes.
        getSimpleTitleBarBuilder().setLeftClickListener(v -> checkUpdateTips());
        actionLeftView = ItemActionLeftBinding.inflate(getLayoutInflater()).getRoot();
        actionRightView = LayoutKeySetTimeActionRightBinding.inflate(getLayoutInflater()).getRoot();
        getSimpleTitleBarBuilder().addLeftView(actionLeftView);
        getSimpleTitleBarBuilder().addRightView(actionRightView);
        //取消排序
        actionLeftView.findViewById(R.id.actionLeftCancel).setOnClickListener(v -> {
            // Cancelling a custom sort restores both sides of the bar and discards the sort in the
            // view model.
            resetMoreState();
            viewModel.sortCustomCancel();
        });
        //批量删除
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setOnClickListener(v -> {
            // Batch delete swaps the normal right-hand icons for the complete button until
            // complete or a finished delete restores them.
            actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.GONE);
            actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.VISIBLE);
            viewModel.batchDeleteItemStateShow();
        });
        //更多
        actionRightView.findViewById(R.id.keySetTimeRightMore).setOnClickListener(v -> showRightMenuPop());
        // Complete ends whichever mode is active (sorting or batch delete) by restoring the bar
        // and letting the view model commit.
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setOnClickListener(v -> {
            resetMoreState();
            viewModel.completeCommand();
        });
    }

    /**
     * 初始化标题
     */
    public void initTitle() {
        // The title base is fixed; replaceTab appends the count to it later.
        title = "Kitchen";
        getSimpleTitleBarBuilder().setTitleText(title);
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //隐藏键盘
        viewModel.hideKeyboardEvent.observe(this, o -> {
            if (manager.isShowKeyboard()) KeyboardManager.hideSoftKeyBoard(this);
        });
        viewModel.showKeyboardEvent.observe(this, o -> {
            if (!manager.isShowKeyboard()) KeyboardManager.showSoftKeyBoard(this);
        });
        viewModel.totalItemCountEvent.observe(this, integer -> replaceTab(integer, viewModel.getKeySetMaxCount()));
        viewModel.limitMaxEvent.observe(this, o -> DialogUtils.showTipsLimitMaxKeSetDialog(this, viewModel.getKeySetMaxCount(), null));
        // One CompleteSmoothScroller is reused: its target is reset before each scroll, and its
        // end callback triggers the item click.
        viewModel.scrollPositionEvent.observe(this, integer -> {
            binding.layoutView.post(() -> {
                RecyclerView.LayoutManager layoutManager = binding.layoutView.getLayoutManager();
                if (layoutManager != null) {
                    smoothScroller.setTargetPosition(integer);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            });
        });
        // Confirming the dialog is the only path to batchDeleteCommand; dismissing it leaves the
        // list unchanged.
        viewModel.batchDeleteDialogEvent.observe(this, list -> {
            DialogUtils.showTipsCommonDialog(KeySetKitchenActivity.this, getString(R.string.custom_tips), getString(R.string.word_batch_delete_confirm_tip), null, v12 -> {
                viewModel.batchDeleteCommand(list);
            });
        });

        // After a delete the bar returns to its non-edit layout.
        viewModel.deleteCompleteEvent.observe(this, integer -> changeActionBarState(false));
        viewModel.adapterUpdateEvent.observe(this, o -> {
            if (binding.layoutView.getAdapter() != null) {
                // Rebinds every row from 0 to the list size instead of tracking which rows
                // changed.
                binding.layoutView.getAdapter().notifyItemRangeChanged(0, viewModel.observableList.size());
            }
        });
        viewModel.showUnUpdateTipsEvent.observe(this, o -> {
            showKeySetUnUpdateTipsPop();
        });
        // Order matters: keys are stored before the check so the launcher can resend them. If the
        // check fails the method returns, and the update resumes only through the launcher result.
        viewModel.updateGeneralEvent.observe(this, keySetEntityList -> {
            updatedKeys = keySetEntityList;
            if (!ActivityHelper.isConnectAndSearch(this, namePre, keySettingResultLauncher)) {
                return;
            }

            // Only devices passing the S1P theme check also upload the list through
            // KeySetUploadUtils before the printer update.
            if (DeviceUtils.checkS1PThemeForDevice(this)) {
                KeySetUploadUtils.uploadKeySetList(viewModel, "6", keySetEntityList);
            }

            dispatchWordsListBitmap(this, updatedKeys);
        });
    }

    /**
     * 分发字号更新指令
     */
    private void dispatchWordsListBitmap(Context context, List<KeySetEntity> list) {
        // Progress resets to 0 before the dialog shows, so a reused dialog does not show the last
        // run's value.
        updateDialog.setUpdateProgress(0);
        updateDialog.show();
        // The printer exchange runs off the main thread, and printService pulls each entry through
        // the callback object below.
        new Thread(() -> {
            float progressNum = list.size();
            printService.doUpdateEntryToPrinter(1, new IPrinterWordsParamInterface() {
                @Override
                public WordsPrintBean OnSetEntryParamsEvent(int index) {
                    // index is assumed to lie within the list, since getWordsCount reports
                    // list.size() to the service.
                    KeySetEntity keySetEntity = list.get(index);
                    // A print date flag of exactly 1 means the entry prints with the time; any
                    // other value means without.
                    boolean isWithTime = 1 == keySetEntity.getPrintDateFlag();
                    WordsPrintBean wordsPrintBean = new WordsPrintBean(keySetEntity.getWord(), isWithTime);
                    // Each entry gets three bitmaps from the same word and time flag: one to
                    // print, one for the device display and a thumbnail preview.
                    wordsPrintBean.setVariousMode(0);
                    wordsPrintBean.setTimeFlag(0);
                    //生成打印字号数据信息
                    wordsPrintBean.setPrintBitmap(CreateWordsBitmapHelper.createS1pPrintBitmap(keySetEntity.getWord(), isWithTime));
                    wordsPrintBean.setDisplayBitmap(CreateWordsBitmapHelper.createS1pShowBitmap(keySetEntity.getWord(), isWithTime));
                    wordsPrintBean.setPreviewBitmap(CreateWordsBitmapHelper.createS1pThumbnailBitmap(context, keySetEntity.getWord()));
                    return wordsPrintBean;
                }

                @Override
                public void OnUpdateAllEntryOverEvent() {
                    // When all entries have been sent, the dialog closes, the view model is told
                    // the update is done and the unsent-data flag is saved as false.
                    ToastUtils.showShortSafe(R.string.word_upate_success);
                    updateDialog.dismiss();
                    viewModel.updateComplete();
                    viewModel.saveUnUpdateData(false);
                }

                @Override
                public int getWordsCount() {
                    return list.size();
                }

                @Override
                public int getWordsPackageIndex() {
                    // All entries go out as a single package with index 0.
                    return 0;
                }

                @Override
                public void OnUpdateEntryFailEvent() {
                    ToastUtils.showLongSafe(R.string.device_upgrade_fail);
                    updateDialog.dismiss();
                }

                @Override
                public void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex) {
                    // entryIndex counts from zero, so one is added before dividing.
                    // progressNum is a float to avoid integer division. Example: 4 entries and
                    // entryIndex 1 give 2 / 4.0 * 100 = 50.
                    int progress = (int) ((entryIndex + 1) / progressNum * 100.0F);
                    updateDialog.setUpdateProgress(progress);
                }
            });
        }).start();
    }

    /**
     * 显示弹窗
     */
    private void showKeySetUnUpdateTipsPop() {
        //<-----显示提示pop startAnim----->
        updateTipsPop = ActivityHelper.showUnUpdateTipsPop(this, binding.KeySetGeneralUpdateBtn, updateTipsPop);
    }

    /**
     * 显示更多弹窗
     */
    private void showRightMenuPop() {
        //<-----显示排序 startAnim----->
        rightMenuPop = ActivityHelper.showS1pRightMenuPop(this, actionRightView.findViewById(R.id.keySetTimeRightMore), actionRightView, rightMenuPop, false, false, false, () -> {
            viewModel.sortCustom();
        }, () -> {
            viewModel.sortAscend(null);
        }, () -> {
            viewModel.sortDescend(null);
        }, () -> {
            viewModel.reset();
        });
        //<-----显示排序 endAnim----->
    }

    /**
     * 重置顶栏编辑与更多
     */
    public void resetMoreState() {
        // Unlike changeActionBarState, this also restores the left side, hiding cancel and showing
        // back.
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftCancel).setVisibility(View.GONE);
        actionLeftView.findViewById(R.id.actionLeftBack).setVisibility(View.VISIBLE);
    }

    /**
     * 替换标题
     */
    public void replaceTab(int size, int maxSize) {
        // Example: title "Kitchen", size 3 and max 20 give "Kitchen(3/20)". With size 0 the delete
        // icon is hidden because there is nothing to delete.
        String title = this.title + "(" + size + "/" + maxSize + ")";
        actionRightView.findViewById(R.id.keySetTimeRightDelete).setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        getSimpleTitleBarBuilder().setTitleText(title);
    }

    /**
     * 显示未更新提示
     */
    private void showUnUpdateTips() {
        // On S2C devices leaving does not save the unsent flag. Other devices save it as true
        // before finishing, and both branches can run the update command instead.
        if (DeviceUtils.isS2CDevice(this)) {
            DialogUtils.showS2CUpdateDataTips(this, this::finish, () -> viewModel.onUpdateGeneralCommand.execute());
        } else {
            DialogUtils.showKeySetUnUpdateTipsDialog(this, v -> {
                viewModel.saveUnUpdateData(true);
                finish();
            }, v -> viewModel.onUpdateGeneralCommand.execute());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first ends an active custom sort. If updateTipsCheck reports unsent changes it
        // shows the prompt, and only otherwise runs the default back.
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
        } else if (viewModel.updateTipsCheck()) {
            showUnUpdateTips();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the window goes away raises a leaked-window error, so it is
        // dismissed before super.onDestroy.
        if (updateTipsPop != null && updateTipsPop.isShowing()) {
            updateTipsPop.dismiss();
        }
        super.onDestroy();
        viewModel.dispose();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // printService can still be null here if the service never connected, hence the check.
        if (printService != null) {
            printService.addPrintStatusListener(null);
        }
    }

    /**
     * 键盘隐藏
     */
    @Override
    public void onHideKeyboard() {
        // Hiding the keyboard undoes everything onShowKeyboard set and also ends item editing.
        viewModel.resetShowKeyboardPrintState(false);
        changeActionBarState(false);
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        binding.KeySetGeneralContent.setLayoutParams(layoutParams);
        viewModel.closeItemEditState();
    }

    /**
     * 键盘显示
     */
    @Override
    public void onShowKeyboard() {
        // Skipped while the reported keyboard height is -1. Below VANILLA_ICE_CREAM an extra 30 dp
        // gap is added. Example: an 800 px keyboard plus 60 px from dip2px gives an 860 px bottom
        // margin.
        if (manager.getKeyboardHeight() != -1) {
            viewModel.resetShowKeyboardPrintState(true);
            changeActionBarState(true);
            ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.KeySetGeneralContent.getLayoutParams();
            float realHeight = DensityUtils.dip2px(binding.layoutView.getContext(), Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ? 30 : 0);
            layoutParams.setMargins(0, 0, 0, (int) (manager.getKeyboardHeight() + realHeight));
            binding.KeySetGeneralContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * 更改actionBar状态
     */
    public void changeActionBarState(boolean isEdit) {
        // Edit mode hides the normal right icons and shows complete, and non-edit mode reverses
        // this; the left side is not touched.
        actionRightView.findViewById(R.id.keySetTimeRightLayout).setVisibility(isEdit ? View.GONE : View.VISIBLE);
        actionRightView.findViewById(R.id.keySetTimeRightComplete).setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public void checkUpdateTips() {
        // Hides the keyboard before deciding, then follows the same order as onBackPressed but
        // finishes directly instead of calling the default back.
        if (manager.isShowKeyboard()) KeyboardManager.hideSoftKeyBoard(this);
        if (viewModel.hasCustomSort()) {
            resetMoreState();
            viewModel.completeCommand();
        } else {
            if (viewModel.updateTipsCheck()) {
                showUnUpdateTips();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, PrintService.class);
        // Binding happens on every resume, paired with the unbind in onPause. BIND_AUTO_CREATE
        // starts the service if it is not already running.
        isBind = bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard through the focused view's window token before the activity
        // loses focus.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), 0);
        }
        try {
            // The unbind runs only when the last bind reported success, and any exception it
            // throws is caught and printed so onPause still reaches super.
            if (isBind && connection != null) {
                unbindService(connection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }
}
