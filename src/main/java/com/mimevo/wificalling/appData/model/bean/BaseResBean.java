/*
 * Has no setters, so code, msg and data get values only from whatever fills the fields
 * reflectively, such as CommonUtils.fromJson. toString uses the runtime class name, so a
 * LoginResBean prints as LoginResBean{code=..., msg='...', data=...}.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * The server's reply shape {code, msg, data}; each *ResBean fixes the type of data.
 */
public class BaseResBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
