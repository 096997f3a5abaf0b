/*
 * Response envelope filled by Gson: respCode and respMsg are read-only, and data holds the typed
 * payload that DialogSubscriber passes to onCCSuccess on success.
 */
package com.evnetia.basedemo.net;

/**
 * 接口返回的统一格式：{"respCode":"200","respMsg":"...","data":...}，respCode "200" 为成功
 */
public class BaseEntity<T> {
    private String respCode;
    private String respMsg;
    public T data;

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public T getData() {
        return data;
    }
}
