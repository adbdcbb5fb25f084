/*
 * Hosts the key-settings home screen bound to KeySetHomeCViewModel, which decides where each
 * button leads. The activity handles only the case the view model cannot finish alone: when
 * guanEvent fires, it shows a choice dialog. It also starts the list data load by handing the view
 * model to DateSelectListFactory.
 */
package com.ixvodor.house_print.ui.key.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityKeySetHomeCBinding;
import com.ixvodor.house_print.ui.key.common.GuanChangeDialog;
import com.ixvodor.house_print.ui.key.factory.DateSelectListFactory;
import com.ixvodor.house_print.ui.key.general.KeySetGeneralActivity;
import com.ixvodor.house_print.ui.key.guan.GuanLengthActivity;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;

public class KeySetHomeCActivity extends BaseBindingActivity<ActivityKeySetHomeCBinding, KeySetHomeCViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_key_set_home_c;
    }

    @Override
    public int getTitleRes() {
        return R.string.key_setting_title;
    }

    @Override
    public void initData() {

        // Passes the view model to the shared DateSelectListFactory instance; what gets loaded is
        // decided by that factory.
        DateSelectListFactory.get().loadData(viewModel);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // onGuan fires guanEvent only when hasS1PState is not TRUE; each firing opens a dialog
        // whose two callbacks lead to GuanLengthActivity or KeySetGeneralActivity.
        viewModel.guanEvent.observe(this, unused -> {
            // A dialog cannot be attached to an activity that is finishing or already destroyed,
            // so an event arriving late is dropped.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            GuanChangeDialog.get().showDialog(KeySetHomeCActivity.this, new GuanChangeDialog.OnItemClickCallback() {

                @Override
                public void toLength() {
                    startActivity(GuanLengthActivity.class);
                }

                @Override
                public void toName() {
                    startActivity(KeySetGeneralActivity.class);
                }
            });
        });
    }

    @Override
    public KeySetHomeCViewModel initViewModel() {
        // A factory is required because the view model's constructor takes an Application and an
        // HttpRepository, which the default provider cannot supply.
        return  new ViewModelProvider(this, WidgetFactory.get()).get(KeySetHomeCViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 127;
    }
}
