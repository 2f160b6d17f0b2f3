/*
 * Holds one record with two parallel sets of terms, min_usdt, max_usdt, usdt, network_ids and
 * sum_ss_money plus their sale_ counterparts, along with shop_id, nickname and url_image. Coded
 * values sit next to their display text (status/status_text, is_flag/is_flag_text, type/type_text,
 * network_ids/network_names). Each setter writes only its own field, so changing a code never
 * refreshes its text, and callers must set both. Amounts stay Strings, and nothing checks that a
 * minimum is at most its maximum.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to fields or methods alters the computed one.
 * Instances serialized before such a change then can't be read back.
 */
public class DelegateOrderBean implements Serializable {

    private int id;
    private int shop_id;
    /**
     * type is a String here, while people_type is an int that reads 0 when unset, so the two can't
     * be compared or switched on in the same way.
     */
    private String type;
    /**
     * Range bounds are text: "100".compareTo("20") is negative, so a string comparison would rank
     * 100 below 20. Parse the values before checking that an amount lies between min_usdt and
     * max_usdt.
     */
    private String min_usdt;
    private String max_usdt;
    private String usdt;
    /**
     * network_ids holds all ids in one String whose format isn't enforced here. network_names is a
     * separate field that isn't kept in step with it.
     */
    private String network_ids;
    private String sale_address; //交易地址
    private String sum_ss_money;
    private String is_flag;
    private String status;
    private String up_date;
    private String sale_usdt;
    private String sale_min_usdt;
    private String sale_max_usdt;
    /**
     * The sale_ fields mirror the ones above but are stored independently, so updating usdt leaves
     * sale_usdt unchanged.
     */
    private String sale_network_ids;
    private String sale_sum_ss_money;
    private String url_image;
    private String nickname;
    private String status_text;
    private String network_names;
    private String sale_network_names;
    private String is_flag_text;
    private String type_text;
    /**
     * people_type is an int, so an absent value reads as 0 and can't be told apart from a real 0.
     */
    private int people_type;

    public String getSale_network_names() {
        return sale_network_names;
    }

    public void setSale_network_names(String sale_network_names) {
        this.sale_network_names = sale_network_names;
    }

    public String getNetwork_names() {
        return network_names;
    }

    public void setNetwork_names(String network_names) {
        this.network_names = network_names;
    }

    public String getIs_flag_text() {
        return is_flag_text;
    }

    public void setIs_flag_text(String is_flag_text) {
        this.is_flag_text = is_flag_text;
    }

    public String getSale_min_usdt() {
        return sale_min_usdt;
    }

    public void setSale_min_usdt(String sale_min_usdt) {
        this.sale_min_usdt = sale_min_usdt;
    }

    public int getPeople_type() {
        return people_type;
    }

    public void setPeople_type(int people_type) {
        this.people_type = people_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMin_usdt() {
        return min_usdt;
    }

    public void setMin_usdt(String min_usdt) {
        this.min_usdt = min_usdt;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public String getUp_date() {
        return up_date;
    }

    public void setUp_date(String up_date) {
        this.up_date = up_date;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getSale_usdt() {
        return sale_usdt;
    }

    public void setSale_usdt(String sale_usdt) {
        this.sale_usdt = sale_usdt;
    }

    public String getSale_network_ids() {
        return sale_network_ids;
    }

    public void setSale_network_ids(String sale_network_ids) {
        this.sale_network_ids = sale_network_ids;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getSale_sum_ss_money() {
        return sale_sum_ss_money;
    }

    public void setSale_sum_ss_money(String sale_sum_ss_money) {
        this.sale_sum_ss_money = sale_sum_ss_money;
    }

    public String getSale_address() {
        return sale_address;
    }

    public void setSale_address(String sale_address) {
        this.sale_address = sale_address;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getSum_ss_money() {
        return sum_ss_money;
    }

    public void setSum_ss_money(String sum_ss_money) {
        this.sum_ss_money = sum_ss_money;
    }

    public String getIs_flag() {
        return is_flag;
    }

    public void setIs_flag(String is_flag) {
        this.is_flag = is_flag;
    }

    public String getSale_max_usdt() {
        return sale_max_usdt;
    }

    public void setSale_max_usdt(String sale_max_usdt) {
        this.sale_max_usdt = sale_max_usdt;
    }

    public String getMax_usdt() {
        return max_usdt;
    }

    public void setMax_usdt(String max_usdt) {
        this.max_usdt = max_usdt;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getNetwork_ids() {
        return network_ids;
    }

    public void setNetwork_ids(String network_ids) {
        this.network_ids = network_ids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
