/*
 * Hosts the label picker: a title-bar action leading to the device screens, an HTML-formatted tip,
 * and FreeChooseLabelFragment placed in fragment_choose_label. When the fragment reports a chosen
 * FreeLabelBean, the activity posts it on the default EventBus and closes. Whoever subscribes to
 * that bean type receives the choice.
 */
package com.ixvodor.house_print.widget.base_widget.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityFreeChooseLabelBinding;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;

import org.greenrobot.eventbus.EventBus;

public class FreeChooseLabelActivity extends BaseBindingActivity<ActivityFreeChooseLabelBinding, BaseViewModel> {

    public static final int CHOOSE_RESULT_CODE = 1009;

    private FreeChooseLabelFragment fragment;

    @Override
    public int getTitleRes() {
        return R.string.edit_choose_label;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_free_choose_label;
    }

    @Override
    public BaseViewModel initViewModel() {
        // The view model is created through WidgetFactory and is a plain BaseViewModel; all label
        // logic lives in the fragment's own view model.
        return new ViewModelProvider(this, WidgetFactory.get()).get(BaseViewModel.class);
    }

    @Override
    public void initData() {
        getSimpleTitleBarBuilder()
                .inflateRightView(R.layout.layout_right_view)
                .setRightClickListener(view -> {
                    ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                    // Counts as connected if any one of three checks holds: the application's
                    // connect flag, a stored Bluetooth device, or a device returned by
                    // DeviceUtils. Only when all three fail does the tap open the search screen.
                    if (application.isDeviceIsConnect() || application.getBluetoothDevice() != null || DeviceUtils.getConnectDevice(application) != null) {
                        startActivity(new Intent(this, DeviceInfoActivity.class));
                    } else {
                        startActivity(new Intent(this, DeviceSearchActivity.class));
                    }
                });
        // fromHtml renders the markup inside the string resource instead of showing the tags as
        // text.
        binding.tvDes.setText(Html.fromHtml(getString(R.string.edit_label_choose_tips)));
        fragment = FreeChooseLabelFragment.newInstance();
        fragment.setListener(new FreeChooseLabelFragment.OnFreeEditorListener() {
            @Override
            public void chooseLabel(FreeLabelBean labelBean) {
                // The bean is posted before finish, so subscribers get it as this screen closes;
                // the fragment reaches this callback through its onChooseEvent observer.
                EventBus.getDefault().post(labelBean);
                finish();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_choose_label, fragment);
        // commitAllowingStateLoss lets the transaction run even after state was saved, at the cost
        // that the change may be missing from that saved state.
        transaction.commitAllowingStateLoss();
    }


}
