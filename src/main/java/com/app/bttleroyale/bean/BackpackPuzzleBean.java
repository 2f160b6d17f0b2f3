/*
 * Holds one record's fields as plain values with no logic: each getter returns exactly what its
 * setter last stored, and nothing is checked, converted or derived. Only id is an int. Rates,
 * counts, status and times are kept as Strings, so callers must parse them before doing arithmetic
 * and must decide how to handle null or non-numeric text. Names and image links come as a base
 * pair (name, img_url) plus four suffixed variants, and choosing among them is left to callers.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape. Adding, removing or renaming any field or method changes that value, and instances
 * serialized before the change then fail to deserialize with InvalidClassException.
 */
public class BackpackPuzzleBean implements Serializable {

    /**
     * A primitive int, so an unset id reads as 0 rather than null, and a missing id can't be told
     * apart from id 0 using this field.
     */
    private int id;
    private String name_jp;
    private String img_url;
    private String name_kr;
    private String img_url_jp;
    private String name_en;
    private String img_url_en;
    private String img_url_kr;
    private String name_tc;
    private String img_url_tc;
    private String name;
    /**
     * get_rate, pintu_rate and pintu_nums are Strings, and comparing them as text misorders
     * numbers: "10".compareTo("9") is negative, so parse them before comparing.
     */
    private String get_rate;
    private String pintu_name;
    private String pintu_img_url;
    private String pintu_rate;
    private String pintu_nums;
    private String status;
    private String createtime;
    private String updatetime;
    private String status_text;

    public String getName_tc() {
        return name_tc;
    }

    public void setName_tc(String name_tc) {
        this.name_tc = name_tc;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPintu_name() {
        return pintu_name;
    }

    public void setPintu_name(String pintu_name) {
        this.pintu_name = pintu_name;
    }

    public String getPintu_nums() {
        return pintu_nums;
    }

    public void setPintu_nums(String pintu_nums) {
        this.pintu_nums = pintu_nums;
    }

    public String getImg_url_tc() {
        return img_url_tc;
    }

    public void setImg_url_tc(String img_url_tc) {
        this.img_url_tc = img_url_tc;
    }

    public String getPintu_img_url() {
        return pintu_img_url;
    }

    public void setPintu_img_url(String pintu_img_url) {
        this.pintu_img_url = pintu_img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPintu_rate() {
        return pintu_rate;
    }

    public void setPintu_rate(String pintu_rate) {
        this.pintu_rate = pintu_rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_jp() {
        return name_jp;
    }

    public void setName_jp(String name_jp) {
        this.name_jp = name_jp;
    }

    public String getImg_url_kr() {
        return img_url_kr;
    }

    public void setImg_url_kr(String img_url_kr) {
        this.img_url_kr = img_url_kr;
    }

    public String getName_kr() {
        return name_kr;
    }

    public void setName_kr(String name_kr) {
        this.name_kr = name_kr;
    }

    public String getGet_rate() {
        return get_rate;
    }

    public void setGet_rate(String get_rate) {
        this.get_rate = get_rate;
    }

    public String getImg_url_jp() {
        return img_url_jp;
    }

    public void setImg_url_jp(String img_url_jp) {
        this.img_url_jp = img_url_jp;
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

    public String getImg_url_en() {
        return img_url_en;
    }

    public void setImg_url_en(String img_url_en) {
        this.img_url_en = img_url_en;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
