/*
 * Holds one backpack entry as plain Serializable state, and every field has a getter and setter.
 * Most values, including amounts and times, are strings that are stored without parsing. The ids
 * and type are ints that default to 0. isEmptyBox is the only boolean, so an entry defaults to not
 * empty.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * 背包列表
 */
public class BackpackBlindBoxBean implements Serializable {
    /**
     * Amount-like values are text, so callers must parse them before any arithmetic. An unset one
     * is null.
     */
    private String spal_shard;
    private String spal;
    private String status;
    private String usdt;
    /**
     * is_do and is_do_text are set separately, and neither is derived from the other.
     */
    private String is_do;
    private String is_do_text;
    private String manghe_code;
    private int id;
    /**
     * type, card_id and user_id read 0 when they were never assigned.
     */
    private int type;
    private int card_id;
    private int user_id;
    private String life;
    private String buy_spal;
    private String status_text;
    /**
     * Times are stored as the raw strings given to the setters, and no date handling happens here.
     */
    private String updatetime;
    private String createtime;

    /**
     * Defaults to false, so a bean is non-empty unless setEmptyBox(true) is called.
     */
    private boolean isEmptyBox;

    public boolean isEmptyBox() {
        return isEmptyBox;
    }

    /**
     * The setter drops the is prefix, giving the pair isEmptyBox/setEmptyBox.
     */
    public void setEmptyBox(boolean emptyBox) {
        isEmptyBox = emptyBox;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getBuy_spal() {
        return buy_spal;
    }

    public void setBuy_spal(String buy_spal) {
        this.buy_spal = buy_spal;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    public String getIs_do_text() {
        return is_do_text;
    }

    public void setIs_do_text(String is_do_text) {
        this.is_do_text = is_do_text;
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

    public String getIs_do() {
        return is_do;
    }

    public void setIs_do(String is_do) {
        this.is_do = is_do;
    }

    public String getSpal() {
        return spal;
    }

    public void setSpal(String spal) {
        this.spal = spal;
    }

    public String getManghe_code() {
        return manghe_code;
    }

    public void setManghe_code(String manghe_code) {
        this.manghe_code = manghe_code;
    }

    /**
     * Returns null until setStatus is called. status_text does not change with it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
