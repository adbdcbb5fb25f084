/*
 * Shows the list of date options. initData starts the load and listens for updateEvent. On each
 * event, the printer connection is checked with the view model's device-name prefixes. When ready,
 * dispatchDeviceDate sends the date; otherwise a RESULT_OK from the search screen, received
 * through searchDeviceLauncher, sends it then.
 */
package com.ixvodor.house_print.ui.key.date;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityDateSelectListBinding;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;

public class DateSelectListActivity extends BasePrintActivity<ActivityDateSelectListBinding, DateSelectViewModel> {

    @Override
    public int getTitleRes() {
        return R.string.key_set_btn_one;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_date_select_list;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public DateSelectViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get())
                .get(DateSelectViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.loadData();
        viewModel.updateEvent.observe(this, unused -> {
            // A false result means the device is not ready. Dispatch then happens only in the
            // launcher's RESULT_OK branch, not here.
            if (!ActivityHelper.isConnectAndSearch(this, viewModel.getSearchPreNames(), searchDeviceLauncher)) {
                return;
            }
            viewModel.dispatchDeviceDate();
        });
    }

    /**
     * Created as a field initializer so it is registered before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> searchDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    viewModel.dispatchDeviceDate();
                }
            });

}
