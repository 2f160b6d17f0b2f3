/*
 * Carries one item record together with a nested list of further records of the same type, so a
 * response can be held as a nested structure of MarketBean objects. Three fields share the nested
 * GuanFang type, and three more hold optional detail objects from other bean classes. Nothing here
 * decides which of them are filled. All members are plain fields with pass-through accessors, and
 * both classes declare Serializable.
 */
package com.app.bttleroyale.bean;

import com.app.common.base.bean.ListModel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it and makes earlier serialized instances fail to deserialize.
 */
public class MarketBean implements Serializable {

    private int id;
    private int type;
    private GuanFang guanfang;
    /**
     * Recursive: entries in this list are MarketBean instances that may hold lists of their own.
     * Serializing follows every level, and Java serialization handles repeated references through
     * back-references.
     */
    private ListModel<MarketBean> list;
    private String sale_nums;
    private String spal;
    private String spal_shard;
    /**
     * spal, spal_shard and usdt are Strings, so no numeric rounding happens here. Callers parse
     * them.
     */
    private String usdt;
    private String pintu_name;
    private String shouyi_rate;

    public String getShouyi_rate() {
        return shouyi_rate;
    }

    public void setShouyi_rate(String shouyi_rate) {
        this.shouyi_rate = shouyi_rate;
    }

    /**
     * Returns a field declared further down, which Java allows because field order does not matter
     * to methods.
     */
    public ZengYiEquipmentBean.Shoushi getShoushiinfo() {
        return shoushiinfo;
    }

    public void setShoushiinfo(ZengYiEquipmentBean.Shoushi shoushiinfo) {
        this.shoushiinfo = shoushiinfo;
    }

    public GameEquipmentBean.Zhuangbei getZhuangbeiinfo() {
        return zhuangbeiinfo;
    }

    public void setZhuangbeiinfo(GameEquipmentBean.Zhuangbei zhuangbeiinfo) {
        this.zhuangbeiinfo = zhuangbeiinfo;
    }

    /**
     * Serializing a MarketBean succeeds only if each non-null object in these reference fields,
     * and in list, is itself Serializable. A null field is simply written as null.
     */
    private ZengYiEquipmentBean.Shoushi shoushiinfo;
    private GameEquipmentBean.Zhuangbei zhuangbeiinfo;

    public BackpackCardBean.Cardinfo getCardinfo() {
        return cardinfo;
    }

    public void setCardinfo(BackpackCardBean.Cardinfo cardinfo) {
        this.cardinfo = cardinfo;
    }

    public GuanFang getZhuangbei_manghe() {
        return zhuangbei_manghe;
    }

    public void setZhuangbei_manghe(GuanFang zhuangbei_manghe) {
        this.zhuangbei_manghe = zhuangbei_manghe;
    }

    private BackpackCardBean.Cardinfo cardinfo;
    private GuanFang zhuangbei_manghe;

    public String getSpal_shard() {
        return spal_shard;
    }

    public void setSpal_shard(String spal_shard) {
        this.spal_shard = spal_shard;
    }

    public GuanFang getGuai_manghe() {
        return guai_manghe;
    }

    public void setGuai_manghe(GuanFang guai_manghe) {
        this.guai_manghe = guai_manghe;
    }

    /**
     * Defaults to 0 when unset, like id and type.
     */
    private int user_id;
    private String pintu_img_url;
    /**
     * guanfang, zhuangbei_manghe and guai_manghe all use GuanFang, so one instance can sit in more
     * than one field. Setters store the reference without copying, so a change made through one
     * field shows through the others.
     */
    private GuanFang guai_manghe;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPintu_name() {
        return pintu_name;
    }

    public void setPintu_name(String pintu_name) {
        this.pintu_name = pintu_name;
    }

    public String getPintu_img_url() {
        return pintu_img_url;
    }

    public void setPintu_img_url(String pintu_img_url) {
        this.pintu_img_url = pintu_img_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GuanFang getGuanfang() {
        return guanfang;
    }

    public void setGuanfang(GuanFang guanfang) {
        this.guanfang = guanfang;
    }

    public ListModel<MarketBean> getList() {
        return list;
    }

    public void setList(ListModel<MarketBean> list) {
        this.list = list;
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

    public String getUsdt() {
        return usdt;
    }

    public void setUsdt(String usdt) {
        this.usdt = usdt;
    }

    /**
     * Static nested, so it has no hidden reference to an outer MarketBean and can be created and
     * serialized on its own.
     */
    public static class GuanFang implements Serializable{

        private String total_count;
        private String current_count;
        private String usdt;
        private String spal;
        private String spal_shard;
        private int id;
        /**
         * Here type is a String, whereas MarketBean.type is an int, so comparing them needs a
         * conversion.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSpal_shard() {
            return spal_shard;
        }

        public void setSpal_shard(String spal_shard) {
            this.spal_shard = spal_shard;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public String getCurrent_count() {
            return current_count;
        }

        public void setCurrent_count(String current_count) {
            this.current_count = current_count;
        }

        public String getUsdt() {
            return usdt;
        }

        public void setUsdt(String usdt) {
            this.usdt = usdt;
        }

        public String getSpal() {
            return spal;
        }

        public void setSpal(String spal) {
            this.spal = spal;
        }
    }

}
