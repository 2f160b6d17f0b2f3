/*
 * Carries four text values with bare getters and setters, and parses, checks or derives none of
 * them. The two minimums must be turned into numbers before they are compared, and any field not
 * yet set is null.
 */
package com.app.bttleroyale.bean;

/**
 * Where to pay a top-up. recharge_range lists the offered amounts separated by commas.
 */
public class RechargeAccountBean {

    private String address;
    private String min_money;
    private String min_recharge_money;
    /**
     * Split on commas to get the amounts: "10,50,100" gives "10", "50" and "100".
     */
    private String recharge_range;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMin_money() {
        return min_money;
    }

    public void setMin_money(String min_money) {
        this.min_money = min_money;
    }

    public String getMin_recharge_money() {
        return min_recharge_money;
    }

    public void setMin_recharge_money(String min_recharge_money) {
        this.min_recharge_money = min_recharge_money;
    }

    public String getRecharge_range() {
        return recharge_range;
    }

    public void setRecharge_range(String recharge_range) {
        this.recharge_range = recharge_range;
    }
}
