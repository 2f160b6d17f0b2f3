/*
 * Holds one row of list data as private fields behind plain getters and setters, with no
 * validation or computed values. Amounts such as sale_nums, spal, usdt and unit_usdt are text, so
 * sums or comparisons need parsing first.
 */
package com.app.bttleroyale.bean;

public class SSSaleRecordListBean {

    /**
     * money_type is an int here while status is a String. In SSBuyRecordDetailBean status is an
     * int, so code that reads both beans cannot share one status comparison.
     */
    private int money_type;
    private String sale_nums;
    private String spal;
    private String spal_shard;
    private String createtime;
    private String usdt;
    private String unit_usdt;
    private int id;
    private String status_text;
    private String updatetime;
    /**
     * Because status is a String, checks against it need equals rather than ==, and it reads null
     * rather than 0 when never set.
     */
    private String status;

    public int getMoney_type() {
        return money_type;
    }

    public void setMoney_type(int money_type) {
        this.money_type = money_type;
    }

    public String getSale_nums() {
        return sale_nums;
    }

    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    public String getSpal() {
        return spal;
    }

    public void setSpal(String spal) {
        this.spal = spal;
    }

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUnit_usdt() {
        return unit_usdt;
    }

    public void setUnit_usdt(String unit_usdt) {
        this.unit_usdt = unit_usdt;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
