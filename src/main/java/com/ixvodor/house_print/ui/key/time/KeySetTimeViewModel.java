/*
 * Repository-backed view model that also holds the machine type the activity sets from the device
 * upload type.
 */
package com.ixvodor.house_print.ui.key.time;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class KeySetTimeViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Zero until initTitle calls setMachineType.
     */
    private int machineType = 0;

    public KeySetTimeViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }

    public int getMachineType() {
        return machineType;
    }

    public void setMachineType(int machineType) {
        this.machineType = machineType;
    }
}
