/*
 * Holds one record: an int id plus status, spal_shard, usdt and createtime as text, behind bare
 * getters and setters. Nothing is parsed, so status is compared as text, and spal_shard and usdt
 * must be parsed before any arithmetic.
 */
package com.app.bttleroyale.bean;

public class SSBuyRecordListBean {

    private int id;
    private String status;
    private String spal_shard;
    private String usdt;
    private String createtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
