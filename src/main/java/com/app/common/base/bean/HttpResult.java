/*
 * Holds one server response envelope with a status code, a message and a payload of type T, and
 * Gson maps several alternative JSON key names onto each of them. isOk compares the code with
 * okCode, which starts at 1 but can be reset per instance, as createOk does.
 */
package com.app.common.base.bean;

import com.google.gson.annotations.SerializedName;

import okhttp3.HttpUrl;

public class HttpResult<T> {
    /**
     * Filled from whichever of "code", "errno" or "err" the JSON carries.
     */
    @SerializedName(value = "code", alternate = {"errno","err"})
    private int errno;
    @SerializedName(value = "msg", alternate = {"errmsg"})
    private String errmsg;
    @SerializedName(value = "data", alternate = {"result"})
    private T result;
    private boolean needCache;
    private int okCode = 1;
    private HttpUrl url;
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public HttpUrl getUrl() {
        return url;
    }

    public void setUrl(HttpUrl url) {
        this.url = url;
    }

    public int getOkCode() {
        return okCode;
    }

    public void setOkCode(int okCode) {
        this.okCode = okCode;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    /**
     * 是否正常
     */
    public boolean isOk() {

        // With okCode at its default of 1, errno 1 gives true and errno 0 gives false.
        return errno == okCode;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        // A missing message comes back as an empty string, never null.
        if (errmsg == null) {
            return "";
        }
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Wraps a value with errno set to 0. Message, url and time stay null, and okCode is set to 0
     * so that isOk() reports true.
     */
    public static <U> HttpResult<U> createOk(U result) {
        HttpResult<U> uHttpResult = new HttpResult<>();
        uHttpResult.setResult(result);
        uHttpResult.setErrno(0);
        uHttpResult.setOkCode(0);
        return uHttpResult;
    }

}
