package com.company.base_library.base;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle4.OutsideLifecycleException;

import io.reactivex.rxjava3.functions.Function;

/**
 * For bindToLifecycle of the base activity and fragment: the event that ends a stream bound
 * during each lifecycle event.
 */
public final class LifecycleEvents {

    private LifecycleEvents() {
    }

    public static final Function<Lifecycle.Event, Lifecycle.Event> CORRESPONDING_EVENTS = event -> {
        switch (event) {
            case ON_CREATE:
                return Lifecycle.Event.ON_DESTROY;
            case ON_START:
                return Lifecycle.Event.ON_STOP;
            case ON_RESUME:
                return Lifecycle.Event.ON_PAUSE;
            case ON_PAUSE:
                return Lifecycle.Event.ON_STOP;
            case ON_STOP:
                return Lifecycle.Event.ON_DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to lifecycle after " + event);
        }
    };
}
