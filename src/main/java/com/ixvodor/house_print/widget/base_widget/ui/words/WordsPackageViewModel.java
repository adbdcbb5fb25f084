/*
 * Turns the three button taps bound in the layout into one-shot events for WordsPackageActivity.
 * Each BindingCommand calls its SingleLiveEvent, and the activity's observer then handles the tap.
 * A SingleLiveEvent delivers each tap once instead of replaying it when the observer
 * re-subscribes.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import android.app.Application;

import androidx.annotation.NonNull;

import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;

public class WordsPackageViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<Object> leftEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> centerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Object> rightEvent = new SingleLiveEvent<>();

    public WordsPackageViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }

    public BindingCommand<Object> leftCommand = new BindingCommand<>(() -> {
        leftEvent.call();
    });

    public BindingCommand<Object> centerCommand = new BindingCommand<>(() -> {
        centerEvent.call();
    });

    public BindingCommand<Object> rightCommand = new BindingCommand<>(() -> {
        rightEvent.call();
    });

}
