/*
 * Holds the selection state and appearance of three key-setting buttons and a banner. Each button
 * command calls selectBtn with its number, which stores it in type and restyles every button and
 * the banner at once. The go command then publishes type through keySettingGoEvent for the
 * activity to act on. Button labels start from string resources, are replaced for some device
 * models in the constructor, and are set again when the activity calls changeBtnNameByDeviceName.
 */
package com.ixvodor.house_print.ui.key.home;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class KeySettingsViewModel extends BaseViewModel<HttpRepository> {

    /**
     * These initial values match selectBtn(1): button one white with the time background, buttons
     * two and three disabled, banner one. This agrees with type starting at 1.
     */
    public ObservableField<Integer> keyBannerBgField = new ObservableField<>(R.mipmap.ic_key_set_home_banner_1);

    public ObservableField<Integer> keyBtnOneBgField = new ObservableField<>(R.mipmap.ic_key_set_btn_time);
    public ObservableField<Integer> keyBtnTwoBgField = new ObservableField<>(R.mipmap.ic_key_set_btn_two);
    public ObservableField<Integer> keyBtnThreeBgField = new ObservableField<>(R.mipmap.ic_key_set_btn_two);

    /**
     * These initializers execute after super(application, model) completes and before the rest of
     * the constructor body.
     */
    public ObservableField<String> keyBtnOneNameField = new ObservableField<>(getApplication().getString(R.string.key_set_btn_one));
    public ObservableField<String> keyBtnTwoNameField = new ObservableField<>(getApplication().getString(R.string.key_set_btn_two));
    public ObservableField<String> keyBtnThreeNameField = new ObservableField<>(getApplication().getString(R.string.key_set_btn_three));

    public ObservableField<Integer> keyBtnOneColorField = new ObservableField<>(getApplication().getResources().getColor(R.color.white));
    public ObservableField<Integer> keyBtnTwoColorField = new ObservableField<>(getApplication().getResources().getColor(R.color.align_common_disable));
    public ObservableField<Integer> keyBtnThreeColorField = new ObservableField<>(getApplication().getResources().getColor(R.color.align_common_disable));

    public SingleLiveEvent<Integer> keySettingGoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> keySettingHtmlEvent = new SingleLiveEvent<>();

    /**
     * Selected button number, 1 to 3 when set by the commands; it defaults to 1, so go works
     * without a prior tap.
     */
    private int type = 1;


    public BindingCommand<Object> keyBtnOneCommand = new BindingCommand<>(() -> {
        this.selectBtn(1);
    });

    public BindingCommand<Object> keyBtnTwoCommand = new BindingCommand<>(() -> {
        this.selectBtn(2);
    });

    public BindingCommand<Object> keyBtnThreeCommand = new BindingCommand<>(() -> {
        this.selectBtn(3);
    });

    public BindingCommand<Object> keyBtnGoCommand = new BindingCommand<>(() -> {
        keySettingGoEvent.setValue(type);
    });

    public KeySettingsViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        // If both checks are true, the S2B labels win because they are applied second. All of
        // these labels are replaced once changeBtnNameByDeviceName resets the three names from
        // resources.
        if (DeviceUtils.isS2ADevice(application)) {
            keyBtnOneNameField.set("时间");
            keyBtnTwoNameField.set("常用词");
            keyBtnThreeNameField.set("模板");
        }
        if (DeviceUtils.isS2BDevice(application)) {
            keyBtnOneNameField.set("Date");
            keyBtnTwoNameField.set("Presets");
            keyBtnThreeNameField.set("DIY");
        }

    }

    public void changeBtnNameByDeviceName(Context context) {
        keyBtnOneNameField.set(getApplication().getString(R.string.key_set_btn_one));
        keyBtnTwoNameField.set(getApplication().getString(R.string.key_set_btn_two));
        keyBtnThreeNameField.set(getApplication().getString(R.string.key_set_btn_three));
        // Matching is case-insensitive; names other than S2B and S2C keep the resource labels set
        // just above.
        String name = DeviceUtils.getS2ShortDeviceName(context);
        if (name.equalsIgnoreCase("S2B")) {
            keyBtnOneNameField.set("Date");
            keyBtnTwoNameField.set("Presets");
            keyBtnThreeNameField.set("DIY");
        } else if (name.equalsIgnoreCase("S2C")) {
            keyBtnOneNameField.set("效期");
            keyBtnTwoNameField.set("管道");
            keyBtnThreeNameField.set("自定义");
        }
    }

    /**
     * Example: selectType 2 sets type to 2 and gives button two the white color and the _s
     * background. Button one keeps ic_key_set_btn_time_u, button three keeps ic_key_set_btn_two,
     * and banner 2 is shown. A value outside 1 to 3 leaves all three buttons unselected and shows
     * banner 3.
     */
    public void selectBtn(int selectType) {
        type = selectType;
        int selectColor = getApplication().getResources().getColor(R.color.white);
        int unSelectColor = getApplication().getResources().getColor(R.color.align_common_disable);
        keyBtnOneColorField.set(selectType == 1 ? selectColor : unSelectColor);
        keyBtnTwoColorField.set(selectType == 2 ? selectColor : unSelectColor);
        keyBtnThreeColorField.set(selectType == 3 ? selectColor : unSelectColor);
        keyBtnOneBgField.set(selectType == 1 ? R.mipmap.ic_key_set_btn_time : R.mipmap.ic_key_set_btn_time_u);
        keyBtnTwoBgField.set(selectType == 2 ? R.mipmap.ic_key_set_btn_two_s : R.mipmap.ic_key_set_btn_two);
        keyBtnThreeBgField.set(selectType == 3 ? R.mipmap.ic_key_set_btn_two_s : R.mipmap.ic_key_set_btn_two);
        keyBannerBgField.set((selectType == 1) ? R.mipmap.ic_key_set_home_banner_1 : (selectType == 2) ? R.mipmap.ic_key_set_home_banner_2 : R.mipmap.ic_key_set_home_banner_3);
    }
}
