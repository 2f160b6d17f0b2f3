/*
 * Holds one order's details as plain fields with pass-through accessors and no logic. The
 * identifier fields, daojishi and need_audit are ints that read 0 when unset. Every other field is
 * a String stored exactly as set. No field is computed from another, so usdt, real_usdt, rate and
 * rate_fee agree only if whoever sets them makes them agree.
 */
package com.app.bttleroyale.bean;

public class MerchantOrderDetailBean {

    private int id;
    private String order_no;
    /**
     * user_id, admin_id, network_id and shougoushang_id default to 0, which a caller cannot tell
     * apart from an explicit 0.
     */
    private int user_id;
    private int admin_id;
    private String sale_nickname;
    /**
     * The address fields are raw text. No format or checksum check is made, and nothing ties an
     * address to network_id or network_name.
     */
    private String user_wallet_address;
    private String withdraw_address;
    private String status_text;
    private String createtime;
    private String updatetime;
    private String status;
    private String network_name;
    private int network_id;
    private int shougoushang_id;
    /**
     * usdt, real_usdt, spal_shard, unit_usdt, rate and rate_fee are text. If they hold decimal
     * numbers, parsing them with BigDecimal rather than double keeps the written digits exact.
     */
    private String usdt;
    private String real_usdt;
    private String spal_shard;
    private String unit_usdt;
    private String rate;
    private String rate_fee;
    /**
     * An int with no unit or bound enforced here, so negative values are accepted as readily as
     * positive ones.
     */
    private int daojishi;
    /**
     * Kept separately from daojishi, so the two can disagree. Nothing recomputes one when the
     * other changes.
     */
    private String chaoshi_date;
    /**
     * An int rather than a boolean, so any value is accepted. Callers must decide how to read
     * values other than 0 and 1.
     */
    private int need_audit;
    /**
     * Stored apart from the other address fields and, like them, may be null until set.
     */
    private String v1_address;

    public String getV1_address() {
        return v1_address;
    }

    public void setV1_address(String v1_address) {
        this.v1_address = v1_address;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getNeed_audit() {
        return need_audit;
    }

    public void setNeed_audit(int need_audit) {
        this.need_audit = need_audit;
    }

    public String getChaoshi_date() {
        return chaoshi_date;
    }

    public void setChaoshi_date(String chaoshi_date) {
        this.chaoshi_date = chaoshi_date;
    }

    public String getUnit_usdt() {
        return unit_usdt;
    }

    public void setUnit_usdt(String unit_usdt) {
        this.unit_usdt = unit_usdt;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate_fee() {
        return rate_fee;
    }

    public void setRate_fee(String rate_fee) {
        this.rate_fee = rate_fee;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    public String getSale_nickname() {
        return sale_nickname;
    }

    public void setSale_nickname(String sale_nickname) {
        this.sale_nickname = sale_nickname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(int daojishi) {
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

    public String getReal_usdt() {
        return real_usdt;
    }

    public void setReal_usdt(String real_usdt) {
        this.real_usdt = real_usdt;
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

    public String getWithdraw_address() {
        return withdraw_address;
    }

    public void setWithdraw_address(String withdraw_address) {
        this.withdraw_address = withdraw_address;
    }

    public int getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(int network_id) {
        this.network_id = network_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public String getUser_wallet_address() {
        return user_wallet_address;
    }

    public void setUser_wallet_address(String user_wallet_address) {
        this.user_wallet_address = user_wallet_address;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
