/*
 * Backs a list screen where one date format is picked and then written to a connected printer.
 * loadData fills observableList with one item view model per factory entry and remembers the
 * preselected one. onSelect is called back from a row; it moves the selection and enables the
 * update button. updateCommand only raises updateEvent for an observer to handle.
 * dispatchDeviceDate reads the remembered row's format, converts it to the printer library's code,
 * and sends it with the current time and the app language.
 */
package com.ixvodor.house_print.ui.key.date;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetBasicInfoInterface;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.factory.DateSelectListFactory;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.utils_lib.i18.MultiLanguageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DateSelectViewModel extends BaseViewModel<HttpRepository> implements DateSelectItemViewModel.OnDateSelectCallback {
    /**
     * Returned by getSearchPreNames; the constructor adds the single entry "S1P" and nothing in
     * this class changes the list afterwards.
     */
    private final ArrayList<String> searchPreNames = new ArrayList<>();
    public ObservableList<DateSelectItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Drawable for the update button: the grey shape while nothing is pending, the
     * shape_da9a4e_r360 one after a row is picked, and grey again after a successful send.
     */
    public ObservableField<Integer> updateBtnBg = new ObservableField<>(R.drawable.shape_cdcdd4_r360_bg);
    public ObservableField<Boolean> updateBtnEnable = new ObservableField<>(false);
    public ItemBinding<DateSelectItemViewModel> itemBinding = ItemBinding.of(83, R.layout.item_date_select_list);

    public BindingCommand<Object> updateCommand;

    public SingleLiveEvent<Object> updateEvent = new SingleLiveEvent<>();

    /**
     * The one row currently shown as selected; onSelect clears it before marking the new row, and
     * dispatchDeviceDate reads its format. It is null until loadData finds a selected item or a
     * row is clicked.
     */
    private DateSelectItemViewModel lastItemViewModel;

    public DateSelectViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        updateCommand = new BindingCommand<>(() -> {
            updateEvent.call();
        });
        searchPreNames.add("S1P");
    }

    /**
     * Maps a format pattern to the printer library's date format code, ignoring case. "yyyy/mm/dd"
     * gives 1, "mm/dd/yyyy" gives 2 and "dd/mm/yyyy" gives 3; any other text, such as
     * "yyyy-mm-dd", falls through to 0.
     */
    private int covertDateFormat(String format) {
        int dateFormatInt = 0;
        if ("yyyy/mm/dd".equalsIgnoreCase(format)) {
            dateFormatInt = 1;
        } else if ("mm/dd/yyyy".equalsIgnoreCase(format)) {
            dateFormatInt = 2;
        } else if ("dd/mm/yyyy".equalsIgnoreCase(format)) {
            dateFormatInt = 3;
        }
        return dateFormatInt;
    }

    /**
     * 更新打印机的日期
     */
    public void dispatchDeviceDate() {
        // Each missing piece (no selected row, no item data, or an empty format) ends the call
        // quietly, without contacting the printer or showing a toast.
        if (lastItemViewModel == null) return;
        if (lastItemViewModel.itemData == null || lastItemViewModel.itemData.get() == null) return;
        String format = lastItemViewModel.itemData.get().getFormat();
        if (TextUtils.isEmpty(format)) return;
        int dateFormat = covertDateFormat(format);

        EnumManageUtils.LanguageMode languageMode = getLanguageMode();

        // Code 0 means the format matched none of the three patterns; in that case LanguageMode is
        // passed instead of AllMode, while the date code 0 is still sent.
        EnumManageUtils.BasicInfoMode chineseDateBasicInfoMode = EnumManageUtils.BasicInfoMode.AllMode;
        if (dateFormat == 0) {
            chineseDateBasicInfoMode = EnumManageUtils.BasicInfoMode.LanguageMode;
        }
        // The key-set upload only runs when DeviceUtils reports the S1P theme, and it is started
        // before the printer call, whether or not that call later succeeds.
        if (DeviceUtils.checkS1PThemeForDevice(getApplication())) {
            KeySetUploadUtils.uploadKeySetDate(this, "9", format);
        }
        // new Date() is taken at the moment of the call, so the printer receives the current
        // device time, with a 24-hour clock type, along with the format code and language.
        ManagePrinterUtils.doOperatePrinterSetBasicInfo(new Date(), EnumManageUtils.DateType.Hours_24, languageMode,
                dateFormat, false, chineseDateBasicInfoMode, new IPrinterSetBasicInfoInterface() {
                    @Override
                    public void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode p1, int p2, int p3, int p4, int p5, int p6, EnumManageUtils.ExpireDateMode p7, int p8, boolean p9) {
                        ToastUtils.showLongSafe(R.string.word_upate_success);
                        updateBtnBg.set(R.drawable.shape_cdcdd4_r360_bg);
                        // The format is cached only in the success callback, so a failed send
                        // leaves the previously cached format untouched.
                        DateSelectListFactory.get().cacheUpdateDate(getApplication(), format);
                    }

                    @Override
                    public void OnPrinterSetBasicInfoFailedEvent() {
                        ToastUtils.showLongSafe(R.string.dialog_word_update_failed);
                    }

                    @Override
                    public void OnPrinterVariousMode(int i) {

                    }
                });
    }

    /**
     * Translates the app's language code from MultiLanguageUtils into the printer's LanguageMode.
     * Codes without a branch, for example 8, fall back to English, the same result as code 3.
     */
    public EnumManageUtils.LanguageMode getLanguageMode() {
        // 获取当前app语言
        int currentLanguage = MultiLanguageUtils.getInstance(getApplication()).getCurrentLanguage();
        EnumManageUtils.LanguageMode languageMode;
        if (currentLanguage == 1) {// 中文简体
            languageMode = EnumManageUtils.LanguageMode.Chinese_Simplified;
        } else if (currentLanguage == 2) { // 中文繁体
            languageMode = EnumManageUtils.LanguageMode.Chinese_Traditional;
        } else if (currentLanguage == 3) { // 英语
            languageMode = EnumManageUtils.LanguageMode.English;
        } else if (currentLanguage == 9) { // 日语
            languageMode = EnumManageUtils.LanguageMode.Japanese;
        } else if (currentLanguage == 10) { // 韩语
            languageMode = EnumManageUtils.LanguageMode.Korean;
        } else if (currentLanguage == 7) { // 西班牙语
            languageMode = EnumManageUtils.LanguageMode.Spanish;
        } else if (currentLanguage == 4) { // 法语
            languageMode = EnumManageUtils.LanguageMode.French;
        } else if (currentLanguage == 6) { // 德语
            languageMode = EnumManageUtils.LanguageMode.German;
        } else if (currentLanguage == 5) { // 意大利语
            languageMode = EnumManageUtils.LanguageMode.Italian;
        } else {
            languageMode = EnumManageUtils.LanguageMode.English;
        }
        return languageMode;
    }

    public ArrayList<String> getSearchPreNames() {
        return searchPreNames;
    }


    /**
     * 加载日期列表数据
     */
    public void loadData() {
        // The list is cleared before it is refilled, so calling loadData again rebuilds the rows
        // instead of duplicating them.
        List<DateSelectListFactory.DateSelectItem> items = DateSelectListFactory.get().createData(getApplication());
        observableList.clear();
        for (DateSelectListFactory.DateSelectItem item : items) {
            DateSelectItemViewModel itemViewModel = new DateSelectItemViewModel(this, item, this);
            // If several items report selected, the last one in list order becomes
            // lastItemViewModel; if none does, the value held before this call stays.
            if (item.isSelected()) {
                lastItemViewModel = itemViewModel;
            }
            observableList.add(itemViewModel);
        }
    }

    @Override
    public void onSelect(DateSelectItemViewModel itemViewModel) {

        // Clearing the old row first and then testing the clicked row's flag means the clicked row
        // always ends up selected. A different row reads false and gets updateState(true);
        // re-clicking the current row first sets it to false, so FALSE.equals(false) sets it back
        // to true.
        if (lastItemViewModel != null) {
            lastItemViewModel.updateState(false);
        }
        itemViewModel.updateState(Boolean.FALSE.equals(itemViewModel.itemSelect.get()));
        lastItemViewModel = itemViewModel;
        // Every click enables the update button, including a re-click on the row that was already
        // selected.
        updateBtnBg.set(R.drawable.shape_da9a4e_r360);
        updateBtnEnable.set(true);
    }
}
