/*
 * Holds two String amounts, licai_ss and yesterday_shouyi, exposed through getters and setters;
 * parse them before any arithmetic.
 */
package com.app.bttleroyale.bean;

public class HonorIncomeBean {

    private String licai_ss;
    private String yesterday_shouyi;

    public String getYesterday_shouyi() {
        return yesterday_shouyi;
    }

    public void setYesterday_shouyi(String yesterday_shouyi) {
        this.yesterday_shouyi = yesterday_shouyi;
    }

    public String getLicai_ss() {
        return licai_ss;
    }

    public void setLicai_ss(String licai_ss) {
        this.licai_ss = licai_ss;
    }
}
