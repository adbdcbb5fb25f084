/*
 * Holds the state of the expiration list and sends the chosen entry to the printer. loadData
 * builds one ExpItemViewModel per factory entry and remembers the preselected one. onSelect moves
 * that selection and enables the update button, and updateCommand only raises updateEvent for the
 * screen to handle. updateExp turns the remembered item into a single expire-date entry for
 * ManagePrinterUtils. The update button is turned off after a successful send and back on after a
 * failure.
 */
package com.ixvodor.house_print.ui.key.exp;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;
import com.ixvodor.IxvodorPrinterLibrary.Interface.IPrinterSetExpirationDaysInterface;
import com.ixvodor.IxvodorPrinterLibrary.ManagePrinterUtils;
import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterExpireDateObject;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.ui.key.factory.ExpDataFactory;
import com.ixvodor.house_print.utils.KeySetUploadUtils;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExpViewModel extends BaseViewModel<HttpRepository> implements ExpItemViewModel.OnDateSelectCallback {
    private final ArrayList<String> searchPreNames = new ArrayList<>();
    public ObservableList<ExpItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<Integer> updateBtnBg = new ObservableField<>(R.drawable.shape_cdcdd4_r360_bg);
    public ObservableField<Boolean> updateBtnEnable = new ObservableField<>(false);
    public ItemBinding<ExpItemViewModel> itemBinding = ItemBinding.of(83, R.layout.item_exp_list);

    public BindingCommand<Object> updateCommand;

    public SingleLiveEvent<Object> updateEvent = new SingleLiveEvent<>();

    /**
     * The row currently marked selected. updateExp reads it; onSelect replaces it, and so does
     * loadData when an item reports selected.
     */
    private ExpItemViewModel lastItemViewModel;

    public ExpViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
        updateCommand = new BindingCommand<>(() -> {
            updateEvent.call();
        });
        searchPreNames.add("S1P");
    }


    /**
     * Created on the first updateExp and cleared on later calls, so each send carries exactly one
     * entry.
     */
    private ArrayList<ixvodorPrinterExpireDateObject> expireDateList;

    public ArrayList<String> getSearchPreNames() {
        return searchPreNames;
    }


    public void loadData() {
        List<ExpDataFactory.ItemData> items = ExpDataFactory.get().createExpList(getApplication());
        observableList.clear();
        for (ExpDataFactory.ItemData item : items) {
            ExpItemViewModel itemViewModel = new ExpItemViewModel(this, item, this);
            if (item.isSelect()) {
                lastItemViewModel = itemViewModel;
            }
            observableList.add(itemViewModel);
        }
    }

    @Override
    public void onSelect(ExpItemViewModel itemViewModel) {
        // Clearing the previous row before testing the clicked row's flag means a click always
        // leaves that row selected. Re-clicking the current row first sets it to false, and
        // FALSE.equals(false) then sets it back to true.
        if (lastItemViewModel != null) {
            lastItemViewModel.updateState(false);
        }
        itemViewModel.updateState(Boolean.FALSE.equals(itemViewModel.itemSelect.get()));
        lastItemViewModel = itemViewModel;
        updateBtnBg.set(R.drawable.shape_da9a4e_r360);
        updateBtnEnable.set(true);
    }

    /**
     * This helper and disableUpdateState keep the background and the enabled flag in step: the
     * orange shape goes with enabled true, and the grey shape with enabled false.
     */
    private void canUpdateState() {
        updateBtnBg.set(R.drawable.shape_da9a4e_r360);
        updateBtnEnable.set(true);
    }

    private void disableUpdateState() {
        updateBtnBg.set(R.drawable.shape_cdcdd4_r360_bg);
        updateBtnEnable.set(false);
    }

    public void updateExp() {
        // With no selection there is nothing to send, so the button is turned off instead of being
        // left active.
        if (lastItemViewModel == null) {
            disableUpdateState();
            return;
        }
        if (expireDateList == null) {
            expireDateList = new ArrayList<>();
        } else {
            expireDateList.clear();
        }
        ixvodorPrinterExpireDateObject dateObject = new ixvodorPrinterExpireDateObject();
        // Every send uses value 1; only the mode varies, chosen by
        // ExpireDateMode.getExpireDateMode from the item's getValue().
        dateObject.setExpireDateValue(1);
        dateObject.setExpireDateMode(EnumManageUtils.ExpireDateMode.getExpireDateMode(lastItemViewModel.itemData.get().getValue()));
        expireDateList.add(dateObject);
        // The upload sends the item's name rather than its value, and only when DeviceUtils
        // reports the S1P theme. It is started before the printer call, whatever that call's
        // outcome.
        if (DeviceUtils.checkS1PThemeForDevice(getApplication())) {
            KeySetUploadUtils.uploadKeySetEXP(this, "10", lastItemViewModel.itemData.get().getName());
        }
        final ExpItemViewModel sentItemViewModel = lastItemViewModel;
        ManagePrinterUtils.doOperatePrinterSetExpirationDays(expireDateList, new IPrinterSetExpirationDaysInterface() {
            @Override
            public void OnPrinterSetExpirationDaysSuccessEvent() {
                // After a success the button stays off until another click, because onSelect is
                // what turns it back on.
                disableUpdateState();
                ToastUtils.showLongSafe(R.string.word_upate_success);
                // The item captured when the request was sent is cached, so a selection made in
                // between does not replace it.
                ExpDataFactory.get().cacheSelectExp(getApplication(), sentItemViewModel.itemData.get());
            }

            @Override
            public void OnPrinterSetExpirationDaysFailedEvent() {
                // On failure the button is re-enabled so the same selection can be sent again, and
                // nothing is cached.
                canUpdateState();
                ToastUtils.showLongSafe(R.string.dialog_word_update_failed);
            }
        });
    }
}
