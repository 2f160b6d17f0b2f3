package com.app.common.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A result whose "list" (or "data") key holds one object rather than an array, for example a
 * ListModel page nested one level deeper.
 */
public class ListModelV1<T> implements Serializable {

    @SerializedName(alternate = "data", value = "list")
    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
