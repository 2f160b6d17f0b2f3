/*
 * Holds a flat set of settings: feature flags, social and website links, rate and limit values as
 * Strings, three decimal-precision ints with built-in defaults, and two String lists. Nothing is
 * parsed or validated, so flags and rates arrive as text, or as null when never set, and callers
 * must interpret them. The precision fields are the only ones that start with a non-null, non-zero
 * value, so a ConfigBean that was never filled still reports 8, 8 and 2 digits.
 */
package com.app.bttleroyale.bean;

import java.util.List;

public class ConfigBean {

    private String withdraw_limit;
    private String c2c_show;
    private String guanwang_mh_flag;
    private String twitter;
    private String discord;
    /**
     * Flag fields are Strings, not booleans. Callers decide whether a value such as "1" or "true"
     * counts as on, and each flag is null whenever it was never set.
     */
    private String kuangchang_flag;
    private String market_mh_flag;
    private String market_pt_flag;
    private String market_ss_flag;
    private String market_flag;
    private String c2c_flag;
    private String website_link;
    private String telegram;
    /**
     * This is the only field whose name starts with a capital letter. Its accessors still use the
     * names getInstagram and setInstagram.
     */
    private String Instagram;
    private String ss_transfer_rate;
    /**
     * These default digit counts are kept when no setter runs: ss and spal use 8, and usdt uses 2.
     * A setter replaces them with any int, including 0 or a negative, with no check.
     */
    private int ss_precision = 8;
    private int spal_precision = 8;
    private int usdt_precision = 2;
    private String ss_rate;
    private String withdraw_rate;
    private String ss_sale_rate;
    private String withdraw_min_money;
    /**
     * Lists are stored and returned by reference, not copied. A caller that adds to the list from
     * getSs_gamelist changes it for every holder of this bean, and both lists are null until set.
     */
    private List<String> ss_gamelist;
    private List<String> ss_salelist;
    private String usdt_idr_rate;

    public String getUsdt_idr_rate() {
        return usdt_idr_rate;
    }

    public void setUsdt_idr_rate(String usdt_idr_rate) {
        this.usdt_idr_rate = usdt_idr_rate;
    }

    public String getWithdraw_limit() {
        return withdraw_limit;
    }

    public void setWithdraw_limit(String withdraw_limit) {
        this.withdraw_limit = withdraw_limit;
    }

    public String getC2c_show() {
        return c2c_show;
    }

    public void setC2c_show(String c2c_show) {
        this.c2c_show = c2c_show;
    }

    public String getGuanwang_mh_flag() {
        return guanwang_mh_flag;
    }

    public void setGuanwang_mh_flag(String guanwang_mh_flag) {
        this.guanwang_mh_flag = guanwang_mh_flag;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getDiscord() {
        return discord;
    }

    public void setDiscord(String discord) {
        this.discord = discord;
    }

    public String getKuangchang_flag() {
        return kuangchang_flag;
    }

    public void setKuangchang_flag(String kuangchang_flag) {
        this.kuangchang_flag = kuangchang_flag;
    }

    public String getMarket_mh_flag() {
        return market_mh_flag;
    }

    public void setMarket_mh_flag(String market_mh_flag) {
        this.market_mh_flag = market_mh_flag;
    }

    public String getMarket_pt_flag() {
        return market_pt_flag;
    }

    public void setMarket_pt_flag(String market_pt_flag) {
        this.market_pt_flag = market_pt_flag;
    }

    public String getMarket_ss_flag() {
        return market_ss_flag;
    }

    public void setMarket_ss_flag(String market_ss_flag) {
        this.market_ss_flag = market_ss_flag;
    }

    public String getMarket_flag() {
        return market_flag;
    }

    public void setMarket_flag(String market_flag) {
        this.market_flag = market_flag;
    }

    public String getC2c_flag() {
        return c2c_flag;
    }

    public void setC2c_flag(String c2c_flag) {
        this.c2c_flag = c2c_flag;
    }

    public String getWebsite_link() {
        return website_link;
    }

    public void setWebsite_link(String website_link) {
        this.website_link = website_link;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getInstagram() {
        return Instagram;
    }

    /**
     * The parameter and the field differ only in case, so plain assignment reaches the field.
     * Renaming the parameter to match the field would turn this into a self-assignment that leaves
     * the field null.
     */
    public void setInstagram(String instagram) {
        Instagram = instagram;
    }

    public String getSs_transfer_rate() {
        return ss_transfer_rate;
    }

    public void setSs_transfer_rate(String ss_transfer_rate) {
        this.ss_transfer_rate = ss_transfer_rate;
    }

    public int getUsdt_precision() {
        return usdt_precision;
    }

    public void setUsdt_precision(int usdt_precision) {
        this.usdt_precision = usdt_precision;
    }

    public int getSs_precision() {
        return ss_precision;
    }

    public void setSs_precision(int ss_precision) {
        this.ss_precision = ss_precision;
    }

    public int getSpal_precision() {
        return spal_precision;
    }

    public void setSpal_precision(int spal_precision) {
        this.spal_precision = spal_precision;
    }

    public String getSs_rate() {
        return ss_rate;
    }

    public void setSs_rate(String ss_rate) {
        this.ss_rate = ss_rate;
    }

    public String getWithdraw_rate() {
        return withdraw_rate;
    }

    public void setWithdraw_rate(String withdraw_rate) {
        this.withdraw_rate = withdraw_rate;
    }

    public List<String> getSs_gamelist() {
        return ss_gamelist;
    }

    /**
     * Stores the caller's list itself. Passing null is accepted, and getSs_gamelist then returns
     * null.
     */
    public void setSs_gamelist(List<String> ss_gamelist) {
        this.ss_gamelist = ss_gamelist;
    }

    public String getSs_sale_rate() {
        return ss_sale_rate;
    }

    public void setSs_sale_rate(String ss_sale_rate) {
        this.ss_sale_rate = ss_sale_rate;
    }

    public String getWithdraw_min_money() {
        return withdraw_min_money;
    }

    public void setWithdraw_min_money(String withdraw_min_money) {
        this.withdraw_min_money = withdraw_min_money;
    }

    public List<String> getSs_salelist() {
        return ss_salelist;
    }

    public void setSs_salelist(List<String> ss_salelist) {
        this.ss_salelist = ss_salelist;
    }
}
