/*
 * Shows a print preview for a continuous (free) label or a gap label template passed in through
 * IntentDataUtils, and lets the user set copies, cutting and print darkness before sending
 * rendered bitmaps to PrintService. Printing takes two steps: the print button builds printInfo
 * and asks the service for printer status, and the service answers through printStatusListener,
 * whose receiveCanPrint sends the job. In art-modify mode the bitmap is sent as a modification
 * instead, and the result arrives through printArtModifyListener. The service is bound in onResume
 * and unbound in onPause. Printer state events from EventBus re-identify the loaded label and
 * resize the preview, and after each attempt uploadPrintInfo reports the result and, on success,
 * saves history.
 */
package com.ixvodor.house_print.editor.label.ui.preview;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.utils.ConvertUtils;
import com.company.base_library.utils.ToastUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.LabelInfoEntity;
import com.ixvodor.connect_library.PrintService;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.bean.PrintInfo;
import com.ixvodor.connect_library.event.PrintStateEvent;
import com.ixvodor.connect_library.event.PrintThemeChangeEvent;
import com.ixvodor.connect_library.listener.PrintArtModifyListener;
import com.ixvodor.connect_library.listener.PrintStatusListener;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityPrintPreviewBinding;
import com.ixvodor.house_print.editor.label.factory.EditMarkFactory;
import com.ixvodor.house_print.editor.label.ui.gap.GapElementLayout;
import com.ixvodor.house_print.editor.label.ui.gap.GapItemLayout;
import com.ixvodor.house_print.editor.label.utils.GapUploadUtils;
import com.ixvodor.house_print.editor.label.utils.ViewUtils;
import com.ixvodor.house_print.ui.hot.view.HotPreviewModifyDateLayout;
import com.ixvodor.house_print.ui.key.factory.DateFormatRepository;
import com.ixvodor.house_print.widget.base_widget.GapTipsByOldFirmDialog;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.bean.DateBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapLabelInfo;
import com.ixvodor.house_print.widget.base_widget.bean.GapTemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.http.request.PrintDataRequest;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.upFile.UpLoadFile;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.CreateHotWordsJson;
import com.ixvodor.house_print.widget.base_widget.utils.DateUtils;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.PrintThemeChange;
import com.ixvodor.house_print.widget.base_widget.utils.ViewPositionUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.DeviceConnectInfoTextView;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.ArtInsertWaitDialog;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.BitmapUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed at /markeditor/preview. Implements OnEditorCallback so that tapped gap items in the
 * hot-word preview open the date editor through onEditor.
 */
@Route(path = "/markeditor/preview")
public class PrintPreviewActivity extends BasePrintActivity<ActivityPrintPreviewBinding, PrintPreviewModel> implements GapItemLayout.OnEditorCallback {

    /**
     * Intent keys read in initData: editor type, history source, a JSON hot-word list, the
     * hot-word category name used for analytics, and the art-modify flag.
     */
    public static final String EXTRA_EDITOR_TYPE = "EXTRA_EDITOR_TYPE";
    public static final String EXTRA_EDITOR_SOURCE = "EXTRA_EDITOR_SOURCE";
    public static final String EXTRA_HOT_LIST = "EXTRA_HOT_LIST";
    public static final String EXTRA_HOT_TYPE_NAME = "EXTRA_HOT_TYPE_NAME";
    public static final String EXTRA_EDITOR_ART_MODIFY = "EXTRA_EDITOR_ART_MODIFY";

    /**
     * 1 loads the continuous preview and 2 the gap preview; initData toasts and finishes the
     * activity for any other value.
     */
    private int editorType;
    private TemplateInfo info;
    private GapTemplateInfo gapInfo;
    /**
     * JSON of the loaded template. uploadPrintInfo parses it again for gap previews, and
     * putTogetherPrintTemplate and the hot-word methods rewrite it after changing gapInfo, so
     * uploads see the adjusted layout.
     */
    private String previewJson = "";
    /**
     * 12 marks the hot-word flow, which turns on hot-word analytics, skips saving gap history and
     * rebuilds from hotList when a new label is identified.
     */
    private int historySource = -1;
    /**
     * Copy count, held between 1 and 70 by the count buttons; it multiplies the shown gap length
     * and goes into PrintInfo.
     */
    private int printCount = 1;
    /**
     * Label height in millimetres, 16 until an identified label, the device or the template
     * supplies another value.
     */
    private float labelHeight = 16;
    /**
     * Whether copies are cut apart. It can only be toggled with more than one copy, is forced off
     * at one copy, and makes setLabelFreeInfo add a cut allowance.
     */
    private boolean printCut = false;
    /**
     * Job built by the print button and read by receiveCanPrint and the retry path;
     * uploadPrintInfo does nothing while it is null.
     */
    private PrintInfo printInfo;
    private PrintService printService = null;
    /**
     * Blocks repeated print presses. It is set once a continuous job is built and cleared by a
     * post one second after the press.
     */
    private boolean singleTouch = false;
    private ConnectionApplication application = null;
    /**
     * When true, jobs go to doSetAiYinArtModify instead of being printed, and the count, cut and
     * darkness controls are hidden.
     */
    private boolean artModify = false;
    /**
     * Read from the EXTRA_EDITOR_PRINT extra; makes loadGapMini rescale the first template to the
     * label through putTogetherPrintTemplate.
     */
    private boolean isFromTemplatePrint = false;
    private boolean isPrintDateAll = false;
    private List<HotListBean> hotList;
    private boolean isBind;
    /**
     * True between onResume and onPause; autoCheckPrintState ignores printer state events while it
     * is false.
     */
    private boolean isResume = false;
    /**
     * Label spec last identified from the printer or taken from the template, possibly several
     * specs separated by commas. It is reported as the label model and compared with incoming
     * specs so the same label is not queried twice.
     */
    private String cacheLabelSpecs;
    private boolean isCheckException;
    private ArtInsertWaitDialog artInsertWaitDialog;
    /**
     * Attaches both listeners as soon as the service binds, so status answers to
     * doQueryPrinterStatus reach this activity; onPause detaches them before unbinding.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PrintService.PrintServiceBinder binder = (PrintService.PrintServiceBinder) service;
            printService = binder.getService();
            printService.addPrintStatusListener(printStatusListener);
            printService.addArtModifyListener(printArtModifyListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            printService.addPrintStatusListener(null);
            printService.addArtModifyListener(null);
        }
    };

    /**
     * Label identified from the printer; when set, it replaces the template's bean in the saved
     * gap history.
     */
    private GapChooseContentBean adapterLabelBean;
    /**
     * Service callbacks for the print flow. UI work in receiveCanPrint, receivePrintOverHot and
     * receivePrinterError is wrapped in runOnUiThread or posted to the main looper, so it runs on
     * the main thread whichever thread the service calls from.
     */
    private final PrintStatusListener printStatusListener = new PrintStatusListener() {
        // Answer to doQueryPrinterStatus: sends the prepared job as a print or as an art
        // modification and reports it with uploadPrintInfo(1, ""). Without a prepared job it only
        // toasts.
        @Override
        public void receiveCanPrint() {
            if (printInfo == null) {
                ToastUtils.showShortSafe(R.string.printer_error_print_info);
                return;
            }
            //检查S系列
            if (DeviceUtils.checkS1SeriesThemeForDevice(PrintPreviewActivity.this) || DeviceUtils.needCheckLabelDevice(PrintPreviewActivity.this)) {
                GapChooseContentBean bean =
                        LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(PrintPreviewActivity.this);
                ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                if (bean == null && application.isDeviceIsConnect()) {
                    //S系列提示连接继续打印
                    runOnUiThread(() -> DialogUtils.showTipsCommonDialog(PrintPreviewActivity.this, getString(R.string.custom_tips), getString(R.string.printer_error_connect_loss), getString(R.string.mine_info_cancel), getString(R.string.printer_error_continue_print), null, view -> {
                        if (printService != null) {
                            if (!artModify) {
                                showPrintingDialog();
                                printService.doPrintBitmap(printInfo);
                            } else {
                                printService.doSetAiYinArtModify(printInfo);
                            }
                            uploadPrintInfo(1, "");
                        }
                    }));
                    // Returning here means only the dialog's confirm button sends the job;
                    // dismissing the dialog sends nothing.
                    return;
                }
            }
            // Label known or no check needed, so the job goes out at once. The printing dialog is
            // shown only for normal prints, not for art modifications.
            if (printService != null) {
                if (!artModify) {
                    runOnUiThread(() -> showPrintingDialog());
                    printService.doPrintBitmap(printInfo);
                } else {
                    printService.doSetAiYinArtModify(printInfo);
                }
                runOnUiThread(() -> uploadPrintInfo(1, ""));
            }
        }

        @Override
        public void receiveCancelPrint() {
            // The service declined the job, so both progress dialogs are closed and nothing is
            // uploaded.
            dismissPrintingDialog();
            if (artInsertWaitDialog != null) {
                artInsertWaitDialog.dismiss();
            }
        }


        @Override
        public void receivePrintOver(boolean success) {
            // A successful print closes the preview. After a failure it stays open, so the error
            // dialog can offer a retry with the same printInfo.
            dismissPrintingDialog();
            if (!isFinishing()) {
                if (success) {
                    finish();
                }
            }
        }

        // Shows the dialog chosen by the service by title, icon and button resources; the click
        // handlers passed here do nothing.
        @Override
        public void receivePrintOverHot(int titleResId, int iconResId, int buttonTextResId, String errorType) {
            runOnUiThread(() -> {
                if (artInsertWaitDialog != null) {
                    artInsertWaitDialog.dismiss();
                }
                showPrintOverHotDialog(getString(titleResId), 0, "", getString(buttonTextResId), iconResId, new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                }, errorType);
            });
        }

        // A power warning whose button reads OK is dropped entirely, with no dialog and no failure
        // upload. Any other error, after 200 ms on the main thread, is uploaded as a failure with
        // its message; progress dialogs close unless the error allows continuing, and the status
        // dialog is shown.
        @Override
        public void receivePrinterError(String message, int iconResId, String buttonText, boolean
                canContinue, String errorType) {
            //电量提示且按钮为确定时,不弹出对话框
            if (Objects.equals(errorType, "ERROR_POWER") && buttonText.equals(getString(R.string.printer_error_ok))) {
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                uploadPrintInfo(0, message);
                if (!canContinue) {
                    dismissPrintingDialog();
                    if (artInsertWaitDialog != null) {
                        artInsertWaitDialog.dismiss();
                    }
                }
                // Retryable errors show Cancel on the left and buttonText as the retry button on
                // the right. Other errors show buttonText alone on the left.
                showPrinterStatusDialog(message, iconResId, canContinue ? getString(R.string.mine_info_cancel) : buttonText, !canContinue ? "" : buttonText, 0, new AppDialogBuilder.OnViewClickListener() {

                    // Cancel, or the single button of a non-retryable error, closes the progress
                    // dialogs without resending.
                    @Override
                    public void onLeftClick() {
                        dismissPrintingDialog();
                        if (artInsertWaitDialog != null) {
                            artInsertWaitDialog.dismiss();
                        }
                    }

                    @Override
                    public void onRightClick() {
                        // Retry repeats the connection and S-series label checks of
                        // receiveCanPrint; art modify is resent after the connection check. If
                        // the device is gone, it only closes the progress dialog.
                        if (printService != null && canContinue) {
                            ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                            if (application.isDeviceIsConnect() && application.getBluetoothDevice() != null) {
                                if (artModify) {
                                    printService.doSetAiYinArtModify(printInfo);
                                    uploadPrintInfo(1, "");
                                    return;
                                }
                                if (DeviceUtils.checkS1SeriesThemeForDevice(PrintPreviewActivity.this) || DeviceUtils.needCheckLabelDevice(PrintPreviewActivity.this)) {
                                    GapChooseContentBean bean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(PrintPreviewActivity.this);
                                    // Unknown label: the same confirmation as in receiveCanPrint
                                    // is shown, and the resend happens only from its confirm
                                    // button.
                                    if (bean == null) {
                                        //S系列提示连接继续打印
                                        runOnUiThread(() -> DialogUtils.showTipsCommonDialog(PrintPreviewActivity.this, getString(R.string.custom_tips), getString(R.string.printer_error_connect_loss), getString(R.string.mine_info_cancel), getString(R.string.printer_error_continue_print), null, view -> {
                                            showPrintingDialog();
                                            printService.doPrintBitmap(printInfo);
                                            uploadPrintInfo(1, "");
                                        }));
                                        return;
                                    } else {
                                        showPrintingDialog();
                                        printService.doPrintBitmap(printInfo);
                                        uploadPrintInfo(1, "");
                                    }
                                } else {
                                    showPrintingDialog();
                                    printService.doPrintBitmap(printInfo);
                                    uploadPrintInfo(1, "");
                                }
                            } else {
                                dismissPrintingDialog();
                            }
                        }
                    }
                }, errorType);
            }, 200);
        }
    };
    /**
     * Result of doSetAiYinArtModify. It closes the wait dialog and shows either the success
     * message or the check-device message; in both cases OK finishes the activity.
     */
    private final PrintArtModifyListener printArtModifyListener = new PrintArtModifyListener() {
        @Override
        public void modifyState(boolean isSuccess) {
            if (artInsertWaitDialog != null) {
                artInsertWaitDialog.dismiss();
            }
            runOnUiThread(() -> {
                AppDialogBuilder builder = new AppDialogBuilder(PrintPreviewActivity.this);
                builder.setTitle(R.string.custom_dialog_tips).setContent(isSuccess ? R.string.dialog_editor_modify_success :
                        R.string.dialog_editor_modify_check_device).setRightString(R.string.printer_error_ok).onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        finish();
                    }
                });
                builder.build().show();
            });
        }
    };
    /**
     * Length in mm of one continuous label, or of all gap labels for one copy, before copies,
     * spacing and cut allowance are added.
     */
    private int labelLength;
    /**
     * Values last shown in the continuous footer. uploadPrintInfo writes them back into the
     * template as its size before saving continuous history.
     */
    private float showLabelLength;
    private float showLabelHeight;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shown height at which the user declined a label-height change. autoCheckPrintState skips the
     * dialog when the same height is reported again.
     */
    private float cancelHeight = 0;
    /**
     * Last printer status code that produced a toast. Both S-series checks share it, so a status
     * that repeats does not toast again while it stays the same.
     */
    private String preStateCode;
    private String printTextContent = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_print_preview;
    }

    @Override
    public int initVariableId() {
        return 100;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    /**
     * Click listeners are installed first, then the intent extras are read. Art-modify mode hides
     * the count, cut and darkness controls and renames the button and title before the preview for
     * the editor type is loaded.
     */
    @Override
    public void initData() {
        initOnClickListener();
        application = (ConnectionApplication) BaseApplication.get();
        Intent intent = getIntent();
        if (intent != null) {
            editorType = intent.getIntExtra(EXTRA_EDITOR_TYPE, 1);
            historySource = intent.getIntExtra(EXTRA_EDITOR_SOURCE, 1);
            artModify = intent.getBooleanExtra(EXTRA_EDITOR_ART_MODIFY, false);
            //模板打印
            isFromTemplatePrint = intent.getBooleanExtra("EXTRA_EDITOR_PRINT", false);
            String hotStrList = intent.getStringExtra(EXTRA_HOT_LIST);
            if (!TextUtils.isEmpty(hotStrList)) {
                try {
                    // A malformed hot-word list is only logged, leaving hotList null, so the gap
                    // preview loads without hot words.
                    hotList = GsonUtils.create().fromJson(hotStrList, new TypeToken<List<HotListBean>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (artModify) {
            binding.printOperationCountLayout.setVisibility(View.GONE);
            binding.printOperationCutLayout.setVisibility(View.GONE);
            binding.layoutThink.setVisibility(View.GONE);

            binding.printLabelBtn.setText(R.string.edit_save_modify);
            binding.printPreviewTitle.setText(R.string.edit_modify_preview);
        }

        if (editorType == 1) {
            //加载自由编辑器预览
            loadFreeEditor();
        } else if (editorType == 2) {
            //加载标签编辑器预览
            loadGapMini();
        } else {
            Toast.makeText(this, R.string.printer_error_identify_failed, Toast.LENGTH_SHORT).show();
            finish();
        }

        //连接断开刷新状态
        binding.printPreviewInfo.setiConnectListener(new DeviceConnectInfoTextView.IConnectListener() {
            @Override
            public void connecting() {

            }

            @Override
            public void connected(BluetoothDevice bluetoothDevice) {

            }

            // A lost or cleared device closes a pending printing dialog, unless the activity is
            // already finishing.
            @Override
            public void disConnect() {
                if (!isFinishing()) {
                    dismissPrintingDialog();
                }

            }

            @Override
            public void clearDevice() {
                if (!isFinishing()) {
                    dismissPrintingDialog();
                }
            }
        });
    }


    /**
     * 初始化控件点击事件
     */
    private void initOnClickListener() {
        //返回键
        binding.printPreviewBack.setOnClickListener(v -> finish());

        //连接状态
        binding.printPreviewInfo.setOnClickListener(
                v -> {
                    // Opens device info when a device is connected or merely remembered, and the
                    // search screen when neither holds.
                    ConnectionApplication application = (ConnectionApplication) BaseApplication.get();

                    if (application.isDeviceIsConnect() || application.getBluetoothDevice() != null) {
                        startActivity(new Intent(PrintPreviewActivity.this, DeviceInfoActivity.class));
                    } else {
                        startActivity(new Intent(PrintPreviewActivity.this, DeviceSearchActivity.class));
                    }
                }
        );
        //裁切
        binding.printOperationCutLayout.setVisibility(printCount == 1 ? View.GONE : View.VISIBLE);
        // Decrements the count with a floor of 1. Back at one copy, cutting is switched off and
        // its controls are greyed. For example, a count of 2 drops to 1, printCut becomes false
        // and the continuous cut row is hidden.
        binding.printOperationCountReduce.setOnIncreaseListener(() -> {
            printCount--;
            if (printCount <= 0) {
                printCount = 1;
            }
            binding.printOperationCountReduce.setImageResource(printCount == 1 ? R.drawable.ic_print_reduce_un : R.drawable.ic_print_reduce_select);
            binding.printOperationCountText.setText(String.valueOf(printCount));
            if (printCount == 1) {
                printCut = false;
                binding.printOperationCutBtn.setImageResource(R.mipmap.print_cut_un);
                binding.printOperationCutIcon.setImageResource(R.mipmap.print_cut_icon_un);
                int normalColor = ContextCompat.getColor(PrintPreviewActivity.this, R.color.color_4d323150);
                binding.printOperationCutText.setTextColor(normalColor);
            }
            // The gap length is the label length times the copies. The continuous length is
            // freeShowLength's, as when a copy is added.
            if (editorType == 2) {
                setLabelGapInfo((int) labelHeight, labelLength * printCount);
            } else {
                setLabelFreeInfo((int) labelHeight, freeShowLength());
                binding.printOperationCutLayout.setVisibility(printCount == 1 ? View.GONE : View.VISIBLE);
            }
            binding.printOperationCountAdd.setImageResource(R.drawable.ic_print_add_select);
        });
        // Adds a copy up to 70, and the add icon greys at 70. Every add that leaves more than one
        // copy switches cutting back on, even if the user had turned it off.
        binding.printOperationCountAdd.setOnIncreaseListener(() -> {
            //最大70个
            if (printCount < 70) {
                printCount++;
            }
            binding.printOperationCountAdd.setImageResource(printCount == 70 ? R.drawable.ic_print_add_un :
                    R.drawable.ic_print_add_select);
            if (printCount > 1) {
                printCut = true;
                binding.printOperationCutBtn.setImageResource(R.mipmap.print_cut_select);
                binding.printOperationCutIcon.setImageResource(printCut ? R.mipmap.print_cut_icon : R.mipmap.print_cut_icon_un);

                int selectColor = ContextCompat.getColor(PrintPreviewActivity.this, R.color.color_323150);
                int normalColor = ContextCompat.getColor(PrintPreviewActivity.this, R.color.color_4d323150);

                binding.printOperationCutText.setTextColor(printCut ? selectColor : normalColor);
            }
            binding.printOperationCountText.setText(String.valueOf(printCount));
            binding.printOperationCountReduce.setImageResource(R.drawable.ic_print_reduce_select);
            if (editorType == 2) {
                setLabelGapInfo((int) labelHeight, labelLength * printCount);
            } else {
                setLabelFreeInfo((int) labelHeight, freeShowLength());
                binding.printOperationCutLayout.setVisibility(printCount == 1 ? View.GONE : View.VISIBLE);
            }
        });

        //裁切
        binding.printOperationCutBtn.setOnClickListener(v -> {
            // With a single copy the cut toggle does nothing, which keeps printCut false at one
            // copy.
            if (printCount == 1) {
                return;
            }
            printCut = !printCut;
            binding.printOperationCutBtn.setImageResource(printCut ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
            binding.printOperationCutIcon.setImageResource(printCut ? R.mipmap.print_cut_icon : R.mipmap.print_cut_icon_un);

            int selectColor = ContextCompat.getColor(PrintPreviewActivity.this, R.color.color_323150);
            int normalColor = ContextCompat.getColor(PrintPreviewActivity.this, R.color.color_4d323150);

            binding.printOperationCutText.setTextColor(printCut ? selectColor : normalColor);
        });

        //打印按钮
        binding.printLabelBtn.setOnClickListener(v -> {
            // The checks run in order: connection, debounce, label type against editor, printer
            // status codes, then building the job. The early returns before the job is built leave
            // singleTouch unchanged.
            if (!isDeviceConnect()) {
                return;
            }
            if (singleTouch) {
                return;
            }

            // A connected label with labelType 1 is refused in the continuous editor and one with
            // labelType 0 in the gap editor, with a toast asking for the right label.
            if (DeviceUtils.needCheckLabelDevice(PrintPreviewActivity.this)) {
                GapChooseContentBean bean =
                        LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(PrintPreviewActivity.this);
                if (bean != null) {
                    if ((editorType == 1 && bean.getLabelType() == 1) || (editorType == 2 && bean.getLabelType() == 0)) {
                        ToastUtils.showShortSafe(R.string.edit_put_label_first_toast);
                        return;
                    }
                }
            }
            //检测打印机状态异常返回错误提示
            HashMap<PrintService.AutoCheckStatus, Object> infoMap = connectionApplication.getCovertPrinterCheckInfo();
            Byte printState = (Byte) infoMap.get(PrintService.AutoCheckStatus.printerStatus);

            //适配S系列数字字样进行提示
            if (checkToastS1SeriesLabelNullException(printState)) {
                showPrinterStatusDialog(getString(R.string.printer_error_check_null_label), R.mipmap.ic_error_paper, getString(R.string.printer_error_ok), "", 0, null, String.valueOf(printState));
                return;
            }

            //适配S系列异常返回提示
            if (checkS1SeriesLabelAdapterException(printState)) {
                showPrinterStatusDialog(getString(R.string.printer_error_other_label), R.mipmap.ic_error_chip, getString(R.string.printer_error_ok), "", 0, null, String.valueOf(printState));
                return;
            }

            // Clears the debounce flag one second after the press, so another press in that second
            // is ignored once the job has been built.
            binding.printLabelBtn.postDelayed(() ->
                    singleTouch = false, 1000);
            // Keeps the screen on while printing; onDestroy clears the flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (editorType == 1) {
                //自由编辑器打印
                binding.printPreviewFreeLayout.setLineSwitch(false);
                boolean isHighDpi = connectionApplication.isMini300Dpi();
                Bitmap bitmap = binding.printPreviewFreeLayout.createFreeLabelBitmap(PrintPreviewActivity.this);
                //非cute机型需要裁切并旋转
                if (!DeviceUtils.checkCuteOrBlackThemeForDevice(getApplicationContext())) {
                    Bitmap printBitmap = binding.printPreviewFreeLayout.cuteFreeLabelBitmap((int) labelHeight, isHighDpi, bitmap);
                    if (printBitmap == null) {
                        // If cropping yields nothing, the full bitmap is scaled so its width is
                        // the real label height in mm times 12 (300 dpi devices) or 8, keeping the
                        // aspect ratio. A 10 mm height on the 12 path and a 400 × 100 bitmap give
                        // 120 × 30 before rotation.
                        float width = LabelUtils.getInstance().calcFreeRealHeightInMm(PrintPreviewActivity.this, labelHeight);
                        if (connectionApplication.isMini300Dpi()) {
                            width = width * 12;
                        } else {
                            width = width * 8;
                        }
                        printBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) (width / bitmap.getWidth() * bitmap.getHeight()), false);
                    }
                    bitmap = BitmapUtils.scaleBitmapByMatrixIn90Rotate(12f, isHighDpi, printBitmap);
                }
                if (bitmap == null) {
                    Toast.makeText(PrintPreviewActivity.this, R.string.printer_error_create_print_image_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A continuous job holds one bitmap; printCount carries the copies and setCutFlag
                // carries the cut choice.
                List<PrintInfo.BitmapInfo> bitmapList = new ArrayList<>();
                bitmapList.add(new PrintInfo.BitmapInfo(1, bitmap));
                printInfo = new PrintInfo(printCount, bitmapList);
                printInfo.setCutFlag(printCut);
                binding.printPreviewFreeLayout.setLineSwitch(true);
                singleTouch = true;
                // Art modification skips the status query and is sent at once with a wait dialog.
                // Without a bound service nothing is sent, and singleTouch stays set until the
                // delayed reset.
                if (artModify) {
                    if (printService == null) {
                        return;
                    }
                    artInsertWaitDialog = new ArtInsertWaitDialog(PrintPreviewActivity.this);
                    artInsertWaitDialog.show();
                    printService.doSetAiYinArtModify(printInfo);
                    uploadPrintInfo(1, "");
                } else {
                    // Normal prints only query the status here; the job is sent when the service
                    // answers through receiveCanPrint.
                    if (printService != null) {
                        printService.doQueryPrinterStatus();
                    }
                }
            } else if (editorType == 2) {
                //标签编辑器打印

                GapTipsByOldFirmDialog.OldFirmVersionDialogHelper.showOldFirmVersionDialog(PrintPreviewActivity.this, () ->
                        binding.printPreviewGapLayout.getPreviewBitmap(bitmapList -> {
                            // Each returned preview bitmap becomes one BitmapInfo. The job uses
                            // the gap constructor with the true flag and then follows the same
                            // status-query path. An empty or null list only toasts.
                            if (bitmapList != null && !bitmapList.isEmpty()) {
                                List<PrintInfo.BitmapInfo> bitmapInfoList = new ArrayList<>();
                                for (Bitmap bitmap : bitmapList) {
                                    PrintInfo.BitmapInfo info = new PrintInfo.BitmapInfo(1, bitmap);
                                    bitmapInfoList.add(info);
                                }
                                printInfo = new PrintInfo(printCount, true, bitmapInfoList);
                                if (printService != null) {
                                    printService.doQueryPrinterStatus();
                                }
                            } else {
                                Toast.makeText(PrintPreviewActivity.this, R.string.printer_error_get_print_image_failed, Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        });

        //打印浓度设置
        binding.layoutRadioThickness.setOnCheckedChangeListener((group, checkedId) -> {
            // Darkness is cached as 2, 1 or 0 for high, middle and low; onResume maps the cached
            // value back to the radio buttons.
            if (checkedId == R.id.radio_high) {//高
                DeviceUtils.saveDarknessToCache(2);
            }
            if (checkedId == R.id.radio_middle) {//中
                DeviceUtils.saveDarknessToCache(1);
            }
            if (checkedId == R.id.radio_low) {//低
                DeviceUtils.saveDarknessToCache(0);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // EventBus throws when a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the keep-screen-on flag, the cached connected label and the printing dialog, and
        // stops receiving printer state events.
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        LabelSpecsUtils.get().clearCacheLabel();
        dismissPrintingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns the label type number from a status map, or an empty string when there is no map.
     * The value can still be null when the map lacks that key.
     */
    private String getSpecsByAutoCheckStatus(HashMap<PrintService.AutoCheckStatus, Object> checkStatusObjectHashMap) {
        if (checkStatusObjectHashMap == null) {
            return "";
        }
        return (String) checkStatusObjectHashMap.get(PrintService.AutoCheckStatus.labelTypeNumber);
    }

    /**
     * Turns footer text back into a bare number for upload by removing the consume prefix and
     * "mm": prefix + "123mm" gives "123". Empty or null input gives "".
     */
    private String filterLengthString(String length) {
        if (TextUtils.isEmpty(length)) {
            return "";
        }
        if (length.contains(getString(R.string.preview_consume))) {
            length = length.replace(getString(R.string.preview_consume), "");
        }
        if (length.contains("mm")) {
            length = length.replace("mm", "");
        }
        return length;
    }

    /**
     * Reports a print attempt. Status 1 is passed when a job is sent, and 0 with the error message
     * on failure. It collects layers, builds printTextContent, logs analytics, then uploads the
     * preview bitmap with a PrintDataRequest and, for status 1, saves history. Without a job it
     * does nothing.
     */
    private void uploadPrintInfo(int status, String errorMsg) {
        if (printInfo == null)
            return;
        //第一步,先取出所有的textLayer出来,取出所有打印内容的拼接字串
        List<TemplateLayer> templateLayers = new ArrayList<>();
        try {
            // info is set only on the continuous path. When it is null the layers come from every
            // template in previewJson.
            if (info != null) {
                //自由编辑器
                templateLayers.addAll(info.getLayers());
                // On THEME_ART and THEME_SMALL_MINI, a named border is logged under a
                // theme-specific event and under a combined event.
                if (CacheUtils.FLAG_THEME.getValue(BaseApplication.get())
                        .equals("THEME_ART")
                        || CacheUtils.FLAG_THEME.getValue(BaseApplication.get())
                        .equals("THEME_SMALL_MINI")) {
                    //打印时处理边框埋点
                    boolean artHeart = CacheUtils.FLAG_THEME.getValue(BaseApplication.get()).equals("THEME_ART");
                    if (info.getBorder() != null && !TextUtils.isEmpty(info.getBorder().getName())) {
                        AnalyticsUtils.onEvent(artHeart ? "2.0_Q1preview_printresult_frame_use" : "2.0_L1preview_printresult_frame_use", info.getBorder().getName());
                        //埋点合计
                        AnalyticsUtils.onEvent("2.0_preview_printresult_frame_use", info.getBorder().getName());
                    }

                }
            } else {
                GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(previewJson, GapTemplateInfo.class);
                for (TemplateInfo subInfo : gapTemplateInfo.getList()) {
                    templateLayers.addAll(subInfo.getLayers());
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        printTextContent = "";
        if (!templateLayers.isEmpty()) {
            // When a gap template has several batch items, each item's text is joined with "##"
            // and the whole is wrapped, so items "a" and "b" give "##a##b##". A single item uses
            // the text of all collected layers.
            if (editorType == 1) {
                printTextContent = getPrintTextContent(templateLayers);
            } else {
                GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(previewJson, GapTemplateInfo.class);
                ArrayList<TemplateInfo> infoList = gapTemplateInfo.createBatchList();
                if (infoList.size() == 1) {
                    printTextContent = getPrintTextContent(templateLayers);
                } else {
                    printTextContent += "##";
                    for (int i = 0; i < infoList.size(); i++) {
                        printTextContent += i == 0 ? "" : "##";
                        printTextContent += getPrintTextContent(infoList.get(i).getLayers());
                    }
                    printTextContent += "##";
                }
            }
        }
        //热词打印埋点
        if (historySource == 12 && gapInfo != null && gapInfo.getList() != null && !gapInfo.getList().isEmpty()) {
            //获取热词分类名称
            String eventParamsName;
            // Hot-word flow only: the category name comes from the intent extras, and nothing is
            // logged without it.
            if (getIntent() != null && getIntent().getExtras() != null) {
                eventParamsName = getIntent().getExtras().getString(EXTRA_HOT_TYPE_NAME);
            } else {
                eventParamsName = "";
            }
            if (!TextUtils.isEmpty(eventParamsName)) {
                // One event per template that has hot-word text (layer type 4), with the category,
                // the text and whether a date layer (type 3) is present. Templates without text
                // are skipped.
                for (TemplateInfo subInfo : gapInfo.getList()) {
                    //确认是否有时间layer
                    boolean hasDateLayer = false;
                    //确认是否有文字
                    String hotStr = "";
                    for (TemplateLayer templateLayer : subInfo.getLayers()) {
                        if (templateLayer.getType() == 3) {
                            //有日期元素,代表时间开关打开
                            hasDateLayer = true;
                        } else if (templateLayer.getType() == 4) {
                            hotStr = templateLayer.getData();
                        }
                    }
                    //如果没有热词文字,跳过该项
                    if (TextUtils.isEmpty(hotStr)) {
                        continue;
                    }

                    AnalyticsUtils.onEvent("2.0_S1_hot_word_print", eventParamsName + "|" + hotStr + "|" + (hasDateLayer ? "是" : "否"));
                }
            }
        }

        if (editorType == 1) {
            // Continuous upload uses the preview bitmap. On cute/black-theme devices it uses a
            // preview bitmap rebuilt by the free layout instead.
            Bitmap bitmap = binding.printPreviewFreeLayout.getPreviewBitmap();
            if (DeviceUtils.checkCuteOrBlackThemeForDevice(this)) {
                bitmap = binding.printPreviewFreeLayout.createFreeLabelPreviewBitmap(PrintPreviewActivity.this);
            }
            binding.printPreviewFreeLayout.getPreviewJson();
            //将最新的标签原始数据重新赋值
            if (info != null) {
                info.setTempleWidth(showLabelLength);
                info.setTempleHeight(showLabelHeight);
            }

            List<Bitmap> bitmaps = new ArrayList<>();
            bitmaps.add(bitmap);

            PrintDataRequest printDataRequest = new PrintDataRequest();
            printDataRequest.setPrintStatus(status);
            printDataRequest.setFailReason(errorMsg);
            printDataRequest.setPrintContent(printTextContent);
            //保存机器类型
            printDataRequest.setMachineType(DeviceUtils.getDeviceUploadType());
            //保存来源
            printDataRequest.setPrintSource(historySource);
            // The consumed length is read back from the footer text, so it includes copies,
            // spacing, cut allowance and the minimum clamp.
            printDataRequest.setEarnMiles(filterLengthString(binding.freeLabelLengthText.getText().
                    toString()));
            printDataRequest.setUseEditor("连续编辑器");
            printDataRequest.setPrintNum(printCount);
            printDataRequest.setPhoneType(1);
            //添加 标签型号
            printDataRequest.setLabelModel(cacheLabelSpecs);
            if (connectionApplication.getBluetoothDevice() != null) {
                printDataRequest.setMac(connectionApplication.getBluetoothDevice().getAddress());
            }
            //设备显示名称
            printDataRequest.setSn(DeviceUtils.getDeviceShowName(getApplication()));
            UpLoadFile.uploadFileByPrintType(bitmaps, "print_images", printDataRequest);

            //保存打印信息
            if (status == 1) {
                if (UserManager.instance().needLogin()) {
                    return;
                }
                if (artModify) {
                    viewModel.uploadCustom(info, bitmap, () -> System.out.println("自定义按键保存的历史记录,回调可以不用处理,本身回调只是为了处理弹出框的显示与消失"));
                } else {
                    viewModel.uploadPrintInfo(info, bitmap, false, showLabelLength + "", showLabelHeight + "", () -> System.out.println("打印保存的历史记录,回调可以不用处理,本身回调只是为了处理弹出框的显示与消失"));
                }
            }
        } else if (editorType == 2) {
            // Gap upload renders a 200 dpi preview bitmap asynchronously. A null bitmap closes the
            // printing dialog, toasts and uploads nothing.
            binding.printPreviewGapLayout.getSavePreview200DpiBitmap(bitmap -> {
                if (bitmap == null) {
                    getPrintingDialog().dismiss();
                    Toast.makeText(PrintPreviewActivity.this, R.string.printer_error_create_preview_failed, Toast.LENGTH_SHORT).show();
                } else {
                    GapTemplateInfo gapTemplateInfo = GsonUtils.fromJson(previewJson, GapTemplateInfo.class);
                    //打印成功且已登录时保存打印记录
                    if (status == 1 && gapTemplateInfo.getBean() != null) {
                        if (adapterLabelBean != null) {
                            gapTemplateInfo.setBean(adapterLabelBean);
                            gapTemplateInfo.setBeginFrom240(true);
                        }
                        if (!UserManager.instance().needLogin() && historySource != 12) {
                            GapUploadUtils.uploadPrintInfo(getPrintingDialog(), viewModel, gapTemplateInfo, bitmap, false, gapTemplateInfo.getBean().getWidth() + "", gapTemplateInfo.getBean().getHeight() + "", () -> {

                            });
                        }
                    }

                    List<Bitmap> bitmaps = new ArrayList<>();
                    bitmaps.add(bitmap);

                    PrintDataRequest printDataRequest = new PrintDataRequest();
                    printDataRequest.setPrintStatus(status);
                    printDataRequest.setFailReason(errorMsg);
                    printDataRequest.setPrintContent(printTextContent);
                    //保存机器类型
                    printDataRequest.setMachineType(DeviceUtils.getDeviceUploadType());

                    printDataRequest.setPrintSource(historySource);
                    printDataRequest.setEarnMiles(filterLengthString(binding.gapLabelLengthText.getText().
                            toString()));
                    printDataRequest.setPrintNum(printCount);
                    printDataRequest.setPhoneType(1);

                    //标签型号
                    printDataRequest.setLabelModel(cacheLabelSpecs);
                    // The editor field joins the gap label's height, width and the loaded template
                    // bean's name.
                    printDataRequest.setUseEditor("间隙编辑器" + gapTemplateInfo.getBean().getHeight() + gapTemplateInfo.getBean().getWidth() + gapInfo.getBean().getName());
                    if (connectionApplication.getBluetoothDevice() != null) {
                        printDataRequest.setMac(connectionApplication.getBluetoothDevice().getAddress());
                    }

                    //设备显示名称
                    printDataRequest.setSn(DeviceUtils.getDeviceShowName(getApplication()));
                    UpLoadFile.uploadFileByPrintType(bitmaps, "print_images", printDataRequest);
                }
            });

        }

    }

    /**
     * Rescales the continuous label to labelHeight. The template width, converted with
     * dpiConvertPx, minus the theme borders at 16 mm gives the usable length at 16 mm, which is
     * scaled by the ratio of usable heights. With maxLabel 100, borderLabel 4, labelHeight 12 and
     * spaceLabel 3, the length is 100 × 9 / 12 = 75 plus the theme space.
     */
    private void labelChange() {
        resetPreviewForLabelHeight(labelHeight);
        float labelMax = info.getWidth() / PrintThemeChange.dpiConvertPx();

        float borderLabel = PrintThemeChange.calcFreeTopAndBottomBorderForThemeInHeight(16) * 2;

        //得到此时需要打印标签的max length
        float maxLabel = labelMax - borderLabel;

        float spaceLabel = PrintThemeChange.calcFreeTopAndBottomBorderForThemeInHeight(labelHeight) * 2;

        float effectLabel = labelHeight - spaceLabel;
        labelLength = (int) (maxLabel * (effectLabel / (16 - borderLabel)) + PrintThemeChange.calcSpaceFromTheme());
        int showLength = labelLength + (int) PrintThemeChange.calcLabelSpaceForThemeInMM();
        // The footer shows the length plus theme spacing, times the copies. As in
        // loadFreeDataByJson, the loading bar is hidden and the controls are shown.
        setLabelFreeInfo((int) labelHeight, showLength * printCount);
        binding.printPreviewFreeBar.setVisibility(View.GONE);
        binding.printOperationContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Lays the continuous label out again for another label height: the preview canvas takes the
     * new height and the label's elements are rebuilt at the scale of that height.
     */
    private void resetPreviewForLabelHeight(float height) {
        binding.printPreviewFreeLayout.resetLabelHeightForLabelHeightInMM(height);
        binding.printPreviewFreeLayout.createPreviewForLabelHeight(info, height);
    }

    //加载连续标签
    private void loadFreeEditor() {
        // Loads the continuous template. Empty data only toasts and leaves the preview empty,
        // while unparsable data finishes the activity. The height starts at 16 mm and changes only
        // in the branches below.
        String json = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        if (TextUtils.isEmpty(json)) {
            Toast.makeText(this, R.string.printer_error_preview_image_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        info = GsonUtils.fromJson(json, TemplateInfo.class);
        if (info == null) {
            finish();
            return;
        }
        labelHeight = 16;
        binding.printPreviewFreeLayout.resetLabelHeightForLabelHeightInMM(labelHeight);
        previewJson = json;
        //如果是CUTE直接加载
        if (DeviceUtils.checkCuteOrBlackThemeForDevice(this)) {
            float height = application.getLabelHeightInMm();
            if (height != -1 && height != 16) {
                labelHeight = height;
                labelChange();
            } else {
                loadFreeDataByJson(labelHeight);
            }
        } else {
            //需要识别标签的机型
            if (DeviceUtils.needCheckLabelDevice(PrintPreviewActivity.this)) {
                HashMap<PrintService.AutoCheckStatus, Object> infoMap = connectionApplication.getCovertPrinterCheckInfo();
                if (infoMap != null && connectionApplication.isDeviceIsConnect()) {
                    String specs = getSpecsByAutoCheckStatus(infoMap);
                    if (!TextUtils.isEmpty(specs)) {
                        GapChooseContentBean labelInfo = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(PrintPreviewActivity.this, specs);
                        if (labelInfo != null) {
                            if (info.getBean() != null && !(info.getBean().getLabelSpec().equals(labelInfo.getLabelSpec()))) {
                                this.tipsAdapterAuto();
                            }
                            ToastUtils.showLongSafe(getString(R.string.edit_identify_des, labelInfo.formatLabelSizeAndName()));
                            cacheLabelSpecs = specs;
                        }
                    }
                }
            }
            // On L1, Q1, M1 and E1 themes the template's own height is used, preferring the bean
            // height over templeHeight, but only when it is at least 9 and not 16. For example, 12
            // becomes labelHeight, while 8 keeps 16.
            if (DeviceUtils.checkL1ThemeForDevice(this) || DeviceUtils.checkQ1ThemeForDevice(this) || DeviceUtils.checkM1ThemeForDevice(this) || DeviceUtils.checkE1ThemeForDevice(this)) {
                float h = info.getTempleHeight();
                if (info.getBean() != null) {
                    h = info.getBean().getHeight();
                }
                if (h != 16 && h >= 9) {
                    labelHeight = h;
                }
            }
            loadFreeDataByJson(labelHeight);
        }
    }

    /**
     * For S1-series or label-checking devices, status 23 stops printing, with a toast when the
     * code differs from the last one toasted. Other codes return false and set isCheckException to
     * false. A null status returns false and leaves both fields untouched.
     */
    private boolean checkS1SeriesLabelAdapterException(Byte printState) {
        if (printState == null) {
            return false;
        }
        if (DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) {
            String labelNullStr = printState.toString();
            isCheckException = labelNullStr.equals("23");
            if (isCheckException) {
                if (!labelNullStr.equals(preStateCode)) {
                    ToastUtils.showLongSafe(getString(R.string.edit_label_abnormal_tosat));
                }
                this.preStateCode = labelNullStr;
                return true;
            }
        }
        return false;
    }

    //S系列未放标签状态处理
    private boolean checkToastS1SeriesLabelNullException(Byte printState) {
        // Same pattern for codes 1, 4 and 5. Because preStateCode is shared with the code-23
        // check, alternating between these codes toasts each time.
        if (printState == null) {
            return false;
        }
        if (DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) {
            String labelNullStr = printState.toString();
            //没有放标签和卡纸的情况
            boolean blockedPaper = labelNullStr.equals("1") || labelNullStr.equals("4") || labelNullStr.equals("5");
            if (blockedPaper) {
                if (!labelNullStr.equals(preStateCode)) {
                    ToastUtils.showLongSafe(getString(R.string.edit_put_right_label_toast));
                }
                this.preStateCode = labelNullStr;
                return true;
            }
        }
        return false;

    }

    /**
     * Computes the label length from the template width at the given height. A locked template
     * rounds up and any other is truncated, so 37.2 becomes 38 locked and 37 unlocked. The footer
     * shows one copy at this length, and then the free layout draws the template at that height.
     */
    private void loadFreeDataByJson(float height) {
        float width = info.getWidth();
        labelHeight = height;
        float calLength = LabelUtils.getInstance().calcFreeLabelLengthInMmByShow(width, labelHeight);
        if (info.getIfLock()) {
            calLength = (float) Math.ceil(calLength);
        }
        labelLength = (int) calLength;
        setLabelFreeInfo((int) labelHeight, labelLength);
        binding.printPreviewFreeBar.setVisibility(View.GONE);
        binding.printOperationContainer.setVisibility(View.VISIBLE);
        binding.printPreviewFreeLayout.loadFreeDataByJson(height, info, () -> {

        });
    }

    /**
     * The continuous label's shown length for printCount copies: each copy adds the theme spacing,
     * but on non-AiYin devices outside the black-and-white theme the spacing between copies is
     * counted only once per copy boundary. With labelLength 40, spacing 3 and 3 copies,
     * (40 + 3) × 3 = 129 and 3 × 2 = 6 is removed, giving 123 mm.
     */
    private int freeShowLength() {
        int showLength = labelLength + (int) PrintThemeChange.calcLabelSpaceForThemeInMM();
        showLength *= printCount;
        if (!application.isAiYinDevice() && !"THEME_BLACK_AND_WHITE".equals(PrintThemeChangeEvent.CURRENT_DEFAULT_THEME)) {
            showLength -= (int) PrintThemeChange.calcLabelSpaceForThemeInMM() * (printCount - 1);
        }
        return showLength;
    }

    //自由编辑器设定底部信息
    private void setLabelFreeInfo(int hel, int len) {
        // When cutting, an allowance is added per copy boundary: (printCount − 1) × 7.666…
        // truncated on 300 dpi AiYin devices, × 7 on other 300 dpi devices, and × 8 or × 7
        // otherwise. With 3 copies the 300 dpi AiYin case adds (int) 15.33 = 15.
        if (this.printCut) {
            //裁切时每张之间额外的长度
            if (connectionApplication.isMini300Dpi()) {
                if (connectionApplication.isAiYinDevice()) {
                    len += (int) ((printCount - 1) * 7.666666666666667);
                } else {
                    len += (int) ((printCount - 1) * 7.0);
                }
            } else {
                len += connectionApplication.isAiYinDevice() ? (printCount - 1) * 8 : (printCount - 1) * 7;
            }
        }

        // The shown length never drops below the theme minimum plus the theme space, and
        // showLabelLength keeps the clamped value.
        float minLength = PrintThemeChange.calcLabelMinLengthForThemeInMM() + PrintThemeChange.calcSpaceFromTheme();
        if (len < minLength) {
            len = (int) minLength;
        }

        String label = hel + "mm";
        String length = getString(R.string.preview_consume) + len + "mm";

        showLabelHeight = hel;
        showLabelLength = len;

        binding.freeLabelHeightText.setText(label);
        binding.freeLabelLengthText.setText(length);
    }

    //循环加载标签集合
    private void loadGapMini() {
        // Loads the gap template. Empty or unparsable data toasts and returns without finishing,
        // leaving the preview empty.
        String json = (String) IntentDataUtils.getInstance().getData("key_entity_content");
        if (json == null || TextUtils.isEmpty(json)) {
            Toast.makeText(this, R.string.printer_error_load_data, Toast.LENGTH_SHORT).show();
            return;
        }
        gapInfo = GsonUtils.fromJson(json, GapTemplateInfo.class);
        if (gapInfo == null) {
            Toast.makeText(this, R.string.printer_error_sax_data, Toast.LENGTH_SHORT).show();
            return;
        }

        previewJson = json;
        //对样式进行调整
        if (DeviceUtils.checkS1SeriesThemeForDevice(this) || DeviceUtils.needCheckLabelDevice(this)) {
            HashMap<PrintService.AutoCheckStatus, Object> infoMap = connectionApplication.getCovertPrinterCheckInfo();
            if (infoMap != null && connectionApplication.isDeviceIsConnect()) {
                String specs = getSpecsByAutoCheckStatus(infoMap);
                if (!TextUtils.isEmpty(specs)) {
                    GapChooseContentBean labelInfo = LabelSpecsUtils.get().queryGapLabelInfoByS1Series(PrintPreviewActivity.this, specs);
                    if (labelInfo != null) {
                        if (!gapInfo.getBean().getLabelSpec().equals(labelInfo.getLabelSpec())) {
                            this.tipsAdapterAuto();
                        }
                        if (labelInfo.getId() == gapInfo.getBean().getId()) {
                            labelInfo.setPath(gapInfo.getBean().getPath());
                        }
                        ToastUtils.showLongSafe(getString(R.string.edit_identify_des, labelInfo.formatLabelSizeAndName()));
                        labelHeight = labelInfo.getHeight();
                        labelLength = labelInfo.getWidth() * gapInfo.getLabelCount();
                        setLabelGapInfo((int) labelHeight, labelLength);
                        adapterLabelBean = labelInfo;
                        gapInfo.setBean(labelInfo);
                        gapInfo.setBeginFrom240(true);
                        cacheLabelSpecs = specs;
                    }
                }
            }
        }

        //未识别到标签型号时使用模板自带的标签
        if (TextUtils.isEmpty(cacheLabelSpecs)) {
            labelHeight = gapInfo.getBean().getHeight();
            labelLength = gapInfo.getBean().getWidth() * gapInfo.getLabelCount();
            cacheLabelSpecs = gapInfo.getBean().getLabelSpec();
            setLabelGapInfo((int) labelHeight, labelLength);
        }

        // The bean carries its label geometry as Base64 JSON, decoded into GapLabelInfo, which
        // putTogetherPrintTemplate uses for rescaling.
        GapLabelInfo labelInfo = GsonUtils.fromJson(new String(Base64.decode(gapInfo.getBean().
                getJson(), Base64.NO_WRAP)), GapLabelInfo.class);

        if (isFromTemplatePrint) {
            //模板打印时重新排版
            putTogetherPrintTemplate(labelInfo);
        } else {
            // With a hot-word list, the templates are generated from it and the count control is
            // hidden; on S2/S1p themes the date-for-all switch is shown.
            if (hotList != null) {
                adapterHotWordsList(gapInfo.getBean(), hotList);
                if (DeviceUtils.checkS2OrS1pThemeForDevice(this)) {
                    binding.printPreviewDateSwitchLayout.setVisibility(View.VISIBLE);
                }
                binding.printOperationCountLayout.setVisibility(View.GONE);
            }
        }

        // Passing this as the editor callback lets tapped items reach onEditor when the preview is
        // in hot-word mode.
        binding.printPreviewGapLayout.recoverToPreview(this, hotList != null, gapInfo, this);
        binding.printPreviewFreeLabel.setVisibility(View.GONE);
        binding.printPreviewGapLabel.setVisibility(View.VISIBLE);
        binding.printOperationCutLayout.setVisibility(View.GONE);
        binding.printOperationContainer.setVisibility(View.VISIBLE);
        // Flips the all-dates state and rebuilds every hot-word template with it. On S2/S1p themes
        // it then sets each item's date format to the stored format index.
        binding.printPreviewDateSwitch.setOnClickListener(v -> {
            changeSwitchAllState(!isPrintDateAll);
            switchChangeHotWordsList(gapInfo.getBean(), hotList, isPrintDateAll, null);
            for (HotListBean item : hotList) {
                if (DeviceUtils.checkS2OrS1pThemeForDevice(this)) {
                    item.setFormatter(String.valueOf(DateFormatRepository.getDateFormatIndex(this)));
                }
            }
        });
    }


    /**
     * 标签编辑器 标签数不一致, 内容合成,先进行统一缩放,进行拼接,得到单张标签可预览尺寸
     *
     * @param labelInfo 标签大小
     */
    private void putTogetherPrintTemplate(GapLabelInfo labelInfo) {
        // Fits the first template's layers to the label's printable area. The scale is the
        // printable height (label height minus top and bottom margins, times px) divided by the
        // template height. Height 12 with margins 1 and 1, px 8 and a 40 px template give 10 × 8 /
        // 40 = 2.
        float px = PrintThemeChange.dpiConvertPx();
        float templateLeft = labelInfo.getLeft() * px;
        float templateRight = labelInfo.getPrintLength() * px + templateLeft;

        TemplateInfo firstTemplate = gapInfo.getList().get(0);
        float firstTemplateHeight = firstTemplate.getHeight();
        float templateHeight = labelInfo.getHeight() - labelInfo.getTop() - labelInfo.getBottom();
        float templateScale = (templateHeight * px) / firstTemplateHeight;

        float layerMaxWidth = 0;
        for (TemplateLayer layer : firstTemplate.getLayers()) {
            float width = layer.getWidth() * templateScale;
            float startX = layer.getX() * templateScale;
            layerMaxWidth = Math.max(layerMaxWidth, startX + width);
        }
        //设置居中X素材
        float layerOffsetX = (templateRight - templateLeft - layerMaxWidth) / 2;

        for (TemplateLayer layer : firstTemplate.getLayers()) {
            float width = layer.getWidth() * templateScale;
            float height = layer.getHeight() * templateScale;
            float startX = layer.getX() * templateScale;
            float startY = layer.getY() * templateScale;
            startX += layerOffsetX;
            startY += 0;
            layer.setX(startX);
            layer.setY(startY);
            layer.setWidth(width);
            layer.setHeight(height);
        }

        // Gson rejects NaN and infinite floats by default. Allowing them keeps serialisation from
        // throwing when the template height is zero.
        Gson gson = new GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .create();
        previewJson = gson.toJson(gapInfo);
    }

    /**
     * The gap footer shows the values as given, with no minimum and no cut allowance, unlike
     * setLabelFreeInfo.
     */
    private void setLabelGapInfo(int hel, int len) {
        String label = hel + "mm";
        String length = len + "mm";
        binding.gapLabelHeightText.setText(label);
        binding.gapLabelLengthText.setText(length);
    }

    /**
     * Opens the date editor for one hot-word item. The bottom panel is sized to the operation
     * container plus 48 dp, the mask highlights the tapped item, and the panel gets the hotList
     * entry at the item's position. The callbacks change that item or all items and rebuild the
     * preview.
     */
    @Override
    public void onEditor(GapItemLayout itemLayout, GapElementLayout view, int position, TemplateInfo info) {
        binding.previewEditBottom.getLayoutParams().height =
                binding.printOperationContainer.getHeight() + ConvertUtils.dp2px(48);
        binding.printPreviewEditState.setVisibility(View.VISIBLE);
        Rect rect = caclMaskRect(itemLayout, view);
        binding.printPreviewEditMask.setHighlightRect(rect);
        binding.previewEditBottom.setData(hotList.get(position));
        binding.previewEditBottom.setOnModifyDateCallback(new HotPreviewModifyDateLayout.OnModifyDateCallback() {
            @Override
            public void onClose() {
                binding.printPreviewEditState.setVisibility(View.GONE);
            }

            @Override
            public void onChangeAll(boolean isApply, DateBean dateBean) {
                // Applies the chosen date format, time format and date flag to every hot word,
                // then rebuilds all templates and syncs the all-dates switch.
                for (HotListBean list : hotList) {
                    list.setFormatter(String.valueOf(dateBean.getDateIndex()));
                    list.setFormatterTime(String.valueOf(dateBean.getTimeIndex()));
                    list.setDate(dateBean.getDate());
                }
                switchChangeHotWordsList(gapInfo.getBean(), hotList, isApply, dateBean);
                changeSwitchAllState(isApply);
            }

            @Override
            public void onFormatterTime(DateBean dateBean) {
                //当前单一设定热词,修改热词
                HotListBean listBean = hotList.get(position);
                listBean.setFormatter(String.valueOf(dateBean.getDateIndex()));
                listBean.setFormatterTime(String.valueOf(dateBean.getTimeIndex()));
                listBean.setDate(dateBean.getDate());
                TemplateInfo dateItem = CreateHotWordsJson.createTemplateInfoByHotWord(PrintPreviewActivity.this, gapInfo.getBean(), listBean, dateBean);
                itemLayout.recoverTemplateInfo(PrintPreviewActivity.this, true, false, dateItem, null, null);
                itemLayout.requestLayout();
            }

            @Override
            public void onSwitchDate(boolean isCheck) {
                //当前单一设定热词,修改热词
                HotListBean listBean = hotList.get(position);
                listBean.setDate(isCheck);
                DateBean dateBean = binding.previewEditBottom.createDateBean(listBean);
                TemplateInfo dateItem = CreateHotWordsJson.createTemplateInfoByHotWord(PrintPreviewActivity.this, gapInfo.getBean(), listBean, dateBean);
                itemLayout.recoverTemplateInfo(PrintPreviewActivity.this, true, false, dateItem, null, null);
                itemLayout.requestLayout();
                // The all-dates switch turns on only when every hot word shows a date; a single
                // item without one turns it off.
                boolean switchState = true;
                for (HotListBean list : hotList) {
                    if (!list.isDate()) {
                        switchState = false;
                        break;
                    }
                }
                changeSwitchAllState(switchState);
            }
        });
    }

    /**
     * The switch reuses the cut icons for its checked and unchecked states.
     */
    private void changeSwitchAllState(boolean check) {
        isPrintDateAll = check;
        binding.printPreviewDateSwitch.setImageResource(check ? R.mipmap.print_cut_select : R.mipmap.print_cut_un);
    }

    /**
     * Horizontal bounds are the item content's screen bounds inset by 30 dp on each side, top is
     * the content's screen top relative to the root view, and height is the element's scaled
     * height. A content top of 500, a root at 100 and an 80 px element at scale 0.5 give top 400
     * and bottom 440.
     */
    private Rect caclMaskRect(GapItemLayout itemLayout, GapElementLayout view) {
        View contentView = itemLayout.findViewById(R.id.gap_item_element_content);
        RectF rectF = ViewPositionUtils.getScreenRect(contentView);
        float space = ViewUtils.dip2px(this, 30.0F);
        int[] location = new int[2];
        binding.getRoot().getLocationOnScreen(location);
        float left = rectF.left + space;
        float top = rectF.top - location[1];
        float right = rectF.right - space;
        float height = view.getHeight() * view.getScaleY();
        float bottom = top + height;
        return new Rect((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * Concatenates the printable text: the data of layer types 4, 5 and 9, and for type 3 the date
     * formatted with a pattern built from its formatter and time indices, joined by a space when
     * both parts are non-empty. The theme analytics below run for each layer, so fonts and
     * stickers are counted every time this runs.
     */
    private String getPrintTextContent(List<TemplateLayer> templateLayers) {
        String printTextContent = "";
        for (TemplateLayer templateLayer : templateLayers) {
            if (templateLayer.getType() == 4 || templateLayer.getType() == 5 || templateLayer.getType() == 9) {
                if (!TextUtils.isEmpty(templateLayer.getData())) {
                    printTextContent += templateLayer.getData();
                }

            }

            if (templateLayer.getType() == 3) {
                String printDateContent = "";
                String datePrintString = DateUtils.getDateStringFromIndex(Integer.parseInt(templateLayer.getFormatter()));
                if (!TextUtils.isEmpty(datePrintString)) {
                    printDateContent += datePrintString;
                }
                if (!(TextUtils.isEmpty(printDateContent))
                        && !TextUtils.isEmpty(DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime())))) {
                    printDateContent += " ";
                }
                datePrintString = printDateContent + DateUtils.getTimeStringFromIndex(Integer.parseInt(templateLayer.getFormatterTime()));
                printTextContent += DateUtils.longToString(templateLayer.getData(), datePrintString);
            }
            //埋点:保存使用的主题
            String currentTheme = CacheUtils.FLAG_THEME.getValue(BaseApplication.get());
            // Only these themes log fonts and stickers. THEME_ART uses Q1 events, ICE, S1P and S2
            // use S1 events, and SMALL_MINI uses L1 events, each also logged under a combined
            // event.
            if (currentTheme.equals("THEME_ART")
                    || currentTheme.equals("THEME_SMALL_MINI")
                    || currentTheme.equals("THEME_ICE")
                    || currentTheme.equals("THEME_S1P")
                    || currentTheme.equals("THEME_S2")) {
                //style标志 0代表L1 1代表S1
                int style = currentTheme.equals("THEME_ICE") || currentTheme.equals("THEME_S1P") ||
                        currentTheme.equals("THEME_S2") ? 1 : 0;

                //字体名称埋点
                String fontEventStr = currentTheme.equals("THEME_ART") ? "2.0_Q1preview_printresult_font_use" : style == 0 ? "2.0_L1preview_printresult_font_use" : "2.0_S1preview_printresult_font_use";

                if ((templateLayer.getType() == 4 || templateLayer.getType() == 3) && templateLayer.getTextAttribution() != null && !TextUtils.isEmpty(templateLayer.getTextAttribution().getFontName())) {
                    AnalyticsUtils.onEvent(fontEventStr, templateLayer.getTextAttribution().getFontName());
                    //添加一份2.0_preview_printresult_font_use 字体合计
                    AnalyticsUtils.onEvent("2.0_preview_printresult_font_use", templateLayer.getTextAttribution().getFontName());
                }
                //贴纸名称埋点
                String stickerEventStr = currentTheme.equals("THEME_ART") ? "2.0_Q1preview_printresult_sticker_use" : style == 0 ? "2.0_L1preview_printresult_sticker_use" : "2.0_S1preview_printresult_sticker_use";
                // A sticker is looked up by its local path and then by its network path, and the
                // name of its parent type is logged.
                if (templateLayer.getType() == 2) {
                    BaseElementEntity entity = LocalDB.instance().getStickerEntityDao().queryStickerEntityByLocalPath(templateLayer.getData());
                    if (entity == null) {
                        entity = LocalDB.instance().getStickerEntityDao().queryStickerEntityByNetPath(templateLayer.getData());
                    }
                    if (entity != null) {
                        BaseTypeEntity typeParams = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeById(entity.getParentId());
                        if (typeParams != null) {
                            AnalyticsUtils.onEvent(stickerEventStr, typeParams.getName());
                            AnalyticsUtils.onEvent("2.0_preview_printresult_sticker_use", typeParams.getName());
                        }
                    }
                }
            }
        }
        return printTextContent;
    }

    //标签尺寸与模板不一致提示
    private void tipsAdapterAuto() {
        ToastUtils.showLongSafe(R.string.printer_error_diff_label_size);
    }

    /**
     * Rebuilds all hot-word templates with the date setting applied, then replaces gapInfo and
     * previewJson so that uploads see the rebuilt templates.
     */
    private void switchChangeHotWordsList(GapChooseContentBean bean, List<HotListBean> hotList, boolean isApply, DateBean dateBean) {
        //统一修改全部热词的日期显示
        GapTemplateInfo templateInfo = CreateHotWordsJson.switchChangeAllHotListBean(this, bean, hotList, isApply, dateBean);
        binding.printPreviewGapLayout.recoverToPreview(this, true, templateInfo, this);
        gapInfo = templateInfo;
        previewJson = GsonUtils.toJson(gapInfo);
    }

    /**
     * Generates one gap template per hot word for the given label and makes it the current gapInfo
     * and previewJson.
     */
    private void adapterHotWordsList(GapChooseContentBean bean, List<HotListBean> hotList) {
        //根据热词列表生成预览数据
        GapTemplateInfo templateInfo = CreateHotWordsJson.createGapInfoByHotWords(this, bean, hotList);
        binding.printPreviewGapLayout.recoverToPreview(this, true, templateInfo, this);
        gapInfo = templateInfo;
        previewJson = GsonUtils.toJson(gapInfo);
    }

    /**
     * Handles printer state events on the main thread. Events are ignored while finishing,
     * disconnected or paused. Both status checks run only for their toasts; then a spec not
     * already cached triggers a label query that adapts the preview. Exceptions, such as a failed
     * cast of a map value, are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoCheckPrintState(PrintStateEvent event) {
        if (isFinishing()) {
            return;
        }
        try {
            //设备未连接时不处理
            if (!connectionApplication.isDeviceIsConnect()) {
                return;
            }
            //页面不在前台时不处理
            if (!isResume) {
                return;
            }
            HashMap<PrintService.AutoCheckStatus, Object> infoMap = event.getHashMap();
            String specs = (String) infoMap.get(PrintService.AutoCheckStatus.labelTypeNumber);
            Byte printState = (Byte) infoMap.get(PrintService.AutoCheckStatus.printerStatus);
            //适配S系列异常返回提示
            checkS1SeriesLabelAdapterException(printState);
            checkToastS1SeriesLabelNullException(printState);
            if (!TextUtils.isEmpty(specs)) {
                // cacheLabelSpecs may list several specs separated by commas. With "A,B" cached
                // and "B" reported, the label counts as the same and nothing is queried.
                boolean sameNumber = cacheLabelSpecs != null && Arrays.
                        asList(cacheLabelSpecs.split(",")).contains(specs);
                if (!sameNumber) {
                    // The spec is cached before the query answers, so repeated events with it do
                    // not query again even when the query finds nothing.
                    cacheLabelSpecs = specs;
                    LabelSpecsUtils.get().queryS1SeriesLabelInfo(PrintPreviewActivity.this, specs, new LabelSpecsUtils.OnQueryCallback() {

                        @Override
                        public void onQueryCsOrCLabel(LabelInfoEntity infoEntity) {
                            if (infoEntity == null) {
                                return;
                            }
                            if (infoEntity.getHeight() != labelHeight) {
                                labelHeight = infoEntity.getHeight();
                                if (cancelHeight == showLabelHeight && showLabelHeight == infoEntity.getHeight()) {
                                    return;
                                }
                                handler.post(() -> {
                                    AppDialogBuilder builder = new AppDialogBuilder(PrintPreviewActivity.this);
                                    builder.setContent(getString(R.string.dialog_device_change, (int) labelHeight))
                                            .isShowTitle(false)
                                            .setLeftString(R.string.mine_info_cancel)
                                            .setRightString(R.string.word_change_continue)
                                            .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                                                @Override
                                                public void onLeftClick() {
                                                    //取消本次提示
                                                    cancelHeight = showLabelHeight;
                                                }

                                                @Override
                                                public void onRightClick() {
                                                    //继续变更标签
                                                    labelChange();
                                                }
                                            }).build().show();
                                });
                            }
                        }

                        @Override
                        public void onQueryS1SeriesLabel(String specs, GapChooseContentBean labelInfo) {
                            runOnUiThread(() -> {
                                if (labelInfo == null) {
                                    return;
                                }
                                if ((editorType == 1 && labelInfo.getLabelType() == 1) || (editorType == 2 && labelInfo.getLabelType() == 0)) {
                                    ToastUtils.showShortSafe(R.string.edit_put_label_first_toast);
                                    return;
                                }

                                ToastUtils.showShortSafe(getString(R.string.edit_identify_des, labelInfo.formatLabelSizeAndName()));

                                adapterLabelBean = labelInfo;
                                // Label-checking devices in the continuous editor reload the
                                // continuous layout at the new height. The other branch resizes the
                                // gap layout, where length = label width × number of templates.
                                if (editorType == 1 && DeviceUtils.needCheckLabelDevice(PrintPreviewActivity.this)) {
                                    // The size warning appears only when the height actually
                                    // changes; the continuous preview is rebuilt either way.
                                    if (labelHeight != labelInfo.getHeight()) {
                                        tipsAdapterAuto();
                                    }
                                    showLabelHeight = labelInfo.getHeight();
                                    labelHeight = labelInfo.getHeight();
                                    info.setBean(labelInfo);
                                    loadFreeDataByJson(labelHeight);
                                } else {
                                    labelHeight = labelInfo.getHeight();
                                    labelLength = labelInfo.getWidth() * gapInfo.getList().size();

                                    // The gap branch always warns, then updates the footer and
                                    // rebuilds from hot words in the hot-word flow, or swaps the
                                    // label in the existing preview.
                                    tipsAdapterAuto();
                                    setLabelGapInfo((int) labelHeight, labelLength);
                                    if (historySource == 12) {
                                        if (hotList != null) {
                                            adapterHotWordsList(labelInfo, hotList);
                                        }
                                    } else {
                                        binding.printPreviewGapLayout.changeGapBean(labelInfo);
                                    }
                                }

                            });

                        }
                    });
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
        try {
            if (isBind && connection != null) {
                if (printService != null) {
                    //打印中需要继续接收打印状态回调,所以不能置空
                    if (getPrintingDialog() == null || !getPrintingDialog().isShowing()) {
                        printService.addPrintStatusListener(null);
                    }
                    printService.addArtModifyListener(null);
                }
                unbindService(connection);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Binds on every resume, and onServiceConnected attaches the listeners again. The darkness
        // radio follows the cached value: 0 low, 1 middle, anything else high.
        super.onResume();
        isResume = true;
        isBind = bindService(new Intent(this, PrintService.class), connection, Context.BIND_AUTO_CREATE);

        //设置打印浓度
        int type = DeviceUtils.getDarkNessFromTheme();
        binding.layoutRadioThickness.check(type == 0 ? R.id.radio_low : (type == 1 ? R.id.radio_middle : R.id.radio_high));
    }

    @Override
    public PrintPreviewModel initViewModel() {
        // The view model comes from EditMarkFactory, so PrintPreviewModel is built with the
        // dependencies that factory supplies.
        return new ViewModelProvider(this, EditMarkFactory.get()).get(PrintPreviewModel.class);
    }
}
