/*
 * A view model exposing two binding commands. onRotation fires the rotation event for an observer
 * to act on. onFinish calls the base view model's finish.
 */
package com.ixvodor.house_print.widget.base_widget.ui.photo.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;

public class PictureSearchModel extends BaseViewModel {

    /**
     * Called with no payload; observers only react to the signal that a rotation was requested.
     */
    public SingleLiveEvent rotation = new SingleLiveEvent();
    public BindingCommand onRotation;
    public BindingCommand onFinish;

    public PictureSearchModel(@NonNull Application application) {
        super(application);
        onRotation = new BindingCommand<>(() -> {
           rotation.call();
        });
        onFinish = new BindingCommand<>(() -> {
            finish();
        });
    }
}
