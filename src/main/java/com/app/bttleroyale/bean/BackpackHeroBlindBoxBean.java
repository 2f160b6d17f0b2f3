/*
 * Serializable record of Strings, int ids and one boolean isEmptyBox. Each field is exposed only
 * through a getter and setter pair, with no logic between fields. It shares id, level, zhanli,
 * is_do, status and several other fields with BackpackHeroBean and adds usdt and manghe_code. The
 * two classes have no common base type, so values must be copied between them field by field. No
 * serialVersionUID is declared, so the default serialized form follows the field list.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;

public class BackpackHeroBlindBoxBean implements Serializable {

    private String is_do_text;
    private String zhanli;
    /**
     * zhuangbei_id, user_zhuangbei_id, card_id, user_id and id are ints, so an unset id reads as 0
     * rather than null.
     */
    private int zhuangbei_id;
    private int user_zhuangbei_id;
    private String is_do;
    private int id;
    private String level;
    private int user_id;
    private int card_id;
    private String status_text;
    private String status;
    private String updatetime;
    /**
     * Stored as a String, so this class applies no scale or rounding.
     */
    private String usdt;
    private String manghe_code;
    /**
     * With the accessors isEmptyBox() and setEmptyBox, bean introspection names this property
     * emptyBox. It starts false, and nothing here derives it from other fields.
     */
    private boolean isEmptyBox;
    private String createtime;
    private String spal_shard;

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    public String getManghe_code() {
        return manghe_code;
    }

    public void setManghe_code(String manghe_code) {
        this.manghe_code = manghe_code;
    }

    public boolean isEmptyBox() {
        return isEmptyBox;
    }

    public void setEmptyBox(boolean emptyBox) {
        isEmptyBox = emptyBox;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getZhuangbei_id() {
        return zhuangbei_id;
    }

    public void setZhuangbei_id(int zhuangbei_id) {
        this.zhuangbei_id = zhuangbei_id;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getZhanli() {
        return zhanli;
    }

    public void setZhanli(String zhanli) {
        this.zhanli = zhanli;
    }

    public int getUser_zhuangbei_id() {
        return user_zhuangbei_id;
    }

    public void setUser_zhuangbei_id(int user_zhuangbei_id) {
        this.user_zhuangbei_id = user_zhuangbei_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
