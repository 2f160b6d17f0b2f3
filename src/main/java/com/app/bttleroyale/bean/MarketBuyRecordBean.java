/*
 * Holds one purchase record as plain fields with pass-through accessors, plus a nested Saleinfo
 * that groups three optional detail objects from other bean classes. Codes and their text fields
 * are stored side by side and never kept in sync here: source_type with source_type_text, pay_way
 * with pay_way_text, and status with status_text. Unlike MarketBean, neither class is
 * Serializable.
 */
package com.app.bttleroyale.bean;

/**
 * Setters accept any value, including null, and store it as is. No field is derived from another.
 */
public class MarketBuyRecordBean {

    private int id;
    /**
     * type and money_type are ints and read 0 when unset, so 0 cannot be told apart from a value
     * that was never set.
     */
    private int type;
    private String source_type;
    /**
     * source_money, pay_nums, money and real_money are unparsed Strings. Nothing here computes
     * real_money from the others or checks that they agree.
     */
    private String source_money;
    private int source_id;
    private int money_type;
    private String pay_nums;
    private String money;
    private String pay_date;
    private String real_money;
    private String pay_way;
    private String pay_way_text;
    private String status_text;
    private String createtime;
    private String updatetime;
    private String status;
    /**
     * Null until set, so getSaleinfo() may return null and callers must check it before reading
     * the inner fields.
     */
    private Saleinfo saleinfo;
    private int user_id;
    private String source_type_text;


    /**
     * Returns the stored reference, so changes made through it affect this record.
     */
    public Saleinfo getSaleinfo() {
        return saleinfo;
    }

    public void setSaleinfo(Saleinfo saleinfo) {
        this.saleinfo = saleinfo;
    }

    public String getSource_money() {
        return source_money;
    }

    public void setSource_money(String source_money) {
        this.source_money = source_money;
    }

    public int getMoney_type() {
        return money_type;
    }

    public void setMoney_type(int money_type) {
        this.money_type = money_type;
    }

    public String getPay_date() {
        return pay_date;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getPay_nums() {
        return pay_nums;
    }

    public void setPay_nums(String pay_nums) {
        this.pay_nums = pay_nums;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSource_type_text() {
        return source_type_text;
    }

    public void setSource_type_text(String source_type_text) {
        this.source_type_text = source_type_text;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public String getPay_way_text() {
        return pay_way_text;
    }

    public void setPay_way_text(String pay_way_text) {
        this.pay_way_text = pay_way_text;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it needs no enclosing record. Each of its three references is independent,
     * and any mix of them may be null.
     */
    public static class Saleinfo{
        /**
         * Uses the same nested types as MarketBean's cardinfo, zhuangbeiinfo and shoushiinfo
         * fields, so one detail object can be placed in either class without conversion.
         */
        private BackpackCardBean.Cardinfo cardinfo;
        private GameEquipmentBean.Zhuangbei zhuangbeiinfo;
        private ZengYiEquipmentBean.Shoushi shoushiinfo;

        public BackpackCardBean.Cardinfo getCardinfo() {
            return cardinfo;
        }

        public void setCardinfo(BackpackCardBean.Cardinfo cardinfo) {
            this.cardinfo = cardinfo;
        }

        public GameEquipmentBean.Zhuangbei getZhuangbeiinfo() {
            return zhuangbeiinfo;
        }

        public void setZhuangbeiinfo(GameEquipmentBean.Zhuangbei zhuangbeiinfo) {
            this.zhuangbeiinfo = zhuangbeiinfo;
        }

        public ZengYiEquipmentBean.Shoushi getShoushiinfo() {
            return shoushiinfo;
        }

        public void setShoushiinfo(ZengYiEquipmentBean.Shoushi shoushiinfo) {
            this.shoushiinfo = shoushiinfo;
        }
    }

}
