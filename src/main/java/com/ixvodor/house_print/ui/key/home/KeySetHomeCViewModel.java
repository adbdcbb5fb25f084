/*
 * Chooses the targets and the look of four key-setting buttons from one device check made at
 * construction. The result of checkS1PThemeForDevice is stored in hasS1PState, and showIconState
 * fills the icon and label fields from the same flag. Each BindingCommand branches on that flag
 * when clicked. In the non-S1P case onGuan does not start an activity itself; it fires guanEvent
 * so the observing activity can show its dialog.
 */
package com.ixvodor.house_print.ui.key.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.custom.KeySetCustomActivity;
import com.ixvodor.house_print.ui.key.date.DateSelectListActivity;
import com.ixvodor.house_print.ui.key.exp.ExpActivity;
import com.ixvodor.house_print.ui.key.kitchen.KeySetKitchenActivity;
import com.ixvodor.house_print.ui.key.qian.KeySetQianActivity;
import com.ixvodor.house_print.ui.key.template.KeySetTemplateActivity;
import com.ixvodor.house_print.ui.key.time.KeySetTimeActivity;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class KeySetHomeCViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Set in the constructor; the commands read it with Boolean.TRUE.equals, so a null value
     * counts as false and takes the non-S1P branch.
     */
    public ObservableField<Boolean> hasS1PState = new ObservableField<>();

    /**
     * Carries no data; call() only signals the activity to show the choice dialog.
     */
    public SingleLiveEvent<Object> guanEvent = new SingleLiveEvent<>();

    public BindingCommand<Object> onDate = new BindingCommand<>(() -> {
        if (Boolean.TRUE.equals(hasS1PState.get())) {
            startActivity(KeySetKitchenActivity.class);
        } else {
            startActivity(KeySetTimeActivity.class);
        }
    });

    public BindingCommand<Object> onQian = new BindingCommand<>(() -> {
        if (Boolean.TRUE.equals(hasS1PState.get())) {
            startActivity(KeySetCustomActivity.class);
        } else {
            startActivity(KeySetQianActivity.class);
        }
    });

    /**
     * Unlike the other three commands, the non-S1P branch opens no screen here, because the
     * destination is picked between two options in the activity's dialog.
     */
    public BindingCommand<Object> onGuan = new BindingCommand<>(() -> {
        if (Boolean.TRUE.equals(hasS1PState.get())) {
            startActivity(DateSelectListActivity.class);
        } else {
            guanEvent.call();
        }
    });

    public BindingCommand<Object> onCustom = new BindingCommand<>(() -> {
        if (Boolean.TRUE.equals(hasS1PState.get())) {
            startActivity(ExpActivity.class);
        } else {
            startActivity(KeySetTemplateActivity.class);
        }
    });

    //控件图标
    public ObservableField<Integer> iconBanner = new ObservableField<>();
    public ObservableField<Integer> iconKitchen = new ObservableField<>();
    public ObservableField<Integer> iconCustom = new ObservableField<>();
    public ObservableField<Integer> iconDate = new ObservableField<>();
    public ObservableField<Integer> iconEXP = new ObservableField<>();

    //控件文本
    public ObservableField<String> textKitchen = new ObservableField<>();
    public ObservableField<String> textCustom = new ObservableField<>();
    public ObservableField<String> textDate = new ObservableField<>();
    public ObservableField<String> textEXP = new ObservableField<>();

    public KeySetHomeCViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        // Runs after super(application, model), so the fields declared above are already
        // initialized when showIconState sets them.
        boolean s1pState = DeviceUtils.checkS1PThemeForDevice(application);
        hasS1PState.set(s1pState);
        showIconState(s1pState);
    }

    /**
     * When state is true, each field gets the S1P drawable and an English literal; otherwise it
     * gets a mipmap and a string resource. For example, state false gives iconDate
     * ic_key_set_c_guan and textDate the pipe string. The field names follow the S1P layout, so in
     * the non-S1P case textKitchen holds the other-time title. This is called only from the
     * constructor, so the fields are not refreshed afterwards.
     */
    private void showIconState(boolean state) {
        iconBanner.set(state ? R.drawable.ic_s1p_bg : R.mipmap.ic_key_set_c_device);
        iconKitchen.set(state ? R.drawable.ic_s1p_kitchen : R.mipmap.ic_key_set_c_date);
        iconCustom.set(state ? R.drawable.ic_s1p_custom : R.mipmap.ic_key_set_c_qian);
        iconDate.set(state ? R.drawable.ic_s1p_date : R.mipmap.ic_key_set_c_guan);
        iconEXP.set(state ? R.drawable.ic_s1p_exp : R.mipmap.ic_key_set_c_custom);

        textKitchen.set(state ? "Kitchen" : getApplication().getString(R.string.ket_set_time_other_title));
        textCustom.set(state ? "Custom" : getApplication().getString(R.string.key_set_c_name));
        textDate.set(state ? "Date" : getApplication().getString(R.string.pipe));
        textEXP.set(state ? "EXP" : getApplication().getString(R.string.key_set_template_sc_title));

    }
}
