/*
 * Wraps a PopupDialog around a seek bar for choosing the Bluetooth MTU in the range 23 to 512. The
 * bar starts from the "mtu" value stored in SharedPreferences, or 23 if none is stored. When the
 * user releases the thumb, the value is pushed to the ConnectionApplication and then persisted.
 * The close and OK buttons both just dismiss, so the value is applied on release, not on OK.
 */
package com.ixvodor.house_print.widget.base_widget.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.house_print.databinding.SetMtuDialogBinding;
import com.ixvodor.house_print.widget.base_widget.widget.ShowTipsSeekBar;
import com.ixvodor.utils_lib.cache.SharedPrefsUtils;

/**
 * 设置蓝牙MTU dialog
 */
public class SetMtuDialog {

    private SetMtuDialogBinding binding;
    private PopupDialog popupDialog;
    private final Context context;

    public SetMtuDialog(@NonNull Context context) {
        this.context = context;
        init();
    }


    private void init() {
        // Inflated without a parent because the root view is handed to PopupDialog as its content.
        binding = SetMtuDialogBinding.inflate(LayoutInflater.from(context), null, false);
        binding.dialogCommonTipsClose.setOnClickListener(v -> dismiss());
        binding.dialogCommonTipsOk.setOnClickListener(v -> dismiss());
        popupDialog = new PopupDialog(context, binding.getRoot(), true);
        popupDialog.setCanceledOnTouchOutside(false);
        binding.deviceMtuSeekBar.setMinProgress(23);
        binding.deviceMtuSeekBar.setMaxProgress(512);
        // The cast throws ClassCastException unless the running Application is a
        // ConnectionApplication.
        ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
        // 读取已保存的mtu，没有则默认23
        int mtuValue = SharedPrefsUtils.getSharedPrefs(application).getInt("mtu", -1);
        // -1 marks a missing entry. With nothing saved the bar starts at 23; with 185 saved it
        // starts at 185.
        int mtuDef = mtuValue != -1 ? mtuValue : 23;
        binding.deviceMtuSeekBar.setProgress(mtuDef);
        binding.deviceMtuSeekBar.setOnSeekBarChangeListener(new ShowTipsSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(ShowTipsSeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(ShowTipsSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(ShowTipsSeekBar seekBar) {
                // Acts only on touch release, so the programmatic setProgress during init does not
                // rewrite the setting. The value stored is whatever getBleMtu() returns after
                // setBleMtu, not the raw bar value.
                application.setBleMtu(binding.deviceMtuSeekBar.getProgress());
                // 保存mtu
                SharedPrefsUtils.getSharedPrefs(application).edit().putInt("mtu", application.getBleMtu()).apply();
                application.setMtuSet(false);
            }
        });
    }

    public void dismiss() {
        popupDialog.dismiss();
    }

    public boolean isShowing() {
        return popupDialog.isShowing();
    }

    public void show() {
        popupDialog.show();
    }
}
