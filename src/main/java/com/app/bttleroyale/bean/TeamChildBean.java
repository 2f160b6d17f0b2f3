/*
 * Bundles per-member team counts in private fields reached through plain getters and setters, with
 * no logic beyond storing values. The class implements Serializable and every field is an int or a
 * String, so a whole instance can go through Java object serialization. The total, yesterday and
 * today figures are separate text fields, and nothing here checks that they add up.
 */
package com.app.bttleroyale.bean;

import java.io.Serializable;

/**
 * Adding, removing or retyping a field changes the serialized form, so data written by one build
 * may not read back in another.
 */
public class TeamChildBean implements Serializable {
    /**"id": "用户ID",
     * "total_manghe": "累计盲盒数",
     * "yesterday_manghe": "昨日盲盒数",
     * "today_manghe": "今日盲盒数",
     * "total_people": "累计入队人数",
     * "yesterday_people": "昨日新增人数",
     * "today_people": "今日新增人数",
     * "total_shard": "累计返还碎片数",
     * "yesterday_shard": "昨日返还碎片",
     * "today_shard": "今日返还碎片",
     * "username": "用戶名",
     * "uuid": "邀请码"
     * */

    private int id;
    /**
     * The counts are Strings, so sorting or summing them as numbers needs parsing first. A plain
     * String sort puts "10" before "9".
     */
    private String total_manghe;
    private String yesterday_manghe;
    private String today_manghe;
    private String total_people;
    private String yesterday_people;
    private String today_people;
    private String total_shard;
    private String yesterday_shard;
    private String today_shard;
    private String username;
    private String uuid;

    /**
     * id is the only int field and reads 0 when it was never set; the String fields read null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTotal_manghe() {
        return total_manghe;
    }

    public void setTotal_manghe(String total_manghe) {
        this.total_manghe = total_manghe;
    }

    public String getYesterday_manghe() {
        return yesterday_manghe;
    }

    public void setYesterday_manghe(String yesterday_manghe) {
        this.yesterday_manghe = yesterday_manghe;
    }

    public String getToday_manghe() {
        return today_manghe;
    }

    public void setToday_manghe(String today_manghe) {
        this.today_manghe = today_manghe;
    }

    public String getTotal_people() {
        return total_people;
    }

    public void setTotal_people(String total_people) {
        this.total_people = total_people;
    }

    public String getYesterday_people() {
        return yesterday_people;
    }

    public void setYesterday_people(String yesterday_people) {
        this.yesterday_people = yesterday_people;
    }

    public String getToday_people() {
        return today_people;
    }

    public void setToday_people(String today_people) {
        this.today_people = today_people;
    }

    public String getTotal_shard() {
        return total_shard;
    }

    public void setTotal_shard(String total_shard) {
        this.total_shard = total_shard;
    }

    public String getYesterday_shard() {
        return yesterday_shard;
    }

    public void setYesterday_shard(String yesterday_shard) {
        this.yesterday_shard = yesterday_shard;
    }

    public String getToday_shard() {
        return today_shard;
    }

    public void setToday_shard(String today_shard) {
        this.today_shard = today_shard;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
