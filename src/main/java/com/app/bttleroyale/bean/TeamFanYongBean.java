/*
 * Five text values with bare getters and setters, none parsed or checked, so each is null until
 * set and money must be parsed before any arithmetic.
 */
package com.app.bttleroyale.bean;

/**
 * One commission earned from a team member.
 */
public class TeamFanYongBean {

    private String avatar;
    private String username;
    private String money_action_name;
    /**
     * Kept as text; to total several rows parse each, e.g. "1.5" and "2.25" sum to 3.75 as
     * BigDecimal.
     */
    private String money;
    private String createtime;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMoney_action_name() {
        return money_action_name;
    }

    public void setMoney_action_name(String money_action_name) {
        this.money_action_name = money_action_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
