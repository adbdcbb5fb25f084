/*
 * Holds the proxy, the reflected method and the arguments of one intercepted call, so an
 * InvokeListener can inspect it and the call can be replayed later.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.model;

import java.lang.reflect.Method;

/**
 * A TakePhoto call held back until its permissions are granted.
 */
public class InvokeParam {

    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        // The argument array is kept as given, not copied.
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
