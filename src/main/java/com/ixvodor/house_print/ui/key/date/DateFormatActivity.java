/*
 * Lets the user pick a date display format and send it to a connected printer. initData ties
 * title-bar back to checkUpdateWithUsed and asks the view model to load data. The view model's
 * events then drive the screen: requestEvent builds the adapter, formatPopEvent opens the format
 * list with that adapter, tipsNoUpdateEvent shows a tip popup, and updateEvent starts the device
 * write. Before writing, ActivityHelper.isConnectAndSearch is checked, and a RESULT_OK from
 * searchResultLauncher resumes the write. A successful printer write calls
 * viewModel.updateComplete, while a failure only shows a toast.
 */
package com.ixvodor.house_print.ui.key.date;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.connect_library.PrintManagerOperation;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySettingFormatDateBinding;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.CacheUtils;
import com.ixvodor.utils_lib.GsonUtils;

import java.util.ArrayList;

public class DateFormatActivity extends BaseBindingActivity<ActivityKeySettingFormatDateBinding, DateFormatViewModel> {

    private final ArrayList<String> namePres = new ArrayList<>();
    private PopupWindow unUpdateTipsPop;
    private PopupWindow formatPop;

    private DateFormatArrayAdapter adapter;

    /**
     * Runs on every exit path. If checkNeedUpdate reports a change, a dialog offers two choices.
     * Exit marks the change as pending through updateCancel, caches the repository's format bean
     * and closes. Update now fires onUpdateDeviceCommand, which reaches updateDateFormat through
     * updateEvent. With no change, only the update-state flag is saved before closing.
     */
    public void checkUpdateWithUsed() {
        if (viewModel.checkNeedUpdate()) {
            DialogUtils.showTipsCommonDialog(this, getString(R.string.custom_tips),
                    getString(R.string.key_setting_tips),
                    getString(R.string.custom_exit),
                    getString(R.string.device_update_now),
                    view -> {
                        viewModel.updateCancel();
                        CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_BEAN.putValue(GsonUtils.toJson(viewModel.getFormatDate()), this);
                        finish();
                    },
                    view -> viewModel.onUpdateDeviceCommand.execute());
        } else {
            viewModel.saveUpdateState();
            CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_BEAN.putValue(GsonUtils.toJson(viewModel.getFormatDate()), this);
            finish();
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.time_date_format;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_setting_format_date;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public DateFormatViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get())
                .get(DateFormatViewModel.class);
    }

    @Override
    public void initData() {
        // The title-bar back arrow goes through the same unsaved-change check as the system back
        // key.
        getSimpleTitleBarBuilder().setLeftClickListener(v -> checkUpdateWithUsed());

        viewModel.requestData();
        // Cleared first so a repeated initData call does not add the device-name prefix twice to
        // the list used by the connection check.
        namePres.clear();
        namePres.add(DeviceUtils.getS2ShortDeviceName(this));
    }

    @Override
    public void initViewObservable() {
        viewModel.tipsNoUpdateEvent.observe(this, unused -> {
            unUpdateTipsPop = ActivityHelper.showKeySetFormatPop(this, unUpdateTipsPop, null);
        });
        viewModel.formatPopEvent.observe(this, unused -> {
            // The popup is anchored to the format text and fed the current adapter, which stays
            // null until requestEvent has delivered the list.
            formatPop = ActivityHelper.showFormatPop(this, binding.KeySetDateFormatTimeText, formatPop, adapter);
        });
        viewModel.requestEvent.observe(this, dateFormatList -> {
            // Tapping a row closes the popup that hosts this adapter. The view model then
            // refreshes the preview and the update-button state.
            adapter = new DateFormatArrayAdapter(this, dateFormatList, viewModel.getSelectedBean(), item -> {
                formatPop.dismiss();
                viewModel.updateDateFormatBeanFormat(item);
            });
        });
        viewModel.updateEvent.observe(this, dateFormatBean -> {
            // A false result means the printer is not ready. The write then happens only through
            // searchResultLauncher's RESULT_OK branch.
            if (!ActivityHelper.isConnectAndSearch(this, namePres, searchResultLauncher)) {
                return;
            }
            updateDateFormat();
        });
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> searchResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    updateDateFormat();
                }
            });

    @Override
    public void onBackPressed() {
        checkUpdateWithUsed();
    }

    /**
     * Writes the selected bean to the printer. Only the success callback changes saved state; the
     * mode callback is ignored.
     */
    public void updateDataToPrinter() {
        PrintManagerOperation.get().doUpdatePrinterBasicInfo(viewModel.getSelectedBean(), new IPrinterSetBasicInfoInterface() {
            @Override
            public void OnPrinterVariousMode(int i) {

            }

            @Override
            public void OnPrinterSetBasicInfoFailedEvent() {
                ToastUtils.showLongSafe(R.string.dialog_word_update_failed);
            }

            @Override
            public void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int i, int i1, int i2, int i3, int i4, EnumManageUtils.ExpireDateMode expireDateMode, int i5, boolean b) {
                viewModel.updateComplete();
                ToastUtils.showLongSafe(R.string.word_upate_success);
            }

        });
    }


    /**
     * The selection is cached as JSON before the write, so the cache holds the new choice even if
     * the printer write then fails.
     */
    public void updateDateFormat() {
        CacheUtils.KEY_SET_DATE_FORMAT_UPDATE_BEAN.putValue(GsonUtils.toJson(viewModel.getSelectedBean()), this);
        updateDataToPrinter();
    }

}
