/*
 * Carries one page of list data: the items, a count and three extra string fields, all read and
 * written through plain getters and setters.
 */
package com.app.common.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes the list, so its elements must be serializable
 * too.
 */
public class ListModel<T> implements Serializable {

    private int count;

    /**
     * Items come from either a "data" or a "list" key, and getList returns null when neither key
     * is present.
     */
    @SerializedName(alternate = "list", value = "data")
    private List<T> list;

    private String zongshengming;
    private String spal_shard;
    private String shishi_ss;

    public String getZongshengming() {
        return zongshengming;
    }

    public void setZongshengming(String zongshengming) {
        this.zongshengming = zongshengming;
    }

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    public String getShishi_ss() {
        return shishi_ss;
    }

    public void setShishi_ss(String shishi_ss) {
        this.shishi_ss = shishi_ss;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
