/*
 * Holds one list entry as plain mutable state and does no checking or conversion. Every field has
 * its own getter and setter. Amounts are kept as strings, and only id and shop_id are ints. Most
 * values have a sale_ prefixed twin that is stored and read separately.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the runtime derives one from the class
 * layout. Adding, removing or retyping a field makes instances serialized before the change
 * unreadable.
 */
public class AcquirerListBean implements Serializable {
    private String is_flag;
    private String nickname;
    private String status;
    private String status_text;
    /**
     * An int field reads as 0 when it was never set, so 0 cannot be told apart from an absent
     * value.
     */
    private int id;
    private String network_ids;
    /**
     * Limits and amounts are text, so callers must parse them before comparing or doing
     * arithmetic. An unset one stays null.
     */
    private String max_usdt;
    private String usdt;
    private String sum_ss_money;
    private String url_image;
    private String min_usdt;

    private String over_shougou;

    /**
     * The _text fields are independent of the fields they sit beside. Setting is_flag, for
     * example, leaves is_flag_text unchanged.
     */
    private String is_flag_text;

    private String network_ids_text;

    private String sale_network_ids_text;

    /**
     * The sale_ group mirrors network_ids, max_usdt, usdt, sum_ss_money and min_usdt. The two
     * groups are never synced, so updating one side leaves the other as it was.
     */
    private String sale_network_ids;
    private String sale_max_usdt;
    private String sale_usdt;
    private String sale_sum_ss_money;
    private String sale_min_usdt;
    private String sale_network_names;
    private String over_sale;
    private String network_names;
    /**
     * Like id, this reads as 0 if it was never assigned.
     */
    private int shop_id;

    /**
     * Returns the raw int with no fallback, so callers get 0 for an entry with no shop.
     */
    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getNetwork_names() {
        return network_names;
    }

    public void setNetwork_names(String network_names) {
        this.network_names = network_names;
    }

    public String getOver_sale() {
        return over_sale;
    }

    public void setOver_sale(String over_sale) {
        this.over_sale = over_sale;
    }

    public String getSale_network_names() {
        return sale_network_names;
    }

    public void setSale_network_names(String sale_network_names) {
        this.sale_network_names = sale_network_names;
    }

    public String getSale_min_usdt() {
        return sale_min_usdt;
    }

    public void setSale_min_usdt(String sale_min_usdt) {
        this.sale_min_usdt = sale_min_usdt;
    }

    public String getSale_sum_ss_money() {
        return sale_sum_ss_money;
    }

    public void setSale_sum_ss_money(String sale_sum_ss_money) {
        this.sale_sum_ss_money = sale_sum_ss_money;
    }

    public String getSale_usdt() {
        return sale_usdt;
    }

    public void setSale_usdt(String sale_usdt) {
        this.sale_usdt = sale_usdt;
    }

    public String getSale_max_usdt() {
        return sale_max_usdt;
    }

    public void setSale_max_usdt(String sale_max_usdt) {
        this.sale_max_usdt = sale_max_usdt;
    }

    public String getSale_network_ids() {
        return sale_network_ids;
    }

    public void setSale_network_ids(String sale_network_ids) {
        this.sale_network_ids = sale_network_ids;
    }

    public String getSale_network_ids_text() {
        return sale_network_ids_text;
    }

    public void setSale_network_ids_text(String sale_network_ids_text) {
        this.sale_network_ids_text = sale_network_ids_text;
    }

    public String getNetwork_ids_text() {
        return network_ids_text;
    }

    public void setNetwork_ids_text(String network_ids_text) {
        this.network_ids_text = network_ids_text;
    }

    public String getIs_flag_text() {
        return is_flag_text;
    }

    public void setIs_flag_text(String is_flag_text) {
        this.is_flag_text = is_flag_text;
    }

    public String getOver_shougou() {
        return over_shougou;
    }

    public void setOver_shougou(String over_shougou) {
        this.over_shougou = over_shougou;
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

    public String getMax_usdt() {
        return max_usdt;
    }

    public void setMax_usdt(String max_usdt) {
        this.max_usdt = max_usdt;
    }

    /**
     * Returns 0 when the entry was built without an id.
     */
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

    public String getNetwork_ids() {
        return network_ids;
    }

    public void setNetwork_ids(String network_ids) {
        this.network_ids = network_ids;
    }

    /**
     * Returns null until setStatus is called, and status_text does not follow it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
