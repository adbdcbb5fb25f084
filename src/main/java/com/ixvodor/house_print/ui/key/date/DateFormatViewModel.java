/*
 * Holds the state of the date-format screen. requestData loads through DateFormatDataRepository
 * and keeps a JSON deep copy of the loaded bean as editBeforeBean, with the live bean as
 * selectedBean. displayDateFormatText renders the date, the HH:mm time (struck through when
 * hidden) and the combined label from the current clock. checkEditChanged compares the two beans,
 * plus any pending state, to pick the update-button drawable. updateCancel and updateComplete
 * persist the selection and the pending flags, and SingleLiveEvent fields tell the activity to
 * open popups or start the device write.
 */
package com.ixvodor.house_print.ui.key.date;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.factory.DateFormatDataRepository;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateFormatViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<DateFormatBean> updateEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> isDeleteTimeField = new ObservableField<>();

    public SingleLiveEvent<List<DateFormatBean>> requestEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> hasNeedUpdateField = new ObservableField<>();
    public ObservableField<Boolean> cancelUpdateTipsField = new ObservableField<>();
    public ObservableField<String> dateFormatTextField = new ObservableField<>();
    public ObservableField<Spanned> timeFormatTextField = new ObservableField<>();
    public ObservableField<String> labelDateFormatTextField = new ObservableField<>();
    public ObservableField<Integer> updateBtnResFiled = new ObservableField<>(R.drawable.shape_cdcdd4_r360_bg);
    public SingleLiveEvent<Object> formatPopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> tipsNoUpdateEvent = new SingleLiveEvent<>();

    /**
     * Toggles the time-hidden flag. FALSE.equals(field) makes false become true, while true or
     * null become false; a null field therefore shows the time. The preview and button are then
     * refreshed.
     */
    public BindingCommand<Object> onTimeBindingCommand = new BindingCommand<>(() -> {
        //重新赋值给界面
        boolean isDeleteTime = Boolean.FALSE.equals(isDeleteTimeField.get());
        displayDateFormatText(this.selectedBean, isDeleteTime);
        checkEditChanged();
        cancelUpdateTipsField.set(false);
    });
    public BindingCommand<Object> onDateFormatChangeCommand = new BindingCommand<>(() -> {
        formatPopEvent.call();
    });

    public BindingCommand<Object> onUpdateDeviceCommand = new BindingCommand<>(() -> {
        // Only emits the selected bean; the activity handles the connection check and the printer
        // write.
        updateEvent.setValue(this.selectedBean);
    });

    private final DateFormatDataRepository repository;

    public DateFormatViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application, httpRepository);
        String buttonType = String.valueOf(100);
        String language = String.valueOf(MultiLanguageUtils.getInstance(application).getCurrentLanguage());
        int machineType = DeviceUtils.getDeviceUploadType();
        String machineCode = DeviceUtils.getS2ShortDeviceName(application);
        // The repository is built with this view model and the device, language and button-type
        // values, and it calls back into requestData's lambda.
        repository = new DateFormatDataRepository.Builder()
                .setContext(application)
                .setViewModel(this)
                .setButtonType(buttonType)
                .setLanguage(language)
                .setMachineCode(machineCode)
                .setMachineType(machineType)
                .build();
    }

    private boolean hasUpdateState() {
        return repository.hasUpdateState();
    }

    private void saveUpdateStatus(boolean hasUpdateState) {
        repository.saveUpdateState(hasUpdateState);
    }


    // 当前选中的项
    private DateFormatBean selectedBean;

    private DateFormatBean editBeforeBean;

    /**
     * The button is highlighted when the format or the time-hidden flag differs from the loaded
     * bean, or when an earlier exit left an update pending. For example, reselecting the original
     * format still highlights it if the stored update state is true.
     */
    public void checkEditChanged() {
        boolean hasUpdate = false;
        if (selectedBean != null
                && editBeforeBean != null) {
            //判断当前选中的日期与原始日期选中不一样
            boolean isSelectNotSame = !selectedBean.getFormat().equals(editBeforeBean.getFormat());
            //判断时间是否隐藏与原始不一致
            boolean isDeleteTimeNotSame = selectedBean.isDeleteTime() != editBeforeBean.isDeleteTime();
            hasUpdate = isSelectNotSame || isDeleteTimeNotSame;
        }
        updateBtnRes(hasUpdate || hasUpdateState());
    }

    public boolean checkNeedUpdate() {
        // Returns true whenever DateFormatBean.hasSame reports that the loaded and current beans
        // differ.
        return !DateFormatBean.hasSame(editBeforeBean, selectedBean);
    }

    /**
     * The time is wrapped in strike tags and parsed as legacy HTML so the TextView shows it struck
     * through.
     */
    public Spanned covertDeleteTimeStr(String timeStr, boolean isDeleteTime) {
        if (isDeleteTime) {
            timeStr = "<strike>" + timeStr + "</strike>";//中划线
        }
        return Html.fromHtml(timeStr, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Uses Locale.US, so day and month names do not follow the device language. An invalid pattern
     * makes SimpleDateFormat throw IllegalArgumentException.
     */
    public void displayDateFormatText(DateFormatBean dateFormatBean, boolean isDeleteTime) {
        String textFormat = dateFormatBean.getFormat();
        long currentTimeMillis = System.currentTimeMillis();
        Date currentDate = new Date(currentTimeMillis);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(textFormat, Locale.US);
        String weeksDay = simpleDateFormat.format(new Date());
        // The preview prefers the bean's precomputed formatStr, but the label below always uses
        // the freshly formatted date.
        if (TextUtils.isEmpty(dateFormatBean.getFormatStr()))
            dateFormatTextField.set(weeksDay);
        else
            dateFormatTextField.set(dateFormatBean.getFormatStr());


        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        String timeFormatStr = simpleTimeFormat.format(currentDate);
        timeFormatTextField.set(covertDeleteTimeStr(timeFormatStr, isDeleteTime));
        isDeleteTimeField.set(isDeleteTime);

        // This mutates the passed bean, so the displayed flag and the bean's flag stay equal after
        // every call.
        dateFormatBean.setDeleteTime(isDeleteTime);

        // The label is the date alone when the time is hidden, otherwise the date, a space and
        // HH:mm.
        if (Boolean.TRUE.equals(isDeleteTimeField.get()))
            labelDateFormatTextField.set(weeksDay);
        else
            labelDateFormatTextField.set(weeksDay + " " + timeFormatStr);
    }


    public DateFormatBean getFormatDate() {
        return repository.getFormatDate();
    }

    public DateFormatBean getSelectedBean() {
        return selectedBean;
    }

    public void requestData() {
        repository.loadData((dateFormatAllList, formatDate, isNeedUpdateTips, isTipsNoUpdate) -> {
            // The baseline is copied through a JSON round trip before any edit, so later changes
            // to selectedBean's fields cannot alter it.
            editBeforeBean = GsonUtils.fromJson(GsonUtils.toJson(formatDate), DateFormatBean.class);
            displayDateFormatText(formatDate, formatDate.isDeleteTime());
            selectedBean = formatDate;
            updateBtnRes(isNeedUpdateTips);
            if (isTipsNoUpdate) {
                tipsNoUpdateEvent.call();
            }
            // Emitted last, so the activity's observer already gets a non-null selected bean when
            // it builds the adapter.
            requestEvent.setValue(dateFormatAllList);
        });
    }

    public void saveNeedUpdateTipsState(boolean hasNeedUpdateTips) {
        repository.saveNeedUpdateTipsState(hasNeedUpdateTips);
    }

    public void saveSelectBean() {
        if (selectedBean != null) {
            // The time-hidden flag is taken from the bound field at save time; null counts as
            // false.
            selectedBean.setDeleteTime(Boolean.TRUE.equals(isDeleteTimeField.get()));
            repository.saveFormatDate(selectedBean);
        }
    }

    public void saveUpdateState() {
        // Persists whatever the button currently shows, so an unsent change survives a plain exit.
        boolean hasUpdate = Boolean.TRUE.equals(hasNeedUpdateField.get());
        saveUpdateStatus(hasUpdate);
    }


    /**
     * This single setter keeps the drawable and hasNeedUpdateField in agreement.
     */
    public void updateBtnRes(boolean hasNeedUpdate) {
        updateBtnResFiled.set(hasNeedUpdate ? R.drawable.shape_da9a4e_r360 : R.drawable.shape_cdcdd4_r360_bg);
        hasNeedUpdateField.set(hasNeedUpdate);
    }

    /**
     * Leaving without sending stores the choice and marks both the tip and the update state as
     * pending.
     */
    public void updateCancel() {
        saveSelectBean();
        saveNeedUpdateTipsState(true);
        saveUpdateStatus(true);
    }

    public void updateComplete() {
        saveSelectBean();
        saveNeedUpdateTipsState(false);
        saveUpdateStatus(false);
        // After a successful write, the sent selection becomes the baseline for later comparisons,
        // and the button is reset.
        editBeforeBean = GsonUtils.fromJson(GsonUtils.toJson(selectedBean), DateFormatBean.class);
        updateBtnRes(false);
    }

    public void updateDateFormatBeanFormat(DateFormatBean dateFormatBean) {
        selectedBean = dateFormatBean;
        // Switching format keeps the current time-hidden choice; a null field counts as not
        // hidden.
        boolean isDeleteTime = Boolean.TRUE.equals(isDeleteTimeField.get());
        displayDateFormatText(selectedBean, isDeleteTime);
        checkEditChanged();
        cancelUpdateTipsField.set(false);
    }
}
