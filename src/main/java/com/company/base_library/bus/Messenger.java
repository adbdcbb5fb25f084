package com.company.base_library.bus;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app-wide message bus; screens unregister their view model from it when they are
 * destroyed.
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    private final Set<Object> recipients = new CopyOnWriteArraySet<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Drops every subscription of the recipient; a null or unknown recipient is ignored.
     */
    public void unregister(Object recipient) {
        if (recipient != null) {
            recipients.remove(recipient);
        }
    }
}
