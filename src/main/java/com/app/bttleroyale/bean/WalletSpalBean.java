/*
 * Holds two text amounts with the same names as fields in UserInfoBean, through plain getters and
 * setters. It does no conversion between them.
 */
package com.app.bttleroyale.bean;

public class WalletSpalBean {
    private String lrs_v6_spal;              //SPAL数量
    private String lrs_v6_spal_usd;  //SPAL美金数量
    public String getLrs_v6_spal_usd() {
        return lrs_v6_spal_usd;
    }

    public void setLrs_v6_spal_usd(String lrs_v6_spal_usd) {
        this.lrs_v6_spal_usd = lrs_v6_spal_usd;
    }
    public String getLrs_v6_spal() {
        return lrs_v6_spal;
    }

    public void setLrs_v6_spal(String lrs_v6_spal) {
        this.lrs_v6_spal = lrs_v6_spal;
    }
}
