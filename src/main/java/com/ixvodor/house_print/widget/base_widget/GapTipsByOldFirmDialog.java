/*
 * A centred dialog about the ink-drip paper tip, 71% of the screen wide, with cancel, a "never
 * show again" toggle and OK. The toggle starts from CacheUtils.FLAG_NEVER_SHOW and is saved back
 * only on OK. The nested helper shows this dialog before running a task, but only on THEME_MINI
 * devices that are connected, have not opted out and report firmware that
 * StringUtils.isOldFirmVersion judges old. In that case the task runs on OK. In every other case
 * the task runs at once.
 */
package com.ixvodor.house_print.widget.base_widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.utils.DensityUtils;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogGapTipsLayoutBinding;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.StringUtils;

import java.util.List;

public class GapTipsByOldFirmDialog extends Dialog {

    // 滴墨纸不再提示
    private boolean isNever;

    private OnCommitCallback onCommitCallback;

    /**
     * Field initializers run right after super(context, themeResId), so the inflater is available
     * and the binding exists before setContentView uses it.
     */
    private DialogGapTipsLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
            R.layout.dialog_gap_tips_layout, null, false);

    public GapTipsByOldFirmDialog(@NonNull Context context) {
        this(context, R.style.custom_dialog2);
    }

    public void setOnCommitCallback(OnCommitCallback onCommitCallback) {
        this.onCommitCallback = onCommitCallback;
    }

    public GapTipsByOldFirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            Point point = DensityUtils.getDisplay(context);
            if (point != null) {
                // For example, a display 1080 px wide gives 1080 * 0.71 = 766.8, cast to a width
                // of 766.
                lp.width = (int) (point.x * 0.71);
                lp.gravity = Gravity.CENTER;
                lp.dimAmount = 0.6f;
                dialogWindow.setAttributes(lp);
                dialogWindow.setAttributes(dialogWindow.getAttributes());
            }
        }
        isNever = CacheUtils.FLAG_NEVER_SHOW.getValue(context);
        binding.gapTipsCancel.setOnClickListener(v -> dismiss());
        binding.gapTipsSelectNever.setOnClickListener(v -> {
            isNever = !isNever;
            binding.gapTipsSelectNeverIcon.setBackgroundResource(isNever ? R.drawable.gap_check_select : R.drawable.gap_check_un_select);
        });
        binding.gapTipsOk.setOnClickListener(v -> {
            dismiss();
            // The toggle is saved only here; Cancel drops any change made in this session.
            CacheUtils.FLAG_NEVER_SHOW.putValue(isNever, context);
            if (onCommitCallback != null) {
                onCommitCallback.onCommit();
            }
        });
    }

    public static class OldFirmVersionDialogHelper {

        /**
         * 创建滴墨纸弹框
         */
        public static GapTipsByOldFirmDialog createGapTipsDialog(Context context) {
            return new GapTipsByOldFirmDialog(context);
        }

        /**
         * 显示老固件弹框
         */
        public static void showOldFirmVersionDialog(Context context, Runnable runnable) {
            if ("THEME_MINI".equals(DeviceUtils.getThemeForDevice(context))) {
                boolean isNeverRemind = CacheUtils.FLAG_NEVER_SHOW.getValue(context);
                ConnectionApplication connectionApplication = (ConnectionApplication) BaseApplication.get();
                if (!isNeverRemind && connectionApplication.isDeviceIsConnect()) {
                        List<String> versionCodes = connectionApplication.doOperateCheckPrinterFirmware();
                        // Only the second entry is read, as the app firmware version; lists
                        // shorter than three entries skip the dialog.
                        if (versionCodes != null && !versionCodes.isEmpty() && versionCodes.size() >= 3) {
                            String APPVersion = versionCodes.get(1);
                            if (StringUtils.isOldFirmVersion(APPVersion)) {
                                GapTipsByOldFirmDialog gapTipsDialog = createGapTipsDialog(context);
                                // The task runs only after OK; Cancel dismisses the dialog without
                                // running it.
                                gapTipsDialog.setOnCommitCallback(runnable::run);
                                gapTipsDialog.show();
                                return;
                            }
                        }
                }
            }
            // Reached for non-mini themes, opted-out users, no connection, or firmware that is not
            // old.
            runnable.run();
        }
    }

    public interface OnCommitCallback {
        void onCommit();
    }
}
