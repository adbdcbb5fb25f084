/*
 * Builds an RxJava observable source that emits a shared marker object whenever a given Android
 * view is detached from its window. It registers an attach-state listener on subscribe and removes
 * that listener when the subscription is disposed.
 */
package com.trello.rxlifecycle4.android;

import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Emits a signal each time the view is detached from its window.
 */
final class ViewDetachObservable implements ObservableOnSubscribe<Object> {
  /**
   * One shared instance is emitted for every detach, so the item carries no data; only its arrival
   * matters.
   */
  static final Object detachSignal = new Object();

  final View view;

  public ViewDetachObservable(View view) {
    this.view = view;
  }

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
    // The listener must be registered on the main thread, and this check fails on any other
    // thread.
    MainThreadDisposable.verifyMainThread();

    DetachDisposable disposable = new DetachDisposable(emitter);
    // Disposing the subscription runs onDispose, which unregisters this listener, so each
    // subscription owns exactly one registration.
    emitter.setDisposable(disposable);

    view.addOnAttachStateChangeListener(disposable);
  }

  class DetachDisposable extends MainThreadDisposable implements View.OnAttachStateChangeListener {
    final ObservableEmitter emitter;

    public DetachDisposable(ObservableEmitter<Object> emitter) {
      this.emitter = emitter;
    }

    @Override
    protected void onDispose() {
      view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
      // no op
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
      // Emits the same detachSignal each time and never completes, so a subscriber gets one item
      // per detach until it disposes.
      emitter.onNext(detachSignal);
    }
  }
}
