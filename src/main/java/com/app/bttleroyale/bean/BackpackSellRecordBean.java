/*
 * Groups a single sale entry: ids and codes as ints, amounts, rate and times as Strings, and four
 * nested detail objects (pintuinfo, cardinfo, zhuangbeiinfo, shoushiinfo). Accessors only copy
 * references in and out. The bean holds no link between type or money_type and which detail object
 * is set, so any of the four may be null and the caller must decide which one to read. Unlike
 * BackpackPuzzleBean, it does not implement Serializable.
 */
package com.app.bttleroyale.bean;

public class BackpackSellRecordBean {

    private int id;
    private int user_id;
    /**
     * type and money_type are raw ints with no range check, so any value, including a negative
     * one, is stored as given.
     */
    private int type;
    /**
     * spal and real_spal are separate Strings, and no relation between them is enforced here.
     * Setting one never updates the other, so callers must fill both.
     */
    private String spal;
    private String sale_nums;
    private String rate;
    private String createtime;
    private String updatetime;
    private String status;
    private String status_text;
    private String manghe_code;
    private String real_spal;
    /**
     * Nested detail objects are kept by reference: a getter returns the same instance its setter
     * received, so changes made through that instance show up in this record too.
     */
    private Pintuinfo pintuinfo;
    private BackpackCardBean.Cardinfo cardinfo;
    private GameEquipmentBean.Zhuangbei zhuangbeiinfo;
    private ZengYiEquipmentBean.Shoushi shoushiinfo;
    /**
     * These int ids default to 0 when never set, so 0 can't be told apart from a missing beibao_id
     * or pintu_id.
     */
    private int beibao_id;
    private int pintu_id;
    private int money_type;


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

    public int getMoney_type() {
        return money_type;
    }

    public void setMoney_type(int money_type) {
        this.money_type = money_type;
    }

    public Pintuinfo getPintuinfo() {
        return pintuinfo;
    }

    public void setPintuinfo(Pintuinfo pintuinfo) {
        this.pintuinfo = pintuinfo;
    }

    public String getManghe_code() {
        return manghe_code;
    }

    public void setManghe_code(String manghe_code) {
        this.manghe_code = manghe_code;
    }

    public String getReal_spal() {
        return real_spal;
    }

    public void setReal_spal(String real_spal) {
        this.real_spal = real_spal;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getPintu_id() {
        return pintu_id;
    }

    public void setPintu_id(int pintu_id) {
        this.pintu_id = pintu_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBeibao_id() {
        return beibao_id;
    }

    public void setBeibao_id(int beibao_id) {
        this.beibao_id = beibao_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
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

    public String getSale_nums() {
        return sale_nums;
    }

    public void setSale_nums(String sale_nums) {
        this.sale_nums = sale_nums;
    }

    public String getSpal() {
        return spal;
    }

    public void setSpal(String spal) {
        this.spal = spal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A static nested class, so it can be created without an outer BackpackSellRecordBean. It
     * holds only a name and an image link, and both start as null.
     */
    public static class Pintuinfo {

        private String name;
        private String img_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
