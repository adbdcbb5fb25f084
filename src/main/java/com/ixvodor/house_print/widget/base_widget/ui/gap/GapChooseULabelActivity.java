/*
 * Hosts GapChooseULabelFragment so the user can pick a label, then either closes or hands the
 * choice back to the caller. initData reads EXTRA_TO_PREVIEW, which decides whether the fragment
 * is created in preview mode. It then attaches a listener that closes the screen or stores the
 * chosen bean, and places the fragment into fragment_choose_label. The title bar's right button
 * opens the device search or device info screen depending on connection state.
 */
package com.ixvodor.house_print.widget.base_widget.ui.gap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.ActivityGapChooseUlabelBinding;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.http.factory.WidgetFactory;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceInfoActivity;
import com.ixvodor.house_print.widget.base_widget.ui.devie.DeviceSearchActivity;
import com.ixvodor.house_print.widget.base_widget.ui.gap.model.GapChooseULabelViewModel;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

public class GapChooseULabelActivity extends BaseBindingActivity<ActivityGapChooseUlabelBinding, BaseViewModel> {
    /**
     * Boolean extra read in initData; when it is true, the fragment reports a choice back here
     * instead of opening the editor itself.
     */
    public static final String EXTRA_TO_PREVIEW = "EXTRA_TO_PREVIEW";

    private GapChooseULabelFragment gapChooseULabelFragment;
    private boolean isToPreview = false;

    @Override
    public int getTitleRes() {
        return R.string.edit_choose_label;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gap_choose_ulabel;
    }

    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public GapChooseULabelViewModel initViewModel() {
        return new ViewModelProvider(this, WidgetFactory.get()).get(GapChooseULabelViewModel.class);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Read before the fragment is built, since the fragment factory is chosen from it.
            isToPreview = getIntent().getBooleanExtra(EXTRA_TO_PREVIEW, false);
        }
        getSimpleTitleBarBuilder()
                .inflateRightView(R.layout.layout_right_view)
                .setRightClickListener(view -> {
                    ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                    // Device search opens only if there is no connection flag, no stored Bluetooth
                    // device and no device from DeviceUtils; otherwise device info opens.
                    if (!application.isDeviceIsConnect() && (application.getBluetoothDevice() == null) && DeviceUtils.getConnectDevice(application) == null) {
                        startActivity(new Intent(this, DeviceSearchActivity.class));
                    } else {
                        startActivity(new Intent(this, DeviceInfoActivity.class));
                    }
                });

        binding.tvDes.setText(Html.fromHtml(getString(R.string.edit_label_choose_tips)));
        if (isToPreview) {
            // Both factories set gapLabel to true, but only this one also sets isToPreview, so
            // only in this branch are choices passed to jumpPageByChoose.
            gapChooseULabelFragment = GapChooseULabelFragment.newInstance(true, true);
        } else {
            gapChooseULabelFragment = GapChooseULabelFragment.newInstance(true);
        }
        gapChooseULabelFragment
                .setListener(new GapChooseULabelFragment.OnGapEditorListener() {
                    @Override
                    public void closeDialog() {
                        finish();
                    }

                    @Override
                    public void jumpPageByChoose(GapChooseContentBean labelBackBean) {
                        // The bean travels as JSON in IntentDataUtils under "key_entity_content",
                        // not in an Intent; the caller receives only RESULT_OK.
                        IntentDataUtils.getInstance().putData("key_entity_content", GsonUtils.toJson(labelBackBean));
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void chooseULabel(String path, GapChooseContentBean gapChooseContentBean, String chooseULabelName) {

                    }
                });
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_choose_label, gapChooseULabelFragment);
        // Allowing state loss lets the commit go through even after state has been saved, at the
        // price that the change may be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int resetBackgroundColor() {
        return getColor(R.color.color_f6f7f9);
    }
}
