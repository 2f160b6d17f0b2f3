/*
 * Holds two text values, pay_nums and createtime, behind bare getters and setters; neither is
 * parsed or checked, so each stays null until set.
 */
package com.app.bttleroyale.bean;

public class PuzzleExchangeRecordBean {

    private String pay_nums;
    private String createtime;

    public String getPay_nums() {
        return pay_nums;
    }

    public void setPay_nums(String pay_nums) {
        this.pay_nums = pay_nums;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
