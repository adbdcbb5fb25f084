/*
 * A plain holder for the code, message and typed result. Success is decided by the code alone, so
 * a 200 with a null result still counts as success.
 */
package com.company.base_library.http;

/**
 * The server's reply envelope: {"code":200,"msg":"...","result":...}. Code 200 is success.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean isSuccess() {
        // Any other value fails, including a code left at its int default of 0.
        return code == 200;
    }

    /**
     * The same test as isSuccess.
     */
    public boolean isOk() {
        return isSuccess();
    }
}
