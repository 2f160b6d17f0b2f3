/*
 * Serializable record of Strings, one int id and one boolean isEmptyBox. Each field is reached
 * only through a getter and setter pair, with no logic linking fields. No serialVersionUID is
 * declared, so the default serialized form follows the field list, and changing fields changes
 * which stored copies can be read back.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;

public class BackpackEquipmentBlindBoxBean implements Serializable {
    private int id;
    private String manghe_code;
    private String createtime;
    private String spal_shard;
    /**
     * Stored as a String like spal_shard, so this class applies no scale or rounding.
     */
    private String usdt;
    private String kai_type_text;
    private String status_text;
    private String kai_type;
    private String status;
    /**
     * With the accessors isEmptyBox() and setEmptyBox, bean introspection sees a property named
     * emptyBox. It starts false.
     */
    private boolean isEmptyBox;

    public boolean isEmptyBox() {
        return isEmptyBox;
    }

    public void setEmptyBox(boolean emptyBox) {
        isEmptyBox = emptyBox;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getManghe_code() {
        return manghe_code;
    }

    public void setManghe_code(String manghe_code) {
        this.manghe_code = manghe_code;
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

    public String getKai_type_text() {
        return kai_type_text;
    }

    public void setKai_type_text(String kai_type_text) {
        this.kai_type_text = kai_type_text;
    }

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getKai_type() {
        return kai_type;
    }

    public void setKai_type(String kai_type) {
        this.kai_type = kai_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
