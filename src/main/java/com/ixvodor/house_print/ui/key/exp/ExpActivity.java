/*
 * Screen for choosing an expiration setting and sending it to the printer, with ExpViewModel
 * holding the list and doing the send. When updateEvent fires, ActivityHelper.isConnectAndSearch
 * decides whether to send right away. findDeviceLauncher is handed to that helper and calls
 * updateExp when the activity it launches returns RESULT_OK.
 */
package com.ixvodor.house_print.ui.key.exp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityExpBinding;
import com.ixvodor.house_print.ui.key.common.ActivityHelper;
import com.ixvodor.house_print.widget.base_widget.base.BasePrintActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;

public class ExpActivity extends BasePrintActivity<ActivityExpBinding, ExpViewModel> {
    /**
     * Registered in a field initializer because Activity Result API launchers must be registered
     * before the activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> findDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.updateExp();
        }
    });

    @Override
    public int getTitleRes() {
        return R.string.exp;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exp;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public void initData() {
        // Rows are loaded before the observer is attached, so a selection can exist by the time
        // the first update event is handled.
        viewModel.loadData();
        viewModel.updateEvent.observe(this, o -> {
            if (!ActivityHelper.isConnectAndSearch(this, viewModel.getSearchPreNames(), findDeviceLauncher)) {
                return;
            }
            viewModel.updateExp();
        });
    }

    @Override
    public ExpViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(ExpViewModel.class);
    }
}
