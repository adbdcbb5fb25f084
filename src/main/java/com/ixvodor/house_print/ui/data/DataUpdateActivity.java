/*
 * Screen shown while user data is synchronised. It first shows PermissionSyncDataDialog, requests
 * storage permission when the user confirms, and then calls viewModel.getUserData(true). Progress
 * from the view model drives the progress bar. The screen closes every activity and opens
 * MainActivity when no update is needed, when progress reaches 100, when progress above 90 stalls
 * for more than 15 seconds, or when the user takes the left button of the settings prompt. After a
 * refusal, jumpPermission records a trip to settings so that onResume shows the sync dialog again
 * on return.
 */
package com.ixvodor.house_print.ui.data;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.PopupDialog;
import com.ixvodor.connect_library.RxTimer;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityDataUpdateBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.MainActivity;
import com.ixvodor.house_print.ui.data.model.DataUpdateViewModel;
import com.ixvodor.house_print.utils.PermissionUtil;

import timber.log.Timber;

public class DataUpdateActivity extends BaseBindingActivity<ActivityDataUpdateBinding, DataUpdateViewModel> {

    private PermissionSyncDataDialog permissionDialog;
    private PopupDialog popupDialog;
    private RxTimer rxTimer;
    private float currentPro;
    private long statTime;

    /**
     * Set only when the user picks the settings button and cleared in onResume, so returning from
     * settings re-prompts once.
     */
    private boolean jumpPermission = false;

    private void needPermission() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionSyncDataDialog(this);
        }
        // The callback is set on every call, so a reused dialog always leads to a fresh permission
        // request.
        permissionDialog.setOnSyncDataCallback(() -> {
            requestStoragePermission(new PermissionCallBack() {
                @Override
                public void agreePermission(String permiss) {
                    viewModel.getUserData(true);
                }

                @Override
                public void refusePermission(String permiss) {
                    showPermissionDialog();
                }

                @Override
                public void shouldShowRequestPermission(String permiss) {
                    showPermissionDialog();
                }
            });
        });
        permissionDialog.show();
    }

    private void showPermissionDialog() {
        // Returning early keeps repeated refusals from stacking a second prompt on one already
        // open.
        if (popupDialog != null && popupDialog.isShowing()) {
            return;
        }
        jumpPermission = false;
        popupDialog = new AppDialogBuilder(this)
                .setTitle(R.string.custom_dialog_tips)
                .setContent(getString(R.string.dialog_permission_storage_set))
                .setRightString(getString(R.string.custom_permission_set))
                .setLeftString(getString(R.string.custom_in))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(MainActivity.class);
                    }

                    @Override
                    public void onRightClick() {
                        jumpPermission = true;
                        PermissionUtil.goToSetting(getApplicationContext());
                    }
                })
                .build();
        popupDialog.show();
    }

    private void stopTimer() {
        if (rxTimer != null) {
            rxTimer.cancel();
        }
    }

    /**
     * Acts as a stall watchdog. Each new progress value restarts the clock, and the timer callback
     * gives up only when no new value has arrived for 15000 ms. For example, values 92 and 95
     * arriving five seconds apart keep it alive, but if 95 is the last one, the jump to
     * MainActivity happens just over 15 s after it.
     */
    private void timerCount(float progress) {
        if (currentPro != progress) {
            currentPro = progress;
            // The old timer is cancelled but its instance is kept; a new one is created only after
            // the timeout path has set it to null.
            stopTimer();
            if (rxTimer == null){
                rxTimer = new RxTimer();
            }
            statTime = System.currentTimeMillis();
            rxTimer.interval(0, aLong -> {
                if (System.currentTimeMillis() - statTime > 15000) {
                    Timber.e("--------------超时-----------------");
                    stopTimer();
                    rxTimer = null;
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(MainActivity.class);
                }
            });
        }
    }

    @Override
    public DataUpdateViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(DataUpdateViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_data_update;
    }

    @Override
    public int initVariableId() {
        return BR.dataModel;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        binding.progress.setPercent(true);
        needPermission();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.needUpdate.observe(this, needUpdate -> {
            if (!needUpdate) {
                AppManager.getAppManager().finishAllActivity();
                startActivity(MainActivity.class);
            }
        });
        viewModel.progress.observe(this, progress -> {
            runOnUiThread(() -> {
                // intValue truncates, so 95.7 shows as 95.
                binding.progress.setProgress(progress.intValue());
                if (progress > 90) {
                    timerCount(progress);
                }

                if (progress >= 100.0F) {
                    // Observers are removed before navigating so that later progress values cannot
                    // start MainActivity a second time.
                    viewModel.progress.removeObservers(this);
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(MainActivity.class);
                }
            });
        });
        viewModel.content.observe(this, content -> {

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the watchdog from finishing activities and starting MainActivity
        // after this screen is gone.
        stopTimer();
        rxTimer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (jumpPermission){
            jumpPermission = false;
            needPermission();
        }
    }
}
