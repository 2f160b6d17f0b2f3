/*
 * One row of the honor income record: the reward amount, the name of its type and when it was
 * made, all kept as text exactly as the server sends it.
 */
package com.app.bttleroyale.bean;

public class HonorIncomeRecordBean {

    private String reward_money;
    private String type_name;
    private String createtime;

    public String getReward_money() {
        return reward_money;
    }

    public void setReward_money(String reward_money) {
        this.reward_money = reward_money;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
