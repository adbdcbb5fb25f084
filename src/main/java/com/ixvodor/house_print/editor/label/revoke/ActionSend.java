/*
 * Lazily created singleton that passes each ActionEvent to the single registered OnAcceptCallback.
 * Events sent while no callback is set are dropped, and setting a callback replaces the previous
 * one.
 */
package com.ixvodor.house_print.editor.label.revoke;

public class ActionSend {

    private static ActionSend instance;
    private OnAcceptCallback callback;

    private ActionSend() {}

    public static ActionSend get() {
        // The instance is created on the first call and reused on every later call.
        if (instance == null) {
            instance = new ActionSend();
        }
        return instance;
    }

    public void sendMessage(ActionEvent event) {
        if (callback != null) {
            callback.accept(event);
        }
    }

    public void setCallback(OnAcceptCallback callback) {
        this.callback = callback;
    }

    public interface OnAcceptCallback {
        void accept(ActionEvent event);
    }
}
