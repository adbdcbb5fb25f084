/*
 * Stand-in for the unserved QQ open SDK (com.tencent.tauth): why a QQ share failed.
 */
package com.tencent.tauth;

public class UiError {
    public final String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
