/*
 * Holds one record's detail as a plain mutable data object. Every field is private and is read or
 * written only through a matching getter and setter, with no validation, defaults or derived
 * values. Amounts and times are kept as String, so callers must parse them before any arithmetic
 * or comparison. A nested AcquirerListBean is held in shougoushang next to the separate
 * shougoushang_id number, and no setter keeps the two in step.
 */
package com.app.bttleroyale.bean;

public class SSBuyRecordDetailBean {

    /**
     * The int status sits beside a String status_text, and setting one never updates the other.
     * The int reads 0 when it is never set, so 0 cannot be told apart from a missing value.
     */
    private int status;
    private String order_no;
    private String daojishi;
    private String createtime;
    private String spal_shard;
    private int shougoushang_id;
    private String network_name;
    private String v1_address;
    private String chaoshi_date;
    private int network_id;
    /**
     * unit_usdt and usdt are both text. Nothing here multiplies or checks one against the other,
     * so any relation between them is left to whatever code fills the object.
     */
    private String unit_usdt;
    private int user_id;
    private String usdt;
    private int id;
    private String status_text;
    private String updatetime;
    /**
     * Stays null until set. The getter returns this same reference, so changes made through it
     * show up in this record.
     */
    private AcquirerListBean shougoushang;

    public String getV1_address() {
        return v1_address;
    }

    public void setV1_address(String v1_address) {
        this.v1_address = v1_address;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AcquirerListBean getShougoushang() {
        return shougoushang;
    }

    public void setShougoushang(AcquirerListBean shougoushang) {
        this.shougoushang = shougoushang;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(String daojishi) {
        this.daojishi = daojishi;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    public int getShougoushang_id() {
        return shougoushang_id;
    }

    public void setShougoushang_id(int shougoushang_id) {
        this.shougoushang_id = shougoushang_id;
    }

    public String getNetwork_name() {
        return network_name;
    }

    public void setNetwork_name(String network_name) {
        this.network_name = network_name;
    }

    public String getChaoshi_date() {
        return chaoshi_date;
    }

    public void setChaoshi_date(String chaoshi_date) {
        this.chaoshi_date = chaoshi_date;
    }

    public int getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(int network_id) {
        this.network_id = network_id;
    }

    public String getUnit_usdt() {
        return unit_usdt;
    }

    public void setUnit_usdt(String unit_usdt) {
        this.unit_usdt = unit_usdt;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
