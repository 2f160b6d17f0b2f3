/*
 * Carries one entry's data in nine private fields, each read and written through a plain getter
 * and setter with no checks. Every field except the int id is a String, so money is held as text
 * and is never rounded or parsed here. Each code field such as money_type sits beside a _text
 * companion. Nothing ties the two together, so setting one leaves the other as it was.
 */
package com.app.bttleroyale.bean;

public class SSFlowBean {

    private String createtime;
    private String money;
    private String remark;
    private String money_type;
    /**
     * id is the only primitive field and reads 0 until set, while the String fields read null.
     */
    private int id;
    private String money_type_text;
    private String money_action;
    private String money_action_text;
    private String money_action_name;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney_type_text() {
        return money_type_text;
    }

    public void setMoney_type_text(String money_type_text) {
        this.money_type_text = money_type_text;
    }

    public String getMoney_action() {
        return money_action;
    }

    public void setMoney_action(String money_action) {
        this.money_action = money_action;
    }

    public String getMoney_action_text() {
        return money_action_text;
    }

    public void setMoney_action_text(String money_action_text) {
        this.money_action_text = money_action_text;
    }

    public String getMoney_action_name() {
        return money_action_name;
    }

    public void setMoney_action_name(String money_action_name) {
        this.money_action_name = money_action_name;
    }
}
